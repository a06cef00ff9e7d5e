package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleTableModel;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class VStyledTableHeaderRenderer
	extends JButton
	implements TableCellRenderer
{
	protected int sorted = -1;
	protected boolean ascending = true;
	protected int tempSort = -1;
	protected ImageIcon upIcon = null;
	protected ImageIcon dnIcon = null;
	protected Border pressedBorder = null;
	protected Border stdBorder = null;
	protected JTableHeader tableHeader = null;
	protected int pressed = -1;
	protected boolean isResizing = false;

	/**
	 * Create a default column header renderer.
	 */
	public VStyledTableHeaderRenderer() {
		super();
		EmptyBorder hBorder = new EmptyBorder(0, 2, 0, 7);
		stdBorder = new CompoundBorder(new BevelBorder(BevelBorder.RAISED), hBorder);
		pressedBorder = new CompoundBorder(new BevelBorder(BevelBorder.LOWERED), hBorder);
		setBorder(stdBorder);
		setOpaque(true);
		setMargin(new Insets(0, 2, 0, 7));
		setHorizontalTextPosition(SwingConstants.LEFT);
		setHorizontalAlignment(SwingConstants.LEFT);
		setFont(ResourceManager.labelFont);

		upIcon = ConsoleUtility.loadImageIcon("lf/images/SortCol_Up.gif", getClass());
		dnIcon = ConsoleUtility.loadImageIcon("lf/images/SortCol_Dn.gif", getClass());
	}

	/**
	 * clearPressed is called to indicate that no cell is being pressed.
	 */
	public void clearPressed() {
		// notify listeners
		notifyOfSort();

		pressed = -1;
	}

	/**
	 * getAscending
	 */
	public boolean getAscending() {
		return ascending;
	}

	/**
	 * Return the standard preferred size for a stylized column header.
	 */
	public Dimension getPreferredSize() {
		Dimension d = super.getMinimumSize();
		int rheight = getFont().getSize() * 2;
		return new Dimension(d.width, rheight);
	}

	/**
	 * getSorted
	 */
	public int getSorted() {
		return sorted;
	}

	/**
	 * getTableCellRendererComponent which is part of the TableCellRenderer iFace.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		if (value == null) {
			setText("");
			setIcon(null);
			setToolTipText(null);
			return this;
		} else {
			setText(value.toString());

			if(sorted == column) {
				if(ascending) setIcon(dnIcon);
				else setIcon(upIcon);
			} else setIcon(null);
		}

		// set the press value
		if(pressed == column) {
			this.model.setArmed(true);
			this.model.setPressed(true);
			setBorder(pressedBorder);
		} else {
			this.model.setArmed(false);
			this.model.setPressed(false);
			setBorder(stdBorder);
		}

		// begin some special case logic in the alignment check here to find the
		// the column model and figure out the alignment state
		// (0 = center, 1 = right, -1 = left)
		TableModel tmod = table.getModel();
		int alignment = -1;

		if(tmod instanceof VConsoleTableModel) {
			int colWidth = ((VConsoleTableModel)tmod).getColumnWidth(column);

			if(colWidth > 20000) {	// right justify
				alignment = 1;
			} else {
				if(colWidth > 10000) // center justify
					alignment = 0;
				else
					alignment = -1;
			}
		}

		if(alignment == 0)
			setHorizontalAlignment(SwingConstants.CENTER);
		else if(alignment == 1) 
			setHorizontalAlignment(SwingConstants.RIGHT);
		else 
			setHorizontalAlignment(SwingConstants.LEFT);

		return this;
	}

	/**
	 * getTableHeader
	 */
	public JTableHeader getTableHeader() {
		return tableHeader;
	}

	/**
	 * notifyListeners dispatches a sorting event created from the sorting action.
	 */
	protected void notifyListeners(VConsoleEvent event) {
		// sanity check
		if(event == null) return;

		try {
			// get the Table so we can correlate the notification to the model.
			JTableHeader th = getTableHeader();
			JTable table = th.getTable();
			TableModel mdl = table.getModel();

			if(mdl instanceof VConsoleTableModel) {
				((VConsoleTableModel)mdl).correlateViewAction(event);
			}	
		} catch(Throwable t) {}
	}

	/**
	 * notifyOfSort
	 */
	protected void notifyOfSort() {
		VConsoleEvent sortEvent = null;
		String direction = "vconsole.sortup";
		Object data = null;
		int sortNum = tempSort;

		if(sortNum == -1) {
			sortEvent = new VConsoleEvent(this, direction, data);
		} else {
			Integer[] intData = new Integer[1];
			intData[0] = new Integer(sortNum);
			sortEvent = new VConsoleEvent(this, direction, intData);

			if(!ascending) {
				direction = "vconsole.sortdown";
				sortEvent.setID(direction);
			}
		}

		// notify listeners that a sort has been requested
		notifyListeners(sortEvent);
	}
	/**
	 * setAscending sets the direction of the sort.
	 *
	 *@param sortUp  true for sort ascending, false for descending.
	 */
	public void setAscending(boolean sortUp) {
		ascending = sortUp;
	}

	/**
	 * setPressed sets the sort column one time, or toggles the sort direction.
	 *
	 *@param col the pressed column.
	 *@param newWay true when shift is held; clears the sort request instead.
	 */
	public void setPressed(int col, boolean newWay) {
		pressed = col;
		tempSort = pressed;

		if(sorted == col) {
			if(newWay) {
				sorted = -1;
				tempSort = -1;
				return;
			}
			ascending = !ascending;
		} else {
			if(newWay) {
				pressed = -1;
				tempSort = -1;
				return;
			}
			ascending = true;
		}
	}

	/**
	 * setSorted sets the column number that is sorted, -1 means none.
	 */
	public void setSorted(int sort) {
		sorted = sort;
	}

	/**
	 * setSorted sets the column number that is sorted, -1 means none.
	 */
	public void setSorted(int sort, boolean direction) {
		sorted = sort;
		ascending = direction;

		tableHeader.validate();
		tableHeader.repaint();
	}

	/**
	 * setTableHeader
	 *
	 *@param hdr JTableHeader
	 */
	public void setTableHeader(JTableHeader hdr) {
		if(hdr != null) // signal so we can detect the "sorting" mouse event
			hdr.addMouseListener(new headerListener(this));

		tableHeader = hdr;
	}

//-------------------------------------------------------------------------
// Class headerListener listens to mouse presses on the header to set the
// sort column and direction, ignoring presses that start a column resize.
//-------------------------------------------------------------------------

	static class headerListener extends MouseAdapter {
		private final VStyledTableHeaderRenderer renderer;

		headerListener(VStyledTableHeaderRenderer renderer) {
			this.renderer = renderer;
		}

		public void mousePressed(MouseEvent evt) {
			JTableHeader hdr = renderer.getTableHeader();
			TableColumn rCol = hdr.getResizingColumn();

			if(rCol != null) { // we were resizing or something
				renderer.isResizing = true;
				return;
			}

			JTable table = hdr.getTable();
			Point pt = evt.getPoint();
			int ncol = table.columnAtPoint(pt);
			renderer.setPressed(ncol, evt.isShiftDown());
			hdr.repaint();
		}

		public void mouseReleased(MouseEvent evt) {
			if(renderer.isResizing) {
				renderer.isResizing = false; // got our attention
				return;
			}

			renderer.clearPressed();
		}
	}
}
