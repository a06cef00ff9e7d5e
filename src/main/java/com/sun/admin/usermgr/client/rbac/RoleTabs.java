/*
 * Builds the tabbed property editor for an existing role and turns the edits into a single modify
 * call. The constructor records the app, the role object and the help panel, then adds one tab for
 * each panel the administrator is authorized to use. A change listener marks each tab as visited
 * when it is selected, and a focus listener on the pane replays that handling. isUpdatePropsOK
 * then validates the visited tabs and merges them into a clone of the role. It writes audit
 * settings directly, submits the clone through the user manager, and refreshes the console tree
 * entry when the name changes.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.common.AuditClassObj;
import com.sun.admin.tsol.common.AuditUserObj;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.client.users.AuditProps;
import com.sun.admin.usermgr.client.users.TsolLabelProps;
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

public class RoleTabs extends JTabbedPane {

    // private data members
    //
    private UserObj userObj = null;

    private GenInfoPanel infoPanel;

    private RoleGenProps	roleGenProps;
    private RolePassProps	rolePassProps;
    private TsolRolePassProps	roleTsolPassProps;
    private TsolLabelProps	roleLabelProps;
    private AuditProps		auditProps;
    private RoleUsersProps	roleUsersProps;
    private RoleGrpProps	roleGrpProps;
    private RoleHdirProps	roleHdirProps;
    private RoleRightsProps	roleRightsProps;
    /**
     * Visited flags decide which tabs isUpdatePropsOK reads, and only RoleTabsListener sets them;
     * the general tab starts visited and nothing clears any flag, so it is always validated and
     * merged.
     */
    private boolean		isGenVisited = true;
    private boolean		isPassVisited = false;
    private boolean		isUsersVisited = false;
    private boolean		isGrpVisited = false;
    private boolean		isHdirVisited = false;
    private boolean		isRightsVisited = false;
    private boolean		isLabelVisited = false;
    private boolean		isTsolPassVisited = false;

    /**
     * True when the application's exec policy equals "tsol"; it selects the Trusted password panel
     * and allows the label and audit tabs.
     */
    private boolean		isTsol = false;
    private boolean		isAuditVisited = false;
    private VUserMgr 		theApp;
    private ResourceBundle 	bundle;
    /**
     * The user manager service; its authorization queries decide which tabs exist, and it performs
     * the final modifyUser.
     */
    private ServiceWrapper 	userMgrClient;

    // constructors
    public RoleTabs(VUserMgr app, UserObj obj, GenInfoPanel panel){
	theApp = app;
	userObj = obj;
	infoPanel = panel;

        userMgrClient = app.getUserMgr();
	bundle = app.getResourceBundle();

	// The label, Trusted password and audit flags start false and become true only when their tab
	// is selected.
	isTsolPassVisited = false;
	isLabelVisited = false;
	isAuditVisited = false;

	if (theApp.getApplicationContext().getExecPolicy().equals("tsol")) {
	    isTsol = true;
	}

        // Tabs are built last because setupSolTabs reads bundle, userMgrClient and isTsol, which
        // must already be set.
        RoleTabsInit();
    }

    /**
     * Listeners are attached before any tab is added, so selecting the first added tab also passes
     * through RoleTabsListener.
     */
    private void RoleTabsInit() {

	//--- create a listener that will learn when a tab has been selected ---
	//--- and an attachment that will call that listener             ---
	RoleTabsListener cl = new RoleTabsListener();
	addChangeListener(cl);
	TabPaneFocusListener pfl = new TabPaneFocusListener(cl);
	addFocusListener(pfl);

        setupSolTabs(userObj);
    }

    /**
     * Decides whether the Assign Users tab is shown. Role-assign authorization is enough on its
     * own, but with only delegate authorization the administrator must already hold this role. For
     * example, an unassumed user whose roles are {"netadmin","secadmin"} may assign users to
     * "netadmin" but not to "opadmin".
     */
    private boolean canUserAssignThisRole() {
        // can always add if has role assign authorization.
        if (userMgrClient.hasRoleMgrAssignAuth()) {
            return true;
        }

        // have to be in the role to add if only have delegate authorization.
        if (userMgrClient.hasRoleMgrDelegateAuth()) {
            String authUser = theApp.getAuthenticatedUser();
            String[] roles;

            // Under an assumed role, the authenticated identity is itself that role, so only that
            // name is compared with the role being edited.
            if (theApp.isRoleAssumed()) {
                roles = new String[1];
                roles[0] = authUser;
            } else {
                // A cached role list is used as it is; only a missing cache triggers a server
                // lookup, and the result is stored for later calls.
                roles = theApp.getAdminRoleCache();

                if (roles == null) {
                    try {
                        roles = theApp.getUserMgr().getUserRoles(authUser);
                        theApp.setAdminRoleCache(roles);
                    } catch (AdminException e) {
                    }

                    // A failed lookup leaves roles null, and an empty result means the user holds
                    // no roles, so both cases deny.
                    if (roles == null || roles.length < 1) {
                        return false;
                    }
                }
            }
            String roleName = userObj.getUserName();

            // Exact, case-sensitive match against the name of the role being edited.
            for (int i = 0; i < roles.length; i++)
                if (roles[i].equals(roleName))
                    return true;
        }

        return false;
    }

    /**
     * Returns false when a visited tab rejects its input or the new name is already in use.
     * Otherwise the always-visited general tab sets somethingHappened, so the method returns true
     * even when no modify was needed or a server error was shown in a dialog.
     */
    public boolean isUpdatePropsOK(UserObj obj) {
        UserObj theUserObj = obj;
        // Edits go into a clone so that the untouched object can serve as the old state for
        // modifyUser and for the equality check.
        UserObj theNewUserObj = (UserObj) obj.clone();
        boolean somethingHappened = false;

        // The general tab
        if (isGenVisited) {
            // The general tab is checked first, so a bad name or description returns before any
            // tab's changes are merged.
            if (!roleGenProps.isUserNameSyntaxOK() ||
                !roleGenProps.isDescriptionSyntaxOK()) {
                return false;
            }
            somethingHappened = true;
            theNewUserObj = roleGenProps.updateGenProps(theNewUserObj);
        }
        // The Password tab
        if (isPassVisited) {
            somethingHappened = true;
            // The verdict is read only after updatePassProps has run, so a rejected password
            // leaves the clone changed but sends nothing to the server.
            theNewUserObj = rolePassProps.updatePassProps(theNewUserObj);
            if (!rolePassProps.getPasswordGood()) {
                // User selected to not continue past their bad passwd
                return false;
            }
        }
        // The Assign Users tab
        if (isUsersVisited) {
            somethingHappened = true;
            theNewUserObj = roleUsersProps.updateUsersProps(theNewUserObj);
        }
        // The Secondary group tab
        if (isGrpVisited) {
            // Too many secondary groups stops the method before the groups are merged.
            if (!roleGrpProps.checkNumberSecondaryGroups()) {
                return false;
            }
            somethingHappened = true;
            theNewUserObj = roleGrpProps.updateGrpProps(theNewUserObj);
        }
        // The Homedir tab
        if (isHdirVisited) {
            if (!roleHdirProps.isHdirSyntaxOK()) {
                return false;
            }
            somethingHappened = true;
            theNewUserObj = roleHdirProps.updateHdirProps(theNewUserObj);
        }
        // The Rights tab
        if (isRightsVisited) {
            somethingHappened = true;
            theNewUserObj = roleRightsProps.updateRightsProps(theNewUserObj);
        }
        // The Label tab
        if (isLabelVisited) {
            somethingHappened = true;
            theNewUserObj = roleLabelProps.updateTsolLabelProps(theNewUserObj);
            // Unlike the checks before it, label validity is read from the panel after its data
            // has been merged.
            if (roleLabelProps.hasInvalidData()) {
                return false;
            }
        }
        // The Trusted Solaris Password tab
        if (isTsolPassVisited) {
           somethingHappened = true;

           theNewUserObj = roleTsolPassProps.updateTsolRolePassProps(
                                                          theNewUserObj);

           if (!roleTsolPassProps.getPasswordGood()) {
               // User selected to not continue past their bad passwd
               return false;
           }
        }
        // The Audit tab
        if (isAuditVisited) {
           // Audit settings are not part of the modify call: they are written or deleted on the
           // server right here and do not set somethingHappened.
           AuditUserObj tsolAudit;
           boolean hadAuthUserObjBefore = false;
           boolean hasAuthUserObjAfter = false;

           // hadAuthUserObjBefore records whether the role carried any always-audit or never-audit
           // classes before this tab's edits.
           tsolAudit = theNewUserObj.getTsolAudit();
           if (tsolAudit != null) {
               AuditClassObj alwaysList[] = tsolAudit.getAlwaysListArray();
               AuditClassObj neverList[] = tsolAudit.getNeverListArray();

               if (alwaysList.length > 0)  {
                   hadAuthUserObjBefore = true;
               } else if (neverList.length > 0)  {
		   hadAuthUserObjBefore = true;
               }
           }

           theNewUserObj = auditProps.updateAuditProps(theNewUserObj);

           AuditUserObj manifestAudit;
           manifestAudit = theNewUserObj.getTsolAudit();
           if (manifestAudit != null) {
               AuditClassObj alwaysList[] = manifestAudit.getAlwaysListArray();
               AuditClassObj neverList[] = manifestAudit.getNeverListArray();
               if (alwaysList.length > 0)  {
                   hasAuthUserObjAfter = true;
               } else if (neverList.length > 0)  {
                   hasAuthUserObjAfter = true;
               }
           }

           // Write when classes remain after editing, delete the audit entry when all were
           // removed, and do nothing when there were none before or after. For example, one always
           // class before and none after leads to deleteAuditUser. Errors are reported but do not
           // stop the role update.
           if (hadAuthUserObjBefore || hasAuthUserObjAfter) {
               try {
                   if (hasAuthUserObjAfter) {
                       theApp.getUserMgr().writeAuditUser(manifestAudit);
                   } else {
                       if (hadAuthUserObjBefore && !hasAuthUserObjAfter) {
                            theApp.getUserMgr().deleteAuditUser(manifestAudit.getUserName());
                       }
                   }
               } catch (Exception e) {
                   theApp.reportErrorException(e);
               }
           }
        }

        // see if there's anything to modify
        if (somethingHappened) {
            try {
                // requireModify lets the object force a modify even when it compares equal to the
                // original.
                if (theNewUserObj.requireModify() ||
                    !theNewUserObj.equals(theUserObj)) {
                    // The name on the object returned by modifyUser, not the requested name,
                    // decides whether the console tree entry needs renaming.
                    UserObj newUserOb = userMgrClient.modifyUser(theNewUserObj, theUserObj);
                    // check is name of user has changed in return from modify
                    if (!theUserObj.getUserName().equals(newUserOb.getUserName())) {
                        // The first selected scope node is the row being edited; its text and
                        // payload are replaced, and a vconsole.updatescope event is fired for the
                        // current content's tree node.
                        Content currentContent = theApp.getTree().getCurrentContent();
                        VScopeNode selectedObject = (VScopeNode) currentContent.getSelected().elementAt(0);
                        selectedObject.setText(newUserOb.getUserName());
                        selectedObject.setPayload(newUserOb);
                        VConsoleEvent vce = new VConsoleEvent(theApp, "vconsole.updatescope", currentContent.getTreeNode());
                        theApp.fireConsoleAction(vce);
                    }
                }
            } catch (SolServerPartialSuccessException e) {
                // Partial success still counts as success: one informational dialog is shown,
                // preferring a home directory failure, then a mailbox failure, then the
                // exception's own non-empty message.
                PartialSuccessObject pso = e.getPartialSuccessObject();
                if (pso != null) {
                    if (pso.getHomedirFailed()) {
                        Throwable throwed = pso.getHomedirException();
                        if (throwed != null) {
                            new ErrorDialog(theApp.getFrame(),
                                (ResourceStrings.getString(bundle,
                                 "er_information")),
                                throwed.getLocalizedMessage(), true);
                        }
                    } else if (pso.getMailboxFailed()) {
                        Throwable throwed = pso.getMailboxException();
                        if (throwed != null) {
                            new ErrorDialog(theApp.getFrame(),
                                (ResourceStrings.getString(bundle,
                                 "er_information")),
                                throwed.getLocalizedMessage(), true);
                        }
                    } else {
                        String str = ((VException) e).getLocalizedMessage();
                        if (str != null && !str.equals("")) {
                            new ErrorDialog(theApp.getFrame(),
                                ResourceStrings.getString(bundle, "er_information"), str, true);
                        }
                    }
                }
                // check is name of user has changed in return from modify
                if (!theUserObj.getUserName().equals(theNewUserObj.getUserName())) {
                    Content currentContent = theApp.getTree().getCurrentContent();
                    VScopeNode selectedObject = (VScopeNode) currentContent.getSelected().elementAt(0);
                    selectedObject.setText(theNewUserObj.getUserName());
                    selectedObject.setPayload(theNewUserObj);
                    VConsoleEvent vce = new VConsoleEvent(theApp, "vconsole.updatescope", currentContent.getTreeNode());
                    theApp.fireConsoleAction(vce);
                }
            } catch (UserMgrNameAlreadyInUseException e) {
                // A name clash is the only server failure that makes the method return false.
                theApp.reportErrorException(e);

                return false;
            } catch (Exception e) {
                // Any other failure is shown in a dialog, but the method still returns true.
                String str = e.getLocalizedMessage();
                if (str != null && !str.equals("")) {
                    new ErrorDialog(theApp.getFrame(), str);
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Marks the newly selected tab as visited and gives it focus, matching by identity against
     * each panel field. It then sends the tab's own focus listener a synthetic focus-gained event
     * so the context help follows the selection. Errors while focusing are reported rather than
     * rethrown, so the help step still runs.
     */
    class RoleTabsListener implements ChangeListener {
     public void stateChanged(ChangeEvent e) {
        try {
            if (getSelectedComponent() == roleGenProps) {
                roleGenProps.requestFocus();
                isGenVisited = true;
            } else if (getSelectedComponent() == rolePassProps) {
                rolePassProps.requestFocus();
                isPassVisited = true;
            } else if (getSelectedComponent() == roleUsersProps) {
                roleUsersProps.requestFocus();
                isUsersVisited = true;
            } else if (getSelectedComponent() == roleGrpProps) {
                roleGrpProps.requestFocus();
                isGrpVisited = true;
            } else if (getSelectedComponent() == roleHdirProps) {
                roleHdirProps.requestFocus();
                isHdirVisited = true;
            } else if (getSelectedComponent() == roleRightsProps) {
                roleRightsProps.requestFocus();
                isRightsVisited = true;
            } else if (getSelectedComponent() == roleTsolPassProps) {
                roleTsolPassProps.requestFocus();
                isTsolPassVisited = true;
            } else if (getSelectedComponent() == roleLabelProps) {
                roleLabelProps.requestFocus();
                isLabelVisited = true;
            } else if (getSelectedComponent() == auditProps) {
                auditProps.requestFocus();
                isAuditVisited = true;
            }
        } catch (Exception ee) {
            theApp.reportErrorException(ee);
        }

        // Fetch the tabbedpane,
        JTabbedPane tabbedPane = (JTabbedPane) e.getSource();

        // Fetch the selected component
        UMgrPropsPanel component = (UMgrPropsPanel)
				    tabbedPane.getSelectedComponent();

        if (component != null) {
            // call the focus gained method in each tab listener
            FocusListener fl = component.getFocusListener();
            if (fl != null) {
                fl.focusGained(new FocusEvent(tabbedPane,
				FocusEvent.FOCUS_GAINED));
            }
        }
      }
    }

    /**
     * Replays the tab-selection handling when the pane itself gains focus, so returning focus to
     * the pane refreshes the visited flag and the context help for the current tab.
     */
    class TabPaneFocusListener implements FocusListener {
        RoleTabsListener cl;

        public TabPaneFocusListener(RoleTabsListener cl) { this.cl = cl; }

        public void focusGained(FocusEvent e) {
            cl.stateChanged(new ChangeEvent(e.getComponent()));
        }

        public void focusLost(FocusEvent e) { }
    }

    /**
     * Adds tabs in a fixed order: General, Secondary Group and Home Directory are always added,
     * and the rest only with the matching authorization. A panel field stays null when its tab is
     * not added; isUpdatePropsOK only touches panels whose visited flag was set by selecting them,
     * so absent tabs are never read.
     */
    private void setupSolTabs(UserObj obj) {
        boolean useTsolPass = isTsol;

        // The general tab
        roleGenProps = new  RoleGenProps(theApp, obj, infoPanel);
        this.addTab(ResourceStrings.getString(bundle, "role_tabs_general"), null, roleGenProps);

        // The Password tab
        if (userMgrClient.hasUserMgrPasswdAuth()) {
            // Exactly one password panel is created, Trusted or standard, under the same tab
            // label, so at most one of rolePassProps and roleTsolPassProps is non-null.
            if (useTsolPass) {
                roleTsolPassProps = new TsolRolePassProps(theApp, obj,
                                                infoPanel);
                this.addTab(ResourceStrings.getString(bundle, "role_tabs_password"), null,
                   roleTsolPassProps);
            } else {
                rolePassProps = new RolePassProps(theApp, obj, infoPanel);
                this.addTab(ResourceStrings.getString(bundle, "role_tabs_password"), null,
                       rolePassProps);
            }
        }

        // The Assign Users tab
        if (canUserAssignThisRole()) {
            roleUsersProps = new RoleUsersProps(theApp, obj, infoPanel);
            this.addTab(ResourceStrings.getString(bundle, "role_tabs_users"), null, roleUsersProps);
        }

        // The Secondary Group tab
        roleGrpProps = new RoleGrpProps(theApp, obj, infoPanel);
        this.addTab(ResourceStrings.getString(bundle, "role_tabs_grp"), null, roleGrpProps);

        // The Homedir tab
        roleHdirProps = new RoleHdirProps(theApp, obj, infoPanel);
        this.addTab(ResourceStrings.getString(bundle, "role_tabs_hdir"), null, roleHdirProps);

        // if userAuth.prof_mgr_assign or userAuth.prof_mgr_delegate
        // then add the obj right tab
        if (userMgrClient.hasProfMgrAssignAuth() ||
            userMgrClient.hasProfMgrDelegateAuth()) {
            roleRightsProps = new RoleRightsProps(theApp, obj, infoPanel);
            this.addTab(ResourceStrings.getString(bundle, "role_tabs_rights"), null,
                        roleRightsProps);
        }

        // Label and audit tabs exist only under the tsol policy, and each needs its own admin
        // authorization; they reuse the user-account panels and their au_tabs labels.
        if (isTsol) {
            // The Label tab
            if (theApp.getUserMgr().hasLabelAdminAuth()) {
                roleLabelProps = new TsolLabelProps(theApp, obj, infoPanel);
                this.addTab(ResourceStrings.getString(bundle, "au_tabs_labels"), null,
                            roleLabelProps);
            }

            // The Audit tab
            if (theApp.getUserMgr().hasAuditAdminAuth()) {
                auditProps = new AuditProps(theApp, obj, infoPanel);
                this.addTab(ResourceStrings.getString(bundle, "au_tabs_audit"), null,
                    auditProps);
            }
        }
    }
}
