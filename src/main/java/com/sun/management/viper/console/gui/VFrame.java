/*
 * Provides a frame that hosts one component and maps Escape and Enter to replaceable cancel and
 * default Actions. It centres itself over a parent or the screen. It marks itself busy by showing
 * its glass pane, which has a wait cursor and consumes mouse presses. Counted busy calls nest:
 * every showBusyState(true) needs a matching false before the pane hides. showTemporaryBusyState
 * instead hides the pane after BUSY_TIMEOUT on a separate thread, ignoring the count.
 */
package com.sun.management.viper.console.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
  * This class defines the frame used by Viper, including the
  * additional methods needed by the containers in which the
  * Viper frame is placed: a VContainer interface.
  */

public class VFrame extends JFrame implements VContainer
{
	// Variables
	protected Component	parent		= null;
	protected Action	defaultAction	= null;
	protected Action	cancelAction	= null;
	protected Component	glassPane	= null;
	/**
	 * Depth of nested showBusyState(true) calls, never below 0.
	 */
	protected int		busyStateCount	= 0;
	/**
	 * Delay in milliseconds before a temporary busy state ends.
	 */
	protected static final int BUSY_TIMEOUT = 1500;

	public VFrame()
	{
		this(null);
	}

	public VFrame(String title)
	{
		super(title);

		// Add Window listener.
		addWindowListener(new WindowAdapter() {
			// Closing the window runs the cancel action before hiding the frame.
			public void windowClosing(WindowEvent e) {
				VFrame.this.cancelAction();
				VFrame.this.close();
			}
		});

		// Set up busy state management.
		glassPane = getGlassPane();
		glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Consumes presses so clicks do not reach components while the busy pane is showing.
		glassPane.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				e.consume();
			}
		});
	}

	protected void cancelAction()
	{
		if(cancelAction != null) {
			cancelAction.actionPerformed(new ActionEvent(this, 8989, "CANCEL"));
		}
	}
	/**
	  * This method hides the frame.
	  */
	public void close()
	{
		setVisible(false);
	}

	/**
	 * JFrame calls this during its own construction, before this constructor's body. The listeners
	 * read the action fields only when a key is pressed, so setCancelAction and setDefaultAction
	 * still take effect later.
	 */
	protected JRootPane createRootPane()
	{
		// Cancel.
		ActionListener cancelAction = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				VFrame.this.cancelAction();
			}
		};
	
		// Default.
		ActionListener defaultAction = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				VFrame.this.defaultAction();
			}
		};

		// Create root pane.
		JRootPane rootPane = new JRootPane();

		KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		rootPane.registerKeyboardAction(cancelAction, stroke, JRootPane.WHEN_IN_FOCUSED_WINDOW);

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		rootPane.registerKeyboardAction(defaultAction, stroke, JRootPane.WHEN_IN_FOCUSED_WINDOW);
	
		return rootPane;
	}

	protected void defaultAction()
	{
		if(defaultAction != null) {
			defaultAction.actionPerformed(new ActionEvent(this, 9898, "DEFAULT"));
		}
	}

	public boolean getShowingBusyState()
	{
		return busyStateCount > 0;
	}

	public void setCancelAction(Action action)
	{
		this.cancelAction = action;
	}

	/**
	 * A JComponent sets the frame to its preferred size, and any other component to its current
	 * size. The component then fills the centre.
	 */
	public void setComponent(Component comp)
	{
		if(comp instanceof JComponent) {
			setSize(((JComponent)comp).getPreferredSize());
		}
		else {
			setSize(comp.getSize());
		}
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(comp, BorderLayout.CENTER);
	}

	public void setDefaultAction(Action action)
	{
		this.defaultAction = action;
	}

	/**
	 * For example, true, true, false leaves the count at 1 and the pane showing. One more false
	 * reaches 0 and hides it. Extra false calls stay at 0.
	 */
	public void showBusyState(boolean turnOn)
	{
		if(turnOn) {
			busyStateCount++;
			if(busyStateCount > 0) {
				startBusy(false);
			}
		}
		else {
			busyStateCount--;
			if(busyStateCount < 0) {
				busyStateCount = 0;
			}
			if(busyStateCount == 0) {
				stopBusy();
			}
		}
	}

	/**
	 * A null parent reuses the last parent remembered here, or the screen if there is none. For
	 * example, a parent at (100,50) sized 800x600 with a 400x300 frame places the frame at
	 * (300,200).
	 */
	public void showCenter(Component parent)
	{
		// Define container layout parameters.
		if(parent == null) {
			if(this.parent != null) {
				parent = this.parent;
			}
		}
		else {
			this.parent = parent;
		}

		Dimension pd = null;
		Point pp = null;

		if(parent != null) {
			pd = parent.getSize();
			pp = parent.getLocation();
		}
		else {
			Toolkit tk = Toolkit.getDefaultToolkit();
			pd = tk.getScreenSize();
			pp = new Point(0, 0);
		}
		Dimension myd = getSize();

		// Center container.
		setLocation(pp.x + (pd.width / 2) - (myd.width / 2), pp.y + (pd.height / 2) - (myd.height / 2));

		if(!isVisible()) {
			setVisible(true);
		}
	}

	/**
	 * Leaves busyStateCount unchanged. The worker hides the pane after 1500 ms even if a counted
	 * busy state is still on.
	 */
	public void showTemporaryBusyState()
	{
		startBusy(true);
	}

	protected void startBusy(boolean multithreadedProtection)
	{
		if(glassPane == null) {
			return;
		}
		glassPane.setVisible(true);

		// Allow automatic timeout.

		if(multithreadedProtection) {
			try {
				Thread worker = new Thread() {
					public void run() {
						try {
							Thread.sleep(BUSY_TIMEOUT);
						}
						catch(Throwable t) {
						}
						VFrame.this.stopBusy();
					}
				};
				worker.start();
			}
			catch(Throwable t) {
			}
		}
	}

	protected void stopBusy()
	{
		if(glassPane == null) {
			return;
		}

		glassPane.setVisible(false);
	}
}
