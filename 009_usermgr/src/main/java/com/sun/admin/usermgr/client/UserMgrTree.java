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
import javax.swing.tree.DefaultMutableTreeNode;

/**
  * This is the user management admin tool navigation hierarchy
  */
public class UserMgrTree {

    // handle on the application
    private VUserMgr theApp;
    /**
     * Starts as the root and is replaced on every selection. getCurrentContent casts its payload,
     * so every node stored here must carry a TreeNodeData.
     */
    private VScopeNode currentNode = null;            // last selected
    private volatile VScopeNode pendingNode = null;   // most recent selection awaiting handling

    // tree node icons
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
     * One AppData instance is shared by the payloads of the root and all six sub nodes.
     */
    private AppData appData = new AppData();

    // top-level admin tool node
    protected VScopeNode appNode = null;
    private Vector listeners = new Vector();

    /**
      * Constructor
      */
    public UserMgrTree(VUserMgr theApp) {
        // Order matters here. Icons must be loaded before any payload or node uses them, and the
        // root must be fully set up before createSubAppNodes attaches children to it.
        this.theApp = theApp;  
        this.bundle = theApp.getResourceBundle();

        // load the icons
        smallProgramIcon =
            theApp.loadImageIcon("user_app_16.gif", "");
        // Every view gets a small and a large icon, each loaded with an empty description.
        largeProgramIcon =
            theApp.loadImageIcon("user_app_32.gif", "");
        smallUsersIcon =
            theApp.loadImageIcon("user_16.gif", "");
        largeUsersIcon =
            theApp.loadImageIcon("user_32.gif", "");
        smallGroupsIcon =
            theApp.loadImageIcon("group_16.gif", "");
        largeGroupsIcon =
            theApp.loadImageIcon("group_32.gif", "");
        smallEmailIcon =
            theApp.loadImageIcon("email_16.gif", "");
        largeEmailIcon =
            theApp.loadImageIcon("email_32.gif", "");
        smallTemplIcon =
            theApp.loadImageIcon("user_temp_16.gif", "");
        largeTemplIcon =
            theApp.loadImageIcon("user_temp_32.gif", "");
        smallRoleIcon =
            theApp.loadImageIcon("admin_roles_16.gif", "");
        largeRoleIcon =
            theApp.loadImageIcon("admin_roles_32.gif", "");
        smallRightIcon =
            theApp.loadImageIcon("rights_16.gif", "");
        largeRightIcon =
            theApp.loadImageIcon("rights_32.gif", "");

        // create the top-level node
        Content content;

        content = new AppContent(theApp);
        // The root label is the localized BEANNAME. UMgrRootMenuBar compares the selected item's
        // text with the same string to keep Open disabled. That menu bar is not stored anywhere;
        // it stays alive only through the listener it registers on this content.
        TreeNodeData treeNodeData = new TreeNodeData(ResourceStrings.getString(bundle, "BEANNAME"), content, appData, smallProgramIcon, largeProgramIcon,"main");

        // create a menubar for the admin tool
        new UMgrRootMenuBar(theApp,(AppContent) content);
        // create the top-level tool node
        appNode = new VScopeNode(
            null,               // tree handler
            null,               // artifact (running host)
            null,               // sub manager
            null,               // menu bar
            null,               // tool bar
            null,               // tree toolbar
            smallProgramIcon,   // small icon
            largeProgramIcon,   // large icon
            ResourceStrings.getString(bundle, "BEANNAME"), // short name
            ResourceStrings.getString(bundle, "BEANNAME"), // long name
            null,               // nodeValue
            -1,                 // internal root
            treeNodeData);      // payload
        appNode.setToolTipText(ResourceStrings.getString(bundle, "DESCRIPTION"));
        // The help page path is localized relative to theApp's class.
        String htmlFileName = ResourceManager.getLocalizedTextFile("html/uman.html", theApp.getClass());
        appNode.setHTMLText(htmlFileName);

        appNode.setTool(theApp);
        // Content and node point at each other, so the content can reach its node later.
        content.setTreeNode(appNode);
        appNode.setFilterControl(content.getFilterControl());
        // The root counts as current before any selection happens, and it is the parent passed to
        // createSubAppNodes.
        currentNode = appNode;

        // construct all the sub nodes in the tree
        createSubAppNodes(currentNode);

        // handle node selections on a separate thread after a short delay
        theApp.addNavigationSelectionListener(
            new NavigationSelectionListener() {
                // Each selection gets its own thread, which waits 100 ms and then calls
                // onNodeSelected off the listener's thread. An exception during the wait only cuts
                // the wait short. Handlers run one at a time, and a selection superseded by a
                // newer one is skipped.
                public void valueChanged(final VScopeNode node) {
                    pendingNode = node;
                    new Thread() {
                        public void run() {
                             try {
                                Thread.sleep(100);
                            } catch (Exception e) {}
                            synchronized (UserMgrTree.this) {
                                if (pendingNode == node)
                                    onNodeSelected(node);
                            }
                        }
                    }.start();
                }
            }
        );
    }

