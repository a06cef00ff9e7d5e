/*
 * Password field for the login form whose preferred and maximum heights equal its minimum height,
 * so BoxLayout keeps it one line tall.
 */
package com.sun.management.viperimpl.console.gui;

import java.awt.Dimension;

import javax.swing.JPasswordField;

final class LoginChooserPasswordField extends JPasswordField {

	LoginChooserPasswordField(int colCount) {
		super(colCount);
	}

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
