package com.sun.management.viperimpl.console.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Presents a grey line to separate this panel from the pane 
 * above it.
 */
final class SeparatorPanel extends JPanel {
    
    public void paint(Graphics g) {
        Dimension dim = getSize() ;
        g.setColor(Color.gray) ;
        // Overrides paint itself, so no background, border or children are drawn. Only this one
        // gray line appears.
        g.drawLine(1, 1, dim.width - 1, 1) ;
    }
}
