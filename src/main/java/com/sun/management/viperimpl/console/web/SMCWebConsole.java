/*
 * Runs the management console with the web look-and-feel and a WebConsoleManager, either inside
 * SMCApplet, which passes itself in through setAppletContainer, or standalone through main in its
 * own JFrame.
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

public class SMCWebConsole extends SMCConsole {

	protected JApplet appletContainer = null;

	public SMCWebConsole() {
		setLookAndFeel(new SMCWebLF());
	}

	public JApplet getAppletContainer()
	{
		return appletContainer;
	}

	protected void initManager() {
		try {
            // Listeners are wired both ways, so the console and its manager receive each other's
            // console actions; the manager gets the properties only after that wiring.
            consoleManager = new WebConsoleManager();
            consoleManager.init(this, null);
            addConsoleActionListener(consoleManager);
            consoleManager.addConsoleActionListener(this);
            consoleManager.setProperties(properties);
        } catch (Throwable t) {
            t.printStackTrace();
            // Rethrown unchecked so a failed manager setup stops console start-up instead of
            // leaving consoleManager half-built.
            throw new RuntimeException(t);
        }
	}

	public static void main(String[] args) {
		try {
			VSplashScreen splash = new VSplashScreen("Solaris Management Console " + SMCConsole.smcVersion());
			splash.setTextFont(new Font("SansSerif", Font.PLAIN, 20));
			splash.show();

			// The security manager is installed only on the standalone path, after the splash is
			// already showing.
			System.setSecurityManager(new CSecurityManager());
			ResourceManager.seed(true);

			SMCWebConsole c = new SMCWebConsole();
			JFrame f = new JFrame("Solaris Management Console " + SMCConsole.smcVersion());
			// the container takes its size from the properties init reads
			c.init(null);
			c.setContainer(f);
			// The splash is closed only after init and setContainer finish, just before the frame
			// is shown.
			splash.dispose();
			f.setVisible(true);
			c.start();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}

	public void setAppletContainer(JApplet ja)
	{
		appletContainer = ja;
	}
}
