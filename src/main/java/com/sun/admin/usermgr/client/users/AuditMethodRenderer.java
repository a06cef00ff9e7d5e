/*
 * Draws audit tree cells without icons, showing the text of nodes flagged as conflicts in red and
 * all other nodes in the system text color.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.DblTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class AuditMethodRenderer extends DefaultTreeCellRenderer {
    private boolean selected;
    private boolean first = true;
    protected final Color SelectedBackgroundColor =
        SystemColor.controlLtHighlight;
    AuditProps auditProps;

    /**
     * Clearing all three icons leaves each row as plain text.
     */
    public AuditMethodRenderer(AuditProps auditProps) {
        this.auditProps = auditProps;
        setClosedIcon(null);
        setOpenIcon(null);
        setLeafIcon(null);
    }

    public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus) {
              selected = sel;

            // The text colors are set on the renderer the tree has installed, not necessarily this
            // object, while the superclass call uses this object's own colors; the two agree only
            // when this is the installed renderer.
            DefaultTreeCellRenderer cr =
            (DefaultTreeCellRenderer)tree.getCellRenderer();

            // Every value must be a DblTreeNode, or the cast throws ClassCastException.
            DblTreeNode node = (DblTreeNode) value;
            if(node.isConflict()) {
                cr.setTextSelectionColor(Color.red);
                cr.setTextNonSelectionColor(Color.red);
            } else {
                cr.setTextSelectionColor(SystemColor.textText);
                cr.setTextNonSelectionColor(SystemColor.textText);
            }

           setText(node.getUserObject().toString());
           super.getTreeCellRendererComponent(
                        tree, value, sel, expanded, leaf, row, hasFocus);
            return this;
    }
}
