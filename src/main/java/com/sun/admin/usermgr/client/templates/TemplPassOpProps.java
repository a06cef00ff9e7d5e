/*
 * Builds the password-options page of a user template editor, with four integer spin boxes for the
 * template's change interval, warn, do-not-reuse and valid-time settings, each bounded 0 to 730.
 * The constructor lays out the boxes in a titled panel and fills them from the TemplateObj when
 * editing. It then attaches one help listener per box and loads help on a background thread.
 * isUpdatePasswdOpsOK validates the ranges through isPasswdSyntaxOK, and updatePasswdOps writes
 * the values back, storing zero as an empty string.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//--------------------------------------------------------------------------
//
//		TemplPassOpProps - class to support Put/Get for
//							password options -- part of Easy Mode
//
//--------------------------------------------------------------------------

public class TemplPassOpProps extends UMgrPropsPanel
{
	/**
	 * Each spin box is created with MIN and MAX as its bounds; its text field is what the labels
	 * and the help listeners attach to.
	 */
	private JIntSpinBox		changeSpinBox;
	private JIntSpinBox		alertSpinBox;
	private JIntSpinBox		cantReuseSpinBox;
	private JIntSpinBox		inactiveSpinBox;

	private GenInfoPanel	infoPanel;
	private VUserMgr		theApp;
	private ResourceBundle	bundle;
	private ActionString	actionString;
	private boolean			isPasswordGood = true;

	/**
	 * Bounds for every spin box; isPasswdSyntaxOK repeats 730 as a literal, so both places must
	 * change together.
	 */
	private static final int MIN = 0;
	private static final int MAX = 730;

	private TemplateObj		templObj;
	private boolean			isAdd;

	
