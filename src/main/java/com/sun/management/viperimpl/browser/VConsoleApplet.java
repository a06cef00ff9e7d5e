package com.sun.management.viperimpl.browser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.Beans;
import java.lang.reflect.Method;
import java.rmi.server.RMIClassLoader;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Viper applet class.
 */
public class VConsoleApplet extends JApplet {

	/** Applet's content pane. */
	protected JPanel contentPane = null;
	
	/** Console's start() method. */
	protected Method startMethod = null;
	
	/** Console's stop() method. */
	protected Method stopMethod = null;
	
	/** Console's destroy() method. */
	protected Method destroyMethod = null;
	
	/** The Console class object. */
	protected Object classObj = null;
	
	/**
	 * Basic constructor.
	 */
	public VConsoleApplet() {
		super();
		
		// content pane
		contentPane = new JPanel();
		contentPane.setBorder(new LineBorder(Color.black, 1));
		contentPane.setBackground(Color.lightGray);
		setContentPane(contentPane);
	}
	
	/**
	 * Destroy this applet.
	 */
	public void destroy() {
		try {
			// A null argument list invokes the no-argument destroy() reflectively.
			destroyMethod.invoke(classObj, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Initialize this applet by instantiating the SMCConsole bean.
	 */
	public void init() {
		contentPane.setLayout(new BorderLayout());
		try {
			// The console class is loaded from the applet's codebase via RMI class loading.
			// Beans.instantiate then uses that class's loader so its dependencies resolve from the
			// same place.
			Class uiclass = RMIClassLoader.loadClass(getCodeBase(), "com.sun.management.viperimpl.console.gui.SMCConsole");
			classObj = Beans.instantiate(uiclass.getClassLoader(), "com.sun.management.viperimpl.console.gui.SMCConsole");
			
			// The console bean must be a JComponent to be placed in the applet.
			contentPane.add((JComponent)classObj, BorderLayout.CENTER);
			
			// If anything above fails, these Method fields stay null. Later start/stop/destroy
			// calls then throw NullPointerException, which is caught and printed.
			startMethod = uiclass.getMethod("start", null);
			stopMethod = uiclass.getMethod("stop", null);
			destroyMethod = uiclass.getMethod("destroy", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Start this applet.
	 */
	public void start() {
		try {
			startMethod.invoke(classObj, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stop this applet.
	 */
	public void stop() {
		try {
			stopMethod.invoke(classObj, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
