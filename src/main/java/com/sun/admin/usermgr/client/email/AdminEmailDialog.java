/*
 * Shows a dialog that either creates a new email alias or edits an existing one, depending on
 * whether the constructor receives an alias object. The constructor builds an alias-name field and
 * a member text area (filled in when editing), attaches context-help focus listeners and centers
 * the dialog on the screen. Pressing OK starts a background thread that runs isEmailSyntaxOK and
 * then isCreateEmailOK or isModifyEmailOK, and closes the dialog only when both succeed. The
 * applyInProgress flag, guarded by applyLock, makes further OK and Cancel presses do nothing while
 * that thread runs. The member-list checks all rely on parseOutAddresses to split the list at
 * commas.
 */
package com.sun.admin.usermgr.client.email;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class AdminEmailDialog extends AdminDialog {

    /**
     * Upper limit on the trimmed member list length, checked in isEmailSyntaxOK; a 1001-character
     * list fails with er_email_members1.
     */
    public static final int MAX_CHAR_MEM_LIST = 1000;
    /**
     * Length of the ":include:" prefix, skipped before the path of a mailing-list member is
     * validated.
     */
    public static final int LEN_INCLUDE       = 9;

    private JButton okButton, cancelButton;
    private JTextField emailTextField;
    private JTextArea emailMemTextArea;
    private GenInfoPanel infoPanel;
    private JPanel blankPanel;
    /**
     * True when no alias object was supplied; it selects the title, the field prefill, the help
     * keys and which apply method the OK thread calls.
     */
    boolean bAddingNewAlias = false;
    /**
     * Null in add mode, so createEmailPanel and isModifyEmailOK only read it when bAddingNewAlias
     * is false.
     */
    private EmailAliasObj thisEmailObj = null;
    private String strOrigAliasname = "";
    VUserMgr theApp;
    private ResourceBundle bundle;
    private EmailContent emailContent;
    private ActionString actionString;
    /**
     * Read and written only inside synchronized (applyLock) blocks; the separate final lock object
     * gives a stable monitor, because this field is reassigned between Boolean.TRUE and
     * Boolean.FALSE.
     */
    Boolean applyInProgress       = new Boolean(false);
    private final Object applyLock = new Object();

    /* Creating a new Email Alias */
    public AdminEmailDialog(VUserMgr inTheApp, EmailContent inEmailContent) {
        // Passing null as the alias object puts the main constructor into add mode.
        this(inTheApp, inEmailContent, null);
    }

    /* or bring up the props for existing one */
    public AdminEmailDialog(VUserMgr inTheApp, EmailContent inEmailContent,
                            EmailAliasObj inEmailObj)
    {
        super(inTheApp.getFrame(), "", false);
        theApp = inTheApp;
        bundle = theApp.getResourceBundle();
        emailContent = inEmailContent;

        if (inEmailObj == null) {
            bAddingNewAlias = true;
            setTitle(ResourceStrings.getString(bundle, "new_email_title"));
        } else {
            bAddingNewAlias = false;
            strOrigAliasname = inEmailObj.getAliasName();
            setTitle(ResourceStrings.getString(bundle, "email_props"));
            AdminCommonTools.CMN_HandleOutput("Setting emailObj: "+inEmailObj);
            AdminCommonTools.CMN_HandleOutput("This emailObj: "+thisEmailObj);

            // Must be assigned before createEmailPanel runs below, because that method reads the
            // alias name and expansion from it in edit mode.
            thisEmailObj = inEmailObj;
        }

        infoPanel = getInfoPanel();

        blankPanel = getRightPanel();
        blankPanel.setLayout(new BorderLayout());
        // createEmailPanel also creates emailTextField and emailMemTextArea, so it has to run
        // before the focus listeners are attached to them further down.
        blankPanel.add("Center", createEmailPanel());

        okButton = getOKBtn();
        okButton.addActionListener(new OKCancelButtonListener());
        // OK starts out disabled and is enabled only when the user manager reports write
        // authority.
        okButton.setEnabled(false);
        if (theApp.getUserMgr().hasUserMgrWriteAuth())
            okButton.setEnabled(true);

        cancelButton = getCancelBtn();
        cancelButton.addActionListener(new OKCancelButtonListener());

        // Packing first gives the dialog its real size, which the centering code below reads.
        this.pack();

        // The same vector instance is passed to all three help listeners created in either branch.
        Vector focusComponents = new Vector(6);
        if (bAddingNewAlias) {
            emailTextField.addFocusListener
              (new UMgrContextHelpListener(theApp,
                                       focusComponents, infoPanel, "email_add_alias"));
            emailMemTextArea.addFocusListener
              (new UMgrContextHelpListener(theApp,
                                       focusComponents, infoPanel, "email_add_members"));
            setDefaultFocusListener(new UMgrContextHelpListener(inTheApp, focusComponents,
                                                                infoPanel, "email_add"), true);
        } else {
            emailTextField.addFocusListener
              (new UMgrContextHelpListener(theApp,
                                       focusComponents, infoPanel, "email_prop_alias"));
            emailMemTextArea.addFocusListener
              (new UMgrContextHelpListener(theApp,
                                       focusComponents, infoPanel, "email_prop_members"));
            setDefaultFocusListener(new UMgrContextHelpListener(inTheApp, focusComponents,
                                                                infoPanel, "email_prop"), true);
        }

        // center the dialog wrt screen
        Dimension mydim = this.getSize();
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Half the screen size minus half the dialog size; for example, a 1280-pixel-wide screen
        // and a 400-pixel-wide dialog give w = 640 - 200 = 440.
        int w = (dim.width)/2 - (mydim.width)/2;
        int h = (dim.height)/2 - (mydim.height)/2;
        this.setLocation(w, h);

        // Closing the window disposes the dialog directly, without the applyInProgress check that
        // the Cancel button makes.
        addWindowListener(new WindowAdapter() {
                             public void windowClosing(WindowEvent e) {
                               dispose();
                             }
                          });

    } // constructor


    /**
     * Lays out a grid: the name label and field on row 0, the members label across both columns on
     * row 1, and the scrolled member area on row 2. That area fills BOTH directions with weights
     * 1,1, so it takes up any extra space when the dialog is resized.
     */
    private JPanel createEmailPanel() {
        // set up main Email Panel
        JPanel createEmailPanel = new JPanel();
        JLabel label;
        createEmailPanel.setLayout(new GridBagLayout());
        // Create the label, text field and set its size as constant
        label = new JLabel();
        // setUpLabel takes the text and mnemonic from an ActionString for the key, and replaces
        // the actionString field each time it is called.
        setUpLabel(label,"alias_name");		// to set proper label and mnemonic
        Constraints.constrain(createEmailPanel, label, 0, 0, 1, 1,
                              GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, 0.0, 0.0,
                              30, 24, 10, 0);

        if (bAddingNewAlias) {
            emailTextField = new JTextField(15);
            emailMemTextArea = new JTextArea(9,33);
        } else {
            emailTextField = new JTextField(thisEmailObj.getAliasName(),15);
            emailMemTextArea = new JTextArea(thisEmailObj.getAliasExpansion(), 9,33);
        }

        // Pinning the minimum size to the preferred size stops GridBagLayout from collapsing the
        // field when space is short.
        emailTextField.setMinimumSize(emailTextField.getPreferredSize());
        label.setLabelFor(emailTextField);		// to associate label with text field
        Constraints.constrain(createEmailPanel, emailTextField, 1, 0, 1, 1,
                              GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, 1, 0,
                              30, 16, 10, 0);

        // Create the memberlist label, text area
        label = new JLabel(ResourceStrings.getString(bundle, "alias_mem"));
        // The text given to the JLabel constructor is replaced here by the ActionString text for
        // the same key, which also sets the mnemonic.
        setUpLabel(label,"alias_mem");	    // to set proper label and mnemonic
        Constraints.constrain(createEmailPanel, label, 0, 1, 2, 1,
                              GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, 1, 0,
                              20, 24, 10, 0);

        // Wrapping only changes how the text is shown; newlines the user types are turned into
        // spaces later, before validation and saving.
        emailMemTextArea.setLineWrap(true);
        emailMemTextArea.setWrapStyleWord(true);
        label.setLabelFor(emailMemTextArea);

        // add the scroll bar as well
        JScrollPane scrollText = new JScrollPane(emailMemTextArea);
        Constraints.constrain(createEmailPanel, scrollText, 0, 2, 2, 1,
                              GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1,
                              10, 24, 10, 15);
        return createEmailPanel;
    }

    /**
     * Only counts each kind of delimiter and does not check their order, so ">a<" passes because
     * it has one '<' and one '>'. Every mismatch opens its own ErrorDialog, so a single call can
     * show up to three dialogs before it returns false.
     */
    private boolean doSyntaxEndsMatchUp(String strName) {
         int     nAngleBO = 0,
                 nAngleBC = 0,
		 nParenBO = 0,
                 nParenBC = 0,
                 nDoubleQuote = 0,
                 nSize;
        boolean bRetVal = true;

        nSize = strName.length();
        for (int i=0; i < nSize; i++) {
            if (strName.charAt(i) == '<')
                nAngleBO++;
            else if (strName.charAt(i) == '>')
                nAngleBC++;
            else if (strName.charAt(i) == '(')
                nParenBO++;
            else if (strName.charAt(i) == ')')
                nParenBC++;
            else if (strName.charAt(i) == '"')
                nDoubleQuote++;
        }

        // begin angle bracket matching section
        if (nAngleBO != nAngleBC) {
            new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                            "er_email_bracket_mismatch"));
            bRetVal = false;
        }

        // begin paren matching section
        if (nParenBO != nParenBC) {
            new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                            "er_email_paren_mismatch"));
            bRetVal = false;
        }

        // An odd number of double quotes fails; for example, a"b contains one.
        if (nDoubleQuote%2 != 0) {
            new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                            "er_email_quote_mismatch"));
            bRetVal = false;
        }

        return(bRetVal);

    }	// doSyntaxEndsMatchUp

    /**
     * Fails when any comma-separated segment is empty; for example, "a,,b" splits into "a", "" and
     * "b". The caller passes a trimmed, non-empty string, which charAt(0) below requires.
     */
    private boolean isCommaUsageOK(String strMembers) {
        String  theCurDelivAddress,
                theRemainString="";
	int     i;
        String  strTemp[];
        boolean bRetVal = true;

        strTemp = parseOutAddresses(strMembers);
        for (i=0; i < strTemp.length; i++) {
            theCurDelivAddress = strTemp[i].trim();
            if (theCurDelivAddress == null || theCurDelivAddress.equals(""))
                bRetVal = false;
        }

        if (strMembers.charAt(0) == ',' || strMembers.charAt(strMembers.length()-1) == ',')
            bRetVal = false;

          return(bRetVal);

    }	// isCommaUsageOK


    /**
     * Sends the new alias to the user manager and, on success, adds it to the results table. On an
     * exception it shows the message, clears applyInProgress and calls waitOff itself, then
     * returns false so the dialog stays open.
     */
    public boolean isCreateEmailOK() {
        boolean bRetVal = true;
        String  newExpansion;

        // put the member list on a single line
        newExpansion = emailMemTextArea.getText().replace('\n',' ').replace('\r',' ');

        EmailAliasObj  emailObj = new EmailAliasObj(emailTextField.getText());
        emailObj.setAliasExpansion(newExpansion);

        try {
            theApp.getUserMgr().addEmailAlias(emailObj);
            Vector vcEmail = new Vector();
            vcEmail.addElement(emailObj);
            if (emailContent != null)
                emailContent.appendToResultsPane(vcEmail);	// update table
        } catch (Exception e) {
            bRetVal = false;
            new ErrorDialog(theApp.getFrame(), e.getLocalizedMessage());
            synchronized (applyLock) {
                applyInProgress = Boolean.FALSE;
            }
            theApp.waitOff();
        }

      return(bRetVal);
    }


    /**
     * Runs the checks in a fixed order, and the first failure shows its message and returns false.
     * The alias must be non-empty, use allowed characters, start with a letter or '<', and have
     * balanced delimiters; postmaster and MAILER-DAEMON must also have members. The member list is
     * checked only when it is non-empty after trimming.
     */
    public boolean isEmailSyntaxOK() {
        String strAlias;
	String strMembers;

        // Special chars allowed in the alias and in the member list
        final String AllowedBadChars[] = {"0", " ", "@", ".", "-", "_", "<", ">", "(", ")",
                                          "\""};
        final String AllowedBadMembCharSet[] = {"0", "@", ".", "-", "_", "/", "\\", ":",
                                                "\"", "|", ",", " ", "\t", "\n", "\r"};

        strAlias = emailTextField.getText();
        strMembers = emailMemTextArea.getText();

        if (emailTextField.getText().equals("")) {
            // alert user that alias is NULL
            new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                                                      "er_email_add"));
            return(false);
        }

        // Check for acceptable chars
        if (!CheckSyntax.isStringOK(emailTextField.getText(),
                                    AllowedBadChars)) {

            // alert user that alias has invalid chars
            new ErrorDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                                                      "er_email_chars"));
            return(false);
        }

        // The first char of an alias has to be a letter or '<'.
        if (!Character.isLetter(emailTextField.getText().charAt(0)) &&
            emailTextField.getText().charAt(0) != '<') {

          // alert user that alias has invalid chars
          new ErrorDialog(theApp.getFrame(),
                          ResourceStrings.getString(bundle,
                                                    "er_email_name1"));
          return(false);
        }

        // Check that postmaster and mailer-daemon aliases have a valid member list
        if (strAlias.equalsIgnoreCase("postmaster") && emailMemTextArea.getText().trim().equals("")) {
	  new ErrorDialog(theApp.getFrame(),
                          ResourceStrings.getString(bundle,
                                                    "er_email_postmaster_null"));
	  return(false);
        }

        if (strAlias.equalsIgnoreCase("MAILER-DAEMON") && emailMemTextArea.getText().trim().equals("")) {
	  new ErrorDialog(theApp.getFrame(),
                          ResourceStrings.getString(bundle,
                                                    "er_email_maildaemon_null"));
	  return(false);
        }

        // Bracket, parenthesis and quote balance is checked only for the alias, not for the member
        // list.
        if (!doSyntaxEndsMatchUp(strAlias))
          return(false);

        // ******************************************************************
        // now check whether member list is ok..it can be NULL
        strMembers = strMembers.trim();
        if (strMembers != null && !strMembers.equals("")) {
            // The limit applies to the trimmed text, so leading and trailing whitespace does not
            // count toward it.
            if (strMembers.length() > MAX_CHAR_MEM_LIST) {
                new ErrorDialog(theApp.getFrame(),
                                ResourceStrings.getString(bundle,
                                                          "er_email_members1"));
                return(false);
            }

            // check comma usage
            if (!isCommaUsageOK(strMembers)) {
                new ErrorDialog(theApp.getFrame(),
                                ResourceStrings.getString(bundle,
                                                          "er_email_bad_comma"));
                return(false);
            }
            // Check for acceptable chars
            if (!CheckSyntax.isStringOK(emailMemTextArea.getText(),
                                        AllowedBadMembCharSet)) {

                // alert user that alias has invalid chars
                new ErrorDialog(theApp.getFrame(),
                                ResourceStrings.getString(bundle,
                                                          "er_email_members2"));
                return(false);
            }

            // Check for valid member syntax
            if (!isValidDeliverySyntax(emailMemTextArea.getText().replace('\n',' ').replace('\r',' ')))
                return(false);
        }
            return(true);

    }

    /**
     * Returns true without calling the user manager when neither the name nor the raw member text
     * has changed. Otherwise it edits a clone of the original, sends the clone and the original to
     * modifyEmailAlias, and on a rename updates the selected scope node. Exceptions are handled as
     * in isCreateEmailOK.
     */
    public boolean isModifyEmailOK() {
        String newName, newExpansion;
        int    nameChanged = 0;
        EmailAliasObj modEmailObj = null;
        EmailAliasObj origEmailObj = thisEmailObj;
        modEmailObj = (EmailAliasObj)origEmailObj.clone();
        boolean bRetVal = true;
        final String AllowedBadChars[] = {"0", "@", ".", "-"};  // similar to emailTextField

        newName = emailTextField.getText();
        newExpansion = emailMemTextArea.getText();
            if (!origEmailObj.getAliasName().equals(newName))
                nameChanged = 1;
            // Both comparisons use the raw text, including any newlines, while the stored
            // expansion has them replaced by spaces.
            if (nameChanged != 0 ||    // name changed
                !origEmailObj.getAliasExpansion().equals(newExpansion)) {
                // update here
                modEmailObj.setAliasName(newName);
                // remove carriage returns and new lines
                modEmailObj.setAliasExpansion(newExpansion.replace('\n',' ').replace('\r',' '));
                EmailAliasObj newEmailObj = null;
                try {
                    // The clone's equals decides whether the server call is made; newEmailObj is
                    // the value later stored as the node's payload.
                    if (!modEmailObj.equals(origEmailObj)) {
                        newEmailObj = theApp.getUserMgr().modifyEmailAlias(modEmailObj,
                                                                       origEmailObj);
                    }
                    if (nameChanged != 0) { // update the selected scope node for the renamed alias
                        Content cCurTabContent = theApp.getTree().getCurrentContent();
                        // Takes the first selected item of the current content as the node for the
                        // renamed alias.
                        VScopeNode node = (VScopeNode) cCurTabContent.getSelected().elementAt(0);
                        node.setText(newName);
                        node.setPayload(newEmailObj);
                        // Fires an updatescope console event for the current content's tree node,
                        // so the console picks up the new node text.
                        VConsoleEvent ve = new VConsoleEvent(theApp, "vconsole.updatescope",
                                                             cCurTabContent.getTreeNode());
                        theApp.fireConsoleAction(ve);
                    }	// if nameChanged

                } catch (Exception e) {
                    new ErrorDialog(theApp.getFrame(), e.getLocalizedMessage());
                    synchronized (applyLock) {
                        applyInProgress = Boolean.FALSE;
                    }
                    theApp.waitOff();
                    return false;
                }
            }   // nameChanged != 0 || ......

        return(bRetVal);
    }	// isModifyEmailOK


    /**
     * Classifies each comma-separated member by its first character: '/' means a file path, '|' or
     * '"|' a program, ':' an include list, and anything else an address. The first failure shows
     * its message and returns false. Members must be non-empty, which isCommaUsageOK ensures
     * beforehand.
     */
    private boolean isValidDeliverySyntax(String strExpansion) {
        String  theCurDelivAddress,
                theFirstChar="",
                theSecondChar="",
                theLastChar,
                theCommandChar,
                theTempString="";
        int     i,
                j,
                len,
                nIndex=0;
        String  strTemp[];
        boolean bRetVal = true;

        strTemp = parseOutAddresses(strExpansion);
        for (i=0; i < strTemp.length; i++) {
            theCurDelivAddress = strTemp[i].trim();
            theFirstChar = theCurDelivAddress.substring(0,1);
            theSecondChar = "";
            if (theCurDelivAddress.length() > 1)
                theSecondChar = theCurDelivAddress.substring(1,2);
            // A member that is only "/" is rejected before any path check.
            if (theFirstChar.equals("/") && theSecondChar.equals("")) {
                new ErrorDialog(theApp.getFrame(),
                                ResourceStrings.getString(bundle,
                                                          "er_email_bad_file_path"));
                return(false);
            }
            else if (theFirstChar.equals("/")) {
                if (!CheckSyntax.isHomeDirPathnameOK(theCurDelivAddress)) {
                                new ErrorDialog(theApp.getFrame(),
                                                ResourceStrings.getString(bundle,
                                                                        "er_email_bad_file_path"));
                                return(false);
                }
            } else if (theFirstChar.equals("|") ||
                       (theFirstChar.equals("\"") && theSecondChar.equals("|"))) {
                theLastChar = theCurDelivAddress.substring(theCurDelivAddress.length()-1);
                theCommandChar = theSecondChar;
                // The first non-blank character after the pipe; for | "prog arg" this is '"'.
                if (theFirstChar.equals("|") && theCurDelivAddress.length() > 1)	// first char of the command after the pipe
                    theCommandChar = theCurDelivAddress.substring(1).trim().substring(0,1);
                // "|prog with no closing quote is rejected.
                if (theFirstChar.equals("\"") && !theLastChar.equals("\"")) {
                    new ErrorDialog(theApp.getFrame(),
                                    ResourceStrings.getString(bundle,
                                                              "er_email_expans_quote_err"));
                    return(false);
                } else if (theFirstChar.equals("|") &&
                           (theSecondChar.equals("\"") || theCommandChar.equals("\"")) &&
                           !theLastChar.equals("\"")) {
                    new ErrorDialog(theApp.getFrame(),
                                    ResourceStrings.getString(bundle,
                                                              "er_email_expans_quote_err"));
                    return(false);
                } else if (!theFirstChar.equals("\"") && !theSecondChar.equals("\"") &&
                           !theCommandChar.equals("\"") &&
                           theLastChar.equals("\"")) {
                    new ErrorDialog(theApp.getFrame(),
                                    ResourceStrings.getString(bundle,
                                                              "er_email_expans_quote_err"));
                    return(false);
                } else if (!theFirstChar.equals("\"") && !theSecondChar.equals("\"") &&
                           !theCommandChar.equals("\"")) {
                    nIndex = theCurDelivAddress.indexOf(' ', 0);
                    if (nIndex != -1) {
                        new ErrorDialog(theApp.getFrame(),
                                        ResourceStrings.getString(bundle,
                                                                  "er_email_expans_need_quotes"));
                        return(false);
                    } else if (!CheckSyntax.isHomeDirPathnameOK(theCurDelivAddress.substring(1).
                                                                trim())) {
                        new ErrorDialog(theApp.getFrame(),
                                        ResourceStrings.getString(bundle,
                                                                  "er_email_expans_bad_path"));
                        return(false);
                    }
                }	// else if (.......)
            } else if (theFirstChar.equals(":")) {
                // Any member starting with ':' must use the :include: form; for :include:
                // /etc/list, the text after the 9-character prefix is trimmed to "/etc/list" and
                // checked as a path.
                if (!theCurDelivAddress.startsWith(":include:")) {
                    new ErrorDialog(theApp.getFrame(),
                                    ResourceStrings.getString(bundle,
                                                              "er_email_expans_bad_mailing_list"));
                    return(false);
                } else if (!CheckSyntax.isHomeDirPathnameOK(theCurDelivAddress.substring(LEN_INCLUDE).
                                                            trim())) {
                    new ErrorDialog(theApp.getFrame(),
                                    ResourceStrings.getString(bundle,
                                                              "er_email_expans_bad_mailing_list_path"));
                    return(false);
                }
            } else {
                theCurDelivAddress = theCurDelivAddress.trim();
                len = theCurDelivAddress.length();
                for (j = 0; j < len; j++) {		// an address containing blanks or tabs
                                       // must be quoted
                    if ((theCurDelivAddress.charAt(j) == ' ') ||
                        (theCurDelivAddress.charAt(j) == '\t')) {
                        if ((theCurDelivAddress.charAt(0) != '"') ||
                            (theCurDelivAddress.charAt(theCurDelivAddress.length()-1) != '"')) {
                                new ErrorDialog(theApp.getFrame(),
                                             ResourceStrings.getString(bundle,
                                                              "er_email_expans_bad_quoting"));
                               return(false);
                        } else
                            break;
                    }
                }   // for

            }
        }

        return(bRetVal);
    }	// isValidDeliverySyntax


    public void onEnterKey() {
      // nothing to do on Enter in this dialog
    }

     /**
      * Trims the input, then keeps cutting at the first comma and trims each piece; whatever is
      * left after the last comma is added as the final element. For example, "a, b ,c" gives
      * ["a","b","c"], "a,,b" gives ["a","","b"], and "" gives [""], so the result always has at
      * least one element. Quotes are not taken into account, so a comma inside a quoted member
      * also splits.
      */
     private String[] parseOutAddresses(String strEnteredList) {
        String   theCurDelivAddress="",
                 theRemainString="";
        int      i,
                 nIndex = 0;
        String   strTemp[];
        Vector   vcTemp = new Vector();

        strEnteredList = strEnteredList.trim();
        nIndex = strEnteredList.indexOf(',');	// returns -1 if not found
        while (nIndex != -1)
        {
          theCurDelivAddress = (strEnteredList.substring(0, nIndex)).trim();
          vcTemp.addElement(theCurDelivAddress);
          strEnteredList = strEnteredList.substring(nIndex+1).trim();
          nIndex = strEnteredList.indexOf(',');
        }
        // the last one remains to be inputted into vector as well
        if (nIndex == -1) {
            vcTemp.addElement(strEnteredList);
        }

        strTemp = new String[vcTemp.size()];
        vcTemp.copyInto(strTemp);

            return(strTemp);
    }   // parseOutAddresses



    /**
     * A separate instance is attached to each button, and the event source decides between the OK
     * and Cancel paths.
     */
    class OKCancelButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                if (event.getSource() == okButton) {
                    // Checking and setting the flag under the lock means a second OK press during
                    // a running apply returns at once.
                    synchronized (applyLock) {
                        if (applyInProgress)
                            return;
                        applyInProgress = Boolean.TRUE;
                    }

                    // Validate and apply in a separate thread
                    new Thread() {
                        public void run() {
                            theApp.waitOn();		// start of wait
                            if (isEmailSyntaxOK()) {
                                // Create or modify is called only after the syntax check passes,
                                // and the dialog is disposed only on success; otherwise it stays
                                // open so the input can be corrected.
                                if (bAddingNewAlias && isCreateEmailOK())
                                    dispose();
                                else if (!bAddingNewAlias && isModifyEmailOK())
                                    dispose();
                            }
                            // Cleared whatever the outcome, so OK and Cancel work again after a
                            // failed attempt.
                            synchronized (applyLock) {
                                applyInProgress=Boolean.FALSE;
                            }
                            theApp.waitOff();	// end of wait
                        }
                    }.start();
                } else	{
                    // Cancel is ignored while an apply thread is running.
                    synchronized (applyLock) {
                        if (applyInProgress)
                            return;
                    }
                    dispose();
                }
            } catch (Exception exc) {
                new ErrorDialog(theApp.getFrame(), exc.getLocalizedMessage());
                synchronized (applyLock) {
                    applyInProgress = Boolean.FALSE;
                }
                theApp.waitOff();
            }
        }   // actionPerformed
    }

    private void setUpLabel(JLabel target, String resourceKey) {

        // local method for setting the label and the mnemonic
        actionString = new ActionString(bundle, resourceKey);
        target.setText(actionString.getString());
        target.setDisplayedMnemonic(actionString.getMnemonic());

    }

} // AdminEmailDialog
