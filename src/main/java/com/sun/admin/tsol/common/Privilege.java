/*
 * Holds a privilege's name, number and description. Membership in a group is decided by the
 * group's name prefix through isInGroup, not by the stored group field.
 */
package com.sun.admin.tsol.common;

import java.io.Serializable;

/**
 * This class represents a Privilege.
 */

public class Privilege implements Serializable, Cloneable {

    public static final String PRIVS_ALL = "all";
    public static final String PRIVS_NONE = "none";

    private String name;
    private int number;
    private PrivilegeGroup group;
    private String description;

    public Privilege(String n, int num, String desc) {
	name = n;
	number = num;
	description = desc;
	group = null;
    }

    /**
     * Method to clone.
     */
    public Object clone() {
	// The copy carries the name, number and description only; its group is null.
	return new Privilege(name, number, description);
    }

    public void debugPrint() {
	System.out.println("Priv num = " + number);
	System.out.println("Priv name = " + name);
	System.out.println("");
    }

    public String getDescription() {
	return description;
    }

    public String getName() {
	return name;
    }

    public int getNumber() {
	return number;
    }

    public boolean isInGroup(PrivilegeGroup group) {
	// Delegates to PrivilegeGroup.matches, which tests whether this privilege's name starts with
	// the group's prefix.
	if (group.matches(name)) {
	    return true;
	} else {
	    return false;
	}
    }

    public String toString() {
	return name;
    }
}
