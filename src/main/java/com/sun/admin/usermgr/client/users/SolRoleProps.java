/*
 * Builds the user-properties panel for roles, using a two-tree selector with available roles on
 * one side and assigned roles on the other. The constructor lays out the panel and starts a
 * background thread that loads context help. It then loads every role from the user manager, sorts
 * the roles by name and fills the source tree. Each role node is enabled or disabled according to
 * the caller's role authorizations, and the roles the user already holds are handed to the
 * assigned tree. Later, updateSolRoleProps copies the names under the assigned tree's root back
 * into the user object's authorization attributes. The panel field and both tree roots are static,
 * so every instance shares the values written by the most recently built one.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelPanel;
import com.sun.admin.cis.common.sort.Compare;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This class provides the admin GUI panel for assigning roles
 * to a user in Solaris.
 */
public class SolRoleProps extends UMgrPropsPanel {

    /**
     * Static and reassigned in createGui, so constructing another SolRoleProps replaces the panel
     * that every instance sees.
     */
    public static SelPanel rolePanel;

    private VUserMgr theApp;
    private ResourceBundle bundle;
    private GenInfoPanel infoPanel;
    private UserObj uObj;

    /**
     * Static like rolePanel; loadRoleTrees sets both roots from the current panel's tree models.
     */
    private static DblTreeNode srcRoot;
    private static DblTreeNode dstRoot;

    private DefaultTreeModel srcModel;
    private DefaultTreeModel dstModel;

    /**
     * Parallel arrays of the same length: after sorting, roleNodes[i] wraps roleTreeNodes[i] and
     * is inserted at index i of the source tree.
     */
    private DblTreeNode [] roleNodes;
    private RoleTreeNode [] roleTreeNodes;

    /**
     * Inner renderer class for the role trees
     */
    static class RoleRenderer extends DefaultTreeCellRenderer {
        private final SolRoleProps props;
        private boolean selected;
        SolRoleProps rightSubProps;

        public RoleRenderer(SolRoleProps props, SolRoleProps right) {
            this.props = props;
            rightSubProps = right;
            setClosedIcon(null);
            setOpenIcon(null);
            setLeafIcon(null);
        }

        /**
         * The root node is drawn with its own text in the normal text color. A role node is drawn
         * with its role name, in the inactive caption color when the node is disabled and in the
         * normal text color otherwise.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

            selected = sel;
            // createGui installs a RoleRenderer on each tree, so this is normally this same
            // object, and the colors set here take effect in the super call below.
            DefaultTreeCellRenderer treeCellRenderer =
                (DefaultTreeCellRenderer)tree.getCellRenderer();
            treeCellRenderer.setLeafIcon(null);
            DblTreeNode node = (DblTreeNode)value;

            if (node.getParent() == null) {
                setText(node.toString());
                setForeground(SystemColor.textText);
            } else if (node.getUserObject() instanceof RoleTreeNode) {
                setText(((RoleTreeNode)node.getUserObject()).toString());
                if (sel) {
                    if (node.isEnabled())
                        treeCellRenderer.setTextSelectionColor(
                            SystemColor.textText);
                    else
                        treeCellRenderer.setTextSelectionColor(
                            SystemColor.inactiveCaptionText);
                } else {
                    if (node.isEnabled())
                        treeCellRenderer.setTextNonSelectionColor(
                            SystemColor.textText);
                    else
                        treeCellRenderer.setTextNonSelectionColor(
                            SystemColor.inactiveCaptionText);
                }
            }
            // The superclass applies the text, the icons and the selection colors set above, then
            // this renderer is returned as the cell component.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            return this;
        }
    }


    /**
     * Inner class for dbl tree context help
     */
    class RoleTreeNode {
        /**
         * Taken from roleObj once at construction; toString returns it, so sorting, rendering and
         * matching by name all use this value.
         */
        String name;
        UserObj roleObj = null;
        /**
         * Stays null until setContextHelp is called.
         */
        ContextHelpListener help = null;

        public RoleTreeNode(UserObj obj) {
            roleObj = obj;
            name = roleObj.getUserName();
        }

        public ContextHelpListener getContextHelp() {
          return help;
        }

        public UserObj getRoleObj() {
          return roleObj;
        }

        public void setContextHelp(ContextHelpListener l) {
          help = l;
        }

        public String toString() {
            return name;
        }
    }

