/*
 * Builds a Swing toolbar of icon buttons for console actions once a VConsoleProperties object is
 * supplied, then keeps it in step with that object's property changes. Button clicks become
 * VConsoleEvents carrying the button's action command, delivered in order to every registered
 * VConsoleActionListener. Choices in the views popup are written back into the properties as the
 * icon style. The required call order is setProperties, which builds the buttons with
 * createDefaultToolBar, applies current values with syncProperties, and lays out with
 * validateParent. Icons are static caches shared by all instances. Per-button boolean flags decide
 * which edit and save buttons syncButtons puts back on each rebuild.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

/**
 * Listens for property changes on the VConsoleProperties given to setProperties. The property name
 * picks one setter, and the new value, read as a String, is passed to it.
 */
public class VToolBar 
    extends		JToolBar 
    implements		PropertyChangeListener, 
			Serializable
{
    /**
     * Properties
     **/

    public static final String			VIEWS = "VIEWS";

    /*
     * Globals
     */
    protected AbstractButton			nconsoleButton = null;
    /**
     * Each icon pair is loaded lazily by the first addButton call of its type. The pair is then
     * shared by every toolbar instance. The D member is the disabled rendering, derived once from
     * the normal icon by ConsoleUtility.getDisabledIcon.
     */
    protected static ImageIcon			newIcon = null;
    protected static ImageIcon			newIconD = null;
    protected AbstractButton			oconsoleButton = null;
    protected static ImageIcon			openIcon = null;
    protected static ImageIcon			openIconD = null;
    protected AbstractButton			sconsoleButton = null;
    protected static ImageIcon			saveIcon = null;
    protected static ImageIcon			saveIconD = null;
    protected AbstractButton			saconsoleButton = null;
    protected static ImageIcon			saveAsIcon = null;
    protected static ImageIcon			saveAsIconD = null;

    /**
     * The navigation and object buttons stay null until addButton creates them. The install and
     * set methods skip a null button rather than fail.
     */
    protected AbstractButton			upLevelButton = null;
    protected static ImageIcon			upLevelIcon = null;
    protected static ImageIcon			upLevelIconD = null;
    protected AbstractButton			propsButton = null;
    protected static ImageIcon			propsIcon = null;
    protected static ImageIcon			propsIconD = null;
    protected AbstractButton			refreshButton = null;
    protected static ImageIcon			refreshIcon = null;
    protected static ImageIcon			refreshIconD = null;
    protected AbstractButton			deleteButton = null;
    protected static ImageIcon			deleteIcon = null;
    protected static ImageIcon			deleteIconD = null;

    /**
     * Cut, copy and paste start disabled when created and are enabled only by their property
     * values.
     */
    protected AbstractButton			cutButton = null;
    protected static ImageIcon			cutIcon = null;
    protected static ImageIcon			cutIconD = null;
    protected AbstractButton			copyButton = null;
    protected static ImageIcon			copyIcon = null;
    protected static ImageIcon			copyIconD = null;
    protected AbstractButton			pasteButton = null;
    protected static ImageIcon			pasteIcon = null;
    protected static ImageIcon			pasteIconD = null;

    /**
     * The views button opens viewsMenu on a mouse click instead of firing a console event.
     */
    protected AbstractButton			viewsButton = null;
    protected static ImageIcon			viewsIcon = null;
    protected static ImageIcon			viewsIconD = null;

    /**
     * The filter button sends the action command vconsole.showfiltercontrol, not its addButton
     * type string.
     */
    protected AbstractButton			filterButton = null;
    protected static ImageIcon			filterIcon = null;
    protected static ImageIcon			filterIconD = null;

    /**
     * Created only when the VIEWS button is built, and shown beneath that button by its mouse
     * listener.
     */
    protected JPopupMenu			viewsMenu = null;

    protected ButtonGroup			group = new ButtonGroup();
    /**
     * Assigned by setProperties. The views menu items write the chosen icon style into it, so it
     * must be set before any of those items can fire.
     */
    protected transient VConsoleProperties	properties = null;
    /**
     * Created on the first addConsoleActionListener call. While it is null, notifyListeners does
     * nothing.
     */
    protected transient Vector			listeners = null;

    /**
     * The four view-style radio items carry the action commands large, small, list and details.
     * These are the same values setIconStyle selects by, and all four stay null until the VIEWS
     * button is built.
     */
    protected JRadioButtonMenuItem		lItem = null;
    protected JRadioButtonMenuItem		sItem = null;
    protected JRadioButtonMenuItem		liItem = null;
    protected JRadioButtonMenuItem		dItem = null;

    /**
     * Passed to ConsoleUtility.loadImageIcon along with the relative images/... paths, and left
     * null if the class lookup below fails.
     */
    protected Class				imageClass = null;

    /**
     * Each flag records the last value its set*Enabled method applied, and syncButtons reads the
     * flags to decide which save and edit buttons to re-add. They start true, so a rebuild before
     * any property arrives includes every one of those buttons.
     */
    protected transient boolean			save = true;
    protected transient boolean			saveas = true;
    protected transient boolean			cut = true;
    protected transient boolean			copy = true;
    protected transient boolean			paste = true;
    protected transient boolean			delete = true;
    protected transient boolean			props = true;

    /**
     * Applied only while a button shows a text label. A null label clears the margin instead.
     */
    protected Insets				textMargin = new Insets(0, 2, 0, 2);

    /**
     * buttonListener is attached to every button except the views button. iconListener is attached
     * to the four view-style menu items.
     */
    protected ActionListener			buttonListener = null;
    protected ActionListener			iconListener = null;

    /**
     * Constructors
     **/

    public VToolBar()
    {	super();

	// Any failure of the class lookup is swallowed, which leaves imageClass null for the icon
	// loads.
	try
	{
	    imageClass = Class.forName("com.sun.management.viper.console.gui.lf.VToolBar");
	}
	catch (Exception e)
	{
	}

	// Turns a JButton click into a VConsoleEvent whose command is the button's action command, for
	// example vconsole.cut for the cut button.
	buttonListener = new ActionListener()
	{   public void actionPerformed(ActionEvent e)
	    {	Object		source = e.getSource();
		VConsoleEvent	vce;

		// Only JButton sources produce events. Any other source is ignored.
		if (source != null)
		{   if (source instanceof JButton)
		    {   AbstractButton button = (JButton)source;

			// CREATE VCONSOLEEVENT AND FIRE NOTIFIER
			vce = new VConsoleEvent(
					VToolBar.this,
					button.getActionCommand(),
					null);

			// Listeners run synchronously on the thread that delivered the click.
			notifyListeners(vce);
		    }
		}
	    }
	};

	// Writes the chosen menu item's action command, for example small, as vconsole.iconstyle. If
	// the properties object fires a change for this write, it comes back through propertyChange to
	// setIconStyle.
	iconListener = new ActionListener()
	{   public void actionPerformed(ActionEvent e)
	    {   Object			source = e.getSource();

		if (source != null)
		{   if (source instanceof JMenuItem)
		    {   AbstractButton	button = (JMenuItem)source;

			// SYNCHRONIZE THE VIEW PROPERTY
			properties.setProperty("vconsole.iconstyle",
					       button.getActionCommand());
		    }
		}
	    }
	};
    }

    /**
     * Instance Methods
     **/

    // ADDS A BUTTON TO THE TOOLBAR
    protected AbstractButton addButton(String type)
    {	JButton	b = null;

	// Each branch creates, wires and stores one button. A type that matches no branch adds nothing
	// and returns null.
	if (type.equals("vconsole.newconsole"))
	{
	    // The icon is loaded only once per JVM, because later instances find the static field
	    // already set.
	    if (newIcon == null)
	       newIcon = ConsoleUtility.loadImageIcon("images/new.object.16.gif", this.imageClass);
	    // CREATE NEW CONSOLE BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(newIcon));
	    // Every button gets the shared listener, so its clicks become console events.
	    b.addActionListener(this.buttonListener);
	    // The disabled icon is computed once from newIcon and then reused.
	    if (this.newIconD == null)
	       this.newIconD = ConsoleUtility.getDisabledIcon(this.newIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(this.newIconD);
	    // This string is the command that listeners receive in the VConsoleEvent.
	    b.setActionCommand("vconsole.newconsole");
	    // The button is kept in a field so the install, set and sync methods can reach it later.
	    this.nconsoleButton = b;
	}
	else if (type.equals("vconsole.openconsole"))
	{
	    if (openIcon == null)
		openIcon =
		    ConsoleUtility.loadImageIcon("images/Open16.gif", this.imageClass);

	    // CREATE OPEN CONSOLE BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(openIcon));
	    b.addActionListener(this.buttonListener);
	    if (openIconD == null)
		openIconD = ConsoleUtility.getDisabledIcon(openIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(openIconD);
	    b.setActionCommand("vconsole.openconsole");
	    this.oconsoleButton = b;
	}
	else if (type.equals("vconsole.saveconsole"))
	{
	    if (saveIcon == null)
		saveIcon =
		    ConsoleUtility.loadImageIcon("images/Save16.gif", this.imageClass);

	    // CREATE SAVE CONSOLE BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(saveIcon));
	    b.addActionListener(this.buttonListener);
	    if (saveIconD == null)
		this.saveIconD = ConsoleUtility.getDisabledIcon(this.saveIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(this.saveIconD);
	    b.setActionCommand("vconsole.saveconsole");
	    this.sconsoleButton = b;
	}
	else if (type.equals("vconsole.saveconsoleas"))
	{
	    if (saveAsIcon == null)
		saveAsIcon = ConsoleUtility.loadImageIcon("images/SaveAs16.gif", this.imageClass);

	    // CREATE SAVE CONSOLE AS BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(saveAsIcon));
	    b.addActionListener(this.buttonListener);
	    if (saveAsIconD == null)
		saveAsIconD = ConsoleUtility.getDisabledIcon(saveAsIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(saveAsIconD);
	    b.setActionCommand("vconsole.saveconsoleas");
	    saconsoleButton = b;
	}
	else if (type.equals("vconsole.upscopelevel"))
	{
	    if (upLevelIcon == null)
		upLevelIcon = ConsoleUtility.loadImageIcon("images/uplevel.16.gif", this.imageClass);

	    // CREATE UPSCOPE BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(upLevelIcon));
	    b.addActionListener(this.buttonListener);
	    if (upLevelIconD == null)
		upLevelIconD = ConsoleUtility.getDisabledIcon(upLevelIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(upLevelIconD);
	    b.setActionCommand("vconsole.upscopelevel");
	    // Up level starts disabled until vconsole.upscopeenabled arrives with the value "true".
	    b.setEnabled(false);
	    this.upLevelButton = b;
	}
	else if (type.equals("vconsole.displayproperties"))
	{
	    if (propsIcon == null)
		propsIcon =
		    ConsoleUtility.loadImageIcon("images/Properties16.gif", this.imageClass);

	    // CREATE PROPERTIES BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(propsIcon));
	    b.addActionListener(this.buttonListener);
	    if (propsIconD == null)
		propsIconD = ConsoleUtility.getDisabledIcon(propsIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(propsIconD);
	    b.setActionCommand("vconsole.displayproperties");
	    // Properties starts disabled until its enable property says "true".
	    b.setEnabled(false);
	    this.propsButton = b;
	}
	else if (type.equals("vconsole.refresh"))
	{
	    if (refreshIcon == null)
		this.refreshIcon =
		    ConsoleUtility.loadImageIcon("images/Refresh16.gif", this.imageClass);

	    // CREATE REFRESH BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(refreshIcon));
	    b.addActionListener(this.buttonListener);
	    if (refreshIconD == null)
		this.refreshIconD = ConsoleUtility.getDisabledIcon(refreshIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(refreshIconD);
	    b.setActionCommand("vconsole.refresh");
	    this.refreshButton = b;
	}
	else if (type.equals("vconsole.delete"))
	{
	    if (deleteIcon == null)
		deleteIcon =
		    ConsoleUtility.loadImageIcon("images/Delete16.gif", this.imageClass);

	    // CREATE DELETE BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(deleteIcon));
	    b.addActionListener(buttonListener);
	    if (deleteIconD == null)
		deleteIconD = ConsoleUtility.getDisabledIcon(deleteIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(deleteIconD);
	    b.setActionCommand("vconsole.delete");
	    this.deleteButton = b;
	    // Delete starts disabled until vconsole.deleteenabled says "true".
	    b.setEnabled(false);
	}
	else if (type.equals("vconsole.cut"))
	{
	    if (this.cutIcon == null)
		cutIcon = ConsoleUtility.loadImageIcon
		    ("images/Cut16.gif", this.imageClass);

	    // ADD CUT BUTTON
	    b = (JButton)super.add(new JButton(cutIcon));
	    b.addActionListener(this.buttonListener);
	    if (this.cutIconD == null)
		this.cutIconD = ConsoleUtility.getDisabledIcon(cutIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(cutIconD);
	    b.setActionCommand("vconsole.cut");
	    this.cutButton = b;
	    // Cut starts disabled, and its flag cut still defaults to true, so syncButtons keeps the
	    // button in the layout.
	    b.setEnabled(false);
	}
	else if (type.equals("vconsole.copy"))
	{
	    if (copyIcon == null)
		copyIcon = ConsoleUtility.loadImageIcon
		    ("images/Copy16.gif", this.imageClass);

	    // ADD COPY BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(copyIcon));
	    b.addActionListener(this.buttonListener);
	    if (copyIconD == null)
		copyIconD = ConsoleUtility.getDisabledIcon(copyIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(copyIconD);
	    b.setActionCommand("vconsole.copy");
	    copyButton = b;
	    // Copy starts disabled until vconsole.copyenabled says "true".
	    b.setEnabled(false);
	}
	else if (type.equals("vconsole.paste"))
	{
	    if (pasteIcon == null)
		pasteIcon = ConsoleUtility.loadImageIcon("images/Paste16.gif", this.imageClass);

	    // ADD PASTE BUTTON
	    b = (JButton)super.add(new JButton(pasteIcon));
	    b.addActionListener(this.buttonListener);
	    if (pasteIconD == null)
		pasteIconD = ConsoleUtility.getDisabledIcon(pasteIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(pasteIconD);
	    b.setActionCommand("vconsole.paste");
	    pasteButton = b;
	    // Paste starts disabled until vconsole.pasteenabled says "true".
	    b.setEnabled(false);
	}
	else if (type.equals(VIEWS))
	{
	    // The VIEWS branch builds the button and also its popup of four mutually exclusive view
	    // styles.
	    if (this.viewsIcon == null)
		viewsIcon = ConsoleUtility.loadImageIcon("images/view.options.16.gif", this.imageClass);

	    // ADD VIEWS BUTTON AND ADD TO TOOLBAR
	    b = (JButton)super.add(new JButton(viewsIcon));

	    // The popup is created fresh each time this branch runs, replacing any earlier one.
	    viewsMenu = new JPopupMenu();

	    // A local group makes selecting one item deselect the other three. It is not the group
	    // field.
	    ButtonGroup bb = new ButtonGroup();

	    // Each item gets its text later, from installMenuStrings, and its font and colour now,
	    // from ResourceManager.
	    lItem = new JRadioButtonMenuItem();
	    lItem.setFont(ResourceManager.menuFont);
	    lItem.setForeground(ResourceManager.menuColor);
	    lItem.setActionCommand("large");
	    lItem.addActionListener(iconListener);

	    sItem = new JRadioButtonMenuItem();
	    sItem.setFont(ResourceManager.menuFont);
	    sItem.setForeground(ResourceManager.menuColor);
	    sItem.setActionCommand("small");
	    sItem.addActionListener(iconListener);

	    liItem = new JRadioButtonMenuItem();
	    liItem.setFont(ResourceManager.menuFont);
	    liItem.setForeground(ResourceManager.menuColor);
	    liItem.setActionCommand("list");
	    liItem.addActionListener(iconListener);

	    dItem = new JRadioButtonMenuItem();
	    dItem.setFont(ResourceManager.menuFont);
	    dItem.setForeground(ResourceManager.menuColor);
	    dItem.setActionCommand("details");
	    dItem.addActionListener(iconListener);

	    bb.add(lItem);
	    bb.add(sItem);
	    bb.add(liItem);
	    bb.add(dItem);

	    viewsMenu.add(lItem);
	    viewsMenu.add(sItem);
	    viewsMenu.add(liItem);
	    viewsMenu.add(dItem);

	    // Large is the initial selection until setIconStyle applies the stored style.
	    lItem.setSelected(true);

	    // No buttonListener is added here, so clicking views opens the popup and notifies no
	    // console listeners.
	    b.addMouseListener(new MouseAdapter()
	    {
		public void mouseClicked(MouseEvent e)
		{
		    // The listener reads the viewsButton field, which is assigned at the end of this
		    // branch before any click can arrive.
		    Point	p = viewsButton.getLocation();
		    Dimension	d = viewsButton.getSize();

		    // A disabled component still receives mouse events, so this check keeps the popup
		    // shut. Otherwise the popup is placed at the click's x and at the button's y plus its
		    // height, for example 2 + 24 = 26.
		    if (viewsButton.isEnabled())
			viewsMenu.show(viewsButton, 
				       e.getX(), 
				       p.y + d.height);
		}
	    });

	    // The disabled icon is derived once and shared, as for the other buttons.
	    if (viewsIconD == null)
		viewsIconD = ConsoleUtility.getDisabledIcon(viewsIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(viewsIconD);
	    // The VIEWS action command is never sent to listeners, because this button has no action
	    // listener.
	    b.setActionCommand(VIEWS);
	    this.viewsButton = b;
	}
	else if (type.equals("vconsole.filter"))
	{
	    if (filterIcon == null)
		filterIcon = ConsoleUtility.loadImageIcon("images/Filter16.gif", this.imageClass);

	    // CREATE FILTER BUTTON AND ADD TO THE TOOLBAR
	    b = (JButton)super.add(new JButton(filterIcon));
	    b.addActionListener(this.buttonListener);
	    if (filterIconD == null)
		filterIconD = ConsoleUtility.getDisabledIcon(filterIcon);
	    // SET APPROPRIATE DISABLED ICON
	    b.setDisabledIcon(filterIconD);
	    // Listeners see vconsole.showfiltercontrol when the filter button is clicked, not
	    // vconsole.filter.
	    b.setActionCommand("vconsole.showfiltercontrol");
	    this.filterButton = b;
	}

	// The result is the new button, or null when the type matched no branch.
	return b;
    }

    // ADDS A CONSOLE ACTION LISTENER TO THE VTOOLBAR
    public void addConsoleActionListener(VConsoleActionListener l)
    {
	// The list is created on first use. Adding the same listener twice makes it receive each event
	// twice.
	if (this.listeners == null)
	    listeners = new Vector();

	this.listeners.addElement(l);
    }

    // ADD A SEPARATOR TO THE TOOLBAR
    public void addSeparator()
    {
	// The gap is a fixed 9-pixel horizontal strut in place of a JToolBar separator. syncButtons
	// uses the same strut between groups.
	add(Box.createHorizontalStrut(9));
    }

    // ADD A SEPARATOR TO THE TOOLBAR
    public void addSeparator(java.awt.Dimension d)
    {
	// A null size is ignored, and only the width is used.
	if (d == null)
	    return;

	add(Box.createHorizontalStrut(d.width));
    }

    // CREATES THE DEFAULT STANDARD VCONSOLE TOOLBAR
    protected void createDefaultToolBar()
    {
	// An empty border pads the toolbar, and setFloatable(false) keeps it docked.
	setBorder(new EmptyBorder(2, 2, 2, 3));
	setFloatable(false);

	// NEW CONSOLE BUTTON
	addButton("vconsole.newconsole");
	// One-pixel struts space adjacent buttons within a group.
	this.add(Box.createHorizontalStrut(1));

	// OPEN CONSOLE BUTTON
	addButton("vconsole.openconsole");
	this.add(Box.createHorizontalStrut(1));

	// SAVE CONSOLE BUTTON
	addButton("vconsole.saveconsole");
	this.add(Box.createHorizontalStrut(1));

	// SAVE CONSOLE AS BUTTON
	addButton("vconsole.saveconsoleas");
	// A 9-pixel separator ends the save group.
	addSeparator();

	// CUT BUTTON
	addButton("vconsole.cut");

	// COPY BUTTON
	addButton("vconsole.copy");

	// PASTE BUTTON
	addButton("vconsole.paste");
	addSeparator();

	// DELETE BUTTON AND ADD TO TOOLBAR
	addButton("vconsole.delete");

	// PROPERTIES BUTTON AND ADD TO TOOLBAR
	addButton("vconsole.displayproperties");

	// REFRESH BUTTON AND ADD TO TOOLBAR
	addButton("vconsole.refresh");

	// A one-pixel strut sits between refresh and up level.
	this.add(Box.createHorizontalStrut(1));

	// UPSCOPE BUTTONS AND ADD TO TOOLBAR
	addButton("vconsole.upscopelevel");
	// A separator follows up level.
	addSeparator();

	// VIEW BUTTON AND ADD TO TOOLBAR
	addButton(VIEWS);
	// A separator follows the views button.
	addSeparator();

	// FILTER BUTTON AND ADD TO TOOLBAR
	addButton("vconsole.filter");

	// Tooltips and accessibility text are applied here. Button labels are not, because
	// installStrings runs only through setButtonDisplay.
	this.installStaticStrings();
	// This reapplies the cached icons already set by addButton.
	this.installIcons();
	// Gives the four popup items their text when the views button exists.
	this.installMenuStrings();
    }

    /* Installs Accessibility Description For A Specified Button */
    protected void installAccessDesc(AbstractButton b,
				     String text)
    {	if (b != null)
	    b.getAccessibleContext().setAccessibleDescription(text);
    }

    /* Installs Accessibility Name For A Specified Button */
    protected void installAccessName(AbstractButton b,
				     String text)
    {	if (b != null)
	    b.getAccessibleContext().setAccessibleName(text);
    }

    /* Installs Disabled Icon On A Specified Button */
    protected void installDisabledIcon(AbstractButton b,
				       ImageIcon icon)
    {   if (b != null)
	    b.setDisabledIcon(icon);
    }

    /* Installs Font And Color "AbstractButton" */
    protected void installFontAndColor(AbstractButton b)
    {   if (b == null)
	    return;

	// Any error while applying the font or colour is swallowed, which leaves the button's previous
	// look.
	try
	{   b.setFont(ResourceManager.menuFont);
	    b.setForeground(ResourceManager.menuColor);
	}
	catch (Throwable e)
	{
	}
    }

    /* Installs Icon On A Specified Button */
    protected void installIcon(AbstractButton b,
			       ImageIcon icon)
    {   if (b != null)
	    b.setIcon(icon);
    }

    /* Synchronizes The Toolbar With All Buttons And Icons */
    protected void installIcons()
    {
	// Each button gets its cached normal and disabled icons back. Null buttons are skipped by the
	// helpers.
	installIcon(this.nconsoleButton,	this.newIcon);
	installDisabledIcon(this.nconsoleButton,this.newIconD);
	installIcon(this.oconsoleButton,	this.openIcon);
	installDisabledIcon(this.oconsoleButton,this.openIconD);
	installIcon(this.sconsoleButton,	this.saveIcon);
	installDisabledIcon(this.sconsoleButton,this.saveIconD);
	installIcon(this.saconsoleButton,	this.saveAsIcon);
	installDisabledIcon(this.saconsoleButton,this.saveAsIconD);
	installIcon(this.upLevelButton,		this.upLevelIcon);
	installDisabledIcon(this.upLevelButton,	this.upLevelIconD);
	installIcon(this.propsButton,		this.propsIcon);
	installDisabledIcon(this.propsButton,	this.propsIconD);
	installIcon(this.refreshButton,		this.refreshIcon);
	installDisabledIcon(this.refreshButton,	this.refreshIconD);
	installIcon(this.deleteButton,		this.deleteIcon);
	installDisabledIcon(this.deleteButton,	this.deleteIconD);
	installIcon(this.cutButton,		this.cutIcon);
	installDisabledIcon(this.cutButton,	this.cutIconD);
	installIcon(this.copyButton,		this.copyIcon);
	installDisabledIcon(this.copyButton,	this.copyIconD);
	installIcon(this.pasteButton,		this.pasteIcon);
	installDisabledIcon(this.pasteButton,	this.pasteIconD);
	installIcon(this.viewsButton,		this.viewsIcon);
	installDisabledIcon(this.viewsButton,	this.viewsIconD);
	installIcon(this.filterButton,		this.filterIcon);
	installDisabledIcon(this.filterButton,	this.filterIconD);
    }

    /* Installs Strings In The Toolbar Popup */
    protected void installMenuStrings()
    {
	// Each item is labelled only if it was built.
	if (this.lItem != null)
	    this.lItem.setText(ResourceManager.getString(
					      "Toolbar_Large"));
	if (this.sItem != null)
	    this.sItem.setText(ResourceManager.getString(
					      "Toolbar_Small"));
	if (this.liItem != null)
	    this.liItem.setText(ResourceManager.getString(
					       "Toolbar_List"));
	if (this.dItem != null)
	    this.dItem.setText(ResourceManager.getString(
					   "Toolbar_Details"));
    }

    /* Installs All Tooltips And Accessibility Strings */
    protected void installStaticStrings()
    {   installToolTip(
		 this.nconsoleButton, 
		 ResourceManager.getString(
		   "Toolbar_New Console_tooltip"));
	// Each button's key is its label key plus one of the suffixes _tooltip, _access_name or
	// _access_desc. For example, Toolbar_New Console gives Toolbar_New Console_tooltip.
	installAccessName(
			  this.nconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_New Console_access_name"));
	installAccessDesc(
			  this.nconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_New Console_access_desc"));

	// The same three keys are used for open console.
	installToolTip(
		 this.oconsoleButton, 
		 ResourceManager.getString(
		   "Toolbar_Open Console_tooltip"));
	installAccessName(
			  this.oconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_Open Console_access_name"));
	installAccessDesc(
			  this.oconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_Open Console_access_desc"));

	// The same three keys are used for save console.
	installToolTip(
		 this.sconsoleButton, 
		 ResourceManager.getString(
		   "Toolbar_Save Console_tooltip"));
	installAccessName(
			  this.sconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_Save Console_access_name"));
	installAccessDesc(
			  this.sconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_Save Console_access_desc"));

	// The same three keys are used for save console as.
	installToolTip(
		 this.saconsoleButton, 
		 ResourceManager.getString(
		   "Toolbar_Save Console As_tooltip"));
	installAccessName(
			  this.saconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_Save Console As_access_name"));
	installAccessDesc(
			  this.saconsoleButton, 
			  ResourceManager.getString(
		   "Toolbar_Save Console As_access_desc"));

	// The same three keys are used for up level.
	installToolTip(
		 this.upLevelButton, 
		 ResourceManager.getString(
		   "Toolbar_Up Level_tooltip"));
	installAccessName(
			  this.upLevelButton, 
			  ResourceManager.getString(
		   "Toolbar_Up Level_access_name"));
	installAccessDesc(
			  this.upLevelButton, 
			  ResourceManager.getString(
		   "Toolbar_Up Level_access_desc"));

	// The same three keys are used for properties.
	installToolTip(
		 this.propsButton, 
		 ResourceManager.getString(
		   "Toolbar_Properties_tooltip"));
	installAccessName(
			  this.propsButton, 
			  ResourceManager.getString(
		   "Toolbar_Properties_access_name"));
	installAccessDesc(
			  this.propsButton, 
			  ResourceManager.getString(
		   "Toolbar_Properties_access_desc"));

	// The same three keys are used for refresh.
	installToolTip(
		 this.refreshButton, 
		 ResourceManager.getString(
		   "Toolbar_Refresh_tooltip"));
	installAccessName(
			  this.refreshButton, 
			  ResourceManager.getString(
		   "Toolbar_Refresh_access_name"));
	installAccessDesc(
			  this.refreshButton, 
			  ResourceManager.getString(
		   "Toolbar_Refresh_access_desc"));

	// The same three keys are used for delete.
	installToolTip(this.deleteButton, 
		 ResourceManager.getString(
		   "Toolbar_Delete_tooltip"));
	installAccessName(this.deleteButton, 
			  ResourceManager.getString(
		   "Toolbar_Delete_access_name"));
	installAccessDesc(this.deleteButton, 
			  ResourceManager.getString(
		   "Toolbar_Delete_access_desc"));

	// The same three keys are used for cut.
	installToolTip(this.cutButton, 
		 ResourceManager.getString(
		   "Toolbar_Cut_tooltip"));
	installAccessName(this.cutButton, 
			  ResourceManager.getString(
		   "Toolbar_Cut_access_name"));
	installAccessDesc(this.cutButton, 
			  ResourceManager.getString(
		   "Toolbar_Cut_access_desc"));

	// The same three keys are used for copy.
	installToolTip(this.copyButton, 
		 ResourceManager.getString(
		   "Toolbar_Copy_tooltip"));
	installAccessName(this.copyButton, 
			  ResourceManager.getString(
		   "Toolbar_Copy_access_name"));
	installAccessDesc(this.copyButton, 
			  ResourceManager.getString(
		   "Toolbar_Copy_access_desc"));

	// The same three keys are used for paste.
	installToolTip(this.pasteButton, 
		 ResourceManager.getString(
		   "Toolbar_Paste_tooltip"));
	installAccessName(this.pasteButton, 
			  ResourceManager.getString(
		   "Toolbar_Paste_access_name"));
	installAccessDesc(this.pasteButton, 
			  ResourceManager.getString(
		   "Toolbar_Paste_access_desc"));

	// The same three keys are used for the views button.
	installToolTip(viewsButton, 
		 ResourceManager.getString(
		   "Toolbar_View As_tooltip"));
	installAccessName(viewsButton, 
			  ResourceManager.getString(
		   "Toolbar_View As_access_name"));
	installAccessDesc(viewsButton, 
			  ResourceManager.getString(
		   "Toolbar_View As_access_desc"));

	// The same three keys are used for filter.
	installToolTip(this.filterButton, 
		 ResourceManager.getString(
		   "Toolbar_Filter_tooltip"));
	installAccessName(this.filterButton, 
			  ResourceManager.getString(
		   "Toolbar_Filter_access_name"));
	installAccessDesc(this.filterButton, 
			  ResourceManager.getString(
		   "Toolbar_Filter_access_desc"));
    }

    /* Installs Toolbar Text On A Specified Button */
    protected void installString(AbstractButton button, String text)
    {   if (button != null)
	    {	button.setFont(ResourceManager.bodyFont);
		// A null text removes the label. uninstallStrings uses this to go back to icon-only
		// buttons.
		button.setText(text);
		// A label gets the 2-pixel side margin. Without a label the custom margin is cleared.
		if (text != null)
		    button.setMargin(this.textMargin);
		else
		    button.setMargin(null);
	    }
    }

    /* Synchronizes The Toolbar With All Strings */
    protected void installStrings()
    {	this.installString(this.nconsoleButton, 
			   ResourceManager.getString("Toolbar_New Console"));
	// The label keys are the tooltip keys without a suffix.
	this.installString(this.oconsoleButton, 
			   ResourceManager.getString("Toolbar_Open Console"));
	this.installString(this.sconsoleButton, 
			   ResourceManager.getString("Toolbar_Save Console"));
	this.installString(this.saconsoleButton, 
			   ResourceManager.getString("Toolbar_Save Console As"));
	this.installString(this.upLevelButton, 
			   ResourceManager.getString("Toolbar_Up Level"));
	this.installString(this.propsButton, 
			   ResourceManager.getString("Toolbar_Properties"));
	this.installString(this.refreshButton, 
			   ResourceManager.getString("Toolbar_Refresh"));
	this.installString(this.deleteButton, 
			   ResourceManager.getString("Toolbar_Delete"));
	this.installString(this.cutButton, 
			   ResourceManager.getString("Toolbar_Cut"));
	this.installString(this.copyButton, 
			   ResourceManager.getString("Toolbar_Copy"));
	this.installString(this.pasteButton, 
			   ResourceManager.getString("Toolbar_Paste"));
	this.installString(this.viewsButton, 
			   ResourceManager.getString("Toolbar_View As"));
	this.installString(this.filterButton, 
			   ResourceManager.getString("Toolbar_Filter"));
    }

    /* Installs Tooltip On A Specified Button */
    protected void installToolTip(AbstractButton b, 
				  String text)
    {   if (b != null)
	    b.setToolTipText(text);
    }

    // NOTIFIES ALL LISTENERS OF A VCONSOLE EVENT
    protected void notifyListeners(VConsoleEvent e)
    {	VConsoleActionListener	l = null;

	// Nothing is delivered until a listener has been added.
	if (this.listeners == null)
	    return;

	// Listeners are called in registration order. An exception from one ends the loop, and later
	// listeners do not run.
	for (int i=0; i<this.listeners.size(); i++)
	{   l = (VConsoleActionListener)this.listeners.elementAt(i);
	    l.consoleAction(e);
	}
    }

    // PROPERTY CHANGE EVENTS FOR THE VCONSOLE
    public void propertyChange(PropertyChangeEvent e)
    {
	// A null event is ignored.
	if (e == null)
	    return;

	// When the new value is not a String, sValue stays null, and most setters then return without
	// change.
	String	property = e.getPropertyName();

	// SIMPLE STRING PROPERTY VALUES
	String	sValue = null;

	// OBJECT RETURNED BY THE NEW VALUE
	Object	newValue = e.getNewValue();

	// IF NEW VALUE IS A STRING, CAST IT
	if (newValue instanceof String)
	    sValue = (String)newValue;

	/*		PROCESS ALL PROPERTY CHANGES		*/

	// VIEW AS ICONS
	if (property.equals("vconsole.iconstyle"))
	    this.setIconStyle(sValue);

	// NEW CONSOLE ENABLED
	else if (property.equals("vconsole.newconsoleenabled"))
	    this.setNewConsoleEnabled(sValue);

	// OPEN ENABLED
	else if (property.equals("vconsole.openconsoleenabled"))
	    this.setOpenConsoleEnabled(sValue);

	// SAVE CONSOLE ENABLED
	else if (property.equals("vconsole.saveconsoleenabled"))
	{
	    // The toolbar is changed and rebuilt only when the requested state differs from the
	    // button's current state. Example: save is enabled and "false" arrives. set becomes true,
	    // the flag save becomes false, and validateParent rebuilds the layout without the save
	    // button.
	    boolean	set = false;

	    // Any value other than "true" counts as a request to disable.
	    if (sValue.equals("true") == true)
	    {
		if (this.sconsoleButton.isEnabled() == false)
		    set = true;
	    }
	    else
		if (this.sconsoleButton.isEnabled() == true)
		    set = true;

	    if (set == true)
	    {
		this.setSaveConsoleEnabled(sValue);
		// The rebuild is needed because the save flag changes which buttons syncButtons adds.
		this.validateParent();
	    }
	}

	// SAVE AS CONSOLE ENABLED
	else if (property.equals("vconsole.saveconsoleasenabled"))
	{
	    // Save as follows the same rule: act and rebuild only on a real change.
	    boolean	set = false;

	    if (sValue.equals("true") == true)
	    {
		if (this.saconsoleButton.isEnabled() == false)
		    set = true;
	    }
	    else
		if (this.saconsoleButton.isEnabled() == true)
		    set = true;

	    if (set == true)
	    {
		this.setSaveAsConsoleEnabled(sValue);
		this.validateParent();
	    }
	}

	// UP SCOPE ENABLED
	else if (property.equals("vconsole.upscopeenabled"))
	    this.setUpScopeEnabled(sValue);

	// PROPERTIES ENABLED
	else if (property.equals("vconsole.propertiesenabled"))
	    this.setPropertiesEnabled(sValue);

	// ICON VIEWS ENABLED
	else if (property.equals("vconsole.iconviewsenabled"))
	    this.setIconViewsEnabled(sValue);

	// DELETE ENABLED
	else if (property.equals("vconsole.deleteenabled"))
	{
	    // Delete follows the same rule, and its flag also decides the strut before properties.
	    boolean	set = false;

	    if (sValue.equals("true") == true)
	    {
		if (this.deleteButton.isEnabled() == false)
		    set = true;
	    }
	    else
		if (this.deleteButton.isEnabled() == true)
		    set = true;

	    if (set == true)
	    {
		this.setDeleteEnabled(sValue);
		this.validateParent();
	    }
	}

	// CUT ENABLED
	else if (property.equals("vconsole.cutenabled"))
	{
	    // Cut follows the same rule. Its flag decides the button and the strut before copy.
	    boolean	set = false;

	    if (sValue.equals("true") == true)
	    {
		if (this.cutButton.isEnabled() == false)
		    set = true;
	    }
	    else
		if (this.cutButton.isEnabled() == true)
		    set = true;

	    if (set == true)
	    {
		this.setCutEnabled(sValue);
		this.validateParent();
	    }
	}

	// COPY ENABLED
	else if (property.equals("vconsole.copyenabled"))
	{
	    // Copy follows the same rule. Its flag also decides the struts on either side of it.
	    boolean	set = false;

	    if (sValue.equals("true") == true)
	    {
		if (this.copyButton.isEnabled() == false)
		    set = true;
	    }
	    else
		if (this.copyButton.isEnabled() == true)
		    set = true;

	    if (set == true)
	    {
		this.setCopyEnabled(sValue);
		this.validateParent();
	    }
	}

	// PASTE ENABLED
	else if (property.equals("vconsole.pasteenabled"))
	{
	    // Paste follows the same rule, and its flag decides whether the paste button is re-added.
	    boolean	set = false;

	    if (sValue.equals("true") == true)
	    {
		if (this.pasteButton.isEnabled() == false)
		    set = true;
	    }
	    else
		if (this.pasteButton.isEnabled() == true)
		    set = true;

	    if (set == true)
	    {
		this.setPasteEnabled(sValue);
		this.validateParent();
	    }
	}

	// FIND ENABLED
	else if (property.equals("vconsole.findenabled"))
	{
	    ;
	}

	// FILTER ENABLED
	else if (property.equals("vconsole.filterenabled"))
	    this.setFilterEnabled(sValue);

	// BUTTON DISPLAY
	else if (property.equals("vconsole.buttondisplay"))
	    this.setButtonDisplay(sValue);

	// FONT
	else if (property.equals("vconsole.menufont"))
	    this.updateFontAndColor();

	// COLOR
	else if (property.equals("vconsole.menucolor"))
	    this.updateFontAndColor();
    }

    // SETS THE BUTTON ACCORDING TO DISPLAY STANDARD
    protected void setButtonDisplay(String type)
    {
	// Null does nothing, and so does a value that matches none of the three modes.
	if (type == null)
	    return;

	// Example: vconsole.textonly installs the labels and then removes every icon.
	if (type.equals("vconsole.textonly"))
	    this.setTextOnly();
	else if (type.equals("vconsole.textandicon"))
	    this.setTextAndIcon();
	else if (type.equals("vconsole.icononly"))
	    this.setIconOnly();
    }

    // SETS BUTTON ENABLE PROPERTY
    protected void setButtonEnabled(AbstractButton b, String enabled)
    {	if ((b == null) || (enabled == null))
		return;

	// Only the exact string "true" enables. For example, "TRUE" or "yes" disables the button.
	if ((enabled != null) && (enabled.equals("true")))
	    b.setEnabled(true);
	else
	    b.setEnabled(false);
    }

    // SETS COPY ENABLED PROPERTY
    protected void setCopyEnabled(String enabled)
    {
	// With a null value or no copy button, neither the button nor the flag changes.
	if ((enabled == null) || (this.copyButton == null))
	    return;

	// SETS BUTTON ENABLED
	setButtonEnabled(this.copyButton, enabled);

	// The flag follows the value, so "false" makes syncButtons leave copy out on the next rebuild.
	this.copy = enabled.equals("true");
    }

    // SETS CUT ENABLED PROPERTY
    protected void setCutEnabled(String enabled)
    {
	if ((enabled == null) || (this.cutButton == null))
	    return;

	// SETS BUTTON ENABLED
	setButtonEnabled(this.cutButton, enabled);

	// The flag follows the value, so "false" makes syncButtons drop cut and its following strut.
	this.cut = enabled.equals("true");
    }

    // SETS DELETE ENABLED PROPERTY
    protected void setDeleteEnabled(String enabled)
    {
	if ((enabled == null) || (this.deleteButton == null))
	    return;

	// SETS BUTTON ENABLED
	setButtonEnabled(this.deleteButton, enabled);

	// The flag follows the value, and syncButtons reads it for both the delete button and its
	// strut.
	this.delete = enabled.equals("true");
    }

    // SETS FILTER ENABLED PROPERTY
    protected void setFilterEnabled(String enabled)
    {
	// Filter has no flag, so it stays in the layout whether or not it is enabled.
	setButtonEnabled(this.filterButton, enabled);
    }

    // SETS TOOLBAR BUTTONS TO ICON ONLY
    protected void setIconOnly()
    {
	// Icons are put back first and then the labels are cleared, leaving icon-only buttons.
	this.installIcons();
	this.uninstallStrings();
    }

    // SETS ICON STYLE PROPERTY
    protected void setIconStyle(String style)
    {
	// All four items must exist, so this does nothing before the views button is built.
	if ((this.lItem == null) || (this.sItem == null) ||
	    (this.liItem == null) || (this.dItem == null) || (style == null))
	    return;

	// A value that matches none of the three named styles selects details. For example, "thumbs"
	// selects dItem.
	if (style.equals("large"))
	    this.lItem.setSelected(true);
	else if (style.equals("small"))
	    this.sItem.setSelected(true);
	else if (style.equals("list"))
	    this.liItem.setSelected(true);
	else
	    this.dItem.setSelected(true);
    }

    // SETS ICONVIEWS ENABLED PROPERTY
    protected void setIconViewsEnabled(String enabled)
    {
	// Three forms are accepted: "true" or "false" switch the whole views button, and any other
	// string enables items by name.
	if ((this.viewsButton == null) || (enabled == null))
	    return;

	if (enabled.equals("true"))
	    this.viewsButton.setEnabled(true);
	else if (enabled.equals("false"))
	    this.viewsButton.setEnabled(false);
	else
	{
	    // In the name-list form, only the menu items change, and the views button keeps its
	    // enabled state.
	    if ((this.lItem == null) || (this.sItem == null) ||
		(this.liItem == null) || (this.dItem == null))
		return;

	    // BASED ON CONTENTS, CONTROL BUTTON ENABLED
	    if (enabled.indexOf("large") == -1)
		this.lItem.setEnabled(false);
	    else
		this.lItem.setEnabled(true);

	    if (enabled.indexOf("small") == -1)
		this.sItem.setEnabled(false);
	    else
		this.sItem.setEnabled(true);

	    if (enabled.indexOf("list") == -1)
		this.liItem.setEnabled(false);
	    else
		this.liItem.setEnabled(true);

	    if (enabled.indexOf("details") == -1)
		this.dItem.setEnabled(false);
	    else
		this.dItem.setEnabled(true);
	}
    }

    // SETS NEW CONSOLE ENABLED PROPERTY
    protected void setNewConsoleEnabled(String enabled)
    {
	// New console has no flag, so syncButtons always re-adds it.
	if ((enabled == null) || (this.nconsoleButton == null))
	    return;

	setButtonEnabled(this.nconsoleButton, enabled);
    }

    // SETS OPEN CONSOLE ENABLED PROPERTY
    protected void setOpenConsoleEnabled(String enabled)
    {
	// Open console has no flag, so syncButtons always re-adds it.
	if ((enabled == null) || (this.oconsoleButton == null))
	    return;

	setButtonEnabled(this.oconsoleButton, enabled);
    }

    // SETS PASTE ENABLED PROPERTY
    protected void setPasteEnabled(String enabled)
    {
	// With a null value or no paste button, nothing changes.
	if ((enabled == null) || (this.pasteButton == null))
	    return;

	// SETS BUTTON ENABLED
	setButtonEnabled(this.pasteButton, enabled);

	// The flag is read by syncButtons for the paste button and the strut before it.
	this.paste = enabled.equals("true");
    }

    // SETS THE CURRENT CONSOLE PROPERTIES
    public void setProperties(VConsoleProperties properties)
    {
	// The value is stored even when null. A null leaves the toolbar unbuilt and registers no
	// listener.
	this.properties = properties;

	// IF PROPERTIES ARE SET THEN BUILD AND SYNC THE TOOLBAR
	if (properties != null)
	{   properties.addPropertyChangeListener(this);
	    // Buttons must exist before syncProperties, because each setter returns early for a null
	    // button.
	    this.createDefaultToolBar();
	    // Pulls each property's current value. A missing property gives null, and that setter then
	    // leaves its button as created.
	    this.syncProperties();
	    // Rebuilds the layout so the flags set by syncProperties decide which buttons appear.
	    this.validateParent();
	}
    }

    // SETS PROPERTIES ENABLED PROPERTY
    protected void setPropertiesEnabled(String enabled)
    {
	if ((enabled == null) || (this.propsButton == null))
	    return;

	// SETS BUTTON ENABLED
	setButtonEnabled(this.propsButton, enabled);

	// The props flag is read only to decide the strut between delete and properties.
	this.props = enabled.equals("true");
    }

    // SETS SAVE AS CONSOLE ENABLED PROPERTY
    protected void setSaveAsConsoleEnabled(String enabled)
    {
	if ((enabled == null) || (this.saconsoleButton == null))
	    return;

	// SETS BUTTON ENABLED
	setButtonEnabled(this.saconsoleButton, enabled);

	// The flag decides whether save as and its preceding strut are re-added.
	this.saveas = enabled.equals("true");
    }

    // SETS SAVE CONSOLE ENABLED PROPERTY
    protected void setSaveConsoleEnabled(String enabled)
    {
	if ((enabled == null) || (this.sconsoleButton == null))
	    return;

	// SETS BUTTON ENABLED
	setButtonEnabled(this.sconsoleButton, enabled);

	// The flag decides whether save and its preceding strut are re-added.
	this.save = enabled.equals("true");
    }

    // SETS TOOLBAR BUTTONS TO TEXT AND ICON
    protected void setTextAndIcon()
    {
	// Both icons and labels are installed, giving text-and-icon buttons.
	this.installIcons();
	this.installStrings();
    }

    // SETS TOOLBAR BUTTONS TO TEXT ONLY
    protected void setTextOnly()
    {
	// Labels are installed and the icons removed. The cached static icons remain for later modes.
	this.installStrings();
	this.uninstallIcons();
    }

    // SETS UP SCOPE ENABLED PROPERTY
    protected void setUpScopeEnabled(String enabled)
    {
	// Up level has no flag, so it stays in the layout whether or not it is enabled.
	setButtonEnabled(this.upLevelButton, enabled);
    }

    // SYNCS ALL BUTTONS AND SEPARATORS
    protected void syncButtons()
    {
	// Clears every child and re-adds the buttons in a fixed order. Only the save, save as, cut,
	// copy, paste and delete flags can drop a button.
	removeAll();

	// Adding a null button throws. The catch logs a warning and leaves the toolbar holding only
	// what was added so far.
	try
	{
	    // NEW CONSOLE BUTTON
	    add(this.nconsoleButton);
	    // A 1-pixel strut always follows new console, before open console.
	    add(Box.createHorizontalStrut(1));
	    add(this.oconsoleButton);

	    // The strut and the save button appear together, or neither appears.
	    if (this.save == true)
	    {	add(Box.createHorizontalStrut(1));
		add(this.sconsoleButton);
	    }
	    // Save as follows the same pairing rule.
	    if (this.saveas == true)
	    {	add(Box.createHorizontalStrut(1));
		add(this.saconsoleButton);
	    }
	    // The separator after the file group is always added.
	    this.addSeparator();
	    // Cut appears only when its flag is true.
	    if (this.cut == true)
		add(this.cutButton);
	    // A strut goes between two edit buttons only when both are present. Example: cut false,
	    // copy true, paste true gives copy, strut, paste.
	    if ((this.cut == true) && (this.copy == true))
		add(Box.createHorizontalStrut(1));
	    // Copy appears only when its flag is true.
	    if (this.copy == true)
		add(this.copyButton);
	    // The strut between copy and paste needs both flags.
	    if ((this.copy == true) && (this.paste == true))
		add(Box.createHorizontalStrut(1));
	    // Paste appears only when its flag is true.
	    if (this.paste == true)
		add(this.pasteButton);
	    // If all three edit flags are false, no separator is added, so no double gap remains.
	    if ((this.cut == true) || (this.copy == true) ||
		(this.paste == true))
		this.addSeparator();
	    // Delete appears only when its flag is true.
	    if (this.delete == true)
		add(this.deleteButton);
	    // The strut depends on both flags, but propsButton itself is added whatever props holds.
	    if ((this.delete == true) && (this.props == true))
		add(Box.createHorizontalStrut(1));
	    // Properties, refresh, up level, views and filter are re-added unconditionally.
	    add(this.propsButton);
	    add(this.refreshButton);
	    // A 1-pixel strut always sits between refresh and up level.
	    add(Box.createHorizontalStrut(1));
	    add(this.upLevelButton);
	    // Separators follow up level, views and filter.
	    this.addSeparator();
	    add(this.viewsButton);
	    this.addSeparator();
	    add(this.filterButton);
	    this.addSeparator();
	}
	catch (Throwable e)
	{
	    // The failure is only logged, and the caller is not told.
	    Debug.trace("ToolBar", Debug.WARNING, "Unexpected error", e);
	}
    }

    // SYNCS TOOLBAR PROPERTIES
    protected void syncProperties()
    {
	// There is nothing to read until setProperties has supplied properties.
	if (this.properties == null)
	    return;

	// SYNCING PROPERTY VALUES
	this.setFilterEnabled(
		   this.properties.getProperty("vconsole.filterenabled"));
	this.setIconViewsEnabled(
		   this.properties.getProperty("vconsole.iconviewsenabled"));
	this.setIconStyle(
		   this.properties.getProperty("vconsole.iconstyle"));
	this.setUpScopeEnabled(
		   this.properties.getProperty("vconsole.upscopeenabled"));
	this.setPropertiesEnabled(
		   this.properties.getProperty("vconsole.propertiesenabled"));
	this.setDeleteEnabled(
		   this.properties.getProperty("vconsole.deleteenabled"));
	this.setPasteEnabled(
		   this.properties.getProperty("vconsole.pasteenabled"));
	this.setCopyEnabled(
		   this.properties.getProperty("vconsole.copyenabled"));
	this.setCutEnabled(
		   this.properties.getProperty("vconsole.cutenabled"));
	this.setOpenConsoleEnabled(
		   this.properties.getProperty("vconsole.openconsoleenabled"));
	this.setNewConsoleEnabled(
		   this.properties.getProperty("vconsole.newconsoleenabled"));
	this.setSaveConsoleEnabled(
		   this.properties.getProperty("vconsole.saveconsoleenabled"));
	this.setSaveAsConsoleEnabled(
		   this.properties.getProperty("vconsole.saveconsoleasenabled"));
	this.setButtonDisplay(
		   this.properties.getProperty("vconsole.buttondisplay"));
    } 

    /* Uninstalls Icons On All Buttons */
    protected void uninstallIcons()
    {
	// Each button's normal and disabled icons are cleared. The static caches are kept for
	// installIcons.
	installIcon(this.nconsoleButton, null);
	installDisabledIcon(this.nconsoleButton, null);
	installIcon(this.oconsoleButton, null);
	installDisabledIcon(this.oconsoleButton, null);
	installIcon(this.sconsoleButton, null);
	installDisabledIcon(this.sconsoleButton, null);
	installIcon(this.saconsoleButton, null);
	installDisabledIcon(this.saconsoleButton, null);
	installIcon(this.upLevelButton, null);
	installDisabledIcon(this.upLevelButton, null);
	installIcon(this.propsButton, null);
	installDisabledIcon(this.propsButton, null);
	installIcon(this.refreshButton, null);
	installDisabledIcon(this.refreshButton, null);
	installIcon(this.deleteButton, null);
	installDisabledIcon(this.deleteButton, null);
	installIcon(this.cutButton, null);
	installDisabledIcon(this.cutButton, null);
	installIcon(this.copyButton, null);
	installDisabledIcon(this.copyButton, null);
	installIcon(this.pasteButton, null);
	installDisabledIcon(this.pasteButton, null);
	installIcon(this.viewsButton, null);
	installDisabledIcon(this.viewsButton, null);
	installIcon(this.filterButton, null);
	installDisabledIcon(this.filterButton, null);
    }

    /* Uninstalls Strings On Each Specified Button */
    protected void uninstallStrings()
    {
	// A null text removes each label and clears its custom margin through installString.
	this.installString(this.nconsoleButton, null);
	this.installString(this.oconsoleButton, null);
	this.installString(this.sconsoleButton, null);
	this.installString(this.saconsoleButton, null);
	this.installString(this.upLevelButton, null);
	this.installString(this.propsButton, null);
	this.installString(this.refreshButton, null);
	this.installString(this.deleteButton, null);
	this.installString(this.cutButton, null);
	this.installString(this.copyButton, null);
	this.installString(this.pasteButton, null);
	this.installString(this.viewsButton, null);
	this.installString(this.filterButton, null);
    }

    /* Sets Defined Font And Color On Buttons And Menu Items */
    protected void updateFontAndColor()
    {
	// Each button gets ResourceManager's current menu font and colour. Null buttons are skipped.
	installFontAndColor(this.nconsoleButton);
	installFontAndColor(this.oconsoleButton);
	installFontAndColor(this.sconsoleButton);
	installFontAndColor(this.saconsoleButton);
	installFontAndColor(this.upLevelButton);
	installFontAndColor(this.propsButton);
	installFontAndColor(this.refreshButton);
	installFontAndColor(this.deleteButton);
	installFontAndColor(this.cutButton);
	installFontAndColor(this.copyButton);
	installFontAndColor(this.pasteButton);
	installFontAndColor(this.viewsButton);
	installFontAndColor(this.filterButton);

	// UPDATE POPUP MENU
	try
	{   lItem.setFont(ResourceManager.menuFont);
	    lItem.setForeground(ResourceManager.menuColor);
	    sItem.setFont(ResourceManager.menuFont);
	    sItem.setForeground(ResourceManager.menuColor);
	    liItem.setFont(ResourceManager.menuFont);
	    liItem.setForeground(ResourceManager.menuColor);
	    dItem.setFont(ResourceManager.menuFont);
	    dItem.setForeground(ResourceManager.menuColor);
	}
	catch (Throwable e)
	{
	}

	// Only this toolbar is validated and repainted, not its parent.
	validate();
	repaint();
    }

    // VALIDATES THE PARENT OF THE TOOLBAR
    protected void validateParent()
    {
	// Rebuilds the buttons first, then relays out the parent. With no parent yet, the exception is
	// swallowed after syncButtons has already run.
	try
	{
	    this.syncButtons();
	    // The parent's layout runs before it is validated and repainted, so a change in toolbar
	    // width is reflected around it.
	    this.getParent().doLayout();
	    this.getParent().validate();
	    this.getParent().repaint();
	}
	catch (Exception e)
	{
	}
    }
}
