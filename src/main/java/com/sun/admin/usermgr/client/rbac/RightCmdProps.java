/*
 * Edits the command list of a right through a two-tree selector: the source tree holds commands
 * that are denied and the destination tree holds those that are permitted, grouped by directory.
 * The constructor builds the GUI, fills the source tree with the executables of /usr/bin and
 * /usr/sbin, and only then attaches listeners. loadRight turns a right's "cmd" exec attributes
 * into node moves into the destination tree and sets aside attributes of other types. A model
 * listener on the source tree clears or creates each node's ExecAttrObj as nodes enter or leave
 * it. updateRightCmdProps reads the destination tree back into the right's exec attribute list.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.cis.common.ExtAttrObj;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.RightObj;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Right properties panel.
 */
public class RightCmdProps extends UMgrPropsPanel {

    // Property panel
    private RightCmdProps	rightCmdProps;
    private GenInfoPanel	infoPanel;

    private VUserMgr	theApp;
    private ResourceBundle bundle;
    private String      rightName;
    /**
     * Type tag of the exec attributes this panel creates and collects; entries of any other type
     * are set aside rather than shown in the trees.
     */
    public static final String type = "cmd";
    private String      policy;

    /**
     * Static, so every instance of this panel shares the same double tree and the same source and
     * destination models.
     */
    public static SelPanel commandsBox; // the double tree
    private JButton	addDirectoryBtn;
    private JButton	setSecurityAttrBtn;
    private JButton	findBtn;
    private JTextField	findField;
    private String	findString;

    private DefaultTreeModel	srcModel;
    private DefaultTreeModel	dstModel;
    private DblTreeNode		srcRoot;
    private DblTreeNode		dstRoot;

    /**
     * Selection state for the destination tree, written by handleDstNodeSelect and read by
     * setSecurityAttributes and updateCmdExecAttr; isCmd is false only when a directory node is
     * selected.
     */
    private boolean	isCmd;
    private String	selectDstNodeString;
    private DblTreeNode	selectDstNode;
    private ExecAttrObj selectExecAttr;

    /**
     * Non-null only while a security attributes dialog is open; setCmdAttrNull and
     * disposeCmdAttrDlg reset it.
     */
    private RightCmdAttrDlg cmdAttrDlg = null;
    private boolean		isNew;
    private ActionString	actionString;
    // see what command profile name is, set up a root object.
    private ExecAttrObj		rootExecAttr;

    /**
     * Exec attributes of the loaded right whose type is not "cmd", kept so they can be handed back
     * through getDiffTypeExecAttrs.
     */
    private ArrayList		saveDiffTypeExecAttrs = new ArrayList();

    /**
     * The order of steps matters: createGui must run before the focus listeners are attached to
     * its buttons, and loadCommandTree must run before setTreeListeners, because setTreeListeners
     * uses srcModel, which loadCommandTree assigns. Attaching the model listener afterwards also
     * keeps the initial tree build from triggering removeExecAttr.
     */
    public RightCmdProps(VUserMgr theApp, GenInfoPanel infoPanel) {
	this.infoPanel = infoPanel;
	this.theApp = theApp;
	bundle = theApp.getResourceBundle();
	policy = theApp.getApplicationContext().getExecPolicy();
	// Assigned before createGui because the cell renderers created there receive rightCmdProps.
	rightCmdProps = this;
	createGui();

	// Set up context-sensitive help.
	Vector help = new Vector(40);

	addDirectoryBtn.addFocusListener(new UMgrContextHelpListener(theApp, 
	    help, infoPanel, "rtprop_cmds_dir"));

	setSecurityAttrBtn.addFocusListener(new UMgrContextHelpListener(theApp, 
	    help, infoPanel, "rtprop_cmds_attrib"));

	findField.addFocusListener(new UMgrContextHelpListener(theApp, 
	    help, infoPanel, "rtprop_cmds_path"));

	findBtn.addFocusListener(new UMgrContextHelpListener(theApp, 
	    help, infoPanel, "rtprop_cmds_find"));

	// All the help listeners share the same help vector; this panel-wide listener is the one
	// passed to the background loader below.
	focusListener = new UMgrContextHelpListener(theApp, help, infoPanel, 
	    "rtprop_cmds");

	// load context-sensitive help
	Thread t = new Thread() {

	    // Loads help content off the calling thread; any exception is swallowed, so a failure only
	    // leaves help text missing.
	    public void run() {
		try {
		    ContextHelpListener.loadHelp((UMgrContextHelpListener)
			getFocusListener());
		} catch (Exception e) {
		}
	    }
	};
	t.start();

	// Runs with rightName still unset, so the root "*" attribute starts without a profile name
	// until updateRightCmdProps sets one.
	loadCommandTree();

	// set up the tree including listeners
	setTreeListeners();

	// initialize buttons and listeners
	setBtnListeners();
    }

