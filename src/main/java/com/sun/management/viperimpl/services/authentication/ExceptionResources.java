package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * English (base) resource bundle for authentication messages
 */
public class ExceptionResources extends ListResourceBundle {
    /**
     * Each row is a key and its message. Numbered braces are filled from the arguments given with
     * the code, in order. For example, DigestSecurityUtil throws EXSS_NDA with the provider's name
     * then the digest algorithm, which fill {0} and {1}. Keys must be unique within the table, and
     * a code thrown without a row here has no text to show. The quotes around {0} in EXSS_UAF and
     * EXSS_SNI are part of the displayed message.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},

	{"EXSS_UNA", "The management server cannot authenticate your identity. Check your user name and password and try again." },
	{"EXSS_BUI", "An invalid user identity was given in the authentication request sent to the management server." },
	{"EXSS_BUP", "An invalid user password was given, and the security service cannot generate an encrypted password." },

	{"EXSS_UAF", "The authentication flavor \"{0}\" is not known." },

	{"EXSS_IPT", "The administrative principal type \"{0}\" is invalid." },
	{"EXSS_IPN", "No administrative principal was given.\nEnter a valid user name to use as the administrative principal name." },
	{"EXSS_IPDN", "The management domain name of an administrative principal is missing or invalid.\nEnter the management domain name." },
	{"EXSS_IPDT", "The management domain type of an administrative principal is missing or invalid.\nEnter the management domain type." },

	{"EXSS_BRT", "An invalid security token type was used to request an authentication exchange." },
	{"EXSS_BAT", "An invalid security token type was used to authenticate a user during the authentication exchange." },

	{"EXSS_NVA", "A verification of an authenticator token was attempted for weak authentication." },
	{"EXSS_NVR", "The user cannot be authenticated with weak authentication. The wrong authentication token was exchanged." },

	{"EXSS_BCT", "The management server returned an invalid confirmation security token." },

	{"EXSS_BSA", "An invalid or null security algorithm name was given for authentication: {0}" },
	{"EXSS_BKS", "An invalid key size was given for the {0} authentication." },

	{"EXSS_NDA", "The security provider {0} does not implement the message digest algorithm {1}." },
	{"EXSS_NSA", "The security provider {0} does not implement the digital signature algorithm {1}." },
	{"EXSS_NKA", "The security provider {0} does not implement the key generation algorithm {1}." },

	{"EXSS_SPI", "The security provider {0} is not installed on this system." },

	{"EXSS_NRN", "The security service could not initialize the random number generator." },
	{"EXSS_NKP", "An unexpected error occurred while the security service generated a public key pair." },

	{"EXSS_SNI", "The security service did not initialize the security algorithm engine classes for the type \"{0}\" before they were used." },

	{"EXSS_OOS", "The security service cannot open an object stream to serialize parameters for a security digest." },
	{"EXSS_USO", "The security service could not serialize an object to generate a security digest." },
	{"EXSS_NBS", "The security service could not make a byte array of serialized objects to generate a security digest." },

	{"EXSS_CSD", "An unexpected error occurred while the security service generated a digital signature." },
	{"EXSS_CVD", "An unexpected error occurred while the security service verified a digital signature." },

	{"EXSS_VBA", "A verifier security token was requested, but the authentication exchange has not completed." },
	{"EXSS_BVT", "An invalid security token type was used to verify a method invocation message." },
	{"EXSS_BVD", "The verifier security token sent by the client held a null or invalid digest or digital signature." },

	{"EXSS_BEP", "The encrypted password could not be decoded with the given key.\nEnter a password of at most 16 characters." },

	{"EXSS_NAX", "The function {0} cannot run before an authentication exchange has completed." },

	/* warning strings */
	{"EXSS_VFR", "Warning! The data sent by the management console client differ from the data the server received. This may point to a security breach or illegal network access. See the Log Viewer for details." },

	{"LibraryNotLoaded", "Native library {0} is not loaded." },

	{"InvalidAuditCode", "Invalid audit status code." },
	{"RetryLimitExceeded", "The maximum number of retries is reached. No more authentication attempts are accepted." },
	{"SessionNotReady", "A method was called while the secure session was not established or had expired." },

	{"NoFlavorConfiged", "No authentication flavor is configured on the server." },

	/* marks the end of the file. (MUST BE THE LAST ENTRY) */
	{"_end_", "_end_"}
    };

    /**
     * ListResourceBundle calls this to build its key lookup. The static array is returned as is,
     * so every instance reads the same table.
     */
    public Object [][] getContents() {
        return contents;
    }
}
