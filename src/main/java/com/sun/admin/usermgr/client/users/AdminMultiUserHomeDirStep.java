package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.console.gui.wizard.VWizardCard;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * User Wizard home directory step.
 *
 */
public class AdminMultiUserHomeDirStep extends VWizardCard {
    // our host app
    VUserMgr theApp;

    // its resource handler
    ResourceBundle bundle;

    // containing wizard
    private AdminMultiUserWiz wiz;

    // the top level panel
    private JPanel  homeDirPanel;

    /**
     * Checked by default. Its state decides whether the server row shows the editable serverName
     * field or the read-only serverLabel.
     */
    private JCheckBox autoMountChkBox;

    private JLabel serverText;

    private SelectableLabel serverLabel;

    private JTextField serverName;

    private JTextField pathName;

    /**
     * Taken from the wizard's mail server. It is shown read-only in local scope, and used as the
     * server text when automount is cleared.
     */
    private String serverAndPath;

    /**
     * Set in constructStep. In local scope only serverText exists; otherwise only serverName and
     * serverLabel do, so every later use of those fields is guarded by this flag.
     */
    private boolean isLocalScope = false;
    private ActionString actionString;

    // help handling
    private GenInfoPanel infoPanel;
    private UMgrContextHelpListener overviewHelpListener;
    /**
     * Initial capacity of the help listener list: automount, path, server and overview make at
     * most four.
     */
    public static final int HELP_CACHE_SIZE = 4;

    /**
     * Constructor and construct our GUI.
     *
     * @param theApp the containing app
     * @param wiz the containing wizard
     */
    public AdminMultiUserHomeDirStep(VUserMgr theApp, AdminMultiUserWiz wiz) {
	this.theApp = theApp;
	this.bundle = theApp.getResourceBundle();
	this.wiz = wiz;

	setTitle( ResourceStrings.getString(bundle, "mu_wiz_homedir_step") );

	constructStep();
	}


