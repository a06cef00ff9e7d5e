/*
 * Carries an audit error as a message key plus zero or more string arguments: the one to three
 * string constructors hand the key to ConsoleException and append each argument through addArg in
 * order, while the array form passes the arguments straight to the superclass constructor.
 */
package com.sun.management.services.audit;

import com.sun.management.services.common.ConsoleException;

/**
 * The <code>ConsoleAuditException</code> provides localized error messages
 * for audit log failures or other anomalies.
 *
 */
public class ConsoleAuditException extends ConsoleException {

    /**
     * Returned by getBundleName so that the audit message keys, such as audit_err_01, are resolved
     * against the audit resources rather than another bundle.
     */
    private static final String RESOURCE_BUNDLE =
	"com.sun.management.services.audit.resources.Resources";

    public ConsoleAuditException(String occurred) {
	super(occurred);
    }

    public ConsoleAuditException(String occurred, String arg1) {
	super(occurred);
	addArg(arg1);
    }

    public ConsoleAuditException(String occurred, String arg1, String arg2) {
	super(occurred);
	addArg(arg1);
	addArg(arg2);
    }

    public ConsoleAuditException(String occurred, String arg1, String arg2,
			String arg3) {
	super(occurred);
	addArg(arg1);
	addArg(arg2);
	addArg(arg3);
    }

    public ConsoleAuditException(String occurred, String[] args) {
	super(occurred, args);
    }

    protected String getBundleName() {
	return RESOURCE_BUNDLE;
    }

    /**
     * Uses the loader that loaded this exception class, and falls back to the system class loader
     * if that call throws.
     */
    protected ClassLoader getResourceClassLoader() {
	try {
	    return getClass().getClassLoader();
	} catch (Exception e) {
	    return ClassLoader.getSystemClassLoader();
	}
    }
}
