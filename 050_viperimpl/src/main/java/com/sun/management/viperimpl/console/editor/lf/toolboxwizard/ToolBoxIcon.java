package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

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

/**
 * Wizard card that lets the user select a small and large icon
 * for the ToolBox.
 */

public class ToolBoxIcon extends VWizardCard {
    private JLabel stepLabel = null;

    private JLabel largeIconLabel = null;
    private JLabel smallIconLabel = null;

    private JTextField largeIconField = null;
    private JTextField smallIconField = null;

    private JButton browseLargeButton = null;
    private JButton browseSmallButton = null;

    // icon selection properties
    private String viperHome = null;
    /**
     * Created on the first browse and reused afterwards; each prompt sets its own title.
     */
    private FileDialog fileDialog = null;
    private Frame frame = null;

    // context help
    protected transient String iconHelp = null;

    /**
     * frame becomes the parent of the file dialog.
     */
    public ToolBoxIcon(Frame frame) {
        this.frame = frame;

        // icon selection
        viperHome = ViperProperties.getViperRTHome();

        // context help
        iconHelp = ImplResourceManager.getString("ToolBoxIconHelp");
        // The resource string is a key that is resolved into the help content.
        iconHelp = ContextHelpLoader.getContextHelp(iconHelp, null);
    }

    /**
     * Verifies that the icon size is the expected size or not.<br><br>
     *
     * @param height the icon's height
     * @param width the icon's width
     * @param expected the expected icon size
     * @return whether the icon size is as expected or not
     */

    protected boolean checkIconSize(int height, int width, int expected) {
        // The icon must be square and exactly the expected size. For example, 32x32 passes for a
        // large icon, while 32x16 or 48x48 fails and shows an error dialog.
        if ((height == expected) && (width == expected))
            return true;
        JOptionPane.showMessageDialog(this, ImplResourceManager.getFormattedString("validiconsize", new Object[] { new Integer(expected).toString() }), ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);
        return false;
    }

    //
    // VWizardCard implementation
    //

