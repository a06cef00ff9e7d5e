/*
 * Stand-in for com.sun.wbem.cim.CIMInstance: the property values of one instance of a class.
 * Property names compare without case, as in CIM.
 */
package com.sun.wbem.cim;

import java.io.Serializable;
import java.util.Vector;

public class CIMInstance implements Serializable {

    private String className;
    private Vector properties = new Vector();

    public CIMInstance(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public CIMProperty getProperty(String name) {
        for (int i = 0; i < properties.size(); i++) {
            CIMProperty p = (CIMProperty) properties.elementAt(i);
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    public void setProperty(String name, CIMValue value) {
        CIMProperty p = getProperty(name);
        if (p == null) {
            properties.addElement(new CIMProperty(name, value));
        } else {
            p.setValue(value);
        }
    }

    /** The CIMProperty elements of this instance. */
    public Vector getProperties() {
        return properties;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("instance of ").append(className).append(" {\n");
        for (int i = 0; i < properties.size(); i++) {
            sb.append("    ").append(properties.elementAt(i)).append(";\n");
        }
        return sb.append("};").toString();
    }
}
