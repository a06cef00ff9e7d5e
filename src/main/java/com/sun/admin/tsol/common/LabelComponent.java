/*
 * Holds one label component: a short name, a long name, and dim and set flags that are stored and
 * returned but not interpreted here.
 */
package com.sun.admin.tsol.common;

import java.io.Serializable;

/**
 * This class stores Label(CLASSIFICATIONS/COMPARTMENTS) for Trusted
 * Solaris.
 */

public class LabelComponent implements Serializable, Cloneable {

    private String shortName;
    private String longName;
    private boolean dim = false;
    private boolean set = false;

    /**
     * Both flags start false.
     */
    public LabelComponent (String sn, String ln) {
	shortName = sn;
	longName = ln;
	dim = false;
	set = false;
    }

    public LabelComponent(String sn, String ln, boolean d, boolean s) {
	shortName = sn;
	longName = ln;
	dim = d;
	set = s;
    }

    public String getLongName() {
	return longName;
    }

    public String getShortName() {
	return shortName;
    }

    public boolean isDim() {
	return dim;
    }

    public boolean isSet() {
	return set;
    }

    public void setDimValue(boolean value) {
	dim = value;
    }

    public void setSetValue(boolean value) {
	set = value;
    }

    public String toString() {
	String tmp;
	// Tab-separated text giving the long name, short name and both flags; LabelObj.debugPrint
	// prints each component this way.
	tmp = new String("Long Name = " + longName);
	tmp += ("\t" + new String("Short Name = " + shortName));
	tmp += ("\t" + new String("dim = " + dim));
	tmp += ("\t" + new String("set = " + set));
	return tmp;
    }
}
