/*
 * Creates context help listeners by appending .html to the given name and passing it, with the
 * info panel, to ContextHelpListener. The first two constructors use the tool's class and an html
 * location. The third passes no class and builds the location as name + ":/" + rel.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.GenInfoPanel;

import java.util.Vector;

/**
 * This shortcuts the creation of context sensitive help listeners.
 */
public class UMgrContextHelpListener extends ContextHelpListener {

    private GenInfoPanel infoPanel;
    private String helpName;

    public UMgrContextHelpListener(VUserMgr tool, GenInfoPanel infopanel, String name) {
	super(tool.getClass(), infopanel, "html", name + ".html");
    }

    public UMgrContextHelpListener(VUserMgr tool, Vector v, GenInfoPanel infopanel, String name) {
	super(v, tool.getClass(), infopanel, "html", name + ".html");
    }

    public UMgrContextHelpListener(VUserMgr tool, Vector v, GenInfoPanel infopanel,
				   String name, String rel, String filename) {
	super(v, null, infopanel, name + ":/" + rel, filename + ".html");
    }
}
