/*
 * A wizard card that collects four password-aging day counts, each in a spin box, for the accounts
 * the multiple-user wizard creates. constructStep lays out a stack of label and spin box pairs
 * under an explanation. loadHelp attaches focus help to each spin box and has to run before start,
 * because start uses the info panel and overview listener that loadHelp sets. On a forward move,
 * stop checks that every value lies between 0 and 730, passes the four values to the wizard as
 * strings, and routes to "uidCard".
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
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

/**
 * Password options step of the multiple users wizard.
 *
 */
public class AdminMultiUserPassWordOpStep extends VWizardCard  {

    ResourceBundle bundle;
    VUserMgr theApp;
    private AdminMultiUserWiz	wiz;
    private JIntSpinBox keepSBox;
    private JIntSpinBox alertSBox;
    private JIntSpinBox changeSBox;
    private JIntSpinBox expireSBox;
    private ActionString actionString;
    /**
     * These bounds set the spin box ranges, but isPasswdSyntaxOK repeats 0 and 730 as literals, so
     * a change here has to be made there too.
     */
    private static final int MIN = 0;
    private static final int MAX = 730;
    private GenInfoPanel infoPanel;
    private UMgrContextHelpListener overviewHelpListener;
 
    /**
     * Initial capacity for the help id vector; loadHelp creates five listeners: four fields plus
     * the overview.
     */
    public static final int HELP_CACHE_SIZE = 5;

    /**
     *	Constructor
     */
    public AdminMultiUserPassWordOpStep(VUserMgr app, AdminMultiUserWiz wiz) {
        super();
        theApp = app;
        // The bundle must be set before setTitle and constructStep, because both read strings from
        // it.
        bundle = theApp.getResourceBundle();
        this.wiz = wiz;

        super.setTitle(ResourceStrings.getString(bundle,
	    "mu_wiz_passop_step"));
	constructStep();
    }

    /**
     *	Creates the GUI components.
     */
    public void constructStep() {
	GridBagLayout	gridbag = new GridBagLayout();
	JLabel		label;

	setLayout(gridbag);

	// Add explanation
	FlowArea fa = new FlowArea(ResourceStrings.getString(bundle,
	    "mu_wiz_passop_explain"));
	Constraints.constrain(this, fa, 0, 0, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
	    1.0, 0.0,
	    5, 5, 5, 5);
        
        // Add Sub panel
        JPanel passOpsArea = new JPanel();
           // The sub panel shares the card's GridBagLayout instance, which keeps constraints per
           // component.
           passOpsArea.setLayout(gridbag);

           // The 20 px left inset indents the whole option block beneath the explanation.
           Constraints.constrain(this, passOpsArea, 0, 1, 1, 1, 
	        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
	        1.0, 0.0,
		10, 20, 0, 5);

        // Add description
        JLabel description = 
	    new JLabel(ResourceStrings.getString(bundle,
		"mu_wiz_passop_title"));
	// Matches the explanation's text colour so the heading reads as part of it.
	description.setForeground(fa.getForeground());
	
	Constraints.constrain(passOpsArea, description, 0, 0, 1, 1, 
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 
	    1.0, 0.0, 0, 0, 0, 0);

        // Add "must change" days field
        label = new JLabel();
        setLabelMnemonic(label, "sol_pass_props_mustChange");
	// Labels sit on odd rows, indented 30 px, and each spin box sits on the even row just below
	// its label with a 3 px gap.
	Constraints.constrain(passOpsArea, label, 0, 1, 1, 1, 
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 
	    1.0, 0.0, 10, 30, 0, 0);

        // keepSBox is the field labelled by "sol_pass_props_mustChange"; stop passes it to the
        // wizard first.
        keepSBox = new JIntSpinBox(4, MIN, MAX);
        keepSBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        label.setLabelFor(keepSBox.getTextField());

	Constraints.constrain(passOpsArea, keepSBox, 0, 2, 1, 1,
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
	    3, 30, 0, 0);

        // Add alert days field
        label = new JLabel();
        setLabelMnemonic(label, "sol_pass_props_alert");
	Constraints.constrain(passOpsArea, label, 0, 3, 1, 1,
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
	    10, 30, 0, 0);

        alertSBox = new JIntSpinBox(4, MIN, MAX);
        alertSBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        label.setLabelFor(alertSBox.getTextField());

	Constraints.constrain(passOpsArea, alertSBox, 0, 4, 1, 1,
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
	    3, 30, 0, 0);

        // Add "can't change" days field
        label = new JLabel();
        setLabelMnemonic(label, "sol_pass_props_cantChange");
	Constraints.constrain(passOpsArea, label, 0, 5, 1, 1,
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
	    10, 30, 0, 0);

        // changeSBox is the field labelled by "sol_pass_props_cantChange"; its help id is
        // "utemp_add_passwd_options_reuse".
        changeSBox = new JIntSpinBox(4, MIN, MAX);
        changeSBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        label.setLabelFor(changeSBox.getTextField());

	Constraints.constrain(passOpsArea, changeSBox, 0, 6, 1, 1,
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
	    3, 30, 0, 0);

        // Add inactive days field
        label = new JLabel();
        setLabelMnemonic(label, "sol_pass_props_inactive");
	Constraints.constrain(passOpsArea, label, 0, 7, 1, 1,
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
	    10, 30, 0, 0);

        expireSBox = new JIntSpinBox(4, MIN, MAX);
        expireSBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        label.setLabelFor(expireSBox.getTextField());

	Constraints.constrain(passOpsArea, expireSBox, 0, 8, 1, 1,
	    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
	    3, 30, 0, 0);

        // This is just filler
        JPanel bottomPanel = new JPanel();
        // Filler row with weighty 1.0 takes the spare height and keeps the form at the top.
        Constraints.constrain(this, bottomPanel, 0, 3, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0,
            1.0, 0, 0 ,0 ,0);
    }

