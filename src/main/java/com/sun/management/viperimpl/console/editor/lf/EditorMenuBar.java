/*
 * Builds and maintains the menu bar for the toolbox editor on top of VMenuBar.
 * createDefaultMenuBar fills the inherited menuSet array with Console, Edit, Action, Go and Help
 * menus and fills the inherited item arrays; installStrings then gives every menu and item its
 * localized text, mnemonic and accessible name. The item arrays must exist before installStrings
 * runs, because it reads every slot. Later, propertyChange and the setter hooks change which items
 * are enabled and rebuild the affected menus through the sync methods. Those sync methods clear a
 * menu and add its items again in a fixed order, sometimes skipping disabled ones. The
 * view-related hooks are overridden with empty bodies.
 */
package com.sun.management.viperimpl.console.editor.lf;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.lf.VMenuBar;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * <b>EditorMenuBar</b> holds menu operations required to 
 * display the menu bar and its associated components.
 * This class is an extension of the default <b>
 * VMenuBar</b> class for use by the Editor application.
 *
 */
public class EditorMenuBar extends VMenuBar 
{

    /**
     * Creates the default action menu configuration
     */
    protected void createDefaultActionMenu() 
    {
        //Add Legacy Application
        //Add Toolbox
        //Add Tool
        //Add Folder
        //------------
        //Move Up
        //Move Down
        //------------------------
        //Properties
        super.actionItems = new JMenuItem[7];
        // The six add and move items start disabled, and only propertyChange enables them later.
        // Their indices 0 to 5 must stay in step with the index mapping in propertyChange and with
        // the order used by syncActionMenu.
        super.actionItems[0] = createMenuItem("editor.addlegacyapp");
        super.actionItems[0].setEnabled(false);
        super.actionItems[1] = createMenuItem("editor.addtoolbox");
        super.actionItems[1].setEnabled(false);
        super.actionItems[2] = createMenuItem("editor.addtool");
        super.actionItems[2].setEnabled(false);
        super.actionItems[3] = createMenuItem("editor.addfolder");
        super.actionItems[3].setEnabled(false);
        super.actionItems[4] = createMenuItem("editor.moveup");
        super.actionItems[4].setEnabled(false);
        super.actionItems[5] = createMenuItem("editor.movedown");
        super.actionItems[5].setEnabled(false);
        // Properties sits at index 6 and keeps whatever enablement createMenuItem gives it.
        // setPropertiesEnabled targets this slot, and syncActionMenu shows the item only while it
        // is enabled.
        super.actionItems[6] = createMenuItem("vconsole.displayproperties");
    }

    /**
     * Creates the default console menu configuration
     */
    
    protected void createDefaultConsoleMenu() 
    {
        //New
        //Open
        //Save
        //Save As...
        //------------
        //Close
        //Exit
        super.consoleItems = new JMenuItem[6];
        // The order is fixed. The enablement setters address slot 0 (New), 1 (Open), 2 (Save) and
        // 3 (Save As) by index, and syncConsoleMenu inserts its separator between slot 3 and slot
        // 4 (Close).
        super.consoleItems[0] = createMenuItem("editor.newtoolbox");
        super.consoleItems[1] = createMenuItem("vconsole.openconsole"); 
        super.consoleItems[2] = createMenuItem("vconsole.saveconsole");
        super.consoleItems[3] = createMenuItem("vconsole.saveconsoleas");
        super.consoleItems[4] = createMenuItem("vconsole.closeconsole");
        super.consoleItems[5] = createMenuItem("vconsole.exitconsole");
    }

    /**
     * Creates the default menu bar configuration
     */
    
