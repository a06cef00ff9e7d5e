/*
 * Builds the user tool's menu bar and a matching context popup, and keeps their items' enabled
 * state in step with the current selection and the caller's authorizations. Every item shares one
 * UserActionsListener and is told apart only by its action command, so bar and popup entries with
 * equal commands act alike. The constructor registers a content listener last; each selection
 * event then runs notifySelectionChange, which also sets console properties for the properties,
 * delete and filter controls. getPopupMenu hands out the popup built here.
 */
package com.sun.admin.usermgr.client.users;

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

public class UMgrUserMenuBar extends JMenuBar {
    
    private VUserMgr theApp;
    private ResourceBundle bundle = null;
    
    /**
     * Holds the user-policies item; notifySelectionChange never changes it, so it keeps its
     * default enabled state.
     */
    private JMenuItem		mi = null;
    private JMenuItem		miCopy = null;
    private JMenuItem		miPopupCopy = null;
    private JMenuItem           miAssignRight = null;
    private JMenuItem           miPopupAssignRight = null;
    private JMenuItem		miPopupDelete = null;
    private JMenuItem		miPopupProperties = null;

    private JMenuItem		miWithWiz = null;
    private JMenuItem		miPopupWithWiz = null;
    private JMenuItem		miFromTempl = null;
    private JMenuItem		miPopupFromTempl = null;

    private JMenuItem		miMultiWithWiz = null;
    private JMenuItem		miPopupMultiWithWiz = null;
    private JMenuItem		miMultiFromTempl = null;
    private JMenuItem		miPopupMultiFromTempl = null;

    private JMenuItem		miAbout = null;
    
    private JMenuPlus       helpMenu  = null;
    private JMenuPlus		actionMenu = null;
    
    private JMenuPlus		addUserMenu = null;
    private JMenuPlus		popupAddUserMenu = null;
    
    private JMenuPlus		addMultiUserMenu = null;
    private JMenuPlus		popupMultiUserMenu = null;
    
    private JMenuPlus		popupMenu = null;
    

    /**
     * Scratch holder reassigned before each entry; built from the bundle and a key, each one
     * supplies both the label text and the mnemonic.
     */
    ActionString actionString;

    private ContentListener contentListener;
    
