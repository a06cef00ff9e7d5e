/*
 * Part of the managed-host stand-in: the provider of Solaris_AuthorizationAttribute, the
 * authorizations of the scope's auth_attr table (name:::short:long:attributes), with those a
 * user holds: the auths of user_attr and of the user's profiles (and their sub-profiles).
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;

import java.util.Vector;

public class AuthorizationAttributeProvider extends Tables {

    private static final String CLASS = "Solaris_AuthorizationAttribute";

    public String[] getPropertyNames() {
        return new String[] {"authName", "shortDesc", "longDesc", "SolarisAttrKeyValue"};
    }

    public String[] getKeyNames() {
        return new String[] {"authName"};
    }

    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector rows = rows(scope(op), "auth_attr");
        Vector v = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] a = (String[]) rows.elementAt(i);
            CIMInstance ci = new CIMInstance(CLASS);
            ci.setProperty("authName", new CIMValue(a[0]));
            ci.setProperty("shortDesc", new CIMValue(a[3]));
            ci.setProperty("longDesc", new CIMValue(a[4]));
            ci.setProperty("SolarisAttrKeyValue", new CIMValue(a[5]));
            v.addElement(ci);
        }
        return v;
    }

    /** getUserAuths(user): the authorizations the user holds, as a Vector. */
    public CIMValue invokeMethod(CIMObjectPath op, String method, Vector in, Vector out)
            throws CIMException {
        if (!method.equals("getUserAuths")) {
            return super.invokeMethod(op, method, in, out);
        }
        String scope = scope(op);
        String[] ua = find(scope, "user_attr", param(in, 0));
        Vector auths = list(attr(ua == null ? "" : ua[4], "auths"));
        Vector profiles = list(attr(ua == null ? "" : ua[4], "profiles"));
        for (int i = 0; i < profiles.size(); i++) {
            String[] p = find(scope, "prof_attr", (String) profiles.elementAt(i));
            Vector more = list(attr(p == null ? "" : p[4], "auths"));
            Vector sub = list(attr(p == null ? "" : p[4], "profiles"));
            for (int k = 0; k < more.size(); k++) {
                if (!auths.contains(more.elementAt(k))) {
                    auths.addElement(more.elementAt(k));
                }
            }
            for (int k = 0; k < sub.size(); k++) {
                if (!profiles.contains(sub.elementAt(k))) {
                    profiles.addElement(sub.elementAt(k));
                }
            }
        }
        CIMValue v = new CIMValue(auths);
        out.addElement(v);
        return v;
    }
}
