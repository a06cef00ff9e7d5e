/*
 * English messages of the console audit service, looked up by the keys "audit_err_01" to
 * "audit_err_05".
 */
package com.sun.management.services.audit.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the console audit service.
 */
public class Resources extends ListResourceBundle {

    /**
     * Each {0} is a MessageFormat slot that the caller fills, such as a class name or an audit
     * type.
     */
    static final Object[][] contents = {
        {"audit_err_01", "Audit session requested with an invalid single sign-on token."},
        {"audit_err_02", "Cannot create the audit session: {0}"},
        {"audit_err_03", "No audit session class is configured for audit type {0}."},
        {"audit_err_04", "No audit session class can be loaded."},
        {"audit_err_05", "Audit session class {0} cannot be loaded."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
