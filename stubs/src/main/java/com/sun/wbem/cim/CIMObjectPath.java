/*
 * Stand-in for com.sun.wbem.cim.CIMObjectPath: a class name and the key values that name
 * one instance of it (or, with fewer keys, the scope of an enumeration or method call).
 */
package com.sun.wbem.cim;

import java.io.Serializable;
import java.util.Vector;

public class CIMObjectPath implements Serializable {

    private String objectName;
    private Vector keys = new Vector();

    public CIMObjectPath() {
    }

    public CIMObjectPath(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void addKey(String name, CIMValue value) {
        keys.addElement(new CIMProperty(name, value));
    }

    /** The keys as CIMProperty elements, in the order they were added. */
    public Vector getKeys() {
        return keys;
    }

    /** The value of a key (names compare without case, as in CIM); the last one added wins. */
    public Object getKeyValue(String name) {
        for (int i = keys.size() - 1; i >= 0; i--) {
            CIMProperty p = (CIMProperty) keys.elementAt(i);
            if (p.getName().equalsIgnoreCase(name)) {
                return p.getValue() == null ? null : p.getValue().getValue();
            }
        }
        return null;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(String.valueOf(objectName));
        for (int i = 0; i < keys.size(); i++) {
            sb.append(i == 0 ? "." : ",").append(keys.elementAt(i));
        }
        return sb.toString();
    }
}
