/*
 * Runs a three-card wizard that collects a toolbox's name and description, its icons and its
 * management scope, then turns the collected deck properties into toolbox node data. The
 * constructor seeds the deck properties: TOOLBOXADD marks add or edit mode, and in edit mode the
 * node's existing non-blank values go under OLD* keys for the cards to prefill. init registers the
 * cards and their order. After the wizard ends, createToolBoxNode builds a new node, or
 * setToolBoxProperties updates the edited one, from the TOOLBOX* keys.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.config.ToolBoxNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

public class ToolBoxWizard extends VWizard {

    private Frame frame = null;
    private ToolBoxNode tnode = null;
    
    private Component[] components = null;
    
    private JComponent buttonPane = null;
    
    /**
     * dialogMode true means adding, and node is not read here, as main's null shows; false means
     * editing, where node must be non-null because its values are copied at once.
     */
    public ToolBoxWizard(String dialogTitle, Frame frame, boolean dialogMode,
                         ToolBoxNode node) {
        super(dialogTitle);
        this.frame = frame;
        tnode = node;
        toggleContentTitle(false);
        
        if (dialogMode) {
            getDeckProperties().setProperty("TOOLBOXADD", "vwp.true");
        } else {
            getDeckProperties().setProperty("TOOLBOXADD", "vwp.false");
            
            String oldName = node.getName();
            if (oldName != null && oldName.trim().length() > 0) {
                getDeckProperties().setProperty("OLDTOOLBOXNAME", oldName);
            }
            
            String oldDescription = node.getDescription();
            if (oldDescription != null && oldDescription.trim().length() > 0) {
                getDeckProperties().setProperty("OLDTOOLBOXDESCRIPTION", oldDescription);
            }
            
            URL oldLargeIcon = node.getLargeIcon();
            if (oldLargeIcon != null) {
                getDeckProperties().setProperty("OLDTOOLBOXBIGICON", 
                                                oldLargeIcon.toString());
            }
            
            URL oldSmallIcon = node.getSmallIcon();
            if (oldSmallIcon != null) {
                getDeckProperties().setProperty("OLDTOOLBOXSMALLICON",
                                                oldSmallIcon.toString());
            }
            
            String oldScope = node.getScope();
            if (oldScope != null && oldScope.trim().length() > 0) {
                getDeckProperties().setProperty("OLDTOOLBOXSCOPE", oldScope);
            }
        }
    }

    /**
     * Returns null when no TOOLBOXNAME was collected; a missing or blank description, icon or
     * scope becomes an empty string, and the scope is the string that ToolBoxScope.stop wrote.
     */
    public ToolBoxNode createToolBoxNode(VBaseConfiguration configuration) {
        String toolBoxName = (String) getDeckProperties().getProperty("TOOLBOXNAME");

        if (toolBoxName == null) {
            return null;
        }
        
        String toolBoxDescription = (String) getDeckProperties().getProperty("TOOLBOXDESCRIPTION");
        
        if (toolBoxDescription == null || toolBoxDescription.trim().length() == 0) {
            toolBoxDescription = "";
        }
        
        String toolBoxBigIcon = (String) getDeckProperties().getProperty("TOOLBOXBIGICON");
        
        if (toolBoxBigIcon == null || toolBoxBigIcon.trim().length() == 0) {
            toolBoxBigIcon = "";
        }
        
        String toolBoxSmallIcon = (String) getDeckProperties().getProperty("TOOLBOXSMALLICON");
        
        if (toolBoxSmallIcon == null || toolBoxSmallIcon.trim().length() == 0) {
            toolBoxSmallIcon = "";
        }
        
        String toolBoxScope = (String) getDeckProperties().getProperty("TOOLBOXSCOPE");
        
        if (toolBoxScope == null || toolBoxScope.trim().length() == 0) {
            toolBoxScope = "";
        }
        
        // The small icon is passed before the big one, and the two null arguments are passed as
        // they stand.
        return configuration.createToolBoxNode(toolBoxName, toolBoxDescription, null, 
                                               toolBoxSmallIcon, toolBoxBigIcon, toolBoxScope, null);
    }
    
    /**
     * The button row is captured before the cards are added because ToolBoxScope takes it for its
     * mnemonics; the cards run name and description, then icon, then scope, and setMnemonic runs
     * after super.init.
     */
    public void init() {
        buttonPane = getButtonPane();
        addCard("toolbox-namedescription", new ToolBoxNameDescription());
        addCard("toolbox-icon", new ToolBoxIcon(frame));
        addCard("toolbox-scope", new ToolBoxScope(buttonPane));
        setFirst("toolbox-namedescription");
        manager.setNext("toolbox-namedescription", "toolbox-icon");
        manager.setNext("toolbox-icon", "toolbox-scope");
        super.init();
        setMnemonic();
    }

    /**
     * Launcher that opens the wizard in add mode inside a 600 by 350 frame.
     */
    public static void main(String args[]) {
        ToolBoxWizard wizard = new ToolBoxWizard("New Toolbox", null, true, null);
        wizard.init();
        JFrame frame = new JFrame();
        wizard.setContainer(frame);
        frame.setSize(600, 350);
        wizard.setVisible(true);
        wizard.start();
    }
    
    /**
     * Same matching as ToolBoxScope.setMnemonics: a button whose text equals a localized Next,
     * Back, Cancel or Finish label gets that label's first character as its mnemonic.
     */
    protected void setMnemonic() {
        int numComponents = buttonPane.getComponentCount();
        components = new Component[numComponents];
        components = buttonPane.getComponents();
        JButton button = null;
        String buttonName = null;
        String next = null;
        String back = null;
        String cancel = null;
        String finish = null;

        for (int i = 0; i < numComponents; i++) {
            if (components[i] instanceof JButton) {
                next = ResourceManager.getString("Next");
                back = ResourceManager.getString("Back");
                cancel = ResourceManager.getString("Cancel");
                finish = ResourceManager.getString("Finish");
                button = (JButton) components[i];
                buttonName = button.getText();

                if (buttonName.equals(next)) {
                    button.setMnemonic(ResourceManager.getString("Next").charAt(0));
                } else if (buttonName.equals(back)) {
                    button.setMnemonic(ResourceManager.getString("Back").charAt(0));
                } else if (buttonName.equals(cancel)) {
                    button.setMnemonic(ResourceManager.getString("Cancel").charAt(0));
                } else if (buttonName.equals(finish)) {
                    button.setMnemonic(ResourceManager.getString("Finish").charAt(0));
                }
            }
        }
    }
    
    /**
     * Copies the collected values onto the node given to the constructor and sets the display text
     * of the given node; it returns false without changes when no name is present. Unlike
     * createToolBoxNode, missing values pass on as null rather than as empty strings.
     */
    public boolean setToolBoxProperties(VScopeNode node) {
        String toolBoxName = (String) getDeckProperties().getProperty("TOOLBOXNAME");

        if (toolBoxName == null) {
            return false;
        }
        
        node.setText(toolBoxName);
        tnode.setName(toolBoxName);
        tnode.setDescription((String) getDeckProperties().getProperty("TOOLBOXDESCRIPTION"));
        tnode.setLargeIcon((String) getDeckProperties().getProperty("TOOLBOXBIGICON"));
        tnode.setSmallIcon((String) getDeckProperties().getProperty("TOOLBOXSMALLICON"));
        tnode.setScope((String) getDeckProperties().getProperty("TOOLBOXSCOPE"));
        
        return true;
    }
}
