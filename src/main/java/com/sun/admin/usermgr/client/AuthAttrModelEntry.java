package com.sun.admin.usermgr.client;

import com.sun.admin.usermgr.common.AuthAttrObj;

/**
 * This class represents a node in the model for an authorization.
 */
public class AuthAttrModelEntry {
    private boolean check;
    private boolean grant;
    private String name;
    private String desc;
    private String help;

    /**
     * The following fields are the short description and the long
     * description id from the authorizations file.  For example,
     *
     * solaris.admin.usermgr.read:::Manage Users and Roles::help=UserRLogAuth.html
     *          |                          |               |
     *	      name			desc		 help
     */

    public AuthAttrModelEntry(AuthAttrObj auth) {
	name = auth.getAuthName();
	desc = auth.getShortDesc();
	help = auth.getLongDescId();
	grant = false;
	check = false;
    }

    public AuthAttrModelEntry(String name, String desc, String help) {
	this.name = name;
	this.desc = desc;
	this.help = help;
	grant = false;
	check = false;
    }

    public boolean canBeGranted() {
        return grant;
    }

    public String getDesc() {
	return desc;
    }

    public String getHelp() {
	return help;
    }

    public String getName() {
	return name;
    }

    /**
     * Sets only the checked state read by isGranted. The flag behind canBeGranted changes only
     * through setToBeGranted, and nothing here clears it.
     */
    public void grant() {
	check = true;
    }

    public boolean isGranted() {
	return check;
    }

    /**
     * A trailing dot marks a category header rather than a single authorization.
     */
    public boolean isHeader() {
	return name.endsWith(".");
    }

    public void revoke() {
	check = false;
    }

    public void setToBeGranted() {
	grant = true;
    }
}
