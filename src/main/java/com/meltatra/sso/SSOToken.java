package com.meltatra.sso;

import javax.security.auth.Subject;

/**
 * A single sign-on session: its identifier and the authenticated user.
 */
public interface SSOToken {

    SSOTokenID getTokenID();

    Subject getSubject() throws SSOException;

    /** The listener is told when this token is destroyed. */
    void addSSOTokenListener(SSOTokenListener listener) throws SSOException;
}
