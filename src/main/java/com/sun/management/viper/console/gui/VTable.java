package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.deck.VBaseDeck;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.TableUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A JTable that shows the children of the current navigation node as an icon grid, or one per row
 * in details and list mode. It keeps its own vector of selected nodes instead of relying on the
 * Swing selection model, and follows console property changes.
 */
public class VTable extends JTable
  implements PropertyChangeListener, VDisplayModel, VConsoleActionListener
{
  // the model for the data which drives this table
  protected VConsoleModel dataModel = null;

  // the gui properties used for console style and interaction
  protected VConsoleProperties properties = null;

  // a control which knows how to render text
  protected VStyledTableCellRenderer cellRenderer = null;

  // a control which knows how to render table headers
  protected VStyledTableHeaderRenderer headerRenderer = null;

  // the ui delegate for drawing the table
  protected VTableUI tableUI = null;

  // the identifier for the set of selections managed by this object
  protected String tableID = null;

  // the default distance between rows in the table (+ twice the font size to determine rowHeight)
  protected int largeRowHeight = 50;

  // the current state of the table
  protected String tableState = "large";

  // the set of shared selected objects
  protected Vector selectionSet = null;

  // details about the current state of the table
  protected int recentRowCnt = -1;
  /**
   * Row and column counts are refreshed from the model in setModel and tableChanged. recentRow and
   * recentCol hold the anchor cell used for extended selection and focus.
   */
  protected int recentColCnt = -1;
  protected int recentRow = -1;
  protected int recentCol = -1;
  protected boolean detailsMode = false;
  protected boolean listMode = false;
  protected boolean maintainSelections = false;
  protected boolean noRebuild = false;

  // the state of selections on this table.  A value of 2 (multiple) allows any
  // number of selections to be made while a value of 0 (single) limits selections
  // to a single item.
  protected int selectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;

  // who is the current holder of the selectionset
  protected String currentSel = null;

  /**
   * Create a table with an empty table model.
   */
  public VTable() {
    this(null);
  }

  /**
   * Create a table using the object data model passed in.
   * @param dm the TableModel
   */
  public VTable(VConsoleModel dm) {
    // properties is still null here, so the UI and renderer get null properties until
    // setProperties is called.
    setModel(dm);
  }

  /**
   * Add specified column at end of existing columns.
   * @param newColumn the column to be added
   */
  public void addColumn(TableColumn newColumn) {
    if (newColumn == null) return;
    try {
      // Establish the characteristics of the column.
      int viewIx = newColumn.getModelIndex();
      String columnName = dataModel.getColumnName(viewIx);

      // Specify the name used as the column header.
      if (newColumn.getHeaderValue() == null) {
	newColumn.setHeaderValue(columnName);
      }

      // Specify the renderer.
      newColumn.setCellRenderer(cellRenderer);

      // Make sure the width of the column is within the
      // (model) specified width.  Values above 10000 and 20000
      // carry an offset which is removed here.
      int colWidth = dataModel.getColumnWidth(viewIx);
      if (colWidth != -1) {
	// A width above 20000 or above 10000 has that offset removed before use. 20150 becomes 150,
	// 10080 becomes 80 and 300 stays 300. A width of -1 leaves the column's default width in
	// place.
	if (colWidth > 20000) {
	  newColumn.setPreferredWidth(colWidth - 20000);
	} else if (colWidth > 10000) {
	  newColumn.setPreferredWidth(colWidth - 10000);
	} else {
	  newColumn.setPreferredWidth(colWidth);
	}
      }

      // Specify the header renderer.
      newColumn.setHeaderRenderer(headerRenderer);

      // Add the column to the column model.
      getColumnModel().addColumn(newColumn);

    } catch (Throwable exc) { }
  }

  /**
   * Add a node to the set of selected elements.  This is done preemptively
   * to signal the selection of an object by the controlling model.
   * @param obj VScopeNode which should be selected
   */
  public void addSelectedNode(VScopeNode obj) {
    try {
      if (obj == null) return;

      // we may need to initialize the selectionSet
      if (selectionMode == ListSelectionModel.SINGLE_SELECTION) initSelectionModel();

      // This returns -1 if the node does not exist in the model.
      int row = getIndexForValue(obj);
      // A node not shown in this table is ignored and no notification is sent.
      if (row == -1) return;

      // Add this node to the list.
      selectionSet.addElement(obj);

      // Make sure that everyone gets notified.
      notifyOfSelection();

    } catch (Exception e) { }
  }

  /**
   * Adds the rows from the top index through the bottom index
   * (inclusive) to the current selection.
   *
   * @param index0 one end of the interval
   * @param index1 the other end of the interval
   * @see #setSelectionInterval
   * @see #removeSelectionInterval
   */
  public void addSelectionInterval(int index0, int index1) {
    try {
      int row0 = index0;
      int row1 = index1;
      // The ends may come in either order. Single mode keeps only the lower end, so (5,2) selects
      // index 2 alone.
      if (row1 < row0) {
	int swap = row0; row0 = row1; row1 = swap;
      }
      if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
	initSelectionModel();
	row1 = row0;
      }
      for (int i = row0; i <= row1; i++) {
	Point pt = getPointForIndex(i);
	if (pt == null) continue;
	Object obj = getValueAt(pt.x, pt.y);
	if (obj == null) continue;
	selectionSet.addElement(obj);
      }

      // Send out the notification.
      notifyOfSelection();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Checks to see if a properties window needs displayed.
   */
  protected void checkForPropertiesDisplay() {

    // make sure that this selection was intended for us
    if (!tableID.equals(currentSel)) return;

    // make sure that there is a selection
    if (selectionSet.size() != 1) return;

    // get the node in question
    VScopeNode selectedNode = (VScopeNode) selectionSet.elementAt(0);

    // check for a properties pane
    Component pane = selectedNode.getPropsPane();
    if (pane == null) return;

    // if this is already a window, display it
    if (pane instanceof Window) {
      ((Window) pane).setVisible(true);
      return;
    }

    // create a frame for this property editor
    VFrame frame = new VFrame("");
    if (pane instanceof VOptionPane) {
      ((VOptionPane) pane).setContainer(frame);
      if (pane instanceof VBaseDeck) ((VBaseDeck) pane).init();
      frame.showCenter((JFrame)
		       properties.getPropertyObject("vconsole.frame"));
      if (pane instanceof VBaseDeck) ((VBaseDeck) pane).start();
    } else {
      frame.getContentPane().setLayout(new BorderLayout());
      frame.getContentPane().add(pane, BorderLayout.CENTER);
      Dimension d = pane.getPreferredSize();
      // The frame is padded around the pane's preferred size, so a 300x200 pane gets a 310x250
      // frame.
      frame.setSize(new Dimension(d.width + 10, d.height + 50));
      frame.showCenter((JFrame)
		       properties.getPropertyObject("vconsole.frame"));
    }
  }

  /**
   * Checks to see if we need the header displayed.
   */
  public void checkHeaderState() {
    try {
      // show the header based on state
      if (detailsMode) {
	// The table is expected inside a viewport inside a JScrollPane. Any other parent is swallowed
	// and leaves the header as it was.
	JScrollPane scroll = (JScrollPane) getParent().getParent();

	// Create the columns using the specified column names.
	createDefaultColumnsFromModel();
	scroll.setColumnHeaderView(tableHeader);

      } else {

	// set viewport header to null
	JScrollPane scroll = (JScrollPane) getParent().getParent();
	scroll.setColumnHeaderView(null);
      }
    } catch (Exception e) {
    }
  }

  /**
   * Checks to see if properties are available and in turn
   * sets up the most appropriate menu item state.
   */
  protected void checkPropertiesSetting() {
    try {
      // make sure that this selection was intended for us
      if (!tableID.equals(currentSel)) return;

      // default value for properties
      properties.setProperty("vconsole.propertiesenabled", "false");

      // make sure that this is a single selection
      if (selectionSet.size() != 1) return;

      // get the node in question
      VScopeNode node = (VScopeNode) selectionSet.elementAt(0);

      // check for a properties pane
      Component pane = node.getPropsPane();
      if (pane != null) {
	// properties are available for this node
	properties.setProperty("vconsole.propertiesenabled", "true");
      }
    } catch (Throwable t) { }
  }

  /**
   * The controlling model has indicated that the object passed in has
   * been opened.  The row and the column are passed in as reference
   * to tell exactly which object was actually opened.
   * @param row the row position of the opened object
   * @param col the column position of the opened object
   */
  public void childOpened(int row, int col) {

    // What is the object which is being opened.
    Object obj = getValueAt(row, col);

    try {

      // Determine if the object is something we know about.
      if (obj instanceof VScopeNode) {

	// Cast the object to a VScopeNode
	VScopeNode node = (VScopeNode) obj;

	// If the node is a child of the current scope, select it.
	VScopeNode curScope = getSelectedNavigationNode();
	// The first match wins. A child of the current scope selects it; otherwise a result pane, then
	// a properties pane, then an internal root as a new console; failing all of these, the child
	// is reported as opened.
	if (node.getParent() == curScope) {
	  VConsoleEvent vce = new VConsoleEvent(this,
						"vconsole.scopeselected",
						obj);
	  dataModel.correlateViewAction(vce);
	  return;
	}

	// Check to see if there is a custom result pane.
	if (node.getResultPane() != null) {
	  VFrame frame = new VFrame();
	  frame.setComponent(node.getResultPane());
	  frame.showCenter(null);
	  return;
	}

	// Check to see if there is a properties pane.
	if (node.getPropsPane() != null) {
	  VFrame frame = new VFrame();
	  frame.setComponent(node.getPropsPane());
	  frame.showCenter(null);
	  return;
	}

	// Check for an internal root structure.
	if (node.getInternalRoot() != null) {
	  VConsoleEvent vce = new VConsoleEvent(this,
						"vconsole.newconsole",
						node.getInternalRoot());
	  dataModel.correlateViewAction(vce);
	  return;
	}

	// Other wise default to a child opened event.
	VConsoleEvent vce = new VConsoleEvent(this,
					      "vconsole.scopechildopened",
					      obj);
	dataModel.correlateViewAction(vce);

      } else {
	// nothing to do here!
	return;
      }

    } catch (Exception exc) { }
  }

  /**
   * Clear out the set of selected nodes.
   */
  public void clearSelection() {
    initSelectionModel();
    notifyOfSelection();
  }

  /**
   * The selected columns have changed and this information needs
   * to be reflected by the table UI.
   * @param event specifies details about the change
   */
  public void columnSelectionChanged(ListSelectionEvent event) {

    // Make sure that we can improve repaint.
    try {

      // Determine the rectangle which needs to be repainted.
      int firstIndex = event.getFirstIndex();
      int lastIndex = event.getLastIndex();

      // Both indexes -1 means everything needs repainting.
      if (firstIndex == -1 && lastIndex == -1) {
	repaint();
      }

      // Get the size of the repaint rectangle.
      Rectangle first = getCellRect(0, firstIndex, false);
      // The dirty area spans from the top row down to the cached row count, between the two column
      // indexes.
      Rectangle last = getCellRect(recentRowCnt, lastIndex, false);
      Rectangle repaintRect = first.union(last);

      // Use return value to perform repaint.
      repaint(repaintRect.x, repaintRect.y, repaintRect.width,repaintRect.height);

    } catch (Throwable t) {
    }
  }

  /**
   * This method handles the requests from the description view.  This
   * way the table controls what is done with the console event, keeping
   * the controlling model from passing the selection changed into to the
   * menu actions and button actions.
   */
  public void consoleAction(VConsoleEvent vce) {
    if (vce == null) return;
    // Other console events are ignored.
    if (vce.getID().equals("vconsole.displayproperties")) {
      checkForPropertiesDisplay();
    }
  }

  /**
   * Establish the standard header (one scroll bar offset) for this table.
   */
  protected void establishHeader() {

    // Nudge the size of the scroll pane so that it lays out the header again.
    try {
      // get the container size
      JScrollPane pane = (JScrollPane) getParent().getParent();
      Dimension d = pane.getSize();
      // Growing the scroll pane by one pixel, validating and restoring the size forces the header
      // to be laid out again. For example, 400x300 goes to 401x300 and back.
      pane.setSize(new Dimension(d.width + 1, d.height));
      pane.validate(); pane.setSize(d);
      pane.repaint();
    } catch (Exception e) {
    }
  }

  /**
   * Changes the size of the table display rows according to the
   * current viewing state.
   */
  protected void establishRowHeight() {
    if (tableState == null) return;
    Font font = ResourceManager.bodyFont;
    if (font == null) return;
    // With a 12-point body font, fontValue is 24. The large state gives rows of 74 and other
    // states give rows of 24. Without a body font the height is left unchanged.
    int fontValue = (2 * font.getSize());
    if (tableState.equals("large")) {
      setRowHeight(largeRowHeight + fontValue);
    } else {
      setRowHeight(fontValue);
    }
  }

  /**
   * Return a reference to the controlling model class.  Mainly used
   * by the table to specify the selected object.  This could be avoided
   * if the view were hierarchically able to locate a property in the
   * gui.
   * @return the controlling model class (VConsoleModel)
   */
  public VConsoleModel getConsoleModel() {
    return dataModel;
  }

  /**
   * Based on a particular set of coordinates, calculate the index
   * of the relevant object.  This is done based on standard gui
   * class properties (i.e. column, row).
   * @param rowPos the row position of the object
   * @param colPos the column position of the object
   * @return the associated index (-1 on failure)
   */
  protected int getIndexForPoint(int rowPos, int colPos) {
    try {
      // Row-major: row 2, column 3 with 4 columns gives 11.
      return (rowPos * recentColCnt) + colPos;
    } catch (Throwable t) {
      return -1;
    }
  }

  /**
   * Based on a particular value, get the index for that value.  This
   * is done not based on table class attributes (i.e. row, column) but
   * based on table model attributes (childPos).
   * @param obj the object in question
   * @return the associated index (-1 on failure)
   */
  protected int getIndexForValue(VScopeNode obj) {
    if (obj == null) return -1;
    try {
      int numColumns = recentColCnt;
      if (detailsMode || listMode) numColumns = 1;
      // A node without a parent fails here and gives -1.
      VScopeNode parent = (VScopeNode) obj.getParent();
      int index = parent.getIndex(obj);
      VScopeNode currentNode = getSelectedNavigationNode();
      // Children of the current node's internal root are numbered after the current node's own
      // children. With 5 children, the node at internal-root index 2 gets index 7.
      if (currentNode != null && parent == currentNode.getInternalRoot()) {
	index += currentNode.getChildCount();
      }
      return index;
    } catch (Throwable t) {
      return -1;
    }
  }

  /**
   * Get the table index for a given view node.
   * @param node the node which needs an index related to the view
   * @return the view specific index for the given node
   */
  public int getIndexForViewNode(VScopeNode node) {
    try {
      VScopeNode selectedNode = getSelectedNavigationNode();
      // The model's true child index is mapped to its position in the sorted view.
      int index = dataModel.getTrueIndexOfChild(selectedNode, node);
      return dataModel.getSortedIndexForIndex(index);
    } catch (Throwable t) {
      Debug.trace("VTable", Debug.WARNING,
		  "Problem in getIndexForViewNode", t);
      return -1;
    }
  }

  /**
   * Get the next viewnode which logically follows the node provided as
   * parameter.  The actual ordering is derived by that which is shown on the
   * view.
   * @param startNode the base node for determing the next node
   * @return the next node in the ordering
   */
  public VScopeNode getNextViewNode(VScopeNode startNode) {
    try {
      int index = getIndexForViewNode(startNode);
      // Moves one position on in view order. Any failure, such as a missing model, gives null.
      index = dataModel.getIndexForSortedIndex(++index);
      return getViewNodeAtIndex(dataModel.getSortedIndexForIndex(index));
    } catch (Throwable t) {
      Debug.trace("VTable", Debug.WARNING,
		  "Problem in getViewNodeAtIndex", t);
      return null;
    }
  }

  /**
   * Count the children of the current navigation node, including those
   * of its internal root.
   * @return the number of nodes shown in the view
   */
  public int getNodeCount() {
    VScopeNode currentNode = getSelectedNavigationNode();
    if (currentNode == null) return 0;
    // This total is compared with the selection size to decide whether select-all stays enabled.
    int rowCount = currentNode.getChildCount();
    DefaultMutableTreeNode root = currentNode.getInternalRoot();
    if (root != null) {
      rowCount += root.getChildCount();
    }
    return rowCount;
  }

  /**
   * Retrieve the point for a given index.  This is based soley and strictly
   * on gui class specific attributes such as row, column
   * @param index the index which needs translated
   * @return the point in row & col, null if index is invalid
   */
  protected Point getPointForIndex(int index) {
    try {
      int numColumns = recentColCnt;
      if (detailsMode || listMode) numColumns = 1;
      // Indexes run row-major, and Point.x holds the row and Point.y the column. With 4 grid
      // columns, index 9 gives row 2, column 1. In details or list mode there is one column, so
      // index 9 gives row 9, column 0. A column count of 0 makes the division throw, which yields
      // null.
      int row = index / numColumns;
      int col = index % numColumns;
      return new Point(row, col);
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Get the row & column of a value based on traversal of the table.
   * @param obj the object which needs the column/row determined
   * @return the column & row
   */
  protected Point getPointForValue(VScopeNode obj) {
    if (obj == null) return null;
    try {
      int index = getIndexForValue(obj);
      return getPointForIndex(index);
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Get the previous viewnode which preceeds thanode provided as
   * parameter.  The actual ordering is derived by that which is shown on the
   * view.
   * @param startNode the base node for determing the previous node
   * @return the previous node in the ordering
   */
  public VScopeNode getPreviousViewNode(VScopeNode startNode) {
    try {
      int index = getIndexForViewNode(startNode);
      index = dataModel.getIndexForSortedIndex(--index);
      return getViewNodeAtIndex(dataModel.getSortedIndexForIndex(index));
    } catch (Throwable t) {
      Debug.trace("VTable", Debug.WARNING,
		  "Problem in getViewNodeAtIndex", t);
      return null;
    }
  }

  /**
   * Get the indices of the selected nodes.
   * @return an array of ints
   */
  public int[] getSelectedIndexes() {
    try {
      if (selectionSet == null) return new int[0];
      int numColumns = recentColCnt;
      if (detailsMode || listMode) numColumns = 1;
      int[] indices = new int[selectionSet.size()];
      for (int i = 0; i < selectionSet.size(); i++) {
	VScopeNode obj = (VScopeNode) selectionSet.elementAt(i);
	indices[i] = getIndexForValue(obj);
      }
      return indices;
    } catch (Throwable t) {
      return new int[0];
    }
  }

  /**
   * Get the current root of the navigation view.
   * @return the current root object
   */
  public VScopeNode getSelectedNavigationNode() {
    if (dataModel != null) {
      return dataModel.getSelectedNavigationNode();
    } else {
      return null;
    }
  }

  /**
   * This should return the very same set of objects inserted into the model.
   * @return vector containing selected VScopeNodes
   */
  public Vector getSelectedNodes() {
    if (selectionSet == null) return null;
    try {
      // The caller gets a copy, so changing it does not change the selection.
      return (Vector) selectionSet.clone();
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Returns the current selection mode.  The possible
   * values are 0 (single) and 2 (multiple).
   * @return the selection mode
   */
  public int getSelectionMode() {
    return selectionMode;
  }

  /**
   * Derive the value for a given index.
   */
  protected VScopeNode getValueForIndex(int index) {
    Point pt = getPointForIndex(index);
    if (pt == null) return null;
    return (VScopeNode) getValueAt(pt.x, pt.y);
  }

  /**
   * Derive the value for a given row/column position.
   */
  protected VScopeNode getValueForPoint(int row, int col) {
    try {
      int index = col;
      // In details and list mode nodes live only in column 0, whatever column was clicked.
      if (detailsMode || listMode) index = 0;
      return (VScopeNode) getValueAt(row, index);

    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Get the viewnode at a specific index.  The actual ordering is derived
   * by that which is shown on the view.
   * @param index the index which specifies the position of the desired node
   * @return the node at the given index
   */
  public VScopeNode getViewNodeAtIndex(int index) {
    try {
      int colIndex = index;
      int rowIndex = 0;
      if (!detailsMode && !listMode) {
	int nbrCol = dataModel.getColumnCount();
	// Row-major split by the model's column count: with 3 columns, index 7 reads the model at row
	// 2, column 1. In details or list mode the index is used as the row and column 0 is read.
	rowIndex = index % nbrCol;
	colIndex = index / nbrCol;
      }
      VScopeNode node = 
	(VScopeNode) dataModel.getValueAt(colIndex, rowIndex);
      return node;
    } catch (Throwable t) {
      Debug.trace("VTable", Debug.WARNING,
		  "Problem in getViewNodeAtIndex", t);
      return null;
    }
  }

  /**
   * Initializes the header and its related settings.  The main concern
   * here is that the table was in detailsMode and the associated column
   * header is set and the icon mode has changed.
   */
  public void initHeader() {
    if (tableState != null) {
      // Any state but details takes the header off the scroll pane.
      if (!tableState.equals("details")) {
	try {
	  ((JScrollPane) getParent().getParent()).setColumnHeaderView(null);
	} catch (Exception exc) { }
      }
    }
  }

  /**
   * Initialize the set of mechanisms used to handle selection.
   */
  protected void initSelectionModel() {
    if (selectionSet == null) {
      selectionSet = new Vector();
    } else {
      // The selection survives only while maintainSelections is set, which happens only inside
      // sizeWasChanged. Every other call empties it.
      if (!maintainSelections) selectionSet.removeAllElements();
    }
  }

  /**
   * Perform intialization that is common to all constructors.
   */
  protected void initTable() {

    // Establish the default table id.
    tableID = "vconsole.resultpane";

    // Establish handling of the view state.
    tableUI = new VTableUI();
    // The table ID is set before the UI and renderer are created, so both receive it.
    tableUI.setSelectedFlag(tableID);
    tableUI.setProperties(properties);
    // setUI accepts only a VTableUI, so this installs the custom delegate.
    setUI(tableUI);

    // Use the ViewportUI colors instead of grid or background colors.
    setOpaque(false);

    // Set selection characteristics.
    setCellSelectionEnabled(true);

    // Set grid and border characteristics.
    setShowGrid(false);
    setBorder(new EmptyBorder(0, 0, 0, 0));

    // Tables should not be allowed to reorder their columns.
    getTableHeader().setReorderingAllowed(false);

    // Establish the default row height.
    establishRowHeight();

    // Drawing components for the table cells
    cellRenderer = new VStyledTableCellRenderer();
    cellRenderer.setSelectedFlag(tableID);
    cellRenderer.setProperties(properties);
    cellRenderer.setHorizontalAlignment(SwingConstants.LEFT);

    // Establish the header renderer.
    headerRenderer = new VStyledTableHeaderRenderer();
    headerRenderer.setTableHeader(getTableHeader());

    // Set the table font properties.
    setFont(ResourceManager.bodyFont);
    cellRenderer.setFont(ResourceManager.bodyFont);
    cellRenderer.setForeground(ResourceManager.bodyColor);

    // Set the header font properties.
    headerRenderer.setFont(ResourceManager.labelFont);
    headerRenderer.setForeground(ResourceManager.labelColor);

    // Check the header state.  This call will accomplish setting the
    // standard column header.
    checkHeaderState();

    // Initialize the selection model.
    initSelectionModel();

  }

  /**
   * Determine if a cell is selected
   */
  public boolean isGridCellSelected(int rowPos, int colPos) {

    // We need to make sure we are using cell selection mode.
    if (cellSelectionEnabled) {
      try {

	// attempt to get the selected value
	VScopeNode value = 
	  getValueForPoint(rowPos, colPos);
	if (value == null) return false;

	// determine if this value is selected
	return selectionSet.contains(value);
      } catch (Exception e) {
	return false;
      }
    } else {

      // Use table returns (row or column based).
      return (getRowSelectionAllowed() && isRowSelected(rowPos)) ||
	(getColumnSelectionAllowed() && isColumnSelected(colPos));
    }
  }

  /**
   * Determine if the object corresponding to the index is
   * currently selected
   * @param index the index which needs checking
   */
  public boolean isSelectedIndex(int index) {
    try {
      VScopeNode obj = getValueForIndex(index);
      if (obj == null || selectionSet == null) return false;
      return selectionSet.contains(obj);
    } catch (Throwable t) {
      return false;
    }
  }

  /**
   * Whether or not nothing is selected.
   */
  public boolean isSelectionEmpty() {
    if (selectionSet == null) return true;
    return (selectionSet.size() == 0);
  }

  /**
   * Notify the peer that the selected set has changed
   */
  protected void notifyOfSelection() {
    try {
      Vector selected = selectionSet;

      // Enable/disable the deselect all property.
      if (selected.size() > 0) {
	properties.setProperty("vconsole.deselectallenabled", "true");
	if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
	  properties.setProperty("vconsole.selectallenabled", "false");
	} else {
	  // Select-all stays enabled until every node shown is selected. With 8 nodes and 8 selected
	  // it is turned off, and with 7 selected it stays on.
	  if (selected.size() == getNodeCount()) {
	    properties.setProperty("vconsole.selectallenabled", "false");
	  } else {
	    properties.setProperty("vconsole.selectallenabled", "true");
	  }
	}
      } else {
	properties.setProperty("vconsole.deselectallenabled", "false");
	String logicalState = "true";
	if (selectionMode == ListSelectionModel.SINGLE_SELECTION) logicalState = "false";
	properties.setProperty("vconsole.selectallenabled", logicalState);
      }

      // See if changing the selection had an effect on this property.
      checkPropertiesSetting();

      // Communicate the selection change.
      VConsoleEvent vce = new VConsoleEvent(this, 
					    "vconsole.scopechildselected",
					    selected);
      dataModel.correlateViewAction(vce);
    } catch (Throwable t) {
      Debug.trace("VTable", Debug.WARNING, "Unexpected Exception", t);
    }
  }

  /**
   * Prepare a cell renderer for the specified value.
   */
  public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {

    // Any error during rendering yields no component.
    try {

      // What is the data for the table?
      Object value = getValueAt(row, column);

      // Determine if the cell is selected.
      boolean isSelected = false;
      if (selectionSet != null) {
	isSelected = selectionSet.contains(value);
      }

      // Determine if the row and the column are selected.
      int rowSelect = (getSelectedRow() != row) ? 0 : 1;
      int colSelect = (getSelectedColumn() != column) ? 0 : 1;

      // The most recent cell has the focus while the table has it.
      boolean isFocused = row == recentRow && column == recentCol && hasFocus();

      // Use renderer to determine component used to render this value.
      return cellRenderer.getTableCellRendererComponent(this, value, isSelected, isFocused, row, column);

    } catch (Throwable exc) {
      return null;
    }
  }

  /**
   * This method is called when the property for this class have changed.
   * Thus the current implementation only need worry about updating the table.
   * @param event the event which summarizes the property change
   */
  public void propertyChange(PropertyChangeEvent event) {

    // If there is no event specified - leave.
    if (event == null) return;

    // Get the property name from the event.
    String propertyName = event.getPropertyName();

    // Get the related value to this property
    Object obj = event.getNewValue();

    // Check to see if this is a String value.
    String value = null;
    // A new value that is not a String leaves value null.
    if (obj instanceof String) {
      value = (String) obj;
    }

    // Establish the current selection.  This will be used to determine
    // if this particular table needs to handle the selection change.
    if (propertyName.equals("vconsole.currentselection")) {

      // set the current selection
      currentSel = value;
      validate(); repaint();

      // Determine if the general icon style has changed.
    } else if (propertyName.equals("vconsole.iconstyle")) {

      // Set the current table state.
      tableState = value;
      detailsMode = tableState.equals("details");
      listMode = tableState.equals("list");

      // Make sure that the row height is rebuilt.
      establishRowHeight();

      // Signal a change in the size of this table.
      sizeWasChanged();

      // Determine if the sorted column has changed.
    } else if (propertyName.equals("vconsole.sortedcolumn")) {

      // If no column is sorted notify the renderer in this way.
      if (value.equals("null")) {
	if (headerRenderer != null) headerRenderer.setSorted(-1, true);
      } else {
	boolean ascending = false;
	// The value is "null" for no sort, or a sign followed by a column: "+2" means column 2
	// ascending. Any other leading character is treated as descending.
	if (value.startsWith("+")) ascending = true;
	try {
	  String substring = value.substring(1);
	  Integer column = new Integer(substring);
	  if (headerRenderer != null) {
	    headerRenderer.setSorted(column.intValue(), ascending);
	  }
	} catch (Throwable t) {
	  t.printStackTrace();
	}
      }

    } else if (propertyName.equals("vconsole.bodyfont")) {

      // Establish new fonts for the table and its cell renderer.
      try {
	setFont((Font) obj);
	cellRenderer.setFont((Font) obj);
	validate(); repaint();
      } catch (Throwable t) { }

    } else if (propertyName.equals("vconsole.bodycolor")) {

      // Set the new body color for this table.
      try {
	cellRenderer.setForeground((Color) obj);
	setForeground((Color) obj);
	validate(); repaint();
      } catch (Throwable t) { }

    } else if (propertyName.equals("vconsole.labelfont")) {

      // Establish new fonts for the header and its renderer.
      try {
	headerRenderer.setFont((Font) obj);
	getTableHeader().validate();
	getTableHeader().repaint();
      } catch (Throwable t) { }

    } else if (propertyName.equals("vconsole.labelcolor")) {

      // Set the color for the label.
      try {
	headerRenderer.setForeground((Color) obj);
	validate(); repaint();
      } catch (Throwable t) { }
    }
  }

  /**
   * Remove the node specified from the set of selected nodes.
   * @param obj VScopeNode which should be removed
   */
  public void removeSelectedNode(VScopeNode obj) {
    try {
      if (obj == null) return;

      // Only the first occurrence of the node is removed.
      selectionSet.removeElement(obj);
      notifyOfSelection();

    } catch (Exception e) {
    }
  }

  /**
   * Removes the objects between index0 and index1.
   *
   * @param index0 one end of the interval
   * @param index1 the other end of the interval
   * @see #setSelectionInterval
   * @see #addSelectionInterval
   */
  public void removeSelectionInterval(int index0, int index1) {
    try {
      int row0 = index0;
      int row1 = index1;
      if (row1 < row0) {
	int swap = row0; row0 = row1; row1 = swap;
      }
      for (int i = row0; i <= row1; i++) {
	Point pt = getPointForIndex(i);
	try {
	  Object obj = getValueAt(pt.x, pt.y);
	  selectionSet.removeElement(obj);
	} catch (Throwable t) { }
      }

      // Send out the notification.
      notifyOfSelection();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Overridden to provide a more efficient implementation.
   * @param location the location to be translated
   * @return the row closest to location, or -1 if location
   *         is invalid
   */
  public int rowAtPoint(Point location) {

    // If no point was specified, leave.
    if (location == null) return -1;

    // Determine the row based on simple approximation.
    int row = location.y / (getRowHeight() + getIntercellSpacing().height);

    // Test the bounds and let the onlookers know.
    if (row < 0) {
      return -1;
    } else if (row >= recentRowCnt) {
      return -1;
    } else {
      return row;
    }
  }

  /**
   * Method which allows selection of all objects in the icon view.
   */
  public void selectAll() {

    // The initial row added depends on the selection model.
    if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
      // Single mode selects only index 0.
      addSelectionInterval(0, 0);
    } else {
      selectAllSelectionModel();
    }

    // Let the world know something happened.
    notifyOfSelection();
  }

  /**
   * Select all elements in the current model.
   */
  public void selectAllSelectionModel() {
    try {
      initSelectionModel();

      if (selectionMode != ListSelectionModel.SINGLE_SELECTION) {

	if (detailsMode || listMode) {
	  // only the first column holds nodes
	  for (int i = 0; i < recentRowCnt; i++) {
	    // In details and list mode only column 0 is read. In the grid, empty cells are skipped.
	    selectionSet.addElement(getValueAt(i, 0));
	  }
	} else {
	  for (int i = 0; i < recentRowCnt; i++) {
	    for (int j = 0; j < recentColCnt; j++) {
	      // Skip empty cells.
	      Object value = getValueAt(i, j);
	      if (value != null) {
		selectionSet.addElement(value);
	      }
	    }
	  }
	}
      } else {
	// Arbitrary selection on the Single selection case.
	selectionSet.addElement(getValueAt(0, 0));
      }
    } catch (Throwable t) {
    }
    // The anchor moves to the first cell even when selection fails.
    recentRow = 0;
    recentCol = 0;
  }

  /**
   * Use the coordinates provided to extend selection.
   */
  public void setGridBoxSelected(int rowPos, int colPos,
				 int recentRow, int recentCol,
				 boolean clearSelection) {
    try {

      // clear the current selection
      if (clearSelection) initSelectionModel();

      // determine order of row ranges
      int upx, upy, downx, downy;
      if (rowPos < recentRow) {
	upx = rowPos; downx = recentRow;
      } else {
	upx = recentRow; downx = rowPos;
      }

      // determine order of column ranges
      if (colPos < recentCol) {
	upy = colPos; downy = recentCol;
      } else {
	upy = recentCol; downy = colPos;
      }

      // single selection mode prohibits multi-selections
      if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
	downx = upx; downy = upy;
      }

      // loop over rows
      for (int i = upx; i <= downx; i++) {

	// special case for column select
	if (colPos == recentCol) {
	  Object value = getValueForPoint(i, colPos);
	  if (value != null) {
	    if (!selectionSet.contains(value)) selectionSet.addElement(value);
	  }
	}

	// loop over columns
	for (int j = upy; j <= downy; j++) {

	  // Find out if this cell is part of this row range.
	  Object value = getValueForPoint(i, j);
	  if (value != null) {
	    // set the selection
	    if (!selectionSet.contains(value)) selectionSet.addElement(value);
	  }
	}
      }

      // reset the previous selection
      this.recentRow = recentRow;
      this.recentCol = recentCol;
    } catch (Exception e) {
    }

    // Make sure that all listeners get notified.
    notifyOfSelection();
    validate();
    repaint();
  }

  /**
   * Based on the coordinates, establish set of objects that are selected.
   */
  public void setGridCellSelected(int rowPos, int colPos,
				  boolean toggleSelection,
				  boolean extendSelection) {

    // a plain click clears the current selection
    if (!toggleSelection && !extendSelection) initSelectionModel();

    // Don't allow for details views to have more than one visible column.
    if (detailsMode && colPos != 0) {
      return;
    }

    // fix up select model based on current selection mode
    if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
      // reinitialize and turn off extended selection
      initSelectionModel(); extendSelection = false;
    }
    if (selectionSet == null) initSelectionModel();

    // clear select information when no selections
    if (selectionSet.size() == 0) {
      recentRow = -1; recentCol = -1;
    }

    try {
      // Find out if this cell is part of this row range.
      VScopeNode obj = getValueForPoint(rowPos, colPos);
      if (toggleSelection) {
	// Toggle removes a selected node and adds an unselected one.
	if (selectionSet.contains(obj)) {
	  selectionSet.remove(obj);
	} else {
	  selectionSet.addElement(obj);
	}
      } else {
	// simply add the object if not already present
	if (!selectionSet.contains(obj)) selectionSet.addElement(obj);
      }

      // If extending the range we must be able to establish the
      // previous cell.  In addition, the two cells can't be the same.
      if (extendSelection && (recentRow != rowPos || recentCol != colPos)) {

	// Extension fills cells in reading order, not as a rectangle: the rest of the upper row from
	// upCol, every column of the rows between, then the lower row up to downCol. With 4 columns,
	// anchor (1,2) and click (3,1) select row 1 columns 2-3, all of row 2, and row 3 columns 0-1.
	int upRow, upCol, downRow, downCol;
	if (recentRow < rowPos) {
	  upRow = recentRow; downRow = rowPos;
	  upCol = recentCol; downCol = colPos;
	} else {
	  upRow = rowPos; downRow = recentRow;
	  // When both cells share a row, the columns are ordered by size. When the click is above the
	  // anchor, the click's column starts the range and the anchor's column ends it.
	  if (recentRow == rowPos) {
	    if (recentCol < colPos) {
	      upCol = recentCol; downCol = colPos;
	    } else {
	      upCol = colPos; downCol = recentCol;
	    }
	  } else {
	    upCol = colPos; downCol = recentCol;
	  }
	}

	// Cover special case
	if (upRow != downRow) {

	  // Process the remaining columns of the upper row.
	  for (int i = upCol; i < recentColCnt; i++) {
	    // Find out if this cell is part of this row range.
	    obj = getValueForPoint(upRow, i);
	    if (obj != null) {
	      if (!selectionSet.contains(obj)) selectionSet.addElement(obj);
	    }
	  }

	  // Process records between upper and lower rows.
	  for (int i = upRow + 1; i < downRow; i++) {
	    for (int j = 0; j < recentColCnt; j++) {
	      // Find out if this cell is part of this row range.
	      obj = getValueForPoint(i, j);
	      if (obj != null) {
		if (!selectionSet.contains(obj)) selectionSet.addElement(obj);
	      }
	    }
	  }

	  // Process columns in last row.
	  for (int i = 0; i <= downCol; i++) {
	    // Find out if this cell is part of this row range.
	    obj = getValueForPoint(downRow, i);
	    if (obj != null) {
	      if (!selectionSet.contains(obj)) selectionSet.addElement(obj);
	    }
	  }
	} else {

	  // Everything's on the same row
	  for (int i = upCol; i <= downCol; i++) {
	    // Find out if this cell is part of this row range.
	    obj = getValueForPoint(upRow, i);
	    if (obj != null) {
	      if (!selectionSet.contains(obj)) selectionSet.addElement(obj);
	    }
	  }
	}
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Save off the last specified point.
    recentRow = rowPos;
    recentCol = colPos;

    // Let the world know
    notifyOfSelection();
    validate(); repaint();
  }

  /**
   * Support for displaying a different model.
   * @param dm the object data model (see class description)
   */
  public void setModel(VConsoleModel dm) {

    // Establish the data model.
    dataModel = dm;
    // Make sure that we start out w/ an empty selection set
    selectionSet = new Vector();
    // Counts are read only after the superclass holds the new model. initTable then runs again for
    // every model change. Without a model the superclass keeps its default empty model.
    if (dm != null) super.setModel(dm);

    // Remember the number of rows / columns.
    recentRowCnt = getRowCount();
    recentColCnt = getColumnCount();

    // Establish additional gui representation for this table.
    initTable();
  }

  /**
   * Change the set of properties monitored by the table.
   * @param props the object's properties (see class description)
   */
  public void setProperties(VConsoleProperties props) {

    // Set the properties and make sure that we can take advantage of new
    // changes.
    properties = props;
    if (properties != null) {
      properties.addPropertyChangeListener(this);

      // keep the same property object the UI and Tables are using
      if (tableUI != null) tableUI.setProperties(properties);
      if (cellRenderer != null) cellRenderer.setProperties(properties);

      // this is the desired state
      tableState = properties.getProperty("vconsole.iconstyle");
      detailsMode = tableState.equals("details");
      listMode = tableState.equals("list");

      // Establish the current selection in the console thru the passed in
      // properties object.
      currentSel = properties.getProperty("vconsole.currentselection");

      // Establish the row height.
      establishRowHeight();

      // Save the custom table to the bean.
      properties.setPropertyObject("vconsole.displaymodel", this);
    }
  }

  /**
   * Using the set of objects passed in, set the selected objects
   * @param item a vector of nodes that should be selected
   */
  public void setSelectedNodes(Vector item) {

    // Replace the current selection with the new one.
    try {
      // we may need to initialize the selectionSet
      initSelectionModel();

      // single selection mode keeps only the first node
      if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
	Object firstSelectedIndex = item.elementAt(0);
	item.removeAllElements(); item.addElement(firstSelectedIndex);
      }

      for (int i = 0; i < item.size(); i++) {
	Object obj = item.elementAt(i);
	// Entries that are not VScopeNodes are skipped.
	if (obj instanceof VScopeNode) {

	  if (getIndexForValue((VScopeNode) obj) == -1) continue;

	  // Add this node to the list.
	  selectionSet.addElement(obj);
	}
      }

      // Send out the notification.
      notifyOfSelection();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Replaces the current selection with the interval specified.
   *
   * @param index0 one end of the interval
   * @param index1 the other end of the interval
   * @see #addSelectionInterval
   * @see #removeSelectionInterval
   */
  public void setSelectionInterval(int index0, int index1) {
    // Replaces the selection, except while maintainSelections keeps it.
    initSelectionModel();
    addSelectionInterval(index0, index1);
  }

  /**
   * Sets the state of the selection on this table.  The only valid values
   * are 0 (single) and 2 (multiple).
   * @param value the selection mode
   */
  public void setSelectionMode(int value) {
    // Only 0 and 2 are accepted, and any other value is ignored. Choosing single mode turns off
    // select-all at once, which needs properties to be set.
    if (value == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) {
      selectionMode = value;
    } else if (value == ListSelectionModel.SINGLE_SELECTION) {
      selectionMode = value;
      properties.setProperty("vconsole.selectallenabled", "false");
    }
  }

  /**
   * Override the setting of the tableUI so that only a VTableUI
   * can be installed.
   */
  public void setUI(TableUI tableUI) {
    // Other UI delegates, or the one already installed, are ignored silently.
    if (this.ui != tableUI && tableUI instanceof VTableUI) {
      super.setUI(tableUI);
      repaint();
    }
  }

  /**
   * The size of the table has changed.  Re-calculate!
   */
  public void sizeWasChanged() {

    // Flag the settings while we going thru resetting the console.
    maintainSelections = true;

    // Trigger a reset on the console.
    if (dataModel != null) dataModel.tableWasResized();

    // Turn off the maintainSelections
    maintainSelections = false;
  }

  /**
   * Suppress the rebuild on the next table update of information.
   */
  public void suppressRebuild() {
    noRebuild = true;
  }

  /**
   * The object model provides a suite of messages in order to support
   * extended operations such as insert & delete over a range of items.
   * The dimensions of these changes are provided in the event.
   * @param e the dimensions of the changes completed on the model
   */
  public void tableChanged(TableModelEvent e) {

    // Are we supposed to not rebuild?
    if (noRebuild) {
      invalidate(); validate(); repaint();
      noRebuild = false; return;
    }

    // Whether the event was processed.
    boolean result = false;

    if (e == null || e.getFirstRow() == -1) {

      // If part of a refresh operation check for column creation.
      if (getAutoCreateColumnsFromModel()) {
	createDefaultColumnsFromModel();
      }

      // Regardless of getAutoCreate returns flag as true.
      result = true;

    } else if (e.getType() == TableModelEvent.INSERT) {

      // Process row insert event.
      vtableRowsInserted(e);
      result = true;

    } else if (e.getType() == TableModelEvent.DELETE) {

      // Process row deletion event.
      vtableRowsDeleted(e);
      result = true;
    }

    // Determine how much effort should be applied to the process
    // of repainting this component.
    if (result) {

      // Remember the number of rows / colums
      recentRowCnt = getRowCount();
      recentColCnt = getColumnCount();

      // Check to see if we need the header displayed.
      checkHeaderState();

      // ensure that there is not an upset selection model
      initSelectionModel();

      // If the we are in "details" view, make sure that the scrollpane
      // places a header at the top.
      establishHeader();

      // now the work is done!
      return;
    }

    // Build the repaint rectangle.

    // Get the column position and identify first row.
    int col = e.getColumn();
    int firstRow = e.getFirstRow();

    // Get the changes to be made for the repaint.
    int lastRow = e.getLastRow();

    // Incase all rows need to be updated.
    if (firstRow == -1) {
      firstRow = 0;
      lastRow = Integer.MAX_VALUE;
    }

    // Determine the repaint boundaries.
    // Recall that a value of (lastRow - firstRow + 1) is the number
    // of rows changing to the end of the table.
    int heightInterval = getRowHeight() + rowMargin;
    int repaintColumn = Integer.MAX_VALUE;
    Rectangle dirtyRegion = null;
    if (col == TableModelEvent.ALL_COLUMNS) {
      dirtyRegion = new Rectangle(0, heightInterval * firstRow,
      				getColumnModel().getTotalColumnWidth(),
				0);
    } else {
      repaintColumn = convertColumnIndexToView(col);
      dirtyRegion = getCellRect(firstRow, repaintColumn, false);
    }

    if (lastRow != Integer.MAX_VALUE) {
      // A subset of all rows has been updated.
      dirtyRegion.height = (lastRow - firstRow + 1) * heightInterval;
      repaint(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width, dirtyRegion.height);
    } else {
      // All rows have been updated
      resizeAndRepaint();
    }

    // Check to see if we need the header displayed.
    checkHeaderState();

    // ensure that there is not an upset selection model
    initSelectionModel();

    // If the we are in "details" view, make sure that the scrollpane
    // places a header at the top.
    establishHeader();
  }

  /**
   * Implement the rows deleted event handling to support underlying model
   * changes.
   * @param e the TableModelEvent which specifies which rows were deleted
   */
  protected void vtableRowsDeleted(TableModelEvent e) {
    int firstRow = e.getFirstRow();
    int lastRow = e.getLastRow();
    if (firstRow < 0) {
      firstRow = 0;
    }

    // Get the changes to be made for the repaint.
    int deletedCount = (e.getLastRow() - lastRow) + 1;
    int previousRowCount = recentRowCnt + deletedCount;

    int heightInterval = getRowHeight() + rowMargin;
    Rectangle dirtyRegion = new Rectangle(0, heightInterval * firstRow,
					  getColumnModel().getTotalColumnWidth(),
					  (previousRowCount - firstRow) * heightInterval);

    // Remove the rows from selection
    if (selectionModel != null) {
      if (lastRow < 0) {
	// A negative last row means everything through the last recorded row.
	lastRow = recentRowCnt - 1;
      }
      // This updates the Swing selection model only. The node selection in selectionSet is left to
      // initSelectionModel in tableChanged.
      selectionModel.removeIndexInterval(firstRow, lastRow);
    }

    // Lay out the table again.
    revalidate();
  }

  /**
   * Implement the rows inserted event handling to support underlying model
   * changes.
   * @param e the TableModelEvent which specifies which rows were added
   */
  protected void vtableRowsInserted(TableModelEvent e) {
    int firstRow = e.getFirstRow();
    int lastRow = e.getLastRow();
    if (firstRow < 0) {
      firstRow = 0;
    }

    int heightInterval = getRowHeight() + rowMargin;
    Rectangle dirtyRegion = new Rectangle(0, heightInterval * firstRow,
					  getColumnModel().getTotalColumnWidth(),
					  (recentRowCnt - firstRow) * heightInterval);

    // Add the rows to selection
    if (selectionModel != null) {
      if (lastRow < 0) {
	lastRow = recentRowCnt - 1;
      }
      // Rows 4 to 6 insert 3 indexes before index 4.
      selectionModel.insertIndexInterval(firstRow, lastRow - firstRow + 1, true);
    }

    // Lay out the table again.
    revalidate();
  }
}
