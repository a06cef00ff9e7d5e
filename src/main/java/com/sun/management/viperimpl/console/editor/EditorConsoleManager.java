/*
 * Extends the GUI console manager into a toolbox editor whose console events move, delete, add and
 * edit nodes. Each change is applied to two parallel trees: the VScopeNode tree shown in the
 * console, and the VBaseNode configuration tree carried as each scope node's payload. Scope
 * selection events record the chosen node in selNode and set enable flags in the inherited
 * properties, and later action events act on that recorded node. Adding and editing go through
 * wizards in dialogs; processChildNode and createScopeNodeFromConfigNode turn a wizard's result
 * into scope nodes, which are attached to the configuration and announced through updateScope.
 * Successful changes call toolBoxHasChanged, which marks the configuration dirty and enables
 * saving, and destroy offers a save while it is dirty.
 */
package com.sun.management.viperimpl.console.editor;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.console.ManagerUtility;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.FolderNode;
import com.sun.management.viperimpl.console.config.ToolBoxNode;
import com.sun.management.viperimpl.console.config.ToolBoxURLNode;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;
import com.sun.management.viperimpl.console.config.VBaseNode;
import com.sun.management.viperimpl.console.config.VConfigurationNode;
import com.sun.management.viperimpl.console.editor.lf.NodeInfoPane;
import com.sun.management.viperimpl.console.editor.lf.folderwizard.FolderWizard;
import com.sun.management.viperimpl.console.editor.lf.legacywizard.LegacyWizard;
import com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard.ToolBoxURLWizard;
import com.sun.management.viperimpl.console.editor.lf.toolboxwizard.ToolBoxWizard;
import com.sun.management.viperimpl.console.editor.lf.toolwizard.ToolWizard;
import com.sun.management.viperimpl.console.gui.GUIConsoleManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.Frame;
import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class extends the GUIConsoleManager to add/modify the structure of the console.
 */
public class EditorConsoleManager extends GUIConsoleManager {


    /**
     * Shared result pane: createScopeNodeFromConfigNode sets this one instance on every scope node
     * it builds, and scope selection hands it the selected configuration node to display.
     */
    protected NodeInfoPane nodeInfoPane = null;

    /**
     * Icons for each node type, loaded once in the constructor and assigned to scope nodes by
     * createScopeNodeFromConfigNode; any icon that failed to load stays null and is assigned as
     * null.
     */
    protected ImageIcon smallToolbox = null;
    protected ImageIcon largeToolbox = null;
    protected ImageIcon smallToolboxLink = null;
    protected ImageIcon largeToolboxLink = null;
    protected ImageIcon smallTool = null;
    protected ImageIcon largeTool = null;
    protected ImageIcon smallFolder = null;
    protected ImageIcon largeFolder = null;
    /**
     * Currently selected scope node, set only by scopeselected and updatescope events; the move,
     * delete, add and properties actions work on it and skip their branch while it is null.
     */
    protected VScopeNode selNode = null; 

    // Wizards used to create and edit nodes
    protected FolderWizard folderWizard = null; 
    /**
     * Like folderWizard, each wizard field is replaced by a new instance every time that wizard is
     * launched, so it holds the one most recently opened, and its result is read right after its
     * dialog's show() returns.
     */
    protected LegacyWizard legacyWizard = null; 
    protected ToolBoxURLWizard toolBoxURLWizard = null; 
    protected ToolWizard toolWizard = null; 
    protected ToolBoxWizard toolBoxWizard = null;

    /**
     * Class name that marks a ToolNode for the legacy wizard: the properties action opens
     * LegacyWizard instead of ToolWizard when a ToolNode's class name equals this exactly.
     */
    public final static String legacyToolName = "LansaRa.client.LaunchLansaRa";


    /**
     * Pixel sizes matching the 32 and 16 in the large and small icon image names loaded by the
     * constructor.
     */
    public static final int LARGE_ICON_SIZE = 32;
    public static final int SMALL_ICON_SIZE = 16;

