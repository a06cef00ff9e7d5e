/*
 * Defines the checked error that the registration descriptor classes throw when validation fails,
 * carrying a message plus optional string arguments through ConsoleException; it overrides hooks
 * that name a resource bundle and pick a class loader.
 */
package com.sun.management.services.registration;

import com.sun.management.services.common.ConsoleException;

public class RegistrationException extends ConsoleException {

    public RegistrationException(String msg) {
        super(msg);
    }

    public RegistrationException(String msg, String arg0) {
        super(msg);
        // Arguments are added one by one in parameter order, so arg0 always comes first.
        addArg(arg0);
    }

    public RegistrationException(String msg, String arg0, String arg1) {
        super(msg);
        addArg(arg0);
        addArg(arg1);
    }

    public RegistrationException(String msg, String arg0, String arg1, String arg2) {
        super(msg);
        addArg(arg0);
        addArg(arg1);
        addArg(arg2);
    }

    public RegistrationException(String msg, String[] args) {
	super(msg, args);
    } 

    protected String getBundleName() {
        return "com.sun.management.services.registration.resources.Exceptions";
    }

    protected ClassLoader getResourceClassLoader() {
	try {
            return getClass().getClassLoader();
	} catch(Exception e) {
	    return ClassLoader.getSystemClassLoader();
	}
    }
 
}
