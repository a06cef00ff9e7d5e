/*
 * Builds a panel that pairs a combo box of seven shell choices, labelled from the resource bundle,
 * with a text field used only for the last, custom entry. The combo's ShellListener enables the
 * field when the custom entry is picked, and blanks and disables it otherwise. pathName remembers
 * a typed path across such switches. getShellPath maps the selected index to a fixed
 * SolServicesAttr path, or to the field's text for the custom entry; setShellPath does the reverse
 * mapping and selects the matching entry.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.common.SolServicesAttr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * <p>
 * This class is a small panel containing a combo box which contains 
 * shell selections - also has a text field associated - this is to be
 * used in the template creation panel.
 *
 *
 */
public class ShellComboPanel extends JPanel {

    public static String OTHER_PATH = "";
    
    /**
     * Positions of the entries in the items array built in createGui. getShellPath, setShellPath
     * and ShellListener rely on the two orders agreeing, so adding a shell means changing both.
     */
    public static int BOURNE_INDEX = 0; 
    public static int C_INDEX = 1;
    public static int KORN_INDEX = 2;
    public static int BASH_INDEX = 3;
    public static int T_INDEX = 4;
    public static int  Z_INDEX = 5;
    public static int OTHER_INDEX = 6;

    private JComboBox shellCombo;
    private JTextField shellTextField;
    
    /**
     * Last custom path, restored into the text field each time the custom entry is shown again.
     */
    private String pathName = "";
    
    private ResourceBundle bundle;
    
    private static final Border emptyBorder = new EmptyBorder(0, 0, 0, 0);
    /**
     * Captured in createGui before setOtherHidden can swap in emptyBorder, so setOtherVisible
     * restores the field's original border.
     */
    private Border defaultBorder;
    
    public ShellComboPanel (ResourceBundle bundle) { 
	this.bundle = bundle;
	createGui ();    
    }
    
    private void createGui() {
	GridBagLayout gridBagLayout = new GridBagLayout();
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	setLayout(gridBagLayout);

	String bourn = ResourceStrings.getString(bundle, "sol_gen_props_bourn");
	String cshell = ResourceStrings.getString(bundle, "sol_gen_props_cshell");
	String ksh = ResourceStrings.getString(bundle, "sol_gen_props_ksh");
	String bash = ResourceStrings.getString(bundle, "sol_gen_props_bash");
	String tcsh = ResourceStrings.getString(bundle, "sol_gen_props_tcsh");
	String zsh = ResourceStrings.getString(bundle, "sol_gen_props_zsh");
	String other = ResourceStrings.getString(bundle, "sol_gen_props_other");

	// The order here fixes the index constants: Bourne at 0 through the custom entry at 6.
	String items[] = {bourn, cshell, ksh, bash, tcsh, zsh, other};
	
	shellCombo = new JComboBox(items);
	shellCombo.addActionListener(new ShellListener());
	shellTextField = new JTextField(13);
	shellTextField.setPreferredSize(shellTextField.getMinimumSize());
	
	// save off the default border once
	defaultBorder = shellTextField.getBorder();
	
	// set the index to Bourne Shell
	shellCombo.setSelectedIndex(0);
	
	Constraints.constrain(this, shellCombo, 0, 0,
	    1, 1, 
	    GridBagConstraints.NONE,
	    GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);	

	Constraints.constrain(this, shellTextField, 1, 0,
	    1, 1, 
	    GridBagConstraints.NONE,
	    GridBagConstraints.WEST, 1.0, 0.0, 0, 5, 0, 0);
	
    }
    
    public JComboBox getShellCombo () {
	return shellCombo;
    }

    /**
     * Each built-in index returns its constant path; for example, index 2 gives KORN_PATH. Any
     * other index, normally OTHER_INDEX, returns the field text as typed, which can be empty.
     */
    public String getShellPath () {
	if (shellCombo.getSelectedIndex() == BOURNE_INDEX)
	    return SolServicesAttr.BOURNE_PATH;
	if (shellCombo.getSelectedIndex() == C_INDEX) 
	    return SolServicesAttr.CSHELL_PATH;
	if (shellCombo.getSelectedIndex() == KORN_INDEX) 
	    return SolServicesAttr.KORN_PATH;
	if (shellCombo.getSelectedIndex() == BASH_INDEX) 
	    return SolServicesAttr.BASH_PATH;
	if (shellCombo.getSelectedIndex() == T_INDEX) 
	    return SolServicesAttr.TSHELL_PATH;
	if (shellCombo.getSelectedIndex() == Z_INDEX) 
	    return SolServicesAttr.ZSHELL_PATH;
	else return shellTextField.getText();
    }
    
    public JTextField getShellTextField () {
	return shellTextField;
    }
    
    
    class ShellListener implements ActionListener {
	public void actionPerformed (ActionEvent e) {
	    
	    if (e.getSource() == shellCombo) {
		if (shellCombo.getSelectedIndex() == OTHER_INDEX) {
		    setOtherVisible();
		} else {
		    setOtherHidden();
		}
	    }
	}
    }
    
    /**
     * Saves non-empty text into pathName before clearing, so hiding an already empty field keeps
     * the remembered path. The field is then made borderless, transparent, empty and disabled, and
     * the panel is laid out and repainted.
     */
    private void setOtherHidden () {
	if (!shellTextField.getText().equals(""))
	    pathName = shellTextField.getText();
	shellTextField.setBorder(emptyBorder);
	shellTextField.setOpaque(false);
	shellTextField.setText("");	
	shellTextField.setEnabled(false);
	invalidate();
	validate();
	repaint();
    }
    
    private void setOtherVisible () {
	shellTextField.setBorder(defaultBorder);
	shellTextField.setOpaque(true);
	shellTextField.setText(pathName);
	shellTextField.setEnabled(true);
	invalidate();
	validate();
	repaint();    
    }
    
    /**
     * path must be non-null, since it is compared with equals. Matching is exact, so a known shell
     * spelled differently, such as with a trailing slash, selects the custom entry. For example,
     * an unlisted path selects index 6, shows the field and puts the path in it.
     */
    public void setShellPath(String path) {
	pathName = path;
	if (path.equals(SolServicesAttr.BOURNE_PATH)) {
	    shellCombo.setSelectedIndex(BOURNE_INDEX);
	    setOtherHidden();
	} else if (path.equals(SolServicesAttr.CSHELL_PATH)) {
	    shellCombo.setSelectedIndex(C_INDEX);
	    setOtherHidden();
	} else if (path.equals(SolServicesAttr.KORN_PATH)) {
	    shellCombo.setSelectedIndex(KORN_INDEX);
	    setOtherHidden();
	} else if (path.equals(SolServicesAttr.BASH_PATH)) {
	    shellCombo.setSelectedIndex(BASH_INDEX);
	    setOtherHidden();
	} else if (path.equals(SolServicesAttr.TSHELL_PATH)) {
	    shellCombo.setSelectedIndex(T_INDEX);
	    setOtherHidden();
	} else if (path.equals(SolServicesAttr.ZSHELL_PATH)) {
	    shellCombo.setSelectedIndex(Z_INDEX);
	    setOtherHidden();
	} else {
	    shellCombo.setSelectedIndex(OTHER_INDEX);
	    setOtherVisible();
	    // Sets the text again after setOtherVisible, so the field shows path whatever pathName
	    // holds by then.
	    shellTextField.setText(path);
	}
    }
}
