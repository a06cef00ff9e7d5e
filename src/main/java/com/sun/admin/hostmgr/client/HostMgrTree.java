/*
 * Builds and maintains the host manager's scope tree. The constructor creates the root node around
 * a NetworkContent and listens for navigation selections. appendToNode turns each NetworkData into
 * a child node whose content class, icons and help page follow from its address and network kind,
 * and the removal methods shut child content down. Each node's payload is a TreeNodeData holding
 * its Content, and a parent's data cache tracks the networks added below it. A selection starts a
 * NodeSelectionThread, which later calls onNodeSelected to record the current node and reload or
 * update its content.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * This class is the tree class for Host Manager tool
 */
public class HostMgrTree {

    private VHostMgr theApp;
    /**
     * Starts as the root node and afterwards follows each onNodeSelected call, so
     * getCurrentContent has a node even before the first selection.
     */
    private VScopeNode currentNode = null;
    private ImageIcon smallProgramIcon;
    private ImageIcon largeProgramIcon;
    private ImageIcon smallSecFamilyIcon;
    private ImageIcon largeSecFamilyIcon;
    private ImageIcon smallStaticNetworkIcon;
    private ImageIcon largeStaticNetworkIcon;
    private ImageIcon smallStaticSubnetIcon;
    private ImageIcon largeStaticSubnetIcon;
    private ImageIcon smallDynamicNetworkIcon;
    private ImageIcon largeDynamicNetworkIcon;
    private ImageIcon smallDynamicSubnetIcon;
    private ImageIcon largeDynamicSubnetIcon;
    private ImageIcon smallAllHostsIcon;
    private ImageIcon largeAllHostsIcon;

    protected VScopeNode appNode = null;
    private Vector listeners = new Vector();

    /**
     * Host Manager Tree Constructor
     * Constructs an app node.
     */
    public HostMgrTree(VHostMgr parent) {
	theApp = parent;

	ResourceBundle resBundle =
		theApp.getResourceBundle();
	
	smallSecFamilyIcon = theApp.loadImageIcon(
		"security_blue.gif");
	largeSecFamilyIcon = theApp.loadImageIcon(
		"security32.gif");

	// Application icons
	smallProgramIcon = theApp.loadImageIcon("smallProgram.gif");
	largeProgramIcon = theApp.loadImageIcon("largeProgram.gif");
	smallStaticNetworkIcon = theApp.loadImageIcon(
		"smallStaticNetwork.gif");
	largeStaticNetworkIcon = theApp.loadImageIcon(
		"largeStaticNetwork.gif");
	smallStaticSubnetIcon = theApp.loadImageIcon(
		"smallStaticSubnetwork.gif");
	largeStaticSubnetIcon = theApp.loadImageIcon(
		"largeStaticSubnetwork.gif");
	smallDynamicNetworkIcon = theApp.loadImageIcon(
		"smallDynamicNetwork.gif");
	largeDynamicNetworkIcon = theApp.loadImageIcon(
		"largeDynamicNetwork.gif");
	smallDynamicSubnetIcon = theApp.loadImageIcon(
		"smallDynamicSubnetwork.gif");
	largeDynamicSubnetIcon = theApp.loadImageIcon(
		"largeDynamicSubnetwork.gif");
	smallAllHostsIcon = theApp.loadImageIcon(
		"smallAllHosts.gif");
	largeAllHostsIcon = theApp.loadImageIcon(
		"largeAllHosts.gif");

	// The root payload gets no NetworkData; onNodeSelected relies on that null to recognize a host
	// list placed directly under the root.
	Content appContent = new NetworkContent(theApp, true);
	String appName = ResourceStrings.getString(resBundle, "BEANNAME");
	TreeNodeData appNodeData = new TreeNodeData(appName,
						    appContent,
						    null,
						    smallProgramIcon,
						    largeProgramIcon,
						    "main");
	
	appNode = new VScopeNode(null,
				 null,
				 null,
				 theApp.getMenuBar(),
				 theApp.getToolBar(),
				 theApp.getMenuBar().getPopupMenu(),
				 smallProgramIcon,
				 largeProgramIcon,
				 appNodeData.getName(),
				 ResourceStrings.getString(resBundle,
							   "DESCRIPTION"),
				 null,
				 -1,
				 appNodeData);
	
	appNode.setToolTipText(ResourceStrings.getString(resBundle, 
						 "DESCRIPTION"));
 
	// Help path is html/hm_ctx_ plus the node data's help name plus .html, resolved as a localized
	// file for the tool class.
	String htmlFilePath = new StringBuffer("html/hm_ctx_").
		append(appNodeData.getHelpName()).
		append(".html").toString();
	String htmlPath = ResourceManager.getLocalizedTextFile(
		htmlFilePath, theApp.getClass());
	appNode.setHTMLText(htmlPath);

	// Set tool
	appNode.setTool(theApp);
	// Must set tree node before doing getFilterControl()
	appContent.setTreeNode(appNode);

	appNode.setFilterControl(appContent.getFilterControl());
	currentNode = appNode;

	// Each selection starts its own NodeSelectionThread, so onNodeSelected runs after a short
	// delay instead of inside this callback.
	theApp.addNavigationSelectionListener(new NavigationSelectionListener() {
		public void toolDestroyed() {
		}
		public void toolStopped() {
		}
		public void valueChanged(VScopeNode node) {
		    NodeSelectionThread nodeSelectionThread = new NodeSelectionThread(
				node, HostMgrTree.this);
		    nodeSelectionThread.start();
		}
	    }
	);
    }

