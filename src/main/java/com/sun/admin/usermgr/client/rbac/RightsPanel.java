/*
 * Builds a two-tree selector of rights for editing which rights a user, role or right holds. Each
 * constructor calls init to create the SelPanel and its renderers, then calls loadTrees to fill
 * the available tree from the server and move the already assigned names to the granted tree.
 * After the user edits, updateRightProps or updateRightSubProps read the granted tree back through
 * getAssignedProfs and write the names into the attribute object passed in.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.tree.DefaultTreeModel;

/**
 * Available rights on the left, granted rights on the right: the rights
 * of a user or role, or the supplementary rights of a right.
 */
public class RightsPanel extends JPanel {

    /**
     * Public so the owning tabs can add focus listeners to its two trees; it exists only after
     * init has run.
     */
    public SelPanel profPanel;
    private VUserMgr theApp;
    private GenInfoPanel infoPanel;
    private ResourceBundle bundle;

    /**
     * The rights of a user or role; its assigned rights start on the
     * granted side.
     */
    public RightsPanel(VUserMgr theApp, GenInfoPanel infoPanel, boolean isNew, UserObj userObj) {
	init(theApp, infoPanel);
	String[] assigned = null;
	UserAttrObj uao = (userObj == null) ? null : userObj.getSolAuthAttrs();
	// A new user or role, or one without Solaris attributes, starts with nothing granted.
	if (!isNew && uao != null) {
	    assigned = uao.getProfNames();
	}
	loadTrees(null, assigned);
    }

    /**
     * The supplementary rights of a right; the right itself is left out.
     */
    public RightsPanel(VUserMgr theApp, RightObj rightObj, GenInfoPanel infoPanel, boolean isNew) {
	init(theApp, infoPanel);
	String[] assigned = null;
	ProfAttrObj pao = (rightObj == null) ? null : rightObj.getProfAttr();
	if (!isNew && pao != null) {
	    assigned = pao.getProfNames();
	}
	// With a null right, self stays null and String.equals(null) is false, so loadTrees skips no
	// right.
	loadTrees(rightObj == null ? null : rightObj.getRightName(), assigned);
    }

    private void init(VUserMgr theApp, GenInfoPanel infoPanel) {
	this.theApp = theApp;
	this.infoPanel = infoPanel;
	this.bundle = theApp.getResourceBundle();
	setLayout(new GridBagLayout());
	profPanel = new SelPanel(ResourceStrings.getString(bundle, "rights_available"),
	    ResourceStrings.getString(bundle, "rights_granted"));
	profPanel.srcTree.setCellRenderer(new ProfileRenderer(this, theApp));
	profPanel.dstTree.setCellRenderer(new ProfileRenderer(this, theApp));
	// BOTH fill and 1.0 weights let the selector take the whole panel as it is resized.
	Constraints.constrain(this, profPanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
	    GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);
    }

    /**
     * If the rights cannot be read, the error is reported and both trees stay empty. The new nodes
     * are also kept in their own vector, so the assignment pass searches them without walking
     * either tree.
     */
    private void loadTrees(String self, String[] assigned) {
	Vector rights;
	try {
	    rights = theApp.getUserMgr().getRightProfs();
	} catch (AdminException ex) {
	    theApp.reportErrorException(ex);
	    return;
	}
	String server = theApp.getApplicationContext().getMgmtServer();
	// One help cache is shared by every help listener created in this load.
	Vector helpCache = new Vector(40);
	DefaultTreeModel srcModel = (DefaultTreeModel)profPanel.srcTree.getModel();
	DblTreeNode root = (DblTreeNode)srcModel.getRoot();
	Vector nodes = new Vector();
	for (int i = 0; rights != null && i < rights.size(); i++) {
	    RightObj right = (RightObj)rights.elementAt(i);
	    if (right.getRightName().equals(self)) {
		continue;
	    }
	    ProfTreeNode prof = new ProfTreeNode(right);
	    String help = prof.getHelpFile();
	    // Help is attached only when the file name has a dot after its first character, and the
	    // extension is stripped: admin.html gives the topic admin, while a name such as .html gets
	    // no help.
	    if (help != null && help.lastIndexOf(".") > 0) {
		prof.setContextHelp(new UMgrContextHelpListener(theApp, helpCache, infoPanel,
		    server, "profiles", help.substring(0, help.lastIndexOf("."))));
	    }
	    DblTreeNode node = new DblTreeNode(prof);
	    srcModel.insertNodeInto(node, root, root.getChildCount());
	    nodes.addElement(node);
	}
	// Assigned names that match no loaded right are dropped. Each name costs a scan of all nodes,
	// so the work is the number of assigned names times the number of rights.
	for (int i = 0; assigned != null && i < assigned.length; i++) {
	    for (int j = 0; j < nodes.size(); j++) {
		DblTreeNode node = (DblTreeNode)nodes.elementAt(j);
		if (node.toString().equals(assigned[i])) {
		    profPanel.initLeaf(profPanel.srcTree, profPanel.dstTree, node);
		}
	    }
	}
	// Row 0 is the root, so expanding it shows the available rights.
	profPanel.srcTree.expandRow(0);
	profPanel.setInitSelection();
    }

    /**
     * The names of the rights on the granted side.
     */
    public Vector getAssignedProfs() {
	// Names come back in the order of the granted tree's children.
	Vector names = new Vector();
	DblTreeNode root = (DblTreeNode)profPanel.dstTree.getModel().getRoot();
	for (int i = 0; i < root.getChildCount(); i++) {
	    names.addElement(root.getChildAt(i).toString());
	}
	return names;
    }

    public UserAttrObj updateRightProps(UserAttrObj uao) {
	Vector profs = getAssignedProfs();
	// An empty granted side is stored as null rather than as an empty vector.
	uao.setProfNamesVector(profs.isEmpty() ? null : profs);
	return uao;
    }

    public RightObj updateRightSubProps(RightObj rightObj) {
	ProfAttrObj pao = rightObj.getProfAttr();
	// A right without profile attributes gets a new one named after the right, so the
	// supplementary list has somewhere to go.
	if (pao == null) {
	    pao = new ProfAttrObj(rightObj.getRightName());
	    rightObj.setProfAttr(pao);
	}
	Vector profs = getAssignedProfs();
	pao.setAttribute(ProfAttrObj.SOLARIS_PROFILES, profs.isEmpty() ? null : profs);
	return rightObj;
    }
}
