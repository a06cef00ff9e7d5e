/*
 * Holds a command path and an optional exec attribute; toString returns the path, so a tree or
 * list showing this object displays the path.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.usermgr.common.ExecAttrObj;

class Pathname {
    String path;
    String description;
    ExecAttrObj execAttr;

    public Pathname(String pathname) {
	this.path = pathname;
    }
    
    public ExecAttrObj getExecAttr() {
	return execAttr;
    }
    
    public String path() {
	return path;
    }
    
    public void setExecAttr(ExecAttrObj execAttr) {
	this.execAttr = execAttr;
    }
    
    public String toString() {
	return path;
    }
}
