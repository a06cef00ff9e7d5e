package com.sun.cacao.snmpv3adaptor.impl;

import com.sun.management.snmp.IPAcl.JdmkUserAcl;
import com.sun.management.snmp.UserAcl;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The user-based (v3) ACL of the adaptor: the aggregation of a default user ACL and the user ACLs
 * that the modules add, each under its owner's name. A permission is granted if any of them grants it.
 */
public class UserAclImpl implements UserAcl, Serializable {
    private static Logger logger = Logger.getLogger("com.sun.cacao.snmpv3adaptor.impl");

    /**
     * @param defaultAclOwner the name of the default user ACL.
     * @param defaultAclFile its file; null or empty for one that grants nothing.
     * @exception IllegalArgumentException if the file cannot be read or parsed.
     */
    public UserAclImpl(String defaultAclOwner, String defaultAclFile) throws IllegalArgumentException {
        if (defaultAclFile != null && defaultAclFile.length() > 0) {
            mDefaultAcl = new JdmkUserAcl(defaultAclOwner, defaultAclFile);
        } else {
            mDefaultAcl = new JdmkUserAcl(defaultAclOwner);
        }
    }

    public void addUserAcl(String aclOwner, UserAcl newAcl) throws IllegalArgumentException {
        if (aclOwner == null || aclOwner.length() <= 0 || newAcl == null) {
            throw new IllegalArgumentException("INTERNAL ERROR: invalid method parameters");
        }
        synchronized (mCustomAcls) {
            if (mCustomAcls.containsKey(aclOwner)) {
                throw new IllegalArgumentException("User ACL named [" + aclOwner + "] already registered");
            }
            logger.log(Level.FINEST, "Add a user ACL owned by : {0}", aclOwner);
            mCustomAcls.put(aclOwner, newAcl);
        }
    }

    public void addUserAcl(String aclOwner, String aclFile) throws IllegalArgumentException {
        if (aclFile == null || !new File(aclFile).canRead()) {
            throw new IllegalArgumentException("ERROR: Cannot read file [" + aclFile + "]");
        }
        addUserAcl(aclOwner, new JdmkUserAcl(aclOwner, aclFile));
    }

    public void removeUserAcl(String aclOwner) throws IllegalArgumentException {
        if (aclOwner == null || aclOwner.length() <= 0) {
            throw new IllegalArgumentException("INTERNAL ERROR: invalid method parameters");
        }
        synchronized (mCustomAcls) {
            if (mCustomAcls.remove(aclOwner) == null) {
                logger.log(Level.FINE, "User ACL named [{0}] not registered", aclOwner);
            }
        }
    }

    /** The default ACL, then the custom ones, until one grants. */
    private interface Check {
        boolean grants(UserAcl acl);
    }

    private boolean any(Check check) {
        if (check.grants(mDefaultAcl)) {
            return true;
        }
        synchronized (mCustomAcls) {
            for (Iterator iter = mCustomAcls.values().iterator(); iter.hasNext();) {
                if (check.grants((UserAcl) iter.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean checkReadPermission(String user) {
        return any(acl -> acl.checkReadPermission(user));
    }

    public boolean checkReadPermission(String user, String contextName, int securityLevel) {
        return any(acl -> acl.checkReadPermission(user, contextName, securityLevel));
    }

    public boolean checkWritePermission(String user) {
        return any(acl -> acl.checkWritePermission(user));
    }

    public boolean checkWritePermission(String user, String contextName, int securityLevel) {
        return any(acl -> acl.checkWritePermission(user, contextName, securityLevel));
    }

    public boolean checkContextName(String contextName) {
        return any(acl -> acl.checkContextName(contextName));
    }

    public String getName() {
        return getClass().getName();
    }

    private UserAcl mDefaultAcl;

    private HashMap mCustomAcls = new HashMap();
}
