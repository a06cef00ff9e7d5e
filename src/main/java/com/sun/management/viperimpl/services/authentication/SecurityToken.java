package com.sun.management.viperimpl.services.authentication;

import java.io.Serializable;

/**
 * This class is the base of every security token that the client and
 * the Authentication Service exchange. A token carries the security
 * identifier of the session it belongs to.
 */
public abstract class SecurityToken implements Serializable {

    private long secId;

    protected SecurityToken(long id) {
	secId = id;
    }

    /**
     * Returns the identifier of the security session of this token.
     */
    public long getSecurityId() {
	return secId;
    }
}
