/*
 * Builds a non-modal dialog that either creates a new group or edits the name and member list of
 * an existing one. The constructor lays out the panel through createGroupPanel. That method loads
 * every user from the application cache or the user manager, splits them into candidates and
 * current members in a MemberSelectorPanel, and adds a user-name filter. A filter saved in
 * GroupContent by an earlier OK is replayed by clicking the filter button. FilterListener swaps
 * the candidate list between filtered and all users and keeps lp and isFilteredState current. On
 * OK, OKCancelButtonListener writes the filter state back to GroupContent and runs a worker thread
 * guarded by applyLock: for a new group it calls isGroupSyntaxOK, isCreateGroupOK and addGroup,
 * and for an existing group it calls isModifyOK.
 */
package com.sun.admin.usermgr.client.groups;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FilterItem;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.LimitInputDocument;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.MemberSelectorPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.VException;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;

import java.awt.BorderLayout;
import java.awt.Color;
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

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Dialog for creating a new group or for viewing and modifying
 * the properties of an existing group.
 *
 */
public class GroupPropsDlg extends AdminDialog {
    
    /** Constants **/
    private static final int MIN_GID = 100; 

    /** Global UI components for the Group Properties Dialog  **/
    private JPanel groupPanel;
    /**
     * OK starts disabled in the constructor and is enabled only when the user manager reports
     * write authorization; Cancel is always enabled.
     */
    private JButton okButton, cancelButton;
    private JTextField groupTextField;
    private JLabel gNameLabel;
    private JIntSpinBox groupIDSpinBox;
    private JLabel allFilterLabel;
    /**
     * Parenthesized captions shown in allFilterLabel to say whether the candidate list holds every
     * user or a filtered subset; both are assembled in the constructor from resource strings.
     */
    private String all, filtered;
    
    /**
     * Two-list selector: FilterListener replaces its candidate side through setInItems, and the OK
     * paths read the chosen members through getOutItems.
     */
    private MemberSelectorPanel groupMemSelect;
    /**
     * Names of all users minus the current members, sorted; this is the first candidate list
     * handed to the selector.
     */
    private Vector users;
    private Vector groupMembers;
    private JButton filterButton, showAllButton;
    /**
     * Filter operator choice; its index order must match both the index-to-operator mapping in
     * FilterListener and the reverse mapping in the constructor.
     */
    private JComboBox cb1;
    /**
     * Filter text; an empty value is rejected by FilterListener before any lookup.
     */
    private JTextField tf1;
    /**
     * True when creating: this selects the GID spin box, an always-editable name field, the "add"
     * help keys and the create path on OK.
     */
    boolean isNew;
    /**
     * Member names of the group being edited; for a new group it stays the one-element
     * empty-string array, which createGroupPanel treats as no members.
     */
    private String[] members = {""};
    /**
     * Side panel that the context help listeners write their help text into.
     */
    private GenInfoPanel infoPanel;
    private JPanel blankPanel;
     
    /** This is the new GroupObj to create or modify an existing GroupObj 
     * with */
    private GroupObj newGroupObj;
    /** This is the GroupObj that may have a previous state, or may not exist
      (i.e if its a new group that is going to be created) **/
    private GroupObj groupObj;
    /**
     * Set by createGroupPanel when an existing group's stored name fails CheckSyntax.isNameOK. The
     * name is then shown read-only in gNameLabel, groupTextField is never created, and isModifyOK
     * keeps the stored name.
     */
    private boolean notValidGroupName = false;

    /** Two state variable used to determine the option the user selected to 
     * show all users or work with filtered users 
     * - isFilteredState is true if the user is filtering, false if the user
     *   chose to show all users
     */
    private boolean isFilteredState;
    /**
     * Filter last applied, or null for none; on OK it is copied into GroupContent only while
     * isFilteredState is true.
     */
    private ListProperties lp;

    VUserMgr theApp;
    private ResourceBundle bundle;    
    
    /** We must keep a handle of this for the next time group properties
     * are changed, to keep the state of filter 
     */
    GroupContent groupContent;
    
    /** This ActionString is used for setting the mnemonics of buttons and labels **/
    private ActionString actionString;
    
    /** Used to check if button was clicked while the button's action is
     * already in progress 
     **/
    Boolean applyInProgress = new Boolean(false);
    /**
     * Guards applyInProgress, which both the event thread and the worker thread started on OK read
     * and write.
     */
    private final Object applyLock = new Object();

