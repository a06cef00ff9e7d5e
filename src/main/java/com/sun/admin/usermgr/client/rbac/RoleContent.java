/*
 * Builds and maintains the console's role list. The constructor sets up a root scope node with
 * menu bar, tool bar and column headers. refresh empties the pane and starts a fetcher, and each
 * batch it delivers becomes child nodes that are mirrored in the data cache. Assigning rights or
 * roles, adding a role and viewing properties each open a dialog or wizard on a worker thread,
 * between waitOn and waitOff. Deletion asks for confirmation, removes each role with its audit
 * entry and stored policies, and then drops the node. appendToResultsPane, removeFromResultsPane
 * and clear keep the tree and the data cache in step.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListFetchAdapter;
import com.sun.admin.cis.common.ListFetchEvent;
import com.sun.admin.cis.common.ListFetchListener;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.WarningDialog;
import com.sun.admin.usermgr.client.AppData;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.client.users.UserPoliciesDlg;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.services.PersistenceAgent;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class represents the top level of the Role Manager's Contents.
 */
public class RoleContent extends Content {
    /**
     * Shared by every instance and built once, on the first getColumnHeaders call, so the heading
     * text comes from whichever bundle was used on that first call.
     */
    private static String columnHeaders[][] = null;

    ResourceBundle bundle;
    private ImageIcon  smallRoleIcon;
    private ImageIcon  largeRoleIcon;
    private UMgrRoleMenuBar roleMenuBar;
    private UMgrRoleTBar    roleToolBar;     // tool bar for "this" object
    VUserMgr theApp;
    /**
     * Points back to this object so the anonymous Thread subclasses can pass it on; inside them a
     * bare this would be the thread.
     */
    RoleContent roleContent;
    /**
     * Fetch adapter that loads every role in one server call rather than page by page.
     */
    private static class MyListFetch extends ListFetchAdapter {

        private final RoleContent content;
        ServiceWrapper userMgr;
        AppData appData;

        public MyListFetch(RoleContent content, int serverChunkSize,
                int displayChunkSize) {
            super(serverChunkSize, displayChunkSize);

            this.content = content;
            this.appData = null;
        }

        public String getTracePrefix() {
            return ResourceStrings.getString(content.bundle, "roles");
        }

        /**
         * Failures never propagate: the exception is reported and an empty vector comes back. The
         * app's all-roles cache is only set when getAllRoles returns without throwing.
         */
        public Vector listAll() throws AdminException {
            Vector result = null;
            try {
              result = content.theApp.getUserMgr().getAllRoles();
              content.theApp.setAllRolesCache(result);
            } catch (Exception e) {
                content.theApp.reportErrorException(e);
            }
            // never hand back null; an empty vector stands for
            // "no roles found"
            if ( result == null ) {
                return(new Vector());
            } else {
                return(result);
            }

        }

    }

    public RoleContent(VUserMgr userMgr) {
        super(userMgr);
        this.theApp = userMgr;
        this.roleContent = this;
        bundle = theApp.getResourceBundle();
        // For example, this yields
        // "com.sun.admin.usermgr.client.rbac.RoleContent.sortPreferences".
        sortPreferencesKey = getClass().getName() + ".sortPreferences";
        roleMenuBar = new UMgrRoleMenuBar(theApp, this);
        roleToolBar  = new UMgrRoleTBar(theApp, this);
        rootNode = new VScopeNode();
        rootNode.setColumnHeaders(getColumnHeaders());
        rootNode.setMenuBar(roleMenuBar);
        rootNode.setToolBar(roleToolBar);
        // icons used to display role nodes
        smallRoleIcon = userMgr.loadImageIcon("admin_roles_16.gif","");
        largeRoleIcon = userMgr.loadImageIcon("admin_roles_32.gif","");
    }

