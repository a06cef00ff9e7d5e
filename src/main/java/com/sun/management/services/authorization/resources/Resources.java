/*
 * English texts for the authz_err keys that AuthorizationException raises; ConsoleException.format
 * finds a key here and fills {0} from the exception's argument, such as the type in authz_err_10.
 */
package com.sun.management.services.authorization.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the console authorization service.
 */
public class Resources extends ListResourceBundle {

    /**
     * A key absent here makes ConsoleException show the bare key, followed by its arguments, as
     * the message.
     */
    static final Object[][] contents = {
        {"authz_err_10", "No authorization service of type {0} can be loaded."},
        {"authz_err_11", "No subject is given for the authorization check."},
        {"authz_err_12", "No permission is given for the authorization check."},
        {"authz_err_13", "The principal is not a user principal."},
        {"authz_err_14", "The permission is not a Solaris RBAC permission."},
        {"authz_err_15", "Unknown permission class: {0}"},
        {"authz_err_16", "No permission name is given."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
