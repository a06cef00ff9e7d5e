/*
 * Provides a find dialog. The Find button runs the current filter and lists the returned
 * VScopeNode vector in a two-column name/description table. Picking a row enables Go To, which
 * hands the node either to the display model or to registered console listeners, then hides the
 * container. consoleAction tracks the console's selected node and clears old results when that
 * node changes. setProperties wires the filter and looks up the display model, and the font and
 * colour properties restyle the widgets.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
  * This class defines a GUI component which provides
  * a mechanism for searching for the occurance of a
  * specified object or string within a tree structured
  * VScopeNode data structure.
  */

public class VFindPane extends VOptionPane
	implements PropertyChangeListener, VConsoleActionListener
{
	// Variables
	protected VDefaultFilter				defaultFilter	= null;
	/**
	 * Listeners that receive Go To events. The vector is created on the first add and allows
	 * duplicates, so a listener added twice is notified twice.
	 */
	protected Vector					listeners 	= null;
	/**
	 * Filter run by Find. It starts as defaultFilter, and while it is defaultFilter the search is
	 * given a null node instead of selNode.
	 */
	protected VFilter					filter		= null;
	protected Action					filterAction	= null;
	protected JButton					findButton	= null;
	protected JButton					closeButton	= null;
	protected JButton					gotoButton	= null;
	protected JLabel					totalItemsLabel = null;
	protected JLabel					resultsLabel	= null;
	protected JTextField					itemField	= null;
	protected JPanel					cPane		= null;
	protected VConsoleProperties				properties	= null;
	protected VDisplayModel					displayModel	= null;
	protected VConsoleModel					dataModel	= null;
	/**
	 * Node from the latest "vconsole.scopeselected" event. Find passes it to a non-default filter,
	 * and Go To compares it with the found node's parent.
	 */
	protected VScopeNode					selNode		= null;
	/**
	 * Node of the selected table row, or null when no row is selected. setFindResults resets it.
	 */
	protected VScopeNode					findSelection	= null;
	protected JTable					table		= null;
	/**
	 * Result vector from the last search, held by reference. Null shows an empty table.
	 */
	protected Vector					tableData	= null;
	protected String					nameColumn	= null;
	protected String					descColumn	= null;

	public VFindPane()
	{
		// Uses the inherited content pane because this class's getContentPane returns cPane, which
		// is still null at this point.
		Container contentPane = super.getContentPane();

		// Create action.

		filterAction = new AbstractAction() {
			// Lets the filter trigger a search by clicking Find, so both paths run the same
			// listener.
			public void actionPerformed(ActionEvent e) {
				if(findButton != null) {
					findButton.doClick();
				}
			}
			// Only the button's state changes. The action's own enabled flag is never updated.
			public void setEnabled(boolean enabled) {
				if(findButton != null) {
					findButton.setEnabled(enabled);
				}
			}
		};

		// Find button.

		findButton = new JButton();
		findButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				VFilter		filter	= VFindPane.this.filter;
				VScopeNode	node	= VFindPane.this.selNode;
				Vector		vt	= null;

				// The default filter receives null. Any other filter receives selNode, which may
				// also be null. A null filter leaves the table untouched.
				if(filter == VFindPane.this.defaultFilter) {
					node =  null;
				}

				if(filter != null) {
					vt = filter.applyFilter(node);
					setFindResults(vt);
				}
			}
		});

		// Close button.

		closeButton = new JButton();
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				VFindPane.super.cancelAction();
			}
		});

		// Add commands to the button pane. Text is modified
		// by the installStrings() method.
		getButtonPane().add(findButton);
		getButtonPane().add(closeButton);

		// Create container for top, center and bottom.

		cPane = new JPanel();
		// The inherited content pane stacks, top to bottom: cPane, a divider bar, the results
		// label, the table and the Go To/count row.
		contentPane.setLayout(new BoxLayout(super.getContentPane(), BoxLayout.Y_AXIS));
		contentPane.add(cPane);

		// Add Margin.

		JComponent marginComp = new JPanel() {
			// Paints only a raised 4-pixel bar starting at y=2 across the full width. The 2-pixel
			// top and bottom border keeps room for it.
			public void paint(Graphics g) {
				g.setColor(Color.lightGray);
				g.fill3DRect(0, 2, getSize().width, 4, true);
			}
		};
		marginComp.setBorder(new EmptyBorder(2,0,2,0));
		contentPane.add(marginComp);

		// Create northern component.

		resultsLabel = new JLabel();

		// Add label.
		JPanel temp = new JPanel();
		temp.setLayout(new BoxLayout(temp, BoxLayout.X_AXIS));
		temp.add(resultsLabel);
		temp.add(Box.createHorizontalGlue());
		contentPane.add(temp);
		contentPane.add(Box.createVerticalStrut(5));

		// Create center component.

		nameColumn = ResourceManager.getString("Name");
		descColumn = ResourceManager.getString("Description");

		// Column 0 returns a JLabel carrying the node's text and small icon, which renderer cr
		// unpacks. Column 1 returns the description. A null tableData gives 0 rows, and a bad row
		// gives a null cell, because each call catches Throwable.
		AbstractTableModel model = new AbstractTableModel() {
			public int getColumnCount() {
				return 2;
			}
			public String getColumnName(int column)
			{
				if(column == 0) {
					return nameColumn;
				}
				else {
					return descColumn;
				}
			}
			public int getRowCount() {
				try {
					return tableData.size();
				}
				catch(Throwable t) {
					return 0;
				}
			}
			public Object getValueAt(int row, int column) {
				try {
					VScopeNode node = (VScopeNode) tableData.elementAt(row);
					if(column != 0) {
						return node.getDescription();
					}
					return new JLabel(node.getText(), node.getSmallIcon(), SwingConstants.LEFT);
				}
				catch(Throwable t) {
					return null;
				}
			} 
			public boolean isCellEditable(int row, int column) {
				return false;
			}
			public void setValueAt(Object value, int row, int column) { 
			}
		};
		table = new JTable(model) {
			// Keeps findSelection and gotoButton in step with the selected row. Both are reset
			// first and set again only for a real row (not -1). An exception stops the update
			// midway and is ignored.
			public void valueChanged(ListSelectionEvent event) {
				super.valueChanged(event);
				try {
					int row = getSelectedRow();
					findSelection = null;
					gotoButton.setEnabled(false);
					if(row == -1) {
						return;
					}
					gotoButton.setEnabled(true);
					findSelection = (VScopeNode)tableData.elementAt(row);
				}
				catch(Throwable t) {
				}
			}
		};
		table.setShowGrid(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setColumnSelectionAllowed(false);

		// Set up default renderers and column metrics.

		DefaultTableCellRenderer cr = new DefaultTableCellRenderer() {
			// Copies the text and icon of the JLabel supplied by column 0 into the renderer.
			protected void setValue(Object value)	{
				if(value instanceof JLabel) {
					JLabel l = (JLabel)value;
					setText(l.getText());
					setIcon(l.getIcon());
				}
			}
		};

		// Both columns share one left-aligned header renderer. The cast sits in a try so that a
		// renderer of another type is simply left as it is.
		VStyledTableHeaderRenderer jlr = new VStyledTableHeaderRenderer();
		jlr.setHorizontalAlignment(SwingConstants.LEFT);

		TableColumnModel tcm = table.getColumnModel();
		TableColumn tc = tcm.getColumn(0);
		tc.setPreferredWidth(100);
		tc.setHeaderRenderer(jlr);
		tc.setCellRenderer(cr);
		try {
			((DefaultTableCellRenderer)tc.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
		}
		catch(Exception e) {
		}

		tc = tcm.getColumn(1);
		tc.setPreferredWidth(200);
		tc.setHeaderRenderer(jlr);
		try {
			((DefaultTableCellRenderer)tc.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
		}
		catch(Exception e) {
		}

		table.getTableHeader().setReorderingAllowed(false);

		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setBackground(Color.white);
		scrollPane.getViewport().setBackground(Color.white);
		scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new JPanel());

		// Preferred height is fixed at 200 pixels, while the width follows the scroll pane.
		JPanel centerPane = new JPanel() {
			public Dimension getPreferredSize() {
				return new Dimension(super.getPreferredSize().width, 200);
			}
		};
		centerPane.setLayout(new BorderLayout());
		centerPane.setBackground(Color.white);
		centerPane.add(scrollPane, BorderLayout.CENTER);
		contentPane.add(centerPane);

		// Create southern component.

		temp = new JPanel(new BorderLayout());

		gotoButton = new JButton();
		// If the found node is not a direct child of selNode, it becomes the display model's
		// selection. That model is fetched lazily from properties. Otherwise a
		// "vconsole.scopeselected" event goes to the listeners. Either way the container is
		// hidden.
		gotoButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(findSelection == null) {
					return;
				}
				if(findSelection.getParent() != selNode) {
					if(displayModel == null) {
						getDisplayModel();
					}
					Vector selNodes = new Vector(1);
					selNodes.addElement(findSelection);
					displayModel.setSelectedNodes(selNodes);
					if(container != null) {
						container.setVisible(false);
					}
					return;
				}
				// The event source is this anonymous listener, not the pane.
				VConsoleEvent ce = new VConsoleEvent(this, "vconsole.scopeselected", findSelection);
				notifyListeners(ce);
				if(container != null) {
					container.setVisible(false);
				}
			}
		});
		gotoButton.setEnabled(false);
		temp.add(gotoButton, BorderLayout.WEST);

		totalItemsLabel = new JLabel();
		totalItemsLabel.setBorder(new EmptyBorder(0,0,0,5));

		itemField = new JTextField(4);
		itemField.setEditable(false);

		final JPanel labelPanel = new JPanel(new BorderLayout());
		labelPanel.add(totalItemsLabel, BorderLayout.WEST);
		labelPanel.add(itemField, BorderLayout.EAST);

		final JPanel statsPanel = new JPanel(new BorderLayout());
		statsPanel.add(temp, BorderLayout.WEST);
		statsPanel.add(labelPanel, BorderLayout.EAST);

		temp = new JPanel(new BorderLayout());
		temp.add(statsPanel, BorderLayout.SOUTH);
		contentPane.add(temp);

		// Create "defaultFilter".

		defaultFilter = new VDefaultFilter();
		defaultFilter.setFindMode(true);
		defaultFilter.setOptionPane(this);
		defaultFilter.setFilterAction(filterAction);
		filter = defaultFilter;

		// Proceed.

		installStrings();
		updateFontAndColor();
	}

	/**
	 * The listener is also registered with defaultFilter. Any exception is swallowed.
	 */
	public void addConsoleActionListener(VConsoleActionListener listener)
	{
		try {
			if(listeners == null) {
				listeners = new Vector();
			}
			listeners.addElement(listener);
			defaultFilter.addConsoleActionListener(listener);
		}
		catch(Exception e) {
		}
	}

	/**
	 * Fills the table with fifteen dummy nodes, "Test Node 0" to "Test Node 14", for main.
	 */
	public void buildTestModel()
	{
		Vector vt = new Vector();

		for(int x = 0; x < 15; x++) {
			VScopeNode vsn = new VScopeNode();
			vsn.setText(new StringBuffer("Test Node ").append(x).toString());
			vsn.setDescription(new StringBuffer("Test Node Description ").append(x).toString());
			vt.addElement(vsn);
		}

		setFindResults(vt);
	}

	/**
	 * Every event goes to defaultFilter first. For a scope selection, a null payload clears
	 * selNode but keeps the results. A different node after an earlier one clears the current
	 * filter and the table. The first selection keeps existing results. Exceptions, such as a
	 * payload of another type, are swallowed.
	 */
	public void consoleAction(VConsoleEvent event)
	{
		try {
			// Pass off to filter.
			defaultFilter.consoleAction(event);

			// Check for scope selection.
			if(event.getID().equals("vconsole.scopeselected")) {
				// Get new selected node.
				VScopeNode sn = (VScopeNode)event.getPayload();
				if(sn == null) {
					selNode = sn;
					return;
				}

				// Compare old selected node and new selected node.
				if(selNode != null && selNode != sn) {
					// Notify filter.
					filter.clearFilter();

					// Clear the table.
					setFindResults(null);
				}

				// Set new selected node and return.
				selNode = sn;
			}
		}
		catch(Exception e) {
		}
	}

	/**
	 * Returns the inner panel cPane instead of the inherited content pane that holds the whole
	 * layout.
	 */
	public JComponent getContentPane()
	{
		return cPane;
	}

	/**
	 * Reads "vconsole.displaymodel" from properties. displayModel stays unchanged when properties
	 * is null or the lookup or cast fails.
	 */
	protected void getDisplayModel()
	{
		if(properties == null) {
			return;
		}
		try {
			displayModel = (VDisplayModel)properties.getPropertyObject("vconsole.displaymodel");
		}
		catch(Throwable t) {
		}
	}

	/**
	 * Each button gets its label plus the accessible name and description from the matching
	 * "_access_name" and "_access_desc" resource keys.
	 */
	protected void installStrings()
	{
		gotoButton.setText(ResourceManager.getString("Go To Item"));
		gotoButton.getAccessibleContext().setAccessibleName(ResourceManager.getString("Go To Item_access_name"));
		gotoButton.getAccessibleContext().setAccessibleDescription(ResourceManager.getString("Go To Item_access_desc"));

		findButton.setText(ResourceManager.getString("FIND_BUTTON"));
		findButton.getAccessibleContext().setAccessibleName(ResourceManager.getString("FIND_BUTTON_access_name"));
		findButton.getAccessibleContext().setAccessibleDescription(ResourceManager.getString("FIND_BUTTON_access_desc"));

		closeButton.setText(ResourceManager.getString("CLOSE_BUTTON"));
		closeButton.getAccessibleContext().setAccessibleName(ResourceManager.getString("CLOSE_BUTTON_access_name"));
		closeButton.getAccessibleContext().setAccessibleDescription(ResourceManager.getString("CLOSE_BUTTON_access_desc"));

		resultsLabel.setText(ResourceManager.getString("Find Results"));
		totalItemsLabel.setText(ResourceManager.getString("Total Items:"));
	}

	/**
	 * The dialog is modal, so setVisible blocks until it closes, and the program then exits.
	 */
	public static void main(String args[]) 
	{
		ResourceManager.seed(true);
		JFrame frame = new JFrame();
		JDialog dialog = new JDialog(frame, "", true);

		VFindPane findPane = new VFindPane();
		findPane.buildTestModel();
		findPane.setContainer(dialog);

		dialog.pack();
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);

		System.exit(0);
	}
	
	/**
	 * Calls listeners in registration order. An exception from one listener propagates and skips
	 * the rest.
	 */
	protected void notifyListeners(VConsoleEvent event)
	{
		if(listeners == null || event == null) {
			return;
		}
		for(int i = 0; i < listeners.size(); i++) {
			((VConsoleActionListener)listeners.elementAt(i)).consoleAction(event);
		}
	}

	// PropertyChangeListener implementation.

	public void propertyChange(PropertyChangeEvent event)
	{
		// Only the six font and colour properties trigger a restyle. The new values are read from
		// ResourceManager, not from the event.
		String pn = event.getPropertyName();
		if(pn.equals("vconsole.menufont") || pn.equals("vconsole.menucolor") ||
		   pn.equals("vconsole.labelfont") || pn.equals("vconsole.labelcolor") ||
		   pn.equals("vconsole.bodyfont") || pn.equals("vconsole.bodycolor")) {
			updateFontAndColor();
		}
	}

	/**
	 * Clears the selection and refreshes the table. The count is written with a leading space, for
	 * example 15 results show " 15" and null shows " ". Go To is left disabled.
	 */
	protected void setFindResults(Vector vt)
	{
		findSelection = null;
		tableData = vt;

		if(table == null) {
			return;
		}

		table.clearSelection();

		try {
			AbstractTableModel model = (AbstractTableModel)table.getModel();
			model.fireTableDataChanged();
		}
		catch(Exception e) {
		}
		itemField.setText(" ");
		if(vt != null) {
			itemField.setText(new StringBuffer(" ").append(vt.size()).toString());
		}
		gotoButton.setEnabled(false);
	}

	/**
	 * Only defaultFilter receives the model. Another filter set on this pane would not. Exceptions
	 * are swallowed.
	 */
	public void setModel(VConsoleModel dataModel)
	{
		try {
			this.dataModel = dataModel;
			defaultFilter.setModel(dataModel);
		}
		catch(Exception e) {
		}
	}
	/**
	  *
	  * @param properties A VConsoleProperties object.
	  */
	public void setProperties(VConsoleProperties properties)
	{
		// filter must be non-null here. A non-null properties object registers this pane for font
		// and colour changes and looks up the display model at once.
		this.properties = properties;
		filter.setProperties(properties);
		if(properties != null) {
			properties.addPropertyChangeListener(this);
			getDisplayModel();
		}
	}

	/**
	 * Labels use the label font and colour, the three buttons use the menu font and colour, and
	 * the table uses the body font and colour.
	 */
	protected void updateFontAndColor()
	{
		resultsLabel.setFont(ResourceManager.labelFont);
		resultsLabel.setForeground(ResourceManager.labelColor);

		totalItemsLabel.setFont(ResourceManager.labelFont);
		totalItemsLabel.setForeground(ResourceManager.labelColor);

		gotoButton.setFont(ResourceManager.menuFont);
		gotoButton.setForeground(ResourceManager.menuColor);

		table.setFont(ResourceManager.bodyFont);
		table.setForeground(ResourceManager.bodyColor);

		findButton.setFont(ResourceManager.menuFont);
		findButton.setForeground(ResourceManager.menuColor);

		closeButton.setFont(ResourceManager.menuFont);
		closeButton.setForeground(ResourceManager.menuColor);
	}
}
