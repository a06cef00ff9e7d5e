package com.sun.admin.cis.common;

import org.apache.commons.codec.digest.UnixCrypt;

/**
 * Password hashing for the accounts the tools create: crypt(3) with
 * a random two-character salt, the form kept in the shadow file.
 */
public class AdminSecurityUtil {

    public static String hashPassword(String password) {
        return UnixCrypt.crypt(password);
    }
}
