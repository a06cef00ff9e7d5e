/*
 * Builds a form that edits four day-count password settings of a user's SolPasswordAttr, each in a
 * spin box bounded by MIN and MAX. The constructor copies the current values in through createGui,
 * then adds context help: one help topic per spin box, shared by its text field and both arrow
 * buttons. A background thread loads the help. isPasswdSyntaxOK range-checks the boxes and reports
 * the first box that fails, while updateSolPassOpProps copies the box values back into the UserObj
 * without any check. The isPasswordGood flag is only read and written through its getter and
 * setter.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Sun Specific Password Options Panel
 **/

// extend the common JPanel
public class SolPassOpProps extends UMgrPropsPanel {

    // fields
    private JIntSpinBox changeSpinBox;
    /**
     * The alert, cannot-reuse and inactive boxes are created in createGui, like changeSpinBox, and
     * filled there only when the user's must-change days value is non-empty.
     */
    private JIntSpinBox alertSpinBox;
    private JIntSpinBox cantReuseSpinBox;
    private JIntSpinBox inactiveSpinBox;

    private GenInfoPanel infoPanel;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private ActionString actionString;
    /**
     * Starts true and changes only through setPasswordGood, so getPasswordGood returns true until
     * some caller stores a result.
     */
    private boolean isPasswordGood = true;

    /**
     * MIN and MAX bound every spin box on creation and are the same limits isPasswdSyntaxOK
     * enforces, so changing them changes both the widgets and the check.
     */
    private final static int MIN = 0;
    private final static int MAX = 730;

    /**
     * Constructor
     * @param app The only handler to VUserMgr in this class
     * @param userObj Data object
     * @param infoPanel for displying the help messages for this particular panel
     */
    public SolPassOpProps(VUserMgr app, UserObj userObj, GenInfoPanel infoPanel) {
        super();

        // assign infoPanel
        this.infoPanel = infoPanel;

        // assign the Resource Bundle
        theApp = app;
        // The bundle must be assigned before createGui runs, because the border title and every
        // label text in createGui are read from it.
        bundle = app.getResourceBundle();

        // The spin boxes only exist after createGui returns, so it has to run before any focus
        // listener is attached below.
        createGui(userObj);

        // focus listener that allows context sensitive help to display
        // in the infoPanel. See UMgrContextHelpListener
        Vector helpVector = new Vector(40);
        // All five listeners built in this constructor share this one vector.
        UMgrContextHelpListener helpListener =
            new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_change"	/* topic Id */);
        
        // The text field and both arrow buttons get the same listener, so focus on any part of the
        // box shows the same topic.
        changeSpinBox.getTextField().addFocusListener(helpListener);
        changeSpinBox.getUpButton().addFocusListener(helpListener);
        changeSpinBox.getDownButton().addFocusListener(helpListener);

        helpListener = new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_notice"	/* topic Id */);

        alertSpinBox.getTextField().addFocusListener(helpListener);
        alertSpinBox.getUpButton().addFocusListener(helpListener);
        alertSpinBox.getDownButton().addFocusListener(helpListener);

        helpListener = new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_reuse"	/* topic Id */);

        cantReuseSpinBox.getTextField().addFocusListener(helpListener);
        cantReuseSpinBox.getUpButton().addFocusListener(helpListener);
        cantReuseSpinBox.getDownButton().addFocusListener(helpListener);
            
        helpListener = new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_expires"	/* topic Id */);

        inactiveSpinBox.getTextField().addFocusListener(helpListener);
        inactiveSpinBox.getUpButton().addFocusListener(helpListener);
        inactiveSpinBox.getDownButton().addFocusListener(helpListener);

        // help for the panel as a whole
        focusListener =
            new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_options"	/* topic Id */);

        // load the help list in a background thread
        new Thread() {
            // The thread reads the panel-wide listener through getFocusListener, so focusListener
            // must be assigned before start is called; any exception while loading help is
            // discarded and the panel still works.
            public void run() {
                try {
                    ContextHelpListener.loadHelp(
                        (UMgrContextHelpListener)
                            SolPassOpProps.this.getFocusListener());
                } catch (Exception ex) {
                }
            }
        }.start();
    }
        
