/*
 * Builds the Rights tab of a role's properties by wrapping one RightsPanel and giving both of its
 * trees the tab's context-help focus listener. updateRightsProps later writes the granted rights
 * into the role's Solaris attributes.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

/**
 * The Rights tab of the role properties: the rights assigned to the role.
 */
public class RoleRightsProps extends UMgrPropsPanel {

    private RightsPanel rightsPanel;

    public RoleRightsProps(VUserMgr theApp, UserObj userObj, GenInfoPanel infoPanel) {
	setLayout(new GridBagLayout());
	focusListener = new UMgrContextHelpListener(theApp, new Vector(10), infoPanel, "rprop_rights");
	// the help thread reads focusListener, so it starts after the assignment
	new RoleRightsHelpLoader(this).start();
	// isNew is false, so the rights already assigned to the role start on the granted side.
	rightsPanel = new RightsPanel(theApp, infoPanel, false, userObj);
	Constraints.constrain(this, rightsPanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
	    GridBagConstraints.CENTER, 1.0, 1.0, 10, 10, 10, 10);
	rightsPanel.profPanel.srcTree.addFocusListener(focusListener);
	rightsPanel.profPanel.dstTree.addFocusListener(focusListener);
    }

    public UserObj updateRightsProps(UserObj userObj) {
	UserAttrObj uao = userObj.getSolAuthAttrs();
	// A role without Solaris attributes gets a new UserAttrObj to carry the granted list.
	userObj.setSolAuthAttrs(rightsPanel.updateRightProps(uao == null ? new UserAttrObj() : uao));
	return userObj;
    }
}
