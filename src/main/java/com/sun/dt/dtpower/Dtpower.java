/*
 * Runs a power-management settings window. It loads a database of the live system and a list of
 * scheme files, and lets the user pick a scheme or override idle times for processors, displays
 * and disks, plus autoshutdown. On OK it pushes the settings through PowerStateChanger and records
 * the chosen scheme name in a link file. Startup order is fixed: build the widgets, read the
 * schemes, select the current one under a one-shot listener that may ask about overriding, fill
 * the controls from the active database, then clear the startup flag. The field db names whichever
 * database the controls read and write, and the edit flag decides whether the link file ends up
 * naming a scheme or the customized state.
 */
package com.sun.dt.dtpower;

import com.sun.dt.Xsession;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.TitledBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.LineNumberReader;
import java.net.URL;
import java.text.ParseException;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import symantec.itools.awt.shape.HorizontalLine;

public class Dtpower extends JFrame {
	/**
	 * Both directories hang off PowerStateChanger.ROOT. The scheme directory holds one file per
	 * scheme, and those file names double as the keys kept in the scheme combo box.
	 */
	static final String LINK_DIRECTORY = PowerStateChanger.ROOT + "/var/dt/dtpower";
	static final String SCHEME_DIRECTORY = PowerStateChanger.ROOT + "/var/dt/dtpower/schemes";
	/**
	 * File in LINK_DIRECTORY whose first line holds the current scheme key; an empty file stands
	 * for the customized state.
	 */
	static final String SCHEME_LINK_FILE = "_current_scheme";
	/**
	 * Key of the pseudo-scheme for the system's own settings; it has no file, and acceptChanges
	 * writes an empty string instead of this key.
	 */
	static final String CUSTOM_SCHEME = "*Customized*";
	/**
	 * Put in the autoshutdown label in place of the notice whenever autoshutdown is off.
	 */
	static final String blankShutdownLabel = "                                                                                         ";

	DevDB db;		// "active" device db
	/**
	 * Database read from the live system in the constructor; picking the customized entry points
	 * db and dbScheme back at this same object.
	 */
	DevDB dbSystem;
	/**
	 * Database for the scheme last picked in the combo box, rebuilt from its file on each pick;
	 * the startup listener compares it with db to decide whether to ask about overriding.
	 */
	DevDB dbScheme;
	File schemeDir;

	/* 
	 * General information about autoshutdown editing:
	 * An linked autoshutdown instance is created only when the user
	 * click the Edit shutdown button.  This is discarded (reference set to null)
	 * if the user presses the Ok or Cancel button on the autoshutdown panel, or by
	 * using the close menu buttons on the title bar. 
	 */
	Autoshutdown shutdown;
	SystemInterrogator sysint;
	/**
	 * Single dispatcher shared by the buttons, check boxes, combo boxes and editor text fields;
	 * the drives and processors combo boxes are detached from it and reattached around
	 * configureComponents.
	 */
	SymAction lSymAction;
	/**
	 * Scheme key read from the link file, or CUSTOM_SCHEME when the file had no line; OK compares
	 * it with selectedScheme to see whether the choice changed.
	 */
	String currentScheme;
	File schemeLinkFile;
	File currentSchemeFile;
	File selectedSchemeFile;
	/**
	 * Key of the scheme now chosen in the combo box; acceptChanges writes it, or an empty string,
	 * to the link file.
	 */
	String selectedScheme;

	/**
	 * The following field references are used for keeping track of the
	 * editable text in the combo box components.
	 */
	JTextField systemSleepTextField;
	JTextField drivesTextField;
	JTextField monitorsTextField;
	JTextField processorsTextField;

	/**
	 * Gates whether a system idle change is copied to the display; cleared while a new scheme
	 * loads and set again once configureComponents has placed the display value.
	 */
	boolean monitorsCustomizationSet = false;
	boolean monitorsClassEnabled = false;
	/**
	 * Set by display or system idle edits after startup; only when it is set does acceptChanges
	 * copy thresholds into the display device.
	 */
	boolean monitorsEdited = false;
	boolean drivesClassEnabled = false;
	/**
	 * Set when the user keeps the system settings over the stored scheme at startup; it starts the
	 * window as edited and makes OK write even with no further edits.
	 */
	boolean schemeOverridden = false;
	/**
	 * True until the constructor finishes; handlers fired while widgets are being filled check it
	 * so that setup is not counted as an edit.
	 */
	boolean startup = true;
	/**
	 * Any edit makes acceptChanges store an empty scheme name, so the saved settings become the
	 * customized state.
	 */
	boolean edited = false;
	TimeConverter tc = null;

	/**
	 * Resolved through HelpSet.findHelpSet on the first Help click.
	 */
	private static final String HELPSET = "help/PwrGUI.hs";
	private static HelpBroker helpBroker;
	/**
	 * Bundle for every user-visible string; scheme names and descriptions are also looked up here
	 * and fall back to the raw text when no entry exists.
	 */
	static ResourceBundle      resource = ResourceFactory.getResources();

