package com.sun.admin.usermgr.common;

/**
 * Keeps a log key apart from the message key. The message key passed up is always the literal "no
 * Key".
 */
public class SolServerDirTableException extends SolServerException {

    private String logID = null;

    /**
     * Creates the exception carrying the given log key.
     */
    public SolServerDirTableException(String Key) {

        super("no Key");
        // Returned unchanged by getLogKey, so a null key here is also null there.
        logID = Key;

    }

    /**
     * Returns the class loader of this class, or the system class
     * loader if that fails.
     */
    protected ClassLoader getResourceClassLoader() {
        try {
            return this.getClass().getClassLoader();
        } catch (Exception e) {
            return ClassLoader.getSystemClassLoader();
        }
    }

    /**
     * Points the exception at the usermgr Exceptions resource bundle.
     */
    protected String  getBundleName() {
        return "com.sun.admin.usermgr.common.resources.Exceptions";
    }


    /**
     * Get the log key associate with this message.
     */
    public String	getLogKey() {

        return logID;

    }

	// End of SolServerDirTableException
}
