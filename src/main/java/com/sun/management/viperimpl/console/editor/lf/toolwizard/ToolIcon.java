package com.sun.management.viperimpl.console.editor.lf.toolwizard;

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
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The ToolIcon class creates a panel to collect the small and
 * large icons to use when the tool is loaded on to the toolbar.
 * @see VWizardCard
 */
public class ToolIcon extends VWizardCard {
  private JRadioButton defaultButton = null;
  private JRadioButton customButton = null;

  private JLabel stepLabel = null;
  private JLabel largeIconLabel = null;
  private JLabel smallIconLabel = null;
  private JTextField largeIconField = null;
  private JTextField smallIconField = null;

  private JButton largeBrowseButton = null;
  private JButton smallBrowseButton = null;

  private String viperHome = null;
  private FileDialog fd1 = null;
  private Frame vf1 = null;

  protected transient String iconHelp = null;

  /**
   * ToolIcon class constructor.
   * @param f The frame on which this component will be built.
   */

  public ToolIcon(Frame f) {
    // The frame is kept only as the owner of the file dialog, which is created on the first
    // browse.
    vf1 = f;

    // This is the base directory for browsing. promptUserForIcon appends the images subdirectory
    // to it once.
    viperHome = ViperProperties.getViperRTHome();
    iconHelp = ImplResourceManager.getString("ToolIconHelp");
    iconHelp = ContextHelpLoader.getContextHelp(iconHelp,null);
  }

  /**
   * Utility routine to verify the size of an icon.
   * @param height Height of the icon in pixels.
   * @param width Width of the icon in pixels.
   * @param validSize Required size of an icon in pixels.
   * @return true if the icon height and width match validSize,
   * otherwise false is returned, and an error is displayed.
   */

  protected boolean checkIconSize(int height, int width, int validSize) {
    // Both sides must equal validSize exactly. For example, a 32x16 image is rejected as a large
    // icon. The error dialog is shown here, so callers only check the result.
    if ((height != validSize) ||
	(width != validSize)) {
      JOptionPane.showMessageDialog(this, 
        ImplResourceManager.getFormattedString("validiconsize", new Object[]{new Integer(validSize).toString()}), 
	ImplResourceManager.getString("invalidiconsize"), 
	JOptionPane.ERROR_MESSAGE);
      return false;
    }

    return true;
  }

  /**
   * Method called to initialize this card.
   * It is called just once, in the beginning.
   */

