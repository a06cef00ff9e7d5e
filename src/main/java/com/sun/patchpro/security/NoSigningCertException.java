package com.sun.patchpro.security;

/**
 * No signing certificate can be loaded from the key store.
 */
public class NoSigningCertException extends Exception {

    /**
     * @param key the key of the message
     * @param detail what went wrong
     */
    public NoSigningCertException(String key, String detail) {
        super(key + ": " + detail);
    }
}
