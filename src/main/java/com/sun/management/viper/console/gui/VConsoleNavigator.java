package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.lf.VInfoPane;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 *	Class VConsoleNavigator is a GUI component that is used by the Viper
 *	system to view and control the state of the VConsole namespace.
 *
 *	The VConsoleNavigator has three sub-windows. The navigation pane
 *	displays the active scope hierarchy. The user may alter their
 *	current scope-of-attention by modifying selections on this pane.
 *	The information pane shows information about the currently selected
 *	Scope. Finally, the result pane shows the contents of the currently
 *	selected Scope.
 *
 *	The layout of the navigation pane may be controlled by clients.
 *	There are two different layouts. The layout types are:
 *
 *		HORIZONTAL_LAYOUT		The navigation and result panes
 *									are side-by-side (the navigation
 *									pane is on the left), with the
 *									information pane below both.
 *		VERTICAL_LAYOUT			The navigation pane is on the left;
 *									the result pane is stacked above
 *									the information pane on the right.
 */

public class VConsoleNavigator extends JPanel implements Serializable,
												VConsoleActionListener,
												PropertyChangeListener {

	/**
	 *	Constants:
	 */

		/** Horizontal layout constant. */
	public static final int HORIZONTAL_LAYOUT = 10;

		/** Vertical layout constant. */
	public static final int VERTICAL_LAYOUT = 20;

	/**
	 *	Protected class variables:
	 */

		/** Model that's generating events. */
	protected transient VConsoleModel consoleModel = null;

		/** Tree view of the Scope hierarchy. */
	protected VTreePane treePane = null;

		/** Table view of a Scope. */
	protected VTablePane tablePane = null;

		/** Default result view. */
	static protected VDefaultResultPane defResultPane = null;

		/** Information view. */
	protected VInfoPane infoPane = null;

		/**
		 * Component shown alone in the center when the navigation and
		 * information panes are both disabled.
		 */
	protected Component centerPane = null;

		/** GUI components to contain the views. */
	protected JLabel navLabel = null;
	protected JLabel infoLabel = null;
	protected JPanel navPane = null;
	protected JPanel resultPane = null;
	protected Component nodeResultPane = null;

		/** Console properties. */
	protected VConsoleProperties properties = null;

		/** Vector of action listeners of this object. */
	protected Vector listeners = null;

		/** Currently selected node. */
	protected VScopeNode selNode = null;

	/**
	 *	Protected class variables for controlling the layout.
	 */

	protected boolean infoOn = true;
	protected boolean scopeOn = true;
	protected int currentLayout = HORIZONTAL_LAYOUT;
	/**
	 * The component tree depends on the flags. With both panes on, the horizontal layout puts
	 * vPane in the center, with hPane (navigation, result) on top and the information panel below.
	 * The vertical layout puts hPane in the center, with vPane (result over information) on its
	 * right. With only one pane on, orientation makes no difference: the center holds hPane
	 * (navigation, result) or vPane (result, information). With both off, the center holds the
	 * result panel alone.
	 */
	protected JSplitPane hPane = null;
	protected JSplitPane vPane = null;
	/**
	 * tempVPane and tempHPane only carry a component between split panes during one transition.
	 */
	protected Component tempVPane = null;
	protected Component tempHPane = null;
	/**
	 * Divider positions in pixels, saved when a split pane is taken out and restored when it is
	 * put back.
	 */
	protected int hPaneLoc = 220;
	protected int vPaneLoc = 290;
	protected int INFOHEIGHT = 130;


	/**
	 *	Method (constructor) VConsoleNavigator
	 *	is used to create a VConsoleNavigator.
	 */

	public VConsoleNavigator() {
		// Keeps the information pane at a fixed height whenever the navigator is resized; see
		// resizeListener.
		addComponentListener(new resizeListener(this));
		infoPane = new VInfoPane();
		setLayout(new BorderLayout());

		// Both split panes must exist before the add*View methods run, since each one installs its
		// panel directly into hPane or vPane.
		hPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false);
		vPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, false);
		vPane.setTopComponent(hPane);
		add(vPane, BorderLayout.CENTER);

		addTreeView();
		addTableView();
		addInfoView();
		// init runs last because installStrings needs the labels created by addTreeView and
		// addInfoView.
		init();
	} // VConsoleNavigator


	/**
	 * Add a VConsoleActionListener to recieve notification
	 * of VConsole events from the receiving object.
	 */

	public void addConsoleActionListener(VConsoleActionListener l) {
		if (l == null) {
			return;
		}

		if (listeners == null) {
			listeners = new Vector();
		}

		// Null listeners are never stored, so notifyListeners need not check for them. Adding the
		// same listener twice makes it receive each event twice.
		listeners.addElement(l);
	} // addConsoleActionListener


	/**
	 *	Method: addInfoView
	 *	is used to add a default informational view to this
	 *	ConsoleNavigator.
	 */

	protected void addInfoView() {
		infoPane = new VInfoPane();
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		infoLabel = new JLabel();
		infoLabel.setForeground(ResourceManager.labelColor);
		infoLabel.setFont(ResourceManager.labelFont);
		JPanel temp = new JPanel();
		temp.setBorder(new CompoundBorder(new LineBorder(Color.gray, 1),
				new EmptyBorder(2, 4, 2, 0)));
		temp.setBackground(ResourceManager.reallyLightGray);
		temp.setLayout(new BorderLayout());
		temp.add(infoLabel, BorderLayout.WEST);
		p.add(temp, BorderLayout.NORTH);
		p.add(infoPane, BorderLayout.CENTER);
		vPane.setBottomComponent(p);
	} // addInfoView


	/**
	 *	Method: addTableView
	 *	is used to add a default table view to this
	 *	ConsoleNavigator.
	 */

	protected void addTableView() {
		tablePane = new VTablePane();
		JTable tmpTable = new JTable();
		tmpTable.setBackground(Color.white);
		tablePane.setView(tmpTable);

		resultPane = new JPanel();
		resultPane.setLayout(new BorderLayout());

		String title = ImplResourceManager.getString("SMCLoading");
		String msg = ImplResourceManager.getString("SMCWaitTxt");

		// The busy panel stays until a scope selection replaces the result panel's contents.
		VBusyPanel busyPanel = new VBusyPanel(title, msg);
		resultPane.add(busyPanel, BorderLayout.CENTER);

		resultPane.setBackground(Color.white);

		// Lets the table recompute its layout whenever the result area changes size, including
		// after a divider moves.
		resultPane.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				if (tablePane != null) {
					tablePane.tableWasResized();
				}
			} // componentResized
		});

		hPane.setRightComponent(resultPane);

		// defResultPane is static and shared by every navigator. It is created once, so its events
		// reach only the listeners of the first navigator constructed. Adding it to one
		// navigator's result panel takes it out of any other, since a Swing component has a single
		// parent.
		if (defResultPane == null) {
			defResultPane = new VDefaultResultPane();

			defResultPane.addConsoleActionListener(
					new VConsoleActionListener() {
				public void consoleAction(VConsoleEvent e) {
					notifyListeners(e);
				} // consoleAction
			}); // AddVConsoleListener
		}
	} // addTableView


	/**
	 * Method: addTreeView
	 */

	protected void addTreeView() {
		treePane = new VTreePane();
		JTree tmpTree = new JTree(new Vector());
		tmpTree.setBackground(Color.white);
		treePane.setView(tmpTree);

		navPane = new JPanel();
		navPane.setLayout(new BorderLayout());

		navLabel = new JLabel();
		navLabel.setForeground(ResourceManager.labelColor);
		navLabel.setFont(ResourceManager.labelFont);
		JPanel temp = new JPanel();
		temp.setBackground(ResourceManager.reallyLightGray);
		temp.setBorder(new CompoundBorder(new LineBorder(Color.gray, 1),
				new EmptyBorder(2, 4, 2, 0)));
		temp.setLayout(new BorderLayout());
		temp.add(navLabel, BorderLayout.WEST);
		navPane.add(temp, BorderLayout.NORTH);
		navPane.add(treePane, BorderLayout.CENTER);

		navPane.setBackground(Color.white);
		hPane.setLeftComponent(navPane);
	} // addTreeView


	/**
	 * consoleAction is a callback used to receive VConsoleEvent
	 * actions from listeners on this object.
	 */

	public void consoleAction(VConsoleEvent action) {
		String id = null;
		if (action != null) {
			id = action.getID();
		}

		if (id == null) {
			return;
		}

		if (id.equals("vconsole.scopeselected")) {
			selNode = null;

			// Filtering and the image are cleared first, so a node without a filter control or
			// image does not inherit the previous node's settings.
			treePane.setFiltered(false);
			tablePane.setFiltered(false);
			tablePane.setImage(null, -1);

			Object obj = action.getPayload();

			if (obj != null && obj instanceof VScopeNode) {
				selNode = (VScopeNode)obj;

				VFilter fc = selNode.getFilterControl();
				if (fc != null) {
					boolean f = fc.getFilterEnabled();
					treePane.setFiltered(f);
					tablePane.setFiltered(f);
				}

				// Check if there is a custom result pane for this scope.
				Component resPane = selNode.getResultPane();
				// A custom result pane replaces whatever is shown. A node without one gets the
				// table back only if the previous selection had put in a custom or default pane;
				// otherwise the current contents stay.
				if (resPane != null) {
					resultPane.removeAll();
					resultPane.add(resPane, BorderLayout.CENTER);
				} else if (nodeResultPane != null) {
					resultPane.removeAll();
					resultPane.add(tablePane, BorderLayout.CENTER);
				}

				// Records which custom pane is showing; null means the table, or the initial busy
				// panel, is showing.
				nodeResultPane = resPane;

				Image img = selNode.getPFImage();
				if (img != null) {
					int which = selNode.getPFImageLoc();
					tablePane.setImage(img, which);
				}
			} else {
				// A payload that is not a VScopeNode leaves selNode null and shows the shared
				// default result pane.
				showDefaultView();
			}
		} else if (id.equals("vconsole.updatescope")) {
			Object obj = action.getPayload();
			// Acts only when the payload is the very node instance currently selected; updates for
			// other nodes are only forwarded.
			if (obj != null && obj == selNode) {
				treePane.setFiltered(false);
				tablePane.setFiltered(false);
				tablePane.setImage(null, -1);

				VFilter fc = selNode.getFilterControl();
				if (fc != null) {
					boolean f = fc.getFilterEnabled();
					treePane.setFiltered(f);
					tablePane.setFiltered(f);
				}

				// Check if there is a custom result pane for this scope.
				Component resPane = selNode.getResultPane();
				if (resPane != null) {
					resultPane.removeAll();
					resultPane.add(resPane, BorderLayout.CENTER);
				} else if (nodeResultPane != null) {
					resultPane.removeAll();
					resultPane.add(tablePane, BorderLayout.CENTER);
				}

				nodeResultPane = resPane;

				Image img = selNode.getPFImage();
				if (img != null) {
					int which = selNode.getPFImageLoc();
					tablePane.setImage(img, which);
				}
			}
		} else if (id.equals("vconsole.filter")) {
			Object obj = action.getPayload();
			if (obj != null && obj instanceof VScopeNode) {
				VScopeNode node = (VScopeNode)obj;
				if (node == selNode) {
					VFilter fc = node.getFilterControl();
					boolean f = false;
					if (fc != null) {
						f = fc.getFilterEnabled();
					}
					// The "vconsole.filteredstate" property set to "true" forces filtering on,
					// whatever the node's own filter control says.
					if (properties != null
							&& properties.getProperty(
							"vconsole.filteredstate").equals("true")) {
						f = true;
					}
					treePane.setFiltered(f);
					tablePane.setFiltered(f);
				}
			}
		}

		/* Pass on the event to linked components: */

		if (consoleModel != null) {
			consoleModel.consoleAction(action);
		}

		if (infoPane != null) {
			infoPane.consoleAction(action);
		}

		if (tablePane != null) {
			tablePane.consoleAction(action);
		}

		if (treePane != null) {
			treePane.consoleAction(action);
		}

		validate();
		repaint();
	} // consoleAction


	/**
	 *	getInfoPaneEnabled
	 *	returns a boolean that indicates if the information pane
	 *	is currently enabled.
	 *
	 *	@return True if the information pane is enabled.
	 */

	public boolean getInfoPaneEnabled() {
		return infoOn;
	} // getInfoPaneEnabled


	/**
	 *	Method: getLayoutCase
	 *	is used to get the current layout case.
	 *
	 *	@return The current layout case.
	 */

	protected int getLayoutCase() {

		/*
		 *	Cases:
		 *
		 *	1	Horizontal view, scopeOn, infoOn.
		 *	2	Vertical view, scopeOn, infoOn.
		 *	3	Horizontal view, !scopeOn, infoOn.
		 *	4	Vertical view, !scopeOn, infoOn.
		 *	5	Horizontal view, !scopeOn, !infoOn.
		 *	6	Vertical view, !scopeOn, !infoOn.
		 *	7	Horizontal view, scopeOn, !infoOn.
		 *	8	Vertical view, scopeOn, !infoOn.
		 */

		int hView = 0;
		int vView = 0;

		if (currentLayout == HORIZONTAL_LAYOUT) {
			hView = 1;
		} else {
			vView = 1;
		}

		/* Get the layout conditions: */

		int result = 0;

		// Every combination of the two flags and the two layouts is covered, so 0 is never
		// returned. Any layout value other than HORIZONTAL_LAYOUT counts as vertical.
		if ((hView != 0) && scopeOn && infoOn)
			result = 1;
		else if ((vView != 0) && scopeOn && infoOn)
			result = 2;
		else if ((hView != 0) && !scopeOn && infoOn)
			result = 3;
		else if ((vView != 0) && !scopeOn && infoOn)
			result = 4;
		else if ((hView != 0) && !scopeOn && !infoOn)
			result = 5;
		else if ((vView != 0) && !scopeOn && !infoOn)
			result = 6;
		else if ((hView != 0) && scopeOn && !infoOn)
			result = 7;
		else if ((vView != 0) && scopeOn && !infoOn)
			result = 8;

		return result;
	} // getLayoutCase


	/**
	 *	getLayoutType returns the type of layout that this navigation
	 *	pane is currently using. Layout types are:
	 *
	 *		HORIZONTAL_LAYOUT
	 *		VERTICAL_LAYOUT
	 *
	 *	@return	The current layout type.
	 */

	public int getLayoutType() {
		return currentLayout;
	} // getLayoutType


	/**
	 *	getNavPaneEnabled
	 *	returns a boolean that indicates if the navigation pane
	 *	is currently enabled.
	 *
	 *	@return True if the navigation pane is enabled.
	 */

	public boolean getNavPaneEnabled() {
		return scopeOn;
	} // getNavPaneEnabled


	/**
	 *	The init method is used to resize the splitpane dividers.
	 */

	public void init() {
		installStrings();

		hPane.setContinuousLayout(false);
		vPane.setContinuousLayout(false);

		hPane.setDividerLocation(hPaneLoc);
		vPane.setDividerLocation(vPaneLoc);

		hPane.invalidate();
		vPane.invalidate();
		hPane.validate();
		vPane.validate();
	} // init


	/**
	 *	installStrings
	 *	reads in the strings from the resource bundles and controls
	 *	them.
	 */

	protected void installStrings() {

		if (navLabel != null) {
			navLabel.setText(ResourceManager.getString("Navigation"));

			// The mnemonic is the first character of its resource string, so that string must not
			// be empty.
			navLabel.setDisplayedMnemonic(
				ResourceManager.getString("Navigation_mnemonic").charAt(0));

				AccessibleContext context = navLabel.getAccessibleContext();
				context.setAccessibleName(ResourceManager.getString(
						"Navigation_accessible_name"));
				context.setAccessibleDescription(ResourceManager.getString(
						"Navigation_accessible_desc"));
		}

		if (infoLabel != null) {
			infoLabel.setText(ResourceManager.getString("Information"));

			infoLabel.setDisplayedMnemonic(
				ResourceManager.getString("Information_mnemonic").charAt(0));

			AccessibleContext context = infoLabel.getAccessibleContext();
			context.setAccessibleName(ResourceManager.
				getString("Information_accessible_name"));

			context.setAccessibleDescription(ResourceManager.getString(
					"Information_accessible_desc"));
		}
	} // installStrings


	/**
	 *	Main program used for testing.
	 */

	public static void main(String args[]) {
		ResourceManager.seed(true);
		JFrame win = new JFrame();
		JDialog frame = new JDialog(win, "Navigator Test", true);

		VConsoleNavigator cn = new VConsoleNavigator();

		VScopeNode root = new VScopeNode();
		root.setText("Root");

		for (int i = 0; i < 3; i++) {
			VScopeNode node = new VScopeNode();
			node.setText("child " + i);
			root.add(node);
		}

		VConsoleProperties props = VConsoleProperties.newInstance();
		props.setProperty("vconsole.iconstyle", "details");
		cn.setProperties(props);

		cn.setModel(new VConsoleModel(root));
		frame.getContentPane().add(cn);
		frame.setSize(new Dimension(800, 600));
		// The dialog is modal, so setVisible blocks until it is closed, and only then does the
		// program exit.
		frame.setVisible(true);
		System.exit(0);
	} // main


	/**
	 *	modelEvent is a callback used to receive VConsoleEvent
	 *	actions from the model.
	 */

	protected void modelEvent(VConsoleEvent action) {
		if (action == null) {
			return;
		}

		// Model events with no ID are dropped. The rest go to this navigator's listeners rather
		// than back through consoleAction.
		if (action.getID() == null) {
			return;
		}

		notifyListeners(action);
	} // modelEvent


	/**
	 * Send the event to all of our listeners.
	 */

	protected void notifyListeners(VConsoleEvent action) {
		if (action == null) {
			return;
		}

		if (listeners == null) {
			return;
		}

		// The size is read on every pass, so a listener added during dispatch is also called for
		// the current event.
		for (int i = 0; i < listeners.size(); i++) {
			VConsoleActionListener l = (VConsoleActionListener)
				listeners.elementAt(i);

			l.consoleAction(action);
		}
	} // notifyListeners


	/**
	 *	The propertyChange method is used to listen to (and apply)
	 *	property changes.
	 */

	public void propertyChange(PropertyChangeEvent evt) {
		if (evt == null) {
			return;
		}

		String name = evt.getPropertyName();

		if (name == null) {
			return;
		}

		// Any exception while applying a change is swallowed, so a bad value leaves the display as
		// it was.
		try {
			Object nv = evt.getNewValue();
			String newval = null;

			// A non-String value leaves newval null. The string-valued properties then throw in
			// equals, and the catch drops the change.
			if ((nv != null) && (nv instanceof String)) {
				newval = (String)nv;
			}

			if (name.equals("vconsole.scopepane")) {
				setNavPaneEnabled(newval.equals("true"));
			} else if (name.equals("vconsole.infopane")) {
				setInfoPaneEnabled(newval.equals("true"));
			} else if (name.equals("vconsole.layout")) {
				if (newval.equals("horizontal")) {
					setLayoutType(HORIZONTAL_LAYOUT);
				} else if (newval.equals("vertical")) {
					setLayoutType(VERTICAL_LAYOUT);
				}
			} else if (name.equals("vconsole.paintfancy")) {
				if (newval.equals("true")) {
					treePane.setPaintImage(true);
					tablePane.setPaintImage(true);
				} else {
					treePane.setPaintImage(false);
					tablePane.setPaintImage(false);
				}
			} else if (name.equals("vconsole.filteredstate")) {
				boolean f = false;

				// With no selected node, filtering is turned off whatever the new value is.
				if (selNode != null) {
					VFilter fc = selNode.getFilterControl();
					if (fc != null) {
						f = fc.getFilterEnabled();
					}

					if (newval.equals("true")) {
						f = true;
					}
				}

				treePane.setFiltered(f);
				tablePane.setFiltered(f);
			} else if (name.equals("vconsole.labelfont")) {
				// The font and color values are cast without checks; a value of another type
				// throws and is dropped by the catch.
				Object newvalue = evt.getNewValue();
				navLabel.setFont((Font)newvalue);
				infoLabel.setFont((Font)newvalue);
				navLabel.validate();
				navLabel.repaint();
				infoLabel.validate();
				infoLabel.repaint();
			} else if (name.equals("vconsole.labelcolor")) {
				Object newvalue = evt.getNewValue();
				navLabel.setForeground((Color)newvalue);
				infoLabel.setForeground((Color)newvalue);
				navLabel.validate();
				navLabel.repaint();
				infoLabel.validate();
				infoLabel.repaint();
			}
		} catch (Throwable t) {
		}
	} // propertyChange


	/**
	 *	Set the background color of the object.
	 */

	public void setBackground(Color color) {
		// The navigator's own background is not changed; only the navigation and result panels
		// take the color.
		if (color == null) {
			return;
		}

		// The null checks matter because JPanel's constructor may call setBackground while these
		// fields are still unassigned.
		if (navPane != null) navPane.setBackground(color);
		if (resultPane != null) resultPane.setBackground(color);
	} // setBackground


	/**
	 *	setInfoPaneEnabled
	 *	is used to enable or disable the informational pane in
	 *	the display.
	 *
	 *	@param newState	Set into the enabled state.
	 */

	public void setInfoPaneEnabled(boolean newState) {

		if (infoOn == newState) {
			return;
		}

		// Each case saves the divider of any split pane it takes out, then rebuilds the tree for
		// the new flag state; see the layout note on hPane.
		int layout = getLayoutCase();

		switch(layout) {
		case 1:

			/*
			 *	Horizontal View, scopeOn, infoOn => No Information
			 */

			vPaneLoc = vPane.getDividerLocation();
			tempVPane = vPane.getTopComponent();

			// Case 1 leaves hPane (navigation, result) alone in the center, the same tree as case
			// 7.
			remove(vPane);
			add(tempVPane, BorderLayout.CENTER);
			infoOn = false;

			validate();
			repaint();

			break;

		case 2:

			/*
			 *	Vertical View, scopeOn, infoOn => No Information
			 */

			vPaneLoc = vPane.getDividerLocation();
			tempVPane = vPane.getTopComponent();

			// Case 2 moves the result panel from vPane back into hPane's right side, giving the
			// same tree as case 8.
			hPane.setRightComponent(tempVPane);

			infoOn = false;

			validate();
			repaint();

			break;

		case 3:

			/*
			 *	Horizontal View, !scopeOn, infoOn => !scopeOn, !infoOn
			 */

			vPaneLoc = vPane.getDividerLocation();
			tempVPane = vPane.getTopComponent();

			remove(vPane);
			add(tempVPane, BorderLayout.CENTER);
			// centerPane has meaning only while both panes are off; cases 5 and 6 put it back.
			centerPane = tempVPane;
			infoOn = false;

			validate();
			repaint();

			break;

		case 4:

			/*
			 *	Vertical View, !scopeOn, infoOn => !scopeOn, !infoOn
			 */

			vPaneLoc = vPane.getDividerLocation();
			tempVPane = vPane.getTopComponent();

			remove(vPane);
			add(tempVPane, BorderLayout.CENTER);
			centerPane = tempVPane;
			infoOn = false;

			validate();
			repaint();

			break;

		case 5:

			/*
			 *	Horizontal View, !scopeOn, !infoOn => !scopeOn, infoOn
			 */

			remove(centerPane);
			vPane.setTopComponent(centerPane);
			add(vPane, BorderLayout.CENTER);
			infoOn = true;

			validate();
			repaint();

			// The divider is set only after the tree has been validated. vPane is then validated
			// again so the restored position takes effect.
			vPane.setDividerLocation(vPaneLoc);

			vPane.invalidate();
			vPane.validate();

			break;

		case 6:

			/*
			 *	Vertical View, !scopeOn, !infoOn => !scopeOn, infoOn
			 */

			remove(centerPane);
			vPane.setTopComponent(centerPane);
			add(vPane, BorderLayout.CENTER);
			infoOn = true;

			validate();
			repaint();

			vPane.setDividerLocation(vPaneLoc);

			vPane.invalidate();
			vPane.validate();

			break;

		case 7:

			/*
			 *	Horizontal View, scopeOn, !infoOn => scopeOn, infoOn
			 */

			remove(hPane);
			vPane.setTopComponent(hPane);
			add(vPane, BorderLayout.CENTER);
			infoOn = true;

			validate();
			repaint();

			vPane.setDividerLocation(vPaneLoc);
			vPane.invalidate();
			vPane.validate();

			break;

		case 8:

			/*
			 *	Vertical View, scopeOn, !infoOn => scopeOn, infoOn
			 */

			tempHPane = hPane.getRightComponent();
			// Vertical layout: the result panel goes over the information pane, and that split
			// pane becomes hPane's right side.
			vPane.setTopComponent(tempHPane);
			hPane.setRightComponent(vPane);
			infoOn = true;

			validate();
			repaint();

			vPane.setDividerLocation(vPaneLoc);
			vPane.invalidate();
			vPane.validate();

			break;
		default:
			System.err.println("Unexpected layout condition.");
		}
	} // setInfoPaneEnabled


	/**
	 *	setLayoutType
	 *	is used to set the layout type for the pane. Layout types are:
	 *
	 *		HORIZONTAL_LAYOUT
	 *		VERTICAL_LAYOUT
	 *
	 *	@param type	Layout type to use.
	 */

	public void setLayoutType(int type) {
		int layout;

		// Requests for the current layout, or for an unknown type, are ignored.
		if (type == currentLayout) {
			return;
		}

		if ((type != HORIZONTAL_LAYOUT) && (type != VERTICAL_LAYOUT)) {
			return;
		}

		layout = getLayoutCase();

		switch(layout) {
		case 1:

			/*
			 *
			 *	Case 1: Horizontal Layout/all panes enabled.
			 */

			int t = vPane.getDividerLocation();
			// A reading of 0 keeps the saved location, so a divider is never restored at the edge.
			if (t != 0) {
				vPaneLoc = t;
			}

			t = hPane.getDividerLocation();
			if (t != 0) {
				hPaneLoc = t;
			}

			// Moves from the horizontal tree to the vertical one; the horizontal divider is
			// restored before the vertical one.
			remove(vPane);
			tempHPane = hPane.getRightComponent();
			vPane.setTopComponent(tempHPane);
			hPane.setRightComponent(vPane);

			add(hPane, BorderLayout.CENTER);

			currentLayout = VERTICAL_LAYOUT;
			validate();
			repaint();

			hPane.setDividerLocation(hPaneLoc);
			hPane.invalidate();
			hPane.validate();

			vPane.setDividerLocation(vPaneLoc);
			vPane.invalidate();
			vPane.validate();

			break;

		case 2:

			/*
			 *
			 *	Case 2: Vertical Layout/all panes enabled.
			 */

			t = vPane.getDividerLocation();
			if (t != 0) {
				vPaneLoc = t;
			}

			t = hPane.getDividerLocation();
			if (t != 0) {
				hPaneLoc = t;
			}

			remove(hPane);
			tempVPane = vPane.getTopComponent();
			hPane.setRightComponent(tempVPane);
			vPane.setTopComponent(hPane);

			add(vPane, BorderLayout.CENTER);

			currentLayout = HORIZONTAL_LAYOUT;
			validate();
			repaint();

			vPane.setDividerLocation(vPaneLoc);
			vPane.invalidate();
			vPane.validate();

			hPane.setDividerLocation(hPaneLoc);
			hPane.invalidate();
			hPane.validate();

			break;

		// With either pane off, the tree does not depend on orientation, so only the flag changes.
		// The new orientation takes effect once both panes are on again.
		case 3:

			/*
			 *
			 *	Case 3: Horizontal Layout/scope pane disabled.
			 */

			currentLayout = VERTICAL_LAYOUT;

			break;

		case 4:

			/*
			 *
			 *  Case 4: Vertical Layout/scope pane disabled.
			 */

			currentLayout = HORIZONTAL_LAYOUT;

			break;

		case 5:

			/*
			 *
			 *	Case 5: Horizontal Layout/scope pane/info pane disabled
			 */

			currentLayout = VERTICAL_LAYOUT;

			break;

		case 6:

			/*
			 *
			 *	Case 6: Vertical Layout/scope pane/info pane disabled
			 */

			currentLayout = HORIZONTAL_LAYOUT;

			break;

		case 7:

			/*
			 *
			 *	Case 7: Horizontal Layout/scope pane enabled/info pane disabled
			 */

			currentLayout = VERTICAL_LAYOUT;

			break;

		case 8:

			/*
			 *
			 *	Case 8: Vertical Layout/scope pane enabled/info pane disabled
			 */

			currentLayout = HORIZONTAL_LAYOUT;

			break;
		default:
			System.err.println("Unexpected layout condition.");
		}

	} // setLayoutType


	/**
	 *	Method setModel
	 *	is used to set the VConsoleModel for this panel to use to
	 * 	display.
	 *
	 * 	@param model	The VConsoleModel for this panel to use.
	 */

	public void setModel(VConsoleModel model) {
		consoleModel = model;

		if (consoleModel != null) {
			consoleModel.setProperties(properties);

			// Each call registers a new listener object with the model. Model events reach this
			// navigator's listeners through modelEvent.
			consoleModel.addConsoleActionListener(
					new VConsoleActionListener() {
				public void consoleAction(VConsoleEvent e) {
					modelEvent(e);
				} // consoleAction
			}); // AddVConsoleListener
		}

		if (treePane != null) {
			treePane.setModel(consoleModel);
			treePane.setProperties(properties);
		}

		if (tablePane != null) {
			tablePane.setModel(consoleModel);
			tablePane.setProperties(properties);
		}

		validate();
		repaint();
	} // setModel


	/**
	 * setNavPaneEnabled
	 * is used to enable or disable the navigation pane (scope pane)
	 * in the display.
	 *
	 * @param	newState Set into the enabled state.
	 */

	public void setNavPaneEnabled(boolean newState) {

		if (scopeOn == newState) {
			return;
		}

		int layout = getLayoutCase();

		switch(layout) {
		case 1:

			/*
			 *	Horizontal View, scopeOn, infoOn => No Scope Pane
			 */

			hPaneLoc = hPane.getDividerLocation();
			tempHPane = hPane.getRightComponent();

			// Setting the result panel as vPane's top takes it out of hPane, and it replaces hPane
			// there.
			vPane.setTopComponent(tempHPane);

			scopeOn = false;

			validate();
			repaint();

			break;

		case 2:

			/*
			 *	Vertical View, scopeOn, infoOn => No Scope Pane
			 */

			hPaneLoc = hPane.getDividerLocation();
			tempHPane = hPane.getRightComponent();

			// In vertical layout vPane is hPane's right side; it replaces hPane in the center.
			remove(hPane);
			add(tempHPane, BorderLayout.CENTER);

			scopeOn = false;

			validate();
			repaint();

			break;

		case 3:

			/*
			 *
			 *	Horizontal View, !scopeOn, infoOn
			 */

			vPaneLoc = vPane.getDividerLocation();
			// Reverses case 1: the result panel goes back into hPane, and hPane goes back on top
			// of vPane.
			tempVPane = vPane.getTopComponent();

			hPane.setRightComponent(tempVPane);
			vPane.setTopComponent(hPane);

			scopeOn = true;

			validate();
			repaint();

			hPane.setDividerLocation(hPaneLoc);
			hPane.invalidate();
			hPane.validate();

			vPane.setDividerLocation(vPaneLoc);
			vPane.invalidate();
			vPane.validate();

			break;

		case 4:

			/*
			 *	Vertical View, !scopeOn, infoOn
			 */

			remove(vPane);

			hPane.setRightComponent(vPane);
			add(hPane, BorderLayout.CENTER);

			scopeOn = true;

			validate();
			repaint();

			hPane.setDividerLocation(hPaneLoc);
			hPane.invalidate();
			hPane.validate();

			break;

		case 5:

			/*
			 *
			 *	Horizontal View, !scopeOn, !infoOn
			 */

			remove(centerPane);
			// Cases 5 and 6 both end with hPane (navigation, result) in the center.
			hPane.setRightComponent(centerPane);
			add(hPane, BorderLayout.CENTER);

			scopeOn = true;

			validate();
			repaint();

			hPane.setDividerLocation(hPaneLoc);
			hPane.invalidate();
			hPane.validate();

			break;

		case 6:

			/*
			 *	Vertical View, !scopeOn, !infoOn => scopeOn, !infoOn
			 */

			remove(centerPane);
			hPane.setRightComponent(centerPane);
			add(hPane, BorderLayout.CENTER);

			scopeOn = true;

			validate();
			repaint();

			hPane.setDividerLocation(hPaneLoc);
			hPane.invalidate();
			hPane.validate();

			break;

		case 7:

			/*
			 *	Horizontal View, scopeOn, !infoOn => !scopeOn, !infoOn
			 */

			tempHPane = hPane.getRightComponent();
			hPaneLoc = hPane.getDividerLocation();

			remove(hPane);
			add(tempHPane, BorderLayout.CENTER);

			// The result panel is now the sole center component; setInfoPaneEnabled cases 5 and 6
			// rely on centerPane to find it.
			centerPane = tempHPane;

			scopeOn = false;

			validate();
			repaint();

			break;

		case 8:

			/*
			 *	Vertical View, scopeOn, !infoOn => !scopeOn, !infoOn
			 */

			tempHPane = hPane.getRightComponent();
			hPaneLoc = hPane.getDividerLocation();

			remove(hPane);
			add(tempHPane, BorderLayout.CENTER);

			centerPane = tempHPane;

			scopeOn = false;

			validate();
			repaint();

			break;
		default:
			System.err.println("Unexpected layout condition.");
		}
	} // setNavPaneEnabled


	/**
	 *	setProperties
	 *	is used to define what properties this object is supposed
	 *	to use. Property names and values are defined in the
	 *	VConsoleProperties class.
	 *
	 *	@param p	Properties to use for this object.
	 */

	public void setProperties(VConsoleProperties p) {
		properties = p;

		if (consoleModel != null) {
			consoleModel.setProperties(p);
		}

		if (treePane != null) {
			treePane.setProperties(p);
		}

		if (tablePane != null) {
			tablePane.setProperties(p);
		}

		if (infoPane != null) {
			infoPane.setProperties(p);
		}

		if (p != null) {
			// Registered before syncProperties, so later property changes keep the panes in step.
			p.addPropertyChangeListener(this);
			syncProperties();
		}
	} // setProperties


	/**
	 *	Method: showDefaultView
	 *	is used to automatically show the default view.
	 */

	protected void showDefaultView() {
		try {
			resultPane.removeAll();
			resultPane.add(defResultPane, BorderLayout.CENTER);
			nodeResultPane = defResultPane;
		} catch (Throwable t) {
			Debug.trace(
				"ConsoleNavigator", Debug.WARNING, "Problem showing default view", t);
		}
	} // showDefaultView


	/**
	 *	syncProperties is used to synchronize the pane to the current
	 *	property state.
	 */

	protected void syncProperties() {
		if (properties == null) {
			return;
		}

		try {
			// Order matters: if a property is missing, equals throws and the catch skips every
			// later step.
			setNavPaneEnabled(properties.getProperty(
				"vconsole.scopepane").equals("true"));
		
			setInfoPaneEnabled(properties.getProperty(
				"vconsole.infopane").equals("true"));

			String val = properties.getProperty("vconsole.layout");
			if (val.equals("horizontal")) {
				setLayoutType(HORIZONTAL_LAYOUT);
			} else if (val.equals("vertical")) {
				setLayoutType(VERTICAL_LAYOUT);
			}

			// paintfancy can only turn image painting on here, and only for the table.
			val = properties.getProperty("vconsole.paintfancy");
			if (val.equals("true")) {
				tablePane.setPaintImage(true);
			}
		} catch (Throwable t) {
		}
	} // syncProperties


	/**
	 *	Inner class:
	 *	resizeListener is used to listen to the resizing of
	 *	this component in order to keep the information pane
	 *	at a fixed height.
	 */

	static class resizeListener extends ComponentAdapter {
		private final VConsoleNavigator navigator;

		resizeListener(VConsoleNavigator navigator) {
			this.navigator = navigator;
		} // resizeListener

		public void componentResized(ComponentEvent e) {
			// Keeps the information pane INFOHEIGHT pixels tall: with a maximum divider location
			// of 470, the divider goes to 340. This runs even while vPane is out of the tree.
			int divLoc = navigator.vPane.getMaximumDividerLocation() -
				navigator.INFOHEIGHT;
			navigator.vPane.setDividerLocation(divLoc);
			navigator.vPane.invalidate();
			navigator.vPane.validate();
		} // componentResized
	} // resizeListener

}
