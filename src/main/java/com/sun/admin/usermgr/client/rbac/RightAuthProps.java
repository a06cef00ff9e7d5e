/*
 * Properties panel in which the user moves authorizations between an excluded (source) tree and an
 * included (destination) tree. The constructor's loadTrees call fetches the full authorization
 * list and builds the source tree, keeping authNode parallel to authArr by index. loadRight then
 * moves a right's granted entries into the destination tree. getChecks and updateRightAuthProps
 * turn tree membership back into grant states and write them to the profile. The name/description
 * radio buttons set viewNames, which MethodRenderer reads while drawing.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.cis.common.DoubleTrees;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelPanel;
import com.sun.admin.usermgr.client.AuthAttrMgmt;
import com.sun.admin.usermgr.client.AuthAttrModelEntry;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class RightAuthProps extends UMgrPropsPanel {

    private RightAuthProps rightAuthProps;
    private JPanel rightsPanel;
    private AuthAttrMgmt authAttrMgmt;
    private AuthAttrModelEntry[] authArr;

    private DblTreeNode root;
    private GenInfoPanel infoPanel;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    /**
     * Because this field is static, each new panel's createGui replaces the SelPanel that every
     * other reference sees.
     */
    public static SelPanel rightsBox;
    private DblTreeNode[] authNode;
    private boolean isNew;
    private JRadioButton nameView;
    private JRadioButton descrView;
    
    /**
     * False matches the initial selection of descrView.
     */
    private boolean viewNames = false;
    
    public RightAuthProps(VUserMgr theApp, GenInfoPanel infoPanel) {
        super();
        this.infoPanel = infoPanel;
	this.theApp = theApp;
	this.bundle = theApp.getResourceBundle();
	this.rightAuthProps = this;
	
	createGui();
	Vector contextHelpListeners = new Vector(40);
	focusListener = new UMgrContextHelpListener(theApp, contextHelpListeners, this.infoPanel, "rtprop_auth");
        // The thread reads getFocusListener, so it must start after focusListener is assigned
        // above.
        new HelpLoaderThread(this).start();
	
	UMgrContextHelpListener roleExecListener = new UMgrContextHelpListener(theApp, contextHelpListeners, this.infoPanel, "rtprop_auth_rbuttons");
	nameView.addFocusListener(roleExecListener);
	descrView.addFocusListener(roleExecListener);
	
	// If building fails, the error is reported and the panel keeps whatever nodes were added
	// before the failure.
	try {
	    loadTrees();
	} catch (AdminException ex) {
	    theApp.reportErrorException(ex);
	    return;
	}
    }
    
    private void createGui() {
	
        // get layout manager for this panel
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gridbag);
	
	rightsBox = new SelPanel(ResourceStrings.getString(bundle, "right_auth_excluded"), ResourceStrings.getString(bundle, "right_auth_included"));

	// Each tree gets its own renderer, but both read viewNames from this panel.
	rightsBox.srcTree.setCellRenderer(new MethodRenderer(rightAuthProps));
	rightsBox.dstTree.setCellRenderer(new MethodRenderer(rightAuthProps));
	
	Constraints.constrain(rightAuthProps, rightsBox, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 10, 10, 10, 10);

	// layout for nameView Panel
	JLabel label = new JLabel(ResourceStrings.getString(bundle, "right_view_as"));
	ButtonGroup nameViewGroup = new ButtonGroup();
	nameView = new JRadioButton(ResourceStrings.getString(bundle, "right_view_as_name"));
	descrView = new JRadioButton(ResourceStrings.getString(bundle, "right_view_as_desc"));
	nameViewGroup.add(nameView);
	nameViewGroup.add(descrView);
	descrView.setSelected(true);
	Container nameViewPanel = new JPanel();
	FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT, 10, 5);
	nameViewPanel.setLayout(flowLayout);
	nameViewPanel.add(label);
	nameViewPanel.add(nameView);
	nameViewPanel.add(descrView);
	Constraints.constrain(rightAuthProps, nameViewPanel, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, 10, 10, 10, 10);
	
	// Only nameView has a listener; because both buttons share a group, selecting descrView
	// deselects nameView and still fires this listener.
	nameView.addItemListener (new ItemListener () {
	    public void itemStateChanged(final ItemEvent e) {
		if(nameView.isSelected()) {
		    viewNames = true;
		    rightsBox.srcTree.repaint();
		    rightsBox.dstTree.repaint();
		}
		else {
		    viewNames = false;
		    rightsBox.srcTree.repaint();
		    rightsBox.dstTree.repaint();
		}
		rightsBox.refreshTrees();
	    }
	});
    }
    
    public AuthAttrModelEntry[] getAuthArr() {
	return authArr;
    }
    
    /*
     * ---------------
     * Update the grant state of each authorization entry
     * from the contents of the trees
     * ---------------
     */
    public void getChecks() {
	
	// current authAttr entries for this profile
	AuthAttrModelEntry[] authArr = getAuthArr();
	
	// headers are granted; other entries are revoked if
	// they are still in the source tree, else granted
	for (int i = 0; i < authNode.length; i++) {
	    // In this first pass, every header is granted.
	    if (authArr[i].isHeader()) {
		authArr[i].grant();
	    } else {
		// A leaf still under the source root was never moved, so it is revoked. For example, a
		// leaf at index 5 that was moved to the included tree has a different root and is granted.
		if (authNode[i].getRoot().equals(root)) {
		    authArr[i].revoke();
		} else {
		    authArr[i].grant();
		}
	    }
	}
	
	// now enumerate the source tree; headers still
	// present there are revoked
	Enumeration e = root.depthFirstEnumeration();
	while (e.hasMoreElements()) {
	    DblTreeNode node = (DblTreeNode)e.nextElement();
	    if (!node.isRoot()) {
		// The subscript is the loop index given in loadTrees, which maps the node back to its
		// position in authArr.
		int index = ((AuthTreeNode)node.getUserObject()).getSubscript();
		if (authArr[index].isHeader()) {
		    authArr[index].revoke();
		}
	    }
	}
	setAuthArr(authArr);
    }
    
    public boolean getViewNames() {
	return viewNames;
    }
    
    public void loadRight(RightObj rightObj, boolean isNew) {
	
	// For a new right, authArr and authNode keep what was last loaded, so only header expansion
	// happens below and nothing is moved.
	this.isNew = isNew;
	DefaultMutableTreeNode parent1 = null;
	DefaultMutableTreeNode parent2 = null;
	
	// This clears moves left over from the previously loaded right.
	rightsBox.resetAll();
	
	// if it is new, don't load the auth names (ever)
	if (!this.isNew) {
	    String name = rightObj.getRightName();
	    ProfAttrObj pAO = rightObj.getProfAttr();
	    try {
		authAttrMgmt = new AuthAttrMgmt(theApp, pAO, 1, name);
		authArr = authAttrMgmt.getAuthEntries();
		setAuthArr(authArr);
	    } catch (AdminException ex) {
		theApp.reportErrorException(ex);
		return;
	    }
	}
	
	// expand every header and move granted
	// authorizations into the included tree
	for (int i = 0; i < authArr.length; i++) {
	    if (authArr[i].isHeader()) {
		// make sure every branch is visible
		TreePath path = new TreePath(authNode[i].getPath());
		rightsBox.srcTree.expandPath(path);
	    } else {
		if (!this.isNew && authArr[i].isGranted()) {
		    rightsBox.initLeaf(rightsBox.srcTree, rightsBox.dstTree, authNode[i]);
		}
	    }
	}
	// The root is hidden only after the headers are expanded.
	rightsBox.srcTree.setRootVisible(false);
	rightsBox.setInitSelection();
    }
    
    private void loadTrees() throws AdminException {
	
	DefaultMutableTreeNode parent;
	// This is the next child position under root for top-level inserts.
	int insertPosition = 0;
	// This counts how many header indices are stored in parentList.
	int headerEnd = 0;
	
	DefaultTreeModel srcTreeModel = (DefaultTreeModel)rightsBox.srcTree.getModel();
	
	root = (DblTreeNode)srcTreeModel.getRoot();
	
	Vector contextHelpListeners = new Vector(60);
	
	String server = theApp.getApplicationContext().getMgmtServer();
	
	// build trees
	authAttrMgmt = new AuthAttrMgmt(theApp, null, 1, "All");
	authArr = authAttrMgmt.getAuthEntries();
	
	// keep a list of parents to the next level of authArr
	int[] parentList = new int[authArr.length];
	
	// keep a list of the nodes
	authNode = new DblTreeNode[authArr.length];
	for (int i = 0; i < authArr.length; i++) {
	    
	    AuthTreeNode authTreeNode = new AuthTreeNode(authArr[i], i);
	    
	    String helptmp = authArr[i].getHelp();
	    if (helptmp != null && !helptmp.equals("")) {
		String helpFileName = null;
		
		// The extension is stripped from the help file name: "x.html" becomes "x". A name with no
		// dot leaves helpFileName null.
		int index = helptmp.lastIndexOf(".");
		if (index > -1) {
		    helpFileName = helptmp.substring(0, index);
		}
		authTreeNode.setContextHelp(new UMgrContextHelpListener(theApp, contextHelpListeners, infoPanel, server, "auths", helpFileName));
	    }
	    
	    authNode[i] = new DblTreeNode(authTreeNode);
	    
	    // if it is a header
	    if (authArr[i].isHeader()) {
		// check to see if parent exists via String check;
		// the last matching header wins
		boolean parentFound = false;
		int parentIndex = 0;
		String header = authArr[i].getName();
		// Every earlier header whose string form starts the new header's name matches; the last
		// one seen wins. For example, if earlier headers have string forms A and AB and both start
		// the name, AB becomes the parent.
		for (int parentI = 0; parentI < headerEnd; parentI++) {
		    int parentKey = parentList[parentI];
		    if (header.startsWith(((AuthTreeNode)authNode[parentKey].getUserObject()).toString())) {
			parentFound = true;
			parentIndex = parentKey;
		    }
		}
		if (parentFound) {
		    parent = authNode[parentIndex];
		    parent.add(authNode[i]);
		} else {
		    parent = root;
		    // A header with no matching earlier header goes at the top level, in arrival order.
		    srcTreeModel.insertNodeInto(authNode[i], parent, insertPosition++);
		}
		// Every header is recorded, nested or not, so later headers and leaves can attach to it.
		parentList[headerEnd++] = i;
	    } else {
		// An entry that cannot be granted is disabled, and MethodRenderer then draws it in the
		// inactive colour.
		if (!authArr[i].canBeGranted()) {
		    authNode[i].setEnabled(false);
		}
		// A leaf is attached to the most recently seen header, whatever its name; leaves that come
		// before any header go to the top level.
		if (headerEnd > 0) {
		    authNode[parentList[headerEnd-1]].add(authNode[i]);
		} else {
		    srcTreeModel.insertNodeInto(authNode[i], root, insertPosition++);
		}
	    }
	}
    }
    
    public void setAuthArr(AuthAttrModelEntry[] authArr) {
	this.authArr = authArr;
    }
    
    public RightObj updateRightAuthProps(RightObj rightObj) {
	
	// This must run first, so the array passed to setAuthEntries reflects the current trees.
	getChecks();
	
	try {
	    ProfAttrObj p = authAttrMgmt.setAuthEntries(getAuthArr());
	    p.setProfName(rightObj.getRightName());
	    p.setLongDesc(rightObj.getRightDescription());
	    p.setHelpFileName(rightObj.getProfAttr().getHelpFileName());
	    rightObj.setProfAttr(p);
	} catch (Exception ex) {
	    ex.printStackTrace();
	    theApp.reportErrorException(ex);
	}
	return rightObj;
    }
}