    class NodeCompare implements Compare {
        /**
         * Both arguments must be RoleTreeNode instances. String.compareTo is case-sensitive, so
         * "Zeta" sorts before "alpha".
         */
        public final int doCompare(Object o1, Object o2) {
              RoleTreeNode n1 = (RoleTreeNode)o1;
              RoleTreeNode n2 = (RoleTreeNode)o2;

             return n1.toString().compareTo(n2.toString());
        }
    }

    /**
     * Cleared when the role list or the caller's own roles fail to load; updateSolRoleProps then
     * returns the user object unchanged.
     */
    private boolean isRoleListOK = true;

    public SolRoleProps(VUserMgr app, UserObj obj,
        GenInfoPanel panel) {

        theApp = app;
        uObj = obj;
        bundle = theApp.getResourceBundle();
        infoPanel = panel;

        // Must come before loadRoleTrees, which reads the trees of the rolePanel created here.
        createGui(uObj);

        // The same vector is passed to both listeners. Only the second listener is stored as
        // focusListener, and that is the one the help thread loads.
        Vector w = new Vector(5);

        UMgrContextHelpListener l;

        l = new UMgrContextHelpListener(theApp, w, infoPanel,
            "uprop_roles_assign");

        l = new UMgrContextHelpListener(theApp, w, infoPanel,
            "uprop_roles");
        focusListener = l;

        // Help is loaded on its own thread so construction does not wait for it, and any exception
        // from the load is ignored.
        Thread thr = new Thread() {
            public void run() {
                try {
                    ContextHelpListener.loadHelp((UMgrContextHelpListener)
                        getFocusListener());
                } catch (Exception ex) {
                }
            }
        };

        thr.start();

        loadRoleTrees();
    }

    /**
     * Creates the GUI
     */
    private void createGui(UserObj obj) {
        GridBagLayout layoutMgr = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(layoutMgr);

        rolePanel = new SelPanel(
            ResourceStrings.getString(bundle, "sol_role_props_avail"),
            ResourceStrings.getString(bundle, "sol_role_props_assigned"));

        rolePanel.srcTree.setCellRenderer(
            new RoleRenderer(this, this));
        rolePanel.dstTree.setCellRenderer(
            new RoleRenderer(this, this));
        Constraints.constrain(this, rolePanel, 0, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0,
            10, 10, 10, 10);
    }

