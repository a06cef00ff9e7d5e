package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.DblTreeNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/*
 * If the src tree is empty, set the root node as the selected element
 * in the dst tree, so that by default, there is always a selected tree node.
 */
class CommandsMethodRenderer  extends DefaultTreeCellRenderer {

	// cached so we know if we are selected or not
	private boolean selected;
	RightCmdProps rightCmdProps;

	DblTreeNode srcRoot;
	DblTreeNode dstRoot;

	public CommandsMethodRenderer( RightCmdProps propsObj ) {

		rightCmdProps = propsObj; // cache the RightCmdProps instance
		this.setClosedIcon(null);
		this.setOpenIcon(null);
		this.setLeafIcon(null);
		// The roots are read once here, and the renderer keeps using these nodes.
		srcRoot =
		(DblTreeNode)rightCmdProps.commandsBox.srcTree.getModel().getRoot();
		dstRoot =
		(DblTreeNode)rightCmdProps.commandsBox.dstTree.getModel().getRoot();
	}

	/* 
     * If the src tree is empty, collapse the chosen tree in the dst
     * tree, and select the chosen tree node such that by default,
     * there is always a selected tree node in the dst tree, and
     * the dst tree shows only the root node.
	 *
     */
	public Component getTreeCellRendererComponent(
					JTree tree, Object value, boolean selected,
					boolean expanded, boolean isLeaf,  int row,
					boolean hasFocus) { 

		this.selected = selected;

		// Checked on every cell paint. An empty source tree shows, collapses and selects the dst
		// root. Otherwise the dst root's exec attributes are cleared and the root is hidden, which
		// needs the dst root's user object to be a CommandDef with exec attributes set.
		if(srcRoot.getChildCount() == 0) {
			rightCmdProps.commandsBox.dstTree.setRootVisible(true);
			TreePath dstRootPath = new
					TreePath(dstRoot.getPath());   
            rightCmdProps.commandsBox.dstTree.
					collapsePath(dstRootPath);
           rightCmdProps.commandsBox.dstTree.
					setSelectionPath(dstRootPath);

		} else {
         // Clean up the internal data object of the dst root
         ((CommandDef) dstRoot.getUserObject()).getExecAttr().clearAttributes();
			rightCmdProps.commandsBox.dstTree.setRootVisible(false);
		}

		String displayedName = "";
		// The label is the node's user object toString, such as a CommandDef's name.
		displayedName = ((DblTreeNode)value).getUserObject().toString();
		this.setText(displayedName);
		super.getTreeCellRendererComponent(tree, value, selected, expanded,
						   isLeaf, row, hasFocus);
		return this;
	}
}
