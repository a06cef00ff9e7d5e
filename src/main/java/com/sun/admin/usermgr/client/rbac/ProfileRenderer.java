/*
 * Draws profile tree cells without icons and colours the text by the node's enabled state. When a
 * selected node has a help listener, its focusGained is fired with a null event. A node flagged as
 * conflicting in the rights panel's included (destination) tree is given the warning icon as its
 * leaf icon. Because the leaf icon is cleared at the start of every call, the warning does not
 * carry over to the next cell painted.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class ProfileRenderer extends DefaultTreeCellRenderer {

    private boolean selected;
    ImageIcon warningIcon;
    RightsPanel rightsPanel = null;
    private VUserMgr theApp;

    public ProfileRenderer(RightsPanel rp, VUserMgr app) {
        super();
        rightsPanel = rp;
        theApp = app;
	setClosedIcon(null);
	setOpenIcon(null);
	setLeafIcon(null);
        warningIcon = theApp.loadImageIcon("small_warning_icon.gif", "");
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

	FocusEvent fe = null;
	selected = sel;
	DefaultTreeCellRenderer dtcr = (DefaultTreeCellRenderer)tree.getCellRenderer();
	// This reset must come first; otherwise a warning set for one cell would show on every later
	// leaf.
	dtcr.setLeafIcon(null);
	DblTreeNode node = (DblTreeNode)value;

	if (node.getParent() == null) {
	    // root node - which we don't show in the tree
	    setText(node.toString());
	    setForeground(SystemColor.textText);
	} else {

	    if (node.getUserObject() instanceof ProfTreeNode) {
		ProfTreeNode obj = (ProfTreeNode)node.getUserObject();
		setText(obj.toString());
		if (sel) {
		    if (obj.getContextHelp() != null) {
			obj.getContextHelp().focusGained(fe);
		    }
		    if (node.isEnabled()) {
			dtcr.setTextSelectionColor(SystemColor.textText);
		    } else {
			dtcr.setTextSelectionColor(SystemColor.inactiveCaptionText);
		    }
		} else {
		    // not sel
		    if (node.isEnabled()) {
			dtcr.setTextNonSelectionColor(SystemColor.textText);
		    } else {
			dtcr.setTextNonSelectionColor(SystemColor.inactiveCaptionText);
		    }
		}
		// This is a reference comparison, so the same conflicting node in the source tree gets no
		// icon.
		if (node.isConflict() && (tree == rightsPanel.profPanel.dstTree)) {
		    dtcr.setLeafIcon(warningIcon);
		}
	    }

	}

        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        return this;
    }
}
