/*
 * Sorts arrays and Vectors in place, either by a Compare wrapped as a Comparator or by comparing
 * String.valueOf of each element; a null array or Vector is left alone.
 */
package com.sun.admin.cis.common.sort;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * Sorts arrays and Vectors in place, ascending: by a Compare, or by
 * the string form of the elements.
 */
public class Sort {

    /**
     * Compares the string forms, so a null element sorts as "null" and numbers sort as text: 10
     * comes before 9 because '1' is below '9'.
     */
    private static final Comparator BY_STRING = new Comparator() {
        public int compare(Object o1, Object o2) {
            return String.valueOf(o1).compareTo(String.valueOf(o2));
        }
    };

    public static void sort(Object[] items) {
        if (items != null) {
            Arrays.sort(items, BY_STRING);
        }
    }

    public static void sort(Vector items) {
        if (items != null) {
            Collections.sort(items, BY_STRING);
        }
    }

    /**
     * Adapts the Compare to a Comparator; compare is final so the anonymous class can read it.
     */
    public static void sort(Object[] items, final Compare compare) {
        if (items != null) {
            Arrays.sort(items, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return compare.doCompare(o1, o2);
                }
            });
        }
    }
}
