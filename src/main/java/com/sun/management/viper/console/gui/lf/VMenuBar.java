/*
 * Builds the console's menu bar and keeps it in step with the console properties. Once
 * setProperties is called, it creates six built-in menus: console, edit, action, view, go and
 * help. Clicks on menu items become VConsoleEvents sent to registered listeners or property
 * writes, and property change events set each item's enabled or selected state. When a scope node
 * is selected, that node's own menu bar is taken apart by each menu's action command, and its
 * items are spliced into the matching built-in menus; at the next selection they are handed back
 * to the node's bar. The sync* methods rebuild a menu from scratch out of the item arrays plus any
 * merged items, so a hidden or shown item only changes after a sync.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.MenuElement;

/**
 * Acts both as the PropertyChangeListener registered on the console properties and as a
 * VConsoleActionListener fed scope events. Every method that indexes the item arrays assumes
 * setProperties has already built them.
 */
public class VMenuBar extends JMenuBar implements PropertyChangeListener,
        VConsoleActionListener, Serializable {
    // Actual menu bar
    protected JMenu[] menuSet = null;

    // Menu items
    protected JMenuItem[] consoleItems = null;

    /**
     * Edit items by position: 0 undo, 1 redo, 2 cut, 3 copy, 4 paste, 5 duplicate, 6 rename, 7
     * delete, 8 select all. The edit set*Enabled methods and syncEditMenu address the items by
     * these fixed indexes.
     */
    protected JMenuItem[] editItems = null;

    /**
     * Index 0 is the Open item with command OPEN_FOLDER, and index 1 is Properties. Code checks
     * the command at index 0 before changing its enabled state, so a different first item is left
     * as it is.
     */
    protected JMenuItem[] actionItems = null;

    /**
     * Seven slots: 0 to 3 hold the Show, View As, Columns and Sort by submenus, 4 filter, 5
     * refresh and 6 find. The submenus are JMenu objects typed as JMenuItem, which is why adding
     * separators to them needs a cast.
     */
    protected JMenuItem[] viewItems = null;

    /**
     * 0 goes up one scope level and 1 opens the home toolbox; syncGoMenu puts merged tool items
     * between the two.
     */
    protected JMenuItem[] goItems = null;

    /**
     * 0 to 3 are overview, contents, index and search; 4 is about, which syncHelpMenu places after
     * any merged help items.
     */
    protected JMenuItem[] helpItems = null;

    /**
     * Check boxes for the tool, location, status, scope and info panes. A click writes the pane
     * property through toggleListener, and the check mark is set back through the toggle* methods.
     */
    protected JMenuItem[] showItems = null;

    /**
     * 0 to 3 are the large, small, list and details radio items, which share one ButtonGroup; 4 is
     * the click style check box.
     */
    protected JMenuItem[] viewAsItems = null;

    /**
     * Two fallback column check boxes, shown only in details mode when the selected node supplies
     * no column headers. Both are created checked and disabled.
     */
    protected JMenuItem[] columnsItems = null;

    /**
     * 0 and 1 are radio items with commands "0" and "1", labelled with the name and the
     * description; 2 is the descending check box.
     */
    protected JMenuItem[] sortByItems = null;

    // Listeners
    protected ActionListener columnListener = null;

    /**
     * Sends the command of a clicked sort radio item to notifyOfSortedColumn as the column number.
     */
    protected ActionListener sortListener = null;

    /**
     * Default listener on every plain item: it forwards the item's action command as a
     * VConsoleEvent with a null payload.
     */
    protected ActionListener menuListener = null;

    /**
     * Turns a check box click into a "true" or "false" property write, keyed by the item's action
     * command.
     */
    protected ActionListener toggleListener = null;

    /**
     * Writes the clicked view style into the vconsole.iconstyle property.
     */
    protected ActionListener iconListener = null;

    // For reference
    protected static int CONSOLEINDEX = 0;

    /**
     * These are positions in menuSet, and also the order in which the menus are added to the bar.
     * syncMenuBar inserts the merged tool menus after GOINDEX and before HELPINDEX.
     */
    protected static int EDITINDEX = 1;

    protected static int ACTIONINDEX = 2;

    protected static int VIEWINDEX = 3;

    protected static int GOINDEX = 4;

    protected static int HELPINDEX = 5;

    // Working variables
    protected transient VConsoleProperties properties = null;

    /**
     * Node from the latest scopeselected event, kept before any internal-root substitution. It is
     * used to check the parent of a selected child and to read column headers and the result pane.
     */
    protected transient VScopeNode selNode = null;

    /**
     * The single child of selNode that is currently selected. notifyListeners puts it into the
     * payload when Open fires; it is null while nothing can be opened.
     */
    protected transient VScopeNode nodeToOpen = null;

    /**
     * Created on the first addConsoleActionListener call; notifyListeners does nothing while it is
     * null. Duplicates are not filtered, so a listener added twice is called twice.
     */
    protected transient Vector listeners = null;

    /**
     * True when the icon style is details or is not recognised. It decides whether Columns is
     * filled and enabled, and whether Sort by lists the node's own columns.
     */
    protected transient boolean detailsMode = false;

    /**
     * Holds the header text last received through vconsole.defaultcolumnheader for the name sort
     * item.
     */
    protected transient String sortByNameText = null;

    /**
     * Column number as received through vconsole.sortedcolumn, with a leading "+" removed. A
     * leading "-" marks descending order: "-2" means column 2, descending.
     */
    protected transient String sortedColumn = null;

    /**
     * Cleared while setSortedColumn and syncSortByMenu rebuild the sort selection, and set again
     * once they finish.
     */
    protected transient boolean notifyOfSort = false;

    // Merged menus
    protected JMenuBar toolMenuBar = null;

    /**
     * Menus taken from toolMenuBar by mergeMenus. resetMenus adds them back to toolMenuBar and
     * then sets both fields to null.
     */
    protected JMenu[] toolMenuSet = null;

    /**
     * Children of the tool menu whose command is VMenuID.CONSOLE. Adding a Swing component to our
     * menu takes it out of its previous parent, so syncConsoleMenu moves these items, and
     * resetToolConsoleMenu moves them back.
     */
    protected Component[] toolConsoleItems = null;

    /**
     * Children of the VMenuID.ACTION tool menu, placed between Open and Properties by
     * syncActionMenu.
     */
    protected Component[] toolActionItems = null;

    /**
     * Children of the VMenuID.VIEW tool menu, placed in the top-level View menu before Find.
     */
    protected Component[] toolViewItems = null;

    /**
     * Children of the VMenuID.SHOW tool menu, placed in the Show submenu after the pane check
     * boxes.
     */
    protected Component[] toolShowItems = null;

    /**
     * Children of the VMenuID.VIEWAS tool menu, placed in View As between the style radios and the
     * click style box.
     */
    protected Component[] toolViewAsItems = null;

    /**
     * Children of the VMenuID.GO tool menu, placed between Up Level and Home.
     */
    protected Component[] toolGoItems = null;

    /**
     * Children of the VMenuID.HELP tool menu, placed between Search and About.
     */
    protected Component[] toolHelpItems = null;

    // Constructor

    public VMenuBar() {
        super();

        //For the moment, not painting the border
        setBorderPainted(false);

        // The listeners are created before any menu exists; no menus are built until setProperties
        // calls createDefaultMenuBar. The item builders attach menuListener or swap it for another
        // listener, so these fields must already hold instances.
        initListeners();
    }

    // Public methods

    public void addConsoleActionListener(VConsoleActionListener l) {
        if (l == null)
            return;

        if (listeners == null) {
            listeners = new Vector();
        }

        // Listeners are called in the order they were added.
        listeners.addElement(l);
    }

    /**
     * Handles three event IDs and ignores all others. scopeselected replaces selNode and re-merges
     * the menus. updatescope re-merges only for the node already selected. scopechildselected
     * enables Open when exactly one child of selNode is picked.
     */
    public void consoleAction(VConsoleEvent e) {
        if (e == null)
            return;

        String id = e.getID();
        if (id.equals("vconsole.scopeselected")) {
            try {
                // The payload is expected to be a VScopeNode; any other type throws
                // ClassCastException, which the catch below logs as a warning.
                VScopeNode node = (VScopeNode) e.getPayload();
                selNode = node;

                // selNode keeps the node itself, while the menus are taken from its internal root
                // when it has one, so the merged items come from the root's menu bar.
                if (node != null) {
                    if (node.getInternalRoot() != null) {
                        node = node.getInternalRoot();
                    }
                }

                // First, set this to false...it is only true if invoked via an
                // 'open' command
                if (actionItems[0].getActionCommand().equals("OPEN_FOLDER"))
                    actionItems[0].setEnabled(false);
                // Forgetting the previous child stops an Open click from sending a node that
                // belongs to the old scope.
                nodeToOpen = null;
                // Open is disabled first because a new scope has no child selected yet;
                // scopechildselected re-enables it. A subclass's own first action item is left
                // as its properties set it.
                setMenus(node);
            } catch (Throwable thr) {
                // Any failure in this branch is only logged; selNode may already have been
                // replaced by then.
                Debug
                        .trace("MenuBar", Debug.WARNING,
                                "Problem handling SCOPESELECTED", thr);
            }
        }
        else if (id.equals("vconsole.updatescope")) {
            try {
                VScopeNode node = (VScopeNode) e.getPayload();
                // Identity check: a null payload, or an update for any other node, leaves the
                // menus as they are, since the merged items belong to the selected node.
                if (node != null && node == selNode) {
                    if (node.getInternalRoot() != null) {
                        node = node.getInternalRoot();
                    }

                    // setMenus first hands the merged items back to the node's bar and then merges
                    // again, which picks up menus the node has changed.
                    setMenus(node);
                }
            } catch (Throwable thr) {
                Debug.trace("MenuBar", Debug.WARNING,
                        "Problem handling UPDATESCOPE", thr);
            }
        }
        else if (id.equals("vconsole.scopechildselected")
                && actionItems[0].getActionCommand().equals("OPEN_FOLDER")) {
            try {
                actionItems[0].setEnabled(false);
                nodeToOpen = null;
                // The payload is a Vector of selected nodes. Only a selection of exactly one node
                // is considered; an empty or multiple selection leaves Open disabled and
                // nodeToOpen null.
                Vector payload = (Vector) e.getPayload();
                if (payload != null && payload.size() == 1) {
                    VScopeNode node = (VScopeNode) payload.elementAt(0);
                    // Example: with scope A selected, picking A's child B enables Open and stores
                    // B. Picking a node whose parent is not A leaves Open off.
                    if (node.getParent() == selNode) {
                        actionItems[0].setEnabled(true);
                        nodeToOpen = node;
                    }
                }
            } catch (Throwable thr) {
                thr.printStackTrace();
                Debug.trace("MenuBar", Debug.WARNING,
                        "Problem handling SCOPECHILDSELECTED", thr);
            }

            // Runs after the try, even when it failed, so the Action menu shows or hides Open
            // according to the state just set.
            syncActionMenu();
        }
    }

    /**
     * Unlike createMenuItem, this attaches no listener, so callers add the one they need. A null
     * command yields null.
     */
    protected JCheckBoxMenuItem createCheckBoxMenuItem(String command) {
        if (command == null)
            return null;

        JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem();

        menuItem.setFont(ResourceManager.menuFont);
        menuItem.setForeground(ResourceManager.menuColor);

        menuItem.setActionCommand(command);

        return (menuItem);
    }

    /**
     * The Open item's OPEN_FOLDER command is rewritten by notifyListeners into a scopeselected
     * event for nodeToOpen.
     */
    protected void createDefaultActionMenu() {
        actionItems = new JMenuItem[2];

        actionItems[0] = createMenuItem("OPEN_FOLDER");
        actionItems[1] = createMenuItem("vconsole.displayproperties");
    }

    /**
     * Writes slot 2 of viewItems, so createDefaultViewMenu must allocate that array first. The two
     * fallback boxes are checked, disabled and have no listener, so they only show columns that
     * cannot be hidden.
     */
    protected void createDefaultColumnsMenu() {
        viewItems[2] = createGenericMenu();

        columnsItems = new JMenuItem[2];

        columnsItems[0] = createCheckBoxMenuItem("");
        columnsItems[0].setSelected(true);
        columnsItems[0].setEnabled(false);

        columnsItems[1] = createCheckBoxMenuItem("");
        columnsItems[1].setEnabled(false);
        columnsItems[1].setSelected(true);
    }

    /**
     * Ten items in the order syncConsoleMenu expects. The console set*Enabled methods use these
     * indexes: 0 new, 1 open, 2 save, 3 save as, 4 modify config, 7 print.
     */
    protected void createDefaultConsoleMenu() {
        consoleItems = new JMenuItem[10];

        consoleItems[0] = createMenuItem("vconsole.newconsole");
        consoleItems[1] = createMenuItem("vconsole.openconsole");
        consoleItems[2] = createMenuItem("vconsole.saveconsole");
        consoleItems[3] = createMenuItem("vconsole.saveconsoleas");
        consoleItems[4] = createMenuItem("vconsole.modifyconfig");
        consoleItems[5] = createMenuItem("vconsole.displaypreferences");
        consoleItems[6] = createMenuItem("vconsole.showconsolelog");
        consoleItems[7] = createMenuItem("vconsole.print");
        consoleItems[8] = createMenuItem("vconsole.closeconsole");
        consoleItems[9] = createMenuItem("vconsole.exitconsole");
    }

    protected void createDefaultEditMenu() {
        editItems = new JMenuItem[9];

        editItems[0] = createMenuItem("vconsole.undo");
        editItems[1] = createMenuItem("vconsole.redo");
        editItems[2] = createMenuItem("vconsole.cut");
        editItems[3] = createMenuItem("vconsole.copy");
        editItems[4] = createMenuItem("vconsole.paste");
        editItems[5] = createMenuItem("vconsole.duplicate");
        editItems[6] = createMenuItem("vconsole.rename");
        editItems[7] = createMenuItem("vconsole.delete");
        editItems[8] = createMenuItem("vconsole.selectall");
    }

    protected void createDefaultGoMenu() {
        goItems = new JMenuItem[2];

        goItems[0] = createMenuItem("vconsole.upscopelevel");
        goItems[1] = createMenuItem("vconsole.hometoolbox");
        // Home does not send its own command: menuListener is swapped for a listener that raises
        // openconsole with the hometoolbox property value as payload. It does nothing while
        // properties is null.
        goItems[1].removeActionListener(menuListener);
        goItems[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (properties == null)
                    return;

                VConsoleEvent evt = new VConsoleEvent(VMenuBar.this,
                        "vconsole.openconsole", properties
                                .getProperty("vconsole.hometoolbox"));

                notifyListeners(evt);
            }
        });
    }

    protected void createDefaultHelpMenu() {
        helpItems = new JMenuItem[5];

        // Help items 0 to 3 are grouped above a separator in syncHelpMenu, and item 4 is kept
        // apart at the end.
        helpItems[0] = createMenuItem("vconsole.showhelpoverview");
        helpItems[1] = createMenuItem("vconsole.showhelptoc");
        helpItems[2] = createMenuItem("vconsole.showhelpindex");
        helpItems[3] = createMenuItem("vconsole.showhelpsearch");
        helpItems[4] = createMenuItem("vconsole.showhelpabout");
    }

    /**
     * Each menu is created before its item builder runs, and installStrings runs only after every
     * array is filled, because it labels each entry. The menus are added here while still empty.
     */
    protected void createDefaultMenuBar() {
        menuSet = new JMenu[6];

        menuSet[CONSOLEINDEX] = createGenericMenu();
        createDefaultConsoleMenu();

        menuSet[EDITINDEX] = createGenericMenu();
        createDefaultEditMenu();

        menuSet[ACTIONINDEX] = createGenericMenu();
        createDefaultActionMenu();

        menuSet[VIEWINDEX] = createGenericMenu();
        createDefaultViewMenu();

        menuSet[GOINDEX] = createGenericMenu();
        createDefaultGoMenu();

        menuSet[HELPINDEX] = createGenericMenu();
        createDefaultHelpMenu();

        // syncMenuBar later fills console, action, view, go and help. Edit is filled only by
        // syncEditMenu, which the edit set*Enabled methods call when an item's state actually
        // changes.
        installStrings();

        add(menuSet[CONSOLEINDEX]);
        add(menuSet[EDITINDEX]);
        add(menuSet[ACTIONINDEX]);
        add(menuSet[VIEWINDEX]);
        add(menuSet[GOINDEX]);
        add(menuSet[HELPINDEX]);
    }

    /**
     * All five pane boxes go through toggleListener, so a click only writes the property;
     * propertyChange then calls the matching toggle* method to set the check mark.
     */
    protected void createDefaultShowMenu() {
        viewItems[0] = createGenericMenu();
        showItems = new JMenuItem[5];

        showItems[0] = createCheckBoxMenuItem("vconsole.toolpane");
        showItems[0].removeActionListener(menuListener);
        showItems[0].addActionListener(toggleListener);

        showItems[1] = createCheckBoxMenuItem("vconsole.locationpane");
        showItems[1].removeActionListener(menuListener);
        showItems[1].addActionListener(toggleListener);

        showItems[2] = createCheckBoxMenuItem("vconsole.statuspane");
        showItems[2].removeActionListener(menuListener);
        showItems[2].addActionListener(toggleListener);

        showItems[3] = createCheckBoxMenuItem("vconsole.scopepane");
        showItems[3].removeActionListener(menuListener);
        showItems[3].addActionListener(toggleListener);

        showItems[4] = createCheckBoxMenuItem("vconsole.infopane");
        showItems[4].removeActionListener(menuListener);
        showItems[4].addActionListener(toggleListener);
    }

    protected void createDefaultSortByMenu() {
        viewItems[3] = createGenericMenu();
        sortByItems = new JMenuItem[3];

        // Item 0 sends column "0", the name column. The node-column radio items built in
        // syncSortByMenu start their commands at "1", so the two numberings do not collide.
        sortByItems[0] = createRadioButtonMenuItem("0");
        sortByItems[0].setActionCommand("0");
        sortByItems[0].addActionListener(sortListener);

        sortByItems[1] = createRadioButtonMenuItem("1");
        sortByItems[1].setActionCommand("1");
        sortByItems[1].addActionListener(sortListener);

        sortByItems[2] = createCheckBoxMenuItem("");
        // The descending box re-sends the current column in the new direction instead of choosing
        // a column.
        sortByItems[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                notifyOfSortOrder();
            }
        });
    }

    protected void createDefaultViewAsMenu() {
        viewItems[1] = createGenericMenu();
        viewAsItems = new JMenuItem[5];
        ButtonGroup buttonGroup = null;

        // Setup button group for various radio buttons
        JRadioButtonMenuItem radioItem = createRadioButtonMenuItem("large");
        // The group makes the four styles mutually exclusive, so when setIconStyle selects one,
        // the others are cleared.
        buttonGroup = new ButtonGroup();
        buttonGroup.add(radioItem);
        viewAsItems[0] = radioItem;
        viewAsItems[0].removeActionListener(menuListener);
        viewAsItems[0].addActionListener(iconListener);

        radioItem = createRadioButtonMenuItem("small");
        buttonGroup.add(radioItem);
        viewAsItems[1] = radioItem;
        viewAsItems[1].removeActionListener(menuListener);
        viewAsItems[1].addActionListener(iconListener);

        radioItem = createRadioButtonMenuItem("list");
        buttonGroup.add(radioItem);
        viewAsItems[2] = radioItem;
        viewAsItems[2].removeActionListener(menuListener);
        viewAsItems[2].addActionListener(iconListener);

        radioItem = createRadioButtonMenuItem("details");
        buttonGroup.add(radioItem);
        viewAsItems[3] = radioItem;
        viewAsItems[3].removeActionListener(menuListener);
        viewAsItems[3].addActionListener(iconListener);

        viewAsItems[4] = createCheckBoxMenuItem("vconsole.clickstyle");
        viewAsItems[4].removeActionListener(menuListener);
        // Writes "web" when checked and "classic" otherwise. setClickStyle maps the property back,
        // treating every value except "classic" as checked.
        viewAsItems[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (properties == null)
                    return;

                if (viewAsItems[4].isSelected()) {
                    properties.setProperty("vconsole.clickstyle",
                            "web");
                }
                else {
                    properties.setProperty("vconsole.clickstyle",
                            "classic");
                }
            }
        });
    }

    protected void createDefaultViewMenu() {
        // Allocated before the submenu builders run, because they write viewItems[0] to
        // viewItems[3]; slots 4 to 6 are plain items added afterwards.
        viewItems = new JMenuItem[7];

        createDefaultShowMenu();

        createDefaultViewAsMenu();

        createDefaultColumnsMenu();

        createDefaultSortByMenu();

        viewItems[4] = createMenuItem("vconsole.showfiltercontrol");
        viewItems[5] = createMenuItem("vconsole.refresh");
        viewItems[6] = createMenuItem("vconsole.showfindcontrol");
    }

    /**
     * Font and color are read from ResourceManager at creation. Later changes arrive through
     * updateFontAndColor when the menufont or menucolor property changes.
     */
    protected JMenu createGenericMenu() {
        JMenu menu = new JMenu();

        menu.setFont(ResourceManager.menuFont);
        menu.setForeground(ResourceManager.menuColor);

        return (menu);
    }

    /**
     * Each plain item starts with menuListener attached. Builders that want other behaviour remove
     * it and add their own listener.
     */
    protected JMenuItem createGenericMenuItem() {
        JMenuItem menuItem = new JMenuItem();

        menuItem.setFont(ResourceManager.menuFont);
        menuItem.setForeground(ResourceManager.menuColor);

        menuItem.addActionListener(menuListener);

        return (menuItem);
    }

    protected JMenuItem createMenuItem(String command) {
        if (command == null)
            return null;

        JMenuItem menuItem = createGenericMenuItem();

        menuItem.setActionCommand(command);

        return (menuItem);
    }

    /**
     * Like createCheckBoxMenuItem, this attaches no listener; callers add sortListener or
     * iconListener themselves.
     */
    protected JRadioButtonMenuItem createRadioButtonMenuItem(String command) {
        if (command == null)
            return null;

        JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem();

        menuItem.setFont(ResourceManager.menuFont);
        menuItem.setForeground(ResourceManager.menuColor);

        menuItem.setActionCommand(command);

        return (menuItem);
    }

    /**
     * Each call creates new listener objects in the fields. Items built earlier keep the instances
     * they were given when they were created.
     */
    public void initListeners() {
        // The check box command is the zero-based column index set by syncColumnsMenu, and the
        // box's new selection state is the visibility requested.
        columnListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object o = e.getSource();
                if (!(o instanceof JCheckBoxMenuItem))
                    return;

                JCheckBoxMenuItem item = (JCheckBoxMenuItem) o;
                toggleColumnVisibility(item.getActionCommand(), item
                        .isSelected());
            }
        };

        // Only radio items are accepted, so a click on the descending check box is ignored here;
        // that box has its own listener.
        sortListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object o = e.getSource();
                if (!(o instanceof JRadioButtonMenuItem))
                    return;

                JRadioButtonMenuItem item = (JRadioButtonMenuItem) o;
                notifyOfSortedColumn(item.getActionCommand());
            }
        };

        // The payload is null for every command; notifyListeners fills it in for OPEN_FOLDER only.
        menuListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object o = e.getSource();
                if (o == null || !(o instanceof JMenuItem))
                    return;

                JMenuItem item = (JMenuItem) o;
                String command = item.getActionCommand();

                VConsoleEvent evt = new VConsoleEvent(VMenuBar.this, command,
                        null);
                notifyListeners(evt);
            }
        };

        // The item's action command is also the property name. For example, checking the tool pane
        // box writes vconsole.toolpane = "true".
        toggleListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object o = e.getSource();
                if (o == null || !(o instanceof JMenuItem))
                    return;

                JMenuItem item = (JMenuItem) o;

                String setting = "false";
                if (item.isSelected()) {
                    setting = "true";
                }

                if (properties == null)
                    return;

                properties.setProperty(item.getActionCommand(), setting);
            }
        };

        // The radio command (large, small, list or details) is stored as the style. propertyChange
        // handles vconsole.iconstyle by calling setIconStyle, which updates detailsMode.
        iconListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object o = e.getSource();
                if (o == null || !(o instanceof JMenuItem))
                    return;

                if (properties == null)
                    return;

                JMenuItem item = (JMenuItem) o;
                properties.setProperty("vconsole.iconstyle", item
                        .getActionCommand());
            }
        };
    }

    /**
     * Each mnemonic is the first character of its resource value. An exception from any of these
     * calls goes up to installStrings, whose single catch skips every label after it.
     */
    protected void installActionMenuStrings() {
        actionItems[0].setText(ResourceManager.getString("Open"));
        actionItems[0].setMnemonic(ResourceManager
                .getString("Open_mnemonic").charAt(0));
        AccessibleContext accessibleContext = actionItems[0]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Open_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Open_access_desc"));

        actionItems[1].setText(ResourceManager.getString("Properties"));
        actionItems[1].setMnemonic(ResourceManager.getString(
                "Properties_mnemonic").charAt(0));
        actionItems[1].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Properties_accel")));
        accessibleContext = actionItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Properties_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Properties_access_desc"));
    }

    /**
     * The fallback column items reuse the sort-by resource keys for name and description, so the
     * two default columns carry the same labels in Columns and in Sort by.
     */
    protected void installColumnsMenuStrings() {
        viewItems[2].setText(ResourceManager.getString("Columns"));
        viewItems[2].setMnemonic(ResourceManager.getString("Columns_mnemonic")
                .charAt(0));
        AccessibleContext accessibleContext = viewItems[2]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Columns_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Columns_access_desc"));

        // Strings for sort by columns
        columnsItems[0].setText(ResourceManager
                .getString("Sort_by_Menu Name"));
        accessibleContext = columnsItems[0].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Sort_by_Menu Name_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Sort_by_Menu Name_access_desc"));

        columnsItems[1].setText(ResourceManager
                .getString("Sort_by_Menu Description"));
        accessibleContext = columnsItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Sort_by_Menu Description_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Sort_by_Menu Description_access_desc"));
    }

    /**
     * Of the console items, only New, Open Toolbox, Print, Close and Exit get accelerators; the
     * other items have mnemonics only.
     */
    protected void installConsoleMenuStrings() {
        consoleItems[0].setText(ResourceManager.getString("New"));
        consoleItems[0].setMnemonic(ResourceManager.getString("New_mnemonic")
                .charAt(0));
        AccessibleContext accessibleContext = consoleItems[0]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("New_access_name"));
        consoleItems[0].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("New_accel")));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("New_access_desc"));

        consoleItems[1].setText(ResourceManager.getString("Open Toolbox"));
        consoleItems[1].setMnemonic(ResourceManager.getString(
                "Open Toolbox_mnemonic").charAt(0));
        accessibleContext = consoleItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Open Toolbox_access_name"));
        consoleItems[1].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Open Toolbox_accel")));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Open Toolbox_access_desc"));

        consoleItems[2].setText(ResourceManager.getString("Save"));
        consoleItems[2].setMnemonic(ResourceManager.getString("Save_mnemonic")
                .charAt(0));
        accessibleContext = consoleItems[2].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Save_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Save_access_desc"));

        consoleItems[3].setText(ResourceManager.getString("Save As..."));
        consoleItems[3].setMnemonic(ResourceManager.getString(
                "Save As..._mnemonic").charAt(0));
        accessibleContext = consoleItems[3].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Save As..._access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Save As..._access_desc"));

        consoleItems[4].setText(ResourceManager.getString("Edit Toolbox..."));
        consoleItems[4].setMnemonic(ResourceManager.getString(
                "Edit Toolbox..._mnemonic").charAt(0));
        accessibleContext = consoleItems[4].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Edit Toolbox..._access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Edit Toolbox..._access_desc"));

        consoleItems[5].setText(ResourceManager.getString("Preferences"));
        consoleItems[5].setMnemonic(ResourceManager.getString(
                "Preferences_mnemonic").charAt(0));
        accessibleContext = consoleItems[5].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Preferences_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Preferences_access_desc"));

        consoleItems[6].setText(ResourceManager.getString("Console Log"));
        consoleItems[6].setMnemonic(ResourceManager.getString(
                "Console Log_mnemonic").charAt(0));
        accessibleContext = consoleItems[6].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Console Log_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Console Log_access_desc"));

        consoleItems[7].setText(ResourceManager.getString("Print..."));
        consoleItems[7].setMnemonic(ResourceManager.getString(
                "Print..._mnemonic").charAt(0));
        consoleItems[7].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Print..._accel")));
        accessibleContext = consoleItems[7].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Print..._access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Print..._access_desc"));

        consoleItems[8].setText(ResourceManager.getString("Close_Console"));
        consoleItems[8].setMnemonic(ResourceManager.getString(
                "Close_Console_mnemonic").charAt(0));
        consoleItems[8].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Close_Console_accel")));
        accessibleContext = consoleItems[8].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Close_Console_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Close_Console_access_desc"));

        consoleItems[9].setText(ResourceManager.getString("Exit"));
        consoleItems[9].setMnemonic(ResourceManager.getString("Exit_mnemonic")
                .charAt(0));
        consoleItems[9].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Exit_accel")));
        accessibleContext = consoleItems[9].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Exit_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Exit_access_desc"));
    }

    /**
     * Accelerators go to Cut, Copy, Paste, Delete and Select All; Undo, Redo, Duplicate and Rename
     * get mnemonics only.
     */
    protected void installEditMenuStrings() {
        editItems[0].setText(ResourceManager.getString("Undo"));
        editItems[0].setMnemonic(ResourceManager.getString("Undo_mnemonic")
                .charAt(0));
        AccessibleContext accessibleContext = editItems[0]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Undo_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Undo_access_desc"));

        editItems[1].setText(ResourceManager.getString("Redo"));
        editItems[1].setMnemonic(ResourceManager.getString("Redo_mnemonic")
                .charAt(0));
        accessibleContext = editItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Redo_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Redo_access_desc"));

        editItems[2].setText(ResourceManager.getString("Cut"));
        editItems[2].setMnemonic(ResourceManager.getString("Cut_mnemonic")
                .charAt(0));
        editItems[2].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Cut_accel")));
        accessibleContext = editItems[2].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Cut_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Cut_access_desc"));

        editItems[3].setText(ResourceManager.getString("Copy"));
        editItems[3].setMnemonic(ResourceManager.getString("Copy_mnemonic")
                .charAt(0));
        editItems[3].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Copy_accel")));
        accessibleContext = editItems[3].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Copy_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Copy_access_desc"));

        editItems[4].setText(ResourceManager.getString("Paste"));
        editItems[4].setMnemonic(ResourceManager.getString("Paste_mnemonic")
                .charAt(0));
        editItems[4].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Paste_accel")));
        accessibleContext = editItems[4].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Paste_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Paste_access_desc"));

        editItems[5].setText(ResourceManager.getString("Duplicate"));
        editItems[5].setMnemonic(ResourceManager.getString("Duplicate_mnemonic")
                .charAt(0));
        accessibleContext = editItems[5].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Duplicate_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Duplicate_access_desc"));

        editItems[6].setText(ResourceManager.getString("Rename"));
        editItems[6].setMnemonic(ResourceManager.getString("Rename_mnemonic")
                .charAt(0));
        accessibleContext = editItems[6].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Rename_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Rename_access_desc"));

        editItems[7].setText(ResourceManager.getString("Delete"));
        editItems[7].setMnemonic(ResourceManager.getString("Delete_mnemonic")
                .charAt(0));
        editItems[7].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Delete_accel")));
        accessibleContext = editItems[7].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Delete_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Delete_access_desc"));

        editItems[8].setText(ResourceManager.getString("Select All"));
        editItems[8].setMnemonic(ResourceManager.getString(
                "Select All_mnemonic").charAt(0));
        editItems[8].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Select All_accel")));
        accessibleContext = editItems[8].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Select All_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Select All_access_desc"));
    }

    /**
     * Go items get a mnemonic each and no accelerators.
     */
    protected void installGoMenuStrings() {
        goItems[0].setText(ResourceManager.getString("Up Level"));
        goItems[0].setMnemonic(ResourceManager.getString("Up Level_mnemonic")
                .charAt(0));
        AccessibleContext accessibleContext = goItems[0]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Up Level_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Up Level_access_desc"));

        goItems[1].setText(ResourceManager.getString("Home"));
        goItems[1].setMnemonic(ResourceManager.getString("Home_mnemonic")
                .charAt(0));
        accessibleContext = goItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Home_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Home_access_desc"));
    }

    /**
     * Help items get a mnemonic each and no accelerators.
     */
    protected void installHelpMenuStrings() {
        helpItems[0].setText(ResourceManager.getString("Overview"));
        helpItems[0].setMnemonic(ResourceManager.getString("Overview_mnemonic")
                .charAt(0));
        AccessibleContext accessibleContext = helpItems[0]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Overview_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Overview_access_desc"));

        helpItems[1].setText(ResourceManager.getString("Contents"));
        helpItems[1].setMnemonic(ResourceManager.getString(
                "Contents_mnemonic").charAt(0));
        accessibleContext = helpItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Contents_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Contents_access_desc"));

        helpItems[2].setText(ResourceManager.getString("Index"));
        helpItems[2].setMnemonic(ResourceManager.getString("Index_mnemonic")
                .charAt(0));
        accessibleContext = helpItems[2].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Index_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Index_access_desc"));

        helpItems[3].setText(ResourceManager.getString("Search..."));
        helpItems[3].setMnemonic(ResourceManager.getString(
                "Search..._mnemonic").charAt(0));
        accessibleContext = helpItems[3].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Search..._access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Search..._access_desc"));

        helpItems[4].setText(ResourceManager.getString("About Console"));
        helpItems[4].setMnemonic(ResourceManager.getString(
                "About Console_mnemonic").charAt(0));
        accessibleContext = helpItems[4].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("About Console_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("About Console_acess_desc"));
    }

    /**
     * The Show submenu gets a mnemonic, but its five pane check boxes get text and accessible
     * strings only.
     */
    protected void installShowMenuStrings() {
        viewItems[0].setText(ResourceManager.getString("Show"));
        viewItems[0].setMnemonic(ResourceManager.getString("Show_mnemonic")
                .charAt(0));
        AccessibleContext accessibleContext = viewItems[0]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Show_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Show_access_desc"));

        showItems[0].setText(ResourceManager.getString("Tool bar"));
        accessibleContext = showItems[0].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Tool bar_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Tool bar_access_desc"));

        showItems[1].setText(ResourceManager.getString("Location bar"));
        accessibleContext = showItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Location bar_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Location bar_access_desc"));

        showItems[2].setText(ResourceManager.getString("Status bar"));
        accessibleContext = showItems[2].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Status bar_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Status bar_access_desc"));

        showItems[3].setText(ResourceManager.getString("Navigation"));
        accessibleContext = showItems[3].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Navigation_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Navigation_access_desc"));

        showItems[4].setText(ResourceManager.getString("Information"));
        accessibleContext = showItems[4].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Information_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Information_access_desc"));
    }

    /**
     * Item 0's label can be replaced later by the vconsole.defaultcolumnheader property. The
     * node-column items are labelled from the header data in syncSortByMenu, not from resources.
     */
    protected void installSortByMenuStrings() {
        viewItems[3].setText(ResourceManager.getString("Sort by..."));
        viewItems[3].setMnemonic(ResourceManager.getString(
                "Sort by..._mnemonic").charAt(0));
        AccessibleContext accessibleContext = viewItems[3]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Sort by..._access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Sort by..._access_desc"));

        sortByItems[0].setText(ResourceManager
                .getString("Sort_by_Menu Name"));
        accessibleContext = sortByItems[0].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Sort_by_Menu Name_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Sort_by_Menu Name_access_desc"));

        sortByItems[1].setText(ResourceManager
                .getString("Sort_by_Menu Description"));
        accessibleContext = sortByItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Sort_by_Menu Description_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Sort_by_Menu Description_access_desc"));

        sortByItems[2].setText(ResourceManager
                .getString("Sort_by_Menu Descending"));
        accessibleContext = sortByItems[2].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Sort_by_Menu Descending_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Sort_by_Menu Descending_access_desc"));
    }

    /**
     * Each top menu is labelled before its items. One try covers all six menus, so the first
     * exception leaves every later menu and item unlabelled and only prints a stack trace.
     */
    protected void installStrings() {
        try {
            // For the Console Menu
            menuSet[CONSOLEINDEX].setText(ResourceManager.getString("Console"));
            menuSet[CONSOLEINDEX].setMnemonic(ResourceManager.getString(
                    "Console_mnemonic").charAt(0));
            AccessibleContext accessibleContext = menuSet[CONSOLEINDEX]
                    .getAccessibleContext();
            accessibleContext.setAccessibleName(ResourceManager
                    .getString("Console_access_name"));
            accessibleContext.setAccessibleDescription(ResourceManager
                    .getString("Console_access_desc"));

            installConsoleMenuStrings();

            // For the Edit Menu
            menuSet[EDITINDEX].setText(ResourceManager.getString("Edit"));
            menuSet[EDITINDEX].setMnemonic(ResourceManager.getString(
                    "Edit_mnemonic").charAt(0));
            accessibleContext = menuSet[EDITINDEX].getAccessibleContext();
            accessibleContext.setAccessibleName(ResourceManager
                    .getString("Edit_access_name"));
            accessibleContext.setAccessibleDescription(ResourceManager
                    .getString("Edit_access_desc"));

            installEditMenuStrings();

            // For the Action Menu
            menuSet[ACTIONINDEX].setText(ResourceManager.getString("Action"));
            menuSet[ACTIONINDEX].setMnemonic(ResourceManager.getString(
                    "Action_mnemonic").charAt(0));
            accessibleContext = menuSet[ACTIONINDEX].getAccessibleContext();
            accessibleContext.setAccessibleName(ResourceManager
                    .getString("Action_access_name"));
            accessibleContext.setAccessibleDescription(ResourceManager
                    .getString("Action_access_desc"));

            installActionMenuStrings();

            // For the View Menu
            menuSet[VIEWINDEX].setText(ResourceManager.getString("View"));
            menuSet[VIEWINDEX].setMnemonic(ResourceManager.getString(
                    "View_mnemonic").charAt(0));
            accessibleContext = menuSet[VIEWINDEX].getAccessibleContext();
            accessibleContext.setAccessibleName(ResourceManager
                    .getString("View_access_name"));
            accessibleContext.setAccessibleDescription(ResourceManager
                    .getString("View_access_desc"));

            installViewMenuStrings();

            // For the Go Menu
            menuSet[GOINDEX].setText(ResourceManager.getString("Go"));
            menuSet[GOINDEX].setMnemonic(ResourceManager.getString(
                    "Go_mnemonic").charAt(0));
            accessibleContext = menuSet[GOINDEX].getAccessibleContext();
            accessibleContext.setAccessibleName(ResourceManager
                    .getString("Go_access_name"));
            accessibleContext.setAccessibleDescription(ResourceManager
                    .getString("Go_access_desc"));

            installGoMenuStrings();

            // For the Help Menu
            menuSet[HELPINDEX].setText(ResourceManager.getString("Help"));
            menuSet[HELPINDEX].setMnemonic(ResourceManager.getString(
                    "Help_mnemonic").charAt(0));
            accessibleContext = menuSet[HELPINDEX].getAccessibleContext();
            accessibleContext.setAccessibleName(ResourceManager
                    .getString("Help_access_name"));
            accessibleContext.setAccessibleDescription(ResourceManager
                    .getString("Help_access_desc"));

            installHelpMenuStrings();
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    /**
     * The View As submenu gets a mnemonic, but its five items get text and accessible strings
     * only.
     */
    protected void installViewAsMenuStrings() {
        viewItems[1].setText(ResourceManager.getString("View As"));
        viewItems[1].setMnemonic(ResourceManager.getString("View As_mnemonic")
                .charAt(0));
        AccessibleContext accessibleContext = viewItems[1]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("View As_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("View As_access_desc"));

        viewAsItems[0].setText(ResourceManager.getString("Large"));
        accessibleContext = viewAsItems[0].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Large_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Large_access_desc"));

        viewAsItems[1].setText(ResourceManager.getString("Small"));
        accessibleContext = viewAsItems[1].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Small_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Small_access_desc"));

        viewAsItems[2].setText(ResourceManager.getString("List"));
        accessibleContext = viewAsItems[2].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("List_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("List_access_desc"));

        viewAsItems[3].setText(ResourceManager.getString("Details"));
        accessibleContext = viewAsItems[3].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Details_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Details_access_desc"));

        viewAsItems[4].setText(ResourceManager.getString("Web Style"));
        accessibleContext = viewAsItems[4].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Web Style_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Web Style_access_desc"));
    }

    /**
     * Find is labelled between Filter and Refresh here, although syncViewMenu places Find before
     * Filter in the menu.
     */
    protected void installViewMenuStrings() {
        // View Filter String
        viewItems[4].setText(ResourceManager.getString("Filter..."));
        viewItems[4].setMnemonic(ResourceManager.getString("Filter_mnemonic")
                .charAt(0));
        viewItems[4].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Filter_accel")));
        AccessibleContext accessibleContext = viewItems[4]
                .getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Filter_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Filter_access_desc"));

        viewItems[6].setText(ResourceManager.getString("Find..."));
        viewItems[6].setMnemonic(ResourceManager.getString("Find_mnemonic").charAt(0));
        viewItems[6].setAccelerator(ConsoleUtility.getKeyStroke(ResourceManager
                .getString("Find_accel")));
        viewItems[6].getAccessibleContext().setAccessibleName(ResourceManager
                .getString("Find_access_name"));
        viewItems[6].getAccessibleContext().setAccessibleDescription(ResourceManager
                .getString("Find_access_desc"));

        // View Refresh String
        viewItems[5].setText(ResourceManager.getString("Refresh"));
        viewItems[5].setMnemonic(ResourceManager.getString("Refresh_mnemonic")
                .charAt(0));
        accessibleContext = viewItems[5].getAccessibleContext();
        accessibleContext.setAccessibleName(ResourceManager
                .getString("Refresh_access_name"));
        accessibleContext.setAccessibleDescription(ResourceManager
                .getString("Refresh_access_desc"));

        // Submenus
        installShowMenuStrings();
        // The submenu labels are set after the plain items, and each submenu's own label comes
        // before its children's.
        installViewAsMenuStrings();
        installColumnsMenuStrings();
        installSortByMenuStrings();
    }

    /**
     * Clears every previous tool array first, so a node without a menu bar leaves nothing behind.
     * Tool menus are matched to built-in ones by action command. A matched menu is emptied once
     * the sync methods move its items, and syncMenuBar then skips it because it has no items. A
     * menu with any other command keeps its items and is added to the bar as a menu of its own.
     */
    protected void mergeMenus() {
        toolMenuSet = null;

        toolConsoleItems = null;
        toolActionItems = null;
        toolViewItems = null;
        toolShowItems = null;
        toolViewAsItems = null;
        toolGoItems = null;
        toolHelpItems = null;

        if (toolMenuBar == null)
            return;

        try {
            // Update font and color before merging
            updateFontAndColor(ResourceManager.menuFont,
                    ResourceManager.menuColor, toolMenuBar.getSubElements());

            // Retrieve all of the menus currently in the tool menu bar
            toolMenuSet = new JMenu[toolMenuBar.getMenuCount()];

            // Example: a node bar with menus VMenuID.ACTION and VMenuID.HELP sets toolActionItems
            // and toolHelpItems, and every other tool array stays null.
            for (int i = 0; i < toolMenuSet.length; i++) {
                toolMenuSet[i] = toolMenuBar.getMenu(i);

                String command = toolMenuSet[i].getActionCommand();
                if (command.equals("VMenuID.CONSOLE")) {
                    toolConsoleItems = toolMenuSet[i].getMenuComponents();
                }
                else if (command.equals("VMenuID.ACTION")) {
                    toolActionItems = toolMenuSet[i].getMenuComponents();
                }
                else if (command.equals("VMenuID.VIEW")) {
                    toolViewItems = toolMenuSet[i].getMenuComponents();
                }
                else if (command.equals("VMenuID.SHOW")) {
                    toolShowItems = toolMenuSet[i].getMenuComponents();
                }
                else if (command.equals("VMenuID.VIEWAS")) {
                    toolViewAsItems = toolMenuSet[i].getMenuComponents();
                }
                else if (command.equals("VMenuID.GO")) {
                    toolGoItems = toolMenuSet[i].getMenuComponents();
                }
                else if (command.equals("VMenuID.HELP")) {
                    toolHelpItems = toolMenuSet[i].getMenuComponents();
                }
            }
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR,
                    "Problem merging new menus", thr);
        }
    }

    /**
     * Rewrites OPEN_FOLDER in place into scopeselected carrying nodeToOpen, so listeners receive
     * Open as a request to select that node.
     */
    protected void notifyListeners(VConsoleEvent e) {
        if (listeners == null || e == null)
            return;

        if (e.getID().equals("OPEN_FOLDER")) {
            e.setPayload(nodeToOpen);
            e.setID("vconsole.scopeselected");
        }

        // Listeners run on the calling thread. An exception from one skips the rest and propagates
        // to the caller.
        for (int i = 0; i < listeners.size(); i++) {
            VConsoleActionListener listener = (VConsoleActionListener) (listeners
                    .elementAt(i));

            listener.consoleAction(e);
        }
    }

    /**
     * Re-sends the current column with the direction read from the descending box. For example,
     * sortedColumn "-3" with the box checked gives sortdown with payload [3]. Nothing is sent
     * while no column is known, and a non-numeric column is logged.
     */
    protected void notifyOfSortOrder() {
        if (sortedColumn == null)
            return;

        try {
            String scolumn = sortedColumn;
            if (scolumn.startsWith("-")) {
                scolumn = scolumn.substring(1);
            }

            Integer[] columns = new Integer[1];
            columns[0] = new Integer(scolumn);

            VConsoleEvent evt = new VConsoleEvent(this,
                    "vconsole.sortup", columns);

            if (sortByItems[2].isSelected()) {
                evt.setID("vconsole.sortdown");
            }

            notifyListeners(evt);
        } catch (Throwable thr) {
            Debug
                    .trace("MenuBar", Debug.ERROR, "Problem setting sort order",
                            thr);
        }
    }

    /**
     * Picking the column that is already sorted sends the event with a null payload. Example: with
     * sortedColumn "-2" and descending unchecked, picking "2" sends sortup with a null payload,
     * while picking "1" sends sortup with [1].
     */
    protected void notifyOfSortedColumn(String which) {
        if (which == null)
            return;

        try {
            Integer[] columns = new Integer[1];
            columns[0] = new Integer(which);

            VConsoleEvent evt = new VConsoleEvent(this,
                    "vconsole.sortup", columns);

            if (sortByItems[2].isSelected()) {
                evt.setID("vconsole.sortdown");
            }

            // If the same column was previously selected, then
            // we want to notifyListeners, but that really, no sort happens
            if (sortedColumn != null) {
                String scolumn = sortedColumn;
                if (scolumn.startsWith("-")) {
                    scolumn = scolumn.substring(1);
                }

                if (scolumn.equals(which)) {
                    evt.setPayload(null);
                }
            }

            notifyListeners(evt);
        } catch (Throwable thr) {
            Debug
                    .trace("MenuBar", Debug.ERROR,
                            "Problem setting sorted column", thr);
        }
    }

    /**
     * Dispatches on the property name to the matching setter. setting is null whenever the new
     * value is not a String, and most setters return on null. Unknown names are ignored.
     */
    public void propertyChange(PropertyChangeEvent e) {
        if (e == null)
            return;

        // Retrieve event info
        String id = e.getPropertyName();
        String setting = null;

        Object value = e.getNewValue();
        if (value instanceof String) {
            setting = (String) value;
        }

        // Process event depending on id
        if (id.equals("vconsole.currentselection")
                && actionItems[0].getActionCommand().equals("OPEN_FOLDER")) {
            // Update Action menu
            actionItems[0].setEnabled(false);

            // If result pane, and we have an 'open' node...enable
            if (setting.equals("vconsole.resultpane")) {
                // Open is re-enabled only when the current selection is reported as
                // vconsole.resultpane and scopechildselected has remembered a child. Any other
                // selection disables Open but keeps nodeToOpen.
                if (nodeToOpen != null) {
                    actionItems[0].setEnabled(true);
                }
            }

            syncActionMenu();
        }
        else if (id.equals("vconsole.scopepane")) {
            // Update Scope Pane
            toggleScopePane(setting);
        }
        else if (id.equals("vconsole.infopane")) {
            // Update Info Pane
            toggleInfoPane(setting);
        }
        else if (id.equals("vconsole.iconstyle")) {
            // Update Icon Style
            setIconStyle(setting);
        }
        else if (id.equals("vconsole.clickstyle")) {
            // Update Click Style
            setClickStyle(setting);
        }
        else if (id.equals("vconsole.upscopeenabled")) {
            // Update Up Scope
            setUpScopeEnabled(setting);
        }
        else if (id.equals("vconsole.propertiesenabled")) {
            // Update Properties
            setPropertiesEnabled(setting);
        }
        else if (id.equals("vconsole.iconviewsenabled")) {
            // For Small, Large, List, Details
            // This enables/disables some icon views
            setIconViewsEnabled(setting);
        }
        else if (id.equals("vconsole.menufont")
                || id.equals("vconsole.menucolor")) {
            // Reapplies the current ResourceManager font and color to every element reachable from
            // this bar, merged items included. Errors are ignored.
            try {
                // Set fonts
                updateFontAndColor(ResourceManager.menuFont,
                        ResourceManager.menuColor, this.getSubElements());
            } catch (Throwable thr) {
            }
        }
        else if (id.equals("vconsole.deleteenabled")) {
            // Update Delete
            setDeleteEnabled(setting);
        }
        else if (id.equals("vconsole.toolpane")) {
            // Update ToolPane menu setting
            toggleToolPane(setting);
        }
        else if (id.equals("vconsole.locationpane")) {
            // Update LocationPane menu setting
            toggleLocationPane(setting);
        }
        else if (id.equals("vconsole.statuspane")) {
            // Update Status Pane menu setting
            toggleStatusPane(setting);
        }
        else if (id.equals("vconsole.findenabled")) {
            // Update Find
            setItemEnabled(viewItems[6], setting);
        }
        else if (id.equals("vconsole.filterenabled")) {
            // Update Filter
            setFilterEnabled(setting);
        }
        else if (id.equals("vconsole.selectallenabled")) {
            // Update Select All
            setSelectAllEnabled(setting);
        }
        else if (id.equals("vconsole.newconsoleenabled")) {
            // Update New Console
            setNewConsoleEnabled(setting);
        }
        else if (id.equals("vconsole.openconsoleenabled")) {
            // Update Open Console
            setOpenConsoleEnabled(setting);
        }
        else if (id.equals("vconsole.saveconsoleenabled")) {
            // Update Save Console
            setSaveConsoleEnabled(setting);
        }
        else if (id.equals("vconsole.saveconsoleasenabled")) {
            // Update Save Console As
            setSaveConsoleAsEnabled(setting);
        }
        else if (id.equals("vconsole.modifyconfigenabled")) {
            // Update Modify Config
            setModifyConfigEnabled(setting);
        }
        else if (id.equals("vconsole.printenabled")) {
            // Update Print
            setPrintEnabled(setting);
        }
        else if (id.equals("vconsole.undoenabled")) {
            // Update Undo
            setUndoEnabled(setting);
        }
        else if (id.equals("vconsole.redoenabled")) {
            // Update Redo
            setRedoEnabled(setting);
        }
        else if (id.equals("vconsole.cutenabled")) {
            // Update Cut
            setCutEnabled(setting);
        }
        else if (id.equals("vconsole.copyenabled")) {
            // Update Copy
            setCopyEnabled(setting);
        }
        else if (id.equals("vconsole.pasteenabled")) {
            // Update Paste
            setPasteEnabled(setting);
        }
        else if (id.equals("vconsole.deleteenabled")) {
            // Update Delete
            setDeleteEnabled(setting);
        }
        else if (id.equals("vconsole.renameenabled")) {
            // Update Rename
            setRenameEnabled(setting);
        }
        else if (id.equals("vconsole.duplicateenabled")) {
            // Update Duplicate
            setDuplicateEnabled(setting);
        }
        else if (id.equals("vconsole.sortedcolumn")) {
            // Set the sorted column
            setSortedColumn(setting);
        }
        else if (id.equals("vconsole.defaultcolumnheader")) {
            // Relabels the name sort item with the header text from the property, replacing the
            // resource label set by installSortByMenuStrings.
            try {
                // Set the name of the 'Name' column for sortBy menu
                sortByNameText = setting;
                sortByItems[0].setText(sortByNameText);
            } catch (Throwable thr) {
            }
        }
        else if (id.equals("vconsole.hometoolbox")) {
            // Unlike most setters, null is not ignored here: a missing, empty or blank home
            // toolbox disables Home.
            setHomeEnabled(setting);
        }
    }

    /**
     * Returns each saved group of items to its tool menu, then re-adds every tool menu to
     * toolMenuBar in saved order and forgets both fields. Adding a child Swing already holds moves
     * it to the end, so re-adding all menus in sequence restores the original order.
     */
    protected void resetMenus() {
        if (toolMenuBar == null || toolMenuSet == null)
            return;

        try {
            resetToolConsoleMenu();
            resetToolActionMenu();
            resetToolViewMenu();
            resetToolShowMenu();
            resetToolViewAsMenu();
            resetToolGoMenu();
            resetToolHelpMenu();

            for (int i = 0; i < toolMenuSet.length; i++) {
                toolMenuBar.add(toolMenuSet[i]);
            }

            toolMenuSet = null;
            toolMenuBar = null;
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem resetting menus", thr);
        }
    }

    /**
     * Looks up the tool menu again by action command rather than keeping its index. If no menu
     * matches, the items are not returned and the array stays set until the next mergeMenus clears
     * it.
     */
    protected void resetToolActionMenu() {
        if (toolActionItems == null)
            return;

        int index = -1;
        for (int i = 0; i < toolMenuSet.length; i++) {
            if (toolMenuSet[i].getActionCommand().equals("VMenuID.ACTION")) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        for (int i = 0; i < toolActionItems.length; i++) {
            toolMenuSet[index].add(toolActionItems[i]);
        }

        toolActionItems = null;
    }

    /**
     * Items are appended in their saved order, so the console tool menu gets its sequence back.
     * Separators added by syncConsoleMenu are not in the array and stay in our menu.
     */
    protected void resetToolConsoleMenu() {
        if (toolConsoleItems == null)
            return;

        int index = -1;
        for (int i = 0; i < toolMenuSet.length; i++) {
            if (toolMenuSet[i].getActionCommand().equals("VMenuID.CONSOLE")) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        for (int i = 0; i < toolConsoleItems.length; i++) {
            toolMenuSet[index].add(toolConsoleItems[i]);
        }

        toolConsoleItems = null;
    }

    /**
     * Go items had been placed between Up Level and Home. Only the components captured by
     * mergeMenus are moved back, not the separators around them.
     */
    protected void resetToolGoMenu() {
        if (toolGoItems == null)
            return;

        int index = -1;
        for (int i = 0; i < toolMenuSet.length; i++) {
            if (toolMenuSet[i].getActionCommand().equals("VMenuID.GO")) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        for (int i = 0; i < toolGoItems.length; i++) {
            toolMenuSet[index].add(toolGoItems[i]);
        }

        toolGoItems = null;
    }

    /**
     * Help items had been placed between Search and About. They are returned to the menu whose
     * command is VMenuID.HELP.
     */
    protected void resetToolHelpMenu() {
        if (toolHelpItems == null)
            return;

        int index = -1;
        for (int i = 0; i < toolMenuSet.length; i++) {
            if (toolMenuSet[i].getActionCommand().equals("VMenuID.HELP")) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        for (int i = 0; i < toolHelpItems.length; i++) {
            toolMenuSet[index].add(toolHelpItems[i]);
        }

        toolHelpItems = null;
    }

    /**
     * Show items lived in the Show submenu (viewItems[0]), not in a top-level menu. They still go
     * back to the tool menu with command VMenuID.SHOW.
     */
    protected void resetToolShowMenu() {
        if (toolShowItems == null)
            return;

        int index = -1;
        for (int i = 0; i < toolMenuSet.length; i++) {
            if (toolMenuSet[i].getActionCommand().equals("VMenuID.SHOW")) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        for (int i = 0; i < toolShowItems.length; i++) {
            toolMenuSet[index].add(toolShowItems[i]);
        }

        toolShowItems = null;
    }

    /**
     * View As items lived in the viewItems[1] submenu between the style radios and the click style
     * box. They go back to the VMenuID.VIEWAS tool menu.
     */
    protected void resetToolViewAsMenu() {
        if (toolViewAsItems == null)
            return;

        int index = -1;
        for (int i = 0; i < toolMenuSet.length; i++) {
            if (toolMenuSet[i].getActionCommand().equals("VMenuID.VIEWAS")) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        for (int i = 0; i < toolViewAsItems.length; i++) {
            toolMenuSet[index].add(toolViewAsItems[i]);
        }

        toolViewAsItems = null;
    }

    /**
     * View items sat in the top-level View menu after the four submenus and before Find. They are
     * returned to VMenuID.VIEW.
     */
    protected void resetToolViewMenu() {
        if (toolViewItems == null)
            return;

        int index = -1;
        for (int i = 0; i < toolMenuSet.length; i++) {
            if (toolMenuSet[i].getActionCommand().equals("VMenuID.VIEW")) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        for (int i = 0; i < toolViewItems.length; i++) {
            toolMenuSet[index].add(toolViewItems[i]);
        }

        toolViewItems = null;
    }

    /**
     * Every value except "classic" checks the box; for example, "web" selects it.
     */
    protected void setClickStyle(String setting) {
        if (setting == null)
            return;

        if (setting.equals("classic")) {
            setItemSelected(viewAsItems[4], "false");
        }
        else {
            setItemSelected(viewAsItems[4], "true");
        }
    }

    /**
     * Compares the requested state with the item's current state and returns when they match, so
     * syncEditMenu only rebuilds the Edit menu on a real change. Example: with Copy enabled,
     * "true" does nothing, while "no" disables it, because anything but "true" counts as false.
     */
    protected void setCopyEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[3].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[3].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[3], setting);
        syncEditMenu();
    }

    /**
     * Same no-change check for Cut at index 2; a disabled Cut is left out of the Edit menu by the
     * rebuild.
     */
    protected void setCutEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[2].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[2].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[2], setting);
        syncEditMenu();
    }

    /**
     * Delete at index 7 belongs to the cut-paste group, so disabling it can also remove that
     * group's separator when no other item in the group is enabled.
     */
    protected void setDeleteEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[7].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[7].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[7], setting);
        syncEditMenu();
    }

    /**
     * Duplicate at index 5 is shown only while enabled; an unchanged state skips the rebuild.
     */
    protected void setDuplicateEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[5].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[5].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[5], setting);
        syncEditMenu();
    }

    /**
     * No change check and no rebuild: syncViewMenu adds Filter unconditionally, so only its
     * enabled state matters.
     */
    protected void setFilterEnabled(String setting) {
        setItemEnabled(viewItems[4], setting);
    }

    /**
     * A null, empty or whitespace-only path maps to "false", and any other text maps to "true".
     */
    protected void setHomeEnabled(String setting) {
        String value;
        if (setting == null) {
            value = "false";
        }
        else if (setting.trim().length() == 0) {
            value = "false";
        }
        else {
            value = "true";
        }

        setItemEnabled(goItems[1], value);
    }

    /**
     * Unrecognised values fall through to details, so "tree" would select Details and set
     * detailsMode. Columns and Sort by reflect the new mode only after the next syncViewMenu.
     */
    protected void setIconStyle(String setting) {
        if (setting == null)
            return;

        detailsMode = false;

        if (setting.equals("large")) {
            viewAsItems[0].setSelected(true);
        }
        else if (setting.equals("small")) {
            viewAsItems[1].setSelected(true);
        }
        else if (setting.equals("list")) {
            viewAsItems[2].setSelected(true);
        }
        else {
            viewAsItems[3].setSelected(true);
            detailsMode = true;
        }
    }

    /**
     * Accepts "true" or "false" for all four views, or a text listing the views to enable, matched
     * by substring. For example, "small,details" enables Small and Details and disables Large and
     * List. The click style box is never touched.
     */
    protected void setIconViewsEnabled(String setting) {
        if (setting == null)
            return;

        if (setting.equals("true") || setting.equals("false")) {
            boolean enabled = true;
            if (setting.equals("false")) {
                enabled = false;
            }

            for (int i = 0; i < 4; i++) {
                viewAsItems[i].setEnabled(enabled);
            }

            return;
        }

        viewAsItems[0].setEnabled(setting
                .indexOf("large") != -1);
        viewAsItems[1].setEnabled(setting
                .indexOf("small") != -1);
        viewAsItems[2].setEnabled(setting
                .indexOf("list") != -1);
        viewAsItems[3].setEnabled(setting
                .indexOf("details") != -1);
    }

    /**
     * Anything except exactly "true" disables the item; a null item or setting leaves it
     * untouched.
     */
    protected void setItemEnabled(JMenuItem item, String setting) {
        if (item == null || setting == null)
            return;

        item.setEnabled(setting.equals("true"));
    }

    /**
     * Anything except exactly "true" unchecks the item; a null item or setting leaves it
     * untouched.
     */
    protected void setItemSelected(JMenuItem item, String setting) {
        if (item == null || setting == null)
            return;

        item.setSelected(setting.equals("true"));
    }

    /**
     * The previous merge is undone before the new node's bar is read, since one component cannot
     * sit in two menus at once. A null node reads nothing new. The bar is re-synced only if
     * something was reset or merged.
     */
    protected void setMenus(VScopeNode node) {
        boolean modified = false;

        // If we have to reset menus, dump them
        if (toolMenuBar != null) {
            // Reset them
            resetMenus();
            modified = true;
        }

        // Retrieve new menu bar
        if (node != null) {
            toolMenuBar = node.getMenuBar();
        }

        // Need to merge?
        if (toolMenuBar != null) {
            mergeMenus();
            modified = true;
        }

        // If any changes, sync the menu bar
        if (modified) {
            syncMenuBar();
        }
    }

    /**
     * Goes through syncConsoleMenu, because a disabled Modify Config item is left out of the
     * Console menu rather than greyed out.
     */
    protected void setModifyConfigEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (consoleItems[4].isEnabled())
                changed = false;
        }
        else {
            if (!consoleItems[4].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(consoleItems[4], setting);
        syncConsoleMenu();
    }

    /**
     * New is added to the Console menu in any state, so disabling it greys it out instead of
     * hiding it.
     */
    protected void setNewConsoleEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (consoleItems[0].isEnabled())
                changed = false;
        }
        else {
            if (!consoleItems[0].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(consoleItems[0], setting);
        syncConsoleMenu();
    }

    /**
     * Open Toolbox (console index 1) is likewise added in any state and only greyed when disabled.
     */
    protected void setOpenConsoleEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (consoleItems[1].isEnabled())
                changed = false;
        }
        else {
            if (!consoleItems[1].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(consoleItems[1], setting);
        syncConsoleMenu();
    }

    /**
     * Paste at index 4 is left out of the Edit menu while disabled; the change check avoids
     * needless rebuilds.
     */
    protected void setPasteEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[4].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[4].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[4], setting);
        syncEditMenu();
    }

    /**
     * Print's state also decides the separator after the merged console items; see
     * syncConsoleMenu.
     */
    protected void setPrintEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (consoleItems[7].isEnabled())
                changed = false;
        }
        else {
            if (!consoleItems[7].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(consoleItems[7], setting);
        syncConsoleMenu();
    }

    /**
     * Registers for property changes, builds the default menus, applies the current property
     * values and lays out the menus, in that order: syncProperties needs the items to exist, and
     * syncMenuBar needs their enabled states. A null argument clears the reference and builds
     * nothing.
     */
    public void setProperties(VConsoleProperties properties) {
        this.properties = properties;
        if (properties != null) {
            properties.addPropertyChangeListener(this);
            createDefaultMenuBar();
            syncProperties();
            syncMenuBar();
        }
    }

    /**
     * No change check or rebuild: Properties is the last Action item in every layout.
     */
    protected void setPropertiesEnabled(String setting) {
        setItemEnabled(actionItems[1], setting);
    }

    /**
     * Redo at index 1 is shown only while enabled, and together with Undo it decides whether the
     * first Edit separator appears.
     */
    protected void setRedoEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[1].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[1].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[1], setting);
        syncEditMenu();
    }

    /**
     * Rename at index 6 is hidden while disabled; an unchanged state skips the rebuild.
     */
    protected void setRenameEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[6].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[6].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[6], setting);
        syncEditMenu();
    }

    /**
     * Save As (console index 3) is hidden rather than greyed while disabled.
     */
    protected void setSaveConsoleAsEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (consoleItems[3].isEnabled())
                changed = false;
        }
        else {
            if (!consoleItems[3].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(consoleItems[3], setting);
        syncConsoleMenu();
    }

    /**
     * Save (console index 2) is hidden rather than greyed while disabled.
     */
    protected void setSaveConsoleEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (consoleItems[2].isEnabled())
                changed = false;
        }
        else {
            if (!consoleItems[2].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(consoleItems[2], setting);
        syncConsoleMenu();
    }

    /**
     * Select All is added to the Edit menu in every state, so disabling it only greys it out.
     */
    protected void setSelectAllEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[8].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[8].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[8], setting);
        syncEditMenu();
    }

    /**
     * A leading "+" is dropped, so "+3" and "3" both mean column 3 ascending, while "-3" keeps its
     * sign for descending. A null value throws inside the try and is swallowed, leaving
     * sortedColumn null and the menu not rebuilt.
     */
    protected void setSortedColumn(String which) {
        notifyOfSort = false;

        try {
            sortedColumn = which;

            if (sortedColumn.startsWith("+")) {
                sortedColumn = sortedColumn.substring(1);
            }

            syncSortByMenu();
        } catch (Throwable thr) {
        }

        notifyOfSort = true;
    }

    /**
     * Undo at index 0 opens the first Edit group; whenever Undo or Redo is enabled, a separator
     * follows that group.
     */
    protected void setUndoEnabled(String setting) {
        if (setting == null)
            return;

        boolean changed = true;

        if (setting.equals("true")) {
            if (editItems[0].isEnabled())
                changed = false;
        }
        else {
            if (!editItems[0].isEnabled())
                changed = false;
        }

        if (!changed)
            return;

        setItemEnabled(editItems[0], setting);
        syncEditMenu();
    }

    /**
     * No change check or rebuild: Up Level is always the first Go item.
     */
    protected void setUpScopeEnabled(String setting) {
        setItemEnabled(goItems[0], setting);
    }

    /**
     * Rebuilds Action from nothing: Open and a separator only while Open is enabled, then merged
     * tool items followed by a separator, then Properties. Example: with Open disabled and two
     * tool items, the menu reads tool1, tool2, separator, Properties.
     */
    protected void syncActionMenu() {
        try {
            menuSet[ACTIONINDEX].removeAll();

            if (actionItems[0].isEnabled()) {
                menuSet[ACTIONINDEX].add(actionItems[0]);
                menuSet[ACTIONINDEX].addSeparator();
            }

            if (toolActionItems != null) {
                for (int i = 0; i < toolActionItems.length; i++) {
                    menuSet[ACTIONINDEX].add(toolActionItems[i]);
                }

                menuSet[ACTIONINDEX].addSeparator();
            }

            menuSet[ACTIONINDEX].add(actionItems[1]);
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR,
                    "Problem sync'ing action menu", thr);
        }
    }

    /**
     * Outside details mode the submenu is just emptied. Column boxes are recreated on every sync,
     * with the zero-based index as command, and are checked when the header width parses to a
     * positive number. Example: headers {Name,120} and {Size,-80} give Name checked with command
     * "0" and Size unchecked with command "1".
     */
    protected void syncColumnsMenu() {
        try {
            viewItems[2].removeAll();

            // Only building this item for DETAILS mode
            if (!detailsMode)
                return;

            // Retrieve scope column headers
            String[][] sinfo = null;
            // When selNode has an internal root, that root's headers replace selNode's own.
            if (selNode != null) {
                sinfo = selNode.getColumnHeaders();

                // If we have pulled the column headers from the internal
                // root, then we want to retrieve them directly
                VScopeNode node = selNode.getInternalRoot();
                if (node != null) {
                    sinfo = node.getColumnHeaders();
                }
            }

            // If none, then resort to default
            if (sinfo == null) {
                // With no headers available, the two fixed, disabled fallback boxes are shown.
                for (int i = 0; i < columnsItems.length; i++) {
                    viewItems[2].add(columnsItems[i]);
                }

                return;
            }

            int limit = sinfo.length;

            for (int i = 0; i < limit; i++) {
                JCheckBoxMenuItem item = createCheckBoxMenuItem(String
                        .valueOf(i));

                String[] desc = sinfo[i];
                item.setText(desc[0]);

                String width = desc[1];
                if (width != null) {
                    try {
                        int iwidth = Integer.parseInt(width);

                        // If the width is greater than zero, then that means
                        // it is visible and we want the item selected
                        if (iwidth > 0) {
                            item.setSelected(true);
                        }
                    } catch (Throwable thr) {
                    }
                }

                item.addActionListener(columnListener);

                viewItems[2].add(item);
            }
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR,
                    "Problem sync'ing columns menu", thr);
        }
    }

    /**
     * Layout: New, Open, then Save and Save As if enabled, separator, Modify Config if enabled,
     * Preferences, Console Log, separator, merged tool items, then Print with a separator if
     * enabled (or only a separator when tool items exist), Close, Exit.
     */
    protected void syncConsoleMenu() {
        try {
            menuSet[CONSOLEINDEX].removeAll();

            menuSet[CONSOLEINDEX].add(consoleItems[0]);
            menuSet[CONSOLEINDEX].add(consoleItems[1]);

            if (consoleItems[2].isEnabled()) {
                menuSet[CONSOLEINDEX].add(consoleItems[2]);
            }

            if (consoleItems[3].isEnabled()) {
                menuSet[CONSOLEINDEX].add(consoleItems[3]);
            }

            menuSet[CONSOLEINDEX].addSeparator();

            if (consoleItems[4].isEnabled()) {
                menuSet[CONSOLEINDEX].add(consoleItems[4]);
            }

            menuSet[CONSOLEINDEX].add(consoleItems[5]);
            menuSet[CONSOLEINDEX].add(consoleItems[6]);

            menuSet[CONSOLEINDEX].addSeparator();

            if (toolConsoleItems != null) {
                for (int i = 0; i < toolConsoleItems.length; i++) {
                    menuSet[CONSOLEINDEX].add(toolConsoleItems[i]);
                }
            }

            if (consoleItems[7].isEnabled()) {
                menuSet[CONSOLEINDEX].add(consoleItems[7]);
                menuSet[CONSOLEINDEX].addSeparator();
            }
            else if (toolConsoleItems != null) {
                menuSet[CONSOLEINDEX].addSeparator();
            }

            menuSet[CONSOLEINDEX].add(consoleItems[8]);
            menuSet[CONSOLEINDEX].add(consoleItems[9]);
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR,
                    "Problem sync'ing console menu", thr);
        }
    }

    /**
     * seps records whether the group just added holds any item, so a separator follows a group
     * only when it is not empty. Example: with only Copy and Delete enabled, the menu reads Copy,
     * Delete, separator, Select All.
     */
    protected void syncEditMenu() {
        try {
            menuSet[EDITINDEX].removeAll();

            int seps = 0;

            // Undo-Redo stuff
            if (editItems[0].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[0]);
                seps = 1;
            }

            if (editItems[1].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[1]);
                seps = 1;
            }

            if (seps != 0) {
                menuSet[EDITINDEX].addSeparator();
                seps = 0;
            }

            // Cut-Paste-Delete
            if (editItems[2].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[2]);
                seps = 1;
            }

            if (editItems[3].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[3]);
                seps = 1;
            }

            if (editItems[4].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[4]);
                seps = 1;
            }

            if (editItems[5].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[5]);
                seps = 1;
            }

            if (editItems[6].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[6]);
                seps = 1;
            }

            if (editItems[7].isEnabled()) {
                menuSet[EDITINDEX].add(editItems[7]);
                seps = 1;
            }

            if (seps != 0) {
                menuSet[EDITINDEX].addSeparator();
                seps = 0;
            }

            menuSet[EDITINDEX].add(editItems[8]);
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing edit menu",
                    thr);
        }
    }

    /**
     * Layout: Up Level, separator, then merged tool items with a trailing separator if there are
     * any, and Home last.
     */
    protected void syncGoMenu() {
        try {
            menuSet[GOINDEX].removeAll();

            menuSet[GOINDEX].add(goItems[0]);
            menuSet[GOINDEX].addSeparator();

            if (toolGoItems != null) {
                for (int i = 0; i < toolGoItems.length; i++) {
                    menuSet[GOINDEX].add(toolGoItems[i]);
                }

                menuSet[GOINDEX].addSeparator();
            }

            menuSet[GOINDEX].add(goItems[1]);
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing go menu",
                    thr);
        }
    }

    /**
     * Layout: overview, contents, index, search, separator, merged items with a separator if
     * present, about.
     */
    protected void syncHelpMenu() {
        try {
            menuSet[HELPINDEX].removeAll();

            menuSet[HELPINDEX].add(helpItems[0]);
            menuSet[HELPINDEX].add(helpItems[1]);
            menuSet[HELPINDEX].add(helpItems[2]);
            menuSet[HELPINDEX].add(helpItems[3]);
            menuSet[HELPINDEX].addSeparator();

            if (toolHelpItems != null) {
                for (int i = 0; i < toolHelpItems.length; i++) {
                    menuSet[HELPINDEX].add(toolHelpItems[i]);
                }

                menuSet[HELPINDEX].addSeparator();
            }

            menuSet[HELPINDEX].add(helpItems[4]);
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing help menu",
                    thr);
        }
    }

    /**
     * Edit is not rebuilt here. While tool menus are merged, the bar is refilled with five
     * built-in menus, then each tool menu that still has items, then Help last. With nothing
     * merged the bar is not refilled, because resetMenus has already moved earlier tool menus back
     * to their own bar.
     */
    protected void syncMenuBar() {
        try {
            syncConsoleMenu();
            syncActionMenu();
            syncViewMenu();
            syncGoMenu();
            syncHelpMenu();

            // If necessary, we need to reset the menu bar
            if (toolMenuSet != null) {
                removeAll();

                add(menuSet[CONSOLEINDEX]);
                add(menuSet[EDITINDEX]);
                add(menuSet[ACTIONINDEX]);
                add(menuSet[VIEWINDEX]);
                add(menuSet[GOINDEX]);

                for (int i = 0; i < toolMenuSet.length; i++) {
                    JMenu menu = toolMenuSet[i];

                    // Only add menus that have items
                    if (menu.getItemCount() > 0) {
                        add(menu);
                    }
                }

                add(menuSet[HELPINDEX]);
            }

            // The parent is laid out again so the bar's new contents show. With no parent yet, the
            // NullPointerException is caught and logged.
            invalidate();

            Component parent = getParent();
            parent.doLayout();
            parent.validate();
            parent.repaint();
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing menu bar",
                    thr);
        }
    }

    /**
     * Pushes each stored property through the same setters that propertyChange uses, so the
     * starting state matches later updates. Setters ignore null, so unset properties leave items
     * in their default state, except Home, which null disables.
     */
    protected void syncProperties() {
        if (properties == null)
            return;

        setModifyConfigEnabled(properties
                .getProperty("vconsole.modifyconfigenabled"));

        setSaveConsoleEnabled(properties
                .getProperty("vconsole.saveconsoleenabled"));

        setSaveConsoleAsEnabled(properties
                .getProperty("vconsole.saveconsoleasenabled"));

        setNewConsoleEnabled(properties
                .getProperty("vconsole.newconsoleenabled"));

        setOpenConsoleEnabled(properties
                .getProperty("vconsole.openconsoleenabled"));

        toggleScopePane(properties.getProperty("vconsole.scopepane"));

        toggleInfoPane(properties.getProperty("vconsole.infopane"));

        setIconStyle(properties.getProperty("vconsole.iconstyle"));

        setClickStyle(properties.getProperty("vconsole.clickstyle"));

        setPrintEnabled(properties
                .getProperty("vconsole.printenabled"));

        setDeleteEnabled(properties
                .getProperty("vconsole.deleteenabled"));

        setRenameEnabled(properties
                .getProperty("vconsole.renameenabled"));

        setDuplicateEnabled(properties
                .getProperty("vconsole.duplicateenabled"));

        setPasteEnabled(properties
                .getProperty("vconsole.pasteenabled"));

        setCopyEnabled(properties.getProperty("vconsole.copyenabled"));

        setCutEnabled(properties.getProperty("vconsole.cutenabled"));

        setRedoEnabled(properties.getProperty("vconsole.redoenabled"));

        setUndoEnabled(properties.getProperty("vconsole.undoenabled"));

        setFilterEnabled(properties
                .getProperty("vconsole.filterenabled"));

        setSelectAllEnabled(properties
                .getProperty("vconsole.selectallenabled"));

        setHomeEnabled(properties.getProperty("vconsole.hometoolbox"));

        // Properties item starts out disabled
        setPropertiesEnabled("false");

        toggleToolPane(properties.getProperty("vconsole.toolpane"));
        toggleLocationPane(properties
                .getProperty("vconsole.locationpane"));
        toggleStatusPane(properties
                .getProperty("vconsole.statuspane"));
    }

    /**
     * A separator and the merged show items are added only when the node supplied some.
     */
    protected void syncShowMenu() {
        try {
            viewItems[0].removeAll();

            viewItems[0].add(showItems[0]);
            viewItems[0].add(showItems[1]);
            viewItems[0].add(showItems[2]);
            ((JMenu) viewItems[0]).addSeparator();
            viewItems[0].add(showItems[3]);
            viewItems[0].add(showItems[4]);

            if (toolShowItems == null)
                return;

            ((JMenu) viewItems[0]).addSeparator();

            for (int i = 0; i < toolShowItems.length; i++) {
                viewItems[0].add(toolShowItems[i]);
            }
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing show menu",
                    thr);
        }
    }

    /**
     * Rebuilds Sort by around sortedColumn: its absolute value picks the radio item, and a "-"
     * sign checks Descending. Outside details mode only the name item and Descending appear.
     * Example in details mode: with "-2" and three visible columns, the menu holds the name item,
     * then items 1 to 3 with item 2 selected, then Descending checked.
     */
    protected void syncSortByMenu() {
        notifyOfSort = false;

        try {
            viewItems[3].removeAll();
            sortByItems[0].setSelected(false);
            sortByItems[1].setSelected(false);
            sortByItems[2].setSelected(false);

            int scolumn = -1;
            try {
                // A null or non-numeric sortedColumn leaves scolumn at -1, so no radio item is
                // selected.
                scolumn = Integer.parseInt(sortedColumn);
                if (scolumn < 0) {
                    scolumn = -scolumn;
                }
            } catch (Throwable thr) {
            }

            viewItems[3].add(sortByItems[0]);
            if (scolumn == 0) {
                sortByItems[0].setSelected(true);
            }

            if (!detailsMode) {
                ((JMenu) viewItems[3]).addSeparator();
                viewItems[3].add(sortByItems[2]);

                if (sortedColumn != null && sortedColumn.startsWith("-")) {
                    sortByItems[2].setSelected(true);
                }
                else {
                    sortByItems[2].setSelected(false);
                }

                notifyOfSort = true;
                return;
            }

            // Retrieve scope column headers
            String[][] sinfo = null;
            if (selNode != null) {
                sinfo = selNode.getColumnHeaders();

                // If we have pulled the column headers from the internal
                // root, then we want to retrieve them directly
                VScopeNode node = selNode.getInternalRoot();
                if (node != null) {
                    sinfo = node.getColumnHeaders();
                }
            }

            if (sinfo != null) {
                int limit = sinfo.length;

                for (int i = 0; i < limit; i++) {
                    // Node-column items are created afresh on each sync with commands counting
                    // from "1", so command "2" means the second header.
                    JRadioButtonMenuItem item = createRadioButtonMenuItem(String
                            .valueOf(i + 1));

                    String[] desc = sinfo[i];
                    item.setText(desc[0]);
                    item.addActionListener(sortListener);

                    String width = desc[1];
                    if (width != null) {
                        try {
                            int iwidth = Integer.parseInt(width);

                            // Only visible columns (width greater than zero)
                            // are offered for sorting
                            if (iwidth > 0) {
                                viewItems[3].add(item);
                            }
                        } catch (Throwable thr) {
                        }
                    }

                    if (scolumn == i + 1) {
                        item.setSelected(true);
                    }
                }
            }
            else {
                // With no node headers, the fixed description item, command "1", stands for column
                // 1.
                viewItems[3].add(sortByItems[1]);

                if (scolumn == 1) {
                    sortByItems[1].setSelected(true);
                }
            }

            ((JMenu) viewItems[3]).addSeparator();
            viewItems[3].add(sortByItems[2]);

            if (sortedColumn != null && sortedColumn.startsWith("-")) {
                sortByItems[2].setSelected(true);
            }
            else {
                sortByItems[2].setSelected(false);
            }
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing sort by menu",
                    thr);
        }

        notifyOfSort = true;
    }

    /**
     * Layout: the four style radios, then the merged view-as items after a separator if present,
     * then a separator and the click style box.
     */
    protected void syncViewAsMenu() {
        try {
            viewItems[1].removeAll();

            viewItems[1].add(viewAsItems[0]);
            viewItems[1].add(viewAsItems[1]);
            viewItems[1].add(viewAsItems[2]);
            viewItems[1].add(viewAsItems[3]);

            if (toolViewAsItems != null) {
                ((JMenu) viewItems[1]).addSeparator();

                for (int i = 0; i < toolViewAsItems.length; i++) {
                    viewItems[1].add(toolViewAsItems[i]);
                }
            }

            ((JMenu) viewItems[1]).addSeparator();
            viewItems[1].add(viewAsItems[4]);
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR,
                    "Problem sync'ing view as menu", thr);
        }
    }

    /**
     * The submenus are added first and filled by the four sync calls at the end, which run even if
     * this part fails. Columns is enabled only in details mode and Sort by otherwise. Both are
     * disabled when the selected node has a result pane of its own.
     */
    protected void syncViewMenu() {
        try {
            menuSet[VIEWINDEX].removeAll();

            menuSet[VIEWINDEX].add(viewItems[0]);
            menuSet[VIEWINDEX].add(viewItems[1]);
            menuSet[VIEWINDEX].add(viewItems[2]);
            menuSet[VIEWINDEX].add(viewItems[3]);
            menuSet[VIEWINDEX].addSeparator();

            if (toolViewItems != null) {
                for (int i = 0; i < toolViewItems.length; i++) {
                    menuSet[VIEWINDEX].add(toolViewItems[i]);
                }
            }

            menuSet[VIEWINDEX].add(viewItems[6]);
            menuSet[VIEWINDEX].add(viewItems[4]);
            menuSet[VIEWINDEX].addSeparator();
            menuSet[VIEWINDEX].add(viewItems[5]);

            viewItems[2].setEnabled(detailsMode);
            viewItems[3].setEnabled(true);
            if (selNode != null) {
                if (selNode.getResultPane() != null) {
                    viewItems[2].setEnabled(false);
                    viewItems[3].setEnabled(false);
                }
            }
        } catch (Throwable thr) {
            Debug.trace("MenuBar", Debug.ERROR, "Problem sync'ing view menu",
                    thr);
        }

        syncShowMenu();
        syncViewAsMenu();
        syncColumnsMenu();
        syncSortByMenu();
    }

    /**
     * Visibility is held in the sign of the width string in the node's header array, which is
     * edited in place: showing turns "-80" into "80" and hiding turns "80" into "-80". An
     * unparsable width becomes null when shown and "hide" when hidden.
     */
    protected void toggleColumnVisibility(String which, boolean visible) {
        if (which != null && selNode != null) {
            try {
                int column = Integer.parseInt(which);
                VScopeNode node = selNode.getInternalRoot();
                if (node == null)
                    node = selNode;

                String[][] info = node.getColumnHeaders();
                String[] cinfo = info[column];
                String width = cinfo[1];

                if (visible) {
                    try {
                        int value = Integer.parseInt(width);
                        if (value < 0) {
                            value = -value;
                        }

                        // If positive value, the header WILL be displayed
                        // by the scope columns
                        info[column][1] = String.valueOf(value);
                    } catch (Throwable thr) {
                        // This represents the case where no information is
                        // available, so we need to just dump a null string
                        // here as the width, thereby not letting it be cached
                        info[column][1] = null;
                    }
                }
                else {
                    try {
                        int value = Integer.parseInt(width);
                        if (value > 0) {
                            value = -value;
                        }

                        // If negative value, the header will NOT be displayed
                        // in the scope columns
                        info[column][1] = String.valueOf(value);
                    } catch (Throwable thr) {
                        // No usable width, so mark the column as hidden
                        info[column][1] = "hide";
                    }
                }

                try {
                    // If the column that is currently sorted is the one
                    // being modified, just change the sort column to
                    // None
                    if (sortedColumn != null) {
                        int scolumn = Integer.parseInt(sortedColumn);
                        if (scolumn < 0) {
                            scolumn = -scolumn;
                        }

                        // The columns here count from zero, while sortedColumn counts from one,
                        // hence scolumn - 1. A sortup event with a null payload clears the sort
                        // when the changed column is the sorted one.
                        if (scolumn - 1 == column) {
                            notifyListeners(new VConsoleEvent(this,
                                    "vconsole.sortup", null));
                        }
                    }
                } catch (Throwable thr) {
                }

                // Asks listeners to redraw selNode's columns. If this event comes back through
                // consoleAction, the menus are re-merged for the same node.
                notifyListeners(new VConsoleEvent(this,
                        "vconsole.updatescope", selNode));
            } catch (Throwable thr) {
                Debug.trace("MenuBar", Debug.ERROR,
                        "Problem toggling column visibility", thr);
            }
        }
    }

    /**
     * The toggle* methods only set check marks and never write properties, so they do not trigger
     * toggleListener again.
     */
    protected void toggleInfoPane(String setting) {
        setItemSelected(showItems[4], setting);
    }

    protected void toggleLocationPane(String setting) {
        setItemSelected(showItems[1], setting);
    }

    protected void toggleScopePane(String setting) {
        setItemSelected(showItems[3], setting);
    }

    protected void toggleStatusPane(String setting) {
        setItemSelected(showItems[2], setting);
    }

    protected void toggleToolPane(String setting) {
        setItemSelected(showItems[0], setting);
    }

    /**
     * Walks the MenuElement tree depth first, restyling each component and then its sub-elements,
     * such as a menu's popup and that popup's items. An error on one element is swallowed so the
     * rest are still updated. A null font, color or array ends the walk at that level.
     */
    protected void updateFontAndColor(Font font, Color color,
            MenuElement[] elements) {
        if (font == null || color == null || elements == null)
            return;

        for (int i = 0; i < elements.length; i++) {
            try {
                MenuElement element = elements[i];

                element.getComponent().setFont(font);
                element.getComponent().setForeground(color);

                updateFontAndColor(font, color, element.getSubElements());
            } catch (Throwable thr) {
            }
        }
    }
}
