/*
 * Builds the mail-server page of a user template editor: one labeled text field, filled from the
 * TemplateObj when editing and left empty when adding. The constructor lays out the page, attaches
 * context help and loads it on a background thread. isUpdateMailOK then validates the field, and
 * updateMail copies it into a template.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTextField;

//--------------------------------------------------------------------------
//
//			TemplMailProps  --   Easy User mail server panel
//
//--------------------------------------------------------------------------

public class TemplMailProps extends UMgrPropsPanel
{

	private GenInfoPanel	infoPanel;
	/**
	 * Mail server name entered by the user; an empty value is accepted by isUpdateMailOK without a
	 * syntax check.
	 */
	private JTextField		nsTextField;
	private JLabel			server;
	private boolean			needUpdate = false;
	private VUserMgr		theApp;
	private ResourceBundle	bundle;
	private ActionString	actionString;
	private TemplateObj		templObj;
	private boolean			isAdd;
	

//--------------------------------------------------------------------------
//
//				TemplMailProps  --	Constructor
//
//--------------------------------------------------------------------------

	public TemplMailProps(VUserMgr theApp, TemplateObj templObj,
		GenInfoPanel ip, boolean isAdd) 
	{
		// Fields are set before createGui because it reads bundle, isAdd and templObj.
		infoPanel = ip;
		this.theApp = theApp;
		bundle = theApp.getResourceBundle();
		this.templObj = templObj;
		this.isAdd = isAdd;

		createGui();

		// Shared by the field listener and by the panel-wide focusListener that the background
		// loader receives.
		Vector helpVector = new Vector(4);

		//
		//	set focusListeners for each component
		//		
		nsTextField.addFocusListener(new UMgrContextHelpListener(theApp,
			helpVector, infoPanel, "utemp_add_mail_server"));
	
		// Must be assigned before the thread starts, since run() reads it through
		// getFocusListener.
		focusListener = new UMgrContextHelpListener(theApp, helpVector,
			infoPanel, "utemp_add_mail");

		// Loading in a thread keeps the constructor from waiting; exceptions are dropped, so a
		// help failure does not stop the panel.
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
//				createGui
//
//--------------------------------------------------------------------------

	private void createGui() 
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(gridbag);

		// The label text and mnemonic both come from the au_wiz_mail_lbl bundle entry, and
		// setLabelFor below ties that mnemonic to the field.
		JLabel server = new JLabel();
		actionString = new ActionString(bundle, "au_wiz_mail_lbl");
		server.setText(actionString.getString());
		server.setDisplayedMnemonic(actionString.getMnemonic());

		nsTextField = new JTextField(13);
		nsTextField.setMinimumSize(nsTextField.getPreferredSize());
		server.setLabelFor(nsTextField);

		if (!isAdd) {
			nsTextField.setText(templObj.getMailServer());
		}

		Constraints.constrain(this, server, 0, 0, 1, 1, 0, 
			GridBagConstraints.NORTHWEST, 0.0, 0.0,
			24, 24, 0, 0);
		Constraints.constrain(this, nsTextField, 1, 0, 1, 1, 0, 
			GridBagConstraints.NORTHWEST, 1.0, 1.0,
			24, 12, 0, 0);
	}

//--------------------------------------------------------------------------
//
//				Is Update Mail OK
//
//--------------------------------------------------------------------------

	public boolean isUpdateMailOK() 
	{
		String textField = nsTextField.getText();
		
		// Any text other than empty must satisfy CheckSyntax.isHomeDirServerOK; on failure the
		// message stored by CheckSyntax is shown before returning false.
		if (textField.equals("")) {
			return true;
		}
		if (CheckSyntax.isHomeDirServerOK(textField)) {
			return true;
		} else {
			new ErrorDialog(theApp.getFrame(),
			CheckSyntax.getErrorString());
			return false;
		}
	}

//--------------------------------------------------------------------------
//
//				update Mail
//
//--------------------------------------------------------------------------

	public TemplateObj updateMail(TemplateObj templObj) 
	{
		// Null input yields a new TemplateObj; the field text, even when empty, replaces the
		// stored mail server.
		if (templObj == null) {
			templObj = new TemplateObj();
		}

		templObj.setMailServer(nsTextField.getText());
		return templObj;
	}
}
