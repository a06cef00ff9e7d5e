package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;

/**
 * Class to load the help on a dedicated thread.
 */
final class HelpLoaderThread extends Thread {

    /**
     * A reference to the RightAuthProps gui object.
     */
    private final RightAuthProps rightAuthProps;

    /**
     * Create the help loader.
     * @param rap the RightAuthProps gui.
     */
    HelpLoaderThread(RightAuthProps rap) {
        rightAuthProps = rap;
    }

    /**
     * Load the help into memory.
     */
    public void run() {

        // Any failure is swallowed and the panel runs without help. The cast needs the focus
        // listener to be a UMgrContextHelpListener, which RightAuthProps sets before starting this
        // thread.
        try {
            ContextHelpListener.loadHelp(
                (UMgrContextHelpListener)rightAuthProps.getFocusListener());
        } catch (Exception e) {
            // the help could not be loaded.
        }
    }
}
