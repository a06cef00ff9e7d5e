package com.sun.management.viperimpl.console.web.lf;

import com.sun.management.viper.console.gui.lf.VMenuBar;

/**
 * The web console's menu bar: the Console menu without New (window), the
 * local saves and Exit.
 */
public class WebMenuBar extends VMenuBar {

    protected void syncConsoleMenu() {
        super.syncConsoleMenu();
        menuSet[CONSOLEINDEX].remove(consoleItems[0]);
        menuSet[CONSOLEINDEX].remove(consoleItems[2]);
        menuSet[CONSOLEINDEX].remove(consoleItems[3]);
        menuSet[CONSOLEINDEX].remove(consoleItems[9]);
    }
}
