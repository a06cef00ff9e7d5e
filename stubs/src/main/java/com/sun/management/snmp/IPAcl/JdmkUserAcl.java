// Stand-in for the SNMP toolkit's file-based user ACL (v3). Section acl of the file (see AclFile),
// each group: users, access = read-only | read-write, security-level = noAuthNoPriv | authNoPriv |
// authPriv (the least a request needs), context-names (none: every context).
package com.sun.management.snmp.IPAcl;

import com.sun.management.snmp.SnmpDefinitions;
import com.sun.management.snmp.UserAcl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JdmkUserAcl implements UserAcl, Serializable {
    private final String name;
    private final List<Map<String, List<String>>> groups = new ArrayList<>();

    /** A user ACL that grants nothing. */
    public JdmkUserAcl(String name) {
        this.name = name;
    }

    public JdmkUserAcl(String name, String file) throws IllegalArgumentException {
        this.name = name;
        groups.addAll(AclFile.section(AclFile.read(file), "acl"));
    }

    public String getName() {
        return name;
    }

    private static int level(Map<String, List<String>> group) {
        List<String> l = AclFile.values(group, "security-level");
        String s = l.isEmpty() ? "noAuthNoPriv" : l.get(0);
        return s.equals("authPriv") ? SnmpDefinitions.authPriv
            : s.equals("authNoPriv") ? SnmpDefinitions.authNoPriv : SnmpDefinitions.noAuthNoPriv;
    }

    private static boolean context(Map<String, List<String>> group, String contextName) {
        List<String> c = AclFile.values(group, "context-names");
        return c.isEmpty() || contextName == null || c.contains(contextName);
    }

    private boolean check(String user, String contextName, int securityLevel, boolean write) {
        for (Map<String, List<String>> g : groups) {
            if (AclFile.values(g, "users").contains(user) && context(g, contextName)
                    && securityLevel >= level(g)
                    && (!write || AclFile.values(g, "access").contains("read-write"))) {
                return true;
            }
        }
        return false;
    }

    public boolean checkReadPermission(String user) {
        return check(user, null, SnmpDefinitions.authPriv, false);
    }

    public boolean checkReadPermission(String user, String contextName, int securityLevel) {
        return check(user, contextName, securityLevel, false);
    }

    public boolean checkWritePermission(String user) {
        return check(user, null, SnmpDefinitions.authPriv, true);
    }

    public boolean checkWritePermission(String user, String contextName, int securityLevel) {
        return check(user, contextName, securityLevel, true);
    }

    public boolean checkContextName(String contextName) {
        for (Map<String, List<String>> g : groups) {
            if (context(g, contextName)) {
                return true;
            }
        }
        return false;
    }
}