    protected void createDefaultMenuBar()
    {
        // Six slots are allocated, but only the five index constants used below are filled. No
        // view menu is created here, which matches the empty view hooks.
        super.menuSet = new JMenu[6];
        // Each menu is created before the call that fills its item array. This method creates the
        // items but does not add them to the menus; the sync methods place items into menus.
        super.menuSet[CONSOLEINDEX] = createGenericMenu();
        createDefaultConsoleMenu();
        super.menuSet[EDITINDEX] = createGenericMenu();
        createDefaultEditMenu();
        super.menuSet[ACTIONINDEX] = createGenericMenu();
        createDefaultActionMenu();
        super.menuSet[GOINDEX] = createGenericMenu();
        createDefaultGoMenu();
        super.menuSet[HELPINDEX] = createGenericMenu();
        createDefaultHelpMenu();
        // This must come after every create call, since installStrings dereferences each menu and
        // item slot. A null slot would throw inside installStrings' catch-all, and the labelling
        // would silently stop at that point.
        installStrings();
        // The menus are added to the bar left to right in this order, regardless of the numeric
        // values of the index constants.
        add(super.menuSet[CONSOLEINDEX]);
        add(super.menuSet[EDITINDEX]);
        add(super.menuSet[ACTIONINDEX]);
        add(super.menuSet[GOINDEX]);
        add(super.menuSet[HELPINDEX]);
    }

    /**
     * Create the default view menu configuration
     */
    protected void createDefaultViewMenu()
    {
    }

    /**
     * Sets up labels on action menu items
     */
    
    protected void installActionMenuStrings() 
    {
        // Editor-specific items take their strings from ImplResourceManager, while the shared
        // Properties item uses ResourceManager. The mnemonic is the first character of the
        // looked-up string. An empty string would throw StringIndexOutOfBoundsException, which
        // installStrings' catch swallows, and every label after it would be left unset.
        super.actionItems[0].setText(
                ImplResourceManager.getString("Add Legacy Application"));
        super.actionItems[0].setMnemonic(ImplResourceManager.getString(
                "Add Legacy Application_mnemonic").charAt(0));
        // One AccessibleContext variable is reused for each item in turn. The name and description
        // are set on the context of whichever item was fetched last.
        AccessibleContext context = super.actionItems[0].getAccessibleContext();
        context.setAccessibleName(ImplResourceManager.getString(
                "Add Legacy Application_access_name"));
        context.setAccessibleDescription(ImplResourceManager.getString(
                "Add Legacy Application_access_desc"));

        super.actionItems[1].setText(ImplResourceManager.getString("Add Toolbox"));
        super.actionItems[1].setMnemonic(ImplResourceManager.getString(
                "Add Toolbox_mnemonic").charAt(0));
        context = super.actionItems[1].getAccessibleContext();
        context.setAccessibleName(ImplResourceManager.getString(
                "Add Toolbox_access_name"));
        context.setAccessibleDescription(ImplResourceManager.getString(
                "Add Toolbox_access_desc"));

        super.actionItems[2].setText(ImplResourceManager.getString("Add Tool"));
        super.actionItems[2].setMnemonic(ImplResourceManager.getString(
                "Add Tool_mnemonic").charAt(0));
        context = super.actionItems[2].getAccessibleContext();
        context.setAccessibleName(ImplResourceManager.getString(
                "Add Tool_access_name"));
        context.setAccessibleDescription(ImplResourceManager.getString(
                "Add Tool_access_desc"));

        super.actionItems[3].setText(ImplResourceManager.getString("Add Folder"));
        super.actionItems[3].setMnemonic(ImplResourceManager.getString(
                "Add Folder_mnemonic").charAt(0));
        context = super.actionItems[3].getAccessibleContext();
        context.setAccessibleName(ImplResourceManager.getString(
                "Add Folder_access_name"));
        context.setAccessibleDescription(ImplResourceManager.getString(
                "Add Folder_access_desc"));

        super.actionItems[4].setText(ImplResourceManager.getString("Move Up"));
        super.actionItems[4].setMnemonic(ImplResourceManager.getString(
                "Move Up_mnemonic").charAt(0));
        context = super.actionItems[4].getAccessibleContext();
        context.setAccessibleName(ImplResourceManager.getString(
                "Move Up_access_name"));
        context.setAccessibleDescription(ImplResourceManager.getString(
                "Move Up_access_desc"));

        super.actionItems[5].setText(ImplResourceManager.getString("Move Down"));
        super.actionItems[5].setMnemonic(ImplResourceManager.getString(
                "Move Down_mnemonic").charAt(0));
        context = super.actionItems[5].getAccessibleContext();
        context.setAccessibleName(ImplResourceManager.getString(
                "Move Down_access_name"));
        context.setAccessibleDescription(ImplResourceManager.getString(
                "Move Down_access_desc"));

        // Of the action items, only Properties gets an accelerator. Its key stroke is parsed by
        // ConsoleUtility.getKeyStroke from the "Properties_accel" resource string.
        super.actionItems[6].setText(
                ResourceManager.getString("Properties"));
        super.actionItems[6].setMnemonic(ResourceManager.getString(
                "Properties_mnemonic").charAt(0));
        super.actionItems[6].setAccelerator(ConsoleUtility.getKeyStroke(
                ResourceManager.getString("Properties_accel")));
        context = super.actionItems[6].getAccessibleContext();
        context.setAccessibleName(ResourceManager.getString(
                "Properties_access_name"));
        context.setAccessibleDescription(ResourceManager.getString(
                "Properties_access_desc"));
    }

