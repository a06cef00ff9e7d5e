/*
 * Builds a non-modal dialog where the administrator picks a default user template and chooses
 * whether deleting an account also removes its home directory and mailbox. The choices are saved
 * through a PersistenceAgent under a key made of USER_POLICIES followed by the identity name of
 * the tool infrastructure. The constructor creates the agent and key, lays out the form, then
 * calls getPolicies to load any stored UserPoliciesObj into the controls. OK runs setPolicies to
 * store a fresh object and then closes; Cancel only closes. The agent, key and application are
 * static, so getUserPoliciesObj and renameUserPolicyKey reach stored data only after a dialog has
 * been constructed, and they return null or do nothing while the agent is null.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.management.viper.services.PersistenceAgent;
import com.sun.management.viper.services.PersistenceException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UserPoliciesDlg extends AdminDialog {

    /**
     * Common prefix of every policy key; both the constructor and renameUserPolicyKey append a
     * name to it.
     */
    public static String USER_POLICIES = "Sun.SolarisMgt.4_0.UserPolices.";

    private JPanel userPolPanel;

    private ActionString actionString;

    private JComboBox templateCombo;

    private JCheckBox delHomeDirCheckBox;
    private JCheckBox delMailboxCheckBox;

    private JButton okButton;
    private JButton cancelButton;

    private GenInfoPanel infoPanel;

    private JPanel blankPanel;

    /**
     * Static so that the static helpers can report errors; each new dialog overwrites it.
     */
    private static VUserMgr theApp;

    private ResourceBundle bundle;

    /**
     * Shared by all instances and static helpers; stays null when the constructor cannot create
     * it, and loading and storing are then skipped.
     */
    private static PersistenceAgent pa = null;

    private static final String version = "4.0-dev";

    /**
     * Key for the current identity, set by the constructor and read by getPolicies, setPolicies
     * and getUserPoliciesObj.
     */
    private static String policyName;

    public UserPoliciesDlg(VUserMgr app) {
        // A single-space title is passed here and replaced from the bundle on the next lines.
        super(app.getFrame(), " ", false);

	UserPoliciesDlg.theApp = app;

        this.bundle = app.getResourceBundle();
	this.setTitle(ResourceStrings.getString(bundle, "user_pol_title"));

        this.infoPanel = this.getInfoPanel();
	// Reset first, so that a failed construction leaves null rather than an agent from an earlier
	// dialog.
	pa = null;
	try {
	    pa = new PersistenceAgent(app.getToolInfrastructure());
	} catch ( PersistenceException pe ) {
	} catch ( Exception e ) { }

	String hostName = app.getToolInfrastructure().getIdentity().getName();

	// For an identity named admin, the key becomes the USER_POLICIES prefix followed directly by
	// admin, with no separator added.
	policyName = new StringBuffer(USER_POLICIES).append(hostName).toString();
        this.blankPanel = getRightPanel();

	blankPanel.setLayout(new BorderLayout());
        blankPanel.add("Center", createUserPolPanel());

	//set the form according to stored prefs.
	getPolicies();

        this.okButton = getOKBtn();
        this.okButton.addActionListener(new OKCancelButtonListener());

        this.cancelButton = getCancelBtn();
        this.cancelButton.addActionListener(new OKCancelButtonListener());

        // Packing must come before the centering below, because getSize only reports the real
        // dialog size after layout.
        this.pack();

	// context-sensitive help
	Vector pairs = new Vector(2 + 4 + templateCombo.getItemCount());

	app.addHelpListener(templateCombo, new UMgrContextHelpListener(app, pairs,
	       infoPanel, "uprefs_template"));

	delHomeDirCheckBox.addFocusListener(new UMgrContextHelpListener(app, pairs,
	       infoPanel, "uprefs_homedir"));
	delMailboxCheckBox.addFocusListener(new UMgrContextHelpListener(app, pairs,
	       infoPanel, "uprefs_mailbox"));

	this.setDefaultFocusListener(new UMgrContextHelpListener(app, pairs,
	       infoPanel, "uprefs"), true);

        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog on the screen; for example, a 1280x1024 screen and a 400x300 dialog
        // give a location of (440, 362).
        setLocation(d.width / 2 - getSize().width / 2 , d.height / 2 - getSize().height / 2);

	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		   // Closing the window discards the form without storing anything, the same as Cancel.
		   dispose();
		}});

    }

    /**
     * Lays out a two-column grid in this order: account-creation heading, template label with
     * combo, deletion heading, home-directory checkbox, second heading, mailbox checkbox.
     */
    private JPanel createUserPolPanel() {
	int row = 0;
	int col = 0;

	this.userPolPanel = new JPanel();
	userPolPanel.setLayout(new GridBagLayout());

	// Add a label component
	JLabel l = new JLabel(ResourceStrings.getString(bundle, "user_pol_acct_creation"));
	Constraints.constrain(userPolPanel, l, col, row, 1, 1,
				GridBagConstraints.NONE,
				GridBagConstraints.WEST,
				0.0, 0.0,
				12, 12, 0, 0);
	row++;

	// Add a combo box to allow choosing a default template
	JLabel l1 = new JLabel();

	initLabel(l1, "user_pol_def_templ");

	Constraints.constrain(userPolPanel, l1, col, row, 1, 1,
				GridBagConstraints.NONE,
				GridBagConstraints.WEST,
				0.0, 0.0,
				12, 24, 0, 0);

        // The template list is fetched from the user manager only when the application cache is
        // empty, and it is cached after that; if the fetch throws, the error is reported and the
        // combo falls back to the none entry.
        Vector allTempls = theApp.getAllTemplsCache();

	if (allTempls == null) {
	    try {
               allTempls = theApp.getUserMgr().getAllTemplates();
	       theApp.setAllTemplsCache(allTempls);
	    } catch (AdminException aex) {
	        theApp.reportErrorException(aex);
	    } 
	}
     
	String[] items = null;
	int i = 0;
	// With templates named b and a, items becomes {b, a}, and the sort below turns it into {a, b}.
	if (allTempls != null && !allTempls.isEmpty()) {
            items = new String[allTempls.size()];
	    for (Enumeration e = allTempls.elements() ; e.hasMoreElements() ;i++) {
		items[i] = ((TemplateObj) e.nextElement()).getTName();
	    }
        } else {
	    // put 'none' in the list
	    items = new String[1];
	    items[0] = ResourceStrings.getString(bundle, "templ_none");
	}
	// Sorting happens before the combo is built, so the first alphabetical template is the default
	// selection when no stored policy applies.
	Sort.sort(items);
	this.templateCombo = new JComboBox(items);
	l1.setLabelFor(templateCombo);

	Constraints.constrain(userPolPanel, templateCombo, col+1, row, 1, 1,
				GridBagConstraints.NONE,
				GridBagConstraints.WEST,
				1.0, 0.0,
				12, 12, 0, 0);
	row++;

	// Add a label
	JLabel l2 = new JLabel(ResourceStrings.getString(bundle, "user_pol_del_userrole"));
	Constraints.constrain(userPolPanel, l2, col, row, 2, 1,
				GridBagConstraints.NONE,
				GridBagConstraints.WEST,
				1.0, 0.0,
				12, 12, 0, 0);
	row++;
	// Add a checkbox to delete home dir
	actionString = new ActionString(bundle, "user_pol_del_homedir");
	delHomeDirCheckBox = new JCheckBox(actionString.getString(), false);
	delHomeDirCheckBox.setMnemonic(actionString.getMnemonic());
	Constraints.constrain(userPolPanel, delHomeDirCheckBox, col, row, 2, 1,
				GridBagConstraints.NONE,
				GridBagConstraints.WEST,
				0.0, 0.0,
				5, 24, 0, 0);
	row++;
	// Add a label
	JLabel l3 = new JLabel(ResourceStrings.getString(bundle, "user_pol_del_user"));
	Constraints.constrain(userPolPanel, l3, col, row, 2, 1,
				GridBagConstraints.NONE,
				GridBagConstraints.WEST,
				0.0, 0.0,
				12, 12, 0, 0);
	row++;
	// Add a checkbox to delete mailbox
	actionString = new ActionString(bundle, "user_pol_del_mailbox");
	delMailboxCheckBox = new JCheckBox(actionString.getString(), false);
	delMailboxCheckBox.setMnemonic(actionString.getMnemonic());
	// A vertical weight of 1.0 on the last row takes up the spare height and keeps the form at the
	// top of the panel.
	Constraints.constrain(userPolPanel, delMailboxCheckBox, col, row, 1, 1,
				GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST,
				0.0, 1.0,
				5, 24, 0, 0);

	return userPolPanel;
    }

    /**
     * Loads the stored policy into the controls. A null template name keeps the current combo
     * selection. Because the combo is not editable, setSelectedItem ignores a name that is no
     * longer in the list. When nothing is stored or the restore fails, the controls keep their
     * defaults: the first sorted item, with both boxes unchecked.
     */
    private void getPolicies() {
	UserPoliciesObj polObj;
        try {
	   polObj = (pa == null) ? null : (UserPoliciesObj) pa.restore(policyName);
	   if (polObj != null) {
	      if (polObj.getDefaultUserTemplateName() != null) {
		String defaultTemplateName = polObj.getDefaultUserTemplateName();
		templateCombo.setSelectedItem(defaultTemplateName);
	      }
     	      delHomeDirCheckBox.setSelected(polObj.getRemHomeDir());
	      delMailboxCheckBox.setSelected(polObj.getRemMailbox());
         
	   }
	} catch (PersistenceException pe) {
	}
    }

    /**
     * Static read of the stored policy for the key set by the last constructed dialog. A
     * PersistenceException yields null silently; any other exception, such as a failed cast of the
     * restored object, is reported through the application and also yields null.
     */
    public static UserPoliciesObj getUserPoliciesObj() {

	UserPoliciesObj polObj = null;
        try {
	   polObj = (pa == null) ? null : (UserPoliciesObj) pa.restore(policyName);
	} catch ( PersistenceException pe ) {
	} catch ( Exception e ) { 
	    theApp.reportErrorException(e);
        }
	return polObj;
    }

    /**
     * Reuses the shared actionString field as scratch, so its value after layout is whatever key
     * was loaded last.
     */
    private void initLabel(JLabel label, String labelKey) {
        actionString = new ActionString(bundle, labelKey);
	label.setText(actionString.getString());
	label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    /**
     * Copies the policy stored under the old name's key to a key for the new name, using the same
     * version constant; the entry under the old key is left in place, and nothing happens when no
     * policy is stored or the agent is null.
     */
    public static void renameUserPolicyKey(String olduserName, String newUserName) {
	UserPoliciesObj polObj = null;
	String oldPolicyName = new StringBuffer(USER_POLICIES).append(olduserName).toString();
	String newPolicyName = new StringBuffer(USER_POLICIES).append(newUserName).toString();

        try {
   	    polObj = (pa == null) ? null : (UserPoliciesObj) pa.restore(oldPolicyName);
	    if (polObj != null) {
	        pa.store(polObj, version, newPolicyName);
    	    } 
	} catch (PersistenceException pe) { }
    }

    /**
     * Always stores a fresh object built from the current controls, replacing whatever was stored
     * under the key. When no templates exist, the localized none entry is saved as the template
     * name. Store failures are dropped.
     */
    private void setPolicies() {
	if (pa != null) { 

	    UserPoliciesObj polObj = new UserPoliciesObj();
	    polObj.setDefaultUserTemplateName((String)templateCombo.getSelectedItem());
	    polObj.setRemHomeDir(delHomeDirCheckBox.isSelected());
	    polObj.setRemMailbox(delMailboxCheckBox.isSelected());

  	    try {
                pa.store(polObj, version, policyName);
    	    } catch (PersistenceException pe) { }
        }
    }
     
    //The listener for ok and cancel buttons
    class OKCancelButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                // Sources are compared by identity; any source other than the OK button is handled
                // as Cancel.
                if (event.getSource() == okButton) {

                    setPolicies();
                    dispose();

                }
                else {
                    //else the cancel button was pressed, dispose dialog
                    dispose();
                }
            }
            catch(Exception e) {
                // An exception from storing or disposing is traced and shown in an error dialog,
                // and the dialog stays open if dispose did not run.
                AdminCommonTools.CMN_TraceStack(1, e);
                ErrorDialog errorDialog = new ErrorDialog(theApp.getFrame(),
                                                          e.getLocalizedMessage());

            }
        }

    } //end of OKCancelButtonListener

} //end of class
