package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.DateWidget;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.ShellComboPanel;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This class provides the panel which asks the user for account
 * information:  login shell, and expiration date.
 */

public class AdminMultiUserAcctInfoStep extends VWizardCard {

    VUserMgr theApp;
    ResourceBundle bundle;

  /**
   * Initialize controls and constraints
   *
   * @param theApp A VUserMgr object representing this application.
   * @param wiz the AdminMultiUserWiz object which is this is a child of.
   */

  public AdminMultiUserAcctInfoStep(VUserMgr theApp, AdminMultiUserWiz wiz) {
      super();

      this.theApp = theApp;
      this.bundle = theApp.getResourceBundle();
      this.wiz = wiz;

      super.setTitle(ResourceStrings.getString(bundle, "mu_wiz_acctinfo_step"));
      constructStep();
  }

  public void constructStep() {
      GridBagLayout gb = new GridBagLayout();
      setLayout(gb);

      /*
       * Primary explain area
       */
      FlowArea explain = new FlowArea(ResourceStrings.getString(
                                      bundle, "mu_wiz_acctinfo_explain"));
      Constraints.constrain(this, explain, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.WEST, 1.0, 0.0,
			    5, 5, 5, 5);

      /*
       * The login shell items are in their own panel.
       */
      
      loginPanel = new JPanel();
      loginPanel.setLayout(gb);
      Constraints.constrain(this, loginPanel, 0, 1, 1, 1,
			    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 5, 5);

      actionString = new ActionString(bundle, "mu_wiz_login_shell");

      /*
       * Login shell
       */
      
      JLabel loginShellLbl = new JLabel(actionString.getString());
      loginShellLbl.setDisplayedMnemonic(actionString.getMnemonic());
      Constraints.constrain(loginPanel, loginShellLbl,
			    0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
			    5, 10, 0, 0);

      shellCombo = new ShellComboPanel(bundle);
      // Labels the inner combo rather than the wrapping panel, so the label's mnemonic moves focus
      // to the combo itself.
      loginShellLbl.setLabelFor(shellCombo.getShellCombo());

      Constraints.constrain(loginPanel, shellCombo, 1, 0, 1, 1,
			    GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
			    5, 10, 0, 5);

      // Account Availability
      acctExpPanel = new JPanel();
      acctExpPanel.setLayout(gb);
      Constraints.constrain(this, acctExpPanel, 0, 2, 1, 1,
			    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 5, 10, 5, 5);

      // radio buttons
      alwaysRBtn = new JRadioButton();
      setButtonMnemonic(alwaysRBtn, "sol_gen_props_accAvail");
      alwaysRBtn.setSelected(true);
      Constraints.constrain(acctExpPanel, alwaysRBtn, 0, 0, 1, 1, GridBagConstraints.NONE,
			    GridBagConstraints.WEST, 1.0, 0.0, 5, 10, 0, 5);
      
      untilRBtn = new JRadioButton();
      setButtonMnemonic(untilRBtn, "sol_gen_props_accLock");
      Constraints.constrain(acctExpPanel, untilRBtn, 0, 1, 1, 1, GridBagConstraints.NONE,
			    GridBagConstraints.WEST, 1.0, 0.0, 5, 10, 0, 5);
      
      //date widget
      dateField = new DateWidget(null);
      // Starts disabled to match the initially selected "always" button; RadioBtnListener enables
      // it only while the expiry button is chosen.
      dateField.setEnabled(false);
      Constraints.constrain(acctExpPanel, dateField, 0, 2, 1, 1,
			    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 0, 25, 0, 5);

      // button group
      RadioBtnListener rbListener = new RadioBtnListener();
      alwaysRBtn.addActionListener(rbListener);
      untilRBtn.addActionListener(rbListener);
      // Grouping makes the two buttons mutually exclusive; the listener only drives the date
      // field's enabled state.
      ButtonGroup bg = new ButtonGroup();
      bg.add(alwaysRBtn);
      bg.add(untilRBtn);

      // An empty filler in the last row takes all spare weight, so the real content stays packed
      // at the top.
      Constraints.constrain(this, new JPanel(), 0, 3, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
  }

  /**
   * Checks that the expiration year is not in the past,
   * and that it is a valid date.
   *
   * @return boolean indicating whether or not the exp. date is valid
   */

  public boolean isExpireDateSyntaxOK() {
      boolean okStatus = true;

      // The date is checked only when the expiry button is selected; with "always" selected,
      // whatever the date field holds passes.
      if (untilRBtn.isSelected()) {
	  // Both conditions must hold: the year has to pass isYearNotPast and the whole date has to
	  // pass isValidDate.
	  if (dateField.isYearNotPast() && dateField.isValidDate()) {
	      okStatus = true;
	  } else {
	      okStatus = false;
	  }
      }
      return okStatus;
  }

  /**
   * Verify that the login shell has been entered.
   */

  public boolean isShellSyntaxOK() {
      boolean okStatus = true;

      // Only an empty shell path is rejected here; any non-empty string passes.
      if (shellCombo.getShellPath().equals("")) {
	  okStatus = false;
      }

      return okStatus;
  }
  
  public boolean isSubStep() {
      return false;
  }

  public void loadHelp() {
      // HELP_CACHE_SIZE is only the initial capacity; the Vector grows if more keys are added.
      Vector keys = new Vector(HELP_CACHE_SIZE);
      
      infoPanel = wiz.getInfoPanel();
      
      // Add focus listeners
      UMgrContextHelpListener phl = 
	  new UMgrContextHelpListener(theApp, keys, infoPanel,
				      "utemp_add_gen_available");
      
      alwaysRBtn.addFocusListener(phl);
      untilRBtn.addFocusListener(phl);
      dateField.addFocusListener(phl);



      UMgrContextHelpListener shl = 
	  new UMgrContextHelpListener(theApp, keys, infoPanel,
				      "utemp_add_gen_shell");
      
      // the shellPath also should show help on focus
      theApp.addHelpListener(shellCombo.getShellCombo(), shl);


      overviewHelpListener = 
	  new UMgrContextHelpListener(theApp, keys, infoPanel,
				      "uadd_multi_wiz_acct_info_step");
      
      // load all the help topics
      ContextHelpListener.loadHelp(keys);
  }        
  
  public void reset() {
  }
  
  /**
   * Set the mnemonic character for a button, and its label.
   *
   * @param button the button whose label and mnemonic should be set
   * @param label - a key to be used to look up the button's mnemonicString property
   */

  private void setButtonMnemonic(AbstractButton button, String label) {
      // This reuses the shared actionString field, so after construction it holds the strings of
      // the last button set up.
      actionString = new ActionString(bundle, label);
      button.setText(actionString.getString());
      // Set display mnemonic as well for key accessibility
      button.setMnemonic(actionString.getMnemonic());
  }

  public void start() {
      
      super.start();
      // Forward is always allowed here because the checks are deferred to stop.
      setProperty("vwp.canmoveforward", "vwp.true");
      setProperty("vwp.canmovebackward", "vwp.true");
      setProperty("vwp.finishstate", "vwp.false");
      // loadHelp assigns infoPanel and overviewHelpListener, so it has to run before start;
      // otherwise this line throws a NullPointerException.
      infoPanel.setFocusListener(overviewHelpListener, true);
  }
  

  /**
   * Checks the appearance (style, format, validity) of the data entered.
   *
   * @return true if data is valid, false otherwise.
   */

  public boolean stop(boolean canceled) {

      if (canceled == false) {
	  return true; // no syntax checking is necessary
      }
      
      // Check exp date for proper syntax

      if (!isExpireDateSyntaxOK()) {
	  return false;
      }

      // Check login shell

      if (!isShellSyntaxOK()) {
	  ErrorDialog ed = new ErrorDialog(null, ResourceStrings.getString(bundle, "er_invalid_shell"));
	  return false;
      }

      /*
       * Retrieve the values from the fields and
       * send them to the wizard.
       */

      wiz.setShellPath(shellCombo.getShellPath());
      
      // A never-expiring account is recorded with an empty expiration string rather than a date.
      if (alwaysRBtn.isSelected()) {
	  wiz.setExpirationDate("");
	  wiz.setAcctState("acct_never_expires");

      } else if (untilRBtn.isSelected()) {
	  // The date string is read only in this branch. alwaysRBtn starts selected and the group
	  // keeps one button selected, so exactly one branch runs.
	  wiz.setExpirationDate(dateField.getDateString());
	  wiz.setAcctState("acct_expires");
      }
      
      wiz.getManager().setNext(getManager().getCurrent(),
						    "passwdCard");
      
      return true;
  }
  
  // Fields  
  private AdminMultiUserWiz wiz;
  
  private JPanel loginPanel;
  private JPanel acctExpPanel;
  
  private ShellComboPanel shellCombo;
  
  private JRadioButton alwaysRBtn;
  private JRadioButton untilRBtn;
  
  private JTextField otherShellField;
  private DateWidget dateField;
  
  private ActionString actionString;
  
  private GenInfoPanel infoPanel; 
  private UMgrContextHelpListener overviewHelpListener;

  public static final int HELP_CACHE_SIZE = 2;
  
    class RadioBtnListener implements ActionListener {
	public RadioBtnListener() {
	    super();
	}

	public void actionPerformed(ActionEvent event) {
	    
	    // Only the two radio buttons register this listener, so no other source changes the date
	    // field.
	    if (event.getSource() == alwaysRBtn) {
		dateField.setEnabled(false);
	    } else if (event.getSource() == untilRBtn) {
		dateField.setEnabled(true);
	    }
	    acctExpPanel.repaint();
	}
  }
}
