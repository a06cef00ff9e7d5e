/*
 * Holds an audit class name with a settable except flag; toString returns the name so the name is
 * what gets displayed.
 */
package com.sun.admin.usermgr.client.users;

class AuditNode {

	String name = null;
	boolean exceptFlag = false;

	public AuditNode(String s) {
		name = s;
	}

	public boolean getExceptFlag() {
		return exceptFlag;
	}

	public String getName() {
		return name;
	}

	public void setExceptFlag(boolean b) {
		exceptFlag = b;
	}

	public String toString() {
		return name;
	}

}
