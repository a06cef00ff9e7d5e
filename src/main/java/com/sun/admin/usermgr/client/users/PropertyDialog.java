/*
 * Shows a non-modal property dialog for one user account and applies the edits. The constructor
 * clones the passed UserObj into userObj, puts an AdminUserTabs pane in the base dialog's right
 * panel, enables OK only with user-manager write authorization, and centres the dialog on screen.
 * OK runs doOk, which validates and applies the update on a worker thread. The applyInProgress
 * flag, guarded by applyLock, stops a second OK or a Cancel while that thread runs. If the user
 * name changed, the selected tree node and the user-policy key are renamed to match.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Property dialog for a single user account.
 */

public class PropertyDialog extends AdminDialog {
	AdminUserTabs         adminUserTabs;
    private String userType;
    UserObj	               userObj;
    /**
     * The user as passed in; doOk compares its name with the edited copy's to detect a rename.
     */
    UserObj                oldUserObj = null;
	private GenInfoPanel infoPanel;
    private JPanel blankPanel;
	private JButton propOKBtn, propCancelBtn;
    VUserMgr theApp;
    private ResourceBundle bundle;
	private ServiceWrapper userMgr;
    /**
     * True from the moment OK starts an update until its worker thread ends; read and written only
     * under applyLock.
     */
    Boolean applyInProgress = new Boolean(false);
    private final Object applyLock = new Object();

	public PropertyDialog(VUserMgr theApp,
                                Frame parent,
                                UserObj oldUserObj) {
		super(parent, "", false);
        AdminCommonTools.CMN_HandleOutput ("this is a large dialog");
		this.theApp = theApp;

        bundle = theApp.getResourceBundle();
		userMgr = theApp.getUserMgr();

        this.oldUserObj = oldUserObj;
        // The edits go to a clone, so the passed object keeps the old values, such as the old user
        // name, that doOk compares against.
        userObj = (UserObj)this.oldUserObj.clone();
        
        this.setUserObj(userObj);
        this.setTitle (ResourceStrings.getString(bundle, "user_props") +
                " " + oldUserObj.getUserName());

		infoPanel =	getInfoPanel();
		Vector focusComps = new Vector<Component>(10);

        // Set up the Ok and Cancel buttons from the base class.
		propOKBtn = getOKBtn();
		propOKBtn.addActionListener(new OKCancelButtonListener());
		// OK starts disabled and is enabled only when the service reports write authorization.
		propOKBtn.setEnabled(false);
         
        boolean hasPasswdAuth = false;

        if (theApp.getUserMgr().hasUserMgrWriteAuth()) {
		    propOKBtn.setEnabled(true);
        }

        if (theApp.getUserMgr().hasUserMgrPasswdAuth()) {
            hasPasswdAuth = true;
        }


		propCancelBtn = getCancelBtn();
		propCancelBtn.addActionListener(new OKCancelButtonListener());

        // The tabs are built from the original object, and hasPasswdAuth passes the password
        // authorization on to them.
        adminUserTabs = new AdminUserTabs(theApp, oldUserObj, infoPanel,
                                          hasPasswdAuth);

        // Add the tabbed pane to the blank Right panel.
        blankPanel = getRightPanel();
        blankPanel.add(adminUserTabs);

        // The dialog is packed before centring so that getSize returns the laid-out size.
        pack();

        setDefaultFocusListener(
            new UMgrContextHelpListener(theApp, focusComps, 
                                                infoPanel,
                                                "uprop"
                                               ), true);

		// For example, a 1280x1024 screen and a 600x400 dialog give the location (340, 312).
		Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation( size.width/2 - getSize().width/2,
				 size.height/2 - getSize().height/2);
	}


	// The UI will not be active and you will see the hour glass
	// while the the thread is processing an update.

	private void doOk() {
		// Test-and-set under the lock: a second OK while an update runs returns at once, so only
		// one worker thread is ever active.
		synchronized (applyLock) { // test and set
			if (applyInProgress.booleanValue()) {
                // An Action has been performed and is in progress. We
                // cannot have another Action invoked. Just return.
				return;
            } else {
				applyInProgress = Boolean.TRUE;
            }
		}

		Thread t = new Thread() {
			public void run() {
				// The busy cursor stays on until waitOff at the end of this thread.
				theApp.waitOn();

				userObj = getUserObject();

                // Check the UserObj and apply the update if OK.
                if (adminUserTabs.isUpdatePropsOK(userObj)) {
                    // The dialog closes only when the tabs accept the update; otherwise it stays
                    // open, and the flag is cleared below so OK can be pressed again.
                    dispose();

                    // Update the View
                    String oldUserName = oldUserObj.getUserName();
                    String newUserName = userObj.getUserName();
                    if (!oldUserName.equals(newUserName)) {
                        Content currentContent =
                                    theApp.getTree().getCurrentContent(); 
	                    // This takes the first selected node in the current content to be this
	                    // user's node, and gives it the new name and the updated object.
	                    VScopeNode vTreeNode = (VScopeNode)
		                    currentContent.getSelected().elementAt(0);
                        vTreeNode.setText(newUserName);
                        vTreeNode.setPayload(userObj);
                        VConsoleEvent vce = new VConsoleEvent(theApp,
			                "vconsole.updatescope",
			                currentContent.getTreeNode());
	                    // The "vconsole.updatescope" event asks the console to refresh the scope
	                    // under the content's tree node.
	                    theApp.fireConsoleAction(vce);

                        UserPoliciesDlg.renameUserPolicyKey(oldUserName,
                                                            newUserName);
                    }
                }

				// The flag is cleared whether or not the update succeeded.
				synchronized (applyLock) { // test and set
					applyInProgress = Boolean.FALSE;
                }

				theApp.waitOff();
			}
		};
		t.start();
	}
    
    /**
     * Handles the Ok and Cancel buttons.
     */

	class OKCancelButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			// The same listener class serves both buttons, and the event source tells them apart.
			if (e.getSource() == propOKBtn) {
                doOk();
			} else {
				synchronized (applyLock) { // test that its ok
					// Cancel is ignored while an update runs, so the dialog cannot close under the
					// worker thread.
					if (applyInProgress.booleanValue()) { // cant cancel
						return;
                    }
                }
				dispose();
			}
		}
	}

/***************************************************************
 *
 *  Interface methods to retrieve and set UserObj.
 *
***************************************************************/

    public UserObj getUserObject () {
		// Returns the edited clone; doOk hands this object to the tabs for validation.
		return userObj;
	}

	public void setUserObj (UserObj userObj) {
		this.userObj = userObj;
	}

}
