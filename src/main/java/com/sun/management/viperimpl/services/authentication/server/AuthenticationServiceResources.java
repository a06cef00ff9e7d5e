/*
 * Supplies the base-language texts for the Authentication Service's log keys as a
 * ListResourceBundle. ServerSecurityContext names this bundle in AUTH_RESOURCE when it writes a
 * record. Each record gives a summary key (LMS_) and a detail key (LMD_), and the detail text
 * takes the record's arguments at {0}, {1} and so on.
 */
package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

/**
 * This class defines the English (base) resource bundle of the
 * Authentication Service's log messages.
 */
public class AuthenticationServiceResources extends ListResourceBundle {

    /**
     * Each row is a key followed by its text, and each {n} is filled by argument position. For
     * example, logSession passes the user name, client host and security id, so
     * LMD_LoginSuccessful with {"admin", "host1", "42"} names admin, host1 and identifier 42.
     * LMD_LoginBadUser uses {1} before {0}, so its host is still the second argument.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"LMS_AuthSvcName",
		"Authentication Service"},
	{"LMS_SvcError",
		"Authentication Service error"},
	{"LMD_VersionMismatch",
		"The authentication client of user \"{0}\" on host \"{1}\" is incompatible with the server; the client version is \"{2}\" and the server version is \"{3}\"."},
	{"LMD_NoSessionId",
		"The authentication server could not create a unique security identifier to open a secure session with user \"{0}\" on host \"{1}\"."},
	{"LMS_SessionOpened",
		"Session opened"},
	{"LMD_BadSecondStep",
		"Step 2 of the authentication exchange was attempted without a security context from step 1; security id = \"{0}\"."},
	{"LMD_LoginSuccessful",
		"A secure session was opened for user \"{0}\" on host \"{1}\" with session identifier {2}."},
	{"LMS_SessionClosed",
		"Session closed"},
	{"LMD_LogoutSuccessful",
		"A secure session was closed for user \"{0}\" on host \"{1}\" with session identifier {2}."},
	{"LMD_SessionTimeout",
		"A secure session expired and was closed for user \"{0}\" on host \"{1}\" with session identifier {2}."},

	{"LMS_SecurityError",
		"Security error"},
	{"LMD_AuthTypeMismatch",
		"The client authentication type \"{0}\" differs from the management server type \"{1}\"."},
	{"LMD_DigestAlgoMismatch",
		"The message digest algorithm \"{0}\" of the client Digest authentication differs from the management server algorithm \"{1}\"."},
	{"LMD_SignAlgoMismatch",
		"The digital signature algorithm \"{0}\" of the client Digest authentication differs from the management server algorithm \"{1}\"."},
	{"LMD_KeyAlgoMismatch",
		"The key pair generation algorithm \"{0}\" of the client Digest authentication differs from the management server algorithm \"{1}\"."},
	{"LMD_KeySizeMismatch",
		"The key strength \"{0}\" of the client Digest authentication differs from the management server key strength \"{1}\"."},
	{"LMD_NoSvrPwdHash",
		"The management server could not get the user UNIX password from the platform operating system."},
	{"LMS_LoginFailed",
		"Authentication failed"},
	{"LMD_LoginBadUser",
		"Login from host \"{1}\" failed because of an invalid user account \"{0}\"."},
	{"LMD_LoginBadPwd",
		"User \"{0}\" on host \"{1}\" could not be authenticated because of a password error."},
	{"LMD_LoginBadOthers",
		"User \"{0}\" on host \"{1}\" cannot log in for other reasons, such as a locked account or a direct login to a role account."},
	{"LMD_RetryLimitExceeded",
		"The next login from host \"{0}\" with client identifier \"{1}\" failed."},
	{"LMD_BadAuthToken",
		"The management client did not send a valid authenticator security token to the management server in step 2 of the authentication exchange."},
	{"LMD_DecryptPwdFailed",
		"The management server could not decrypt the password of user \"{0}\"."},
	{"LMD_DecryptSKeyFailed",
		"The management server could not decrypt the session key while authenticating user \"{0}\"."},

	{"_end_", "_end_"}
    };

    /**
     * Returns the shared static table itself; the keys that log records name must appear in it.
     */
    public Object[][] getContents() {
	return contents;
    }
}
