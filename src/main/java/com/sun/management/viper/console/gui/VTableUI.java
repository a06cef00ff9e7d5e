package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

/**
 * This class provides the UI implementation for VTable.
 * @see VStyledTableCellRenderer
 * @see VTable
 */                        
public class VTableUI extends BasicTableUI
        implements PropertyChangeListener {

    /** The VTable that this UI implementation is responsible for.
     */
    protected VTable table = null;

    /** The renderer pane used to render table cells. 
     */
    protected CellRendererPane rendererPane = null;

    /** Indicates whether a mouse drag selection is currently in progress.
     */
    protected boolean isAdjusting = false;

    /** Used to listen for key events on the table. 
     */
    protected KeyListener keyListener = null;

    /** Used to listen for focus events on the table. 
     */
    protected FocusListener focusListener = null;

    /** Used to listen for mouse events on the table. 
    */
    protected MouseInputListener mouseInputListener = null;

    /** The number of icon columns.
     */
    protected int numIconColumns = -1;

    /** The anchor row of the current drag selection.
     */
    protected int anchorRow = -1;

    /** The anchor column of the current drag selection.
     */
    protected int anchorColumn = -1;

    /** The viper-console properties object.
     */
    protected VConsoleProperties properties = null;

    /** The flag string of the current tree to determine when to send
     * selections.
     */
    protected String selectedFlag = null;

    /** The flag for the current tree selection.
     */
    protected String currentSel = null;

    /** The timer object used to determine if the mouse has stayed within a 
     * cell long enough for a 'web' style selection to be made.
     */
    protected Timer enterTimer = null;

    /** The row where the cursor is currently positioned.
     */
    protected int insideRow = -1;
    /** The column where the cursor is currently positioned.
     */
    protected int insideCol = -1;

    /** The modifiers to determine how to modify the current cell selection.
     */
    protected int modifiers = 0;

    /** The flag string for determining the style of clicking used for the
     * icons in this table.
     */
    protected String clickStyle = null;

    /** The flag string for determining the currently active icons style.
     */
    protected String iconStyle = null;

    /** Determines if the current 'clickStyle' is 'web'.
     */
    protected boolean webMode = false;

    /** Renderer for the styled appearance (if available).
     */
    protected VStyledTableCellRenderer renderer = null;

    /**
     * Creates a focus listener for use within the VTableUI.
     *
     * @return the newly-created VTableUI focus listener instance.
     */
    protected FocusListener createFocusListener() {

        return new FocusHandler();
    }

    /**
     * Creates a key listener for the VTableUI.
     *
     * @return the newly-created VTableUI key listener instance.
     */
    protected KeyListener createKeyListener() {

        return new KeyHandler();
    }

    /**
     * Creates a mouse input listener for use within the VTableUI.
     *
     * @return the newly-created VTableUI mouse input listener instance.
     */
    protected MouseInputListener createMouseInputListener() {

        return new MouseInputHandler();
    }

    /**
     * Create the dimensions for the table from the summed column widths
     * and the row count.
     *
     * @param   num   The summed width of all columns.
     * @return        The size of the needed table.
     */
    protected Dimension createTableSize(long num) {

        // Every row is taken to have the same height. For example, 20 rows of height 16 with
        // margin 1 give 20 * 17 = 340.
        int h = table.getRowCount() *
                (table.getRowHeight() + table.getRowMargin());

        int w = table.getColumnModel().getColumnMargin() *
                table.getColumnCount();

        // The width is the summed column widths plus one margin per column, capped at
        // Integer.MAX_VALUE. For example, widths 100 + 200 with margin 1 give 302.
        num = Math.abs(num) + (long)w;

        if (num > Integer.MAX_VALUE) {

            num = Integer.MAX_VALUE;
        }

        return new Dimension((int)num, h);
    }

    /**
     * Create an instances of a VTableUI.
     *
     * @param c       A component used for hints about creation.
     * @return        The instance created.
     */
    public static ComponentUI createUI(JComponent c) {

        return new VTableUI();
    }

    /**
     * The maximum size of the table.
     *
     * @param c       A component used for hints about the size.
     * @return        The overall maximum size the table can be.
     */
    public Dimension getMaximumSize(JComponent c) {

        // The sum is kept in a long because a TableColumn's maximum width defaults to
        // Integer.MAX_VALUE. Two such columns would overflow an int.
        long w = 0;
        Enumeration cm = table.getColumnModel().getColumns();

        while (cm.hasMoreElements()) {

            w += (long)(((TableColumn)cm.nextElement()).getMaxWidth());
        }

        return createTableSize(w);
    }

    /**
     * The minimum size of the table.
     *
     * @param c       A component used for hints about the size.
     * @return        The overall minimum possible size of the table.
     */
    public Dimension getMinimumSize(JComponent c) {

        long w = 0;
        Enumeration cm = table.getColumnModel().getColumns();

        while (cm.hasMoreElements()) {

            w += (long)(((TableColumn)cm.nextElement()).getMinWidth());
        }

        return createTableSize(w);
    }

    /**
     * The preferred size of the table.
     *
     * @param c       A component used for hints about the size.
     * @return        The preferred size of the table.
     */
    public Dimension getPreferredSize(JComponent c) {

        long w = 0;
        Enumeration cm = table.getColumnModel().getColumns();

        while (cm.hasMoreElements()) {

            w += (long)(((TableColumn)cm.nextElement()).getPreferredWidth());
        }

        return createTableSize(w);
    }

    /** 
     * Installs some default values for this  instance of VTableUI.
     */
    protected void installDefaults() {

        // Update the tables starting properties.
        LookAndFeel.installColorsAndFont(
                table, "Table.background",
                "Table.foreground", "Table.font");

        // The look-and-feel font and foreground are overridden by those from ResourceManager.
        table.setFont(ResourceManager.bodyFont);
        table.setForeground(ResourceManager.bodyColor);

        // Install the selection and foreground using default values
        // if necessary.
        Color sbg = table.getSelectionBackground();

        // A colour is replaced only if it is missing or came from the look and feel (UIResource);
        // colours the application set itself are kept.
        if (sbg == null || sbg instanceof UIResource) {

            table.setSelectionBackground(
                    UIManager.getColor("Table.selectionBackground"));
        }

        Color sfg = table.getSelectionForeground();

        if (sfg == null || sfg instanceof UIResource) {

            table.setSelectionForeground(
                    UIManager.getColor("Table.selectionForeground"));
        }

        Color gcf = table.getGridColor();

        if (gcf == null || gcf instanceof UIResource) {

            table.setGridColor(UIManager.getColor("Table.gridColor"));
        }
    }

    /**
     * Left empty, so no inherited table key bindings are installed here; typed keys are handled by
     * KeyHandler.
     */
    protected void installKeyboardActions() {}

    /**
     * Install various types of listeners on the table.
     */
    protected void installListeners() {

        focusListener = createFocusListener();
        keyListener = createKeyListener();
        mouseInputListener = createMouseInputListener();

        table.addFocusListener(focusListener);
        table.addKeyListener(keyListener);
        table.addMouseListener(mouseInputListener);
        table.addMouseMotionListener(mouseInputListener);
    }

    /**
     * Installs the UI for the component.
     *
     * @param c       Component to install UI on.
     * @see           ComponentUI
     */
    public void installUI(JComponent c) {

        // table must be assigned before the install steps, because they all use it.
        table = (VTable)c;
        rendererPane = new CellRendererPane();
        table.add(rendererPane);

        // Wait some time when determing if the mouse has stayed within a cell
        // long enough to determine how to modify a selection.
        enterTimer = new Timer(750, new insideTimerAction());
        // The timer is one-shot; each restart gives one delayed selection.
        enterTimer.setRepeats(false);

        installDefaults();
        installListeners();
        installKeyboardActions();
    }

    /**
     * Determine the last row.
     *
     * @param clipBounds    The specific clip bounds.
     * @return              The last row to draw.
     */    
    protected int lastVisibleRow(Rectangle clipBounds) {

        // The bottom pixel of the clip is y + height - 1. If it lies below the last row,
        // rowAtPoint gives -1, so the last row is used instead. With no rows this stays -1, and
        // the paint loops do not run.
        int row = table.rowAtPoint(
                new Point(0, clipBounds.y + clipBounds.height-1));

        if (row == -1) {

            row = table.getRowCount() - 1;
        }

        return row;
    }

    /**
     * Draw the actual cells of the table.
     *
     * @param g         Graphics object to draw with.
     * @param c         The particular component to be drawn.
     * @see paintRow
     */
    public void paint(Graphics g, JComponent c) {

        Rectangle clipBounds = g.getClipBounds();
        Rectangle r = new Rectangle(clipBounds);
        int tw = table.getColumnModel().getTotalColumnWidth();

        // The clip is capped at the total column width, so the grid and cells are never drawn to
        // the right of the last column.
        r.width = Math.min(r.width, tw);
        g.setClip(r);

        // Paint the grid.
        paintGrid(g);

        // Only paint the visible part of the table.
        int firstRow = table.rowAtPoint(new Point(0, r.y));
        int lastRow = lastVisibleRow(r);
        Rectangle rc = new Rectangle(0, 0, tw,
                table.getRowHeight() + table.getRowMargin());
        // Rows are located by multiplying the index by a uniform row height. For example, row 3
        // with height 16 and margin 1 starts at y 51.
        rc.y = firstRow * rc.height;

        for (int i = firstRow; i <= lastRow; i++) {

            if (rc.intersects(r)) {

                paintRow(g, i);
            }

            rc.y += rc.height;
        }

        // The caller's clip is restored, so painting that follows is not limited to the narrowed
        // area.
        g.setClip(clipBounds);
    }

    /**
     * Draw the actual cell in the table.
     *
     * @param g         Graphics object to draw with.
     * @param cellRect  Rectangle the cell is drawn in.
     * @param row       The row of the particular cell.
     * @param column    The column of the particular cell.
     */
    protected void paintCell(Graphics g, Rectangle cellRect, int row, int column) {

        int spacingHeight = table.getRowMargin();
        int spacingWidth = table.getColumnModel().getColumnMargin();
        // The cell is shrunk by the intercell spacing, half on each side, so grid lines stay
        // visible. With a margin of 1, 1/2 is 0: x stays the same and the width loses 1 pixel.
        cellRect.setBounds(cellRect.x + spacingWidth / 2,
                cellRect.y + spacingHeight / 2,
                cellRect.width - spacingWidth,
                cellRect.height - spacingHeight);
        
        if (table.isEditing() && table.getEditingRow() == row &&
                table.getEditingColumn() == column) {

            // The editor component is painted as a child of the table, so here it only has its
            // bounds set.
            Component component = table.getEditorComponent();
            component.setBounds(cellRect);
            component.validate();
        } else {

            TableCellRenderer renderer = table.getCellRenderer(row, column);
            Component component = table.prepareRenderer(renderer, row, column);

            // A renderer component needs a parent before CellRendererPane can paint it, so it is
            // added only once.
            if (component.getParent() == null) {
                
                rendererPane.add(component);
            }

            // The final true asks the pane to validate the component before painting it.
            rendererPane.paintComponent(g, component, table,
                    cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
        }

        // This undoes the shrink above, because paintRow moves to the next column by adding this
        // same rectangle's width. Without the restore, every later column would shift left by the
        // spacing.
        cellRect.setBounds(cellRect.x - spacingWidth/2,
                cellRect.y - spacingHeight/2,
                cellRect.width + spacingWidth,
                cellRect.height + spacingHeight);
    }

    /**
     * Paint the grid of the overall table.
     *
     * @param g       Graphics object to paint with.
     */
    protected void paintGrid(Graphics g) {

        g.setColor(table.getGridColor());

        if (table.getShowHorizontalLines()) {

            paintHorizontalLines(g);
        }

        if (table.getShowVerticalLines()) {

            paintVerticalLines(g);
        }
    }

    /**
     * Paint only the horizontal lines of the table.
     *
     * @param g       Graphics object to paint with.
     */
    protected void paintHorizontalLines(Graphics g) {

        Rectangle clipBounds = g.getClipBounds();
        Rectangle r = clipBounds;
        int rowHeight = table.getRowHeight() + table.getRowMargin();
        int firstRow = table.rowAtPoint(new Point(0, clipBounds.y));              
        int lastRow = lastVisibleRow(clipBounds);
        // Each horizontal line is drawn on the last pixel of its row. With a row height of 17,
        // lines fall at y 16, 33, 50 and so on.
        int y = rowHeight * firstRow + (rowHeight - 1);

        for (int rowIndex = firstRow; rowIndex <= lastRow; rowIndex++) {

            if (y >= r.y && y <= (r.y + r.height)) {

                g.drawLine(r.x, y, r.x + r.width -1, y);
            }

            y += rowHeight;
        }
    }

    /**
     * Paint the actual row of the table.
     *
     * @param g       Graphics object to paint with.
     * @param row     The particular row to paint.
     */
    protected void paintRow(Graphics g, int row) {

        Rectangle clipBounds = g.getClipBounds();
        int col = 0;
        int numCols = 0;
        int draggedCol = -1;
        Rectangle draggedCellRect = null;
        Dimension im = table.getIntercellSpacing();
        JTableHeader th = table.getTableHeader();
        Rectangle cellRect = new Rectangle();
        cellRect.height = table.getRowHeight() + im.height;
        cellRect.y = row * cellRect.height;

        for (Enumeration cm =table.getColumnModel().getColumns();
                            cm.hasMoreElements(); col++) {

            TableColumn tableColumn = (TableColumn)cm.nextElement();
            cellRect.width = tableColumn.getWidth() + im.width;

            // Columns are laid out left to right. Once one column has intersected the clip, the
            // first column that does not intersect ends the loop.
            if (cellRect.intersects(clipBounds)) {

                numCols = 1;

                if (th != null && tableColumn == th.getDraggedColumn()) {

                    // The dragged column's own slot is filled with the parent's background to
                    // leave a gap. The column itself is painted after the loop, shifted by the
                    // drag distance, so it lies over its neighbours.
                    g.setColor(table.getParent().getBackground());
                    g.fillRect(cellRect.x, cellRect.y, cellRect.width, cellRect.height);
                    draggedCol = col;
                    draggedCellRect = new Rectangle(cellRect);
                } else {

                    paintCell(g, cellRect, row, col);
                }
            } else if (numCols != 0) {

                break;
            }

            cellRect.x += cellRect.width;
        }

        // Paint the dragged column if we are dragging one.
        if (draggedCol != -1 && draggedCellRect != null) {

            // th is known to be non-null here, because draggedCol is set only when th is non-null.
            draggedCellRect.x += th.getDraggedDistance();
            g.setColor(table.getBackground());
            g.fillRect(draggedCellRect.x, draggedCellRect.y, 
                    draggedCellRect.width, draggedCellRect.height);
            g.setColor(table.getGridColor());

            int left = draggedCellRect.x;
            int top = draggedCellRect.y;
            // right and bottom are the last pixels inside the dragged cell, so its grid lines
            // match those drawn by paintGrid.
            int right = left + draggedCellRect.width - 1;
            int bottom = top + draggedCellRect.height - 1;

            if (table.getShowVerticalLines()) {

                g.drawLine(right, top, right, bottom);
            }

            if (table.getShowHorizontalLines()) {

                g.drawLine(left, bottom, right, bottom);
            }

            paintCell(g, draggedCellRect, row, draggedCol);
        }
    }

    /**
     * Paint the vertical grid lines of the table.
     *
     * @param g       Graphics object to paint with.
     */
    protected void paintVerticalLines(Graphics g) {

        Rectangle clipBounds = g.getClipBounds();
        int x = 0;
        int columnCount = table.getColumnCount();
        int startX = x;
        int ghost = 0;
        int w = table.getIntercellSpacing().width;

        // Draw all of the vertical lines based upon the bounds.
        for (int i = 0; i <= columnCount; i++) {

            // x is 0 on the first pass, so no line is drawn at the left edge. The loop runs
            // columnCount + 1 times so that a line follows the last column. For widths 50 and 80
            // with spacing 1, lines fall at x 50 and 131.
            if (x > startX) {

                ghost = x - 1;

                if (ghost >= clipBounds.x &&
                        ghost <= clipBounds.x + clipBounds.width) {

                    g.drawLine(ghost, clipBounds.y,
                            ghost, clipBounds.y + clipBounds.height - 1);
                }
            }

            if (i < columnCount) {

                x += table.getColumnModel().getColumn(i).getWidth() + w;
            }
        }
    }

    /**
     * Notification from the VConsoleProperties object that one of the bound
     * properties that this UI is interested in has changed.
     *
     * @param ev    The PropertyChangeEvent generated from properties chaging.
     */
    public void propertyChange(PropertyChangeEvent ev) {

        // A null event is ignored.
        if (ev == null) {

            return;
        }

        String name = ev.getPropertyName();

        if (name.equals("vconsole.bodyfont") || 
            name.equals("vconsole.bodycolor")) {

            // Font and color changes need no handling here.
        } else if (name.equals("vconsole.iconstyle")) {

            iconStyle = (String)ev.getNewValue();
        } else if (name.equals("vconsole.clickstyle")) {

            clickStyle = (String)ev.getNewValue();
            // webMode must stay in step with clickStyle, because the timer action reads webMode.
            webMode = clickStyle.equals("web");
        } else if (name.equals("vconsole.currentselection")) {

            currentSel = (String)ev.getNewValue();
        }
    }

    /**
     * Installs a reference to the viper-console properties object.
     *
     * @param p     The VConsoleProperties object that is installed to this UI.
     */
    public void setProperties(VConsoleProperties p) {

        properties = p;

        if (properties != null) {

            // The listener is registered before the initial values are read. "vconsole.clickstyle"
            // must be non-null here. The mouse handlers call equals on iconStyle and clickStyle,
            // so this must run before mouse input arrives.
            properties.addPropertyChangeListener(this);
            iconStyle = properties.getProperty("vconsole.iconstyle");
            clickStyle = properties.getProperty("vconsole.clickstyle");
            webMode = (clickStyle.equals("web"));
            currentSel = properties.getProperty("vconsole.currentselection");
        }
    }

    /**
     * Sets the selectedFlag string.
     *
     * @param s     The new flag string to use.
     */
    public void setSelectedFlag(String s) {

        selectedFlag = s;
    }

    /**
     * Uninstall the default properties associated with the table. 
     */
    protected void uninstallDefaults() {}

    protected void uninstallKeyboardActions() {}

    /**
     * Remove the listeners from the overall table.
     */
    protected void uninstallListeners() {

        table.removeFocusListener(focusListener);
        table.removeKeyListener(keyListener);
        table.removeMouseListener(mouseInputListener);
        table.removeMouseMotionListener(mouseInputListener);

        focusListener = null;
        keyListener = null;
        mouseInputListener = null;
    }

    /**
     * Removes the UI of the specified component.
     *
     * @param c       Component to remove UI from.
     * @see           ComponentUI
     */
    public void uninstallUI(JComponent c) {

        uninstallDefaults();
        uninstallListeners();
        uninstallKeyboardActions();

        if (properties != null) {

            properties.removePropertyChangeListener(this);
        }

        // table is cleared last, because the uninstall steps above still use it. mouseClicked
        // checks for null.
        table.remove(rendererPane);
        rendererPane = null;
        table = null;
    }

    /**
     * Updates the selection models of the table, depending on the state of the
     * two flags: toggle and extend.  Most changes to the selection that
     * are the result of keyboard or mouse events received by the UI are
     * channeled through this method so that the behavior may be consistent
     * for all UI's.
     *
     * @param   rowIndex    Affects the selection at row.
     * @param   columnIndex Affects the selection at columnIndex.
     * @param   toggle      Toggle the selection at rowIndex, columnIndex.
     * @param   extend      Extend the selection from the anchor to rowIndex,
     *                      columnIndex.
     *
     */
    protected void updateSelection(int rowIndex, int columnIndex,
            boolean toggle, boolean extend) {

        Rectangle cellRect = table.getCellRect(rowIndex, columnIndex, false);

        if (cellRect != null) {

            table.scrollRectToVisible(cellRect);
        }

        // While a drag is in progress, the selection is the box from the anchor to the current
        // cell. Otherwise only the single cell changes, using the toggle and extend flags.
        if (isAdjusting) {

            table.setGridBoxSelected(anchorRow, anchorColumn,
                    rowIndex, columnIndex, true);
        } else {

            table.setGridCellSelected(rowIndex, columnIndex, toggle, extend);
        }
    }

    /**
     * This inner class allows the VTableUI to also listen for key events.
     */
    public class KeyHandler implements KeyListener {

        /**
         * Listener implementation.
         *
         * @param e     KeyEvent occurred.
         */
        public void keyPressed(KeyEvent e) {

        }

        /**
         * Listener implementation.
         *
         * @param e     KeyEvent occurred.
         */
        public void keyReleased(KeyEvent e) {

            // This needs properties to be set and "vconsole.deleteenabled" to be present, since
            // the value is compared directly.
            if (e.getKeyCode() == KeyEvent.VK_DELETE &&
                    properties.getProperty(
                    "vconsole.deleteenabled").equals("true")) {

                table.dataModel.correlateViewAction(new VConsoleEvent(VTableUI.this, 
                    "vconsole.delete", null));
            }
        }

        /**
         * Starts editing the selected cell and forwards the typed key
         * to its text field editor.
         *
         * @param e     KeyEvent occurred.
         */
        public void keyTyped(KeyEvent e) {

            // Tab and Enter are not forwarded to the editor.
            if (e.getKeyChar() == KeyEvent.VK_TAB ||
                    e.getKeyChar() == KeyEvent.VK_ENTER) {
                
                return;
            }

            int row = table.getSelectedRow();
            int column = table.getSelectedColumn();

            if (row != -1 && column != -1 && !table.isEditing()) {

                boolean editing = table.editCellAt(row, column);
                // Focus is kept on the table. The typed character reaches the editor through its
                // keymap action below, not through focus.
                table.requestFocus();

                if (!editing) {

                    return;
                }
            }

            Component component = table.getEditorComponent();

            if(!table.isEditing() || component == null ||
                    !(component instanceof JTextField)) {

                return;
            }

            char keyValue = e.getKeyChar();
            JTextComponent textField = (JTextField)component;
            Keymap keymap = textField.getKeymap();
            KeyStroke keyStroke = KeyStroke.getKeyStroke(keyValue, 0);
            // If the keymap has no binding for this key, its default action is used; for a text
            // field that inserts the character.
            ActionListener action = keymap.getAction(keyStroke);

            if (action == null) {

                action = keymap.getDefaultAction();
            }

            if (action != null) {

                action.actionPerformed(new ActionEvent(textField, 
                        ActionEvent.ACTION_PERFORMED, String.valueOf(keyValue)));

                // The event is consumed so the typed key is not handled a second time.
                e.consume();
            }
        }
    }

    /**
     * The FocusHandler for this UI object.
     */
    public class FocusHandler implements FocusListener {

        /**
         * Listener implementation.
         *
         * @param e     The FocusEvent that occurred.
         */
        public void focusGained(FocusEvent e) {

            if (properties == null) {

                return;
            }

            // Make this table the current selection when focus is gained.
            if (!(currentSel.equals(selectedFlag))) {

                currentSel = selectedFlag;
                table.checkPropertiesSetting();
                properties.setProperty(
                        "vconsole.currentselection", selectedFlag);
            }

            // An empty table cannot select a cell, so it stops here.
            if (table.getRowCount() <= 0) {

                return;
            }

            // Make sure some cell is selected on focusGained.
            if (table.getSelectedColumn() == -1) {

                // Cell (0, 0) is selected if nothing is, so a typed key has a cell to edit.
                table.setColumnSelectionInterval(0, 0);
            }

            if (table.getSelectedRow() == -1) {

                table.setRowSelectionInterval(0, 0);
            }
        }

        /**
         * Listener implementation.
         *
         * @param e     The FocusEvent that occurred.
         */
        public void focusLost(FocusEvent e) {

        }
    }

    /**
     * MouseHandler for the VTableUI object.
     */    
    public class MouseInputHandler implements MouseInputListener {

        /** Used to track mouse pressed/released state.
         */
        protected boolean phantomMousePressed = false;

        /** The component to dispatch MouseEvent to.
         */
        protected Component dispatchComponent;

        /**
         * Show the specific popup menu shown if any for the table node.
         *
         * @param e     MouseEvent that indicates if the popup is to be shown.
         */
        public void maybeShowPopup(MouseEvent e) {

            if (!e.isPopupTrigger()) {

                return;
            }

            int column = table.columnAtPoint(e.getPoint());
            int row = table.rowAtPoint(e.getPoint());

            Object tableNode = table.getValueAt(row, column);

            if (tableNode == null) {

                return;
            }

            if (tableNode instanceof VScopeNode) {

                // Any failure while preparing or showing the popup is swallowed, so mouse handling
                // carries on.
                try {

                    VScopeNode node = (VScopeNode)tableNode;
                    boolean selectionFlag = e.isShiftDown();

                    // If the cell is already selected, extend is used so that an existing multiple
                    // selection is kept for the popup. With Ctrl held, the selection is not
                    // changed at all.
                    if (table.isGridCellSelected(row, column)) {

                        selectionFlag = true;
                    }

                    if (node.getPopupMenu() != null) {

                        table.requestFocus();

                        if (!(e.isControlDown())) {

                            table.setGridCellSelected(row, column, false, selectionFlag);
                            table.repaint();
                        }

                        node.getPopupMenu().show(table, e.getX(), e.getY());
                    }
                } catch (Throwable ex) {
                }
            }
        }

        /**
         * Listener method.
         *
         * @param e     The MouseEvent that occurred.
         */
        public void mouseClicked(MouseEvent e) {

            if (table == null) {

                return;
            }

            if(SwingUtilities.isLeftMouseButton(e)) {

                int column = table.columnAtPoint(e.getPoint());
                int row = table.rowAtPoint(e.getPoint());

                // A click on an empty cell clears the selection and shows no popup.
                if (table.getValueAt(row, column) == null) {

                    table.clearSelection();

                    return;
                }

                boolean goodClick = true;

                // In "details" style, only column 0 can open a child.
                if (iconStyle.equals("details")) {

                    goodClick = column != 0 ? false : true;
                }

                // Web click style opens on a single click; otherwise a double click is required.
                if (goodClick && (clickStyle.equals("web") || e.getClickCount() == 2)) {

                    table.childOpened(table.rowAtPoint(e.getPoint()), column);
                }
            }

            maybeShowPopup(e);
        }

        /**
         * Listener implementation.
         *
         * @param e     The MouseEvent that occurred.
         */
        public void mouseDragged(MouseEvent e) {

            if (!SwingUtilities.isLeftMouseButton(e)) {

                return;
            }

            setValueIsAdjusting(true);
            Point p = e.getPoint();

            int row = table.rowAtPoint(p);
            int column = table.columnAtPoint(p);

            // Set the anchor :
            if (anchorRow == -1) {

                anchorRow = row;
                anchorColumn = column;
            }

            if(column == -1 || row == -1) {

                return;
            }

            updateSelection(row, column, false, true);
        }

        /**
         * Listener method.
         *
         * @param e     The MouseEvent that occurred.
         */
        public void mouseEntered(MouseEvent e) {

            dispatchComponent = null;

            if (clickStyle.equals("web")) {

                int row = table.rowAtPoint(e.getPoint());

                if (insideRow == row) {

                    return;
                }

                int column = table.columnAtPoint(e.getPoint());

                // In this handler, Ctrl sets modifiers to 2 and Shift sets it to 1. The timer
                // treats exactly 2 as toggle and exactly 1 as extend; any other value selects the
                // cell plainly.
                if (e.isControlDown()) {

                    modifiers = 2;
                } else if (e.isShiftDown()) {

                    modifiers = 1;
                } else {

                    modifiers = 0;
                }

                // Stopping before start makes the 750 ms delay count from the most recent cell,
                // not the first one entered.
                enterTimer.stop();

                insideRow = row;
                insideCol = column;

                enterTimer.start();
            }
        }

        /**
         * Listener method.
         *
         * @param e     The MouseEvent that occurred.
         */
        public void mouseExited(MouseEvent e) {

            dispatchComponent = null;
            enterTimer.stop();

            if (renderer != null) {

                renderer.clearPressed();
                table.validate();
                table.repaint();
            }
        }

        /**
         * Listener method.
         *
         * @param e     The MouseEvent that occurred.
         */
        public void mouseMoved(MouseEvent e) {

            dispatchComponent = null;

            Cursor cursor = null;
            boolean goodClick = true;

            if (iconStyle.equals("details")) {

                int column = table.columnAtPoint(e.getPoint());
                goodClick = column == 0 ? true : false;

            }

            int row = table.rowAtPoint(e.getPoint());
            int column = table.columnAtPoint(e.getPoint());

            if (clickStyle.equals("web") && goodClick &&
                    table.getValueAt(row, column) != null) {

                table.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

                // The timer is not restarted while the pointer stays in the same cell as the
                // last recorded cell.
                if (insideRow == row && insideCol == column) {

                    return;
                }

                // A value of 3 (Ctrl and Shift together) is neither toggle nor extend when the
                // timer fires.
                if (e.isControlDown() && e.isShiftDown()) {

                    modifiers = 3;
                } else if (e.isShiftDown()) {

                    modifiers = 1;
                } else if (e.isControlDown()) {

                    modifiers = 2;
                } else {

                    modifiers = 0;
                }

                enterTimer.stop();

                insideRow = row;
                insideCol = column;

                enterTimer.start();
            } else {

                table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

        /**
         * Listener method.
         *
         * @param e     The MouseEvent that occurred.
         */
        public void mousePressed(MouseEvent e) {

            // In "details" style, a left press outside column 0 clears the selection before
            // anything else is handled.
            if (iconStyle.equals("details") &&
                    SwingUtilities.isLeftMouseButton(e) &&
                    table.columnAtPoint(e.getPoint()) != 0) {

                table.clearSelection();
            }

            maybeShowPopup(e);

            if (!SwingUtilities.isLeftMouseButton(e)) {

                return;
            }

            // Further left presses are ignored until a release clears this flag.
            if (phantomMousePressed) {

                return;
            }

            phantomMousePressed = true;

            Point p = e.getPoint();
            int row = table.rowAtPoint(p);
            int column = table.columnAtPoint(p);

            if(column == -1 || row == -1) {

                return;
            }

            table.requestFocus();
            updateSelection(row, column, e.isControlDown(), e.isShiftDown());

            // The styled renderer is looked up lazily from cell (0, 0) and kept only if it is a
            // VStyledTableCellRenderer. Its pressed mark is cleared on release and on exit.
            if (renderer == null) {

                Object obj = table.getCellRenderer(0, 0);

                if (obj instanceof VStyledTableCellRenderer) {

                    renderer = (VStyledTableCellRenderer)obj;
                }
            }

            if (renderer != null) {

                renderer.setPressed(table.rowAtPoint(e.getPoint()),
                        table.columnAtPoint(e.getPoint()));
            }
        }

        /**
         * Listener method.
         *
         * @param e     The MouseEvent that occurred.
         */
        public void mouseReleased(MouseEvent e) {

            if (!SwingUtilities.isLeftMouseButton(e)) {

                return;
            }

            phantomMousePressed = false;
            repostEvent(e);
            dispatchComponent = null;
            setValueIsAdjusting(false);

            // The anchor is cleared after adjusting ends, so the next drag records a new anchor.
            anchorRow = -1;
            anchorColumn = -1;

            if (renderer != null) {

                renderer.clearPressed();
                table.validate();
                table.repaint();
                table.requestFocus();
            }
        }
        
        /**
         * Redispatches the event to the dispatch component, if any.
         *
         * @param e     The MouseEvent to redispatch.
         * @return      Whether the event was redispatched.
         */
        protected boolean repostEvent(MouseEvent e) {

            // Nothing is redispatched unless dispatchComponent has been set. The enter, exit and
            // move handlers always clear it.
            if (dispatchComponent == null) {

                return false;
            }

            MouseEvent tableEvent;
            tableEvent = SwingUtilities.convertMouseEvent(table, e, dispatchComponent);
            dispatchComponent.dispatchEvent(tableEvent);

            return true;
        }

        /**
         * Marks the table and column selection models as receiving a
         * series of changes.
         * 
         * @param isAdjusting   Indicates if we are currently receiving
         *                      multiple events.
         */
        protected void setValueIsAdjusting(boolean isAdjusting) {

            // The outer flag read by updateSelection and both selection models change together.
            // The models report the drag as one series of adjusting changes.
            VTableUI.this.isAdjusting = isAdjusting;
            table.getSelectionModel().setValueIsAdjusting(isAdjusting);
            table.getColumnModel().getSelectionModel().setValueIsAdjusting(isAdjusting);
        }
    }

    /**
     * This is the action for the timer object.
     */
    protected class insideTimerAction implements ActionListener {

        /**
         * The timer listener.
         *
         * @param e       The ActionEvent that occurred.
         */
        public void actionPerformed(ActionEvent e) {

            // This fires once, after the pointer has rested on a cell in web mode. It marks this
            // table as the current selection and then selects the recorded cell. properties must
            // already be set.
            if (webMode) {

                enterTimer.stop();
                boolean toggle = modifiers == 2;
                boolean extend = modifiers == 1;

                properties.setProperty("vconsole.currentselection", selectedFlag);

                table.requestFocus();
                table.setGridCellSelected(insideRow, insideCol, toggle, extend);
            }
        }
    }
}
