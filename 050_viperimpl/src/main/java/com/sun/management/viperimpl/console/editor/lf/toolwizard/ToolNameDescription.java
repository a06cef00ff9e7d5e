package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The ToolNameDescription class creates a panel to collect the
 * name and description to use when the tool is loaded on the toolbar.
 * @see VWizardCard
 */
public class ToolNameDescription extends VWizardCard {
  private JRadioButton rb1 = null;
  private JRadioButton rb2 = null;

  private JLabel l1 = null;
  private JLabel l2 = null;
  private JLabel l4 = null;
  private JTextField l3 = null;
  private JTextArea l5 = null;
  private JScrollPane l6 = null;

  protected transient String nameHelp = null;

  /**
   * ToolNameDescription class constructor.
   */

  public ToolNameDescription() {
    nameHelp = ImplResourceManager.getString("ToolNameDescriptionHelp");
    nameHelp = ContextHelpLoader.getContextHelp(nameHelp,null);
  }

  /**
   * Method called to initialize this card. It is called once, in the beginning.
   */

  public void init() {
    setLayout(new BorderLayout());
    JPanel p1 = new JPanel();
    p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

    p1.add(Box.createVerticalStrut(5));

    // This card shows itself as step 3 of the tool wizard.
    l1 = new JLabel("Step 3 - " + ImplResourceManager.getString("NameAndDescription:"));
    JPanel p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTHEADING_X_SIZE,HelpText.TEXTHEADING_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(l1);
    p1.add(p2);

    p1.add(Box.createVerticalStrut(5));

    rb1 = new JRadioButton(ImplResourceManager.getString("UseToolDefaults"));
    rb2 = new JRadioButton(ImplResourceManager.getString("OverrideToolSettings"));

    ButtonGroup bg = new ButtonGroup();
    bg.add(rb1);
    bg.add(rb2);

    rb1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setDefaults();
        updateStatus();
      }
    });

    rb2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setDefaults();
        updateStatus();
      }
    });

    // setSelected fires no ActionEvent, so start() calls setDefaults to sync the fields with the
    // selected option.
    rb1.setSelected(true);

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(rb1);
    p1.add(p2);

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(rb2);
    p1.add(p2);

    p1.add(Box.createVerticalStrut(10));

    l2 = new JLabel(ImplResourceManager.getString("FullName:"));
    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(l2);
    p1.add(p2);

    l3 = new JTextField(25);
    l3.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
	updateStatus();
      }
    });
    // Preloading happens only when editing. A non-blank stored name or description switches the
    // card to the override option.
    if (getProperty("TOOLADD").equals("vwp.false")) {
      // If editing an existing tool, then edit values.
      String s = (String)getProperty("OLDTOOLNAME");
      if ((s != null) && (s.trim().length() > 0)) {
        rb2.setSelected(true);
        l3.setText(s);
      }
    }

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(l3);
    p1.add(p2);

    p1.add(Box.createVerticalStrut(5));

    l4 = new JLabel(ImplResourceManager.getString("Description:"));
    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(l4);
    p1.add(p2);

    // The description area shows six rows of twenty columns and wraps at word boundaries.
    l5 = new JTextArea(6,20);
    l5.setLineWrap(true);
    l5.setWrapStyleWord(true);
    l5.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
	updateStatus();
      }
    });
    if (getProperty("TOOLADD").equals("vwp.false")) {
      // If editing an existing tool, then edit values.
      String s = (String)getProperty("OLDTOOLDESCRIPTION");
      if ((s != null) && (s.trim().length() > 0)) {
        rb2.setSelected(true);
        l5.setText(s);
      }
    }
    // The scroll pane is added without a capped row panel, so BoxLayout may let it take up the
    // card's spare height.
    l6 = new JScrollPane(l5);
    p1.add(l6);

    p1.add(Box.createVerticalGlue());

    add(p1, BorderLayout.CENTER);

    setHelpHTML(nameHelp);
  }

  /**
   * Returns whether substeps are allowed on this card.
   * @return false so that no substeps are allowed.
   */

  public boolean isSubStep() {
    return false;
  }

  /**
   * Method called to reset the initialized values.
   */

  public void reset() {
  }

  /**
   * Changes the fields depending on which option is selected.
   */

  private void setDefaults() {
    if (rb1.isSelected()) {
      l3.setEnabled(false);
      l3.setEditable(false);
      l5.setEnabled(false);
      l5.setEditable(false);
      // A disabled text area is shaded grey here, and white when enabled.
      l5.setBackground(Color.lightGray);
    } else {
      l3.setEnabled(true);
      l3.setEditable(true);
      l5.setEnabled(true);
      l5.setEditable(true);
      l5.setBackground(Color.white);
    }
  }

  /**
   * Method called automatically when the card becomes current.
   */

  public void start() {
    super.start();
    setProperty("vwp.canmovebackward", "vwp.true");
    setDefaults();
    updateStatus();
    validate();
    ToolNameDescription.this.repaint();
  }

  /**
   * Ends this card, and performs whatever actions are
   * associated with leaving this card.
   * @param forward A boolean flag indicating if the next card is to go
   * forwards or backwards. If false, it means that the Back button was pressed.
   * @return true if the wizard can proceed to the next card, otherwise false is returned.
   */

  public boolean stop(boolean forward) {
    if (forward) {
      // Name and description are checked and stored only under the override option. With defaults
      // selected, this card sets neither property.
      if (rb2.isSelected()) {
        String s = l3.getText();

	// A blank or whitespace-only name shows an error and keeps the wizard on this card.
	if ((s == null) || (s.trim().length() == 0)) {
	  JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidname"), 
	    ImplResourceManager.getString("invalidnametitle"), 
	    JOptionPane.ERROR_MESSAGE);
	  return false;
	}
	// Stored values are trimmed. For example, "  My Tool " becomes "My Tool".
	setProperty("TOOLNAME", s.trim());

        s = l5.getText();

	// The name may already be stored when an empty description stops the wizard here. It is
	// written again on the next attempt.
	if ((s == null) || (s.trim().length() == 0)) {
	  JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invaliddesc"), 
	    ImplResourceManager.getString("invaliddesctitle"), 
	    JOptionPane.ERROR_MESSAGE);
	  return false;
	}
	setProperty("TOOLDESCRIPTION", s.trim());
      }
    }
    return true;
  }

  /**
   * Method called to update the status based upon what
   * option is selected and change the next button state.
   */

  protected void updateStatus() {
    if (rb1.isSelected()) {
      setProperty("vwp.canmoveforward", "vwp.true");
    } else {
      // Next needs both fields to be non-empty. This test does not trim, so whitespace enables
      // Next, and stop() then rejects it.
      if ( (l3.getText() == null) ||
	   (l3.getText().length() == 0) ||
	   (l5.getText() == null) ||
	   (l5.getText().length() == 0)) {
	setProperty("vwp.canmoveforward", "vwp.false");
      } else {
	setProperty("vwp.canmoveforward", "vwp.true");
      }
    }
  }
}
