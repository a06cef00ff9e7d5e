/*
 * Builds and tracks the navigation tree: one root node for the application and six child nodes,
 * each tying a Content object to its icons, menu bar, toolbar, help page and filter control
 * through a TreeNodeData payload. Once the children are added, a scope-update console event is
 * fired on the event dispatch thread. Navigation selection events reach onNodeSelected on that
 * thread after a short delay on a helper thread. onNodeSelected records the current node and then
 * opens the first-visit filter, triggers a refresh, or hands the display's selection to the node's
 * content. getCurrentContent, which UserActionsListener relies on, reads the payload of the node
 * selected last.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.email.EmailContent;
import com.sun.admin.usermgr.client.email.UMgrEmailMenuBar;
import com.sun.admin.usermgr.client.email.UMgrEmailTBar;
import com.sun.admin.usermgr.client.groups.GroupContent;
import com.sun.admin.usermgr.client.groups.UMgrGroupMenuBar;
import com.sun.admin.usermgr.client.groups.UMgrGroupTBar;
import com.sun.admin.usermgr.client.rbac.RightContent;
import com.sun.admin.usermgr.client.rbac.RoleContent;
import com.sun.admin.usermgr.client.rbac.UMgrRightMenuBar;
import com.sun.admin.usermgr.client.rbac.UMgrRightTBar;
import com.sun.admin.usermgr.client.rbac.UMgrRoleMenuBar;
import com.sun.admin.usermgr.client.rbac.UMgrRoleTBar;
import com.sun.admin.usermgr.client.templates.TemplContent;
import com.sun.admin.usermgr.client.templates.UMgrTemplMenuBar;
import com.sun.admin.usermgr.client.templates.UMgrTemplTBar;
import com.sun.admin.usermgr.client.users.UMgrUserMenuBar;
import com.sun.admin.usermgr.client.users.UMgrUserTBar;
import com.sun.admin.usermgr.client.users.UserContent;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

public class UserMgrTree {

    private VUserMgr theApp;
    /**
     * Starts as the root node and is replaced on every selection; getCurrentContent dereferences
     * it, so it must hold a node whose payload is a TreeNodeData.
     */
    private VScopeNode currentNode = null;

    private ImageIcon smallProgramIcon;
    private ImageIcon largeProgramIcon;
    private ImageIcon smallUsersIcon;
    private ImageIcon largeUsersIcon;
    private ImageIcon smallGroupsIcon;
    private ImageIcon largeGroupsIcon;
    private ImageIcon smallEmailIcon;
    private ImageIcon largeEmailIcon;
    private ImageIcon smallTemplIcon;
    private ImageIcon largeTemplIcon;
    private ImageIcon smallRoleIcon;
    private ImageIcon largeRoleIcon;
    private ImageIcon smallRightIcon;
    private ImageIcon largeRightIcon;

    private ResourceBundle bundle;
    /**
     * One AppData instance is shared by the TreeNodeData of every node in this tree.
     */
    private AppData appData = new AppData();

    /**
     * The root node, also used as the source of the refresh events fired from onNodeSelected.
     */
    protected VScopeNode appNode = null;


    private Vector listeners = new Vector();

    /**
     * This is the constructor for the tree class.
     */
    public UserMgrTree(VUserMgr a) {
        theApp = a;
        bundle = a.getResourceBundle();

        // Each icon is loaded once and passed both to the node's TreeNodeData and to its
        // VScopeNode.
        smallProgramIcon = a.loadImageIcon("user_app_16.gif", "");
        largeProgramIcon = a.loadImageIcon("user_app_32.gif", "");

        smallUsersIcon = a.loadImageIcon("user_16.gif", "");
        largeUsersIcon = a.loadImageIcon("user_32.gif", "");
        smallGroupsIcon = a.loadImageIcon("group_16.gif", "");
        largeGroupsIcon = a.loadImageIcon("group_32.gif", "");
        smallEmailIcon = a.loadImageIcon("email_16.gif", "");
        largeEmailIcon = a.loadImageIcon("email_32.gif", "");
        smallTemplIcon = a.loadImageIcon("user_temp_16.gif", "");
        largeTemplIcon = a.loadImageIcon("user_temp_32.gif", "");
        smallRoleIcon = a.loadImageIcon("admin_roles_16.gif", "");
        largeRoleIcon = a.loadImageIcon("admin_roles_32.gif", "");
        smallRightIcon = a.loadImageIcon("rights_16.gif", "");
        largeRightIcon = a.loadImageIcon("rights_32.gif", "");

        // Create the root node for the application and
        // add it to the tree.
        Content content = new AppContent(a);
        String name = ResourceStrings.getString(bundle, "BEANNAME");
        // The root payload pairs the AppContent with the program icons, just as each child pairs
        // its own content.
        TreeNodeData data = new TreeNodeData(name, content, appData,
                        smallProgramIcon, largeProgramIcon, "main");

        // The cast holds because content was created as an AppContent just above.
        UMgrRootMenuBar mb = new UMgrRootMenuBar(a, (AppContent) content);

        // Unlike the child nodes, the root gets a menu bar but no toolbar, and no internal root is
        // set on it.
        appNode = new VScopeNode(null, null, null, mb, null,
                        null,
                        smallProgramIcon, largeProgramIcon,
                        ResourceStrings.getString(bundle, "BEANNAME"),
                        ResourceStrings.getString(bundle, "BEANNAME"),
                        null,
                        -1,
                        data);
        appNode.setToolTipText(ResourceStrings.getString(bundle,
                        "DESCRIPTION"));
        // The help page is looked up as a localized text resource relative to the application
        // class.
        String text = com.sun.management.viper.util.ResourceManager.
                        getLocalizedTextFile("html/uman.html",
                        a.getClass());
        appNode.setHTMLText(text);
        appNode.setTool(a);
        // Content and node are linked in both directions: the content receives its node, and the
        // node takes the content's filter control.
        content.setTreeNode(appNode);
        appNode.setFilterControl(content.getFilterControl());
        // Setting the root as current before any selection lets getCurrentContent work from the
        // start.
        currentNode = appNode;
        // Children are built only after the root is fully set up, because they are added to it and
        // the scope-update event names it.
        createSubAppNodes(currentNode);
        // The Vedit will publish valueChange events to the listeners
        // registered with it.  When the current navigation container is
        // activated it fires this method.
        a.addNavigationSelectionListener(
                        new NavigationSelectionListener() {
                            public void valueChanged(VScopeNode node) {
                                // Each selection starts a new thread that sleeps 100 ms and then
                                // runs onNodeSelected on the event dispatch thread through
                                // invokeAndWait, blocking the helper until it finishes. Both
                                // catches swallow exceptions, so an exception thrown inside
                                // onNodeSelected, which invokeAndWait wraps, is lost without a
                                // trace.
                                new Thread() {
                                    public void run() {
                                        try {
                                            Thread.sleep(100);
                                        } catch (Exception e) {};
                                        try {
                                            SwingUtilities.invokeAndWait(new Runnable() {
                                                public void run() {
                                                    onNodeSelected(node);
                                                }
                                            });
                                        } catch (Exception e) {};
                                    }
                                }.start();
                            }
                        });

    }

    /**
     * Creates subnodes of the application node and
     * adds them to the tree, then fires a
     * vconsole.updatescope event on the event dispatch thread.
     */
    private void createSubAppNodes(VScopeNode parent) {
        // Create Users node
        Content content = new UserContent(theApp);
        // Each of the six blocks below follows the same order: create the content, build its
        // payload, get its type-specific menu bar and toolbar through a cast, build the node,
        // attach help text, link content and node, set the internal root and tool, then add the
        // node to the parent.
        String name = ResourceStrings.getString(bundle, "users");
        TreeNodeData data = new TreeNodeData(name, content, appData,
                        smallUsersIcon, largeUsersIcon, "main");
        // The casts are needed because getMenuBar and getToolBar are taken from the concrete
        // content class and return bars specific to it.
        UMgrUserMenuBar mb = ((UserContent) content).getMenuBar();
        UMgrUserTBar tb = ((UserContent) content).getToolBar();
        VScopeNode userNode = new VScopeNode(null, null, null, mb, tb,
                        null,
                        smallUsersIcon,
                        largeUsersIcon,
                        ResourceStrings.getString(bundle, "users"),
                        ResourceStrings.getString(bundle, "users"),
                        null,
                        -1,
                        data);
        userNode.setHTMLText(com.sun.management.viper.util.ResourceManager.
                        getLocalizedTextFile("html/users.html",
                        theApp.getClass()));
        content.setTreeNode(userNode);
        userNode.setFilterControl(content.getFilterControl());
        // Child nodes receive their content's internal root; the root node never does.
        userNode.setInternalRoot(content.getInternalRoot());
        userNode.setTool(theApp);
        // The order of the parent.add calls fixes the order in which children appear: users,
        // templates, rights, roles, groups, email.
        parent.add(userNode);

        // Create Templates node
        content = new TemplContent(theApp);
        // The name is used only for the payload; the node labels below look the same key up again.
        name = ResourceStrings.getString(bundle, "templates");
        data = new TreeNodeData(name, content, appData,
                        smallTemplIcon, largeTemplIcon, "main");
        UMgrTemplMenuBar mb1 = ((TemplContent) content).getMenuBar();
        UMgrTemplTBar tb1 = ((TemplContent) content).getToolBar();
        VScopeNode templNode = new VScopeNode(null, null, null, mb1, tb1,
                        null,
                        smallTemplIcon,
                        largeTemplIcon,
                        ResourceStrings.getString(bundle, "templates"),
                        ResourceStrings.getString(bundle, "templates"),
                        null,
                        -1,
                        data);
        templNode.setHTMLText(com.sun.management.viper.util.ResourceManager.
                        getLocalizedTextFile("html/utemp.html",
                        theApp.getClass()));
        content.setTreeNode(templNode);
        templNode.setFilterControl(content.getFilterControl());
        templNode.setInternalRoot(content.getInternalRoot());
        templNode.setTool(theApp);
        parent.add(templNode);

        // Create Rights node
        content = new RightContent(theApp);
        // Rights content gets its own menu bar and toolbar types from the rbac package, as roles
        // do below.
        name = ResourceStrings.getString(bundle, "rights");
        data = new TreeNodeData(name, content, appData,
                        smallRightIcon, largeRightIcon, "main");
        UMgrRightMenuBar mb2 = ((RightContent) content).getMenuBar();
        UMgrRightTBar tb2 = ((RightContent) content).getToolBar();
        VScopeNode rightNode = new VScopeNode(null, null, null, mb2, tb2,
                        null,
                        smallRightIcon,
                        largeRightIcon,
                        ResourceStrings.getString(bundle, "rights"),
                        ResourceStrings.getString(bundle, "rights"),
                        null,
                        -1,
                        data);
        rightNode.setHTMLText(com.sun.management.viper.util.ResourceManager.
                        getLocalizedTextFile("html/rights.html",
                        theApp.getClass()));
        content.setTreeNode(rightNode);
        rightNode.setFilterControl(content.getFilterControl());
        rightNode.setInternalRoot(content.getInternalRoot());
        rightNode.setTool(theApp);
        parent.add(rightNode);

        // Create Roles node
        content = new RoleContent(theApp);
        name = ResourceStrings.getString(bundle, "roles");
        data = new TreeNodeData(name, content, appData,
                        smallRoleIcon, largeRoleIcon, "main");
        UMgrRoleMenuBar mb3 = ((RoleContent) content).getMenuBar();
        UMgrRoleTBar tb3 = ((RoleContent) content).getToolBar();
        VScopeNode roleNode = new VScopeNode(null, null, null, mb3, tb3,
                        null,
                        smallRoleIcon,
                        largeRoleIcon,
                        ResourceStrings.getString(bundle, "roles"),
                        ResourceStrings.getString(bundle, "roles"),
                        null,
                        -1,
                        data);
        roleNode.setHTMLText(com.sun.management.viper.util.ResourceManager.
                        getLocalizedTextFile("html/roles.html",
                        theApp.getClass()));
        content.setTreeNode(roleNode);
        roleNode.setFilterControl(content.getFilterControl());
        roleNode.setInternalRoot(content.getInternalRoot());
        roleNode.setTool(theApp);
        parent.add(roleNode);

        // Create Groups node
        content = new GroupContent(theApp);
        name = ResourceStrings.getString(bundle, "groups");
        data = new TreeNodeData(name, content, appData,
                        smallGroupsIcon, largeGroupsIcon, "main");
        UMgrGroupMenuBar mb4 = ((GroupContent) content).getMenuBar();
        UMgrGroupTBar tb4 = ((GroupContent) content).getToolBar();
        VScopeNode groupNode = new VScopeNode(null, null, null, mb4, tb4,
                        null,
                        smallGroupsIcon,
                        largeGroupsIcon,
                        ResourceStrings.getString(bundle, "groups"),
                        ResourceStrings.getString(bundle, "groups"),
                        null,
                        -1,
                        data);
        groupNode.setHTMLText(com.sun.management.viper.util.ResourceManager.
                        getLocalizedTextFile("html/groups.html",
                        theApp.getClass()));
        content.setTreeNode(groupNode);
        groupNode.setFilterControl(content.getFilterControl());
        groupNode.setInternalRoot(content.getInternalRoot());
        groupNode.setTool(theApp);
        parent.add(groupNode);

        // Create Email node
        content = new EmailContent(theApp);
        name = ResourceStrings.getString(bundle, "email");
        data = new TreeNodeData(name, content, appData,
                        smallEmailIcon, largeEmailIcon, "main");
        UMgrEmailMenuBar mb5 = ((EmailContent) content).getMenuBar();
        UMgrEmailTBar tb5 = ((EmailContent) content).getToolBar();
        VScopeNode emailNode = new VScopeNode(null, null, null, mb5, tb5,
                        null,
                        smallEmailIcon,
                        largeEmailIcon,
                        ResourceStrings.getString(bundle, "email"),
                        ResourceStrings.getString(bundle, "email"),
                        null,
                        -1,
                        data);
        emailNode.setHTMLText(com.sun.management.viper.util.ResourceManager
                        .getLocalizedTextFile("html/email_aliases.html",
                        theApp.getClass()));
        content.setTreeNode(emailNode);
        emailNode.setFilterControl(content.getFilterControl());
        emailNode.setInternalRoot(content.getInternalRoot());
        emailNode.setTool(theApp);
        // Email is the last child added, so the scope-update event below sees all six children.
        parent.add(emailNode);

        // invokeAndWait throws an Error when called on the event dispatch thread, and catch
        // Exception would not catch it, so the event is fired directly when already on that thread
        // and handed over otherwise.
        if (!javax.swing.SwingUtilities.isEventDispatchThread()) {
            try {
                javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        VConsoleEvent event = new VConsoleEvent(theApp,
                                        "vconsole.updatescope", parent);
                        theApp.fireConsoleAction(event);
                    }
                });
            } catch (Exception e) {};
        } else {
            VConsoleEvent event = new VConsoleEvent(theApp,
                            "vconsole.updatescope", parent);
            theApp.fireConsoleAction(event);
        }

    }

    /**
     * Handles selection of a navigation node: updates the status bar,
     * then either opens the initial filter, refreshes or passes the
     * current selection on to the node's content.
     */
    final void onNodeSelected(VScopeNode node) {
        // Recording the node first matters because the listener calls below find their content
        // through getCurrentContent, which reads currentNode.
        currentNode = node;
        TreeNodeData data = (TreeNodeData) currentNode.getPayload();
        Content content = data.getContent();
        // Update the StatusBar
        content.updateStatusBar();

        // Check if sort prefs have changed
        content.updateSortPreferences();

        // Update the filter status in the statusbar
        content.showFilteredStatus();

        // Only user, group and email views get the first-visit filter dialog.
        if ((content instanceof UserContent)
                        || (content instanceof GroupContent)
                        || (content instanceof EmailContent)) {
            // In local scope the first-visit flag is cleared, so these views skip the dialog and
            // go straight to the refresh or selection step.
            if (theApp.getApplicationContext().isLocalScope()) {
                content.bIsFirstVisit = false;
            }
            // The flag is cleared before the dialog opens, so the dialog is offered only once for
            // each content object.
            if (content.bIsFirstVisit) {
                content.bIsFirstVisit = false;
                ActionEvent event = new ActionEvent(theApp,
                                ActionEvent.ACTION_PERFORMED,
                                UserActionsListener.FILTER_1STVIEW);
                // Built with false so the filter command runs even while the application is in its
                // wait state.
                UserActionsListener listener =
                                new UserActionsListener(theApp, false);

                listener.actionPerformed(event);

                // Returns without the refresh or selection step below.
                return;
            }
        }
        // For example, the first selection of Roles skips the filter block, finds isRefreshed
        // false and fires REFRESH, which reaches this content through currentNode; a later
        // selection instead passes the display model's selected nodes to onSelection.
        if (!content.isRefreshed()) {
            // The event source plays no part in the listener, which reads only the command string.
            ActionEvent event = new ActionEvent(appNode,
                            ActionEvent.ACTION_PERFORMED,
                            UserActionsListener.REFRESH);
            UserActionsListener listener = new UserActionsListener(theApp,
                            // mark this as system generated
                            false);
            listener.actionPerformed(event);
        } else {
            // Once refreshed, the content only updates itself for the items already selected in
            // the display.
            content.onSelection(theApp.getDisplayModel().getSelectedNodes());
        }

    }

    /**
     * Returns the current content data for the selected object.
     */
    public Content getCurrentContent() {
        // Every node built in this class carries a TreeNodeData payload, so the cast holds for
        // them.
        TreeNodeData data = (TreeNodeData) getCurrentNode().getPayload();
        return data.getContent();
    }

    /**
     * Returns the current selected node object.
     */
    public VScopeNode getCurrentNode() {
        return currentNode;
    }

    /**
     * Returns the application node built in the constructor; unlike currentNode, it never changes.
     */
    public VScopeNode getRootNode() {
        return appNode;
    }

}
