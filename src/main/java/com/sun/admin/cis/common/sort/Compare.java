package com.sun.admin.cis.common.sort;

/**
 * Orders two objects for Sort: negative, zero or positive as the
 * first is before, equal to or after the second.
 */
public interface Compare {

    public int doCompare(Object o1, Object o2);
}
