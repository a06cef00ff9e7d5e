/*
 * Runs the console client as a desktop window instead of an applet, with the web look and feel set
 * in the constructor and a web-specific console manager built in initManager. initManager wires
 * that manager to the console in both directions and hands it the console's properties. main shows
 * a splash screen, installs the security manager, builds the console inside a JFrame, removes the
 * splash, then calls init, shows the frame and calls start. Any exception during startup prints a
 * stack trace and exits with status -1.
 */
package com.sun.management.viperimpl.console.web;

import com.sun.management.viper.console.VConsole;
import com.sun.management.viper.console.gui.VSplashScreen;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.CSecurityManager;
import com.sun.management.viperimpl.console.gui.SMCConsole;
import com.sun.management.viperimpl.console.web.lf.SMCWebLF;

import java.awt.Font;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Use this class to run the Web SMC client
 */

public class SMCWebConsole extends SMCConsole {

    /**
     * Stays null until setAppletContainer is called, so getAppletContainer returns null before
     * that.
     */
    protected JApplet           appletContainer = null;

    /**
     * The default constructor for SMCWebConsole.
     */
    public
    SMCWebConsole() {
	super();
	setLookAndFeel(new SMCWebLF());
    }

    public JApplet 
    getAppletContainer() {
	return appletContainer;
    }

    /*
     * XXX: Different impl for webconsole manager
     */
    protected void 
    initManager() {
	try {
	    consoleManager = new WebConsoleManager();
	    consoleManager.init(this, null);
	    // Registering each side as the other's listener lets actions flow from console to manager
	    // and back.
	    addConsoleActionListener(consoleManager);
	    consoleManager.addConsoleActionListener(this);
	    consoleManager.setProperties(properties);
	} catch (Throwable e) {
	    e.printStackTrace();
	    // Any Throwable, including errors, is rethrown unchecked so a failed manager setup stops
	    // initialization.
	    throw new RuntimeException(e);
	}
    }

	public static void main(String[] args) {
		SMCConsole console = null;
		VSplashScreen splash = null;        // visual progress
		try {
			splash = new VSplashScreen("Solaris Management Console " + SMCConsole.smcVersion());
			splash.setTextFont(new Font("SansSerif", Font.PLAIN, 20));
			splash.show();

			// now load the security manager
			//
			System.setSecurityManager(new CSecurityManager());

			ResourceManager.seed(true);
			console = new SMCWebConsole();
			JFrame frame = new JFrame("Solaris Management Console " + SMCConsole.smcVersion());
			console.setContainer(frame);

			splash.dispose();

			// init runs before the frame is shown and start runs after it, so the window appears
			// already initialized.
			console.init(null);
			frame.setVisible(true);
			console.start();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		} 
	}


    public void setAppletContainer(JApplet containerApplet) {
	appletContainer = containerApplet;
    }
    
}
