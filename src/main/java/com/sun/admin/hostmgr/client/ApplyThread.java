/*
 * Runs the dialog's apply step on its own thread and leaves the dialog open; any HostException
 * from apply ends the thread quietly.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.hostmgr.common.HostException;

/**
 * Apply thread for the host properties dialog.
 */
final class ApplyThread extends Thread {

    private final HostPropsDialog dialog;

    ApplyThread(HostPropsDialog dialog) {
	this.dialog = dialog;
    }

    public void run() {
	try {
	    dialog.onApply();
	} catch (HostException e) {
	}	
    }
}
