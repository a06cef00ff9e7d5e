package com.sun.patchpro.security;

/**
 * No key store of signing certificates is present.
 */
public class NoKeystorePresentException extends Exception {

    public NoKeystorePresentException(String message) {
        super(message);
    }
}
