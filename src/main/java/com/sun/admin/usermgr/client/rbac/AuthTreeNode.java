package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.usermgr.client.AuthAttrModelEntry;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;

/**
 * User object for an authorization tree node: one entry of the
 * authorization model and its index in the model's array.
 */
class AuthTreeNode {

    private AuthAttrModelEntry entry;
    private int subscript;
    private UMgrContextHelpListener help = null;

    public AuthTreeNode(AuthAttrModelEntry entry, int subscript) {
	this.entry = entry;
	this.subscript = subscript;
    }

    public UMgrContextHelpListener getContextHelp() {
	return help;
    }

    public String getDesc() {
	return entry.getDesc() == null ? "" : entry.getDesc();
    }

    public int getSubscript() {
	return subscript;
    }

    /**
     * An authorization the administrator may not grant is shown disabled.
     */
    public boolean isEnabled() {
	return entry.canBeGranted();
    }

    public void setContextHelp(UMgrContextHelpListener help) {
	this.help = help;
    }

    public String toString() {
	return entry.getName();
    }
}
