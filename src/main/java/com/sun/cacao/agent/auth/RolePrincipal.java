package com.sun.cacao.agent.auth;

import java.security.Principal;

/**
 * The Principal for a role assumed by a local user.
 */
public class RolePrincipal implements Principal {
    private String name;

    public RolePrincipal(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