    /**
     * Create names for the menu elements
     */
    
    protected void installConsoleMenuStrings() 
    {
        // New
        super.consoleItems[0].setText(ImplResourceManager.getString("New"));
        // New is the only console item labelled from ImplResourceManager. The others use the
        // shared ResourceManager keys.
        super.consoleItems[0].setMnemonic(ImplResourceManager.getString(
                "New_mnemonic").charAt(0));
        AccessibleContext context = super.consoleItems[0].getAccessibleContext();
        context.setAccessibleName(ImplResourceManager.getString(
                "New_access_name"));
        // New, Open, Close and Exit get accelerators here; Save and Save As get none. Each key
        // stroke comes from an "_accel" resource string passed to ConsoleUtility.getKeyStroke.
        super.consoleItems[0].setAccelerator(ConsoleUtility.getKeyStroke(
                ImplResourceManager.getString("New_accel")));
        context.setAccessibleDescription(ImplResourceManager.getString(
                "New_access_desc"));

        // Open...
        super.consoleItems[1].setText(ResourceManager.getString("Open Toolbox"));
        super.consoleItems[1].setMnemonic(ResourceManager.getString(
                "Open Toolbox_mnemonic").charAt(0));
        context = super.consoleItems[1].getAccessibleContext();
        context.setAccessibleName(ResourceManager.getString(
                "Open Toolbox_access_name"));
        super.consoleItems[1].setAccelerator(ConsoleUtility.getKeyStroke(
                ResourceManager.getString("Open Toolbox_accel")));
        context.setAccessibleDescription(ResourceManager.getString(
                "Open Toolbox_access_desc"));

        // Save
        super.consoleItems[2].setText(ResourceManager.getString("Save"));
        super.consoleItems[2].setMnemonic(ResourceManager.getString(
                "Save_mnemonic").charAt(0));
        context = super.consoleItems[2].getAccessibleContext();
        context.setAccessibleName(ResourceManager.getString(
                "Save_access_name"));
        context.setAccessibleDescription(ResourceManager.getString(
                "Save_access_desc"));

        // Save As...
        super.consoleItems[3].setText(ResourceManager.getString("Save As..."));
        super.consoleItems[3].setMnemonic(ResourceManager.getString(
                "Save As..._mnemonic").charAt(0));
        context = super.consoleItems[3].getAccessibleContext();
        context.setAccessibleName(ResourceManager.getString(
                "Save As..._access_name"));
        context.setAccessibleDescription(ResourceManager.getString(
                "Save As..._access_desc"));

        // Close Console
        super.consoleItems[4].setText(ResourceManager.getString("Close_Console"));
        super.consoleItems[4].setMnemonic(ResourceManager.getString(
                "Close_Console_mnemonic").charAt(0));
        super.consoleItems[4].setAccelerator(ConsoleUtility.getKeyStroke(
                ResourceManager.getString("Close_Console_accel")));
        context = super.consoleItems[4].getAccessibleContext();
        context.setAccessibleName(ResourceManager.getString(
                "Close_Console_access_name"));
        context.setAccessibleDescription(ResourceManager.getString(
                "Close_Console_access_desc"));

        // Exit
        super.consoleItems[5].setText(ResourceManager.getString("Exit"));
        super.consoleItems[5].setMnemonic(ResourceManager.getString(
                "Exit_mnemonic").charAt(0));
        super.consoleItems[5].setAccelerator(ConsoleUtility.getKeyStroke(
                ResourceManager.getString("Exit_accel")));
        context = super.consoleItems[5].getAccessibleContext();
        context.setAccessibleName(ResourceManager.getString(
                "Exit_access_name"));
        context.setAccessibleDescription(ResourceManager.getString(
                "Exit_access_desc"));
    }

