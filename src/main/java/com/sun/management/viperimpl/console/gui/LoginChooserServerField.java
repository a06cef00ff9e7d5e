/*
 * Read-only server field for the login form; its preferred and maximum sizes keep their widths but
 * take the minimum height, so BoxLayout never stretches it vertically.
 */
package com.sun.management.viperimpl.console.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

final class LoginChooserServerField extends JTextField {

	LoginChooserServerField(int colCount) {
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