    /**
      * Create all the sub nodes under the application tree root node.  All
      * the tree nodes are static.
      */
    private void createSubAppNodes(VScopeNode appNode) {
        // users
        Content usersContent = new UserContent(theApp);
        // All six sub nodes follow the same steps. Create the content and its payload, take the
        // menu and tool bars from the content, and build the node. Then set its help text, link
        // the content, the filter control and the internal root, and attach the node to the root.
        // The casts rely on each concrete Content type providing its own bars.
        TreeNodeData usersPayload = new TreeNodeData(ResourceStrings.getString(bundle, "users"), usersContent, appData, smallUsersIcon, largeUsersIcon,"main");

        UMgrUserMenuBar usersMenuBar =
            ((UserContent) usersContent).getMenuBar();
        UMgrUserTBar usersToolBar =
            ((UserContent) usersContent).getToolBar();

        // The internal root of -1 passed here is replaced by setInternalRoot below.
        VScopeNode usersNode = new VScopeNode(
            null,               // tree handler
            null,               // artifact
            null,               // sub manager
            usersMenuBar,       // menu bar
            usersToolBar,       // tool bar
            null,               // tree toolbar
            smallUsersIcon,     // small icon
            largeUsersIcon,     // large icon
            ResourceStrings.getString(bundle, "users"), // short name
            ResourceStrings.getString(bundle, "users"), // long name
            null,               // nodeValue
            -1,                 // internal root
            usersPayload);      // payload
        String htmlFileName = ResourceManager.getLocalizedTextFile("html/users.html", theApp.getClass());
        usersNode.setHTMLText(htmlFileName);

        usersContent.setTreeNode(usersNode);
        usersNode.setFilterControl(usersContent.getFilterControl());
        usersNode.setInternalRoot(usersContent.getInternalRoot());
        usersNode.setTool(theApp);

        // Children are added in this order: users, templates, rights, roles, groups, email.
        appNode.add(usersNode);

        // templates
        Content templContent = new TemplContent(theApp);
        TreeNodeData templPayload = new TreeNodeData(ResourceStrings.getString(bundle, "templates"), templContent, appData, smallTemplIcon, largeTemplIcon,"main");

        UMgrTemplMenuBar templMenuBar =
            ((TemplContent) templContent).getMenuBar();
        UMgrTemplTBar templToolBar =
            ((TemplContent) templContent).getToolBar();

        VScopeNode templNode = new VScopeNode(
            null,               // tree handler
            null,               // artifact
            null,               // sub manager
            templMenuBar,       // menu bar
            templToolBar,       // tool bar
            null,               // tree toolbar
            smallTemplIcon,     // small icon
            largeTemplIcon,     // large icon
            ResourceStrings.getString(bundle, "templates"), // short name
            ResourceStrings.getString(bundle, "templates"), // long name
            null,               // nodeValue
            -1,                 // internal root
            templPayload);      // payload
        // htmlFileName is reused for each node's help page.
        htmlFileName = ResourceManager.getLocalizedTextFile("html/utemp.html", theApp.getClass());
        templNode.setHTMLText(htmlFileName);

        templContent.setTreeNode(templNode);
        templNode.setFilterControl(templContent.getFilterControl());
        templNode.setInternalRoot(templContent.getInternalRoot());
        templNode.setTool(theApp);

        appNode.add(templNode);

        // rights
        Content rightContent = new RightContent(theApp);
        TreeNodeData rightPayload = new TreeNodeData(ResourceStrings.getString(bundle, "rights"), rightContent, appData, smallRightIcon, largeRightIcon,"main");

        UMgrRightMenuBar rightMenuBar =
            ((RightContent) rightContent).getMenuBar();
        UMgrRightTBar rightToolBar =
            ((RightContent) rightContent).getToolBar();

        VScopeNode rightNode = new VScopeNode(
            null,               // tree handler
            null,               // artifact
            null,               // sub manager
            rightMenuBar,       // menu bar
            rightToolBar,       // tool bar
            null,               // tree toolbar
            smallRightIcon,     // small icon
            largeRightIcon,     // large icon
            ResourceStrings.getString(bundle, "rights"), // short name
            ResourceStrings.getString(bundle, "rights"), // long name
            null,               // nodeValue
            -1,                 // internal root
            rightPayload);      // payload
        htmlFileName = ResourceManager.getLocalizedTextFile("html/rights.html", theApp.getClass());
        rightNode.setHTMLText(htmlFileName);

        rightContent.setTreeNode(rightNode);
        rightNode.setFilterControl(rightContent.getFilterControl());
        rightNode.setInternalRoot(rightContent.getInternalRoot());
        rightNode.setTool(theApp);

        appNode.add(rightNode);

        // roles
        Content roleContent = new RoleContent(theApp);
        TreeNodeData rolePayload = new TreeNodeData(ResourceStrings.getString(bundle, "roles"), roleContent, appData, smallRoleIcon, largeRoleIcon,"main");

        UMgrRoleMenuBar roleMenuBar =
            ((RoleContent) roleContent).getMenuBar();
        UMgrRoleTBar roleToolBar =
            ((RoleContent) roleContent).getToolBar();

        VScopeNode roleNode = new VScopeNode(
            null,               // tree handler
            null,               // artifact
            null,               // sub manager
            roleMenuBar,        // menu bar
            roleToolBar,        // tool bar
            null,               // tree toolbar
            smallRoleIcon,      // small icon
            largeRoleIcon,      // large icon
            ResourceStrings.getString(bundle, "roles"), // short name
            ResourceStrings.getString(bundle, "roles"), // long name
            null,               // nodeValue
            -1,                 // internal root
            rolePayload);       // payload
        htmlFileName = ResourceManager.getLocalizedTextFile("html/roles.html", theApp.getClass());
        roleNode.setHTMLText(htmlFileName);

        roleContent.setTreeNode(roleNode);
        roleNode.setFilterControl(roleContent.getFilterControl());
        roleNode.setInternalRoot(roleContent.getInternalRoot());
        roleNode.setTool(theApp);

        appNode.add(roleNode);

        // groups
        Content groupContent = new GroupContent(theApp);
        TreeNodeData groupPayload = new TreeNodeData(ResourceStrings.getString(bundle, "groups"), groupContent, appData, smallGroupsIcon, largeGroupsIcon,"main");

        UMgrGroupMenuBar groupMenuBar =
            ((GroupContent) groupContent).getMenuBar();
        UMgrGroupTBar groupToolBar =
            ((GroupContent) groupContent).getToolBar();

        VScopeNode groupNode = new VScopeNode(
            null,               // tree handler
            null,               // artifact
            null,               // sub manager
            groupMenuBar,       // menu bar
            groupToolBar,       // tool bar
            null,               // tree toolbar
            smallGroupsIcon,    // small icon
            largeGroupsIcon,    // large icon
            ResourceStrings.getString(bundle, "groups"), // short name
            ResourceStrings.getString(bundle, "groups"), // long name
            null,               // nodeValue
            -1,                 // internal root
            groupPayload);      // payload
        htmlFileName = ResourceManager.getLocalizedTextFile("html/groups.html", theApp.getClass());
        groupNode.setHTMLText(htmlFileName);

        groupContent.setTreeNode(groupNode);
        groupNode.setFilterControl(groupContent.getFilterControl());
        groupNode.setInternalRoot(groupContent.getInternalRoot());
        groupNode.setTool(theApp);

        appNode.add(groupNode);

        // email
        Content emailContent = new EmailContent(theApp);
        TreeNodeData emailPayload = new TreeNodeData(ResourceStrings.getString(bundle, "email"), emailContent, appData, smallEmailIcon, largeEmailIcon,"main");

        UMgrEmailMenuBar emailMenuBar =
            ((EmailContent) emailContent).getMenuBar();
        UMgrEmailTBar emailToolBar =
            ((EmailContent) emailContent).getToolBar();

        VScopeNode emailNode = new VScopeNode(
            null,               // tree handler
            null,               // artifact
            null,               // sub manager
            emailMenuBar,       // menu bar
            emailToolBar,       // tool bar
            null,               // tree toolbar
            smallEmailIcon,     // small icon
            largeEmailIcon,     // large icon
            ResourceStrings.getString(bundle, "email"), // short name
            ResourceStrings.getString(bundle, "email"), // long name
            null,               // nodeValue
            -1,                 // internal root
            emailPayload);      // payload
        htmlFileName = ResourceManager.getLocalizedTextFile("html/email_aliases.html", theApp.getClass());
        emailNode.setHTMLText(htmlFileName);

        emailContent.setTreeNode(emailNode);
        emailNode.setFilterControl(emailContent.getFilterControl());
        emailNode.setInternalRoot(emailContent.getInternalRoot());
        emailNode.setTool(theApp);

        appNode.add(emailNode);

        // notify the tree that its sub nodes have changed
        VConsoleEvent event =
            new VConsoleEvent(theApp, "vconsole.updatescope", appNode);
        // Fired once, after all six children are attached, to tell the console that the root's
        // scope changed.
        theApp.fireConsoleAction(event);
    }