//--------------------------------------------------------------------------
//
//			TemplPassOpProps 	Constructor
//
//--------------------------------------------------------------------------

	public TemplPassOpProps(VUserMgr theApp, TemplateObj templObj,
		GenInfoPanel ip, boolean isAdd) 
	{
		// Set before createGui, which reads bundle, isAdd and templObj.
		infoPanel = ip;
		this.theApp = theApp;
		bundle = theApp.getResourceBundle();
		this.templObj = templObj;
		this.isAdd = isAdd;

		createGui();

		// One vector is shared by the four spin-box listeners and the panel-wide focusListener.
		Vector helpVector = new Vector(40);

		//
		//	set focusListeners for each component
		//		
		UMgrContextHelpListener ahl = new UMgrContextHelpListener(theApp,
			helpVector, infoPanel, "utemp_add_passwd_options_change");

		changeSpinBox.getTextField().addFocusListener(ahl);
		changeSpinBox.getUpButton().addFocusListener(ahl);
		changeSpinBox.getDownButton().addFocusListener(ahl);

		ahl = new UMgrContextHelpListener(theApp, helpVector, infoPanel,
			"utemp_add_passwd_options_notice");

		alertSpinBox.getTextField().addFocusListener(ahl);
		alertSpinBox.getUpButton().addFocusListener(ahl);
		alertSpinBox.getDownButton().addFocusListener(ahl);

		ahl = new UMgrContextHelpListener(theApp, helpVector, infoPanel,
			"utemp_add_passwd_options_reuse");

		cantReuseSpinBox.getTextField().addFocusListener(ahl);
		cantReuseSpinBox.getUpButton().addFocusListener(ahl);
		cantReuseSpinBox.getDownButton().addFocusListener(ahl);

		ahl = new UMgrContextHelpListener(theApp, helpVector, infoPanel,
			"utemp_add_passwd_options_expires");

		inactiveSpinBox.getTextField().addFocusListener(ahl);
		inactiveSpinBox.getUpButton().addFocusListener(ahl);
		inactiveSpinBox.getDownButton().addFocusListener(ahl);
		
		// Assigned before the loader thread starts, because run() reads it through
		// getFocusListener.
		focusListener = new UMgrContextHelpListener(theApp, helpVector,
			infoPanel, "utemp_add_passwd_options");

		// Help loads without blocking the constructor, and any exception is discarded.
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
//			createGui
//
//--------------------------------------------------------------------------
	
	private void createGui() 
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(gridbag);

		JPanel passPolPanel = new JPanel();
		passPolPanel.setBorder(BorderFactory.createTitledBorder(
			ResourceStrings.getString(bundle, 
			"sol_pass_props_passPol")));
		passPolPanel.setLayout(gridbag);

		// All labels and spin boxes go into passPolPanel in alternating rows, each label directly
		// above its spin box: rows 0 and 1, 2 and 3, 4 and 5, 6 and 7.
		Constraints.constrain(this, passPolPanel, 0, 1, 1, 1, 1, 10, 1.0, 1.0,
			20, 16, 12, 16);

		JLabel mustChangeLabel = new JLabel();
		setUpLabel(mustChangeLabel, "sol_pass_props_mustChange");
		mustChangeLabel.setForeground(Constants.PROPS_LABEL_COLOR);
		mustChangeLabel.setFont(Constants.PROPS_LABEL_FONT);
		Constraints.constrain(passPolPanel, mustChangeLabel, 0, 0, 1, 1,
			0, GridBagConstraints.WEST, 0.0, 0.0, 10, 8, 3, 0);

		changeSpinBox = new JIntSpinBox(4, MIN, MAX);
		changeSpinBox.getTextField().setHorizontalAlignment(
			JTextField.RIGHT);
		
		// In edit mode a null template value becomes an empty string, so the field shows blank; a
		// value that updatePasswdOps stored as empty (from 0) also comes back blank.
		if (!isAdd) {
			String changePwd = templObj.getChangePwdInterval();
			if (changePwd == null) {
				changePwd = "";
			}
			changeSpinBox.getTextField().setText(changePwd);
		}

		mustChangeLabel.setLabelFor(changeSpinBox.getTextField());
		Constraints.constrain(passPolPanel, changeSpinBox, 0, 1, 1, 1, 0,
			GridBagConstraints.WEST,
			0.0, 0.0, 0, 16, 8, 0);

		JLabel alertLabel = new JLabel();
		setUpLabel(alertLabel, "sol_pass_props_alert");
		alertLabel.setForeground(Constants.PROPS_LABEL_COLOR);
		alertLabel.setFont(Constants.PROPS_LABEL_FONT);
		Constraints.constrain(passPolPanel, alertLabel, 0, 2, 1, 1, 0, 
			GridBagConstraints.WEST, 0.0, 0.0, 0, 8, 3, 0);

		alertSpinBox = new JIntSpinBox(4, MIN, MAX);
		alertSpinBox.getTextField().setHorizontalAlignment(
			JTextField.RIGHT);
		if (!isAdd) {
			String warnPwd = templObj.getWarnPwdExpires();
			if (warnPwd == null) {
				warnPwd = "";
			}
			alertSpinBox.getTextField().setText(warnPwd);
		}
		alertLabel.setLabelFor(alertSpinBox.getTextField());
		
		Constraints.constrain(passPolPanel, alertSpinBox, 0, 3, 1, 1, 0,
			GridBagConstraints.WEST, 0.0,
			0.0, 0, 16, 8, 0);

		JLabel cantChangeLabel = new JLabel();
		setUpLabel(cantChangeLabel, "sol_pass_props_cantChange");
		cantChangeLabel.setForeground(Constants.PROPS_LABEL_COLOR);
		cantChangeLabel.setFont(Constants.PROPS_LABEL_FONT);
		Constraints.constrain(passPolPanel, cantChangeLabel, 0, 4, 1, 1, 0, 
			GridBagConstraints.WEST, 0.0, 0.0, 0, 8, 3, 0);

		cantReuseSpinBox= new JIntSpinBox(4, MIN, MAX);
		cantReuseSpinBox.getTextField().setHorizontalAlignment(
			JTextField.RIGHT);
		if (!isAdd) {
			String cantReuse = templObj.getDoNotReUsePwdFor();
			if (cantReuse == null) {
				cantReuse = "";
			}
			cantReuseSpinBox.getTextField().setText(
				cantReuse);
		}
		cantChangeLabel.setLabelFor(
			cantReuseSpinBox.getTextField());
		Constraints.constrain(passPolPanel, cantReuseSpinBox, 0, 5, 1, 1, 0, 
			GridBagConstraints.WEST, 0.0, 0.0, 0, 16, 8, 0);

		JLabel inactiveLabel = new JLabel();
		setUpLabel(inactiveLabel, "sol_pass_props_inactive");
		inactiveLabel.setForeground(Constants.PROPS_LABEL_COLOR);
		inactiveLabel.setFont(Constants.PROPS_LABEL_FONT);
		Constraints.constrain(passPolPanel, inactiveLabel, 0, 6, 1, 1, 0, 
			GridBagConstraints.WEST, 0.0, 0.0, 0, 8, 3, 0);

		inactiveSpinBox = new JIntSpinBox(4, MIN, MAX);
		inactiveSpinBox.getTextField().setHorizontalAlignment(
			JTextField.RIGHT);
		if (!isAdd) {
			String validTime = templObj.getPwdValidTime();
			if (validTime == null) {
				validTime = "";
			}
			inactiveSpinBox.getTextField().setText(validTime);
		}
		inactiveLabel.setLabelFor(inactiveSpinBox.getTextField());
		Constraints.constrain(passPolPanel, inactiveSpinBox, 0, 7, 1, 1, 0, 
			GridBagConstraints.NORTHWEST,1.0, 1.0, 0, 16, 3, 0);
	}


