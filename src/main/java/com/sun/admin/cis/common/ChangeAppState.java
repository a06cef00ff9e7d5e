package com.sun.admin.cis.common;

import com.sun.management.viper.console.VScopeNode;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Marks a tool's root node as failed or warned: the node shows the
 * given HTML text and carries a red or yellow badge on its icon.
 */
public class ChangeAppState {

    public static void setErrorState(VScopeNode node, String html) {
        setState(node, html, Color.red);
    }

    public static void setWarningState(VScopeNode node, String html) {
        setState(node, html, Color.yellow);
    }

    private static void setState(VScopeNode node, String html, Color color) {
        if (node == null) {
            return;
        }
        node.setHTMLText(html);
        Image badge = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
        Graphics g = badge.getGraphics();
        g.setColor(color);
        g.fillOval(0, 0, 8, 8);
        g.dispose();
        node.setPFImage(badge);
        node.setPFImageLoc(VScopeNode.BOTTOM_RIGHT);
    }
}
