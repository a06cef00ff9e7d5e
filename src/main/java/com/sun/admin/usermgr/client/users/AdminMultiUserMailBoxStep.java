package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * User Wizard mail box step.
 *
 */
public class AdminMultiUserMailBoxStep extends VWizardCard {
    // our host app
    VUserMgr theApp;

    // its resource handler
    ResourceBundle bundle;

    // containing wizard
    private AdminMultiUserWiz wiz;

    private JLabel mailServerLabel;

    private JTextField mailServerField;

    /**
     * Next free row on the card: instructions 0, mail panel 1, convFlow 2, fill 3.
     */
    private int mainGridy = 0;

    /**
     * Next free row inside the mail panel, shared by the panel builders and constructStep: server
     * row 0, mailbox row 1.
     */
    private int mailPanelGridy = 0;


    private boolean isLocalScope = false;

    private String helpFile = "";
    private ActionString actionString;

    private GridBagLayout bag;

    // help handling
    private GenInfoPanel infoPanel;
    private UMgrContextHelpListener overviewHelpListener;
    /**
     * List capacity: the domain server listener and the overview listener.
     */
    public static final int HELP_CACHE_SIZE = 2;

    /**
     * Constructor and construct our GUI.
     *
     * @param theApp the containing app
     * @param wiz the containing wizard
     */
    public AdminMultiUserMailBoxStep(VUserMgr theApp, AdminMultiUserWiz wiz) {
	this.theApp = theApp;
	this.bundle = theApp.getResourceBundle();
	this.wiz = wiz;

	// Read before constructStep because the title, the help key and the panel choice all depend on
	// it.
	isLocalScope = wiz.getIsLocalScope();
	if (isLocalScope) {
	    setTitle(ResourceStrings.getString(bundle, "mu_wiz_mail_local_step"));
	    helpFile = "uadd_multi_wiz_mail_local_step";
	} else {
	    setTitle(ResourceStrings.getString(bundle, "mu_wiz_mail_domain_step"));
	    helpFile = "uadd_multi_wiz_mail_domain_step";
	}
	constructStep();
	}

    /**
     * Mail panel if scope is not local and the mail server is entered
     * in MUser wizard.
     */
    public JPanel constructDomainPanel() {
	JPanel jp00;

	jp00 = new JPanel();
        // Relies on constructStep having set bag before calling either builder.
        jp00.setLayout(bag);

	// The panel adds itself to the card and is returned so constructStep can append the mailbox
	// row.
	Constraints.constrain( this, jp00, 0, mainGridy++, 1, 1, 2, 17, 1.0, 0.0,
				10, 10, 0, 5);

	actionString = new ActionString( bundle, "mu_wiz_domain_mail_lbl");

	JLabel label1 = new JLabel(actionString.getString());
	label1.setDisplayedMnemonic(actionString.getMnemonic());
	Constraints.constrain( jp00, label1, 0, mailPanelGridy, 1, 1, 0, 13, 0.0, 0.0,
			5, 10, 0, 0 );

	// Prefilled with the wizard's current mail server.
	mailServerField = new JTextField(wiz.getMailServer(), 15);
	label1.setLabelFor(mailServerField);
        mailServerField.setMinimumSize(mailServerField.getPreferredSize());
	mailServerField.getDocument().addDocumentListener(new DocumentListener() {
	    public void insertUpdate(DocumentEvent e) {
		updateStatus();
	    }
	    public void removeUpdate(DocumentEvent e) {
		updateStatus();
	    }
	    public void changedUpdate(DocumentEvent e) {
		updateStatus();
	    }
	});
	Constraints.constrain( jp00, mailServerField, 1, mailPanelGridy, 1, 1, 0, 17, 1.0,
			0.0, 5, 5, 0, 0 );

	mailPanelGridy++;

	return jp00;
    }

    /**
     * Mail panel if scope is local only and server's name is shown
     * in MUser wizard.
     */
    public JPanel constructLocalPanel() {
	JPanel jp00;

	jp00 = new JPanel();
        jp00.setLayout(bag);

	Constraints.constrain( this, jp00, 0, mainGridy++, 1, 1, 2, 17, 1.0, 0.0,
				10, 10, 0, 5 );
	JLabel label1 = new JLabel(
                ResourceStrings.getString(bundle, "mu_wiz_local_mail_lbl"));

	Constraints.constrain( jp00, label1, 0, mailPanelGridy, 1, 1, 0, 13, 0.0, 0.0,
						5, 10, 0, 0 );

	// Read-only in local scope, so it has no mnemonic and no help listener.
	mailServerLabel = new JLabel(wiz.getMailServer());
	mailServerLabel.setForeground(Color.black);
	Constraints.constrain( jp00, mailServerLabel, 1, mailPanelGridy, 1, 1, 0, 17,
			1.0, 0.0, 5, 5, 0, 0 );
	mailPanelGridy++;
	return jp00;
    }

