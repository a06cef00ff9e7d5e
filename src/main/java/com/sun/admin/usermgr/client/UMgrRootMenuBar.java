/*
 * Builds the menus for the tool's root node: an Action menu with a disabled Open item, a Help menu
 * with About, and a separate popup holding Open and Find, all routed to one UserActionsListener by
 * action command. A listener registered on the supplied content reacts to item presses by
 * recomputing which items are enabled from the selection count, the selected item's text and the
 * user's read and write authorizations.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.JMenuPlus;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.management.viper.console.VConsoleProperties;

import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * Menu bar and popup menu for the root node of the user manager tool.
 */
public class UMgrRootMenuBar extends JMenuBar {
  private VUserMgr theApp;
  private ResourceBundle bundle;
  // JMenuBars
  private JMenuBar menuBar;
  private JMenuItem miOpen;
  private JMenuItem miPopupOpen;
  private JMenuItem miPopupFind;
  private JMenuItem miAbout;

  // JMenuPlus
  private JMenuPlus helpMenu;
  private JMenuPlus actionMenu;
  private JMenuPlus popupMenu;

  private ContentListener contentListener;

  public UMgrRootMenuBar(VUserMgr a_theApp, AppContent aContent) {
    menuBar = this;
    theApp = a_theApp;
    bundle = theApp.getResourceBundle();

    UserActionsListener actionListener = new UserActionsListener(theApp);

    // Actions Menu
    ActionString actionString = new ActionString(bundle,"menu_action" );

    // The cast holds because JMenuBar.add returns the menu it was given, here a JMenuPlus.
    actionMenu = (JMenuPlus)menuBar.add(new JMenuPlus(actionString.getString()));
    actionMenu.setMnemonic(actionString.getMnemonic());
    actionMenu.setActionCommand("VMenuID.ACTION");

        ActionString openString = new ActionString(bundle,"menu_open");
    miOpen = actionMenu.add(new JMenuItem(openString.getString()));
        miOpen.setMnemonic(openString.getMnemonic());
    miOpen.setActionCommand("Open");
    // Open starts disabled; only notifySelectionChange turns it on, and only once exactly one
    // eligible item is selected.
    miOpen.setEnabled(false);

    // Popup Menu
    ActionString popupString = new ActionString(bundle,"ActionsMenu");
    // The popup is not added to this bar; getPopupMenu hands out its JPopupMenu for callers to
    // show.
    popupMenu = new JMenuPlus(popupString.getString());
    popupMenu.setMnemonic(popupString.getMnemonic());

    ActionString popupOpenString = new ActionString(bundle,"menu_open");
    miPopupOpen = popupMenu.add(new JMenuItem(popupOpenString.getString()));
    miPopupOpen.setMnemonic(popupOpenString.getMnemonic());
    miPopupOpen.setActionCommand("Open");
    miPopupOpen.addActionListener(actionListener);
    // Both Open items carry the "Open" command and the same listener, so either one triggers the
    // same action.
    miOpen.addActionListener(actionListener);

    popupMenu.add(new JSeparator());

    ActionString findString = new ActionString(bundle,"menu_find");
    miPopupFind = popupMenu.add(new JMenuItem(findString.getString()));
        miPopupFind.setMnemonic(findString.getMnemonic());
    miPopupFind.setActionCommand("Find");
    miPopupFind.addActionListener(actionListener);


    // Help Menu
    ActionString helpString = new ActionString(bundle,"HelpMenu");
    helpMenu = (JMenuPlus)add(new JMenuPlus(helpString.getString()));
    helpMenu.setMnemonic(helpString.getMnemonic());
    helpMenu.setActionCommand("VMenuID.HELP");

    ActionString aboutString = new ActionString(bundle,"HelpAbout");
    miAbout = helpMenu.add(new JMenuItem(aboutString.getString()));
        miAbout.setMnemonic(aboutString.getMnemonic());
    miAbout.setActionCommand("About");
    miAbout.addActionListener(actionListener);
    miAbout.setEnabled(true);

    // Content Listener
    contentListener = new ContentListener() {
      public void itemPressed(ContentEvent ce) {
        Content aContent = ce.getSource();
        // Only the count comes from the event's source; notifySelectionChange reads the selected
        // item from the tree's current content instead.
        notifySelectionChange(aContent.getNumSelections());
      }
    };
    aContent.addContentListener(contentListener);
  }

  public JPopupMenu getPopupMenu() {
        return popupMenu.getPopupMenu();
  }

  private void notifySelectionChange(int numSelections) {
    Content aContent = theApp.getTree().getCurrentContent();

    VConsoleProperties props = theApp.getProperties();
    // Properties, filter and delete are switched off on every selection change, whatever the
    // count.
    props.setProperty("vconsole.propertiesenabled","false");
    props.setProperty("vconsole.filterenabled","false");
    props.setProperty("vconsole.deleteenabled","false");

            
    // For example, one selected item whose text is blank, a single space or the localized tool
    // name leaves Open disabled, and two selections disable it too.
    if (numSelections == 1) {
      if (aContent.getSelected().toString().equals("") ||
      aContent.getSelected().toString().equals(" ") ||
    aContent.getSelected().toString().equals(ResourceStrings.getString(bundle, "BEANNAME"))) {
    miOpen.setEnabled(false);
      } else {
    miOpen.setEnabled(true);
      }
    } else
      miOpen.setEnabled(false);
    
    // Lacking either authorization overrides the selection result and disables Open plus the
    // popup's Open and Find items.
    if (! theApp.getUserMgr().hasUserMgrWriteAuth() ||
        ! theApp.getUserMgr().hasUserMgrReadAuth()) {
        miOpen.setEnabled(false);
        miPopupOpen.setEnabled(false);
        miPopupFind.setEnabled(false);
    }
  }
}
