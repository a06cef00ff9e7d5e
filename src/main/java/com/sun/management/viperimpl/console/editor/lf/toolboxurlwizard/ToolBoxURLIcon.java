/*
 * A wizard card, shown as step 5, lets the user keep the default toolbox icons or give custom
 * 32x32 and 16x16 icons as URLs. init builds the layout and, when TOOLBOXURLADD is vwp.false,
 * restores the OLDTOOLBOXURL icon values. Every time the card is shown, start applies the radio
 * choice through setDefaults. The radio buttons, key releases and browse buttons then call
 * updateStatus, which sets vwp.canmoveforward. setFolderIconAndText loads a URL, checks its size
 * through checkIconSize, and only then writes the field text and the label's preview icon.
 * stop(true) checks both URLs again and stores the result in TOOLBOXURLBIGICON and
 * TOOLBOXURLSMALLICON.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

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
import javax.swing.SwingConstants;

/**
 * The widget fields are created only in init, and setDefaults, updateStatus and
 * setFolderIconAndText all read them, so init must run before any of those.
 */
public class ToolBoxURLIcon extends VWizardCard {

  private JRadioButton defaultButton = null;
  private JRadioButton customButton = null;

  private JLabel stepLabel = null;
  private JLabel largeIconLabel = null;
  private JLabel smallIconLabel = null;

  private JTextField largeIconField = null;
  private JTextField smallIconField = null;

  private JButton largeBrowseButton = null;
  private JButton smallBrowseButton = null;

  /**
   * The value ends with a slash, so file names such as toolbox_32.gif can be appended directly. It
   * is the browse dialog's start folder and the base of the default icon URLs.
   */
  private String viperHome = null;

  /**
   * Created on the first browse and reused after that, so its title and directory are set again on
   * every use.
   */
  private FileDialog fd1 = null;
  private Frame viperFrame = null;

  /**
   * Resolved once in the constructor and handed to setHelpHTML at the end of init.
   */
  protected transient String iconHelp = null;


  public ToolBoxURLIcon(Frame f1) {
    viperFrame = f1;
    viperHome = new StringBuffer(String.valueOf(ViperProperties.getViperRTHome())).append("/toolboxes/images/").toString();

    iconHelp = ImplResourceManager.getString("ToolBoxURLIconHelp");
    iconHelp = ContextHelpLoader.getContextHelp(iconHelp, null);
  }


  /**
   * Accepts only an exact square of the given size. For example, 32x32 with size 32 returns true,
   * while 32x16 shows an error dialog formatted with the argument "32" and returns false.
   */
  protected boolean checkIconSize(int h, int w, int size) {

    if ((h == size) && (w == size))
      return true;

        String[] args = new String[1];
	args[0] = new Integer(size).toString();

	JOptionPane.showMessageDialog(this,
				      ImplResourceManager.getFormattedString("validiconsize", args),
				      ImplResourceManager.getString("invalidiconsize"),
				      JOptionPane.ERROR_MESSAGE);
    return false;
  }


  public void init() {

    setLayout(new BorderLayout());

    JPanel p1 = new JPanel();
    p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

    // Add a set margin
    p1.add(Box.createVerticalStrut(5));

    stepLabel = new JLabel(new StringBuffer("Step 5 - ").append(ImplResourceManager.getString("Icon:")).toString());

    // Height is held at the minimum height so the vertical BoxLayout does not stretch this row,
    // while the width can still grow. Every row panel below uses the same override.
    JPanel icon_lbl = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
      }

