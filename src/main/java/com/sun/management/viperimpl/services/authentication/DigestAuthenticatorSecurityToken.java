/*
 * A data holder for the client's Digest "authenticate" step. It carries only byte arrays that the
 * exchange fills, and no logic of its own.
 */
package com.sun.management.viperimpl.services.authentication;

/**
 * Digest authenticator: the encrypted password, the digest that proves
 * it, the encrypted session key, the client's challenge and a client key.
 */
public class DigestAuthenticatorSecurityToken extends AuthenticatorSecurityToken {

    /**
     * Every field stays null until its setter runs. Setters keep the caller's array itself, not a
     * copy, so changing that array afterwards changes the token's contents.
     */
    private byte[] messageDigest;
    private byte[] authenticatorDigest;
    private byte[] sessionDigest;
    private byte[] challenge;
    private byte[] clientKey;

    public DigestAuthenticatorSecurityToken(long id) {
	super(id);
    }

    public byte[] getMessageDigest() {
	return messageDigest;
    }

    public void setMessageDigest(byte[] value) {
	messageDigest = value;
    }

    public byte[] getAuthenticatorDigest() {
	return authenticatorDigest;
    }

    public void setAuthenticatorDigest(byte[] value) {
	authenticatorDigest = value;
    }

    public byte[] getSessionDigest() {
	return sessionDigest;
    }

    public void setSessionDigest(byte[] value) {
	sessionDigest = value;
    }

    public byte[] getChallenge() {
	return challenge;
    }

    public void setChallenge(byte[] value) {
	challenge = value;
    }

    public byte[] getClientKey() {
	return clientKey;
    }

    public void setClientKey(byte[] value) {
	clientKey = value;
    }
}
