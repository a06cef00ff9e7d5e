package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.usermgr.common.ExecAttrObj;

/**
 * A convenience class representing the exec_attr(4) definition
 * of a command/script. Provides access to the associated
 * exec_attr(4) object. Names, paths, and descriptions are cached
 * to simplify access by the GUI. Used in the <code>DoubleTrees</code>
 * in the rights properties menu.
 */
 class CommandDef {

    /**
     * Also returned by toString, so this is the label shown in the trees.
     */
    String name;		// command name
    String path;
    String description;		// command description
    ExecAttrObj execAttr;	// The execution attributes found
				// in the exec_attr(4) database.

    public CommandDef(String commandName) {
	this.name = commandName;
    }

    // Return exec_attr(4) data object.
    public ExecAttrObj getExecAttr() {
	return execAttr;
    }

    // Return command name.
    public String name() {
	return name;
    }

    public String path() {
	return path;
    }

    /**
     * execAttr stays null until this is called, and getExecAttr returns null before then.
     */
    public void setExecAttr(ExecAttrObj execAttr) {
	this.execAttr = execAttr;
    }

    // GUI rendering method.
    public String toString() {
	return name ;
    }
}
