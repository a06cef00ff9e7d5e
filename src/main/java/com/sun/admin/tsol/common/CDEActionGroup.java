/*
 * Represents a named group of desktop actions with its path, parent group and icon. An action
 * belongs to the group when its name is in the group's set of action names, which is how
 * CDEAction.setGroup files actions. The icon is either given to the constructor or looked up by
 * group name. Groups compare and test equal by name.
 */
package com.sun.admin.tsol.common;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashSet;

/**
 * This class is used to represent a group of action
 */

public class CDEActionGroup implements Comparator, Serializable, Cloneable {
    private String name;
    private String icon;
    private String path;
    private HashSet actions;
    private CDEActionGroup parent;

    /**
     * Pairs of group name and icon name searched by iconForName; names not listed fall back to
     * "Dtagen".
     */
    private String[][] iconList = {
	{ "Desktop_Apps", "Dtagen" },
	{ "Information", "Dtainfo" },
	{ "System_Admin", "Dtasys" },
	{ "Desktop_Tools", "Dtadskt" },
	{ "Desktop_Controls", "SDtactrls" },
	{ "OpenWindows", "OWgenapp" }
    };

    public CDEActionGroup(String name, String path, HashSet actions,
			  CDEActionGroup parent)
    {
	this(name, path, actions, parent, null);
    }

    public CDEActionGroup(String name, String path, HashSet actions,
			  CDEActionGroup parent, String icon)
    {
	this.name = name;
	this.path = path;
	this.icon = icon;
	this.actions = actions;
	this.parent = parent;
    }

    public int compare(Object o1, Object o2) {
	return o1.toString().compareTo(o2.toString());
    }

    public boolean equals(Object obj) {
	if (obj instanceof CDEActionGroup)
	    return toString().equals(obj.toString());
	return false;
    }

    public HashSet getActionNames() {
	return actions;
    }

    public String getDescription() {
	return "Double-click this item to open the application group";
    }

    public String getIcon() {
	// The looked-up icon is stored, so the search runs at most once per group.
	if (icon == null) 
	    icon = iconForName(name);
	return icon;
    }

    public String getInfo() {
	return name;
    }

    public String getName() {
	return name;
    }

    public CDEActionGroup getParent() {
	return parent;
    }

    public String getPath() {
	return path;
    }

    private String iconForName(String name) {
	for (int i = 0; i < iconList.length; i++) {
	    if (name.equals(iconList[i][0])){
		return iconList[i][1];
	    }
	}
	return "Dtagen";
    }

    public boolean matches(String actionName) {
	// A group created without a set of names matches no action.
	if (actions == null) {
	    return false;
	}
	if (actions.contains(actionName)) {
	    return true;
	} else {
	    return false;
	}
    }

    public String toString() {
	return name;
    }
}
