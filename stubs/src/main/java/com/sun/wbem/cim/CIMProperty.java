/*
 * Stand-in for com.sun.wbem.cim.CIMProperty: a named value of an instance or a key of a path.
 */
package com.sun.wbem.cim;

import java.io.Serializable;

public class CIMProperty implements Serializable {

    private String name;
    private CIMValue value;

    public CIMProperty(String name, CIMValue value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public CIMValue getValue() {
        return value;
    }

    public void setValue(CIMValue value) {
        this.value = value;
    }

    public String toString() {
        return name + "=" + value;
    }
}
