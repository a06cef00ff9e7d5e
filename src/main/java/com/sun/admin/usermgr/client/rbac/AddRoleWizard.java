/*
 * Collects the settings for a new role across a chain of wizard cards and, when the last card is
 * left forward, builds a UserObj from them and submits it through the user manager service. Each
 * card's stop method copies its widget values into the outer wizard's private fields, and doFinish
 * later reads all of those fields at once. The cards run in order: name, password, rights, home
 * directory, the optional users card, then review. The label service in tsService is shared. The
 * password card or doFinish looks it up on first need, doFinish uses it to turn the fixed minimum
 * label and clearance into hex, the password card uses it for random words, and finalize releases
 * it. Leaving the review card forward runs doFinish and then doClose, so the role is created at
 * that moment.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.JListEditor;
import com.sun.admin.cis.common.LimitInputDocument;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.tsol.common.RandomWord;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.admin.usermgr.common.PartialSuccessObject;
import com.sun.admin.usermgr.common.Permissions;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServerPartialSuccessException;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This class acts as a container object for the add-role wizard cards.
 */
public class AddRoleWizard extends VWizard {

    //
    // Trusted Solaris specific definitions
    //
    private static final String TSOL_ROLE_SKEL_PATH = "/etc/skel/tsol";
    /**
     * Fixed minimum label for every role this wizard creates. doFinish converts it with
     * stringLabelToHex, and ReviewStep shows it as plain text, so changing it changes both the
     * stored value and the review display.
     */
    private static final String TSOL_ROLE_MIN_SL = "ADMIN_LOW";
    /**
     * Fixed clearance for every role. doFinish converts it with stringClearanceToHex and
     * ReviewStep shows it as text.
     */
    private static final String TSOL_ROLE_CLEARANCE = "ADMIN_HIGH";
    /**
     * First element of the "labelview" attribute Vector built in doFinish. ReviewStep shows it
     * joined to TSOL_ROLE_LABEL_OPTION with a comma.
     */
    private static final String TSOL_ROLE_LABEL_VIEW = "internal";
    /**
     * Second element of the "labelview" Vector, added after TSOL_ROLE_LABEL_VIEW. The review text
     * is "internal,showsl".
     */
    private static final String TSOL_ROLE_LABEL_OPTION = "showsl";
    /**
     * Stored as the "password" attribute of the role's extended attributes and shown on the review
     * card.
     */
    private static final String TSOL_ROLE_PW_UPDATE = "manual";
    /**
     * Stored as the "lock_after_retries" attribute. Unlike the other fixed values, it is not shown
     * on the review card.
     */
    private static final String TSOL_ROLE_LOCK = "no";

    /**
     * Package-private so TsolPassWordStep can fill it in. It stays null until the first lookup,
     * and the password card constructor and doFinish each fetch it only when it is still null. If
     * a lookup fails, the error is reported and the field stays null.
     */
    TrustedSolarisServiceInterface tsService = null;

    /**
     * User manager client, taken from the application in the constructor. It supplies the next
     * free UID to NameStep, and doFinish uses it for setUpPassword.
     */
    private ServiceWrapper userMgrClient;

    /**
     * Role data collected by the cards and read by doFinish. The fields start empty so the review
     * card and doFinish never see null strings for values a card has not stored yet.
     */
    private String description = "";
    private String userName = "";
    private String fullName = "";
    private String uid = "";
    /**
     * Path of the profile shell chosen in NameStep.stop. shellString holds the localized name of
     * the same choice for display on the review card.
     */
    private String shell = "";
    private String shellString = "";
    /**
     * The password handed to setUpPassword in doFinish. password2 only holds the confirmation that
     * the password cards compare against it.
     */
    private String password1 = "";
    private String password2 = "";
    private String group = "";
    /**
     * Home directory server. In local scope HomeDirStep copies it from the read-only label that
     * shows mailServer. Otherwise it comes from the editable server field.
     */
    private String server = "";
    /**
     * Management server from the application context, set by setUpMailContext. It becomes the mail
     * server in the services attribute and is the fixed home directory server shown in local
     * scope.
     */
    private String mailServer = "";
    /**
     * Home directory prefix. doFinish and ReviewStep both append a slash if needed and then the
     * role name.
     */
    private String pathname = SolHomedirAttr.DEFAULT_HOME_DIRECTORY_PREFIX;
    /**
     * Members chosen on AddUsersStep. It stays null when that card is not added, and doFinish only
     * stores a "members" attribute when it is non-empty.
     */
    private Vector roleMembersVector;
    /**
     * Profile names taken from RightsPanel when RightsStep is left forward. doFinish passes them
     * to setProfNamesVector.
     */
    private Vector assignedProfsVector;
    /**
     * Copied into the home directory attribute by doFinish. No card here changes it.
     */
    private boolean automountHomeDir = true;
    /**
     * Read by the HomeDirStep constructor to choose between a fixed server label and an editable
     * field, so it must be set before that card is built.
     */
    private boolean isLocalScope = false;
    /**
     * Follows the mail list checkbox on NameStep. doFinish calls createMailAliasForRole only when
     * it is true.
     */
    private boolean createMailAlias = true;

    private GenInfoPanel infoPanel;
    /**
     * Shared store that every UMgrContextHelpListener of the cards is created with. It is handed
     * to ContextHelpListener.loadHelp after all cards are added.
     */
    private Vector helpCache;
    /**
     * Set by cancelWizard and cleared by resetCancel. userCanceled reports it.
     */
    protected boolean userCancel = false;

    /**
     * This is needed by the nested classes
     */
    public AddRoleWizard wiz;
    VUserMgr theApp;
    private ResourceBundle bundle;
    private ActionString actionString;
    private RoleContent rContent;
    /**
     * Extended attribute object built in doFinish. It carries profiles, members and the label,
     * password and lock attributes, and is attached to the role with setSolAuthAttrs.
     */
    private UserAttrObj uao;

    /**
     * Constructor
     *
     * @param application The base class for the application.
     * @param roleContent The panel that holds all the roles.
     * @param name The name of the wizard instance.
     */
    public AddRoleWizard(VUserMgr application, RoleContent roleContent, String name) {
        super(name);

        // The client, resource bundle and role panel are stored before any card is built, because
        // the card constructors read wizard.userMgrClient, wizard.bundle and wizard.theApp.
        userMgrClient = application.getUserMgr();
        theApp = application;
        bundle = theApp.getResourceBundle();
        rContent = roleContent;
        wiz = this;

        infoPanel = new GenInfoPanel(this);
        helpCache = new Vector(22);

        // Must run before HomeDirStep is constructed, because that card reads isLocalScope and
        // mailServer in its constructor.
        setUpMailContext();

        addCard("nameStep", new NameStep(this));
        // Registers the password card that offers typed or randomly generated passwords. Its
        // constructor may also obtain tsService.
        addCard("passwordStep", new TsolPassWordStep(this));
        addCard("rightsStep", new RightsStep(this));

            // The home directory card is always added. The users card is added only when the
            // client reports the role assign authorization. Without it, roleMembersVector stays
            // null and the role gets no members.
            addCard("homedirStep", new HomeDirStep(this));
            if (application.getUserMgr().hasRoleMgrAssignAuth()) {
                addCard("addUsersStep", new AddUsersStep(this));
            }
        addCard("reviewStep", new ReviewStep(this));

        // Runs after every card has created its help listeners, so the shared helpCache is loaded
        // for all of them.
        ContextHelpListener.loadHelp(helpCache);

        // The wizard opens on the name card, which also disables moving backward.
        setFirst("nameStep");
    }


    /**
     * Cancels the wizard.
     */
    public void cancelWizard() {
        // The flag is set before the base class cancels, so userCanceled already returns true when
        // the base class closes the wizard.
        userCancel = true;
        super.cancelWizard();
    }


