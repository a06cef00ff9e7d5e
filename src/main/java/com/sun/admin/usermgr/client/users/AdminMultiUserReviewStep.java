/*
 * Shows a read-only summary of the settings gathered by the multi-user wizard and starts creating
 * the accounts when the user moves forward. constructStep builds eight rows, each with a caption
 * and an empty value field. Every call to start refills those values from the wizard's getters, so
 * edits made on earlier cards appear each time the card is shown. start enables finish, and stop
 * either calls wiz.doFinish on a forward move or clears the finish state on a back move. loadHelp
 * must run before start, because start uses the infoPanel and overviewHelpListener that loadHelp
 * assigns.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class AdminMultiUserReviewStep extends VWizardCard {

    VUserMgr theApp;

    ResourceBundle bundle;

    /**
     * Source of every value shown on this card, of the info panel, and of the doFinish action.
     */
    private AdminMultiUserWiz wiz; // the referance to WIZ object

    /**
     * The eight value fields are created empty and get their text only in start.
     */
    private SelectableLabel numUsersLbl;

    private SelectableLabel logonShellLbl;

    private SelectableLabel acctAvailLbl;

    private SelectableLabel uidLbl;

    private SelectableLabel groupLbl;

    private SelectableLabel homeDirServerLbl;

    private SelectableLabel homeDirPathLbl;

    private SelectableLabel mailServerLbl;

    private ActionString actionString;

    // general info panel -- contains the help
    private GenInfoPanel infoPanel;

    private UMgrContextHelpListener overviewHelpListener;

    /**
     * Initial capacity of the help vector: loadHelp creates only the overview listener.
     */
    public static final int HELP_CACHE_SIZE = 1;

    public AdminMultiUserReviewStep(VUserMgr app_,
	    AdminMultiUserWiz wiz_) {
        this.theApp = app_;
        this.bundle = theApp.getResourceBundle();
        this.wiz = wiz_;

        super.setTitle(ResourceStrings.getString(bundle,
		    "mu_wiz_review_step"));
        constructStep();
    }

    public void constructStep() {

        GridBagLayout g = new GridBagLayout();
        setLayout(g);

        FlowArea f = new FlowArea(ResourceStrings.getString(bundle,
		    "mu_wiz_review_explain"));

        Constraints.constrain(this, f, 0, 0, 1, 1,
		GridBagConstraints.HORIZONTAL,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 5);

        // The panel holds the two-column grid, with captions in column 0 and values in column 1,
        // one row per setting from 0 to 7.
        JPanel bioInfoPanel = new JPanel();
        bioInfoPanel.setLayout(g);
        Constraints.constrain(this, bioInfoPanel, 0, 1, 1, 1,
		GridBagConstraints.HORIZONTAL,
		GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 0, 5);

	// number of users
	JLabel numUsersLabel = 
		new JLabel(
		    ResourceStrings.getString(bundle, "mu_wiz_review_num_lbl"));
        // Captions use weightx 0.0 and EAST anchoring so they sit right-aligned against the
        // values. The value column uses weightx 1.0 and takes all the extra width.
        Constraints.constrain(bioInfoPanel, numUsersLabel, 0, 0, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 0, 5, 0, 0);
        
        numUsersLbl = new SelectableLabel("", GridBagConstraints.EAST);
	numUsersLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, numUsersLbl, 1, 0, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 0, 5, 0, 0);

	// logon shell
	JLabel logonShellLabel = 
		new JLabel(
	          ResourceStrings.getString(bundle, "mu_wiz_review_logon_shell_lbl"));
        Constraints.constrain(bioInfoPanel, logonShellLabel, 0, 1, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 5, 5, 0, 0);

        logonShellLbl = new SelectableLabel("", GridBagConstraints.EAST);
	logonShellLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, logonShellLbl, 1, 1, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 0, 0);

	// account is available now
	JLabel acctAvailLabel = 
		new JLabel(
		 ResourceStrings.getString(bundle, "mu_wiz_review_acc_avail_lbl"));
        Constraints.constrain(bioInfoPanel, acctAvailLabel, 0, 2, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 5, 5, 0, 0);

        acctAvailLbl = new SelectableLabel("", GridBagConstraints.EAST);
	acctAvailLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, acctAvailLbl, 1, 2, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 0, 0);

	// UID is
	JLabel staticUIDLabel = 
		new JLabel(
		    ResourceStrings.getString(bundle, "mu_wiz_review_start_uid_lbl"));
        Constraints.constrain(bioInfoPanel, staticUIDLabel, 0, 3, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 5, 5, 0, 0);

        uidLbl = new SelectableLabel("", GridBagConstraints.EAST);
	uidLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, uidLbl, 1, 3, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 0, 0);

	// Group is
	JLabel staticGroupLabel = 
		new JLabel(
		  ResourceStrings.getString(bundle, "mu_wiz_review_group_lbl"));
        Constraints.constrain(bioInfoPanel, staticGroupLabel, 0, 4, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 5, 5, 0, 0);

        groupLbl = new SelectableLabel("", GridBagConstraints.EAST);
	groupLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, groupLbl, 1, 4, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 0, 0);

	// home directory server is 
	JLabel homeDirServerLabel = 
		new JLabel(
		  ResourceStrings.getString(bundle, "mu_wiz_review_homedir_server_lbl"));
        Constraints.constrain(bioInfoPanel, homeDirServerLabel, 0, 5, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 5, 5, 0, 0);

        homeDirServerLbl = new SelectableLabel("", GridBagConstraints.EAST);
	homeDirServerLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, homeDirServerLbl, 1, 5, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 0, 0);

	// home directory path is
	JLabel homeDirPathLabel = 
		new JLabel(
		  ResourceStrings.getString(bundle, "mu_wiz_review_homedir_path_lbl"));
        Constraints.constrain(bioInfoPanel, homeDirPathLabel, 0, 6, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 5, 5, 0, 0);

        homeDirPathLbl = new SelectableLabel("", GridBagConstraints.EAST);
	homeDirPathLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, homeDirPathLbl, 1, 6, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 0, 0);

	// mail server is
	JLabel mailServerlabel = 
		new JLabel(
		  ResourceStrings.getString(bundle, "mu_wiz_review_mail_server_lbl"));
        Constraints.constrain(bioInfoPanel, mailServerlabel, 0, 7, 1, 1,
	        GridBagConstraints.NONE, GridBagConstraints.EAST,
		0.0, 0.0, 5, 5, 0, 0);

        mailServerLbl = new SelectableLabel("", GridBagConstraints.EAST);
	mailServerLbl.removeFocusBorder();
        Constraints.constrain(bioInfoPanel, mailServerLbl, 1, 7, 1, 1,
		GridBagConstraints.NONE,
		GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 0, 0);
        
        // Empty filler in row 2 with weighty 1.0 absorbs the leftover height, which keeps the
        // summary at the top of the card.
        Constraints.constrain(this, new JPanel(), 0, 2, 1, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
    }

    public boolean isSubStep() {
        return false;
    }

    public void loadHelp() {
        // WARNING: UPDATE HELP CACHE SIZE CONSTANT WHENEVER ADDING OR
        // DELETING OBJECT FROM THIS VECTOR
        Vector helpVec = new Vector<Object>(HELP_CACHE_SIZE);
        infoPanel = wiz.getInfoPanel();

        // put up the Main panel help 
        overviewHelpListener = new UMgrContextHelpListener(theApp,
                helpVec, infoPanel, "uadd_multi_wiz_review_step");

        ContextHelpListener.loadHelp(helpVec);
    }

    public void reset() {
    }

    public void start() {
        super.start();

	// The user count is an int, so it is converted to text for the value field.
	int u = wiz.getNumUsers();
	numUsersLbl.setText(Integer.toString(u));
	// Putting the caret and the selection mark at position 0 leaves nothing selected and the value
	// shown from its first character. Each row below repeats this after setting its text.
	numUsersLbl.setCaretPosition(0);
        numUsersLbl.moveCaretPosition(0);

	String theShell = wiz.getShellPath();
	logonShellLbl.setText(theShell);
	logonShellLbl.setCaretPosition(0);
        logonShellLbl.moveCaretPosition(0);

	/* do the "Acct Will Expire" string */
	String acc = null;
	// getAcctState must not return null here, since equals is called on the result.
	String s = wiz.getAcctState();
        // Only two state keys are recognised. For "acct_never_expires", acc is the
        // "mu_wiz_acc_always" text. For "acct_expires", acc is the "mu_wiz_acc_date" text plus a
        // space plus getExpirationDate(); for a date of D it reads "<date text> D". Any other
        // state leaves acc null.
        if (s.equals("acct_never_expires")) {
            acc = ResourceStrings.getString(bundle, "mu_wiz_acc_always" );
	} else if (s.equals("acct_expires")) {
	    String res = 
		ResourceStrings.getString(bundle, "mu_wiz_acc_date" );
            acc = res + " " + wiz.getExpirationDate();
        }

        acctAvailLbl.setText(acc);
	acctAvailLbl.setCaretPosition(0);
        acctAvailLbl.moveCaretPosition(0);

	String theUID = wiz.getUID();
	uidLbl.setText(theUID);
	uidLbl.setCaretPosition(0);
        uidLbl.moveCaretPosition(0);

	String theGroup = wiz.getPrimaryGroup();
	groupLbl.setText(theGroup);
	groupLbl.setCaretPosition(0);
        groupLbl.moveCaretPosition(0);

	String theServer = wiz.getHomeDirServer();
	homeDirServerLbl.setText(theServer);
	homeDirServerLbl.setCaretPosition(0);
        homeDirServerLbl.moveCaretPosition(0);

	String thePath = wiz.getHomeDirPath();
	homeDirPathLbl.setText(thePath);
	homeDirPathLbl.setCaretPosition(0);
        homeDirPathLbl.moveCaretPosition(0);

	String theMailServer = wiz.getMailServer();
	mailServerLbl.setText(theMailServer);
	mailServerLbl.setCaretPosition(0);
        mailServerLbl.moveCaretPosition(0);

        // Unlike the password step, this card sets finishstate to true, so finishing is offered
        // from here.
        setProperty("vwp.canmoveforward", "vwp.true");
        setProperty("vwp.canmovebackward", "vwp.true");
        setProperty("vwp.finishstate", "vwp.true");

        infoPanel.setFocusListener(overviewHelpListener, true);
    }

    public boolean stop(boolean next) {
        // Moving back undoes the finish state set by start. Moving forward hands control to the
        // wizard's doFinish.
        if (!next) { // moving back, leave the finish state
            setProperty("vwp.finishstate", "vwp.false");
        } else {
        /* finished! */

	wiz.doFinish();

	}
	// stop returns true in both directions, so this card never blocks navigation.
	return true;
    }
} // class
