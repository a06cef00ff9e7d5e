package com.sun.management.viper.console;

import com.sun.management.viper.console.gui.VDisplayModel;
import com.sun.management.viper.console.gui.VTable;
import com.sun.management.viper.util.ResourceManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableModel;

/**
 * VConsoleTableModel is the table model to use in conjunction with the
 * VNavigationPane component.
 */
public class VConsoleTableModel extends VConsoleTreeModel
	implements TableModel, VConsoleActionListener, PropertyChangeListener {
	/**
	 * Node whose children are shown as the table rows; null means the table is empty.
	 */
	protected VScopeNode selectedNode = null;
	// Temporary internal root reference
	protected VScopeNode internalRoot = null;
	// VConsoleTableModel has to keep track of the headers, because columns may have to be added/removed/undeleted
	protected String colHeaders[] = null;
	protected String defaultHeaders[] = null;
	protected int colWidths[] = null;
	protected int defaultWidths[] = null;
	protected int visibleCols [] = null;
	protected int defVisibleCols[] = null;
	protected final int nameWidth = 135;
	protected final int descWidth = 300;

	// contains objects to be notified on TableModelEvent occurrence
	protected Vector<TableModelListener> tableListeners = null;
	// contains objects to be notified on TreeSelectionEvent occurrence
	protected Vector<TreeSelectionListener> treeListeners = null;
	
	// Properties object containing table properties
	protected VConsoleProperties properties = null;
	// contains objects to be notified on VConsoleEvent occurrence
	protected Vector<VConsoleActionListener> consoleListeners = null;

	protected int stdColWidth = 100;
	protected int defaultColWidth = stdColWidth;
	protected JComponent resultDisplay = null;
	protected String iconStyle = null;
	protected boolean detailsMode = false;
	protected boolean listMode = false;
	protected String stdColName = null;
	protected boolean notifyTableListeners = true;
	// tells VTable listeners to skip rebuilding on the next notification
	protected boolean suppressTableRebuild = false;
	
	/**
	 * VConsoleTableModel constructor.
	 *
	 * @param			start			VScopeNode,			The root of the tree
	 */
	public VConsoleTableModel(VScopeNode start) {
		// defaultHeaders will be the basis for the colHeaders array
		super(start);
		defaultHeaders = new String [2];
		stdColName = ResourceManager.getString("Name");
		defaultHeaders [0] = stdColName;
		defaultHeaders [1] = ResourceManager.getString("Description");
		defaultWidths = new int[2];
		defaultWidths[0] = nameWidth;
		defaultWidths[1] = descWidth;
		// colHeaders, colWidths and visibleCols start out as the very same arrays as the defaults.
		// Until selectionChanged replaces them, writing to column 0 of one also changes the other.
		colHeaders = defaultHeaders;
		colWidths = defaultWidths;
		defVisibleCols = new int [2];
		defVisibleCols[0] = 0;
		defVisibleCols[1] = 1;
		visibleCols = defVisibleCols;
	}

	/**
	 * Adds a VConsoleActionListener to the model.
	 * 
	 * @param			l			VConsoleActionListener,		Object to to be notified of events
	 */
	public void addConsoleActionListener(VConsoleActionListener l) {
		if (l == null) return;
		if (consoleListeners == null)
			consoleListeners = new Vector<VConsoleActionListener>();
		if (!consoleListeners.contains(l))
			consoleListeners.addElement(l);
	}

	/**
	 * Adds a TableModelListener to the model.
	 * 
	 * @param			l				TableModelListener,		The object to add
	 */
	public void addTableModelListener(TableModelListener l) {
		if (l == null) return;
		
		if (tableListeners == null) 
			tableListeners = new Vector<TableModelListener>();

		tableListeners.addElement(l);
	}
	
	/**
	 * Adds a TreeSelectionListener to the model.
	 * 
	 * @param			l				TreeSelectionListener,		The object to add
	 */
	public void addTreeSelectionListener(TreeSelectionListener l) {
		if (l == null) return;
		
		if (treeListeners == null) 
			treeListeners = new Vector<TreeSelectionListener>();

		treeListeners.addElement(l);
	}
	
	/**
	 * consoleAction is invoked by events notifying the table of changes.
	 *
	 * @param		VConsoleEvent		Event holding the action ID.
	 */
	public void consoleAction(VConsoleEvent v) {
		if (v == null) return;
		
		String ACTION = v.getID();
		if (ACTION == null) return;

		if (ACTION.equals("vconsole.upscopelevel")) {
			// ask site navigation pane to change selection
			if (selectedNode != null) {
				VScopeNode parent = (VScopeNode) (selectedNode.getParent());
				if (parent != null) {
					// The same event object is relabelled and sent on with the parent as payload,
					// so the navigation pane moves the selection up one level.
					v.setID("vconsole.scopeselected");
					v.setPayload(parent);
					notifyListeners(v);
				}
			}
		} else if (ACTION.equals("vconsole.scopeselected")) {
			// a new item was selected in the navigation pane
			// protocol for the event: first, clear the menu flags
			Object payload = v.getPayload();
			if (properties != null) {
				properties.setProperty("vconsole.sortedcolumn", "null");
				notifyListeners(new VConsoleEvent(this, "vconsole.sortup", null));
				// While the flag is false, propertyChange sends no header events for these two
				// property changes. selectionChanged, called below, sends a single header event
				// instead.
				notifyTableListeners = false;
				properties.setProperty("vconsole.defaultcolumnheader", stdColName);
				properties.setPropertyObject("vconsole.defaultcolumnwidth", new Integer(stdColWidth));
				notifyTableListeners = true;
				try {
					((VDisplayModel) properties.getPropertyObject("vconsole.displaymodel")).setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				} catch (Throwable x) {}
				properties.setProperty("vconsole.deselectallenabled", "false");
				properties.setProperty("vconsole.selectallenabled", "true");
				properties.setProperty("vconsole.printenabled", "false");
				properties.setProperty("vconsole.cutenabled", "false");
				properties.setProperty("vconsole.copyenabled", "false");
				properties.setProperty("vconsole.pasteenabled", "false");
				properties.setProperty("vconsole.renameenabled", "false");
				properties.setProperty("vconsole.deleteenabled", "false");
				properties.setProperty("vconsole.duplicateenabled", "false");
				properties.setProperty("vconsole.filteredstate", "false");
			}
			// then tell the TreeSelectionListeners about the event
			if (payload instanceof VScopeNode)
				selectionChanged((VScopeNode) (payload));
			else selectionChanged(null);
		} else if (ACTION.equals("vconsole.updatescope")) {
			Object payload = v.getPayload();
			if (payload instanceof VScopeNode) {
				VScopeNode node = (VScopeNode) payload;
				reload(node); // reloads any filtered display
				// if node is selected, must let everybody know it has been changed
				if (selectedNode == node)
					selectionChanged(node); // tells table listeners to reload
			}
		} else if (ACTION.equals("vconsole.filter")) {
			if (selectedNode != null) {
				reload(selectedNode);
				// Set just before selectionChanged so that the header event it sends tells VTable
				// listeners to skip their rebuild. notifyTableListeners then clears the flag.
				suppressTableRebuild = true;
				selectionChanged(selectedNode); // table, menu rebuild
			}
		} else if (ACTION.equals("vconsole.selectall")) {
			try {
				((VDisplayModel) properties.getPropertyObject("vconsole.displaymodel")).selectAll();
			} catch (Throwable x) {}
		} else if (ACTION.equals("vconsole.deselectall")) {
			try {
				((VDisplayModel) properties.getPropertyObject("vconsole.displaymodel")).clearSelection();
			} catch (Throwable x) {}
		} else if (ACTION.equals("vconsole.repaint")) {
			notifyTableListeners(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
		}
	}
	
	/**
	 * VConsoleTableModel is a VConsoleActionListener.  It receives all events from the
	 * VDisplayModel that the VConsoleActionListeners are registered with.
	 * 
	 * @param			VConsoleEvent,			The event to notify the listeners of
	 */
	public void correlateViewAction(VConsoleEvent e) {
		if (e == null) return;

		String ID = e.getID();
		if (ID == null) return;

		// these events are received from the viewing window (table)
		if (ID.equals("vconsole.scopechildopened")) 
			// a child item opened from the selected node is treated
			// the same as a selection of that item
			{
			Object payload = e.getPayload();

			if (payload == null) return;

			if (!(payload instanceof VScopeNode)) return;

			VScopeNode parent = (VScopeNode)(payload);
			// Only an opened child of the selected node is turned into a selection. Any other
			// opened item is passed on with its ID unchanged.
			if (parent.getParent() == selectedNode) {
				// if the parent of the open item is the selected node, do the following
				e.setID("vconsole.scopeselected");
			}
		}

		notifyListeners(e);

		// ID was read before the event could be relabelled above, so this test uses the event's
		// original ID.
		if (ID.equals("vconsole.scopechildselected")) {
			// these events must be passed on to the property sheet help display
			e.setID("vconsole.sechelpselection");
			// The same object is sent again with a new ID. Listeners that kept a reference to it
			// from the first send will now see the changed ID.
			notifyListeners(e);
		}
	}
	
	/**
	 * getColumnClass overrides the method found in AbstractTableModel.  The class of the
	 * specified column is returned.  This method is used in conjunction with JTable to decide
	 * which the specified column is.  For example, if this method returns the Class Test, then
	 * a renderer and editor (if not spesified) of type Test is created and used to render and edit
	 * the column respectively.
	 *
	 * @param			column			int,			The respective column.
	 */
	public Class getColumnClass(int column) {
		// First, try to get the class from a value in the model.
		if (iconStyle != null) {
			if (iconStyle.equals("details")) {
				// The class is taken from row 0, so a details table with no rows reports null for
				// every column.
				Object value = getValueAt(0, column);
				if (value == null) return null;
				else return value.getClass();
			} else {
				// return the class of a table item
				if (selectedNode != null) 
					return selectedNode.getClass();
			}
		}
		return null;
	}

	/**
	 * Returns the number of columns bases on the number of columns
	 * the viewing area can display
	 */
	public int getColumnCount() {
		int numCols = 0;
		if (iconStyle != null) {
			if (iconStyle.equals("details")) 
				numCols = visibleCols.length;
			else {
				/**
				 * If view type is list, then the number of columns is
				 * 1, otherwise determine by dividing the width of the
				 * viewing area with the width of columns.
				 */
				if (iconStyle.equals("list")) 
					numCols = 1;
				else {
					int w = 400;
					if (resultDisplay != null)
						numCols = (resultDisplay.getSize()).width/defaultColWidth;
					if (numCols == 0)
						numCols = 1;
				}
			}
		}
		return numCols;
	}

	/**
	 * Returns the name of the specified column.
	 *
	 * @param			column			int,			The index of the column
	 */
	public String getColumnName(int column) {
		if (iconStyle == null) return "Error";

		String name = "";

		if (detailsMode) {
			try {
				// visibleCols maps a view column to its index in colHeaders and colWidths. A bad
				// index prints the stack trace and falls through to an empty name.
				int newIndex = visibleCols[column];
				return colHeaders[newIndex];
			} catch (Exception x) {
				x.printStackTrace();
			}
		}
		
		return name;
	}

	/**
	 * getColumnWidth returns the width of the specified column.
	 */
	public int getColumnWidth(int column) {
		if (iconStyle == null) return -1;

		int w = defaultColWidth;

		if (!detailsMode) return w;

		try {
			int newIndex = visibleCols[column];
			return colWidths[newIndex];
		} catch (Exception e) {
			return defaultColWidth;
		}
	}
	
	/**
	 * Returns the number of rows based on the number of messages and number of columns.
	 *
	 * @return			int,			The number of rows
	 */
	public int getRowCount() {
		if (iconStyle == null) return 0;

		if (listMode || detailsMode) 
			return getTrueRowCount();
		
		int trueCount = getTrueRowCount();
		int columns = getColumnCount();

		if (columns == 0) return 0;

		// This is a ceiling division. For example, 7 items in 3 columns need 3 rows.
		if ((trueCount % columns) > 0) return (trueCount/columns)+1;
		else return trueCount/columns;
	}

	public VScopeNode getSelectedNavigationNode() {
		return selectedNode;
	}
	
	protected int getTrueRowCount() {
		if (selectedNode == null) return 0;
		return super.getTrueChildCount(selectedNode);
	}

	/**
	 * Returns the value at the specified position
	 *
	 * @param			row			int,			The row in the table representing the value
	 * @param			column		int,			The column in the table representing the value
	 */
	public Object getValueAt(int row, int column) {
		if (iconStyle == null || selectedNode == null) return null;

		try {
			if (detailsMode || listMode) {
				VScopeNode temp = (VScopeNode)super.getTrueChild(selectedNode, row);
				// Column 0 returns the node itself, and the renderer shows its name from that.
				if ((column == 0) || (temp == null)) 
					return temp;
				
				int newIndex = visibleCols[column];
				String colHeaderString = colHeaders[newIndex];
				
				// the default description column is taken from the node itself
				if ((newIndex == 1) && colHeaderString.equals(defaultHeaders[1]))
					return temp.getDescription();

				return temp.getColumnValues().get(colHeaderString);
			} else {
				// In icon mode cells are filled row by row. With 4 columns, row 2 column 1 is
				// child 9. A cell past the last child gives null.
				int index = row*getColumnCount() + column;
				VScopeNode temp = (VScopeNode)super.getTrueChild(selectedNode, index);
				return temp;
			}
		} catch (Throwable e) {
			return null;
		}
	}
	
	public boolean isCellEditable(int row, int column) {
    	return false;
    }
	
	
	/**
	 * This method is used to notify all the VConsoleActionListeners that this model is registered
	 * with of an event.  In the VConsoleActionListener interface there is a method
	 * consoleAction(VConsoleEvent e).  This method must be overriden in a base class and
	 * do something with the event.
	 * 
	 * @param				VConsoleEvent		consoleAction has to access the ID and potentially payload
	 */
	protected void notifyListeners(VConsoleEvent e) {
		if (consoleListeners == null) return;
		// The loop reads size() again on each pass, so the listener list is walked in the order
		// listeners were registered.
		for (int ctr = 0; ctr < consoleListeners.size(); ++ctr) {
			VConsoleActionListener listener = consoleListeners.elementAt(ctr);
			listener.consoleAction(e);
		}
	}

	/**
	 * notifys the registered TableModelListeners of an event
	 *
	 * @param			e		TableModelEvent,	The event that specifies the change
	 */
	protected void notifyTableListeners(TableModelEvent e) {
		if (tableListeners == null) return;
		for (int ctr = 0; ctr < tableListeners.size(); ++ctr) {
			Object o = tableListeners.elementAt(ctr);
			TableModelListener l = (TableModelListener) o;
			// A VTable is told to skip its rebuild before it handles the event. The suppression is
			// used up by this one notification.
			if (suppressTableRebuild && (o instanceof VTable))
				((VTable)o).suppressRebuild();
			l.tableChanged(e);
		}
		// Cleared only after every listener has been notified. The early return above skips this
		// line, so the flag stays set when no table listeners exist.
		suppressTableRebuild = false;
	}
	
	/**
	 * notifys the registered TreeSelectionListeners of an event.
	 *
	 * @param			e		TreeSelectionEvent,	The event that specifies the change
	 */
	protected void notifyTreeListeners(TreeSelectionEvent e) {
		if (treeListeners == null) return;
		for (int ctr = 0; ctr < treeListeners.size(); ++ctr) {
			TreeSelectionListener l = treeListeners.elementAt(ctr);
			l.valueChanged(e);
		}		
	}

	/**
	 * Responds to changes of the following properties:
	 *	vconsole.iconstyle, vconsole.defaultcolumnheader, vconsole.defaultcolumnwidth
	 *
	 * @param		PropertyChangeEvent		The event object describing the property change.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		if (e == null) return;

		try {

			String propName = e.getPropertyName();

			// A null property name, a null icon style or a value of the wrong type throws here.
			// The catch below swallows it, and the property change is ignored.
			if (propName.equals("vconsole.iconstyle")) {
				iconStyle = (String) e.getNewValue();
				detailsMode = iconStyle.equals("details");
				listMode = iconStyle.equals("list");
			} else if (propName.equals("vconsole.defaultcolumnheader")) {
				setDefaultColumnName((String)e.getNewValue());
				if (!notifyTableListeners) return;
				notifyTableListeners(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
			} else if (propName.equals("vconsole.defaultcolumnwidth")) {
				setDefaultColumnWidth(((Integer)e.getNewValue()).intValue());
				if (!notifyTableListeners) return;
				notifyTableListeners(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
			}
			
		} catch (Throwable ex) {
		}

	}
						
	/**
	 * removeTableModelListener removes a TableModelListener from the model.
	 * 
	 * @param			l			TableModelListener,		Object which must be removed from the model listeners
	 */
	public void removeTableModelListener(TableModelListener l) {
		if (tableListeners == null || !tableListeners.contains(l)) return;
		tableListeners.removeElement(l);
	}
	
	/**
	 * removeTreeSelectionListener removes a TreeSelectionListener from the model.
	 * 
	 * @param			l			TreeSelectionListener,		Object which must be removed from the model listeners
	 */
	public void removeTreeSelectionListener(TreeSelectionListener l) {
		if (treeListeners == null || !treeListeners.contains(l)) return;
		treeListeners.removeElement(l);
	}
	
	/**
	 * selectionChanged is called whenever a new item has been selected into
	 * the table model.  This method notifies TreeSelectionListeners of this
	 * event.
	 *
	 * @param			newSelection		VScopeNode,		The newly-selected item
	 */
	protected void selectionChanged(VScopeNode newSelection) {
		selectedNode = newSelection;
		String headers[][] = null;
		internalRoot = null;
		// The selection and internal root are updated even with no properties object, but no menu
		// flags are set and no events are sent.
		if (properties == null) return;
		properties.setProperty("vconsole.upscopeenabled", "false");
		properties.setProperty("vconsole.propertiesenabled", "false");
		if (selectedNode != null) {
			// headers come from the internal root if there is one
			internalRoot = selectedNode.getInternalRoot();
			if (internalRoot != null)
				headers = internalRoot.getColumnHeaders();
			else headers = selectedNode.getColumnHeaders();
			
			// A level above 0 means the node has a parent, so going up a scope level is allowed.
			if (selectedNode.getLevel() > 0)
				properties.setProperty("vconsole.upscopeenabled", "true");
			if (selectedNode.getPropsPane() != null)
				properties.setProperty("vconsole.propertiesenabled", "true");
		}																	 

		// Outside details mode each view column gets a blank header, width 100 and an identity
		// mapping.
		if (!detailsMode) {
			// no column headers available in other modes
			int numCols = getColumnCount();
			colHeaders = new String [numCols];
			colWidths = new int [numCols];
			visibleCols = new int [numCols];
			for (int ctr = 0; ctr < numCols; ++ctr) {
				colHeaders[ctr] = "";
				colWidths[ctr] = 100;
				visibleCols[ctr] = ctr;
			}
		} else if (headers != null) { // only if we are in details mode
			/**
			 * colHeaders and colWidths have an extra column for the name
			 * column.  Columns with a negative width are not visible.
			 */
			colHeaders = new String [headers.length + 1];
			colWidths = new int [headers.length + 1];
			colHeaders[0] = defaultHeaders[0]; // name field is always first
			colWidths[0] = defaultWidths[0]; // always visible
			int visibleCtr = 1;
			for (int ctr = 0; ctr < headers.length; ++ctr) {
				colHeaders[ctr+1] = headers[ctr][0];
				int width = 0;
				try {
					String wStr = headers[ctr][1];
					if (wStr != null) width = Integer.parseInt(wStr);
				} catch (Throwable e) {
					width = -1;
				}
				colWidths[ctr+1] = width;
				if (colWidths[ctr+1] >= 0) ++visibleCtr;
			}
			// visibleCtr started at 1 for the name column, whose width is always non-negative, so
			// this array exactly fits the second pass.
			visibleCols = new int [visibleCtr];
			visibleCtr = 0;
			for (int ctr = 0; ctr < colWidths.length; ++ctr) {
				if (colWidths[ctr] >= 0) visibleCols[visibleCtr++] = ctr;
			}
		} else {
			// no headers received from node, use default values
			colHeaders = defaultHeaders;
			colWidths = defaultWidths;
			visibleCols = defVisibleCols;
		}
			
		// The header event goes out before the tree event, so table listeners see the new columns
		// before selection listeners react.
		notifyTableListeners(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
		
		notifyTreeListeners(new TreeSelectionEvent((new VConsoleEvent(this, "vconsole.scopeselected", selectedNode)), null, null, null, null));
	}
	
	/**
	 * If a default details column needs to be shown, this method is used.
	 *
	 * @param		name		String,		The name to set
	 */
	protected void setDefaultColumnName(String name) {
		if (name == null) return;

		// defaultHeaders is updated as well, so later selections without node headers, and column
		// 0 of details mode, keep the new name.
		defaultHeaders[0] = name;
		colHeaders[0] = name;
	}

	/**
	 * setDefaultColumnWidth is used to set the default width of the first column in details view.
	 */
	protected void setDefaultColumnWidth(int w) {
		// Widths of zero or less are ignored. This also keeps the icon-mode column division above
		// well defined.
		if (w <= 0) return;

		// defaultColWidth also drives the icon-mode column count, not just the width of column 0.
		defaultColWidth = w;
		if (colWidths[0] != w) colWidths[0] = w;
	}
	
	/**
	 * Sets the properties object to reflect the state of the viewing window.
	 *
	 * @param			v			VConsoleProperties,			Console properties representing table state
	 */
	public void setProperties(VConsoleProperties v) {
		properties = v;
		if (v != null) {
			// The icon style is read once here. After that the model learns of changes through
			// propertyChange, which it is registered for on the next line.
			iconStyle = properties.getProperty("vconsole.iconstyle");
			detailsMode = iconStyle.equals("details");
			listMode = iconStyle.equals("list");
			v.addPropertyChangeListener(this);
		}
	}

	/**
	 * Sets the JComponent representing the console window.
	 *
	 * @param			display			JComponent,			The component representing the console
	 */
	public void setResultDisplay(JComponent display) {
		resultDisplay = display;
	}
	
	/**
	 * setValueAt is part of the TableModel interface.  It is not implemented because the
	 * table is not editable.
	 *
	 * @param			aValue			Object,			The object to be inserted in the item (unused)
	 * @param			rowIndex		int,			The row index associated with the change (unused)
	 * @param			columnIndex		int,			The column index associated with the change (unused)
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) { }

	public void tableWasResized() {
		// Re-running the selection for the same node recomputes the column layout for the new
		// width and sends the header and tree events.
		selectionChanged(selectedNode);
	}
}
