package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;

/*
 * This class loads the help topics of a RoleGenProps panel
 * in the background.
 */
final class GenHelpLoader extends Thread {

    RoleGenProps owner_;

    /*
     * constructor for the class simply takes the owner
     */
    GenHelpLoader(RoleGenProps owner) {
	owner_ = owner;
    }

    /*
     * This method actually enables the HelpTopics for this panel
     */
    public void run() {
	try {
	    // Any failure while loading help is swallowed, so the panel still works without preloaded
	    // help. The cast requires that the focusListener is a UMgrContextHelpListener.
	    ContextHelpListener.loadHelp(
	       (UMgrContextHelpListener)owner_.getFocusListener());
	} catch (Exception ignore) {}
    }
}
