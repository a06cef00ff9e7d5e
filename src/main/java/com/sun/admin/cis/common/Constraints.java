/*
 * Places a component in a grid-bag cell in one call; the shorter forms fill in defaults and pass
 * down to the full one, which builds the constraints and adds the component.
 */
package com.sun.admin.cis.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Adds a component to a container laid out by a GridBagLayout, with
 * its cell, size, fill, anchor, weights and insets.
 */
public class Constraints {

    public static void constrain(Container container, Component component,
            int gridx, int gridy, int gridwidth, int gridheight,
            int fill, int anchor, double weightx, double weighty,
            int top, int left, int bottom, int right) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = gridx;
        c.gridy = gridy;
        c.gridwidth = gridwidth;
        c.gridheight = gridheight;
        c.fill = fill;
        c.anchor = anchor;
        c.weightx = weightx;
        c.weighty = weighty;
        // All-zero margins keep the default insets of GridBagConstraints, which are empty.
        if (top + left + bottom + right > 0) {
            c.insets = new Insets(top, left, bottom, right);
        }
        // A container with another layout is switched to a GridBagLayout, so a fresh panel can be
        // passed in; a container already using one keeps the cells of its earlier components.
        if (!(container.getLayout() instanceof GridBagLayout)) {
            container.setLayout(new GridBagLayout());
        }
        container.add(component, c);
    }

    public static void constrain(Container container, Component component,
            int gridx, int gridy, int gridwidth, int gridheight,
            int top, int left, int bottom, int right) {
        // No fill, the northwest anchor and zero weights keep the component at its preferred size
        // in the upper left of its cell.
        constrain(container, component, gridx, gridy, gridwidth, gridheight,
                  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                  0.0, 0.0, top, left, bottom, right);
    }

    public static void constrain(Container container, Component component,
            int gridx, int gridy, int gridwidth, int gridheight) {
        constrain(container, component, gridx, gridy, gridwidth, gridheight,
                  0, 0, 0, 0);
    }
}
