/*
 * Names a group of privileges and the name prefix that defines membership; Privilege.isInGroup
 * asks matches whether a privilege name falls in the group.
 */
package com.sun.admin.tsol.common;

import java.io.Serializable;

/**
 * This class represents a Privilege Group.
 */

public class PrivilegeGroup implements Serializable, Cloneable {

    private String name;
    private String description;
    private String prefix;

    public PrivilegeGroup(String n, String prefix, String desc) {
	name = n;
	this.prefix = prefix;
	description = desc;
    }

    public void debugPrint() {
	System.out.println("Name = " + name);
	System.out.println("Description = " + description);
	System.out.println("Prefix = " + prefix);	
	System.out.println("");
    }

    public String getDescription() {
	return description;
    }

    public String getName() {
	return name;
    }

    public String getPrefix() {
	return prefix;
    }

    /**
     * A case-sensitive prefix test only; s and prefix must both be non-null.
     */
    public boolean matches(String s) {
	if (s.startsWith(prefix)) {
	    return true;
	}
	return false;
    }

    public String toString() {
	return name;
    }
}
