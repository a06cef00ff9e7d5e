package com.sun.management.viperimpl.services.authentication;

import org.apache.commons.codec.digest.UnixCrypt;

/**
 * crypt(3) with a two-character salt, as the host stores the password
 * hashes that the digest authentication compares.
 */
public class Crypt {

    /**
     * Returns the 13-character hash of a password: the salt, then the
     * encrypted password.
     */
    public byte[] crypt(byte[] pswd, byte[] salt) {
	return UnixCrypt.crypt(pswd, new String(salt)).getBytes();
    }
}
