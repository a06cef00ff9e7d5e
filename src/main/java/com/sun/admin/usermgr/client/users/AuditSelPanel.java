package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.cis.common.DoubleTrees;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * The AuditSelPanel configures the DoubleTrees component to present the
 * TSOL auditing selection panel.
 */
public class AuditSelPanel extends DoubleTrees {

    /**
     * The four inherited buttons are reused under new roles: addItem moves to Always, delItem
     * moves to Never, addAllItem removes and delAllItem forces an exception. Field initializers
     * run after the superclass constructor, so these hold the buttons that constructor left in the
     * inherited fields. A later reassignment of those fields is not seen here.
     */
    private JButton moveAlways = addItem;
    private JButton moveNever = delItem;
    private JButton removeItem = addAllItem;
    private JButton forceExcept = delAllItem;
    private DblTreeNode alwaysBranch;
    private DblTreeNode neverBranch;
    private VUserMgr theApp;
    private ResourceBundle bundle;

    /**
     * Constructor to initialize the GUI portion of this panel.
     */
    public
    AuditSelPanel(VUserMgr theApp) {
        this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();

        moveAlways.setText(ResourceStrings.getString(bundle,
            "tsol_audit_selpanel_addAlways"));
        moveNever.setText(ResourceStrings.getString(bundle,
            "tsol_audit_selpanel_addNever"));
        removeItem.setText(ResourceStrings.getString(bundle,
            "tsol_audit_selpanel_remove"));
        forceExcept.setText(ResourceStrings.getString(bundle,
            "tsol_audit_selpanel_forceExcept"));

        // All buttons start disabled because nothing is selected in either tree.
        disableAllMoves();
        // The two branches go through the same sorted insert as every other node, so their order
        // follows the localized labels.
        alwaysBranch = AddToRightTree(new String(
            ResourceStrings.getString(bundle,
            "tsol_audit_selpanel_alwaysAudit")));
        neverBranch = AddToRightTree(new String(
            ResourceStrings.getString(bundle,
            "tsol_audit_selpanel_neverAudit")));
        // This registers the button and mouse handlers. Each further call to setListeners adds
        // another set, so every action would then run once per set.
        setListeners();
    }

    /**
     * Adds a node to a tree using alphabetical order.
     */
    private DblTreeNode
    AddNodeToTree(Object object, DblTreeNode parentNode,
        DefaultTreeModel theModel, JTree theTree) {
        // The entry named "all classes" always goes to index 0. Any other entry goes before the
        // first sibling it sorts below by String.compareTo, which is case-sensitive and compares
        // UTF-16 units. An "all classes" head is skipped in that search, and the entry is appended
        // when no sibling sorts above it. Example: with siblings [all classes, lo, nt], a new "fr"
        // goes to index 1.
        DblTreeNode node = new DblTreeNode(object);
        String nodeName = object.toString();
        int listLocation;

        // Insert all class at head
        if (nodeName.equals("all classes")) {
            theModel.insertNodeInto(node, parentNode, 0);
        // Handle conflict code, force except flag.
        } else {
            // Set forcible conflict node flag.
            if (theTree == dstTree) {
                // In the right tree, an entry added under a group that already starts with "all
                // classes" is flagged as a conflict. Entries that were added before "all classes"
                // arrived are not flagged.
                if (theModel.getChildCount(parentNode) > 0) {
                    DblTreeNode node2 =
                        (DblTreeNode) theModel.getChild(parentNode, 0);
                    String str = node2.getUserObject().toString();
                    if (str.equals("all classes")) {
                        node.setConflict(true);
                    }
                }
            }

            // Find alphabetical location of node to be added.
            listLocation = -1;

            if (theModel.getChildCount(parentNode) > 0) {
                String str = ((DblTreeNode)theModel.getChild(parentNode, 0)).
                    getUserObject().toString();
                if (!str.equals("all classes")) {
                    if (nodeName.compareTo(str) < 0) {
                        listLocation = 0;
                    }
                }

                // Handle insertion of all classes option.
                if (listLocation == -1) {
                    // The scan starts at 1 because index 0 was handled above, whether or not it
                    // held "all classes".
                    for(int i = 1; i < theModel.getChildCount
                        (parentNode); i++) {
                        str = ((DblTreeNode)theModel.getChild
                            (parentNode,i)).getUserObject().toString();
                        if (nodeName.compareTo(str) < 0) {
                            listLocation = i;
                            break;
                        }
                    }
                }
            }
            // This covers both the case of no siblings and the case of no larger sibling, so the
            // entry is appended.
            if (listLocation == -1) {
                listLocation = theModel.getChildCount(parentNode);
            }
            theModel.insertNodeInto(node, parentNode, listLocation);
        }
        // Scroll to the element added to the tree.
        TreePath thePath = new TreePath(node.getPath());
        theTree.scrollPathToVisible(thePath);
        return node;
    }