    /**
     * Creates a mail alias named after the role, whose expansion lists the role's members from the
     * "members" attribute of its extended attributes, so it must run after setSolAuthAttrs. When
     * there are no members, the alias is added with no expansion set. Any failure from
     * addEmailAlias reaches the caller unchanged.
     */
    private void createMailAliasForRole(UserObj roleObj) throws Exception {
        String aliasName = roleObj.getUserName();

        // get the members and add them to the alias expansion of the
        // new role's mail alias object
        Vector membersVector = null;

        if (roleObj.getSolAuthAttrs() != null) {
            // The members come from the attribute doFinish stored, which is absent when no users
            // were assigned. The Vector then stays null.
            membersVector = roleObj.getSolAuthAttrs().getAttribute("members");
        }

        EmailAliasObj newAlias = new EmailAliasObj(aliasName);

        if ((membersVector != null) && (!membersVector.isEmpty())) {
            String expansion = new String("");
            // Joins the members with a comma and a space only between elements. For example,
            // members a, b and c give "a, b, c", and a single member x gives just "x".
            for (Enumeration e = membersVector.elements();
                    e.hasMoreElements(); ) {
                expansion += e.nextElement();
                if (e.hasMoreElements()) {
                    expansion += ", ";
                }
            }
            newAlias.setAliasExpansion(expansion);
        }

        try {
            // The exception is rethrown as-is, so doFinish decides whether an alias failure
            // becomes an error dialog or a reported exception.
            theApp.getUserMgr().addEmailAlias(newAlias);
        } catch (Exception e) {
            throw e;
        }

    }


    /**
     * Close the wizard.
     */
    public void doClose() {
        // Closing goes through cancelWizard, which also sets userCancel. ReviewStep calls this
        // right after doFinish.
        cancelWizard();
    }