    /**
     * Wraps the single network in a Vector so it takes the batch path, including the updatescope
     * event.
     */
    public void addNetwork(VScopeNode networkNode, NetworkData network)
    {
	Vector networkVec = new Vector();
	networkVec.addElement(network);
	appendToNode(networkNode, networkVec);
    }


    /**
     * Every element of inputVec must be a NetworkData and the parent's payload a TreeNodeData with
     * a content. With an empty vector no child is made, but headers are still reset and
     * updatescope still fires.
     */
    public void appendToNode(VScopeNode parentNode, Vector inputVec) 
    {
	Content parentContent = 
	    ((TreeNodeData)parentNode.getPayload()).getContent();

	parentNode.setColumnHeaders(parentContent.getColumnHeaders());
 
	int start = parentNode.getChildCount();
	for (int ix=0; ix < inputVec.size(); ix++) {

	    NetworkData network = (NetworkData)inputVec.elementAt(ix);

	    String type = null;
	    Content newContent = null;
	    ImageIcon smallIcon = null;
	    ImageIcon largeIcon = null;

	    // An empty address marks the all-hosts entry; otherwise isNetwork picks a network node and
	    // isStaticNetwork picks the icon set. Example: a non-empty address with isNetwork false on
	    // a non-static network gives type main_tree_subnet, a HostContent and the dynamic subnet
	    // icons.
	    if (network.getNetworkAddress().length() > 0) {
		if (network.isNetwork()) {
		    type = "main_tree_net";
		    newContent = new NetworkContent(theApp, false);
		    
		    if (network.isStaticNetwork()) {
			smallIcon = smallStaticNetworkIcon;
			largeIcon = largeStaticNetworkIcon;
		    } else {
			smallIcon = smallDynamicNetworkIcon;
			largeIcon = largeDynamicNetworkIcon;
		    }
		} else {
		    type = "main_tree_subnet";
		    newContent = new HostContent(theApp);
		    
		    if (network.isStaticNetwork()) {
			smallIcon = smallStaticSubnetIcon;
			largeIcon = largeStaticSubnetIcon;
		    } else {
			smallIcon = smallDynamicSubnetIcon;
			largeIcon = largeDynamicSubnetIcon;
		    }
		}
	    } else {
		// We are dealing w/ the case of adding all hosts.
		type = "main_hostlist";
		smallIcon = smallAllHostsIcon;
		largeIcon = largeAllHostsIcon;
		newContent = new HostContent(theApp);
	    }

	    String nodeName = treeNodeName(network);
	    TreeNodeData newNodeData = new TreeNodeData(nodeName,
							newContent,
							network,
							smallIcon,
							largeIcon,
							type);

	    VScopeNode child = null;

	    child = new VScopeNode(null,
				 null,
				 null,
				 theApp.getMenuBar(),
				 theApp.getToolBar(),
				 theApp.getMenuBar().getPopupMenu(),
				 newNodeData.getSmallImageIcon(),
				 newNodeData.getLargeImageIcon(),
				 newNodeData.getName(),
				 network.getDescription(),
				 null,
				 -1,
				 newNodeData);
		 
	    String htmlFilePath = new StringBuffer("html/hm_ctx_").
		    append(newNodeData.getHelpName()).
		    append(".html").toString();
	    String htmlPath = ResourceManager.getLocalizedTextFile(
		    htmlFilePath, theApp.getClass());
	    child.setHTMLText(htmlPath);
		
	    // The content is bound to its node before getInternalRoot and getFilterControl are read,
	    // the same order the constructor keeps for the root.
	    newContent.setTreeNode(child);
 
	    // Column values always come from NetworkContent's static helper, whatever content class
	    // the child got.
	    java.util.Hashtable columnValues = NetworkContent.getColumnValues(
		theApp.getResourceBundle(), network);
	    child.setColumnValues(columnValues);

	    child.setInternalRoot(newContent.getInternalRoot());
	    child.setTool(theApp);
	    
	    parentNode.add(child);

	    // Recording the network in the parent's cache keeps it in step with the children;
	    // removeNetwork takes the entry out again.
	    parentContent.getDataCache().addElement(network);

	    child.setFilterControl(newContent.getFilterControl());
	}

	// fire an updatescope event so this parentNode
	// is registered under scope.
	VConsoleEvent consoleEvent =
	    new VConsoleEvent(theApp,
			      "vconsole.updatescope",
			      parentNode);

	theApp.fireConsoleAction(consoleEvent);
    }


