/*
 * Part of the managed-host stand-in: the provider of Solaris_EmailAlias, the entries of the
 * scope's mail aliases table ("name: address, address").
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;

import java.util.Vector;

public class EmailAliasProvider extends Tables {

    private static final String CLASS = "Solaris_EmailAlias";

    public String[] getPropertyNames() {
        return new String[] {"SystemCreationClassName", "SystemName", "aliasName",
                             "aliasMembers", "aliasComment"};
    }

    public String[] getKeyNames() {
        return new String[] {"SystemCreationClassName", "SystemName", "aliasName"};
    }

    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector rows = rows(scope(op), "aliases");
        Vector v = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] a = (String[]) rows.elementAt(i);
            CIMInstance ci = instance(CLASS, op);
            ci.setProperty("aliasName", new CIMValue(a[0]));
            ci.setProperty("aliasMembers", new CIMValue(a[1]));
            v.addElement(ci);
        }
        return v;
    }

    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        String name = name(op, null, "aliasName");
        Vector all = enumInstances(op);
        for (int i = 0; i < all.size(); i++) {
            if (string((CIMInstance) all.elementAt(i), "aliasName").equals(name)) {
                return (CIMInstance) all.elementAt(i);
            }
        }
        throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        add(scope(op), "aliases",
            new String[] {name(op, ci, "aliasName"), string(ci, "aliasMembers")});
    }

    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        String name = name(op, ci, "aliasName");
        modify(scope(op), "aliases", new String[] {name, null},
               new String[] {null, string(ci, "aliasMembers")});
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        delete(scope(op), "aliases", new String[] {name(op, null, "aliasName"), null});
    }

    /** bulkData(query): out[0] is {name, addresses, ...} of the aliases the WQL query picks. */
    public CIMValue invokeMethod(CIMObjectPath op, String method, Vector in, Vector out)
            throws CIMException {
        if (!method.equals("bulkData")) {
            return super.invokeMethod(op, method, in, out);
        }
        Vector all = enumInstances(op);
        Vector names = new Vector();
        for (int i = 0; i < all.size(); i++) {
            CIMInstance ci = (CIMInstance) all.elementAt(i);
            if (picked(param(in, 0), ci)) {
                names.addElement(string(ci, "aliasName"));
                names.addElement(string(ci, "aliasMembers"));
            }
        }
        out.addElement(names.toArray(new String[0]));
        return null;
    }
}
