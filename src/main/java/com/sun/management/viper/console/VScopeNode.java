package com.sun.management.viper.console;

import com.sun.management.viper.Tool;
import com.sun.management.viper.console.gui.VFilter;

import java.awt.Component;
import java.awt.Image;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node that bundles the panes, menus, icons and text a console shows for one scope entry.
 * toString supplies its label.
 */
public class VScopeNode extends DefaultMutableTreeNode {

  /**
   * These nine constants name the cells of a 3x3 grid, read row by row from 0 (top left) to 8
   * (bottom right).
   */
  public static final int TOP_LEFT = 0;
  public static final int TOP_CENTER = 1;
  public static final int TOP_RIGHT = 2;
  public static final int MIDDLE_LEFT = 3;
  public static final int MIDDLE_CENTER = 4;
  public static final int MIDDLE_RIGHT = 5;
  public static final int BOTTOM_LEFT = 6;
  public static final int BOTTOM_CENTER = 7;
  public static final int BOTTOM_RIGHT = 8;

  protected Component resultPane = null;
  protected Component infoPane = null;
  protected Component propsPane = null;

  protected JMenuBar menuBar = null;
  protected JToolBar toolBar = null;
  protected JPopupMenu popupMenu = null;

  protected ImageIcon smIcon = null;
  protected ImageIcon lrgIcon = null;

  protected String text = null;
  protected String description = null;
  protected String HTMLText = null;

  protected URL HTMLUrl = null;

  protected Image pfImage = null;
  /**
   * The default location is BOTTOM_LEFT (6). It stays in force whenever the constructor rejects
   * the location it is given.
   */
  protected int pfImageLoc = BOTTOM_LEFT;
  protected Object payload = null;

  protected String[][] columnHeaders = null;
  protected Hashtable columnValues = null;

  protected Tool tool = null;

  protected String toolTipText = null;
  protected VScopeNode internalRoot = null;

  protected VFilter filterControl = null;

  public VScopeNode() {
    // Passing -1 for pfImageLoc fails the range check below, so a node built this way keeps
    // BOTTOM_LEFT.
    this(null, null, null, null, null, null, null, null, null, null,
	    null, -1, null);
  } //constructor


  public VScopeNode(Component rsltPane, Component infoPane,
                    Component propsPane, ImageIcon smIcon,
                    ImageIcon lrgIcon, String text, String desc) {
    // This form leaves the menu bar, toolbar, popup menu, pfImage and payload null, and pfImageLoc
    // at its default.
    this(rsltPane, infoPane, propsPane, null, null, null, smIcon, lrgIcon,
	    text, desc, null, -1, null);
  } //constructor


  public VScopeNode(Component rsltPane, Component infoPane,
                    Component propsPane, JMenuBar menuBar,
		    JToolBar toolBar, JPopupMenu popupMenu,
                    ImageIcon smIcon, ImageIcon lrgIcon, String text,
		    String desc, Image pfImage, int pfImageLoc,
                    Object payload) {

    this.resultPane = rsltPane;
    this.infoPane = infoPane;
    this.propsPane = propsPane;
    this.menuBar = menuBar;
    this.toolBar = toolBar;
    this.popupMenu = popupMenu;
    this.smIcon = smIcon;
    this.lrgIcon = lrgIcon;
    this.text = text;
    this.description = desc;
    this.pfImage = pfImage;

    // Only locations 0 through 8 are accepted here; otherwise the default stays
    if (pfImageLoc > -1 && pfImageLoc < 9) {
      this.pfImageLoc = pfImageLoc;
    } //if

    this.payload = payload;

  } //constructor


  public String[][] getColumnHeaders() { return(columnHeaders); }


  public Hashtable getColumnValues() { return(columnValues); }


  public String getDescription() { return(description); }


  public VFilter getFilterControl() { return(filterControl); }


  /**
   * Returns the HTML text set as the node's source, if any;
   *  null otherwise.
   */
  public String getHTMLText() { return(HTMLText); }


  /**
   * Returns the URL set as the node's source, if any; null otherwise.
   */
  public URL getHTMLUrl() { return(HTMLUrl); }


  /**
   * Get this node's information pane.
   */
  public Component getInfoPane() { return(infoPane); }


