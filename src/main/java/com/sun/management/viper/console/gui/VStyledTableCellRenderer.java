package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VConsoleTableModel;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import java.awt.Component;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class VStyledTableCellRenderer
	extends VHyperLinkButton
	implements TableCellRenderer,
		   PropertyChangeListener
{
	protected static ImageIcon smallLeaf = null;
	protected static ImageIcon largeLeaf = null;
	protected static ImageIcon smallFolder = null;
	protected static ImageIcon largeFolder = null;
	protected static Class imageClass = null;
	protected VConsoleProperties properties = null;
	protected String selectedFlag = null; // compared against the current selection

	protected String iconStyle = null;
	protected boolean webStyle = false;
	protected boolean largeView = false;
	protected boolean detailsView = false;
	protected boolean isPrimary = false;

	protected int pressedRow = -1;
	protected int pressedCol = -1;
	// 0 = center, 1 = right, -1 = left
	protected int alignment = 0;

	/**
	 * Default constructor
	 */
	public VStyledTableCellRenderer() {
		super("");
		super.setOpaque(false);
		super.setFocusPainted(true);
		super.setHorizontalAlignment(SwingConstants.LEFT);
		setBorder(new EmptyBorder(1,1,1,10));

		try {
			if(imageClass == null) {
				imageClass = Class.forName(
					"com.sun.management.viper.console.gui.VStyledTableCellRenderer");
				smallLeaf = 
				   ConsoleUtility.loadImageIcon("images/file16.gif", imageClass);
				largeLeaf = 
				   ConsoleUtility.loadImageIcon("images/file32.gif", imageClass);
				smallFolder =
				   ConsoleUtility.loadImageIcon("images/folder16.gif", imageClass);
				largeFolder =
				   ConsoleUtility.loadImageIcon("images/folder32.gif", imageClass);
			}
		} catch(Exception e) {}
	}

	/**
	 * clearPressed is called to indicate that no cell is being pressed.
	 */
	public void clearPressed() {
		pressedRow = -1;
		pressedCol = -1;
	}

	/**
	 * getTableCellRendererComponent returns this, TableCellRenderer is an iFace.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
			boolean hasFocus, int row, int column) {

		setHyperLinkOn(webStyle);	// hyperlink look follows the click style

		// reset the focus and selected attributes essentially parsing them because
		// of the rules surrounding how the renderer may be pressed, which should be
		// the case only if it has focus while selected, yet only row select is valid
		if(detailsView && column!=0) {
			super.setHasFocus(false);
			super.setSelected(false);
			super.setHyperLinkOn(false);
		} else {
			super.setHasFocus(hasFocus); // allows focus rectangle
			super.setSelected(selected); // allows selection color
		}

		// always a special case, token check
		if(value == null) super.setHasFocus(false);

		setFont(table.getFont());
		setPrimarySelection(isPrimary);

		boolean pressed = false;

		if(row==pressedRow && column==pressedCol) pressed = true;

		this.model.setPressed(pressed);

		if(largeView) {
			alignment = 0;
		} else if(detailsView) {
			TableModel tmod = table.getModel();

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
			} else {
				alignment = -1;
			}
		} else {	// for now left justify
			alignment = -1;
		}
		return setValue(value);
	}

	/**
	 * Implemenetation of the PropertyChangeListener iFace.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if(evt==null) return;

		String id = evt.getPropertyName();

		if(id.equals("vconsole.iconstyle")) {
			iconStyle = (String)(evt.getNewValue());
			detailsView =  iconStyle.equals("details");
			largeView = iconStyle.equals("large");
		} else if(id.equals("vconsole.clickstyle")) {
			webStyle = ((String)evt.getNewValue()).equals("web");
		} else if(id.equals("vconsole.currentselection")) {
			isPrimary = ((String)evt.getNewValue()).equals(selectedFlag);
		}
	}

	/**
	 * setPressed sets the Table row/col to be the current primary selection.
	 *
	 *@param row int  row position of selected table cell.
	 *@param col int  column position of selected table cell.
	 */
	public void setPressed(int row, int col) {
		pressedRow = row;
		pressedCol = col;
	}
	/**
	 * setProperties registers for property changes and reads the current
	 * icon style, click style and selection.
	 *
	 *@param props VConsoleProperties
	 */
	public void setProperties(VConsoleProperties props) {
		if(props==null) return;

		if(properties!=null) properties.removePropertyChangeListener(this);
		properties = props;
		String val = null;

		try {
			props.addPropertyChangeListener(this);
			val = props.getProperty("vconsole.iconstyle");
			iconStyle = val;
			detailsView =  iconStyle.equals("details");
			largeView = iconStyle.equals("large");
			val = props.getProperty("vconsole.clickstyle");
			webStyle = val.equals("web");
			val = props.getProperty("vconsole.currentselection");
			isPrimary = val.equals(selectedFlag);
		} catch(Throwable t) {}
	}

	/**
	 * setSelectedFlag
	 *
	 *@param flag String
	 */
	public void setSelectedFlag(String flag) {
		selectedFlag = flag;
	}
	/**
	 * setValue attempts to set the text of the label, or set the component to
	 * be the row column component.
	 *
	 *@param value Object
	 */
	protected Component setValue(Object value) {
		if (value == null) {
			setText("");
			setIcon(null);
			setToolTipText(null);
			return this;
		}
		else if (value instanceof VScopeNode) {
			VScopeNode node = (VScopeNode)value;

			setText(node.getText());

			if(iconStyle.equals("large")) {
				ImageIcon iConb = node.getLargeIcon();
				Image iCon = null;

				if(iConb != null) iCon = iConb.getImage();

				if((iCon == null) || (iConb.getIconWidth()<1)) {
					if(node.getChildCount() > 0) {
						setIcon(largeFolder);
					} else {
						setIcon(largeLeaf);
					}
				} else setIcon(iConb);

				setHorizontalTextPosition(SwingConstants.CENTER);
				setVerticalTextPosition(SwingConstants.BOTTOM);
			} else if(detailsView) {
				ImageIcon iConb = node.getSmallIcon();
				Image iCon = null;

				if(iConb != null) iCon = iConb.getImage();

				if((iCon == null) || (iConb.getIconWidth()<1)) {
					if(node.getChildCount() > 0) {
						setIcon(smallFolder);
					} else {
						setIcon(smallLeaf);
					}
				} else setIcon(iConb);

				setHorizontalTextPosition(SwingConstants.RIGHT);
				setVerticalTextPosition(SwingConstants.CENTER);
			} else {
				ImageIcon iConb = node.getSmallIcon();
				Image iCon = null;

				if(iConb != null) iCon = iConb.getImage();

				if((iCon == null) || (iConb.getIconWidth()<1)) {
					if(node.getChildCount() > 0) {
						setIcon(smallFolder);
					} else {
						setIcon(smallLeaf);
					}
				} else setIcon(iConb);

				setHorizontalTextPosition(SwingConstants.RIGHT);
				setVerticalTextPosition(SwingConstants.CENTER);
			}

			setToolTipText(node.getToolTipText());
			if(alignment == 0)
				setHorizontalAlignment(SwingConstants.CENTER);
			else if(alignment == 1) 
				setHorizontalAlignment(SwingConstants.RIGHT);
			else 
				setHorizontalAlignment(SwingConstants.LEFT);
			return this;
		}
		else if (value instanceof Component) return (Component)value;
		else {
			setText(value.toString());
			setIcon(null);
			setToolTipText(null);
			if(alignment == 0)
				setHorizontalAlignment(SwingConstants.CENTER);
			else if(alignment == 1) 
				setHorizontalAlignment(SwingConstants.RIGHT);
			else 
				setHorizontalAlignment(SwingConstants.LEFT);
			return this;
		}
	}

	/**
	 * updateUI
	 */
	public void updateUI() {
		super.updateUI();
		setForeground(null);
		setBackground(null);
	}
}
