/*
 * Builds the wizard card where the user picks a 32x32 large icon and a 16x16 small icon for a
 * folder, either by typing a URL or by browsing with a file dialog. Every pick goes through
 * setFolderIconAndText, which loads the image, checks its size with checkIconSize, and shows a
 * preview on the matching label. Key listeners and browse buttons call updateStatus to keep the
 * wizard's forward button in step with the two fields. stop(true) validates both fields again and
 * records them as FOLDERBIGICON and FOLDERSMALLICON. init must run before start, stop or
 * updateStatus, because it creates the fields they read.
 */
package com.sun.management.viperimpl.console.editor.lf.folderwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.ViperProperties;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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
   * Starts as the runtime home directory; the first call to promptUserForIcon appends the image
   * subdirectory to it.
   */
  private String viperHome = null;
  /**
   * Created on the first browse and then reused, so its title and directory are set again before
   * each showing.
   */
  private FileDialog fileDialog = null;
  private Frame viperFrame = null;
  /**
   * Help text resolved through the context help loader, then handed to setHelpHTML at the end of
   * init.
   */
  protected transient String iconHelp = null;

  public FolderIcon(Frame frame) {
    viperFrame = frame;
    viperHome = ViperProperties.getViperRTHome();
    iconHelp = ImplResourceManager.getString("FolderIconHelp");
    iconHelp = ContextHelpLoader.getContextHelp(iconHelp, null);
  }

  /**
   * Returns true only when both dimensions equal size exactly: 32x32 against 32 passes, while
   * 32x16 fails and shows an error dialog with the expected size filled into the message.
   */
  protected boolean checkIconSize(int height, int width, int size) {
    if ((height == size) && (width == size)) {
      return true;
    } else {
      JOptionPane.showMessageDialog(this, ImplResourceManager.getFormattedString("validiconsize", new Object[] {new Integer(size).toString() }), ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);

      return false;
    }
  }

  /**
   * Stacks left-flowing row panels vertically; each row overrides getAlignmentY to 0 so BoxLayout
   * lines every row up the same way.
   */
  public void init() {
    setLayout(new BorderLayout());

    JPanel mainPanel = new JPanel();

    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

    // Step 2
    stepLabel = new JLabel("Step 2 - " + ImplResourceManager.getString("Icon:"));

    JPanel subPanel1 = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };

    subPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
    subPanel1.add(stepLabel);

    mainPanel.add(subPanel1);
    mainPanel.add(Box.createVerticalStrut(60));

    // Large Icon:
    largeIconLabel = new JLabel(ImplResourceManager.getString("LargeIcon:"));

    JPanel largeIconSubPanel = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };
    largeIconSubPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    largeIconSubPanel.add(largeIconLabel);

    // add this subPanel into main panel
    mainPanel.add(largeIconSubPanel);

    // set up large icon text field
    largeIconField = new JTextField(20);
    // Every press, release and typed key re-evaluates the forward state, so the wizard button
    // tracks the field text as it changes.
    largeIconField.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent e) {
        updateStatus();
      }

      public void keyReleased(KeyEvent e) {
        updateStatus();
      }

      public void keyTyped(KeyEvent e) {
        updateStatus();
      }
    });

    // on Edit, should initialize the BigIcon field
    if (getProperty("FOLDERADD").equals("vwp.false")) {
      largeIconField.setText((String) getProperty("OLDFOLDERBIGICON"));
      setFolderIconAndText(largeIconField.getText(), true);
    }

    // set up large browse button
    largeBrowseButton = new JButton(ImplResourceManager.getString("Browse..."));

    Insets theInsets = new Insets(0, 0, 0, 0);
    largeBrowseButton.setMargin(theInsets);
    largeBrowseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The dialog sets the field with setText, which fires no key events, so updateStatus is
        // called explicitly afterwards.
        promptUserForIcon(ImplResourceManager.getString("selectlargeicon"), true);
        updateStatus();
      }
    });

    // Add large icon field and buttons:
    JPanel largeFieldSubPanel = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };
    largeFieldSubPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    largeFieldSubPanel.add(largeIconField);
    largeFieldSubPanel.add(largeBrowseButton);

    // Add this subPanel into mainPanel
    mainPanel.add(largeFieldSubPanel);
    mainPanel.add(Box.createVerticalStrut(5));

    // Small Icon:
    smallIconLabel = new JLabel(ImplResourceManager.getString("SmallIcon:"));

    JPanel smallIconSubPanel = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };

    smallIconSubPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    smallIconSubPanel.add(smallIconLabel);

    // add this subPanel into main panel
    mainPanel.add(smallIconSubPanel);

    // set up small icon text field
    smallIconField = new JTextField(20);
    smallIconField.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent e) {
        updateStatus();
      }

      public void keyReleased(KeyEvent e) {
        updateStatus();
      }

      public void keyTyped(KeyEvent e) {
        updateStatus();
      }
    });

    // on Edit, should initialize the SmallIcon field
    if (getProperty("FOLDERADD").equals("vwp.false")) {
      smallIconField.setText((String) getProperty("OLDFOLDERSMALLICON"));
      setFolderIconAndText(smallIconField.getText(), false);
    }

    // set up small browse button
    smallBrowseButton = new JButton(ImplResourceManager.getString("Browse..."));
    theInsets = new Insets(0, 0, 0, 0);
    smallBrowseButton.setMargin(theInsets);
    smallBrowseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        promptUserForIcon(ImplResourceManager.getString("selectsmallicon"), false);
        updateStatus();
      }
    });

    // Add small icon field and buttons:
    JPanel smallFieldSubPanel = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };

    smallFieldSubPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    smallFieldSubPanel.add(smallIconField);
    smallFieldSubPanel.add(smallBrowseButton);

    // Add this subPanel into mainPanel
    mainPanel.add(smallFieldSubPanel);
    // Glue absorbs extra height so the rows stay packed at the top.
    mainPanel.add(Box.createVerticalGlue());

    // add this mainPanel into the wizard card
    add(mainPanel, BorderLayout.CENTER);
    setHelpHTML(iconHelp);
  }

  /**
   * Indicate if this card is a substep. This card is not.
   */
  public boolean isSubStep() {
    return false;
  }

  /**
   * Opens the load dialog; if the user cancels, getFile returns null and nothing changes.
   * Otherwise the directory and file name are joined without adding a separator, e.g. "/opt/img/"
   * and "a.gif" give "file:/opt/img/a.gif", and that URL is passed to setFolderIconAndText.
   */
  protected void promptUserForIcon(String imageSource, boolean isLargeIcon) {
    if (fileDialog == null) {
      fileDialog = new FileDialog(viperFrame, imageSource, FileDialog.LOAD);
      // The suffix is appended only once, because this branch runs only while no dialog exists
      // yet.
      viperHome += "/toolboxes/images/";
    }

    fileDialog.setTitle(imageSource);
    fileDialog.setDirectory(viperHome);

    // The dialog is modal, so the lines below read the choice only after the user closes it.
    fileDialog.show();

    String theFile = fileDialog.getFile();
    String theDirectory = fileDialog.getDirectory();

    if ((theFile == null) || (theDirectory == null)) {
      // user cancelled
      return;
    }

    setFolderIconAndText("file:" + theDirectory + theFile, isLargeIcon);
  }

  public void reset() {
  }

  /*
   * Set the ImageIcon for either JLabel: largeIconLabel or smallIconLabel.
   */
  protected boolean setFolderIconAndText(String theFolderURL, boolean isLargeIcon) {
    ImageIcon theFolderIcon;
    URL iconURL;

    try {
      iconURL = new URL(theFolderURL);
      theFolderIcon = new ImageIcon(iconURL);
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidurl") + " - " + theFolderURL, ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);

      return false;
    }

    int height = theFolderIcon.getIconHeight();
    int width = theFolderIcon.getIconWidth();

    // ImageIcon reports -1 for both dimensions when the image could not be loaded, so this
    // separates unreadable URLs from images of the wrong size.
    if ((height >= 0) && (width >= 0)) {
      // check icon size
      if (isLargeIcon) {
        if (checkIconSize(height, width, 32)) {
          largeIconField.setText(theFolderURL);
          largeIconLabel.setIcon(theFolderIcon);
          // LEADING places the label text before the icon, with a 20-pixel gap.
          largeIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
          largeIconLabel.setIconTextGap(20);
        } else {
          return false;
        }
      } else {
        if (checkIconSize(height, width, 16)) {
          smallIconField.setText(theFolderURL);
          smallIconLabel.setIcon(theFolderIcon);
          smallIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
          smallIconLabel.setIconTextGap(20);
        } else {
          return false;
        }
      }

      return true;
    } else {
      JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidurl") + " - " + theFolderURL, ImplResourceManager.getString("invalidiconsize"), JOptionPane.ERROR_MESSAGE);

      return false;
    }
  }

  /**
   * Recomputes the forward state from the current field contents each time the card is shown.
   */
  public void start() {
    super.start();

    // Allow the user to move back to the previous panel
    setProperty("vwp.canmovebackward", "vwp.true");

    updateStatus();
  }

  /**
   * On commit the trimmed large value is checked first, and a failure there returns before the
   * small one is checked. Both properties are written only after both checks pass; returning false
   * keeps the wizard on this card. Cancelling returns true and changes nothing.
   */
  public boolean stop(boolean commitChanges) {
    if (commitChanges) {
      String bigIconFile = largeIconField.getText().trim();
      String smallIconFile = smallIconField.getText().trim();

      if (!setFolderIconAndText(bigIconFile, true)) {
        return false;
      }

      if (!setFolderIconAndText(smallIconFile, false)) {
        return false;
      }

      // record the icon locations
      setProperty("FOLDERBIGICON", bigIconFile);
      setProperty("FOLDERSMALLICON", smallIconFile);
    }

    return true;
  }

  /**
   * A field holding only spaces clears its preview but still counts as filled for forward
   * navigation, because the length test below does not trim. stop then rejects such a value when
   * it fails to parse as a URL.
   */
  protected void updateStatus() {
    String largeIcon = largeIconField.getText();
    String smallIcon = smallIconField.getText();

    if ((largeIcon == null) || (largeIcon.trim().length() == 0)) {
      largeIconLabel.setIcon(null);
    }

    if ((smallIcon == null) || (smallIcon.trim().length() == 0)) {
      smallIconLabel.setIcon(null);
    }

    if ((largeIcon != null) && (largeIcon.length() > 0) && (smallIcon != null) && (smallIcon.length() > 0)) {
      setProperty("vwp.canmoveforward", "vwp.true");
    } else {
      setProperty("vwp.canmoveforward", "vwp.false");
    }
  }
}