  public VScopeNode getInternalRoot() { return(internalRoot); }


  public ImageIcon getLargeIcon() { return(lrgIcon); }


  public JMenuBar getMenuBar() { return(menuBar); }


  public Image getPFImage() { return(pfImage); }


  public int getPFImageLoc() { return(pfImageLoc); }


  public Object getPayload() { return(payload); }


  public JPopupMenu getPopupMenu() { return(popupMenu); }


  /**
   * Get this node's properties pane.
   */
  public Component getPropsPane() { return(propsPane); }


  /**
   * Get this node's result pane.
   */
  public Component getResultPane() { return(resultPane); }


  public ImageIcon getSmallIcon() { return(smIcon); }


  /**
   * Returns a String containing this object's text.
   */
  public String getText() { return(text); }


  /**
   * Get the tool associated with this node.
   */
  public Tool getTool() { return(tool); }


  /**
   * Get the toolbar associated with this node.
   */
  public JToolBar getToolBar() { return(toolBar); }


  public String getToolTipText() { return(toolTipText); }


  public void setColumnHeaders(String[][] colHeaders) {
    this.columnHeaders = colHeaders;
  } //setColumnHeaders


  public void setColumnValue(String propName, String propValue) {
    // The table is created lazily on the first put, so getColumnValues returns null until a value
    // is set. Hashtable.put throws NullPointerException if either the name or the value is null.
    if (columnValues == null) {
      columnValues = new Hashtable();
    } //if

    columnValues.put(propName, propValue);

  } //setColumnValue


  public void setColumnValues(Hashtable colValues) {
    // This replaces the whole table, and null is allowed. A later setColumnValue then starts a
    // fresh table.
    this.columnValues = colValues;
  } //setColumnValues


  public void setDescription(String description) {
    this.description = description;
  } //setDescription


  public void setFilterControl(VFilter filter) {
    filterControl = filter;
  } //setFilterControl


  /**
   * Sets the HTML text this VScopeNode should display.
   */
  public void setHTMLText(String html) {
    this.HTMLText = html;
  } //setHTMLText


  /**
   * Sets the URL that this VScopeNode should display.
   */
  public void setHTMLUrl(URL url) {
    this.HTMLUrl = url;
  } //setHTMLUrl


  /**
   * Sets this VScopeNode's information pane.
   */
  public void setInfoPane(Component infoPane) {
    this.infoPane = infoPane;
  } //setInfoPane


  public void setInternalRoot(VScopeNode internalRoot) {
    this.internalRoot = internalRoot;
  } //setInternalRoot


  public void setLargeIcon(ImageIcon lrgIcon) { this.lrgIcon = lrgIcon; }


  public void setMenuBar(JMenuBar menuBar) { this.menuBar = menuBar; }


  public void setPFImage(Image pfImage) { this.pfImage = pfImage; }


  public void setPFImageLoc(int pfImageLoc) {
    // Unlike the constructor, this setter stores any value without a range check.
    this.pfImageLoc = pfImageLoc;
  } //setPFImageLoc


  public void setPayload(Object payload) { this.payload = payload; }


  public void setPopupMenu(JPopupMenu popupMenu) {
    this.popupMenu = popupMenu;
  } //setPopupMenu


  /**
   * Sets this VScopeNode's properties pane.
   */
  public void setPropsPane(Component propsPane) {
    this.propsPane = propsPane;
  } //setPropsPane


  /**
   * Sets this VScopeNode's result pane.
   */
  public void setResultPane(Component resultPane) {
    this.resultPane = resultPane;
  } //setResultPane


  public void setSmallIcon(ImageIcon smIcon) { this.smIcon = smIcon; }


  /**
   * Sets the text that will be used for the object's string representation.
   */
  public void setText(String text) { this.text = text; }


  /**
   * Sets this VScopeNode's tool.
   */
  public void setTool(Tool tool) { this.tool = tool; }


  public void setToolBar(JToolBar toolBar) { this.toolBar = toolBar; }


  public void setToolTipText(String toolTipText) {
    this.toolTipText = toolTipText;
  } //setToolTipText


  /**
   * Returns the node's text, which a JTree uses as the node's label.
   */
  public String toString() {
    // Returns null while no text has been set.
    return(text);
  } //toString


} //class
