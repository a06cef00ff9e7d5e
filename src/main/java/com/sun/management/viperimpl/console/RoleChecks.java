package com.sun.management.viperimpl.console;

import java.net.URLConnection;

/**
 * The trusted-extensions checks of a login. This host has no trusted
 * extensions: no user is a trusted role and no server is a trusted one.
 */
public class RoleChecks {

    public RoleChecks() {
    }

    /** Whether the user is a trusted-extensions role. */
    public boolean isTsolRole(String user) {
        return false;
    }

    /** Whether the server answering the connection runs trusted extensions. */
    public boolean isTsolServer(URLConnection connection) {
        return false;
    }

    /** The primary user a trusted role belongs to. */
    public String getPrimaryName() {
        return null;
    }
}
