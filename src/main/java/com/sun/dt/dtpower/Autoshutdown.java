/*
 * Swing frame that edits an automatic-shutdown schedule: a start and end time of day, an idle
 * duration, and a flag for restarting the machine at the end time. The constructor takes both
 * times as minutes since midnight, splits them into hour, minute and morning fields, fills the
 * widgets, and attaches a single SymAction listener that routes each widget's events to its
 * handler. Handlers parse user input, update the fields and set edited. OK commits both time
 * fields, sets saveEdits and disposes the frame; Cancel disposes without saving. The caller then
 * reads the results through the package getters and acceptEdits.
 */
package com.sun.dt.dtpower;

import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.EmptyBorder;
import com.symantec.itools.javax.swing.borders.TitledBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import symantec.itools.awt.shape.HorizontalLine;

public class Autoshutdown extends JFrame {
	// instance private fields for storing time and duration values
	int startHour;
	int startMin;
	/**
	 * Derived as startHour below 12, and passed along with the reduced hour in getStartMinutes;
	 * the start-time handler keeps it in step whenever startHour changes.
	 */
	boolean startIsMorning; // am or pm 

	int endHour;
	int endMin;
	boolean endIsMorning;	// am or pm

	/**
	 * Held in minutes, but the TimeConverter duration calls here take seconds, so callers multiply
	 * by 60 when passing it.
	 */
	int idleMin;
	boolean wakeupEnabled = false;
	/**
	 * edited is set by every handler that accepts input, while saveEdits is set only by OK;
	 * acceptEdits needs both.
	 */
	boolean edited = false, saveEdits = false;
	
	String statefileDir;

	// instance utility fields, vars, and methods
	JTextField idleTextField;
	/**
	 * One shared short time formatter for the default locale, used both to parse what the user
	 * types and to redisplay the stored time, so input and output use the same form.
	 */
	java.text.DateFormat dateformat = java.text.DateFormat.getTimeInstance(DateFormat.SHORT);

	private static final String HELPSET = "help/PwrGUI.hs";
	private static HelpBroker helpBroker;

	static ResourceBundle  resource = ResourceFactory.getResources();   // set intl. resources

