package com.meltatra.jato.model;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Stand-in for the JATO web framework's default model: rows of named values with a cursor. A new
 * model has one empty row and the cursor on it; appendRow adds a row and moves to it (the first
 * appendRow fills the empty row).
 */
public class DefaultModel implements Model {

    private final ArrayList rows = new ArrayList();
    private int location = 0;
    private boolean untouched = true;

    public DefaultModel() {
        rows.add(new HashMap());
    }

    public void appendRow() {
        if (!untouched) {
            rows.add(new HashMap());
        }
        untouched = false;
        location = rows.size() - 1;
    }

    public int getSize() {
        return untouched ? 0 : rows.size();
    }

    public Object getValue(String name) {
        return (location < 0 || location >= rows.size()) ? null
            : ((HashMap) rows.get(location)).get(name);
    }

    public void setValue(String name, Object value) {
        untouched = false;
        ((HashMap) rows.get(location)).put(name, value);
    }

    public void setLocation(int index) throws ModelControlException {
        if (index < 0 || index >= getSize()) {
            throw new ModelControlException("No row " + index);
        }
        location = index;
    }

    public int getLocation() {
        return location;
    }

    public void beforeFirst() throws ModelControlException {
        location = -1;
    }

    public boolean next() throws ModelControlException {
        if (location + 1 >= getSize()) {
            return false;
        }
        location++;
        return true;
    }
}
