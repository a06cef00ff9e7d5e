/*
 * Builds the multi-user wizard card where the administrator chooses between letting each new user
 * set a password at first login and typing one password now for all of them. The constructor lays
 * out the card through constructStep, and RadioBtnListener switches both password fields and their
 * labels on or off together. Because start hands overviewHelpListener to infoPanel, and both are
 * assigned in loadHelp, loadHelp has to run before start. When moving forward, stop checks the
 * typed values, stores the result in the shared wizard and, only when a password was entered,
 * points the flow at "passwdOpCard".
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

public class AdminMultiUserPassWordStep extends VWizardCard {

    VUserMgr theApp;

    ResourceBundle bundle;

    /**
     * Shared wizard state: it receives the chosen password and supplies the help info panel and
     * the card manager used in stop.
     */
    private AdminMultiUserWiz wiz; // the referance to WIZ object

    private JPanel innerPanel; // contains radio buttons and labels

    private JPanel passwdPanel; // contains the password fields

    private JRadioButton enterAtLoginRBtn; // login radio btn

    private JLabel enterAtLoginLabel; // login label

    private JRadioButton enterNowRBtn; // password radio btn

    private JPasswordField passwdField; // password field to enter password

    private JPasswordField confPasswdField; // field for confirmation password

    // name label for passwd
    private JLabel passwdLabel;

    // name label for confirmed password
    private JLabel confPasswdLabel;

    /**
     * Scratch holder that setButtonMnemonic and setLabelMnemonic overwrite on each call, so it
     * holds only the key most recently loaded.
     */
    private ActionString actionString;

    // general info panel -- contains the help
    private GenInfoPanel infoPanel;

    private UMgrContextHelpListener overviewHelpListener;

    /**
     * Initial capacity of the help vector in loadHelp, which builds four listeners: radio,
     * password, confirmation and overview.
     */
    public static final int HELP_CACHE_SIZE = 4;

    public AdminMultiUserPassWordStep(VUserMgr app_,
	    AdminMultiUserWiz wiz_) {
        this.theApp = app_;
        this.bundle = theApp.getResourceBundle();
        this.wiz = wiz_;

        super.setTitle(ResourceStrings.getString(bundle,
		    "mu_wiz_password_step"));
        // Every component is created here in the constructor, so the fields used by loadHelp,
        // start and stop are already set when the wizard calls them.
        constructStep();
    }

    public void constructStep() {

        GridBagLayout g = new GridBagLayout();
        setLayout(g);

        FlowArea f = new FlowArea(
                ResourceStrings.getString(bundle, "mu_wiz_pass_explain"));

        Constraints.constrain(this, f, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 5);

        innerPanel = new JPanel();
        innerPanel.setLayout(g);
        Constraints.constrain(this, innerPanel, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.WEST, 1.0, 0.0, 10, 20, 0, 5);

        enterAtLoginRBtn = new JRadioButton();
        setButtonMnemonic(enterAtLoginRBtn, "mu_wiz_pass_set");

        enterAtLoginRBtn.setSelected(true);
        Constraints.constrain(innerPanel, enterAtLoginRBtn, 0, 0, 1,
                1, GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, 1.0, 0.0, 5, 5, 0, 0);

        // the label
        enterAtLoginLabel = new JLabel();
        setLabelMnemonic(enterAtLoginLabel, "au_wiz_password_logon");

        // The label copies the radio button's foreground so its text has the same colour as the
        // button's own text.
        enterAtLoginLabel.setForeground(enterAtLoginRBtn.getForeground());
        Constraints.constrain(innerPanel, enterAtLoginLabel, 0, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 30, 0, 0);

        enterNowRBtn = new JRadioButton();
        setButtonMnemonic(enterNowRBtn, "mu_wiz_pass_use");

        enterNowRBtn.setSelected(true);
        Constraints.constrain(innerPanel, enterNowRBtn, 0, 2, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, 1.0, 0.0, 10, 5, 0, 0);

        JLabel enterNow = new JLabel();
        setLabelMnemonic(enterNow, "au_wiz_password_logon2");
        enterNow.setForeground(enterNowRBtn.getForeground());
        Constraints.constrain(innerPanel, enterNow, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 30, 0, 0);

        // make a button group and add the radio buttons to this group
        ButtonGroup passwdOp = new ButtonGroup();
        // ButtonGroup keeps the first selected button it receives and deselects any later one that
        // is also selected. enterAtLoginRBtn is added first and stays selected, while
        // enterNowRBtn, marked selected above, is cleared. This matches the read-only password
        // fields and disabled labels set further down.
        passwdOp.add(enterAtLoginRBtn);
        passwdOp.add(enterNowRBtn);

        // One listener serves both buttons and tells them apart by the event source.
        RadioBtnListener radioAction = new RadioBtnListener();
        enterAtLoginRBtn.addActionListener(radioAction);
        enterNowRBtn.addActionListener(radioAction);

        // create the panel for password and confirmed password
        passwdPanel = new JPanel();
        passwdPanel.setLayout(new GridBagLayout());
        Constraints.constrain(this, passwdPanel, 0, 2, 1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.WEST, 1.0, 0.0, 5, 20, 5, 5);

        // label for password
        passwdLabel = new JLabel();
        setLabelMnemonic(passwdLabel, "au_wiz_user_pw1");

        passwdLabel.setEnabled(false);
        Constraints.constrain(passwdPanel, passwdLabel, 0, 0, 1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST, 1.0, 0.0, 0, 30, 0, 0);

        // the password field
        passwdField = new JPasswordField(10);
        // Setting the minimum to the preferred size stops GridBagLayout from shrinking the field
        // to nothing when the card is narrower than preferred.
        passwdField.setMinimumSize(passwdField.getPreferredSize());
        passwdField.setFont(Constants.PASSWORD_VALUE_FONT);
        // The fields start read-only, and their labels disabled, to match the at-login default.
        // RadioBtnListener makes them editable when enterNowRBtn is chosen.
        passwdField.setEditable(false);
        passwdLabel.setLabelFor(passwdField);
        Constraints.constrain(passwdPanel, passwdField, 0, 1, 1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST, 1.0, 0.0, 3, 30, 0, 0);

        // Label for the confirmed password
        confPasswdLabel = new JLabel();
        setLabelMnemonic(confPasswdLabel, "au_wiz_user_pw2");

        confPasswdLabel.setEnabled(false);
        Constraints.constrain(passwdPanel, confPasswdLabel, 0, 2, 1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST, 1.0, 0.0, 5, 30, 0, 0);

        // the confirmed password field
        confPasswdField = new JPasswordField(10);
        confPasswdField.setMinimumSize(confPasswdField.getPreferredSize());
        confPasswdField.setFont(Constants.PASSWORD_VALUE_FONT);
        confPasswdField.setEditable(false);
        confPasswdLabel.setLabelFor(confPasswdField);
        Constraints.constrain(passwdPanel, confPasswdField, 0, 3, 1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST, 1.0, 0.0, 3, 30, 0, 0);
        
        // Empty filler in row 3 with weighty 1.0 takes all spare vertical space, which keeps the
        // rows above pinned to the top.
        Constraints.constrain(this, new JPanel(), 0, 3, 1, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
    }

    public boolean isSubStep() {
        return false;
    }

    /**
     * Each listener is built with the same helpVec, and ContextHelpListener.loadHelp then takes
     * the whole vector once, after the last listener exists. The overview listener is not attached
     * to a component here; start passes it to infoPanel.
     */
    public void loadHelp() {
        // WARNING: UPDATE HELP CACHE SIZE CONSTANT WHENEVER ADDING OR
        // DELETING OBJECT FROM THIS VECTOR
        Vector helpVec = new Vector<Object>(HELP_CACHE_SIZE);
        infoPanel = wiz.getInfoPanel();

        // setup the objects for which help is available
        UMgrContextHelpListener helpListener;
        helpListener = new UMgrContextHelpListener(theApp,
                helpVec, infoPanel, "uadd_multi_wiz_passwd_radio");

        // Both radio buttons share a single help topic.
        enterAtLoginRBtn.addFocusListener(helpListener);
        enterNowRBtn.addFocusListener(helpListener);

        helpListener = new UMgrContextHelpListener(theApp,
                helpVec, infoPanel, "uadd_multi_wiz_passwd_passwd");
        passwdField.addFocusListener(helpListener);

        helpListener = new UMgrContextHelpListener(theApp,
                helpVec, infoPanel, "uadd_multitemp_passwd_confirm");
        confPasswdField.addFocusListener(helpListener);

        // put up the Main panel help 
        overviewHelpListener = new UMgrContextHelpListener(theApp,
                helpVec, infoPanel, "uadd_multi_wiz_passwd_step");

        ContextHelpListener.loadHelp(helpVec);
    }

    public void reset() {
    }

    /**
     * ActionString reads the bundle entry for bundleName and supplies the display text and the
     * mnemonic key applied to the button.
     */
    private void setButtonMnemonic(AbstractButton abstractbutton,
            String bundleName) {
        actionString = new ActionString(bundle, bundleName);
        abstractbutton.setText(actionString.getString());
        abstractbutton.setMnemonic(actionString.getMnemonic());
    }

    /**
     * Same as setButtonMnemonic, but uses setDisplayedMnemonic, which is how a JLabel shows its
     * mnemonic.
     */
    private void setLabelMnemonic(JLabel label, String bundleName) {
        actionString = new ActionString(bundle, bundleName);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    public void start() {
        super.start();

        // In NIS+ scope, doClick selects enterNowRBtn and fires its action event, so
        // RadioBtnListener enables the password fields. The at-login choice and its label are then
        // greyed out.
        if (theApp.getApplicationContext().isScopeNISplus()) {
            enterNowRBtn.doClick();
            enterAtLoginRBtn.setEnabled(false);
            enterAtLoginLabel.setEnabled(false);
        }

        // Forward and back moves are allowed, but this step never offers finish.
        setProperty("vwp.canmoveforward", "vwp.true");
        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.finishstate", "vwp.false");

        // Shows this step's overview help in the shared info panel when the card appears.
        infoPanel.setFocusListener(overviewHelpListener, true);
    }

    public boolean stop(boolean next) {

        if (!next) { // moving back, nothing to check
            return true;
        }
        // The at-login choice records an empty password in the wizard and returns without changing
        // which card comes next.
        if (enterAtLoginRBtn.isSelected()) {
            wiz.setPassword("");
            return true;
        }

        // check for the password and confirmed password
        String passwd = new String(passwdField.getPassword());
        String confPasswd = new String(confPasswdField.getPassword());

        // An empty first field is rejected before the confirmation check. Returning false keeps
        // the wizard on this card.
        if (passwd.equals("")) {
            new ErrorDialog(null,
                    ResourceStrings.getString("cs_passwd_len"));
            return false;
        }

        if (!CheckSyntax.isPasswordConf(passwd, confPasswd)) {
            // getErrorString is read right after the failed isPasswordConf call.
            new ErrorDialog(null, CheckSyntax.getErrorString());
	    return false;
        }

        // The typed password goes to the wizard, and the card after this one is set to
        // "passwdOpCard". The at-login path above leaves that link untouched.
        wiz.setPassword(passwd);
        // change flow to operations card
        wiz.getManager().setNext(this.getManager().getCurrent(), "passwdOpCard");
        return true;
    }

    class RadioBtnListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {

            // Enabled and editable are switched together on each field, so a field is never left
            // enabled but read-only after a click. The labels follow the same state.
            if (e.getSource() == enterAtLoginRBtn) {
                passwdField.setEnabled(false);
                passwdField.setEditable(false);
                passwdLabel.setEnabled(false);
                confPasswdField.setEnabled(false);
                confPasswdField.setEditable(false);
                confPasswdLabel.setEnabled(false);

                passwdLabel.repaint();
                confPasswdLabel.repaint();
            } else if (e.getSource() == enterNowRBtn) {
                passwdField.setEnabled(true);
                passwdField.setEditable(true);
                passwdLabel.setEnabled(true);
                confPasswdField.setEnabled(true);
                confPasswdField.setEditable(true);
                confPasswdLabel.setEnabled(true);

                passwdLabel.repaint();
                confPasswdLabel.repaint();
            }
            // The inner panel is repainted whichever button fired the event.
            innerPanel.repaint();
        } // actionPerformed
    } // Radio class
} // class