    public UMgrUserMenuBar(VUserMgr theApp, UserContent content) {
	
	this.theApp = theApp;
	bundle = theApp.getResourceBundle();
	
	// This single listener instance serves every item in both the bar and the popup.
	UserActionsListener actions = new UserActionsListener(theApp);
	

	actionString = new ActionString(bundle, "menu_action");
	actionMenu = (JMenuPlus) add(new JMenuPlus(actionString.getString()));
	actionMenu.setMnemonic(actionString.getMnemonic());
	actionMenu.setActionCommand("VMenuID.ACTION");
	
	
	
	// The Add User and Add Multiple submenus each offer a wizard item and a template item; the
	// multiple versions send MultiAdd and MultiAddWithTempl instead of New and AddWithTempl.
	actionString = new ActionString(bundle, "menu_adduser");
	addUserMenu = (JMenuPlus) actionMenu.add(new JMenuPlus(actionString.getString()));
	addUserMenu.setMnemonic(actionString.getMnemonic());
	
	actionString = new ActionString(bundle, "menu_with_wiz");
	miWithWiz = addUserMenu.add(new JMenuItem(actionString.getString()));
	miWithWiz.setMnemonic(actionString.getMnemonic());
	miWithWiz.setActionCommand("New");
	miWithWiz.addActionListener(actions);
	
	actionString = new ActionString(bundle, "menu_from_templ");
	miFromTempl = addUserMenu.add(new JMenuItem(actionString.getString()));
	miFromTempl.setMnemonic(actionString.getMnemonic());
	miFromTempl.setActionCommand("AddWithTempl");
	miFromTempl.addActionListener(actions);


	actionString = new ActionString(bundle, "menu_addmultiple");
	addMultiUserMenu = (JMenuPlus) actionMenu.add(new JMenuPlus(actionString.getString()));
	addMultiUserMenu.setMnemonic(actionString.getMnemonic());

	actionString = new ActionString(bundle, "menu_with_wiz");
	miMultiWithWiz = addMultiUserMenu.add(new JMenuItem(actionString.getString()));
	miMultiWithWiz.setMnemonic(actionString.getMnemonic());
	miMultiWithWiz.setActionCommand("MultiAdd");
	miMultiWithWiz.addActionListener(actions);

	actionString = new ActionString(bundle, "menu_from_templ");
	miMultiFromTempl = addMultiUserMenu.add(new JMenuItem(actionString.getString()));
	miMultiFromTempl.setMnemonic(actionString.getMnemonic());
	miMultiFromTempl.setActionCommand("MultiAddWithTempl");
	miMultiFromTempl.addActionListener(actions);


	actionMenu.add(new JSeparator());

	actionString = new ActionString(bundle, "menu_copy");
	miCopy = actionMenu.add(new JMenuItem(actionString.getString()));
	miCopy.setMnemonic(actionString.getMnemonic());
	miCopy.setActionCommand("Copy");
	miCopy.addActionListener(actions);


	actionString = new ActionString(bundle, "menu_assignRightToUser");
	miAssignRight = actionMenu.add(new JMenuItem(actionString.getString()));
	miAssignRight.setMnemonic(actionString.getMnemonic());
	miAssignRight.setActionCommand("Assign Right");
        miAssignRight.addActionListener(actions);


        actionMenu.add(new JSeparator());


	actionString = new ActionString(bundle, "menu_user_policies");
	mi = actionMenu.add(new JMenuItem(actionString.getString()));
	mi.setMnemonic(actionString.getMnemonic());
	mi.setActionCommand("UserPolicies");
	mi.addActionListener(actions);

        // Users popup Menu

	actionString = new ActionString(bundle, "ActionsMenu");
	// The popup is a JMenuPlus never added to the bar; getPopupMenu exposes its popup as a context
	// menu. It repeats the add, copy and assign-right entries with separate item objects, so
	// notifySelectionChange must set both copies, and it adds Delete and Properties, which the bar
	// lacks.
	popupMenu = new JMenuPlus(actionString.getString());
	popupMenu.setMnemonic(actionString.getMnemonic());


	actionString = new ActionString(bundle, "menu_adduser");
	popupAddUserMenu = (JMenuPlus) popupMenu.add(new JMenuPlus(actionString.getString()));
	popupAddUserMenu.setMnemonic(actionString.getMnemonic());
	
	actionString = new ActionString(bundle, "menu_with_wiz");
	miPopupWithWiz = popupAddUserMenu.add(new JMenuItem(actionString.getString()));
	miPopupWithWiz.setMnemonic(actionString.getMnemonic());
	miPopupWithWiz.setActionCommand("New");
	miPopupWithWiz.addActionListener(actions);
	
	actionString = new ActionString(bundle, "menu_from_templ");
	miPopupFromTempl = popupAddUserMenu.add(new JMenuItem(actionString.getString()));
	miPopupFromTempl.setMnemonic(actionString.getMnemonic());
	miPopupFromTempl.setActionCommand("AddWithTempl");
	miPopupFromTempl.addActionListener(actions);


	actionString = new ActionString(bundle, "menu_addmultiple");
	popupMultiUserMenu = (JMenuPlus) popupMenu.add(new JMenuPlus(actionString.getString()));
	popupMultiUserMenu.setMnemonic(actionString.getMnemonic());

	actionString = new ActionString(bundle, "menu_with_wiz");
	miPopupMultiWithWiz = popupMultiUserMenu.add(new JMenuItem(actionString.getString()));
	miPopupMultiWithWiz.setMnemonic(actionString.getMnemonic());
	miPopupMultiWithWiz.setActionCommand("MultiAdd");
	miPopupMultiWithWiz.addActionListener(actions);

	actionString = new ActionString(bundle, "menu_from_templ");
	miPopupMultiFromTempl = popupMultiUserMenu.add(new JMenuItem(actionString.getString()));
	miPopupMultiFromTempl.setMnemonic(actionString.getMnemonic());
	miPopupMultiFromTempl.setActionCommand("MultiAddWithTempl");
	miPopupMultiFromTempl.addActionListener(actions);


	popupMenu.add(new JSeparator());

        actionString = new ActionString(bundle, "menu_copy");
	miPopupCopy = popupMenu.add(new JMenuItem(actionString.getString()));
	miPopupCopy.setMnemonic(actionString.getMnemonic());
	miPopupCopy.setActionCommand("Copy");
	miPopupCopy.addActionListener(actions);

	actionString = new ActionString(bundle, "menu_assignRightToUser");
	miPopupAssignRight = popupMenu.add(new JMenuItem(actionString.getString()));
	miPopupAssignRight.setMnemonic(actionString.getMnemonic());
	miPopupAssignRight.setActionCommand("Assign Right");
	miPopupAssignRight.addActionListener(actions);

	
	popupMenu.add(new JSeparator());
	
	actionString = new ActionString(bundle, "menu_delete");
	miPopupDelete = popupMenu.add(new JMenuItem(actionString.getString()));
	miPopupDelete.setMnemonic(actionString.getMnemonic());
	miPopupDelete.setActionCommand("Delete");
	miPopupDelete.addActionListener(actions);
	
	
	popupMenu.add(new JSeparator());
	
	
	
	actionString = new ActionString(bundle, "menu_properties");
	miPopupProperties = popupMenu.add(new JMenuItem(actionString.getString()));
	miPopupProperties.setMnemonic(actionString.getMnemonic());
	miPopupProperties.setActionCommand("ViewProps");
	miPopupProperties.addActionListener(actions);
	
        
	

	// Help Menu
	
	actionString = new ActionString(bundle, "HelpMenu");
	helpMenu = (JMenuPlus) add(new JMenuPlus(actionString.getString()));
	helpMenu.setMnemonic(actionString.getMnemonic());
	helpMenu.setActionCommand("VMenuID.HELP");
	
	
	actionString = new ActionString(bundle, "HelpAbout");
	miAbout = helpMenu.add(new JMenuItem(actionString.getString()));
	miAbout.setMnemonic(actionString.getMnemonic());
	miAbout.setActionCommand("About");
	miAbout.addActionListener(actions);
	miAbout.setEnabled(true);
	
	// Fixes the minimum at the size the finished menus need, so layout cannot squeeze the bar
	// below its entries.
	setMinimumSize(getPreferredSize());
	
	// Registered only after every item exists, because notifySelectionChange dereferences the item
	// fields and an earlier event would hit nulls.
	contentListener = new ContentListener() {
		
		public void itemPressed(ContentEvent evt) {
		    
		    Content content = evt.getSource();
		    notifySelectionChange(content.getNumSelections());
		}
	    };
	
	content.addContentListener(contentListener);
	
	
    }


