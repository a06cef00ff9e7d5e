package com.sun.admin.cis.common;

/**
 * Syntax checks of the values the user and host tools take: names,
 * ids, descriptions, passwords, servers and paths. A failed check
 * keeps its localized message (keys cs_* of the common bundle) for
 * getErrorString.
 */
public class CheckSyntax {

    private static final int MAX_NAME_LEN = 32;
    private static final int MAX_DESC_LEN = 256;
    private static final long MAX_UID = 2147483647L;
    // nobody, noaccess, nobody4
    private static final long[] RESERVED_UIDS = {60001, 60002, 65534};

    private static String errorString = null;

    public static String getErrorString() {
        return errorString;
    }

    private static boolean fail(String key) {
        errorString = ResourceStrings.getString(key);
        return false;
    }

    /**
     * A user, group or role name: a letter, then letters, digits,
     * '.', '_' or '-', at most 32 characters.
     */
    public static boolean isNameOK(String name) {
        if (name == null || name.length() == 0) {
            return fail("cs_name_empty");
        }
        if (name.length() > MAX_NAME_LEN) {
            return fail("cs_name_len");
        }
        if (!Character.isLetter(name.charAt(0))) {
            return fail("cs_name_first");
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '_'
                    && c != '-') {
                return fail("cs_name_chars");
            }
        }
        return true;
    }

    /**
     * A user id: a number from 0 to 2147483647 that is none of the
     * reserved ids.
     */
    public static boolean isUIDOK(String uid) {
        if (uid == null || uid.length() == 0) {
            return fail("cs_uid_num");
        }
        for (int i = 0; i < uid.length(); i++) {
            if (!Character.isDigit(uid.charAt(i))) {
                return fail("cs_uid_num");
            }
        }
        if (uid.length() > 10 || Long.parseLong(uid) > MAX_UID) {
            return fail("cs_uid_high");
        }
        long value = Long.parseLong(uid);
        for (int i = 0; i < RESERVED_UIDS.length; i++) {
            if (value == RESERVED_UIDS[i]) {
                return fail("cs_uid_reserved");
            }
        }
        return true;
    }

    /**
     * A description: at most 256 characters, without ':' or a line end.
     */
    public static boolean isDescLenOK(String desc) {
        if (desc == null) {
            return true;
        }
        if (desc.length() > MAX_DESC_LEN) {
            return fail("cs_desc_len");
        }
        if (desc.indexOf(':') >= 0 || desc.indexOf('\n') >= 0) {
            return fail("cs_desc_chars");
        }
        return true;
    }

    public static boolean isPasswordLenOK(String password) {
        if (password == null || password.length() == 0) {
            return fail("cs_passwd_len");
        }
        return true;
    }

    public static boolean isPasswordConf(String password, String confirm) {
        if (password == null || !password.equals(confirm)) {
            return fail("cs_passwd_conf");
        }
        return true;
    }

    /**
     * A host name: letters, digits, '-' and '.'.
     */
    public static boolean isHomeDirServerOK(String server) {
        if (server == null || server.length() == 0) {
            return fail("cs_server_empty");
        }
        for (int i = 0; i < server.length(); i++) {
            char c = server.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '-' && c != '.') {
                return fail("cs_server_chars");
            }
        }
        return true;
    }

    /**
     * An absolute path without white space or ':'.
     */
    public static boolean isHomeDirPathnameOK(String path) {
        if (path == null || !path.startsWith("/")) {
            return fail("cs_path_abs");
        }
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (Character.isWhitespace(c) || c == ':') {
                return fail("cs_path_chars");
            }
        }
        return true;
    }

    /**
     * Letters and digits, and of the other characters only those
     * listed in allowed.
     */
    public static boolean isStringOK(String text, String[] allowed) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                continue;
            }
            boolean ok = false;
            for (int j = 0; allowed != null && j < allowed.length; j++) {
                if (allowed[j].indexOf(c) >= 0) {
                    ok = true;
                    break;
                }
            }
            if (!ok) {
                return fail("cs_bad_chars");
            }
        }
        return true;
    }
}
