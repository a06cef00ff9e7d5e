package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.DblTreeNode;
import com.sun.admin.cis.common.DoubleTrees;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.PixmapImage;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelPanel;
import com.sun.admin.tsol.common.CDEAction;
import com.sun.admin.tsol.common.CDEActionGroup;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.EditorKit;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
  * RightActProps.java
  *
  * RightActProps is a UMgrPropsPanel that
  * manages the Right Actions tab.
 **/

public class RightActProps extends UMgrPropsPanel {

    // Instantiate myself to pass around
    //
    private RightActProps		rightActProps;

    private GenInfoPanel       		infoPanel;
    private VUserMgr         		theApp;
    private ResourceBundle   		bundle;
    private String           		rightName; // new already has right name
    private static final String  	act_type = "act";
    private String           		policy;

    // Actions (not the JAVA kind!) GUI components
    //
    public static SelPanel       	actionsBox;
    private JButton          		setSecurityAttrBtn;
    private JButton         	 	findBtn;
    private JTextField			findField;
    private String			findString;

    // Actions (not the JAVA kind!) panel variables
    //
    private DefaultTreeModel 		srcModel, dstModel;
    private DblTreeNode	 		srcRoot, dstRoot;
    private boolean          		isAct;
    private String                      selectDstNodeString;
    private DblTreeNode                 selectDstNode;
    private ExecAttrObj			selectExecAttr;
    private RightCmdAttrDlg  		actAttrDlg = null;
    private	boolean				isNew;

    private ActionString    		actionString;
    private ToolInfrastructure		tInf = null;

    // CDE Actions & Action Groups variables
    //
    private TrustedSolarisServiceInterface	tsolService = null;
    private static CDEAction[]			actions;
    private static CDEActionGroup[]		groups;

    // Help - Information variables
    //
    private Hashtable 			ImageIcons = new Hashtable();
    private SimpleAttributeSet 		Heading = new SimpleAttributeSet();
    private SimpleAttributeSet 		Body = new SimpleAttributeSet();
    private SimpleAttributeSet 		Title = new SimpleAttributeSet();
    private EditorKit 			textKit;
    private DefaultStyledDocument 	doc;

    // Placeholder for all actions ExecAttr Object variable
    // if user chooses all actions on right then rootExecAttr
    // will disappear from src tree and be in the dst tree.
    //
    private	ExecAttrObj		rootExecAttr;

    // Placeholder for ExecAttr object of type != 'act.'
    // which do not get added to the dst tree.
    //
    private ArrayList       		saveDiffTypeExecAttrs = new ArrayList();

    // GUI component for the help panel
    //
    private JScrollPane 	   	helpPane;

    // textPane is the help window
    //
    private JTextPane 			textPane = null;

    /**
     * public RightActProps() overloaded constructor method
     *
     * Loads the ResourceBundle and builds the Actions tab.
     */

    public RightActProps(VUserMgr myApp, GenInfoPanel newInfoPanel, JScrollPane newHelpPane) {
        this.infoPanel = newInfoPanel;
        this.helpPane = newHelpPane;

        textPane = new JTextPane();

        theApp = myApp;
        bundle = theApp.getResourceBundle();
        policy = theApp.getApplicationContext().getExecPolicy();
	tInf = theApp.getToolInfrastructure();
	// This must be set before createGui, because the cell renderers are given rightActProps.
	rightActProps = this;

        // create GUI with three major subpanels -
	// srcTree, dstTree panel and buttons
        //
        createGui();

        // We keep a vector of tab's components to
        // determine where help comes from
        //
        Vector theComponents = new Vector(40);

        /* Put the ACTION components into a vector */
        //
        setSecurityAttrBtn.addFocusListener(new UMgrContextHelpListener(theApp,
					    theComponents,
					    infoPanel,
					    "rtprop_acts_attrib"));

        findField.addFocusListener(new UMgrContextHelpListener(theApp,
					    theComponents,
					    infoPanel,
					    "rtprop_acts_path"));

        findBtn.addFocusListener(new UMgrContextHelpListener(theApp,
					    theComponents,
					    infoPanel,
					    "rtprop_acts_find"));

        // Get the JTree help key.
        //
        focusListener =
            new UMgrContextHelpListener(myApp, theComponents, infoPanel, "rtprop_actions");

        // Help text loads on a separate thread so the constructor does not wait for it. Any
        // failure is ignored.
        new Thread() {
            public void run() {
            try {
                ContextHelpListener.loadHelp
			((UMgrContextHelpListener)getFocusListener());
            } catch (Exception e) {
            }
        }}.start();

	// Loads and activates top levels of CDE Action tree
	// in the srcTree.
        //
	loadActionTree();

	setTreeListeners();

	setBtnListeners();
    }