    /**
     * Construct the GUI.
     */
    public void constructStep() {

	Container con;
	JLabel label;
	int row = 0;

        GridBagLayout bag = new GridBagLayout();
        setLayout(bag);

	FlowArea inst =
	    new FlowArea( ResourceStrings.getString( bundle,
					"mu_wiz_hdir_explain") );


	Constraints.constrain( this, inst, 0, row++, 1, 1, 2, 17, 1.0, 0.0,
				5, 5, 5, 5 );


	JPanel jp00 = new JPanel();
	jp00.setLayout(bag);
	Constraints.constrain( this, jp00, 0, row++, 1, 1, 2, 17, 1.0, 0.0,
				25, 20, 0, 5 );


	actionString = new ActionString( bundle, "mu_wiz_user_automount" );
	autoMountChkBox = new JCheckBox(actionString.getString());
	autoMountChkBox.setMnemonic(actionString.getMnemonic());
	autoMountChkBox.setSelected(true); // set up to auto mount
	autoMountChkBox.addActionListener( new CheckBoxListener() );

	Constraints.constrain( jp00, autoMountChkBox, 0, 0, 1, 1, 0, 17, 1.0, 0.0,
				0, 10, 0, 0 );

	FlowArea areaText =
	new FlowArea( ResourceStrings.getString( bundle,
					"mu_wiz_hdir_explain1") );


	Constraints.constrain( jp00, areaText, 0, 1, 1, 1, 2, 17, 1.0, 0.0,
				0, 10, 0, 0 );


	homeDirPanel = new JPanel();
	homeDirPanel.setLayout(bag);
	Constraints.constrain( this, homeDirPanel, 0, row++, 1, 1, 2, 17, 1.0, 0.0,
				15, 20, 0, 5 );


	con = homeDirPanel;
	// Rows restart at 0 for homeDirPanel's own grid; the card itself has used rows 0 to 2.
	row = 0;

	// "user home directory" label
	label = new JLabel(ResourceStrings.getString( bundle, "mu_wiz_user_hdir") );

	Constraints.constrain( con, label, 0, row, 1, 1, 0, 17, 0.0, 0.0,
			0, 10, 0, 0 );
	// The server widget sits in row 1. CheckBoxListener swaps widgets at gridy 1, so moving this
	// row means changing it there too.
	row++;

	actionString = new ActionString( bundle, "mu_wiz_server");
	JLabel labelServer = new JLabel(actionString.getString());

	Constraints.constrain( con, labelServer, 0, row, 1, 1, 0,
			13, 0.0, 0.0, 5, 10, 0, 0 );

	serverAndPath = wiz.getMailServer();
	isLocalScope = wiz.getIsLocalScope();

	if (isLocalScope) {
	    serverText = new JLabel(serverAndPath);
	    serverText.setForeground(Color.black);
            serverText.setMinimumSize(serverText.getPreferredSize());
	    Constraints.constrain( con, serverText, 1, row, 1, 1, 0, 17, 1.0, 0.0,
				5, 5, 0, 5 );
        } else {

	    serverName = new JTextField("", 15);
            serverName.setMinimumSize(serverName.getPreferredSize());
	    // Only the editable field gets the mnemonic and the label association; the local-scope
	    // label gets neither.
	    labelServer.setDisplayedMnemonic( actionString.getMnemonic() );
	    labelServer.setLabelFor(serverName);

	    Constraints.constrain( con, serverName, 1, row, 1, 1, 0, 17, 1.0, 0.0,
				5, 5, 0, 5 );

	    // Create a label to be used when automount is not selected
	    serverLabel = new SelectableLabel(serverAndPath, 15);
            // Sized from serverName so the column keeps its width when the two widgets are
            // swapped.
            serverLabel.setMinimumSize(serverName.getPreferredSize());
	    serverLabel.removeFocusBorder();
            serverLabel.setBorder(new EmptyBorder(0,0,0,0));
        }
	row++;

	actionString = new ActionString( bundle, "mu_wiz_path");
	JLabel labelServerPath = new JLabel(actionString.getString());
	labelServerPath.setDisplayedMnemonic( actionString.getMnemonic() );

	Constraints.constrain( con, labelServerPath, 0, row, 1, 1, 0, 13,
				0.0, 0.0, 5, 10, 0, 0 );

	pathName = new JTextField(wiz.getHomeDirPath(), 15);
        pathName.setMinimumSize(pathName.getPreferredSize());
	labelServerPath.setLabelFor(pathName);

	Constraints.constrain( con, pathName, 1, row, 1, 1, 0, 17, 1.0, 0.0,
			    5, 5, 0, 5 );
	row++;


	// Placed at card row 3, after inst, jp00 and homeDirPanel. row is 3 here only because
	// homeDirPanel also has three rows.
	JPanel fill = new JPanel();

	Constraints.constrain( this, fill, 0, row, 1, 1, 1, 17, 1.0, 1.0,
				0, 0, 0, 0 );
	row++;


	// listener for the name boxes
	DocumentListener nameDocListener = new DocumentListener() {
	    public void changedUpdate( DocumentEvent event) {
		insertUpdate(event);
		}

	    public void insertUpdate( DocumentEvent event) {
		updateStatus();
		}

	    public void removeUpdate( DocumentEvent event) {
		insertUpdate(event);
		}
	    };

	pathName.getDocument().addDocumentListener( nameDocListener );
	if (!isLocalScope) {
	    serverName.getDocument().addDocumentListener( nameDocListener );
	}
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

	// Must run before start, which uses infoPanel and overviewHelpListener set here.
	infoPanel = wiz.getInfoPanel();

	Vector helpListenerList = new Vector(HELP_CACHE_SIZE);
	UMgrContextHelpListener autoListener =
	    new UMgrContextHelpListener(theApp, helpListenerList, infoPanel,
				"utemp_add_homedir_automount");
	autoMountChkBox.addFocusListener(autoListener);
	UMgrContextHelpListener pathListener =
	    new UMgrContextHelpListener(theApp, helpListenerList, infoPanel,
				"uadd_multi_wiz_homedir_path");
	pathName.addFocusListener(pathListener);

	if (!isLocalScope) {
	    UMgrContextHelpListener serverListener =
		new UMgrContextHelpListener(theApp, helpListenerList, infoPanel,
				    "uadd_multi_wiz_server");
	    serverName.addFocusListener(serverListener);
	}

	// now register the listener for the overview
	// that is not as glamorous
	overviewHelpListener = new UMgrContextHelpListener(theApp,
		helpListenerList, infoPanel, "uadd_multi_wiz_homedir_step");
	// Runs once every listener for this card has been added to the list.
	ContextHelpListener.loadHelp(helpListenerList);

    }