    /**
     * Adds an object to the top level of the "From" list.
     * @param obj Object to be added to the list.
     */
    public void
    AddToLeftList(Object obj) {
        DefaultTreeModel treeModel =
            (DefaultTreeModel) srcTree.getModel();
        DblTreeNode node = (DblTreeNode)treeModel.getRoot();
        AddNodeToTree(obj, node, treeModel, srcTree);
	    return;
    }

    /**
     * Adds objects under a category of the "From" list.
     * @param objs Object array to be added to the list.
     * @param categoryObj Category to add array members to.
     */
    public void
    AddToLeftList(Object objs[], Object categoryObj) {
        DefaultTreeModel treeModel =
            (DefaultTreeModel) srcTree.getModel();
        DblTreeNode srcRoot = (DblTreeNode)treeModel.getRoot();
        DblTreeNode srcParent = null;

        // The category is matched by the toString of its user object, and the first match wins. An
        // unknown category is logged and nothing is added.
        for (int i = 0; i < srcRoot.getChildCount(); i++) {
            DblTreeNode child = (DblTreeNode)srcRoot.getChildAt(i);
            String str = child.getUserObject().
                toString();
            if (str.equals(categoryObj.toString())) {
                srcParent = child;
                break;
            }
        }

        if (srcParent != null) {
            for (int i = 0; i < objs.length; i++) {
                AddToLeftTree(objs[i], srcParent);
            }
        } else {
            AdminCommonTools.CMN_HandleOutput("Can't find parent ==> " +
                categoryObj.toString());
        }
	return;
    }

    /**
     * Adds an object to the left tree.
     * @param obj Object to be added to left list.
     * @param srcParent Parent node on left tree to use.
     * @return DblTreeNode node of tree entry.
     */
    private DblTreeNode
    AddToLeftTree(Object obj, DblTreeNode srcParent) {
        DefaultTreeModel treeModel =
            (DefaultTreeModel) srcTree.getModel();
        return (AddNodeToTree(obj, srcParent, treeModel, srcTree));
    }

    /**
     * Add an object to the top level of the right tree.
     * @param obj Object to be added to the list.
     * @return DblTreeNode sub-node of entry node.  Node is equivalent to obj.
     */
    private DblTreeNode
    AddToRightTree(Object obj) {
        DefaultTreeModel treeModel =
            (DefaultTreeModel) dstTree.getModel();
        DblTreeNode node = (DblTreeNode)treeModel.getRoot();
        return (AddNodeToTree(obj, node, treeModel, dstTree));
    }

    /**
     * Add an object to the right tree at the level identified by pNode.
     * @param obj Object to be added.
     * @param pNode DblTreeNode to use as parent of newly created entry.
     * @return DblTreeNode sub-node of pNode.
     */
    private DblTreeNode
    AddToRightTree(Object obj, DblTreeNode pNode) {
        DefaultTreeModel treeModel =
            (DefaultTreeModel) dstTree.getModel();
        return (AddNodeToTree(obj, pNode, treeModel, dstTree));
    }

    /**
     * Removes an object from the left-hand tree.
     * @param tseln Tree node to remove from the left-hand tree.
     */
    public void
    RemoveFromLeftTree(DblTreeNode tseln) {
        DefaultTreeModel treeModel =
            (DefaultTreeModel) srcTree.getModel();
        // The node must still have a parent. DefaultTreeModel rejects a root or detached node with
        // IllegalArgumentException.
        treeModel.removeNodeFromParent(tseln);
        return;
    }

