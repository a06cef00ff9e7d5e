/*
 * Builds a Swing properties panel that shows a user's mail server and mailbox path. The
 * constructor reads the application's scope before calling createGui, which uses it to choose
 * between an editable server field and a read-only label. The same scope flag controls validation
 * in isMailSyntaxOK and write-back in updateSolMailProps; both touch the server field only outside
 * local scope. The mailbox path is for display only.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Buffers data for the mail properties of a user.
 */
public class SolMailProps extends UMgrPropsPanel {

    private GenInfoPanel infoPanel;

    /**
     * Set once by setUpScopeContext. When it is true, nsTextField stays null and server holds the
     * read-only label.
     */
    private boolean isLocalScope;
    private JTextField nsTextField;
    private JLabel server;
    private VUserMgr theApp;
    private ResourceBundle bundle;

    public SolMailProps(VUserMgr theApp, UserObj userObj, GenInfoPanel infoPanel) {
        this.infoPanel = infoPanel;
        this.theApp = theApp;
        bundle = theApp.getResourceBundle();
        // Must run before createGui, which reads isLocalScope to decide which control to build.
        setUpScopeContext();
        createGui(userObj);
        // One Vector instance is passed to both help listeners created here.
        Vector vCntl = new Vector(2);
        // The panel-wide help listener is assigned before the loading thread starts so that
        // getFocusListener returns it inside run; load failures are swallowed.
        this.focusListener = new UMgrContextHelpListener(theApp, vCntl, this.infoPanel, "uprop_mail");
        // Pre-load the context help in the background.
        (new Thread() {

            public void run() {
                try {
                    ContextHelpListener.loadHelp((UMgrContextHelpListener) SolMailProps.this.getFocusListener());
                } catch (Exception ex) {
                }
            }
        }).start();

        // The server field exists only outside local scope, so only then does it get a help
        // listener.
        if (!isLocalScope) {
            nsTextField.addFocusListener(
                    new UMgrContextHelpListener(theApp, vCntl, this.infoPanel, "uprop_mail_server"));
        }
    }

    /**
     * Creates the GUI.
     */
    private void createGui(UserObj userObj) {
        // The server text defaults to empty when the user has no services attribute or no mail
        // server.
        String mailServer = "";
        if (userObj.getSolServicesAttr() != null) {
            SolServicesAttr solService = userObj.getSolServicesAttr();
            if (solService.getMailServer() != null) {
                mailServer = solService.getMailServer();
            }
        }

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        this.setLayout(gbl);

        JPanel mailPanel = new JPanel();
        mailPanel.setBorder(BorderFactory.createTitledBorder(ResourceStrings.getString(bundle, "sol_mail_props_info")));
        mailPanel.setLayout(gbl);
        Constraints.constrain(this,
                mailPanel,
                0,
                0,
                1,
                1,
                GridBagConstraints.BOTH,
                GridBagConstraints.CENTER,
                1.0,
                0.4,
                20,
                16,
                220,
                16);

        JLabel serverLabel = new JLabel(ResourceStrings.getString(bundle,
                "au_wiz_mail_lbl2"));
        Constraints.constrain(mailPanel,
                serverLabel,
                0,
                0,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                1.0,
                0.0,
                10,
                24,
                0,
                0);
        // In both branches the server value sits in the same grid cell beside its label; only its
        // type differs.
        if (!isLocalScope) {
            nsTextField = new JTextField(mailServer, 15);
            nsTextField.setMinimumSize(nsTextField.getPreferredSize());
            Constraints.constrain(mailPanel,
                    nsTextField,
                    1,
                    0,
                    1,
                    1,
                    GridBagConstraints.NONE,
                    GridBagConstraints.WEST,
                    9.0,
                    0.0,
                    10,
                    16,
                    0,
                    0);
        } else {
            server = new JLabel(mailServer);
            server.setForeground(Constants.PROPS_LABEL_COLOR);
            Constraints.constrain(mailPanel,
                    server,
                    1,
                    0,
                    1,
                    1,
                    GridBagConstraints.NONE,
                    GridBagConstraints.WEST,
                    9.0,
                    0.0,
                    10,
                    16,
                    0,
                    0);
        }
        JLabel userLabel = new JLabel(ResourceStrings.getString(bundle, "sol_mail_box"));
        userLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        userLabel.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(mailPanel,
                userLabel,
                0,
                1,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                1.0,
                1.0,
                10,
                24,
                0,
                0);
        // The mailbox is shown as the default mailbox directory constant followed by the user
        // name; String.concat throws if the user name is null. The value is never written back.
        String userName = new String(SolServicesAttr.DEFAULT_MAILBOX_DIRECTORY).concat(userObj.getUserName());
        JLabel userNameLabel = new JLabel(userName);
        userNameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        Constraints.constrain(mailPanel,
                userNameLabel,
                1,
                1,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                9.0,
                1.0,
                10,
                16,
                0,
                0);

    }

    /**
     * Checks the syntax of the mail server when it can be edited,
     * showing an error dialog on failure.
     * @return true if the entry is ok.
     */
    public boolean isMailSyntaxOK() {
        // Outside local scope the mail server is validated with the same check used for home
        // directory servers, and a failure shows CheckSyntax's error text in a dialog. In local
        // scope there is nothing to check.
        if (!isLocalScope) {
            if (CheckSyntax.isHomeDirServerOK(this.nsTextField.getText())) {
                return true;
            } else {
                new ErrorDialog(theApp.getFrame(), CheckSyntax.getErrorString());
                return false;
            }
        } else {
            return true;
        }
    }

    // Check to see if this is a local scope.  If so, can't set the mail server
    private void setUpScopeContext() {
        this.isLocalScope = theApp.getApplicationContext().isLocalScope();
    }

    /**
     * Updates the Sol user object on a modify operation.
     */
    public UserObj updateSolMailProps(UserObj userObj) {

        // In local scope the user is returned unchanged, and any services attribute created here
        // is dropped. Otherwise the typed server is stored without validation, and a new attribute
        // is attached when the user had none.
        SolServicesAttr updateServicesAttr = userObj.getSolServicesAttr();
        if (updateServicesAttr == null) {
            updateServicesAttr = new SolServicesAttr();
        }

        if (!isLocalScope) {
            updateServicesAttr.setMailServer(nsTextField.getText());
            userObj.setSolServicesAttr(updateServicesAttr);
        }
        return userObj;
    }
}