    /**
     * startTime and endTime are minutes since midnight; capable decides whether the restart box
     * can be used at all, and enabled only matters when capable is true.
     */
    public Autoshutdown(int startTime, int endTime, int idleMinutes, String dir, boolean enabled, boolean capable) 	{
		// Closing is left to Autoshutdown_windowClosing, which keeps the frame open while there
		// are edits.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());
		setSize(388,281);
		setVisible(false);
		instructionsPanel.setLayout(new GridBagLayout());
		getContentPane().add(instructionsPanel, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.CENTER,2,new Insets(10,10,5,10),0,0));
		instructionsTextArea.setText(resource.getString("Autoshutdown Instructions"));
		instructionsTextArea.setLineWrap(true);
		instructionsTextArea.setBorder(emptyBorder1);
		instructionsTextArea.setEditable(false);
		instructionsTextArea.setWrapStyleWord(true);
		instructionsPanel.add(instructionsTextArea, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.CENTER,2,new Insets(0,0,0,0),0,0));
		instructionsTextArea.setBackground(instructionsPanel.getBackground());
		settingsPanel.setBorder(titledBorder1);
		settingsPanel.setLayout(new GridBagLayout());
		getContentPane().add(settingsPanel, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.5D,GridBagConstraints.CENTER,2,new Insets(0,10,5,10),0,0));
		settingsPanel.setForeground(new Color(102,102,153));
		shutdownLabelPanel.setLayout(new GridBagLayout());
		settingsPanel.add(shutdownLabelPanel, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.CENTER,2,new Insets(0,10,0,0),0,0));
		shutdownLabel.setText(resource.getString("Shut Down Computer If Idle Between:"));
		shutdownLabelPanel.add(shutdownLabel, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.WEST,2,new Insets(0,5,5,0),0,0));
		timeRangePanel.setLayout(new GridBagLayout());
		settingsPanel.add(timeRangePanel, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.CENTER,2,new Insets(0,0,0,0),0,0));
		timeRangePanel.add(startTimeField, new GridBagConstraintsD(
			-1,-1,1,1,0.2D,0.0D,GridBagConstraints.CENTER,2,new Insets(0,15,0,0),0,0));
		andLabel.setText(resource.getString("and"));
		timeRangePanel.add(andLabel, new GridBagConstraintsD(
			-1,-1,1,1,0.0D,0.0D,GridBagConstraints.CENTER,0,new Insets(0,10,0,10),0,0));
		timeRangePanel.add(endTimeField, new GridBagConstraintsD(
			-1,-1,1,1,0.2D,0.0D,GridBagConstraints.CENTER,2,new Insets(0,0,0,15),0,0));
		wakeupPanel.setLayout(new GridBagLayout());
		settingsPanel.add(wakeupPanel, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.WEST,0,new Insets(0,0,0,0),0,0));
		wakeupCheckBox.setText("Restart.");
		wakeupCheckBox.setActionCommand("Restart.");
		wakeupPanel.add(wakeupCheckBox, new GridBagConstraintsD(
			-1,-1,1,1,0.0D,0.0D,GridBagConstraints.CENTER,0,new Insets(0,15,0,0),0,0));
		idleTimeLabel.setText(resource.getString("Shutdown During This Interval If Idle For:"));
		settingsPanel.add(idleTimeLabel, new GridBagConstraintsD(
			-1,-1,-1,1,0.0D,0.0D,GridBagConstraints.WEST,0,new Insets(0,10,0,5),0,0));
		idleComboBox.setModel(idleComboBoxModel);
		idleComboBox.setEditable(true);
		settingsPanel.add(idleComboBox, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.CENTER,2,new Insets(0,0,10,10),0,0));
		titledBorder1.setTitle(resource.getString("Shutdown Criteria:"));
		// Preset idle durations; they pass through TimeConverter.parseDuration when chosen, and
		// the combo is editable so other durations can be typed.
		String tempString[] = new String[8];
		tempString[0] = "15 " + resource.getString("Minute");
		tempString[1] = "30 " + resource.getString("Minute");
		tempString[2] = "45 " + resource.getString("Minute");
		tempString[3] = "1 " + resource.getString("Hour");
		tempString[4] = "2 " + resource.getString("Hour");
		tempString[5] = "3 " + resource.getString("Hour");
		tempString[6] = "4 " + resource.getString("Hour");
		tempString[7] = "6 " + resource.getString("Hour");

		idleComboBoxModel.setItems(tempString);
		try {
			horizontalLine1.setBevelStyle(0);
		} catch ( java.beans.PropertyVetoException e ) {}
		getContentPane().add(horizontalLine1, new GridBagConstraintsD(
			-1,-1,0,1,1.0D,0.0D,GridBagConstraints.CENTER,2,new Insets(5,10,5,10),0,0));
		buttonPanel.setLayout(new GridBagLayout());
		getContentPane().add(buttonPanel, new GridBagConstraintsD(
				-1,-1,0,1,0.0D,0.0D,GridBagConstraints.EAST,0,new Insets(0,0,10,15),0,0));
		okButton.setText(resource.getString("OK Button"));
		okButton.setActionCommand("OK");
		buttonPanel.add(okButton, new GridBagConstraintsD(
				-1,-1,1,1,0.0D,0.0D,GridBagConstraints.CENTER,0,new Insets(0,0,0,5),0,0));
		cancelButton.setText(resource.getString("Cancel Button"));
		cancelButton.setActionCommand("Cancel");
		buttonPanel.add(cancelButton, new GridBagConstraintsD(
				-1,-1,1,1,0.0D,0.0D,GridBagConstraints.CENTER,0,new Insets(0,0,0,5),0,0));
		helpButton.setText(resource.getString("Help Button"));
		helpButton.setActionCommand("Help");
		buttonPanel.add(helpButton, new GridBagConstraintsD(
				-1,-1,0,1,0.0D,0.0D,GridBagConstraints.CENTER,0,new Insets(0,0,0,0),0,0));


		TimeConverter tc =  new TimeConverter();
		// Example: startTime 1050 gives 1050 / 60 = 17 and 1050 % 60 = 30, so 17:30 with
		// startIsMorning false; the % 24 folds 1440 or more back into one day.
		startHour = (startTime / 60) % 24;
		startMin = startTime % 60;
		startIsMorning = (startHour < 12);
		endHour = (endTime / 60) % 24;
		endMin = endTime % 60;
		endIsMorning = (endHour < 12);
		idleMin = idleMinutes;
		statefileDir = dir;

		// note that wakeupCheckBox is enabled only if capable==true
		wakeupEnabled = enabled;
		startTimeField.setText(tc.construct12HourTime(startHour, startMin));
		endTimeField.setText(tc.construct12HourTime(endHour, endMin));
		wakeupCheckBox.setEnabled(capable);
		// Ticked only when the feature is both supported and on, so an unsupported system never
		// shows it as selected even if enabled is true.
		wakeupCheckBox.setSelected(capable && enabled);
		// idleMin is converted to seconds for setComboDuration, which shows the duration in the
		// combo box.
		tc.setComboDuration(idleMin * 60, idleComboBox);
		// The restart label shows the end time, so it is built only after endHour and endMin are
		// set.
		setWakeupText();

		SymAction lSymAction = new SymAction();
		idleComboBox.addActionListener(lSymAction);
		wakeupCheckBox.addActionListener(lSymAction);
		startTimeField.addActionListener(lSymAction);
		endTimeField.addActionListener(lSymAction);
		okButton.addActionListener(lSymAction);
		helpButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
		// The editable combo's text field fires its own events; listening on it and keeping it in
		// idleTextField lets SymAction send typed durations to idleTextField_actionPerformed.
		ComboBoxEditor cbEditor = idleComboBox.getEditor();
		cbEditor.addActionListener(lSymAction);
		idleTextField = (JTextField)cbEditor.getEditorComponent();

		setTitle(resource.getString("Autoshutdown Title"));		
	}

	public Autoshutdown() {
	}
	public Autoshutdown(String sTitle) {
		this();
		setTitle(sTitle);
	}
	static public void main(String args[]) {
		(new Autoshutdown()).setVisible(true);
	}
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();
		super.addNotify();

		// addNotify can run again if the frame's peer is recreated; the flag makes sure insets and
		// the menu bar are added to the size only once.
		if (frameSizeAdjusted)
			return;
			frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuBarHeight = 0;
		if (menuBar != null)
			menuBarHeight = menuBar.getPreferredSize().height;

		// Grows the size set in the constructor so that it describes the content area, by adding
		// the frame insets and any menu bar height.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
	}
	boolean frameSizeAdjusted = false;
	JPanel instructionsPanel = new JPanel();
	JTextArea instructionsTextArea = new JTextArea();
	JPanel settingsPanel = new JPanel();
	JPanel shutdownLabelPanel = new JPanel();
	JLabel shutdownLabel = new JLabel();
	JPanel timeRangePanel = new JPanel();
	JTextField startTimeField = new JTextField();
	JLabel andLabel = new JLabel();
	JTextField endTimeField = new JTextField();
	JPanel wakeupPanel = new JPanel();
	JCheckBox wakeupCheckBox = new JCheckBox();
	JLabel idleTimeLabel = new JLabel();
	JComboBox idleComboBox = new JComboBox();
	TitledBorder titledBorder1 = new TitledBorder();
	StringComboBoxModel idleComboBoxModel = new StringComboBoxModel();
	HorizontalLine horizontalLine1 = new HorizontalLine();
	JPanel buttonPanel = new JPanel();
	JButton okButton = new JButton();
	JButton cancelButton = new JButton();
	JButton helpButton = new JButton();
	EmptyBorder emptyBorder1 = new EmptyBorder();
	/**
	 * Matches the event source by identity against each widget; events from any other source are
	 * ignored.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == idleComboBox)
				idleComboBox_actionPerformed(event);
			else if (object == wakeupCheckBox)
				wakeupCheckBox_actionPerformed(event);
			else if (object == startTimeField)
				startTimeField_actionPerformed(event);
			else if (object == endTimeField)
				endTimeField_actionPerformed(event);
			else if (object == okButton)
				okButton_actionPerformed(event);
			else if (object == helpButton)
				helpButton_actionPerformed(event);
			else if (object == cancelButton)
				cancelButton_actionPerformed(event);
			else if (object == idleTextField)
				idleTextField_actionPerformed(event);
			}
	}
	/**
	 * On a duration that does not parse, a message is shown and idleMin and edited stay as they
	 * were.
	 */
	void idleComboBox_actionPerformed(java.awt.event.ActionEvent event) {
		String idleTimeString = (String)idleComboBox.getSelectedItem();
		TimeConverter tc= new TimeConverter();
		if (!tc.parseDuration(idleTimeString)) {
			JOptionPane.showMessageDialog(this, "Invalid format for duration");
			return;
		}
		idleMin = tc.totalMinutes;
		edited = true;
	}
	void wakeupCheckBox_actionPerformed(java.awt.event.ActionEvent event) {
		wakeupEnabled = wakeupCheckBox.isSelected();
		edited = true;
	}
	int getIdleMinutes() {
		return idleMin;
	}
	String getStatefileDirectory() {
		return statefileDir;
	}
	boolean isEdited() {
		return edited;
	}
	/**
	 * True only after the user changed something and then pressed OK; Cancel or a plain close
	 * leaves saveEdits false.
	 */
	boolean acceptEdits() {
		return edited && saveEdits;
	}
	boolean isWakeupEnabled() {
		return wakeupEnabled;
	}
	int getStartMinutes() {
		// Turns the 24-hour field into a 12-hour value for the converter: startHour 17 gives 5
		// with startIsMorning false, and startHour 0 stays 0 with startIsMorning true.
		int hours12 = (startHour >= 12) ? (startHour - 12) : startHour;
		return TimeConverter.convert12HourTimeToMinutesSinceMidnight(hours12, startMin, startIsMorning);
	}
	int getEndMinutes() {
		int hours12 = (endHour >= 12) ? (endHour - 12) : endHour;
		return TimeConverter.convert12HourTimeToMinutesSinceMidnight(hours12, endMin, endIsMorning);
	}
	void startTimeField_actionPerformed(java.awt.event.ActionEvent event) {
		String timeString = startTimeField.getText();
		Date date = null;

		GregorianCalendar gc = new GregorianCalendar();
		// Lenient parsing lets out-of-range parts roll over instead of being rejected.
		dateformat.setLenient(true);
		try {
			date = dateformat.parse(timeString);
			gc.setTime(date);
			// HOUR_OF_DAY gives the 0 to 23 hour, matching the range the constructor produces.
			startHour = gc.get(gc.HOUR_OF_DAY); // 24 hour format
			startMin = gc.get(gc.MINUTE);
			startIsMorning = (gc.get(gc.AM_PM) == gc.AM);
			edited = true;
		} catch (java.text.ParseException pe) {
			startTimeField.getToolkit().beep(); // make noise to warn user of illegal time
			// On a parse failure the calendar is set to 17:30 only to build a sample time in the
			// current format for the error message; the stored start time is not changed.
			gc.set(gc.HOUR_OF_DAY, 17); // 5:30 PM = 17:30 in 24 hour format
			gc.set(gc.MINUTE, 30);
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format or value for Start Time.") + "\n" + resource.getString("Ex: ") + dateformat.format(gc.getTime()));
		}
		// Both paths reach here: after a good parse the text is rewritten in the standard format,
		// and after a bad one the last valid start time is put back in the field.
		gc.set(gc.HOUR_OF_DAY, startHour);
		gc.set(gc.MINUTE, startMin);
		startTimeField.setText(dateformat.format(gc.getTime()));
	}
	void endTimeField_actionPerformed(java.awt.event.ActionEvent event) {
		String timeString = endTimeField.getText();
		Date date = null;

		GregorianCalendar gc = new GregorianCalendar();
		dateformat.setLenient(true);
		try {
			date = dateformat.parse(timeString);
			gc.setTime(date);
			endHour = gc.get(gc.HOUR_OF_DAY); // 24 hour format;
			endMin = gc.get(gc.MINUTE);
			endIsMorning = (gc.get(gc.AM_PM) == gc.AM);
			edited = true;
		} catch (java.text.ParseException pe) {
			endTimeField.getToolkit().beep(); // make noise to warn user of illegal time
			gc.set(gc.HOUR_OF_DAY, 17); // 5:30 PM = 17:30 in 24 hour format
			gc.set(gc.MINUTE, 30);
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format or value for End Time.") + "\n" + resource.getString("Ex: ") + dateformat.format(gc.getTime()));
		}
		gc.set(gc.HOUR_OF_DAY, endHour);
		gc.set(gc.MINUTE, endMin);
		endTimeField.setText(dateformat.format(gc.getTime()));
		// The restart label repeats the end time, so it is rebuilt whenever the end time is
		// committed.
		setWakeupText();
	}
	void setWakeupText() {
		// Uses today's date with the end hour and minute; only the time part reaches the formatted
		// label.
		GregorianCalendar gc = new GregorianCalendar();
		gc.set(gc.HOUR_OF_DAY, endHour);
		gc.set(gc.MINUTE, endMin);
		wakeupCheckBox.setText(resource.getString("Restart at ") + dateformat.format(gc.getTime()));
	}
	/**
	 * oldSeconds is the current duration; on bad input the text is reset to it, and when the
	 * parsed value is the same the method returns without marking an edit.
	 */
	void updateComboTime(JComboBox cbox, JTextField timeText, int oldSeconds) {
		TimeConverter tc = new TimeConverter();
		if (!tc.parseDuration(timeText.getText())) {
			timeText.setText(TimeConverter.constructDuration(oldSeconds));
			JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
			return;
		}
		if (tc.totalSeconds == oldSeconds)
			return;
		// idleMin is not assigned in this method; it shows the new duration in cbox through
		// setComboDuration and marks the dialog edited.
		tc.setComboDuration(tc.totalSeconds, cbox);
		edited = true;
	}
	void idleTextField_actionPerformed(java.awt.event.ActionEvent event) {
		JTextField textField = (JTextField)event.getSource();
		// Passes the current idle time in seconds as the value to compare with or fall back to.
		updateComboTime(idleComboBox, textField, idleMin * 60);
	}
	void okButton_actionPerformed(java.awt.event.ActionEvent event) {
		// Runs both time handlers so text typed without pressing Enter is still parsed and stored;
		// any successful parse also sets edited, so acceptEdits then returns true.
		startTimeField_actionPerformed(new ActionEvent(startTimeField, java.awt.event.ActionEvent.ACTION_PERFORMED, "entryComplete"));
		endTimeField_actionPerformed(new ActionEvent(endTimeField, java.awt.event.ActionEvent.ACTION_PERFORMED, "entryComplete"));
		// Set after the two commits so the caller sees the final values through acceptEdits once
		// the frame is gone.
		saveEdits = true;
		setVisible(false);	//hide the Frame
		dispose();
	}
	void helpButton_actionPerformed(java.awt.event.ActionEvent event) {
		// helpBroker is static, so it is built once and shared by every dialog. If the help set
		// cannot be loaded, a message is shown and no help is displayed.
		if(helpBroker==null) { // create and display new helpBroker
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
	void cancelButton_actionPerformed(java.awt.event.ActionEvent event) {
		// Fields may already hold edited values; clearing saveEdits is what makes acceptEdits
		// return false to the caller.
		saveEdits = false;
		setVisible(false);	//hide the Frame
		dispose();
	}
	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == Autoshutdown.this)
				Autoshutdown_windowClosing(event);
		}
	}
	/**
	 * While edits are pending the frame stays open with a message, so the user has to finish with
	 * OK or Cancel; with no edits it closes like Cancel.
	 */
	void Autoshutdown_windowClosing(java.awt.event.WindowEvent event) {
		if (edited) {
			JOptionPane.showMessageDialog(this, resource.getString("Unsaved Autoshutdown Dialog"));
		} else {
			setVisible(false); //hide the Frame
			dispose();
		}
	}
}
