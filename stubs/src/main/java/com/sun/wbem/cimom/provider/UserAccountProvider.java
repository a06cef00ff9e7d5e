/*
 * Part of the managed-host stand-in: the provider of Solaris_UserAccount, the users and roles
 * of a scope. An account is its passwd row (name:x:uid:gid:comment:home:shell), its shadow
 * row (name:crypt(3) hash:last change:min:max:warn:inactive:expire:), its user_attr row
 * (type=role, profiles, auths, roles, ...), its secondary groups' member lists and, for an
 * automounted home, its auto_home entry (name server:path). A role's members (members= of
 * its attributes) are the users whose user_attr roles= list names it.
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;

import java.net.InetAddress;
import java.util.Date;
import java.util.Vector;

public class UserAccountProvider extends Tables {

    private static final String CLASS = "Solaris_UserAccount";
    private static final long DAY = 24L * 60 * 60 * 1000;

    public String[] getPropertyNames() {
        return new String[] {
            "SystemCreationClassName", "SystemName", "CreationClassName", "Name", "UserID",
            "userUID", "loginPassword", "fullName", "userDescr", "userType", "templateName",
            "SolarisAttrKeyValue", "primaryGroup", "secondaryGroups", "accountExpireDate",
            "isAccountLocked", "mustChangePasswdInDays", "doNotReusePwdForDays",
            "warnBeforePwdExpiresDays", "pwdInactiveDays", "changePasswd", "hasPasswd",
            "pwdForceModify", "homeDirServer", "homeDirPathName", "autoMountHomeDir",
            "mailServer", "mailBoxAllowModifyServer", "mailBoxForceModify", "initialShell",
            "newName"};
    }

    public String[] getKeyNames() {
        return new String[] {"SystemCreationClassName", "SystemName", "CreationClassName",
                             "Name"};
    }

    private static String localHost() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            return "localhost";
        }
    }

    /** The account as an instance, or null when the passwd table has no such name. */
    private CIMInstance read(CIMObjectPath op, String name) throws CIMException {
        String scope = scope(op);
        String[] p = find(scope, "passwd", name);
        if (p == null) {
            return null;
        }
        String[] s = find(scope, "shadow", name);
        String[] ua = find(scope, "user_attr", name);
        String[] home = find(scope, "auto_home", name);
        CIMInstance ci = instance(CLASS, op);
        ci.setProperty("CreationClassName", new CIMValue(CLASS));
        ci.setProperty("Name", new CIMValue(name));
        ci.setProperty("UserID", new CIMValue(name));
        ci.setProperty("userUID", new CIMValue(p[2]));
        ci.setProperty("fullName", new CIMValue(p[4]));
        ci.setProperty("userDescr", new CIMValue(p[4]));
        ci.setProperty("initialShell", new CIMValue(p[6]));
        String attrs = ua == null ? "" : ua[4];
        if (attr(attrs, "type").equals("role")) {
            attrs = setAttr(attrs, "members", join(members(scope, name)));
        }
        ci.setProperty("userType", new CIMValue(attr(attrs, "type").equals("role")
                                                ? "role" : "normal"));
        ci.setProperty("SolarisAttrKeyValue", new CIMValue(attrs));
        ci.setProperty("templateName", new CIMValue(""));
        String group = p[3];
        Vector secondary = new Vector();
        Vector groups = rows(scope, "group");
        for (int i = 0; i < groups.size(); i++) {
            String[] g = (String[]) groups.elementAt(i);
            if (g[2].equals(p[3])) {
                group = g[0];
            }
            if (list(g[3]).contains(name)) {
                secondary.addElement(g[0]);
            }
        }
        ci.setProperty("primaryGroup", new CIMValue(group));
        ci.setProperty("secondaryGroups", new CIMValue(secondary));
        boolean auto = home != null && home[1].indexOf(':') > 0;
        ci.setProperty("autoMountHomeDir", new CIMValue(Boolean.valueOf(auto)));
        ci.setProperty("homeDirServer", new CIMValue(auto ? home[1].substring(0,
                                                     home[1].indexOf(':')) : localHost()));
        ci.setProperty("homeDirPathName", new CIMValue(auto ? home[1].substring(
                                                       home[1].indexOf(':') + 1) : p[5]));
        ci.setProperty("mailServer", new CIMValue(localHost()));
        ci.setProperty("mailBoxAllowModifyServer", new CIMValue(Boolean.FALSE));
        ci.setProperty("mailBoxForceModify", new CIMValue(Boolean.FALSE));
        ci.setProperty("pwdForceModify", new CIMValue(Boolean.FALSE));
        String hash = s == null ? p[1] : s[1];
        ci.setProperty("loginPassword", new CIMValue(hash));
        String bare = hash.startsWith("*LK*") ? hash.substring(4) : hash;
        // a bare *LK* is an account without a password yet, not a locked one
        ci.setProperty("isAccountLocked", new CIMValue(Boolean.valueOf(hash.startsWith("*LK*")
                                                                       && bare.length() > 0)));
        ci.setProperty("hasPasswd", new CIMValue(Boolean.valueOf(bare.length() > 0
                                                                 && !bare.equals("NP"))));
        ci.setProperty("changePasswd", new CIMValue(Boolean.valueOf(s != null
                                                                    && s[2].equals("0")
                                                                    && hash.length() == 0)));
        if (s != null) {
            ci.setProperty("doNotReusePwdForDays", new CIMValue(s[3]));
            ci.setProperty("mustChangePasswdInDays", new CIMValue(s[4]));
            ci.setProperty("warnBeforePwdExpiresDays", new CIMValue(s[5]));
            ci.setProperty("pwdInactiveDays", new CIMValue(s[6]));
            if (s[7].length() > 0) {
                ci.setProperty("accountExpireDate", new CIMValue(
                    new CIMDateTime(new Date(Long.parseLong(s[7]) * DAY))));
            }
        }
        return ci;
    }

    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        String name = name(op, null, "Name");
        CIMInstance ci = read(op, name);
        if (ci == null) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
        }
        return ci;
    }

    public Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector rows = rows(scope(op), "passwd");
        Vector v = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            v.addElement(read(op, ((String[]) rows.elementAt(i))[0]));
        }
        return v;
    }

    /** The new value of a property: the instance's when it sets one, else the old one. */
    private static String pick(CIMInstance ci, CIMInstance old, String property) {
        Object v = value(ci, property);
        return v != null ? v.toString() : old == null ? "" : string(old, property);
    }

    /** The gid of a group given by name or number. */
    private static String gid(String scope, String group) throws CIMException {
        if (group.matches("\\d+")) {
            return group;
        }
        String[] g = find(scope, "group", group);
        if (g == null) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, "unknown group " + group);
        }
        return g[2];
    }

    /** Writes the account's rows, from the instance over the old account (null: a new one). */
    private void write(CIMObjectPath op, CIMInstance ci, CIMInstance old, String oldName)
            throws CIMException {
        String scope = scope(op);
        String name = string(ci, "newName").length() > 0 ? string(ci, "newName")
            : old != null ? oldName : name(op, ci, "Name");
        boolean auto = Boolean.TRUE.equals(value(ci, "autoMountHomeDir"))
            || value(ci, "autoMountHomeDir") == null && old != null
            && Boolean.TRUE.equals(value(old, "autoMountHomeDir"));
        String home = pick(ci, old, "homeDirPathName");
        String comment = string(ci, "userDescr").length() > 0 ? string(ci, "userDescr")
            : pick(ci, old, "fullName");
        String[] passwd = {name, "x", pick(ci, old, "userUID"),
                           gid(scope, pick(ci, old, "primaryGroup")), comment,
                           auto ? "/home/" + name : home, pick(ci, old, "initialShell")};
        // changePasswd: the call sets the password, to the hash given or, without one, at
        // the first login (an empty hash, last change 0)
        boolean change = Boolean.TRUE.equals(value(ci, "changePasswd"));
        String hash = string(ci, "loginPassword").length() > 0 ? string(ci, "loginPassword")
            : change ? "" : string(old, "loginPassword");
        if (hash.startsWith("*LK*")) {
            hash = hash.substring(4);
        }
        if (hash.length() == 0 && !change) {
            hash = "*LK*";
        } else if (Boolean.TRUE.equals(value(ci, "isAccountLocked"))) {
            hash = "*LK*" + hash;
        }
        Date expire = null;
        if (value(ci, "accountExpireDate") instanceof CIMDateTime) {
            expire = ((CIMDateTime) value(ci, "accountExpireDate")).getCalendar().getTime();
        } else if (value(old, "accountExpireDate") instanceof CIMDateTime) {
            expire = ((CIMDateTime) value(old, "accountExpireDate")).getCalendar().getTime();
        }
        String[] shadow = {name, hash, change && hash.length() == 0 ? "0"
                           : String.valueOf(System.currentTimeMillis() / DAY),
                           pick(ci, old, "doNotReusePwdForDays"),
                           pick(ci, old, "mustChangePasswdInDays"),
                           pick(ci, old, "warnBeforePwdExpiresDays"),
                           pick(ci, old, "pwdInactiveDays"),
                           expire == null ? "" : String.valueOf((expire.getTime() + DAY / 2) / DAY),
                           ""};
        String attrs = pick(ci, old, "SolarisAttrKeyValue");
        attrs = setAttr(attrs, "type", pick(ci, old, "userType").equals("role") ? "role" : null);
        Vector roleMembers = list(attr(attrs, "members"));
        attrs = setAttr(attrs, "members", null);
        String server = pick(ci, old, "homeDirServer");

        if (old == null) {
            add(scope, "passwd", passwd);
        } else {
            modify(scope, "passwd", new String[] {oldName, null, null, null, null, null, null},
                   passwd);
        }
        replace(scope, "shadow", oldName, shadow);
        replace(scope, "user_attr", oldName,
                attrs.length() == 0 ? null : new String[] {name, "", "", "", attrs});
        replace(scope, "auto_home", oldName,
                auto ? new String[] {name, server + ":" + home} : null);
        if (attr(attrs, "type").equals("role")) {
            setMembers(scope, old == null ? name : oldName, name, roleMembers);
        }
        Vector groups = rows(scope, "group");
        Vector wanted = value(ci, "secondaryGroups") instanceof Vector
            ? (Vector) value(ci, "secondaryGroups") : new Vector();
        for (int i = 0; i < groups.size(); i++) {
            String[] g = (String[]) groups.elementAt(i);
            Vector members = list(g[3]);
            boolean was = members.remove(oldName);
            members.remove(name);
            if (wanted.contains(g[0])) {
                members.addElement(name);
            }
            if (was || wanted.contains(g[0])) {
                modify(scope, "group", new String[] {g[0], null, null, null},
                       new String[] {null, null, null, join(members)});
            }
        }
    }

    /** Puts a row in place of the named one (null: removes it), adding it when missing. */
    private static void replace(String scope, String table, String oldName, String[] row)
            throws CIMException {
        String[] match = new String[row == null ? 9 : row.length];
        match[0] = oldName;
        if (oldName != null && find(scope, table, oldName) != null) {
            if (row == null) {
                delete(scope, table, match);
            } else {
                modify(scope, table, match, row);
            }
        } else if (row != null) {
            add(scope, table, row);
        }
    }

    /** The users whose roles= list names the role. */
    private static Vector members(String scope, String role) throws CIMException {
        Vector v = new Vector();
        Vector rows = rows(scope, "user_attr");
        for (int i = 0; i < rows.size(); i++) {
            String[] r = (String[]) rows.elementAt(i);
            if (list(attr(r[4], "roles")).contains(role)) {
                v.addElement(r[0]);
            }
        }
        return v;
    }

    /** Makes the members' roles= lists, and no others, name the role (once named oldName). */
    private static void setMembers(String scope, String oldName, String role, Vector members)
            throws CIMException {
        Vector rows = rows(scope, "user_attr");
        Vector left = new Vector(members);
        for (int i = 0; i < rows.size(); i++) {
            String[] r = (String[]) rows.elementAt(i);
            Vector roles = list(attr(r[4], "roles"));
            boolean had = roles.contains(oldName);
            boolean is = left.remove(r[0]);
            if (had != is || had && !oldName.equals(role)) {
                roles.remove(oldName);
                if (is) {
                    roles.addElement(role);
                }
                modify(scope, "user_attr", new String[] {r[0], null, null, null, null},
                       new String[] {null, null, null, null, setAttr(r[4], "roles", join(roles))});
            }
        }
        for (int i = 0; i < left.size(); i++) {
            add(scope, "user_attr", new String[] {(String) left.elementAt(i), "", "", "",
                                                  "roles=" + role});
        }
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        String name = name(op, ci, "Name");
        if (name.length() == 0 || string(ci, "userUID").length() == 0) {
            throw new CIMException(CIMException.CIM_ERR_INVALID_PARAMETER, name);
        }
        if (find(scope(op), "passwd", name) != null) {
            throw new CIMException(CIMException.CIM_ERR_ALREADY_EXISTS, name);
        }
        write(op, ci, null, null);
    }

    /** Changes an account; a newName renames it in all its tables. */
    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        String name = name(op, null, "Name");
        CIMInstance old = read(op, name);
        if (old == null) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
        }
        String to = string(ci, "newName");
        if (to.length() > 0 && !to.equals(name) && find(scope(op), "passwd", to) != null) {
            throw new CIMException(CIMException.CIM_ERR_ALREADY_EXISTS, to);
        }
        write(op, ci, old, name);
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        String scope = scope(op);
        String name = name(op, null, "Name");
        if (find(scope, "passwd", name) == null) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
        }
        setMembers(scope, name, name, new Vector());
        delete(scope, "passwd", new String[] {name, null, null, null, null, null, null});
        replace(scope, "shadow", name, null);
        replace(scope, "user_attr", name, null);
        replace(scope, "auto_home", name, null);
        Vector groups = rows(scope, "group");
        for (int i = 0; i < groups.size(); i++) {
            String[] g = (String[]) groups.elementAt(i);
            Vector members = list(g[3]);
            if (members.remove(name)) {
                modify(scope, "group", new String[] {g[0], null, null, null},
                       new String[] {null, null, null, join(members)});
            }
        }
    }

    /**
     * bulkData(type, query): out[0] is {name, uid, full name, description, ...} of the accounts
     * of the type (normal or role) that the WQL query picks; getNextUID(from): the lowest free
     * uid from there (at least 100), as a CIMValue; getUserRoles(user): the user's roles, as a
     * CIMValue of a Vector.
     */
    public CIMValue invokeMethod(CIMObjectPath op, String method, Vector in, Vector out)
            throws CIMException {
        String scope = scope(op);
        if (method.equals("bulkData")) {
            Vector all = enumInstances(op);
            Vector data = new Vector();
            for (int i = 0; i < all.size(); i++) {
                CIMInstance ci = (CIMInstance) all.elementAt(i);
                if (string(ci, "userType").equals(param(in, 0)) && picked(param(in, 1), ci)) {
                    data.addElement(string(ci, "Name"));
                    data.addElement(string(ci, "userUID"));
                    data.addElement(string(ci, "fullName"));
                    data.addElement(string(ci, "userDescr"));
                }
            }
            out.addElement(data.toArray(new String[0]));
            return null;
        }
        if (method.equals("getNextUID")) {
            Vector rows = rows(scope, "passwd");
            Vector used = new Vector();
            for (int i = 0; i < rows.size(); i++) {
                used.addElement(((String[]) rows.elementAt(i))[2]);
            }
            long uid = Math.max(100, param(in, 0).matches("\\d+")
                                ? Long.parseLong(param(in, 0)) : 100);
            while (used.contains(String.valueOf(uid)) || uid == 60001 || uid == 60002
                   || uid == 65534) {
                uid++;
            }
            CIMValue v = new CIMValue(String.valueOf(uid));
            out.addElement(v);
            return v;
        }
        if (method.equals("getUserRoles")) {
            String[] ua = find(scope, "user_attr", param(in, 0));
            CIMValue v = new CIMValue(list(attr(ua == null ? "" : ua[4], "roles")));
            out.addElement(v);
            return v;
        }
        return super.invokeMethod(op, method, in, out);
    }
}
