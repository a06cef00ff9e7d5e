/*
 * Builds errors for failures while reading host manager command line arguments. Every constructor
 * first sets the label, with the cause when one is supplied, through AdminException, then appends
 * any extra strings as arguments in the order they are passed. The two protected overrides supply
 * the resource bundle name and the class loader for finding it.
 */
package com.sun.admin.hostmgr.common;

import com.sun.admin.cis.common.AdminException;

/**
 * A subclass of AdminException for errors while parsing host manager
 * command line arguments.
 * Messages are looked up in the hostmgr Exceptions resource bundle.
 */

public class HostMgrCliArgParsingException extends AdminException {
    /**
     * Holds the same bundle name as the other two host manager exceptions, so a label must exist
     * in that shared bundle.
     */
    private static final String RESOURCECLASS =
	"com.sun.admin.hostmgr.common.resources.Exceptions";

    public HostMgrCliArgParsingException(String label)  {
        super(label);
    }

    public HostMgrCliArgParsingException(String label, Exception e) {
        super(label, e);
    }

    public HostMgrCliArgParsingException(String label, String msg) {
        super(label);
        addArg(msg);
    }

    public HostMgrCliArgParsingException(String label, String msg1, String msg2) {
        super(label);
        addArg(msg1);
        addArg(msg2);
    }

    public HostMgrCliArgParsingException(String label, String msg1, String msg2, String msg3) {
        super(label);
        addArg(msg1);
        addArg(msg2);
        addArg(msg3);
    }

    public HostMgrCliArgParsingException(String label, String msg1, String msg2, String msg3, String msg4) {
        super(label);
        addArg(msg1);
        addArg(msg2);
        addArg(msg3);
        addArg(msg4);
    }

    public HostMgrCliArgParsingException(String label, String [] msgs) {
        super(label);
        for (int i = 0; i < msgs.length; ++i)
            addArg(msgs[i]);
    }

    /**
     * The cause goes to the superclass first, and the arguments are then added one by one; an
     * empty array adds none.
     */
    public HostMgrCliArgParsingException(String label, String [] msgs, Exception e) {
        super(label, e);
        for (int i = 0; i < msgs.length; ++i)
            addArg(msgs[i]);
    }

    protected String getBundleName() {
        return RESOURCECLASS;
    }

    /**
     * Any exception thrown while getting this class's loader, such as a SecurityException, makes
     * the method return the system class loader instead.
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
