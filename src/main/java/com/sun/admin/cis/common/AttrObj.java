/*
 * Keeps an ordered list of string values under one key, with all methods reading or replacing one
 * shared Vector. Only the add variants skip values already present; set(Vector) and set(String[])
 * copy their input as given, duplicates included. Callers get copies out through get or getVector,
 * and debugPrint writes the list to standard output.
 */
package com.sun.admin.cis.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/* Holds the list of values stored under one attribute key.
 * Duplicate values are not added twice.
 */

public class AttrObj implements Serializable, Cloneable {
    /**
     * Created with an initial capacity of 10 in the constructor; set(Vector) swaps in a clone of
     * its argument, so later changes to the caller's Vector do not show here.
     */
    protected Vector vector = null;
    private String key = null;

    public AttrObj(String key) {
        this.key = key;
        this.vector = new Vector(10);
    }

    public void add(String value) {
        if (!vector.contains(value)) {
            vector.addElement(value);
        }
    }

    public void add(Vector value) {
        Enumeration vectorElements = value.elements();
        while (vectorElements.hasMoreElements()) {
            // Every element of the argument must be a String, or this cast throws
            // ClassCastException partway through, leaving the earlier values already added.
            String toAdd = (String)vectorElements.nextElement();
            if (!vector.contains(toAdd)) {
                vector.addElement(toAdd);
            }
        }
    }

    public void add(String[] value) {
        for (int i = 0; i < value.length; i++) {
            if (!vector.contains(value[i])) {
                vector.addElement(value[i]);
            }
        }
    }

    public boolean contains(String value) {
        return vector.contains(value);
    }

    public void debugPrint() {
        String target = new String("");
        String delimiter = "\t";

        if (vector != null) {
            Enumeration valueEnum = vector.elements();
            while (valueEnum.hasMoreElements()) {
                // The first value gets a tab before it and later values get ", ", so key "k" with
                // values a and b prints "   k:\ta, b".
                target = target + delimiter + (String)valueEnum.nextElement();
                delimiter = ", ";
            }
        }
        System.out.println("   " + key + ":" + target);
    }

    public void del(String value) {
        vector.removeElement(value);
    }

    public void del(Vector value) {
        Enumeration vectorElements = value.elements();
        while (vectorElements.hasMoreElements()) {
            String toDel = (String)vectorElements.nextElement();
            if (vector.contains(toDel)) {
                vector.removeElement(toDel);
            }
        }
    }

    public void del(String[] value) {
        for (int i = 0; i < value.length; i++) {
            vector.removeElement(value[i]);
        }
    }

    /**
     * Overloads rather than overrides Object.equals, and compares position by position: ["a","b"]
     * and ["b","a"] are not equal.
     */
    public boolean equals(AttrObj o) {
        if (vector.size() != o.vector.size()) {
            return false;
        }
        Enumeration mine = vector.elements();
        Enumeration yours = o.vector.elements();

        while (mine.hasMoreElements()) {
            if (!((String)mine.nextElement()).equals(
                    (String)yours.nextElement())) {
                return false;
            }
        }
        return true;
    }

    public String[] get() {
        String[] target = new String[vector.size()];
        vector.copyInto(target);
        return target;
    }

    public String getKey() {
        return key;
    }

    public String getString() {
        // Returns only the first value, and throws ArrayIndexOutOfBoundsException when the list is
        // empty.
        return (String)vector.elementAt(0);
    }

    public Vector getVector() {
        // A clone, so adding to or removing from the returned Vector leaves this object unchanged.
        return (Vector)vector.clone();
    }

    public void set(int value) {
        vector.removeAllElements();
        // Stores the decimal text, so set(5) leaves the single value "5".
        vector.addElement(Integer.toString(value));
    }

    public void set(String value) {
        vector.removeAllElements();
        vector.addElement(value);
    }

    public void set(Vector values) {
        vector.removeAllElements();
        vector = (Vector)values.clone();
    }

    public void set(String[] values) {
        vector.removeAllElements();
        for (int i = 0; i < values.length; i++) {
            vector.addElement(values[i]);
        }
    }
}