    /**
     * Setup internationalized strings
     */
    
    protected void installStrings() 
    {
        // All labelling runs inside one block whose catch discards any Throwable without logging.
        // The first failing lookup or null slot ends the labelling there and leaves all later
        // menus and items without text.
        try 
        {
            // Console
            super.menuSet[CONSOLEINDEX].setText(ResourceManager.getString(
                    "Console"));
            super.menuSet[CONSOLEINDEX].setMnemonic(ResourceManager.getString(
                    "Console_mnemonic").charAt(0));
            AccessibleContext context = super.menuSet[CONSOLEINDEX].getAccessibleContext();
            context.setAccessibleName(ResourceManager.getString("Console_access_name"));
            context.setAccessibleDescription(ResourceManager.getString(
                    "Console_access_desc"));
            // Each menu's item labels are installed right after that menu's own header.
            // installEditMenuStrings, installGoMenuStrings and installHelpMenuStrings are
            // inherited and are not overridden here.
            installConsoleMenuStrings();

            // Edit
            super.menuSet[EDITINDEX].setText(ResourceManager.getString("Edit"));
            super.menuSet[EDITINDEX].setMnemonic(ResourceManager.getString("Edit_mnemonic").charAt(0));
            context = super.menuSet[EDITINDEX].getAccessibleContext();
            context.setAccessibleName(ResourceManager.getString("Edit_access_name"));
            context.setAccessibleDescription(ResourceManager.getString("Edit_access_desc"));
            installEditMenuStrings();

            // Action
            super.menuSet[ACTIONINDEX].setText(ResourceManager.getString(
                    "Action"));
            super.menuSet[ACTIONINDEX].setMnemonic(ResourceManager.getString(
                    "Action_mnemonic").charAt(0));
            context = super.menuSet[ACTIONINDEX].getAccessibleContext();
            context.setAccessibleName(ResourceManager.getString("Action_access_name"));
            context.setAccessibleDescription(ResourceManager.getString("Action_access_desc"));
            installActionMenuStrings();

            // Go
            super.menuSet[GOINDEX].setText(ResourceManager.getString("Go"));
            super.menuSet[GOINDEX].setMnemonic(ResourceManager.getString("Go_mnemonic").charAt(0));
            context = super.menuSet[GOINDEX].getAccessibleContext();
            context.setAccessibleName(ResourceManager.getString("Go_access_name"));
            context.setAccessibleDescription(ResourceManager.getString("Go_access_desc"));
            installGoMenuStrings();

            // Help
            super.menuSet[HELPINDEX].setText(ResourceManager.getString("Help"));
            super.menuSet[HELPINDEX].setMnemonic(ResourceManager.getString("Help_mnemonic").charAt(0));
            context = super.menuSet[HELPINDEX].getAccessibleContext();
            context.setAccessibleName(ResourceManager.getString("Help_access_name"));
            context.setAccessibleDescription(ResourceManager.getString("Help_access_desc"));
            installHelpMenuStrings();

            // The Console menu header is labelled twice. It is first set from the shared "Console"
            // keys and then overwritten with the editor's "Toolbox" keys, so on a normal run the
            // Toolbox text is what appears. If anything earlier throws, this overwrite is skipped.
            super.menuSet[CONSOLEINDEX].setText(ImplResourceManager.getString(
                    "Toolbox"));
            super.menuSet[CONSOLEINDEX].setMnemonic(ImplResourceManager.getString(
                    "Toolbox_mnemonic").charAt(0));
            AccessibleContext accContext = super.menuSet[CONSOLEINDEX].getAccessibleContext();
            accContext.setAccessibleName(ImplResourceManager.getString(
                    "Toolbox_access_name"));
            accContext.setAccessibleDescription(ImplResourceManager.getString(
                    "Toolbox_access_desc"));

        } 
        catch (Throwable t) 
        {
        }
    }

