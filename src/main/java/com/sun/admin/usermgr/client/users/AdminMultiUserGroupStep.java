/*
 * Wizard card that lets the administrator choose one primary group for the users added by the
 * multi-user wizard. The constructor stores the application, its resource bundle and the wizard,
 * then builds the layout. That layout fetches every group from the user manager, sorts the names
 * and shows them in a combo box with "staff" preselected. loadHelp must run before start, because
 * start uses the info panel and overview listener that loadHelp sets. When stop gets a true flag,
 * it passes the selected group to the wizard and routes the next step to the home directory card.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class asks for primary group information.
 */

public class AdminMultiUserGroupStep extends VWizardCard {

    VUserMgr theApp;
    ResourceBundle bundle;

    // c'tor
    /**
     * Initialize controls and constraints
     *
     * @param theApp A VUserMgr object representing this application
     * @param wiz the AdminMultiUserWiz object which is this is a child of.
     */

    public AdminMultiUserGroupStep(VUserMgr theApp, AdminMultiUserWiz wiz) {
	super();
	    
	this.theApp = theApp;
	this.bundle = theApp.getResourceBundle();
	this.wiz = wiz;

	super.setTitle(ResourceStrings.getString(bundle, "mu_wiz_group_step"));
	constructStep();
    }

  public void constructStep() {
      GridBagLayout gb = new GridBagLayout();
      setLayout(gb);

      /*
       * Primary explain area
       */

      FlowArea explain = new FlowArea(ResourceStrings.getString(
                                      bundle, "mu_wiz_group_explain"));

      Constraints.constrain(this, explain, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.WEST, 1.0, 0.0, 5,
			    5, 5, 5);
      
      // set up panel that will have the primary group combo box
      JPanel userNamePanel = new JPanel();
      userNamePanel.setLayout(gb);
      Constraints.constrain(this, userNamePanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
			    GridBagConstraints.WEST, 1.0, 0.0, 25, 20, 0, 5);

      // label for primary group combo box
      actionString = new ActionString(bundle, "mu_wiz_user_group");
      JLabel primaryGroupLbl = new JLabel(actionString.getString());
      primaryGroupLbl.setDisplayedMnemonic(actionString.getMnemonic());

      Constraints.constrain(userNamePanel, primaryGroupLbl, 0, 0, 1, 1, GridBagConstraints.BOTH, 
			    GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 0, 0);

      // The vector starts empty so that, if getAllGroups throws, the error dialog is shown and the
      // combo box is built with no entries.
      Vector vGrpObjs = new Vector();
      try {
	    vGrpObjs = theApp.getUserMgr().getAllGroups();	      
      } catch (AdminException ae) {
	 ErrorDialog ed = new ErrorDialog(null, ResourceStrings.getString(
						    bundle, "mu_wiz_group_err"));
      }
      
      // Copies each group's name into a plain array for sorting; the cast requires every element
      // of the returned vector to be a GroupObj.
      String groups[] = new String[vGrpObjs.size()];
      GroupObj grpObj  = null;
      for (int i=0; i<groups.length; i++) {
	  grpObj = (GroupObj) vGrpObjs.elementAt(i);
	  groups[i] = new String(grpObj.getGroupName());
      }
      // put the group names in ascending order
      Sort.sort(groups);

      groupCombo = new JComboBox(groups);
      // If no group named "staff" is in the list, JComboBox leaves the selection as it was: the
      // first name, or nothing when the list is empty.
      groupCombo.setSelectedItem("staff");
      primaryGroupLbl.setLabelFor(groupCombo);

      Constraints.constrain(userNamePanel, groupCombo, 1, 0, 1, 1, GridBagConstraints.NONE, 
			    GridBagConstraints.WEST, 1.0, 0.0, 0, 5, 0, 0);

      Constraints.constrain(this, new JPanel(), 0, 2, 1, 1, GridBagConstraints.BOTH,
			    GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
  }

  public boolean isSubStep() {
      return false;
  }

  public void loadHelp() {
      // Both listeners receive this same keys vector, and ContextHelpListener.loadHelp is called
      // only after both are created.
      Vector keys = new Vector(HELP_CACHE_SIZE);

      infoPanel = wiz.getInfoPanel();           

      // Add focus listeners
      UMgrContextHelpListener groupHelpListener = 
	  new UMgrContextHelpListener(theApp, keys, infoPanel,
				      "utemp_add_groups_primary");
      theApp.addHelpListener(groupCombo, groupHelpListener);

      overviewHelpListener = 
	  new UMgrContextHelpListener(theApp, keys, infoPanel,
				      "uadd_multi_wiz_group_step");
      ContextHelpListener.loadHelp(keys);
  }        
  
  public void reset() {
  }

  public void start() {      
      super.start();
      setProperty("vwp.canmoveforward", "vwp.true");
      setProperty("vwp.canmovebackward", "vwp.true");
      setProperty("vwp.finishstate", "vwp.false");
      // This needs infoPanel and overviewHelpListener from loadHelp; if start ran first, infoPanel
      // would be null here.
      infoPanel.setFocusListener(overviewHelpListener, true);
  }

  /**
   * Checks the appearance (style, format, validity) of the data entered.
   *
   * @return true if data is valid, false otherwise.
   */

  public boolean stop(boolean canceled) {
      // With a false flag the card returns true without storing a group or setting the next card.
      if (canceled == false) {
	  return true;
      }
      
      // The cast holds because the combo box is filled from a String array. With an empty list,
      // getSelectedItem returns null and null is passed to the wizard.
      String primaryGroup = (String)groupCombo.getSelectedItem();
      wiz.setPrimaryGroup(primaryGroup);
      
      // Makes "homeDirCard" the step that follows this card.
      wiz.getManager().setNext(getManager().getCurrent(),
						    "homeDirCard");
							  
      return true;
  }
  
  // Fields  
  private AdminMultiUserWiz wiz;
  private JComboBox groupCombo;
  private ActionString actionString;

  // help-related fields
  private GenInfoPanel infoPanel;
  private UMgrContextHelpListener overviewHelpListener;  

  /**
   * Sets the starting capacity of the keys vector in loadHelp, which creates two help listeners.
   */
  public static final int HELP_CACHE_SIZE = 2;  
  
}