    /**
     * Removes an object from the right-hand tree.
     * @param tseln Tree node to remove from the right-hand tree.
     */
    public void
    RemoveFromRightTree(DblTreeNode tseln) {
        DefaultTreeModel treeModel =
            (DefaultTreeModel) dstTree.getModel();
        treeModel.removeNodeFromParent(tseln);
        return;
    }

    /**
    * Initialize some stuff after the panel is created.
    */
    public void
    addNotify() {
        // The icons are drawn here, after super.addNotify, because Component.createImage returns
        // null while the component is not yet displayable.
        super.addNotify();
        int iWidth = 0;
        int iHeight = 0;
        Image im;
        Graphics g;
        Polygon poly;

        //
        // Get the font size
        //
        Font f = addAllItem.getFont();
        if (f != null) {
            iWidth = f.getSize();
        } else {
            iWidth = 8;
        }
        iHeight = iWidth;

        im = removeItem.createImage(iWidth, iHeight);
        g  = im.getGraphics();
        g.setColor(removeItem.getBackground());
        g.fillRect(0, 0, iWidth, iHeight);
        g.setColor(Color.black);

        // This triangle points left: its tip is at (1, h/2) and its base lies on x = w - 2. With a
        // side of 12 the points are (1,6), (10,10) and (10,1).
        poly = new Polygon();
        poly.addPoint(1, iHeight / 2);
        poly.addPoint(iWidth - 2, iHeight - 2);
        poly.addPoint(iWidth - 2, 1);
        g.fillPolygon(poly);
        g.dispose();

        ImageIcon imageIcon = new ImageIcon(im);
        removeItem.setIcon(imageIcon);
        removeItem.setHorizontalTextPosition(SwingConstants.RIGHT);

        // Set move button
        im = addItem.createImage(iWidth, iHeight);
        g  = im.getGraphics();
        g.setColor(addItem.getBackground());
        g.fillRect(0, 0, iWidth, iHeight);
        g.setColor(Color.black);

        // This is the mirror image, pointing right, and one icon is shared by both move buttons.
        // Force Except gets no icon.
        poly = new Polygon();
        poly.addPoint(iWidth - 2, iHeight / 2);
        poly.addPoint(1, 1);
        poly.addPoint(1, iHeight - 2);
        g.fillPolygon(poly);
        g.dispose();

        imageIcon = new ImageIcon(im);
        moveAlways.setIcon(imageIcon);
        moveAlways.setHorizontalTextPosition(SwingConstants.LEFT);
        moveNever.setIcon(imageIcon);
        moveNever.setHorizontalTextPosition(SwingConstants.LEFT);
    }

    /**
     * Disable the following tree options:
     *      Move Always
     *      Move Never
     *      Remove
     *      Force Except
     */
    private void
    disableAllMoves() {
        moveAlways.setEnabled(false);
        moveNever.setEnabled(false);
        removeItem.setEnabled(false);
        forceExcept.setEnabled(false);
        return;
    }

    /**
     * Disable the Move Always and Move Never buttons and enable the remove and force except buttons.
     */
    private void
    enableMoveToLeft() {
        moveAlways.setEnabled(false);
        moveNever.setEnabled(false);
        removeItem.setEnabled(true);
        forceExcept.setEnabled(true);
        return;
    }

    /**
     * Enable the Move Always and Move Never buttons and disable the remove and force except buttons.
     */
    private void
    enableMoveToRight() {
        moveAlways.setEnabled(true);
        moveNever.setEnabled(true);
        removeItem.setEnabled(false);
        forceExcept.setEnabled(false);
        return;
    }

    /**
     * Flag an entry in the lower tree as a force except entry if the entry is not the default entry.
     */
    public void
    forceExceptFlag() {
        TreePath path = dstTree.getSelectionPath();
        DblTreeNode node;

        if (path == null) {
            return;
        }

        // Verify that the selected node is an exceptions entry.
        if (path.getPathCount() != 4) {
            return;
        }

        node = (DblTreeNode) path.getLastPathComponent();
        String str = node.toString();
        // The all classes entry cannot be flagged.
        if (str.equals("all classes")) {
            return;
        }

        // Flag node as an exception and unselect the node.
        node.setConflict(true);
        // With the selection cleared there is nothing left to act on, so all buttons are disabled
        // to match.
        dstTree.getSelectionModel().clearSelection();
        disableAllMoves();
        return;
    }

