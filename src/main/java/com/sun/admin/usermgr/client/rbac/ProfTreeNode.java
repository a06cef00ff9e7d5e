/*
 * Wraps a RightObj as a tree user object, caching its right name for toString and, when profile
 * attributes exist, their help file name. The help listener is attached later through
 * setContextHelp and is null until then.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.usermgr.common.RightObj;

class ProfTreeNode {

    String name;
    RightObj rightObj = null;
    ContextHelpListener help = null;
    /**
     * Stays empty when the right has no profile attributes.
     */
    String helpFile = "";

    public ProfTreeNode(RightObj rightObj) {
        this.rightObj = rightObj;
	this.name = rightObj.getRightName();
	if (rightObj.getProfAttr() != null) {
	    this.helpFile = rightObj.getProfAttr().getHelpFileName();
	}
    }

    public ContextHelpListener getContextHelp() {
        return help;
    }

    public String getHelpFile() {
        return helpFile;
    }

    public RightObj getRightObj() {
        return rightObj;
    }

    public void setContextHelp(ContextHelpListener help) {
        this.help = help;
    }

    public String toString() {
        return name;
    }

}
