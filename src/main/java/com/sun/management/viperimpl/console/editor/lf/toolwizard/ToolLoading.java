package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The ToolLoading class creates a panel to collect option on
 * whether a tool should be loaded when it is defined.
 * @see VWizardCard
 */
public class ToolLoading extends VWizardCard {
  private JLabel l1 = null;
  private JRadioButton rb3 = null;
  private JRadioButton rb4 = null;

  protected transient String loadHelp = null;

  /**
   * ToolLoading class constructor.
   */

  public ToolLoading() {
    loadHelp = ImplResourceManager.getString("ToolLoadingHelp");
    loadHelp = ContextHelpLoader.getContextHelp(loadHelp,null);
  }

  /**
   * Method called to initialize this card. It is called once, in the beginning.
   */

  public void init() {
    setLayout(new BorderLayout());
    JPanel p1 = new JPanel();
    p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

    p1.add(Box.createVerticalStrut(2));

    // This card shows itself as step 6 of the tool wizard.
    l1 = new JLabel("Step 6 - " + ImplResourceManager.getString("ToolLoading:"));
    rb3 = new JRadioButton(ImplResourceManager.getString("ToolLoading_lb3"));
    rb4 = new JRadioButton(ImplResourceManager.getString("ToolLoading_lb1"));

    ButtonGroup bg = new ButtonGroup();
    bg.add(rb3);
    bg.add(rb4);

    JPanel p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTHEADING_X_SIZE,HelpText.TEXTHEADING_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(l1);
    p1.add(p2);

    p1.add(Box.createVerticalStrut(20));

    rb3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        updateStatus();
      }
    });

    rb4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        updateStatus();
      }
    });

    // rb3 is the default. In stop() it maps to TOOLAUTOLOAD false.
    rb3.setSelected(true);

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        // The first option row is allowed twice the gutter height.
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE*2);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(rb3);
    p1.add(p2);

    p2 = new JPanel() {
      public Dimension getMaximumSize() {
        return new Dimension(HelpText.TEXTGUTTER_X_SIZE,HelpText.TEXTGUTTER_Y_SIZE);
      }
    };
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.add(rb4);
    p1.add(p2);

    p1.add(Box.createVerticalGlue());

    // When editing, OLDTOOLAUTOLOAD must hold a Boolean. True selects rb4; otherwise rb3 stays
    // selected from above.
    if (getProperty("TOOLADD").equals("vwp.false")) {
      // Are we editing an existing tool?  If so, then set autoloading.
      Boolean auto = (Boolean)getProperty("OLDTOOLAUTOLOAD");
      if (auto.booleanValue())
        rb4.setSelected(true);
      else
        rb4.setSelected(false);
    }

    add(p1, BorderLayout.CENTER);

    setHelpHTML(loadHelp);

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
   * Method called automatically when the card becomes current.
   */

  public void start() {
    super.start();
    setProperty("vwp.canmovebackward", "vwp.true");

    // Last card: Next is disabled and Finish is enabled.
    setProperty("vwp.canmoveforward", "vwp.false");
    // This card offers Finish. Leaving it backwards clears the finish state again.
    setProperty("vwp.finishstate", "vwp.true");

    updateStatus();
  }

  /**
   * Ends this card, and performs whatever actions are associated with leaving this card.
   * @param forward A boolean flag indicating if the next card is to go forwards or backwards.
   * If false, it means that the Back button was pressed.
   * @return true if the wizard can proceed to the next card, otherwise false is returned.
   */

  public boolean stop(boolean forward) {
    if (forward) {
      if (rb3.isSelected()) {
	// TOOLAUTOLOAD is stored as a Boolean object, not as a "vwp." string.
	setProperty("TOOLAUTOLOAD", new Boolean(false));
      } else {
	setProperty("TOOLAUTOLOAD", new Boolean(true));
      }
      getWizard().setVisible(false);
    } else {
      setProperty("vwp.finishstate", "vwp.false");
    }
    return true;
  }

  /**
   * Method called to update the status based upon what
   * option is selected and change the next button state.
   */

  protected void updateStatus() {
    // Forward is allowed whenever either option is selected. Because rb3 is preselected, this
    // normally enables forward.
    if ( (rb3.isSelected() == false) &&
	 (rb4.isSelected() == false))
      setProperty("vwp.canmoveforward", "vwp.false");
    else
      setProperty("vwp.canmoveforward", "vwp.true");
  }
}
