/*
 * Runs a console inside a Swing window, and properties carry most of its state. setContainer binds
 * the console to a JFrame, JDialog or JInternalFrame, sizes the window from "vconsole.size",
 * records it in the properties and closes the console when the window closes. setProperties
 * reinstalls the look and feel, resizes write "vconsole.size" back, and propertyChange keeps a
 * comma-separated toolbox history and the busy state. main and newConsole call in a fixed order:
 * construct, init(null), setContainer, then start. start creates the help viewer before the
 * superclass runs, and each help entry point creates the viewer itself if it is still null.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.console.VConsole;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.help.VHelpViewer;
import com.sun.management.viper.console.gui.lf.VDefaultLF;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.DefaultTreeModel;

public class
VGUIConsole
	extends VConsole
{
	protected VHelpViewer				helpViewer = null;
	protected Vector					tbHistory = null;
	/**
	 * Cap on the number of names kept in "vconsole.toolboxhistory". It is static and not final, so
	 * a change affects every console.
	 */
	protected static int				HISTORY_COUNT = 10;
	protected Container					parentContainer = null;
	/**
	 * setContainer uses this as the window title, and setModel later puts the root node's text in
	 * front of it.
	 */
	protected String					consoleTitle = "VGUIConsole";

	public
	VGUIConsole()
	{
		super();
	}

	protected void
	closeConsole()
	{
		// The window is hidden before the tool is stopped and the superclass closes the console.
		if (parentContainer != null)
			parentContainer.setVisible(false);

		// Stop any tool running in this console
		stopTool(currentTool);

		super.closeConsole();
	}

	public void
	consoleAction(VConsoleEvent event)
	{
		if (event == null)
			return;

		/* A scope has been selected, so enable icon views, filter
		 * and find.
		 */
		if (event.getID().equals("vconsole.scopeselected")) {

			properties.setProperty(
				"vconsole.iconviewsenabled", "true");
			properties.setProperty(
				"vconsole.filterenabled", "true");
			properties.setProperty(
				"vconsole.findenabled", "true");
		}

		// The three flags are set before the superclass handles the event, so that handling
		// already sees them enabled.
		super.consoleAction(event);
	}

	protected void
	createDialogs()
	{
		createHelpViewer();
	}

	protected void
	createHelpViewer()
	{
		helpViewer = new VHelpViewer();
		helpViewer.setProperties(properties);
		// Registering the viewer as a listener lets it receive this console's events, and it gets
		// its own VFrame apart from the console window.
		addConsoleActionListener(helpViewer);
		helpViewer.setContainer(new VFrame());
	}

	public String
	getConsoleTitle()
	{
		return consoleTitle;
	}

	public Container
	getContainer()
	{
		return parentContainer;
	}

	public Dimension
	getPreferredSize()
	{
		// setContainer falls back to this 800 by 600 size when "vconsole.size" is missing or
		// cannot be parsed.
		return new Dimension(800, 600);
	}

	public boolean
	getShowingBusyState()
	{
		boolean retval = false;

		// Only a VContainer tracks a busy state, so any other container reports false.
		if (parentContainer instanceof VContainer)
			retval = ((VContainer)parentContainer).getShowingBusyState();

		return retval;
	}

	protected void
	installLookAndFeel()
	{
		// A look and feel the console set before it had properties is kept and given them.
		if (currentLF == null)
			super.setLookAndFeel(new VDefaultLF());
		else
			currentLF.setProperties(properties);
	}

	public static void
	main(String argv[])
	{
	    /*
		 * Seed the resource manager.
		 */
		ResourceManager.seed (true);

		// Show the splash screen while the console loads.
		VSplashScreen splashScreen =
			new VSplashScreen("Viper GUI Console");
			splashScreen.setTextFont(
				new Font("SansSerif", Font.PLAIN, 20));
			splashScreen.show();

		try {

			VGUIConsole console = new VGUIConsole();
			// setContainer skips sizing, titling and close handling while properties is null, so
			// it is called after init.
			console.init(null);

			VFrame frame = new VFrame();
			console.setContainer(frame);

			// Dispose of the splash screen.
			splashScreen.dispose();

			frame.showCenter(null);

    		console.start();

		} catch (Throwable t) {
			// Any failure, errors included, is logged and main returns.
			Debug.trace("Console", Debug.ERROR,
				"Could not run standalone VGUIConsole", t);
		}
	}

	/**
	 *	Maintains the toolbox history, most recent first.
	 *
	 *	@param	toolbox		Toolbox
	 */

	protected void
	maintainTBHistory(String toolbox)
	{
		// A null toolbox or missing properties leaves the history untouched.
		if (toolbox == null || properties == null)
			return;

		try {

			String history = properties.getProperty(
				"vconsole.toolboxhistory");

			// An empty value or the literal text "null" counts as no history.
			if (history == null || history.length() == 0 ||
				history.equals("null"))
				history = "";

			StringTokenizer st = new StringTokenizer(history, ",");

			int count = st.countTokens();
			String currentHistory = new String(toolbox);
			Vector visited = new Vector();
			visited.addElement(toolbox);

			// Drop the oldest entry when the history is full.
			if (count == HISTORY_COUNT) {

				// With a full history only the first nine names are read, which drops the last and
				// oldest one. For example, adding "k" to a history of ten names gives "k" followed
				// by the first nine.
				count -= 1;
			}

			for (int i = 0; i < count; i++) {

				String name = st.nextToken();
				boolean found = false;
				// The visited list starts with the new toolbox, so a name already in the history
				// is skipped rather than repeated. For example, "b" added to "a,b,c" gives
				// "b,a,c".
				for (int j = 0; j < visited.size(); j++) {

					if (name.equals ((String) visited.elementAt (j))) {

						found = true;
						break;
      				}
				}

				if ( !found) {

					visited.addElement(name);
					currentHistory += ("," + name);
				}
			}

			// The stored string always starts with the most recently used toolbox.
			properties.setProperty(
				"vconsole.toolboxhistory", currentHistory);
		}
		catch (Throwable t) {

			Debug.trace("Console", Debug.WARNING,
				"Problem in VGUIConsole.maintainTBHistory()", t);
		}
	}

	public void
	newConsole(VScopeNode node)
	{
		// If properties not set yet just return.
		if (properties == null)
			return;

		// The busy state is cleared on both exits: the early return for an existing console and
		// the end of the method after any caught failure.
		this.showBusyState(true);

		try {
			/*
			 * If an existing console already shows this node,
			 * just make it visible.
			 */

			if ( (node != null) && (consoleSet != null) &&
			     (consoleSet.size() > 0) ) {

				for (int i = 0; i < consoleSet.size(); i++) {

					VGUIConsole guiconsole =
						(VGUIConsole) consoleSet.elementAt(i);

					DefaultTreeModel model =
						guiconsole.getModel();

					if (model != null) {

						VScopeNode root =
							(VScopeNode) model.getRoot();

						// A match is by identity with the model root, not by equality. That
						// console's window is shown again instead of opening a duplicate.
						if (root == node) {

							guiconsole.getContainer().setVisible(true);
							this.showBusyState(false);
							return;
						}
					}
				}
			}

			// Create a new instance of this console.
			Point location = this.parentContainer.getLocationOnScreen();
			// The new window is offset 20 pixels right and down, so a console at (100, 50) opens
			// its child at (120, 70).
			location.x += 20;
			location.y += 20;

			// The new console has this object's runtime class, so subclasses open copies of
			// themselves. A class without an accessible no-argument constructor fails here, and
			// the failure is logged.
			VGUIConsole console =
				(VGUIConsole) this.getClass().newInstance();
			console.init(null);

			VFrame frame = new VFrame();
			console.setContainer(frame);

			frame.setLocation(location);
			frame.setVisible(true);
			frame.validate();
			frame.repaint();

			// The model is set after the window is visible, so setModel can put the root text in
			// the title before start runs.
			if (node != null)
				console.setModel(new VConsoleModel(node));

    		console.start();
		}
		catch (Throwable t) {

			Debug.trace("Console", Debug.ERROR,
				"Could not create new console", t);
		}

		this.showBusyState(false);
	}

	protected void
	parentContainerResized()
	{
		if (parentContainer == null || properties == null)
			return;

		Dimension dim = parentContainer.getSize();
		// Written as "width,height", for example "800,600", which is the format setContainer
		// parses.
		properties.setProperty("vconsole.size",
			new StringBuffer()
				.append(dim.width).append(",").append(dim.height).toString());
	}

	protected int
	promptUserToExitAllConsoles()
	{
		// Returns the JOptionPane result, such as YES_OPTION, NO_OPTION or CLOSED_OPTION if the
		// dialog is dismissed.
		int result = JOptionPane.showConfirmDialog(parentContainer,
			ResourceManager.getString("Are you sure you want to close all consoles and exit?"),
				ResourceManager.getString("Exit all consoles?"), JOptionPane.YES_NO_OPTION);

		return result;
	}

	public void
	propertyChange(PropertyChangeEvent event)
	{
		if (event == null)
			return;

		try {

			String prop = event.getPropertyName();

			// If a toolbox property has changed, maintain tb history.
			if (prop.equals("vconsole.currenttoolbox")) {

				String value = (String) event.getNewValue();
				maintainTBHistory(value);
			}
			else if (prop.equals("vconsole.working"))
				showBusyState(((String) event.getNewValue()).equals("true"));
		}
		catch (Throwable t) { }
	}

	public void
	setConsoleTitle(String title)
	{
		consoleTitle = title;
	}

	public void
	setContainer(Container container)
	{
		// A null container is ignored and the current container stays.
		if (container == null)
			return;

		parentContainer = container;
		// The resize listener is added before the properties check, so resizes are recorded once
		// properties exist. Each call adds another listener.
		parentContainer.addComponentListener(new ComponentAdapter() {

			public void
			componentResized(ComponentEvent event)
			{
				parentContainerResized();
			}
		});

		if (properties == null)
			return;

		// Set the size of the container.
		try {

			String size = properties.getProperty("vconsole.size");
			// "1024,768" splits at the comma into "1024" and "768". A missing value, no comma or a
			// non-number throws and falls back to the preferred size.
			int offset = size.indexOf(",");
			String width = size.substring(0, offset);
			String height = size.substring(offset + 1, size.length());

			parentContainer.setSize(
				new Dimension(Integer.parseInt(width),
					Integer.parseInt(height)));
		}
		catch (Throwable t) {

			parentContainer.setSize(getPreferredSize());
		}

		// Set the container properties.
		if (parentContainer instanceof JFrame) {

			JFrame frame = (JFrame) parentContainer;
			frame.setTitle(getConsoleTitle());

			// Frames and dialogs both record the dialog type "vconsole.frame", with the window
			// stored under that key.
			properties.setProperty(
				"vconsole.dialogtype", "vconsole.frame");
			properties.setPropertyObject("vconsole.frame", parentContainer);

			frame.addWindowListener(new WindowAdapter() {

				public void
				windowClosing(WindowEvent event)
				{
					closeConsole();
				}
			});

			// The content pane is replaced by the look and feel's component only when one is
			// installed.
			if (currentLF != null) {

				frame.getContentPane().removeAll();
				frame.getContentPane().setLayout(new BorderLayout());
				frame.getContentPane().add(currentLF.getComponent(), BorderLayout.CENTER);
				frame.validate();
				frame.repaint();
			}
		}
		else if (parentContainer instanceof JDialog) {

			JDialog dialog = (JDialog) parentContainer;
			dialog.setTitle(getConsoleTitle());

			properties.setProperty(
				"vconsole.dialogtype", "vconsole.frame");
			properties.setPropertyObject("vconsole.frame", parentContainer);

			dialog.addWindowListener(new WindowAdapter() {

				public void
				windowClosing(WindowEvent event)
				{
					closeConsole();
				}
			});

			if (currentLF != null) {

				dialog.getContentPane().removeAll();
				dialog.getContentPane().setLayout(new BorderLayout());
				dialog.getContentPane().add(currentLF.getComponent(), BorderLayout.CENTER);
				dialog.validate();
				dialog.repaint();
			}
		}
		else if (parentContainer instanceof JInternalFrame) {

			JInternalFrame frame = (JInternalFrame) parentContainer;
			frame.setTitle(getConsoleTitle());

			properties.setProperty(
				"vconsole.dialogtype", "vconsole.internalframe");
			properties.setPropertyObject("vconsole.internalframe", parentContainer);
			// Internal frames also record their desktop pane.
			properties.setPropertyObject("vconsole.desktoppane", frame.getDesktopPane());

			frame.addInternalFrameListener(new InternalFrameAdapter() {

				public void
				internalFrameClosing(InternalFrameEvent event)
				{
					closeConsole();
				}
			});

			if (currentLF != null) {

				frame.getContentPane().removeAll();
				frame.getContentPane().setLayout(new BorderLayout());
				frame.getContentPane().add(currentLF.getComponent(), BorderLayout.CENTER);
				frame.validate();
				frame.repaint();
			}
		}
	}

	public void
	setModel(VConsoleModel model)
	{
		/* Title the console window with the root node's text
		 * placed in front of the current title.
		 */
		String host = "";
		try {

			if (model != null)
				host = ((VScopeNode) model.getRoot()).getText();

			if (parentContainer != null) {

			    // Only Frame containers such as JFrame get the prefix; a JDialog or JInternalFrame
			    // keeps its title.
			    if (parentContainer instanceof Frame) {
                    Frame cont = (Frame) parentContainer;
                    String title = cont.getTitle();

                    // Text up to the first colon is treated as the old prefix and dropped. For
                    // example, "host1: VGUIConsole" with root text "host2" becomes "host2:
                    // VGUIConsole".
                    int index = title.indexOf(":");
                    if (index != -1) {
			            title = title.substring(index + 1);
                    }
                    title = title.trim();
                    cont.setTitle(new StringBuffer().append(host).
                                      append(": ").
                                      append(title).toString());
                }
			}
	    }
		catch (Throwable t) {
			Debug.trace("Console", Debug.WARNING,
				"Problem setting console model in VGUIConsole.", t);
        }

		// The superclass still gets the model even if titling failed.
		super.setModel(model);
	}

	public void
	setProperties(VConsoleProperties properties)
	{
		super.setProperties(properties);

		// The look and feel is installed or updated each time properties are set, and it then
		// receives them.
		installLookAndFeel();

		if (helpViewer != null)
			helpViewer.setProperties(properties);
	}

	protected void
	showAboutInfo()
	{
		// The framework's own about box; a console subclass shows its own.
		VAboutBox aboutBox = new VAboutBox();
		aboutBox.setTitle(ResourceManager.getString("Viper GUI Console"));
		aboutBox.setDescription(ResourceManager.getString("Viper GUI Console") + " "
			+ com.sun.management.viper.Version.major + "." + com.sun.management.viper.Version.minor);
		// The dialog is owned by the console window only when that window is a Frame; otherwise
		// the owner is null.
		VDialog dialog = new VDialog((Frame)(parentContainer instanceof Frame ? parentContainer : null),
			ResourceManager.getString("About Console"), true);
		aboutBox.setContainer(dialog);
		dialog.setComponent(aboutBox);
		dialog.setSize(400, 250);
		dialog.showCenter(parentContainer);
	}

	public void
	showBusyState(boolean busy)
	{
		if (parentContainer instanceof VContainer)
			((VContainer)parentContainer).showBusyState(busy);
	}

	protected void
	showHelpIndex()
	{
		if (helpViewer == null)
			createHelpViewer();

		if (helpViewer != null) {

			// Each help entry point shows the viewer first and then opens its page.
			helpViewer.showCenter(null);
			helpViewer.index();
		}
	}

	protected void
	showHelpOverview()
	{
		if (helpViewer == null)
			createHelpViewer();

		if (helpViewer != null) {

			helpViewer.showCenter(null);
			helpViewer.overview();
		}
	}

	protected void
	showHelpSearch()
	{
		if (helpViewer == null)
			createHelpViewer();

		if (helpViewer != null) {

			helpViewer.showCenter(null);
			helpViewer.search();
		}
	}

	protected void
	showHelpTOC()
	{
		if (helpViewer == null)
			createHelpViewer();

		if (helpViewer != null) {

			helpViewer.showCenter(null);
			helpViewer.toc();
		}
	}

	protected void
	showHelpViewer()
	{
		if (helpViewer == null)
			createHelpViewer();

		if (helpViewer != null) {

			helpViewer.showCenter(null);
		}
	}

	public void
	start() throws CriticalStopException
	{
		// The help viewer is created and listening before the superclass starts the console.
		createDialogs();

		super.start();
	}
}
