package com.sun.management.viper.console;

import com.sun.management.viper.console.gui.VFilter;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 *	The ConsoleTreeModel class is responsible for displaying the navigation (formerly directory) tree in the NavigationFrame
 *	view of the Solstice Enterprise Console.
 */
public class VConsoleTreeModel extends DefaultTreeModel {

	protected boolean filterTree = true;

	/**
	 * Create the ConsoleTreeModel, which uses the root of the VScopeNode
	 * tree.
	 *
	 * @param			con			VScopeNode,			The root item of the tree
	 */
	public VConsoleTreeModel(VScopeNode con) {
		// asksAllowsChildren is false, so the standard model treats a node as a leaf exactly when
		// it has no children.
		super(con, false);
	}
	
	/**
	 * Cleans a Vector, removing any children that do not belong to the parent.
	 * This method is defensive against operating on an invalid vector or node.
	 *
	 * @param			v		Vector, 	The vector to clean
	 * @param			parent	VScopeNode, The parent of the items in the vector
	 * @return					Vector, 	The cleaned vector
	 */
	protected Vector cleanVector(Vector v, VScopeNode parent) {
		// Keeps only elements that are direct children of parent. If an element is not a
		// VScopeNode, the scan stops and the elements collected so far are returned.
		if (v == null || parent == null) return null;
		Vector clean = new Vector();
		try {
			for (int i=0;i<v.size();i++) {
				VScopeNode n = (VScopeNode) v.elementAt(i);
				if (n.getParent() == parent) clean.addElement(n);
			}
		} catch (Throwable t) {}
		return clean;
	}

	/**
	 * Returns the child of the specified parent at the specified index.
	 *
	 * @param			parent		Object, The parent of the child
	 * @param			index		int,	The index of the child to get
	 * @return						Object, The returned item
	 */
	public Object getChild(Object parent, int index) {
		// With filtering off, the standard child list is used and node filters are ignored.
		if (!filterTree) return super.getChild(parent,index);
		if (!(parent instanceof VScopeNode)) return null;
		try {
			VScopeNode n = ((VScopeNode) parent);
			VFilter filter = null;
			// all user data objects must be nodes, so no need for check
			filter = n.getFilterControl();
			if (filter != null && filter.getFilterEnabled()) {
				// The filter is applied again on every call. An index past the filtered list makes
				// the catch return null.
				Vector list = cleanVector(filter.applyFilter(n),n);
				return list.elementAt(index);
			} else return super.getChild(parent,index);
		} catch (Throwable t) {}
		return null;		
	}
	
	/**
	 * Returns the number of children the parent object has.
	 *
	 * @param			parent		TreeNode,	The item whose children we're counting
	 * @return						int,		The number of children
	 */
	public int getChildCount(Object parent) {
		if (!filterTree) return super.getChildCount(parent);
		if (!(parent instanceof VScopeNode)) return 0;
		try {
			VScopeNode n = ((VScopeNode) parent);
			VFilter filter = null;
			// all user data objects must be nodes, so no need for check
			filter = n.getFilterControl();
			if (filter != null && filter.getFilterEnabled()) {
				Vector list = cleanVector(filter.applyFilter(n),n);
				return list.size();
			} else return super.getChildCount(parent);
		} catch (Throwable t) {}
		return 0;
	}
	
	/**
	 * Returns the index of a particular child.
	 *
	 * @param			parent		Object,		The parent of the child
	 * @param			child		Object,		The child whose index is to be gotten
	 * @return						int,		The child's index
	 */
	public int getIndexOfChild(Object parent, Object child) {
		if (!filterTree) return super.getIndexOfChild(parent,child);
		if (!(parent instanceof VScopeNode)) return -1;
		try {
			VScopeNode n = ((VScopeNode) parent);
			VFilter filter = null;
			// all user data objects must be nodes, so no need for check
			filter = n.getFilterControl();
			if (filter != null && filter.getFilterEnabled()) {
				Vector list = cleanVector(filter.applyFilter(n),n);
				return list.indexOf(child);
			} else return super.getIndexOfChild(parent, child);
		} catch (Throwable t) {}
		return -1;
	}

