/*
 * Builds the home-directory page of a user template editor and moves its values to and from a
 * TemplateObj. The constructor stores the app, template and mode, then calls createGui to lay out
 * the server, path, append-name, initialization-files and automount controls inside a titled
 * panel. It then wires context help and loads that help on a background thread. When isAdd is
 * false the controls start from the template's current values; otherwise they keep built-in
 * defaults. Callers check input with isUpdateHomeDirOK and copy it back with updateHomeDir, which
 * fills the given template or a new one.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//--------------------------------------------------------------------------
//
//		TemplHdirProps  --    Easy User templates home dir panel class
//
//--------------------------------------------------------------------------

public class TemplHdirProps extends UMgrPropsPanel
{
	/**
	 * Path field; it starts at SolHomedirAttr.DEFAULT_HOME_DIRECTORY_PREFIX when adding, and it is
	 * the only value isUpdateHomeDirOK checks for syntax.
	 */
	private JTextField	homeDirTextField;
	private JLabel		homeDirServer;
	private JTextField	homeDirServerTextField;
	/**
	 * Directory whose files are copied into new home directories; it must be non-empty to pass
	 * isUpdateHomeDirOK.
	 */
	private JTextField	iniFilesTextField;
	private JCheckBox	appendCheckBox;
	private JCheckBox	mountCheckBox;
	
	/**
	 * Self reference that createGui passes to Constraints.constrain as the container that receives
	 * the titled panel.
	 */
	private TemplHdirProps	templHdirProps;
	private	boolean			isServerTF = true;
	private VUserMgr		theApp;
	private ResourceBundle	bundle;
	private TemplateObj		templObj;
	private boolean			isAdd;
	private GenInfoPanel	infoPanel;
	private ActionString	actionString;
	

//--------------------------------------------------------------------------
//
//			TemplHdirProps  -- constructor
//
//--------------------------------------------------------------------------

	public TemplHdirProps(VUserMgr theApp, TemplateObj templObj,
		GenInfoPanel infoPanel, boolean isAdd) 
	{
		// These fields must be set before createGui runs, because it reads bundle, isAdd, templObj
		// and templHdirProps while building and filling the controls.
		this.theApp = theApp;
		bundle = theApp.getResourceBundle();
		templHdirProps = this;
		this.infoPanel = infoPanel;
		this.templObj = templObj;
		this.isAdd = isAdd;

		createGui();

		// One vector is shared by every help listener of this panel, including the panel-wide
		// focusListener that the background loader receives.
		Vector helpVector = new Vector(10);

		//
		//	set focusListeners for each component
		//
		homeDirTextField.addFocusListener(new UMgrContextHelpListener(theApp,
			helpVector, infoPanel, "utemp_add_homedir_path"));
		homeDirServerTextField.addFocusListener(new UMgrContextHelpListener(
			theApp, helpVector, infoPanel, "utemp_add_homedir_server"));
		mountCheckBox.addFocusListener(new UMgrContextHelpListener(theApp,
			helpVector, infoPanel, "utemp_add_homedir_automount"));
		appendCheckBox.addFocusListener(new UMgrContextHelpListener(theApp,
			helpVector, infoPanel, "utemp_add_homedir_append_uname"));
		iniFilesTextField.addFocusListener(new UMgrContextHelpListener(theApp,
			helpVector, infoPanel, "utemp_add_init_files"));

		// focusListener is the panel-level help entry; it must be assigned before the thread below
		// starts, since run() fetches it through getFocusListener.
		focusListener = new UMgrContextHelpListener(theApp, helpVector,
			infoPanel, "utemp_add_homedir");

		// Help is loaded off the constructing thread, so the constructor returns without waiting;
		// any exception is swallowed, which leaves the panel usable without help text.
		Thread kickOff = new Thread() {
			public void run() {
				try {
					ContextHelpListener.loadHelp(
						(UMgrContextHelpListener) getFocusListener());
				} catch (Exception e) {}
			}
		};
		kickOff.start();	// load help in the background
	}