    /**
     * Returns the popup of popupMenu, so callers show the same item objects that
     * notifySelectionChange enables and disables.
     */
    public JPopupMenu getPopupMenu() {
	return popupMenu.getPopupMenu();
    }

    /**
     * Recomputes enablement from the selection count on each call; later blocks override earlier
     * ones, so their order decides the outcome. With 3 selected: the properties property goes
     * false and both Copy items off in the first block, delete goes on, Properties goes off, then
     * the bar Copy item turns back on from canEnable while the popup Copy stays off.
     */
    private void notifySelectionChange(int numselections) {
	
        boolean canEnable;

	VConsoleProperties props = theApp.getProperties();

	
	// properties button
	if (numselections == 1) {
	    
	    props.setProperty("vconsole.propertiesenabled", "true");
            miCopy.setEnabled(true);
            miPopupCopy.setEnabled(true);
            
	} else {
	    props.setProperty("vconsole.propertiesenabled", "false");
            miCopy.setEnabled(false);
            miPopupCopy.setEnabled(false);
        }
	
	// delete button
	
	canEnable = (numselections == 0) ? false : true;;
	
	props.setProperty("vconsole.deleteenabled", canEnable ? "true" : "false");
	miPopupDelete.setEnabled(canEnable);
	miPopupProperties.setEnabled(numselections == 1);
	
	// Resets the bar Copy item from canEnable, replacing the single-selection rule above for that
	// item only.
	if (canEnable) {
            miCopy.setEnabled(true);
        } else {
            miCopy.setEnabled(false);
        }

	props.setProperty("vconsole.filterenabled", "true");

	// Without write authorization the copy, delete and add entries are forced off after the
	// selection rules ran, and the delete property is cleared. Copy and delete are re-enabled by
	// the selection blocks on the next call and then forced off again, but nothing here turns the
	// add menus back on. The multiple-add items stay enabled inside their disabled menus.
	if (theApp.getUserMgr ().hasUserMgrWriteAuth() == false) {

            miCopy.setEnabled(false);
	    miPopupCopy.setEnabled(false);
	    miPopupDelete.setEnabled(false);
	    addUserMenu.setEnabled(false);
	    miWithWiz.setEnabled(false);
	    miFromTempl.setEnabled(false);
	    popupAddUserMenu.setEnabled(false);
	    miPopupWithWiz.setEnabled(false);
	    miPopupFromTempl.setEnabled(false);
	    addMultiUserMenu.setEnabled(false);
	    popupMultiUserMenu.setEnabled(false);
	    props.setProperty("vconsole.deleteenabled", "false");
	}

        // Assign Right is enabled when either the assign or the delegate authorization is held and
        // disabled only when both are missing; the selection count plays no part.
        if (theApp.getUserMgr ().hasProfMgrAssignAuth() == false && theApp.getUserMgr().hasProfMgrDelegateAuth() == false) {
            miAssignRight.setEnabled(false);
            miPopupAssignRight.setEnabled(false);
        } else {
            miAssignRight.setEnabled(true);
            miPopupAssignRight.setEnabled(true);
        }
    }
}
