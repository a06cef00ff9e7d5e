/*
 * A modal dialog that collects the list of users to add. The user types a user name, full name and
 * description, then presses Add, or presses Enter through the three fields; the entry is checked
 * and appended as a row to a UserTable. Delete removes the selected rows. The constructor fills
 * the table from the passed vector, builds the layout and registers context help. OK replaces
 * vUserData with the table's rows and hands them to the parent dialog, while Cancel or closing the
 * window only disposes. The OK and Delete buttons are enabled or disabled from the table's row
 * count and selection, recomputed by table focus and click listeners and after each add or delete.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.LimitInputDocument;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

/** Dialog for "Type names and options" screen in "Add Multiple Users Wizard" */
class AddMultiUsersTypeNamesDlg extends AdminDialog {

    /** application */
    private VUserMgr theApp;

    /** resource bundle */
    private ResourceBundle bundle;

    /** panel for add multi users wizard - type names and options info screen */
    AdminDialog typeNamesDlg;

    /** parent dialog */
    private AdminDialog parentDlg;

    /** main panel */
    private JPanel mainPanel;

    /** Vector for user data */
    private Vector vUserData = null;

    /** OK button */
    private JButton okBtn;

    /** Cancel button */
    private JButton cancelBtn;

    /** user name field */
    private JTextField userNameField;

    /** full name field */
    private JTextField fullNameField;

    /** user's description field */
    private JTextField descriptionField;

    /** scroll pane */
    private JScrollPane scrollPane;

    /** table which will display the names */
    private UserTable userTable;

    /** add button */
    private JButton addBtn;

    /** delete button */
    private JButton deleteBtn;

    /** table focus listener */
    private TableFocusListener tableFocusListener;

    /** table mouse listener */
    private TableMouseListener tableMouseListener;

    /** action string */
    private ActionString actionString;

    /** Add/Delete button action command */
    private static final String ADD = "add", DELETE = "delete";

    /** visible rows */
    private static final int VISIBLE_ROWS = 4;

    /** help cache size */
    public static final int HELP_CACHE_SIZE = 3;

    /** enter key listener for user name field, full name field and description field */
    static class EnterKeyListener extends KeyAdapter {
	
	/**
	 * The listener is a static nested class, so it reaches the dialog's private fields only
	 * through this explicit reference.
	 */
	private final AddMultiUsersTypeNamesDlg dialog;

	EnterKeyListener(AddMultiUsersTypeNamesDlg dialog) {
	    this.dialog = dialog;
	}

	public void keyPressed(KeyEvent e) {

	    // Enter moves focus from user name to full name to description. Other keys, and Enter
	    // pressed while no listed field has focus, do nothing.
	    if (e.getKeyCode() == KeyEvent.VK_ENTER) {

		if (dialog.userNameField.hasFocus()) {
		    dialog.fullNameField.requestFocus();
		    
		} else if (dialog.fullNameField.hasFocus()) {
		    dialog.descriptionField.requestFocus();
		    
		} else if (dialog.descriptionField.hasFocus()) {
		    // doClick fires AddKeyListener exactly as a mouse click would, so Enter in the last
		    // field goes through the same checks as the Add button.
		    dialog.addBtn.doClick();

		} 	
	    }
	}
    }

