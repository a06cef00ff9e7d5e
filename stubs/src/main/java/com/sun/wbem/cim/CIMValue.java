/*
 * Stand-in for com.sun.wbem.cim.CIMValue: a wrapped property or parameter value
 * (String, Boolean, Vector, CIMDateTime, ... or null).
 */
package com.sun.wbem.cim;

import java.io.Serializable;

public class CIMValue implements Serializable {

    private Object value;

    public CIMValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean equals(Object o) {
        if (!(o instanceof CIMValue)) {
            return false;
        }
        Object v = ((CIMValue) o).value;
        return value == null ? v == null : value.equals(v);
    }

    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        return String.valueOf(value);
    }
}