    /**
     * Adds a TemplateContent node under networkNode; unlike appendToNode it records nothing in the
     * data cache, sets no column values or filter control and fires no updatescope event.
     */
    public void createSecFamilyNode(VScopeNode networkNode)
    {
	ResourceBundle resBundle =
		theApp.getResourceBundle();
	
	Content secFamContent = new TemplateContent(theApp);
	String appName = ResourceStrings.getString(resBundle, "BEANNAME");
	TreeNodeData secFamNodeData = new TreeNodeData(appName,
						    secFamContent,
						    null,
						    smallProgramIcon,
						    largeProgramIcon,
						    "secfam_main");
	
	VScopeNode secFamNode = new VScopeNode(null,
				 null,
				 null,
				 theApp.getMenuBar(),
				 theApp.getToolBar(),
				 theApp.getMenuBar().getPopupMenu(),
				 smallSecFamilyIcon,
				 largeSecFamilyIcon,
				 ResourceStrings.getString(resBundle, 
						"sec_family_node"),
				 ResourceStrings.getString(resBundle,
						 "sec_family_desc"),
				 null,
				 -1,
				 secFamNodeData);
	
	String htmlFilePath = new StringBuffer("html/hm_ctx_").
		append(secFamNodeData.getHelpName()).
		append(".html").toString();
	String htmlPath = ResourceManager.getLocalizedTextFile(
		htmlFilePath, theApp.getClass());
	secFamNode.setHTMLText(htmlPath);

	// Must set tree node before doing getFilterControl()
	secFamContent.setTreeNode(secFamNode);

	secFamNode.setInternalRoot(secFamContent.getInternalRoot());

	secFamNode.setTool(theApp);
	networkNode.add(secFamNode);
    }


    public Content getCurrentContent() {
	return ((TreeNodeData)getCurrentNode().getPayload()).getContent();
    }

    public VScopeNode getCurrentNode() {
	return currentNode;
    }

    public VScopeNode getRootNode() {
	return appNode;
    }