    /**
     * constructor
     * @param theApp user manager application instance
     * @param parent parent dialog
     * @param vUserData user data vector
     * @param title dialog title
     */
    public AddMultiUsersTypeNamesDlg(VUserMgr theApp, AdminDialog parent,
				     Vector vUserData, String title) {

	// stick to modal
	super(null, " ", false);
	// Once it is modal, showing the dialog blocks the caller until dispose runs, so the caller can
	// read getUserData right after it returns.
	setModal(true);
	setTitle(title);

	this.theApp = theApp;
	this.vUserData = vUserData;

	this.parentDlg = parent;

	bundle = theApp.getResourceBundle();
		
	// Inner listeners and the window adapter dispose the dialog through this reference.
	typeNamesDlg = this;

	// OK button & listener
	okBtn = getOKBtn();
	okBtn.addActionListener(new OKCancelBtnListener());
	// With no seeded users OK starts disabled; updateStatus enables it once the table holds a row.
	if(vUserData==null || vUserData.isEmpty())
	    okBtn.setEnabled(false);

	// Cancel button & listener
	cancelBtn = getCancelBtn();
	cancelBtn.addActionListener(new OKCancelBtnListener());

	mainPanel = getRightPanel();
	mainPanel.setLayout(new BorderLayout());

	GridBagLayout gridBagLayout = new GridBagLayout();
	mainPanel.setLayout(gridBagLayout);

	// user info panel
	TitledBorder border = BorderFactory.createTitledBorder(
		ResourceStrings.getString(bundle, "mu_wiz_userinfo"));
	JPanel userInfoPanel = new JPanel();
	userInfoPanel.setLayout(gridBagLayout);
	userInfoPanel.setBorder(border);
	Constraints.constrain(mainPanel,
	    userInfoPanel, 0, 0, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 10, 5, 0, 5);

	// user name label
	JLabel userNameLabel = new JLabel();
	setLabelMnemonic(userNameLabel, "au_wiz_username");
	Constraints.constrain(userInfoPanel, userNameLabel,
	    0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 5, 10, 0, 0);

	// user name field
	LimitInputDocument ud = new LimitInputDocument(32);
	// Only the user name field is built on a LimitInputDocument; the full name and description
	// fields use plain documents.
	userNameField = new JTextField(ud, "", 15);
	// Setting the minimum size to the preferred size stops GridBagLayout from shrinking the field
	// to nothing when the dialog is too small for preferred sizes.
	userNameField.setMinimumSize(userNameField.getPreferredSize());
	userNameField.addKeyListener(new EnterKeyListener(this));
	userNameLabel.setLabelFor(userNameField);
	Constraints.constrain(userInfoPanel, userNameField,
	    1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 10, 0, 5);
	userNameField.requestFocus();

	// full name label
	JLabel fullNameLabel = new JLabel();
	setLabelMnemonic(fullNameLabel, "au_wiz_full_name");
	Constraints.constrain(userInfoPanel, fullNameLabel,
	    0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 5, 10, 0, 0);

	// full name field
	fullNameField = new JTextField("", 15);
	fullNameField.setMinimumSize(fullNameField.getPreferredSize());
	fullNameField.addKeyListener(new EnterKeyListener(this));
	fullNameLabel.setLabelFor(fullNameField);
	Constraints.constrain(userInfoPanel, fullNameField,
	    1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 10, 0, 5);

	// description label
	JLabel descriptionLabel = new JLabel();
	setLabelMnemonic(descriptionLabel, "mu_wiz_description");
	Constraints.constrain(userInfoPanel, descriptionLabel,
	    0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 5, 10, 12, 0);
	
	// description field
	descriptionField = new JTextField("", 15);
	descriptionField.setMinimumSize(descriptionField.getPreferredSize());
	descriptionField.addKeyListener(new EnterKeyListener(this));
	descriptionLabel.setLabelFor(descriptionField);
	Constraints.constrain(userInfoPanel, descriptionField,
	    1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 10, 12, 5);

	// add Button
	addBtn = new JButton();
	setButtonMnemonic(addBtn, "mu_wiz_usernames_btn2");
	// The Add button sits in column 1 beside the user info panel in row 0; Delete sits beside the
	// table panel in row 2.
	Constraints.constrain(mainPanel, addBtn,
	    1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHEAST, 1, 0, 17, 0, 0, 5);
	addBtn.addActionListener(new AddKeyListener());
	addBtn.setActionCommand(ADD);

	// userlist label
	JLabel userListLabel = new JLabel();
	setLabelMnemonic(userListLabel, "mu_wiz_userstoadd");
	Constraints.constrain(mainPanel, userListLabel,
	    0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 15, 5, 0, 0);

	JPanel tablePanel = new JPanel();
	tablePanel.setLayout(gridBagLayout);
	tablePanel.setBackground(Color.white);
	Constraints.constrain(mainPanel, tablePanel,
	    0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 5, 5, 0, 5);

	// Horizontal scrolling is turned off, so the table is laid out to the viewport's width, and
	// only vertical scrolling appears when rows overflow the fixed 100x80 area.
	scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
	    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	final Dimension spDim = new Dimension(100, 80);
	scrollPane.setPreferredSize(spDim);
	scrollPane.setMinimumSize(spDim);
	Constraints.constrain(tablePanel, scrollPane,
	    0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1, 1, 0, 0, 0, 0);

	userTable = new UserTable(theApp);
	tableMouseListener = new TableMouseListener();
	tableFocusListener = new TableFocusListener();
	userTable.addFocusListener(tableFocusListener);
	userTable.addMouseListener(tableMouseListener);
	userTable.setMinimumSize(userTable.getPreferredSize());
	userListLabel.setLabelFor(userTable);
	// The viewport shows the component returned by getUserTable, not the UserTable wrapper itself.
	scrollPane.setViewportView(userTable.getUserTable());

	// set up passed up user names
        if((vUserData!=null) && (!vUserData.isEmpty())) {
	    // Each element must be a String array in the same {user name, full name, description}
	    // layout that AddKeyListener builds; any other element type makes the cast throw and the
	    // constructor fail.
	    Enumeration e = vUserData.elements();

	    while(e.hasMoreElements()) {
		String[] sa = (String[])e.nextElement();
		userTable.addUser(sa);
	    }
        }

	// delete Button
	deleteBtn = new JButton();
	setButtonMnemonic(deleteBtn, "mu_wiz_usernames_btn3");
	// Delete stays disabled until updateDelete sees a selected row with a non-empty user name.
	deleteBtn.setEnabled(false);
	deleteBtn.addActionListener(new DeleteKeyListener());
	deleteBtn.setActionCommand(DELETE);
	Constraints.constrain(mainPanel, deleteBtn,
	    1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHEAST, 1, 0, 6, 0, 0, 5);

	// The dialog is packed before centering so that getSize returns its real size.
	pack();
	
        // Add to close the dialog if closed from the window system menu.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {		
	        typeNamesDlg.dispose();
            }
        });


        java.awt.Dimension screenSize =
            java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog on the screen: for example, a 1280x1024 screen and a 400x300 dialog
        // give a location of (440, 362).
        setLocation(screenSize.width/2 - this.getSize().width/2,
            screenSize.height/2 - this.getSize().height/2);
	
	// All four help listeners add their tags to this one vector, so loadHelp must run only after
	// all of them are registered.
	Vector vHelpTags = new Vector(HELP_CACHE_SIZE);
	
	GenInfoPanel infoPanel = typeNamesDlg.getInfoPanel();
	userNameField.addFocusListener(new UMgrContextHelpListener(
		theApp,	vHelpTags, infoPanel, "uadd_temp_uname"));

	fullNameField.addFocusListener(new UMgrContextHelpListener(
		theApp,	vHelpTags, infoPanel, "uadd_temp_name"));

	descriptionField.addFocusListener(new UMgrContextHelpListener(
		theApp,	vHelpTags, infoPanel, "uadd_temp_descript"));
		
	// The step-level help tag is what the info panel shows when focus is on a component that has
	// no help listener of its own.
	typeNamesDlg.setDefaultFocusListener(new UMgrContextHelpListener(
		theApp, vHelpTags, infoPanel, "uadd_multi_wiz_type_names_step"), true);
	
	// well, finally activate the help tags ...
	ContextHelpListener.loadHelp(vHelpTags);
    }

    /** returns the user data */
    public Vector getUserData() {
	// This returns the vector passed to the constructor until OK replaces it with the table's
	// rows; Cancel leaves it unchanged.
	return vUserData;
    }

    /** the Enter key is not handled by this dialog */
    public void onEnterKey() {
    }

    /**
     * The shared actionString field is overwritten on each call; the button's text and mnemonic
     * both come from the same resource key.
     */
    private void setButtonMnemonic(AbstractButton button, String key) {
	actionString = new ActionString(bundle, key);
	button.setText(actionString.getString());
	button.setMnemonic(actionString.getMnemonic());
    }

    private void setLabelMnemonic(JLabel label, String key) {
	actionString = new ActionString(bundle, key);
	label.setText(actionString.getString());
	label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    /**
     * Delete is enabled only when a row is selected and that row's first column, the user name, is
     * a non-empty String. With no selection the index is -1, so the button is disabled.
     */
    private void updateDelete() {
	int i = userTable.getSelectedRow();
	if(i < 0 || userTable.getRowCount() <= 0 ||
	    userTable.getValueAt(i, 0) == null ||
	    ((String) userTable.getValueAt(i, 0)).length() <= 0 ) {
		deleteBtn.setEnabled(false);
	} else {
	        deleteBtn.setEnabled(true);
	}
    }

    /**
     * OK is enabled exactly when the table holds at least one row.
     */
    private void updateStatus() {
	if(userTable.getRowCount() > 0) {
	    okBtn.setEnabled(true);
	} else {
	    okBtn.setEnabled(false);	
	}
    }

    class OKCancelBtnListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    try {
		// Only OK copies the table rows back. The cast requires the parent to be an
		// AddMultiUsersWithTemplDlg.
		if(e.getSource() == okBtn) {
		    vUserData = userTable.getVUsers();
		    ((AddMultiUsersWithTemplDlg) parentDlg).setUserData(vUserData);
		}
		typeNamesDlg.dispose();
	    } catch(Exception ee) {
                // An exception, including a failed cast of the parent, skips dispose, so the
                // dialog stays open after the error is traced and shown.
                AdminCommonTools.CMN_TraceStack(1, ee);
                new ErrorDialog(null, ee.getLocalizedMessage());
            }
	}
    }

    class AddKeyListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    // After trimming, an empty user name makes the button do nothing, with no message.
	    String userName = userNameField.getText().trim();
	    String fullName;
	    String description;
	    
	    // check username exists                        
            if((userName==null) || (userName.length()==0))
	        return;                

	    // Strip off a leading control character
            if (Character.getType(userName.charAt(0)) == Character.CONTROL)
		userName = userName.substring(1);

            // A name that fails the syntax check returns focus to the user name field and shows
            // CheckSyntax's error text; nothing is added.
            if (!CheckSyntax.isNameOK(userName)) {
                userNameField.requestFocus();
                new ErrorDialog(null, CheckSyntax.getErrorString());
                return;
            }

	    // check for duplicate userid
	    if(userTable.getUser(userName) != null) {
                // A name that matches an existing row is rejected, so user names in the table stay
                // unique.
                userNameField.requestFocus();
                new ErrorDialog(null, ResourceStrings.getString(bundle, "mu_wiz_uid_exist_err"));
                return;
            }

	    fullName = fullNameField.getText().trim();

	    // check fullname exists; it is required only in LDAP scope
	    if(theApp.getApplicationContext().isScopeLDAP()) {
		// The full name is required only when the application scope is LDAP; in other scopes an
		// empty full name is accepted.
		if(fullName.length() <= 0) {
		    fullNameField.requestFocus();
		    new ErrorDialog(null, ResourceStrings.getString(bundle, "mu_wiz_fullname_err"));
		    return;
		}
	    }
		
            description = descriptionField.getText().trim();

	    // This row layout matches the seeded rows, and column 0 holds the user name that
	    // updateDelete checks.
	    String sa[] = { new String(userName), new String(fullName), new String(description) };

	    userTable.addUser(sa);
	    // After the first add this enables OK; the fields are then cleared and focus returns to
	    // the user name field for the next entry.
	    updateStatus();
	    userNameField.setText("");
	    fullNameField.setText("");
	    descriptionField.setText("");
	    userNameField.requestFocus();
	}
    }

    class DeleteKeyListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    int[] rows = userTable.getSelectedRows();
	    if(rows.length == 0) {
		    return;
	    }

            for(int i = 0; i < rows.length; i++) {
	        // Each removal moves later rows up by one, so with ascending indices the i-th index is
	        // reduced by i. For example, selected rows 2 and 5 remove row 2, then row 4, which is
	        // the old row 5.
	        userTable.removeUser(rows[i] - i);
	    }
	    // After deleting, nothing is selected, so Delete is disabled directly instead of going
	    // through updateDelete.
	    userTable.clearSelection();
	    deleteBtn.setEnabled(false);
	    updateStatus();
	}
    }    

    class TableFocusListener implements FocusListener {
	/**
	 * Gaining focus recomputes both buttons; losing focus recomputes only Delete, because the row
	 * count cannot change then.
	 */
	public void focusGained(FocusEvent e) {
	    updateDelete();
	    updateStatus();
	}
	public void focusLost(FocusEvent e) {
	    updateDelete();
	}
    }

    class TableMouseListener implements MouseListener {
	public void mouseReleased(MouseEvent e) {
	}
	public void mousePressed(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	/**
	 * Only a click changes the selection state that matters here; the other handlers are empty but
	 * are required because this implements MouseListener directly.
	 */
	public void mouseClicked(MouseEvent e) {
	    updateDelete();
	    updateStatus();
	}
    }
}
