package com.sun.cacao.agent.auth;

/**
 * A login mechanism: it turns an authentication ID and a password, each split on the separator
 * character into pieces, into an authenticated Subject.
 */
public interface Mechanism {
    String getName();

    boolean isIdentityAsserted();

    CallbackInfo parse(String authenticationID, String password,
                       String[] authPieces, String[] passwdPieces) throws SecurityException;
}