//--------------------------------------------------------------------------
//
//			createGUI
//
//--------------------------------------------------------------------------
	
	private void createGui() 
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(gridbag);
		JPanel hdirInfoPanel = new JPanel();
		hdirInfoPanel.setBorder(BorderFactory.createTitledBorder(
			ResourceStrings.getString(bundle, 
			"sol_hdir_props_hdirInfo")));
		hdirInfoPanel.setLayout(gridbag);

		// The titled panel holds every control below; each row is added to it rather than to this
		// panel directly.
		Constraints.constrain(templHdirProps, hdirInfoPanel, 0, 0, 1, 1, 1, 10,
			1.0, 0.4, 20, 16, 0, 16);

		// counter is the next row index and is incremented after each row so the rows stack in
		// order: server at row 1, path 2, append 3, init-files label 4, init-files field 5,
		// automount 6.
		int counter = 0;

		JLabel accountsCreatedLbl = new JLabel(ResourceStrings.getString(
			bundle, "templ_accounts_created"));
		Constraints.constrain(hdirInfoPanel, accountsCreatedLbl, 0, counter, 2,
			1, 0, GridBagConstraints.WEST, 0.0, 0.0, 12, 12, 0, 0);
		counter++;

		JLabel hdirServerLbl = new JLabel();
		setUpLabel(hdirServerLbl, "sol_hdir_props_hdirServer");
		Constraints.constrain(hdirInfoPanel, hdirServerLbl, 0, counter, 1, 1, 0,
			GridBagConstraints.WEST, 0.0, 0.0, 12, 24, 0, 0);

		homeDirServerTextField = new JTextField(12);
		homeDirServerTextField.setMinimumSize(
			homeDirServerTextField.getPreferredSize());

		// In edit mode the server comes from the template; in add mode it stays empty.
		if (!isAdd) {
			homeDirServerTextField.setText(templObj.getHomeDirServer());
		}
		hdirServerLbl.setLabelFor(homeDirServerTextField);

		Constraints.constrain(hdirInfoPanel, homeDirServerTextField, 1, counter,
			2, 1, 0, GridBagConstraints.WEST, 1.0, 0.0, 12, 12, 0, 0);
		counter++;

		JLabel hdirNameLbl = new JLabel();
		setUpLabel(hdirNameLbl, "sol_hdir_props_hdirName");
		Constraints.constrain(hdirInfoPanel, hdirNameLbl, 0, counter, 1, 1, 0,
			GridBagConstraints.WEST, 0.0, 0.0, 12, 24, 0, 0);

		homeDirTextField = new JTextField(12);
		// The default prefix is set first and then replaced in edit mode, so only add mode shows
		// the prefix.
		homeDirTextField.setText(SolHomedirAttr.DEFAULT_HOME_DIRECTORY_PREFIX);
		homeDirTextField.setMinimumSize(homeDirTextField.getPreferredSize());

		if (!isAdd) {
			homeDirTextField.setText(templObj.getHomeDirPath());
		}
		hdirNameLbl.setLabelFor(homeDirTextField);

		Constraints.constrain(hdirInfoPanel, homeDirTextField, 1, counter, 2,
			1, 0, GridBagConstraints.WEST, 0.0, 0.0, 12, 12, 0, 0);
		counter++;

		appendCheckBox = new JCheckBox(ResourceStrings.getString(bundle,
			"templ_append_name"), true);
		// setUpButton replaces the text set by the constructor with the ActionString text and adds
		// its mnemonic; the true passed above keeps the box checked in add mode.
		setUpButton(appendCheckBox, "templ_append_name");

		if (!isAdd) {
			appendCheckBox.setSelected(templObj.getUseUserNameInPath());
		}

		Constraints.constrain(hdirInfoPanel, appendCheckBox, 0, counter, 2, 1,
			0, GridBagConstraints.WEST, 0.0, 0.0, 5, 24, 0, 0);
		counter++;

		JLabel iniFilesLbl = new JLabel();
		setUpLabel(iniFilesLbl, "templ_copy_iniFiles");
		Constraints.constrain(hdirInfoPanel, iniFilesLbl, 0, counter, 2, 1, 0,
			GridBagConstraints.WEST, 0.0, 0.0, 24, 12, 0, 0);
		counter++;

		iniFilesTextField = new JTextField(17);
		// Add mode suggests /etc/skel; edit mode overwrites it with the template's copy-from
		// directory.
		iniFilesTextField.setText("/etc/skel");
		iniFilesTextField.setMinimumSize(iniFilesTextField.getPreferredSize());

		if (!isAdd) {
			iniFilesTextField.setText(templObj.getDirToCopyFilesFrom());
		}
		iniFilesLbl.setLabelFor(iniFilesTextField);
		Constraints.constrain(hdirInfoPanel, iniFilesTextField, 0, counter, 2,
			1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, 12, 0, 0);
		counter++;
		mountCheckBox = new JCheckBox(ResourceStrings.getString(bundle,
			"au_wiz_user_automount"), true);
		setUpButton(mountCheckBox, "au_wiz_user_automount");
		
		if (!isAdd) {
			mountCheckBox.setSelected(templObj.getAutoMountHomeDir());
		}
		Constraints.constrain(hdirInfoPanel, mountCheckBox, 0, counter, 2, 1, 0,
			GridBagConstraints.NORTHWEST, 0.0, 1.0, 24, 12, 0, 0);
	}