    /**
     * add all files in the selected directory to the source tree.
     */
    private void addDirectory() {
	// The dialog receives this panel, so it can call back into addPathToSrcTree.
	RightAddDirDlg addDirDlg =
	    new RightAddDirDlg(theApp, theApp.getFrame(), this);
	((Dialog)addDirDlg).show();
    }

    /**
     * Add an ExecAttrObj to a tree node if it does not have one yet.
     */
    private void addExecAttr(TreeModelEvent e) {

	DblTreeNode newNode = (DblTreeNode) e.getChildren()[0];
	String id = newNode.toString();
	if (newNode.getUserObject() instanceof Pathname) {
	    Pathname dirname = (Pathname) newNode.getUserObject();
	    if (dirname.getExecAttr() == null) {
		ExecAttrObj ext = new ExecAttrObj(rightName);
		ext.setPolicy(policy);
		ext.setType(this.type);
		ext.setId(id.concat("/*"));
		dirname.setExecAttr(ext);
	    }
	} else {
	    CommandDef cmd = (CommandDef) newNode.getUserObject();
	    if (cmd.getExecAttr() == null) {
		String cmdName = cmd.path.concat("/").concat(id);
		ExecAttrObj ext = new ExecAttrObj(rightName);
		ext.setPolicy(policy);
		ext.setType(this.type);
		ext.setId(cmdName);
		cmd.setExecAttr(ext);
	    }
	}
    }