    /**
     * Construct the GUI.
     */
    public void constructStep() {

        bag = new GridBagLayout();
        setLayout(bag);

	FlowArea inst;
	if (isLocalScope) {
	    inst = new FlowArea(
                    ResourceStrings.getString( bundle, "mu_wiz_mail_explain_local"));
	} else {
	    inst = new FlowArea(
                    ResourceStrings.getString( bundle, "mu_wiz_mail_prompt_domain"));
	}
	Constraints.constrain( this, inst, 0, mainGridy++, 1, 1, 2, 17, 1.0, 0.0,
				5, 5, 5, 5 );

	JLabel label, mailBox;
	JPanel jp = null;

	/* A local scope only shows the mail server; otherwise the
	   user enters the mail server name.  */
	if (isLocalScope) {
	    jp = constructLocalPanel();
	} else {
	    jp = constructDomainPanel();
	}

	// Mail box (static)
	label = new JLabel(
                ResourceStrings.getString(bundle, "sol_mail_box"));

	Constraints.constrain( jp, label, 0, mailPanelGridy, 1, 1, 0, 13,
				0.0, 0.0, 5, 10, 0, 0 );

        // The mailbox directory is fixed and only displayed; stop never stores it.
        mailBox = new JLabel(SolServicesAttr.DEFAULT_MAILBOX_DIRECTORY);
	mailBox.setForeground(Color.black);
	Constraints.constrain( jp, mailBox, 1, mailPanelGridy, 1, 1, 0, 17,
			1.0, 0.0, 5, 5, 0, 0 );

        FlowArea convFlow = new FlowArea(
                ResourceStrings.getString( bundle, "mu_wiz_mail_conv"));

	Constraints.constrain( this, convFlow, 0, mainGridy++, 1, 1, 2, 17, 1.0, 0.0,
                10, 5, 5, 5 );

        JPanel fill = new JPanel();

        Constraints.constrain( this, fill, 0, mainGridy++, 1, 1, 1, 17,
                               1.0, 1.0, 0, 0, 0, 0 );
    }


    /**
     * Set whether this is a substep
     *
     * @return true if there is a substep
     */
    public boolean isSubStep() {
	return false;
    }


    /*
     * Load the help hash table and create help listeners.
     */
    public void loadHelp() {

	infoPanel = wiz.getInfoPanel();

	Vector helpListenerList = new Vector(HELP_CACHE_SIZE);

	if (!isLocalScope) {
	    UMgrContextHelpListener domainListener =
		new UMgrContextHelpListener(theApp, helpListenerList, infoPanel,
				    "uadd_multi_wiz_mail_server");
	    mailServerField.addFocusListener(domainListener);
	}

	// now register the listener for the overview
	// that is not as glamorous
	overviewHelpListener = new UMgrContextHelpListener(theApp,
		helpListenerList, infoPanel, helpFile);
	ContextHelpListener.loadHelp(helpListenerList);

    }


    /**
     * Called when our card is invoked.
     * Doesn't do anything but satisfy the parent class.
     */
    public void reset() {
    }


    /**
     * Called when our card is invoked.
     * Call superclass and enable or disable the fields.
     */
    @Override
    public void start() {
	super.start();

        updateStatus();

	// by default, you can always move backwards
	setProperty( "vwp.canmovebackward", "vwp.true" );
	setProperty( "vwp.finishstate", "vwp.false" );

	// no "true" focus assigned to this panel
	infoPanel.setFocusListener(overviewHelpListener, true);
    }


    /**
     * Called when you click on the Next button
     * @param validate whether you clicked Back or Cancel
     *
     * @return false if you are supposed to stay where you are
     */
    @Override
    public boolean stop(boolean validate) {

	if (!validate) {
	    // Back or Cancel leaves without checking or saving.
	    return true;
	}

	String mailBoxName;

	/* A local scope has nothing to check here. Otherwise, we need
	   to check the server name */
	if (isLocalScope) {
	    // In local scope the label is read, but the wizard's mail server is left unchanged.
	    mailBoxName = mailServerLabel.getText();
        } else {
            mailBoxName = mailServerField.getText().trim();
            // The server name is checked with the home directory server rule.
            if( !CheckSyntax.isHomeDirServerOK( mailBoxName ) ) {
                ErrorDialog ed = new ErrorDialog( null,
                        CheckSyntax.getErrorString() );
                return false;
            }
	    // Stored trimmed, and only after the check passes.
	    wiz.setMailServer(mailBoxName);
        }

        String nextCardName;

        // This card always leads to the review card.
        nextCardName = "reviewCard";

        this.wiz.getManager().setNext(
            this.getManager().getCurrent(), nextCardName);
        return true;
    }


    /**
     * Check to see if the Next panel can be enabled.
     * If there's no mail server then there's no movement forwards
     * in this wizard.
     */
    private void updateStatus() {

	// Called from start and whenever the field is edited, so Next follows the field. Local
	// scope always allows Next.
	if (!isLocalScope) {

	    // if no mail server is specified, then
	    // turn off the Next button
	    if (mailServerField.getText().trim().length() <= 0) {
		setProperty( "vwp.canmoveforward", "vwp.false" );
		return;
	    }
	}
	setProperty( "vwp.canmoveforward", "vwp.true" );
        return;
    }
}
