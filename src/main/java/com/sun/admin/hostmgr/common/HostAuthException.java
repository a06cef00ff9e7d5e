/*
 * Builds host authorization errors from a message label plus optional inserted text. Each
 * constructor passes the label, and the cause when there is one, to AdminException, then appends
 * one, two, three, four or an array's worth of arguments through addArg in the order given. The
 * two overrides supply AdminException with the bundle name and the class loader for resources.
 */
package com.sun.admin.hostmgr.common;

import com.sun.admin.cis.common.AdminException;

/**
 * A subclass of AdminException for host authorization errors.
 * Messages are looked up in the hostmgr Exceptions resource bundle.
 */

public class HostAuthException extends AdminException {
    /**
     * The same bundle name as HostException and HostMgrCliArgParsingException, so all three share
     * one set of messages.
     */
    private static final String RESOURCECLASS =
	"com.sun.admin.hostmgr.common.resources.Exceptions";

    public HostAuthException(String label)  {
        super(label);
    }

    public HostAuthException(String label, Exception e) {
        super(label, e);
    }

    public HostAuthException(String label, String msg) {
        super(label);
        addArg(msg);
    }

    public HostAuthException(String label, String msg1, String msg2) {
        super(label);
        addArg(msg1);
        addArg(msg2);
    }

    public HostAuthException(String label, String msg1, String msg2, String msg3) {
        super(label);
        addArg(msg1);
        addArg(msg2);
        addArg(msg3);
    }

    public HostAuthException(String label, String msg1, String msg2, String msg3, String msg4) {
        super(label);
        addArg(msg1);
        addArg(msg2);
        addArg(msg3);
        addArg(msg4);
    }

    /**
     * A null array throws NullPointerException after the label is set; null elements are handed to
     * addArg as they are.
     */
    public HostAuthException(String label, String [] msgs) {
        super(label);
        for (int i = 0; i < msgs.length; ++i)
            addArg(msgs[i]);
    }

    public HostAuthException(String label, String [] msgs, Exception e) {
        super(label, e);
        for (int i = 0; i < msgs.length; ++i)
            addArg(msgs[i]);
    }

    protected String getBundleName() {
        return RESOURCECLASS;
    }

    /**
     * Falls back to the system class loader only if the lookup throws; a null returned by
     * getClassLoader is passed through unchanged.
     */
    protected ClassLoader getResourceClassLoader()  {

	ClassLoader cl;
        try {
            cl = this.getClass().getClassLoader();
        }
        catch  (Exception e) {
            cl = ClassLoader.getSystemClassLoader();
        }
        return cl;
    }

}