	// Methods for accessing internal root
	public Object getTrueChild(Object parent, int index) {
		if (!(parent instanceof VScopeNode)) return null;
		try {
			VScopeNode n = ((VScopeNode) parent);
			VFilter filter = n.getFilterControl();
			
			// The filter result is used as returned, without cleanVector, so it may contain
			// internal-root items as well as direct children.
			if (filter != null && filter.getFilterEnabled())
				return (filter.applyFilter(n)).elementAt(index);

			DefaultMutableTreeNode iRoot = n.getInternalRoot();
			int cc = n.getChildCount();
			// Navigation children come first, then internal-root children offset by cc. For
			// example, with 3 children and index 4, the result is internal-root child 1.
			if (index < cc) return n.getChildAt(index);
			if (iRoot == null) return null;
			else return iRoot.getChildAt(index - cc);
		} catch (Throwable t) {}
		return null;
	}
	
	/**
	 * Returns the sum total of the children available from the navigation and
	 * detail view portions of the scope tree.
	 *
	 * @param			parent		Object,		The parent of the messages
	 * @return						int,		The number of children
	 */
	public int getTrueChildCount(Object parent) {
		if (!(parent instanceof VScopeNode)) return 0;
		try {
			VScopeNode n = ((VScopeNode) parent);
			DefaultMutableTreeNode iRoot = n.getInternalRoot();
			VFilter filter = n.getFilterControl();
		
			if (filter != null && filter.getFilterEnabled()) {
				Vector list = filter.applyFilter(n);
				return list.size();
			}
		
			// Uses the standard unfiltered count, even when filterTree is on.
			int cc = super.getChildCount(parent);
			if (iRoot == null) return cc;
			return cc + iRoot.getChildCount();
		} catch (Throwable t) {}
		return 0;
	}
	
	public int getTrueIndexOfChild(Object parent, Object child) {
		if (!(parent instanceof VScopeNode)) return -1;
		try {
			VScopeNode n = ((VScopeNode) parent);
			VFilter filter = n.getFilterControl();
			if (filter != null && filter.getFilterEnabled()) {
				Vector list = filter.applyFilter(n);
				return list.indexOf(child);
			}

			DefaultMutableTreeNode iRoot = n.getInternalRoot();
			DefaultMutableTreeNode c2 = 	(VScopeNode) child;
			// A child under the internal root is offset by the navigation child count. A child
			// that is not a VScopeNode throws, and the catch returns -1.
			if (c2.getParent() == iRoot)
				return n.getChildCount() + iRoot.getIndex(c2);
			return super.getIndexOfChild(parent, child);
		} catch (Throwable t) {}
		return -1;
	}
	
	public boolean isFilteringTree() {
		return filterTree;
	}

	/**
	 * Determines whether or not the node passed in as a parameter is a leaf or not.
	 *
	 * @param			treeNode	Object,		The Object in question
	 * @return						boolean,	True if the Object is a leaf Node, otherwise false
	 */
	public boolean isLeaf(Object treeNode) {
		if (!filterTree) return super.isLeaf(treeNode);
		// Any object that is not a VScopeNode is treated as a leaf.
		if (!(treeNode instanceof VScopeNode)) return true;
		try {
			VScopeNode n = ((VScopeNode) treeNode);
			VFilter filter = n.getFilterControl();
			if (filter != null && filter.getFilterEnabled()) {
					Vector list = cleanVector(filter.applyFilter(n),n);
					return list.size() == 0;
			} else return super.isLeaf(treeNode);		
		} catch (Throwable t) {}
		return true;
	}
	
	public boolean isTrueLeaf(Object treeNode) {
		return isLeaf(treeNode);
	}

	public void setFilterTree(boolean b) {
		filterTree = b;
	}

}
