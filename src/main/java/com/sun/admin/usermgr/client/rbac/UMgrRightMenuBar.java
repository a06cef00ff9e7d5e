/*
 * Builds the menus for the rights view: an Action menu and a Help menu on this bar, and a separate
 * Actions menu whose popup is handed out through getPopupMenu rather than shown on the bar. Every
 * item sends its action command to one shared UserActionsListener. A listener registered on the
 * given RightContent turns each item press into a selection count. From that count,
 * notifySelectionChange sets item enablement and the console's properties, filter and delete
 * flags, applying the profile write authorization check last.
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

public class UMgrRightMenuBar extends JMenuBar {
    VUserMgr theApp;

    // Main variables
    private ResourceBundle bundle;
    /**
     * Alias of this bar; adding through it or calling add directly puts menus on the same bar, so
     * the Action menu comes first and the Help menu second.
     */
    private JMenuBar menuBar;

    // Menu variables
    private JMenuItem mi;
    private JMenuItem miAddRight;
    /**
     * Add Right appears in both the Action menu and the popup, and both copies send the command
     * New, so enablement changes must touch both.
     */
    private JMenuItem miPopupAddRight;
    /**
     * Delete and Properties exist only in the popup; notifySelectionChange toggles them directly
     * and also publishes matching flags through the console properties.
     */
    private JMenuItem miPopupDelete;
    private JMenuItem miPopupProperties;
    private JMenuItem miAbout;
    private JMenuPlus helpMenu;

    private JMenuPlus actionMenu = null;
    /**
     * Never added to the bar; getPopupMenu exposes its inner popup for the caller to show.
     */
    private JMenuPlus popupMenu;
    private ContentListener contentListener;

    /**
     * Reused for every item: each new ActionString reads the label and mnemonic for one bundle key
     * and replaces the previous one.
     */
    ActionString actionString;

    public UMgrRightMenuBar(VUserMgr theApp, RightContent content) {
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

        actionString = new ActionString(bundle, "menu_addright");
        miAddRight = actionMenu.add(
                new JMenuItem(actionString.getString()));
        miAddRight.setMnemonic(actionString.getMnemonic());
        miAddRight.setActionCommand("New");
        miAddRight.addActionListener(listener);

        // Set the popup menu
        actionString = new ActionString(bundle, "ActionsMenu");
        popupMenu = new JMenuPlus(actionString.getString());
        popupMenu.setMnemonic(actionString.getMnemonic());

        actionString = new ActionString(bundle, "menu_addright");
        miPopupAddRight = popupMenu.add(
                new JMenuItem(actionString.getString()));
        miPopupAddRight.setMnemonic(actionString.getMnemonic());
        miPopupAddRight.setActionCommand("New");
        miPopupAddRight.addActionListener(listener);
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

        // Taken after both menus are on the bar, so the minimum size covers the full preferred
        // width of Action and Help together.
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
        // first press event the items keep Swing's default enabled state.
        content.addContentListener(contentListener);
    }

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

        // Properties needs exactly one selected row: with 0 or 2 rows the flag is false and the
        // popup item is disabled.
        if (numSelections == 1)  {
            prop.setProperty("vconsole.propertiesenabled",
                    "true");
        } else {
            prop.setProperty("vconsole.propertiesenabled",
                    "false");
        }
        prop.setProperty("vconsole.filterenabled",
                "false");
        // Delete allows any nonzero count, so 3 selected rows give delete true but properties
        // false.
        boolean deleteEnabled =
                (numSelections == 0)? false:true;
        prop.setProperty("vconsole.deleteenabled",
                deleteEnabled?"true":"false");
        miPopupDelete.setEnabled(deleteEnabled);
        miPopupProperties.setEnabled(numSelections == 1);

        // Checked after the selection rules so it overrides them: without profile write
        // authorization, both Add Right items and delete are turned off whatever the selection.
        if (!theApp.getUserMgr().hasProfMgrWriteAuth()) {
            miAddRight.setEnabled(false);
            miPopupAddRight.setEnabled(false);
            prop.setProperty("vconsole.deleteenabled",
                         "false");
            miPopupDelete.setEnabled(false);
        }

    }

}
