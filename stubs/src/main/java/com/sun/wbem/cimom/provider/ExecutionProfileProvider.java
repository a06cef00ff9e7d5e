/*
 * Part of the managed-host stand-in: the provider of Solaris_ExecutionProfile, the entries of
 * the scope's exec_attr table (profile:policy:type:::id:attributes).
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;

import java.util.Vector;

public class ExecutionProfileProvider extends Tables {

    private static final String CLASS = "Solaris_ExecutionProfile";
    private static final String DELIM = "@^#@";

    public String[] getPropertyNames() {
        return new String[] {"SystemCreationClassName", "SystemName", "ProfileName",
                             "PolicyName", "Type", "ExecID", "SolarisAttrKeyValue"};
    }

    public String[] getKeyNames() {
        return new String[] {"SystemCreationClassName", "SystemName", "ProfileName", "Type",
                             "ExecID", "PolicyName"};
    }

    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector rows = rows(scope(op), "exec_attr");
        Vector v = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] e = (String[]) rows.elementAt(i);
            CIMInstance ci = instance(CLASS, op);
            ci.setProperty("ProfileName", new CIMValue(e[0]));
            ci.setProperty("PolicyName", new CIMValue(e[1]));
            ci.setProperty("Type", new CIMValue(e[2]));
            ci.setProperty("ExecID", new CIMValue(e[5]));
            ci.setProperty("SolarisAttrKeyValue", new CIMValue(e[6]));
            v.addElement(ci);
        }
        return v;
    }

    private static String[] match(CIMObjectPath op) {
        return new String[] {name(op, null, "ProfileName"), name(op, null, "PolicyName"),
                             name(op, null, "Type"), null, null, name(op, null, "ExecID"), null};
    }

    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        String[] m = match(op);
        Vector all = enumInstances(op);
        for (int i = 0; i < all.size(); i++) {
            CIMInstance ci = (CIMInstance) all.elementAt(i);
            if (string(ci, "ProfileName").equals(m[0]) && string(ci, "PolicyName").equals(m[1])
                    && string(ci, "Type").equals(m[2]) && string(ci, "ExecID").equals(m[5])) {
                return ci;
            }
        }
        throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, m[0] + ":" + m[5]);
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        add(scope(op), "exec_attr",
            new String[] {name(op, ci, "ProfileName"), name(op, ci, "PolicyName"),
                          name(op, ci, "Type"), "", "", name(op, ci, "ExecID"),
                          string(ci, "SolarisAttrKeyValue")});
    }

    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        modify(scope(op), "exec_attr", match(op),
               new String[] {null, null, null, null, null, null,
                             string(ci, "SolarisAttrKeyValue")});
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        delete(scope(op), "exec_attr", match(op));
    }

    /**
     * bulkData(profile, id, policy), where " " stands for any id or policy: out[0] holds one
     * "profile@^#@policy@^#@type@^#@id@^#@attributes@^#@" string per entry of the profile.
     */
    public CIMValue invokeMethod(CIMObjectPath op, String method, Vector in, Vector out)
            throws CIMException {
        if (!method.equals("bulkData")) {
            return super.invokeMethod(op, method, in, out);
        }
        String id = param(in, 1).trim();
        String policy = param(in, 2).trim();
        Vector rows = rows(scope(op), "exec_attr");
        Vector entries = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] e = (String[]) rows.elementAt(i);
            if (e[0].equals(param(in, 0)) && (id.length() == 0 || id.equals(e[5]))
                    && (policy.length() == 0 || policy.equals(e[1]))) {
                entries.addElement(e[0] + DELIM + e[1] + DELIM + e[2] + DELIM + e[5] + DELIM
                                   + e[6] + DELIM);
            }
        }
        out.addElement(entries.toArray(new String[0]));
        return null;
    }
}