//--------------------------------------------------------------------------
//
//			isPasswdSyntaxOK
//
//--------------------------------------------------------------------------
	
	private boolean isPasswdSyntaxOK() 
	{
		// The four values are read first, then checked in the order change, inactive, reuse,
		// alert. The first value outside 0..730 shows er_valid_pwd_values and returns false, so at
		// most one dialog appears per call. For example, a change value of 800 fails before the
		// other boxes are checked.
		JFrame frame = theApp.getFrame();		
		int changeDays = changeSpinBox.getIntValue();
		int inactiveDays = inactiveSpinBox.getIntValue();
		int reuseDays = cantReuseSpinBox.getIntValue();
		int alertDays = alertSpinBox.getIntValue();

		if (changeDays < 0 || changeDays > 730) {
			new ErrorDialog(frame,
				ResourceStrings.getString(bundle, "er_valid_pwd_values"));
			return false;
		}
		if (inactiveDays < 0 || inactiveDays > 730) {
			new ErrorDialog(frame,
				ResourceStrings.getString(bundle, "er_valid_pwd_values"));
			return false;
		}		
		if (reuseDays < 0 || reuseDays > 730) {
			new ErrorDialog(frame,
				ResourceStrings.getString(bundle, "er_valid_pwd_values"));
			return false;
		}
		if (alertDays < 0 || alertDays > 730) {
			new ErrorDialog(frame,
				ResourceStrings.getString(bundle, "er_valid_pwd_values"));
			return false;
		}
		return true;
	}


//--------------------------------------------------------------------------
//
//			isUpdatePasswdOpsOK
//
//--------------------------------------------------------------------------
	
	public boolean isUpdatePasswdOpsOK() 
	{
		// Only the range checks of isPasswdSyntaxOK decide the result.
		return(isPasswdSyntaxOK());
	}


//--------------------------------------------------------------------------
//
//			setUpLabel
//
//--------------------------------------------------------------------------

	private void setUpLabel(JLabel label, String name) 
	{
		// Overwrites the shared actionString field; the bundle entry supplies both the label text
		// and the mnemonic, which setLabelFor later ties to a spin box's text field.
		actionString = new ActionString(bundle, name);
		label.setText(actionString.getString());
		label.setDisplayedMnemonic(actionString.getMnemonic());
	}


//--------------------------------------------------------------------------
//
//			update Passwd Ops
//
//--------------------------------------------------------------------------

	public TemplateObj updatePasswdOps(TemplateObj templObj) 
	{
		// Null input yields a new TemplateObj, so callers must use the returned object.
		if (templObj == null) {
			templObj = new TemplateObj();
		}

		// A value of "0" is stored as an empty string and any other value as its text; for
		// example, a change box at 0 stores "" and at 30 stores "30". The same rule applies to all
		// four boxes.
		if (changeSpinBox.getStringValue().equals("0")) {
			templObj.setChangePwdInterval("");
		} else {
			templObj.setChangePwdInterval(changeSpinBox.getStringValue());
		}
		if (cantReuseSpinBox.getStringValue().equals("0")) {
			templObj.setDoNotReUsePwdFor("");
		} else {
			templObj.setDoNotReUsePwdFor(cantReuseSpinBox.getStringValue());
		}
		if (alertSpinBox.getStringValue().equals("0")) { 
			templObj.setWarnPwdExpires("");
		} else {
			templObj.setWarnPwdExpires(alertSpinBox.getStringValue());
		}
		if (inactiveSpinBox.getStringValue().equals("0")) {
			templObj.setPwdValidTime("");
		} else {
			templObj.setPwdValidTime(inactiveSpinBox.getStringValue());
		}

		return templObj;
	}

}