    /**
        Constructs a new instance of EditorConsoleManager
    */
    public EditorConsoleManager() {
        // Sets up the shared info pane, then loads the icons relative to this class. The loads run
        // in order inside one try, so if one throws, it and every later icon stay null, and
        // construction still succeeds.
        super();
        nodeInfoPane = new NodeInfoPane();
        try {
            smallToolbox = ConsoleUtility.loadImageIcon("lf/images/toolbox16.gif", this.getClass());
            largeToolbox = ConsoleUtility.loadImageIcon("lf/images/toolbox32.gif", this.getClass());
            smallToolboxLink = ConsoleUtility.loadImageIcon("lf/images/toolboxlink16.gif", this.getClass());
            largeToolboxLink = ConsoleUtility.loadImageIcon("lf/images/toolboxlink32.gif", this.getClass());
            smallTool = ConsoleUtility.loadImageIcon("lf/images/tool16.gif", this.getClass());
            largeTool = ConsoleUtility.loadImageIcon("lf/images/tool32.gif", this.getClass());
            smallFolder = ConsoleUtility.loadImageIcon("lf/images/folder16.gif", this.getClass());
            largeFolder = ConsoleUtility.loadImageIcon("lf/images/folder32.gif", this.getClass());
        } catch (Throwable tr) {
        }
    }


    /**
        Builds a configuration.
    */
    protected VScopeNode buildConfiguration(VBaseConfiguration config, String message) {
        // The inherited build produces the root scope node. A second scope node is built from the
        // same payload only to copy its info pane and type-specific icons onto the root, and is
        // then dropped, so the root looks like the nodes this editor creates later. A null root is
        // returned unchanged.
        VScopeNode node = super.buildConfiguration(config, message);
        if (node != null) {
            VScopeNode newNode = createScopeNodeFromConfigNode((VConfigurationNode)node.getPayload());
            node.setResultPane(newNode.getResultPane());
            node.setLargeIcon(newNode.getLargeIcon());
            node.setSmallIcon(newNode.getSmallIcon());
        }
        return node;
    }


