/*
 * Renders action tree nodes as text only, and as a side effect of each render keeps the
 * destination tree's root in step with the source tree. When the source root has no children, the
 * destination root is shown, collapsed and selected. Otherwise the root's exec attributes are
 * cleared and the root is hidden. Both roots are captured in the constructor, so the models must
 * already be set on both trees.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.usermgr.common.ExecAttrObj;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

class ActionsMethodRenderer extends DefaultTreeCellRenderer 
{
    private boolean    selected;
    RightActProps rightActProps;
    DblTreeNode srcRoot;
    DblTreeNode dstRoot;


    public ActionsMethodRenderer(RightActProps rightActProps) 
    {
        this.rightActProps = rightActProps;
        // Clearing all three icons makes every node draw as its text alone.
        setClosedIcon(null);
        setOpenIcon(null);
        setLeafIcon(null);
        srcRoot = (DblTreeNode)
            rightActProps.actionsBox.srcTree.
            getModel().getRoot();

        dstRoot = (DblTreeNode)
            rightActProps.actionsBox.dstTree.
            getModel().getRoot();
    }

    public Component getTreeCellRendererComponent(
            JTree tree, Object value, boolean sel, boolean expanded,
            boolean leaf, int row, boolean hasFocus) 
    {

        this.selected = sel;
        // This runs for every painted cell, so the destination tree's state is reapplied on each
        // repaint.
        if (srcRoot.getChildCount() == 0) 
        {
            // source tree is empty: show, collapse and select the destination root
            rightActProps.actionsBox.dstTree.setRootVisible(true);
                TreePath path = new TreePath(dstRoot.getPath());
                rightActProps.actionsBox.dstTree.collapsePath(path);
                rightActProps.actionsBox.dstTree.setSelectionPath(path);
        } 
        else   // clear the destination root's exec attributes
        {
            // The destination root's user object must be an ActionDef whose exec attribute object
            // is set, since both are dereferenced without checks.
            Object rootObj = dstRoot.getUserObject();
            ActionDef actionDefn = ((ActionDef)rootObj);
            ExecAttrObj execAttrObj = actionDefn.getExecAttr();
            execAttrObj.clearAttributes();
            rightActProps.actionsBox.dstTree.setRootVisible(false);
        }

        setText(((DblTreeNode)value).getUserObject().toString());
        super.getTreeCellRendererComponent(tree, value, sel,
                expanded, leaf, row, hasFocus);
        return this;
    }
}
