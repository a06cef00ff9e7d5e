/*
 * A wizard card that collects how many user accounts to generate, the name prefix, the starting
 * number and one description shared by all of them. The constructor builds the form once through
 * constructStep, and a listener on the prefix field calls updateStatus on every edit so the
 * forward button tracks whether a prefix exists. loadHelp has to run before start, because start
 * reads infoPanel and overviewHelpListener, which only loadHelp sets. Moving forward runs stop,
 * which validates the inputs, checks the last name that will be generated, and then writes the
 * values into the wizard with an increment of 1.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Number of Add Automatic Multiple Users GUI 
 */

public class AdminMultiUserNumUsersStep extends VWizardCard {
    VUserMgr theApp;
    ResourceBundle bundle;
    private AdminMultiUserWiz	wiz;
    private JTextField prefixField;
    private JIntSpinBox numUsersField;
    private JIntSpinBox suffixField;
    private JTextField descriptionField;
    /**
     * Reused by every setLabelMnemonic call, so after construction it holds only the last label's
     * text and mnemonic.
     */
    private ActionString actionString;
    private GenInfoPanel infoPanel;
    private UMgrContextHelpListener overviewHelpListener;

    /**
     * Initial capacity for the help id vector; loadHelp creates exactly five listeners: count,
     * start number, prefix, description and overview.
     */
    public static final int HELP_CACHE_SIZE = 5;

    public AdminMultiUserNumUsersStep(VUserMgr app, AdminMultiUserWiz wiz) {
        super();
        theApp = app;
        // The bundle must be set before setTitle and constructStep, because both look up strings
        // in it.
        bundle = theApp.getResourceBundle();
        this.wiz = wiz;
        super.setTitle(ResourceStrings.getString(bundle,
            "mu_wiz_gennames_step"));
        constructStep();
    }

    public void constructStep() {
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        JLabel label;

        // Add explanation
        FlowArea explanation = new FlowArea(ResourceStrings.getString(bundle,
                "mu_wiz_prefix_name_explain"));
        Constraints.constrain(this, explanation, 0, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0,
            0.0, 5, 5, 5, 5);

        JPanel prefixArea = new JPanel();
        // The sub panel reuses the card's GridBagLayout instance; GridBagLayout keeps constraints
        // per component, so one instance can lay out both containers.
        prefixArea.setLayout(gridbag);

        Constraints.constrain(this, prefixArea, 0, 1, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0,
            0.0,
            10, 5, 5, 5); // tblrpad: large top, others same

        label = new JLabel();
        setLabelMnemonic(label, "mu_wiz_num_users");
        Constraints.constrain(prefixArea, label, 0, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
            5, 10, 0, 0);
        numUsersField = new JIntSpinBox(8, 1, 5000);
        // The count field starts at 5 and the start number field starts at 1, so stop can pass
        // without the user touching them.
        numUsersField.getTextField().setText("5");
        numUsersField.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        // Pinning the minimum to the preferred size keeps GridBagLayout from shrinking the field
        // to nothing when the window is narrow.
        numUsersField.setMinimumSize(numUsersField.getPreferredSize());
        label.setLabelFor(numUsersField.getTextField());
        Constraints.constrain(prefixArea, numUsersField, 1, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0,
            0.0, 5, 10, 0, 5);

        label = new JLabel();
        setLabelMnemonic(label, "mu_wiz_prefix");
        Constraints.constrain(prefixArea, label, 0, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
            10, 10, 0, 0);
        prefixField = new JTextField(8);
        label.setLabelFor(prefixField);
        // Keep the minimum size at the preferred size
        prefixField.setMinimumSize(prefixField.getPreferredSize());
        Constraints.constrain(prefixArea, prefixField, 1, 1, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0,
            0.0, 10, 10, 0, 5);

        label = new JLabel();
        setLabelMnemonic(label, "mu_wiz_suffix");
        Constraints.constrain(prefixArea, label, 0, 2, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
            10, 10, 0, 0);
        suffixField = new JIntSpinBox(8, 1, 5000);
        suffixField.getTextField().setText("1");
        suffixField.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        label.setLabelFor(suffixField.getTextField());
        suffixField.setMinimumSize(suffixField.getPreferredSize());
        Constraints.constrain(prefixArea, suffixField, 1, 2, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0,
            0.0, 10, 10, 0, 5);

        label = new JLabel();
        setLabelMnemonic(label, "description_forall");
        Constraints.constrain(prefixArea, label, 0, 3, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
            10, 10, 0, 0);

        // Empty panel in column 2, rows 0 to 2, with weightx 2.0 takes up most of the spare width
        // so the short fields stay next to their labels.
        Constraints.constrain(prefixArea, new JPanel(), 2, 0, 1, 3,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 2.0, 1.0,
            10, 10, 0, 0);

        descriptionField = new JTextField(15);
        label.setLabelFor(descriptionField);
        descriptionField.setMinimumSize(descriptionField.getPreferredSize());
        // The description spans columns 1 and 2, so it stretches across the filler column and gets
        // more width than the other fields.
        Constraints.constrain(prefixArea, descriptionField, 1, 3, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0,
            0.0, 10, 10, 5, 5);

        // This is just filler
        JPanel bottomPanel = new JPanel();
        // Filler row with weighty 1.0 takes all the spare height, which keeps the form at the top
        // of the card.
        Constraints.constrain(this, bottomPanel, 0, 2, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0,
            1.0, 0, 0, 0, 0);

        // Inserts, removals and attribute changes all go through insertUpdate to updateStatus, so
        // any edit to the prefix re-checks forward navigation.
        prefixField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent event) {
                insertUpdate(event);
            }