    /**
     * Setup strings for the view menu.
     * <p>
     * We don't want to provide anything for the view menu
     * so we override this method.
     *
     */
    
    protected void installViewMenuStrings()
    {
    }

    /**
     * Show this component in a frame to allow rapid testing
     */
    
    public static void main(String args[])
    {
        // The dialog is modal, so show blocks until it is closed, and the process then exits. pack
        // runs after setSize and resizes the dialog to its preferred size, replacing the 300 by
        // 200 setting.
        JDialog dialog = new JDialog(new JFrame(), "test", true);
        VMenuBar menuBar = new EditorMenuBar();
        menuBar.setProperties(VConsoleProperties.newInstance());
        dialog.getContentPane().add(menuBar);
        dialog.setSize(new Dimension(300, 200));
        dialog.pack();
        dialog.show();
        System.exit(0);
    }

    /**
     * Updates action item enablement from the property change
     * and passes the event on to the superclass
     */
    
    public void propertyChange(PropertyChangeEvent event)
    {
        // A null event is dropped entirely and is not forwarded to the superclass handler.
        if (event == null)
        {
            return;
        }
        // Check the property and update the appropriate menu item
        String name = event.getPropertyName();
        // Only a String new value is passed on. Any other type, or null, reaches setItemEnabled as
        // a null value.
        String value = null;
        Object o = event.getNewValue();
        if (o instanceof String)
        {
            value = (String)o;
        }
        // The mapping is by array slot, not by branch order: "editor.addtool" maps to slot 2 and
        // "editor.addtoolbox" to slot 1, matching createDefaultActionMenu. For example, an
        // "editor.moveup" event with value v updates slot 4 only.
        if (name.equals("editor.addlegacyapp"))
        {
            setItemEnabled(super.actionItems[0], value);
        }
        else if (name.equals("editor.addtool"))
        {
            setItemEnabled(super.actionItems[2], value);
        }
        else if (name.equals("editor.addtoolbox"))
        {
            setItemEnabled(super.actionItems[1], value);
        }
        else if (name.equals("editor.addfolder"))
        {
            setItemEnabled(super.actionItems[3], value);
        }
        else if (name.equals("editor.moveup"))
        {
            setItemEnabled(super.actionItems[4], value);
        }
        else if (name.equals("editor.movedown"))
        {
            setItemEnabled(super.actionItems[5], value);
        }
        // Every non-null event reaches the superclass handler, including the six names handled
        // above.
        super.propertyChange(event);
    }

    /**
     * Dummy method
     */
    
    protected void setClickStyle(String value) 
    {
    }

    /**
     * Dummy method
     */
    
    protected void setFilterEnabled(String value)
    {
    }

    /**
     * Dummy method
     */
    
    protected void setIconStyle(String value) 
    {
    }

    /**
     * Dummy method
     */
    
