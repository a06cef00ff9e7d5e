package com.sun.admin.usermgr.common;

/**
 * Carries a PartialSuccessObject together with the message key. No message arguments are added.
 */
public class SolServerPartialSuccessException extends SolServerException {

    private PartialSuccessObject psObject = null;

    public SolServerPartialSuccessException(String E, PartialSuccessObject pso){
        super(E);
        // Stored as given. A null is accepted, and getPartialSuccessObject then returns null.
        psObject = pso;

    }// end constructor SolServerPartialSuccessException()


    /**
     * Points the exception at the usermgr Exceptions resource bundle.
     */
    protected String  getBundleName() {
        return "com.sun.admin.usermgr.common.resources.Exceptions";
    }// end getBundleName()


    /**
     * Get the partial success states stored in this object.
     */
    public PartialSuccessObject	getPartialSuccessObject() {
        return psObject;

    }// end getPartialSuccessObject()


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
    }// end getResourceClassLoader()

	// end of SolServerPartialSuccessException
}
