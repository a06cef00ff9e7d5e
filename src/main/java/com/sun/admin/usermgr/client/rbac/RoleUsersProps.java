/*
 * Shows and edits the users assigned to a role in a single list editor. createGui seeds the editor
 * from the "members" attribute of the role's SolAuthAttrs and treats a missing attribute set or
 * attribute as an empty list. Each typed name is checked with CheckSyntax before it is accepted.
 * The constructor then wires the context-help listeners and loads help in the background, and
 * updateUsersProps writes the editor's current list back as "members".
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.ExtAttrObj;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JListEditor;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;

//
// This class is the "Role Assigned To Users" tab for SOLSerevr
// 
//

public class RoleUsersProps extends UMgrPropsPanel {
    // private data members
    private JListEditor userAddDelPanel;
    private VUserMgr    theApp;
    private ResourceBundle bundle;

    private ActionString actionString;
    private GenInfoPanel infoPanel;


    // Constructor
    public RoleUsersProps(VUserMgr app, UserObj obj, GenInfoPanel panel) { 

	theApp = app;
	bundle = app.getResourceBundle();
	infoPanel = panel;

        // Create the GUI
        createGui(obj);

	// context help for the parts of the list editor
        Vector vector = new Vector(5);
        UMgrContextHelpListener userAddDelPanel_name = new UMgrContextHelpListener(
					theApp, vector,
					infoPanel,
					"rprop_users_name");
        UMgrContextHelpListener userAddDelPanel_list = new UMgrContextHelpListener(
                                        theApp, vector,
                                        infoPanel,
                                        "rprop_users_list");
        // Only the first four slots receive listeners, the name and list listeners twice each; the
        // last two are null.
        userAddDelPanel.setFocusListeners(
            userAddDelPanel_name,
	    userAddDelPanel_list,
            userAddDelPanel_name,
	    userAddDelPanel_list,
	    null,
	    null);
	// one listener for all the components in this dialog panel
        focusListener = new UMgrContextHelpListener(
                                        theApp, vector,
                                        infoPanel,
                                        "rprop_users");

        // getFocusListener resolves to this panel's method, since Thread has none, so the thread
        // starts only after focusListener is assigned above; load failures are ignored.
        Thread t = new Thread() {
                public void run() {
                    try {
                        ContextHelpListener.loadHelp((UMgrContextHelpListener) getFocusListener() );
                    } catch (Exception e) {}
                }

        };
        t.start();

    }

    private void createGui(UserObj obj) {
	// i is the grid row: the label sits in row 0 and the editor in row 1.
	int i = 0;

	GridBagLayout layout = new GridBagLayout();
	GridBagConstraints constraints = new GridBagConstraints();
       	setLayout(layout);

	JLabel assignedToLabel = new JLabel();
        actionString = new ActionString(bundle, "role_users_assigned");
        assignedToLabel.setText(actionString.getString());
        assignedToLabel.setDisplayedMnemonic(actionString.getMnemonic());
        Constraints.constrain(this, assignedToLabel, 0, i, 1, 1,
                              GridBagConstraints.NONE, GridBagConstraints.WEST,
                              1.0, 0.0, 12, 12, 0, 0);
	i=i+1;

	ExtAttrObj solRoleAttrs = obj.getSolAuthAttrs();
	Vector authUserVec;
	// A role with no attribute set, or with no "members" entry, starts with an empty list rather
	// than null, so setOutItems always receives a vector.
	if( solRoleAttrs == null) {
	   // create a new list if no role attributes exist yet.
	    authUserVec = new Vector();
	} else {
	    authUserVec = solRoleAttrs.getAttribute("members");
	    if(authUserVec == null){
		authUserVec = new Vector();
	    }
	}

	// The editor starts with an empty first vector and the current members as its out items, which
	// updateUsersProps later reads back.
	userAddDelPanel = new JListEditor(new Vector(), false);
        userAddDelPanel.setOutItems(authUserVec);
	userAddDelPanel.setUpAddShortcut();
	userAddDelPanel.setVerifyListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Each new entry is checked with CheckSyntax.isNameOK; a bad name shows the error text and
		// acceptInput(false) rejects it, so only names that pass the check reach the list.
		if(!CheckSyntax.isNameOK(e.getActionCommand())) {
		    String str = CheckSyntax.getErrorString();
                    new ErrorDialog(theApp.getFrame(), str);
		    userAddDelPanel.acceptInput(false);
		} else {
		    userAddDelPanel.acceptInput(true);
		}
	    }
	});

	userAddDelPanel.setColumns(15);
	userAddDelPanel.setVisibleRows(8);
        
	assignedToLabel.setLabelFor(userAddDelPanel);
	Constraints.constrain(this, userAddDelPanel, 0, i, 1, 1, 
		    GridBagConstraints.NONE,
		    GridBagConstraints.NORTHWEST, 1.0,
		    1.0, 12, 12, 0, 0);
    }

    // called when 'owning' dialog is about to be closed and all components
    // will be asked to send their info to the UserObj
    public UserObj updateUsersProps(UserObj obj) { 

	// A role without attributes gets a fresh UserAttrObj. "members" is replaced as a whole by the
	// editor's list, and the same obj is returned, changed in place.
	UserAttrObj solRoleAttrs = obj.getSolAuthAttrs();

	if (solRoleAttrs == null) {
	    solRoleAttrs = new UserAttrObj();
	}

	solRoleAttrs.setAttribute("members", 
					userAddDelPanel.getOutItems());
	obj.setSolAuthAttrs(solRoleAttrs);
	return(obj);
    }
}
