package com.sun.management.viperimpl.services.authentication;

/**
 * Digest response: the server's challenge, the salt of the user's
 * password hash and a server key.
 */
public class DigestResponseSecurityToken extends ResponseSecurityToken {

    private byte[] challenge;
    private byte[] salt;
    private byte[] serverKey;

    public DigestResponseSecurityToken(long id) {
	super(id);
    }

    public byte[] getChallenge() {
	return challenge;
    }

    public void setChallenge(byte[] value) {
	challenge = value;
    }

    public byte[] getPasswordSalt() {
	return salt;
    }

    public void setPasswordSalt(byte[] value) {
	salt = value;
    }

    public byte[] getServerKey() {
	return serverKey;
    }

    public void setServerKey(byte[] value) {
	serverKey = value;
    }
}