    /**
     * Gets any classes in the specified list that are forced to always audit.
     *
     * @return An array of the object Strings that are forced to be in the
     * always audit list.
     */
    public Object[]
    getAlwaysExceptList(Object includes) {
        return (getList(includes, alwaysBranch, true));
    }

    /**
     * Get entries in the always audit branch.
     *
     * @return Object[] entry of all nodes in the always audit branch
     * of the selection tree.
     */
    public Object[]
    getAlwaysList() {
        return (getList(alwaysBranch, false));
    }

    /**
     * Gets any classes in the always audit list of the specified class.
     *
     * @return A sorted array of the object Strings that are in the
     * always audit list.
     */
    public Object[]
    getAlwaysList(Object includes) {
        return (getList(includes, alwaysBranch, false));
    }

    /**
     * Gets the entries of a list, or only those flagged as forced
     * exceptions.
     *
     * @param list The tree list to read.
     * @param getExceptErr true to return only the flagged entries.
     * @return A sorted array of the object Strings found.
     */
    private Object[]
    getList(DblTreeNode list, boolean getExceptErr) {
        DefaultTreeModel theModel =
            (DefaultTreeModel) dstTree.getModel();
        // Children are read in tree order, which AddNodeToTree keeps sorted with "all classes"
        // first. When nothing matches, the result is an empty array, never null.
        Vector values = new Vector();
        for (int i = 0; i < list.getChildCount(); i++) {
	    DblTreeNode child = (DblTreeNode)list.getChildAt(i);
	    if (getExceptErr) {
		if (child.isConflict()) {
		    values.addElement(child.getUserObject());
		}
	    } else {
		values.addElement(child.getUserObject());
	    }
        }

        Object[] objs = new Object[values.size()];
        values.copyInto(objs);
	return(objs);
    }

    /**
     * Gets the entries listed under the named child of a list, or only
     * those flagged as forced exceptions.
     *
     * @param obj The object that is the object to list.
     * @param list The parent node
     * @param exceptFlag true to return only the flagged entries.
     * @return A sorted array of the object Strings found, or null if
     * obj is not in the list.
     */
    private Object[]
    getList(Object obj, DblTreeNode list, boolean exceptFlag) {
        DefaultTreeModel theModel =
            (DefaultTreeModel) dstTree.getModel();
        DblTreeNode parent = null;

        for (int i = 0; i < list.getChildCount(); i++) {
	    DblTreeNode tmp =
		(DblTreeNode)list.getChildAt(i);
	    String str = tmp.getUserObject().toString();
	    if (str.equals(obj.toString())) {
		parent = tmp;
		break;
	    }
        }

        // Returns null, not an empty array, when no group of that name exists under the branch, so
        // callers must tell the two apart. The group is matched by the toString of obj.
        if (parent == null) {
	    AdminCommonTools.CMN_HandleOutput("Can't find parent ==> " +
						obj.toString());
	    return (null);
        }
	return(getList(parent, exceptFlag));
    }


    /**
     * Gets any classes in the specified list that are forced to be never audit.
     *
     * @return An array of the object Strings that are forced to be in the
     * never audit list.
     */
    public Object[]
    getNeverExceptList(Object includes) {
        return (getList(includes, neverBranch, true));
    }

    /**
     * Get entries in the never audit branch.
     *
     * @return Object[] entry of all nodes in the never audit branch
     * of the selection tree.
     */
    public Object[]
    getNeverList() {
        return (getList(neverBranch, false));
    }

    /**
     * Gets any classes in the never audit list of the specified class.
     *
     * @return A sorted array of the object Strings that are in the
     * never audit list.
     */
    public Object[]
    getNeverList(Object includes) {
        return (getList(includes, neverBranch, false));
    }