    /**
     * Create an ExecAttr object for every action moved over
     *
     * @param e removal event of the srcTree model
     */
    private void addExecAttr(TreeModelEvent e) {
	// Only the first child of the event is handled. This relies on the trees moving one node per
	// model event.
	DblTreeNode node = (DblTreeNode)e.getChildren()[0];

	if (node.getUserObject() instanceof ActionDef) {
	    ActionDef act = (ActionDef)node.getUserObject();
	    String actid = act.cdeAction.getExecAttrID();

	    // An ExecAttr already set, such as one copied in by moveActionToDstTree, is kept. Only a
	    // node arriving without one gets a fresh ExecAttr of type "act" for the current right.
	    if (act.getExecAttr() == null) {
		// Need an execAttr, so create one
		//
		ExecAttrObj execAttr = new ExecAttrObj(rightName);
		execAttr.setPolicy(policy);
		execAttr.setType(act_type);
		execAttr.setId(actid);
		act.setExecAttr(execAttr);
	    }
	}
    }

    /**
     * Assigns groups to its actions
     * Needed since a CDEAction is not assigned
     * a CDEGroup until a CDEGroup is known to
     * use it.
     */
    private void assignGroups() {
	// Every action gets the full group array, so isInGroup can be answered in createRootNode.
	for (int i = 0; i < actions.length; i++) {
	    actions[i].setGroup(groups);
	}
    }

