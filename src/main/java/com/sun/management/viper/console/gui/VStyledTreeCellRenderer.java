package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.tree.TreeCellRenderer;

/**
 *
 * Default tree cell renderer for trees that use the VScopeNode class as
 * node items.  The renderer can be attached to a {@link VConsoleProperties}
 * object through {@link #setProperties(VConsoleProperties)} so that it
 * follows the current selection of the console.
 *
 * <p>This renderer recognizes the following properties:
 * <blockquote><b>vconsole.currentselection</b> -- {@link String} -- The
 * name of the current node that imposes the selection color.</blockquote>
 *
 * @see VTreePane
 * @see VTree
 * @see #setProperties(VConsoleProperties)
 */

public class VStyledTreeCellRenderer extends JLabel implements TreeCellRenderer, PropertyChangeListener {
  // States
  /** Is the value currently selected? */
  protected boolean selected;

  // Focus painting
  private boolean hasFocus;
  /**
   * Read once from the look and feel in the constructor. When true, the focus rectangle starts at
   * x = 0 and so includes the icon; otherwise it starts where the label text starts.
   */
  private boolean drawsFocusBorderAroundIcon;

  // Icons
  /** Icon used to show non-leaf nodes that aren't expanded. */
  protected transient Icon closedIcon;
  /** Icon used to show leaf nodes. */
  protected transient Icon leafIcon;
  /** Icon used to show non-leaf nodes that are expanded. */
  protected transient Icon openIcon;
  /** Icon used to show the root node. */
  protected transient Icon rootIcon;

  // Colors
  /** Color to use for the foreground for selected nodes. */
  protected Color textSelectionColor;
  protected Color textNonSelectionColor;
  protected Color backgroundSelectionColor;
  protected Color backgroundNonSelectionColor;
  protected Color borderSelectionColor;

  /**
   * The properties this renderer is listening on; set only through setProperties.
   */
  protected VConsoleProperties properties = null;

  // Compared with the current selection property to decide whether a selected
  // node gets the selection background or a light gray one.
  protected String selectedFlag = "null";

  /** Default icon for leaf nodes. */
  protected static ImageIcon defaultLeaf = null;
  /** Default icon for folder nodes. */
  protected static ImageIcon defaultFolder = null;
  /**
   * Shared by all instances and used as the "defaults loaded" marker. The constructor loads
   * defaultLeaf and defaultFolder only while this is null, so later instances skip loading, even
   * if an icon load then threw.
   */
  protected static Class imageClass = null;
  /**
   * Last value of vconsole.currentselection. paint treats null as an empty string.
   */
  protected String currentSel = null;

  /**
   * Constructs a VStyledTreeCellRenderer.
   */
  public VStyledTreeCellRenderer() {

    // Set reasonable defaults.
    setHorizontalAlignment(JLabel.LEFT);
    setBorder(new EmptyBorder(1,1,1,1));

    // Load look and feel based defaults.
    setLeafIcon(UIManager.getIcon("Tree.leafIcon"));
    setClosedIcon(UIManager.getIcon("Tree.closedIcon"));
    setOpenIcon(UIManager.getIcon("Tree.openIcon"));

    // Make no background color so the composite can change.
    setOpaque(false);
    // UIManager returns null for a key the look and feel does not define, so any of these colors
    // may be null.
    setTextSelectionColor(UIManager.getColor("Tree.selectionForeground"));
    setTextNonSelectionColor(UIManager.getColor("Tree.textForeground"));
    setBackgroundSelectionColor(UIManager.getColor("Tree.selectionBackground"));
    setBackgroundNonSelectionColor(UIManager.getColor("Tree.textBackground"));
    setBorderSelectionColor(UIManager.getColor("Tree.selectionBorderColor"));
    Object value = UIManager.get("Tree.drawsFocusBorderAroundIcon");
    // A missing key counts as false. The value must be a Boolean, or the cast throws.
    drawsFocusBorderAroundIcon = (value != null && ((Boolean)value).booleanValue());

    // Load up the class for referencing the image icons.
    try {
	if (imageClass == null) {
	  // Gives the same class as the renderer itself. It is passed with the image paths to
	  // ConsoleUtility.loadImageIcon.
	  imageClass = Class.forName("com.sun.management.viper.console.gui.VStyledTreeCellRenderer");
	  defaultLeaf = ConsoleUtility.loadImageIcon("images/file16.gif", imageClass);
	  defaultFolder = ConsoleUtility.loadImageIcon("images/folder16.gif", imageClass);
	}
    }
    catch (Exception ex) {
      // A load failure is only printed. The default icons may then stay null, and cells that fall
      // back to them show no icon.
      ex.printStackTrace();
    }
  }

