/*
 * Holds the mutable data for one tree node that the frame and its panels share: display name,
 * content, application data, small and large icons, help name and an optional preferred size.
 * Every field has a plain getter and setter. toString returns the name, so a component that
 * renders the node by its string shows that name.
 */
package com.sun.admin.usermgr.client;

import java.awt.Dimension;

import javax.swing.ImageIcon;

/**
 * This class is a container for the data being passed around
 * between the frame and the panels 
 * 
 *
 */
public class TreeNodeData {

    private Content content;
    private AppData appData;
    private ImageIcon smallImageIcon, largeImageIcon;
    private String name, helpName;
    /**
     * Null unless setPreferredSize is called; the constructor does not take one.
     */
    private Dimension preferredSize;

    
    public TreeNodeData (String name, Content content, AppData appData, 
    	ImageIcon smallImageIcon, ImageIcon largeImageIcon, String helpName) {
    	    
    	    this.name = name;
    	    this.content = content;
    	    this.appData = appData;
    	    this.smallImageIcon = smallImageIcon;
    	    this.largeImageIcon = largeImageIcon;
    	    this.helpName = helpName;
    	    preferredSize = null;
    	    
    }
    
    public AppData getAppData() {
	return appData;
    }
    
    public Content getContent () {
	return content;
    }
    
    public String getHelpName () {
	return helpName;
    }
    
    public ImageIcon getLargeImageIcon () {
	return largeImageIcon;
    }

    public String getName() {
	return name;
    }
    
    public Dimension getPreferredSize () {
	return preferredSize;
    }

    public ImageIcon getSmallImageIcon () {
	return smallImageIcon;
    }
    
    public void setAppData (AppData appData) {
	this.appData = appData;
    }
    
    public void setContent (Content content) {
	this.content = content;
    }
    
    public void setHelpName (String helpName) {
	this.helpName = helpName;    
    }
    
    /**
     * Replaces both icons together; to keep one of them, pass its current value.
     */
    public void setImageIcons (ImageIcon small, ImageIcon large) {
	this.smallImageIcon = small;
	this.largeImageIcon = large;    
    }
    
    public void setName (String name) {
	this.name = name;    
    }

    public void setPreferredSize (Dimension preferredSize) {
	this.preferredSize = preferredSize;
    }
    
    public String toString () {
	return name; 
    }
}
