/*
 * Paints a button's label as a hyperlink for buttons that must be VHyperLinkButton instances,
 * since every paint method casts to that type. When enabled, it fills a selection highlight behind
 * the text, draws the text in link or foreground color, and underlines it while hyperlink mode is
 * on. When disabled, it draws the text twice in lighter and darker background shades, offset by
 * one pixel, for an etched look.
 */
package com.sun.management.viper.console.gui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This class paints a hyperlink button and changes its
 * appearance depending on its state.
 *
 */

public class VHyperLinkButtonUI extends javax.swing.plaf.basic.BasicButtonUI {

    /**
     * One instance shared by all buttons, returned by createUI, so it must hold no per-button
     * state.
     */
    protected static VHyperLinkButtonUI buttonUI = new VHyperLinkButtonUI();

    public static ComponentUI createUI(JComponent comp) {
        return buttonUI;
    }

    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect,
                              Rectangle textRect, Rectangle iconRect) {
        // The outline is 3 px wider on each side and 2 px taller than the text; text at (10,5)
        // sized 40x12 gives a rectangle at (7,3) sized 46x16, the same box paintText fills for a
        // selection.
        g.setColor(((VHyperLinkButton) b).getPrimarySelectionColor().darker());
        g.drawRect(textRect.x - 3, textRect.y - 2, textRect.width + 6,
                   textRect.height + 4);

    }


    protected void paintText(Graphics g, JComponent c, Rectangle textRect,
                             String text) {
        VHyperLinkButton b = (VHyperLinkButton) c;
        ButtonModel model = b.getModel();
        FontMetrics fm = g.getFontMetrics();

        boolean hyper = b.getHyperLinkOn();
        if (model.isEnabled()) {

            /*** paint the text normally */

            if (b.isSelected()) {
                if (b.isPrimarySelection()) {
                    g.setColor(b.getPrimarySelectionColor());
                } else {
                    g.setColor(b.getSecondarySelectionColor());
                }

                g.fillRect(textRect.x - 3, textRect.y - 2, textRect.width + 6,
                           textRect.height + 4);
            }

            if (hyper) {
                // Only while hyperlink mode is on does pressing change the color, to the active
                // link color.
                if (model.isPressed()) {
                    g.setColor(b.getActiveLinkColor());
                } else {
                    g.setColor(b.getLinkColor());
                }
            } else {
                g.setColor(b.getForeground());
            }

            // The baseline is the text top plus the font ascent; getTextShiftOffset moves both
            // coordinates when the button is pressed.
            BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
                                          textRect.x +
                                          getTextShiftOffset(), textRect.y +
                                          fm.getAscent() +
                                          getTextShiftOffset());

            if (hyper) {
                // The underline sits 2 px below the baseline, spans the text width and uses the
                // color just chosen for the text.
                g.drawLine(textRect.x + getTextShiftOffset(),
                           textRect.y + fm.getAscent() + getTextShiftOffset() +
                           2, textRect.x + getTextShiftOffset() +
                           textRect.width, textRect.y + fm.getAscent() +
                           getTextShiftOffset() + 2);
            }
        } else {
            /* paint the text to look disabled */

            g.setColor(b.getBackground().brighter());
            // The brighter copy goes down first, then the darker copy is drawn one pixel up and
            // left over it.
            BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
                                          textRect.x,
                                          textRect.y + fm.getAscent());
            g.setColor(b.getBackground().darker());
            BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
                                          textRect.x - 1,
                                          textRect.y + fm.getAscent() - 1);

            if (hyper) {

                // The underline here takes the darker background color, because it was set last.
                g.drawLine(textRect.x + getTextShiftOffset(),
                           textRect.y + fm.getAscent() + getTextShiftOffset() +
                           2, textRect.x + getTextShiftOffset() +
                           textRect.width, textRect.y + fm.getAscent() +
                           getTextShiftOffset() + 2);

            }
        }
    }

}
