/*
 * Builds the groups panel for a role. It shows a fixed primary group label reading sysadmin and a
 * MemberSelectorPanel that moves group names between an available list and the role's secondary
 * groups. Group names come from the application's all-groups cache, which is filled from the user
 * manager on first use, and are sorted before the two lists are formed. The help listeners share
 * one topic Vector, and a GrpHelpLoader thread loads the topics after construction.
 * checkNumberSecondaryGroups enforces the group limit with an ErrorDialog, and updateGrpProps
 * writes the selector's items back as the role's secondary groups.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.MemberSelectorPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;

/************************
 * The is the panel for the groups property panel.  It uses the
 * MemberSelectorPanel to get lists of groups available to the user
 * and allows the user to create secondary groups.  The primary group
 * is uneditable.
 *
 ***/
public class  RoleGrpProps extends UMgrPropsPanel {

    /**
     * Always shows sysadmin; updateGrpProps never touches the primary group.
     */
    private SelectableLabel	primaryGroup;


    /**
     * Its getOutItems list is what updateGrpProps saves as secondary groups and what
     * checkNumberSecondaryGroups counts.
     */
    private MemberSelectorPanel         memberPanel;

    private VUserMgr            theApp;
    private ResourceBundle      bundle;
    private GenInfoPanel infoPanel;
    private ActionString        actionString;

