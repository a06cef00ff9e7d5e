package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

/**
 * Extension of the results plug-in that provides default controls.
 */

public class VDefaultResultPane extends VScrollPane {

	// Local data members

	protected VLinkListener linkListener = null;

	// Constants

	protected static final String bgImageFile = "images/Info_Big_Bgrnd.gif";

	/**
	 * Create the results plug-in.
	 */

	public VDefaultResultPane() {
		// All setup is in one try block. If any step fails, the remaining steps are skipped and a
		// warning is traced. If that happens before linkListener is set, addConsoleActionListener
		// silently drops every listener.
		try {
			// Manage the background image.

			ImageIcon icon = ConsoleUtility.loadImageIcon(bgImageFile, getClass());
			super.setPaintImage(true);
			super.setImage(icon.getImage(), 4);
			// Both this pane and the editor pane are non-opaque so the background image shows
			// through the HTML.
			setOpaque(false);

			// Set up the editor pane.

			JEditorPane ep = new JEditorPane();
			ep.setBorder(new EmptyBorder(10, 20, 20, 20));
			ep.setEditable(false);
			ep.setContentType("text/html");
			ep.setEditorKitForContentType("text/html", new VHTMLEditorKit());
			ep.setOpaque(false);

			// defaultMessage is static and read only here. setDefaultMessage changes the text for
			// panes created afterwards, for every instance, but not for one already showing.
			ep.setText(defaultMessage);

			linkListener = new VLinkListener();
			linkListener.setEditorPane(ep);
			ep.addHyperlinkListener(linkListener);
			setView(ep);
		} catch (Throwable t) {
			Debug.trace("DefaultResultPane", Debug.WARNING, "Unexpected Error", t);
		}
	}

	/**
	 * Add a listener to this object that is to be notified when console actions
	 * occur.
	 * 
	 * @param l
	 *            The listener to add.
	 */

	public void addConsoleActionListener(VConsoleActionListener l) {
		// Null listeners are ignored.
		if (linkListener != null && l != null) {
			linkListener.addConsoleActionListener(l);
		}
	}

	// For testing.

	public static void main(String args[]) {

		// Seed the resource manager.

		ResourceManager.seed(true);

		// Create the dialog.

		JDialog resultDialog = new JDialog(new JFrame(), "Default Result pane", true);
		resultDialog.setSize(new Dimension(800, 600));

		// Create the result pane and add it to the dialog.

		resultDialog.getContentPane().setLayout(new BorderLayout());
		resultDialog.getContentPane().setBackground(Color.white);
		resultDialog.getContentPane().add(new VDefaultResultPane(), BorderLayout.CENTER);

		// Center and show it.

		resultDialog.setLocationRelativeTo(null);
		resultDialog.show();

		// Bail!

		System.exit(0);
		return;
	}

	protected static String defaultMessage = "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P>" + "<CENTER><H1>" + "<FONT COLOR=\"#666699\">" + "Welcome to the Solaris Management Console"
			+ "</FONT>" + "</H1></CENTER>" + "<P>" + "Click <A HREF=\"smc_userguide_overview\">here</A> to display an overview of SMC or select \"Overview\" in the "
			+ "SMC Help menu to view the overview at any time." + "<P>"
			+ "Look in the Information pane below for the context specific help.</BODY></HTML>";

	public void setDefaultMessage(String msg) {
		defaultMessage = msg;
	}

}
