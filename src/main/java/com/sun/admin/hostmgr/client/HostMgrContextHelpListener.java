package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.GenInfoPanel;

import java.util.Vector;

/**
 * VHostMgr-specific subclass of ContextHelpListener
 * See ContextHelpListener.java for comments.
 */

public class HostMgrContextHelpListener extends ContextHelpListener {

	// HTML file prefix. Actual file names are of the form hm_ctx_<topic>.html 
	private static final String HELP_PREFIX = "hm_ctx_";

	/**
	 * The help file name is the prefix plus topic plus ".html". For example, "dlg_hostprop_alias"
	 * becomes "hm_ctx_dlg_hostprop_alias.html".
	 */
	public HostMgrContextHelpListener (VHostMgr theApp, GenInfoPanel parentPanel, String helpTopic) {
		super(theApp.getClass(), parentPanel, "html", HELP_PREFIX + helpTopic + ".html");
	}

	/**
	 * Same file naming as above, but passes the caller's helpCache so listeners can share it.
	 */
	public HostMgrContextHelpListener (VHostMgr theApp, 
				       Vector	  helpCache,
				       GenInfoPanel parentPanel,
				       String	  helpTopic) {
		super(helpCache, theApp.getClass(), parentPanel, "html", HELP_PREFIX + helpTopic + ".html");
	}
}
