package com.sun.management.viperimpl.services.authentication;

/**
 * Digest confirmation: the result message, the digest that proves the
 * server knows the password hash, and whether message integrity is
 * required for the session.
 */
public class DigestConfirmSecurityToken extends ConfirmSecurityToken {

    private String resultMessage;
    private byte[] messageDigest;
    private boolean integrity = false;

    public DigestConfirmSecurityToken(long id, AuthenticationPrincipal[] roles) {
	super(id, roles);
    }

    public String getResultMessage() {
	return resultMessage;
    }

    public void setResultMessage(String msg) {
	resultMessage = msg;
    }

    public byte[] getMessageDigest() {
	return messageDigest;
    }

    public void setMessageDigest(byte[] value) {
	messageDigest = value;
    }

    public boolean isIntegrityRequired() {
	return integrity;
    }

    public void setIntegrity() {
	integrity = true;
    }
}
