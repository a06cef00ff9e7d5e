package com.sun.admin.hostmgr.client;

import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.admin.hostmgr.common.TemplateData;

import java.awt.Dimension;

import javax.swing.ImageIcon;

/*
 * TreeNodeData is the class on which the HostMgrTree stores
 * information that is needed by the host manager window to display
 * the various trees.
 */
public class TreeNodeData {

    /**
     * content, networkData and templateData may each be null. templateData is set only by the
     * seven-argument constructor.
     */
    private Content content;
    private NetworkData networkData;
    private TemplateData templateData;

    private ImageIcon smallImageIcon;
    private ImageIcon largeImageIcon;
    private String name;
    private String helpName; // the help to display when the tree node is active

    // holds the preferred size of the controller so we can set it
    private Dimension preferredSize;
    /**
     * Construct an instance of TreeNodeData. We need to create a
     * tree node becaue we want to capture the help name for that node
     *
     * @param name - String - the name of the node
     * @param data - Content - the data component which is displayed in the
     * data panel when the node is selected.
     * @param networkData - NetworkData - the database object representing this
     * node, used to retrieve values for the data component.
     * @param smallimageIcon - ImageIcon - the icon to display in at this node
     * in the navigation tree when the small icons are to be shown
     * @param largeImageIcon - ImageIcon - the icon to display in at this node
     * in the navigation tree when the large icons are to be shown
     * @param helpName - String - the name and path to the help text
     */
    public TreeNodeData(String name,
			Content data,
			NetworkData networkData,
			ImageIcon smallImageIcon,
			ImageIcon largeImageIcon,
			String helpName) {

	this.name = name;
	this.content = data;
	this.networkData = networkData;
	this.smallImageIcon = smallImageIcon;
	this.largeImageIcon = largeImageIcon;
	this.helpName = helpName;
	// Null until setPreferredSize is called, so callers must read null as "size not yet measured".
	this.preferredSize = null;
    }

    /**
     * Same as the first constructor but also records templateData. The six-argument form leaves it
     * null.
     */
    public TreeNodeData(String name, Content data,
	NetworkData networkData,
	ImageIcon smallImageIcon, 
	ImageIcon largeImageIcon,
	String helpName,
	TemplateData templateData) {

	this.name = name;
	this.content = data;
	this.templateData = templateData;
	this.networkData = networkData;
	this.smallImageIcon = smallImageIcon;
	this.largeImageIcon = largeImageIcon;
	this.helpName = helpName;
	this.preferredSize = null;
    }

        
    /**
     * Report the content data to be shown in the content panel when this
     * node is selected.
     *
     * @return Content - the Component to be shown when this node is selected
     */
    public Content getContent() { return content;}
    
    /**
     * Report the help name, or help file, associated with this node. It
     * is always the same as the Content associated with the node but it
     * also includes the information on where the file is located.
     *
     * @return String the filename of the help for this node
     */
    public String getHelpName() { return helpName; }
    
    /**
     * Report the icon associated with this node in the navigation tree
     * when the large icons are being used.
     *
     * @return ImageIcon - the icon to display in the large image format
     */
    public ImageIcon getLargeImageIcon() { return largeImageIcon; }
    
    /**
     * Report the name associated with this node. It is always the same
     * name as is displayed in the navigation tree.
     *
     * @return String - the name associated with this node which is also
     * displayed in the navigation tree.
     */
    public String getName() {
    	return name;
    }

    /**
     * Report the NetworkData associated with this node. The database
     * node is always the same database node that is used to pull the
     * information displayed in the Data/Content part of this node.
     *
     * @return NetworkData - the info for this node in the database
     */
    public NetworkData getNetworkData() { return networkData; }
    
    /**
     * Report the preferred size to be used for the controller window.
     * We are getting these values when the net is selected but the
     * correct size of the panel can only be determined when it is visible.
     * So we save it in this node so we can use it the next time this node
     * is selected.
     *
     * @return Dimension - the preferred size of the controller window
     */
    public Dimension getPreferredSize() { return preferredSize; }
    
    /**
     * Report the icon associated with this node in the navigation tree
     * when the small icons are being used.
     *
     * @return ImageIcon - the icon to display in the small image format
     */
    public ImageIcon getSmallImageIcon() { return smallImageIcon; }
    /**
     * Null when the node was built with the six-argument constructor.
     */
    public TemplateData getTemplateData() { return templateData; }
    
    /**
     * Set the content data to be shown in the content panel when this
     * node is selected.
     *
     * @param content - Content - the Component to be shown when this node
     * is selected
     */
    public void setContent(Content content) { this.content = content; }
    
    /**
     * Set the help name, or help file, associated with this node. It
     * is always the same as the Content associated with the node but it
     * also includes the information on where the file is located.
     *
     * @param helpName - String filename of the help text for this node
     */
    public void setHelpName(String helpName) { this.helpName = helpName; }
    
    /**
     * Set the icons associated with this node in the navigation tree.
     *
     * @param smallImageIcon - ImageIcon - the icon in small image format
     * @param largeImageIcon - ImageIcon - the icon in large image format
     */
    public void setImageIcons(ImageIcon smallImageIcon, ImageIcon largeImageIcon) {
	// Both icons are replaced together. Passing null for one clears that size's icon.
	this.smallImageIcon = smallImageIcon;
	this.largeImageIcon = largeImageIcon;
    }
    
    /**
     * Set the name of the node to be the name specified. This is also the
     * name displayed for this node in the navigation tree.
     *
     * @param name - String - the new name for the node
     */
    public void setName(String name) { this.name = name; }
    
    /**
     * Set the NetworkData associated with this node. The database
     * node is always the same database node that is used to pull the
     * information displayed in the Data/Content part of this node.
     *
     * @param networkData - NetworkData - the info for this node in the database
     */
    public void setNetworkData(NetworkData networkData) { 
    	this.networkData = networkData; 
    }
    
    /**
     * Specify the preferred size to be used for the controller window.
     * We are getting these values when the net is selected but the
     * correct size of the panel can only be determined when it is visible.
     * So we save it in this node so we can use it the next time this node
     * is selected.
     *
     * @param newsize - Dimension  - the preferred size of the controller window
     */
    public void setPreferredSize(Dimension newsize) {
        // The Dimension reference is stored as given, so later changes to that object show up
        // through getPreferredSize.
        this.preferredSize = newsize;
    }
    
   
    
    /**
     * The tree shows a node by its name. A null name makes this return null.
     */
    public String toString() {
	return name;
    }
}