  public RoleGrpProps(VUserMgr theApp, UserObj theUser, GenInfoPanel infoPanel)  {

    this.theApp = theApp;
    bundle      = theApp.getResourceBundle();
    this.infoPanel = infoPanel;
    createGui( theUser);

     //Create a Vector of HelpTopic objects we want to attach to
        //the textfields, etc.
    Vector helpTopics = new Vector(5);

    //Add the listeners
    primaryGroup.addFocusListener(
		new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
			"rprop_groups_prim"));
    UMgrContextHelpListener availListener =
		new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
			"rprop_groups_avail");
    UMgrContextHelpListener membListener =
		new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
			"rprop_groups_memb");
    // Only the available and member lists get help listeners; the remaining four listener slots
    // are passed as null.
    memberPanel.setFocusListeners(availListener, membListener,
		    null, null, null, null);
    focusListener = new UMgrContextHelpListener(theApp, helpTopics, this.infoPanel,
			"rprop_groups");

    // Load the help topics into memory in a separate thread
    (new GrpHelpLoader(this)).start();
  }

  public boolean checkNumberSecondaryGroups() {
    // Only a count strictly greater than the limit fails. With a limit of N, N groups are
    // accepted, while N+1 shows the error dialog and returns false.
    if(memberPanel.getOutItems().size() > SolGroupAttr.getMaximumGroupNumber()) {
	    String tooManyerrorStr =
		    ResourceStrings.getString
			(bundle,
			"sol_grp_props_er_too_many_secondary_groups");
			new ErrorDialog(theApp.getFrame(), tooManyerrorStr);
		return false;
     }
    else
	return true;
  }

  private void createGui( UserObj theUser) {
    SolGroupAttr solGroupAttr = theUser.getSolGroupAttr();

    GridBagLayout       gridBag = new GridBagLayout();
    GridBagConstraints  constraints = new GridBagConstraints();

    this.setLayout(gridBag);


    JLabel primGroupLabel = new JLabel();
    actionString = new ActionString(bundle, "au_wiz_user_group" );
    primGroupLabel.setText(actionString.getString());
	primGroupLabel.setDisplayedMnemonic(actionString.getMnemonic());
    Constraints.constrain(this, primGroupLabel, 0, 0, 1, 1,
                          GridBagConstraints.NONE, GridBagConstraints.WEST,
                          0, 0, 12, 12, 0, 0);

    // Get Vector of the GroupObjs
    Vector groupObjsCache  = theApp.getAllGroupsCache();
    // On a cache miss, the full group list is fetched and cached for later panels. If the fetch
    // throws AdminException, the error is reported, an empty list is used and the cache is not
    // set, so a later panel fetches again.
    if (groupObjsCache == null) {
        try {
            groupObjsCache  = theApp.getUserMgr().getAllGroups();
            theApp.setAllGroupsCache(groupObjsCache);
        } catch (AdminException theExc) {
            groupObjsCache   = new Vector();
            theApp.reportErrorException(theExc);
        }
    }

    String[]    allGroupNames = new String[groupObjsCache.size()];

    // Pull out the group names
    for (int i=0; i<allGroupNames.length; i++) {
      GroupObj  aGO = (GroupObj) groupObjsCache.elementAt(i);
      allGroupNames[i] = new String(aGO.getGroupName());
    }

    // Alphabetize it
    Sort.sort(allGroupNames);

    // The primary group is displayed as sysadmin regardless of the data in theUser.
    primaryGroup = new SelectableLabel("sysadmin");

	  primGroupLabel.setLabelFor(primaryGroup);
    Constraints.constrain(this, primaryGroup, 1, 0, 1,
                          1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                          1, 0, 12, 12, 0, 0);

    // currently anyone can become a member of any group so
    // everyone has the same group list.
    Vector          outVector = AdminCommonTools.CMN_ArrayToVector(allGroupNames);

    // get solaris group properties for user
    int secGroups = 0;

    // The count comes from getNumberSecondaryGroups, and the loop below walks that many entries of
    // getSecondaryGroups. With no SolGroupAttr the count is 0, so the member list starts empty.
    if(solGroupAttr != null ) {
        secGroups = solGroupAttr.getNumberSecondaryGroups();
    }

    AdminCommonTools.CMN_Trace3("NUMBER OF SECONDARY GROUPS"+secGroups);

    Vector      inVector  = new Vector(secGroups);


    String[]    realSecondaryGroups = new String[secGroups];
if(solGroupAttr != null ) {
  if(solGroupAttr.getSecondaryGroups() != null) {
	realSecondaryGroups =
	solGroupAttr.getSecondaryGroups();
  }
}
else {
    secGroups = 0;
}
    for (int i=0;i< secGroups; i++) {

        inVector.insertElementAt(realSecondaryGroups[i], i);
        // Each current secondary group moves from the available list to the member list, and
        // sysadmin is then removed from the available list. For example, sorted names other,
        // staff, sysadmin with secondary group staff give member [staff] and available [other].
        if (outVector.contains(realSecondaryGroups[i])) {
            outVector.removeElement(realSecondaryGroups[i]);
        }
    }
    // don't allow "sysadmin" as secondary group
    outVector.removeElement("sysadmin");
    ActionString  availLabel = new ActionString(bundle, "sol_grp_props_availGr");
    ActionString  memberOfLabel = new ActionString(bundle, "sol_grp_props_memberOf");
    ActionString  addLabel = new ActionString(bundle, "mu_wiz_usernames_btn2"  );
    ActionString  removeLabel = new ActionString(bundle, "sol_grp_props_remove" );

    memberPanel = new MemberSelectorPanel (outVector, inVector, false);
    memberPanel.setLabels(availLabel, memberOfLabel, addLabel, removeLabel);
    Constraints.constrain (this, memberPanel, 0, 1, 2, 1,
                           GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                           0, 1, 12, 12, 0, 0);
 }

  /**
   * Creates a SolGroupAttr when the role has none and replaces the secondary groups with the
   * selector's items. The stored count is kept equal to the array length, so an empty selection
   * stores a zero-length array with count 0. The same UserObj is returned.
   */
  public UserObj updateGrpProps ( UserObj theUser) {

    SolGroupAttr solGroupAttrToSet = theUser.getSolGroupAttr();

	if(solGroupAttrToSet == null) {
	   solGroupAttrToSet = new SolGroupAttr();
	}

    Vector outItems = memberPanel.getOutItems();
    int outSize = outItems.size();

    AdminCommonTools.CMN_Trace3("SIZE OF THE OUT items IS:"+outSize);

    String [] secondaryGroups = new String[outSize];

    outItems.copyInto(secondaryGroups);

    for(int i=0; i< secondaryGroups.length; i++) {
	AdminCommonTools.CMN_Trace3("2ndary Group:"+secondaryGroups[i]);
    }

    solGroupAttrToSet.setSecondaryGroups(secondaryGroups);
    solGroupAttrToSet.setNumberSecondaryGroups(secondaryGroups.length);
    theUser.setSolGroupAttr(solGroupAttrToSet);
    return theUser;
   }

} // end of class