    protected void setIconViewsEnabled(String value) 
    {
    }

    /**
     * Dummy method
     */
    
    protected void setModifyConfigEnabled(String value)
    {
    }

    /**
     * Sets new console menu item enablement
     * 
     * @param newConsoleEnabled Flag indicating console status
     */
    
    protected void setNewConsoleEnabled(String newConsoleEnabled) 
    {
        // The enablement is applied to the item first, and then the console menu is rebuilt. Slot
        // 0 is the New item.
        setItemEnabled(super.consoleItems[0], newConsoleEnabled);
        syncConsoleMenu();
    }

    /**
     * Sets enablement of the "Open Console" menu item
     * 
     * @param openConsoleEnabled Flag indicating console status
     */
    
    protected void setOpenConsoleEnabled(String openConsoleEnabled) 
    {
        // Slot 1 is the Open item. It is updated and then the console menu is rebuilt, the same
        // way as the other console setters.
        setItemEnabled(super.consoleItems[1], openConsoleEnabled);
        syncConsoleMenu();
    }

    /**
     * Dummy method
     */
    
    protected void setPrintEnabled(String value) 
    {
    }

    /**
     * Sets new properties menu item enablement
     * 
     * @param propertiesEnabled Flag indicating console status
     */
    
    protected void setPropertiesEnabled(String propertiesEnabled) 
    {
        // The menu is rebuilt through the inherited syncMenuBar rather than syncActionMenu
        // directly. Enablement matters here because syncActionMenu includes the Properties item
        // only while it is enabled.
        setItemEnabled(super.actionItems[6], propertiesEnabled);
        syncMenuBar();
    }

    /**
     * Sets enablement of the "Save Console As" menu item
     * 
     * @param saveConsoleAsEnabled Flag indicating console status
     */
    
    protected void setSaveConsoleAsEnabled(String saveConsoleAsEnabled) 
    {
        // Slot 3 is Save As. syncConsoleMenu adds all six items whatever their state, so only the
        // item's enabled flag changes.
        setItemEnabled(super.consoleItems[3], saveConsoleAsEnabled);
        syncConsoleMenu();
    }

    /**
     * Sets enablement of the "Save Console" menu item
     * 
     * @param saveConsoleEnabled Flag indicating console status
     */
    
    protected void setSaveConsoleEnabled(String saveConsoleEnabled) 
    {
        // Slot 2 is Save. Like the other console setters, this updates the item and then rebuilds
        // the whole console menu.
        setItemEnabled(super.consoleItems[2], saveConsoleEnabled);
        syncConsoleMenu();
    }

    /**
     * Dummy method
     */
    
    protected void setSortedColumn(String value) 
    {
    }

    /**
     * Synchronizes Action menu
     *
     */
    
    protected void syncActionMenu() 
    {
        // The menu is rebuilt from scratch on every call, and removeAll comes first so repeated
        // calls do not duplicate entries. Slots 0 to 5 are always added whether enabled or not.
        // Any failure is logged through Debug.trace and is not rethrown.
        try
        {
            super.menuSet[ACTIONINDEX].removeAll();
            // Add Legacy Application
            super.menuSet[ACTIONINDEX].add(super.actionItems[0]);
            // Add Toolbox
            super.menuSet[ACTIONINDEX].add(super.actionItems[1]);
            // Add Tool
            super.menuSet[ACTIONINDEX].add(super.actionItems[2]);
            // Add Folder
            super.menuSet[ACTIONINDEX].add(super.actionItems[3]);
            super.menuSet[ACTIONINDEX].addSeparator();
            // Move Up
            super.menuSet[ACTIONINDEX].add(super.actionItems[4]);
            // Move Down
            super.menuSet[ACTIONINDEX].add(super.actionItems[5]);
            // With Properties disabled, the menu ends after Move Down with no trailing separator.
            // With it enabled, a separator and Properties are appended.
            if (super.actionItems[6].isEnabled())
            {
                super.menuSet[ACTIONINDEX].addSeparator();
                // Properties
                super.menuSet[ACTIONINDEX].add(super.actionItems[6]);
            }
        }
        catch (Throwable t)
        {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing action menu", t);
        }
    }