    /**
     * Each element must be a UserObj, or the cast throws. Each role gets a node labeled with its
     * name, with the role as payload and the shared popup menu and icons. The role is also added
     * to the data cache, so the status bar count matches the tree. One updatescope event per batch
     * makes the console redraw.
     */
    public void appendToResultsPane(Vector results) {
        rootNode.setColumnHeaders(getColumnHeaders());
        // Looked up once per call and shared by every node in the batch.
        String roleHelpFile = ResourceManager.getLocalizedTextFile(
            "html/roles.html", theApp.getClass());
        for(int r=0; r < results.size(); r++) {
            UserObj roleObj =  (UserObj) results.elementAt(r);
            VScopeNode node = new VScopeNode(null, null, null, null, null,
                roleMenuBar.getPopupMenu(), smallRoleIcon, largeRoleIcon,
                roleObj.getUserName(), null, null, -1, roleObj);
            node.setHTMLText(roleHelpFile);
            node.setDescription(roleObj.getUserDescription());
            rootNode.add(node);
            vDataCache.addElement(roleObj);
        }
        VConsoleEvent event = new VConsoleEvent(theApp, "vconsole.updatescope",
            getTreeNode());
        theApp.fireConsoleAction(event);
   }

    /**
     * Only the first selected role is used. The work runs on its own thread.
     */
    public void assignRight() {
        // The selection is read on the calling thread, and an empty selection returns before any
        // thread starts.
        final Vector selectedItems = getSelected();
        if (selectedItems.isEmpty()) {
            return;
        }
        Thread worker = new Thread() {
            public void run() {
                UserObj authObj;
                theApp.waitOn();
                authObj = (UserObj)
                    ((VScopeNode)selectedItems.elementAt(0)).getPayload();
                try {
                    // Swaps the list entry for a copy with full attributes. If this fails, the
                    // error is reported, the busy state is cleared and no dialog opens.
                    authObj = theApp.getUserMgr().getFullAttributes(authObj);
                } catch (Exception ue) {
                    theApp.reportErrorException(ue);
                    theApp.waitOff();
                    return;
                }
                AssignRightDlg assignRightDlg = new AssignRightDlg(
                    theApp, theApp.getFrame(), authObj, true);
                assignRightDlg.setVisible(true);
                theApp.waitOff();
            }

        };
        worker.start();
    }

    /**
     * Does not depend on the current selection.
     */
    public void assignRole() {
        Thread worker = new Thread() {
            public void run() {
                theApp.waitOn();
                AssignRoleDlg roleDlg = new AssignRoleDlg(
                    theApp, theApp.getFrame());
                // When the dialog reports it cannot be shown, it is disposed without ever becoming
                // visible.
                if (!roleDlg.canDisplayDialog()) {
                    roleDlg.dispose();
                    theApp.waitOff();
                } else {
                    roleDlg.setVisible(true);
                    theApp.waitOff();
                }
            }
        };

        worker.start();
    }

    /**
     * Replaces the root with a fresh node carrying the same headers, menu bar and tool bar, and
     * installs it as the tree node's internal root. Passing false skips the console update, which
     * refresh relies on because its batches fire their own updates.
     */
    public void clear(boolean refreshTree) {
        clearSelection();
        getDataCache().removeAllElements();
        System.gc();
        rootNode = new VScopeNode();
        rootNode.setColumnHeaders(getColumnHeaders());
        rootNode.setMenuBar(roleMenuBar);
        rootNode.setToolBar(roleToolBar);
        getTreeNode().setInternalRoot(rootNode);
        if (refreshTree) {
            VConsoleEvent event = new VConsoleEvent(theApp,
                "vconsole.updatescope", treeNode);
            theApp.fireConsoleAction(event);
        }
        bRefresh = true;
    }

