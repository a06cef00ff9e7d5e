package com.sun.management.viper;

import java.io.Serializable;

import javax.swing.ImageIcon;

/**
 * This class holds localized descriptive information about a tool. 
 **/


public class VLocalizedInfo implements Serializable {

    /**
     * All fields are set once in the constructor and there are no setters, so an instance does not
     * change after construction.
     */
    private String name=null;
    private String description=null;
    private String vendor=null;
    private String version=null;
    private ImageIcon small_icon=null;
    private ImageIcon large_icon=null;
    
    /**
     * Creates a localized description of the tool
     * @param name localized name
     * @param description descriptive text
     * @param vendor name of vendor
     * @param version description of version
     * @param large_icon large icon
     * @param small_icon small icon
     */
    public VLocalizedInfo(String name, String description, String vendor, String version, ImageIcon large_icon, ImageIcon small_icon){
	// The argument list puts the large icon before the small one, so swapping them at a call site
	// swaps the icons shown.
	this.name=name;
	this.description=description;
	this.vendor=vendor;
	this.version=version;
	this.small_icon=small_icon;
	this.large_icon=large_icon;
    }

    /** 
     * Returns the description to display
     * @return the localized description
     **/
    public String getDescription(){
	return this.description;
    }

    /**
     * returns the ImageIcon to display
     * @return the ImageIcon
     */
    public ImageIcon getLargeIcon(){
	return this.large_icon;
    }

    /** 
     * Returns the display name
     * @return the localized name
     **/
    public String getName(){
	return this.name;
    }

    /**
     * Returns the small icon image to display
     * @return the small icon image
     */
    public ImageIcon getSmallIcon(){
	return this.small_icon;
    }

    /**
     * Returns the vendor name to display
     * @return returns the vendor name
     */
    public String getVendor(){
	return this.vendor;
    }

    /**
     * Returns the version of the application
     * @return the version names
     */
    public String getVersion(){
	return this.version;
    }


}