    /**
     * Enable buttons in the middle panel.
     * Any move out of the left panel requires that user must have
     * selected a class under a category in the left panel.
     *
     * Enable remove and force except buttons when an entry under a class
     * is selected in the right panel.  Clears the selection of the other tree.
     *
     * @param e MouseEvent information used to determine whether the left
     * or right tree triggered the event.
     */
    final void
    handleMouse(MouseEvent e) {
        // Selecting in one tree clears the other, so the button states always follow a single
        // selection. In the left tree, only a class under a category enables the move buttons. Its
        // path has length 3: root, category, class.
        if (e.getSource() == srcTree) {
            dstTree.getSelectionModel().clearSelection();
            TreePath path = srcTree.getSelectionPath();
            if (path != null) {
                if (path.getPathCount() == 3) {
                    enableMoveToRight();
                } else {
                    disableAllMoves();
                }
            } else {
                disableAllMoves();
            }
        } else {
            // In the right tree, only an entry under a group enables Remove and Force Except. Its
            // path has length 4, and anything else disables all four buttons.
            srcTree.getSelectionModel().clearSelection();
            TreePath path = dstTree.getSelectionPath();
            if (path != null) {
                if (path.getPathCount() == 4) {
                    enableMoveToLeft();
                } else {
                    disableAllMoves();
                }
            } else {
                disableAllMoves();
            }
        }
    }

    /**
     * Move the selected item of the source tree into the given branch
     * of the destination tree.
     */
    private void
    move(DblTreeNode list) {
        DblTreeNode srcParent;
        DblTreeNode srcChild;

        TreePath path = srcTree.getSelectionPath();

        if (path == null) {
            return;
        }

        // Verify that the selected node is a class in the subset column.
        if (path.getPathCount() != 3) {
            return;
        }

        srcChild = (DblTreeNode) path.getLastPathComponent();
        srcParent = (DblTreeNode) path.getPathComponent(1);

        if (list == alwaysBranch) {
	    moveToAlwaysList(srcParent, srcChild);
        } else {
	    moveToNeverList(srcParent, srcChild);
        }
        return;
    }

    /**
     * Moves a class from the administrative label to the always piles.
     * This makes it a forced member.
     * @param srcParent Parent node of item to be moved.
     * @param srcChild Child node of item to be moved.
     * @return DblTreeNode newly created tree node in right tree.
     */
    private DblTreeNode
    moveToAlwaysList(DblTreeNode srcParent, DblTreeNode srcChild) {
	return(moveToRightList(srcParent, srcChild, alwaysBranch));
    }

    /**
     * Moves a class from the administrative label to the always piles.
     * This makes it a forced member.
     * @param parent String name of parent node of item to be moved.
     * @param child String name of child node in parent to be moved.
     * @param exceptFlg boolean true if to be defined as new exception and
     * appropriately flagged.  Otherwise, false.
     */
    public void
    moveToAlwaysList(Object parent, Object child, boolean exceptFlg) {
	moveToRightList(parent, child, exceptFlg, alwaysBranch);
    }

    /**
     * Moves a class from the administrative label to the never piles.
     * This makes it a forced member.
     * @param srcParent Parent node of item to be moved.
     * @param srcChild Child node of item to be moved.
     * @return DblTreeNode newly created tree node in right tree.
     */
    private DblTreeNode
    moveToNeverList(DblTreeNode srcParent, DblTreeNode srcChild) {
	return(moveToRightList(srcParent, srcChild, neverBranch));
    }

    /**
     * Moves a class from the administrative label to the never piles.
     * This makes it a forced member.
     * @param parent String name of parent node of item to be moved.
     * @param child String name of child node in parent to be moved.
     * @param exceptFlg boolean true if to be defined as new exception and
     * appropriately flagged.  Otherwise, false.
     */
    public void
    moveToNeverList(Object parent, Object child, boolean exceptFlg) {
	moveToRightList(parent, child, exceptFlg, neverBranch);
    }

