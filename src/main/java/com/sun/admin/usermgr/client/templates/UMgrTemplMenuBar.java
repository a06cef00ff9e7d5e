/*
 * Builds the template view's menu bar: an Action menu with add and clone, a Help menu with About,
 * and a separate popup menu that is not on the bar, offering add, clone, delete and properties.
 * Every item sends its action command to one shared UserActionsListener. A ContentListener
 * registered on the TemplContent passes the current selection count to notifySelectionChange. That
 * method enables items and sets console properties by the count, then disables the add, clone and
 * delete items when the user lacks write authorization.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.JMenuPlus;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ContentEvent;
import com.sun.admin.usermgr.client.ContentListener;
import com.sun.admin.usermgr.client.UserActionsListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.VConsoleProperties;

import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class UMgrTemplMenuBar extends JMenuBar {
    private VUserMgr theApp;
    private ResourceBundle bundle;

    /**
     * Refers to this bar itself, so menuBar.add and add in the constructor act on the same object.
     */
    private JMenuBar menuBar;

    private JMenuItem miAddTempl;
    private JMenuItem miPopupAddTempl;
    private JMenuItem miCloneTempl;
    private JMenuItem miPopupCloneTempl;
    private JMenuItem miPopupDelete;
    private JMenuItem miPopupProperties;
    private JMenuItem miAbout;
    private JMenuPlus helpMenu;

    private JMenuPlus actionMenu = null;
    /* The 'popup equivalent' of the ActionMenu... */
    private JMenuPlus popupMenu;

    private ContentListener  contentListener;
    /**
     * Reused for every menu and item built in the constructor; each assignment replaces the
     * previous string and mnemonic source.
     */
    ActionString actionString;
    VConsoleProperties properties;

    public UMgrTemplMenuBar(VUserMgr theApp, TemplContent mainContent) {

        /* Create the menuBar... */
        menuBar = this;
        this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();

        // One listener serves every item; the items are told apart only by their action commands
        // "New", "Copy", "Delete", "ViewProps" and "About".
        UserActionsListener ual =
                new UserActionsListener(theApp);


        /* ---------- Action Menu ---------- */

        /* The UserActions menu... */
        actionString = new ActionString(bundle, "menu_action");
        // JMenuBar.add returns the menu it was given, so the cast yields the same JMenuPlus that
        // was just created.
        actionMenu = (JMenuPlus) menuBar.add(new JMenuPlus(
                actionString.getString()));
        ((AbstractButton) actionMenu).setMnemonic(actionString.getMnemonic());
        actionMenu.setActionCommand("VMenuID.ACTION");

        actionString = new ActionString(bundle, "menu_addtempl");
        miAddTempl = ((JMenu) actionMenu).add(new JMenuItem(actionString.getString()));
        miAddTempl.setMnemonic(actionString.getMnemonic());
        miAddTempl.setActionCommand("New");
        miAddTempl.addActionListener(ual);

        actionString = new ActionString(bundle, "menu_clonetempl");
        miCloneTempl = ((JMenu) actionMenu).add(new JMenuItem(actionString.getString()));
        miCloneTempl.setMnemonic(actionString.getMnemonic());
        miCloneTempl.setActionCommand("Copy");
        miCloneTempl.addActionListener(ual);

        /* THE POPUP MENU... */
        actionString = new ActionString(bundle, "ActionsMenu");
        // The popup menu is never added to the bar; getPopupMenu exposes it. Its add and clone
        // items repeat the Action menu's commands, so both paths reach the same handling.
        popupMenu =
                new JMenuPlus(actionString.getString());
        ((AbstractButton) popupMenu).setMnemonic(actionString.getMnemonic());

        actionString = new ActionString(bundle, "menu_addtempl");
        miPopupAddTempl = ((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
        miPopupAddTempl.setMnemonic(actionString.getMnemonic());
        miPopupAddTempl.setActionCommand("New");
        miPopupAddTempl.addActionListener(ual);

        actionString = new ActionString(bundle, "menu_clonetempl");
        miPopupCloneTempl =
                ((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
        miPopupCloneTempl.setMnemonic(actionString.getMnemonic());
        miPopupCloneTempl.setActionCommand("Copy");
        miPopupCloneTempl.addActionListener(ual);

        ((JMenu) popupMenu).add(new JSeparator());

        actionString = new ActionString(bundle, "menu_delete");
        miPopupDelete = ((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
        miPopupDelete.setMnemonic(actionString.getMnemonic());
        miPopupDelete.setActionCommand("Delete");
        miPopupDelete.addActionListener(ual);

        ((JMenu) popupMenu).add(new JSeparator());

        actionString = new ActionString(bundle, "menu_properties");
        miPopupProperties =
                ((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
        miPopupProperties.setMnemonic(actionString.getMnemonic());
        miPopupProperties.setActionCommand("ViewProps");
        miPopupProperties.addActionListener(ual);

        /* ---------- Help Menu -------------- */

        actionString = new ActionString(bundle, "HelpMenu");
        // Calls add on this bar directly, which is the same as menuBar.add above.
        helpMenu = (JMenuPlus) add(new JMenuPlus
                (actionString.getString()));
        ((AbstractButton) helpMenu).setMnemonic(actionString.getMnemonic());
        helpMenu.setActionCommand("VMenuID.HELP");

        actionString = new ActionString(bundle, "HelpAbout");
        miAbout = ((JMenu) helpMenu).add(new JMenuItem(actionString.getString()));
        miAbout.setMnemonic(actionString.getMnemonic());
        miAbout.setActionCommand("About");
        miAbout.addActionListener(ual);
        miAbout.setEnabled(true);


        // Runs after all menus have been added, so the minimum size covers the full preferred
        // width and the bar is not shrunk below its menus.
        setMinimumSize(getPreferredSize());

        /* Listening method needed for the ContentListener... */
        ContentListener ml = contentListener =
                new ContentListener() {
                    public void itemPressed(ContentEvent cme) {
                        Content src = cme.getSource();
                        notifySelectionChange(src.getNumSelections());
                    }
                };

        mainContent.addContentListener(ml);

    }

    /**
     * Returns the <code>JPopupMenu</code> of the popup equivalent of the
     * action menu.
     */
    public JPopupMenu getPopupMenu() {
        // Returns the JPopupMenu behind the popup JMenuPlus, holding the four items and two
        // separators added in the constructor.
        return popupMenu.getPopupMenu();
    }

    /**
     * Updates the console properties and the menu items according to the
     * number of items selected in the content area.
     */

    private void notifySelectionChange(int numberSelected) {
        // Exactly one selection enables properties and both clone items, and any nonzero count
        // enables delete. For example, three selections turn delete on but clone and properties
        // off, while zero turns all of them off.
        boolean deleteEnabled = true;

        /* If no selections, eliminate the possibility of the user's delete...
        */

        VConsoleProperties props = theApp.getProperties();
        if (numberSelected == 1)   {
            props.setProperty("vconsole.propertiesenabled", "true");
            miCloneTempl.setEnabled(true);
            miPopupCloneTempl.setEnabled(true);
        } else {
            props.setProperty("vconsole.propertiesenabled", "false");
            miCloneTempl.setEnabled(false);
            miPopupCloneTempl.setEnabled(false);
        }

        if (numberSelected == 0)       {
            deleteEnabled = false;
        }

        props.setProperty("vconsole.deleteenabled", (deleteEnabled ? "true"
                : "false"));
        miPopupDelete.setEnabled(deleteEnabled);
        miPopupProperties.setEnabled(numberSelected == 1);
        // Filtering is turned off on every selection change, whatever the count.
        props.setProperty("vconsole.filterenabled", "false");

        // Without write authorization, add, clone and delete are forced off after the count-based
        // settings, but the popup properties item keeps its count-based state. Nothing in this
        // method ever enables the add items.
        if (!theApp.getUserMgr().hasUserMgrWriteAuth()) {
            miAddTempl.setEnabled(false);
            miPopupAddTempl.setEnabled(false);
            miCloneTempl.setEnabled(false);
            miPopupCloneTempl.setEnabled(false);
            miPopupDelete.setEnabled(false);
            props.setProperty("vconsole.deleteenabled", "false");
        }
    }

}
