package com.sun.management.services.authorization;

import com.sun.management.services.common.Debug;

/**
 * This is the AuthorizationUtility class for authorization functions via jni
 *
 */

public class AuthorizationUtility {

    /**
     * Set only by the static initializer. While false, every query returns an empty array or false
     * instead of calling native code.
     */
    static private boolean library_loaded = false;

    static {
        // The security and link failures are caught so that class initialization still succeeds. A
        // missing library then means every check denies rather than throws.
        try {
            System.loadLibrary("webconsole_authz");
            library_loaded = true;
            Debug.trace1("AuthUtil: library loaded successfully");
        } catch (SecurityException exception) {
            Debug.trace1("AuthUtil: Library not loaded : "
                    + exception.getMessage());
        } catch (UnsatisfiedLinkError exception) {
            Debug.trace1("AuthUtil: Library not loaded : "
                    + exception.getMessage());
        }
    }

    /**
     * get a user's authorizations
     *
     * @param userName
     *            user's name
     * @return String[] user's auths on success, 0-length array on failure
     */
    public static String[] getUserAuths(String userName) {
        // The empty array is the result whenever the library is not loaded. Otherwise the native
        // result is returned as is.
        String[] arr = new String[0];
        if (library_loaded) {
            arr = secdbGetAuthNames(userName);
        }
        return arr;
    }

    /**
     * get a user's matching authorizations
     *
     * @param userName
     *            user's name
     * @param authPrefix
     *            match pattern
     * @return String[] user's matching auths on success, 0-length array on
     *         failure
     */
    public static String[] getUserAuths(String userName, String authPrefix) {
        String[] arr = new String[0];
        if (library_loaded) {
            arr = secdbGetMatchingAuthNames(userName, authPrefix);
        }
        return arr;
    }

    /**
     * check a user has authorization for auth-name
     *
     * @param userName
     *            user's name
     * @param authName
     *            the required auth
     * @return boolean true on success, false on failure
     */
    public static boolean checkAuthName(String userName, String authName) {
        // Defaults to false, so the check denies unless the native lookup grants it.
        boolean bool = false;
        if (library_loaded) {
            bool = secdbCheckAuthName(userName, authName);
        }
        return bool;
    }

    /**
     * get the role names assigned to a particular user
     *
     * @param userName
     *            user's name
     * @return String[] role-name's on success, 0-length array on failure
     */
    public static String[] getRoleNames(String userName) {
        String[] arr = new String[0];
        if (library_loaded) {
            arr = secdbGetRoleNames(userName);
        }
        return arr;
    }

    /**
     * get the profile names assigned to the user
     *
     * @param userName
     *            user's name
     * @return String[] prof names on success, 0-length array on failure
     */
    public static String[] getUserProfs(String userName) {
        String[] arr = new String[0];
        if (library_loaded) {
            arr = secdbGetProfNames(userName);
        }
        return arr;
    }

    /**
     * does the exec_attr contain a line for the specifed command and user?
     *
     * @param userName
     *            user's name
     * @param commandPathname
     *            pathname to binary
     * @return boolean true if the user may execute the command, false otherwise
     */
    public static boolean checkCommandExec(String userName,
            String commandPathname) {
        boolean bool = false;
        // Native methods resolve only after a successful load, so each public method guards its
        // call with library_loaded.
        if (library_loaded) {
            bool = secdbCheckCommandExec(userName, commandPathname);
        }
        return bool;
    }

    // JNI Native Methods
    private native static String[] secdbGetAuthNames(String userName);

    private native static String[] secdbGetMatchingAuthNames(String userName,
            String authPrefix);

    private native static String[] secdbGetRoleNames(String userName);

    private native static String[] secdbGetProfNames(String userName);

    private native static boolean secdbCheckAuthName(String userName,
            String authName);

    private native static boolean secdbCheckCommandExec(String userName,
            String commandPathname);

}
