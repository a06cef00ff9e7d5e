package com.sun.management.viperimpl.console.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * A text field to display the console server name.
 */
final class ServerField extends JTextField {

    ServerField(int size) {
        super(size) ;
    }

    /**
     * Limit the height to the minimum height.
     */
    public Dimension getMaximumSize() {
        // BoxLayout stretches children up to their maximum size. Capping the height at the minimum
        // keeps this field one row tall when the dialog grows.
        Dimension size = super.getMaximumSize() ;
        Dimension minSize = super.getMinimumSize() ;
        return new Dimension(size.width, minSize.height) ;
    }
    
    /**
     * Limit the height to the minimum height.
     */
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize() ;
        Dimension minSize = super.getMinimumSize() ;
        return new Dimension(size.width, minSize.height) ;
    }
}
