package com.sun.patchpro.security;

/**
 * An entry of the jar file does not match its signature.
 */
public class SignatureCheckFailedException extends SignatureValidationException {

    public SignatureCheckFailedException(String message) {
        super(message);
    }
}
