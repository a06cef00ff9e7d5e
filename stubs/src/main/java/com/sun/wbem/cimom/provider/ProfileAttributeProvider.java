/*
 * Part of the managed-host stand-in: the provider of Solaris_ProfileAttribute, the rights
 * profiles of the scope's prof_attr table (name:::description:attributes), with the profiles
 * a user holds (user_attr) and the executables in a folder of the host.
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.utility.directorytable.HostRoot;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

public class ProfileAttributeProvider extends Tables {

    private static final String CLASS = "Solaris_ProfileAttribute";

    public String[] getPropertyNames() {
        return new String[] {"ProfileName", "LongDescription", "HelpFile", "ProfNames",
                             "AuthNames", "SolarisAttrKeyValue"};
    }

    public String[] getKeyNames() {
        return new String[] {"ProfileName"};
    }

    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector rows = rows(scope(op), "prof_attr");
        Vector v = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] p = (String[]) rows.elementAt(i);
            CIMInstance ci = new CIMInstance(CLASS);
            ci.setProperty("ProfileName", new CIMValue(p[0]));
            ci.setProperty("LongDescription", new CIMValue(p[3]));
            ci.setProperty("HelpFile", new CIMValue(attr(p[4], "help")));
            ci.setProperty("ProfNames", new CIMValue(list(attr(p[4], "profiles"))));
            ci.setProperty("AuthNames", new CIMValue(list(attr(p[4], "auths"))));
            ci.setProperty("SolarisAttrKeyValue", new CIMValue(p[4]));
            v.addElement(ci);
        }
        return v;
    }

    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        String name = name(op, null, "ProfileName");
        Vector all = enumInstances(op);
        for (int i = 0; i < all.size(); i++) {
            if (string((CIMInstance) all.elementAt(i), "ProfileName").equals(name)) {
                return (CIMInstance) all.elementAt(i);
            }
        }
        throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        add(scope(op), "prof_attr", new String[] {name(op, ci, "ProfileName"), "", "",
                                                  string(ci, "LongDescription"),
                                                  string(ci, "SolarisAttrKeyValue")});
    }

    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        modify(scope(op), "prof_attr",
               new String[] {name(op, ci, "ProfileName"), null, null, null, null},
               new String[] {null, null, null, string(ci, "LongDescription"),
                             string(ci, "SolarisAttrKeyValue")});
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        delete(scope(op), "prof_attr",
               new String[] {name(op, null, "ProfileName"), null, null, null, null});
    }

    /**
     * getUserProfs(user): the profiles user_attr gives the user, as a Vector;
     * getExecutables(folder): the names of the executable files in a folder of the host.
     */
    public CIMValue invokeMethod(CIMObjectPath op, String method, Vector in, Vector out)
            throws CIMException {
        if (method.equals("getUserProfs")) {
            String[] ua = find(scope(op), "user_attr", param(in, 0));
            CIMValue v = new CIMValue(list(attr(ua == null ? "" : ua[4], "profiles")));
            out.addElement(v);
            return v;
        }
        if (method.equals("getExecutables")) {
            File[] files = new File(HostRoot.get(), param(in, 0)).listFiles();
            Vector names = new Vector();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isFile() && files[i].canExecute()) {
                    names.addElement(files[i].getName());
                }
            }
            String[] sorted = (String[]) names.toArray(new String[0]);
            Arrays.sort(sorted);
            CIMValue v = new CIMValue(new Vector(Arrays.asList(sorted)));
            out.addElement(v);
            return v;
        }
        return super.invokeMethod(op, method, in, out);
    }
}
