/*
 * Part of the CIM object manager stand-in (see ObjectManager): the provider of one CIM class.
 * It declares the class's properties and keys and does the work of each call; a call it does
 * not support answers CIM_ERR_NOT_SUPPORTED.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.util.Vector;

public abstract class Provider {

    /** The names of the class's properties. */
    public abstract String[] getPropertyNames();

    /** The names of the properties that name an instance. */
    public abstract String[] getKeyNames();

    /** The instance whose keys are the path's; by default found among enumInstances. */
    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        Vector all = enumInstances(op);
        String[] keys = getKeyNames();
        for (int i = 0; i < all.size(); i++) {
            CIMInstance ci = (CIMInstance) all.elementAt(i);
            boolean same = true;
            for (int k = 0; k < keys.length && same; k++) {
                Object v = op.getKeyValue(keys[k]);
                same = v == null || v.equals(value(ci, keys[k]));
            }
            if (same) {
                return ci;
            }
        }
        throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, op.toString());
    }

    /** The instances in the scope of the path (CIMInstance elements). */
    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED, "enumInstances");
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED, "createInstance");
    }

    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED, "setInstance");
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED, "deleteInstance");
    }

    public CIMValue invokeMethod(CIMObjectPath op, String method, Vector in, Vector out)
            throws CIMException {
        throw new CIMException(CIMException.CIM_ERR_METHOD_NOT_FOUND, method);
    }

    /** The raw value of an instance's property, or null. */
    protected static Object value(CIMInstance ci, String name) {
        CIMProperty p = ci == null ? null : ci.getProperty(name);
        return p == null || p.getValue() == null ? null : p.getValue().getValue();
    }

    /** The value of an instance's property as text, "" when it is not set. */
    protected static String string(CIMInstance ci, String name) {
        Object v = value(ci, name);
        return v == null ? "" : v.toString();
    }

    /** An input parameter of a method as text, "" when it is not there. */
    protected static String param(Vector in, int i) {
        Object v = in == null || in.size() <= i ? null : in.elementAt(i);
        v = v instanceof CIMValue ? ((CIMValue) v).getValue() : v;
        return v == null ? "" : v.toString();
    }

    /**
     * The directory-table scope URL that a path's SystemCreationClassName (a class naming the
     * scope type: nis, nisplus, ldap, otherwise the files) and SystemName (the domain) name.
     */
    protected static String scope(CIMObjectPath op) {
        String type = String.valueOf(op.getKeyValue("SystemCreationClassName")).toLowerCase();
        String domain = op.getKeyValue("SystemName") == null
            ? "localhost" : op.getKeyValue("SystemName").toString();
        type = type.indexOf("nisplus") >= 0 ? "nisplus" : type.indexOf("nis") >= 0 ? "nis"
            : type.indexOf("ldap") >= 0 ? "ldap" : "file";
        return type + ":/localhost/" + domain;
    }

    /** A directory-table error as the GENERAL_EXCEPTION that callers show. */
    protected static CIMException failed(DirectoryTableException e) {
        return new CIMException(CIMException.GENERAL_EXCEPTION,
                                e.getClass().getName() + ": " + e.getMessage());
    }
}