    /**
     * The wizard's host depends on the console property vconsole.dialogtype. Null or
     * "vconsole.frame" gives a modal VDialog owned by the main frame. "vconsole.internalframe"
     * gives a JInternalFrame added to the desktop pane. Any other value leaves container null.
     */
    public void createProperties() {
        Thread worker = new Thread() {
            public void run() {
                theApp.waitOn();
                AddRoleWizard wiz = new AddRoleWizard(
                    theApp, roleContent,
                    ResourceStrings.getString(bundle, "role_add_wiz_tile"));
                Container container = null;
                VConsoleProperties prop = theApp.getProperties();
                // Exceptions here, such as a failed cast of a property object or a missing desktop
                // pane, are reported, and the wizard is still reset and started.
                try {
                    String dlgType = prop.getProperty("vconsole.dialogtype");
                    if ((dlgType == null) || (dlgType.equals("vconsole.frame"))){
                        JFrame mainWin =
                            (JFrame) prop.getPropertyObject("vconsole.frame");
                        // container takes the frame property as read, before the null check below,
                        // so a missing frame leaves it null.
                        container = mainWin;

                        if (mainWin == null) {
                            mainWin = new JFrame();
                        }

                        VDialog dlg = new VDialog(mainWin, true);
                        wiz.setContainer(dlg);
                        dlg.pack();
                    } else if (dlgType.equals("vconsole.internalframe")) {
                        JInternalFrame  iframe;
                        JDesktopPane desktop;

                        iframe = new JInternalFrame();
                        wiz.setContainer(iframe);
                        iframe.setSize(wiz.getPreferredSize());
                        desktop = (JDesktopPane) prop.getPropertyObject
                            ("vconsole.desktoppane");
                        desktop.add(iframe);
                        container = desktop;
                    }
                } catch (Exception e) {
                    theApp.reportErrorException(e);
                }
                wiz.reset();
                wiz.start();
                // The wizard is only centered and shown when a container was found.
                if (container != null) {
                    wiz.showCenter(container);
                }
                theApp.waitOff();

            }
        };
        worker.start();
    }

