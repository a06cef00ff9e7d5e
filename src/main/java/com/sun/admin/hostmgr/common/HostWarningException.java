/*
 * Builds a warning exception meant to be shown to the user, holding a message key, an optional
 * cause and string arguments that addArg appends in the order given. It names the same resource
 * bundle as the help-file exception, so both read their messages from one bundle. The class loader
 * override falls back to the system loader when reading this class's loader throws.
 */
package com.sun.admin.hostmgr.common;

import com.sun.admin.cis.common.AdminException;

/**
 * This class is a wrapper class for the VException. 
 * This is an exception for all the warnings to be displayed to the user.
 */
public class HostWarningException extends AdminException {
    private static final String RESOURCECLASS
        = "com.sun.admin.hostmgr.common.resources.Exceptions";

    public HostWarningException(String msgKey) {
        super(msgKey);
    }

    public HostWarningException(String msgKey, Exception cause) {
        super(msgKey, cause);
    }

    public HostWarningException(String msgKey, String arg1) {
        super(msgKey);
        addArg(arg1);
    }

    public HostWarningException(String msgKey, String arg1, String arg2) {
        super(msgKey);
        addArg(arg1);
        addArg(arg2);
    }

    public HostWarningException(String msgKey, String arg1, String arg2, 
                                String arg3) {
        super(msgKey);
        addArg(arg1);
        addArg(arg2);
        addArg(arg3);
    }

    public HostWarningException(String msgKey, String arg1, String arg2,
                                String arg3, String arg4) {
        super(msgKey);
        addArg(arg1);
        addArg(arg2);
        addArg(arg3);
        addArg(arg4);
    }

    /**
     * Arguments are appended from index 0 upward; a null array throws NullPointerException and an
     * empty one appends nothing.
     */
    public HostWarningException(String msgKey, String[] args) {
        super(msgKey);
        for (int i=0;i<args.length;i++) {
            addArg(args[i]);
        }
    }

    public HostWarningException(String msgKey, String[] args, 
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
     * A SecurityException from getClassLoader lands in the catch, which returns the system loader.
     */
    protected ClassLoader getResourceClassLoader() {
        try {
            return this.getClass().getClassLoader();
        } catch (Exception e) {
            return ClassLoader.getSystemClassLoader();
        }
    }
}
