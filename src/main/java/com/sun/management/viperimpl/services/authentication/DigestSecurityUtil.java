package com.sun.management.viperimpl.services.authentication;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;

/**
 * The cryptographic steps of the Digest authentication, shared by client
 * and server: digests, the password and key encryption, comparison and
 * random values.
 *
 * <P>Encryption XORs the data with a key stream made of the digests of
 * the key and a block counter, so the same call decrypts.
 */
public class DigestSecurityUtil {

    private static Provider provider;
    private static String digestAlgo;
    private static final SecureRandom random = new SecureRandom();

    /**
     * Chooses the provider and algorithms. The provider must offer the
     * three algorithms.
     */
    public static synchronized void initialize(Provider prov, String digest,
	String sign, String keyGen, int keyStrength)
	throws AuthenticationException {
	if (digest == null || sign == null || keyGen == null) {
	    throw new AuthenticationException("EXSS_BSA", prov.getName());
	}
	if (keyStrength <= 0) {
	    throw new AuthenticationException("EXSS_BKS", keyGen);
	}
	try {
	    MessageDigest.getInstance(digest, prov);
	} catch (Exception e) {
	    throw new AuthenticationException("EXSS_NDA", prov.getName(), digest);
	}
	try {
	    Signature.getInstance(sign, prov);
	} catch (Exception e) {
	    throw new AuthenticationException("EXSS_NSA", prov.getName(), sign);
	}
	try {
	    KeyPairGenerator.getInstance(keyGen, prov);
	} catch (Exception e) {
	    throw new AuthenticationException("EXSS_NKA", prov.getName(), keyGen);
	}
	provider = prov;
	digestAlgo = digest;
    }

    private static MessageDigest newDigest() throws AuthenticationException {
	if (provider == null) {
	    throw new AuthenticationException("EXSS_SNI", "Digest");
	}
	try {
	    return MessageDigest.getInstance(digestAlgo, provider);
	} catch (Exception e) {
	    throw new AuthenticationException("EXSS_NDA", provider.getName(), digestAlgo);
	}
    }

    /**
     * Returns the digest of the given parts in order; null parts are left out.
     */
    public static byte[] generateDigest(byte[] a, byte[] b, byte[] c)
	throws AuthenticationException {
	MessageDigest md = newDigest();
	if (a != null) md.update(a);
	if (b != null) md.update(b);
	if (c != null) md.update(c);
	return md.digest();
    }

    /**
     * Returns the digest of the serialized form of the given objects.
     */
    public static byte[] generateDigest(Object[] data)
	throws AuthenticationException {
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	try {
	    ObjectOutputStream out = new ObjectOutputStream(bytes);
	    for (int i = 0; i < data.length; i++) {
		out.writeObject(data[i]);
	    }
	    out.close();
	} catch (IOException e) {
	    throw new AuthenticationException("EXSS_USO", e);
	}
	return generateDigest(bytes.toByteArray(), null, null);
    }

    /**
     * Encrypts, or decrypts, a digest or key with the given key.
     * Returns null if either is null.
     */
    public static byte[] encryptDigest(byte[] data, byte[] key)
	throws AuthenticationException {
	if (data == null || key == null) {
	    return null;
	}
	byte[] out = new byte[data.length];
	byte[] block = null;
	int size = 0;
	for (int i = 0; i < data.length; i++) {
	    if (block == null || i % size == 0) {
		byte[] counter = { (byte)(i >> 24), (byte)(i >> 16), (byte)(i >> 8), (byte)i };
		block = generateDigest(key, counter, null);
		size = block.length;
	    }
	    out[i] = (byte)(data[i] ^ block[i % size]);
	}
	return out;
    }

    /**
     * Encrypts a clear password with the given key.
     */
    public static byte[] encryptPassword(byte[] key, byte[] pswd)
	throws AuthenticationException {
	if (pswd == null || pswd.length > SecurityContext.MAX_PASSWORD_SIZE) {
	    throw new AuthenticationException("EXSS_BUP");
	}
	return encryptDigest(pswd, key);
    }

    /**
     * Decrypts a password that encryptPassword encrypted with the same key.
     */
    public static byte[] decryptPassword(byte[] key, byte[] enc)
	throws VException {
	if (key == null || enc == null || enc.length == 0 ||
	    enc.length > SecurityContext.MAX_PASSWORD_SIZE) {
	    throw new AuthenticationException("EXSS_BEP");
	}
	return encryptDigest(enc, key);
    }

    /**
     * Compares two digests; null never matches.
     */
    public static boolean compareDigests(byte[] a, byte[] b) {
	return a != null && b != null && MessageDigest.isEqual(a, b);
    }

    /**
     * Fills the array with random bytes.
     */
    public static void getRandomBytes(byte[] bytes) {
	random.nextBytes(bytes);
    }

    /**
     * Returns a new random session key.
     */
    public static byte[] getSessionKey() {
	byte[] key = new byte[SecurityContext.PUBLIC_KEY_SIZE];
	random.nextBytes(key);
	return key;
    }
}
