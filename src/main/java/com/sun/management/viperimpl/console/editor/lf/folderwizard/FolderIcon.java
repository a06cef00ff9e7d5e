/*
 * Wizard card where the user picks a large and a small folder icon, either by typing a URL or by
 * browsing for a file, with a preview shown beside each label. Every route to a new icon
 * (browsing, the edit-mode prefill in init, the defaults in start and the final check in stop)
 * goes through setFolderIconAndText. That method loads the image, rejects it unless it is 32x32
 * for large or 16x16 for small, and only then updates the field and preview. updateStatus runs
 * after each key release and browse and sets the wizard's vwp.canmoveforward property. init must
 * run before start, stop or updateStatus, since those read the fields it creates.
 */
package com.sun.management.viperimpl.console.editor.lf.folderwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.ViperProperties;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class FolderIcon extends VWizardCard {

    private JLabel stepLabel = null;
    private JLabel largeIconLabel = null;
    private JLabel smallIconLabel = null;
    private JTextField largeIconField = null;
    private JTextField smallIconField = null;
    private JButton largeBrowseButton = null;
    private JButton smallBrowseButton = null;

    /**
     * Directory of the bundled toolbox images, ending in a slash so file names can be appended
     * directly; the file dialog opens here and start builds the default icon URLs from it.
     */
    private String viperHome = null;
    /**
     * Created on the first browse and reused by both Browse buttons; only its title changes
     * between them.
     */
    private FileDialog fileDialog = null;
    /**
     * Owner window handed to the FileDialog.
     */
    private Frame frame = null;

    protected transient String iconHelp = null;

    public FolderIcon(Frame frame) {
        this.frame = frame;
        viperHome =
            new StringBuffer(String.valueOf(ViperProperties.getViperRTHome())).
            append("/toolboxes/images/").toString();
        // The resource value is passed through ContextHelpLoader, and the result is what init
        // hands to setHelpHTML.
        iconHelp = ImplResourceManager.getString("FolderIconHelp");
        iconHelp = ContextHelpLoader.getContextHelp(iconHelp, null);
    }

    /**
     * Both dimensions must equal size, so the order in which width and height are passed does not
     * matter; e.g. a 32x16 image checked against 32 fails and shows an error naming 32 as the
     * required size.
     */
    protected boolean checkIconSize(int x, int y, int size) {
        if (x == size && y == size)
            return true;
        else {
            JOptionPane.showMessageDialog
                (this, ImplResourceManager.getFormattedString
                 ("validiconsize",
                  new Object[] { new Integer(size).toString() }),
                 ImplResourceManager.getString("invalidiconsize"),
                 JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public void init() {
        this.setLayout(new BorderLayout());
        JPanel panel = new JPanel();
        BoxLayout boxLayout =
            new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(boxLayout);

        //...Title
        stepLabel = new JLabel
            ("Step 2 - "+ImplResourceManager.getString("Icon:"));

        //...At top, add a JPanel with a flowlayout so that the title
        //...stays left aligned and not centered.
        JPanel stepPanel = new JPanel() {
            // Keeps this row at its minimum height while allowing full width, so the vertical
            // BoxLayout does not stretch it; every row panel below repeats the same override.
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        stepPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stepPanel.add(stepLabel);
        panel.add(stepPanel);

        //...Add some vertical space
        panel.add(Box.createVerticalStrut(60));

        //...Create displayed large icon url field
        largeIconLabel = new JLabel();
        largeIconLabel.setText(ImplResourceManager.getString("LargeIcon:"));
        largeIconLabel.setDisplayedMnemonic
            (ImplResourceManager.getString("LargeIcon:_mnemonic").charAt(0));

        JPanel labelPanel = new JPanel() {
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        labelPanel.add(largeIconLabel);
        panel.add(labelPanel);

        largeIconField = new JTextField(25);
        largeIconLabel.setLabelFor(largeIconField);
        largeIconField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                // update button status on every key release
                updateStatus();
            }
        });

        // Edit mode: prefill with the folder's current large icon and run it through
        // setFolderIconAndText so the preview appears; if that image fails the checks, an error
        // dialog appears while the card is being built and the field keeps the text without a
        // preview.
        if (getProperty("FOLDERADD").equals("vwp.false")) {
            largeIconField.setText((String) getProperty("OLDFOLDERBIGICON"));
            setFolderIconAndText(largeIconField.getText(), true);
        }

        largeBrowseButton = new JButton
            (ImplResourceManager.getString("Browse..."));
        largeBrowseButton.setMnemonic
            (ImplResourceManager.getString
             ("BrowseLargeIcon:_mnemonic").charAt(0));
        // Zero margins make the button only as large as its text needs.
        Insets insets = new Insets(0, 0, 0, 0);
        largeBrowseButton.setMargin(insets);
        largeBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // A successful browse writes the chosen URL into the field without a key event, so
                // updateStatus must follow to re-evaluate Forward.
                promptUserForIcon
                    (ImplResourceManager.getString("selectlargeicon"), true);
                updateStatus();
            }
        });
        JPanel largePanel = new JPanel() {
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        largePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        largePanel.add(largeIconField);
        largePanel.add(largeBrowseButton);

        panel.add(largePanel);

        //...Add some vertical space
        panel.add(Box.createVerticalStrut(5));

        //...Create displayed smallIcon url field
        smallIconLabel = new JLabel();
        smallIconLabel.setText(ImplResourceManager.getString("SmallIcon:"));
        smallIconLabel.setDisplayedMnemonic
            (ImplResourceManager.getString("SmallIcon:_mnemonic").charAt(0));

        JPanel labelPanel2 = new JPanel() {
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        labelPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
        labelPanel2.add(smallIconLabel);
        panel.add(labelPanel2);

        smallIconField = new JTextField(25);
        smallIconLabel.setLabelFor(smallIconField);
        smallIconField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                // update button status on every key release
                updateStatus();
            }
        });

        // Same edit-mode prefill as the large icon, checked against the 16x16 size.
        if (getProperty("FOLDERADD").equals("vwp.false")) {
            smallIconField.setText
                ((String) getProperty("OLDFOLDERSMALLICON"));
            setFolderIconAndText(smallIconField.getText(), false);
        }

        smallBrowseButton = new JButton
            (ImplResourceManager.getString("Browse..."));
        smallBrowseButton.setMnemonic
            (ImplResourceManager.getString
             ("BrowseSmallIcon:_mnemonic").charAt(0));
        Insets insets2 = new Insets(0, 0, 0, 0);
        smallBrowseButton.setMargin(insets2);
        smallBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                promptUserForIcon(ImplResourceManager.getString
                                  ("selectsmallicon"), false);
                updateStatus();
            }
        });

        JPanel smallPanel = new JPanel() {
            public Dimension getMaximumSize() {
                Dimension max = super.getMaximumSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
            public Dimension getPreferredSize() {
                Dimension max = super.getPreferredSize();
                Dimension min = super.getMinimumSize();
                return new Dimension(max.width, min.height);
            }
        };
        smallPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        smallPanel.add(smallIconField);
        smallPanel.add(smallBrowseButton);

        panel.add(smallPanel);

        // Glue takes the leftover height so the rows stay packed at the top.
        panel.add(Box.createVerticalGlue());

        this.add(panel, BorderLayout.CENTER);

        this.setHelpHTML(iconHelp);

    } // init

    public boolean isSubStep() {
        return (false);
    }

    /**
     * Shows the modal AWT file dialog starting in the images directory each time, then builds a
     * file: URL from directory plus name, e.g. directory /x/toolboxes/images/ and file a.gif give
     * file:/x/toolboxes/images/a.gif. Cancelling leaves getFile null, so nothing changes.
     */
    protected void promptUserForIcon(String title, boolean isLarge) {

        if (fileDialog == null)
            fileDialog = new FileDialog(frame, title, FileDialog.LOAD);

        fileDialog.setDirectory(viperHome);
        fileDialog.setTitle(title);
        fileDialog.show();

        String file = fileDialog.getFile();
        String path = fileDialog.getDirectory();
        if (file == null || path == null)
            return;
        else {
            setFolderIconAndText("file:"+path+file, isLarge);
        }
    }

    public void reset() {
    }

    /**
     * Returns true only when iconURL parses, the image loads and its size matches; on any failure
     * it shows an error dialog, returns false and leaves the field and preview as they were.
     */
    protected boolean setFolderIconAndText
            (String iconURL, boolean isLarge) {

        ImageIcon icon = null;

        // new URL rejects text without a protocol, such as an empty string or a bare path, and
        // that lands in the catch.
        try {
            URL url = new URL(iconURL);
            icon = new ImageIcon(url);
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog
                (this,
                 new StringBuffer
                 (String.valueOf(ImplResourceManager.getString
                  ("invalidurl"))).append(" - ").append
                 (iconURL).toString(),
                 ImplResourceManager.getString("invalidiconsize"),
                 JOptionPane.ERROR_MESSAGE);
            return (false);
        }

        // ImageIcon reports -1 for width and height when the image could not be loaded, e.g. a
        // missing file, so negative sizes are treated like a bad URL.
        int y = icon.getIconHeight();
        int x = icon.getIconWidth();

        if (y < 0 || x < 0) {
            JOptionPane.showMessageDialog
                (this,
                 new StringBuffer
                 (String.valueOf(ImplResourceManager.getString
                  ("invalidurl"))).append(" - ").append
                 (iconURL).toString(),
                 ImplResourceManager.getString("invalidiconsize"),
                 JOptionPane.ERROR_MESSAGE);
            return (false);
        }

        if (isLarge) {
            if (!checkIconSize(y, x, 32))
                return (false);
            // The field is written only after the size check passes; LEADING puts the label text
            // before the preview icon, with 20 pixels between them.
            largeIconField.setText(iconURL);
            largeIconLabel.setIcon(icon);
            largeIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            largeIconLabel.setIconTextGap(20);
        }
        else {
            if (!checkIconSize(y, x, 16))
                return (false);
            smallIconField.setText(iconURL);
            smallIconLabel.setIcon(icon);
            smallIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            smallIconLabel.setIconTextGap(20);
        }

        return (true);

    }

    public void start() {
        super.start();

        String largeIconStr = largeIconField.getText();
        String smallIconStr = smallIconField.getText();

        // Blank fields on entry get the bundled folder_32.gif and folder_16.gif defaults; because
        // fields are filled only when empty, values chosen earlier survive going Back and
        // returning.
        if (largeIconStr == null || largeIconStr.trim().length() == 0)
            setFolderIconAndText("file:"+viperHome+"folder_32.gif", true);

        if (smallIconStr == null || smallIconStr.trim().length() == 0)
            setFolderIconAndText("file:"+viperHome+"folder_16.gif", false);

        // Going back from this card is always allowed.
        setProperty("vwp.canmovebackward", "vwp.true");
        updateStatus();
    }

    /**
     * Moving forward revalidates both trimmed values, since text typed by hand is never loaded on
     * key release; the two properties are written only after both pass, so a failure writes
     * neither. Moving back always succeeds without saving.
     */
    public boolean stop(boolean isForward) {

        if (isForward) {
            String largeIconStr = (largeIconField.getText()).trim();
            String smallIconStr = (smallIconField.getText()).trim();

            if (!setFolderIconAndText(largeIconStr, true))
                return (false);

            if (!setFolderIconAndText(smallIconStr, false))
                return (false);

            setProperty("FOLDERBIGICON", largeIconStr);
            setProperty("FOLDERSMALLICON", smallIconStr);
        }
        return (true);
    }

    /**
     * Clears the preview of any field that is blank and allows Forward only when both fields hold
     * text. Called on key releases, after browsing, and on entry.
     */
    protected void updateStatus() {

        String largeIconStr = largeIconField.getText();
        String smallIconStr = smallIconField.getText();

        if (largeIconStr == null || largeIconStr.trim().length() == 0)
            largeIconLabel.setIcon(null);

        if (smallIconStr == null || smallIconStr.trim().length() == 0)
            smallIconLabel.setIcon(null);

        // Unlike the blank checks above, this tests untrimmed length, so a field of spaces still
        // enables Forward; stop then rejects it because the trimmed empty string is not a URL.
        if (largeIconStr != null && largeIconStr.length() > 0 &&
            smallIconStr != null && smallIconStr.length() > 0)
            setProperty("vwp.canmoveforward", "vwp.true");
         else {
            setProperty("vwp.canmoveforward", "vwp.false");
        }
    }
}
