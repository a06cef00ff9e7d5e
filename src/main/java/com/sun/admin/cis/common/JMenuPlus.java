package com.sun.admin.cis.common;

import javax.swing.JMenu;

/**
 * A menu of the tools' menu bars.
 */
public class JMenuPlus extends JMenu {

    public JMenuPlus(String text) {
        super(text);
    }
}