    public void init() {
        // layout
        setLayout(new BorderLayout());

        JPanel north = new JPanel();
        north.setLayout(new BoxLayout(north, BoxLayout.Y_AXIS));
        north.add(Box.createVerticalStrut(5));

        // displays Icon: label at the top
        stepLabel = new JLabel(new StringBuffer("Step 2 - ").append(ImplResourceManager.getString("Icon:")).toString());
        // The preferred height is pinned to one text line of the label's font plus its insets. For
        // example, a 16-pixel line with 2+2 insets gives 20. Each row in this card uses the same
        // pattern.
        JPanel stepPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = stepLabel.getFontMetrics(stepLabel.getFont()).getHeight() + stepLabel.getInsets().top + stepLabel.getInsets().bottom;
                return dim;
            }
        };
        stepPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stepPanel.add(stepLabel);
        north.add(stepPanel);
        north.add(Box.createVerticalStrut(20));

        // displays Large Icon: label
        largeIconLabel = new JLabel(ImplResourceManager.getString("LargeIcon:"));
        JPanel largeIconLabelPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = largeIconLabel.getFontMetrics(largeIconLabel.getFont()).getHeight() + largeIconLabel.getInsets().top + largeIconLabel.getInsets().bottom;
                return dim;
            }
        };
        largeIconLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        largeIconLabelPanel.add(largeIconLabel);
        north.add(largeIconLabelPanel);

        // textfield to allow the user to enter the URL of a large icon
        largeIconField = new JTextField(20);
        // Re-evaluates the Next button on every keystroke.
        largeIconField.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent le) {
                    updateStatus();
                }
            });
        // TOOLBOXADD must be set before init because equals is called on its value. In edit mode
        // the old URL is prefilled and previewed.
        if (getProperty("TOOLBOXADD").equals("vwp.false")) {
            largeIconField.setText((String)getProperty("OLDTOOLBOXBIGICON"));
            setFolderIconAndText(largeIconField.getText(), true);
        }

        // button added for selection of a large icon file
        browseLargeButton = new JButton(ImplResourceManager.getString("Browse..."));
        // A zero margin keeps the button within the row height that textFieldPanel pins to the
        // text field.
        Insets insets = new Insets(0, 0, 0, 0);
        browseLargeButton.setMargin(insets);
        browseLargeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    promptUserForIcon(ImplResourceManager.getString("selectlargeicon"), true);
                    // Setting the field text from code fires no key event, so the Next state is
                    // refreshed here by hand.
                    updateStatus();
                }
            });

        JPanel textFieldPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = largeIconField.getFontMetrics(largeIconField.getFont()).getHeight() + largeIconField.getInsets().top + largeIconField.getInsets().bottom;
                return dim;
            }
        };
        textFieldPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        textFieldPanel.add(largeIconField);
        textFieldPanel.add(browseLargeButton);
        north.add(textFieldPanel);

        // displays Small Icon: label
        north.add(Box.createVerticalStrut(5));
        smallIconLabel = new JLabel(ImplResourceManager.getString("SmallIcon:"));
        JPanel smallIconLabelPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = smallIconLabel.getFontMetrics(smallIconLabel.getFont()).getHeight() + smallIconLabel.getInsets().top + smallIconLabel.getInsets().bottom;
                return dim;
            }
        };
        smallIconLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        smallIconLabelPanel.add(smallIconLabel);
        north.add(smallIconLabelPanel);

        // textfield to allow the user to enter the URL of a small icon
        smallIconField = new JTextField(20);
        smallIconField.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent le) {
                    updateStatus();
                }
            });
        if (getProperty("TOOLBOXADD").equals("vwp.false")) {
            smallIconField.setText((String)getProperty("OLDTOOLBOXSMALLICON"));
            setFolderIconAndText(smallIconField.getText(), false);
        }

        // button added for selection of a small icon file
        browseSmallButton = new JButton(ImplResourceManager.getString("Browse..."));
        insets = new Insets(0, 0, 0, 0);
        browseSmallButton.setMargin(insets);
        browseSmallButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    promptUserForIcon(ImplResourceManager.getString("selectsmallicon"), false);
                    updateStatus();
                }
            });

        textFieldPanel = new JPanel() {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                dim.height = smallIconField.getFontMetrics(smallIconField.getFont()).getHeight() + smallIconField.getInsets().top + smallIconField.getInsets().bottom;
                return dim;
            }
        };
        textFieldPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        textFieldPanel.add(smallIconField);
        textFieldPanel.add(browseSmallButton);
        north.add(textFieldPanel);

        north.add(Box.createVerticalGlue());
        add(north, BorderLayout.CENTER);

        setHelpHTML(iconHelp);
    }

    public boolean isSubStep() {
        return false;
    }

    /**
     * Prompts the user for an icon file and shows the selected
     * one.<br><br>
     *
     * @param title the title of the file dialog
     * @param isLarge whether this is the large or small icon
     */

    protected void promptUserForIcon(String title, boolean isLarge) {
        if (fileDialog == null) {
            fileDialog = new FileDialog(frame, title, FileDialog.LOAD);
            // Appended only once, together with creating the dialog, so repeated browses do not
            // stack the subpath.
            viperHome += "/toolboxes/images/";
        }

        fileDialog.setTitle(title);
        fileDialog.setDirectory(viperHome);
        fileDialog.show();

        // check to see if the user canceled the dialog
        String selected = fileDialog.getFile();
        String directory = fileDialog.getDirectory();

        // A null file or directory means the user cancelled, and the field is left unchanged.
        if ((selected == null) || (directory == null))
            return;

        // For example, directory "/x/images/" and file "a.gif" give "file:/x/images/a.gif".
        setFolderIconAndText("file:" + directory + selected, isLarge);
    }

    public void reset() {
        // none
    }

    /**
     * Sets the image and the text depending on validity.<br><br>
     *
     * @param text the logical path of the icon file
     * @param isLarge whether this is the large or small icon
     * @return       success or failure
     */

    protected boolean setFolderIconAndText(String text, boolean isLarge) {
        // Returns false when the text is not a URL, the image fails to load, or its size is wrong
        // (a dialog tells which). The field and preview then stay unchanged.
        ImageIcon icon = null;

        try {
            URL url = new URL(text);
            icon = new ImageIcon(url);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidurl") + " - " + text, ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        int iconHeight = icon.getIconHeight();
        int iconWidth = icon.getIconWidth();

        // ImageIcon reports -1 for width and height when the image could not be loaded.
        if ((iconHeight < 0) || (iconWidth < 0)) {
            JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidurl") + " - " + text, ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (isLarge) {
            // Large icons must be 32 pixels and small icons 16.
            if (checkIconSize(iconHeight, iconWidth, 32)) {
                largeIconField.setText(text);
                largeIconLabel.setIcon(icon);
                // The icon is placed after the label text, with a 20-pixel gap.
                largeIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
                largeIconLabel.setIconTextGap(20);
            } else {
                return false;
            }
        } else {
            if (checkIconSize(iconHeight, iconWidth, 16)) {
                smallIconField.setText(text);
                smallIconLabel.setIcon(icon);
                smallIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
                smallIconLabel.setIconTextGap(20);
            } else {
                return false;
            }
        }

        return true;
    }

    public void start() {
        super.start();
        // Going back is always allowed from this card.
        setProperty("vwp.canmovebackward", "vwp.true");
        updateStatus();
    }

    /**
     * Going forward validates the large icon first, then the small one. The deck properties are
     * written only if both pass. Going backward saves nothing.
     */
    public boolean stop(boolean forward) {
        if (forward) {
            // get the URL for the large icon
            String urlTextLarge = largeIconField.getText().trim();

            // get the URL for the small icon
            String urlTextSmall = smallIconField.getText().trim();

            if (!setFolderIconAndText(urlTextLarge, true)) {
                return false;
            }

            if (!setFolderIconAndText(urlTextSmall, false)) {
                return false;
            }

            // set the proper deck properties
            setProperty("TOOLBOXBIGICON", urlTextLarge);
            setProperty("TOOLBOXSMALLICON", urlTextSmall);
        }

        return true;
    }

    /**
     * A blank field clears its preview. Next is checked on untrimmed length, so whitespace-only
     * text still enables it, but stop() then rejects it because the trimmed text is not a URL.
     */
    protected void updateStatus() {
        String textLarge = largeIconField.getText();
        String textSmall = smallIconField.getText();

        if ((textLarge == null) || (textLarge.trim().length() == 0))
            largeIconLabel.setIcon(null);

        if ((textSmall == null) || (textSmall.trim().length() == 0))
            smallIconLabel.setIcon(null);

        if ((textLarge == null) || (textLarge.length() <= 0) || (textSmall == null) || (textSmall.length() <= 0)) {
            setProperty("vwp.canmoveforward", "vwp.false");
        } else {
            setProperty("vwp.canmoveforward", "vwp.true");
        }
    }
}
