package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.lf.VNavTreeCombo;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Concrete implementation of the general filter/find plug-in framework.
 */

public class VDefaultFilter extends VBaseFilter implements PropertyChangeListener, VConsoleActionListener {

	/**
	 * Input fields.
	 */

	protected JTextField lookForField = null;
	protected JTextField omitField = null;

	/**
	 * Various flags.
	 */

	protected JRadioButton lookForAnd = null;
	protected JRadioButton lookForOr = null;
	protected JRadioButton omitAnd = null;
	protected JRadioButton omitOr = null;
	protected JCheckBox lookForMatch = null;
	protected JCheckBox omitMatch = null;
	protected VNavTreeCombo lookIn = null;

	/**
	 * List of Console Action Listeners
	 */
	protected Vector listeners = null;

	/**
	 * The three labels stay null until layoutInFilterMode or layoutInFindMode runs.
	 * updateFontAndColor and the install*ModeStrings methods use them, so they must not be called
	 * before setFindMode.
	 */
	protected JLabel lookInLabel = null;
	protected JLabel showLabel = null;
	protected JLabel omitLabel = null;

	/**
	 * Constructor.
	 */

	public VDefaultFilter() {

		// Instantiate the various components. In addition to this, set specific
		// properties as
		// necessary.

		// People should be able to check off one or 'And' or 'Or'.
		lookForAnd = new JRadioButton();
		lookForOr = new JRadioButton();
		ButtonGroup bg = new ButtonGroup();
		bg.add(lookForAnd);
		bg.add(lookForOr);
		lookForAnd.setSelected(true);

		// Create the match case check box.
		lookForMatch = new JCheckBox();

		// People should be able to check off one or 'And' or 'Or'.
		omitAnd = new JRadioButton();
		omitOr = new JRadioButton();
		// A second group keeps the omit And/Or pair apart from the look-for pair. Reusing the
		// first group would let only one of the four buttons be selected.
		bg = new ButtonGroup();
		bg.add(omitAnd);
		bg.add(omitOr);
		omitAnd.setSelected(true);

		// Create the match case check box.
		omitMatch = new JCheckBox();

		// Create the look in combo box.
		lookIn = new VNavTreeCombo();

		// Create the input fields.
		lookForField = new JTextField(15);
		omitField = new JTextField(15);
		// When a person hits carriage return in a text field, it automatically
		// fires up the
		// default filter action. Create a listener to accomplish this.
		ActionListener actionListener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Enter in either field runs the filter only once filterControl has been set. It
				// passes on a null event, not e.
				if (filterControl != null)
					filterControl.actionPerformed(null);
				return;
			}

		};
		lookForField.addActionListener(actionListener);
		omitField.addActionListener(actionListener);

		// Install the text.
		installStrings();

		// Done.
	}

	/**
	 * The vector is created on first use. A listener added twice is notified twice. A null
	 * listener would make notifyListeners throw when it dispatches.
	 */
	public void addConsoleActionListener(VConsoleActionListener l) {
		if (listeners == null)
			listeners = new Vector();
		listeners.addElement(l);
	}

	/**
	 * apply filter.
	 * 
	 * @param node
	 *            node where the search criteria is applied, null if currently
	 *            selected node is to be used
	 */

	public Vector applyFilter(VScopeNode node) {
		// A null node means the selection in the look-in combo is used. Only in that case is a
		// scope-selected event broadcast, and only if the combo has a selection. If it has none,
		// returnMatches gets a null start node. An explicit node is never announced.
		if (node == null) {
			node = lookIn.getSelectedNode();
			if (node != null) {
				VConsoleEvent scopeSelectedEvent = new VConsoleEvent(this, "vconsole.scopeselected", node);
				notifyListeners(scopeSelectedEvent);
			}
		}

		// The result is kept in filteredContents as well as returned. It is null when
		// getSearchCriteria fails.
		filteredContents = returnMatches(node);
		return filteredContents;
	}

	protected void clearInputFields() {
		// Both layout methods call this, so switching between find and filter mode discards what
		// the user typed and resets And and Match Case to their defaults. Any failure is ignored.
		try {
			// Clear input fields are restore the default options.
			lookForField.setText("");
			omitField.setText("");
			lookForAnd.setSelected(true);
			omitAnd.setSelected(true);
			lookForMatch.setSelected(false);
			omitMatch.setSelected(false);
		} catch (Throwable e) {
		}
	}

	/**
	 * Notification of console action.
	 * 
	 * @param e
	 *            Object encapsulating the event characteristics.
	 */

	public void consoleAction(VConsoleEvent e) {
		if (lookIn != null)
			lookIn.consoleAction(e);
		return;
	}

	/**
	 * get the filter properties specified
	 * 
	 */
	public VSearchCriteria getSearchCriteria() {
		try {
			// Any failure building the criteria yields null rather than an exception.
			// returnMatches then returns null instead of running a search.
			return (new VSearchCriteria(lookForField.getText(), omitField.getText(), lookForMatch.isSelected(), omitMatch.isSelected(), lookForAnd.isSelected(),
					omitAnd.isSelected()));
		} catch (Throwable t) {
			return (null);
		}
	}

	/**
	 * Install strings associated with the filter view.
	 */

	protected void installFilterModeStrings() {
		// Only the show and look-in captions differ between the modes. The omit caption is the
		// same in both.
		showLabel.setText(ResourceManager.getString("Show:"));
		omitLabel.setText(ResourceManager.getString("Omit:"));
		lookInLabel.setText(ResourceManager.getString("Display In:"));
	}

	/**
	 * Install strings associated with the find view.
	 */

	protected void installFindModeStrings() {
		showLabel.setText(ResourceManager.getString("Look For:"));
		omitLabel.setText(ResourceManager.getString("Omit:"));
		lookInLabel.setText(ResourceManager.getString("Look In:"));
	}

	/**
	 * Install strings associated with the components.
	 */

	protected void installStrings() {
		lookForAnd.setText(ResourceManager.getString("And"));
		lookForOr.setText(ResourceManager.getString("Or"));
		lookForMatch.setText(ResourceManager.getString("Match Case"));
		omitAnd.setText(ResourceManager.getString("And"));
		omitOr.setText(ResourceManager.getString("Or"));
		omitMatch.setText(ResourceManager.getString("Match Case"));
		return;
	}

	/**
	 * Layout the components in filter mode.
	 */

	protected void layoutInFilterMode() {
		// The whole panel is rebuilt on every call. The labels are recreated as new JLabel
		// objects, so references to the old ones go stale.
		removeAll();
		clearInputFields();
		setLayout(new BorderLayout());

		// Set up the left side labels.
		JPanel labelPanel = new JPanel();
		labelPanel.setLayout(new BorderLayout());
		JPanel temp = new JPanel();
		// The label column and the input column are spaced by separate struts. Changing a strut
		// height on one side moves the labels out of line with their input rows.
		temp.setBorder(new EmptyBorder(5, 12, 0, 0));
		temp.setLayout(new BoxLayout(temp, BoxLayout.Y_AXIS));
		lookInLabel = new JLabel();
		temp.add(Box.createVerticalStrut(4));
		temp.add(lookInLabel);
		temp.add(Box.createVerticalStrut(30));
		showLabel = new JLabel();
		temp.add(showLabel);
		temp.add(Box.createVerticalStrut(40));
		omitLabel = new JLabel();
		temp.add(omitLabel);
		temp.add(Box.createVerticalStrut(20));
		labelPanel.add(temp, BorderLayout.WEST);

		// Set up the right side input components.
		JPanel inputPanel = new JPanel();
		inputPanel.setBorder(new EmptyBorder(5, 12, 0, 10));
		inputPanel.setLayout(new BoxLayout(inputPanel, BoxLayout.Y_AXIS));
		JPanel wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(lookIn, BorderLayout.NORTH);
		inputPanel.add(wrapper);
		inputPanel.add(Box.createVerticalStrut(20));

		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(lookForField, BorderLayout.NORTH);
		JPanel temp2 = new JPanel();
		temp2.setLayout(new BoxLayout(temp2, BoxLayout.X_AXIS));
		temp2.add(lookForAnd);
		temp2.add(lookForOr);
		temp2.add(Box.createHorizontalStrut(10));
		temp2.add(lookForMatch);
		wrapper.add(temp2, BorderLayout.CENTER);
		inputPanel.add(wrapper);
		inputPanel.add(Box.createVerticalStrut(15));
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(omitField, BorderLayout.NORTH);
		temp2 = new JPanel();
		temp2.setLayout(new BoxLayout(temp2, BoxLayout.X_AXIS));
		temp2.add(omitAnd);
		temp2.add(omitOr);
		temp2.add(Box.createHorizontalStrut(10));
		temp2.add(omitMatch);
		wrapper.add(temp2, BorderLayout.CENTER);
		inputPanel.add(wrapper);
		inputPanel.add(Box.createVerticalStrut(10));

		// Organize the components.
		labelPanel.add(inputPanel, BorderLayout.CENTER);

		add(labelPanel, BorderLayout.NORTH);
		// BorderLayout gives NORTH its preferred height and CENTER the rest. The empty panel takes
		// the extra height so the criteria stay packed at the top.
		add(new JPanel(), BorderLayout.CENTER);

		// Install the input strings and do final sanity check.

		setContextHelp();
		// Font and colour must be applied after the labels above exist. validate and repaint are
		// needed because components were replaced in a possibly visible container.
		installFilterModeStrings();
		updateFontAndColor();
		validate();
		repaint();
		return;
	}

	/**
	 * Layout the components in find mode.
	 */

	protected void layoutInFindMode() {
		removeAll();
		JPanel wrapper;
		clearInputFields();
		setLayout(new BorderLayout());

		// Set up the left side labels.
		JPanel labelPanel = new JPanel();
		labelPanel.setLayout(new BorderLayout());
		JPanel temp = new JPanel();
		temp.setBorder(new EmptyBorder(5, 12, 0, 0));
		temp.setLayout(new BoxLayout(temp, BoxLayout.Y_AXIS));
		lookInLabel = new JLabel();
		temp.add(Box.createVerticalStrut(5));
		temp.add(lookInLabel);
		temp.add(Box.createVerticalStrut(24));
		showLabel = new JLabel();
		temp.add(showLabel);
		temp.add(Box.createVerticalStrut(20));
		omitLabel = new JLabel();
		temp.add(omitLabel);
		labelPanel.add(temp, BorderLayout.WEST);

		// Set up the right side input components.
		JPanel inputPanel = new JPanel();
		inputPanel.setBorder(new EmptyBorder(5, 12, 0, 10));
		inputPanel.setLayout(new BoxLayout(inputPanel, BoxLayout.Y_AXIS));

		// In find mode each row is horizontal: field, And, Or, Match Case. Each control sits in
		// the NORTH of its own BorderLayout wrapper so the X-axis BoxLayout does not stretch it to
		// the row height.
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(lookIn, BorderLayout.NORTH);
		inputPanel.add(wrapper);

		// Set up the look for fields. Start with where people put the object
		// name.
		temp = new JPanel();
		temp.setLayout(new BoxLayout(temp, BoxLayout.X_AXIS));
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(lookForField, BorderLayout.NORTH);
		temp.add(wrapper);
		// Put some space between the where the you put the object name and the
		// AND or OR checkboxes.
		temp.add(Box.createHorizontalStrut(5));
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(lookForAnd, BorderLayout.NORTH);
		temp.add(wrapper);
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(lookForOr, BorderLayout.NORTH);
		temp.add(wrapper);
		temp.add(Box.createHorizontalStrut(10));
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(lookForMatch, BorderLayout.NORTH);
		temp.add(wrapper);
		inputPanel.add(Box.createVerticalStrut(15));
		inputPanel.add(temp);

		// Setup the omit fields. Start with where people put the object name.
		temp = new JPanel();
		temp.setLayout(new BoxLayout(temp, BoxLayout.X_AXIS));
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(omitField, BorderLayout.NORTH);
		temp.add(wrapper);
		// Put some space between the where the you put the object name and the
		// AND or OR checkboxes.
		temp.add(Box.createHorizontalStrut(5));
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(omitAnd, BorderLayout.NORTH);
		temp.add(wrapper);
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(omitOr, BorderLayout.NORTH);
		temp.add(wrapper);
		temp.add(Box.createHorizontalStrut(10));
		wrapper = new JPanel();
		wrapper.setLayout(new BorderLayout());
		wrapper.add(omitMatch, BorderLayout.NORTH);
		temp.add(wrapper);
		inputPanel.add(Box.createVerticalStrut(12));
		inputPanel.add(temp);

		// Organize the components.
		labelPanel.add(inputPanel, BorderLayout.CENTER);
		add(labelPanel, BorderLayout.NORTH);
		add(new JPanel(), BorderLayout.CENTER);

		// Install the input strings and do final sanity check.

		setContextHelp();
		installFindModeStrings();
		updateFontAndColor();
		validate();
		repaint();
		return;
	}

	/**
	 * For testing.
	 */

	public static void main(String args[]) {

		// Seed the resource manager.

		ResourceManager.seed(true);

		// Create the dialog.

		JDialog resultDialog = new JDialog(new JFrame(), "", true);

		// Create the find panel and add it to the dialog.

		VDefaultFilter sp = new VDefaultFilter();
		// With no arguments the test shows find mode; with any argument it shows filter mode.
		// show() on the modal dialog blocks until it is closed, then the process exits.
		sp.setFindMode(args.length == 0);

		resultDialog.getContentPane().setLayout(new BorderLayout());
		resultDialog.getContentPane().add(sp);

		// Pack and show it.

		resultDialog.pack();
		resultDialog.show();

		// Bail!

		System.exit(0);
		return;
	}

	/**
	 * Notify listeners of the submitted event.
	 * 
	 * @param e
	 *            The event to be sent.
	 */

	protected void notifyListeners(VConsoleEvent e) {
		if (listeners == null || e == null)
			return;
		for (int i = 0; i < listeners.size(); i++) {
			VConsoleActionListener l = (VConsoleActionListener) listeners.elementAt(i);
			l.consoleAction(e);
		}
		return;
	}

	/**
	 * Properties changed.
	 * 
	 * @param e
	 *            Describes the change.
	 */

	public void propertyChange(PropertyChangeEvent e) {
		String propName = e.getPropertyName();
		// Both branches call the same method, because updateFontAndColor reapplies every font and
		// colour. It reads them from ResourceManager, not from the event.
		if (propName.equals("vconsole.labelfont") || propName.equals("vconsole.labelcolor"))
			updateFontAndColor();
		else if (propName.equals("vconsole.bodyfont") || propName.equals("vconsole.bodycolor"))
			updateFontAndColor();
		return;
	}

	/**
	 * Retrieve the objects matching the current search criteria.
	 * 
	 * @param startNode
	 *            The scope node where the search begins. (optional)
	 * @return The list of matched objects (optional).
	 */

	protected Vector returnMatches(VScopeNode startNode) {
		// A null criteria gives null, not an empty vector, so callers must handle both.
		VSearchCriteria criteria = getSearchCriteria();
		if (criteria != null)
			return (VSearch.applySearch(startNode, criteria));
		else
			return (null);
	}

	/**
	 * Set the help for the component.
	 */

	protected void setContextHelp() {
		// Without an option pane this does nothing. setOptionPane calls it again, so the help
		// matches findMode at whichever call comes last.
		if (optionPane == null)
			return;
		if (findMode)
			optionPane.setHelpHTML(ContextHelpLoader.getContextHelp(ResourceManager.getString("FindHTMLHelp"), null));
		else
			optionPane.setHelpHTML(ContextHelpLoader.getContextHelp(ResourceManager.getString("FilterHTMLHelp"), null));
		return;
	}

	/**
	 * Instructs the find object to be configured for searching.
	 * 
	 * @param isFind
	 *            Flag used to toggle between find and filter views.
	 */

	public void setFindMode(boolean isFind) {

		// Store the value.

		findMode = isFind;

		// Layout the components.

		if (findMode)
			layoutInFindMode();
		else
			layoutInFilterMode();
		return;
	}

	/**
	 * Set the model.
	 * 
	 * @param m
	 *            The console model.
	 */

	public void setModel(VConsoleModel m) {
		if (lookIn != null)
			lookIn.setModel(m);
		return;
	}

	/**
	 * Set the option pane.
	 * 
	 * @param o
	 *            The option pane.
	 */

	public void setOptionPane(VOptionPane o) {

		// Sanity checks

		optionPane = o;
		// A null pane is stored and nothing else happens.
		if (optionPane == null)
			return;

		// Add this filter to the option pane content area.

		optionPane.getContentPane().setLayout(new BorderLayout());
		optionPane.getContentPane().add(this, BorderLayout.CENTER);

		// Set the titles.

		if (findMode) {
			optionPane.setContentTitle(ResourceManager.getString("Find Criteria"));
			optionPane.setTitle(ResourceManager.getString("Find"));
		} else {
			optionPane.setContentTitle(ResourceManager.getString("Filter Criteria"));
			optionPane.setTitle(ResourceManager.getString("Filter"));
		}

		// Set context help.

		setContextHelp();

		// done.

		return;
	}

	/**
	 * Set the general properties for this component.
	 * 
	 * @param p
	 *            The properties.
	 */

	public void setProperties(VConsoleProperties p) {

		// Store the properties

		if (properties != null)
			properties.removePropertyChangeListener(this);
		properties = p;
		if (properties != null)
			properties.addPropertyChangeListener(this);
		return;
	}

	/**
	 * Based on the currently installed resources, update the component font and
	 * color.
	 */

	protected void updateFontAndColor() {
		// Radio buttons and check boxes use the label font with the body colour. The captions use
		// the label colour. lookIn only gets a font.
		lookForAnd.setFont(ResourceManager.labelFont);
		lookForAnd.setForeground(ResourceManager.bodyColor);
		lookForOr.setFont(ResourceManager.labelFont);
		lookForOr.setForeground(ResourceManager.bodyColor);
		lookForMatch.setFont(ResourceManager.labelFont);
		lookForMatch.setForeground(ResourceManager.bodyColor);
		omitAnd.setFont(ResourceManager.labelFont);
		omitAnd.setForeground(ResourceManager.bodyColor);
		omitOr.setFont(ResourceManager.labelFont);
		omitOr.setForeground(ResourceManager.bodyColor);
		omitMatch.setFont(ResourceManager.labelFont);
		omitMatch.setForeground(ResourceManager.bodyColor);

		lookForField.setFont(ResourceManager.bodyFont);
		lookForField.setForeground(ResourceManager.bodyColor);
		omitField.setFont(ResourceManager.bodyFont);
		omitField.setForeground(ResourceManager.bodyColor);

		lookIn.setFont(ResourceManager.bodyFont);
		lookInLabel.setFont(ResourceManager.labelFont);
		lookInLabel.setForeground(ResourceManager.labelColor);
		showLabel.setFont(ResourceManager.labelFont);
		showLabel.setForeground(ResourceManager.labelColor);
		omitLabel.setFont(ResourceManager.labelFont);
		omitLabel.setForeground(ResourceManager.labelColor);
		return;
	}

}
