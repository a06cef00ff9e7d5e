package com.sun.patchpro.security;

/**
 * The signature of a jar file cannot be validated.
 */
public class SignatureValidationException extends Exception {

    public SignatureValidationException(String message) {
        super(message);
    }
}