    /**
     * This method creates the appearance of the Panel. It lays out all
     * components in the proper order.
     * @param userObj Data object
     */
    private void createGui(UserObj userObj) {

        // passObj can be null, for example for a user with no Solaris password data; then every
        // guard below fails and the boxes keep the contents JIntSpinBox gives them.
        SolPasswordAttr passObj = userObj.getSolPasswordAttr();

        GridBagConstraints gbc;

        // This single GridBagLayout instance is set both on the panel itself and on the inner
        // titled panel tb.
        GridBagLayout gridbag = new GridBagLayout();
        gbc  = new GridBagConstraints();

        this.setLayout(gridbag);

        JPanel  tb;
        JLabel  tLabel;

        // Main Panel
        tb = new JPanel();
        String title = ResourceStrings.getString(
                bundle, "sol_pass_props_passPol");
        // The title string comes from the resource bundle, so the border label follows the
        // bundle's locale.
        tb.setBorder(BorderFactory.createTitledBorder(title));
        tb.setLayout(gridbag);
        // The titled panel takes column 0, row 1 of this panel, stretches in both directions and
        // absorbs all extra space through weights of 1.0.
        Constraints.constrain(this, tb,
                            0, 1,
                            1, 1,
                            GridBagConstraints.BOTH,
                            GridBagConstraints.CENTER,
                            1.0, 1.0,
                            20,
                            16,
                            12, 16);

        // Constraint Labels
        tLabel = new JLabel();
        setUpLabel(tLabel, "sol_pass_props_mustChange");
        tLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        tLabel.setFont(Constants.PROPS_LABEL_FONT);

        // Inside tb the labels sit on even rows (0, 2, 4, 6) and the spin box each one names sits
        // on the next odd row.
        Constraints.constrain(tb, tLabel,
                            0, 0,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            10,
                            8,
                            3, 0);
        // Days Spin Box
        changeSpinBox = new JIntSpinBox(4, MIN, MAX);
        // Each of the four boxes is filled only when the must-change days string is non-empty;
        // with "" every box keeps its default even if the other fields hold values.
        if ( (passObj != null) &&
             (passObj.getMustChangeDays().equals("") == false) ) {
            changeSpinBox.getTextField().
                    setText(passObj.getMustChangeDays());
        }
        changeSpinBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        tLabel.setLabelFor(changeSpinBox.getTextField());
        Constraints.constrain(tb, changeSpinBox,
                            0, 1,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0,
                            16,
                            8, 0);

        tLabel = new JLabel();
        setUpLabel(tLabel, "sol_pass_props_alert");
        tLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        tLabel.setFont(Constants.PROPS_LABEL_FONT);

        Constraints.constrain(tb, tLabel,
                            0, 2,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0,
                            8,
                            3, 0);
        // Days Spin Box
        alertSpinBox = new JIntSpinBox(4, MIN, MAX);
        // The guard tests the must-change days value, not the alert value, so the alert box is
        // filled only when must-change days is set.
        if ( (passObj != null) &&
             (passObj.getMustChangeDays().equals("") == false) ) {
            alertSpinBox.getTextField().
                    setText(passObj.getAlertChangeDays());
        }
        alertSpinBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        tLabel.setLabelFor(alertSpinBox.getTextField());
        Constraints.constrain(tb, alertSpinBox,
                            0, 3,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0,
                            16,
                            8, 0);

        tLabel = new JLabel();
        setUpLabel(tLabel, "sol_pass_props_cantChange");
        tLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        tLabel.setFont(Constants.PROPS_LABEL_FONT);

        Constraints.constrain(tb, tLabel,
                            0, 4,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0,
                            8,
                            3, 0);
        // Days Spin Box
        cantReuseSpinBox = new JIntSpinBox(4, MIN, MAX);
        // Uses the same must-change guard; the box shows the value from getCannotChangeDays.
        if ( (passObj != null) &&
             (passObj.getMustChangeDays().equals("") == false) ) {
            cantReuseSpinBox.getTextField().
                    setText(passObj.getCannotChangeDays());
        }
        cantReuseSpinBox.getTextField().
                setHorizontalAlignment(JTextField.RIGHT);
        tLabel.setLabelFor(cantReuseSpinBox.getTextField());
        Constraints.constrain(tb, cantReuseSpinBox,
                            0, 5,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0,
                            16,
                            8, 0);

        tLabel = new JLabel();
        setUpLabel(tLabel, "sol_pass_props_inactive");
        tLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        tLabel.setFont(Constants.PROPS_LABEL_FONT);

        Constraints.constrain(tb, tLabel,
                            0, 6,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0,
                            8,
                            3, 0);
        // Days Spin Box
        inactiveSpinBox = new JIntSpinBox(4, MIN, MAX);
        // Uses the same must-change guard; the box shows the value from getInactiveDays.
        if ( (passObj != null) &&
             (passObj.getMustChangeDays().equals("") == false) ) {
            inactiveSpinBox.getTextField().
                    setText(passObj.getInactiveDays());
        }
        inactiveSpinBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
        tLabel.setLabelFor(inactiveSpinBox.getTextField());
        // Only this last row has weights of 1.0 and NORTHWEST anchoring, so it takes up the
        // leftover space and keeps the rows above packed at the top.
        Constraints.constrain(tb, inactiveSpinBox,
                            0, 7,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST,
                            1.0, 1.0,
                            0,
                            16,
                            3, 0);
    }