    /**
     * Move the tree entry for srcChild under srcParent of the left tree
     * to the right tree under targetBranch.
     * @param srcParent Parent of entry to be moved.
     * @param srcChild Entry being moved.
     * @param targetBranch Parent entry belonging to the
     * Always Audit/Never Audit list of the right tree.
     * @return DblTreeNode of leaf under parent under targetBranch where srcChild
     * should be added.
     */
    private DblTreeNode
    moveToRightList(DblTreeNode srcParent, DblTreeNode srcChild,
	DblTreeNode targetBranch) {
        DblTreeNode targetParent = null;

        // Locate target parent tree node.
        String strMappedClass = srcParent.getUserObject().toString();
        DefaultTreeModel theModel =
            (DefaultTreeModel) dstTree.getModel();

        // The group under targetBranch is found by the source category's name and is created on
        // first use.
        for (int i = 0; i < theModel.getChildCount(targetBranch); i++) {
            DblTreeNode tmp = (DblTreeNode) theModel.getChild(targetBranch, i);
            String classStr = tmp.getUserObject().toString();
            if (classStr.equals(strMappedClass)) {
                targetParent = tmp;
                break;
            }
        }

        if (targetParent == null) {
	    targetParent = AddToRightTree(strMappedClass, targetBranch);
        } else {
            String str =
                srcChild.getUserObject().toString();
            // Moving all classes returns the existing entries to the left tree.
            if (str.equals("all classes")) {
                // The count is taken once and child 0 is moved on each pass. Every existing entry
                // goes back to the left category with its conflict flag cleared, leaving the group
                // empty before "all classes" is added.
                int i = theModel.getChildCount(targetParent);
                while(i > 0) {
                    DblTreeNode node2 = (DblTreeNode) theModel.getChild
                        (targetParent, 0);
                    node2.setConflict(false);
                    RemoveFromRightTree(node2);
                    AddToLeftTree(
                        node2.getUserObject(), srcParent);
                    i--;
                }
            }
        }
        // The left node is dropped and a new node holding the same user object is inserted in
        // sorted place. The sorted insert flags it as a conflict if the group already starts with
        // "all classes".
        RemoveFromLeftTree(srcChild);
        return(AddToRightTree(srcChild.
	    getUserObject(), targetParent));
    }

    /**
     * Move the named entry of the left tree to the always/never branch.
     * @param parent Parent of entry to be moved.
     * @param child Entry being moved.
     * @param exceptFlg boolean true if to be defined as new exception and
     * appropriately flagged.  Otherwise, false.
     * @param targetBranch Parent entry belonging to the
     * Always Audit/Never Audit list of the right tree.
     */
    private void
    moveToRightList(Object parent, Object child, boolean exceptFlg,
	DblTreeNode targetBranch) {
	DblTreeNode targetParent = null;
	DblTreeNode targetChild = null;
	DefaultTreeModel theModel =
		(DefaultTreeModel) srcTree.getModel();
	DblTreeNode root = (DblTreeNode)theModel.getRoot();

	// Parent and child are matched by toString in the left tree. If either is missing, it is
	// logged and nothing moves.
	for (int i = 0; i < root.getChildCount(); i++) {
	    DblTreeNode tmp =
		(DblTreeNode)root.getChildAt(i);
	    String str = tmp.getUserObject().toString();
	    if (str.equals(parent.toString())) {
		targetParent = tmp;
		break;
	    }
	}

	if (targetParent == null) {
	    AdminCommonTools.CMN_HandleOutput("Can't find parent ==> " +
		parent.toString());
	    return;
	} else {
	    for (int i = 0; i < targetParent.getChildCount(); i++) {
		DblTreeNode tmp =
		    (DblTreeNode)targetParent.getChildAt(i);
		String str = tmp.getUserObject().toString();
		if (str.equals(child.toString())) {
		    targetChild = tmp;
		    break;
		}
	    }
	    if (targetChild == null) {
		AdminCommonTools.CMN_HandleOutput("Can't find child ==> " +
		    child.toString());
		return;
	    } else {
		DblTreeNode result =
		    moveToRightList(targetParent, targetChild, targetBranch);
		// This overrides whatever flag the sorted insert set, so false also clears an automatic
		// conflict flag.
		result.setConflict(exceptFlg);
	    }
	}
    }

