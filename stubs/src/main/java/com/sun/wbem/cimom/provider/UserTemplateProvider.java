/*
 * Part of the managed-host stand-in: the provider of Solaris_UserTemplate, the user templates,
 * kept one a line in their own table (name:property=value;...; values URL-encoded).
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

public class UserTemplateProvider extends Tables {

    private static final String CLASS = "Solaris_UserTemplate";
    private static final String BOOLEANS = ",useUserNameInPath,autoMountHomeDir,changePwdAtLogin,";
    private static final String[] PROPERTIES = {
        "tName", "tUserName", "modDateTime", "tDescription", "homeDirServer", "homeDirPath",
        "useUserNameInPath", "mailServer", "mailbox", "dirToCopyFilesFrom", "primaryGroup",
        "secondaryGroups", "scriptBefore", "scriptAfter", "autoMountHomeDir", "initialShell",
        "homeDirPerms", "changePwdAtLogin", "changePwdInterval", "pwdValidTime",
        "warnPwdExpire", "accountExpireDate", "doNotReUsePwdFor"
    };

    public String[] getPropertyNames() {
        return PROPERTIES;
    }

    public String[] getKeyNames() {
        return new String[] {"tName"};
    }

    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector rows = rows(scope(op), "user_template");
        Vector v = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] t = (String[]) rows.elementAt(i);
            CIMInstance ci = new CIMInstance(CLASS);
            for (int p = 0; p < PROPERTIES.length; p++) {
                String s = URLDecoder.decode(attr(t[1], PROPERTIES[p]), StandardCharsets.UTF_8);
                Object value = s;
                if (BOOLEANS.indexOf("," + PROPERTIES[p] + ",") >= 0) {
                    value = Boolean.valueOf(s);
                } else if (PROPERTIES[p].equals("secondaryGroups")) {
                    value = list(s);
                } else if (PROPERTIES[p].equals("modDateTime")) {
                    value = s.length() == 0 ? null : new CIMDateTime(s);
                } else if (s.length() == 0) {
                    value = null;
                }
                ci.setProperty(PROPERTIES[p], new CIMValue(value));
            }
            ci.setProperty("tName", new CIMValue(t[0]));
            v.addElement(ci);
        }
        return v;
    }

    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        String name = name(op, null, "tName");
        Vector all = enumInstances(op);
        for (int i = 0; i < all.size(); i++) {
            if (string((CIMInstance) all.elementAt(i), "tName").equals(name)) {
                return (CIMInstance) all.elementAt(i);
            }
        }
        throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
    }

    private static String attributes(CIMInstance ci) {
        String attrs = "";
        for (int p = 1; p < PROPERTIES.length; p++) {
            String s = join(value(ci, PROPERTIES[p]));
            attrs = setAttr(attrs, PROPERTIES[p], URLEncoder.encode(s, StandardCharsets.UTF_8));
        }
        return attrs;
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        add(scope(op), "user_template", new String[] {name(op, ci, "tName"), attributes(ci)});
    }

    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        modify(scope(op), "user_template", new String[] {name(op, null, "tName"), null},
               new String[] {null, attributes(ci)});
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        delete(scope(op), "user_template", new String[] {name(op, null, "tName"), null});
    }
}
