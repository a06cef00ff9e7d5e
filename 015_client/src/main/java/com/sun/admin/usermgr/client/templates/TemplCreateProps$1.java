package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;

/**
 * Loads context help for a props panel in the background.
 */
final class TemplCreateProps$1 extends Thread {
    private final TemplCreateProps props;

    TemplCreateProps$1(TemplCreateProps uprops) {
	this.props = uprops;
    }
    
    public void run() {
        try {
	    // The panel's focus listener must be a UMgrContextHelpListener.
	    ContextHelpListener.loadHelp((UMgrContextHelpListener)props.getFocusListener());
        } catch(Exception ex) { 
            //Still can do other stuff without context help, no error display    
        } 
    } 
}
