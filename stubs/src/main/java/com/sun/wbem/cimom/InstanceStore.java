/*
 * Part of the CIM object manager stand-in: the provider of a class whose instances the object
 * manager only keeps (such as the log records LogUtil writes), in memory, in the order they
 * were created. Every property is part of the class; there are no keys.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;

import java.util.Vector;

public class InstanceStore extends Provider {

    private String[] properties;
    private Vector instances = new Vector();

    public InstanceStore(String[] properties) {
        this.properties = properties;
    }

    public String[] getPropertyNames() {
        return properties;
    }

    public String[] getKeyNames() {
        return new String[0];
    }

    public synchronized Vector enumInstances(CIMObjectPath op) {
        return new Vector(instances);
    }

    public synchronized void createInstance(CIMObjectPath op, CIMInstance ci) {
        instances.addElement(ci);
    }
}
