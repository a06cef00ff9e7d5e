/*
 * Builds a help-file exception that carries a message key, an optional cause and an ordered list
 * of string arguments added one at a time through addArg. The fixed constructors take one to four
 * arguments and the array forms take any number, in array order. The protected overrides name the
 * resource bundle and the class loader used for this exception; if asking this class for its
 * loader throws, the system class loader is used instead.
 */
package com.sun.admin.hostmgr.common;

import com.sun.admin.cis.common.AdminException;

/**
 * This class is a wrapper class for the VException. 
 * This is an exception from the HostMgr CLI help file.
 */
public class HostMgrCliHelpException extends AdminException {
    private static final String RESOURCECLASS
        = "com.sun.admin.hostmgr.common.resources.Exceptions";

    public HostMgrCliHelpException(String msgKey) {
        super(msgKey);
    }

    public HostMgrCliHelpException(String msgKey, Exception cause) {
        super(msgKey, cause);
    }

    public HostMgrCliHelpException(String msgKey, String arg1) {
        super(msgKey);
        addArg(arg1);
    }

    public HostMgrCliHelpException(String msgKey, String arg1, String arg2) {
        super(msgKey);
        addArg(arg1);
        addArg(arg2);
    }

    public HostMgrCliHelpException(String msgKey, String arg1, String arg2,
                                   String arg3) {
        super(msgKey);
        addArg(arg1);
        addArg(arg2);
        addArg(arg3);
    }

    public HostMgrCliHelpException(String msgKey, String arg1, String arg2,
                String arg3, String arg4) {
        super(msgKey);
        addArg(arg1);
        addArg(arg2);
        addArg(arg3);
        addArg(arg4);
    }

    /**
     * A null args array throws NullPointerException before any argument is added; an empty array
     * adds none.
     */
    public HostMgrCliHelpException(String msgKey, String[] args) {
        super(msgKey);
        for (int i=0;i<args.length;i++) {
            addArg(args[i]);
        }
    }

    public HostMgrCliHelpException(String msgKey, String[] args,
                                   Exception cause) {
        super(msgKey, cause);
        for (int i=0;i<args.length;i++) {
            addArg(args[i]);
        }
    }

    protected String getBundleName() {
        return RESOURCECLASS;
    }
    /**
     * Class.getClassLoader can throw SecurityException under a security manager, and that case is
     * the one the catch turns into the system loader.
     */
    protected ClassLoader getResourceClassLoader() {
        try {
            return this.getClass().getClassLoader();
        } catch (Exception e) {
            return ClassLoader.getSystemClassLoader();
        }
    }
}
