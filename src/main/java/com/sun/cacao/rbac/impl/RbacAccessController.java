package com.sun.cacao.rbac.impl;

import com.sun.cacao.agent.auth.AccessControlActionEnum;
import com.sun.cacao.agent.auth.AccessControlDispatcher;
import com.sun.cacao.agent.auth.AccessController;

import java.security.Principal;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Grants an MBean access when the principal has the authorizations that the MBean class's
 * <class>.rbac.properties file requires: key "<action>.<member>", else "<action>" (e.g.
 * getAttribute.Auths, invoke), value the comma-separated authorizations, empty for none. An
 * action that the file does not name, or a class without the file, is not granted here.
 */
public class RbacAccessController implements AccessController {
    private MBeanServer mbs;

    public RbacAccessController(MBeanServer mbs) {
        this.mbs = mbs;
    }

    public boolean checkMBeanPermission(Principal principal, ClassLoader classloader,
                                        String classname, String member, ObjectName objectName,
                                        AccessControlActionEnum action) {
        Properties properties =
            AccessControlDispatcher.getPropertiesForClass(classname, "rbac", classloader, mbs);
        if (properties == null) {
            return false;
        }
        String auths = member == null ? null : properties.getProperty(action + "." + member);
        if (auths == null) {
            auths = properties.getProperty(action.toString());
        }
        if (auths == null) {
            return false;
        }
        auths = auths.trim();
        return auths.length() == 0
            || RbacAuthorization.getInstance().checkAuthorizations(principal.getName(), auths, false);
    }
}