    public void deleteSelected() {
        ConfDelRolePanel panel = new ConfDelRolePanel(theApp);
        String title =
            new String(ResourceStrings.getString(bundle, "warning_role"));
        // With nothing selected, the method returns before any warning dialog is built.
        final Vector selectedItems = getSelected();
        if (selectedItems.isEmpty()) {
            return;
        }

        // runs when the user confirms the deletion
        ActionListener OKHandler = new ActionListener() {
            // Runs over every selected node. An AdminException from deleteUser is reported and
            // skips the rest of the cleanup for that role, but the loop goes on with the next one.
            public void actionPerformed(ActionEvent event) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    try {
                        UserObj userObj = (UserObj)
                            ((VScopeNode) selectedItems.elementAt(i)).
                            getPayload();
                        // Reads the panel's choice at confirmation time, not when the panel was
                        // built.
                        if (panel.delHomeDir()) {
                            userObj.setDelHomeDir(true);
                        }
                        // Captured before deletion because the audit and policy cleanup below look
                        // the role up by name.
                        String userName = userObj.getUserName();
                        theApp.getUserMgr().deleteUser(userObj);

                        try {
                            // An audit cleanup failure is only reported; policy cleanup and node
                            // removal still happen.
                            theApp.getUserMgr().deleteAuditUser(userName);
                        } catch (Exception e) {
                            theApp.reportErrorException(e);
                        }

                        // clean up user policies...
                        PersistenceAgent pa = null;
                        String path;

                        try {

                            pa = new PersistenceAgent(
                                    theApp.getToolInfrastructure());

                            // Stored policies live under the UserPoliciesDlg.USER_POLICIES prefix
                            // followed by the role name.
                            path = UserPoliciesDlg.USER_POLICIES
                                + userName;
                            if (pa !=  null) {
                                pa.delete(path);
                            }
                        } catch (PersistenceException pe) {
                            // ignored
                        }

                        // need to clear cached all roles...
                        theApp.setAllRolesCache(null);
                        removeFromResultsPane(userObj);

                    } catch (AdminException ue) {
                        theApp.reportErrorException(ue);
                    }
                }
            }
        };

        WarningDialog dw = new WarningDialog(theApp.getFrame(), title, panel,
            OKHandler, ResourceStrings.getString(bundle,"warning_delete"));
    }

    /**
     * Builds a single column for the role description. The array is rebuilt on every call but only
     * used the first time.
     */
    public String[][] getColumnHeaders(){
        Object[][] columnHeaderObjs =
            new Object[][] {{ResourceStrings.getString(bundle, "table_user_desc"),
            new Integer(32)}};
        if (columnHeaders == null) {
            columnHeaders = constructColumnHeaders(columnHeaderObjs);
        }
        return columnHeaders;
    }

    private int getDisplayChunkSize() {
       return(0);
    }

    protected ListProperties getListProperties() {
        return null;
    }

    public UMgrRoleMenuBar getMenuBar() {
        return roleMenuBar;
    }

    private int getServerChunkSize() {
        return(0);
    }

    public UMgrRoleTBar getToolBar() {
        return roleToolBar;
    }

    public boolean isFilteringSupported() {
        return false;
    }

    /**
     * The order matters. The admin role cache and the data cache are emptied, the tree is reset
     * without an update event and the status bar is blanked. Then the fetcher starts, and each
     * batch refreshes the pane and the count.
     */
    public void refresh() {
        theApp.setAdminRoleCache(null);
        // Clear the user cache
        vDataCache.removeAllElements();
        System.gc();
        this.clear(false);
        theApp.setStatusBar("");
        MyListFetch myLister = new MyListFetch(this, getServerChunkSize(), getDisplayChunkSize());
        myLister.addListFetchListener(new ListFetchListener(){
            // A null batch marks the end of the fetch and is the only place the busy state set
            // below is cleared. Synchronization on the listener keeps batches from being appended
            // concurrently.
            public synchronized void batchReady(ListFetchEvent event) {
                Vector batch = event.getBatch();
                if (batch == null) {
                    theApp.waitOff();
                    return;
                }
                appendToResultsPane(batch);
                RoleContent.this.updateStatusBar();
            }
            // Errors are reported but do not clear the busy state.
            public synchronized void errorException(Exception e) {
                theApp.reportErrorException(e);
            }
        });

        // Set before start so the busy indicator is already on when the first batch arrives.
        theApp.waitOn();
        myLister.start();
        bRefresh = true;

    }

    /**
     * Matches by identity, so the caller must pass the same UserObj instance held as a node's
     * payload. Only the first match is removed, and it is also dropped from the cache before the
     * status and scope are refreshed. With no match, nothing changes and no event fires.
     */
    final void removeFromResultsPane(UserObj userObj) {
        for (int i=0; i < rootNode.getChildCount(); i++)     {
            VScopeNode child = (VScopeNode)
                rootNode.getChildAt(i);
            UserObj nodeUser = (UserObj)child.getPayload();
            if (nodeUser == userObj) {
                ((DefaultMutableTreeNode) rootNode).remove(child);
                vDataCache.removeElement(userObj);
                updateStatusBar();
                VConsoleEvent event = new VConsoleEvent(theApp,
                    "vconsole.updatescope", treeNode);
                theApp.fireConsoleAction(event);
                break;
            }
        }
    }

    public void renameSelected() {
        return;
    }

    protected void setListProperties(ListProperties userListProperties) {

    }

    /**
     * The count comes from the data cache. For example, with 5 cached roles, {0} in the
     * RoleListContents pattern becomes 5.
     */
    public void updateStatusBar() {
        String itemTxt =
            ResourceStrings.getString(theApp.getResourceBundle(), "RoleListContents");
        Object params[] = new Object[1];
        params[0] = new Integer(getDataCache().size());
        itemTxt =MessageFormat.format(itemTxt, params);
        theApp.setStatusBar(itemTxt);
    }

    /**
     * Works like assignRight, and also loads the role's audit settings before opening the
     * properties dialog.
     */
    public void viewProperties() {
        final Vector selectedItems = getSelected();
        if (selectedItems.isEmpty())
            return;

        Thread worker = new Thread() {
            public void run() {
                UserObj authObj;
                theApp.waitOn();
                authObj = (UserObj)
                    ((VScopeNode)selectedItems.elementAt(0)).getPayload();
                try {
                    authObj = theApp.getUserMgr().getFullAttributes(authObj);
                } catch (Exception ue) {
                    theApp.reportErrorException(ue);
                    theApp.waitOff();
                    return;
                }
                // An audit lookup failure is reported, and the dialog still opens with the
                // attributes already loaded.
                try {
                    String userName = authObj.getUserName();
                    authObj.setTsolAudit(theApp.getUserMgr().getAuditUser(userName));
                } catch (Exception e) {
                    theApp.reportErrorException(e);
                }
                RolePropsDlg rolePropsDlg = new RolePropsDlg(
                    theApp, theApp.getFrame(), authObj);
                rolePropsDlg.setVisible(true);
                theApp.waitOff();
            }
        };

        worker.start();
    }

    /**
     * Uses the same localized "roles" text that the fetcher uses as its trace prefix.
     */
    public String whatAmI() {
       return ResourceStrings.getString(bundle, "roles");
    }
}