    /**
     * Remove selected item from the target tree.  If item is the all
     * classes entry, return its sibling entries to the source tree as well.
     */
    public void
    remove() {
        DblTreeNode srcParent = null;
        String strMappedClass = "";
        DblTreeNode dstChild;

        TreePath path = dstTree.getSelectionPath();

        if (path == null) {
            return;
        }

        // Verify that the selected node is an exceptions entry.
        if (path.getPathCount() != 4) {
            return;
        }

        dstChild = (DblTreeNode) path.getLastPathComponent();
        strMappedClass = ((DblTreeNode)path.getPathComponent(2)).getUserObject().toString();

        // Locate target parent tree node.
        DefaultTreeModel theModel =
            (DefaultTreeModel) srcTree.getModel();
        DblTreeNode root = (DblTreeNode)theModel.getRoot();
        for (int i = 0; i < theModel.getChildCount(root); i++) {
            DblTreeNode tmp =
                (DblTreeNode) theModel.getChild(root, i);
            String classStr = tmp.getUserObject().toString();
            if (classStr.equals(strMappedClass)) {
                srcParent = tmp;
                break;
            }
        }

        // When the left tree has no category with the group's name, nothing is removed.
        if (srcParent != null) {
            // Charge ahead and remove item.
            dstChild.setConflict(false);
            // The conflict flag is cleared so the entry carries no flag back to the left tree.
            String nodeName = dstChild.getUserObject().toString();
            RemoveFromRightTree(dstChild);
            AddToLeftTree(dstChild.getUserObject(), srcParent);
            // Move the remaining entries of the class back as well.
            if (nodeName.equals("all classes")) {
                // The path still refers to the group node after the removals above. The count is
                // taken once and child 0 is moved on each pass until the group is empty.
                int i = theModel.getChildCount(path.getPathComponent(2));
                while(i > 0) {
                    DblTreeNode node2 = (DblTreeNode) theModel.getChild
                        (path.getPathComponent(2), 0);
                    node2.setConflict(false);
                    RemoveFromRightTree(node2);
                    AddToLeftTree(
                        node2.getUserObject(), srcParent);
                    i--;
                }
            }
            // A group left with no entries is removed, so the branches hold only non-empty groups.
            if (((DefaultTreeModel)dstTree.getModel()).getChildCount
                (path.getPathComponent(2)) == 0) {
                RemoveFromRightTree((DblTreeNode)path.getPathComponent(2));
            }
        }
        return;
    }

    /**
     * Set border on the panel.
     *
     * @param newBorder The new border for the panel.
     */
    public void
    setBorder(TitledBorder newBorder) {
        selPanel.setBorder(newBorder);
    }

    /**
     * Sets the cell renderers for the lower tree.
     * @param renderer TreeCellRenderer for all nodes in the lower tree.
     */
    public void
    setDstCellRenderer(TreeCellRenderer renderer) {
        dstTree.setCellRenderer(renderer);
    }

    /**
     * Sets action listeners used in panel.
     */
    public void
    setListeners() {
        ActionListener moveAction = new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                AuditSelPanel.this.move(alwaysBranch);
            }
        };
        moveAlways.addActionListener(moveAction);
        ActionListener moveActionNever = new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                AuditSelPanel.this.move(neverBranch);
            }
        };
        moveNever.addActionListener(moveActionNever);
        ActionListener removeAction = new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                AuditSelPanel.this.remove();
            }
        };
        removeItem.addActionListener(removeAction);
        ActionListener forceExceptAction = new ActionListener() {
            public void
            actionPerformed(ActionEvent e) {
                AuditSelPanel.this.forceExceptFlag();
            }
        };
        forceExcept.addActionListener(forceExceptAction);
    
        // Both press and click call handleMouse. Repeated calls with the same selection leave the
        // same button state.
        MouseAdapter mouseListener = new MouseAdapter() {
            public void
            mouseClicked(MouseEvent e) {
                AuditSelPanel.this.handleMouse(e);
            }
            public void
            mousePressed(MouseEvent e) {
                AuditSelPanel.this.handleMouse(e);
            }
        };
        srcTree.addMouseListener(mouseListener);
        dstTree.addMouseListener(mouseListener);
    }

    /**
     * Sets the cell renderers for the upper tree.
     * @param renderer TreeCellRenderer for all nodes in the upper tree.
     */
    public void
    setSrcCellRenderer(TreeCellRenderer renderer) {
        srcTree.setCellRenderer(renderer);
    }
}
