package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminException;

/**
 * Exception for SolServer errors that loads its messages from the
 * usermgr Exceptions resource bundle. Extra constructor arguments
 * are added as message args.
 * @see com.sun.admin.cis.common.AdminException
 */
public class SolServerException extends AdminException	{

    /**
     * E is the message key looked up in the Exceptions bundle. No message arguments are added.
     */
    public SolServerException(String E){
        super(E);

    }// End constructor SolServerException

    /**
     * Arguments are added in the order given, Arg0 first. The longer constructors follow the same
     * order.
     */
    public SolServerException(String E, String Arg0){
        super(E);
        addArg(Arg0);

    }// End constructor SolServerException

    public SolServerException(String E, String Arg0,  String Arg1) {
        super(E);
        addArg(Arg0);
        addArg(Arg1);

    }// End constructor SolServerException

    public SolServerException(String E, String Arg0,  String Arg1, String Arg2) {
        super(E);
        addArg(Arg0);
        addArg(Arg1);
        addArg(Arg2);

    }// End constructor SolServerException

    public SolServerException(String E, String Arg0, String Arg1, String Arg2, String Arg3) {
        super(E);
        addArg(Arg0);
        addArg(Arg1);
        addArg(Arg2);
        addArg(Arg3);

    }// End constructor SolServerException


    /**
     * Returns the class loader of this class, or the system class
     * loader if that fails.
     */
    protected ClassLoader getResourceClassLoader() {
        // The resource bundle is found through this loader. The system loader is used only if
        // asking for the class's own loader throws.
        try {
            return this.getClass().getClassLoader();
        } catch (Exception e) {
            return ClassLoader.getSystemClassLoader();
        }
    }// End getResourceClassLoader()


    /**
     * Points the exception at the usermgr Exceptions resource bundle.
     */
    protected String  getBundleName() {
        return "com.sun.admin.usermgr.common.resources.Exceptions";
    }// End getBundleName()

}// End Class SolServerException
