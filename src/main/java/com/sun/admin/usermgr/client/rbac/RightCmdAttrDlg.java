/*
 * Edits the security attributes of one command or action entry: its owner user and group, each as
 * an effective or a real id, and under the "tsol" policy also a minimum label, a clearance and a
 * privilege set. The owning properties panel calls updateDlg with the entry's ExecAttrObj, which
 * fills the widgets and records each value twice, as "last" (loaded or applied) and "curr" (being
 * edited). Combo listeners and the label, clearance and privilege builders keep the curr values up
 * to date, and Reset copies the last values back. Apply turns names into numeric ids and readable
 * labels into hex through the label service, checks that the clearance dominates the label, and
 * passes a rebuilt clone to RightCmdProps or RightActProps. Close disposes the dialog and tells
 * that panel to drop its attribute dialog.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.client.ClearanceBuilderDialog;
import com.sun.admin.tsol.client.LabelBuilderDialog;
import com.sun.admin.tsol.client.PrivilegeDialog;
import com.sun.admin.tsol.common.BadLabelException;
import com.sun.admin.tsol.common.BadPrivilegeException;
import com.sun.admin.tsol.common.UserSecurityInfo;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class RightCmdAttrDlg extends AdminDialog {
   	/**
   	 * Points at this dialog, set in the constructor, so the inner listener classes and disposeDlg
   	 * can dispose it.
   	 */
   	private AdminDialog rightCmdAttrDlg;
       private GenInfoPanel infoPanel;
   	/**
   	 * Shows the command, directory or action being edited; it is kept disabled, so it only
   	 * displays the value passed to updateDlg.
   	 */
   	private JTextField cmdOrDirField;

       // Owner panel
   	private JRadioButton userEffectiveTypeBtn;
   	private JRadioButton userRealTypeBtn;
   	private JRadioButton groupEffectiveTypeBtn;
   	private JRadioButton groupRealTypeBtn;
   	/**
   	 * The two groups make effective and real mutually exclusive, separately for the user and for
   	 * the group.
   	 */
   	private ButtonGroup userTypeBtnGroup;
   	private ButtonGroup groupTypeBtnGroup;
   	private JComboBox userComboBox;
   	private JComboBox groupComboBox;

   	// Button panel
   	private JButton applyBtn;
   	private JButton resetBtn;
   	private JButton closeBtn;

   	/**
   	 * Supplies the resource bundle, policy, frame, tool infrastructure and error reporting used
   	 * throughout.
   	 */
   	private VUserMgr theApp;
   	private ResourceBundle bundle;

   	// Current & Last selected state for UserName & Property Type
   	private boolean userSpecifyEffective = true;
   	private boolean groupSpecifyEffective = true;

   	/**
   	 * Radio state as of the last load or Apply; Reset restores the buttons from these.
   	 */
   	private boolean lastUserSpecifyEffective = true;
   	private boolean lastGroupSpecifyEffective = true;

   	/**
   	 * Name shown or typed in the user combo, kept current by UserComboBoxListener; Apply converts
   	 * it in place to a numeric id.
   	 */
   	private String currSelectedUid = "";
   	private String currSelectedGid = "";

   	/**
   	 * Value Reset selects in the combos; null until updateDlg has run.
   	 */
   	private String lastSelectedUid;
   	private String lastSelectedGid;

   	// Login and Group name lists for the combo boxes
    
    private String[][] uidList = {{"root", "0"}, {"daemon", "1"}, {"bin", "2"}, {"sys", "3"}, {"adm", "4"},
     {"lp", "71"}, {"uucp", "5"}};

    /**
     * Each row of this table and of the user table above is a name followed by its numeric id; the
     * names fill the combos and the rows drive the name/id lookups in both directions.
     */
    private String[][] gidList = {{"root", "0"}, {"other", "1"}, {"bin", "2"}, {"sys", "3"}, {"adm", "4"}, {"uucp", "5"},
     {"lp", "8"}, {"mail", "6"}, {"sysadmin", "14"}, {"tty", "7"}};

    // Exec Attr Object
   	private ExecAttrObj targetExecAttr;

   	/**
   	 * Scratch holder, replaced on every setUpButton or setUpLabel call.
   	 */
   	private ActionString actionString;
       
   	// Extended attributes
   	private JTextArea minLabelField;
   	/**
   	 * Read-only display of the readable clearance; it changes only through the clearance builder,
   	 * updateDlg or Reset.
   	 */
   	private JTextArea clearanceField;
   	private JTextArea privField;
   	private JButton minLabelBtn;
   	private JButton clearanceBtn;
   	private JButton privBtn;
   	/**
   	 * Reassigned for each extended-attribute field as createGui runs.
   	 */
   	private JScrollPane newScrollPane;
   	/**
   	 * Execution policy from the application context; the value "tsol" turns on the
   	 * extended-attribute panel, its listeners and every label and privilege conversion.
   	 */
   	private String policy = null;

   	/**
   	 * Authenticated user passed to every label service conversion; set only under "tsol".
   	 */
   	private String userName = null;
    private JFrame topFrame = null;
    private ToolInfrastructure tInf = null;

   	private UMgrPropsPanel propsDlg;

   	/**
   	 * Keys under which ExecAttrObj stores the minimum label, clearance and privilege values.
   	 */
   	private static final String TSOL_LABEL = "label";
   	private static final String TSOL_CLEARANCE = "clearance";
   	private static final String TSOL_PRIVS = "privs";
   	/**
   	 * Looked up by name from the tool infrastructure under "tsol"; stays null if the lookup fails,
   	 * and is released in finalize.
   	 */
   	private TrustedSolarisServiceInterface labelService = null;

   	/**
   	 * Builder dialogs are created on first use and reused afterwards.
   	 */
   	private LabelBuilderDialog labelBuilderDlg = null;
   	private ClearanceBuilderDialog clearanceBuilderDlg = null;
   	private PrivilegeDialog privilegeDlg = null;
   	/**
   	 * Stored as the only privilege value in place of a numeric list.
   	 */
   	private static final String TSOL_ALL_PRIVS = "all";
   	/**
   	 * Marker shown when a value could not be converted; the builders do not preload it and Apply
   	 * skips any field holding it.
   	 */
   	private static final String TSOL_INVALID_VALUE = "*****";

   	/**
   	 * Readable texts as of the last load or Apply, restored by Reset.
   	 */
   	private String lastSelectedLabel;
   	private String lastSelectedClearance;
   	private String lastSelectedPrivilege;

   	/**
   	 * Readable texts currently shown, updated by the builders and by Reset; Apply converts them to
   	 * hex.
   	 */
   	private String currSelectedLabel = "";
   	private String currSelectedClearance = "";
   	private String currSelectedPrivilege = "";
   	
   	/**
   	 * Reads the policy and fetches the label service before createGui, because createGui builds
   	 * the extended panel only for "tsol". Help listeners and button listeners are attached
   	 * afterwards because they need the widgets createGui makes.
   	 */
   	public RightCmdAttrDlg(VUserMgr theApp, Dialog parentDlg, UMgrPropsPanel propsDlg) {
  			// This title is replaced by the localized title set in createGui.
  			super(parentDlg, "Set Security Attributes");
        rightCmdAttrDlg = this;

        Vector helpVector = null;

        this.theApp = theApp;
        bundle = theApp.getResourceBundle();

        infoPanel = getInfoPanel();

        // The policy must not be null, since equals is called on it here and in several other
        // methods.
        policy = theApp.getApplicationContext().getExecPolicy();

        // The label service is needed only for "tsol" conversions. On failure the error is
        // reported and the dialog is still built.
        if (policy.equals("tsol")) {
            userName = theApp.getAuthenticatedUser();
            topFrame = theApp.getFrame();
            tInf = theApp.getToolInfrastructure();

            // If the lookup throws, the error is reported and labelService stays null; the dialog
            // is still built.
            try {
	            labelService =
	                    (TrustedSolarisServiceInterface)tInf.getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
	        } catch (Exception ex) {
	            theApp.reportErrorException(ex);
	        }
		}

        
	    this.propsDlg = propsDlg;
	    
        createGui();

        // One vector is shared by every context help listener of the dialog.
        helpVector = new Vector(40);

        cmdOrDirField.addFocusListener(new UMgrContextHelpListener(theApp, helpVector, infoPanel, "rtprop_attrdialog_dir"));

        theApp.addHelpListener(userComboBox, new UMgrContextHelpListener(theApp, helpVector, infoPanel, "rtprop_attrdialog_user"));
        theApp.addHelpListener(groupComboBox, new UMgrContextHelpListener(theApp, helpVector, infoPanel, "rtprop_attrdialog_group"));

        // One listener serves both user radio buttons, so focusing either shows the same help
        // topic.
        UMgrContextHelpListener usercb = new UMgrContextHelpListener(theApp, helpVector, infoPanel, "rtprop_attrdialog_uradio");
        userEffectiveTypeBtn.addFocusListener(usercb);
        userRealTypeBtn.addFocusListener(usercb);

        UMgrContextHelpListener gc = new UMgrContextHelpListener(theApp, helpVector, infoPanel, "rtprop_attrdialog_gradio");
        groupEffectiveTypeBtn.addFocusListener(gc);
        groupRealTypeBtn.addFocusListener(gc);

        // The label, clearance and privilege buttons exist only under "tsol"; in any other policy
        // they are null, so their listeners must not be added.
        if (policy.equals("tsol")) {
        	setBtnListeners();
    	}

        // Set default focus & help

        setDefaultFocusListener(new UMgrContextHelpListener(theApp, helpVector, infoPanel, "rtprop_attrdialog"), true);
    }

    // Label builder utilities

    private void clearanceBuilder() {
        // Preloads the builder with the current clearance unless the field is empty or holds the
        // marker. A committed change replaces the text, and a cancel leaves it as it was. On any
        // exception the field shows the marker. In every case currSelectedClearance is then read
        // from the field, so after a failure Apply skips the clearance.
        String clear = clearanceField.getText();
        try {
            if (clearanceBuilderDlg == null) {
                clearanceBuilderDlg = new ClearanceBuilderDialog(theApp.getFrame(), tInf);
            }
            // Set clearance if one already defined,
            // else just show dialog
            if ((clearanceBuilderDlg != null) &&
                  !clear.equals(TSOL_INVALID_VALUE) && !clear.equals("") && clear != null) {
                clearanceBuilderDlg.setClearance(clear);
            }
            clearanceBuilderDlg.setVisible(true);
            // Only a committed change replaces the text; a cancelled builder leaves the previous
            // clearance.
            if (clearanceBuilderDlg.isChangeCommitted()) {
                String newClear = clearanceBuilderDlg.getClearance();
                clearanceField.setText(newClear);
            }
        } catch (BadLabelException ble) {
            theApp.reportErrorException(ble);
            clearanceField.setText(TSOL_INVALID_VALUE);
        } catch (Exception ex) {
            theApp.reportErrorException(ex);
            clearanceField.setText(TSOL_INVALID_VALUE);
        }
        // Done after the try so the curr value also tracks the marker written by the catch blocks.
        currSelectedClearance = clearanceField.getText();
    }

   	/**
   	 * Builds three stacked panels: the command or action row, the ownership panel, and under
   	 * "tsol" the extended-attribute panel. It also repurposes the base dialog's buttons. It must
   	 * run before the constructor attaches help listeners and before updateDlg, since both use the
   	 * fields created here.
   	 */
   	private void createGui() {
					Container contentPane = getRightPanel();

     		GridBagLayout layout = new GridBagLayout();
     		GridBagConstraints gc = new GridBagConstraints();          
     		contentPane.setLayout(layout);

     		// Replaces the fixed title passed to the superclass constructor.
     		setTitle(ResourceStrings.getString(bundle, "right_set_security_attr_title"));

     		// Reuse the dialog's three buttons

     		applyBtn = getOKBtn();
     		applyBtn.addActionListener(new ApplyButtonListener());

     		// The base dialog's second button is relabelled and wired as Reset, and the third acts
     		// as Close.
     		resetBtn = getApplyBtn();
     		setUpButton(resetBtn, "right_reset_attr_btn");
     		resetBtn.addActionListener(new ResetButtonListener());

     		closeBtn = getCancelBtn();
     		closeBtn.addActionListener(new CloseButtonListener());

     		JPanel topPanel = new JPanel();
     		topPanel.setLayout(layout);

     		JLabel cmdOrDirLabel = new JLabel();

     		// A RightCmdProps owner gets the command-or-directory label; any other owner is
     		// labelled as an action.
     		if (propsDlg instanceof RightCmdProps) {
     			setUpLabel(cmdOrDirLabel, "right_cmd_or_dir");
     		}
 			else { // It's an action
		 		setUpLabel(cmdOrDirLabel, "right_action_field");
     		}

     		cmdOrDirField = new JTextField(20);
     		cmdOrDirField.setMinimumSize(cmdOrDirField.getPreferredSize());
     		// Disabled so the command or action cannot be changed from this dialog.
     		cmdOrDirField.setEnabled(false);

     		Constraints.constrain(topPanel, cmdOrDirLabel, 0, 0, 1, 1, GridBagConstraints.NONE,
       	    GridBagConstraints.EAST, 0.0, 0.0, 12, 12, 0,0);
     		Constraints.constrain(topPanel, cmdOrDirField, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
	    		GridBagConstraints.WEST, 1.0, 0.0, 12, 0, 0, 0);

		    // ************************************ OWNERSHIP INFO *************************** //

       	JPanel ownershipPanel  = new JPanel();       
       	ownershipPanel.setLayout(layout);
       	ownershipPanel.setBorder(BorderFactory.createTitledBorder(ResourceStrings.getString(bundle, "right_ownership")));

       	// User specification

       	JLabel userLabel = new JLabel();
       	setUpLabel(userLabel, "right_user");

       	userComboBox = new JComboBox();
       	// Editable so a login or id not in the list can be typed; UserComboBoxListener reads typed
       	// text from the editor.
       	userComboBox.setEditable(true);
       	// Only names are listed; the numeric ids stay in uidList for nameToUid and uidToName.
       	for (int i = 0; i < uidList.length; i++)
           userComboBox.addItem(uidList[i][0]);

       	userLabel.setLabelFor(userComboBox);
                   
       	UserComboBoxListener userListener = new UserComboBoxListener();
       	userComboBox.addActionListener(userListener);

       	userEffectiveTypeBtn = new JRadioButton();
       	setUpButton(userEffectiveTypeBtn, "right_user_effective");
       	userEffectiveTypeBtn.setActionCommand("effective");

       	userRealTypeBtn = new JRadioButton();
       	setUpButton(userRealTypeBtn, "right_user_real");
       	userRealTypeBtn.setActionCommand("real");

       	userTypeBtnGroup = new ButtonGroup();
       	userTypeBtnGroup.add(userEffectiveTypeBtn);
       	userTypeBtnGroup.add(userRealTypeBtn);

       	// Effective is the default until updateDlg loads an entry.
       	userEffectiveTypeBtn.setSelected(true);
       	userRealTypeBtn.setSelected(false);

       	Constraints.constrain(ownershipPanel, userLabel, 0, 0, 1, 2, GridBagConstraints.NONE,
        		GridBagConstraints.EAST, 0, 0, 12, 12, 0, 0);
       	Constraints.constrain(ownershipPanel, userComboBox, 1, 0, 1, 2, GridBagConstraints.HORIZONTAL,
        		GridBagConstraints.CENTER, 0, 0, 12, 12, 0, 0);
       	Constraints.constrain(ownershipPanel, userEffectiveTypeBtn, 2, 0, 1, 1, GridBagConstraints.NONE,
        		GridBagConstraints.SOUTHWEST, 0, 0, 12, 12, 0, 0);
		Constraints.constrain(ownershipPanel, userRealTypeBtn, 2, 1, 1, 1, GridBagConstraints.NONE,
        		GridBagConstraints.NORTHWEST, 0, 0, 0, 12, 12, 0);

       	JLabel groupLabel = new JLabel();
       	setUpLabel(groupLabel, "right_group");

       	groupComboBox = new JComboBox();
       	// Editable for the same reason as the user combo; typed text is read by
       	// GroupComboBoxListener.
       	groupComboBox.setEditable(true);
       	for (int i = 0; i < gidList.length; i++)
          groupComboBox.addItem(gidList[i][0]);

        groupLabel.setLabelFor(groupComboBox);

        GroupComboBoxListener groupListener = new GroupComboBoxListener();
       	groupComboBox.addActionListener(groupListener);

       	groupEffectiveTypeBtn = new JRadioButton();
       	setUpButton(groupEffectiveTypeBtn, "right_group_effective");
       	groupEffectiveTypeBtn.setActionCommand("effective");      

       	groupRealTypeBtn = new JRadioButton();
       	setUpButton(groupRealTypeBtn, "right_group_real");
       	groupRealTypeBtn.setActionCommand("real");        

       	groupTypeBtnGroup = new ButtonGroup();
       	groupTypeBtnGroup.add(groupEffectiveTypeBtn);
       	groupTypeBtnGroup.add(groupRealTypeBtn);                 
                   
       	// Effective is also the default for the group.
       	groupEffectiveTypeBtn.setSelected(true);
       	groupRealTypeBtn.setSelected(false);

       	Constraints.constrain(ownershipPanel, groupLabel, 0, 2, 1, 2, GridBagConstraints.NONE,
        		GridBagConstraints.EAST, 0, 0, 12, 12, 0, 0);
       	Constraints.constrain(ownershipPanel, groupComboBox, 1, 2, 1, 2, GridBagConstraints.HORIZONTAL,
        		GridBagConstraints.CENTER, 0, 0, 12, 12, 0, 0);
       	Constraints.constrain(ownershipPanel, groupEffectiveTypeBtn, 2, 2, 1, 1, GridBagConstraints.NONE,
        		GridBagConstraints.SOUTHWEST, 0, 0, 12, 12, 0, 0);
       	Constraints.constrain(ownershipPanel, groupRealTypeBtn, 2, 3, 1, 1, GridBagConstraints.NONE,
        		GridBagConstraints.NORTHWEST, 0, 0, 0, 12, 12, 0);

		// ************************************ EXTENDED ATTRIBUTES *************************** //

			JPanel extAttrs = new JPanel();

			// Under any other policy extAttrs stays empty and is never added to the dialog.
			if (policy.equals("tsol"))
			{
			    extAttrs.setLayout(layout);
        		extAttrs.setBorder(BorderFactory.createTitledBorder(ResourceStrings.getString(bundle, "right_extended_attrs")));

        		// Min label

        		JLabel labelLabel = new JLabel();
       			setUpLabel(labelLabel, "right_minlabel");

        		// Not editable; the text comes from the label service in updateDlg or from the
        		// label builder.
        		minLabelField = new JTextArea("");
        		minLabelField.setEditable(false);

       			newScrollPane = new JScrollPane(minLabelField);

        		labelLabel.setLabelFor(minLabelField);

        		minLabelBtn = new JButton();
       			setUpButton(minLabelBtn, "right_minlabel_btn");
        		minLabelBtn.setEnabled(true);

        		Constraints.constrain(extAttrs, labelLabel, 0, 0, 1, 1, GridBagConstraints.NONE,
            			GridBagConstraints.EAST, 0.0, 0.0, 12, 12, 0,0);
        		Constraints.constrain(extAttrs, minLabelField, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
            			GridBagConstraints.CENTER, 1.0, 0.0, 12, 0, 0, 0);
        		Constraints.constrain(extAttrs, minLabelBtn, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL,
            			GridBagConstraints.WEST, 0.0, 0.0, 12, 12, 0, 0);

       			// Clearance

       			JLabel clearanceLabel = new JLabel();
                setUpLabel(clearanceLabel, "right_clearance");

       			clearanceField = new JTextArea("");
        		// Not editable; the text comes from the label service in updateDlg or from the
        		// clearance builder.
        		clearanceField.setEditable(false);
                
       			newScrollPane = new JScrollPane(clearanceField);

        		clearanceLabel.setLabelFor(clearanceField);

        		clearanceBtn = new JButton();
       			setUpButton(clearanceBtn, "right_clearance_btn");
       			clearanceBtn.setEnabled(true);

        		Constraints.constrain(extAttrs, clearanceLabel, 0, 1, 1, 1, GridBagConstraints.NONE,
            			GridBagConstraints.EAST, 0.0, 0.0, 12, 12, 0,0);
        		Constraints.constrain(extAttrs, clearanceField, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
            			GridBagConstraints.CENTER, 1.0, 0.0, 12, 0, 0, 0);
        		Constraints.constrain(extAttrs, clearanceBtn, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL,
            			GridBagConstraints.WEST, 0.0, 0.0, 12, 12, 0, 0);

	            // Privileges

       			JLabel privilegeLabel = new JLabel();
       			setUpLabel(privilegeLabel, "right_privilege");

       			// Three rows by thirty columns, wrapping at word boundaries, since a privilege
       			// name list can be long.
       			privField = new JTextArea("", 3, 30);
       			privField.setLineWrap(true);
       			privField.setWrapStyleWord(true);
       			new JScrollPane()
       			{
	       			public float getAlignmentX()
	       			{
	       				return 0.0f;
	       			}
	       			
      				public Dimension getPreferredSize()
     				{
	        				return new Dimension(3,30);
     				}
    
       			}.getViewport().add(privField);
       			privField.setFont(new Font("Dialog", Font.PLAIN , 12));
                // Not editable; the text comes from the label service in updateDlg or from the
                // privilege chooser.
                privField.setEditable(false);

        		privilegeLabel.setLabelFor(privField);
                
	            privBtn = new JButton();
    	        setUpButton(privBtn, "right_privilege_btn");
        	    privBtn.setEnabled(true);

        		Constraints.constrain(extAttrs, privilegeLabel, 0, 2, 1, 1, GridBagConstraints.NONE,
            			GridBagConstraints.EAST, 0.0, 0.0, 12, 12, 0,0);
        		Constraints.constrain(extAttrs, privField, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
            			GridBagConstraints.CENTER, 1.0, 0.0, 12, 0, 0, 0);
        		Constraints.constrain(extAttrs, privBtn, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL,
            			GridBagConstraints.WEST, 0.0, 0.0, 12, 12, 0, 0);
			}

        // Add panels to the content pane

    	Constraints.constrain(contentPane, topPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
	        GridBagConstraints.WEST, 0.0, 0.0, 12, 12, 0, 0);

	    Constraints.constrain(contentPane, ownershipPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
   	                GridBagConstraints.CENTER, 1.0, 1.0, 12, 12, 0, 0);

		// The extended panel takes the third row only under "tsol".
		if (policy.equals("tsol"))
			Constraints.constrain(contentPane, extAttrs, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
	        	GridBagConstraints.CENTER, 1.0, 1.0, 12, 12, 0, 0);

		// Sizes the dialog to the panels added above.
		pack();
	}

	// Dispose

	public void disposeDlg()
	{
			// Disposes without telling the properties panel, unlike the Close button.
			rightCmdAttrDlg.dispose();
	}

	/**
	 * Returns the label service to the tool infrastructure when this object is collected, but only
	 * if it was obtained.
	 */
	protected void finalize() throws Throwable
	{
		if (labelService != null)
	    	tInf.releaseService(labelService);
	}

   	// Utilities

    private String gidToName(String gid) {
        // First maps a numeric gid to its name through gidList, keeping the input when no row
        // matches. It then selects the matching combo entry, or adds and selects it if missing,
        // and returns the name. For example "14" becomes "sysadmin" and is selected; "1000"
        // matches no row, so "1000" is added to the combo and selected.
        int i;

        for (i = 0; i < gidList.length; i++)
            if (gid.equals(gidList[i][1])) {
                gid = gidList[i][0];
                break;
            }

        boolean found = false;
        DefaultComboBoxModel groupModel = (DefaultComboBoxModel) groupComboBox.getModel();

        for (i = 0; i < groupModel.getSize(); i++) {

            Object nextElement = groupModel.getElementAt(i);

            // Compares by each element's toString, so an entry added earlier is found again and
            // not added twice.
            if (gid.equals(nextElement.toString())) {
               groupComboBox.setSelectedItem(nextElement);
               found = true;
               break;
            }
        }

        // Not in the list yet, so add it
        if (found == false) {
            // Selecting the item fires GroupComboBoxListener, which also sets currSelectedGid.
            groupComboBox.addItem(gid);
            groupComboBox.setSelectedItem(gid);
        }
        return gid;
    }

    // Label builder for the minimum label
    private void labelBuilder() {
        // Works like clearanceBuilder for the minimum label: it preloads unless the field is empty
        // or holds the marker, replaces the text only on commit, shows the marker on any
        // exception, and always refreshes currSelectedLabel from the field.
        String label = minLabelField.getText();
        try {
            if (labelBuilderDlg == null) {
                labelBuilderDlg = new LabelBuilderDialog(theApp.getFrame(), tInf);
            }
            if ((labelBuilderDlg != null) &&
                  !label.equals(TSOL_INVALID_VALUE) &&
                  !label.equals("") && label != null) {
                // setLabel may throw BadLabelException; it is caught below and the marker is
                // shown.
                labelBuilderDlg.setLabel(label);
            }
            labelBuilderDlg.setVisible(true);
            if (labelBuilderDlg.isChangeCommitted()) {
                String newLabel = labelBuilderDlg.getLabel();
                minLabelField.setText(newLabel);
            }
        } catch (BadLabelException ble) {
            theApp.reportErrorException(ble);
            minLabelField.setText(TSOL_INVALID_VALUE);
        } catch (Exception ex) {
            theApp.reportErrorException(ex);
            minLabelField.setText(TSOL_INVALID_VALUE);
        }
        currSelectedLabel = minLabelField.getText();
    }

    /**
     * Reverse lookup with a case-sensitive name match. "mail" gives "6", while an unknown name
     * such as "staff" or a typed id such as "100" is returned unchanged and stored as given.
     */
    private String nameToGid(String groupName) {
        int i;

        for (i = 0; i < gidList.length; i++)
            if (groupName.equals(gidList[i][0]))
                return (gidList[i][1]);

        return (groupName);
    }

    /**
     * Same lookup over uidList; for example "lp" gives "71", and any other text is returned
     * unchanged.
     */
    private String nameToUid(String userName) {
        int i;

        for (i = 0; i < uidList.length; i++)
            if (userName.equals(uidList[i][0]))
                return (uidList[i][1]);

        return (userName);
    }

     // Privilege Chooser dialog
    private void privilegeChooser() {
        // Unlike the label and clearance builders, an empty field is still passed to the chooser;
        // only the marker skips preloading. Commit, marker and currSelectedPrivilege handling
        // match the other builders.
        String priv = privField.getText();
        try {
            if (privilegeDlg == null) {
                privilegeDlg = new PrivilegeDialog(theApp.getFrame(), tInf);
            }
            // Set privilege(s) if one already defined else just show dialog
            if (!priv.equals(TSOL_INVALID_VALUE)) {
                // Takes the comma-separated name list shown in the field, or "all".
                privilegeDlg.setPrivilegeAsNames(priv);
            }
            privilegeDlg.setVisible(true);
            if (privilegeDlg.isChangeCommitted()) {
                String newPrivs = privilegeDlg.getPrivilegeAsNames();
                privField.setText(newPrivs);
            }
        } catch (BadPrivilegeException bpe) {
            theApp.reportErrorException(bpe);
            privField.setText(TSOL_INVALID_VALUE);
        } catch (Exception ex) {
            theApp.reportErrorException(ex);
            privField.setText(TSOL_INVALID_VALUE);
        }
        currSelectedPrivilege = privField.getText();
    }

    /**
     * Each button is disabled while its builder call runs and re-enabled when the call returns, so
     * a click cannot start the same builder again in the meantime.
     */
    private void setBtnListeners() {
        // min label label/clearance/privs action buttons
        minLabelBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                minLabelBtn.setEnabled(false);
                labelBuilder();
                minLabelBtn.setEnabled(true);
            }
        });
        clearanceBtn.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent event) {
            clearanceBtn.setEnabled(false);
            clearanceBuilder();
            clearanceBtn.setEnabled(true);
            }
        });
        privBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                privBtn.setEnabled(false);
                privilegeChooser();
                privBtn.setEnabled(true);
            }
        });
    }

    /**
     * ActionString splits the bundle entry into display text and mnemonic; the field is
     * overwritten on each call.
     */
    private void setUpButton(AbstractButton button, String labelKey) {
		// We also need to assign mnemonic.
		actionString = new ActionString(bundle, labelKey);
		button.setText(actionString.getString());
		button.setMnemonic(actionString.getMnemonic());
    }

    /**
     * The displayed mnemonic moves focus to the component given to setLabelFor.
     */
    private void setUpLabel(JLabel label, String labelKey) {
		actionString = new ActionString(bundle, labelKey);
		label.setText(actionString.getString());
		label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    /**
     * Mirror of gidToName for users: "0" becomes "root" and "71" becomes "lp", and an id with no
     * row stays numeric. The combo entry is then selected, or added and selected if missing, which
     * fires UserComboBoxListener.
     */
    private String uidToName(String uid) {
        int i;

        for (i = 0; i < uidList.length; i++)
            if (uid.equals(uidList[i][1])) {
                uid = uidList[i][0];
                break;
            }

        boolean found = false;
        DefaultComboBoxModel userModel = (DefaultComboBoxModel) userComboBox.getModel();

        for (i = 0; i < userModel.getSize(); i++) {

            Object nextElement = userModel.getElementAt(i);

            if (uid.equals(nextElement.toString())) {
               userComboBox.setSelectedItem(nextElement);
               found = true;
               break;
            }
        }

        // Not in the list yet, so add it
        if (found == false) {
            userComboBox.addItem(uid);
            userComboBox.setSelectedItem(uid);
        }
        return uid;
	}

	// Update
	public void updateDlg(boolean isAdding, String cmdOrDir, ExecAttrObj targetExecAttr)
	{
			Object userItem = userComboBox.getEditor();
  			Object groupItem = groupComboBox.getEditor();

        // The field ends disabled again, so it only shows the new command or action.
        cmdOrDirField.setEnabled(true);
        cmdOrDirField.setText(cmdOrDir);
        cmdOrDirField.setEnabled(false);
        
        this.targetExecAttr = targetExecAttr;

        // Set up user id
        String tempUid = targetExecAttr.getEuid();
        // The effective uid takes precedence: a real uid is shown only when no euid is set. With
        // neither set, a blank item is selected and curr is "", so Apply sets no user id. Both
        // last and curr are set so that Reset and an immediate Apply reproduce the loaded state.
        if (tempUid != null) {
            tempUid = uidToName(tempUid);
            userEffectiveTypeBtn.setSelected(true);
            userRealTypeBtn.setSelected(false);
            lastUserSpecifyEffective = true;
            lastSelectedUid = tempUid;
            currSelectedUid = tempUid;
        } else {
            tempUid = targetExecAttr.getUid();
            if (tempUid != null) {
                tempUid = uidToName(tempUid);
                userEffectiveTypeBtn.setSelected(false);
                userRealTypeBtn.setSelected(true);
                lastUserSpecifyEffective = false;
                lastSelectedUid = tempUid;
                currSelectedUid = tempUid;
            } else {
                // A blank item is added because the editable combo lists only known names.
                userComboBox.addItem("");
                userComboBox.setSelectedItem("");
                userEffectiveTypeBtn.setSelected(true);
                userRealTypeBtn.setSelected(false);
                lastUserSpecifyEffective = true;
                lastSelectedUid = "";
                currSelectedUid = "";
            }
        }

        // Set up group id
        String tempGid = targetExecAttr.getEgid();
        // Same precedence for the group: egid first, then gid, then a blank selection.
        if (tempGid != null) {
            tempGid = gidToName(tempGid);
            groupEffectiveTypeBtn.setSelected(true);
            groupRealTypeBtn.setSelected(false);
            lastGroupSpecifyEffective = true;
            lastSelectedGid = tempGid;
            currSelectedGid = tempGid;
        } else {
            tempGid = targetExecAttr.getGid();
            if (tempGid != null) {
                tempGid = gidToName(tempGid);
                groupEffectiveTypeBtn.setSelected(false);
                groupRealTypeBtn.setSelected(true);
                lastGroupSpecifyEffective = false;
                lastSelectedGid = tempGid;
                currSelectedGid = tempGid;
            } else {
                groupComboBox.addItem("");
                groupComboBox.setSelectedItem("");
                groupEffectiveTypeBtn.setSelected(true);
                groupRealTypeBtn.setSelected(false);
                lastGroupSpecifyEffective = true;
                lastSelectedGid = "";
                currSelectedGid = "";
            }
        }

        // Each extended value is converted from the stored form to readable text for userName. On
        // a failure the error is reported and the marker is shown, and last and curr both hold
        // that marker.
        if (policy.equals("tsol")) {

            // get min label
            Vector execAttrValues = targetExecAttr.getAttribute(TSOL_LABEL);
            Object objValue = null;
            // Only the first stored label value is used.
            if (execAttrValues != null) {
                objValue = execAttrValues.elementAt(0);
                try {
                    String valueStr = labelService.hexLabelToString(
                            (String) objValue, userName);
                    minLabelField.setText(valueStr);
                } catch (BadLabelException ble) {
                    theApp.reportErrorException(new Exception(
                            ResourceStrings.getString(bundle, "tsol_execattr_invalid_label")));
                    minLabelField.setText(TSOL_INVALID_VALUE);
                } catch (Exception ex) {
                    theApp.reportErrorException(ex);
                    minLabelField.setText(TSOL_INVALID_VALUE);
                }
            } else {
                minLabelField.setText("");
            }
            lastSelectedLabel = minLabelField.getText();
            currSelectedLabel = minLabelField.getText();

            // get clearance
            execAttrValues = targetExecAttr.getAttribute(TSOL_CLEARANCE);
            objValue = null;
            if (execAttrValues != null) {
                // Only the first stored clearance value is used.
                objValue = execAttrValues.elementAt(0);
                try {
                    String valueStr = labelService.hexClearanceToString(
                            (String) objValue, userName);
                    clearanceField.setText(valueStr);
                } catch (BadLabelException ble) {
                    theApp.reportErrorException(new Exception(
                            ResourceStrings.getString(bundle, "tsol_execattr_invalid_clear")));
                    clearanceField.setText(TSOL_INVALID_VALUE);
                } catch (Exception ex) {
                    theApp.reportErrorException(ex);
                    clearanceField.setText(TSOL_INVALID_VALUE);
                }
            } else {
                clearanceField.setText("");
            }
            lastSelectedClearance = clearanceField.getText();
            currSelectedClearance = clearanceField.getText();

            // get privileges
            execAttrValues = targetExecAttr.getAttribute(TSOL_PRIVS);
            // Stored privileges are numeric strings, and any element equal to "all" ends the scan.
            // Otherwise the numbers are joined with commas, so ["4","7"] becomes "4,7," and, after
            // the trailing comma is cut, "4,7", which the label service turns into names.
            boolean all_privs = false;
            objValue = null;
            String privNums = "";
            if (execAttrValues != null) {
                Enumeration enumer = execAttrValues.elements();
                while (enumer.hasMoreElements()) {
                    objValue = enumer.nextElement();
                    String privVal = (String)objValue;
                    if (privVal.equals(TSOL_ALL_PRIVS)) {
                        all_privs = true;
                        break;
                    }
                    privNums = privNums.concat(privVal).concat(",");
                }
                if (all_privs) {
                    privField.setText(TSOL_ALL_PRIVS);
                } else {
                    // We have priv nums but need the priv names
                    // so remove trailing comma and call the label service
                    int idx = privNums.length() - 1;
                    // Removes the final comma added by the loop.
                    privNums = privNums.substring(0,idx);
                    try {
                        String privNames = labelService.privNumListToPrivStringList(privNums);
                        privField.setText(privNames);
                    } catch (BadPrivilegeException bpe) {
                        theApp.reportErrorException(new Exception(
                            ResourceStrings.getString(bundle, "tsol_execattr_invalid_priv")));
                        privField.setText(TSOL_INVALID_VALUE);
                    } catch (Exception ex) {
                        theApp.reportErrorException(ex);
                        privField.setText(TSOL_INVALID_VALUE);
                    }
                }
            } else {
                privField.setText("");
            }
            // Both last and curr take the shown text, which may be "all", a name list, "" or the
            // marker.
            lastSelectedPrivilege = privField.getText();
            currSelectedPrivilege = privField.getText();
        }
	}

    // Inner classes

    class CloseButtonListener implements ActionListener {
        /**
         * Disposes the dialog and then tells the owner to clear its attribute dialog. An owner
         * that is not a RightCmdProps is cast to RightActProps, which throws ClassCastException
         * for any other type.
         */
        public void actionPerformed(ActionEvent event) {
            rightCmdAttrDlg.dispose();

            if (propsDlg instanceof RightCmdProps)
            	((RightCmdProps)propsDlg).setCmdAttrNull();
     		else
     			((RightActProps)propsDlg).setActAttrNull();
        }
    }

    class ResetButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            // Restores the radio buttons from the last Apply or load.
            if (lastUserSpecifyEffective) {
                userEffectiveTypeBtn.setSelected(true);
                userRealTypeBtn.setSelected(false);
            }
            else {
                  userEffectiveTypeBtn.setSelected(false);
                  userRealTypeBtn.setSelected(true);
            }

            if (lastGroupSpecifyEffective) {
                groupEffectiveTypeBtn.setSelected(true);
                groupRealTypeBtn.setSelected(false);
            }
            else {
                groupEffectiveTypeBtn.setSelected(false);
                groupRealTypeBtn.setSelected(true);
            }

            // Selecting an item fires the combo listeners, which reset currSelectedUid and
            // currSelectedGid to these values as a side effect.
            userComboBox.setSelectedItem(lastSelectedUid);
            groupComboBox.setSelectedItem(lastSelectedGid);

            // Reset extended attributes based on last selection
	        if (policy.equals("tsol")) {
	            minLabelField.setText(lastSelectedLabel);
	            clearanceField.setText(lastSelectedClearance);
	            privField.setText(lastSelectedPrivilege);
	            currSelectedLabel = lastSelectedLabel;
	            currSelectedClearance = lastSelectedClearance;
	            currSelectedPrivilege = lastSelectedPrivilege;
	        }
        }
    }

    private class UserComboBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {

            // The command string is not used; the selection decides the value.
            String action = event.getActionCommand();

            // An index above -1 means a listed item is chosen. At -1 the text was typed and is not
            // in the list, so it is read from the editor; typing "100" stores "100".
            if (userComboBox.getSelectedIndex() > -1) {
               currSelectedUid = (String)userComboBox.getSelectedItem();
            } else { // User typed in login name text area
               ComboBoxEditor cbe = userComboBox.getEditor();
               currSelectedUid = cbe.getItem().toString();
            }
        }
    }

    private class GroupComboBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {

            String action = event.getActionCommand();

            // Same rule for the group combo: a listed item or the editor's typed text.
            if (groupComboBox.getSelectedIndex() > -1) {
               currSelectedGid = (String)groupComboBox.getSelectedItem();
            } else { // User typed in group name text area
               ComboBoxEditor cbe = groupComboBox.getEditor();
               currSelectedGid = cbe.getItem().toString();
            }
        }
    }

  class ApplyButtonListener implements ActionListener {
     public void actionPerformed(ActionEvent event)
     {
        // See if we need to do effective vs real
     		String labelHexStr, clearanceHexStr;
        // These stay null when the field is empty or holds the marker.
        labelHexStr = null;
        clearanceHexStr = null;

     	  // Names are saved as last before conversion, so Reset shows "root" and not "0".
     	  lastSelectedUid = currSelectedUid;
          lastSelectedGid = currSelectedGid;

          // The radio state becomes both the one used now and the one Reset restores.
          if (userEffectiveTypeBtn.isSelected()) {
                userSpecifyEffective = true;
                lastUserSpecifyEffective = true;
          }
          else {
                userSpecifyEffective = false;
                lastUserSpecifyEffective = false;
          }
          if (groupEffectiveTypeBtn.isSelected()) {
                groupSpecifyEffective = true;
                lastGroupSpecifyEffective = true;
          }
          else {
                groupSpecifyEffective = false;
                lastGroupSpecifyEffective = false;
          }

      	// Convert Names to Uid/Gids for setting attributes

  			ExecAttrObj newExecAttr = (ExecAttrObj)targetExecAttr.clone();

  			// Remove all current attributes
            newExecAttr.clearAttributes();

        	// Set up user id
            currSelectedUid = nameToUid(currSelectedUid);

            // Set up group id
            currSelectedGid = nameToGid(currSelectedGid);

            // The clone's attributes were cleared and the names converted to ids, for example
            // "root" to "0". An empty value sets no id of that kind, and the radio choice decides
            // between the effective and the real setter.
            if (userSpecifyEffective) {
                if (!"".equals(currSelectedUid))
                    newExecAttr.setEuid(currSelectedUid);
            }
            else {
                if (!"".equals(currSelectedUid))
                    newExecAttr.setUid(currSelectedUid);
            }

            if (groupSpecifyEffective) {
                if (!"".equals(currSelectedGid))
                    newExecAttr.setEgid(currSelectedGid);
            }
            else {
                if (!"".equals(currSelectedGid))
                    newExecAttr.setGid(currSelectedGid);
            }

            // Set up extended attributes

            if (policy.equals("tsol"))
            {
	        	// The readable texts become the values Reset restores, before any conversion below
	        	// can fail.
	        	lastSelectedLabel = currSelectedLabel;
	            lastSelectedClearance = currSelectedClearance;
    	        lastSelectedPrivilege = currSelectedPrivilege;

        	    // An empty field or one holding the marker is skipped, so labelHexStr stays null.
        	    if (!currSelectedLabel.equals(TSOL_INVALID_VALUE) &&
            	    !currSelectedLabel.equals("") && currSelectedLabel != null) {
	                // cvrt label to hex
 	               try {
                	    // If the conversion fails, the error is reported and the method returns
                	    // before the properties panel is updated, so nothing is applied.
                	    labelHexStr = labelService.stringLabelToHex(
                    					currSelectedLabel, userName);
        			} catch (BadLabelException ble) {
            			theApp.reportErrorException(ble);
                		return;
	        		} catch (Exception ex) {
        	    		theApp.reportErrorException(ex);
            	    	return;
	            	}
    	    	}

        	    if (!currSelectedClearance.equals(TSOL_INVALID_VALUE) &&
            	    !currSelectedClearance.equals("") && currSelectedClearance != null) {
   		        // cvrt clearance to hex
            		try {
                		// Fails the same way as the label conversion: report and return without
                		// updating the owner.
                		clearanceHexStr = labelService.stringClearanceToHex(
                    					currSelectedClearance, userName);
        			} catch (BadLabelException ble) {
            			theApp.reportErrorException(ble);
                		return;
	        		} catch (Exception ex) {
        	    		theApp.reportErrorException(ex);
            	    	return;
	            	}
    	    	}

        	    // Check that label/clearance are compat
            	if (labelHexStr != null || clearanceHexStr != null) {
                	// With only a label, the clearance is set equal to it. With only a clearance,
                	// the user's own minimum label is fetched and used as the label. In both of
                	// those other cases the clearance must dominate the label, or an error dialog
                	// is shown and nothing is applied.
                	if (labelHexStr != null && clearanceHexStr == null)
                    //  User only entered a label
                    	clearanceHexStr = labelHexStr;
	                else {
    	                try {
        	                if (clearanceHexStr != null && labelHexStr == null) {
            	            //  User only entered a clearance
                	            UserSecurityInfo userSecInfo = labelService.
                    	                    getUserSecurityInfo(userName);
                        	    // Without user security info there is no label to check the
                        	    // clearance against, so Apply stops.
                        	    if (userSecInfo != null)
	                            labelHexStr = userSecInfo.getMinLabel();
    	                        else {
        	                        theApp.reportErrorException(new Exception(
            	                        ResourceStrings.getString(bundle,"tsol_getuserinfo_err")));
                	                return;
                    	        }
                        	}
                            // Reached with both hex values set, whether entered or filled in
                            // above.
                            if (labelService.checkClearanceDominance(labelHexStr, clearanceHexStr,
                                        userName) == false) {
                                new ErrorDialog(theApp.getFrame(), ResourceStrings.
                                    getString(bundle, "tsol_execattr_dominance_error"));
                                    return;
                            }
                        } catch (Exception ex) {
                            theApp.reportErrorException(ex);
                            return;
                        }
                    }
                }

	            // When only a clearance was entered, the user's minimum label fetched above is
	            // stored as the label too.
	            if (clearanceHexStr != null)
                    newExecAttr.setAttribute(TSOL_CLEARANCE, clearanceHexStr);
        	    if (labelHexStr != null)
				    newExecAttr.setAttribute(TSOL_LABEL, labelHexStr);

	            // Priv names to priv numbers
    	        if (!currSelectedPrivilege.equals(TSOL_INVALID_VALUE) &&
        	            !currSelectedPrivilege.equals("") && currSelectedPrivilege != null) {
            	    // "all" is stored as a single element. Otherwise the name list becomes a comma
            	    // list of numbers, and each number becomes one element, so a service result of
            	    // "4,7" gives ["4","7"].
            	    Vector privs = new Vector();
	                if (currSelectedPrivilege.equals(TSOL_ALL_PRIVS)) {
    	                privs.addElement(TSOL_ALL_PRIVS);
        	            newExecAttr.setAttribute(TSOL_PRIVS, privs);
            	    } else {
                	    try {
                    	    String privNumsStr = labelService.
                        	        privNameListToPrivNumList(currSelectedPrivilege);

	                        String currPrivNum = "";
    	                    StringTokenizer tokenizer = new StringTokenizer(privNumsStr, ",");
        	                while (tokenizer.hasMoreTokens()) {
            	                currPrivNum =  tokenizer.nextToken();
                	            privs.addElement(currPrivNum);
                    	    }
	                        // After the privileges are set, the rebuilt object is passed to the
	                        // owner through updateCmdExecAttr or updateActExecAttr. The dialog
	                        // stays open.
	                        newExecAttr.setAttribute(TSOL_PRIVS, privs);
    	                } catch (BadPrivilegeException bpe) {
        	                // A failed privilege conversion stops Apply before the owner receives
        	                // anything.
        	                theApp.reportErrorException(bpe);
            	            return;
                	    } catch (Exception ex) {
                    	    theApp.reportErrorException(ex);
                        	return;
	                    }
    	            }
        	    }
        	} // End of tsol

 			// Update prop sheet
 			if (propsDlg instanceof RightCmdProps)
 				((RightCmdProps)propsDlg).updateCmdExecAttr(newExecAttr);
 			else
 				((RightActProps)propsDlg).updateActExecAttr(newExecAttr);
  }
 }
}
