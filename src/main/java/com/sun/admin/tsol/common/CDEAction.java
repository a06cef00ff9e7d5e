/*
 * Describes one desktop action built from key/value pairs, together with the group it is filed
 * under. setKeyValue fills the fields by key name. The action's identity comes from toString: its
 * label, or its name when no label is set, plus a parenthesised, truncated argument type once
 * ARG_TYPE has been given. equals and compare both use that text, so two actions with the same
 * display text count as the same. getExecAttrID and getInfo build further strings from the same
 * fields.
 */
package com.sun.admin.tsol.common;

import java.io.Serializable;
import java.util.Comparator;

/**
 * This class is used to represent an action
 */

public class CDEAction implements Comparator, Serializable, Cloneable {

    private String name;
    private String label;
    private String description;
    private String type;
    private String mapAction;
    private String execString;
    /**
     * The ARG_* fields default to "*". argTypeLabel stays empty until an ARG_TYPE key arrives, so
     * until then toString shows the bare label or name.
     */
    private String argCount = "*";
    private String argType = "*";
    private String argTypeLabel = "";
    private String argClass = "*";
    private String argMode = "*";
    private String execAttrID;
    private String filename;
    private String icon;
    private String ttOperation;
    private CDEActionGroup group;

    public static final String LABEL = "LABEL";
    public static final String ARG_CLASS = "ARG_CLASS";
    public static final String ARG_MODE = "ARG_MODE";
    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_COUNT = "ARG_COUNT";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String TYPE = "TYPE";
    public static final String EXEC_STRING = "EXEC_STRING";
    public static final String ICON = "ICON";
    public static final String MAP_ACTION = "MAP_ACTION";
    public static final String TT_OPERATION = "TT_OPERATION";

    public CDEAction(String name) {
	this.name = name;
	// type starts as COMMAND and is replaced only by a TYPE key.
	type = "COMMAND";
    }

    public int compare(Object o1, Object o2) {
	return o1.toString().compareTo(o2.toString());
    }

    public boolean equals(Object obj) {
	if (obj instanceof CDEAction)
	    return toString().equals(obj.toString());
	return false;
    }

    public String getArgCount() {
	return argCount;
    }

    public String getArgType() {
	return argType;
    }

    public String getDescription() {
	return description;
    }

    public String getExecAttrID() {
	// Built once and cached, so ARG_CLASS, ARG_TYPE, ARG_MODE or ARG_COUNT values set after the
	// first call are not reflected. With all defaults, an action named "Open" gives
	// "Open;*;*;*;*".
	if (execAttrID == null) {
	    execAttrID = name + ";" + argClass +
		";" + argType + ";" + argMode +
		";" + argCount;
	}
	return execAttrID;
    }

    public String getExecString() {
	return execString;
    }

    public String getFile() {
	return filename;
    }

    public CDEActionGroup getGroup() {
	return group;
    }

    public String getIcon() {
	return icon;
    }

    public String getInfo() {
	String newline = " <BR> ";
	String bOpen = "<B>";
	String bClose = "</B>";
	String s;

	// Produces HTML-style text with bold headings and <BR> breaks; each optional section is added
	// only when its field is non-null.
	s = bOpen + "ACTION" + bClose + newline + name + newline;
	if (description != null) {
	    s += bOpen + DESCRIPTION + bClose + newline +
		description + newline;
	}
	if (type != null) {
	    s += bOpen + TYPE + bClose + newline +
		type + newline;
	}
	if (mapAction != null) {
	    s += bOpen + MAP_ACTION + bClose + newline +
		mapAction + newline;
	}
	if (argCount != null) {
	    s += bOpen + ARG_COUNT + bClose + newline +
		argCount + newline;
	}
	if (execString != null) {
	    s += bOpen + EXEC_STRING + bClose + newline +
		execString + newline;
	}
	return s;
    }

    public String getLabel() {
	if (label != null) {
	    return label;
	} else {
	    return name;
	}
    }

    public String getMapAction() {
	return mapAction;
    }

    public String getName() {
	return name;
    }

    public String getTT_Op() {
	return ttOperation;
    }

    public String getType() {
	return type;
    }

    public boolean isInGroup(CDEActionGroup group) {
	// Matches either the same object or any group with an equal name. this.group must already be
	// set, since its name is read when the two objects differ.
	if (this.group == group) {
	    return true;
	} else if (this.group.getName().equals(group.getName())) {
	    return true;
	} else {
	    return false;
	}
    }

    public void setFile(String filename) {
	this.filename = filename;
    }

    public void setGroup(CDEActionGroup group) {
	this.group = group;
    }

    public void setGroup(CDEActionGroup[] groups) {
	// Picks the first group whose action set contains this action's name. If none does, the last
	// group in the array is kept. The array must not be empty.
	CDEActionGroup group = groups[groups.length - 1];
	for (int i = 0; i < groups.length; i++) {
	    group = groups[i];
	    if (group.matches(name)) {
		this.group = group;
		return;
	    }
	}
	this.group = group;
    }

    public void setKeyValue(String key, String value) {

	// Keys are matched exactly, case included, and unknown keys are ignored.
	if (key.equals(LABEL)) {
	    label = value;
	}
	if (key.equals(DESCRIPTION)) {
	    description = value;
	}
	if (key.equals(TYPE)) {
	    type = value;
	}
	if (key.equals(ARG_CLASS)) {
	    argClass = value;
	}
	if (key.equals(ARG_MODE)) {
	    argMode = value;
	}
	if (key.equals(ARG_COUNT)) {
	    argCount = value;
	}
	if (key.equals(ARG_TYPE)) {
	    // argType keeps the full value while argTypeLabel shows at most 12 characters; for
	    // example, "SUNOS_DATA_FILE" becomes " (SUNOS_DATA_F)".
	    String trunc = value;
	    if (value.length() > 12) {
		try {
		    trunc = value.substring(0, 12);
		} catch (Exception e) {
		    trunc = "";
		}
	    }
	    argType = value;
	    argTypeLabel = " (" + trunc + ")";
	}
	if (key.equals(ICON)) {
	    icon = value;
	}
	if (key.equals(EXEC_STRING)) {
	    execString = value;
	}
	if (key.equals(MAP_ACTION)) {
	    mapAction = value;
	}
	if (key.equals(TT_OPERATION)) {
	    ttOperation = value;
	}
    }

    public String toString() {
	if (label != null) {
	    if (argType != null) {
		return label + argTypeLabel;
	    } else {
		return label;
	    }
	} else {
	    if (argType != null) {
		return name + argTypeLabel;
	    } else {
		return name;
	    }
	}
    }
}
