package com.sun.admin.cis.common;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * Two trees side by side, the available items (srcTree) and the
 * chosen ones (dstTree), with the buttons that move items between
 * them. Subclasses give the buttons their actions; the roots of the
 * trees are hidden until a subclass shows them.
 */
public class DoubleTrees extends JPanel {

    public JTree srcTree;
    public JTree dstTree;
    public JPanel selPanel = new JPanel();
    public JButton addItem;
    public JButton delItem;
    public JButton addAllItem;
    public JButton delAllItem;

    public DoubleTrees() {
        srcTree = makeTree();
        dstTree = makeTree();
        addItem = makeButton("dt_add");
        delItem = makeButton("dt_remove");
        addAllItem = makeButton("dt_add_all");
        delAllItem = makeButton("dt_remove_all");
        JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
        buttons.add(addItem);
        buttons.add(delItem);
        buttons.add(addAllItem);
        buttons.add(delAllItem);
        Constraints.constrain(selPanel, new JScrollPane(srcTree), 0, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            1.0, 1.0, 5, 5, 5, 5);
        Constraints.constrain(selPanel, buttons, 1, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER,
            0.0, 0.0, 5, 5, 5, 5);
        Constraints.constrain(selPanel, new JScrollPane(dstTree), 2, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            1.0, 1.0, 5, 5, 5, 5);
        Constraints.constrain(this, selPanel, 0, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            1.0, 1.0, 0, 0, 0, 0);
    }

    private JTree makeTree() {
        JTree tree = new JTree(new DefaultTreeModel(new DblTreeNode("")));
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        return tree;
    }

    private JButton makeButton(String key) {
        ActionString label = new ActionString(ResourceStrings.getString(key));
        JButton button = new JButton(label.getString());
        button.setMnemonic(label.getMnemonic());
        return button;
    }

    /**
     * Selects the first item of the available tree, or of the chosen
     * tree when the other is empty.
     */
    public void setInitSelection() {
        srcTree.clearSelection();
        dstTree.clearSelection();
        if (srcTree.getRowCount() > 0) {
            srcTree.setSelectionRow(0);
        } else if (dstTree.getRowCount() > 0) {
            dstTree.setSelectionRow(0);
        }
    }
}
