/*
 * Builds the first wizard card, which collects a folder's name and description. Key listeners on
 * both inputs call updateStatus, which enables the wizard's forward button only when both fields
 * hold non-blank text. stop(true) rejects blank values with an error dialog and stores the trimmed
 * values as FOLDERNAME and FOLDERDESCRIPTION. In edit mode (FOLDERADD is vwp.false), init
 * pre-fills both inputs from OLDFOLDERNAME and OLDFOLDERDESCRIPTION.
 */
package com.sun.management.viperimpl.console.editor.lf.folderwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FolderNameDescription extends VWizardCard {

  private JLabel stepLabel = null;

  private JLabel nameLabel = null;

  private JLabel descriptionLabel = null;

  private JTextField nameField = null;

  private JTextArea descriptionArea = null;

  private JScrollPane descriptionScroll = null;
  /**
   * Help text resolved through the context help loader, then passed to setHelpHTML when init
   * finishes.
   */
  protected transient String nameHelp = null;

  public FolderNameDescription() {
    nameHelp = ImplResourceManager.getString("FolderNameDescriptionHelp");
    nameHelp = ContextHelpLoader.getContextHelp(nameHelp, null);
  }

  public void init() {
    setLayout(new BorderLayout());

    JPanel mainPanel = new JPanel();

    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
    mainPanel.add(Box.createVerticalStrut(5));

    // Step1
    stepLabel = new JLabel("Step 1 - " + ImplResourceManager.getString("NameAndDescription:"));

    JPanel subPanel1 = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };

    subPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
    subPanel1.add(stepLabel);

    mainPanel.add(subPanel1);
    mainPanel.add(Box.createVerticalStrut(20));

    // Name:
    nameLabel = new JLabel();
    nameLabel.setText(ImplResourceManager.getString("FullName:"));
    // The mnemonic is the first character of a resource string, so that resource must not be
    // empty. setLabelFor, called once the field exists, makes the mnemonic move focus to the name
    // field.
    nameLabel.setDisplayedMnemonic(ImplResourceManager.getString("FullName:_mnemonic").charAt(0));

    JPanel nameSubPanel = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };

    nameSubPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    nameSubPanel.add(nameLabel);

    mainPanel.add(nameSubPanel);

    // set up name text field
    nameField = new JTextField(25);
    nameLabel.setLabelFor(nameField);
    // Any key activity re-evaluates whether the user may move forward.
    nameField.addKeyListener(new KeyListener() {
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
    // on Edit, should initialize the name field
    if (getProperty("FOLDERADD").equals("vwp.false")) {
      nameField.setText((String) getProperty("OLDFOLDERNAME"));
    }

    JPanel nameFieldPanel = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };
    nameFieldPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    nameFieldPanel.add(nameField);

    mainPanel.add(nameFieldPanel);
    mainPanel.add(Box.createVerticalStrut(5));

    // Description:
    descriptionLabel = new JLabel(ImplResourceManager.getString("Description:"));
    descriptionLabel.setDisplayedMnemonic(ImplResourceManager.getString("Description:_mnemonic").charAt(0));

    JPanel descriptionSubPanel = new JPanel() {
      public float getAlignmentY() {
        return 0F;
      }
    };
    descriptionSubPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    descriptionSubPanel.add(descriptionLabel);

    // add this subPanel into main panel
    mainPanel.add(descriptionSubPanel);

    // set up description Area
    descriptionArea = new JTextArea(10, 30) {
      public float getAlignmentX() {
        return 0F;
      }

      public float getAlignmentY() {
        return 0F;
      }

      public Dimension getMaximumSize() {
        return new Dimension(10000, 10000);
      }
    };
    descriptionLabel.setLabelFor(descriptionArea);
    // Wrapping at word boundaries keeps long descriptions within the visible width instead of
    // scrolling sideways.
    descriptionArea.setLineWrap(true);
    descriptionArea.setWrapStyleWord(true);
    descriptionArea.addKeyListener(new KeyListener() {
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

    // on Edit, should initialize the description Field
    if (getProperty("FOLDERADD").equals("vwp.false")) {
      descriptionArea.setText((String) getProperty("OLDFOLDERDESCRIPTION"));
    }

    descriptionScroll = new JScrollPane(descriptionArea);
    mainPanel.add(descriptionScroll);
    mainPanel.add(Box.createVerticalGlue());

    add(mainPanel, BorderLayout.CENTER);
    setHelpHTML(nameHelp);
  }

  /**
   * Indicate if this card is a substep. This card is not.
   */
  public boolean isSubStep() {
    return false;
  }

  public void reset() {
  }

  public void start() {
    super.start();
    updateStatus();
  }

  /**
   * The name is checked and stored before the description is checked, so a blank description
   * returns false after FOLDERNAME has already been written. Stored values are trimmed, e.g. "
   * Tools " becomes "Tools".
   */
  public boolean stop(boolean commitChanges) {
    if (commitChanges) {
      String folderName = nameField.getText();

      if ((folderName == null) || (folderName.trim().length() == 0)) {
        JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidname"), ImplResourceManager.getString("invalidnametitle"), JOptionPane.ERROR_MESSAGE);

        return false;
      }
      setProperty("FOLDERNAME", folderName.trim());

      String folderDesc = descriptionArea.getText();

      if ((folderDesc == null) || (folderDesc.trim().length() == 0)) {
        JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invaliddesc"), ImplResourceManager.getString("invaliddesctitle"), JOptionPane.ERROR_MESSAGE);

        return false;
      }
      setProperty("FOLDERDESCRIPTION", folderDesc.trim());
    }

    return true;
  }

  /**
   * Both values are trimmed before testing, so input made only of spaces keeps forward disabled,
   * which matches the checks in stop.
   */
  protected void updateStatus() {
    if ((nameField.getText() != null) && (nameField.getText().trim().length() > 0)) {
      if ((descriptionArea.getText() != null) && (descriptionArea.getText().trim().length() > 0)) {
        setProperty("vwp.canmoveforward", "vwp.true");
        return;
      }
    }
    setProperty("vwp.canmoveforward", "vwp.false");
  }
}