    /**
     * Synchronizes console menu
     *
     */
    
    protected void syncConsoleMenu() 
    {
        try 
        {
            // All six console items are always present, in slot order, with a single separator
            // between Save As and Close.
            super.menuSet[CONSOLEINDEX].removeAll();
            // New
            super.menuSet[CONSOLEINDEX].add(super.consoleItems[0]);
            // Open Console
            super.menuSet[CONSOLEINDEX].add(super.consoleItems[1]);
            // Save Console
            super.menuSet[CONSOLEINDEX].add(super.consoleItems[2]);
            // Save Console As ...
            super.menuSet[CONSOLEINDEX].add(super.consoleItems[3]);
            super.menuSet[CONSOLEINDEX].addSeparator();
            // Close Console
            super.menuSet[CONSOLEINDEX].add(super.consoleItems[4]);
            // Exit
            super.menuSet[CONSOLEINDEX].add(super.consoleItems[5]);
        } 
        catch (Throwable t) 
        {
            Debug.trace ("MenuBar", Debug.ERROR, "Problem sync'ing console menu", t);
        }
    }

    /**
     * Synchronizes Edit menu
     */
    
    protected void syncEditMenu() 
    {
        try 
        {
            // Slots 0 and 1 appear only when enabled, and the separator appears only if at least
            // one of them was added. For example, with slot 0 disabled and slot 1 enabled, the
            // menu shows slot 1, a separator, then the enabled slots among 2 to 6, then slot 7.
            // editItems must hold at least eight items; otherwise the index error is caught and
            // logged.
            super.menuSet[EDITINDEX].removeAll();
            boolean added = false;
            if (super.editItems[0].isEnabled()) 
            {
                super.menuSet[EDITINDEX].add(super.editItems[0]);
                added = true;
            }
            if (super.editItems[1].isEnabled()) 
            {
                super.menuSet[EDITINDEX].add(super.editItems[1]);
                added = true;
            }
            // Separate the first two items from the rest when either is shown
            if (added) 
            {
                super.menuSet[EDITINDEX].addSeparator();
                added = false;
            }
            if (super.editItems[2].isEnabled()) 
            {
                super.menuSet[EDITINDEX].add(super.editItems[2]);
            }
            if (super.editItems[3].isEnabled()) 
            {
                super.menuSet[EDITINDEX].add(super.editItems[3]);
            }
            if (super.editItems[4].isEnabled()) 
            {
                super.menuSet[EDITINDEX].add(super.editItems[4]);
            }
            if (super.editItems[5].isEnabled()) 
            {
                super.menuSet[EDITINDEX].add(super.editItems[5]);
            }
            if (super.editItems[6].isEnabled()) 
            {
                super.menuSet[EDITINDEX].add(super.editItems[6]);
            }
            // Slot 7 is added unconditionally, so it is the last entry even when it is disabled.
            super.menuSet[EDITINDEX].add(super.editItems[7]);
        } 
        catch (Throwable t) 
        {
            Debug.trace ("MenuBar", Debug.ERROR, "Problem sync'ing edit menu", t);
        }
    }

    /**
     * Dummy method for synchronizing view menu
     */
    
    protected void syncViewMenu() 
    {
    }

    /**
     * Dummy method
     */
    
    protected void toggleInfoPane(String value) 
    {
    }

    /**
     * Dummy method
     */
    
    protected void toggleLocationPane(String value)
    {
    }

    /**
     * Dummy method
     */
    
    protected void toggleScopePane(String value) 
    {
    }

    /**
     * Dummy method
     */
    
    protected void toggleStatusPane(String value) 
    {
    }

    /**
     * Dummy method
     */
    
    protected void toggleToolPane(String value)
    {
    }
  
}
