package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;

/*
 * This class loads the help topics of a RoleGrpProps panel
 * in the background.
 */
final class GrpHelpLoader extends Thread {

    RoleGrpProps owner_;

    /*
     * constructor for the class simply takes the owner
     */
    GrpHelpLoader(RoleGrpProps owner) {
	owner_ = owner;
    }

    /*
     * This method actually enables the HelpTopics for this panel
     */
     public void run() {
	// Any failure while loading help is swallowed, so the panel still works without preloaded
	// help. The cast requires that the focusListener is a UMgrContextHelpListener.
	try {
	    ContextHelpListener.loadHelp(
	       (UMgrContextHelpListener)owner_.getFocusListener());
	} catch (Exception ignore) {}
    }
 }
