/*
 * Builds the group view's menu bar, with Action and Help menus, and a separate popup menu, and
 * routes every item to one UserActionsListener by action command string. The constructor registers
 * a ContentListener on the GroupContent. Each itemPressed event passes the content's current
 * selection count to notifySelectionChange, which enables or disables items and sets the console's
 * enablement properties. getPopupMenu hands out the popup, which GroupContent attaches to each
 * group node.
 */
package com.sun.admin.usermgr.client.groups;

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

/**
 * This is the menu bar for groups.
 */

public class UMgrGroupMenuBar extends JMenuBar {

    VUserMgr theApp;
    private ResourceBundle bundle;
    private JMenuBar menuBar;
    private JMenuItem mi;
    private JMenuItem miAddGroup;
    private JMenuItem miPopupAddGroup;
    private JMenuItem miPopupDelete;
    private JMenuItem miPopupProperties;
    private JMenuItem miPaste;
    private JMenuItem miPopupPaste;
    private JMenuItem miAbout;
    private JMenuPlus helpMenu;    
    /**
     * Starts null and is assigned once in the constructor when the Action menu is added to this
     * bar.
     */
    private JMenuPlus actionMenu = null;
    /**
     * Never added to the bar; only its backing JPopupMenu is used, through getPopupMenu.
     */
    private JMenuPlus popupMenu;
    private GroupContent gContent;
    private ContentListener contentListener;
    ActionString actionString;

    /**
     * Create a UMgrGroupMenuBar
     * @param theApp the controlling application
     */
    public UMgrGroupMenuBar(VUserMgr theApp, GroupContent gContent) {

	// menuBar is this bar, so menuBar.add and the plain add calls below both attach menus here.
	menuBar = this;
	this.theApp = theApp;
	bundle = theApp.getResourceBundle();
	this.gContent = gContent;
	// A single listener serves every item; it tells them apart only by the action command ("New",
	// "Paste", "Delete", "ViewProps", "About").
	UserActionsListener listener = new UserActionsListener(theApp);	


	// action menu
	actionString = new ActionString(bundle, "menu_action");
	// actionString is reused for each item, and each new ActionString supplies both the label and
	// the mnemonic, so it must be read before it is reassigned.
	actionMenu = (JMenuPlus)menuBar.add(new JMenuPlus(
	    actionString.getString()));	    
	((AbstractButton)actionMenu).setMnemonic(actionString.getMnemonic());
	actionMenu.setActionCommand("VMenuID.ACTION");

	// add group
	actionString = new ActionString(bundle, "menu_addgroup");	
	miAddGroup = ((JMenu)actionMenu).add(new JMenuItem(
	    actionString.getString()));	    
	miAddGroup.setMnemonic(actionString.getMnemonic());
	miAddGroup.setActionCommand("New");
	miAddGroup.addActionListener(listener);

	((JMenu)actionMenu).add(new JSeparator());

	// paste group
	actionString = new ActionString(bundle, "menu_grouppaste");	
	miPaste = ((JMenu)actionMenu).add(new JMenuItem(
	    actionString.getString()));	    
	miPaste.setMnemonic(actionString.getMnemonic());
	miPaste.setActionCommand("Paste");
	miPaste.addActionListener(listener);

	// POPUP MENU

	actionString = new ActionString(bundle, "ActionsMenu");
	// The popup repeats Add and Paste and is the only place Delete and Properties appear, so
	// selection rules for those two act only on popup items.
	popupMenu = new JMenuPlus(actionString.getString());	
	((AbstractButton)popupMenu).setMnemonic(actionString.getMnemonic());

	// add group
	actionString = new ActionString(bundle, "menu_addgroup");	
	miPopupAddGroup = ((JMenu)popupMenu).add(new JMenuItem(
	    actionString.getString()));	    
	miPopupAddGroup.setMnemonic(actionString.getMnemonic());
	miPopupAddGroup.setActionCommand("New");
	miPopupAddGroup.addActionListener(listener);

	((JMenu)popupMenu).add(new JSeparator());      

	// paste group
	actionString = new ActionString(bundle, "menu_grouppaste");	
	miPopupPaste = ((JMenu)popupMenu).add(new JMenuItem(
	    actionString.getString()));	    
	miPopupPaste.setMnemonic(actionString.getMnemonic());
	miPopupPaste.setActionCommand("Paste");
	miPopupPaste.addActionListener(listener);

	((JMenu)popupMenu).add(new JSeparator());
       
        // delete group
        actionString = new ActionString(bundle, "menu_delete");
        miPopupDelete = ((JMenu)popupMenu).add(new JMenuItem(
            actionString.getString()));
        miPopupDelete.setMnemonic(actionString.getMnemonic());
        miPopupDelete.setActionCommand("Delete");
        miPopupDelete.addActionListener(listener);   

        ((JMenu)popupMenu).add(new JSeparator());

	// group properties
	actionString = new ActionString(bundle, "menu_properties");
	miPopupProperties = ((JMenu)popupMenu).add(new JMenuItem(
	    actionString.getString()));
	miPopupProperties.setMnemonic(actionString.getMnemonic());
	miPopupProperties.setActionCommand("ViewProps");
	miPopupProperties.addActionListener(listener);                

	// HELP MENU

	actionString = new ActionString(bundle, "HelpMenu");
	helpMenu = (JMenuPlus)add(new JMenuPlus(actionString.getString()));
	((AbstractButton)helpMenu).setMnemonic(actionString.getMnemonic());
	helpMenu.setActionCommand("VMenuID.HELP");

	// help about
	actionString = new ActionString(bundle, "HelpAbout");
	miAbout = ((JMenu)helpMenu).add(new JMenuItem(
	    actionString.getString()));
	miAbout.setMnemonic(actionString.getMnemonic());
	miAbout.setActionCommand("About");
	miAbout.addActionListener(listener);
	miAbout.setEnabled(true);

        // Called after all menus are added, so the minimum size covers the full set of menus.
        setMinimumSize(getPreferredSize());

	// attach to content listener
	contentListener = new ContentListener() {
	    // The count is read from the event's source at each press, so enablement follows the
	    // latest selection rather than a stored count.
	    public void itemPressed(ContentEvent e) {
		Content content = e.getSource();
		notifySelectionChange(content.getNumSelections());
	    }
	};
	// Until the first content event arrives, all items keep the enabled state Swing gives them by
	// default.
	gContent.addContentListener(contentListener);
    }
    