    /**
     * Runs on a NodeSelectionThread: the node's columns, status bar, sort and filter status are
     * updated first, then the branches below decide between reloading the content and passing it
     * the selection.
     */
    final void onNodeSelected(VScopeNode newNode) {
	// Remember the current node
	currentNode = newNode;

	Content currentContent = 
	    ((TreeNodeData)newNode.getPayload()).getContent();

	currentContent.updateDefaultColumns();

	currentContent.updateStatusBar();
 
	currentContent.updateSortPreferences();

	currentContent.showFilteredStatus();

	// Check to see if we have to refresh this content
	if ((currentContent instanceof HostContent) && 
		(((TreeNodeData)((VScopeNode)newNode.getParent()).getPayload())
			.getNetworkData() == null)) {
	    // Host list directly under a node without network data:
	    // apply the initial filter view if not yet refreshed.
	    if (!currentContent.isRefreshed()) {
		// Reached only for a HostContent whose parent payload has no NetworkData; the instanceof
		// test comes first, so the root's NetworkContent never reaches getParent. Once refreshed,
		// such content gets no onSelection call here.
		ActionEvent e = new ActionEvent(theApp,
						ActionEvent.ACTION_PERFORMED,
						"FilterInitialView");
		(new HostActionsListener(theApp, false)).actionPerformed(e);
	    }
	} else // Make sure we are displaying all the contents for
		// each item. If not we need to repaint.
		// Determine if we have to refresh this content
	if (currentContent instanceof TemplateContent) {
	    // Template and Tnrhdb contents reload on every selection, whatever isRefreshed reports.
	    currentContent.refresh();
	} else if (currentContent instanceof TnrhdbContent) {
	    currentContent.refresh();
	} else if (!currentContent.isRefreshed()) {
	    // Other content not yet loaded is reloaded through the Refresh action, with the root node
	    // as source.
	    ActionEvent e = new ActionEvent(appNode,
					    ActionEvent.ACTION_PERFORMED,
					    "Refresh");
	    (new HostActionsListener(theApp, false)).actionPerformed(e);
	} else {
	    // Already loaded content only receives the nodes currently selected in the display model.
	    currentContent.onSelection(theApp.getDisplayModel().
						getSelectedNodes());
	}
    }


    public void removeAllNetworks(VScopeNode parent) 
    {
	Vector remSet = new Vector();

	// Children are copied out before any removal, since removing inside this loop would shift
	// indexes: with children A, B, C only A and C would go. No selection check, cache update or
	// updatescope event happens here.
	for (int ix = 0; ix < parent.getChildCount();
										ix++) {
	    VScopeNode child = (VScopeNode)
		parent.getChildAt(ix);
	    remSet.addElement(child);
	}

	for (int ix = 0; ix < remSet.size(); ix++) {
	    VScopeNode remNode = (VScopeNode)remSet.elementAt(ix);
	    TreeNodeData payload = (TreeNodeData)remNode.getPayload();
	    payload.getContent().die();
	    payload.setContent(null);
	    parent.remove(remNode);
	}
    }

    /**
     * Matches children by reference to network, not by equals, and removes at most the first
     * match; no match leaves the tree untouched and fires no event.
     */
    public void removeNetwork(VScopeNode parent, NetworkData network) {
	// A network that is currently selected for viewing is not removed.
	
	VScopeNode selNode = theApp.getDisplayModel().getSelectedNavigationNode();

	for (int ix = 0; ix < parent.getChildCount();
									    ix++) {
	    VScopeNode child = 
		(VScopeNode)parent.getChildAt(ix);
	    TreeNodeData payload = (TreeNodeData)child.getPayload();

	    //Get the network data for the networks.
	    if (payload.getNetworkData() == network) {

		if (child == selNode) {
		    return;
		}

		// Content is shut down and detached before the node leaves the tree; then
		// Vector.removeElement drops the first cache element equal to network.
		payload.getContent().die();
		payload.setContent(null);
		parent.remove(child);

		((TreeNodeData)parent.getPayload()).getContent().
			getDataCache().removeElement(network);

		VConsoleEvent consoleEvent =
		    new VConsoleEvent(theApp,
				      "vconsole.updatescope",
				      parent);
		theApp.fireConsoleAction(consoleEvent);
		break;
	    }
	}
    }

    /**
     * Returns the name of the scope tree node for a network.
     * @param network the network data of the node
     * @return the network address, or the network name if the
     * network has no address.
     */
    private String treeNodeName(NetworkData network) {
	// Example: the all-hosts entry has an empty address, so its node is labelled with the network
	// name.
	if (network.getNetworkAddress().length() > 0)
	    return network.getNetworkAddress();
	else 
	    return network.getNetworkName();
    }
}
