/*
 * Part of the managed-host stand-in: the provider of Solaris_UserGroup, the groups of the
 * scope's group table (name:password:gid:member,member).
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;

import java.util.Vector;

public class UserGroupProvider extends Tables {

    private static final String CLASS = "Solaris_UserGroup";

    public String[] getPropertyNames() {
        return new String[] {"SystemCreationClassName", "SystemName", "GroupName", "GroupID",
                             "OSType", "Password", "GroupMembers"};
    }

    public String[] getKeyNames() {
        return new String[] {"SystemCreationClassName", "SystemName", "GroupName", "GroupID"};
    }

    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector rows = rows(scope(op), "group");
        Vector v = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] g = (String[]) rows.elementAt(i);
            CIMInstance ci = instance(CLASS, op);
            ci.setProperty("GroupName", new CIMValue(g[0]));
            ci.setProperty("Password", new CIMValue(g[1]));
            ci.setProperty("GroupID", new CIMValue(g[2]));
            ci.setProperty("OSType", new CIMValue(""));
            ci.setProperty("GroupMembers", new CIMValue(list(g[3])));
            v.addElement(ci);
        }
        return v;
    }

    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        String name = name(op, null, "GroupName");
        Vector all = enumInstances(op);
        for (int i = 0; i < all.size(); i++) {
            if (string((CIMInstance) all.elementAt(i), "GroupName").equals(name)) {
                return (CIMInstance) all.elementAt(i);
            }
        }
        throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        add(scope(op), "group", new String[] {name(op, ci, "GroupName"), string(ci, "Password"),
                                              name(op, ci, "GroupID"),
                                              join(value(ci, "GroupMembers"))});
    }

    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        String name = name(op, null, "GroupName");
        modify(scope(op), "group", new String[] {name, null, null, null},
               new String[] {null, string(ci, "Password"), name(op, ci, "GroupID"),
                             join(value(ci, "GroupMembers"))});
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        delete(scope(op), "group", new String[] {name(op, null, "GroupName"), null, null, null});
    }

    /**
     * bulkData(query): out[0] is {name, gid, name, gid, ...} of the groups that the WQL
     * query picks; getNextAvailableGID(): out[0] is the lowest free gid from 100 on.
     */
    public CIMValue invokeMethod(CIMObjectPath op, String method, Vector in, Vector out)
            throws CIMException {
        Vector all = enumInstances(op);
        if (method.equals("bulkData")) {
            Vector names = new Vector();
            for (int i = 0; i < all.size(); i++) {
                CIMInstance ci = (CIMInstance) all.elementAt(i);
                if (picked(param(in, 0), ci)) {
                    names.addElement(string(ci, "GroupName"));
                    names.addElement(string(ci, "GroupID"));
                }
            }
            out.addElement(names.toArray(new String[0]));
            return null;
        }
        if (method.equals("getNextAvailableGID")) {
            Vector used = new Vector();
            for (int i = 0; i < all.size(); i++) {
                used.addElement(string((CIMInstance) all.elementAt(i), "GroupID"));
            }
            int gid = 100;
            while (used.contains(String.valueOf(gid))) {
                gid++;
            }
            out.addElement(String.valueOf(gid));
            return null;
        }
        return super.invokeMethod(op, method, in, out);
    }
}
