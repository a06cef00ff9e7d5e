package com.sun.management.viperimpl.services.authentication;

/**
 * Digest message token: the digest of the call, encrypted with the
 * session key.
 */
public class DigestMessageSecurityToken extends MessageSecurityToken {

    private byte[] digest;

    public DigestMessageSecurityToken(long id) {
	super(id);
    }

    public byte[] getDigest() {
	return digest;
    }

    public void setDigest(byte[] value) {
	digest = value;
    }
}