    /**
     * This method will return the status of the check on passwords.
     */
    public boolean getPasswordGood() {
        return( isPasswordGood );
    }

    /**
     * Checks that every spin box value lies between MIN and MAX days.
     */
    public boolean isPasswdSyntaxOK() {
        // Returns false after showing one ErrorDialog for the first failing box; later boxes are
        // not tested once one fails.
        boolean retStat = true;
        JFrame  tFrame = theApp.getFrame();

        // Tests in the order change, inactive, cannot-reuse, alert. For example, change 10 and
        // inactive 800 gives one dialog and false, and alert is never read; all values within 0 to
        // 730 give true and no dialog.
        if ((changeSpinBox.getIntValue() < MIN) ||
            (changeSpinBox.getIntValue() > MAX)) {
            new ErrorDialog(tFrame, ResourceStrings.
                    getString(bundle, "er_valid_pwd_values"));
            retStat = false;
        } else if ((inactiveSpinBox.getIntValue() < MIN) ||
                   (inactiveSpinBox.getIntValue() > MAX)) {
            new ErrorDialog(tFrame, ResourceStrings.
                    getString(bundle, "er_valid_pwd_values"));
            retStat = false;
        } else if ((cantReuseSpinBox.getIntValue() < MIN) ||
                   (cantReuseSpinBox.getIntValue() > MAX)) {
            new ErrorDialog(tFrame, ResourceStrings.
                    getString(bundle, "er_valid_pwd_values"));
            retStat = false;
        } else if ((alertSpinBox.getIntValue() < MIN)	||
                   (alertSpinBox.getIntValue() > MAX)) {
            new ErrorDialog(tFrame, ResourceStrings.
                    getString(bundle, "er_valid_pwd_values"));
            retStat = false;
        }
        return(retStat);
    }
    /**
     * This method will update the status of the check on passwords.
     */
    public void setPasswordGood(boolean status) {
        this.isPasswordGood = status;
    }

    /**
     * This method will set the UserObj passed in with attributes defined
     * by User entries in the Property Panel
     * @param userObj The UserObj needing to be updated.
     */
    public UserObj updateSolPassOpProps(UserObj userObj) {

        // If the user has no password attribute yet, a fresh one is made, so this method always
        // leaves one attached to userObj.
        SolPasswordAttr passObj = userObj.getSolPasswordAttr();
        if (passObj == null) {
            passObj = new SolPasswordAttr();
        }

        // Copies the boxes' string values as they are, with no range check; isPasswdSyntaxOK is
        // the separate check.
        passObj.setMustChangeDays(changeSpinBox.getStringValue());
        passObj.setCannotChangeDays(cantReuseSpinBox.getStringValue());
        passObj.setAlertChangeDays(alertSpinBox.getStringValue());
        passObj.setInactiveDays(inactiveSpinBox.getStringValue());
        // Reattaches the attribute so a newly created one is stored. The same userObj passed in is
        // returned.
        userObj.setSolPasswordAttr(passObj);

        return(userObj);
    }

    /**
     * Private method that will set the JLabels and its Mnemonics
     */
    private void setUpLabel(JLabel label, String key) {

        // The actionString field is overwritten on each call and serves only as scratch space
        // here; the ActionString built from the key supplies both the label text and its mnemonic.
        actionString = new ActionString(bundle, key);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
   }
}
