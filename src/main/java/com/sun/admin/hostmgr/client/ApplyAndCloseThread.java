/*
 * Runs the dialog's apply step on its own thread and disposes the dialog only when apply throws no
 * HostException, so a failed apply leaves it open.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.hostmgr.common.HostException;

import java.awt.Window;

/**
  * Apply-and-close thread for the host properties dialog.
  */
final class ApplyAndCloseThread extends Thread {

    private final HostPropsDialog dialog;

    ApplyAndCloseThread(HostPropsDialog dialog) {
	this.dialog = dialog;
    }

    public void run() {
	try {
	    dialog.onApply();
	    dialog.dispose();
	} catch (HostException e) {
	}
    }
}