    /**
        Respond to a console event
    */
    public void consoleAction(VConsoleEvent evt) {
        // The inherited handling runs first for every event, including null ones; the rest reacts
        // only to the editor's own IDs. Any exception, for example from a null ID in the equals
        // calls below, is printed by the outer catch.
        super.consoleAction(evt);
        if (evt == null) {
            return;
        }
        String id = evt.getID();
        try {
            // Handle request for moving an object up the node list
            if (id.equals("editor.moveup") && selNode != null) {
                // Get parent
                VScopeNode parent = (VScopeNode)selNode.getParent();
                // The root has no parent and cannot be moved.
                if (parent == null) {
                    return;
                }
                // Find current position
                int children = parent.getChildCount();
                // A node already first stays put. Otherwise, for example at index 2, it is removed
                // and reinserted at 1, trading places with its earlier sibling.
                int cpos = parent.getIndex((DefaultMutableTreeNode)selNode);
                if (cpos == 0) {
                    return;
                }
                // Remove and insert at new location
                ((DefaultMutableTreeNode)parent).remove((DefaultMutableTreeNode)selNode);
                parent.insert(
                                                        (DefaultMutableTreeNode)selNode, cpos - 1);
                // Now do the same thing for config children
                VBaseNode newParent = (VBaseNode)parent.getPayload();
                VBaseNode payload = (VBaseNode)selNode.getPayload();
                children = newParent.getChildCount();
                cpos = newParent.getIndex(payload);
                if (cpos != 0) {
                    // Remove and insert at new location
                    newParent.remove(payload);
                    newParent.insert(payload, cpos - 1);
                }

                // Update children
                updateScope(parent, selNode);
                // Set the statusbar to indicate config has changed.
                toolBoxHasChanged();
            }

            // Handle the request to move an object down the node list
            else if (id.equals("editor.movedown") && selNode != null) {
                // Get parent
                VScopeNode parent = (VScopeNode)selNode.getParent();
                // The root cannot be moved down either.
                if (parent == null) {
                    return;
                }
                // Find current location
                int children = parent.getChildCount();
                int cpos = parent.getIndex(
                                                                     (DefaultMutableTreeNode)selNode);
                // The last child cannot move down. With 4 children, index 3 returns here, while
                // index 1 is removed and reinserted at 2.
                if (cpos >= children - 1) {
                    return;
                }
                // Remove and insert at new location
                ((DefaultMutableTreeNode)parent).remove((DefaultMutableTreeNode)selNode);
                parent.insert(
                                                        (DefaultMutableTreeNode)selNode, cpos + 1);
                // Now do the same thing for config children                        
                VBaseNode newParent = (VBaseNode)parent.getPayload();
                VBaseNode payload = (VBaseNode)selNode.getPayload();
                // Get current location
                children = newParent.getChildCount();
                cpos = newParent.getIndex(payload);
                // The configuration move depends on position. With 4 configuration children, a
                // payload at 1 (below children - 2) is removed and inserted at 2. One at 2 (equal
                // to children - 2) is removed and appended so it ends last. One already last is
                // left alone.
                if (cpos < children - 2) {
                    // Remove and insert at new location
                    newParent.remove(payload);
                    newParent.insert(payload, cpos + 1);
                }
                else if (cpos == children - 2) {
                    newParent.remove(payload);
                    newParent.appendChild(payload);
                }

                // Update children
                updateScope(parent, selNode);
                // Set the statusbar to indicate config has changed.
                toolBoxHasChanged();
            }

            // Handle delete request
            else if (id.equals("vconsole.delete") && selNode != null) {
                // Make sure this isn't the root node
                VScopeNode parent = (VScopeNode)selNode.getParent();
                // The root has no parent and cannot be deleted.
                if (parent == null) {
                    return;
                }
                // Index of the previous sibling
                int index = parent.getIndex(selNode) - 1;
                // Confirm delete
                if (selNode.getChildCount() > 0) {
                    // Only a node with children asks for confirmation, and anything but YES
                    // cancels; leaf nodes are removed without asking.
                    if (JOptionPane.showConfirmDialog(this.parentComp, "Remove this object and all its contents?") != JOptionPane.YES_OPTION) {
                        return;
                    }
                }
                ((DefaultMutableTreeNode)parent).remove((DefaultMutableTreeNode)selNode);
                ((VBaseNode)parent.getPayload()).remove((VBaseNode)selNode.getPayload());
                // The previous-sibling index was taken before removal, and removing a later child
                // leaves earlier indexes unchanged. So deleting the child at 2 reselects the one
                // at 1, while deleting the first child gives -1 and only refreshes the parent.
                if (index >= 0) {                                                  
                    // Select the previous sibling
                    updateScope(parent, (VScopeNode)parent.getChildAt (index));
                }
                else {
                    updateScope(parent, null);
                }

                // Set the statusbar to indicate config has changed.
                toolBoxHasChanged();
            }

            // Launch a toolbox wizard to create a new toolbox
            else if (id.equals("editor.newtoolbox")) {
                // Create a new default configuration
                VBaseConfiguration config = VBaseConfiguration.createConfiguration();

                // Launch a toolbox wizard for this
                this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                       ImplResourceManager.getString("launching_lbl") + " " + 
                                                       ImplResourceManager.getString("toolboxwizard")));
                // A separate Frame owns the wizard and its dialog, and is disposed once show()
                // returns. Creation passes true and no node to the wizard; the properties action
                // passes false and the existing node instead.
                Frame frame = new Frame();
                toolBoxWizard = new ToolBoxWizard(ImplResourceManager.getString("toolboxwizard"), 
                                                  frame,
                                                  true, 
                                                  null);
                // Sequence shared by every wizard launch: init the wizard, put it in the dialog,
                // pack and centre the dialog on screen, start the wizard, and only then show it.
                toolBoxWizard.init();
                VDialog dialog = new VDialog(frame, 
                                             ImplResourceManager.getString("toolboxwizard"), 
                                             true);
                toolBoxWizard.setContainer(dialog);
                dialog.pack();
                dialog.setLocationRelativeTo(null);
                toolBoxWizard.start();
                dialog.show();
                frame.dispose();
                // Build the nodes of the toolbox
                ToolBoxNode node = toolBoxWizard.createToolBoxNode(config);
                // A null node leaves currentConfig as it was. On success the new configuration
                // replaces the current one.
                if (node != null) {
                    // The toolbox node is built against the fresh configuration and tagged with
                    // Version 0.0 before being attached.
                    node.setAttribute("Version", "0.0");
                    // Place the new toolbox into the current configuration
                    currentConfig = config;
                    // Unlike the add actions, which hang new nodes under selNode, a new toolbox
                    // becomes a child of a new configuration that replaces currentConfig. The
                    // openconsole event then passes its scope node to listeners.
                    currentConfig.appendChild(node);
                    // Convert node to a scope node
                    VScopeNode scopeNode = createScopeNodeFromConfigNode(node);
                    // Update current configuration and open the toolbox
                    this.notifyListeners(new VConsoleEvent(this, 
                                                           "vconsole.openconsole", scopeNode));
                    // Indicate that the current configuration has changed.
                    toolBoxHasChanged();
                }
            }