    /**
     * Doesn't do anything but satisfy the parent class.
     */
    @Override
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

	// Back or Cancel leaves without checking or saving anything.
	if (!validate) {
	    return true;
	}

	String path;
	String server;

	// check home dir path
	path = pathName.getText().trim();
	// The path is trimmed before the check and stored trimmed.
	if( !CheckSyntax.isHomeDirPathnameOK( path ) ) {
	    ErrorDialog ed = new ErrorDialog( null,
		    CheckSyntax.getErrorString() );
	    // Returning false keeps the wizard on this card.
	    return false;
	}

	// In local scope the server text is not syntax-checked.
	if (isLocalScope) {
	    server = serverText.getText();
	} else {
	    // With automount the typed server is used; without it, the text of serverLabel, which
	    // holds the wizard's mail server.
	    if (autoMountChkBox.isSelected()) {
		server = serverName.getText().trim();
	    } else {
		server  = serverLabel.getText();
	    }
	    // check home dir server
	    if( !CheckSyntax.isHomeDirServerOK( server ) ) {
		ErrorDialog ed = new ErrorDialog( null,
			CheckSyntax.getErrorString() );
		return false;
	    }
	}

	// Wizard values change only after every check passes, so a rejected Next leaves them as they
	// were.
	wiz.setHomeDirAutomount( autoMountChkBox.isSelected() );
	wiz.setHomeDirServer(server);
	wiz.setHomeDirPath(path);

	// Move on to the mailbox card.
	String nextCardName;

        // This card always leads to the mailbox card.
        nextCardName = "mailboxCard";
	this.wiz.getManager().setNext(
	    this.getManager().getCurrent(), nextCardName);
	return true;
    }


    /**
     * Check to see if the Next panel can be enabled.
     * If there's no home directory path then there's no movement
     * forwards in this wizard.
     */
    private void updateStatus() {

        // if no path is given, turn off the Next button
        if (pathName.getText().trim().length() <= 0) {
	    // A path of only spaces counts as empty.
	    setProperty( "vwp.canmoveforward", "vwp.false" );
	    return;
	}

	if (!isLocalScope) {

	    // if we're using autoMount, and no server specified, then
	    // turn off the Next button
	    if ((autoMountChkBox.isSelected()) &&
	        (serverName.getText().trim().length() <= 0)) {
		setProperty( "vwp.canmoveforward", "vwp.false" );
		return;
	    }
	}
	setProperty( "vwp.canmoveforward", "vwp.true" );
        return;
    }


    /**
     * Listener for autoMount checkbox.
     */
    class CheckBoxListener implements ActionListener {

	/**
	 * User toggled the automount checkbox.
	 */
	public void actionPerformed(ActionEvent event) {
	    if (!isLocalScope) {
		// Only the non-local layout has two server widgets to swap.
		invalidate();

		// If the user checks the automount checkbox, replace
		// the "MountLabel" with the JTextField to be used
		// for entering the Server.
		if (autoMountChkBox.isSelected()) {
		    // serverName returns to column 1, row 1, the cell serverLabel held.
		    homeDirPanel.remove(serverLabel);
		    Constraints.constrain( homeDirPanel, serverName, 1, 1, 1, 1,
				0, 17, 1.0, 0.0, 5, 5, 0, 5 );

		} else {
		    // entering non-Automount, remove the "ServerName"
		    // and replace it with "MountLabel.
		    homeDirPanel.remove(serverName);
		    Constraints.constrain( homeDirPanel, serverLabel, 1, 1, 1, 1,
				0, 17, 1.0, 0.0, 5, 5, 0, 5 );
		    // The label takes the path field's size so the column does not change width.
		    serverLabel.setPreferredSize(pathName.getPreferredSize());
		    serverLabel.setMinimumSize(pathName.getPreferredSize());
		    serverLabel.setMaximumSize(pathName.getPreferredSize());
		}

	    // Recomputes the layout after the swap; this runs only outside local scope.
	    validate();
	    repaint();
	    updateStatus();
	    }
	}
    }
}