  /**
   * Gets the color that is used to render the background of the node when
   * the node is currently not selected.
   * @return A color value.
   */
  public Color getBackgroundNonSelectionColor() {
    return backgroundNonSelectionColor;
  }

  /**
   * Gets the color that is used to render the background of the node when
   * the node is selected.  If the <code>selectedFlag</code> is <b>not</b>
   * equal to the current selection property, only a color of
   * <code>Color.lightGray</code> will be rendered.
   * @return A color value.
   */
  public Color getBackgroundSelectionColor() {
    return backgroundSelectionColor;
  }

  /**
   * Gets the color that is used to render the border of the node when the
   * node has the <code>hasFocus</code> flag set to <code>true</code>.
   * @return A color value.
   */
  public Color getBorderSelectionColor() {
    return borderSelectionColor;
  }

  /**
   * Gets the icon used to show non-leaf nodes that aren't expanded.
   * @return An {@link Icon} instance.
   */
  public Icon getClosedIcon() {
    return closedIcon;
  }

  /**
   * Returns the icon that is used to represent non-leaf nodes that
   * aren't expanded.
   * @return An {@link Icon} instance.
   */
  public Icon getDefaultClosedIcon() {
    return closedIcon;
  }
  /**
   * Returns the icon that is used to represent leaf nodes.
   * @return An {@link Icon} instance.
   */
  public Icon getDefaultLeafIcon() {
    return leafIcon;
  }
  /** Returns the icon that is used to represent non-leaf nodes that
   * are expanded.
   * @return An {@link Icon} instance.
   */
  public Icon getDefaultOpenIcon() {
    return openIcon;
  }

  /** Returns the x-coordinate of the where the label starts. */
  private int getLabelStart() {
    Icon curIcon = getIcon();

    // The label starts after the icon plus the gap less one, with the gap term never negative. For
    // example, a 16 px icon with a gap of 4 starts the label at 19. With no icon or no text the
    // label starts at 0.
    if (curIcon != null && getText() != null)
	return (curIcon.getIconWidth() + Math.max(0, getIconTextGap() - 1));
    return 0;
  }

  /**
   * Gets the icon used to show leaf nodes.
   * @return An {@link Icon} instance.
   */
  public Icon getLeafIcon() {
    return leafIcon;
  }

  /**
   * Gets the icon used to represent non-leaf nodes that are expanded.
   * @return An {@link Icon} instance.
   */
  public Icon getOpenIcon() {
    return openIcon;
  }

  /**
   * Gets the preferred size.
   * @return A {@link Dimension} instance.
   */
  public Dimension getPreferredSize() {
    Dimension retDimension = super.getPreferredSize();

    if (retDimension != null) {
	// Adds 3 px of width, e.g. 120 x 18 becomes 123 x 18. A new Dimension is built, so the object
	// from the superclass is left unchanged.
	retDimension = new Dimension(retDimension.width + 3, retDimension.height);
    }
    return retDimension;
  }

  /**
   * Gets the color that is used to render the text of the node when the
   * node is currently not selected.
   * @return A color value.
   */
  public Color getTextNonSelectionColor() {
    return textNonSelectionColor;
  }

  /**
   * Gets the color that is used to render the text of the node when the
   * node is selected.
   * @return A color value.
   */
  public Color getTextSelectionColor() {
    return textSelectionColor;
  }

