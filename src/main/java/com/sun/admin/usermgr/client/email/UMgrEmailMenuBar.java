/*
 * Builds the Action and Help menus on this bar, plus a separate Actions popup menu that
 * EmailContent attaches to each alias node. All items feed one UserActionsListener and are told
 * apart by action command: New, Paste, Delete, ViewProps and About. A ContentListener registered
 * on the EmailContent calls notifySelectionChange on each item press. That method sets item states
 * and console properties from the selection count, then disables the editing items when the user
 * manager lacks write authorization.
 */
package com.sun.admin.usermgr.client.email;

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

public class UMgrEmailMenuBar extends JMenuBar
{

/**
 * Refers to this bar, so menus added through it appear on this bar.
 */
private JMenuBar menuBar;

// Action Menu Items
private JMenuPlus actionMenu = null;

private JMenuItem miAddAlias;
private JMenuItem miPopupAddAlias;
private JMenuItem miPopupDelete;
private JMenuItem miPopupProperties;
private JMenuItem miPaste;
private JMenuItem miPopupPaste;

// Help Menu items
private JMenuPlus helpMenu;
private JMenuItem miAbout;

/**
 * Reused for each item, and each time it is built from a bundle key that supplies the label and
 * the mnemonic.
 */
ActionString actionString;
private JMenuItem mi;


private JMenuPlus popupMenu;
private ResourceBundle bundle;
VUserMgr theApp;
private EmailContent eContent;
/**
 * A single listener shared by every menu and popup item, which dispatches on the action command.
 */
UserActionsListener actionListener;

private ContentListener contentListener;

/**
*	Constructor
*/
public UMgrEmailMenuBar(VUserMgr app, EmailContent content)
{

	menuBar = this;

	theApp = app;
	bundle = theApp.getResourceBundle();
	actionListener = new UserActionsListener(theApp);
	
	eContent = content;

// --------------------------------------------------------------------------
// 	Construct the "Action" Menu and its menu items
// --------------------------------------------------------------------------
	actionString = new ActionString (bundle, "menu_action");
	// JMenuBar.add returns the menu it was given, so the cast gives back the new JMenuPlus.
	actionMenu = (JMenuPlus) menuBar.add(new JMenuPlus(actionString.getString()));
	((AbstractButton) actionMenu).setMnemonic(actionString.getMnemonic());
	actionMenu.setActionCommand("VMenuID.ACTION");

	actionString = new ActionString (bundle, "menu_addalias");
	miAddAlias = ((JMenu) actionMenu).add(new JMenuItem(actionString.getString()));
	miAddAlias.setMnemonic(actionString.getMnemonic());
	miAddAlias.setActionCommand("New");
	miAddAlias.addActionListener(actionListener);

	((JMenu) actionMenu).add (new JSeparator());	// add a seperator

	actionString = new ActionString (bundle, "menu_emailpaste");
	miPaste = ((JMenu) actionMenu).add(new JMenuItem(actionString.getString()));
	miPaste.setMnemonic(actionString.getMnemonic());
	miPaste.setActionCommand("Paste");
	miPaste.addActionListener(actionListener);

// --------------------------------------------------------------------------
//    Construct the popup menu and populate it with menu items
// --------------------------------------------------------------------------
	// First Actions
	actionString = new ActionString (bundle, "ActionsMenu");
    // This menu is never added to the bar; getPopupMenu hands its JPopupMenu to EmailContent for
    // the alias nodes.
    popupMenu = new JMenuPlus(actionString.getString());
    ((AbstractButton) popupMenu).setMnemonic(actionString.getMnemonic());

	actionString = new ActionString (bundle, "menu_addalias");
	miPopupAddAlias = ((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
	miPopupAddAlias.setMnemonic(actionString.getMnemonic());
	// The popup items reuse the bar's action commands, so both paths reach the same handling in
	// the listener.
	miPopupAddAlias.setActionCommand("New");
	miPopupAddAlias.addActionListener(actionListener);


	((JMenu) popupMenu).add (new JSeparator());	// add a seperator

	actionString = new ActionString (bundle, "menu_emailpaste");
	miPopupPaste = ((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
	miPopupPaste.setMnemonic(actionString.getMnemonic());
	miPopupPaste.setActionCommand("Paste");
	miPopupPaste.addActionListener(actionListener);

	((JMenu) popupMenu).add(new JSeparator()); // separator

	// Then Delete
	actionString = new ActionString (bundle, "menu_delete");
	miPopupDelete = ((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
	miPopupDelete.setMnemonic(actionString.getMnemonic());
	miPopupDelete.setActionCommand("Delete");
	miPopupDelete.addActionListener(actionListener);

	((JMenu) popupMenu).add(new JSeparator()); // separator

	// Finally properties
	actionString = new ActionString (bundle, "menu_properties");
	miPopupProperties =
		((JMenu) popupMenu).add(new JMenuItem(actionString.getString()));
	miPopupProperties.setMnemonic(actionString.getMnemonic());
	miPopupProperties.setActionCommand("ViewProps");
	miPopupProperties.addActionListener(actionListener);

// --------------------------------------------------------------------------
// 	Construct the "Help" Menu
// --------------------------------------------------------------------------
	actionString = new ActionString (bundle, "HelpMenu");
	// Added after the popup is built, so the bar holds Action first and then Help.
	helpMenu = (JMenuPlus) add(new JMenuPlus(actionString.getString()));
	((AbstractButton) helpMenu).setMnemonic(actionString.getMnemonic());
	helpMenu.setActionCommand("VMenuID.HELP");

	actionString = new ActionString (bundle, "HelpAbout");
	miAbout =  ((JMenu) helpMenu).add(new JMenuItem(actionString.getString()));
	miAbout.setMnemonic(actionString.getMnemonic());
	miAbout.setActionCommand("About");
	miAbout.addActionListener(actionListener);
	miAbout.setEnabled(true);

	// Fixes the bar's minimum size to the size its menus need.
	setMinimumSize(getPreferredSize());

	contentListener = new ContentListener()
	{
		public void itemPressed(ContentEvent e) 
		{  
			Content content = e.getSource();
			notifySelectionChange(content.getNumSelections());
		}
	};

	// Registers with the content so that selection changes drive notifySelectionChange.
	eContent.addContentListener(contentListener);

}	// UMgrEmailMenuBar

public JPopupMenu getPopupMenu()
{
	return popupMenu.getPopupMenu();
}

/**
 * With 1 selection, properties, paste and delete are enabled; with 2, only delete; with 0, none of
 * them, while filtering stays enabled in every case.
 */
private void notifySelectionChange(int selectedItems)
{
	VConsoleProperties properties;

	properties = theApp.getProperties();
	if (selectedItems == 1)
	{
			properties.setProperty("vconsole.propertiesenabled", "true");
			miPaste.setEnabled(true);
	}
	else
	{
			properties.setProperty("vconsole.propertiesenabled", "false");
			miPaste.setEnabled(false);
	}

	
	// Filtering does not depend on the selection.
	properties.setProperty("vconsole.filterenabled", "true");
	
	boolean fDeleteEnabled = true;

	if (selectedItems == 0)
	{
		fDeleteEnabled = false;
	}
	properties.setProperty("vconsole.deleteenabled", fDeleteEnabled ? "true" : "false" );
	miPopupDelete.setEnabled(fDeleteEnabled);
	miPopupProperties.setEnabled(selectedItems == 1);
	miPopupPaste.setEnabled(selectedItems == 1);

	/* if the user manager doesn't have write authorization,
       then disable the editing actions.
    */

	if (theApp.getUserMgr().hasUserMgrWriteAuth() == false)
	{
		// Runs after the count-based settings so it overrides them without write authorization;
		// Properties keeps its count-based state, so viewing still works.
		miAddAlias.setEnabled(false);
		miPopupAddAlias.setEnabled(false);
		miPaste.setEnabled(false);
		miPopupPaste.setEnabled(false);
		miPopupDelete.setEnabled(false);
		properties.setProperty("vconsole.deleteenabled", "false");
	}
}

}	// UMgrEmailMenuBar
