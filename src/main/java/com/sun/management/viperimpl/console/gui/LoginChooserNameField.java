/*
 * Text field for the login form's user name, with its height fixed at its minimum so vertical box
 * layouts cannot stretch it.
 */
package com.sun.management.viperimpl.console.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

final class LoginChooserNameField extends JTextField {


	LoginChooserNameField(int colCount) {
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