  /**
   * Sets up the text, colors, icon and tool tip of this renderer for the
   * given node.
   * @param tree The tree for which we are rendering.
   * @param value The value for this cell to be rendered.
   * @param sel Is the cell currently selected?
   * @param expanded Is the node for this cell currently expanded?
   * @param leaf Is the node for this cell a leaf node?
   * @param row An identifier or placemarker for this node.
   * @param hasFocus If {@code true}, a focus border is painted.
   * @return A reference to this instance with the properties of the node
   *         applied.
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value,
						boolean sel, boolean expanded,
						boolean leaf, int row,
						boolean hasFocus) {
    tree.convertValueToText(value, sel, expanded, leaf, row, hasFocus);
    setEnabled(tree.isEnabled());
    VScopeNode nodeBean = null;

    try {
      // A value that is not a VScopeNode fails this cast. The error is printed and the renderer is
      // returned unchanged, still carrying the previous cell's text, icon and state.
      nodeBean = (VScopeNode) value;
    }
    catch (Exception ex) {
      System.err.println(ex);
      return this;
    }
    // The renderer is reused for every cell, so paint reads the focus and selection of the cell
    // last configured from these fields.
    this.hasFocus = hasFocus;

    setText(nodeBean.getText());
		if (sel)
	    setForeground(getTextSelectionColor());
		else
			setForeground(getTextNonSelectionColor());

    ImageIcon icon = null;

    // Fall back to the default icons when the node has no usable icon.
    if (nodeBean !=null && nodeBean.getSmallIcon() != null) {
      icon = nodeBean.getSmallIcon();
      Image img = null;
      if (icon != null) {
	img = icon.getImage();
      }
      // An icon counts only if it has an image and a positive width. Otherwise the default is
      // chosen by the node's child count, not by the tree's leaf flag.
      if (img != null && icon.getIconWidth() > 0) {
	setIcon(icon);
      }
      else {
	if (nodeBean.getChildCount() > 0)
	  setIcon(defaultFolder);	
	else
	  setIcon(defaultLeaf);	
      }
    }
    else {
      // With no small icon at all, the tree's leaf flag picks the default.
      if (leaf)
	setIcon(defaultLeaf);
      else	
	setIcon(defaultFolder);
    }
  setToolTipText(nodeBean.getToolTipText());

    // Stored for paint, which decides the selection background from this field.
    this.selected = sel;

    return this;
  }

  /**
   * Renders a colored rectangle over the selected lines as well as a
   * border around the focused one, then paints the label itself.
   * @param g The graphics context in which to render.
   */
  public void paint(Graphics g) {
  	Color bColor = null;

    // A null current selection is compared as an empty string, so equals is never called on null.
    if (currentSel == null)
      currentSel = "";
	// A selected cell gets the selection background only when the console's current selection
	// equals selectedFlag. Any other selected cell gets light gray.
	if (selected) {
				if (currentSel.equals(selectedFlag))
				  bColor = getBackgroundSelectionColor();
				else
				  bColor = Color.lightGray;
	}

	// The start of the label.  We have to calculate it here since a null icon
	// screws us up.

	int imageOffset = -1;

	if (bColor != null) {
	    getIcon();
		
	    // The fill starts after the icon, so the icon is never highlighted. With a width of 100
	    // and an offset of 19, it covers x 19 to 98.
	    imageOffset = getLabelStart();
	    g.setColor(bColor);
	    g.fillRect(imageOffset, 0, getWidth() - 1 - imageOffset, getHeight());
	}

	// -1 means the offset was not computed by the fill above. The focus rectangle then computes it
	// itself.
	if(hasFocus) {
	    if (drawsFocusBorderAroundIcon) {
		// Zero makes the focus rectangle span the icon as well.
		imageOffset = 0;
	    }
	    else if(imageOffset == -1) {
		imageOffset = getLabelStart();
	    }
	    g.setColor(getBorderSelectionColor());
	    g.drawRect(imageOffset, 0, getWidth() - 1 - imageOffset, getHeight() - 1);
	}

	// If painting throws, the icon is cleared and the label is painted again. The icon stays
	// cleared until the next getTreeCellRendererComponent call sets one.
	try {
	    super.paint(g);
	} catch (Throwable e) {
	    // If painting fails, drop the icon and paint again.
	    setIcon(null);
	    super.paint(g);
	}
    }

