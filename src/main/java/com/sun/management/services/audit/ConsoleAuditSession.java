package com.sun.management.services.audit;

import javax.security.auth.Subject;

/**
 * One user's audit session. ConsoleAuditService makes the class that the configuration names
 * through its constructor taking the audit type.
 */
public abstract class ConsoleAuditSession {

    protected String type;
    protected Subject subject;
    protected String host;
    protected int port;

    public ConsoleAuditSession(String type) {
        this.type = type;
    }

    /** Names the user the following events are about and where the request came from. */
    public void setIdentity(Subject subject, String host, int port) {
        this.subject = subject;
        this.host = host;
        this.port = port;
    }

    /** Records one event; status 0 is success, any other value a failure. */
    public abstract void auditEvent(String event, int status);

    public void dispose() {
        subject = null;
    }
}
