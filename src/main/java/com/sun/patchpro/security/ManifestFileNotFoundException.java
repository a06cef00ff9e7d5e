package com.sun.patchpro.security;

/**
 * The jar file has no manifest.
 */
public class ManifestFileNotFoundException extends SignatureValidationException {

    public ManifestFileNotFoundException(String message) {
        super(message);
    }
}