     /**
     * Add a Path Tree to the source tree
     */
    public void addPathToSrcTree(String pathName) {

	/**
	 * if the pathName already exists, nothing is done, else a new
	 * branch with the directory's commands is inserted in sorted order.
	 */

	int i = 0;
	// A failed lookup is only printed and leaves items null, which the next check treats like an
	// empty directory.
	String[] items = null;
	try {
	    items = theApp.getUserMgr().getExecutables(pathName);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	if (items == null || items.length == 0) {
	    System.out.println("Specified directory has no commands");
	    return;
	}

	// Finds the sorted insertion index by counting earlier top-level names. With "/usr/bin" and
	// "/usr/sbin" present, "/usr/local/bin" gives i = 1, because "/usr/bin" sorts before it and
	// "/usr/sbin" after. Duplicates are checked only against the source tree.
	Enumeration paths = srcRoot.children();
	while (paths.hasMoreElements()) {
	    DblTreeNode p = (DblTreeNode) paths.nextElement();

	    int comp = p.toString().compareTo(pathName);
	    if (comp == 0) {
		System.out.println("Directory already exists");
		return;
	    } else if (comp < 0) {
		i++;
	    } else {
		break;
	    }
	}

	Pathname dirname = new Pathname(pathName);
	DefaultMutableTreeNode dirNode = new DblTreeNode(dirname);
	for (int j = 0; j < items.length; j++) {
	    CommandDef cmd = new CommandDef(items[j]);
	    cmd.description = items[j] + " man page";
	    cmd.path = pathName;
	    dirNode.add(new DblTreeNode(cmd));
	}

	// Inserting through the model fires treeNodesInserted, so the listener clears the new
	// directory's exec attribute.
	srcModel.insertNodeInto(dirNode, srcRoot, i);
    }

    private void createGui() {
    
	GridBagLayout layout = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();

	this.setLayout(layout);

	// Denied commands sit on the source side and permitted commands on the destination side.
	commandsBox = new SelPanel(ResourceStrings.getString(bundle, 
	    "right_command_denied"), 
	    ResourceStrings.getString(bundle, "right_command_permitted"));

	// set custom cell renderers to show icons
	commandsBox.srcTree.setCellRenderer(
	    new CommandsMethodRenderer(rightCmdProps));
	commandsBox.dstTree.setCellRenderer(
	    new CommandsMethodRenderer(rightCmdProps));

	// Panel with buttons below srcTree
	Container controlPane = new JPanel();
	controlPane.setLayout(layout);

	// Add Path button
	addDirectoryBtn = new JButton();
	this.setUpButton(addDirectoryBtn, "right_add_directory");
	addDirectoryBtn.setEnabled(true);

	// Set Security Attr button
	setSecurityAttrBtn = new JButton();
	this.setUpButton(setSecurityAttrBtn, "right_set_security_attr");
	// Enabled only by a destination-tree selection that allows attributes to be set.
	setSecurityAttrBtn.setEnabled(false);

	// Find button and Text Field
	findBtn = new JButton();
	this.setUpButton(findBtn, "right_find");
	findBtn.setEnabled(true);

	// Find Text Field
	findField = new JTextField(40);
	findField.setMinimumSize(findField.getPreferredSize());
	findField.setEnabled(true);
	// Pressing Enter only stores the text; the search itself happens in the find button's
	// listener.
	findField.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		findString = findField.getText();
	    }
	});

	Constraints.constrain(controlPane, addDirectoryBtn, 0, 0, 1, 1, 
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 
	    0, 10, 10, 0);
	Constraints.constrain(controlPane, setSecurityAttrBtn, 2, 0, 1, 1, 
	    GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, 
	    0, 0, 10, 10);
	Constraints.constrain(controlPane, findField, 0, 1, 2, 1, 
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
	    0, 10, 10, 0);
	Constraints.constrain(controlPane, findBtn, 2, 1, 1, 1, 
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 
	    0, 0, 10, 10);

	// Add elements to panel
	Constraints.constrain(this, commandsBox, 0, 0, 1, 1, 
	    GridBagConstraints.BOTH, GridBagConstraints.NORTH, 1.0, 1.0, 
	    10, 10, 0, 0);
	Constraints.constrain(this, controlPane, 0, 1, 1, 1, 
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 
	    0.0, 0.0, 10, 10, 0, 0);
    }

    /**
     * Closes any open attributes dialog and drops the reference, so the next request creates a new
     * one.
     */
    private void disposeCmdAttrDlg() {
	if (cmdAttrDlg != null) {
	    cmdAttrDlg.disposeDlg();
	    cmdAttrDlg = null;
	}
    }

    /**
     * Get other types of ExecAttrObj.
     */
    public ArrayList getDiffTypeExecAttrs() {
	// The list is replaced by each loadRight call, so callers see the attributes of the most
	// recently loaded right.
	return saveDiffTypeExecAttrs;
    }

    /**
     * Records the selected destination node, and its id string and attribute, for the attributes
     * dialog, and refreshes an open dialog with them.
     */
    private void handleDstNodeSelect(TreeSelectionEvent event) {

	TreePath tp = commandsBox.dstTree.getSelectionPath();
	if (tp != null) {
	    DblTreeNode node =
		((DblTreeNode) commandsBox.
		    dstTree.getLastSelectedPathComponent());
	    String name = node.toString();

	    findField.setText(name);

	    // The path depth tells the node kind: 3 is root, directory and command; 2 is a directory;
	    // anything else is the "All Commands" root. A command id is built as path + "/" + name,
	    // for example "/usr/bin" and "ls" give "/usr/bin/ls".
	    if (tp.getPathCount() == 3) { // is a command?
		isCmd = true;
		CommandDef cmd =
		    (CommandDef) node.getUserObject();
		selectExecAttr = cmd.getExecAttr();
		selectDstNodeString = cmd.path.concat("/").concat(name);
		selectDstNode = node;
		setSecurityAttrBtn.setEnabled(true);
		updateCmdAttrDlg(isCmd, selectDstNodeString, selectExecAttr);
	    } else if (tp.getPathCount() == 2) { // is a Path?

		Pathname cmd =
		    (Pathname)node.getUserObject();
		selectExecAttr = cmd.getExecAttr();
		if (selectExecAttr == null) {
		    selectExecAttr = new ExecAttrObj(rightName);
		    selectExecAttr.setType(this.type);
		    selectExecAttr.setPolicy(policy);
		    name = name.concat("/*");
		    selectExecAttr.setId(name);
		    cmd.setExecAttr(selectExecAttr);
		}
		// If a directory of the same name is still under the source root, directory-level
		// attributes are not offered: the button is disabled, the attributes are cleared and any
		// open dialog is closed.
		if (isExcluded(name)) {
		    setSecurityAttrBtn.setEnabled(false); // disable button
		    selectExecAttr.clearAttributes();
		    disposeCmdAttrDlg();
		} else {
		    isCmd = false;
		    Pathname dirname = 
			(Pathname)node.getUserObject();
		    selectExecAttr = dirname.getExecAttr();
		    selectDstNodeString = name;
		    selectDstNode = node;
		    setSecurityAttrBtn.setEnabled(true);
		    updateCmdAttrDlg(isCmd, selectDstNodeString, selectExecAttr);
		}
	    } else {  // is "All Commands"?
		isCmd = true;
		CommandDef cmd =
		    (CommandDef)node.getUserObject();
		selectExecAttr = cmd.getExecAttr();
		selectDstNodeString = name;
		selectDstNode = node;
		setSecurityAttrBtn.setEnabled(true);
		updateCmdAttrDlg(isCmd, selectDstNodeString, selectExecAttr);
	    }
	}
    }

    /**
     * Any source selection disables attribute editing, because only permitted commands carry
     * attributes.
     */
    private void handleSrcNodeSelect(TreeSelectionEvent event) {

	TreePath tp = commandsBox.srcTree.getSelectionPath();
	if (tp != null) {
	    setSecurityAttrBtn.setEnabled(false);
	    disposeCmdAttrDlg();
	    DblTreeNode node =
		((DblTreeNode) commandsBox.
		    srcTree.getLastSelectedPathComponent());
	    String name = node.toString();

	    findField.setText(name);
	}
    }

    /**
     * Check if the path is an excluded one
     */
    private boolean isExcluded(String path) {

	// Only top-level directory names of the source tree are compared, and the match must be exact.
	Enumeration paths = srcRoot.children();
	while (paths.hasMoreElements()) {
	    DblTreeNode p = (DblTreeNode) paths.nextElement();

	    int comp = path.compareTo(p.toString());
	    if (comp == 0) {
		// it's an excluded path
		return true;
	    }
	}

	return false;
    }

    /**
     * Load command tree model.
     */
    private void loadCommandTree() {

	// Directories with no executables, or whose lookup failed, are skipped rather than added
	// empty.
	String[] pathnames = { "/usr/bin", "/usr/sbin" };
	srcModel =
	    (DefaultTreeModel) commandsBox.srcTree.getModel();
	srcRoot = (DblTreeNode) srcModel.getRoot();

	dstModel =
	    (DefaultTreeModel) commandsBox.dstTree.getModel();
	dstRoot = (DblTreeNode) dstModel.getRoot();

	// see what command profile name is, set up a root object.
	rootExecAttr = new ExecAttrObj(rightName);
	// The root attribute with id "*" stands for all commands and is attached to the destination
	// root's "All Commands" entry.
	rootExecAttr.setPolicy(policy);
	rootExecAttr.setType(this.type);
	rootExecAttr.setId("*");

	CommandDef cmd = new CommandDef("All Commands");
	cmd.path = "";
	cmd.setExecAttr(rootExecAttr);
	dstRoot.setUserObject(cmd);
	DblTreeNode[] dirNode = new DblTreeNode[pathnames.length];
	Pathname[] node = new Pathname[pathnames.length];

	for (int i = 0; i < pathnames.length; i++) {
	    // build the directory node and its command children.
	    node[i] = new Pathname(pathnames[i]);
	    node[i].description = "a new path";
	    dirNode[i] = new DblTreeNode(node[i]);

	    String[] items = null;
	    try {
		items = theApp.getUserMgr().getExecutables(pathnames[i]);
	    } catch (Exception e) {
		e.printStackTrace();
		items = new String[0];
	    }

	    for (int j = 0; j < items.length; j++) {
		CommandDef c = new CommandDef(items[j]);
		c.description = items[j] + " man page";
		c.path = pathnames[i];
		DblTreeNode subnode = new DblTreeNode(c);
		dirNode[i].add(subnode);
	    }

	    // The append index keeps the source directories in the order of pathnames.
	    if (items.length > 0) {
		srcModel.insertNodeInto(dirNode[i], srcRoot,
		    srcRoot.getChildCount());
		TreePath selected =
		    new TreePath(dirNode[i].
			getPath());
		commandsBox.srcTree.scrollPathToVisible(selected);
		commandsBox.srcTree.expandPath(selected);
	    }
	}

	commandsBox.setInitSelection();
    }

    /**
     * Clears both trees, then replays the right's "cmd" attributes as moves into the destination
     * tree. For an existing right whose attribute list is not cached yet, the list is read from
     * the user manager and cached on the right. If that read fails, the error is reported and the
     * right loads with no commands.
     */
    public void loadRight(RightObj right, boolean isNew) {

	saveDiffTypeExecAttrs = new ArrayList();
	ArrayList cmds = new ArrayList();
	this.isNew = isNew;
	rightName = right.getRightName();

	if (!this.isNew) {
	    if (right.getExecAttrs() != null) {
		cmds = right.getExecAttrs();
	    } else {
		try {
		    ExecAttrObj[] objs = theApp.getUserMgr().readExecAttrs(
			rightName, null, policy);

		    if (objs != null) {
			for (int i = 0; i < objs.length; i++) {
			    cmds.add(objs[i]);
			}
		    }

		    right.setExecAttrs(cmds);
		} catch (AdminException e) {
		    theApp.reportErrorException(e);
		}
	    }
	}

	commandsBox.resetAll();

	if (this.isNew) {
	    commandsBox.setInitSelection();
	    return;
	}

	if (cmds == null) {
	    commandsBox.setInitSelection();
	    return;
	}

	boolean allCmds = false;
	for (int i = 0; i < cmds.size(); i++) {

	    ExecAttrObj cmdString = (ExecAttrObj) cmds.get(i);
	    // Attributes of other types are collected even after a "*" entry has been seen, because
	    // this check comes before the allCmds skip.
	    if (!cmdString.getType().equals(this.type)) {
		saveDiffTypeExecAttrs.add(cmdString);
		continue;
	    }
	    // "*" grants every command, so all later "cmd" entries in the list are ignored.
	    if (allCmds) {
		continue;
	    }
	    String id = cmdString.getId();

	    // "*" grants every command. All nodes move to the permitted tree and later entries of this
	    // type in the list are not looked at.
	    if (id.equals("*")) {
		// move all commands to dstTree
		rootExecAttr = (ExecAttrObj) cmdString.clone();
		((CommandDef) dstRoot.getUserObject()).
		    setExecAttr(rootExecAttr);

		commandsBox.moveAll(commandsBox.srcTree,
		    commandsBox.dstTree);
		allCmds = true;
		continue;
	    }

	    String path = "";
	    String cmdName = "";

	    // Splits the id at its last slash: "/usr/bin/ls" gives path "/usr/bin" and cmdName "ls".
	    // An id without a slash leaves both strings empty.
	    int len = id.length();
	    int lindex = id.lastIndexOf("/");

	    if (lindex > -1) {
		path = id.substring(0, lindex);
		cmdName = id.substring(lindex + 1, len);
	    }

	    if (cmdName.equals("*")) {
		// move all commands in path to dstTree
		movePathToDstTree(path, cmdString);
	    } else {
		// move cmd in path to dstTree
		moveCommandToDstTree(path, cmdName, cmdString);
	    }
	}
	commandsBox.setInitSelection();
    }

    /**
     * Add a command tree to the dstTree
     */
    private void moveCommandToDstTree(String path, String cmdName,
	    ExecAttrObj cmd) {

	/** 
	 * 0. Search for path in srcTree.
	 *    If path not found, update the srcTree.
	 * 1. If the path exists, search for all the declared commands in the 
	 *    path
	 *    if the command exists, move the command to the dstTree,
	 *    otherwise insert the command in the srcTree in sorted order.
	 * 2. Move the command from srcTree to dstTree and remove the command 
	 *    from the srcTree.
	 */

	Enumeration paths = srcRoot.children();
	// i counts the directories that sort before path, which gives the insertion index if path has
	// to be added to the source tree. The attribute is cloned per node with its id rewritten, so
	// nodes do not share one object.
	DefaultMutableTreeNode commands;
	String cmdString = path.concat("/");
	int i = 0;

	while (paths.hasMoreElements()) {
	    boolean found = false;
	    commands = (DblTreeNode) paths.nextElement();
	    // The children are assumed to be sorted, so the first name greater than path ends the
	    // search.
	    int comp = commands.toString().compareTo(path);
	    if (comp == 0) {
		int j = 0;
		Enumeration cmdEnum = commands.children();
		while (cmdEnum.hasMoreElements()) {
		    DblTreeNode node = (DblTreeNode) cmdEnum.nextElement();
		    int cmdcomp =
			node.toString().compareTo(cmdName);
		    if (cmdcomp == 0) {
			String newcmd = cmdString.concat(cmdName);
			ExecAttrObj newCmd = (ExecAttrObj) cmd.clone();
			newCmd.setId(newcmd);
			((CommandDef)node.getUserObject()).
			    setExecAttr(newCmd);
			commandsBox.initLeaf(commandsBox.srcTree,
			    commandsBox.dstTree, node);
			found = true;
			break;

		    } else if (cmdcomp < 0) {
			j++;
		    } else {
			CommandDef newcmdNode = new CommandDef(cmdName);
			newcmdNode.description = cmdName + " man page";
			newcmdNode.path = path;
			DblTreeNode cmdNode = new DblTreeNode(newcmdNode);
			// The attribute is set only after the insertion, because the insertion listener clears
			// the new node's attribute.
			srcModel.insertNodeInto(cmdNode, commands, j);
			String newcmd = cmdString.concat(cmdName);
			ExecAttrObj newCmd = (ExecAttrObj) cmd.clone();
			newCmd.setId(newcmd);
			((CommandDef)cmdNode.getUserObject()).
			    setExecAttr(newCmd);
			commandsBox.initLeaf(commandsBox.srcTree,
			    commandsBox.dstTree, cmdNode);
			found = true;
			break;
		    }
		}
		// No child sorts after cmdName, so j equals the child count and the command is appended at
		// the end.
		if (!found) {
		    CommandDef newcmdNode = new CommandDef(cmdName);
		    newcmdNode.description = cmdName + " man page";
		    newcmdNode.path = path;
		    DblTreeNode cmdNode = new DblTreeNode(newcmdNode);
		    srcModel.insertNodeInto(cmdNode, commands, j);
		    ExecAttrObj newCmd = (ExecAttrObj) cmd.clone();
		    newCmd.setId(cmdString.concat(cmdName));
		    newcmdNode.setExecAttr(newCmd);
		    commandsBox.initLeaf(commandsBox.srcTree,
			commandsBox.dstTree, cmdNode);
		    found = true;
		}
	    } else if (comp < 0) {
		i++;
		continue;
	    } else {
		break;
	    }

	    // Once the directory is matched, found is always true, so this returns and the code below
	    // runs only for a directory that is not in the source tree.
	    if (found) {
		return;
	    }
	}

	/* Path has not been found, creating new path in srcTree */
	String items[] = null;
	
        try {
	    items = theApp.getUserMgr().getExecutables(path);
        } catch (Exception e) {
	    e.printStackTrace();
	    items = new String[0];
        }

        // Builds the whole directory and adds the requested command even when the lookup does not
        // list it, so the permitted entry always has a node.
        Pathname pathNode = new Pathname(path);
        DefaultMutableTreeNode dirNode = new DblTreeNode(pathNode);
        DblTreeNode 	thisCommand = null;
        for (int k = 0; k < items.length; k++) {
            CommandDef cmdNode = new CommandDef(items[k]);
            cmdNode.description = items[k] + " man page";
            cmdNode.path = path;

	    DblTreeNode cmdNodeLeaf = new DblTreeNode(cmdNode);
            if (items[k].equals(cmdName)) {
		thisCommand = cmdNodeLeaf;
	    }
            dirNode.add(cmdNodeLeaf);
        }

	if (thisCommand == null) {
            CommandDef cmdNode = new CommandDef(cmdName);
            cmdNode.description = cmdName + " man page";
            cmdNode.path = path;

	    thisCommand = new DblTreeNode(cmdNode);	
	    dirNode.add(thisCommand);
	}

        // Only the directory node is reported to the listener, which clears the directory's
        // attribute, not that of the command set just below.
        srcModel.insertNodeInto(dirNode, srcRoot, i);

	if (thisCommand != null) {
	    String newcmd = cmdString.concat(cmdName);
	    ExecAttrObj newCmd = (ExecAttrObj) cmd.clone();
	    newCmd.setId(newcmd);
	    ((CommandDef)thisCommand.getUserObject()).
		setExecAttr(newCmd);
	    commandsBox.initLeaf(commandsBox.srcTree,
		commandsBox.dstTree, thisCommand);
	}
    }

    /**
     * Add a Path to the dstTree
     */
    private void movePathToDstTree(String pathName, ExecAttrObj cmd) {

	/**
	 * 0. Search for path in srcTree.
	 *    If path not found, update the srcTree.
	 * 1. If the path exists, move the whole tree to the dstTree,
	 *    otherwise add the whole tree to srcTree first.
	 */

	int i = 0;
	// Uses the reversed comparison: comp > 0 means pathName sorts after p, so the insertion index
	// grows.
	Enumeration commands = srcRoot.children();
	while (commands.hasMoreElements()) {
	    DblTreeNode p = (DblTreeNode) commands.nextElement();

	    int comp = pathName.compareTo(p.toString());
	    if (comp == 0) {
		((Pathname) p.getUserObject()).
		    setExecAttr(cmd);
		// The attribute is set before the move, and addExecAttr keeps an attribute that is already
		// present, so the loaded attribute survives the removal from the source tree.
		commandsBox.moveBranch(commandsBox.srcTree,
		    commandsBox.dstTree, p, true, false);
		return;
	    } else if (comp > 0) {
		i++;
		continue;
	    }

	    break;
	}

	String[] items = null;

	try {
	    items = theApp.getUserMgr().getExecutables(pathName);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	// A directory with no executables, or a failed lookup, leaves the trees unchanged, and that
	// attribute is dropped.
	if (items == null || items.length == 0) {
	    return; // directory has no commands, don't do anything.
	}

	Pathname dirname = new Pathname(pathName);
	DblTreeNode dirNode = new DblTreeNode(dirname);
	for (int j = 0; j < items.length; j++) {
	    CommandDef cmd1 = new CommandDef(items[j]);
	    cmd1.description = items[j] + " man page";
	    cmd1.path = pathName;
	    dirNode.add(new DblTreeNode(cmd1));
	}

	// The attribute is set after insertion because the insertion listener clears it.
	srcModel.insertNodeInto(dirNode, srcRoot, i);
	// update the execAttr in dirname object.
	dirname.setExecAttr(cmd);
	commandsBox.moveBranch(commandsBox.srcTree,
	    commandsBox.dstTree, dirNode, true, false);
    }

    /**
     * Remove execAttr on a tree node.
     */
    private void removeExecAttr(TreeModelEvent e) {

	// Only the first child in the event is handled, so a node returned to the denied side loses
	// its attribute and gets a fresh default if it is permitted again.
	DefaultMutableTreeNode oldNode = (DblTreeNode) e.getChildren()[0];

	if (oldNode.getUserObject() instanceof Pathname) {
	    Pathname dirname = (Pathname) oldNode.getUserObject();
	    dirname.setExecAttr(null);
	} else {
	    CommandDef cmd = (CommandDef) oldNode.getUserObject();
	    cmd.setExecAttr(null);
	}
    }

    private void setBtnListeners() {

	addDirectoryBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent event) {
		addDirectory();
		}
	});

	setSecurityAttrBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent event) {
		setSecurityAttributes();
	    }
	});

	findBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Searches the selected text if there is any, otherwise the whole field.
		findString = findField.getSelectedText();
		if (findString == null) 
		    findString = findField.getText();       

		boolean success = commandsBox.findNode(findString);
		if (!success) {
		    Toolkit.getDefaultToolkit().beep();
		} else {
		    // Highlights the first occurrence of the searched text within the field.
		    int start = findField.getText().indexOf(findString);
		    findField.setSelectionStart(start);
		    findField.setSelectionEnd(start + findString.length());
		}
	     }
	 });
    }

    /**
     * Lets another object drop the dialog reference, so the next request creates a new dialog.
     */
    public void setCmdAttrNull() {
	cmdAttrDlg = null;
    }

    /**
     * Creates the Security Attributes dialog
     */
    private void setSecurityAttributes() {
	// The dialog is created and shown only once. Later requests just update it with the current
	// selection.
	if (cmdAttrDlg == null) {
	    cmdAttrDlg = new RightCmdAttrDlg(theApp,
		(Dialog) rightCmdProps.getTopLevelAncestor(), this);
	    ((Dialog) cmdAttrDlg).show();
	}
	// The attribute is reread from the node because the dialog may have replaced it through
	// updateCmdExecAttr.
	if (isCmd) {
	    selectExecAttr = ((CommandDef)selectDstNode.getUserObject()).getExecAttr();
	} else {
	    selectExecAttr = ((Pathname)selectDstNode.getUserObject()).getExecAttr();
	}
	cmdAttrDlg.updateDlg(isCmd, selectDstNodeString, selectExecAttr);
    }

    /*
     * Set tree listeners for event handling
     */
    private void setTreeListeners() {

	commandsBox.dstTree.addTreeSelectionListener(
	    new TreeSelectionListener() {
		public void valueChanged(TreeSelectionEvent event) { 
		    handleDstNodeSelect(event);
		}
	    });

	commandsBox.srcTree.addTreeSelectionListener(
	    new TreeSelectionListener() {
		public void valueChanged(TreeSelectionEvent event) {
		    handleSrcNodeSelect(event);
		}
	    });
    
	// Insertion into the source tree means a node is denied, so its attribute is cleared; removal
	// means it moved to the permitted side, so it gets a default attribute if it has none.
	srcModel.addTreeModelListener(new TreeModelListener() {
	    public void treeNodesChanged(TreeModelEvent e) {
	    }

	    public void treeNodesInserted(TreeModelEvent e) {
		removeExecAttr(e);
	    }

	    public void treeNodesRemoved(TreeModelEvent e) {
		addExecAttr(e);
	    }

	    public void treeStructureChanged(TreeModelEvent e) {
	    }
	});
    }

    /**
     * Utility method for setting up command button
     */
    private void setUpButton(JButton button, String actionStringKey) {
	// actionString is overwritten by each button set up, so it holds only the last key used.
	actionString = new ActionString(bundle, actionStringKey);
	button.setText(actionString.getString());
	button.setMnemonic(actionString.getMnemonic());
    }

    /**
     * update any change in the CmdAttrDlg
     */
    private void updateCmdAttrDlg(boolean isCmd, String path, 
	    ExecAttrObj execAttr) {
	
	// Only an open dialog is updated; the selection change never opens one.
	if (cmdAttrDlg == null) {
	    return;
	}

	cmdAttrDlg.updateDlg(isCmd, path, execAttr);
    }

    /**
     *  update the execAttr of the selected dst node
     */
    public void updateCmdExecAttr(ExecAttrObj newExecAttr) {

	// Precondition: a destination node has been selected, otherwise selectDstNode is null.
	if (selectDstNode.getUserObject()
		instanceof Pathname) {
	    ((Pathname) selectDstNode.getUserObject()).setExecAttr(newExecAttr);
	} else {
	    ((CommandDef) selectDstNode.getUserObject()).setExecAttr(newExecAttr);
	}
    }

    /**
     * updateRightCmdProps: collect the execAttrs of the dstTree into the
     * right object and return it.
     */
    public RightObj updateRightCmdProps(RightObj right) {

	// When the source tree still has directories, each permitted directory adds either one
	// directory-level attribute or one attribute per command. When the source tree is empty, every
	// command is permitted and only the root "*" attribute is returned.
	ArrayList execs = new ArrayList();

	if (srcRoot.getChildCount() != 0) {

	    Enumeration paths = dstRoot.children();
	    while (paths.hasMoreElements()) {
		boolean isPath = false;
		DefaultMutableTreeNode path = 
		    (DblTreeNode) paths.nextElement();
		Pathname pathname = (Pathname)path.getUserObject();
		ExtAttrObj found = pathname.getExecAttr();
		// The directory attribute is used only if no same-named directory remains denied and it
		// has at least one attribute set; otherwise its commands are listed one by one. For
		// example, /usr/bin with no attributes yields "/usr/bin/ls", "/usr/bin/cp" and so on.
		if (found != null && !isExcluded(pathname.toString()) && 
		    !found.attrSet.isEmpty()) {
		    // it's an included path (found)
		    execs.add(found);
		    isPath = true;
		}
		if (!isPath) {
		    Enumeration cmds = path.children();
		    while (cmds.hasMoreElements()) {
			DblTreeNode cmd = (DblTreeNode) cmds.nextElement();
			CommandDef cmdPath = (CommandDef) cmd.getUserObject();
			execs.add(cmdPath.getExecAttr());
		    }
		}
	    }

	} else {
	    /*
	     * Always return a root execattr even when it is never changed.
	     */
	    ExecAttrObj ext = 
		((CommandDef)dstRoot.getUserObject()).
		    getExecAttr();
	    // The root attribute may have been created before the right's name was known, so its
	    // profile name is set here.
	    rightName = right.getRightName();
	    ext.setProfName(rightName);
	    execs.add(ext);
	}

	// For a new right, the attributes were created with whatever name was current, so all of them
	// are restamped with the right's name.
	if (isNew) {
	    rightName = right.getRightName();
	    for (int i = 0; i < execs.size(); i++) {
		((ExecAttrObj)execs.get(i)).setProfName(rightName);
	    }
	}
	right.setExecAttrs(execs);
	return right;
    }
}
