package com.sun.cacao.agent.auth;

/**
 * Identifies a client connection in the audit records, e.g. its protocol, address and port.
 */
public class ConnectionIdentifier {
    private String id;

    public ConnectionIdentifier(String id) {
        this.id = id;
    }

    public String toString() {
        return id;
    }
}