    /**
     * Invoked when a bound property is changed.
     * @param e a PropertyChangeEvent object describing the event source
     * and the property that has changed.
     */
    public void propertyChange(PropertyChangeEvent e) {
	// Only vconsole.currentselection is taken. Any failure, such as a value that is not a String,
	// is swallowed and currentSel keeps its old value. Nothing is repainted here; the new value
	// shows on the next paint.
	if(e == null) return;
	
	try {
	    if (e.getPropertyName().equals("vconsole.currentselection")) {
		currentSel = (String) e.getNewValue();
	    }
	} catch(Throwable t) {
	}
  }
    
  /**
   * Overridden so that look and feel colors are not used as the background.
   * @param newColor A color value.
   */
  public void setBackground(Color newColor) {
    // A look-and-feel color is dropped, so installing or switching the look and feel cannot set a
    // background. In Swing a null background is taken from the parent.
    if (newColor instanceof ColorUIResource)
      newColor = null;
    super.setBackground(newColor);
  }

  /**
   * Sets the color that is used to render the background of the node when
   * the node is currently not selected.
   * @param newColor A color value.
   */
  public void setBackgroundNonSelectionColor(Color newColor) {
    backgroundNonSelectionColor = newColor;
  }

  /**
   * Sets the color that is used to render the background of the node when
   * the node is selected.  If the <code>selectedFlag</code> is <b>not</b>
   * equal to the current selection property, only a color of
   * <code>Color.lightGray</code> will be rendered.
   * @param newColor A color value.
   */
  public void setBackgroundSelectionColor(Color newColor) {
    backgroundSelectionColor = newColor;
  }

  /**
   * Sets the color that is used to render the border of the node when the
   * node has the <code>hasFocus</code> flag set to <code>true</code>.
   * @param newColor A color value.
   */
  public void setBorderSelectionColor(Color newColor) {
    borderSelectionColor = newColor;
  }

  /**
   * Sets the icon used to show non-leaf nodes that aren't expanded.
   * @param newIcon An {@link Icon} instance.
   */
  public void setClosedIcon(Icon newIcon) {
    closedIcon = newIcon;
  }

  /**
   * Overridden so that look and feel fonts are not used.
   * @param newFont A {@link Font} instance.
   */
  public void setFont(Font newFont) {
    // A look-and-feel font is dropped for the same reason. A null font is taken from the parent.
    if (newFont instanceof FontUIResource)
      newFont = null;
    super.setFont(newFont);
  }

  /**
   * Sets the icon used to show leaf nodes.
   * @param newIcon An {@link Icon} instance.
   */
  public void setLeafIcon(Icon newIcon) {
    leafIcon = newIcon;
  }

  /**
   * Sets the icon used to represent non-leaf nodes that are expanded.
   * @param newIcon An {@link Icon} instance.
   */
  public void setOpenIcon(Icon newIcon) {
    openIcon = newIcon;
  }

  /**
   * Sets the console properties and listens on them to know the currently
   * selected node.
   * <ul>
   * <li>vconsole.currentselection  -- {@link java.lang.String} -- The node that is
   * currently selected for the particular command.
   * </ul>
   * @param newProperties The properties used by the console.
   */
  public void setProperties(VConsoleProperties newProperties) {
    if (this.properties != null)
      this.properties.removePropertyChangeListener(this);
    this.properties = newProperties;
    try {
	if (newProperties != null) {
	    // The current selection is read when the properties are attached, so painting is right
	    // before any change event.
	    currentSel = newProperties.getProperty("vconsole.currentselection");
	    this.properties.addPropertyChangeListener(this);
	}
    }
    catch (Exception ex) {}
  }

  /**
   * Sets the selected flag that is used for the <code>selected</code>
   * flag to calculate how and when the node is to be rendered.
   * @param newSelectedFlag A string flag.
   */
  public void setSelectedFlag(String newSelectedFlag) {
    // Null is ignored and the previous flag is kept.
    if (newSelectedFlag != null)
      selectedFlag = newSelectedFlag;
  }

  /**
   * Sets the color that is used to render the text of the node when the
   * node is currently not selected.
   * @param newColor A color value.
   */
  public void setTextNonSelectionColor(Color newColor) {
    textNonSelectionColor = newColor;
  }

  /**
   * Sets the color that is used to render the text of the node when the
   * node is selected.
   * @param newColor A color value.
   */
  public void setTextSelectionColor(Color newColor) {
    textSelectionColor = newColor;
  }

}
