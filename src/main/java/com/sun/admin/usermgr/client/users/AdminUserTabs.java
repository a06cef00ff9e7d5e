/*
 * Shows one existing user's properties as a set of tabs and saves the edits. setupSolTabs picks
 * the tabs from the password flag, whether the execution policy is "tsol", and the user manager's
 * authorizations. A change listener sets a visited flag for each tab as it is selected.
 * isUpdatePropsOK then validates and merges only the visited tabs into a clone of the user, writes
 * audit changes, sends one modify, and on a rename updates the console tree node and the policy
 * key.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.common.AuditClassObj;
import com.sun.admin.tsol.common.AuditUserObj;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.PartialSuccessObject;
import com.sun.admin.usermgr.common.SolServerPartialSuccessException;
import com.sun.admin.usermgr.common.UserMgrNameAlreadyInUseException;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.VException;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ResourceBundle;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AdminUserTabs extends JTabbedPane {
	private UserObj userObj = null;
	private GenInfoPanel infoPanel;

        private SolGenProps solGenProps;
	private SolGrpProps solGrpProps;
        private SolPassProps solPassProps;
        private TsolUserPassProps tsolPassProps;
	private TsolUserLabelProps tsolLabelProps;
	private AuditProps auditProps;
        private SolPassOpProps solPassOpProps;
        private SolHdirProps solHdirProps;
        private SolMailProps solMailProps;
        private RightsProps rightsProps;
	private SolRoleProps solRoleProps;

        /**
         * Only tabs whose flag is set are validated and merged, so an unopened panel never alters
         * the user; General starts true because it is the tab shown first.
         */
        private boolean isGenVisited;
        private boolean isPassVisited;
	private boolean isPassOpVisited;
        private boolean isGrpVisited;
        private boolean isHdirVisited;
        private boolean isMailVisited;
        private boolean isRightsVisited;
	private boolean isRoleVisited;
	/**
	 * Decides whether the password and password-option tabs are created at all.
	 */
	private boolean showPasswdTab;
	private VUserMgr theApp;
	private ResourceBundle bundle;
    private boolean isLabelVisited;
    private boolean isTsolPassVisited;

	private boolean isAuditVisited;
	/**
	 * Set when the execution policy is "tsol"; it swaps in the Tsol password panel and allows the
	 * label and audit tabs.
	 */
	private boolean isTsol = false;

	public AdminUserTabs(VUserMgr application, UserObj userobj,
	    GenInfoPanel infopanel, boolean showpasswd) {
		theApp = application;
		userObj = userobj;
		infoPanel = infopanel;
		bundle = theApp.getResourceBundle();

    		isGenVisited = true;
    		isPassVisited = false;
		isPassOpVisited = false;
    		isGrpVisited = false;
    		isHdirVisited = false;
    		isMailVisited = false;
		isRightsVisited = false;
		isRoleVisited = false;
		isTsolPassVisited = false;
    		isLabelVisited = false;
			isAuditVisited = false;

		if (theApp.getApplicationContext().getExecPolicy().equals("tsol") ){
			isTsol = true;
		}
		showPasswdTab = showpasswd;
		// Must run after the fields above are set, because setupSolTabs reads showPasswdTab and
		// isTsol.
		adminUserTabsInit();
	}

	//class to maintain the behavior of tab changing.
	class AdminUserTabsListener implements ChangeListener {

	      /**
	       * Matches the selected tab by reference against each panel field; fields for tabs that
	       * were never created stay null.
	       */
	      public void stateChanged(ChangeEvent e) {
            try {
              if (getSelectedComponent() == solGenProps) {
                solGenProps.requestFocus();
                isGenVisited = true;
              } else if (getSelectedComponent() == solPassProps) {
                solPassProps.requestFocus();
                isPassVisited = true;
              } else if (getSelectedComponent() == solPassOpProps) {
                solPassOpProps.requestFocus();
                isPassOpVisited = true;
              } else if (getSelectedComponent() == solGrpProps) {
                solGrpProps.requestFocus();
                isGrpVisited = true;
              } else if (getSelectedComponent() == solHdirProps) {
                solHdirProps.requestFocus();
                isHdirVisited = true;
              } else if (getSelectedComponent() == solMailProps) {
                solMailProps.requestFocus();
                isMailVisited = true;
              } else if (getSelectedComponent() == rightsProps) {
                rightsProps.requestFocus();
                isRightsVisited = true;
              } else if (getSelectedComponent() == solRoleProps) {
                solRoleProps.requestFocus();
                isRoleVisited = true;
              } else if (getSelectedComponent() == tsolPassProps) {
                tsolPassProps.requestFocus();
                isTsolPassVisited = true;
              } else if (getSelectedComponent() == tsolLabelProps) {
                tsolLabelProps.requestFocus();
                isLabelVisited = true;
              } else if (getSelectedComponent() == auditProps) {
                auditProps.requestFocus();
                isAuditVisited = true;
              }
            } catch (Exception ex) {
                new ErrorDialog(theApp.getFrame(), ex.getLocalizedMessage());
            }
                //add below code to make sure each Panel gain the Focus
                JTabbedPane tabbedPane = (JTabbedPane)e.getSource();
                // Assumes every tab added by setupSolTabs is a UMgrPropsPanel; any other component
                // would throw ClassCastException here.
                UMgrPropsPanel umpp =
                    (UMgrPropsPanel)tabbedPane.getSelectedComponent();
                if (umpp!=null) {
                    FocusListener fl = umpp.getFocusListener();
                    if (fl != null) {
                        // Delivers a synthetic FOCUS_GAINED straight to the panel's own listener,
                        // so the panel reacts even when no real focus transfer happened.
                        fl.focusGained(
                            new FocusEvent(tabbedPane, FocusEvent.FOCUS_GAINED));
                    }
                }
        }
    }

    /**
     * Lets a focus gain on the pane itself rerun the tab-change logic, so the current tab is
     * marked visited and its panel notified.
     */
    class TabPaneFocusListener implements FocusListener {
        AdminUserTabsListener cl;
        public TabPaneFocusListener(AdminUserTabsListener cl) {
            this.cl = cl;
        }
        public void focusGained(FocusEvent e) {
            cl.stateChanged(new ChangeEvent(e.getComponent()));
        }
        public void focusLost(FocusEvent e) {
        }

    }

	private void adminUserTabsInit() {
		AdminUserTabsListener listener =
		    new AdminUserTabsListener();
		// Registered before any tab exists, so adding the first tab, which Swing selects
		// automatically, already fires stateChanged.
		addChangeListener(listener);
		//if this Component is not visible,it can't get focus.
		//so we need this Listener to help it get
		//FocusListen.focusGained before get the focus.
		addFocusListener(new TabPaneFocusListener(listener));

		setupSolTabs(userObj);
    }

	/**
	 * Returns false to keep the dialog open when a visited tab fails validation or a name is
	 * already in use, and true once a modify has been attempted, even if it failed with a reported
	 * error. For example, if the Mail tab was visited and its mail syntax is bad, it returns false
	 * before anything is written.
	 */
	public boolean isUpdatePropsOK(UserObj orgUserObj) {
		boolean result = true;
		boolean doUpdate = false;
		ServiceWrapper umgr = theApp.getUserMgr();
		// Edits go into a clone so orgUserObj stays the unchanged baseline for the equals test and
		// for modifyUser.
		UserObj newUserObj = (UserObj)orgUserObj.clone();

		// isGenVisited starts true and is never cleared here, so these checks run on every call
		// and doUpdate is set whenever they pass; later visited panels receive the object built by
		// earlier ones.
		if (isGenVisited) {
			if (!solGenProps.isUserNameSyntaxOK()
			   || !solGenProps.isDescriptionSyntaxOK()
			   || !solGenProps.isShellSyntaxOK()
			   || !solGenProps.isExpireDateSyntaxOK()
			   ) {
				return false;
      		}
			doUpdate = true;
			newUserObj = solGenProps.updateGenProps(newUserObj);

		}
		if (isGrpVisited) {
			if (!solGrpProps.checkNumberSecondaryGroups())
			   return false;

			doUpdate = true;
			newUserObj = solGrpProps.updateGrpProps(newUserObj);
		}
	    if (isPassVisited) {
		if (!solPassProps.isPasswdSyntaxOK()) {
		    return false;
		}
		doUpdate = true;
		newUserObj = solPassProps.updateSolPassProps(newUserObj);
		// The password is merged into the object first and only then judged; a rejected password
		// returns false and the merged object is discarded.
		result = solPassProps.getPasswordGood();
		if (! result) {
		    return false;
		}
	    }

	    if (isPassOpVisited) {
		if (!solPassOpProps.isPasswdSyntaxOK()) {
		    return false;
		}
		doUpdate = true;
		newUserObj = solPassOpProps.updateSolPassOpProps(newUserObj);
	    }

		if (isHdirVisited) {
			if (!solHdirProps.isHdirSyntaxOK())
		  		return false;

			doUpdate = true;
		 	newUserObj = solHdirProps.updateSolHdirProps(newUserObj);

	    }

		if (isMailVisited) {
			if (!solMailProps.isMailSyntaxOK())
		  		return false;

			doUpdate = true;
		 	newUserObj = solMailProps.updateSolMailProps(newUserObj);
		 }
		 if (isRightsVisited) {
		 	doUpdate = true;
		 	newUserObj = rightsProps.updateRightsProps(newUserObj);

		 }
		if (isRoleVisited) {
		 	doUpdate = true;
			newUserObj = solRoleProps.updateSolRoleProps(newUserObj);
		}
        if (isLabelVisited) {
            doUpdate = true;
	    	  // The label data is merged before the validity test, but returning false throws the
	    	  // whole new object away.
	    	  newUserObj = tsolLabelProps.updateTsolUserLabelProps(newUserObj);
            //keep the user on this panel until its label data is valid
            if(tsolLabelProps.hasInvalidData()) {
                return false;
            }
        }
       if (isTsolPassVisited) {
            doUpdate = true;
            newUserObj = tsolPassProps.updateTsolUserPassProps(newUserObj);
            result = tsolPassProps.getPasswordGood();
        if (!result)
                    return false;
        }

        // Audit settings are written straight away, before and apart from the user modify, by
        // comparing whether the user had any always or never classes before and after the panel's
        // update.
        if (isAuditVisited) {
        int isChanged = 0;
        int isChanged1 = 0;

        AuditUserObj auditUserObj = newUserObj.getTsolAudit();

                if (auditUserObj != null) {
                    AuditClassObj[] acl0 = auditUserObj.getAlwaysListArray();
                    AuditClassObj[] acl1 = auditUserObj.getNeverListArray();

                    if (acl0.length > 0) {
                        isChanged = 1;
                    } else if (acl1.length > 0) {
                        isChanged = 1;
                    } else {
                        isChanged = 0;
                    }
                }

            newUserObj = auditProps.updateAuditProps(newUserObj);

            AuditUserObj auditUserObj1 = newUserObj.getTsolAudit();
            if (auditUserObj1 != null) {
                    AuditClassObj[] acl0 = auditUserObj1.getAlwaysListArray();
                    AuditClassObj[] acl1 = auditUserObj1.getNeverListArray();
                     if (acl0.length > 0) {
                         isChanged1 = 1;
                    } else if (acl1.length > 0) {
                         isChanged1 = 1;
                    } else {
                         isChanged1 = 0;
                    }
            }


                // Example: before, always holds one class; after, both lists are empty. That gives
                // isChanged 1 and isChanged1 0, so the audit entry is deleted. When after is
                // non-empty it is written, and when both are empty nothing is sent.
                if (isChanged != 0 || isChanged1 != 0) {
                    try {
                        if (isChanged1 != 0) {
                            theApp.getUserMgr().writeAuditUser(auditUserObj1);
                        } else if (isChanged != 0 && isChanged1 == 0) {
                            theApp.getUserMgr().deleteAuditUser(auditUserObj1.getUserName());
                        }
                    } catch (Exception e) {
                        // An audit failure is only reported; the user modify below still proceeds.
                        theApp.reportErrorException(e);
                    }
                }
        }

	if (doUpdate) {

            try {

                // Sends the modify only when the object demands it or at least one field differs
                // from the original.
                if (newUserObj.requireModify() || !newUserObj.equals(orgUserObj)) {

                UserObj returnUserObj =
                    umgr.modifyUser(newUserObj, orgUserObj);

                //if the username got changed, change the vscopenode
                if (!orgUserObj.getUserName().equals(returnUserObj.getUserName())) {
					Content cont = theApp.getTree().getCurrentContent();
					VScopeNode selectedObject = (VScopeNode)cont.getSelected().elementAt(0);
					selectedObject.setText(returnUserObj.getUserName());
					selectedObject.setPayload(returnUserObj);
					VConsoleEvent vce = new VConsoleEvent(theApp, "vconsole.updatescope",
										cont.getTreeNode());
					theApp.fireConsoleAction(vce);
					UserPoliciesDlg.renameUserPolicyKey(orgUserObj.getUserName(),
									    returnUserObj.getUserName());

			 	}
                }

            } catch (SolServerPartialSuccessException solExc) {
            	// A partial success shows only one failure: the home directory first, otherwise
            	// the mailbox, otherwise the exception's own message if it is non-empty.
            	PartialSuccessObject pso = solExc.getPartialSuccessObject();
            	if (pso != null) {
            		if (pso.getHomedirFailed()) {
            			Throwable failure = pso.getHomedirException();
            			if(failure != null){
            				new ErrorDialog(theApp.getFrame(),
					ResourceStrings.getString(bundle, "er_information"),
					failure.getLocalizedMessage(), true);
							}
					}else if (pso.getMailboxFailed()) {
						Throwable failure = pso.getMailboxException();
						if (failure != null) {
							new ErrorDialog(theApp.getFrame(),
								ResourceStrings.getString(bundle, "er_information"),
								failure.getLocalizedMessage(), true);
						}
					}else {
						String message = ((VException)solExc).getLocalizedMessage();
                        if (message!=null && !message.equals("")) {
                            new ErrorDialog(theApp.getFrame(),
								ResourceStrings.getString(bundle, "er_information"),
								message, true);
						}
					}
            	}
            	//if the username got changed, change the vscopenode
		        if (!orgUserObj.getUserName().equals(newUserObj.getUserName())) {
			   		Content cont = theApp.getTree().getCurrentContent();
					VScopeNode selectedObject = (VScopeNode)cont.getSelected().elementAt(0);
					selectedObject.setText(newUserObj.getUserName());
					selectedObject.setPayload(newUserObj);
					VConsoleEvent vce = new VConsoleEvent(theApp, "vconsole.updatescope",
										cont.getTreeNode());
					theApp.fireConsoleAction(vce);
					UserPoliciesDlg.renameUserPolicyKey(orgUserObj.getUserName(),
									    newUserObj.getUserName());
				}
            } catch (UserMgrNameAlreadyInUseException solEx) {
                 new ErrorDialog(theApp.getFrame(),
                    ((VException)solEx).getLocalizedMessage());
                 // A clash with an existing name keeps the dialog open so the user can pick
                 // another.
                 return false;
            } catch (Exception ex) {
                // Any other failure is shown in a dialog if it has a message, and the method still
                // returns true.
                String message = ex.getLocalizedMessage();
                if (message!=null && !message.equals("")) {
                    new ErrorDialog(theApp.getFrame(), message);
				}
            }
            return true;
        }

        return false;
    }


	/**
	 * Tabs are added in a fixed order: General, Groups, Home Directory, the password tabs, Mail,
	 * then Rights, Roles, Labels and Audit as authorized. The panel field for a tab that is
	 * skipped stays null.
	 */
	private void setupSolTabs(UserObj uobj) {

		//set up the General Tab for Sol
		solGenProps = new SolGenProps(theApp, uobj, infoPanel, showPasswdTab);
		this.addTab(ResourceStrings.getString(bundle, "au_tabs_general"),
		    null, solGenProps);

		//set up the Groups Tab for Sol
		solGrpProps = new SolGrpProps(theApp, uobj, infoPanel);
		addTab(ResourceStrings.getString(bundle, "au_tabs_grp"),
		    null, solGrpProps);

		// Home Directory Tab for Sol
		solHdirProps = new SolHdirProps(theApp, uobj, infoPanel);
		addTab(ResourceStrings.getString(bundle, "au_tabs_hdir"),
		    null, solHdirProps);

        if (showPasswdTab) {
	     // The Tsol password panel replaces the standard one under the same tab title; the
	     // password-options tab is added in both cases.
	     if (!isTsol) { 
                 solPassProps = new SolPassProps(theApp, uobj, infoPanel);
                 addTab(ResourceStrings.getString(bundle, "au_tabs_passwd"),
		    		 null, solPassProps);
             } else {
             	 tsolPassProps = new TsolUserPassProps(theApp, uobj,infoPanel);
             	 addTab(ResourceStrings.getString(bundle, "au_tabs_passwd"),
		    	 null, tsolPassProps);
             }
			
	     solPassOpProps = new SolPassOpProps(theApp, uobj, infoPanel);
	     addTab(ResourceStrings.getString(bundle, "au_tabs_passwd_op"),
	 	 null, solPassOpProps);

        }

		//set up the Mail Tab for Sol
		solMailProps = new SolMailProps(theApp, uobj, infoPanel);
		addTab(ResourceStrings.getString(bundle, "au_tabs_mail"),
		    null, solMailProps);

		// The Rights tab appears when the current administrator may either assign or delegate
		// rights profiles.
		if (theApp.getUserMgr().hasProfMgrAssignAuth() ||
			theApp.getUserMgr().hasProfMgrDelegateAuth()) {
			//set up the Rights Tab if the user may assign or delegate rights
			rightsProps = new RightsProps(theApp, uobj, infoPanel);
			addTab(ResourceStrings.getString(bundle, "au_tabs_rights"),
					null, rightsProps);
			}
	    // The Roles tab follows the same rule, using the role-management authorizations.
	    if (theApp.getUserMgr().hasRoleMgrAssignAuth() ||
			theApp.getUserMgr().hasRoleMgrDelegateAuth()) {
			//setup the roles tab
			solRoleProps = new SolRoleProps(theApp, uobj, infoPanel);
			addTab(ResourceStrings.getString(bundle, "au_tabs_roles"),
					null, solRoleProps);
		}
	    // The Labels and Audit tabs exist only under the tsol policy, and each needs its own
	    // authorization.
	    if (isTsol) {
	        if (theApp.getUserMgr().hasLabelAdminAuth()) {
	        tsolLabelProps = new TsolUserLabelProps(theApp, uobj, infoPanel);
	        addTab(ResourceStrings.getString(bundle, "au_tabs_labels"),
	            null, tsolLabelProps);
	        }

		    if (theApp.getUserMgr().hasAuditAdminAuth()) {
			auditProps = new AuditProps(theApp, uobj, infoPanel);
			addTab(ResourceStrings.getString(bundle,"au_tabs_audit"),  null,  auditProps);
		    }

	    }
	}
}
