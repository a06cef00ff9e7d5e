/*
 * Draws the cells of the authorization trees with no icons, showing either the node itself or a
 * computed description string, depending on the RightAuthProps name/description toggle. When a
 * selected node carries a help listener, the renderer calls its focusGained with a null event, so
 * the help pane follows the selection. Text colours are set on the tree's installed renderer,
 * which for the trees built in RightAuthProps is this renderer. Disabled leaves get the inactive
 * caption colour.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.DblTreeNode;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class MethodRenderer extends DefaultTreeCellRenderer {

    private boolean selected;
    RightAuthProps rightAuthProps;

    public MethodRenderer(RightAuthProps rp) {
        this.rightAuthProps = rp;
	setClosedIcon(null);
	setOpenIcon(null);
	setLeafIcon(null);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

	FocusEvent fe = null;
	selected = sel;
	DefaultTreeCellRenderer dtcr = (DefaultTreeCellRenderer)tree.getCellRenderer();
	DblTreeNode node = (DblTreeNode)value;
	// Every AuthTreeNode branch below replaces this value.
	String text = "TEXT";
	
	// root node - which we don't show in the tree
	if (node.getParent() == null) {
	    text = "All Authorizations";
	} else {
	    if (leaf) {
		// The selected branch reads enablement from the AuthTreeNode, while the unselected branch
		// reads it from the DblTreeNode.
		AuthTreeNode obj = (AuthTreeNode)node.getUserObject();
		if (sel) {
		    if (obj.getContextHelp() != null) {
			obj.getContextHelp().focusGained(fe);
		    }
		    if (obj.isEnabled()) {
			dtcr.setTextSelectionColor(SystemColor.textText);
		    } else {
			dtcr.setTextSelectionColor(SystemColor.inactiveCaptionText);
			selected = false;
		    }
		} else {
		    // not sel
		    if (node.isEnabled()) {
			dtcr.setTextNonSelectionColor(SystemColor.textText);
		    } else {
			dtcr.setTextNonSelectionColor(SystemColor.inactiveCaptionText);
			selected = false;
		    }
		}
		text = obj.getDesc();
	    } else {
		// A header node
		if (node.getUserObject() instanceof AuthTreeNode) {
		    AuthTreeNode obj = (AuthTreeNode)node.getUserObject();
		    text = obj.getDesc();
		    // A header with an empty description falls back to its string form, so the row is
		    // never blank in description view.
		    if (text.equals("")) {
			text = obj.toString();
		    }
		    if (sel) {
			if (obj.getContextHelp() != null) {
			    obj.getContextHelp().focusGained(fe);
			}
			dtcr.setTextSelectionColor(SystemColor.textText);
		    } else {
			dtcr.setTextNonSelectionColor(SystemColor.textText);
		    }
		} else {
		    setText(node.getUserObject().toString());
		}
	    }
	}
	// In name view, super receives the DblTreeNode itself and shows its string form; otherwise it
	// shows the computed text.
	if (rightAuthProps.getViewNames()) {
	    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	} else {
	    super.getTreeCellRendererComponent(tree, text, sel, expanded, leaf, row, hasFocus);
	}
        return this;
    }
}
