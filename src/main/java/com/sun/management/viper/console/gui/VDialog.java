package com.sun.management.viper.console.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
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
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
 * Extension of dialog with common convenience methods.
 */

public class VDialog extends JDialog implements VContainer {
	protected Component parent = null;
	protected Action defaultAction = null;
	protected Action cancelAction = null;
	protected Component glassPane = null;
	protected int busyStateCount = 0;
	/**
	 * In milliseconds, as passed to Thread.sleep: one second.
	 */
	protected static final int BUSY_TIMEOUT = 1000;

	/**
	 * @see JDialog
	 */

	public VDialog() {
		// The cast selects the Frame constructors. Only they set up the glass pane.
		this((Frame) null, false);
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Dialog owner) {
		this(owner, false);
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Dialog owner, String title) {
		this(owner, title, false);
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Dialog owner, String title, boolean modal) {

		// Initialize ancestor and add listeners.

		super(owner, title, modal);
		// The Dialog-owner constructors never assign glassPane, so it stays null and the
		// busy-state methods do nothing for these dialogs.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cancelAction();
				close();
			}
		});
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Dialog owner, boolean modal) {
		this(owner, null, modal);
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Frame owner) {
		this(owner, false);
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Frame owner, String title) {
		this(owner, title, false);
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Frame owner, String title, boolean modal) {

		// Initialize ancestor and add listeners.

		super(owner, title, modal);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cancelAction();
				close();
			}
		});

		// Configure the glass pane used for busy status indication.

		glassPane = getGlassPane();
		glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		glassPane.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				e.consume();
			}
		});
	}

	/**
	 * @see JDialog
	 */

	public VDialog(Frame owner, boolean modal) {
		this(owner, null, modal);
	}

	/**
	 * Process cancel action.
	 */

	protected void cancelAction() {
		if (cancelAction != null) {
			// The command string tells the cancel action apart from the "DEFAULT" one.
			cancelAction.actionPerformed(new ActionEvent(this, 8989, "CANCEL"));
		}
	}

	/**
	 * Close the dialog.
	 */

	public void close() {
		setVisible(false);
		return;
	}

	/**
	 * Creates and returns a new JRootPane. This method is called during
	 * construction to create the JRootPane that's used by JDialog. Subclasses
	 * can override this method to return a different JRootPane. (swing)
	 * 
	 * @return a new JRootPane
	 */

	protected JRootPane createRootPane() {

		// Ensure cancel action is performed.

		ActionListener cancelListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelAction();
			}
		};

		// Ensure default action is performed.

		ActionListener okListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				defaultAction();
			}
		};

		// Set up the escape key to behave like the cancel action.

		JRootPane root = new JRootPane();
		// JDialog calls this during construction. Escape runs the cancel action but, unlike
		// closing the window, does not hide the dialog. Enter runs the default action without
		// closing.
		root.registerKeyboardAction(cancelListener, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Set up the enter key to behave like the default action.

		root.registerKeyboardAction(okListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		return root;
	}

	/**
	 * Process default action.
	 */

	protected void defaultAction() {
		if (defaultAction != null) {
			defaultAction.actionPerformed(new ActionEvent(this, 9898, "DEFAULT"));
		}
	}

	/**
	 * Get the current busy state.
	 * 
	 * @return true if a busy state has been posted.
	 */

	public boolean getShowingBusyState() {
		return (busyStateCount > 0);
	}

	/**
	 * Sets the action to perform when cancel is activated.
	 * 
	 * @param action
	 *            The cancel action.
	 */

	public void setCancelAction(Action action) {
		cancelAction = action;
		return;
	}

	/**
	 * Set the dialog component.
	 * 
	 * @param c
	 *            The component owning the content pane area.
	 */

	public void setComponent(Component c) {
		// A plain Component is sized from its current size, which is zero until it has been laid
		// out.
		if (c instanceof JComponent) {
			JComponent jc = (JComponent) c;
			setSize(jc.getPreferredSize());
		} else {
			setSize(c.getSize());
		}
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(c, BorderLayout.CENTER);
		return;
	}

	/**
	 * Sets the action to perform when the ok/yes action is activated.
	 * 
	 * @param action
	 *            The default action.
	 */

	public void setDefaultAction(Action action) {
		defaultAction = action;
		return;
	}

	/**
	 * Display or hide busy state. Calls to this method can be nested.
	 */

	public void showBusyState(boolean state) {
		// Each true must be matched by a false. Extra falses are clamped at zero, so they cannot
		// hide a later busy state.
		if (state) {
			busyStateCount++;
			if (busyStateCount > 0)
				startBusy(false);
		} else {
			busyStateCount--;
			if (busyStateCount < 0)
				busyStateCount = 0;
			if (busyStateCount == 0)
				stopBusy();
		}
		return;
	}

	/**
	 * Show the dialog centered on the specified component.
	 * 
	 * @param c
	 *            The center reference point.
	 */

	public void showCenter(Component c) {

		// Sanity checks

		if (c == null && parent != null)
			c = parent;
		// A null argument reuses the last parent. If there has never been one, the dialog is
		// centred on the screen.
		parent = c;

		// Figure out where to position the dialog.

		Dimension cSize = null;
		Point cLoc = null;
		if (parent != null) {
			cSize = parent.getSize();
			cLoc = parent.getLocation();
		} else {
			cSize = Toolkit.getDefaultToolkit().getScreenSize();
			cLoc = new Point(0, 0);
		}
		Dimension dSize = getSize();
		// A parent at (100,50) sized 800x600 with a 400x300 dialog gives (100+400-200, 50+300-150)
		// = (300,200).
		setLocation(cLoc.x + cSize.width / 2 - dSize.width / 2, cLoc.y + cSize.height / 2 - dSize.height / 2);

		// Display the dialog.

		if (!isVisible()) {
			// A dialog that is already visible is only moved.
			setVisible(true);
		}
		return;
	}

	/**
	 * Show a temporary busy state.
	 */

	public void showTemporaryBusyState() {
		// This does not touch busyStateCount. When the timer ends, stopBusy hides the glass pane
		// even if showBusyState(true) calls are still outstanding.
		startBusy(true);
		return;
	}

	/**
	 * Start the busy state. Activate the glass pane.
	 * 
	 * @param timeout
	 *            If true turn off busy after a timeout.
	 */

	protected void startBusy(boolean timeout) {
		if (glassPane == null)
			return;
		// The visible glass pane shows the wait cursor and consumes mouse presses. Keyboard input
		// is not blocked.
		glassPane.setVisible(true);
		if (timeout) {
			try {
				(new Thread() {
					public void run() {
						try {
							Thread.sleep(BUSY_TIMEOUT);
						} catch (Throwable t) {
						}
						stopBusy();
					}
				}).start();
			} catch (Throwable t) {
			}
		}
	}

	/**
	 * Stop the busy state. Deactivate the glass pane.
	 */

	protected void stopBusy() {
		if (glassPane == null)
			return;
		glassPane.setVisible(false);
	}

}