    /* Constructor for Group Dialog box */
    public GroupPropsDlg(VUserMgr theApp, GroupObj groupObj, 
			 GroupContent groupContent, boolean isNew) { 
        
        // The title passed here is a placeholder; it is replaced just below according to isNew.
        super(theApp.getFrame(), " ", false );
        this.theApp = theApp;
	bundle = theApp.getResourceBundle();
        this.isNew = isNew;
	this.groupObj = groupObj;
	this.groupContent = groupContent;

	// A null group is swapped for a blank one so that createGroupPanel can read from it; the field
	// this.groupObj keeps the value the caller passed.
	if (groupObj == null)
	    groupObj = new GroupObj();

	// newGroupObj starts as the group being edited; isModifyOK later clones it as the "before"
	// state, and isCreateGroupOK replaces it with the group to add.
	setGroupObj(groupObj);
        
        if (this.isNew)
            setTitle(ResourceStrings.getString(bundle, 
						       "new_group_title"));
        else
            setTitle(ResourceStrings.getString(bundle, "group_props"));
        
        infoPanel = getInfoPanel(); 
        
        all = new String();
        all = ResourceStrings.getString(bundle, "group_openParen")
              + ResourceStrings.getString(bundle, "group_all")
              + ResourceStrings.getString(bundle, "group_closeParen");
        filtered = new String();
        filtered = ResourceStrings.getString(bundle, "group_openParen")
                   + ResourceStrings.getString(bundle, "group_filtered")
                   + ResourceStrings.getString(bundle, "group_closeParen");


        // createGroupPanel must run before the filter replay below because it creates cb1, tf1,
        // filterButton and groupMemSelect.
        blankPanel = getRightPanel();
        blankPanel.setLayout(new BorderLayout());
        blankPanel.add("Center", createGroupPanel(groupObj));

	okButton = getOKBtn();
        okButton.setEnabled(false);
	okButton.addActionListener(new OKCancelButtonListener());
        if (theApp.getUserMgr().hasUserMgrWriteAuth()) {
           okButton.setEnabled(true);
        }
	cancelButton = getCancelBtn();
	cancelButton.addActionListener(new OKCancelButtonListener());

	// GroupContent holds the filter saved when an earlier dialog was closed with OK while
	// filtering; null means that dialog ended in show-all state.
	lp = this.groupContent.getGroupPropsListProperties();
	setListProps(lp);
        if ( getListProps() == null )
            isFilteredState = false;
        else {
            this.isFilteredState = true; 
	    int operator =-1;
	    // Only the first filter item is read, which is the single item FilterListener builds.
	    FilterItem filterItem = (FilterItem) getListProps().getFilters().elementAt(0);	
	    operator = filterItem.getOperator();

	    // Map the filter operator to its combo box index
	    if ((operator == 1) ) {
		operator = 0;
	    } else if(operator == 2) {
		operator = 1;
	    } else if(operator == 5) {
		operator = 2;
	    } else if(operator == 3) {
		operator = 3;
	    } else if(operator == 4) {
		operator = 4;
	    } else if(operator == 8) {
		operator = 5;
	    } else if(operator == 7) {
		operator = 6;
	    } else {
		operator = -1;
	    }
	    // An unmapped code shows an error and returns from the constructor right away, so the
	    // pack, help setup, centering and close listener below do not run.
	    if (operator == -1) {
		new ErrorDialog(theApp.getFrame(), 
			    ResourceStrings.getString(bundle, "er_group_filter_attr"));
		return;
	    }
	    cb1.setSelectedIndex(operator);
	    tf1.setText(filterItem.getValue());
            // doClick runs FilterListener at once on this thread, which fetches the matching users
            // again, replaces lp and switches the label to the filtered caption.
            filterButton.doClick();         
        }

	pack();

	// One vector is shared by every help listener created below and is handed to
	// ContextHelpListener.loadHelp only after all of them exist.
	Vector ctxtHelpVec = new Vector(40);

	//set up context help and focus listeners
	if(!isNew)  //modifying group properties
	{
	    setDefaultFocusListener(new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "groups_prop"), true);

	    UMgrContextHelpListener focusListener = new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "groups_prop_members");
	    groupMemSelect.setFocusListeners(focusListener, focusListener, 
					     focusListener, 
					     focusListener, 
					     null, null); 
	    // When the stored name is shown as a read-only label there is no text field, so no name
	    // help listener is attached.
	    if(!notValidGroupName)
		groupTextField.addFocusListener(
			    new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "groups_prop_name"));
	}
	else  //creating new group
	{
	    setDefaultFocusListener(new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "groups_add_group"), true);

	    groupTextField.addFocusListener(
			    new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "groups_add_group_name"));

	    UMgrContextHelpListener focusListener1
		= new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "groups_add_group_ID");

	    // The GID spin box exists only for new groups, so its text field and both buttons get the
	    // ID help only in this branch.
	    groupIDSpinBox.getTextField().addFocusListener(focusListener1);
	    groupIDSpinBox.getUpButton().addFocusListener(focusListener1);
	    groupIDSpinBox.getDownButton().addFocusListener(focusListener1);

	    UMgrContextHelpListener focusListener2
                        = new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "groups_add_group_members");
            groupMemSelect.setFocusListeners(focusListener2, focusListener2, 
                                             focusListener2, focusListener2,
                                             null, null);
	}

	//attach context help listeners for both new and modify
        theApp.addHelpListener(cb1, 
                   new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "group_filter_descrip"));
	tf1.addFocusListener(
               new UMgrContextHelpListener(theApp, ctxtHelpVec, infoPanel, "group_filter_critera"));

	// Runs after every help listener for this dialog has been created with ctxtHelpVec.
	ContextHelpListener.loadHelp(ctxtHelpVec);

        // center dialog 
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Uses the size computed by pack to center the dialog; for example, a 1280x1024 screen and
        // a 400x300 dialog place it at (440, 362).
        setLocation(d.width / 2 - getSize().width / 2,
                  d.height / 2 - getSize().height / 2);

        // Closing from the title bar disposes at once, without the applyInProgress check that the
        // Cancel button makes.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        }); 
        
    } // end constructor GroupPropsDlg

    /**
      * This panel is divided into two different areas: 
      * "Group ID" details and "Group Members" details.
      */
    private JPanel createGroupPanel(GroupObj groupObj) { 
        // Builds and stores groupPanel, with the group ID box on row 0 and the members box on row
        // 1. It also creates most fields the other methods use: the name field or label, the spin
        // box, the selector, the filter controls and allFilterLabel.
        groupPanel = new JPanel();
        groupPanel.setLayout(new GridBagLayout());

	GroupObj gObj = groupObj;
        JPanel IDPanel = new JPanel();
        IDPanel.setBorder(BorderFactory.createTitledBorder(
			  ResourceStrings.getString(bundle, "group_id")));
        IDPanel.setLayout(new GridBagLayout());
	Constraints.constrain(groupPanel, IDPanel, 0, 0, 1, 1, 
				GridBagConstraints.BOTH, 
				GridBagConstraints.CENTER,
			      	1.0, 0.0, 20, 16, 0, 16);

        JPanel MemPanel = new JPanel();
        MemPanel.setBorder(BorderFactory.createTitledBorder(
			   ResourceStrings.getString(bundle,"group_mem")));
        MemPanel.setLayout(new GridBagLayout());
	Constraints.constrain(groupPanel, MemPanel, 0, 1, 1, 1, 
				GridBagConstraints.BOTH, 
				GridBagConstraints.CENTER,
			      	0.0, 0.0, 12, 16, 5, 16);


	// Group ID details
	JLabel groupLabel = new JLabel();
        setUpLabel(groupLabel, "group_name");
	groupLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	groupLabel.setFont(Constants.PROPS_LABEL_FONT);
	Constraints.constrain(IDPanel, groupLabel, 0, 0, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	0.0, 0.0, 0, 24, 4, 0);

	LimitInputDocument namedoc;
	// Only an existing group's name is checked; for a new group notValidGroupName keeps its
	// initial false, so the editable field is always built.
	if(!isNew)
	{
    	    if(CheckSyntax.isNameOK(gObj.getGroupName()))
            {
                notValidGroupName = false;
            }
            else
            {
                notValidGroupName = true;
	    }
        }
        if(!notValidGroupName)
        {
            namedoc = new LimitInputDocument(32);
            groupTextField = new JTextField(namedoc, "", 10);
            groupTextField.setMinimumSize(groupTextField.getPreferredSize());
	    groupLabel.setLabelFor(groupTextField);
	    if(!isNew)
		groupTextField.setText(gObj.getGroupName());
	    Constraints.constrain(IDPanel, groupTextField, 1, 0, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 0, 16, 4, 0);
        }
        else
        {
            // A stored name that fails the syntax check is shown as a plain label so that it
            // cannot be edited.
            gNameLabel = new JLabel(gObj.getGroupName());
            gNameLabel.setMinimumSize(gNameLabel.getPreferredSize());
	    gNameLabel.setForeground(Color.black);
	    Constraints.constrain(IDPanel, gNameLabel, 1, 0, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 0, 16, 4, 0);
        }
 
	JLabel GIDLabel = new JLabel();
        setUpLabel(GIDLabel, "group_id_num");
	GIDLabel.setForeground (Constants.PROPS_LABEL_COLOR);
	GIDLabel.setFont(Constants.PROPS_LABEL_FONT);
	Constraints.constrain(IDPanel, GIDLabel, 0, 1, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	0.0, 0.0, 0, 24, 0, 0);


	if (isNew) {
	    groupIDSpinBox = new JIntSpinBox(8, MIN_GID, Integer.MAX_VALUE);
	    groupIDSpinBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
	    GIDLabel.setLabelFor(groupIDSpinBox.getTextField());
            try {
                // Presets the spin box to the user manager's next free GID; for example, "105"
                // becomes 105. A null answer leaves initGID at MIN_GID (100), and an
                // AdminException skips setIntValue entirely.
                String smallestAvailableGID = theApp.getUserMgr().getNextAvailableGID();
                int initGID = MIN_GID; //Give user valid GID on open
                // Cast smallestAvailableGID String to int  
                if (smallestAvailableGID != null)  {
	            initGID = (new Integer(smallestAvailableGID)).intValue();
                }
	        groupIDSpinBox.setIntValue(initGID);
            } catch (AdminException gide) {
                // Ignore this, the spin box keeps its initial value
            }
	    Constraints.constrain(IDPanel, groupIDSpinBox, 1, 1, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 0, 16, 0, 0);
	} else {
	    // An existing group's GID is shown as read-only text; this dialog offers no way to change
	    // it.
	    JLabel GIDValue = new JLabel();
	    GIDValue.setForeground(Constants.PROPS_LABEL_COLOR);
	    GIDValue.setFont(Constants.PROPS_RO_VALUE_FONT);
	    GIDValue.setText(gObj.getGroupID());
	    Constraints.constrain(IDPanel, GIDValue, 1, 1, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 1.0, 0, 16, 0, 0);
        }


	// Starts with the "all" caption; the constructor's filter replay may switch it to "filtered".
	allFilterLabel = new JLabel(all);
	Constraints.constrain(MemPanel, allFilterLabel, 0, 0, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	0.0, 0.0, 0, 10, 0, 0);

	// Group Members
	users = new Vector();
	Vector userobjs = new Vector();
	// The full user list is fetched once and stored in the application cache for later dialogs. If
	// the fetch fails, the error is reported and userobjs stays empty, which leaves the candidate
	// list empty.
	if(theApp.getAllUsersCache() == null)
	{
	    try
	    {
		userobjs = theApp.getUserMgr().getAllUsers(); //returns Vector of UserObjs
		theApp.setAllUsersCache(userobjs);
	    } catch (Exception ue) { 
		theApp.reportErrorException(ue);
	    }
	}
	else
	{
	    userobjs = theApp.getAllUsersCache();
	}

        for(int i=0; i<userobjs.size(); i++)
        {
	    // Collect the user names; the existing group members are
	    // removed from this list below.
            String uname = ((UserObj)userobjs.elementAt(i)).getUserName();
	    users.addElement(uname);
	}
        // Current members are removed from the candidates so that each name appears in only one
        // list; a member name with no matching user is skipped.
        if(!isNew)
        {
	    String[] groupMembers1 = gObj.getGroupUsers();
	    members = groupMembers1;
	    
	    // Removing previous group members from users list 
	    for(int i=0; i<groupMembers1.length; i++){
		if(users.contains(groupMembers1[i]))
		  users.removeElement(groupMembers1[i]);
	    }
	}
	Sort.sort(users);  
	Sort.sort(members);

	groupMembers = new Vector();	
        // The selector receives members only for an existing group whose member array is not the
        // single empty string {""}; otherwise groupMembers stays an empty Vector.
        if (!((members.length == 1) 
            && (members[0].equals("")))
            && !((members.length == 1) 
            && (members[0] == null))
            && (members != null) 
            && (!isNew)) {
 	  groupMembers = AdminCommonTools.CMN_ArrayToVector(members);
        } 

        groupMemSelect = new MemberSelectorPanel(users, groupMembers, false);

        
        groupMemSelect.setLabels(new ActionString(bundle, "group_in_label"),
                         new ActionString(bundle, "group_out_label"),
                         new ActionString(bundle, "group_add_label"),
                         new ActionString(bundle, "group_remove_label"));
 
	Constraints.constrain(MemPanel, groupMemSelect, 0, 1, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	0.0, 0.0, 0, 10, 0, 0);

	// Filter details
	JPanel myFilterPanel = new JPanel();
	myFilterPanel.setLayout(new GridBagLayout());

	JLabel userNameLabel = new JLabel();
	setUpLabel(userNameLabel, "group_username");
	userNameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	userNameLabel.setFont(Constants.PROPS_LABEL_FONT);
        ResourceBundle CISBundle = theApp.getCisBundle();
	// The order of these seven operators fixes the combo index used by both operator mappings;
	// reordering them without changing the mappings changes which filter runs.
	String listData1[] =  {ResourceStrings.getString(CISBundle, "contains"), 
                            ResourceStrings.getString(CISBundle, "excludes"), 
                            ResourceStrings.getString(CISBundle, "is"), 
                            ResourceStrings.getString(CISBundle, "starts"), 
                            ResourceStrings.getString(CISBundle, "ends"), 
                            ResourceStrings.getString(CISBundle, "greater"), 
                            ResourceStrings.getString(CISBundle, "less")};
                
        cb1 = new JComboBox(listData1);
	cb1.setFont(Constants.PROPS_LABEL_FONT);
	userNameLabel.setLabelFor(cb1);

        JPanel cbHolderPanel = new JPanel();
        cbHolderPanel.setLayout(new GridBagLayout());
	Constraints.constrain(cbHolderPanel, userNameLabel, 0, 0, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 0, 0, 0, 0);
	Constraints.constrain(cbHolderPanel, cb1, 1, 0, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 0, 3, 0, 0);

        tf1 = new JTextField(10);
        tf1.setMinimumSize(tf1.getPreferredSize());
        
        filterButton = new JButton();
        setUpButton(filterButton, "group_filter");
	filterButton.addActionListener(new FilterListener());

	JSeparator js = new JSeparator();
	
        showAllButton = new JButton();
        setUpButton(showAllButton, "group_showall");
	// Both buttons share one listener class, which tells them apart by the event source.
	showAllButton.addActionListener(new FilterListener());


	// Counts the candidates once, at build time. For example, 50 users of whom 3 are members gives
	// 47 between the parentheses. The label is not updated when the filter changes the list.
	int sizeofUserList = users.size();
	String userStr = new String(ResourceStrings.getString(bundle, "group_openParen") + " " + String.valueOf(sizeofUserList)+ " "+ ResourceStrings.getString(bundle, "group_users") + " " + ResourceStrings.getString(bundle, "group_closeParen"));
	JComponent allLabel = new JLabel(userStr);
	allLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	allLabel.setFont(Constants.PROPS_LABEL_FONT);
	Constraints.constrain(myFilterPanel, cbHolderPanel, 0, 0, 2, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 10, 10, 0, 0);
	Constraints.constrain(myFilterPanel, tf1, 0, 1, 1, 1, 
				GridBagConstraints.HORIZONTAL, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 5, 10, 0, 0);
	Constraints.constrain(myFilterPanel, filterButton, 1, 1, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.EAST,
			      	1.0, 0.0, 5, 3, 0, 0);
	Constraints.constrain(myFilterPanel, js, 0, 2, 2, 1, 
				GridBagConstraints.HORIZONTAL, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 5, 10, 0, 0);
	Constraints.constrain(myFilterPanel, showAllButton, 0, 3, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 5, 10, 10, 0);
	Constraints.constrain(myFilterPanel, allLabel, 1, 3, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.WEST,
			      	1.0, 0.0, 5, 3, 10, 0);

	Constraints.constrain(MemPanel, myFilterPanel, 0, 2, 1, 1, 
				GridBagConstraints.NONE, 
				GridBagConstraints.NORTHWEST,
			      	1.0, 1.0, 0, 0, 0, 10);

        return (groupPanel);
            
    } // end Construct groupPanel
    
    /**
      * Returns the new group object
      */
    public GroupObj getGroupObj() {
        // Before OK this is the group passed in, or a blank one; after isCreateGroupOK it is the
        // group to be created.
        return newGroupObj;        
    }

    public ListProperties getListProps() {
        return lp;
    }
    
    /**
      * returns a list of members
      */
    public String[] getMembers()
    {
        // Holds the original member array for an edit, or the initial {""} for a new group.
        return members;
    }
    
    /**
     * Builds the group to create from the current field values: the name, the spin-box GID, an
     * empty password and the chosen members. It stores the result through setGroupObj for the
     * caller to pass to addGroup, and its only return is true.
     */
    public boolean isCreateGroupOK()
    {
	GroupObj gObj = new GroupObj(groupTextField.getText());
	gObj.setGroupID(groupIDSpinBox.getStringValue());
	gObj.setGroupPassword("");
        Vector outMembers = groupMemSelect.getOutItems();
	// Copies the chosen members in selector order; with no members this gives an empty array.
	String[] groupUsers = new String[outMembers.size()];
        for(int i=0; i<outMembers.size(); i++)
        {
            groupUsers[i] = (String)outMembers.elementAt(i);
	}
	gObj.setGroupUsers(groupUsers);
	setGroupObj(gObj);

	AdminCommonTools.CMN_HandleOutput("Finished creating Group");
	return true;
    }

    /**
     * Validates a new group in three steps: the name through CheckSyntax.isNameOK, a non-empty
     * GID, then the GID through CheckSyntax.isUIDOK. Each failure shows an error dialog and
     * returns false, which stops the create path before isCreateGroupOK.
     */
    public boolean isGroupSyntaxOK() {
         
        Vector outMembers = groupMemSelect.getOutItems();
        String[] groupUsers;
        if(outMembers.size() != 0)
        {
            groupUsers = new String[outMembers.size()];
            for(int i=0; i<outMembers.size(); i++)
            {
                groupUsers[i] = (String)outMembers.elementAt(i);
            }
	}
        else 
        {
            groupUsers = new String[] {""};
        }
        setMembers(members);

	if(!CheckSyntax.isNameOK(groupTextField.getText()))
	{    
	    new ErrorDialog(theApp.getFrame(),CheckSyntax.getErrorString());
	    return false;
	}
	// A cleared spin box gives an empty string, which is caught here with its own message before
	// isUIDOK runs.
	if(groupIDSpinBox.getStringValue().equals(""))
	{
	    new ErrorDialog(theApp.getFrame(), ResourceStrings.getString(bundle, "er_group_add_gid"));
	    return false;
	}
        // Final check for an invalid gid
	if (!CheckSyntax.isUIDOK(groupIDSpinBox.getStringValue()))
        {  
            new ErrorDialog(theApp.getFrame(),CheckSyntax.getErrorString());
            return false; 
        }
	return true;
    }

    public boolean isModifyOK() {        

	// The current group stays unchanged as the "before" state, used both for the equals comparison
	// and as the second argument to modifyGroup; the edits go into the clone.
	GroupObj updatedGrp = getGroupObj();
	GroupObj modGroup = (GroupObj)updatedGrp.clone();                  
        // Only allow name to be modified if it is valid.
	if(notValidGroupName)
	    gNameLabel.getText();
	else if(!CheckSyntax.isNameOK(groupTextField.getText())){                
	    new ErrorDialog(theApp.getFrame(), CheckSyntax.getErrorString());
	    return false;
	}
	else
	    modGroup.setGroupName(groupTextField.getText()); 
	
	// The clone's members are replaced with the selector's chosen members; an empty selection
	// gives an empty array.
	Vector outUsers = groupMemSelect.getOutItems();
	String[] groupUsers = new String[outUsers.size()];
	for(int i=0; i<outUsers.size(); i++)
	{
	    groupUsers[i] = (String)outUsers.elementAt(i);
        }
	modGroup.setGroupUsers(groupUsers);
	try
	{
        // The user manager is called only when GroupObj.equals reports a change; an unchanged
        // dialog simply closes.
        if(!modGroup.equals(updatedGrp)) {

            Content con = null;
            GroupObj newObj = theApp.getUserMgr().modifyGroup(modGroup, updatedGrp);
            // On a rename, the first selected scope node of the current tree content gets the new
            // name and the returned group as its payload, and an updatescope event asks the
            // console to refresh that node.
            if (!updatedGrp.getGroupName().equals(newObj.getGroupName())) {
                con = theApp.getTree().getCurrentContent();
                VScopeNode nd = (VScopeNode)con.getSelected().elementAt(0);
                nd.setText(newObj.getGroupName());
                nd.setPayload(newObj);

		VConsoleEvent ev = new VConsoleEvent(theApp, "vconsole.updatescope", con.getTreeNode());
		theApp.fireConsoleAction(ev);
            }
        }
        } catch (Exception e) {
            // Errors from modifyGroup or from the tree update are shown in a dialog, and the
            // method still returns true afterwards, so the caller disposes the dialog.
            new ErrorDialog(theApp.getFrame(), e.getLocalizedMessage());
        }
	return true;
    }
    
    
    /**
     * sets the initialized GroupObj
     */
    public void setGroupObj(GroupObj newGroupObj) {
	    this.newGroupObj = newGroupObj;
            
    }

    public void setListProps(ListProperties lp) {
        this.lp = lp;
    }

    /**
      * sets the list of users to form a group
      */
    public void setMembers(String[] members)
    {
        this.members = members;
    }

    private void setUpButton(AbstractButton button, String key)
    {
         // Button text and mnemonic come from one resource key; the shared actionString field is
         // overwritten on each call.
         actionString = new ActionString(bundle, key);
         button.setText(actionString.getString());
         button.setMnemonic(actionString.getMnemonic());
    }

    private void setUpLabel(JLabel label, String key)
    {
       // Same as setUpButton, but sets the label's displayed mnemonic.
       actionString = new ActionString(bundle, key);
       label.setText(actionString.getString());
       label.setDisplayedMnemonic(actionString.getMnemonic());
    }
    
    class FilterListener implements ActionListener {
	
	/**
	 * Replaces only the candidate list for both buttons; names already chosen as members stay on
	 * the member side and are left out of the new candidates.
	 */
	public void actionPerformed(ActionEvent e) {
	    Vector filteredGroups;
	    if(e.getSource().equals(filterButton)) {

                // The state and caption switch to filtered before the checks below, so they stay
                // set even when a check rejects the input.
                isFilteredState = true;
                allFilterLabel.setText(filtered);

		int operator =-1;
		int i = cb1.getSelectedIndex();
		
		// Map the combo box index to the filter operator
		if (i == 0) {
		    operator = 1;
		} else if(i == 1) {
		    operator = 2;
		} else if(i == 2) {
		    operator = 5;
		} else if(i == 3) {
		    operator = 3;
		} else if(i == 4) {
		    operator = 4;
		} else if(i == 5) {
		    operator = 8;
		} else if(i == 6) {
		    operator = 7;
		} else {
		    operator = -1;
		}
		if (operator == -1) {
		    new ErrorDialog(theApp.getFrame(), 
				ResourceStrings.getString(bundle, "er_group_filter_attr"));
		    return;
		}
		// An empty filter text is rejected with the same error message as an unknown operator.
		if (tf1.getText().equals("")) {
		    new ErrorDialog(theApp.getFrame(), 
				ResourceStrings.getString(bundle, "er_group_filter_attr"));
		    return;
		}
		try {
		    Vector v = new Vector();
		    v.addElement 
			(new FilterItem("filter_user_name", operator, tf1.getText(), 1));
		    // A new ListProperties holding just this filter replaces lp, so a later OK saves it to
		    // GroupContent.
		    lp = new ListProperties();
		    lp.setFilters(v);
		    setListProps(lp);
		    // Filtering is done by the user manager, and the candidate list is replaced with every
		    // matching name that is not already a selected member.
		    Vector filterUsers = theApp.getUserMgr().getAllUsers(lp);
		    Vector tmpFilt = new Vector();
		    Vector outItems = groupMemSelect.getOutItems();
		    // For example, if the filter returns u1, u2 and u3 and u2 is already a member, the
		    // candidates become u1 and u3.
		    for (i = 0; i<filterUsers.size(); i++) {
			UserObj uObj = (UserObj)filterUsers.elementAt(i);
			if (!outItems.contains(uObj.getUserName()))
			    tmpFilt.addElement(uObj.getUserName());
		    }
		    groupMemSelect.setInItems(tmpFilt);
		} catch (AdminException ae) {
                    new ErrorDialog(theApp.getFrame(), ((VException)ae).getLocalizedMessage());
		} 

	    } else if(e.getSource().equals(showAllButton)) {
                isFilteredState = false;
		allFilterLabel.setText(all);
		try {
		    // Show-all fetches a fresh list from the user manager rather than reading the cache
		    // used at build time.
		    filteredGroups = theApp.getUserMgr().getAllUsers();
		    Vector tempAllUsers = new Vector();
		    Vector outItems = groupMemSelect.getOutItems();
		    for (int i = 0; i<filteredGroups.size(); i++) {
		    	UserObj uObj = (UserObj)filteredGroups.elementAt(i);
		        if (!outItems.contains(uObj.getUserName()))
		            tempAllUsers.addElement(uObj.getUserName());
		    }
		    groupMemSelect.setInItems(tempAllUsers);
		} catch (Exception ae) {
                    theApp.reportErrorException(ae);
    	        }

	    }
	    // Relays out and repaints the caption after its text changes.
	    allFilterLabel.invalidate();
	    allFilterLabel.validate();
	    allFilterLabel.repaint();
	}
    } // End FilterListener 

    class OKCancelButtonListener implements ActionListener {
        
        /**
         * On OK, saves the filter state and starts the create or modify work on a worker thread.
         * On Cancel, disposes unless that work is still running.
         */
        public void actionPerformed(ActionEvent ae) {
            try {
	        if(ae.getSource().equals(okButton)) {

                    // We need to keep the filter details in case there are more 
                    // mods to GroupPropsDlg
                    if ( isFilteredState ) {
                        // The filter state is saved before the repeat-click check, so it is
                        // recorded even by a click that returns early.
                        groupContent.setGroupPropsListProperties(
                        getListProps());
                    } else {
                        groupContent.setGroupPropsListProperties(null);
                    }   
	            // If applyInProgress is true, we've been here before
	            synchronized (applyLock) {
                        if (applyInProgress.booleanValue() == true) {
                            return;
                        } else {
                            applyInProgress = Boolean.TRUE;
                        }
                    } // End Sych block
                    /* Run the create or modify in a separate thread
                     * so that the event dispatch thread is not blocked
                     */
                    Thread t = new Thread() {
                        public void run() {
                            // waitOn and waitOff bracket the work. applyInProgress is reset
                            // afterwards so that OK can be pressed again when validation fails or
                            // an error keeps the dialog open.
                            theApp.waitOn(); 
		            if (isNew) {
		                if (isGroupSyntaxOK()) {   
                                    // can proceed to create group
			            if (isCreateGroupOK()) {
                                        try {
            			            theApp.getUserMgr().addGroup(getGroupObj());
				            // Clears the groups cache so the next read fetches the list that
				            // includes the new group.
				            theApp.setAllGroupsCache(null);
                                            Vector v = new Vector();
                                            v.addElement(getGroupObj());
                                            // Shows the new group in the results pane, then closes
                                            // the dialog.
                                            groupContent.appendToResultsPane(v);
                                            dispose();
                                        } catch (Exception e) {    
				            new ErrorDialog(theApp.getFrame(), 
                                                                e.getLocalizedMessage());
                                        }    
                                    } 
		                }
	            	    } else {
                                if (isModifyOK()) {
                                    dispose();
                                }
	            	    }
                            synchronized (applyLock) {
                                applyInProgress = Boolean.FALSE;
                            } 
                            theApp.waitOff();
                        }
                    };
                    t.start();
                } else {
                    // Cancel is ignored while the worker runs, so the dialog is not disposed in
                    // the middle of an apply.
                    synchronized (applyLock) {
                        // Don't allow dispose in the middle of apply
                        if (applyInProgress.booleanValue()) {
                            return;
                        }
                    }
                    dispose();
                }
	   } catch (Exception e) {
	       // Catches only exceptions raised on the event thread here; errors inside the worker
	       // thread do not reach this catch.
	       new ErrorDialog(theApp.getFrame(), e.getLocalizedMessage());
            }
	}
    }     
} // End class GroupPropsDlg