	/**
	 * Builds the window, then reads the system state and the schemes. Each step that cannot go on
	 * shows a message and exits the process instead of throwing.
	 */
	public Dtpower() {
		// Close requests therefore only reach SymWindow, which refuses to close while edits are
		// pending.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		getContentPane().setLayout(new GridBagLayout());
		// Content size only; addNotify later grows the frame by its insets and any menu bar
		// height.
		setSize(405, 564);
		setVisible(false);
		basicPanel.setBorder(titledBorder1);
		basicPanel.setLayout(new GridBagLayout());
		getContentPane().add(basicPanel, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 11, 2, new Insets(12, 12, 0, 12), 0, 0));
		basicPanel.add(schemeComboBox, new GridBagConstraintsD(-1, 0, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 10, 0, 10), 0, 0));
		schemeDescriptionLabel.setText("Scheme Description Label");
		basicPanel.add(schemeDescriptionLabel, new GridBagConstraintsD(-1, -1, 0, 1, 0.0D, 0.0D, 17, 0, new Insets(5, 12, 0, 0), 0, 0));
		schemeDescriptionLabel.setForeground(Color.black);
		schemeDescriptionLabel.setFont(new Font("SansSerif", 0, 12));
		autoshutdownLabel.setText(" ");
		getContentPane().add(autoshutdownLabel, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 15, 0, 0), 0, 0));
		autoshutdownLabel.setForeground(Color.black);
		autoshutdownLabel.setFont(new Font("SansSerif", 0, 12));
		JPanel2.setLayout(new GridBagLayout());
		getContentPane().add(JPanel2, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
		moreLessButton.setText(resource.getString("More Button"));
		moreLessButton.setActionCommand("More");
		JPanel2.add(moreLessButton, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 1.0D, 13, 0, new Insets(0, 0, 0, 20), 0, 0));
		JPanel3.setLayout(new GridBagLayout());
		getContentPane().add(JPanel3, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		JPanel5.setLayout(new GridBagLayout());
		JPanel3.add(JPanel5, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		JPanel6.setLayout(new GridBagLayout());
		JPanel5.add(JPanel6, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		try {
			horizontalLine2.setBevelStyle(0);
		} catch (PropertyVetoException e) {
		}
		JPanel6.add(horizontalLine2, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(5, 5, 5, 5), 0, 0));
		JPanel6.add(JTabbedPane1, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(5, 5, 5, 5), 0, 0));
		JPanel8.setLayout(new GridBagLayout());
		JTabbedPane1.add(JPanel8);
		JPanel10.setLayout(new GridBagLayout());
		JPanel8.add(JPanel10, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(5, 5, 5, 5), 0, 0));
		systemSleepLabel.setText(resource.getString("Device Idle Time Before Power Saving Starts:"));
		JPanel10.add(systemSleepLabel, new GridBagConstraintsD(-1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 0, 0));
		systemSleepComboBox.setModel(stringComboBoxModel2);
		systemSleepComboBox.setEditable(true);
		JPanel10.add(systemSleepComboBox, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(5, 5, 5, 10), 0, 0));
		JPanel11.setLayout(new GridBagLayout());
		JPanel8.add(JPanel11, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
		JLabel3.setText(resource.getString("Override Device Idle Time For:"));
		JPanel11.add(JLabel3, new GridBagConstraintsD(-1, -1, 0, 1, 0.0D, 0.0D, 17, 0, new Insets(5, 5, 5, 5), 0, 0));
		processorsCheckBox.setText(resource.getString("Processors"));
		processorsCheckBox.setActionCommand("Processors Sleep After Idling For:");
		JPanel11.add(processorsCheckBox, new GridBagConstraintsD(-1, -1, 1, 1, 0.40000000000000002D, 0.0D, 17, 2, new Insets(0, 5, 5, 5), 0, 0));
		processorsComboBox.setModel(stringComboBoxModel3);
		processorsComboBox.setEditable(true);
		processorsComboBox.setEnabled(false);
		JPanel11.add(processorsComboBox, new GridBagConstraintsD(-1, -1, 0, 1, 0.10000000000000001D, 0.0D, 13, 2, new Insets(0, 5, 5, 15), 0, 0));
		monitorsCheckBox.setText(resource.getString("Displays"));
		monitorsCheckBox.setActionCommand("Displays Sleep After Idling For:");
		JPanel11.add(monitorsCheckBox, new GridBagConstraintsD(-1, -1, 1, 1, 0.40000000000000002D, 0.0D, 17, 2, new Insets(0, 5, 5, 5), 0, 0));
		monitorsComboBox.setModel(stringComboBoxModel4);
		monitorsComboBox.setEditable(true);
		monitorsComboBox.setEnabled(false);
		JPanel11.add(monitorsComboBox, new GridBagConstraintsD(-1, -1, 0, 1, 0.10000000000000001D, 0.0D, 13, 2, new Insets(0, 5, 5, 15), 0, 0));
		drivesCheckBox.setText(resource.getString("Disks"));
		drivesCheckBox.setActionCommand("Disk Drives Sleep After Idling For:");
		JPanel11.add(drivesCheckBox, new GridBagConstraintsD(-1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 5, 5, 5), 0, 0));
		drivesComboBox.setModel(stringComboBoxModel5);
		drivesComboBox.setEditable(true);
		drivesComboBox.setEnabled(false);
		JPanel11.add(drivesComboBox, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 5, 5, 15), 0, 0));
		JPanel12.setLayout(new GridBagLayout());
		JPanel8.add(JPanel12, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		JTabbedPane1.setSelectedIndex(0);
		JTabbedPane1.setSelectedComponent(JPanel8);
		try {
			JTabbedPane1.setTitleAt(0, resource.getString("Quick Edit"));
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		JPanel7.setLayout(new GridBagLayout());
		JPanel5.add(JPanel7, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
		shutdownCheckBox.setText(resource.getString("Autoshutdown Enabled"));
		shutdownCheckBox.setActionCommand("Enabled");
		JPanel7.add(shutdownCheckBox, new GridBagConstraintsD(0, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 5, 5, 0), 0, 0));
		shutdownEditButton.setText(resource.getString("Edit Button"));
		shutdownEditButton.setActionCommand("Edit");
		shutdownEditButton.setEnabled(false);
		JPanel7.add(shutdownEditButton, new GridBagConstraintsD(1, 1, -1, 1, 1.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 0, 0));
		JPanel4.setLayout(new GridBagLayout());
		getContentPane().add(JPanel4, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 5, 0), 0, 0));
		try {
			horizontalLine1.setBevelStyle(0);
		} catch (PropertyVetoException e) {
		}
		JPanel4.add(horizontalLine1, new GridBagConstraintsD(-1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(5, 5, 5, 5), 0, 0));
		okButton.setText(resource.getString("OK Button"));
		okButton.setActionCommand("OK");
		JPanel4.add(okButton, new GridBagConstraintsD(-1, -1, 1, 1, 1.0D, 0.0D, 13, 0, new Insets(0, 0, 0, 5), 0, 0));
		cancelButton.setText(resource.getString("Cancel Button"));
		cancelButton.setActionCommand("Cancel");
		JPanel4.add(cancelButton, new GridBagConstraintsD(-1, -1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 5), 0, 0));
		helpButton.setText(resource.getString("Help Button"));
		helpButton.setActionCommand("Help");
		JPanel4.add(helpButton, new GridBagConstraintsD(-1, -1, 0, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 20), 0, 0));
		titledBorder1.setTitle(resource.getString("Current Power Saving Scheme"));
		// The system idle list has one more finite choice (4 hours) than the three override lists.
		String tempString[] = new String[6];
		tempString[0] = "15 " + TimeConverter.MINUTE_STRING;
		tempString[1] = "30 " + TimeConverter.MINUTE_STRING;
		tempString[2] = "1 " + TimeConverter.HOUR_STRING;
		tempString[3] = "2 " + TimeConverter.HOUR_STRING;
		tempString[4] = "4 " + TimeConverter.HOUR_STRING;
		tempString[5] = TimeConverter.INFINITE_TIME_STRING;
		stringComboBoxModel2.setItems(tempString);
		String tempString1[] = new String[5];
		tempString1[0] = "15 " + TimeConverter.MINUTE_STRING;
		tempString1[1] = "30 " + TimeConverter.MINUTE_STRING;
		tempString1[2] = "1 " + TimeConverter.HOUR_STRING;
		tempString1[3] = "2 " + TimeConverter.HOUR_STRING;
		tempString1[4] = TimeConverter.INFINITE_TIME_STRING;
		stringComboBoxModel3.setItems(tempString1);
		String tempString2[] = new String[5];
		tempString2[0] = "15 " + TimeConverter.MINUTE_STRING;
		tempString2[1] = "30 " + TimeConverter.MINUTE_STRING;
		tempString2[2] = "1 " + TimeConverter.HOUR_STRING;
		tempString2[3] = "2 " + TimeConverter.HOUR_STRING;
		tempString2[4] = TimeConverter.INFINITE_TIME_STRING;
		stringComboBoxModel4.setItems(tempString2);
		String tempString3[] = new String[5];
		tempString3[0] = "15 " + TimeConverter.MINUTE_STRING;
		tempString3[1] = "30 " + TimeConverter.MINUTE_STRING;
		tempString3[2] = "1 " + TimeConverter.HOUR_STRING;
		tempString3[3] = "2 " + TimeConverter.HOUR_STRING;
		tempString3[4] = TimeConverter.INFINITE_TIME_STRING;
		stringComboBoxModel5.setItems(tempString3);

		/* end swing portion of the constructor */
		lSymAction = new SymAction();
		// The drives combo box is not registered here; configureComponents adds it.
		moreLessButton.addActionListener(lSymAction);
		shutdownEditButton.addActionListener(lSymAction);
		processorsCheckBox.addActionListener(lSymAction);
		monitorsCheckBox.addActionListener(lSymAction);
		drivesCheckBox.addActionListener(lSymAction);
		shutdownCheckBox.addActionListener(lSymAction);
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
		processorsComboBox.addActionListener(lSymAction);
		monitorsComboBox.addActionListener(lSymAction);
		systemSleepComboBox.addActionListener(lSymAction);
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		helpButton.addActionListener(lSymAction);

		// Must exist before any handler can run, since the combo handlers and configureComponents
		// all use it.
		tc = new TimeConverter();

		/* Add listeners to the strings inside the combo boxes */
		ComboBoxEditor cbEditor = systemSleepComboBox.getEditor();
		// Editor listeners fire when the user presses Enter in the editable text. The events carry
		// the text field as source and fall to the JTextField branch of SymAction, so the fields
		// are kept for textField_actionPerformed to tell apart.
		cbEditor.addActionListener(lSymAction);
		systemSleepTextField = (JTextField) (cbEditor.getEditorComponent());
		cbEditor = drivesComboBox.getEditor();
		cbEditor.addActionListener(lSymAction);
		drivesTextField = (JTextField) (cbEditor.getEditorComponent());
		cbEditor = monitorsComboBox.getEditor();
		cbEditor.addActionListener(lSymAction);
		monitorsTextField = (JTextField) (cbEditor.getEditorComponent());
		cbEditor = processorsComboBox.getEditor();
		cbEditor.addActionListener(lSymAction);
		processorsTextField = (JTextField) (cbEditor.getEditorComponent());

		setIconImage(Toolkit.getDefaultToolkit().getImage("icons/SDtpowermgr.48.gif"));
		
		try {
			// On failure the exception message is used as a bundle key, shown, and the process
			// exits with status 1.
			dbSystem = new DevDB(1);
		} catch (DtpowerException e) {
			JOptionPane.showMessageDialog(this, resource.getString(e.getMessage()));
			System.exit(1);
		}
		// db must be set before the scheme list is built, because isSchemePermitted checks db's
		// edit rights for each file.
		db = dbSystem;
		initializeSchemeList();		// will set currentScheme to be active

		/* Process the initial scheme (shown or selected in combo box) */	
		SchemeComboBox_startupListener listener = new SchemeComboBox_startupListener();
		// The startup listener is attached only while processInitialScheme selects the current
		// scheme, so only that first selection can raise the override question and an immediate
		// acceptChanges.
		schemeComboBox.addActionListener(listener);
		processInitialScheme();

		/* Routine combo box state processing */ 
		schemeComboBox.removeActionListener(listener);
		// From here on each pick reloads the scheme database and refreshes the controls without
		// writing anything.
		schemeComboBox.addActionListener(new SchemeComboBox_actionListener());
		// Edit rights now come from db, which is the scheme database if the startup listener
		// applied it.
		systemSleepComboBox.setEnabled(db.isPmEditable());
		drivesCheckBox.setEnabled(db.isPmEditable());
		shutdownCheckBox.setEnabled(db.isCprEditable() && db.isShutdownCapable());
		shutdownEditButton.setEnabled(db.isCprEditable() && db.isShutdownCapable());

		/* Configure components prior to listener activation */
		configureComponents();
		// A kept customization starts out edited so that OK stores it as customized.
		setEdited(schemeOverridden);	// if custom scheme, mark as edited

		/* Activate editing events */		
		startup = false;
	}

	/**
	 * Dtpower Constructor
	 */
	public Dtpower(String sTitle) {
		this();
		setTitle(sTitle);
	}

	/**
	 * Fills every control from db in a set order: system idle, display override, disk override,
	 * processor override, autoshutdown. It runs in the constructor and after each later pick.
	 * lSymAction must not already be on the drives combo box, since this method adds it in both
	 * branches; the processors box is detached first, so either state works there.
	 */
	void configureComponents() {
		int systemThreshold = db.getSystemThreshold();
		int comboTime = -1;

		// A disabled system threshold is shown as infinite (Integer.MAX_VALUE); comboTime keeps
		// the displayed value for the display rules below.
		if (db.isSystemThresholdEnabled()) {
			comboTime = systemThreshold;
			tc.setComboDuration(systemThreshold, systemSleepComboBox);					
		} else {
			comboTime = Integer.MAX_VALUE;
			tc.setComboDuration(comboTime, systemSleepComboBox);
			db.setSystemThreshold(systemThreshold);
		}
						
		/* Secondary system interrogation? Can we determine if class commands are supported? */
		Device displayDevice = db.getDisplayDevice();			
		boolean selectCheckbox = false;
		int threshold = systemThreshold;
		int deviceThreshold = -1;
	
		// Without a display device the override cannot be used: the box stays clear and its combo
		// box shows the system value.
		if (displayDevice == null) {
			monitorsCheckBox.setEnabled(false);
		} else {
			deviceThreshold = displayDevice.getThreshold();
			// A display threshold of 0 counts as infinite, and the box is checked only when the
			// display's effective time differs from the system's. For example, with system 1800 s
			// enabled, display 900 checks the box showing 900, display 1800 leaves it clear
			// showing 1800, and a disabled display checks it showing infinite.
			if (comboTime == Integer.MAX_VALUE) {
				if (displayDevice.isEnabled()) {
					if (deviceThreshold == 0) {
						threshold = Integer.MAX_VALUE;
					} else {
						selectCheckbox = true;
						threshold = deviceThreshold;
					}
				} else {
					// Nothing else to do here; the checkbox stays unselected and the combo box disabled.
					if (deviceThreshold == 0) {
						threshold = Integer.MAX_VALUE;
					} else {
						threshold = Integer.MAX_VALUE;
					}
				}
			} else {	// systemThreshold: not Infinite
				if (displayDevice.isEnabled()) {
					if (deviceThreshold == 0) {
						selectCheckbox = true;
						threshold = Integer.MAX_VALUE;
					} else if (deviceThreshold == systemThreshold) {
						threshold = deviceThreshold;
					} else {
						selectCheckbox = true;
						threshold = deviceThreshold;
					}
				} else {
					if (deviceThreshold == 0) {
						selectCheckbox = true;
						threshold = Integer.MAX_VALUE;
					} else if (deviceThreshold == systemThreshold) {
						selectCheckbox = true;
						threshold = Integer.MAX_VALUE;
					} else {
						selectCheckbox = true;
						threshold = Integer.MAX_VALUE;
					}
				}
			}
		}
		monitorsCheckBox.setSelected(selectCheckbox);
		monitorsComboBox.setEnabled(selectCheckbox);
		tc.setComboDuration(threshold, monitorsComboBox);
		// From now on system idle changes may be copied to the display while it is not customized.
		monitorsCustomizationSet = true;

		/*
		 *  Drives Class.  The Autopm property and Drives class combo box
		 *  interact to comprise Drive Class settings for the scheme file to be written.
		 */
		boolean drivesClassExists = db.isDrivesClassEnabled();
		deviceThreshold = db.getDrivesThreshold();
		selectCheckbox = false;
		// With no drives class, the unchecked-box handler is run to clear the override; it unsets
		// the drives threshold and drops autopm when the system time is infinite. Its edit mark is
		// undone by SchemeComboBox_actionListener when this runs after startup.
		if (!drivesClassExists) {
			// The disk override is offered only when power management is editable and at least one
			// drive exists.
			drivesCheckBox.setEnabled(db.isPmEditable() && (db.getDriveDevices().length != 0));
			tc.setComboDuration(systemThreshold, drivesComboBox);
			drivesComboBox.setEnabled(false);
			drivesCheckBox.setSelected(false);
			drivesCheckBox_actionPerformed(new ActionEvent(drivesCheckBox, ActionEvent.ACTION_PERFORMED, "dummy"));
			drivesComboBox.addActionListener(lSymAction);
		} else {
			// With autopm on, the box is checked when the system or the drives time is finite:
			// system infinite and drives 600 s shows 600 checked, while both infinite leaves it
			// clear showing infinite. With autopm off it stays clear and shows the drives time
			// when finite, else the system time.
			if (db.isAutopmEnabled()) {
				if (systemThreshold != Integer.MAX_VALUE) {
					if (deviceThreshold != Integer.MAX_VALUE) {
						selectCheckbox = true;
						threshold = deviceThreshold;
					} else {
						selectCheckbox = true;
						threshold = deviceThreshold;
					}
				} else if (deviceThreshold != Integer.MAX_VALUE) {
					selectCheckbox = true;
					threshold = deviceThreshold;
				} else {	
					threshold = systemThreshold;
				}
			} else {
				if (systemThreshold != Integer.MAX_VALUE) {
					if (deviceThreshold != Integer.MAX_VALUE) {
						threshold = deviceThreshold;
					} else {
						threshold = systemThreshold;
					}
				} else {
					if (deviceThreshold != Integer.MAX_VALUE) {
						threshold = deviceThreshold;
					} else {	
						threshold = systemThreshold;
					}
				}
			}
			drivesCheckBox.setSelected(selectCheckbox);
			drivesCheckBox.setEnabled(db.isPmEditable());
			drivesComboBox.setEnabled(db.isPmEditable());
			drivesComboBox.addActionListener(lSymAction);
			tc.setComboDuration(threshold, drivesComboBox);
		}
		
		// The processor override is offered in every case; it is checked exactly when the
		// processors class is enabled, and otherwise its combo box mirrors the system time.
		processorsCheckBox.setEnabled(true);
		if (db.isProcessorsClassEnabled()) {
			selectCheckbox = true;
			threshold = db.getProcessorsThreshold();
		} else {
			selectCheckbox = false;
			threshold = systemThreshold;
		}
		processorsCheckBox.setSelected(selectCheckbox);
		processorsComboBox.setEnabled(selectCheckbox);
		tc.setComboDuration(threshold, processorsComboBox);
		// Removing before adding leaves exactly one registration, whether or not the caller had
		// detached it.
		processorsComboBox.removeActionListener(lSymAction);
		processorsComboBox.addActionListener(lSymAction);

		/* Configure the Autoshutdown checkbox. */
		shutdownCheckBox.setSelected(db.isShutdownEnabled());
		autoshutdownLabel.setText(db.isShutdownEnabled() ? 
				buildShutdownNotice(db.getShutdownPeriodStart(), db.getShutdownPeriodEnd()) : blankShutdownLabel); 
	}

	/**
	 * Combo box that keeps a vector of keys, here the untranslated scheme file names, alongside
	 * the translated display items. Items must be added only through these two methods, or keys
	 * and indices drift apart.
	 */
	class KeyedComboBox extends JComboBox {
		Vector keys = new Vector();

		public void addItem(Object aKey, Object anObject) {
			keys.addElement(aKey);
			super.addItem(anObject);
		}
		public void insertItemAt(Object aKey, Object anObject, int index) {
			keys.insertElementAt(aKey, index);
			super.insertItemAt(anObject, index);
		}
		/**
		 * With nothing selected the index is -1 and elementAt throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Object getSelectedKey() {
			return keys.elementAt(super.getSelectedIndex());
		}
		public Object getKeyAt(int index) {
			return keys.elementAt(index);
		}
	}

	/* Routine to check for scheme permissibility */
	boolean isSchemePermitted(String schemeName) {
		// Reads the scheme file command by command and rejects it as soon as one would change
		// something db's edit rights forbid. Any exception while parsing shows a message and exits
		// with status 2. Example: with power management not editable, a file holding only a
		// monitors class threshold is accepted, and any idle time entry rejects it.
		try {
			File schemeFile = new File(SCHEME_DIRECTORY, schemeName); 
			ConfigFileParser cfp = new ConfigFileParser(schemeFile.getPath());
			int cmd;
			
			while (true) {
				cmd = cfp.parseNext();
				switch (cmd) {
				// Idle, device, autopm and CPU entries all need power-management edit rights.
				case ConfigFileParser.SYSTEM_THRESHOLD :
				case ConfigFileParser.DEVICE_THRESHOLDS :
				case ConfigFileParser.AUTOPM :
				case ConfigFileParser.CPUPM :
				case ConfigFileParser.CPU_THRESHOLD : {
					if (!db.isPmEditable())
						return false;
					break;
				}
				case ConfigFileParser.CLASS_THRESHOLD : {		// only "monitors" entries are allowed when pm is not editable
					if (!(db.isPmEditable() || "monitors".equals(cfp.getString())))
						return false;
					break; 
				}
				case ConfigFileParser.AUTOSHUTDOWN : {
					// Without CPR edit rights, the scheme's shutdown settings must equal the
					// current ones exactly. SHUTDOWN_DEFAULT takes db's default enabled state.
					if (!db.isCprEditable()) {
						boolean shutdownEnabled = (cfp.getBehavior() == PowerManagementBehaviors.SHUTDOWN_DEFAULT) ? db.isShutdownDefault() : cfp.isEnabled1(); 
						if ((db.isShutdownEnabled() != shutdownEnabled) ||
						    (db.getShutdownPeriodStart() != cfp.getTime1()) ||
						    (db.getShutdownPeriodEnd() != cfp.getTime2()) ||
						    (db.getShutdownIdleMin() != cfp.getThreshold()) ||
						    (db.isWakeupEnabled() != cfp.isEnabled2())) {
							return false;
						}
					}
					break;
				}
				// The scheme is permitted once parseNext yields EOF without an earlier rejection.
				case ConfigFileParser.EOF : return true; 
				default : break;
				}
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, resource.getString("Error processing scheme file: ") + schemeName);
			System.exit(2);
		}
		return true;
	}
	
	void initializeSchemeList() {
		/* Routine which obtains all schemes available,
		 * determines the current scheme (and it's availability) 
		 *
		 */   
		schemeDir = new File(SCHEME_DIRECTORY);
		// A missing or unreadable scheme directory or link file ends the program with status 1.
		if (!schemeDir.exists() || !schemeDir.isDirectory() || !schemeDir.canRead()) {
			JOptionPane.showMessageDialog(this, resource.getString("Missing or unreadable scheme directory: ") + SCHEME_DIRECTORY); 
			System.exit(1);
		}

		schemeLinkFile = new File(LINK_DIRECTORY, SCHEME_LINK_FILE);
		if (!schemeLinkFile.exists() || !schemeLinkFile.canRead()) {
			JOptionPane.showMessageDialog(this, resource.getString("Scheme link file missing.  Pleast contact system administrator."));
			System.exit(1);
		}
	
		try {
			LineNumberReader rdr = new LineNumberReader(new FileReader(schemeLinkFile.getPath()));
			// Only the first line counts; an empty link file makes readLine return null, which
			// processInitialScheme turns into the customized scheme.
			currentScheme = rdr.readLine();
			rdr.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, resource.getString("I/O error reading scheme directory or file."));
			System.exit(1);
		}
		// File.list gives no guaranteed order, and that order becomes the combo box order.
		String fileList[] = new File(SCHEME_DIRECTORY).list();
		Vector schemeVector = new Vector();
		for (int i = 0; i < fileList.length; i++) {
			String name = fileList[i];
			// The current scheme is listed even if db's edit rights would reject it, so the
			// startup selection can find it.
			if (isSchemePermitted(name) || name.equals(currentScheme))
				schemeVector.addElement(name);
		}
		String comboList[] = new String[schemeVector.size()];
		schemeVector.toArray(comboList);
		for (int i = 0; i < comboList.length; i++) {
			String translatedName = null;
			String listName = comboList[i];
			try {
				// Scheme names double as bundle keys; a name with no entry is shown as is.
				translatedName = resource.getString(listName);
			} catch (MissingResourceException e) {
				translatedName = listName;
			}
			schemeComboBox.addItem(listName, translatedName);	
		}
		// addItem on an empty box selects its first entry; clearing the selection here makes the
		// later setSelectedIndex a real change, so the startup listener fires even when the
		// current scheme sits at index 0.
		schemeComboBox.setSelectedIndex(-1);	
		return;
	}

	/**
	 * Selects the scheme named by the link file, which fires SchemeComboBox_startupListener. With
	 * no current scheme, the customized entry is inserted at index 0 and selected; a name absent
	 * from the list exits with status 1.
	 */
	void processInitialScheme() {
		LineNumberReader rdr = null; 

		try { 
			int i = 0;
			if (currentScheme == null) {
				String translatedScheme;
				currentScheme = CUSTOM_SCHEME;
				// This lookup has no fallback; a missing bundle entry lands in the catch below and
				// exits.
				translatedScheme = resource.getString(currentScheme);
				schemeComboBox.insertItemAt(currentScheme, translatedScheme, i);
			} else {
				currentSchemeFile = new File(SCHEME_DIRECTORY, currentScheme);
				int count = schemeComboBox.getItemCount();
				for (i = 0; i < count; i++) {
					if (currentScheme.equals((String) schemeComboBox.getKeyAt(i)))
						break;
				}
				// i equals count only when the loop ran out without a match.
				if (i == count) {
					JOptionPane.showMessageDialog(
						this, 
						resource.getString("Unrecognized scheme.  Please contact system administrator."));
					System.exit(1);
				}
				selectedSchemeFile = currentSchemeFile;
			}
			selectedScheme = currentScheme;
			schemeComboBox.setSelectedIndex(i);		
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, resource.getString("I/O error reading scheme directory or file."));
			System.exit(1);
		}
	}

	/*
	 * Command line parser.
	 */
	boolean expandedScreenRequested = false;
	String displayString = null;
	Rectangle bounds;

	/**
	 * Options are told apart first by length: two characters allow only -e, nine only -geometry,
	 * which takes the next argument; anything else throws ParseException. For example
	 * {"-geometry", "400x500+10+10", "-e"} sets bounds and requests the expanded screen.
	 */
	void parseOptions(String options[]) throws ArrayIndexOutOfBoundsException, ParseException {
		String optionArg = null, geometryString = null;
		for (int i = 0; i < options.length; i++) {
			String anOption = options[i];
			switch (anOption.length()) {
			case 2 :
				switch (anOption.charAt(1)) {
				default :
					if (anOption.equals("-e"))
						expandedScreenRequested = true;
					else
						throw new ParseException(resource.getString("Unrecognized option ") + anOption, 0);
					break;
				}
				break;
			case 9 :
				if (anOption.equals("-geometry")) {
					if (i + 1 >= options.length)
						throw new ParseException(resource.getString("Unrecognized option ") + anOption, 0);
					geometryString = options[++i];
					// Geometry is computed against the fully built frame, so its preferred,
					// minimum and maximum sizes are already known.
					bounds = new GeometryParser(this).calculateGeometry(geometryString);
					break;
				}
				throw new ParseException(resource.getString("Unrecognized option ") + anOption, 0);
			default :
				throw new ParseException(resource.getString("Unrecognized option ") + anOption, 0);
			}
		}

		return;
	}

	/**
	 * Builds the frame, applies the command line, picks the compact or expanded layout, then shows
	 * the window.
	 */
	public static void main(String args[]) {
		Dtpower pwr = null;

		/**
		 * Resource load and database construction should occur in a try block,
		 * to catch potential InternalErrors.
		 */
		try {
			pwr = new Dtpower(resource.getString("Dtpower Title"));
		} catch (InternalError e) {
			System.out.println(resource.getString("dtpower could not be started due to an internal error.")); 
			String errmsg = e.getLocalizedMessage();
			// The error itself is printed only when it carries a message.
			if (errmsg != null)
				System.out.println(e);
			System.exit(1);
		}

		/**
		 * We employ block nesting for parsing the command line and setting the
		 * screen geometry.  Note that the geometry string for Dtpower can be given
		 * at the command line, but can nowhere be saved or restored.
		 */
		try {
			pwr.parseOptions(args);
		} catch (ParseException e) {
			JOptionPane.showMessageDialog(pwr, e.getMessage());
			System.exit(1);
		}

		// The button text must match, because moreLessButton_actionPerformed picks the layout to
		// show from that text.
		if (pwr.expandedScreenRequested) {
			pwr.moreLessButton.setText(resource.getString("Less Button"));
			pwr.showExpandedScreen();
		} else {
			pwr.showBasicScreen();
		}
		
		/* All Dtpower init is complete at this point.  Set the screen to visible. */
		pwr.setVisible(true);
		Xsession.WMcommand(pwr,"/usr/dt/bin/dtpower");
		return;
	}

	/**
	 * Turns a geometry string of the form [=][W][xH][{+-}X][{+-}Y] into frame bounds kept on
	 * screen and within the frame's minimum and maximum sizes. Each part has an existence flag;
	 * when parsing fails every flag is cleared, so the preferred size and the screen's top-left
	 * corner are used.
	 */
	private class GeometryParser  {
		JFrame  frame;
		boolean xOffsetExists;
		boolean xOffsetPositive;

		boolean yOffsetExists;
		boolean yOffsetPositive;

		boolean widthExists;
		boolean heightExists;

		int     xOffset;
		int     yOffset;
		int		width;
		int		height;

		GeometryParser(JFrame frame) {
			this.frame = frame;
		}
		 void clearExistenceValues() {
			heightExists = false;
			widthExists = false;
			yOffsetExists = false;
			xOffsetExists = false;
		}
		 /**
		  * Tokenizes on =, +, - and x or X, keeping the delimiters as tokens. Example
		  * "640x480-10+20": width 640, height 480, X offset 10 from the right, Y offset 20 from
		  * the top. Extra tokens, a missing number or a non-numeric number clear every flag;
		  * values already parsed stay in the int fields but are ignored.
		  */
		 void parseGeometryString(String s) {
			if (s == null || s.equals("")) 
				return; 

			StringTokenizer tokenizer = new StringTokenizer(s, "=+-xX", true); 
			String token = null; 
			try {
				token = tokenizer.nextToken();
				if (token.equals("=")) {
					if (!tokenizer.hasMoreTokens()) 
						return; 
					token = tokenizer.nextToken();
				}
				// A leading +, - or lowercase x means no width was given.
				if (token.equals("+") || token.equals("-") || token.equals("x")) {
					; // at least one of width or height must appear
				} else {
					width = Integer.parseInt(token);
					widthExists = true;
					if (!tokenizer.hasMoreTokens()) // geometry string is over
						return; 
					token = tokenizer.nextToken();
				}   
				if (token.equals("x") || token.equals("X")) {
					token = tokenizer.nextToken();
					height = Integer.parseInt(token);
					heightExists = true;
					if (!tokenizer.hasMoreTokens()) // geometry string is over
						return;
					token = tokenizer.nextToken();
				}   
				if (token.equals("+") || token.equals("-")) { 
					xOffsetPositive = token.equals("+"); 
					token = tokenizer.nextToken();
					xOffset = Integer.parseInt(token);
					xOffsetExists = true;
					if (!tokenizer.hasMoreTokens()) // geometry string is over
						return; 
					token = tokenizer.nextToken();
				}
				if (token.equals("+") || token.equals("-")) {
					yOffsetPositive = token.equals("+"); 
					token = tokenizer.nextToken();
					yOffset = Integer.parseInt(token);
					yOffsetExists = true;
				}   
				if (tokenizer.hasMoreTokens()) {
					clearExistenceValues(); // there's extra gook in string
									// clean up and return
				}   
			} catch (NoSuchElementException e) {
				clearExistenceValues();
			} catch (NumberFormatException e) {
				clearExistenceValues();
			}  
		}

		 /**
		  * Starts from the preferred size at the top-left, then applies the parsed parts. Width
		  * and height are clamped to the minimum and to the maximum, which is first cut down to
		  * the screen. A negative offset counts from the right or bottom edge: with a 1280-wide
		  * screen, width 640 and "-10" give x = 1280 - 640 - 10 = 630. Locations are then pulled
		  * back so the frame stays on screen.
		  */
		 Rectangle calculateGeometry(String geometryString) {
			Dimension maxSize;
			Dimension minSize;
			Dimension screenSize;

			Dimension preferredSize;
			Dimension newSize;
			Point newLocation;

			maxSize = frame.getMaximumSize();
			minSize = frame.getMinimumSize();
			screenSize = frame.getToolkit().getScreenSize();
			preferredSize = frame.getPreferredSize();
			newSize = preferredSize;
			newLocation = new Point();

			maxSize.width = Math.min(maxSize.width, screenSize.width);
			maxSize.height = Math.min(maxSize.height, screenSize.height);

			parseGeometryString(geometryString);

			if (widthExists) {			// Calculate width
				if (width < minSize.width)
					newSize.width = minSize.width;
				else if (width > maxSize.width)
					newSize.width = maxSize.width; 
				else
					newSize.width = width;
				newSize.width = Math.min(newSize.width, screenSize.width);
			}
			if (heightExists) {			// Calculate height
				if (height < minSize.height) 
					newSize.height = minSize.height;
				else if (height > maxSize.height) 
					newSize.height = maxSize.height;
				else
					newSize.height = height; 
				newSize.height = Math.min(newSize.height, screenSize.height);
			}

			if (xOffsetExists) { 
				if (xOffsetPositive)
					newLocation.x = xOffset;
				else
					newLocation.x = screenSize.width - newSize.width - xOffset;
				if (newLocation.x < 0)
					newLocation.x = 0;
				else if ((newLocation.x + newSize.width) > screenSize.width)
					newLocation.x = screenSize.width - newSize.width;
			}
			if (yOffsetExists) { 
				if (yOffsetPositive) 
					newLocation.y = yOffset;
				else
					newLocation.y = screenSize.height - newSize.height - yOffset ;
				if (newLocation.y < 0)
					newLocation.y = 0;
				else if ((newLocation.y + newSize.height) > screenSize.height)
					newLocation.y = screenSize.height - newSize.height;
			}

			return new Rectangle(newLocation, newSize);
		}

	}

	/**
	 * Grows the frame once by its insets and menu bar height when it is first displayed.
	 */
	@Override
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		// addNotify can run again when the frame is shown after being disposed; the flag keeps the
		// growth to a single time.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuBarHeight = 0;
		if (menuBar != null)
			menuBarHeight = menuBar.getPreferredSize().height;
		// Insets are known only once super.addNotify has created the native peer. Example: the
		// 405x564 content size with 4-pixel left, right and bottom insets, a 24-pixel top inset
		// and no menu bar becomes 413x592.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
	}

	/**
	 * Removes the panel holding the tabs and the autoshutdown row, then packs. Bounds from
	 * -geometry apply only when this is the layout asked for at launch, so toggling layouts later
	 * just packs.
	 */
	private void showBasicScreen() { 
		JPanel3.remove(JPanel5);
		horizontalLine1.setSize(horizontalLine1.getMinimumSize()); 
		pack(); 
		if (!expandedScreenRequested && (bounds != null)) 
			setBounds(bounds);
	}

	/**
	 * Reattaches that panel at the end of JPanel3 and packs; the -geometry bounds apply only if -e
	 * was given.
	 */
	private void showExpandedScreen() {
		JPanel3.add(JPanel5);
		pack();
		if (expandedScreenRequested && (bounds != null))
			setBounds(bounds);
	}

	/* Instance Variables */

	boolean					frameSizeAdjusted = false;
	JPanel		basicPanel = new JPanel();
	/**
	 * Keys are scheme file names and items their translated labels.
	 */
	KeyedComboBox		schemeComboBox = new KeyedComboBox();
	JLabel		schemeDescriptionLabel = new JLabel();
	JLabel		autoshutdownLabel = new JLabel();
	JPanel		JPanel2 = new JPanel();
	JButton		moreLessButton = new JButton();

	JPanel		JPanel3 = new JPanel();
	JPanel		JPanel5 = new JPanel();
	JPanel		JPanel6 = new JPanel();
	HorizontalLine		horizontalLine2 = new HorizontalLine();
	JTabbedPane		JTabbedPane1 = new JTabbedPane();
	JPanel		JPanel8 = new JPanel();
	JPanel		JPanel10 = new JPanel();
	JLabel		systemSleepLabel = new JLabel();
	JComboBox		systemSleepComboBox = new JComboBox();
	JPanel		JPanel11 = new JPanel();
	JLabel		JLabel3 = new JLabel();
	JCheckBox		processorsCheckBox = new JCheckBox();
	JComboBox		processorsComboBox = new JComboBox();
	JCheckBox		monitorsCheckBox = new JCheckBox();
	JComboBox		monitorsComboBox = new JComboBox();
	JCheckBox		drivesCheckBox = new JCheckBox();
	JComboBox		drivesComboBox = new JComboBox();
	JPanel		JPanel12 = new JPanel();
	JPanel		JPanel7 = new JPanel();
	JCheckBox		shutdownCheckBox = new JCheckBox();
	JButton		shutdownEditButton = new JButton();
	JPanel		JPanel4 = new JPanel();
	HorizontalLine		horizontalLine1 = new HorizontalLine();
	JButton		okButton = new JButton();
	JButton		cancelButton = new JButton();
	JButton		helpButton = new JButton();

	TitledBorder		titledBorder1 = new TitledBorder();
	StringComboBoxModel		stringComboBoxModel1 = new StringComboBoxModel();
	StringComboBoxModel		stringComboBoxModel2 = new StringComboBoxModel();
	StringComboBoxModel		stringComboBoxModel3 = new StringComboBoxModel();
	StringComboBoxModel		stringComboBoxModel4 = new StringComboBoxModel();
	StringComboBoxModel		stringComboBoxModel5 = new StringComboBoxModel();

	/**
	 * Routes each event by its source to the matching handler; any JTextField source is treated as
	 * one of the four combo editors.
	 */
	class SymAction implements java.awt.event.ActionListener{
		public void actionPerformed(java.awt.event.ActionEvent event){
			Object object = event.getSource();
			if (object == moreLessButton) {
				moreLessButton_actionPerformed(event);
			} else if (object == shutdownEditButton) {
				shutdownEditButton_actionPerformed(event);
			} else if (object == processorsCheckBox) {
				processorsCheckBox_actionPerformed(event);
			} else if (object == monitorsCheckBox) {
				monitorsCheckBox_actionPerformed(event);
			} else if (object == drivesCheckBox) {
				drivesCheckBox_actionPerformed(event);
			} else if (object == shutdownCheckBox) {
				shutdownCheckBox_actionPerformed(event);
			} else if (object == processorsComboBox) {
				processorsComboBox_actionPerformed(event);
			} else if (object == monitorsComboBox) {
				monitorsComboBox_actionPerformed(event);
			} else if (object == drivesComboBox) {
				drivesComboBox_actionPerformed(event);
			} else if (object == systemSleepComboBox) {
				systemSleepComboBox_actionPerformed(event);
			} else if (object == okButton) {
				okButton_actionPerformed(event);
			} else if (object == cancelButton) {
				cancelButton_actionPerformed(event);
			} else if (object == helpButton) {
				helpButton_actionPerformed(event);
			} else if (object instanceof JTextField) {
				textField_actionPerformed(event);
			}
		}
	}

	/**
	 * The layout is chosen from the button's current text, so the text must change with every
	 * layout switch, as main does for -e.
	 */
	void moreLessButton_actionPerformed(ActionEvent event){
		if (moreLessButton.getText().equals(resource.getString("More Button"))) {
			moreLessButton.setText(resource.getString("Less Button"));
			showExpandedScreen();
		} else {
			moreLessButton.setText(resource.getString("More Button"));
			showBasicScreen();
		}
	}

	/*
	 * When the Shutdownedit button is clicked, the contents of the Autoshutdown dailog box updated
	 * from the current shutdown table entry.
	 */	
	void shutdownEditButton_actionPerformed(ActionEvent event){
		// Verify that the dialog isn't already toggled on.
		if (shutdown != null)
			return;

		// The dialog is seeded from db's shutdown settings; its values reach db only through
		// applyShutdownEdits, on OK or when it closes with its edits accepted.
		shutdown = new Autoshutdown(
			db.getShutdownPeriodStart(),
	    	db.getShutdownPeriodEnd(),
            db.getShutdownIdleMin(),
	    	db.getStatefileDirectory(),
	    	db.isWakeupEnabled(),
	    	db.isWakeupCapable());
		// The handler clears shutdown when the dialog closes, which lets this button open a new
		// one.
		shutdown.addWindowListener(new ShutdownWindowHandler());
		shutdown.pack();
		shutdown.pack();
		shutdown.setVisible(true);
	}

	/**
	 * Marks the display customized or not in step with the box. Checking it pushes the display
	 * combo value through its handler; clearing it sets the display back to the system combo time
	 * so it follows the system again. The box is disabled when no display device exists, so
	 * displayDevice is present whenever a user click reaches here.
	 */
	void monitorsCheckBox_actionPerformed(ActionEvent event){
		boolean selected = monitorsCheckBox.isSelected();
		Device displayDevice = db.getDisplayDevice();
		monitorsClassEnabled = selected;
		displayDevice.setCustomized(selected);
		monitorsComboBox.setEnabled(selected);
		if (selected) {
			monitorsComboBox_actionPerformed(new ActionEvent(monitorsComboBox, ActionEvent.ACTION_PERFORMED, "comboBoxChanged"));
		} else {
			String duration = (String) systemSleepComboBox.getSelectedItem();
			tc.parseDuration(duration);
			db.setMonitorsThreshold(tc.totalSeconds, !startup);
		}

		/* Mark the customizations as scheme edits */
		if (!startup)
			setEdited(true);
	}

	/**
	 * Checking the disk override turns autopm on when the drives time is finite and applies the
	 * combo value. Clearing it unsets the drives threshold and turns autopm off only when the
	 * system time is infinite, since a finite system time keeps autopm on in
	 * systemSleepComboBox_actionPerformed.
	 */
	void drivesCheckBox_actionPerformed(ActionEvent event){
		boolean selected = drivesCheckBox.isSelected();
		drivesClassEnabled = selected;
		drivesComboBox.setEnabled(selected);
		if (selected) {
			if (db.getDrivesThreshold() != Integer.MAX_VALUE)
				db.enableAutopm(true);
			drivesComboBox_actionPerformed(new ActionEvent(drivesComboBox, ActionEvent.ACTION_PERFORMED, "comboBoxChanged"));
		} else {
			if (db.getSystemThreshold() == Integer.MAX_VALUE)
				db.enableAutopm(false);
			db.unsetDrivesThreshold();
		}
		if (!startup)
			setEdited(true);
	}

	/**
	 * Toggles the processors class in db; checking applies the combo value, clearing unsets the
	 * processors threshold.
	 */
	void processorsCheckBox_actionPerformed(ActionEvent event){
		boolean selected = processorsCheckBox.isSelected();
		db.enableProcessorsClass(selected);
		processorsComboBox.setEnabled(selected);
		if (selected)
			processorsComboBox_actionPerformed(new ActionEvent(processorsComboBox, ActionEvent.ACTION_PERFORMED, "comboBoxChanged"));
		else
			db.unsetProcessorsThreshold();
		if (!startup)
			setEdited(true);
	}

	/**
	 * Turns autoshutdown on or off in db and swaps the notice for the blank label or back.
	 */
	void shutdownCheckBox_actionPerformed(ActionEvent event){
		if (shutdownCheckBox.isSelected()) {
			db.enableShutdown(true);
			autoshutdownLabel.setText(buildShutdownNotice(db.getShutdownPeriodStart(), db.getShutdownPeriodEnd()));
		} else {
			db.enableShutdown(false);
			autoshutdownLabel.setText(blankShutdownLabel);
		}
		if (!startup)
			setEdited(true);
		basicPanel.repaint(basicPanel.getBounds());
	}

	/**
	 * Each end of the period is formatted by tc.construct12HourTime; the trailing spaces are part
	 * of the label text.
	 */
	private String buildShutdownNotice(int startTime, int endTime) {
		return new StringBuffer( resource.getString("Autoshutdown enabled between "))
			.append(tc.construct12HourTime(startTime))
			.append(resource.getString(" and "))
			.append(tc.construct12HourTime(endTime))
			.append("     ")
			.toString();
	}

	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == Dtpower.this) {
				Dtpower_windowClosing(event);
			}
		}
	}

	/*
	 * <p>Handles Dialog close window system menu command.</p>
	 */    
	void Dtpower_windowClosing(WindowEvent event) {
		// Closing with edits in this window or in an open autoshutdown dialog only shows a
		// message; the user must use OK or Cancel.
		if (isEdited() || (shutdown != null && shutdown.isEdited())) { 
			JOptionPane.showMessageDialog(this, resource.getString("Unsaved edits Dialog"));
			return;
		}
		exitApplication();
	}
	
	/*
	 * Unilaterally accepts the edits in the shutdown data entity, updating the one in
	 * the device database.
	 */
	void applyShutdownEdits() {
		db.setShutdownIdleMin(shutdown.getIdleMinutes());
		db.setShutdownPeriodStart(shutdown.getStartMinutes());
		db.setShutdownPeriodEnd(shutdown.getEndMinutes());
		db.setStatefileDirectory(shutdown.getStatefileDirectory());
		db.enableWakeup(shutdown.isWakeupEnabled());
		
		/* Check the autoshutdown checkbox when wakeup is enabled */
		if (shutdown.isWakeupEnabled() && !shutdownCheckBox.isSelected()) {
			shutdownCheckBox.setSelected(true);
			db.enableShutdown(true);
		}
		// The notice is rebuilt so it shows the new period.
		if (shutdownCheckBox.isSelected())
			autoshutdownLabel.setText(buildShutdownNotice(db.getShutdownPeriodStart(), db.getShutdownPeriodEnd()));
		if (!startup)
			setEdited(true);
	}

	/**
	 * Runs once the dialog is disposed; its values are applied only if it reports the edits were
	 * accepted.
	 */
	class ShutdownWindowHandler extends java.awt.event.WindowAdapter {
		public void windowClosed(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == Dtpower.this.shutdown) {
				if (Dtpower.this.shutdown.acceptEdits()) 
					applyShutdownEdits();
				/* Null out the shutdown reference to indicate that we are closed */
				shutdown = null;
			}
		}
	}

	/**
	 * An unparsable entry shows a message and leaves db unchanged. Otherwise the parsed seconds
	 * become the display threshold, and after startup monitorsEdited is set so OK writes the
	 * display fields.
	 */
	void monitorsComboBox_actionPerformed(ActionEvent event){
		String monitorsThresholdString = (String) monitorsComboBox.getSelectedItem();
		if (!tc.parseDuration(monitorsThresholdString)) {
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
			return;
		}
		db.setMonitorsThreshold(tc.totalSeconds, !startup);

		if (!startup) {
			setEdited(true);
			monitorsEdited = true;
		}
	}

	/**
	 * Same validation as the other combo handlers; the parsed seconds become the drives threshold.
	 */
	void drivesComboBox_actionPerformed(ActionEvent event){
		String drivesThresholdString = (String) drivesComboBox.getSelectedItem();
		if (!tc.parseDuration(drivesThresholdString)) {
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
			return;
		}
		db.setDrivesThreshold(tc.totalSeconds);

		if (!startup)
			setEdited(true);
	}

	/**
	 * Same validation; the parsed seconds become the processors threshold.
	 */
	void processorsComboBox_actionPerformed(ActionEvent event){
		String processorsThresholdString = (String) processorsComboBox.getSelectedItem();
		if (!tc.parseDuration(processorsThresholdString)) {
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
			return;
		}
		db.setProcessorsThreshold(tc.totalSeconds);

		if (!startup)
			setEdited(true);
	}

	/**
	 * Stores the new system idle time, adjusts autopm, and copies the time to the display while
	 * the display is not customized.
	 */
	void systemSleepComboBox_actionPerformed(ActionEvent event){
		String systemThresholdString = (String) systemSleepComboBox.getSelectedItem();
		if (!tc.parseDuration(systemThresholdString)) {
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
			return;
		}
		db.setSystemThreshold(tc.totalSeconds);

		/*
		 * A finite system idle time enables Autopm.  An infinite one disables it
		 * only when neither the display nor the disk override is available.
		 */
		if (tc.totalSeconds == Integer.MAX_VALUE) {
			if (!(monitorsCheckBox.isEnabled() ||
				  drivesCheckBox.isEnabled())) {
				db.enableAutopm(false);
			}
		} else {
			db.enableAutopm(true);
		}

		/* Selectively apply the new idle time value to the display, if it has not been customized */
		Device displayDevice = db.getDisplayDevice();
		// monitorsCustomizationSet is false while a new scheme is being loaded, so a system value
		// set during that reset does not overwrite the scheme's display time.
		if ((displayDevice != null) && (monitorsCustomizationSet && !displayDevice.isCustomized())) {
			db.setMonitorsThreshold(tc.totalSeconds, !startup);
		}

		if (!startup) {
			setEdited(true);
			monitorsEdited = true;
		}
	}

	/**
	 * Checks text typed into a combo editor. Bad text is replaced by oldSeconds formatted back
	 * into a duration, and a message is shown. A changed value is written into the combo box
	 * through tc and marks the window edited; retyping the stored time changes nothing.
	 */
	void updateComboTime(JComboBox cbox, JTextField timeText, int oldSeconds) {
		// re-parse time in combo box (edits can throw it off)
		if (!tc.parseDuration(timeText.getText())) {
			timeText.setText(TimeConverter.constructDuration(oldSeconds));
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
			return;
		}
		if (tc.totalSeconds != oldSeconds) {
			tc.setComboDuration(tc.totalSeconds, cbox);
			if (!startup)
				setEdited(true);
		}
	}
	
	/*
	 * textField_actionPerformed - handles action events for four text fields.
	 * 1) systemSleepTextField -> systemSleepComboBox 
	 * 2) drivesTextField -> drivesComboBox
	 * 3) monitorsTextField -> monitorsComboBox
	 * 4) processorsTextField -> processorsComboBox
	 */
	void textField_actionPerformed(ActionEvent event){
		// oldSeconds comes from db for the field's device class, so an invalid entry restores the
		// stored value.
		JTextField textField = (JTextField) event.getSource();
		if (textField == systemSleepTextField)
			updateComboTime(systemSleepComboBox, textField, db.getSystemThreshold());
		else if (textField == drivesTextField)
			updateComboTime(drivesComboBox, textField, db.getDrivesThreshold());
		else if (textField == monitorsTextField)
			updateComboTime(monitorsComboBox, textField, db.getMonitorsThreshold());
		else if (textField == processorsTextField)
			updateComboTime(processorsComboBox, textField, db.getProcessorsThreshold());
		return;
	}

	/**
	 * Closes any open autoshutdown dialog first, then the frame, and ends the process with status
	 * 0; nothing is saved here.
	 */
	void exitApplication() {
		if (shutdown != null) {
			shutdown.setVisible(false);
			shutdown.dispose();
		}
		setVisible(false);
		dispose();
		System.exit(0);
	}

	void okButton_actionPerformed(ActionEvent event) {
		/*
		 * Before making changes, update any non-system properties which have been changed via the
		 * Autoshutdown subwindow.
		 */
		if (shutdown != null && shutdown.isEdited())
			applyShutdownEdits();
		// Changes are written when something was edited, a different scheme was picked, or the
		// system settings were kept as customized at startup; otherwise OK just exits.
		if (isEdited() || !currentScheme.equals(selectedScheme) || schemeOverridden)
			acceptChanges();
		exitApplication();
	}

	void cancelButton_actionPerformed(ActionEvent event) {
		exitApplication(); 
	}

	/*
	 * <p>Shows the help viewer, loading the help set on first use.</p>
	 */    
	void helpButton_actionPerformed(ActionEvent event) {
		// The help broker is created once and kept static. A failure to load the help set shows a
		// message and no help.
		if (helpBroker == null) {
			try {
				URL helpURL = HelpSet.findHelpSet(null, HELPSET);
				HelpSet helpSet = new HelpSet(null, helpURL);
				helpBroker = helpSet.createHelpBroker();
			} catch (Exception ex) {
				System.out.println(resource.getString("Could not find help set file: ") + HELPSET);
				JOptionPane.showMessageDialog(this, resource.getString("Could not find help set file: ") + HELPSET);
				return;
			}
		}
		helpBroker.setDisplayed(true);
	}  
   
	/* Main routine to change the power state (and schemes) for dtpwrmgr */
	void acceptChanges() {
		// Applies db to the system when either edit right is held, writes display thresholds if
		// the display was edited, then records the scheme choice in the link file. Every failure
		// shows a message and exits with status 1.
		FileWriter wtr = null;

		/* Set power state. */		
		if (db.isPmEditable() || db.isCprEditable()) {
			try {
				PowerStateChanger changer = new PowerStateChanger();
				changer.changePowerState(db);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, resource.getString("Error encountered changing power state."));
				System.exit(1);
			}
		}

		/* 
		 * Accept the changes saved in the devices (all shutdown, class, and power
		 * state threshold and flags) to the display device fields.
		 */
		Device displayDevice = db.getDisplayDevice();
		if ((displayDevice != null) && monitorsEdited) {
			try {
				db.setDisplayThresholds(displayDevice);
			} catch (DtpowerException e) {
				JOptionPane.showMessageDialog(this, resource.getString(e.getMessage()));
				System.exit(1);
			}
		}
			
		/* Transcribe the changes to the scheme link file */
		if (isEdited())
			selectedScheme = "";
		// An edited window or the customized entry writes an empty string, which the next start
		// reads as no scheme and shows as the customized entry. Picking a named scheme without
		// editing writes its file name.
		if (CUSTOM_SCHEME.equals(selectedScheme))
			selectedScheme = "";
		try {
			wtr = new FileWriter(schemeLinkFile.getPath());
			wtr.write(selectedScheme);
			wtr.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, 
					new StringBuilder().append(resource.getString("Error writing ")).append("/etc/power.conf").append(": ").append(e.getMessage()).toString());
			System.exit(1);
		}
	}

	/**
	 * Descriptions double as bundle keys, with the raw text as fallback.
	 */
	void setSchemeDescriptionLabel(String desc) {
		String translatedDesc = null;
		try {
			translatedDesc = resource.getString(desc);
		} catch (MissingResourceException e) {
			translatedDesc = desc;
		}
		schemeDescriptionLabel.setText(translatedDesc);
		schemeDescriptionLabel.revalidate();
		return;
	}
	
	/**
	 * Loads the database for the chosen key into dbScheme. The customized key points db, dbScheme
	 * and dbSystem at one object; any other key parses the scheme file, exiting with status 1 on
	 * failure, and leaves db for the caller to switch.
	 */
	void schemeComboBox_common(ActionEvent event) {
		int index = schemeComboBox.getSelectedIndex();
		selectedScheme = (String) schemeComboBox.getKeyAt(index);
		if (selectedScheme.equals(CUSTOM_SCHEME)) {
			db = dbScheme = dbSystem;
		} else {
			selectedSchemeFile = new File(SCHEME_DIRECTORY, selectedScheme);
			try {
			dbScheme = new DevDB(selectedSchemeFile.getPath());
			} catch (Exception e) {
				JOptionPane.showMessageDialog(
					this, 
					resource.getString("Error processing scheme file: ") + 
					selectedSchemeFile.getPath());
				System.exit(1);
			}
		}
		setSchemeDescriptionLabel(dbScheme.getDescription());
	}
		
	/*
	 * Asks whether the current system settings, which differ from the
	 * selected scheme, should be kept as a customized scheme.
	 */
	int getSchemeOverrideChoice() {
		// YES_OPTION is 0; the startup listener treats any other result, including closing the
		// dialog, as applying the scheme.
		return JOptionPane.showConfirmDialog(
				this,
				resource.getString("Scheme Confirm Message"),
				resource.getString("Scheme Override Confirmation"),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		}
	
	private boolean isEdited() {
		return edited;
	}
	
	private void setEdited(boolean edited) {
		this.edited = edited;
	}

	/**
	 * Handles only the startup selection. If the scheme database differs from db, anything but Yes
	 * makes the scheme active and applies it at once through acceptChanges; Yes keeps the system
	 * settings, inserts and selects the customized entry, and sets schemeOverridden.
	 */
	class SchemeComboBox_startupListener implements java.awt.event.ActionListener{
		public void actionPerformed(java.awt.event.ActionEvent event){
			schemeComboBox_common(event);
			if (!db.equals(dbScheme)) {
				int n = getSchemeOverrideChoice();			 
				if (n != 0) { 
					/* apply the scheme over the current system settings */ 
				    db = dbScheme;
				    // Makes acceptChanges write the scheme's display thresholds too.
				    monitorsEdited = true;
				    acceptChanges();
				    // configureComponents, run next in the constructor, reattaches lSymAction to
				    // these boxes.
				    drivesComboBox.removeActionListener(lSymAction);
				    processorsComboBox.removeActionListener(lSymAction);
				} else {
					/* Dialog opts to abort scheme change; return to "Custom" */
					String translatedName = CUSTOM_SCHEME;
					try {
						translatedName = resource.getString(CUSTOM_SCHEME);
					} catch (MissingResourceException e) {
						translatedName = CUSTOM_SCHEME;
					}
					schemeComboBox.insertItemAt(CUSTOM_SCHEME, translatedName, 0);
					schemeComboBox.setSelectedIndex(0);
					setSchemeDescriptionLabel(dbScheme.getDescription()); 
					schemeOverridden = true;
				}
			}
		}
	}

	/**
	 * Handles every later pick: the chosen scheme's database becomes active and the controls are
	 * refilled from it, with nothing written until OK.
	 */
	class SchemeComboBox_actionListener implements java.awt.event.ActionListener{
		public void actionPerformed(java.awt.event.ActionEvent event){
			monitorsCustomizationSet = false;
			schemeComboBox_common(event);
			db = dbScheme;
			// configureComponents adds lSymAction back to both combo boxes. Removing it here
			// keeps a single registration and stops the reset from writing the old value into the
			// new db.
			processorsComboBox.removeActionListener(lSymAction);
			drivesComboBox.removeActionListener(lSymAction);
			configureComponents();			
			// A fresh pick counts as unedited even if configureComponents ran handlers that set
			// the flag; OK still writes when the pick differs from currentScheme.
			setEdited(false);
		}
	}
}
