/*
 * Server field for the login-failed window, built with no column count; its preferred and maximum
 * heights equal its minimum height, so BoxLayout cannot stretch it.
 */
package com.sun.management.viperimpl.console.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

final class LoginFailedServerField extends JTextField {

	public Dimension getMaximumSize() {
		Dimension d = super.getMaximumSize();
		Dimension p = super.getMinimumSize();
		return new Dimension(d.width, p.height );
	}

	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		Dimension p = super.getMinimumSize();
		return new Dimension(d.width, p.height );
	}
}
