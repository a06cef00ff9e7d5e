/*
 * A plain holder that a caller fills before asking for a list. No setter checks its value, and
 * until set the getters give no filters, no sort column, ascending order, chunk size 0 and false.
 */
package com.sun.admin.cis.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * How a list is asked for: filters (FilterItems), sort column and
 * order, chunk size and one tool-defined flag.
 */
public class ListProperties implements Serializable {

    private Vector filters = null;
    private String sortColumn = null;
    private boolean ascending = true;
    private int chunkSize = 0;
    private boolean customBooleanArg1 = false;
    /**
     * Set by setCustomBooleanArg1 so a caller can tell an explicit false from the default false.
     */
    private boolean customBooleanArg1Set = false;

    public ListProperties() {
    }

    /**
     * Keeps the caller's Vector itself, so later changes to it show here; nothing in this body
     * throws the declared AdminException.
     */
    public void setFilters(Vector filters) throws AdminException {
        this.filters = filters;
    }

    public Vector getFilters() {
        return filters;
    }

    public void setSortColumn(String column) {
        sortColumn = column;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortOrderAscending() {
        ascending = true;
    }

    public void setSortOrderDescending() {
        ascending = false;
    }

    public boolean isSortOrderAscending() {
        return ascending;
    }

    public void setChunkSize(int size) {
        chunkSize = size;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public void setCustomBooleanArg1(boolean value) {
        customBooleanArg1 = value;
        customBooleanArg1Set = true;
    }

    public boolean getCustomBooleanArg1() {
        return customBooleanArg1;
    }

    public boolean hasCustomBooleanArg1BeenSet() {
        return customBooleanArg1Set;
    }
}
