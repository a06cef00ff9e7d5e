package com.sun.patchpro.security;

/**
 * An entry of the jar file is not signed by a known certificate.
 */
public class NotSignedByKnownCertificateException extends SignatureValidationException {

    public NotSignedByKnownCertificateException(String message) {
        super(message);
    }
}
