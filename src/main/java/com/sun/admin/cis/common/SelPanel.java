package com.sun.admin.cis.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A DoubleTrees panel whose buttons move the selected items, or all
 * of them, between the trees. A moved item keeps its place: the
 * branches above it are made in the other tree as needed (copies of
 * the branch nodes, sharing their user objects), and branches left
 * empty are taken away. Disabled items do not move.
 */
public class SelPanel extends DoubleTrees {

    /**
     * The titles name the roots of the two trees, which are shown.
     */
    public SelPanel(String srcTitle, String dstTitle) {
        ((DblTreeNode)srcTree.getModel().getRoot()).setUserObject(srcTitle);
        ((DblTreeNode)dstTree.getModel().getRoot()).setUserObject(dstTitle);
        srcTree.setRootVisible(true);
        dstTree.setRootVisible(true);
        addItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveSelected(srcTree, dstTree);
            }
        });
        delItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveSelected(dstTree, srcTree);
            }
        });
        addAllItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveAll(srcTree, dstTree);
            }
        });
        delAllItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                moveAll(dstTree, srcTree);
            }
        });
    }

    private void moveSelected(JTree from, JTree to) {
        TreePath[] paths = from.getSelectionPaths();
        if (paths == null) {
            return;
        }
        for (int i = 0; i < paths.length; i++) {
            DblTreeNode node = (DblTreeNode)paths[i].getLastPathComponent();
            if (node.getRoot() == from.getModel().getRoot()) {
                moveBranch(from, to, node, false, true);
            }
        }
    }

    /**
     * Puts a leaf into the chosen tree while the panel is filled.
     */
    public void initLeaf(JTree from, JTree to, DblTreeNode leaf) {
        moveBranch(from, to, leaf, false, false);
    }

    public void moveAll(JTree from, JTree to) {
        DblTreeNode root = (DblTreeNode)from.getModel().getRoot();
        Vector children = new Vector();
        for (int i = 0; i < root.getChildCount(); i++) {
            children.addElement(root.getChildAt(i));
        }
        for (int i = 0; i < children.size(); i++) {
            moveBranch(from, to, (DblTreeNode)children.elementAt(i), false, false);
        }
    }

    /**
     * Moves node from one tree to the other: with whole, the node and
     * everything below it as one piece, else each enabled leaf below
     * it (or the node itself when it is a leaf). With select the
     * moved node is selected in its new tree.
     */
    public void moveBranch(JTree from, JTree to, DblTreeNode node,
                           boolean whole, boolean select) {
        DefaultTreeModel fromModel = (DefaultTreeModel)from.getModel();
        DefaultTreeModel toModel = (DefaultTreeModel)to.getModel();
        if (!whole && node.getChildCount() > 0) {
            Vector children = new Vector();
            for (int i = 0; i < node.getChildCount(); i++) {
                children.addElement(node.getChildAt(i));
            }
            for (int i = 0; i < children.size(); i++) {
                moveBranch(from, to, (DblTreeNode)children.elementAt(i), false, select);
            }
            return;
        }
        if (!whole && !node.isEnabled()) {
            return;
        }
        TreeNode[] path = node.getPath();
        DblTreeNode oldParent = (DblTreeNode)node.getParent();
        fromModel.removeNodeFromParent(node);
        DblTreeNode parent = (DblTreeNode)toModel.getRoot();
        for (int i = 1; i < path.length - 1; i++) {
            DblTreeNode branch = (DblTreeNode)path[i];
            DblTreeNode match = child(parent, branch.toString());
            if (match == null) {
                match = (DblTreeNode)branch.clone();
                toModel.insertNodeInto(match, parent, position(parent, match));
            }
            parent = match;
        }
        DblTreeNode existing = child(parent, node.toString());
        if (existing != null && node.getChildCount() > 0) {
            // the branch is there already: bring the children into it
            merge(toModel, existing, node);
            node = existing;
        } else {
            toModel.insertNodeInto(node, parent, position(parent, node));
        }
        // take away the branches the move left empty
        while (oldParent != null && oldParent.getParent() != null
               && oldParent.getChildCount() == 0) {
            DblTreeNode up = (DblTreeNode)oldParent.getParent();
            fromModel.removeNodeFromParent(oldParent);
            oldParent = up;
        }
        TreePath newPath = new TreePath(node.getPath());
        to.expandPath(newPath.getParentPath());
        to.scrollPathToVisible(newPath);
        if (select) {
            to.addSelectionPath(newPath);
        }
    }

    private static void merge(DefaultTreeModel toModel, DblTreeNode existing,
                              DblTreeNode node) {
        while (node.getChildCount() > 0) {
            DblTreeNode c = (DblTreeNode)node.getChildAt(0);
            node.remove(0);
            DblTreeNode sub = child(existing, c.toString());
            if (sub != null && c.getChildCount() > 0) {
                merge(toModel, sub, c);
            } else {
                toModel.insertNodeInto(c, existing, position(existing, c));
            }
        }
    }

    private static DblTreeNode child(DblTreeNode parent, String name) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).toString().equals(name)) {
                return (DblTreeNode)parent.getChildAt(i);
            }
        }
        return null;
    }

    // sorted by name among the siblings
    private static int position(DblTreeNode parent, DblTreeNode node) {
        int i = 0;
        while (i < parent.getChildCount()
               && parent.getChildAt(i).toString().compareTo(node.toString()) <= 0) {
            i++;
        }
        return i;
    }

    /**
     * Selects the next item, after the one selected, whose name holds
     * text: in the available tree, then in the chosen one.
     */
    public boolean findNode(String text) {
        JTree[] trees = {srcTree, dstTree};
        for (int t = 0; t < trees.length; t++) {
            TreePath current = trees[t].getSelectionPath();
            boolean passed = (current == null
                              && (t == 1 || dstTree.isSelectionEmpty()));
            Enumeration nodes = ((DefaultMutableTreeNode)trees[t].getModel()
                .getRoot()).preorderEnumeration();
            while (nodes.hasMoreElements()) {
                DefaultMutableTreeNode n = (DefaultMutableTreeNode)nodes.nextElement();
                if (!passed) {
                    passed = (current != null && n == current.getLastPathComponent());
                    continue;
                }
                if (!n.isRoot() && n.toString().indexOf(text) >= 0) {
                    TreePath p = new TreePath(n.getPath());
                    srcTree.clearSelection();
                    dstTree.clearSelection();
                    trees[t].setSelectionPath(p);
                    trees[t].scrollPathToVisible(p);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Puts every item back into the available tree.
     */
    public void resetAll() {
        DblTreeNode root = (DblTreeNode)dstTree.getModel().getRoot();
        while (root.getChildCount() > 0) {
            moveBranch(dstTree, srcTree, (DblTreeNode)root.getChildAt(0), true, false);
        }
        srcTree.clearSelection();
        dstTree.clearSelection();
    }

    /**
     * Redraws both trees after their items changed their names.
     */
    public void refreshTrees() {
        srcTree.treeDidChange();
        dstTree.treeDidChange();
        srcTree.repaint();
        dstTree.repaint();
    }
}
