package com.sun.admin.cis.common;

import org.apache.commons.codec.digest.UnixCrypt;

/**
 * Password hashing for the accounts the tools create: crypt(3) with
 * a random two-character salt, the form kept in the shadow file. An
 * empty password (the user sets it at the first login) has no hash.
 */
public class AdminSecurityUtil {

    public static String hashPassword(String password) {
        return password.length() == 0 ? "" : UnixCrypt.crypt(password);
    }
}
