package com.sun.cacao.agent.auth;

import java.security.Principal;

import javax.management.ObjectName;

/**
 * A security provider registered in AccessControlDispatcher.getPrincipalMap() for a Principal class.
 */
public interface AccessController {
    /**
     * @return true if the principal may perform the action on the MBean member.
     */
    boolean checkMBeanPermission(Principal principal, ClassLoader classloader, String classname,
                                 String member, ObjectName objectName,
                                 AccessControlActionEnum action) throws SecurityException;
}
