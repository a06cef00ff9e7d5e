/*
 * A thread that preloads context help for the given RightsProps focus listener when started; any
 * exception is swallowed, so the help is then just not preloaded.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;

final class RightsPropsHelpLoader extends Thread {
    private final RightsProps rightsProps;

    RightsPropsHelpLoader(RightsProps rightsProps) {
        super();
        this.rightsProps = rightsProps;
    }

    public void run() {
        try {
            ContextHelpListener.loadHelp((UMgrContextHelpListener)
                rightsProps.getFocusListener());
        } catch (Exception e) {
        }
    }
}
