/*
 * Routes menu and toolbar commands to the content of whichever tree node is currently selected.
 * actionPerformed reads the event's command string, asks the application's tree for the current
 * Content, and calls the matching method on it. Commands that only some kinds of content support
 * are guarded by instanceof checks, so on any other kind they do nothing. A listener built with
 * isUserAction false skips the wait check that user-driven commands obey.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.email.EmailContent;
import com.sun.admin.usermgr.client.groups.GroupContent;
import com.sun.admin.usermgr.client.rbac.RoleContent;
import com.sun.admin.usermgr.client.templates.TemplContent;
import com.sun.admin.usermgr.client.users.UserContent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class UserActionsListener
                implements ActionListener {
    public static final String DELETE = "Delete";
    public static final String FILTER_1STVIEW = "FilterInitialView";
    public static final String FIND = "Find";
    public static final String NEW = "New";
    public static final String OPEN = "Open";
    public static final String REFRESH = "Refresh";
    public static final String RENAME = "Rename";
    public static final String SHOW_ALL = "ShowAll";
    public static final String SHOW_BY_TYPE = "ShowByType";
    public static final String VIEW_PROPS = "ViewProps";
    public static final String MULTI_ADD = "MultiAdd";
    public static final String TEMPL_ADD = "AddWithTempl";
    public static final String TEMPL_MULTI_ADD = "MultiAddWithTempl";
    public static final String PASTE = "Paste";
    public static final String COPY = "Copy";
    public static final String USER_POL = "UserPolicies";
    public static final String ASSIGN = "Assign";
    public static final String ASSIGN_RIGHT = "Assign Right";
    public static final String ABOUT = "About";
    /**
     * When true, commands are dropped while the application reports its wait state; the tree
     * builds listeners with false for the commands it fires itself, so those run regardless.
     */
    private boolean isUserAction;
    private Content content = null;
    private VUserMgr theApp;
    private ResourceBundle bundle;

    /**
     * Defaults to a user action, so commands from this listener are ignored while the application
     * is waiting.
     */
    public UserActionsListener(VUserMgr app) {
        this(app, true);
    }

    public UserActionsListener(VUserMgr app, boolean isUserAction) {
        theApp = app;
        this.isUserAction = isUserAction;
        bundle = app.getResourceBundle();
    }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {
        if (isUserAction) {
            // The command is discarded, not queued, so a click made during the wait state has no
            // later effect.
            if (theApp.isWaitOn()) {
                return;
            }
        }

        String cmd = e.getActionCommand();
        Content content = theApp.getTree().getCurrentContent();

        // Commands are matched by exact string equality through compareTo; a command matching no
        // constant falls through every branch and does nothing.
        if (cmd.compareTo(FIND) == 0) {
            content.find();
        } else if (cmd.compareTo(FILTER_1STVIEW) == 0) {
            // Stays empty when the content is not a user, group or email view.
            String level = "";
            // Make sure bShowAll flag is false
            content.setShowAll(false);

            // Depending on what type of content this is
            // open the Filter dialog
            if (content instanceof UserContent) {
                level = ResourceStrings.getString(bundle, "users");
            } else if (content instanceof GroupContent) {
                level = ResourceStrings.getString(bundle, "groups");
            } else if (content instanceof EmailContent) {
                level = ResourceStrings.getString(bundle, "email");
            }
            FilterObj setFilter = new FilterObj(theApp, level);
        } else if (cmd.compareTo(SHOW_ALL) == 0) {
            // Show-all is set before the refresh so that the refresh lists every entry instead of
            // the filtered view.
            content.setShowAll(true);
            content.refresh();
        } else if (cmd.compareTo(DELETE) == 0) {
            content.deleteSelected();
        } else if (cmd.compareTo(NEW) == 0) {
            content.createProperties();
        } else if (cmd.compareTo(ASSIGN) == 0) {
            // Only role content reacts to Assign.
            if (content instanceof RoleContent) {
                ((RoleContent) content).assignRole();
            }

        } else if (cmd.compareTo(ASSIGN_RIGHT) == 0) {
            // Role and user views each have their own assignRight; other views ignore the command.
            if (content instanceof RoleContent) {
                ((RoleContent) content).assignRight();
            } else if (content instanceof UserContent) {
                ((UserContent) content).assignRight();
            }

        } else if (cmd.compareTo(MULTI_ADD) == 0) {
            // The three multi-add and template-add commands below apply to the user view only.
            if (content instanceof UserContent) {
                ((UserContent) content).addMultiUsers();
            }
        } else if (cmd.compareTo(TEMPL_ADD) == 0) {
            if (content instanceof UserContent) {
                ((UserContent) content).addUserWithTempl();
            }
        } else if (cmd.compareTo(TEMPL_MULTI_ADD) == 0) {
            if (content instanceof UserContent) {
                ((UserContent) content).addMultiUsersWithTempl();
            }
        } else if (cmd.compareTo(OPEN) == 0) {
            content.openSelected();
        } else if (cmd.compareTo(REFRESH) == 0) {
            content.refresh();
        } else if (cmd.compareTo(RENAME) == 0) {
            content.renameSelected();
        } else if (cmd.compareTo(COPY) == 0) {
            // Copy means copying users in the user view and cloning a template in the templates
            // view.
            if (content instanceof UserContent) {
                ((UserContent) content).copyUsers();
            } else if (content instanceof TemplContent) {
                ((TemplContent) content).cloneTempl();
            }
        } else if (cmd.compareTo(PASTE) == 0) {
            // Paste is supported only by the group and email views, each taking users through its
            // own pasteUsers.
            if (content instanceof GroupContent) {
                ((GroupContent) content).pasteUsers();
            } else if (content instanceof EmailContent) {
                ((EmailContent) content).pasteUsers();
            }
        } else if (cmd.compareTo(SHOW_BY_TYPE) == 0) {
            content.showByType();
        } else if (cmd.compareTo(USER_POL) == 0) {
            content.showUserPolicies();
        } else if (cmd.compareTo(VIEW_PROPS) == 0) {
            content.viewProperties();
        } else if (cmd.compareTo(ABOUT) == 0) {
            // Looks up the current content again; this yields the same object as content.
            theApp.getTree().getCurrentContent().aboutBox();
        }
    }
}
