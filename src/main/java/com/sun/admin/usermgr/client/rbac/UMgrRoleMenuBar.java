/*
 * Builds the menus for the roles view: an Action menu and a Help menu on this bar, and a separate
 * Actions menu whose popup is handed out through getPopupMenu. Both the Action menu and the popup
 * carry Add Role, Assign Role and Assign Right, and every item sends its action command to one
 * shared UserActionsListener. A listener on the given RoleContent passes each press's selection
 * count to notifySelectionChange. That method sets item enablement and the console's properties,
 * filter and delete flags, then applies role write, role assign or delegate, and profile assign or
 * delegate authorization in that order.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.JMenuPlus;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ContentEvent;
import com.sun.admin.usermgr.client.ContentListener;
import com.sun.admin.usermgr.client.UserActionsListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.VConsoleProperties;

import java.util.ResourceBundle;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class UMgrRoleMenuBar extends JMenuBar {
    VUserMgr theApp;

    // Main variables
    private ResourceBundle bundle;
    /**
     * Alias of this bar; adding through it or calling add directly puts menus on the same bar, so
     * Action comes before Help.
     */
    private JMenuBar menuBar;

    // Menu variables
    private JMenuItem mi;
    private JMenuItem miAddRole;
    private JMenuItem miPopupAddRole;
    /**
     * Add Role, Assign Role and Assign Right each have an Action-menu field and a Popup field;
     * every enablement change in notifySelectionChange sets both of a pair to the same value.
     */
    private JMenuItem miAssignRole;
    private JMenuItem miPopupAssignRole;
    private JMenuItem miAssignRight;
    private JMenuItem miPopupAssignRight;
    /**
     * Delete and Properties exist only in the popup; the console learns their state through the
     * vconsole properties instead.
     */
    private JMenuItem miPopupDelete;
    private JMenuItem miPopupProperties;
    private JMenuItem miAbout;
    private JMenuPlus helpMenu;

    private JMenuPlus actionMenu = null;
    private JMenuPlus popupMenu;
    private ContentListener contentListener;

    ActionString actionString;

    public UMgrRoleMenuBar(VUserMgr theApp, RoleContent content) {
        menuBar = this;
        this.theApp = theApp;
        bundle = theApp.getResourceBundle();

        // instantiate the listener
        UserActionsListener listener = new UserActionsListener(theApp);

        // First, set the Action Menu
        actionString = new ActionString(bundle, "menu_action");
        // The cast holds because JMenuBar.add returns the menu it was given.
        actionMenu = (JMenuPlus) menuBar.add(
                new JMenuPlus(actionString.getString()));
        actionMenu.setMnemonic(actionString.getMnemonic());
        actionMenu.setActionCommand("VMenuID.ACTION");

        actionString = new ActionString(bundle, "menu_addrole");
        miAddRole = actionMenu.add(
                new JMenuItem(actionString.getString()));
        miAddRole.setMnemonic(actionString.getMnemonic());
        miAddRole.setActionCommand("New");
        miAddRole.addActionListener(listener);
        // Separates Add Role from the two assign items; the popup uses the same grouping plus
        // separators before Delete and Properties.
        actionMenu.add(new JSeparator());

        actionString = new ActionString(bundle, "menu_assignrole");
        miAssignRole = actionMenu.add(
                new JMenuItem(actionString.getString()));
        miAssignRole.setMnemonic(actionString.getMnemonic());
        // Told apart from New in the shared listener by the commands Assign and Assign Right.
        miAssignRole.setActionCommand("Assign");
        miAssignRole.addActionListener(listener);

        actionString = new ActionString(bundle, "menu_assignRightToRole");
        miAssignRight = actionMenu.add(
                new JMenuItem(actionString.getString()));
        miAssignRight.setMnemonic(actionString.getMnemonic());
        miAssignRight.setActionCommand("Assign Right");
        miAssignRight.addActionListener(listener);


        // Set the popup menu
        actionString = new ActionString(bundle, "ActionsMenu");
        popupMenu = new JMenuPlus(actionString.getString());
        popupMenu.setMnemonic(actionString.getMnemonic());

        actionString = new ActionString(bundle, "menu_addrole");
        miPopupAddRole = popupMenu.add(
                new JMenuItem(actionString.getString()));
        miPopupAddRole.setMnemonic(actionString.getMnemonic());
        miPopupAddRole.setActionCommand("New");
        miPopupAddRole.addActionListener(listener);

        popupMenu.add(new JSeparator());

        actionString = new ActionString(bundle, "menu_assignrole");
        miPopupAssignRole = popupMenu.add(
                new JMenuItem(actionString.getString()));
        miPopupAssignRole.setMnemonic(actionString.getMnemonic());
        miPopupAssignRole.setActionCommand("Assign");
        miPopupAssignRole.addActionListener(listener);

        actionString = new ActionString(bundle, "menu_assignRightToRole");
        miPopupAssignRight = popupMenu.add(
                new JMenuItem(actionString.getString()));
        miPopupAssignRight.setMnemonic(actionString.getMnemonic());
        miPopupAssignRight.setActionCommand("Assign Right");
        miPopupAssignRight.addActionListener(listener);
        popupMenu.add(new JSeparator());

        actionString = new ActionString(bundle, "menu_delete");
        miPopupDelete = popupMenu.add(
                new JMenuItem(actionString.getString()));
        miPopupDelete.setMnemonic(actionString.getMnemonic());
        miPopupDelete.setActionCommand("Delete");
        miPopupDelete.addActionListener(listener);

        popupMenu.add(new JSeparator());

        actionString = new ActionString(bundle, "menu_properties");
        miPopupProperties = popupMenu.add(
                new JMenuItem(actionString.getString()));
        miPopupProperties.setMnemonic(actionString.getMnemonic());
        miPopupProperties.setActionCommand("ViewProps");
        miPopupProperties.addActionListener(listener);

        actionString = new ActionString(bundle, "HelpMenu");
        helpMenu = (JMenuPlus) add(new JMenuPlus(actionString.getString()));
        helpMenu.setMnemonic(actionString.getMnemonic());
        helpMenu.setActionCommand("VMenuID.HELP");

        actionString = new ActionString(bundle, "HelpAbout");
        miAbout = helpMenu.add(new JMenuItem(actionString.getString()));
        miAbout.setMnemonic(actionString.getMnemonic());
        miAbout.setActionCommand("About");
        miAbout.addActionListener(listener);
        miAbout.setEnabled(true);

        // Taken after both menus are on the bar, so the minimum size covers Action and Help
        // together.
        setMinimumSize(getPreferredSize());

        // listen to table list for change in selections
        // in order to notice change of current selection
        contentListener = new ContentListener() {

            public void itemPressed(ContentEvent e) {
                Content content = e.getSource();
                notifySelectionChange(content.getNumSelections());
            }
        };
        // Registered last because notifySelectionChange dereferences the item fields; until the
        // first press the items keep Swing's default enabled state.
        content.addContentListener(contentListener);
    }

    /**
     * Returns the inner popup of the Actions menu that is never placed on the bar, so it holds the
     * items and listeners built in the constructor.
     */
    public JPopupMenu getPopupMenu() {
        return popupMenu.getPopupMenu();
    }

    // React to the change in user List selections
    // That is, the delete and properties menu items have
    // to be accordingly enabled or disabled depending on
    // the number of selections
    private void notifySelectionChange(int numSelections) {
        // Access the global non-user specific properties
        // that are used internally by the Viper Console
        // to maintain certain mennu items state
        VConsoleProperties prop = theApp.getProperties();

        // With exactly one row selected, the properties flag, the Properties item and the Assign
        // Right pair are turned on; any other count turns them off, e.g. 2 rows give properties
        // false.
        if (numSelections == 1) {
            prop.setProperty("vconsole.propertiesenabled",
                    "true");
            miAssignRight.setEnabled(true);
            miPopupAssignRight.setEnabled(true);
        } else {
            prop.setProperty("vconsole.propertiesenabled",
                    "false");
            miAssignRight.setEnabled(false);
            miPopupAssignRight.setEnabled(false);
        }
        prop.setProperty("vconsole.filterenabled",
                "false");
        // Delete allows any nonzero count: 2 rows give delete true.
        boolean deleteEnabled =
                (numSelections == 0) ? false : true;
        prop.setProperty("vconsole.deleteenabled",
                deleteEnabled?"true":"false");
        miPopupDelete.setEnabled(deleteEnabled);
        miPopupProperties.setEnabled(numSelections == 1);

        // Overrides the delete result above: without role write authorization, delete and both Add
        // Role items are turned off whatever the selection.
        if (!theApp.getUserMgr().hasRoleMgrWriteAuth()) {
            miAddRole.setEnabled(false);
            miPopupAddRole.setEnabled(false);
            // no Role Management Modify auth
            prop.setProperty("vconsole.deleteenabled",
                         "false");
            miPopupDelete.setEnabled(false);
        }

        // The Assign Role pair depends on authorization alone: either assign or delegate
        // authorization enables it, re-evaluated on every press.
        if (theApp.getUserMgr().hasRoleMgrAssignAuth() ||
                theApp.getUserMgr().hasRoleMgrDelegateAuth()) {
            miAssignRole.setEnabled(true);
            miPopupAssignRole.setEnabled(true);
        } else {
            miAssignRole.setEnabled(false);
            miPopupAssignRole.setEnabled(false);
        }

        // Runs after the selection branch and sets the Assign Right pair again, so the state left
        // after each press is the one chosen here; e.g. with 2 rows selected and profile assign
        // authorization, Assign Right ends enabled.
        if (theApp.getUserMgr().hasProfMgrAssignAuth() ||
                theApp.getUserMgr().hasProfMgrDelegateAuth()) {
            miAssignRight.setEnabled(true);
            miPopupAssignRight.setEnabled(true);
        } else {
            miAssignRight.setEnabled(false);
            miPopupAssignRight.setEnabled(false);
        }
    }

}
