/*
 * Builds the standard tool bar, then removes the buttons for a new console window, save and
 * save-as, leaving every other component in place.
 */
package com.sun.management.viperimpl.console.web.lf;

import com.sun.management.viper.console.gui.lf.VToolBar;

import java.awt.Component;

import javax.swing.AbstractButton;

/**
 * The web console's tool bar: without the new-window and local-save buttons.
 */
public class WebToolBar extends VToolBar {

    protected void createDefaultToolBar() {
        super.createDefaultToolBar();
        // A snapshot array, so removing components inside the loop does not shift the indexes
        // being walked.
        Component[] c = getComponents();
        for (int i = 0; i < c.length; i++) {
            if (!(c[i] instanceof AbstractButton))
                continue;
            String cmd = ((AbstractButton) c[i]).getActionCommand();
            if ("vconsole.newconsole".equals(cmd) || "vconsole.saveconsole".equals(cmd)
                || "vconsole.saveconsoleas".equals(cmd))
                remove(c[i]);
        }
    }
}
