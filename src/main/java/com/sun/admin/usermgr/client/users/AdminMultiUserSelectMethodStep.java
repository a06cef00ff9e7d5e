/*
 * Builds a wizard card with three mutually exclusive radio buttons and uses the selected one to
 * choose the wizard's next card: "textFileCard", "typeNamesCard" or "autoNamesCard". The
 * constructor lays out the widgets. loadHelp() must run before start(), because start() uses the
 * info panel and overview help listener that loadHelp() sets. On forward motion, stop() reads the
 * buttons' selected state and registers the chosen card with the wizard manager. actionPerformed()
 * separately records the last clicked button as a number in radioSelection.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AdminMultiUserSelectMethodStep extends VWizardCard implements ActionListener {

  VUserMgr        theApp;
  ResourceBundle  bundle;
  
  private AdminMultiUserWiz wiz;
  private JRadioButton fileRBtn;
  private JRadioButton typeRBtn;
  private JRadioButton autoRBtn;
  /**
   * Stays 0 until a button fires an action, then holds 1, 2 or 3 for the file, type or auto
   * button. The initial setSelected(true) on fileRBtn fires no action, so the value is still 0
   * before the first click.
   */
  private int radioSelection = 0;

  private ActionString actionString;
  private GenInfoPanel infoPanel;
  private UMgrContextHelpListener overviewHelpListener;

  private final static String FILE_CMD = "select_file";
  private final static String TYPE_CMD = "type_names";
  private final static String AUTO_CMD = "auto_names";

  public final static int HELP_CACHE_SIZE = 2;

  public AdminMultiUserSelectMethodStep(VUserMgr app, AdminMultiUserWiz wiz) {
    this.theApp = app;
    this.bundle = app.getResourceBundle();
    this.wiz = wiz;
    super.setTitle(ResourceStrings.getString(bundle, "mu_wiz_select_method_step"));

    constructStep ();
  }

  /**
   * Compares the command against the three constants. An unknown command leaves radioSelection
   * unchanged.
   */
  public void actionPerformed (ActionEvent evt) {
    if (evt.getActionCommand().equals(FILE_CMD)) {
        radioSelection = 1;
    } else if (evt.getActionCommand().equals(TYPE_CMD)) {
        radioSelection = 2;
    } else if (evt.getActionCommand().equals(AUTO_CMD)) {
        radioSelection = 3;
    }
  }

  public void constructStep () {

  	GridBagLayout	gridbag		= new GridBagLayout();
  	setLayout(gridbag);

  	// Flow Area

  	FlowArea content = new FlowArea (ResourceStrings.getString(bundle, "mu_wiz_select_method"));

  	Constraints.constrain(this, content, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
  				GridBagConstraints.WEST,
  				1, 0, 5, 5, 5, 5);

    JPanel innerPanel   = new JPanel();
  	// The inner panel reuses the card's GridBagLayout instance. GridBagLayout keys its stored
  	// constraints by component, so one instance can lay out both containers.
  	innerPanel.setLayout(gridbag);
  	Constraints.constrain(this, innerPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
  			GridBagConstraints.WEST, 1, 0, 0, 0, 0, 0);

    fileRBtn = new JRadioButton();
    setButtonMnemonic(fileRBtn, "mu_wiz_ascii_file");
    // Preselecting the file option means the group starts with one button selected, so stop() has
    // a branch to take even if the user never clicks.
    fileRBtn.setSelected(true);
    fileRBtn.setActionCommand(FILE_CMD);
  	Constraints.constrain(innerPanel, fileRBtn, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
  			GridBagConstraints.WEST, 0, 0, 10, 10, 0, 10);
    // start() requests focus on this button again each time the card is shown.
    fileRBtn.requestFocus();

    typeRBtn = new JRadioButton();
    setButtonMnemonic(typeRBtn, "mu_wiz_second_choice");
    typeRBtn.setActionCommand(TYPE_CMD);
  	Constraints.constrain(innerPanel, typeRBtn, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
  			GridBagConstraints.WEST, 0, 0, 10, 10, 0, 10);

    autoRBtn = new JRadioButton();
    setButtonMnemonic(autoRBtn, "mu_wiz_third_choice");
    autoRBtn.setActionCommand(AUTO_CMD);
    Constraints.constrain(innerPanel, autoRBtn, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.WEST, 0, 1, 10, 10, 0, 10);

    // dummy widget to swallow extra space
    Constraints.constrain(this, new JPanel(), 0, 2, 1, 1, GridBagConstraints.BOTH,
          GridBagConstraints.WEST, 1, 1, 0, 0, 0, 0);

    // The group keeps exactly one button selected once a selection exists, so the final else in
    // stop() only runs if none is selected.
    ButtonGroup  bg = new ButtonGroup ();
    bg.add(fileRBtn);
    bg.add(typeRBtn);
    bg.add(autoRBtn);

    fileRBtn.addActionListener(this);
    typeRBtn.addActionListener(this);
    autoRBtn.addActionListener(this);

    // Pins the minimum sizes to the preferred sizes so that GridBagLayout does not collapse these
    // areas when space is tight.
    content.setMinimumSize(content.getPreferredSize());
    innerPanel.setMinimumSize(innerPanel.getPreferredSize());
  }

  public boolean isSubStep () {
  	return false;
  }

  /**
   * Both listeners register themselves in helpListeners (capacity 2, one slot each), and
   * ContextHelpListener.loadHelp() then loads them together. All three buttons share one context
   * listener, so focusing any of them shows the same help entry.
   */
  public void loadHelp() {
    Vector helpListeners = new Vector(HELP_CACHE_SIZE);

    infoPanel = wiz.getInfoPanel();

    // Context Help
    UMgrContextHelpListener  help = new UMgrContextHelpListener(theApp, helpListeners,
                                                                  infoPanel, "uadd_multi_wiz_select_method");

    fileRBtn.addFocusListener(help);
    typeRBtn.addFocusListener(help);
    autoRBtn.addFocusListener(help);

    // Overview help
    overviewHelpListener = new UMgrContextHelpListener(theApp, helpListeners, infoPanel,
                                          "uadd_multi_wiz_select_method_step");

    ContextHelpListener.loadHelp(helpListeners);
  }

  public void reset() {
  }

  /**
   * Overwrites the actionString field on every call, so the field holds only the last key used.
   */
  private void setButtonMnemonic(AbstractButton button, String key) {
    actionString = new ActionString (bundle, key);
    button.setText(actionString.getString());
    button.setMnemonic(actionString.getMnemonic());
  }

  /**
   * As the first step, this card allows Next but blocks Back, and it never allows Finish. It also
   * installs the overview help in the shared info panel.
   */
  public void start () {
	super.start();
   	fileRBtn.requestFocus();
    setProperty("vwp.canmoveforward", "vwp.true");
    setProperty("vwp.canmovebackward", "vwp.false");
    setProperty("vwp.finishstate", "vwp.false");
    infoPanel.setFocusListener(overviewHelpListener, true);
  }

  /**
   * Backward motion returns true without changing the route. Returning false blocks the move.
   */
  public boolean stop (boolean fwd) {
  	// don't do anything on backward motion
    if (!fwd) {
      return true;
    }
    
    String nextId = null;
    
    if (fileRBtn.isSelected()) { 
        nextId = "textFileCard";     
    } else if (typeRBtn.isSelected()) { 
        nextId = "typeNamesCard";
    } else if (autoRBtn.isSelected()) {
        nextId = "autoNamesCard";
    } else { 
        return false;
    }

    // Records the chosen branch as the successor of the current card. For example, with typeRBtn
    // selected, Next leads to "typeNamesCard".
    getManager().setNext(getManager().getCurrent(), nextId);
    return true;
  }
}
