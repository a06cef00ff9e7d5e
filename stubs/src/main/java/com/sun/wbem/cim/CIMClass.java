/*
 * Stand-in for com.sun.wbem.cim.CIMClass: a class as the object manager defines it, with the
 * names of its properties; newInstance gives an instance with each of them present and empty.
 */
package com.sun.wbem.cim;

import java.io.Serializable;

public class CIMClass implements Serializable {

    private String name;
    private String[] propertyNames;

    public CIMClass(String name, String[] propertyNames) {
        this.name = name;
        this.propertyNames = propertyNames;
    }

    public String getName() {
        return name;
    }

    public CIMInstance newInstance() {
        CIMInstance ci = new CIMInstance(name);
        for (int i = 0; i < propertyNames.length; i++) {
            ci.setProperty(propertyNames[i], new CIMValue(null));
        }
        return ci;
    }
}
