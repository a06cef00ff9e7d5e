// Stand-in for the SNMP toolkit's user-based (v3) access control list.
package com.sun.management.snmp;

public interface UserAcl {
    String getName();

    boolean checkReadPermission(String user);

    boolean checkReadPermission(String user, String contextName, int securityLevel);

    boolean checkWritePermission(String user);

    boolean checkWritePermission(String user, String contextName, int securityLevel);

    boolean checkContextName(String contextName);
}
