package com.sun.management.viperimpl.console.web;

import com.sun.management.viperimpl.console.gui.GUIConsoleManager;
import com.sun.management.viperimpl.console.gui.ServerToolBoxChooser;

/**
 * The console manager of the web console: tools run in the applet context,
 * toolboxes come from a server only (its own server when the console runs
 * as an applet), and nothing is saved on the local host.
 */
public class WebConsoleManager extends GUIConsoleManager {

    public WebConsoleManager() {
        super();
        toolContext = "TC_APPLET_GUI";
    }

    /** The Open dialog lists a server's toolboxes only. */
    protected void initComboTBChooser() {
        ServerToolBoxChooser tbChooser = new ServerToolBoxChooser();
        tbChooser.addConsoleActionListener(chooserListener);
        openChooser = tbChooser;
        openChooser.setProperties(properties);
        tbChooser.setLimitedNetworkAccess(!(console instanceof SMCWebConsole
            && ((SMCWebConsole) console).getAppletContainer() != null));
        tbChooser.seedRemoteServer(initialHostName);
    }

    /** Not allowed from the web console. */
    public int saveConsole() {
        return 1;
    }

    /** Not allowed from the web console. */
    public int saveConsoleAs() {
        return 1;
    }
}