            public void insertUpdate(DocumentEvent event){
                updateStatus();
            }

            public void removeUpdate(DocumentEvent event) {
                insertUpdate(event);
            }
        });
    }

    public boolean isSubStep() {
        return false;
    }
    public void loadHelp() {
        // The same helpIds vector goes to every listener and then to ContextHelpListener.loadHelp.
        Vector helpIds = new Vector(HELP_CACHE_SIZE);
        infoPanel = wiz.getInfoPanel();

        // set help listener on the number of users field
        UMgrContextHelpListener helpListener = new UMgrContextHelpListener(theApp, helpIds, infoPanel,
                "uadd_multitemp_num");
        // For each spin box, the listener is attached to the text field and to both arrow buttons,
        // so the help shows whichever part takes focus.
        numUsersField.getTextField().addFocusListener(helpListener);
        numUsersField.getDownButton().addFocusListener(helpListener);
        numUsersField.getUpButton().addFocusListener(helpListener);

        // set help listener on the start number field  
        helpListener = 
                new UMgrContextHelpListener(theApp, helpIds, infoPanel,
                "uadd_multitemp_start_num");
        suffixField.getTextField().addFocusListener(helpListener);
        suffixField.getDownButton().addFocusListener(helpListener);
        suffixField.getUpButton().addFocusListener(helpListener);

        // set help listener on the prefix field
        helpListener = 
                new UMgrContextHelpListener(theApp, helpIds, infoPanel,
                "uadd_multitemp_prefix");
        prefixField.addFocusListener(helpListener);

        // set help listener on the description field
        helpListener = 
                new UMgrContextHelpListener(theApp, helpIds, infoPanel,
                "uadd_multitemp_descript");
        descriptionField.addFocusListener(helpListener);

        // This listener is not attached to any field; start installs it on the info panel as the
        // card's overview help.
        overviewHelpListener = 
                new UMgrContextHelpListener(theApp, helpIds, infoPanel,
                "uadd_multi_wiz_generate_step");

        ContextHelpListener.loadHelp(helpIds);

    }

    /**
     * Does nothing, so entered values persist when the card is shown again.
     */
    public void reset() {
    }

    private void setLabelMnemonic(JLabel label, String key) {
        actionString = new ActionString(bundle, key);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    /**
     *	Perform operations when the card becomes visible
     */
    public void start() {
        super.start(); // leave this at the beginning
        numUsersField.requestFocus();
        // The document listener fires only on edits, so the forward state is set here for whatever
        // prefix the field already holds.
        updateStatus();
        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.finishstate", "vwp.false");
        // Moving back from this card always goes to "selectMethodCard".
        getManager().setPrevious(getManager().getCurrent(), "selectMethodCard");

        infoPanel.setFocusListener(overviewHelpListener, true);
    }

    /**
     *	Perform operations before moving to next card
     */
    public boolean stop(boolean forward) {
	// Moving backward skips all validation and always returns true.
	if (forward) {
	    String numstr = numUsersField.getStringValue();
	    if (numstr == null || numstr.length() == 0) {
		new ErrorDialog(null,
		    ResourceStrings.getString(bundle,
			"mu_wiz_bad_number"));
		return false;
	    } else {
		int num = Integer.parseInt(numstr);
		// Rejects "0" and negative counts with a separate message from the empty case.
		if (num <= 0) {
		    new ErrorDialog(null,
			ResourceStrings.getString(bundle,
			"mu_wiz_bad_number2"));
		    return false;
		}
	    }
            String text = prefixField.getText();
            // Trimming rejects a prefix made only of spaces, even though updateStatus enabled
            // forward for it.
            if (text == null || text.trim().length() <= 0) {
                new ErrorDialog(null,
                    ResourceStrings.getString(bundle, "mu_wiz_bad_prefix"));
                return false;
            }
	    String suffix = suffixField.getStringValue();
	    if (suffix == null || suffix.length() == 0) {
		new ErrorDialog(null,
		    ResourceStrings.getString(bundle,
			"mu_wiz_bad_suffix"));
		return false;
	    } else {
		int startNum = Integer.parseInt(suffix);
		if (startNum <= 0) {
		    new ErrorDialog(null,
			ResourceStrings.getString(bundle,
			    "mu_wiz_bad_suffix2"));
		    return false;
		}
	    }
            // Check the name of the last user that will be generated
            String lastName = text +
                (Integer.parseInt(suffix) + (1) * (Integer.parseInt(numstr) - 1));
            // The numbers only grow, so the last name has the most digits and is the one most
            // likely to fail the name check. Example: prefix "user", start 10, count 5 gives 10 +
            // 1 * (5 - 1) = 14, so "user14" is checked.
            if (!CheckSyntax.isNameOK(lastName)) {
                new ErrorDialog(null, CheckSyntax.getErrorString());
                return false;
            }
            String desc = descriptionField.getText();
            // An empty description still goes through the length check rather than being skipped.
            if (!CheckSyntax.isDescLenOK(desc)) {
                new ErrorDialog(null, CheckSyntax.getErrorString());
                return false;
            }
	    // The wizard is updated only after every check has passed. The increment is fixed at 1,
	    // matching the factor used to build lastName.
	    wiz.setAddType(MultiUserXferObj.AMU_USER_NAME_PREFIX);
	    wiz.setNumUsers(Integer.parseInt(numstr));
	    wiz.setPrefix(text);
	    wiz.setSuffix(Integer.parseInt(suffix));
	    wiz.setIncrement(1);
	    wiz.setDescription(desc);
	    // The next card is set only on a successful forward move.
	    getManager().setNext(getManager().getCurrent(), "acctInfoCard");
	}
	return true;
    }

    /**
     * Checks only for an empty string, without trimming; stop does the stricter blank check.
     */
    private void updateStatus() {
        String alias = prefixField.getText();
        if (alias == null || alias.length() == 0) {
	    setProperty("vwp.canmoveforward", "vwp.false");
        } else {
	    setProperty("vwp.canmoveforward", "vwp.true");
        }
    }

}
