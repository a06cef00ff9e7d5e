package com.sun.management.viperimpl.services.authentication;

/**
 * Keeps passwords that must stay in memory in a scrambled form, so that
 * they do not stand there as plain text.
 */
public class AuthenticationUtil {

    /**
     * Scrambles a password; unhashPassword gives it back.
     */
    public static String hashPassword(String pswd) {
	return scramble(pswd);
    }

    /**
     * Gives back the password that hashPassword scrambled.
     */
    public static String unhashPassword(String hash) {
	return scramble(hash);
    }

    private static String scramble(String s) {
	if (s == null) {
	    return null;
	}
	String key = SecurityContext.WEAK_PASSWORD_HASHKEY;
	char[] c = s.toCharArray();
	for (int i = 0; i < c.length; i++) {
	    c[i] ^= key.charAt(i % key.length());
	}
	return new String(c);
    }
}