            // Launch a legacy app wizard
            else if (id.equals("editor.addlegacyapp") && selNode != null) {
                // Add actions build into currentConfig, creating an empty configuration first if
                // none is loaded yet; unlike a new toolbox, the existing one is kept.
                if (currentConfig == null) {
                    currentConfig = VBaseConfiguration.createConfiguration();
                }
                // Launch a legacy app wizard for this
                this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                       ImplResourceManager.getString("launching_lbl") + " " + 
                                                       ImplResourceManager.getString("legacywizard")));
                // Same dialog sequence as for a new toolbox, with the legacy wizard in create
                // mode: true and no node.
                Frame frame = new Frame();
                legacyWizard = new LegacyWizard(ImplResourceManager.getString("legacywizard"), 
                                                frame, 
                                                true, 
                                                null);
                legacyWizard.init();
                VDialog dialog = new VDialog(frame, 
                                             ImplResourceManager.getString("legacywizard"), 
                                             true);
                legacyWizard.setContainer(dialog);
                dialog.pack();
                dialog.setLocationRelativeTo(null);
                legacyWizard.start();
                dialog.show();
                frame.dispose();

                // Build the nodes for this app tool
                VBaseNode node = legacyWizard.createToolNode(currentConfig);
                // When the wizard returns null, neither tree changes and the toolbox is not marked
                // as changed.
                if (node != null) {
                    // Turn off tree display for legacy apps
                    node.setTreeDisplay(false);
                    // Convert node to scope nodes
                    processChildNode(selNode, node);
                    // Add node to parent
                    VBaseNode newParent = (VBaseNode)selNode.getPayload();
                    // The scope subtree is built under selNode first, then the configuration node
                    // is appended to selNode's payload. An exception from appendChild is ignored,
                    // so the refresh and the change marking still run.
                    try {
                        // Add the child nodes;
                        newParent.appendChild(node);
                    } catch (Exception ignored) {
                    }
                    // Refreshes selNode with its new child and keeps it selected.
                    updateScope(selNode, selNode);
                    // Set the statusbar to indicate config has changed.
                    toolBoxHasChanged();
                }
            }

            // Launch a folder wizard
            else if (id.equals("editor.addfolder") && selNode != null) {
                // As with the legacy app, an empty configuration is created when none is loaded.
                if (currentConfig == null) {
                    currentConfig = VBaseConfiguration.createConfiguration();
                }
                // Launch a folder wizard for this
                this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                       ImplResourceManager.getString("launching_lbl") + " " + 
                                                       ImplResourceManager.getString("folderwizard")));
                Frame frame = new Frame();
                folderWizard = new FolderWizard(ImplResourceManager.getString("folderwizard"), 
                                                frame, 
                                                true, 
                                                null);
                folderWizard.init();
                VDialog dialog = new VDialog(frame, 
                                             ImplResourceManager.getString("folderwizard"), 
                                             true);
                folderWizard.setContainer(dialog);
                dialog.pack();
                dialog.setLocationRelativeTo(null);
                folderWizard.start();
                dialog.show();
                frame.dispose();

                // Build the nodes for this folder
                FolderNode node = folderWizard.createFolderNode(currentConfig);
                // Same pattern as the legacy-app branch, but tree display is left untouched for
                // folders.
                if (node != null) {
                    // Convert node to scope nodes
                    processChildNode(selNode, node);
                    // Add node to parent
                    VBaseNode newParent = (VBaseNode)selNode.getPayload();
                    try {
                        // Add the child nodes;
                        newParent.appendChild(node);
                    } catch (Exception ignored) {
                    }
                    updateScope(selNode, selNode);
                    // Set the statusbar to indicate config has changed.
                    toolBoxHasChanged();
                }
            }

            // Launch a tool wizard
            else if (id.equals("editor.addtool") && selNode != null) {
                if (currentConfig == null) {
                    currentConfig = VBaseConfiguration.createConfiguration();
                }
                // Launch a tool wizard for this
                this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                       ImplResourceManager.getString("launching_lbl") + " " + 
                                                       ImplResourceManager.getString("toolwizard")));
                Frame frame = new Frame();
                toolWizard = new ToolWizard(ImplResourceManager.getString("toolwizard"), 
                                            frame, 
                                            true, 
                                            null);
                toolWizard.init();
                VDialog dialog = new VDialog(frame, 
                                             ImplResourceManager.getString("toolwizard"), 
                                             true);
                toolWizard.setContainer(dialog);
                dialog.pack();
                dialog.setLocationRelativeTo(null);
                toolWizard.start();
                dialog.show();
                frame.dispose();

                // Build the nodes for this tool
                ToolNode node = toolWizard.createToolNode(currentConfig);
                // Same pattern as the folder branch: scope nodes under selNode, payload appended,
                // refresh and reselect, mark changed.
                if (node != null) {
                    // Convert node to scope nodes
                    processChildNode(selNode, node);
                    // Add node to parent
                    VBaseNode newParent = (VBaseNode)selNode.getPayload();
                    try {
                        // Add the child nodes;
                        newParent.appendChild(node);
                    } catch (Exception ignored) {
                    }
                    updateScope(selNode, selNode);
                    // Set the statusbar to indicate config has changed.
                    toolBoxHasChanged();
                }
            }

            // Launch a toolbox URL wizard
            else if (id.equals("editor.addtoolbox") && selNode != null) {
                if (currentConfig == null) {
                    currentConfig = VBaseConfiguration.createConfiguration();
                }
                // Launch a toolboxurl wizard for this
                this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                       ImplResourceManager.getString("launching_lbl") + " " + 
                                                       ImplResourceManager.getString("toolboxurlwizard")));
                Frame frame = new Frame();
                toolBoxURLWizard = new ToolBoxURLWizard(ImplResourceManager.getString("toolboxurlwizard"), 
                                                        frame, 
                                                        true, 
                                                        null);
                toolBoxURLWizard.init();
                VDialog dialog = new VDialog(frame, 
                                             ImplResourceManager.getString("toolboxurlwizard"), 
                                             true);
                toolBoxURLWizard.setContainer(dialog);
                dialog.pack();
                dialog.setLocationRelativeTo(null);
                toolBoxURLWizard.start();
                dialog.show();
                frame.dispose();

                // Build the nodes for this toolbox URL
                ToolBoxURLNode node = toolBoxURLWizard.createToolBoxURLNode(currentConfig);
                // The URL wizard also copies extra properties onto the node before any scope nodes
                // are built from it.
                if (node != null) {
                    // Retrieve misc properties for this toolbox url
                    toolBoxURLWizard.setMiscToolBoxURLProperties(node);
                    // Convert node to scope nodes
                    processChildNode(selNode, node);
                    // Add node to parent
                    VBaseNode newParent = (VBaseNode)selNode.getPayload();
                    try {
                        // Add the child nodes;
                        newParent.appendChild(node);
                    } catch (Exception ignored) {
                    }
                    updateScope(selNode, selNode);
                    // Set the confighaschanged flag and set statusbar
                    toolBoxHasChanged();
                }
            }

            // Respond to a change in scope
            else if (id.equals("vconsole.scopeselected") || id.equals("vconsole.updatescope")) {
                // Update current scope and scope properties
                selNode = (VScopeNode)evt.getPayload();
                // Selecting the root gives propertiesenabled true and deleteenabled false, and an
                // empty selection sets both to false.
                String enabled = "true";
                if (selNode == null) {
                    enabled = "false";
                }
                properties.setProperty("vconsole.propertiesenabled", enabled);
                if (
                    selNode != null && selNode.getParent() == null) {
                    enabled = "false";
                }
                properties.setProperty("vconsole.deleteenabled", enabled);
                // Update the selected node in the nodeInfoPane
                VConfigurationNode payload = null;
                if (selNode != null) {
                    payload = (VConfigurationNode)selNode.getPayload();
                }
                // The info pane receives null when nothing is selected.
                nodeInfoPane.setSelectedNode(payload);
                try {
                    // Enable/Disable move up/down actions depending on selection
                    DefaultMutableTreeNode parent;
                    // With a null selection, getParent throws and the catch leaves the move flags
                    // as they were. With the root, both flags are set false, and the following
                    // getIndex on the null parent throws, ending the block. Otherwise of 3
                    // children, index 0 gives up false and down true, and index 2 gives up true
                    // and down false.
                    parent = ((VScopeNode)selNode.getParent());
                    if (parent == null) {
                        properties.setProperty("editor.moveup", "false");
                        properties.setProperty("editor.movedown", "false");
                    }
                    int index = parent.getIndex(selNode);
                    if (index > 0) {
                        properties.setProperty("editor.moveup", "true");
                    }
                    else {
                        properties.setProperty("editor.moveup", "false");
                    }
                    if (index < parent.getChildCount() - 1) {
                        properties.setProperty("editor.movedown", "true");
                    }
                    else {
                        properties.setProperty("editor.movedown", "false");
                    }
                } catch (Throwable tt) {
                }
                try {
                    // Enable/Disable add actions depending on selection
                    Object pay = null;
                    if (selNode != null) {
                        pay = selNode.getPayload();
                    }
                    // Only folders and toolboxes accept new children, so all four add actions are
                    // enabled together for those payloads, and disabled for every other payload or
                    // for no selection.
                    if (!(pay instanceof FolderNode) && !(pay instanceof ToolBoxNode)) {
                        // Disable actions
                        properties.setProperty("editor.addlegacyapp", "false");
                        properties.setProperty("editor.addtool", "false");
                        properties.setProperty("editor.addtoolbox", "false");
                        properties.setProperty("editor.addfolder", "false");
                    }
                    else {
                        // Enable actions for folders or toolboxes
                        properties.setProperty("editor.addlegacyapp", "true");
                        properties.setProperty("editor.addtool", "true");
                        properties.setProperty("editor.addtoolbox", "true");
                        properties.setProperty("editor.addfolder", "true");
                    }
                } catch (Throwable tt) {
                }
            } 

            // Handle a display properties request
            else if (id.equals("vconsole.displayproperties") && selNode != null && selNode.getPayload() != null) {
                // Editing picks the wizard by payload type, passing false and the existing node.
                // The tree is refreshed and marked changed only when that wizard's setter returns
                // true; a payload of none of the four types does nothing.
                Object payload = selNode.getPayload();
                if (payload instanceof ToolBoxNode) {
                    // Launch a toolbox wizard to modify this toolbox
                    Frame frame = new Frame();
                    VDialog dialog = new VDialog(frame, ImplResourceManager.getString("toolboxwizard"), true);
                    this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                           ImplResourceManager.getString("launching_lbl") + " " + 
                                                           ImplResourceManager.getString("toolboxwizard")));
                    toolBoxWizard = new ToolBoxWizard(ImplResourceManager.getString("toolboxwizard"), frame, false, (ToolBoxNode)payload);
                    toolBoxWizard.init();
                    toolBoxWizard.setContainer(dialog);
                    dialog.pack();
                    dialog.setLocationRelativeTo(null);
                    toolBoxWizard.start();
                    dialog.show();
                    frame.dispose();
                    if (toolBoxWizard.setToolBoxProperties(selNode)) {
                        updateScope(selNode, selNode);
                        // Set the confighaschanged flag and set statusbar
                        toolBoxHasChanged();
                    }
                }
                else if (payload instanceof ToolNode) {
                    // Handle legacy toollaunch class
                    String execPath = ((ToolNode)payload).getClassName();
                    Frame frame = new Frame();
                    VDialog dialog = new VDialog(frame, ImplResourceManager.getString("legacywizard"), true);
                    // A ToolNode whose class name equals legacyToolName is edited with the legacy
                    // wizard; any other class name goes to the tool wizard. Both share the frame
                    // and dialog made just above.
                    if (execPath.equals(EditorConsoleManager.legacyToolName)) {
                        // Launch a legacy app wizard for this
                        this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                               ImplResourceManager.getString("launching_lbl") + " " + 
                                                               ImplResourceManager.getString("legacywizard")));
                        legacyWizard = new LegacyWizard(ImplResourceManager.getString("legacywizard"), frame, false, (ToolNode)payload);
                        legacyWizard.init();
                        legacyWizard.setContainer(dialog);
                        dialog.pack();
                        dialog.setLocationRelativeTo(null);
                        legacyWizard.start();
                        dialog.show();
                        frame.dispose();
                        if (legacyWizard.setLegacyProperties()) {
                            updateScope(selNode, selNode);
                            // Set the confighaschanged flag and set statusbar
                            toolBoxHasChanged();
                        }
                    }
                    else {
                        // Launch a tool wizard for this
                        this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                               ImplResourceManager.getString("launching_lbl") + " " + 
                                                               ImplResourceManager.getString("toolwizard")));
                        toolWizard = new ToolWizard(ImplResourceManager.getString("toolwizard"), 
                                                    frame, 
                                                    false, 
                                                    (ToolNode)payload);
                        toolWizard.init();
                        toolWizard.setContainer(dialog);
                        dialog.pack();
                        dialog.setLocationRelativeTo(null);
                        toolWizard.start();
                        dialog.show();
                        frame.dispose();
                        if (toolWizard.setNonLegacyProperties()) {
                            updateScope(selNode, selNode);
                            // Set the confighaschanged flag and set statusbar
                            toolBoxHasChanged();
                        }
                    }
                }
                else if (payload instanceof ToolBoxURLNode) {
                    // Launch a toolbox URL wizard for this
                    this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus", 
                                                           ImplResourceManager.getString("launching_lbl") + " " + 
                                                           ImplResourceManager.getString("toolboxurlwizard")));
                    Frame frame = new Frame();
                    toolBoxURLWizard = new ToolBoxURLWizard(ImplResourceManager.getString("toolboxurlwizard"), 
                                                            frame, 
                                                            false, 
                                                            (ToolBoxURLNode)payload);
                    toolBoxURLWizard.init();
                    VDialog dialog = new VDialog(frame, 
                                                 ImplResourceManager.getString("toolboxurlwizard"), 
                                                 true);
                    toolBoxURLWizard.setContainer(dialog);
                    dialog.pack();
                    dialog.setLocationRelativeTo(null);
                    toolBoxURLWizard.start();
                    dialog.show();
                    frame.dispose();
                    // The URL wizard's setter receives selNode itself; a true result refreshes and
                    // reselects it.
                    if (toolBoxURLWizard.setToolBoxURLProperties(selNode)) {
                        updateScope(selNode, selNode);
                        // Set the confighaschanged flag and set statusbar
                        toolBoxHasChanged();
                    }
                }
                else if (payload instanceof FolderNode) {
                    // Launch a folder wizard for this
                    this.notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus",
                                                           ImplResourceManager.getString("launching_lbl") + " " +
                                                           ImplResourceManager.getString("folderwizard")));
                    Frame frame = new Frame();
                    VDialog dialog = new VDialog(frame,
                         ImplResourceManager.getString("folderwizard"), true);
                    folderWizard = new FolderWizard(ImplResourceManager.getString("folderwizard"),
                                                    frame,
                                                    false,
                                                    (FolderNode)payload);
                    folderWizard.init();
                    folderWizard.setContainer(dialog);
                    dialog.pack();
                    dialog.setLocationRelativeTo(null);
                    folderWizard.start();
                    dialog.show();
                    frame.dispose();
                    // The folder wizard's setter also receives selNode; a false result leaves the
                    // tree and the change flag as they were.
                    if (folderWizard.setFolderProperties(selNode)) {
                        updateScope(selNode, selNode); 
                        // Set the confighaschanged flag and set statusbar
                        toolBoxHasChanged();
                    }
                }
            }
        } catch (Throwable t1) {
            // A failure in any branch is printed here; steps the branch had already taken are not
            // undone.
            t1.printStackTrace();
        }
    }


    /**
     * Builds one scope node for a configuration node: ManagerUtility creates it, and it gets n as
     * payload, the shared info pane, then type-specific text and icons. If ManagerUtility returns
     * null, the type-specific calls throw, the catch prints the error, and null is returned, which
     * processChildNode checks for.
     */
    protected VScopeNode createScopeNodeFromConfigNode(VConfigurationNode n) {
        VScopeNode scopeNode = ManagerUtility.createScopeNodeFor(n);
        if (scopeNode != null) {
            scopeNode.setPayload(n);
            scopeNode.setResultPane(nodeInfoPane);
        }
        try {
            if (n instanceof ToolNode) {
                ToolNode node = (ToolNode)n;
                String name = node.getClassName();
                // For example, a ToolNode with class name a.B is labelled Tool (a.B).
                scopeNode.setText("Tool (" + name + ")");
                scopeNode.setSmallIcon(smallTool);
                scopeNode.setLargeIcon(largeTool);
            }
            else if (n instanceof FolderNode) {
                FolderNode node = (FolderNode)n;
                try {
                    // Each folder icon is passed back to the folder's own setter, and any failure
                    // there is ignored so the scope node still gets the folder icons.
                    node.setLargeIcon(node.getLargeIcon());
                    node.setSmallIcon(node.getSmallIcon());
                } catch (Throwable tt) {
                }

                scopeNode.setSmallIcon(smallFolder);
                scopeNode.setLargeIcon(largeFolder);
            }
            else if (n instanceof ToolBoxURLNode) {
                // ToolBoxURLNode is tested before ToolBoxNode, so a node matching both types gets
                // the link text and icons.
                ToolBoxURLNode node = (ToolBoxURLNode)n;
                URL url = node.getURL();
                if (url != null) {
                    // The aliased form is used only for the label; the original URL string is then
                    // written back to the node.
                    URL alias = ConfigManagement.aliasifyURL(url);
                    scopeNode.setText("ToolBox Link (" + alias.toString() + ")");
                    // Store the original, non-aliased URL
                    ((ToolBoxURLNode)n).setURL(url.toString());
                }
                else {
                    scopeNode.setText("ToolBox Link (empty)");
                }
                scopeNode.setSmallIcon(smallToolboxLink);
                scopeNode.setLargeIcon(largeToolboxLink);
            }
            else if (n instanceof ToolBoxNode) {
                ToolBoxNode node = (ToolBoxNode)n;
                try {
                    node.setLargeIcon(node.getLargeIcon());
                    node.setSmallIcon(node.getSmallIcon());
                } catch (Throwable tt) {
                }

                // The label carries the toolbox's name, for example ToolBox (Admin).
                scopeNode.setText("ToolBox (" + node.getName() + ")");
                scopeNode.setSmallIcon(smallToolbox);
                scopeNode.setLargeIcon(largeToolbox);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return scopeNode;
    }


    /**
        Destroy this object.
    */
    public void destroy() {
        // With unsaved edits the user gets a Yes/No prompt. Yes saves before the inherited
        // teardown; No tears down without saving. With no edits there is no prompt.
        if (this.configHasChanged) {
            // Prompt user that config has changed.
            if (JOptionPane.showConfirmDialog(this.parentComp, 
                                              ImplResourceManager.getString("The current toolbox has been edited, do you wish to save it?"),
                                              ImplResourceManager.getString("Save Current Toolbox?"), 
                                              JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                this.saveConsole();
            }
        }
        super.destroy();
    }


    /**
        Converts a config child in a scope node
    */
    protected void processChildNode(VScopeNode parent, VConfigurationNode child) {

        // Generate a scope node for this
        if (parent == null || child == null) {
            // A missing parent or child adds nothing.
            return;
        }
        try {
            // Depth-first: each node is added under its parent before its children are converted
            // beneath it, so scope order matches configuration order. A failure is logged and
            // stops only this subtree, keeping what was already added.
            VScopeNode node = createScopeNodeFromConfigNode(child);
            if (node == null) {
                return;
            }
            parent.add(node);
            Enumeration children = child.children();
            while (children.hasMoreElements()) {
                processChildNode(node, (VConfigurationNode)children.nextElement());
            }
        } catch (Throwable t) {
            Debug.trace("EditorManager", Debug.WARNING, "Problem processing nodes", t);
        }
    }


    /**
        Internal helper to set values if the toolbox has changed
    */
    protected void toolBoxHasChanged () {

        // Already dirty means the save flags were set earlier, so repeated changes return at once.
        if (this.configHasChanged) {
            return;
        }
        try {
            // Set the confighaschanged flag and set statusbar
            configHasChanged = true;
            // Allow saving to current path
            URL info  = currentConfig.getInfo().getURL();
            // Plain save is enabled only for a file URL whose file is writable. For example
            // "file:/a/b%20c.xml" checks /a/b c.xml. Other schemes, or a toolbox never saved (no
            // URL), leave plain save as it was.
            if (info != null && info.toString().startsWith("file")) {
                 // A literal plus is escaped to %2B first because URLDecoder turns + into a space.
                 // For example /a/b+c.xml becomes /a/b%2Bc.xml and decodes back to /a/b+c.xml.
                 String path = URLDecoder.decode(info.getFile().replace("+", "%2B"), "UTF-8");
                 File f = new File(path);
                 // canWrite is false for a file that does not exist or cannot be written, and
                 // either case leaves plain save as it was.
                 if (f.canWrite()) {
                     properties.setProperty("vconsole.saveconsoleenabled", "true");
                 }
            }
            // Save-as is enabled for any configuration.
            properties.setProperty("vconsole.saveconsoleasenabled", "true");
        } catch (Throwable tt) {
        }
    }


    /**
        Notifies listeners to update the given scope node and to select another one
    */
    protected void updateScope(VScopeNode node, VScopeNode select) {
        // A null node sends nothing. Otherwise updatescope goes out first so listeners refresh the
        // node before selection moves to select, and a null select only refreshes.
        if (node == null) {
            return;
        }
        this.notifyListeners(new VConsoleEvent(this, 
                                               "vconsole.updatescope", node));
        if (select != null) {
            this.notifyListeners(new VConsoleEvent(this, 
                                                   "vconsole.scopeselected", select));
        }
    }
}
