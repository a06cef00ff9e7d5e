package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.tsol.common.CDEActionGroup;

class GroupDef {

    String name;
    CDEActionGroup cdeActionGroup;

    /**
     * cdeActionGroup must be non-null. Its name is copied once, so toString keeps showing the name
     * as it was at construction.
     */
    public GroupDef(CDEActionGroup cdeActionGroup) {
	this.cdeActionGroup = cdeActionGroup;
	this.name = this.cdeActionGroup.getName();
    }

    // Return the action group object.
    public CDEActionGroup getActionGroup() {
	return cdeActionGroup;
    }

    // Return group name.
    public String name() {
	return name;
    }

    // GUI rendering method.
    public String toString() {
	return name ;
    }
}