    /**
     * Load available and assigned roles
     */
    private void loadRoleTrees() {
        Vector tmpRoles = null;
        try {
            // If this fails, the trees stay empty and the models stay null, which is why
            // isRoleListOK guards the later update.
            tmpRoles = theApp.getUserMgr().getAllRoles();
        }
        catch (AdminException e) {
            isRoleListOK = false;
            theApp.reportErrorException(e); 
            return;
        }

        //get the tree models and roots
        srcModel = (DefaultTreeModel)rolePanel.srcTree.
            getModel();
        srcRoot = (DblTreeNode)srcModel.getRoot();
        dstModel = (DefaultTreeModel)rolePanel.dstTree.
            getModel();
        dstRoot = (DblTreeNode)dstModel.getRoot();

       //initialize arrays
        roleNodes = new DblTreeNode [ tmpRoles.size()];
        // nodeCounter fills roleTreeNodes in the order the server returned the roles, and they are
        // sorted in place afterwards.
        roleTreeNodes = new RoleTreeNode [ tmpRoles.size()];

        //create node objects
        int nodeCounter = 0;
        RoleTreeNode aNode = null;
        for (Enumeration ee = tmpRoles.elements();
            ee.hasMoreElements();) {
            UserObj obj = (UserObj) ee.nextElement();
            String name = obj.getUserName();
            roleTreeNodes[nodeCounter] = new RoleTreeNode(obj);
            nodeCounter ++;
        }
       // With zero or one role there is nothing to sort.
       if (roleTreeNodes.length > 1) {
            NodeCompare compare = new NodeCompare();
            Sort.sort(roleTreeNodes, compare);
        }

        for (int i = 0; i < roleTreeNodes.length; i++) {
            roleNodes[i] = new DblTreeNode(roleTreeNodes[i]);
            // Inserting at index i keeps the tree in sorted order, and scrolling to each new path
            // keeps the inserted node visible.
            srcModel.insertNodeInto(roleNodes[i], srcRoot, i);
            TreePath nodePath = new TreePath(
                roleNodes[i].getPath());
            rolePanel.srcTree.scrollPathToVisible(nodePath);
        }
        
        // if user is a role and does not have roleAssign auth
        // and does have role delegate authorization then
        // the user can only add roles that are
        // assigned to them  
        if (!theApp.getUserMgr().hasRoleMgrAssignAuth()) {
            // Reached only when the caller lacks the assign authorization. With the delegate
            // authorization, only roles the caller holds stay enabled; without it, every role is
            // disabled. Callers who have the assign authorization leave every node's enabled state
            // untouched.
            if (theApp.getUserMgr().hasRoleMgrDelegateAuth()) {
                // get roles this user has been assigned
                String[] adminRoles = null;
                String authUser = theApp.getAuthenticatedUser();
                // With a role assumed, the authenticated name is itself a role name, so it becomes
                // the only role that can be granted.
                if (theApp.isRoleAssumed()) {
                    // adminRoles has to have the name of the role
                    // for the check below to work.
                    adminRoles = new String[1];
                    adminRoles[0] = authUser;
                } else {
                    // get role of this user from cache.
                    adminRoles = theApp.getAdminRoleCache();
                    // if null get from server, otherwise
                    // cache so that it doesn't need to called again
                    if (adminRoles == null) {
                        try {
                            adminRoles = 
                            theApp.getUserMgr().getUserRoles(authUser);
                            // Stored on the application so that later panels reuse the list
                            // instead of querying the server again.
                            theApp.setAdminRoleCache(adminRoles);
                        } 
                        catch (AdminException e) {
                            isRoleListOK = false;
                            theApp.reportErrorException(e); 
                            return;
                        }
                    } 
                }
                // enable role for selection if it is in adminRoles
                for (int i = 0; i < roleNodes.length; i++) {
                    // For example, if adminRoles is {"a","b"} and the nodes are a, b and c, then a
                    // and b are enabled and c is disabled.
                    boolean found = false;
                    String nodeName = roleNodes[i].toString();
                    for (int j = 0; j < adminRoles.length; j++) {
                        if (nodeName.equals(adminRoles[j])) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        roleNodes[i].setEnabled(true);
                    } else {
                        roleNodes[i].setEnabled(false);
                    }
                }
            } else {                
                // Role can't be assigned by admin so disable all
                // role nodes
                for (int i = 0; i < roleNodes.length; i++) {
                    roleNodes[i].setEnabled(false);
                }
            }
        }

        // Reads the user passed to the constructor, not the object given later to
        // updateSolRoleProps.
        UserAttrObj solAuthAttrs = uObj.getSolAuthAttrs();
        if (solAuthAttrs == null)
            solAuthAttrs = new UserAttrObj();
        // No role names means nothing is preassigned, so every role stays in the source tree.
        String [] userRoles = solAuthAttrs.getRoleNames();
        if (userRoles == null)
            return;

        for (int i = 0; i < roleNodes.length; i++) {
            boolean found = false;
            String nodeName =
                roleNodes[i].toString();
            for (int ii = 0; ii < userRoles.length; ii++) {
                if (nodeName.equals(userRoles[ii])) {
                    found = true;
                    break;
                }
            }
            // Each node whose name matches one of the user's roles is handed to initLeaf with both
            // trees, so it appears as already assigned. Role names that match no node are skipped.
            if (found)
                rolePanel.initLeaf(
                    rolePanel.srcTree,
                    rolePanel.dstTree, roleNodes[i]);
        }
    }

    /**
     * Stores the names of the assigned roles in the
     * UserAttrObj of the given user
     */
    public UserObj updateSolRoleProps(UserObj obj) {

	// After a load failure, dstModel may be null and the assigned tree does not reflect the user's
	// real roles, so the roles are not overwritten.
	if (!isRoleListOK)
	    return obj;

	Vector roleNameVect = new Vector();
	// The loop body is empty; the update clause adds each direct child's name in tree order. An
	// empty assigned tree yields an empty vector, which clears the user's role names.
	for (Enumeration en = ((DblTreeNode)dstModel.getRoot()).children();
	    en.hasMoreElements();
	    roleNameVect.addElement(((DblTreeNode)en.nextElement()
	    ).toString()));

	// Reusing the existing attributes keeps their other settings; a fresh UserAttrObj is created
	// only when none exists, and it is set back on the user object.
	UserAttrObj solAuthAttrs = obj.getSolAuthAttrs();
	if (solAuthAttrs == null)
	    solAuthAttrs = new UserAttrObj();
	solAuthAttrs.setRoleNamesVector(roleNameVect);
	obj.setSolAuthAttrs(solAuthAttrs);

        return obj;
    }
}