    /**
     * Popup menu accessor.
     *
     * @return JPopupMenu 
     */

    public JPopupMenu getPopupMenu() {
	// Hands out the Swing popup behind the detached menu, so every caller shares the same items
	// and their enabled states.
	return popupMenu.getPopupMenu();
    }

    /**
     * Enable or disable the menu items based on the number of
     * selections in the content list.
     *
     * @param selections the number of selections.
     */

    private void notifySelectionChange(int selections) {
 
	// These console properties drive the framework's own Properties, Filter and Delete controls,
	// alongside the menu items set here.
	VConsoleProperties props = theApp.getProperties();

        // properties
        if (selections == 1) {
            // Properties and Paste need exactly one selection; with two groups selected, both are
            // turned off.
            props.setProperty("vconsole.propertiesenabled", "true");
	    miPaste.setEnabled(true);
        } else {
            props.setProperty("vconsole.propertiesenabled", "false");
	    miPaste.setEnabled(false);
	}

        // filter
	// filter is supported so we will enable it
	props.setProperty("vconsole.filterenabled", "true");

	// delete
	boolean enabled = true;
	// Delete works on any positive count; with three selections Delete is on while Properties and
	// Paste stay off.
	if (selections == 0) {
	    enabled = false;
	}
	props.setProperty("vconsole.deleteenabled",
			  (enabled ? "true": "false"));
	miPopupDelete.setEnabled(enabled);
	miPopupProperties.setEnabled(selections == 1);
	miPopupPaste.setEnabled(selections == 1);

        // If user does not have userMgr write permission,
        // certain buttons are locked out.

       if (! theApp.getUserMgr().hasUserMgrWriteAuth()) {
	   // This block runs after the selection rules and overrides them, so it must stay last;
	   // Properties and Filter keep the values set above.
	   miAddGroup.setEnabled(false);
	   miPopupAddGroup.setEnabled(false);
	   miPopupDelete.setEnabled(false);
	   miPaste.setEnabled(false);
	   miPopupPaste.setEnabled(false);
	   // Also turns off the console's own Delete control so it matches the disabled popup item.
	   props.setProperty("vconsole.deleteenabled", "false");
	   
       }
    }  
}