  public void init() {
    setLayout(new BorderLayout());
    JPanel p1 = new JPanel();
    p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

    p1.add(Box.createVerticalStrut(5));

    stepLabel = new JLabel("Step 4 - " + ImplResourceManager.getString("Icon:"));
    // BoxLayout stretches a child up to its maximum size. Capping each row panel keeps the heading
    // and gutter rows from growing with the card.
    JPanel p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTHEADING_X_SIZE,HelpText.TEXTHEADING_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(stepLabel);
    p1.add(p2);

    p1.add(Box.createVerticalStrut(5));

    defaultButton = new JRadioButton(ImplResourceManager.getString("UseToolDefaults"));
    customButton = new JRadioButton(ImplResourceManager.getString("OverrideToolSettings"));

    ButtonGroup bg = new ButtonGroup();
    bg.add(defaultButton);
    bg.add(customButton);

    defaultButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setDefaults();
        updateStatus();
      }
    });

    customButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setDefaults();
        updateStatus();
      }
    });

    // setSelected fires no ActionEvent, so the field enabling is synced in start() rather than by
    // the listeners.
    defaultButton.setSelected(true);

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(defaultButton);
    p1.add(p2);

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(customButton);
    p1.add(p2);

    p1.add(Box.createVerticalStrut(10));

    largeIconLabel = new JLabel(ImplResourceManager.getString("LargeIcon:"));
    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(largeIconLabel);
    p1.add(p2);

    largeIconField = new JTextField(20);
    largeIconField.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
	updateStatus();
      }
    });

    // Stored paths are preloaded only when editing an existing tool. A non-blank stored path also
    // switches the card to the override option.
    if (getProperty("TOOLADD").equals("vwp.false")) {
      String s = (String)getProperty("OLDTOOLBIGICON");
      // If editing an existing tool, then set the icon.
      if ((s != null) && (s.trim().length() > 0)) {
        largeIconField.setText(s);
        // This also checks the stored path. If it fails to load or has the wrong size, an error
        // dialog appears while the card is being built.
        setFolderIconAndText(s, true);
        customButton.setSelected(true);
      }
    }
    largeBrowseButton = new JButton(ImplResourceManager.getString("Browse..."));

    // Zero margins keep the Browse button close to the height of the text field beside it.
    Insets pad1 = new Insets(0,0,0,0);
      largeBrowseButton.setMargin(pad1);
    largeBrowseButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          promptUserForIcon(ImplResourceManager.getString("selectlargeicon"), true);
	  updateStatus();
        }
      });

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(largeIconField);
    p2.add(largeBrowseButton);
    p1.add(p2);

    p1.add(Box.createVerticalStrut(5));

    smallIconLabel = new JLabel(ImplResourceManager.getString("SmallIcon:"));
    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(smallIconLabel);
    p1.add(p2);

    smallIconField = new JTextField(20);
    smallIconField.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
	updateStatus();
      }
    });
    if (getProperty("TOOLADD").equals("vwp.false")) {
      String s = (String)getProperty("OLDTOOLSMALLICON");
      // If editing an existing tool, then set the icon.
      if ((s != null) && (s.trim().length() > 0)) {
        smallIconField.setText(s);
        setFolderIconAndText(s, false);
        customButton.setSelected(true);
      }
    }
    smallBrowseButton = new JButton(ImplResourceManager.getString("Browse..."));

    Insets pad2 = new Insets(0,0,0,0);
      smallBrowseButton.setMargin(pad2);
    smallBrowseButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          promptUserForIcon(ImplResourceManager.getString("selectsmallicon"), false);
	  updateStatus();
        }
      });

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(smallIconField);
    p2.add(smallBrowseButton);
    p1.add(p2);

    p1.add(Box.createVerticalGlue());

    add(p1, BorderLayout.CENTER);

    setHelpHTML(iconHelp);
  }

  /**
   * Returns whether substeps are allowed on this card.
   * @return false so that no substeps are allowed.
   */

  public boolean isSubStep() {
    return false;
  }

  /**
   * Method called to let the user pick an icon image file
   * for the large or the small icon.
   * @param title Dialog title to display on the dialog.
   * @param large Flag set if it is for the large icon.
   */

  protected void promptUserForIcon(String title, boolean large) {
    String file = null;
    String dir = null;

    // Create the file dialog
    if (fd1 == null) {
      fd1 = new FileDialog(vf1, title, FileDialog.LOAD);
      viperHome = viperHome + "/toolboxes/images/";
    }

    // Set the directory
    fd1.setTitle(title);
    fd1.setDirectory(viperHome);
    // A LOAD FileDialog is modal, so this blocks until the user picks a file or cancels.
    fd1.show();
    file = fd1.getFile();
    dir = fd1.getDirectory();

    // Load the image if the user chose one.
    if ((file == null) ||
	(dir == null))
      return;
    // Directory and name are joined into a file: URL because setFolderIconAndText parses its
    // argument with java.net.URL.
    setFolderIconAndText("file:" + dir + file, large);
  }

  /**
   * Method called to reset the initialized values.
   */

  public void reset() {
  }

  /**
   * Enables or disables the icon fields depending on which option is selected.
   */

  private void setDefaults() {
    if (defaultButton.isSelected()) {
      largeBrowseButton.setEnabled(false);
      smallBrowseButton.setEnabled(false);
      largeIconField.setEnabled(false);
      largeIconField.setEditable(false);
      smallIconField.setEnabled(false);
      smallIconField.setEditable(false);
    } else {
      largeBrowseButton.setEnabled(true);
      smallBrowseButton.setEnabled(true);
      largeIconField.setEnabled(true);
      largeIconField.setEditable(true);
      smallIconField.setEnabled(true);
      smallIconField.setEditable(true);
    }
  }

  /**
   * Method called to set the text and folder
   * icon based on the passed argument and size.
   * @param path String that should be a valid URL for the icon.
   * @param large Flag set if the large size icon is to be displayed.
   * @return false if an error occurred, otherwise true
   * is returned.
   */

  protected boolean setFolderIconAndText(String path, boolean large) {
    URL u = null;
    ImageIcon icon = null;
    try {
      u = new URL(path);
      icon = new ImageIcon(u);
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidurl") + " - " + path, 
	ImplResourceManager.getString("invalidiconsize"), 
	  JOptionPane.ERROR_MESSAGE);
      return false;
    }
    // ImageIcon reports -1 for a width or height it could not load. A well-formed URL to a missing
    // or unreadable image is caught here, not by the exception above.
    int height = icon.getIconHeight();
    int width = icon.getIconWidth();

    if ((height < 0) ||
	(width < 0)) {
      JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidurl") + " - " + path, 
	ImplResourceManager.getString("invalidiconsize"), 
	  JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // Large icons must be 32x32 and small icons 16x16. The field and label preview are updated
    // only when the size matches.
    if (large) {
      // Set the large folder icon and text.
      if (checkIconSize(height, width, 32)) {
        largeIconField.setText(path);
        largeIconLabel.setIcon(icon);
        // The preview image goes after the label text, with a 20-pixel gap.
        largeIconLabel.setHorizontalTextPosition(JLabel.LEADING);
        largeIconLabel.setIconTextGap(20);
      } else {
        return false;
      }
    } else {
      // Set the small folder icon and text.
      if (checkIconSize(height, width, 16)) {
        smallIconField.setText(path);
        smallIconLabel.setIcon(icon);
        smallIconLabel.setHorizontalTextPosition(JLabel.LEADING);
        smallIconLabel.setIconTextGap(20);
      } else {
        return false;
      }
    }
    return true;
  }

  /**
   * Method called automatically when the card becomes current.
   */

  public void start() {
    super.start();
    setProperty("vwp.canmovebackward", "vwp.true");
    // This syncs field enabling with whichever option init or a previous visit left selected.
    setDefaults();
    updateStatus();
    validate();
    ToolIcon.this.repaint();
  }

  /**
   * Ends this card, and performs whatever actions are associated with leaving this card.
   * @param forward A boolean flag indicating if the next card is to go forwards or backwards.
   * If false, it means that the Back button was pressed.
   * @return true if the wizard can proceed to the next card, otherwise false is returned.
   */

  public boolean stop(boolean forward) {
    if (forward) {
      String bigIcon = largeIconField.getText().trim();
      String smallIcon = smallIconField.getText().trim();

      // Paths are reloaded and checked only under the override option. A failed load keeps the
      // wizard on this card.
      if (customButton.isSelected()) {
        // Set the large folder icon and text.
        if (setFolderIconAndText(bigIcon, true) == false)
          return false;

        // Set the small folder icon and text.
        if (setFolderIconAndText(smallIcon, false) == false)
          return false;
      } else {
        bigIcon = "";
        smallIcon = "";
      }
      // Both properties are written under either option. With defaults selected, they are
      // written empty.
      setProperty("TOOLBIGICON", bigIcon);
      setProperty("TOOLSMALLICON", smallIcon);
    }
    return true;
  }

  /**
   * Method called to update the status based upon what
   * option is selected and change the next button state.
   */

  protected void updateStatus() {
    if (defaultButton.isSelected()) {
      setProperty("vwp.canmoveforward", "vwp.true");
    } else {
      String large = largeIconField.getText();
      String small = smallIconField.getText();

      // Clearing a field also clears its preview icon.
      if ((large == null) || (large.trim().length() == 0))
	largeIconLabel.setIcon(null);

      if ((small == null) || (small.trim().length() == 0))
	smallIconLabel.setIcon(null);

      // Next needs both fields to be non-empty. This test does not trim, so whitespace-only text
      // enables Next, and stop() then fails when parsing it as a URL.
      if ((small != null) &&
          (small.length() > 0) &&
	  (large != null) &&
          (large.length() > 0))
	setProperty("vwp.canmoveforward", "vwp.true");
      else
	setProperty("vwp.canmoveforward", "vwp.false");
    }
  }
}