    /** 
     * RightActProps GUI
     *
     * This method creates GUI for
     * the top level components.
     */
    private void createGui () {
        // Create layout parameters
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

	this.setLayout(gb);

	actionsBox = new SelPanel(ResourceStrings.getString(bundle, "right_action_denied"),
                  		ResourceStrings.getString(bundle, "right_action_permitted"));
        DoubleTrees actionList = actionsBox;

	// Replace tree cell renderers with our own
	//
	actionList.srcTree.setCellRenderer(new ActionsMethodRenderer(rightActProps));
	actionList.dstTree.setCellRenderer(new ActionsMethodRenderer(rightActProps));

        // The container panel for the two buttons and
        // the find field.
        //
        JPanel panel = new JPanel();
        panel.setLayout(gb);

	// The FIND field and button for searching the TRAD Action Tree
	//
	setSecurityAttrBtn = new JButton();
	setUpButton(setSecurityAttrBtn, "right_set_security_attr");
	setSecurityAttrBtn.setEnabled(false);
	findBtn = new JButton();
	setUpButton(findBtn, "right_find");
	findBtn.setEnabled(true);
	findField = new JTextField(40);
	findField.setMinimumSize(findField.getPreferredSize());
	findField.setEnabled(true);
	findField.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
		    findString = findField.getText();
                }
	});

	// panel is the button bar at the bottom
        //
	// set position and constraints for security attributes button
	Constraints.constrain(panel, setSecurityAttrBtn, 2, 0, 1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.EAST, 0.0, 0.0,
			0, 0, 10, 10);

	// set position and constraints for FIND field
	Constraints.constrain(panel, findField, 0, 1, 2, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.WEST, 1.0, 0.0,
			0, 10, 10, 0);

	// set position and constraints for FIND button
	Constraints.constrain(panel, findBtn, 2, 1, 1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.WEST, 0.0, 0.0,
			0, 0, 10, 10);

	// set position and constraints for actionsBox
        Constraints.constrain(this, actionsBox, 0, 0, 1, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTH, 1.0, 1.0,
                10, 10, 0, 0);

	// Add button panel to bottom and position
        Constraints.constrain(this, panel, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.SOUTH, 0.0, 0.0,
                10, 10, 0, 0);
    }

    /**
     * RightActProps createRootNode
     *
     * This method creates the the CDEAction and CDEActionGroup
     * tree. It is built in memory and then inserted into
     * the root of the src tree. Each successive level
     * is added to its parent level with all but the top
     * level added to the tree as they are initialized.
     */
    private void createRootNode() {
	// topNodes[i] always corresponds to groups[i]. The second pass relies on this to find a parent
	// node by index.
	DblTreeNode[] topNodes = new DblTreeNode[groups.length];

	for (int i = 0; i < groups.length; i++) {
	    CDEActionGroup aGroup = groups[i];
	    GroupDef agd = new GroupDef(aGroup);
	    DblTreeNode nextGroup = new DblTreeNode(agd);
	    topNodes[i] = nextGroup;

	    // Each action is placed under every group it belongs to. So one action can appear in
	    // several groups, each as its own node.
	    for (int j = 0; j < actions.length; j++) {
		CDEAction aCurAct = actions[j];

		if (aCurAct.isInGroup(aGroup)) {
		    ActionDef amd = new ActionDef(aCurAct);
		    DblTreeNode nextActL2 = new DblTreeNode(amd);
		    nextGroup.add(nextActL2);
		}
	    }
	}

	// Once its tree structure is created
	// then its parent group manages it and is
	// added to the src tree.
	//
	int groupcnt = 0;

	// Second pass. A group with a parent is attached under the first group whose name equals the
	// parent's name. If no such group exists, the group is dropped from the tree.
	for (int i = 0; i < topNodes.length; i++) {

	    CDEActionGroup aParent = groups[i].getParent();

	    if (aParent != null) {

		// Look for parent among all groups
		for (int j = 0; j < groups.length; j++) {
		    String pName = aParent.getName();
		    String cName = groups[j].getName();

		    // if found, get its node and add child node
		    //
		    if (pName.equals(cName)) {
			DefaultMutableTreeNode locateParent = topNodes[j];
			locateParent.add(topNodes[i]);
			break;	// from inner for
		    }
		} // else child with no parent found, so ignore it
	    }
	}
	for (int i = 0; i < topNodes.length; i++) {
	    if (groups[i].getParent() == null) {
		// Parentless groups become top-level nodes in the order seen. The child count includes
		// actions and the subgroups attached by the loop above, so an empty top
		// group is left out.
		int childCount = topNodes[i].getChildCount();
		if (childCount > 0) {
	    	    srcModel.insertNodeInto(topNodes[i], srcRoot, groupcnt);
		    // The first top-level group inserted becomes the default selection in the src tree.
		    if (groupcnt == 0) {	// default selection
			TreePath thePath = new TreePath(topNodes[i].getPath());
			actionsBox.srcTree.setSelectionPath(thePath);
		    }
		    groupcnt++;
		}
	    }
	}
    }

    /*
     * disposeActAttrDlg
     *
     * Disposes the RightCmdAttrDlg, if one is open,
     * and clears the reference to it.
     */
    private void disposeActAttrDlg() {

	if (actAttrDlg != null) {
	    actAttrDlg.disposeDlg();
	    actAttrDlg = null;
	}
    }

    /**
     * RightActProps getDiffTypeExecAttrs()
     *
     * This method will return the ExecAttrObj of types
     * other than "act.".
     * 
     * @return a list of ExecAttrObj
     */
    public ArrayList getDiffTypeExecAttrs() {
	return saveDiffTypeExecAttrs;
    }

    /**
      * RightActProps getImageIcon
      *
      * Returns the icon for a CDE icon name, cached after the first fetch.
      */
    private ImageIcon getImageIcon(String name) {
	ImageIcon result = null;
        Toolkit toolkit = Toolkit.getDefaultToolkit();

	// Icons are cached by name. A failed fetch stores nothing and returns null, so the next
	// request for that name tries the service again.
	if ((result = (ImageIcon)ImageIcons.get(name)) != null) {
	    return result;
	}

    	try {
	    char[] image = tsolService.getCDEicon(name, Locale.getDefault());
	    result = new ImageIcon(toolkit.createImage(new PixmapImage(image, image.length)));
	    ImageIcons.put(name, result);
	    image = null;
	} catch (Exception e) {
	    System.out.println("Missing " + name);
	}
	return result;
    }

    /**
     * Handles selections from the Draggable (dstTree) Node Tree
     */
    private void handleDstNodeSelect(TreeSelectionEvent e) {

	infoListener(e);

        TreePath nodePath = actionsBox.dstTree.getSelectionPath();
        if (nodePath != null) {

	    // the fetched node is from the dstTree only
	    //
            DblTreeNode nextNode =
                (DblTreeNode)actionsBox.dstTree.
                                getLastSelectedPathComponent();

	    // be sure to get the action's name for the dialog's info panel
	    //
            String reportName = nextNode.toString();

	    // The find field mirrors the selected node's name, so pressing Find searches for it
	    // directly.
	    findField.setText(reportName);

            // A path of length one is the dst root, the "All Actions" node holding the wildcard
            // ExecAttr.
            if (nodePath.getPathCount() == 1) { // root node (All Actions)

		// Only for actions does setSecurityAttrBtn get enabled
		//
                isAct = true;
                ActionDef theDef = ((ActionDef)nextNode.
                                        getUserObject());
                selectExecAttr = (theDef.getExecAttr());

		selectDstNodeString = reportName;
		selectDstNode = nextNode;

		setSecurityAttrBtn.setEnabled(true);
		updateActAttrDlg(true, selectDstNodeString, selectExecAttr);
            } else {
		// check for group or action selected
		//
                if (nextNode.
                                getUserObject() instanceof GroupDef) {
		    // Could be active but since Panel is empty we disable it
		    //
		    setSecurityAttrBtn.setEnabled(false);
		    // Groups carry no ExecAttr, so the dialog would have nothing to show.
		    disposeActAttrDlg();
		} else if (nextNode.
                                getUserObject() instanceof ActionDef) {
		    // We dont allow cmds decomposed by ToolTalk to be promoted
		    //
                    isAct = true;
                    ActionDef theDef = ((ActionDef)nextNode.
                                        getUserObject());
		    // Only actions of type "COMMAND" can take security attributes. Any other type disables
		    // the button and closes an open dialog.
		    String theType = theDef.getAction().getType();
		    if ( ! theType.equals("COMMAND")) {
			setSecurityAttrBtn.setEnabled(false);
			disposeActAttrDlg();
		    } else {
                        selectExecAttr = (theDef.getExecAttr());

			selectDstNodeString = reportName;
			selectDstNode = nextNode;

			setSecurityAttrBtn.setEnabled(true);
			updateActAttrDlg(true, selectDstNodeString, selectExecAttr);
		    }
		}
            }
        }
    }

    /**
     * Handles selections from the Draggable (srcTree) Node Tree
     */
    private void handleSrcNodeSelect(TreeSelectionEvent e) {

	infoListener(e);

        TreePath nodePath = actionsBox.srcTree.getSelectionPath();
        if (nodePath != null) {

	    // we only need this since we want to disable the set ExecAttr
	    // button since we are not in the dst (Permitted) tree.
	    //
	    setSecurityAttrBtn.setEnabled(false);

	    // since this could have been a former value in permitted
	    // tree, just make sure we dont have anything stale
	    //
	    disposeActAttrDlg();

            // the fetched node is from the srcTree only
            //
            DblTreeNode nextNode =
                (DblTreeNode)actionsBox.srcTree.
                                getLastSelectedPathComponent();

	    // be sure to get the action's name for the dialog's info panel
	    //
            String reportName = nextNode.toString();

	    findField.setText(reportName);

	}

    }

    /**
     * This method is called by handleSrc^DstNodeSelect
     * to add CDE Action details to the help panel.
     */
    private void infoListener(TreeSelectionEvent e) {

	JTree infoTree = (JTree)e.getSource();

    	// Get the last selected node in the invoking JTree
    	//
    	DblTreeNode nextNode = (DblTreeNode)infoTree.getLastSelectedPathComponent();

    	// Clearing a selection also fires the event, and it leaves the help text unchanged.
    	if (nextNode == null) {			// nothing selected
	   return;
	}

        Object nodeRef = nextNode.getUserObject();

	textPane.setEditorKit(textKit);
    	helpPane.setViewportView(textPane);
    	// Each selection replaces the help text rather than appending to it.
    	textPane.setText("");			// clearing old text 

    	// Find out if node represents an action or an action group
    	//
    	doc = (DefaultStyledDocument)textPane.getStyledDocument();

    	if (nodeRef instanceof ActionDef) {
	    CDEAction actionRef = ((ActionDef)nextNode.getUserObject()).getAction();

 	    String getIconName = actionRef.getIcon();
	    ImageIcon theIcon;

	    if (getIconName != null)			// don't get "null"
	        theIcon = getImageIcon(getIconName);
	    else
	    	theIcon = null;

	    // An action with no icon name, or whose icon could not be fetched, falls back to the icon
	    // named "Dtactn".
	    if (theIcon == null)
	        theIcon = getImageIcon("Dtactn");

            textPane.insertIcon(theIcon); // set an icon at the selected node text

            try {
	    	String aLabel = actionRef.getLabel();			// Label Oblig
            	String aMapAction = actionRef.getMapAction();		// Map to Action Opt
            	String aTT_Op = actionRef.getTT_Op();			// ToolTalk Opt

                String aDescription = actionRef.getDescription();	// Description Opt
    	    	// The document's end position sits one past its last character, so offset minus
    	    	// one appends. For an empty document the end offset is 1, and the text goes in at
    	    	// 0.
    	    	doc.insertString(doc.getEndPosition().getOffset()-1, "   " + aLabel + "\n", Title);
    	    	if (aDescription != null) {
    	   	    doc.insertString(doc.getEndPosition().getOffset()-1, "Description\n", Heading);
    	    	    doc.insertString(doc.getEndPosition().getOffset()-1, aDescription+"\n", Body);
		}

	    	if (aMapAction != null) {
    	    	    doc.insertString(doc.getEndPosition().getOffset()-1, "Maps to Action: ", Heading);
                    doc.insertString(doc.getEndPosition().getOffset()-1, aMapAction+"\n", Body);
	    	}

	    	if (aTT_Op != null) {
    	    	    doc.insertString(doc.getEndPosition().getOffset()-1, "ToolTalk Operation: ", Heading);
                    doc.insertString(doc.getEndPosition().getOffset()-1, aTT_Op+"\n", Body);
	    	}

		// Add Execution, File src for cmd only
		//
		String execStr = actionRef.getExecString();
		if (execStr != null) {
      	            doc.insertString(doc.getEndPosition().getOffset()-1, "Execution\n", Heading);
                    doc.insertString(doc.getEndPosition().getOffset()-1, execStr+"\n", Body);
		}

		String theSrc = actionRef.getFile();
		if (theSrc != null) {
      	            doc.insertString(doc.getEndPosition().getOffset()-1, "Loaded From \n", Heading);
                    doc.insertString(doc.getEndPosition().getOffset()-1,
					actionRef.getName() + " in " + theSrc+"\n", Body);
		}

		String argtyp = actionRef.getArgType();
		// The ArgType line is shown only for values longer than one character.
		if (argtyp.length() > 1) {
            	    doc.insertString(doc.getEndPosition().getOffset()-1, "ArgType: ", Heading);
                    doc.insertString(doc.getEndPosition().getOffset()-1, argtyp+"\n", Body);
		}

		String execid = actionRef.getExecAttrID();
		if (execid != null) {
            	    doc.insertString(doc.getEndPosition().getOffset()-1, "ExecAttr: ", Heading);
                    doc.insertString(doc.getEndPosition().getOffset()-1, execid+"\n", Body);
		}

            } catch (Exception e2) {
                System.out.println("Exception inserting string");
            }
    	} else if (nodeRef instanceof GroupDef) {
	    CDEActionGroup groupRef = ((GroupDef)nextNode.getUserObject()).getActionGroup();

            String getIcon = groupRef.getIcon();
    	    ImageIcon aGroupIcon = getImageIcon(getIcon);
	    textPane.insertIcon(aGroupIcon);

            try {
	    	String aGroupName = groupRef.getName();	// Name Oblig
	    	String aGroupDesc = groupRef.getDescription();	// Desc Opt

    	    	doc.insertString(doc.getEndPosition().getOffset()-1, "   " + aGroupName + "\n", Title);
	    	if (aGroupDesc != null) {
                    doc.insertString(doc.getEndPosition().getOffset()-1, "Description\n", Heading);
                    doc.insertString(doc.getEndPosition().getOffset()-1, aGroupDesc+"\n", Body);
	    	}
            } catch (Exception e2) {
        	System.out.println("Exception inserting string");
	    }
    	}
    }

    /**
     * Instantiate the CDEActions and CDEActionsGroups
     */
    private void loadActionTree() {

    	// Create the TreeModel for src and dst
    	//
    	srcModel = (DefaultTreeModel)actionsBox.srcTree.getModel();
    	srcRoot = (DblTreeNode)srcModel.getRoot();
    	dstModel =(DefaultTreeModel)actionsBox.dstTree.getModel();
    	dstRoot = (DblTreeNode)dstModel.getRoot();

    	// Set the rootExecAtt to be used as the default
    	// and set it into the rootNode of the dstTree.
    	rootExecAttr = new ExecAttrObj(rightName);
    	rootExecAttr.setPolicy(policy);
    	rootExecAttr.setType(act_type);
    	// The wildcard id marks the entry that permits every action.
    	rootExecAttr.setId("*;*;*;*;*");

        CDEAction aAction = new CDEAction("All Actions");
        ActionDef aRootDef = new ActionDef(aAction);
    	aRootDef.setExecAttr(rootExecAttr);
    	dstRoot.setUserObject(aRootDef);

    	// Retrieve all CDEActions and CDEActionGroups and load into memory
    	//
    	try {
    	   tsolService = (TrustedSolarisServiceInterface)
                    tInf.getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
    	   // These arrays are static, so every instance shares the actions and groups from the
    	   // most recent load.
    	   actions = tsolService.getAllCDEActions(Locale.getDefault());
    	   groups = tsolService.getAllCDEActionGroups(Locale.getDefault());
    	} catch (Exception ex) {
    	   theApp.reportErrorException(ex);
    	   actions = new CDEAction[0];
    	   groups = new CDEActionGroup[0];
    	}

        // And assign groups to its actions
    	// then build the tree
    	//
	assignGroups();
        // assignGroups must run first, because createRootNode places actions by isInGroup.
        createRootNode();

	// Initialize HELP panel text
	//
	textKit = new StyledEditorKit();

        StyleConstants.setFirstLineIndent(Body, 36);
	StyleConstants.setBold(Heading, true);
	StyleConstants.setSpaceAbove(Heading, 12);
	StyleConstants.setFontSize(Heading, 14);
	StyleConstants.setFontFamily(Heading, "Dialog");

	StyleConstants.setBold(Title, true);
	StyleConstants.setFontSize(Title, 20);
	StyleConstants.setFontFamily(Title, "Dialog");

	actionsBox.srcTree.clearSelection();	// src tree
	actionsBox.setInitSelection(); // dst tree
    }

    /**
     * This method loads the Action info from
     * the rightObj that is passed in.
     */
    public void loadRight(RightObj toBeLoadedRightObj, boolean aNew) {

	// A fresh list on every load, so types saved for a previous right do not carry over.
	saveDiffTypeExecAttrs = new ArrayList();
	ArrayList cpExecAttrs = new ArrayList();

	isNew = aNew;
	rightName = toBeLoadedRightObj.getRightName();

	if ( ! isNew) {
		// ExecAttrs already on the RightObj are reused. Otherwise they are read once and stored on
		// it, so later loads of the same object skip the read.
		if (toBeLoadedRightObj.getExecAttrs() != null) {
		    cpExecAttrs = toBeLoadedRightObj.getExecAttrs();
		} else {
	            ExecAttrObj[] rightsArray = null;
        	    try {
            		rightsArray = theApp.getUserMgr().readExecAttrs(rightName,
                                                  act_type,
                                                  policy);
            		if (rightsArray != null) {
			    for (int i = 0; i < rightsArray.length; i++) {
				    cpExecAttrs.add(rightsArray[i]);
			    }
			}
			toBeLoadedRightObj.setExecAttrs(cpExecAttrs);
        	    } catch (AdminException e) {
			theApp.reportErrorException(e);
		    }
		}
	    }

	// Test for new will reset tree differently
	//
	actionsBox.resetAll();

	// A new right starts with nothing permitted, so after the reset there is nothing to move.
	if (isNew) {
	    actionsBox.setInitSelection(); // dst tree
	    return;
	}

	// Verify we have an ExecAttr object
	//
	if (cpExecAttrs == null) {
	    actionsBox.setInitSelection(); // dst tree
	    return;
	}

	// Load actions tab with user's selected actions,
	// any default values and right selected if any. 
	//
	ExecAttrObj workingObj;
	String actID;

	for (int i = 0; i < cpExecAttrs.size(); i++) {
	    workingObj = (ExecAttrObj)cpExecAttrs.get(i);

	    // Not "act." type, save on local array
	    //
	    if ( ! workingObj.getType().equals(act_type)) {
		// Save ExecAttr here since they're not used by
		// Actions JTab.
		//
		saveDiffTypeExecAttrs.add(workingObj);
		continue;		// to top of loop
	    } else

	    // Not wildcard, so get ExecAttrId
	    actID = workingObj.getId();
	    // The id "*;*;*;*;*" marks all actions. Any other id names one action and is matched
	    // against getExecAttrID of the src nodes.
	    if ( ! actID.equals("*;*;*;*;*")) {

		// loop call to move this ID (action) to dst tree.
		//
		moveActionToDstTree(actID, workingObj);

	    } else {
		// found wildcard - set rootExecAttr object
		// and move all actions over to dstTree.
		//
		rootExecAttr = (ExecAttrObj)workingObj.clone();

		// since this is our first time in
		// lets set this ExecAttr object into
		// tree's rootNode.
		//
        	ActionDef theDef = ((ActionDef)dstRoot.
                                getUserObject());
    		theDef.setExecAttr(rootExecAttr);

		// Now activate dstTree (permitted) by
		// marking all actions there.
		//
		actionsBox.moveAll(actionsBox.srcTree,
			       actionsBox.dstTree);

		// The wildcard already permits every action, so moveAll fills the dst tree and the scan
		// stops at this entry.
		break; // out of for loop
	    }
	}

	// Use this to put cursor on Permitted tree so user can
	// see highlighted font.
	//
	actionsBox.setInitSelection(); // dst tree
    }

    /**
     * Moves an action from srcTree to dstTree by
     * finding the ExecAttr node and creating a
     * copy of its userObject.
     * The node is marked and moved and also
     * in the process when initLeaf is called
     * it gets a new ExecAttr object in the
     * dstTree which has a parent ActionObject.
     */
    private void moveActionToDstTree (String toBeMovedID, ExecAttrObj execLoc) {

	String testID;
    	DblTreeNode nextNode;
    	for (java.util.Enumeration e = srcRoot.
                                        depthFirstEnumeration(); e.hasMoreElements(); )  {

        	// the rootNode is representative of All Actions level
        	//
        	nextNode = (DblTreeNode)e.nextElement();
        	if (nextNode.getUserObject() instanceof ActionDef) {

		    ActionDef thisDef =
			(ActionDef)nextNode.getUserObject();
                     testID = toBeMovedID;

                     if (testID.compareTo(thisDef.cdeAction.getExecAttrID()) == 0) {

			// The copy must be set on the node before initLeaf moves it. The src model's removal
			// event then finds a non-null ExecAttr in addExecAttr and keeps this loaded one
			// instead of creating a blank one.
			ExecAttrObj copyExec = (ExecAttrObj)execLoc.clone();
			copyExec.setId(testID);
			thisDef.setExecAttr(copyExec);

			// copy over to dstTree directly after
			// setting new ExecAttr object as above.
			//
                	actionsBox.initLeaf(actionsBox.srcTree,
				actionsBox.dstTree,
				nextNode);

                     	return;

                     } // continue looking for ExecAttrID in srcTree
                }
    	}
    	System.out.println("action NOT found in src tree");
    }

    private void removeExecAttr(TreeModelEvent e) {
	DblTreeNode node = (DblTreeNode)e.getChildren()[0];

	if (node.getUserObject() instanceof ActionDef) {
	    ActionDef act = (ActionDef)node.getUserObject();

	    act.setExecAttr(null);
	}
    }

    /**
     * With the reference cleared, the next press of the security attributes button builds a new
     * dialog.
     */
    public void setActAttrNull() {
	actAttrDlg = null;
    }

    /**
     * Puts listeners on the two buttons.
     */
    private void setBtnListeners() {

	setSecurityAttrBtn.addActionListener(
	    new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
	            setSecurityAttributes();
        	}
    	    }
	);

	findBtn.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {

		    // Selected text narrows the search. With no selection, the whole field is used.
		    findString = findField.getSelectedText();
		    if (findString == null)
			findString = findField.getText();

		    if ( ! actionsBox.findNode(findString)) {
			Toolkit.getDefaultToolkit().beep();
		    } else {
			// On a match, the searched text is highlighted at its first occurrence in the field.
			int is = findField.getText().indexOf(findString);
			findField.setSelectionStart(is);
			findField.setSelectionEnd(is + findString.length());
		    }
		}
	    }
	);

    }


    /**
     * public void setSecurityAttributes()
     *
     * Pulls up RightCmdAttrDlg to record execution attributes.
     */
    private void setSecurityAttributes() {
        // One dialog at a time. Later presses reuse it and only refresh its contents.
        if (actAttrDlg == null) {						// allocate one
            actAttrDlg = new RightCmdAttrDlg(theApp,
                                (Dialog)rightActProps.getTopLevelAncestor(),
                                this);					// "this" is for disposing
            actAttrDlg.show();
        }

	// re-fetch since may have set someroot to null
	//
        selectExecAttr = ((ActionDef)selectDstNode.
                                        getUserObject()).getExecAttr();

        actAttrDlg.updateDlg(isAct, selectDstNodeString, selectExecAttr);
    }

    private void setTreeListeners() {

	// Add listener to dstTree for displaying infor
	//
	actionsBox.dstTree.addTreeSelectionListener(
            new TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent e) {
		    handleDstNodeSelect(e);
	    	}
	    }
        );

	// Add listener to srcTree for displaying infor
	//
	actionsBox.srcTree.addTreeSelectionListener(
            new TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent e) {
		    handleSrcNodeSelect(e);
	    	}
	    }
        );

        // And add listeners to the models to manage ExecAttr objects
        //
        srcModel.addTreeModelListener(
            new TreeModelListener() {
                // Nodes moving back into the src (Denied) tree lose their ExecAttr, and nodes
                // leaving it get one in addExecAttr. So an action's ExecAttr exists only while it
                // sits in the dst (Permitted) tree, and settings made for it are dropped when it
                // is moved back.
                public void treeNodesInserted(TreeModelEvent e) {
                    removeExecAttr(e);
                }

                public void treeNodesRemoved(TreeModelEvent e) {
                    addExecAttr(e);
                }

                public void treeNodesChanged(TreeModelEvent e) { ; }
                public void treeStructureChanged(TreeModelEvent e) { ; }
            }
        );
    }

    private void setUpButton(JButton b, String name) {
        actionString = new ActionString(bundle, name);
        b.setText(actionString.getString());
        b.setMnemonic(actionString.getMnemonic());
    }

    /**
     * Refreshes the attribute dialog if it is open.
     */
    private void updateActAttrDlg(boolean isAct, String selectedNodeString, ExecAttrObj selectedExecAttr) {
	// The dialog is refreshed only while open. Selection alone never opens it.
	if (actAttrDlg == null)
	    return;

	actAttrDlg.updateDlg(isAct, selectedNodeString, selectedExecAttr);
    }

    /**
     * Called to update its ExecAttr object accordingly.
     */
    public void updateActExecAttr(ExecAttrObj curExecAttr) {
        // Only an action node holds an ExecAttr, so nothing is stored when a group is selected.
        if (selectDstNode.
                        getUserObject() instanceof ActionDef) {
            ((ActionDef)selectDstNode.
                                getUserObject()).setExecAttr(curExecAttr);
        }
    }

    /**
     * updateRightActProps()
     *
     * This method collects the ExecAttrObj of the permitted
     * actions and stores them on the passed in RightObj.
     *
     * @param   RightObj
     * @return  the RightObj holding the action ExecAttrs
     */
    public RightObj updateRightActProps(RightObj newRightObj) {
	ArrayList newExecAttrs = new ArrayList();

	// Pick upper rootNode so its children ExecAttrs will
	// be added and if our RightObj is new then user may
	// have changed name and selected action for right.
	//
	ActionDef thisDef = (ActionDef)dstRoot.getUserObject();

	// If the src tree still has groups, only some actions are permitted, so each permitted
	// action's ExecAttr is collected. The root's wildcard ExecAttr is skipped. If the src tree is
	// empty, every action was moved, and the single wildcard ExecAttr on the dst root stands for
	// all of them.
	if (srcRoot.getChildCount() != 0) {
		for (java.util.Enumeration e = dstRoot.
                                        	depthFirstEnumeration(); e.hasMoreElements(); )  {

		    // Iterate thru ALL children to get at ExecAttrs (cmds and action).
		    //
		    DblTreeNode nextNode = (DblTreeNode)e.nextElement();

                    if (nextNode.getUserObject() instanceof ActionDef) {
			ActionDef curDef =
			    (ActionDef)nextNode.getUserObject();

			// The root's definition is excluded by equals, so the wildcard is never saved
			// alongside single actions.
			if ( ! curDef.equals(thisDef)) { // add ALL others but not me
			    newExecAttrs.add(curDef.getExecAttr());
			}
		    }
		}
	} else {
                ExecAttrObj copyExec = thisDef.getExecAttr();
                rightName = newRightObj.getRightName();
                // This sets the name on the shared root ExecAttr itself, not on a copy.
                copyExec.setProfName(rightName); // must set for new Right Name
                newExecAttrs.add(copyExec);
	}

	// get new name in case user assigned one
	//
	if (isNew) {
	    // A new right's name is only known once the general tab is saved, so every collected
	    // ExecAttr is renamed here.
	    rightName = newRightObj.getRightName();
	    for (int i = 0; i < newExecAttrs.size(); i++) {
		ExecAttrObj forcedExec = (ExecAttrObj)newExecAttrs.get(i);
		forcedExec.setProfName(rightName);
	    }
	}

	// store the collected ExecAttrs on the right
	//
	newRightObj.setExecAttrs(newExecAttrs);

	// The same RightObj that was passed in is returned, now holding the action ExecAttrs.
	return(newRightObj);
    }
}
