/*
 * Builds the general tab of a user template editor. The tab has a login-shell chooser and an
 * account-availability section made of two radio buttons and a date widget. The constructor builds
 * the widgets from the given template, then attaches focus help listeners and loads help text on a
 * background thread. Callers validate with isUpdateGenOK and then copy the widget state back into
 * a template with updateGen. updateGen writes the shell first and the expiration date second. The
 * radio listener keeps the date widget enabled only while the expiring button is chosen.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.DateWidget;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.ShellComboPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

public class TemplGenProps extends UMgrPropsPanel {
	
	private JRadioButton neverexpbutton, expbutton;
	private DateWidget dateField;
	ShellComboPanel shellCombo;
	
	private JPanel AccountExpPanel;
	private GenInfoPanel infoPanel;
	private boolean isAcctLocked;
	private boolean isAdd;
	private VUserMgr theApp;

	private ResourceBundle bundle;
	private TemplateObj templObj;
	private ActionString actionString;

	/**
	 * createGui must run before the help wiring below, because the listeners attach to shellCombo,
	 * the radio buttons and dateField, which only exist once it has run.
	 */
	public TemplGenProps(VUserMgr app, TemplateObj tmp, GenInfoPanel info, boolean isAdding) {
		theApp = app;
		bundle = app.getResourceBundle();
		templObj = tmp;
		isAdd = isAdding;
		infoPanel = info;
		createGui();
		// Every help listener created here shares this one key vector; the capacity of 40 only
		// presizes it.
		Vector helpStringKeys = new Vector(40);
		UMgrContextHelpListener helpListener = null;
			
		// context help for the shell and expiration controls
		
		app.addHelpListener(shellCombo, new UMgrContextHelpListener(app, helpStringKeys, infoPanel, "utemp_add_gen_shell"));
		app.addHelpListener(shellCombo.getShellTextField(), new UMgrContextHelpListener(app, helpStringKeys, infoPanel, "utemp_add_gen_shell_name"));
		// One listener serves both radio buttons and the date widget, so all three show the same
		// help topic.
		helpListener = new UMgrContextHelpListener(app, helpStringKeys, infoPanel, "utemp_add_gen_available");

		neverexpbutton.addFocusListener(helpListener);
		
		expbutton.addFocusListener(helpListener);
		app.addHelpListener(dateField, helpListener);

		// help referent for the entire panel

		focusListener = new UMgrContextHelpListener(app, helpStringKeys, infoPanel, "utemp_add_gen");

		// Help text loads off the constructing thread so the panel can appear without waiting; any
		// exception is swallowed, and the help stays unloaded.
		new Thread() {
			public void run() {
				try {
					ContextHelpListener.loadHelp((UMgrContextHelpListener)getFocusListener());
				} catch (Exception e){
				}
			}
		}.start();
	}

	private void createGui() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		setLayout(gbl);

		setLayout(gbl);
		
		// create shell panel
		
		JPanel shellpanel = new JPanel();
		// The same GridBagLayout instance is set on this panel and on both titled sub-panels.
		shellpanel.setLayout(gbl);
	
		TitledBorder shellborder = BorderFactory.createTitledBorder(
			ResourceStrings.getString(bundle, "sol_gen_props_loginShell"));
		
		shellpanel.setBorder(shellborder);

		JLabel shellLabel = new JLabel();
		setUpLabel(shellLabel, "sol_gen_props_shell");
		shellLabel.setForeground(Constants.PROPS_LABEL_COLOR);
		shellLabel.setFont(Constants.PROPS_LABEL_FONT);

		shellCombo = new ShellComboPanel(bundle);
		// In edit mode the combo is preset from the template's stored shell. When adding, it keeps
		// whatever ShellComboPanel selects by default.
		if (!isAdd) {
			getSelectedShell(templObj);
		}
		shellLabel.setLabelFor(shellCombo.getShellCombo());
				

		Constraints.constrain(shellpanel, shellLabel, 0, 0, 1, 1,  GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 1.0, 0, 24, 0, 0);
		Constraints.constrain(shellpanel, shellCombo, 1, 0, 1, 1,  GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 1.0, 0, 52, 0, 5);

		// create account panel 
		
		AccountExpPanel = new JPanel();
		AccountExpPanel.setLayout(gbl);
	
		TitledBorder accborder = BorderFactory.createTitledBorder(
			ResourceStrings.getString(bundle, "sol_gen_props_AccTitle"));
	
		AccountExpPanel.setBorder(accborder);
		
		// Both buttons are created selected; the ButtonGroup and the empty-date check below decide
		// which one stays on.
		neverexpbutton = new JRadioButton(
			ResourceStrings.getString(bundle, "sol_gen_props_accAvail"), true);
		setUpToggle(neverexpbutton, "sol_gen_props_accAvail");

		expbutton = new JRadioButton(
			ResourceStrings.getString(bundle, "sol_gen_props_accLock"), true); 
		setUpToggle(expbutton, "sol_gen_props_accLock");

		RadioBListener listen = new RadioBListener(); 
		neverexpbutton.addActionListener(listen);
		expbutton.addActionListener(listen);
			
		// group the buttons : 

		ButtonGroup bgroup = new ButtonGroup();

		bgroup.add(neverexpbutton);
		bgroup.add(expbutton);
		
		// getExpireDate turns a null template or a null date into "", so the blank test below also
		// covers templates that have no date.
		if (templObj != null)
			dateField = new DateWidget(theApp.getFrame(),
			                           getExpireDate(templObj));
		else
			dateField = new DateWidget(theApp.getFrame());

		// An empty date string means the account never expires, so the date widget is disabled and
		// the first button is chosen. Any other string, for example a stored date, enables the
		// widget and selects the expiring button.
		if (dateField.getDateString().equals("")) {
			dateField.setEnabled(false);
			neverexpbutton.setSelected(true);
			expbutton.setSelected(false);
		} else {
			dateField.setEnabled(true);
            	        neverexpbutton.setSelected(false);
			expbutton.setSelected(true);
		}

		// add buttons:
		Constraints.constrain(AccountExpPanel, neverexpbutton, 0,0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 1.0, 0, 24, 0, 0);
		Constraints.constrain(AccountExpPanel, expbutton, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 1.0, 0, 24, 0, 0);
		Constraints.constrain(AccountExpPanel, dateField, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 0, 45, 0, 0);

		// add to Top panel:
		
		setLayout(gbl);
	
		Constraints.constrain(this, shellpanel, 0,0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER,  1.0, 1.5, 10, 16, 5, 16);

		Constraints.constrain(this, AccountExpPanel, 0, 2, 1 , 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.0, 1.0, 5, 16, 12, 16);		
	}

	/**
	 * Toggles the date widget's enabled state to match the clicked button, then repaints the
	 * account panel so the change shows at once.
	 */
	class RadioBListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == neverexpbutton){
				dateField.setEnabled(false);
			} else if (e.getSource() == expbutton) {
				dateField.setEnabled(true); 
			}
			AccountExpPanel.repaint();
		}
	}
	
	/**
	 * Never returns null, so callers can test the result with equals("") directly.
	 */
	private String getExpireDate(TemplateObj tmp) {
		if (tmp == null)
			return "";

		String result = tmp.getAccountExpireDate();
		if (result == null) {
			return new String("");
		}
		return result;
	}

	/**
	 * A null template is replaced by a fresh one. A null shell path, or add mode, selects the
	 * Bourne entry; otherwise the stored path is handed to the combo.
	 */
	private void getSelectedShell(TemplateObj tmp) {
		TemplateObj tmpObj = null;
		
		if (tmp == null) {
			tmpObj = new TemplateObj();
		   } else
			tmpObj = tmp;
		
		String path = tmpObj.getInitialShell();
		
		if (path != null && !isAdd) {
			shellCombo.setShellPath(path);
		} else {
			shellCombo.getShellCombo().setSelectedIndex(ShellComboPanel.BOURNE_INDEX);
		}
	}

	/**
	 * The date is only checked when the expiring button is selected, so "never expires" always
	 * passes. This check opens no dialog itself.
	 */
	private boolean isExpireDateSyntaxOK() {
		boolean ok = true;

		if (expbutton.isSelected()) {
			if (dateField.isYearNotPast() && dateField.isValidDate())
				ok = true;
			else
				ok = false;
		}
		return ok;
	}

	/**
	 * An empty shell path fails, and an error dialog is shown before false is returned.
	 */
	private boolean isShellSyntaxOK() {
		boolean ok = true;
		
		if (shellCombo.getShellPath().equals("")) {
			String eMessage = ResourceStrings.getString(bundle, "er_invalid_shell");
			new ErrorDialog(theApp.getFrame(), eMessage);
			ok = false;
		}
		return ok;
	}
	

	/**
	 * The shell is checked first, so a bad shell returns false before the date is examined.
	 */
	public boolean isUpdateGenOK() {	
		if (isShellSyntaxOK() == false)	
			return false;
	
		if (isExpireDateSyntaxOK() == false)
			return false;
		return true;
	}

	/**
	 * Changes the given template in place, or a new one when null is passed. The locked flag is
	 * always cleared. "Never expires" stores "", and the expiring button stores the widget's date
	 * string.
	 */
	private TemplateObj setExpireDate(TemplateObj tmp) {
		TemplateObj tmpObj = null;
		
		if (tmp == null)
			tmpObj = new TemplateObj();
		else
			tmpObj = tmp;
            	tmpObj.setIsAccountLocked(false);

		if (neverexpbutton.isSelected()) {
			tmpObj.setAccountExpireDate("");
		} else if (expbutton.isSelected()) {
			tmpObj.setAccountExpireDate(dateField.getDateString());
		}
		return tmpObj;
	}
	
	private TemplateObj setSelectedShell(TemplateObj tmp) {
		TemplateObj tmpObj = null;
		
		if (tmp == null) {
			tmpObj = new TemplateObj();
		} else
			tmpObj  = tmp;
		
		tmpObj.setInitialShell(shellCombo.getShellPath());
		return tmpObj;
	}
	
	/**
	 * Both setup helpers overwrite the shared actionString field, so only the last key used
	 * remains in it.
	 */
	private void setUpLabel(JLabel label, String key) {
		actionString = new ActionString(bundle, key);
		label.setText(actionString.getString());
		label.setDisplayedMnemonic(actionString.getMnemonic());
	}
	
	private void setUpToggle(JToggleButton toggle, String key) {
		actionString = new ActionString(bundle, key);
		toggle.setText(actionString.getString());
		toggle.setMnemonic(actionString.getMnemonic());
	}
	
	
	/**
	 * The value is written to the template without any checks, so call isUpdateGenOK first. A null
	 * argument gets a new TemplateObj from setSelectedShell, and setExpireDate fills that same
	 * object.
	 */
	public TemplateObj updateGen(TemplateObj tmp) {
		
		TemplateObj newtmp = tmp;
		
		newtmp = setSelectedShell(newtmp);
		newtmp = setExpireDate(newtmp);
		
		return newtmp;
	}
}
