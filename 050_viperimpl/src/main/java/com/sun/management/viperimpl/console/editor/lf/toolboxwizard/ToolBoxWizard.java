/*
 * Runs a three-card wizard (name and description, icon, scope) to add a new toolbox node or edit
 * an existing one. In edit mode the constructor copies the node's current non-blank values into
 * deck properties named OLDTOOLBOX*, which the cards use to pre-fill their fields. The cards write
 * their results to TOOLBOX* properties. The caller then calls createToolBoxNode for a new node, or
 * setToolBoxProperties to update the edited one. A missing TOOLBOXNAME property makes both return
 * early.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viperimpl.console.config.ToolBoxNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JFrame;

public class ToolBoxWizard extends VWizard {
    private Frame frame = null;
    private ToolBoxNode tnode = null;
    /**
     * In add mode tnode is never dereferenced here, which is why main can pass null; in edit mode
     * it must not be null.
     */
    public ToolBoxWizard(String n, Frame f, boolean add, ToolBoxNode tnode) {
        super(n);
	this.frame = f;
	this.tnode = tnode;
// Make the content title invisible
	super.toggleContentTitle(false);

	if (add) {
	    getDeckProperties().setProperty("TOOLBOXADD", "vwp.true");
	} 
	else {
	    getDeckProperties().setProperty("TOOLBOXADD", "vwp.false");
	    String name = tnode.getName();
	    if ((name != null) && (name.trim().length() > 0)) {
		getDeckProperties().setProperty(
		    "OLDTOOLBOXNAME", name);
	    }
	    String desc = tnode.getDescription();
	    if ((desc != null) && (desc.trim().length() > 0)) {
		getDeckProperties().setProperty(
		    "OLDTOOLBOXDESCRIPTION", desc);
	    }
	    URL iconURL = tnode.getLargeIcon();
	    if ((iconURL != null)) {
		getDeckProperties().setProperty(
		    "OLDTOOLBOXBIGICON", iconURL.toString());
	    }
	    URL sIconURL = tnode.getSmallIcon();
	    if ((sIconURL != null)) {
		getDeckProperties().setProperty(
		    "OLDTOOLBOXSMALLICON", sIconURL.toString());
	    }
	    String scope = tnode.getScope();
	    if ((scope != null) && (scope.trim().length() > 0)) {
		getDeckProperties().setProperty(
		    "OLDTOOLBOXSCOPE", scope);
	    }
	}
    }
    
    /**
     * Empty or blank optional values become "" while a missing title returns null; for example, a
     * name with a blank scope creates a node whose scope is "".
     */
    public ToolBoxNode createToolBoxNode(VBaseConfiguration config) {
	String title = (String) getDeckProperties().getProperty(
		"TOOLBOXNAME");

	if (title == null)
	    return(null);

	String description = (String) getDeckProperties().getProperty(
	        "TOOLBOXDESCRIPTION");

	if (description == null || description.trim().length() == 0) {
	    description = "";
	}

	String largeIcon = (String) getDeckProperties().getProperty(
	        "TOOLBOXBIGICON");

	if (largeIcon == null || largeIcon.trim().length() == 0) {
	    largeIcon = "";
	}

	String smallIcon = (String) getDeckProperties().getProperty(
	        "TOOLBOXSMALLICON");

	if (smallIcon == null || smallIcon.trim().length() == 0) {
	    smallIcon = "";
	}
	
	String scope = (String) getDeckProperties().getProperty(
				"TOOLBOXSCOPE");

	if (scope == null || scope.trim().length() == 0) {
	    scope = "";
	}
	
	return(config.createToolBoxNode(
	    title,
	    description,
	    null,
	    smallIcon,
	    largeIcon,
	    scope,
	    null));
    }
    
    /**
     * Registers the cards and links name to icon to scope; super.init runs last so the wizard
     * starts with the full card chain.
     */
    public void init() {
        addCard("toolbox-namedescription",
            new ToolBoxNameDescription());
        addCard("toolbox-icon",
            new ToolBoxIcon(frame));
        addCard("toolbox-scope",
            new ToolBoxScope());
        setFirst("toolbox-namedescription");
        
        manager.setNext("toolbox-namedescription",
            "toolbox-icon");
	manager.setNext("toolbox-icon",
            "toolbox-scope");
        super.init();
    }
    
    // for testing Wizard
    public static void main(String[] args) {
        // Runs in add mode with no frame or node, and shows the wizard in a plain 600x350 frame.
        ToolBoxWizard wizard = new ToolBoxWizard("New Toolbox", null, true, null);
        wizard.init();
        Component c = new JFrame();
        ((VOptionPane)wizard).setContainer(c);
        c.setSize(600, 350);
        ((VOptionPane)wizard).setVisible(true);
	wizard.start();
    }
    
    /**
     * Writes the properties to the node without the "" defaults used in createToolBoxNode, so an
     * unset property is passed on as null; tnode must be the node given in edit mode.
     */
    public boolean setToolBoxProperties(VScopeNode node){
	String text = (String) getDeckProperties().getProperty(
		"TOOLBOXNAME");

	if (text == null)
	    return(false);

	node.setText(text);
	
	tnode.setName(text);
	tnode.setDescription((String) getDeckProperties().getProperty(
	        "TOOLBOXDESCRIPTION"));
	tnode.setLargeIcon((String) getDeckProperties().getProperty(
	        "TOOLBOXBIGICON"));
	tnode.setSmallIcon((String) getDeckProperties().getProperty(
	        "TOOLBOXSMALLICON"));
	tnode.setScope((String) getDeckProperties().getProperty(
	        "TOOLBOXSCOPE"));
	return(true);
    }
}
