/*
 * Shows a "Loading console..." panel while a background thread builds an SMCWebConsole and swaps
 * it into the content pane, then forwards the applet's start, stop and destroy calls to that
 * console by reflection. The constructor does not return until the loader thread ends, so the
 * console is in place before the browser calls init.
 */
package com.sun.management.viperimpl.console.web;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.Beans;
import java.lang.reflect.Method;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.LineBorder;

public class SMCApplet extends JApplet implements Runnable {

	protected JPanel contentPane = null;
	protected Method startMethod = null, stopMethod = null, destroyMethod = null, setAppletMethod = null;
	protected Object classObj = null;

	public SMCApplet() {
		super();

		contentPane = new JPanel();
		contentPane.setBorder(new LineBorder(Color.black, 1));
		contentPane.setBackground(Color.white);
		contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

		contentPane.add(new JLabel("Loading console..."));
		contentPane.add(Box.createVerticalStrut(15));
		JProgressBar progress = new JProgressBar();
		contentPane.add(progress);
		contentPane.add(Box.createVerticalGlue());

		setContentPane(contentPane);

		try {
			Thread t = new Thread(this);
			t.start();
			// Busy-waits until run finishes; JProgressBar clamps setValue to its range, so the bar
			// stops at its default maximum of 100.
			while (t.isAlive()) {
				progress.setValue(progress.getValue()+1);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void destroy() {
		try {
			// If run failed before this method was found, the field is null and the resulting
			// NullPointerException is caught and printed here; start and stop behave the same way.
			destroyMethod.invoke(classObj, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void init() {
		// run has already set this layout, so this call only repeats it on the pane that now holds
		// the console.
		contentPane.setLayout(new BorderLayout());
	}

	public void run() {
		try {
			classObj = Beans.instantiate(getClass().getClassLoader(), "com.sun.management.viperimpl.console.web.SMCWebConsole");
			Class c = classObj.getClass();
			startMethod = c.getMethod("start", null);
			stopMethod = c.getMethod("stop", null);
			destroyMethod = c.getMethod("destroy", null);
			Class[] parameterTypes = new Class[1];
			// getMethod needs the exact declared parameter type, so the lookup uses JApplet and
			// not SMCApplet.
			parameterTypes[0] = Class.forName("javax.swing.JApplet");
			setAppletMethod = c.getMethod("setAppletContainer", parameterTypes);
			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			// The console is cast to a Swing component; if the cast fails, the Throwable handler
			// below prints it and the loading panel's children are already gone.
			contentPane.add((JComponent)classObj, BorderLayout.CENTER);
			setAppletInConsole();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	protected void setAppletInConsole() {
		try {
			Object args[] = { this };
			setAppletMethod.invoke(classObj, args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void start() {
		try {
			startMethod.invoke(classObj, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		try {
			stopMethod.invoke(classObj, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
