/*
 * Builds the default look-and-feel components, then swaps the menu bar, tool bar and location bar
 * for their web versions and wires each to the notifier.
 */
package com.sun.management.viperimpl.console.web.lf;

import com.sun.management.viper.console.gui.lf.VDefaultLF;

public class SMCWebLF extends VDefaultLF {

	protected void createComponents() {
		super.createComponents();

		// menu bar
		if (listeners.contains(menuBar)) {
			listeners.remove(menuBar);
		}
		menuBar = new WebMenuBar();
		menuBar.addConsoleActionListener(notifier);
		addLFConsoleActionListener(menuBar);

		// tool bar
		if (listeners.contains(toolBar)) {
			listeners.remove(toolBar);
		}
		toolBar = new WebToolBar();
		toolBar.addConsoleActionListener(notifier);

		// location bar
		if (listeners.contains(locationBar)) {
			listeners.remove(locationBar);
		}
		locationBar = new WebLocationBar();
		locationBar.addConsoleActionListener(notifier);
		addLFConsoleActionListener(locationBar);
	}

}