    public Content getCurrentContent() {
        // Assumes the current node's payload is a TreeNodeData, which holds for every node built
        // in this class.
        TreeNodeData nodeData = (TreeNodeData) getCurrentNode().getPayload();
        return nodeData.getContent();
    }

    public VScopeNode getCurrentNode() {
        return currentNode;
    }

    public VScopeNode getRootNode() {
        return appNode;
    }

    /**
      * Handles the selection of a node in the navigation tree
      */
    final void onNodeSelected(VScopeNode node) {
        // Runs on the delayed selection thread. Status bar, sort preferences and filtered status
        // are always updated. After that exactly one of three things happens: the first-visit
        // filter view, a refresh, or passing the selection on.
        currentNode = node;
        Content content = ((TreeNodeData) currentNode.
            getPayload()).getContent();
        // definitely update the status bar
        content.updateStatusBar();
        // update the cached sort preferences (if required)
        content.updateSortPreferences();
        // show the filtered status
        content.showFilteredStatus();
        // on the first visit, show the initial filter view instead of
        // refreshing the full list
        if (content instanceof UserContent ||
            content instanceof GroupContent ||
            content instanceof EmailContent) {
            // in local scope the first visit handling is not used
            if (theApp.getApplicationContext().isLocalScope())
                content.bIsFirstVisit = false;
            // Only user, group and email content use first-visit handling, and local scope turns
            // it off. The flag is cleared before dispatch so the initial filter view runs at most
            // once per content, and the return skips the refresh.
            if (content.bIsFirstVisit) {
                content.bIsFirstVisit = false;
                ActionEvent event = new ActionEvent(theApp, ActionEvent.ACTION_PERFORMED,
                    "FilterInitialView");
                UserActionsListener al =
                    new UserActionsListener(theApp, false);
                al.actionPerformed(event);
                return;
            }
        }
        if (!content.isRefreshed()) {
            // The Refresh event uses the root node as its source whatever node was selected, while
            // FilterInitialView uses theApp. It runs only while the content has not been
            // refreshed; once it has, the current selection is handed to the content instead.
            ActionEvent event = new ActionEvent(appNode, ActionEvent.ACTION_PERFORMED,
                "Refresh");
            UserActionsListener al = new UserActionsListener(theApp, false);
            al.actionPerformed(event);
        }
        else
            content.onSelection(
                theApp.getDisplayModel().getSelectedNodes());
    }
}