    /**
     * This finishes the wizard.
     */
    public void doFinish() {
        // Assembles the role in a fixed order and then submits it: identity, password, group,
        // shell and mail server, home directory, then the extended attributes with the label
        // values. It returns early without contacting the user manager if either label translation
        // fails.
        UserObj roleObj = new UserObj(userName);

        roleObj.setUserFullName(fullName);
        roleObj.setUserDescription(description);
        roleObj.setUserID(uid);
        // Marks the object as a role rather than a normal user. The extended attribute object
        // below uses the same "role" type.
        roleObj.setUserType("role");

        // password aging attributes of the role are left empty
        SolPasswordAttr pwAttr = new SolPasswordAttr();
        // All four password aging values are empty strings, so no aging is set for the role.
        pwAttr.setMustChangeDays("");
        pwAttr.setCannotChangeDays("");
        pwAttr.setAlertChangeDays("");
        pwAttr.setInactiveDays("");
        roleObj.setSolPasswordAttr(pwAttr);

        // setUpPassword returns the object to continue with. The rest of the method works on that
        // returned object, not the one built above.
        roleObj = userMgrClient.setUpPassword(password1, roleObj);

        SolGroupAttr groupAttr = new SolGroupAttr();
        // Every role gets the primary group "sysadmin" and no secondary groups, whatever was
        // entered on the cards.
        groupAttr.setPrimaryGroup("sysadmin");
        groupAttr.setNumberSecondaryGroups(0);
        roleObj.setSolGroupAttr(groupAttr);

        SolServicesAttr servicesAttr = new SolServicesAttr();
        servicesAttr.setInitialShell(shell);
        servicesAttr.setMailServer(mailServer);
        roleObj.setSolServicesAttr(servicesAttr);

        SolHomedirAttr homedirAttr = new SolHomedirAttr();
        // Builds the home path from the prefix and the role name. For example, prefix
        // "/export/home" and role "secadm" give "/export/home/secadm". A prefix that already ends
        // in "/" gets no second slash.
        String cpPath = new String(pathname);
        if (!cpPath.endsWith("/")) {
            cpPath += "/";
        }
        homedirAttr.setPathname(cpPath+userName);
        homedirAttr.setServer(server);
        Permissions perms = new Permissions();
        // Owner, group and world digits 7, 5 and 0 are passed to Permissions unchanged.
        perms.setOwner(7);
        perms.setGroup(5);
        perms.setWorld(0);
        homedirAttr.setPerms(perms);
        homedirAttr.setAutomount(automountHomeDir);
        roleObj.setSolHomedirAttr(homedirAttr);

        // The extended attributes are collected in uao and attached only after the label
        // attributes are added. createMailAliasForRole later reads "members" back from this
        // object.
        uao = new UserAttrObj(userName,
                              "role");
        uao.setProfNamesVector(assignedProfsVector);
        // An empty or null member list leaves "members" unset, which also gives the mail alias no
        // expansion.
        if ((roleMembersVector != null) && (!roleMembersVector.isEmpty())) {
            uao.setAttribute("members",
                                     roleMembersVector);
        }

	// Translate the fixed minimum label and clearance of the role
	// to hex, then set up the labelview, password and
	// lock_after_retries attributes as well.
	//
	String minLabelHex, clearanceHex;
	String gcString;

	// the authenticated user is passed to the label translations
	String executionSL = theApp.getAuthenticatedUser();

	// The password card may already have obtained the service. Otherwise it is looked up here, and
	// a failed lookup is reported and leaves tsService null.
	if (tsService == null) {
	    ToolInfrastructure infrastructure =
		theApp.getToolInfrastructure();
	    try {
		tsService =
		    (TrustedSolarisServiceInterface)
		    infrastructure.getServiceByName(
				"com.sun.admin.tsol.server.TrustedSolarisService");
	    } catch (Exception cne) {
		theApp.reportErrorException(cne);
	    }
	}
		
        // A failed translation shows an error dialog and returns before addUser is called, so no
        // role is created. ReviewStep.stop still calls doClose afterwards.
        try {
	    minLabelHex =
	        tsService.stringLabelToHex(TSOL_ROLE_MIN_SL, executionSL);

        } catch (Exception lte) {
            gcString = ResourceStrings.getString(bundle,
				    "tsol_label_translation_error");

	    // The dialog text is the localized message followed by a space and the label string, for
	    // example the message then " ADMIN_LOW".
	    gcString += (" " + TSOL_ROLE_MIN_SL);

	    // error dialog here
            new ErrorDialog(theApp.getFrame(), gcString);

	    // need to return here
	    return;
        }

	// Same handling as the label translation, but with the clearance message key and the clearance
	// string appended.
	try {
	    clearanceHex =
		tsService.stringClearanceToHex(TSOL_ROLE_CLEARANCE, executionSL);

	} catch (Exception cte) {
            gcString = ResourceStrings.getString(bundle,
				    "tsol_clear_translation_error");

	    gcString += (" " + TSOL_ROLE_CLEARANCE);

	    // error dialog here
            new ErrorDialog(theApp.getFrame(), gcString);

	    // need to return here
	    return;
        }
	
	    // now set up the ExtAttrObj (uao) portion of the UserObj
	
	    // min_label
	    uao.setAttribute("min_label",
					    minLabelHex);
						
	    // clearance
	    uao.setAttribute("clearance",
					    clearanceHex);
	    
	    // labelview
	    Vector labelsVec = new Vector();
	    // The order is the view value first and then the option. The review card shows them in the
	    // same order with a comma.
	    labelsVec.addElement(TSOL_ROLE_LABEL_VIEW);
	    labelsVec.addElement(TSOL_ROLE_LABEL_OPTION);

	    uao.setAttribute("labelview",
					   labelsVec);

	    // pw_update
	    uao.setAttribute("password",
					   TSOL_ROLE_PW_UPDATE);

	    // lock
	    uao.setAttribute("lock_after_retries",
					   TSOL_ROLE_LOCK);
	// end of set up default role sl security parameters

        roleObj.setSolAuthAttrs(uao);

        // Trusted Solaris
        roleObj.setInitFilePath(TSOL_ROLE_SKEL_PATH);

        // On full success the role list cache is cleared so the next RoleContent.update reloads
        // it, and the new role is appended to the results pane at once. If alias creation then
        // throws, the general catch below shows it in an error dialog even though the role already
        // exists.
        try {
            theApp.getUserMgr().addUser(roleObj);
            // flush the cache to reload
            // on next RoleContent.update() request
            theApp.setAllRolesCache(null);

            // append new roleObj to roles currently in place
            Vector newRole = new Vector();
            newRole.addElement(roleObj);
            rContent.appendToResultsPane(newRole);

            // create the mail alias only after the role has been added
            if (createMailAlias) {
                createMailAliasForRole(roleObj);
            }
        } catch (SolServerPartialSuccessException e) {
            PartialSuccessObject pso = e.getPartialSuccessObject();
            if (pso != null) {
                if (pso.getHomedirFailed()) {
                    // report homedir failure (pso.getHomedirException());
                    Throwable t = pso.getHomedirException();
                    if (t != null) {
                        new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                                "er_information"),
                                t.getLocalizedMessage(), true);
                    }
                }
                else if (pso.getMailboxFailed()) {
                    // report mailbox failure (pso.getMailboxException());
                    Throwable t = pso.getMailboxException();
                    if (t != null) {
                        new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                                "er_information"),
                                t.getLocalizedMessage(), true);
                    }
                }
                else {
                    String msg = ((VException)e).getLocalizedMessage();
                    if ((msg != null) && (!msg.equals(""))) {
                        // report unknown failure notification to user
                        new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                                "er_information"),
                                msg, true);
                    }
                }
            }
            // flush the cache to reload
            // on next RoleContent.update() request
            theApp.setAllRolesCache(null);

            // append new roleObj to roles currently in place
            Vector newRole = new Vector();
            // The role is appended to the pane here as well, because the partial success exception
            // still means addUser created it.
            newRole.addElement(roleObj);
            rContent.appendToResultsPane(newRole);

            // create the mail alias only after the role has been added
            if (createMailAlias) {
                // Alias errors here go to reportErrorException instead of escaping, so they cannot
                // hide the partial success messages already shown.
                try {
                    createMailAliasForRole(roleObj);
                } catch (Exception exc) {
                    theApp.reportErrorException(exc);
                }
            }
        } catch (Exception e) {
            // A failure with a null or empty message is reported by its exception text.
            String msg = e.getLocalizedMessage();
            // Failures from addUser land here before the cache is cleared or the pane is updated,
            // so the role list stays as it was.
            if ((msg == null) || (msg.equals("")))
                msg = e.toString();
            // report failure to user
            new ErrorDialog(theApp.getFrame(), msg);
        }
    }


    /**
      * Finalize method for wizard. Releases the Trusted Solaris
      * service if it was obtained.
      *
      */
    protected void finalize() throws Throwable {
        // The service is released only if one of the lookups obtained it. It is returned through
        // the same tool infrastructure it came from.
        if (tsService != null)
            theApp.getToolInfrastructure().releaseService(tsService);
    }

    /**
     * Reset the cancel state of the wizard.
     */
    public void resetCancel() {
        // Clears the flag that cancelWizard sets, so userCanceled returns false again.
        userCancel = false;
    }

    /**
     * This sets the help file with the
     * passed string.
     *
     * @param s The name of the help file.
     */
    public void setHelp(String s) {

        // Help files live under "html/" relative to the application class. For example,
        // "radd_n_gen" loads the localized text for "html/radd_n_gen.html".
        String html = new String("html/");

        // Set the help in this wizard.
        //
        setHelpHTML(ResourceManager.getLocalizedTextFile
                    (html + s + ".html",
                    theApp.getClass()));
    }

    /**
     * ActionString reads the bundle entry for the key and splits it into display text and
     * mnemonic. The shared actionString field is overwritten on each call.
     */
    private void setUpButton(AbstractButton button, String text) {
        actionString = new ActionString(bundle, text);
        button.setText(actionString.getString());
        button.setMnemonic(actionString.getMnemonic());
    }

    /**
     * Same as setUpButton, but the mnemonic is set as the label's displayed mnemonic. Each caller
     * pairs the label with a field through setLabelFor, so the mnemonic focuses that field.
     */
    private void setUpLabel(JLabel label, String text) {
        actionString = new ActionString(bundle, text);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    private void setUpMailContext() {
        // Both values come from the application context at construction time and are not refreshed
        // later.
        isLocalScope = theApp.getApplicationContext().isLocalScope();
        mailServer = theApp.getApplicationContext().getMgmtServer();
    }

    /**
     * Returns whether the user canceled the wizard.
     */
    public boolean userCanceled() {
       // Returns the flag set by cancelWizard. It is also true after a successful finish, because
       // doClose cancels.
       return userCancel;
    }

    /**
     * First card. It collects the role name, full name, description, UID, shell and mail alias
     * choice, and enables Next only when the name and UID are filled in. Its stop method copies
     * the values and runs the syntax checks.
     */
    static class NameStep extends VWizardCard {
        private final AddRoleWizard wizard;
        public static final int HELP_CACHE_SIZE = 16;

        /**
         * Text fields read in stop. Their key listeners call updateStatus to refresh the Next
         * button.
         */
        JTextField roleNameField, fullNameField, descriptionField;
        JIntSpinBox uidField;
	JComboBox shellCombo;
        JCheckBox mailListCheckBox;

        public NameStep(AddRoleWizard directory) {
            wizard = directory;
            setTitle(ResourceStrings.getString(wizard.bundle,
                "role_name_step"));

            setLayout(new GridBagLayout());
            int row = 0;
            JLabel nameLab = new JLabel();
            wizard.setUpLabel(nameLab, "role_name");
            Constraints.constrain(this, nameLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 24, 24, 0, 0);
            // LimitInputDocument caps the role name at 32 characters as it is typed.
            LimitInputDocument lid = new LimitInputDocument(32);
            roleNameField = new JTextField(lid, "", 15);
            roleNameField.setMinimumSize(roleNameField.getPreferredSize());
            roleNameField.addFocusListener(new UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache,
                wizard.infoPanel, "radd_n_rname"));
            // Every key press rechecks whether the required fields are filled.
            roleNameField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });
            nameLab.setLabelFor(roleNameField);
            Constraints.constrain(this, roleNameField, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 24, 12, 0, 0);
            row++;

            JLabel fullnameLab = new JLabel();
            wizard.setUpLabel(fullnameLab, "role_full_name");
            Constraints.constrain(this, fullnameLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            fullNameField = new JTextField("", 15);
            fullNameField.setMinimumSize(fullNameField.getPreferredSize());
            fullNameField.addFocusListener(new UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache,
                wizard.infoPanel, "radd_n_name"));
            // The full name field also rechecks on keyTyped, which the other fields do not.
            fullNameField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
                public void keyTyped(KeyEvent e) {
                    updateStatus();
                }
            });
            fullnameLab.setLabelFor(fullNameField);
            Constraints.constrain(this, fullNameField, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel descLab = new JLabel();
            wizard.setUpLabel(descLab, "role_description");
            Constraints.constrain(this, descLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            descriptionField = new JTextField("", 15);
            descriptionField.addFocusListener(new UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache,
                wizard.infoPanel, "radd_n_descript"));
            descriptionField.setMinimumSize(descriptionField.getPreferredSize());
            descriptionField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });
            descLab.setLabelFor(descriptionField);
            Constraints.constrain(this, descriptionField, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel uidLab = new JLabel();
            wizard.setUpLabel(uidLab, "role_id");
            Constraints.constrain(this, uidLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            // The UID is prefilled with the next free one from the server. If that lookup throws
            // AdminException, it falls back to "100".
            try {
                wizard.uid = wizard.userMgrClient.getNextAvailableUID();
            } catch (AdminException e) {
                wizard.uid = String.valueOf(100);
            }
            uidField = new JIntSpinBox(10, 100, Integer.MAX_VALUE);
            // The spin box starts with the looked-up or fallback UID. The user may overwrite it,
            // and stop reads it back with getStringValue.
            uidField.getTextField().setText(wizard.uid);
            uidField.getTextField().setHorizontalAlignment(
                JTextField.RIGHT);
            uidField.getTextField().addFocusListener( new
                UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache,
                wizard.infoPanel, "radd_n_rid"));
            uidField.getTextField().addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });

            uidLab.setLabelFor(uidField.getTextField());
            Constraints.constrain(this, uidField, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            // Add the shell selection
            //
            JLabel shellLab = new JLabel();
            wizard.setUpLabel(shellLab, "role_props_shell");
            Constraints.constrain(this, shellLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            // The order of these entries matters: stop maps index 0, index 1 and any other index
            // to three different shell paths.
            String[] shells = {
                ResourceStrings.getString(wizard.bundle, "role_bourne"),
                ResourceStrings.getString(wizard.bundle, "role_c"),
                ResourceStrings.getString(wizard.bundle, "role_korn") };
            shellCombo = new JComboBox(shells);
            // The combo box gets its help listener through the application's addHelpListener
            // rather than addFocusListener.
            wizard.theApp.addHelpListener(shellCombo, new
                UMgrContextHelpListener(wizard.theApp, wizard.helpCache,
                wizard.infoPanel, "radd_n_shell"));
            shellLab.setLabelFor(shellCombo);
            Constraints.constrain(this, shellCombo, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1, 0, 11, 12, 0, 0);
            row++;

            // The box starts checked, matching the createMailAlias default of true. setUpButton
            // then replaces its text with the ActionString text and adds a mnemonic.
            mailListCheckBox = new JCheckBox(ResourceStrings.getString(
                wizard.bundle, "role_create_mail_list"), true);
            wizard.setUpButton(mailListCheckBox, "role_create_mail_list");
            mailListCheckBox.addFocusListener(new UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache, wizard.infoPanel,
                "radd_n_mail"));
            // Spans both grid columns on the last row and takes the leftover vertical weight, so
            // the form stays at the top.
            Constraints.constrain(this, mailListCheckBox, 0, row, 2, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 1, 11, 24, 0, 0);

            validate();
            repaint();
        }

        public boolean isSubStep() {
            return false;
        }

        public void reset() {
        }

        /**
         * As the first card it disables moving backward. Finish stays disabled until the review
         * card turns it on.
         */
        public void start() {
            super.start();

            wizard.wiz.setHelp("radd_n_gen");

            updateStatus();
            setProperty("vwp.canmovebackward", "vwp.false");
            setProperty("vwp.finishstate", "vwp.false");
        }

        /**
         * All values are copied before any check, so they are kept in the wizard even when a check
         * fails and the card stays open. The checks run in order: name syntax, full name when the
         * scope is LDAP, description length, then UID. The first failure shows its error and
         * returns false.
         */
        public boolean stop(boolean direction) {

            /* IMPORTANT WHEN ADDING A NEW FIELD:
             * Add the update here so when you leave the
             * page the information is stored in the wizard.
             * Pretests should also be done here so the are
             *  only done once per Next/Back step.
             */
            wizard.userName = roleNameField.getText();
            wizard.fullName = fullNameField.getText();
            wizard.description = descriptionField.getText();
            wizard.uid = uidField.getStringValue();

            // The checkbox state is copied on every stop, so the user can switch the mail alias
            // off on a later visit.
            if (mailListCheckBox.isSelected()) {
                wizard.createMailAlias = true;
            } else {
                wizard.createMailAlias = false;
            }

	    // Index 0 gives "/bin/pfsh", index 1 gives "/bin/pfcsh", and any other index gives
	    // "/bin/pfksh". shellString keeps the matching localized name for the review card.
	    if (shellCombo.getSelectedIndex() == 0) {
		wizard.shell = "/bin/pfsh";
		wizard.shellString = ResourceStrings.getString(wizard.bundle,
		    "role_bourne");
	    } else if (shellCombo.getSelectedIndex() == 1) {
		wizard.shell = "/bin/pfcsh";
		wizard.shellString = ResourceStrings.getString(wizard.bundle,
		    "role_c");
            } else {
		wizard.shell = "/bin/pfksh";
		wizard.shellString = ResourceStrings.getString(wizard.bundle,
		    "role_korn");
	    }

            if (!CheckSyntax.isNameOK(wizard.userName)) {
                String msg = CheckSyntax.getErrorString();
                // report syntax error
                new ErrorDialog(wizard.theApp.getFrame(), msg);
                return false;
            }

            // A full name is required only when the application context reports an LDAP scope. In
            // other scopes an empty full name is accepted.
            if (wizard.theApp.getApplicationContext().isScopeLDAP() &&
                wizard.fullName.equals("")) {
                String msg1 = ResourceStrings.getString(wizard.bundle,
                    "er_full_name_required");
                // report missing name error
                new ErrorDialog(wizard.theApp.getFrame(), msg1);
                return false;
            }

            if (!CheckSyntax.isDescLenOK(wizard.description)) {
                String msg = CheckSyntax.getErrorString();
                // report syntax error
                new ErrorDialog(wizard.theApp.getFrame(), msg);
                return false;
            }

            if (!CheckSyntax.isUIDOK(wizard.uid)) {
                String msg = CheckSyntax.getErrorString();
                // report syntax error
                new ErrorDialog(wizard.theApp.getFrame(), msg);
                return false;
            }

            return true;
        }

        /**
         * Only the role name and the UID text are required to enable Next. Full name and
         * description may stay empty here.
         */
        protected void updateStatus() {
            /* This looks for required fields before
             * it allows the next button to be active.
             */
            if (roleNameField.getText().equals("") ||
               uidField.getTextField().getText().equals("")) {
                setProperty("vwp.canmoveforward",
                    "vwp.false");
            }
            else {
                setProperty("vwp.canmoveforward",
                    "vwp.true");
            }
        }
    }


    /**
     * Password card that takes a typed password and its confirmation. Checks run only when moving
     * forward.
     */
    static class PassWordStep extends VWizardCard {
        private final AddRoleWizard wizard;
        public static final int HELP_CACHE_SIZE = 2;

        JPasswordField pw1Field, pw2Field;
        JLabel pw1Label, pw2Label;

        public PassWordStep(AddRoleWizard directory) {
            wizard = directory;
            setTitle(ResourceStrings.getString(wizard.bundle,
                "role_password_step"));

            setLayout(new GridBagLayout());
            int row = 0;

            pw1Label = new JLabel();
            wizard.setUpLabel(pw1Label, "role_password");
            Constraints.constrain(this, pw1Label, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 24, 24, 0, 0);
            // Field width is 13 columns. The minimum size is pinned to the preferred size so
            // GridBagLayout does not shrink it.
            pw1Field = new JPasswordField("", 13);
            // Mask the typed characters
            pw1Field.setEchoChar('*');
            pw1Field.setMinimumSize(pw1Field.getPreferredSize());
            pw1Field.addFocusListener(new UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache, wizard.infoPanel,
                "radd_p_passwd"));
            pw1Field.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });
            pw1Label.setLabelFor(pw1Field);
            Constraints.constrain(this, pw1Field, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 24, 12, 0, 0);
            row++;

            pw2Label = new JLabel();
            wizard.setUpLabel(pw2Label, "role_conf_password");
            Constraints.constrain(this, pw2Label, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 1, 11, 24, 0, 0);
            pw2Field = new JPasswordField("", 13);
            pw2Field.setEchoChar('*');
            pw2Field.setMinimumSize(pw2Field.getPreferredSize());
            pw2Field.addFocusListener(new UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache, wizard.infoPanel,
                "radd_p_conf"));
            pw2Field.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });
            pw2Label.setLabelFor(pw2Field);
            Constraints.constrain(this, pw2Field, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                1, 1, 11, 12, 0, 0);

            // Asks for focus at construction and again in start, so typing begins in the first
            // password field.
            pw1Field.requestFocus();

            validate();
            repaint();
        }

        public boolean isSubStep() {
            return false;
        }

        public void reset() {
        }

        /**
         * Refreshes Next from the current field contents and allows moving back to the name card.
         */
        public void start() {
            super.start();

            updateStatus();

            wizard.wiz.setHelp("radd_p_gen");
            pw1Field.requestFocus();
            setProperty("vwp.canmovebackward", "vwp.true");
        }

        /**
         * Only Next validates. Going back returns true without reading the fields. An empty first
         * password is rejected with the "cs_passwd_len" text, which is fetched without the wizard
         * bundle. Otherwise CheckSyntax.isPasswordConf decides whether the confirmation is
         * accepted.
         */
        public boolean stop(boolean direction) {
            if (direction) {
                char[] pass1Chars = pw1Field.getPassword();
                wizard.password1 = new String(pass1Chars);
                char[] pass2Chars = pw2Field.getPassword();
                wizard.password2 = new String(pass2Chars);

                if (wizard.password1.equals("")) {
                    new ErrorDialog(wizard.theApp.getFrame(),
                        ResourceStrings.getString("cs_passwd_len"));
                    return false;
                }

                if (!CheckSyntax.isPasswordConf(
                    wizard.password1,
                    wizard.password2)) {
                    String msg = CheckSyntax.getErrorString();
                    new ErrorDialog(wizard.theApp.getFrame(), msg);
                    return false;
                }
            }
            return true;
        }

        /**
         * Copies both fields into the wizard on every key press, and enables Next only when
         * neither is empty.
         */
        protected void updateStatus() {
            char[] pass1Chars = pw1Field.getPassword();
            wizard.password1 = new String(pass1Chars);
            char[] pass2Chars = pw2Field.getPassword();
            wizard.password2 = new String(pass2Chars);

            if (wizard.password1.equals("") ||
                wizard.password2.equals("")) {
                setProperty("vwp.canmoveforward",
                    "vwp.false");
            } else {
                setProperty("vwp.canmoveforward",
                    "vwp.true");
            }
        }
    }


    // set up password info for Trusted Solaris
    static class TsolPassWordStep extends VWizardCard {
        /**
         * Password card with two modes chosen from a combo box: typing a password twice, or
         * picking one of NUM_PASS_CHOICE random words from the label service and retyping it.
         * set_passwd_typein records the mode, and stop and updateStatus read it to decide where
         * password1 and password2 come from.
         */
        final AddRoleWizard wizard;

	private Box stepBox;
	
	/**
	 * Index 0 selects typed entry and any other index selects the random word list. The action
	 * listener keeps the shown card and set_passwd_typein in step with it.
	 */
	JComboBox setPasswdChoice;
	/**
	 * The CardLayout of passwdPanel switches between the "typeIn" and "choose" panels.
	 */
	CardLayout card;
	JPanel passwdPanel;	   // whole panel containing cards for
			       //   (root) 'user password options'

	private JPasswordField typeInPassText;
	private JPasswordField typeInPassConfText;

	/**
	 * Holds the retyped random word, which stop compares to the selected word with plain string
	 * equality.
	 */
	private JPasswordField randomConfirmField;

	private JRadioButton setChooseRadioBtn;
	private JRadioButton setTypeInRadioBtn;
	/**
	 * One button per random word, all in one ButtonGroup, so at most one is selected. Button i
	 * always corresponds to rw[i].
	 */
	JRadioButton[] choiceButtons;

        //
        // Following are based on internal panel state
        //
	private static final int NUM_PASS_CHOICE = 5;
	/**
	 * Starts true because the combo box starts at index 0 and the "typeIn" panel is the one shown
	 * first.
	 */
	boolean set_passwd_typein = true;

	/**
	 * Filled on the first switch to random mode and kept afterwards, so later switches show the
	 * same words.
	 */
	RandomWord rw[] = null; // list of generated random password words


	/**
	* Constructor
	*
	* @param context The base class for the wizard.
	*/
	public TsolPassWordStep(AddRoleWizard context) {

	    wizard = context;
	    setTitle(ResourceStrings.getString(wizard.bundle,
		"role_password_step"));

		
	//
	// Obtain the Trusted Solaris service object if not
	// already available.
	//
	    if (wizard.tsService == null) {
		// The service is looked up here because random word generation needs it before doFinish
		// runs. A failed lookup is reported and leaves tsService null.
		ToolInfrastructure infrastructure =
		    wizard.theApp.getToolInfrastructure();
	
		try {
		    wizard.tsService =
			(TrustedSolarisServiceInterface)
			    infrastructure.getServiceByName(
				"com.sun.admin.tsol.server.TrustedSolarisService");
		} catch (Exception cne) {
		    wizard.theApp.reportErrorException(cne);
		}
	    }
	    GridBagLayout gbl = new GridBagLayout();

	    //
	    // Create the CardLayout object and the JPanel
	    // objects. The cards are responsible for displaying
	    // all of the information.
	    //
	    passwdPanel = new JPanel();
	    JPanel choosePanel = new JPanel();
	    JPanel typeInPanel = new JPanel();

	    card = new CardLayout();

	    passwdPanel.setLayout(card);
	    // "typeIn" is added first so CardLayout shows it at start, matching set_passwd_typein and
	    // combo index 0.
	    passwdPanel.add("typeIn", typeInPanel);
	    passwdPanel.add("choose", choosePanel);

		// set up chooser info here
	    choosePanel.setBorder(BorderFactory.createTitledBorder(
		ResourceStrings.getString(wizard.bundle, "tsol_pass_props_randomPassTitle")));
	    choosePanel.setLayout(gbl);

	    // Create radiobuttons to store strings, and a group to control them
	    ButtonGroup choiceGroup = new ButtonGroup();

	    choiceButtons = new JRadioButton[NUM_PASS_CHOICE];

	    for (int i = 0; i < NUM_PASS_CHOICE; ++i) {
		choiceButtons[i] = new JRadioButton("",  false);
		// Adding every button to the same group makes selecting one clear the others.
		choiceGroup.add(choiceButtons[i]);
	    }

	    // Confirm password text field...
	    JLabel passwordConfirmLabel = new JLabel(
		ResourceStrings.getString(wizard.bundle, "tsol_pass_props_randomConfirmText"));
	    randomConfirmField = new JPasswordField(15);

            /* add event handler so that as text is typed in, the
            ** we dynamically check to see if the 'next' button
            ** should be enabled
            */
            randomConfirmField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });


	    // Layout the components.
	    GridBagConstraints gbc = new GridBagConstraints();

	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.VERTICAL;
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.weightx = 1;
	    // The vertical weight is split evenly over the buttons. With five buttons, each row gets
	    // 0.2.
	    gbc.weighty = 1.0/choiceButtons.length;
	    for (int i = 0; i < choiceButtons.length; ++i)
		choosePanel.add(choiceButtons[i], gbc);

		// last row is password entry
	    gbc.fill = GridBagConstraints.NONE;
	    // RELATIVE followed by REMAINDER puts the confirmation label and field on the same final
	    // row, with the field taking the remaining width.
	    gbc.gridwidth = GridBagConstraints.RELATIVE;
	    gbc.weightx = 0;
	    gbc.weighty = 0;

	    choosePanel.add(passwordConfirmLabel, gbc);
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    choosePanel.add(randomConfirmField, gbc);

		// set up typein info here
	    typeInPanel.setBorder(BorderFactory.createTitledBorder(
		ResourceStrings.getString(wizard.bundle, "tsol_pass_props_typeInPassTitle")));
	    typeInPanel.setLayout(gbl);

	    JLabel passwordTypeInLabel = new JLabel(
		ResourceStrings.getString(wizard.bundle, "tsol_pass_props_typeInPassText"));
	    JLabel passwordTypeInConfirmLabel = new JLabel(
		ResourceStrings.getString(wizard.bundle, "tsol_pass_props_typeInConfirmText"));

	    typeInPassText = new JPasswordField(15);
            /* add event handler so that as text is typed in, the
            ** we dynamically check to see if the 'next' button
            ** should be enabled
            */
            typeInPassText.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });
	    typeInPassConfText = new JPasswordField(15);
            /* add event handler so that as text is typed in, the
            ** we dynamically check to see if the 'next' button
            ** should be enabled
            */
            typeInPassConfText.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });
	    FlowArea pwEnterInstructions = new FlowArea(
		ResourceStrings.getString(wizard.bundle, "au_wiz_password_explain"));
	    pwEnterInstructions.setSize(pwEnterInstructions.getPreferredSize());

	    // Layout the components.
	    GridBagConstraints pgbc = new GridBagConstraints();

	    pgbc.anchor = GridBagConstraints.NORTHWEST;
	    pgbc.fill = GridBagConstraints.HORIZONTAL;
	    pgbc.gridwidth = GridBagConstraints.REMAINDER;
	    // Each label row gets a 15-pixel top inset and each field row none, so every label sits
	    // close to its field.
	    pgbc.insets = new Insets(15, 5, 0, 0);
	    typeInPanel.add(passwordTypeInLabel, pgbc);
	    pgbc.fill = GridBagConstraints.NONE;
	    pgbc.insets = new Insets(0, 5, 0, 0);
	    typeInPanel.add(typeInPassText, pgbc);
	    pgbc.fill = GridBagConstraints.HORIZONTAL;
	    pgbc.insets = new Insets(15, 5, 0, 0);
	    typeInPanel.add(passwordTypeInConfirmLabel, pgbc);
	    pgbc.fill = GridBagConstraints.NONE;
	    pgbc.insets = new Insets(0, 5, 0, 0);
	    typeInPanel.add(typeInPassConfText, pgbc);
	    // The instructions come last and get all remaining space through weights of 1 and BOTH
	    // fill, which keeps the fields at the top.
	    pgbc.anchor = GridBagConstraints.SOUTHWEST;
	    pgbc.fill = GridBagConstraints.BOTH;
	    pgbc.weightx = 1;
	    pgbc.weighty = 1;
	    pgbc.insets = new Insets(20, 5, 0, 0);
	    typeInPanel.add(pwEnterInstructions, pgbc);

	    //
	    // Set up the choices panel. This panel holds a pulldown
	    // menu for choosing how the password of the new role is set.
	    //

	    JPanel choicePanel = new JPanel();
	
	    JLabel userPassMenuLabel = new JLabel(
		ResourceStrings.getString(wizard.bundle,
		"tsol_pass_props_userPassOption2"));
		
	    setPasswdChoice = new JComboBox();
	    setPasswdChoice.setEditable(false);
	    setPasswdChoice.addItem(
		ResourceStrings.getString(wizard.bundle,
		"tsol_pass_props_updatePassOption1"));
	    setPasswdChoice.addItem(
		ResourceStrings.getString(wizard.bundle,
		"tsol_pass_props_updatePassOption2"));
		
	
	    // Add a listener to the choice. When the user makes
	    // a new selection show the card appropriate to the
	    // selection.
	    setPasswdChoice.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // Switching back to typed mode only changes the shown card. Fields already typed in
		    // either mode keep their contents.
		    if (setPasswdChoice.getSelectedIndex() == 0) {
			set_passwd_typein = true;
			card.show(passwdPanel, "typeIn");
		    } else {
			// Words are requested only when no list exists yet, one per button. A failed request
			// is reported and rw stays null, so the next switch tries again.
			if (rw == null) {
			    try {
				rw = wizard.tsService.generateRandomWord(choiceButtons.length);
			    } catch (Exception ex) {
				wizard.theApp.reportErrorException(ex);
			    }
			    // there may be an exception and still no list
			    if ((rw != null) && (rw.length == choiceButtons.length)) {

				// Button labels are set only when the service returned exactly one word per
				// button. Otherwise the buttons keep their empty text.
				for (int i=0; i<choiceButtons.length; i++) {
				    String set = rw[i].getWord();
				    // Each label is the word followed by its hyphenated form in parentheses, for
				    // example word w and hyphenated form h give "w (h)".
				    set += ( " (" + rw[i].getHyphenatedWord() + ")" );
				    choiceButtons[i].setText(set);
				}
			    }
			}
			// The random panel is shown and the mode flag cleared even if no words were obtained.
			card.show(passwdPanel,"choose");
			set_passwd_typein = false;
		    }
		}
	    });
	
	    // The mode selector sits in a row above the card panel, with a 10-pixel gap between its
	    // label and the combo box.
	    choicePanel.setLayout(new BorderLayout(10, 0));
	    choicePanel.add( userPassMenuLabel, BorderLayout.WEST);
	    choicePanel.add( setPasswdChoice, BorderLayout.CENTER);
		
	    //
	    // Set up the step panel. It will hold the choices 
	    // panel from above and the passwordPanel we construct
	    // here.
	    //
	    setLayout(new BorderLayout(0, 5));
	    add(choicePanel, BorderLayout.NORTH);
	    add(passwdPanel, BorderLayout.CENTER);
	
	    validate();
	    repaint();
	}


	public boolean isSubStep() {
	    return false;
	}

	public void reset() {

	}


	/**
	 * Start a user entry step.
	 */
	public void start() {

	    super.start();

            // Next is recomputed on entry for whichever mode is current.
            updateStatus();
	    wizard.wiz.setHelp("radd_p_gen");
	    setProperty("vwp.canmovebackward", "vwp.true");
	}


	/**
	* Stop a user entry step.
	* Verify the data on next, collection on back.
	*
	* @param direction True for verify and false for collect.
	* @return True if successful and false if there was an error.
	*/
	public boolean stop(boolean direction) {
	    
	    // only verify when moving forward
	    if (!direction)
		return true;

	    // Cleared first, so in random mode with no button selected it stays empty and the
	    // selection error below is shown.
	    wizard.password1 = "";

	    // In random mode the password is the plain word of the selected button, not the hyphenated
	    // form. The confirmation must equal it exactly, and CheckSyntax is not consulted on this
	    // path.
	    if (!set_passwd_typein) { // random generated password
		for (int i=0; i<choiceButtons.length; i++) {
		    if (choiceButtons[i].isSelected()) {
			wizard.password1 = rw[i].getWord();
			break;
		    }
		}
		char[] passwordConfirmChars = randomConfirmField.getPassword();
		wizard.password2 = new String(passwordConfirmChars);
		// This catches a missing word selection, whether or not a confirmation was typed.
		// updateStatus normally keeps Next disabled in that state.
		if (wizard.password1.equals("")) {
		    new ErrorDialog(wizard.theApp.getFrame(),
			ResourceStrings.getString(wizard.bundle, "tsol_pass_rand_select"));
		    return false;
		}
		if (!wizard.password1.equals(wizard.password2)) {
		    new ErrorDialog(wizard.theApp.getFrame(),
			ResourceStrings.getString(wizard.bundle, "tsol_pass_rand_notmatch"));
		    return false;
		}
		return true;
	    } else {	// typed in password
		// Typed mode follows the same checks as PassWordStep.stop: an empty password gets the
		// "cs_passwd_len" text, then CheckSyntax.isPasswordConf compares it with the confirmation.
		char[] passChars = typeInPassText.getPassword();
		wizard.password1 = new String(passChars);
		char[] pass2Chars = typeInPassConfText.getPassword();
		wizard.password2 = new String(pass2Chars);
		if (wizard.password1.equals("")) {
		    new ErrorDialog(wizard.theApp.getFrame(),
			ResourceStrings.getString("cs_passwd_len"));
		    return false;
		}
		
		if (!CheckSyntax.isPasswordConf(wizard.password1, wizard.password2)) {
		    new ErrorDialog(wizard.theApp.getFrame(), CheckSyntax.getErrorString());
		    return false;
		}
		return true;
	    }
	}

        /* This is called by our internal GUI event handlers
        ** to check the current value of edit fields in this card
        ** and update the status of the "Next" button
        */
        protected void updateStatus() {

            // In random mode password1 is overwritten only when a button is selected, and
            // password2 always comes from the confirmation field.
            if (!set_passwd_typein) {
		for (int i=0; i<choiceButtons.length; i++) {
		    if (choiceButtons[i].isSelected()) {
			wizard.password1 = rw[i].getWord();
			break;
		    }
		}
		char[] passwordConfirmChars = randomConfirmField.getPassword();
		wizard.password2 = new String(passwordConfirmChars);
	    } else {	// typed in password
		char[] passChars = typeInPassText.getPassword();
		wizard.password1 = new String(passChars);
		char[] pass2Chars = typeInPassConfText.getPassword();
		wizard.password2 = new String(pass2Chars);
	    }

            // Next is enabled only when both the password and the confirmation are non-empty.
            // Matching is checked later in stop.
            if (!wizard.password1.equals("") && !wizard.password2.equals("")) {
                setProperty("vwp.canmoveforward",
                    "vwp.true");
	    } else {
                setProperty("vwp.canmoveforward",
                    "vwp.false");
	    }
        }
    }   // end TsolPassWordStep


    /**
     * Card that hosts a RightsPanel built around an empty UserObj. The assigned profiles are taken
     * from the panel only when the card is left forward. Next is always enabled, so assigning no
     * rights is allowed.
     */
    static class RightsStep extends VWizardCard {
        private final AddRoleWizard wizard;
        public static final int HELP_CACHE_SIZE = 0;
        UserObj userObj;
        RightsPanel rightsPanel;

        public RightsStep(AddRoleWizard directory) {
            wizard = directory;
            userObj = new UserObj();
            rightsPanel = new RightsPanel(wizard.theApp, wizard.infoPanel,
                false, userObj);
            setTitle(ResourceStrings.getString(wizard.bundle,
                "role_rights_step"));

            setLayout(new GridBagLayout());
            int row = 0;

            // The panel is fixed at 550 by 380 for both its minimum and preferred size, and fills
            // its grid cell.
            rightsPanel.setMinimumSize(new Dimension(550, 380));
            rightsPanel.setPreferredSize(new Dimension(550, 380));

            Constraints.constrain(this, rightsPanel, 0, row, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST,
                1, 1, 24,24, 0, 0);
        }

        public boolean isSubStep() {
            return false;
        }

        public void reset() {
        }

        public void start() {
            super.start();

            wizard.wiz.setHelp("radd_rr_gen");
            updateStatus();
            setProperty("vwp.canmovebackward", "vwp.true");
        }

        public boolean stop(boolean direction) {
            if (direction) {
                // Going back leaves the previous profile list in the wizard. Only forward moves
                // replace it.
                wizard.assignedProfsVector = rightsPanel.getAssignedProfs();
            }
            return true;
        }

        protected void updateStatus() {
            setProperty("vwp.canmoveforward",
                "vwp.true");
        }
    }


    /**
     * Home directory card. In local scope the server is a read-only label showing mailServer, and
     * otherwise it is a text field that stop checks with isHomeDirServerOK. The path prefix is
     * always editable, and stop checks it with isHomeDirPathnameOK.
     */
    static class HomeDirStep extends VWizardCard {
        private final AddRoleWizard wizard;
        public static final int HELP_CACHE_SIZE = 2;

        JTextField serverField;
        JTextField pathnameField;
        SelectableLabel serverLabel;

        public HomeDirStep(AddRoleWizard directory) {
            wizard = directory;
            setTitle(ResourceStrings.getString(wizard.bundle,
                "role_homedir_step"));

            setLayout(new GridBagLayout());
            int row = 0;

            JLabel headerText = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_homedir"));
            Constraints.constrain(this, headerText, 0, row, 2, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 24, 24, 0, 0);
            row++;

            JLabel serverLab = new JLabel();
            wizard.setUpLabel(serverLab, "role_server");
            Constraints.constrain(this, serverLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 36, 0, 0);

            // Only one of serverLabel and serverField is created, depending on scope. stop and
            // updateStatus branch on the same flag, so they touch only the widget that exists.
            if (wizard.isLocalScope) {
                serverLabel = new SelectableLabel(wizard.mailServer);
                serverLab.setLabelFor(serverLabel);
                Constraints.constrain(this, serverLabel, 1, row, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.WEST,
                    0, 0, 11, 12, 0, 0);
            } else {
                serverField = new JTextField("", 15);
                serverField.addKeyListener(new KeyAdapter() {
                    public void keyPressed(KeyEvent e) {
                        updateStatus();
                    }
                });
                serverField.addFocusListener(new UMgrContextHelpListener(
                    wizard.theApp, wizard.helpCache,
                    wizard.infoPanel, "radd_homedir_server"));
                serverField.setMinimumSize(serverField.getPreferredSize());
                Constraints.constrain(this, serverField, 1, row, 1, 1,
                    GridBagConstraints.NONE, GridBagConstraints.WEST,
                    0, 0, 11, 12, 0, 0);
                serverLab.setLabelFor(serverField);
            }
            row++;

            JLabel pathnameLab = new JLabel();
            wizard.setUpLabel(pathnameLab, "role_path");
            Constraints.constrain(this, pathnameLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 36, 0, 0);
            // Prefilled with the wizard's current prefix, which starts as the default home
            // directory prefix.
            pathnameField = new JTextField(wizard.pathname, 15);
            pathnameField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    updateStatus();
                }
            });
            pathnameField.addFocusListener(new UMgrContextHelpListener(
                wizard.theApp, wizard.helpCache,
                wizard.infoPanel, "radd_homedir_path"));
            pathnameField.setMinimumSize(pathnameField.getPreferredSize());
            pathnameLab.setLabelFor(pathnameField);
            Constraints.constrain(this, pathnameField, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            FlowArea instructions = new FlowArea(ResourceStrings.getString(
                wizard.bundle, "role_homedir_explain"));
            Constraints.constrain(this, instructions, 0, row, 2, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                1, 1, 24, 12, 0, 0);

            validate();
            repaint();
        }

        public boolean isSubStep() {
            return false;
        }

        public void reset() {
        }

        public void start() {
            super.start();

            wizard.wiz.setHelp("radd_homedir_gen");

            updateStatus();
            setProperty("vwp.canmovebackward", "vwp.true");
        }

        /**
         * Only Next validates. The path is copied first. Then the server is taken from whichever
         * widget exists, and outside local scope it is checked before the path. A failed check
         * shows the CheckSyntax message and keeps the card open.
         */
        public boolean stop(boolean direction) {
            if (direction) {
                wizard.pathname = pathnameField.getText();

                if (wizard.isLocalScope) {
                    wizard.server = serverLabel.getText();
                } else {
                    wizard.server = serverField.getText();

                    if (!CheckSyntax.isHomeDirServerOK(wizard.server)) {
                        String msg = CheckSyntax.getErrorString();
                        // report syntax error
                        new ErrorDialog(wizard.theApp.getFrame(), msg);
                        return false;
                    }
                }
                if (!CheckSyntax.isHomeDirPathnameOK(wizard.pathname)) {
                    String msg = CheckSyntax.getErrorString();
                    // report syntax error
                    new ErrorDialog(wizard.theApp.getFrame(), msg);
                    return false;
                }

            }
            return true;
        }

        /* This is called by our internal GUI event handlers
        ** to check the current value of edit fields in this card
        ** and update the status of the "Next" button
        */
        protected void updateStatus() {
            // Outside local scope both server and path are required to enable Next. In local scope
            // only the path is required, because the server is fixed.
            if (!wizard.isLocalScope) {
                /* This looks for required fields before
                 * it allows the next button to be active.
                 */
                if (serverField.getText().equals("") ||
                    pathnameField.getText().equals("")) {
                    setProperty("vwp.canmoveforward", "vwp.false");
                }
                else {
                    setProperty("vwp.canmoveforward", "vwp.true");
                }
            }
            else {
                if (pathnameField.getText().equals("")) {
                    setProperty("vwp.canmoveforward", "vwp.false");
                }
                else {
                    setProperty("vwp.canmoveforward", "vwp.true");
                }
            }
        }
    }


    /* Assigns users to the new role.
     */
    static class AddUsersStep extends VWizardCard {
	final AddRoleWizard wizard;
	public static final int HELP_CACHE_SIZE = 2;

	JListEditor userAddDelPanel;
	
        public AddUsersStep(AddRoleWizard directory) {
	    wizard = directory;

	    // Two help listeners, one per help key. Both are handed to setFocusListeners below.
	    UMgrContextHelpListener ulh = new UMgrContextHelpListener(
		wizard.theApp, wizard.helpCache, wizard.infoPanel,
		"radd_users_name");
	    UMgrContextHelpListener lh = new UMgrContextHelpListener(
		wizard.theApp, wizard.helpCache, wizard.infoPanel,
		"radd_users_list");

	    setTitle(ResourceStrings.getString(wizard.bundle, "role_addusers_step"));
	    int row = 0;

	    setLayout(new GridBagLayout());

	    // Paint initial instructions to user
	    FlowArea instructions = new FlowArea(
		ResourceStrings.getString(wizard.bundle, "role_add_user"));
	    Constraints.constrain(this, instructions, 0, row, 2, 1, 
		GridBagConstraints.BOTH, GridBagConstraints.WEST,
		0, 0, 24, 24, 0, 0);
	    row++;

	    // paint add/delete panel
	    //
	    userAddDelPanel = new JListEditor(new Vector(), false);
	    // Each entered name is checked with isNameOK before the editor accepts it. A rejected name
	    // shows the CheckSyntax message and is refused with acceptInput(false).
	    userAddDelPanel.setVerifyListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String valueString = ae.getActionCommand();
		    if (!CheckSyntax.isNameOK(valueString)) {
			String msg = CheckSyntax.getErrorString();
			new ErrorDialog(wizard.theApp.getFrame(), msg);
			userAddDelPanel.acceptInput(false);
		    } else {
			userAddDelPanel.acceptInput(true);
		    }
		}
	    });
	    userAddDelPanel.setFocusListeners(ulh, lh, ulh, lh, null, null);
	    userAddDelPanel.setColumns(15);
	    userAddDelPanel.setVisibleRows(8);
	    userAddDelPanel.setUpAddShortcut();
	    Constraints.constrain(this, userAddDelPanel, 0, row, 1, 1, 
		GridBagConstraints.BOTH, GridBagConstraints.WEST,
		0, 0, 24, 36, 0, 0);
	    row++;

	    // Paint text after panel for more user instructions
	    FlowArea extraNotes = new FlowArea(
		ResourceStrings.getString(wizard.bundle, "role_del_user"));
	    Constraints.constrain(this, extraNotes, 0, row, 2, 1, 
		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
		1, 1, 24, 24, 0, 0);
	}

	public boolean isSubStep() {
	    return false;
	}

	public void reset() {
	}

	public void start() {
	    super.start();

	    wizard.wiz.setHelp("radd_users_gen");
	    // Next is always enabled because assigning users is optional.
	    setProperty("vwp.canmoveforward", "vwp.true");
	    setProperty("vwp.canmovebackward", "vwp.true");
	}

	public boolean stop(boolean direction) {
	    // The selected users are copied on every stop, forward or back. An empty list later leaves
	    // the role without a "members" attribute.
	    wizard.roleMembersVector = userAddDelPanel.getOutItems();

	    return true;
	}
    }


    /**
     * Last card. It shows the collected values and the fixed label settings, enables Finish, and
     * runs the wizard's finish and close when left forward. The labels are created in the
     * constructor, before any data is entered, so start refreshes the collected values each time
     * the card is shown.
     */
    static class ReviewStep extends VWizardCard {
        private final AddRoleWizard wizard;
        SelectableLabel roleNameTF;
        SelectableLabel fullNameTF;
        SelectableLabel uidTF;
        SelectableLabel shellTF;
        SelectableLabel serverTF;
        SelectableLabel pathTF;

	// Following for Trusted Solaris
        SelectableLabel minLabelTF;
        SelectableLabel clearanceTF;
        SelectableLabel labelviewTF;
        SelectableLabel pwUpdateTF;


        public ReviewStep(AddRoleWizard directory) {
            wizard = directory;
            int row = 0;

            setLayout(new GridBagLayout());

            JLabel roleNameLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_name_rev"));
            Constraints.constrain(this, roleNameLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 24, 24, 0, 0);
            roleNameTF = new SelectableLabel(wizard.userName, 13);
            roleNameTF.removeFocusBorder();
            Constraints.constrain(this, roleNameTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 24, 12, 0, 0);
            row++;

            JLabel roleFullNameLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_full_name_rev"));
            Constraints.constrain(this, roleFullNameLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            fullNameTF = new SelectableLabel(wizard.fullName, 13);
            fullNameTF.removeFocusBorder();
            Constraints.constrain(this, fullNameTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel roleIdLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_id_r"));
            Constraints.constrain(this, roleIdLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            uidTF = new SelectableLabel(wizard.uid, 13);
            uidTF.removeFocusBorder();
            Constraints.constrain(this, uidTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel roleShellLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_props_shell_rev"));
            Constraints.constrain(this, roleShellLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            // The text set here is replaced in start with shellString, the localized shell name.
            shellTF = new SelectableLabel(wizard.userName, 13);
            shellTF.removeFocusBorder();
            Constraints.constrain(this, shellTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel homeDirLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_homedir"));
            Constraints.constrain(this, homeDirLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 24, 0, 0);
            row++;

            JLabel serverLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_server_rev"));
            Constraints.constrain(this, serverLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 36, 0, 0);
            serverTF = new SelectableLabel(wizard.server, 13);
            serverTF.removeFocusBorder();
            Constraints.constrain(this, serverTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel pathLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "role_path_rev"));
            Constraints.constrain(this, pathLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 36, 0, 0);
            pathTF = new SelectableLabel(wizard.pathname, 13);
            pathTF.removeFocusBorder();
            Constraints.constrain(this, pathTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel minLabLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "tsol_role_minlabel_rev"));
            Constraints.constrain(this, minLabLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 36, 0, 0);
            // The fixed label values are static constants reached through the instance. They are
            // set once here and not refreshed in start.
            minLabelTF = new SelectableLabel(wizard.TSOL_ROLE_MIN_SL, 13);
            minLabelTF.removeFocusBorder();
            Constraints.constrain(this, minLabelTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel userClearanceLab = new JLabel(ResourceStrings.getString(
                wizard.bundle, "tsol_role_clearance_rev"));
            Constraints.constrain(this, userClearanceLab, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 36, 0, 0);
            clearanceTF = new SelectableLabel(wizard.TSOL_ROLE_CLEARANCE, 13);
            clearanceTF.removeFocusBorder();
            Constraints.constrain(this, clearanceTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel userLabelview = new JLabel(ResourceStrings.getString(
                wizard.bundle, "tsol_role_labelview_rev"));
            Constraints.constrain(this, userLabelview, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 36, 0, 0);
            // Shows both label view values joined by a comma, in the order doFinish stores them.
            labelviewTF = new SelectableLabel(
                        wizard.TSOL_ROLE_LABEL_VIEW + "," +
                        wizard.TSOL_ROLE_LABEL_OPTION, 13);
            labelviewTF.removeFocusBorder();
            Constraints.constrain(this, labelviewTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 12, 0, 0);
            row++;

            JLabel userPwUpdate = new JLabel(ResourceStrings.getString(
                wizard.bundle, "tsol_role_pw_update_rev"));
            Constraints.constrain(this, userPwUpdate, 0, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0, 0, 11, 36, 0, 0);
            pwUpdateTF = new SelectableLabel(wizard.TSOL_ROLE_PW_UPDATE, 13);
            pwUpdateTF.removeFocusBorder();
            Constraints.constrain(this, pwUpdateTF, 1, row, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                1, 1, 11, 12, 0, 0);
        }

        public boolean isSubStep() {
            return false;
        }

        public void reset() {
        }

        public void start() {
            super.start();

            wizard.wiz.setHelp("radd_review_gen");
            roleNameTF.setText(wizard.userName);
            fullNameTF.setText(wizard.fullName);
            uidTF.setText(wizard.uid);
            shellTF.setText(wizard.shellString);
            serverTF.setText(wizard.server);
            // Builds the path the same way doFinish does, so the review shows the exact home
            // directory that will be requested. For example, "/export/home" and "secadm" give
            // "/export/home/secadm".
            String cpPath = new String(wizard.pathname);
            if (!cpPath.endsWith("/")) {
                cpPath += "/";
            }
            String path = cpPath + wizard.userName;
            pathTF.setText(path);
            setProperty("vwp.canmoveforward", "vwp.true");
            setProperty("vwp.canmovebackward", "vwp.true");
            // Finish becomes available only on this card. stop turns it off again when the user
            // goes back.
            setProperty("vwp.finishstate", "vwp.true");
        }

        /**
         * Going back only disables Finish. Going forward creates the role and closes the wizard.
         * doFinish shows its own error dialogs, so stop always returns true and the wizard closes
         * even when creation failed.
         */
        public boolean stop(boolean direction) {
            if (direction == false) {
                setProperty("vwp.finishstate", "vwp.false");
            } else {
                wizard.doFinish();
                wizard.doClose();
            }
            return true;
        }
    }
}