      public Dimension getPreferredSize() {
        return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
      }
    };

    icon_lbl.setLayout(new FlowLayout(FlowLayout.LEFT));
    icon_lbl.add(stepLabel);

    p1.add(icon_lbl);

    p1.add(Box.createVerticalStrut(5));

    defaultButton = new JRadioButton(ImplResourceManager.getString("toolboxurl_lbl7"));
    defaultButton.setMnemonic((ImplResourceManager.getString("toolboxurl_lbl7:_mnemonic")).charAt(0));

    customButton = new JRadioButton(ImplResourceManager.getString("toolboxurl_lbl8"));
    customButton.setMnemonic(ImplResourceManager.getString("toolboxurl_lbl8:_mnemonic").charAt(0));

    // Add To Button Group To Ensure Only 1 Mutex Choice
    ButtonGroup bg = new ButtonGroup();
    bg.add(defaultButton);
    bg.add(customButton);

    // Both radio buttons share one handler, because setDefaults reads which button is selected
    // rather than which one fired.
    defaultButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          setDefaults();
          updateStatus();
        }
      });

    customButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          setDefaults();
          updateStatus();
        }
      });

    // The first choice starts selected, with the icon fields disabled
    defaultButton.setSelected(true);

    JPanel row = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
      }

      public Dimension getPreferredSize() {
        return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
      }
    };

    row.setLayout(new FlowLayout(FlowLayout.LEFT));
    row.add(defaultButton);

    p1.add(row);

    row = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
      }

      public Dimension getPreferredSize() {
        return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
      }
    };

    row.setLayout(new FlowLayout(FlowLayout.LEFT));
    row.add(customButton);

    p1.add(row);

    p1.add(Box.createVerticalStrut(10));

    largeIconLabel = new JLabel(ImplResourceManager.getString("LargeIcon:"));
    largeIconLabel.setDisplayedMnemonic(ImplResourceManager.getString("LargeIcon:_mnemonic").charAt(0));

    row = new JPanel() {
        public Dimension getMaximumSize() {
          return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
        }

        public Dimension getPreferredSize() {
          return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
        }
      };

    row.setLayout(new FlowLayout(FlowLayout.LEFT));
    row.add(largeIconLabel);

    p1.add(row);
    
    largeIconField = new JTextField(30);
    largeIconLabel.setLabelFor(largeIconField);
    
    largeIconField.addKeyListener(new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
          updateStatus();
        }
      });
    
    // TOOLBOXURLADD must already be set before init, since equals is called directly on it.
    if (((String)getProperty("TOOLBOXURLADD")).equals("vwp.false")) {
      String oldIcon = (String)getProperty("OLDTOOLBOXURLBIGICON");
      
      // The text is written before validation, so a restored URL that fails the checks stays in
      // the field with no preview icon and causes an error dialog. setSelected fires no action
      // event, so the enabling of the fields waits for setDefaults in start.
      if ((oldIcon != null) && (oldIcon.trim().length() > 0)) {
        customButton.setSelected(true);
        largeIconField.setText(oldIcon);
        setFolderIconAndText(oldIcon, true);
      }
    }

    largeBrowseButton = new JButton(ImplResourceManager.getString("Browse..."));
    largeBrowseButton.setMnemonic(ImplResourceManager.getString("BrowseLargeIcon:_mnemonic").charAt(0));

    Insets insets = new Insets(0, 0, 0, 0);
    largeBrowseButton.setMargin(insets);

    largeBrowseButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          // updateStatus runs even when the dialog was cancelled and nothing changed; it only
          // recomputes the forward flag.
          promptUserForIcon(ImplResourceManager.getString("selectlargeicon"), true);
          updateStatus();
        }
      });

    row = new JPanel() {
        public Dimension getMaximumSize() {
          return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
        }

        public Dimension getPreferredSize() {
          return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
        }
      };

    row.setLayout(new FlowLayout(FlowLayout.LEFT));
    row.add(largeIconField);
    row.add(largeBrowseButton);

    p1.add(row);
    
    p1.add(Box.createVerticalStrut(5));

    smallIconLabel = new JLabel(ImplResourceManager.getString("SmallIcon:"));
    smallIconLabel.setDisplayedMnemonic(ImplResourceManager.getString("SmallIcon:_mnemonic").charAt(0));
    
    row = new JPanel() {
        public Dimension getMaximumSize() {
          return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
        }

        public Dimension getPreferredSize() {
          return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
        }
      };

    row.setLayout(new FlowLayout(FlowLayout.LEFT));
    row.add(smallIconLabel);

    p1.add(row);

    smallIconField = new JTextField(30);
    smallIconLabel.setLabelFor(smallIconField);

    smallIconField.addKeyListener(new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
          updateStatus();
        }
      });

    // This must come after smallIconLabel and smallIconField are created, because restoring the
    // small icon writes to both.
    if (((String)getProperty("TOOLBOXURLADD")).equals("vwp.false")) {
      String oldIcon = (String)getProperty("OLDTOOLBOXURLSMALLICON");
      
      if ((oldIcon != null) && (oldIcon.trim().length() > 0)) {
        customButton.setSelected(true);
        smallIconField.setText(oldIcon);
        setFolderIconAndText(oldIcon, false);
      }
    }

    smallBrowseButton = new JButton(ImplResourceManager.getString("Browse..."));
    smallBrowseButton.setMnemonic(ImplResourceManager.getString("BrowseSmallIcon:_mnemonic").charAt(0));

    Insets insets2 = new Insets(0, 0, 0, 0);
    smallBrowseButton.setMargin(insets2); 

    smallBrowseButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          promptUserForIcon(ImplResourceManager.getString("selectsmallicon"), false);
          updateStatus();
        }
      });

    row = new JPanel() {
        public Dimension getMaximumSize() {
          return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
        }

        public Dimension getPreferredSize() {
          return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
        }
      };

    row.setLayout(new FlowLayout(FlowLayout.LEFT));
    row.add(smallIconField);
    row.add(smallBrowseButton);

    p1.add(row);

    // Push the rows to the top of the card
    p1.add(Box.createVerticalGlue());

    add(p1, BorderLayout.CENTER);

    setHelpHTML(iconHelp);
  }


  public boolean isSubStep() {
    return false;
  }

  
  /**
   * Builds a file URL from the chosen folder and name. For example, folder
   * "/opt/v/toolboxes/images/" and file "a.gif" give "file:/opt/v/toolboxes/images/a.gif". On
   * cancel, getFile returns null and neither field changes.
   */
  protected void promptUserForIcon(String title, boolean largeIcon) {

    if (fd1 == null)
      fd1 = new FileDialog(viperFrame, title, FileDialog.LOAD);

    // The folder is reset on every call, so the dialog always opens in the images folder rather
    // than the last folder the user visited.
    fd1.setDirectory(viperHome);
    fd1.setTitle(title);
    // A FileDialog is modal, so this blocks until the user picks a file or cancels.
    fd1.show();

    String file = fd1.getFile();
    String dir = fd1.getDirectory();

    if ((file == null) || (dir == null))
      return;

    setFolderIconAndText(new StringBuffer("file:").append(dir).append(file).toString(), largeIcon);
  }


  public void reset () {
  }


  /**
   * Under the first choice, the fields and browse buttons are disabled but their text is kept, and
   * stop discards it. Under the second choice, only blank fields are filled with the bundled
   * defaults, so switching back and forth keeps the user's own entries.
   */
  private void setDefaults() {

    String savedBigIconField = null;
    String savedSmallIconField = null;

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

      savedBigIconField = largeIconField.getText();
      savedSmallIconField = smallIconField.getText();

      // With viperHome "/opt/v/toolboxes/images/" this yields
      // "file:/opt/v/toolboxes/images/toolbox_32.gif". That URL still goes through the 32-pixel
      // check.
      if ((savedBigIconField == null) || (savedBigIconField.trim().length() == 0))
        setFolderIconAndText(new StringBuffer("file:").append(viperHome).append("toolbox_32.gif").toString(), true);
      if ((savedSmallIconField == null) || (savedSmallIconField.trim().length() == 0))
        setFolderIconAndText(new StringBuffer("file:").append(viperHome).append("toolbox_16.gif").toString(), false);
    }
  }


  /**
   * Returns true only when the text parses as a URL, the image loads, and the size matches
   * exactly. On any failure an error dialog is shown and both the field and the label are left
   * unchanged.
   */
  protected boolean setFolderIconAndText(String path, boolean largeIcon) {

    URL url = null;
    ImageIcon icon = null;

    try {
      // Text without a protocol, such as a typed "/tmp/a.gif", throws here and ends in the first
      // dialog.
      url = new URL(path);
      icon = new ImageIcon(url);
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this,
				    new StringBuffer
                                        (String.valueOf
					 (ImplResourceManager.getString("invalidurl"))).append(" - ").
                                    append(path).toString(),
				    ImplResourceManager.getString("invalidiconsize"),
				    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // ImageIcon reports a negative width and height when the image cannot be loaded, for example a
    // missing file behind a well-formed URL.
    int h = icon.getIconHeight();
    int w = icon.getIconWidth();

    if (h < 0 || w < 0) {
      JOptionPane.showMessageDialog(this,
				    new StringBuffer
				    (String.valueOf
				     (ImplResourceManager.getString("invalidurl"))).append(" - ").append(path).toString(),
				    ImplResourceManager.getString("invalidiconsize"),
				    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // The large icon must be exactly 32 pixels square and the small one 16.
    if (largeIcon) {
      if (!checkIconSize(h, w, 32))
        return false;

      largeIconField.setText(path);
      largeIconLabel.setIcon(icon);
      // The preview icon is placed after the label text with a 20-pixel gap.
      largeIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
      largeIconLabel.setIconTextGap(20);
    } else {
      if (!checkIconSize(h, w, 16))
        return false;

      smallIconField.setText(path);
      smallIconLabel.setIcon(icon);
      smallIconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
      smallIconLabel.setIconTextGap(20);
    }

    return true;
  }


  /**
   * Runs every time the card is shown, so the field enabling and the forward flag match the
   * current radio choice, including a choice restored in init.
   */
  public void start() {
    super.start();

    setProperty("vwp.canmovebackward", "vwp.true");

    setDefaults();
    updateStatus();

    validate();
    repaint();
  }


  /**
   * When b is true and the second choice is selected, both URLs are checked again, since they may
   * have been typed by hand. A failure keeps the wizard on this card. The field texts are stored
   * trimmed; under the first choice both are stored empty, so the toolbox's own icons are used.
   */
  public boolean stop(boolean b) {
    if (b) {
      String savedBigIcon = largeIconField.getText().trim();
      String savedSmallIcon = smallIconField.getText().trim();
      
      if (customButton.isSelected()) {
        // Validation rewrites the field with the trimmed text and reloads the preview. If the
        // large icon fails, the small one is not checked.
        if (!setFolderIconAndText(savedBigIcon, true))
          return false;
        if (!setFolderIconAndText(savedSmallIcon, false))
          return false;
      } else {
        savedBigIcon = "";
        savedSmallIcon = "";
      }

      // These properties are set only when b is true and every check has passed.
      setProperty("TOOLBOXURLBIGICON", savedBigIcon);
      setProperty("TOOLBOXURLSMALLICON", savedSmallIcon);
    }

    return true;
  }


  /**
   * Under the first choice, moving forward is always allowed. Under the second, both fields must
   * be non-empty. The length test is untrimmed, so a field of only spaces allows moving forward
   * here but is rejected later by stop.
   */
  protected void updateStatus () {
    if (defaultButton.isSelected()) {
      setProperty("vwp.canmoveforward", "vwp.true");
    } else {

      String large = largeIconField.getText();
      String small = smallIconField.getText();

      // Typing a URL by hand does not load a preview. A blank field only clears any old preview,
      // so no stale icon stays beside an empty entry.
      if ((large == null) || (large.trim().length() == 0))
        largeIconLabel.setIcon(null);

      if ((small == null) || (small.trim().length() == 0))
        smallIconLabel.setIcon(null);

      if ((large != null) && (large.length() > 0) && (small != null) && (small.length() > 0))
        setProperty("vwp.canmoveforward", "vwp.true");
      else
        setProperty("vwp.canmoveforward", "vwp.false");
    }
  }

}
