/*
 * Builds the third wizard step, where the user picks a management scope type and enters a server
 * and, for most types, a domain. Every keystroke or combo change calls updateStatus, which turns
 * the wizard's forward flag on only when the required fields are filled. In edit mode init
 * pre-fills the fields from the OLDTOOLBOXSCOPE deck property. When the user moves forward, stop
 * checks the fields again, writes a scope string such as "T:/host/dom" to the TOOLBOXSCOPE
 * property and hides the wizard. The owner of the wizard reads that property afterwards.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxwizard;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ToolBoxScope extends VWizardCard {
    private JLabel stepLabel = null;
    private JLabel scopeLabel = null;
    private JLabel serverLabel = null;
    private JLabel domainLabel = null;
    private JComboBox scopeCombo = null;
    private JTextField serverField = null;
    private JTextField domainField = null;
    /**
     * Stays null if the local host lookup fails; in add mode it is the starting text of the server
     * field.
     */
    protected String localHostName = null;
    
    protected transient String scopeHelp = null;
    
    public ToolBoxScope() {
	scopeHelp = ImplResourceManager.getString("ToolBoxScopeHelp");
	scopeHelp = ContextHelpLoader.getContextHelp(scopeHelp, null);
	
        try {
            // Any lookup failure is swallowed, so building the card never fails because of name
            // resolution.
            localHostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {} 
    } 
    
    public void init() {
        setLayout(new BorderLayout());
        Container mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        mainPanel.add(Box.createVerticalStrut(2));
        stepLabel = new JLabel("Step 3 - " + ImplResourceManager.getString("Scope:"));
        scopeLabel = new JLabel(ImplResourceManager.getString("ManagementScope") + ":");
        
	serverLabel = new JLabel(ImplResourceManager.getString("Server:"));
        domainLabel = new JLabel(ImplResourceManager.getString("Domain:"));
                	
	scopeCombo = new JComboBox();
	// Walks ALL_SCOPES from last to first, so the combo lists the types in reverse order and
	// leaves out "set"; for a 3-element array the indices visited are 2, 1, 0.
	for (int i = AdminMgmtScope.ALL_SCOPES.length -1; i >= 0 ; i--) {
	    if (!AdminMgmtScope.ALL_SCOPES[i].equals("set")) {
		scopeCombo.addItem(AdminMgmtScope.ALL_SCOPES[i]);
	    }
	}        
        
        scopeCombo.setAlignmentX(0f);
        scopeCombo.setAlignmentY(0.5f);
        // A new scope type can change whether the domain field is needed, so setDefaults runs
        // before updateStatus recomputes the forward flag.
        scopeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {		
		setDefaults();
                updateStatus();
                validate();
                repaint();
            }
        });
        
        serverField = new JTextField(20);
        // Listens on key release so that getText already holds the edited text when updateStatus
        // reads it.
        serverField.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {
                updateStatus();
                validate();
                repaint();
            }
            public void keyTyped(KeyEvent e) {}
        });

        domainField = new JTextField(20);
        domainField.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {
                updateStatus();
                validate();
                repaint();
            }
            public void keyTyped(KeyEvent e) {}
        });

	// BoxLayout on the Y axis stretches each child up to its maximum size, so capping height at
	// the preferred height keeps every row's height fixed while letting it span the full width;
	// all six row panels use the same override, and spare vertical space goes to the glue at the
	// bottom.
	Container stepPanel = new JPanel() {
	    public Dimension getMaximumSize() {
		Dimension retSize;
		
		retSize = super.getPreferredSize();
		retSize.width = Integer.MAX_VALUE;
		
		return(retSize);
	    }
	};
	stepPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	stepPanel.add(stepLabel);
	mainPanel.add(stepPanel);
	
	mainPanel.add(Box.createVerticalStrut(20));
	
	Container scopePanel = new JPanel() {
	    public Dimension getMaximumSize() {
		Dimension retSize;
		
		retSize = super.getPreferredSize();
		retSize.width = Integer.MAX_VALUE;
		
		return(retSize);
	    }
	};
	scopePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	scopePanel.add(scopeLabel);
	mainPanel.add(scopePanel);
	
	Container comboPanel = new JPanel() {
	    public Dimension getMaximumSize() {
		Dimension retSize;
		
		retSize = super.getPreferredSize();
		retSize.width = Integer.MAX_VALUE;
		
		return(retSize);
	    }
	};
	// GridLayout with no arguments puts the combo and the strut in two equal cells of one row, so
	// the combo takes the left half of the width; the server and domain rows use the same layout.
	comboPanel.setLayout(new GridLayout());
	comboPanel.add(scopeCombo);
	comboPanel.add(Box.createHorizontalStrut(20));
	mainPanel.add(comboPanel);
	
  	mainPanel.add(Box.createVerticalStrut(2));
 
	Container serverLabelPanel = new JPanel() {
	    public Dimension getMaximumSize() {
		Dimension retSize;
		
		retSize = super.getPreferredSize();
		retSize.width = Integer.MAX_VALUE;
		
		return(retSize);
	    }
	};
	serverLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	serverLabelPanel.add(serverLabel);
	mainPanel.add(serverLabelPanel);

	Container serverPanel = new JPanel() {
	    public Dimension getMaximumSize() {
		Dimension retSize;
		
		retSize = super.getPreferredSize();
		retSize.width = Integer.MAX_VALUE;
		
		return(retSize);
	    }
	};
	serverPanel.setLayout(new GridLayout());
	serverPanel.add(serverField);
	serverPanel.add(Box.createHorizontalStrut(20));
	mainPanel.add(serverPanel);
	
	mainPanel.add(Box.createVerticalStrut(2));

	Container domainLabelPanel = new JPanel() {
	    public Dimension getMaximumSize() {
		Dimension retSize;
		
		retSize = super.getPreferredSize();
		retSize.width = Integer.MAX_VALUE;
		
		return(retSize);
	    }
	};
	domainLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	domainLabelPanel.add(domainLabel);
	mainPanel.add(domainLabelPanel);

	Container domainPanel = new JPanel() {
	    public Dimension getMaximumSize() {
		Dimension retSize;
		
		retSize = super.getPreferredSize();
		retSize.width = Integer.MAX_VALUE;
		
		return(retSize);
	    }
	};
	domainPanel.setLayout(new GridLayout());
	domainPanel.add(domainField);
	domainPanel.add(Box.createHorizontalStrut(20));
	mainPanel.add(domainPanel);
        
        mainPanel.add(Box.createVerticalGlue());
	
	// The wizard constructor sets TOOLBOXADD to "vwp.true" or "vwp.false"; "vwp.false" means an
	// existing toolbox is being edited.
	String toolboxadd = (String) getProperty("TOOLBOXADD");
	if (toolboxadd.equals("vwp.false")) {
	    // OLDTOOLBOXSCOPE is only set when the edited node had a non-blank scope.
	    String toolboxscope = (String) getProperty("OLDTOOLBOXSCOPE");
	    
	    try {
		AdminMgmtScope mgmtScope = new AdminMgmtScope(null, toolboxscope);
		
		scopeCombo.setSelectedItem(mgmtScope.getMgmtScopeType());
		serverField.setText(mgmtScope.getMgmtServerNameWithPort());
		domainField.setText(mgmtScope.getMgmtDomainName());
		// Runs after the domain text is loaded, so a "file" scope clears that text again and locks
		// the field.
		setDefaults();
	    }
	    catch (Throwable ignored) {
		// If it fails, just leave the components as they are
	    }
	}
	else {
	    serverField.setText(localHostName);
	}	

        add(mainPanel, BorderLayout.CENTER);
	setHelpHTML(scopeHelp);
    }
    
    public boolean isSubStep() {
        return false;
    }
    
    public void reset() {
    }
   
  
    /**
     * The "file" scope type takes no domain, so its field is cleared and locked; any other type
     * unlocks the field but keeps its text. This assumes the combo has a selected item, since a
     * null selection would throw here.
     */
    private void setDefaults() { 	
	if (((String) scopeCombo.getSelectedItem()).equals("file")) {
	    
	    domainField.setText("");
	    domainField.setEnabled(false);
	    domainField.setEditable(false);
	}    
	else {
	    domainField.setEnabled(true);
	    domainField.setEditable(true);
	}	
    }
    
    public void start() {
	super.start();
	// Forward starts disabled and updateStatus below recomputes it from the current fields;
	// finishstate is set to true while this last step is shown.
	setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.canmoveforward", "vwp.false");
        setProperty("vwp.finishstate", "vwp.true");
	setDefaults();
	updateStatus();
	validate();
	repaint();	
    }
    
    /**
     * Returning false keeps the wizard on this step after an error dialog; moving back only clears
     * finishstate and always succeeds.
     */
    public boolean stop(boolean moveForward) {
        if (moveForward) {
	    String scopeTypeStr = (String) scopeCombo.getSelectedItem();
	    String serverStr = serverField.getText();
	    String domainStr = domainField.getText();
	    
	    if (serverStr == null || serverStr.trim().length() <= 0) {
		JOptionPane.showMessageDialog(this, 
                                              ImplResourceManager.getString("invalidserver"), 
                                              ImplResourceManager.getString("invalidservertitle"), 
                                              JOptionPane.ERROR_MESSAGE);
		return(false);
	    }
	    
	    // Builds "type:/server/" from the trimmed server; for example, type T, server " h:898 "
	    // and domain "dom" give "T:/h:898/dom".
	    String output = scopeTypeStr + ":/" + serverStr.trim() + "/";
	    if (domainStr == null || domainStr.trim().length() <= 0) {
		// With a blank domain, only "file" is accepted, and the server name is repeated as the
		// last part, so server "h" gives "file:/h/h".
		if (scopeTypeStr.equals("file")) {
		    output = output + serverStr.trim();
		}
		else {
		    JOptionPane.showMessageDialog(this, 
						  ImplResourceManager.getString("invaliddomain"), 
						  ImplResourceManager.getString("invaliddomaintitle"), 
						  JOptionPane.ERROR_MESSAGE);
		    return(false);
		}	    
	    }
	    else {
		output = output + domainStr.trim();		
	    }	    	    
	    // TOOLBOXSCOPE is the property the wizard's owner reads to build or update the node.
	    setProperty("TOOLBOXSCOPE", output);
	    // Assumes the enclosing wizard is a VOptionPane; hiding it ends the dialog once the scope
	    // is stored.
	    VOptionPane parent = (VOptionPane) getWizard();
	    parent.setVisible(false);	    
        } 
	else {
            setProperty("vwp.finishstate", "vwp.false");
        }
        return true;
    }
        
    /**
     * Unlike stop, this checks untrimmed lengths, so a server of only spaces still enables
     * forward, and stop then rejects it.
     */
    protected void updateStatus() {	
	boolean isStepEnterable = false;

	String scope = (String) scopeCombo.getSelectedItem();
	String server = serverField.getText();
	String domain = domainField.getText();

	if (scope != null) {

	    if (scope.equals("file")) {
		if ((server != null) && server.length() > 0) {
		    isStepEnterable = true;
		}
		else {		    
		    isStepEnterable = false;
		}
	    }
	    else {
		if ((server != null) && server.length() > 0 &&
		    (domain != null) && domain.length() > 0) {
		    isStepEnterable = true;
		}	
		else {
		    isStepEnterable = false;
		}
	    }	
	} 
	else {
	    isStepEnterable = false;
	}

	if (isStepEnterable) {
            setProperty("vwp.canmoveforward", "vwp.true");
        } 
	else {
            setProperty("vwp.canmoveforward", "vwp.false");
        }
    }
}