//--------------------------------------------------------------------------
//
//			isUpdateHomeDirOK
//
//--------------------------------------------------------------------------

	public boolean isUpdateHomeDirOK() 
	{
		// Only the first failing check shows a dialog: an invalid path reports the message
		// CheckSyntax stored, and otherwise an empty init-files field reports er_init_files. The
		// server field is not validated here.
		if (!CheckSyntax.isHomeDirPathnameOK(homeDirTextField.getText())) {
			new ErrorDialog(theApp.getFrame(),
				CheckSyntax.getErrorString());
			return false;
		}
		if (iniFilesTextField.getText().equals("")) {
			new ErrorDialog(theApp.getFrame(),
				ResourceStrings.getString(bundle, "er_init_files"));
			return false;
		}
		return true;
	}


//--------------------------------------------------------------------------
//
//			set UpButton
//
//--------------------------------------------------------------------------

	private void setUpButton(AbstractButton b, String name) 
	{
		// The shared actionString field is overwritten on each call; the bundle entry for name
		// supplies both the visible text and its mnemonic.
		actionString = new ActionString(bundle, name);
		b.setText(actionString.getString());
		b.setMnemonic(actionString.getMnemonic());
	}


//--------------------------------------------------------------------------
//
//			set Up Label
//
//--------------------------------------------------------------------------

	private void setUpLabel(JLabel label, String name) 
	{
		actionString = new ActionString(bundle, name);
		label.setText(actionString.getString());
		label.setDisplayedMnemonic(actionString.getMnemonic());
	}


//--------------------------------------------------------------------------
//
//			update Home Dir
//
//--------------------------------------------------------------------------

	public TemplateObj updateHomeDir(TemplateObj templObj) 
	{
		// A null argument yields a fresh TemplateObj, so callers must use the return value rather
		// than the argument.
		if (templObj == null) {
			templObj = new TemplateObj();
		}

		// Text is stored as typed, with no validation; isUpdateHomeDirOK is the separate check.
		templObj.setHomeDirPath(homeDirTextField.getText());
		templObj.setHomeDirServer(homeDirServerTextField.getText());

		// Each check box state is copied as a boolean, so an unchecked box stores false instead of
		// leaving the old value.
		if (mountCheckBox.isSelected()) {
			templObj.setAutoMountHomeDir(true);
		} else {
			templObj.setAutoMountHomeDir(false);
		}

		if (appendCheckBox.isSelected()) {
			templObj.setUseUserNameInPath(true);
		} else {
			templObj.setUseUserNameInPath(false);
		}

		templObj.setDirToCopyFilesFrom(iniFilesTextField.getText());

		return templObj;
	}


}
