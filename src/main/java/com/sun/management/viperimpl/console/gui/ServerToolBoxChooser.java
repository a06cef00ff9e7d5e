package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ResourceManager;

import javax.swing.plaf.ComponentUI;

/**
 * ServerToolBoxChooser is a direct extension of the
 * BaseToolBoxChooser.  It is meant to be used for
 * opening toolboxes on servers both local and remote.
 * <p>
 * It adds a limited network access flag, which is
 * passed on to its UI.
 */
public class ServerToolBoxChooser extends BaseToolBoxChooser {
    /**
     * Whether the UI's server field is open (false: network access is limited).
     */
    protected boolean access = true;
    
    /**
     * Accessor to determine whether the server field is open (network access not limited).
     * @return boolean
     */
    public boolean getLimitedNetworkAccess() {
	// Defaults to true until setLimitedNetworkAccess changes it.
	return access;
    }
    
    /***************
     * Main Method *
     ***************/
    
    /**
     * Starts and runs the dialog
     */
    public static void main(String args[]) {
	// seed resource manager
	ResourceManager.seed(true);
	
	// get an instance of the toolchooser
	ServerToolBoxChooser chooser = new ServerToolBoxChooser();
	// This standalone launcher reads the same properties file as the console.
	chooser.setProperties(VConsoleProperties.newInstance(".smc.properties"));
	
	// show the chooser
	chooser.showOpenDialog(null);
	
	// exit system
	System.exit(0);
    }
    
    /*************
     * Overrides *
     *************/
    
    /**
     * Setup the tool box choosers ui.  We override here so that an instance of a
     * custom UI is always passed back.
     * @param	a_ui	The UI
     */
    public void overrideUI(ComponentUI a_ui) {
	// Any other UI is replaced by a ServerToolBoxChooserUI bound to this chooser.
	if (!(a_ui instanceof ServerToolBoxChooserUI))
	    a_ui = new ServerToolBoxChooserUI(this);
	
	// pass it on
	super.setUI(a_ui);
    }
    // Set a seed server on the UI.
    public void seedRemoteServer(String s) {
	// Without a ServerToolBoxChooserUI in place, the seed server is dropped.
	if (uiReference != null) {
	    // check instance
	    if (uiReference instanceof ServerToolBoxChooserUI)
		((ServerToolBoxChooserUI)uiReference).seedServer(s);
	}
    }
    
    /**********************
     * Client Flag Access *
     **********************/
    
    /**
     * Setter for limited net work access parameter.
     * The value is passed on to the UI if present.
     */
    public void setLimitedNetworkAccess(boolean flag) {
	// The flag is always stored, but it reaches the UI only if one is present now.
	access = flag;

	// check for presence of ui
	if (uiReference != null)
	    if (uiReference instanceof ServerToolBoxChooserUI)
		((ServerToolBoxChooserUI)uiReference).setLimitedNetworkAccess(access);
    }
    
    /********************
     * Property Methods *
     ********************/
    
    public void setProperties(VConsoleProperties properties) {
	// The base class gets the properties first. When a UI is present, "vconsole.networktimeout"
	// must parse as an integer, or Integer.parseInt throws NumberFormatException. The UI must also
	// be a ServerToolBoxChooserUI.
	super.setProperties(properties);
	
	// check null passed
	if (properties == null)
	    return;
		
	// set own properties
	String s = properties.getProperty("vconsole.networktimeout");

	// apply to ui
	if (uiReference != null)
	    ((ServerToolBoxChooserUI)uiReference).setNetworkTimeout(Integer.parseInt(s));
    }
}
