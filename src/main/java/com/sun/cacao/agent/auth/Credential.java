package com.sun.cacao.agent.auth;

/**
 * A single string credential of a Subject: the authentication ID (public) or the password (private).
 */
public class Credential {
    private String value;

    public Credential(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
