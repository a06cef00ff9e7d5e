package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The navigation tree of the console, the tree twin of {@link VTable}.
 * A selection the user makes is handed to the model as a
 * "vconsole.scopeselected" view action; a selection the model reports
 * (from the table, the location bar, find...) is shown and expanded.
 */
public class VTree extends JTree implements VConsoleActionListener {

    /** the flag this view sets as "vconsole.currentselection" when it gets the focus */
    protected static final String SELECTED_FLAG = "navigation";

    // the model for the data which drives this tree
    protected VConsoleModel dataModel = null;

    // the gui properties used for console style and interaction
    protected VConsoleProperties properties = null;

    // a control which knows how to render the nodes
    protected VStyledTreeCellRenderer cellRenderer = null;

    // true while a selection reported by the model is being shown
    private boolean showingModelSelection = false;

    /**
     * Create a tree over the console's model.
     * @param model the model that drives the tree
     */
    public VTree(VConsoleModel model) {
        super(model);
        dataModel = model;
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setShowsRootHandles(true);
        cellRenderer = new VStyledTreeCellRenderer();
        cellRenderer.setSelectedFlag(SELECTED_FLAG);
        setCellRenderer(cellRenderer);
        setOpaque(false);

        // the model reports the selected navigation node to its tree listeners
        model.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                Object src = e.getSource();
                if (src instanceof VConsoleEvent)
                    showNode(((VConsoleEvent) src).getPayload());
            }
        });

        // a selection made by the user goes to the model
        addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                if (showingModelSelection) return;
                TreePath path = e.getNewLeadSelectionPath();
                if (path == null) return;
                Object node = path.getLastPathComponent();
                if (node instanceof VScopeNode && node != dataModel.getSelectedNavigationNode())
                    dataModel.correlateViewAction(
                        new VConsoleEvent(VTree.this, "vconsole.scopeselected", node));
            }
        });

        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                if (properties != null)
                    properties.setProperty("vconsole.currentselection", SELECTED_FLAG);
            }
        });
    }

    /**
     * Select and expand the node, without sending it back to the model.
     */
    protected void showNode(Object node) {
        if (!(node instanceof VScopeNode)) {
            showingModelSelection = true;
            try { clearSelection(); } finally { showingModelSelection = false; }
            return;
        }
        TreePath path = new TreePath(((VScopeNode) node).getPath());
        showingModelSelection = true;
        try {
            setSelectionPath(path);
            expandPath(path);
            scrollPathToVisible(path);
        } finally {
            showingModelSelection = false;
        }
    }

    /**
     * Follows the console events that change the tree's shape.
     * @param e the console event
     */
    public void consoleAction(VConsoleEvent e) {
        if (e == null || e.getID() == null) return;
        if (e.getID().equals("vconsole.updatescope") || e.getID().equals("vconsole.filter")) {
            TreePath sel = getSelectionPath();
            revalidate();
            repaint();
            if (sel != null) expandPath(sel);
        }
    }

    /**
     * Sets the properties used for console style and interaction.
     * @param props the console properties
     */
    public void setProperties(VConsoleProperties props) {
        properties = props;
        cellRenderer.setProperties(props);
    }
}
