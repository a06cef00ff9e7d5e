package com.sun.cacao.agent.auth;

import javax.security.auth.Subject;

/**
 * What a Mechanism hands back after parsing the credentials: the authenticated Subject.
 */
public class CallbackInfo {
    private Subject subject;
    private boolean identityAsserted;

    public CallbackInfo(Subject subject, boolean identityAsserted) {
        this.subject = subject;
        this.identityAsserted = identityAsserted;
    }

    public Subject getSubject() {
        return subject;
    }
}
