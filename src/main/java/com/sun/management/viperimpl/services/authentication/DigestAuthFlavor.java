/*
 * Holds the Digest flavor's four cryptographic settings. These are the names
 * DigestSecurityUtil.initialize checks against a provider before any digest is made. It is a
 * mutable bean: setters change one instance, and newCopy gives an independent instance with the
 * same values.
 */
package com.sun.management.viperimpl.services.authentication;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;

/**
 * The Digest authentication flavor: the algorithms and key size that
 * client and server must share (properties auth.digest.digest.algo,
 * auth.digest.sign.algo, auth.digest.key.algo, auth.digest.key.strength).
 */
public class DigestAuthFlavor extends AuthenticationFlavor {

    /**
     * These defaults apply until a setter replaces them.
     */
    private String digestAlgo = "SHA-256";
    private String signAlgo = "SHA256withDSA";
    private String keyAlgo = "DSA";
    private int keyStrength = 2048;

    public DigestAuthFlavor() throws AuthenticationException {
	super(AUTH_DIGEST);
    }

    /**
     * The copy gets AUTH_DIGEST from its own constructor and these four fields from this one. A
     * field added to this class must be copied here too, or copies will carry its default.
     */
    public AuthenticationFlavor newCopy() throws AuthenticationException {
	DigestAuthFlavor copy = new DigestAuthFlavor();
	copy.setDigestAlgorithm(digestAlgo);
	copy.setSignatureAlgorithm(signAlgo);
	copy.setKeyGenerationAlgorithm(keyAlgo);
	copy.setKeyStrength(keyStrength);
	return copy;
    }

    public String getDigestAlgorithm() {
	return digestAlgo;
    }

    public void setDigestAlgorithm(String algo) {
	digestAlgo = algo;
    }

    public String getSignatureAlgorithm() {
	return signAlgo;
    }

    public void setSignatureAlgorithm(String algo) {
	signAlgo = algo;
    }

    public String getKeyGenerationAlgorithm() {
	return keyAlgo;
    }

    public void setKeyGenerationAlgorithm(String algo) {
	keyAlgo = algo;
    }

    public int getKeyStrength() {
	return keyStrength;
    }

    public void setKeyStrength(int size) {
	keyStrength = size;
    }
}