    /**
     * Check whether inputs are valid for change value, alert value...
     */
    public boolean isPasswdSyntaxOK() {
	// Returns false on the first value outside 0..730 inclusive. For example, 730 passes and 731
	// fails, whichever box holds it.
	if (keepSBox.getIntValue() < 0 ||
		keepSBox.getIntValue() > 730)
		return false;
	if (expireSBox.getIntValue() < 0 ||
		expireSBox.getIntValue() > 730)
		return false;
	if (changeSBox.getIntValue() < 0 ||
		changeSBox.getIntValue() > 730)
		return false;
	if (alertSBox.getIntValue() < 0 ||
		alertSBox.getIntValue() > 730)
		return false;
	return true;
    }

    public boolean isSubStep() {
        return false;
    }

    public void loadHelp() {
        // The shared helpIds vector goes to every listener and then to
        // ContextHelpListener.loadHelp.
        Vector helpIds = new Vector(HELP_CACHE_SIZE);
        infoPanel = wiz.getInfoPanel();
	UMgrContextHelpListener helpListener = 
		new UMgrContextHelpListener(theApp, helpIds, infoPanel,
		"utemp_add_passwd_options_change");
        // The listener is attached to the text field and both arrow buttons, so focusing any part
        // of the spin box shows the same help.
        keepSBox.getTextField().addFocusListener(helpListener);
        keepSBox.getDownButton().addFocusListener(helpListener);
        keepSBox.getUpButton().addFocusListener(helpListener);

	helpListener = 
		new UMgrContextHelpListener(theApp, helpIds, infoPanel,
		"utemp_add_passwd_options_notice");
        alertSBox.getTextField().addFocusListener(helpListener);
        alertSBox.getDownButton().addFocusListener(helpListener);
        alertSBox.getUpButton().addFocusListener(helpListener);

	helpListener = 
		new UMgrContextHelpListener(theApp, helpIds, infoPanel,
		"utemp_add_passwd_options_reuse");
        changeSBox.getTextField().addFocusListener(helpListener);
        changeSBox.getDownButton().addFocusListener(helpListener);
        changeSBox.getUpButton().addFocusListener(helpListener);

	helpListener = 
		new UMgrContextHelpListener(theApp, helpIds, infoPanel,
		"utemp_add_passwd_options_expires");
        expireSBox.getTextField().addFocusListener(helpListener);
        expireSBox.getDownButton().addFocusListener(helpListener);
        expireSBox.getUpButton().addFocusListener(helpListener);

	// Not attached to a field; start installs it on the info panel as the card's overview help.
	overviewHelpListener = 
		new UMgrContextHelpListener(theApp, helpIds, infoPanel,
		"uadd_multi_wiz_passwd_options_step");

	ContextHelpListener.loadHelp(helpIds);
    }

    /**
     * Does nothing, so entered values remain when the card is shown again.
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
        super.start();
        // Forward is always enabled here, because validation happens only in stop.
        setProperty("vwp.canmoveforward", "vwp.true");
        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.finishstate", "vwp.false");

        infoPanel.setFocusListener(overviewHelpListener, true);
    }

    public boolean stop(boolean forward) {
        // Moving backward skips validation and stores nothing.
        if (forward == false)
            return true;
	if (!isPasswdSyntaxOK()) {
	    new ErrorDialog(null,
	    ResourceStrings.getString(bundle, "er_valid_pwd_values"));
	    return false;
	}
	// Values go to the wizard as strings, in the order keep, alert, change, expire, and only after
	// every range check has passed.
	wiz.setPassOps( keepSBox.getStringValue(),
			alertSBox.getStringValue(),
			changeSBox.getStringValue(),
                        expireSBox.getStringValue());
        // Every successful forward move from this card goes to "uidCard".
        wiz.getManager().setNext(getManager().getCurrent(), "uidCard");
        return true;
    }

}
