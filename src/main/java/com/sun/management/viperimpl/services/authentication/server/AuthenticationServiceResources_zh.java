package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle of strings for the authentication service.
 */
public class AuthenticationServiceResources_zh extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle selects this class for Chinese locales because of the _zh suffix on
     * the base name. Any key missing here is looked up in the parent bundle instead.
     * ListResourceBundle calls this method once, on the first lookup, and copies the pairs into
     * its own map, so changes made to the array after that are not seen. Each row must be a pair
     * of a String key and a non-null value. A null key or value makes that load fail with
     * NullPointerException, and a repeated key keeps only the later value.
     */
    public Object[][] getContents() {
	// Each Chinese text keeps the numbered placeholders of the English gloss beside it, from {0}
	// up to {3}. A translation that drops or renumbers one will show the wrong argument when
	// formatted. Keys starting with LMS_ hold short titles with no arguments, and keys starting
	// with LMD_ hold detail lines that take arguments. The text is written as Unicode escapes, so
	// the source stays plain ASCII whatever source encoding the compiler assumes.
	return contents;
    }

    /**
     * zh locale strings.
     */
    static final Object[][] contents = {
	{ "locale_file_version", "1.0" },

	{ "LMS_AuthSvcName", "\u8ba4\u8bc1\u670d\u52a1"
	/* Authentication Service */ },

	{ "LMS_SvcError", "\u8ba4\u8bc1\u670d\u52a1\u9519\u8bef"
	  /* Authentication Service Error*/ },

     	{ "LMD_VersionMismatch",
	  "\u7528\u6237 \"{0}\" \u6765\u81ea\u4e3b\u673a \"{1}\"\uff0c\u5176\u8ba4\u8bc1\u7528\u6237\u673a\u4e0e\u670d\u52a1\u5668\u4e0d\u517c\u5bb9\uff1b\u7528\u6237\u673a\u7684\u7248\u672c\u662f \"{2}\"\uff0c\u800c\u670d\u52a1\u5668\u7684\u7248\u672c\u5219\u662f \"{3}\"\u3002" /*
	   * User "{0}" from host "{1}" has an incompatible authentication client; its version is "{2}" but the server's version is "{3}". */ },

     	{ "LMD_NoSessionId",
	  "\u7528\u6237 \"{0}\" \u6765\u81ea\u4e3b\u673a \"{1}\"\uff0c\u5176\u8ba4\u8bc1\u670d\u52a1\u5668\u4e0d\u80fd\u4ea7\u751f\u5b89\u5168\u4f5c\u4e1a\u9636\u6bb5\u4e13\u7528\u7684\u5b89\u5168\u6027\u6807\u8bc6\u7801\u3002" /*
	   * User "{0}" from host "{1}" cannot log on because the authentication server could not generate a unique security identifier for a security session. */ },

     	{ "LMS_SessionOpened", "\u6253\u5f00\u7684\u4f5c\u4e1a\u9636\u6bb5"
	  /* session opened */ },

     	{ "LMD_BadSecondStep",
          "\u5c1d\u8bd5\u5b8c\u6210\u8ba4\u8bc1\u4e92\u6362\u7684\u6b65\u9aa4 2\uff0c\u4f46\u662f\u4e0d\u5728\u4e92\u6362\u7684\u6b65\u9aa4 1 \u521b\u5efa\u5b89\u5168\u6027\u5185\u5bb9\uff1b\u5b89\u5168\u6027 id = \"{0}\"\u3002" /* 
	   * Attempt to complete second step of authentication exchange but no security context created during first step of exchange; security id = "{0}". */ },

     	{ "LMD_LoginSuccessful",
          "\u7528\u6237 \"{0}\" \u6765\u81ea\u4e3b\u673a \"{1}\"\uff0c\u5df2\u7ecf\u7528\u4f5c\u4e1a\u9636\u6bb5\u6807\u8bc6\u7801 {2} \u4e3a\u5176\u521b\u5efa\u5b89\u5168\u4f5c\u4e1a\u9636\u6bb5\u3002" /*
	   * User "{0}" from host "{1}" has a security session with session id {2}. */ },

     	{ "LMS_SessionClosed", "\u5173\u95ed\u7684\u4f5c\u4e1a\u9636\u6bb5"
	  /* session closed */ },

     	{ "LMD_LogoutSuccessful",
          "\u7528\u6237 \"{0}\" \u6765\u81ea\u4e3b\u673a \"{1}\"\uff0c\u5df2\u7ecf\u4f7f\u7528\u4f5c\u4e1a\u9636\u6bb5\u6807\u8bc6\u7801 {2} \u4e3a\u5176\u5173\u95ed\u5b89\u5168\u4f5c\u4e1a\u9636\u6bb5\u3002" /*
	   * User "{0}" from host "{1}" closed a security session with session id {2}. */ },

     	{ "LMD_SessionTimeout",
          "\u7528\u6237 \"{0}\" \u6765\u81ea\u4e3b\u673a \"{1}\"\uff0c\u5176\u5b89\u5168\u4f5c\u4e1a\u9636\u6bb5\u8d85\u65f6\u5e76\u4e14\u5df2\u7ecf\u7528\u4f5c\u4e1a\u9636\u6bb5\u6807\u8bc6\u7801 {2} \u4e3a\u5176\u5173\u95ed\u5b89\u5168\u4f5c\u4e1a\u9636\u6bb5\u3002" /*
	   * User "{0}" from host "{1}" timed-out a security session with session id {2}. */ },

     	{ "LMS_SecurityError", "\u5b89\u5168\u6027\u9519\u8bef"
	  /* Security Error */ },

     	{ "LMD_AuthTypeMismatch",
          "\u7528\u6237\u673a\u8ba4\u8bc1\u7c7b\u578b \"{0}\" \u4e0e\u7ba1\u7406\u670d\u52a1\u5668\u7684\u8ba4\u8bc1\u7c7b\u578b \"{1}\" \u4e0d\u4e00\u6837\u3002" /*
	   * Client authentication type "{0}" does not match server's authentication type, "{1}". */ },

     	{ "LMD_DigestAlgoMismatch",
          "\u7528\u6237\u673a\u7684\u5206\u7c7b\u8ba4\u8bc1\u7c7b\u578b\u6d88\u606f\u5206\u7c7b\u6f14\u7b97\u6cd5 \"{0}\" \u4e0e\u7ba1\u7406\u670d\u52a1\u5668\u7684\u6f14\u7b97\u6cd5 \"{1}\" \u4e0d\u4e00\u6837\u3002" /*
	   * Client digest algorithm "{0}" does not match server's algorithm, "{1}". */ },

     	{ "LMD_SignAlgoMismatch",
          "\u7528\u6237\u673a\u5206\u7c7b\u8ba4\u8bc1\u7c7b\u578b\u6570\u4f4d\u7b7e\u540d\u6f14\u7b97\u6cd5 \"{0}\" \u4e0e\u7ba1\u7406\u670d\u52a1\u5668\u7684\u6f14\u7b97\u6cd5 \"{1}\" \u4e0d\u4e00\u6837\u3002" /*
	   * Client digital signature algorithm "{0}" does not match server's algorithm, "{1}". */ },

     	{ "LMD_KeyAlgoMismatch",
          "\u7528\u6237\u673a\u5206\u7c7b\u8ba4\u8bc1\u7c7b\u578b\u952e\u503c\u5bf9\u7684\u4ea7\u751f\u6f14\u7b97\u6cd5 \"{0}\" \u4e0e\u7ba1\u7406\u670d\u52a1\u5668\u7684\u6f14\u7b97\u6cd5 \"{1}\" \u4e0d\u4e00\u6837\u3002" /*
	   * Client key pair generation algorithm "{0}" does not match server's algorithm, "{1}". */ },

     	{ "LMD_KeySizeMismatch",
          "\u7528\u6237\u673a\u5206\u7c7b\u8ba4\u8bc1\u7c7b\u578b\u7684\u952e\u503c\u5f3a\u5ea6 \"{0}\" \u4e0e\u7ba1\u7406\u670d\u52a1\u5668\u7684\u952e\u503c\u5f3a\u5ea6 \"{1}\" \u4e0d\u4e00\u6837\u3002" /*
	   * Client key size, "{0}", does not match server's key size, "{1}" */ },

     	{ "LMD_NoSvrPwdHash",
          "\u7ba1\u7406\u670d\u52a1\u5668\u4e0d\u80fd\u4ece\u5e73\u53f0\u4f5c\u4e1a\u7cfb\u7edf\u6355\u83b7\u7528\u6237\u7684 UNIX \u53e3\u4ee4\u3002" /*
	   * Authentication server was unable to retrieve this user's UNIX password from the platform operating system. */ },

     	{ "LMS_LoginFailed", "\u8ba4\u8bc1\u5931\u8d25"
	  /* login failed */ },

     	{ "LMD_LoginBadUser",
          "\u4ece\u4e3b\u673a \"{1}\" \u767b\u5f55\u56e0\u4e3a\u65e0\u6548\u7684\u7528\u6237\u5e10\u6237 \"{0}\" \u800c\u5931\u8d25\u3002" /*
	   * Login from host "{1}" failed as user account "{0}" is invalid. */ },

     	{ "LMD_LoginBadPwd",
          "\u7528\u6237 \"{0}\" \u6765\u81ea\u4e3b\u673a \"{1}\"\uff0c\u56e0\u4e3a\u53e3\u4ee4\u9519\u8bef\u800c\u4e0d\u80fd\u8ba4\u8bc1\u3002" /*
	   * User "{0}" from host "{1}" cannot authenticate as the password is in error. */ },

     	{ "LMD_LoginBadOthers",
          "\u7528\u6237 \"{0}\" \u6765\u81ea\u4e3b\u673a \"{1}\"\uff0c\u56e0\u4e3a\u50cf\u5e10\u6237\u9501\u5b9a\u6216\u5c1d\u8bd5\u76f4\u63a5\u4ee5\u89d2\u8272\u5e10\u6237\u767b\u5f55\u7b49\u7684\u5176\u5b83\u539f\u56e0\u800c\u4e0d\u80fd\u767b\u5f55\u3002" /*
	   * User "{0}" from host "{1}" could not login, for other reasons like the account is locked or attempted to login directly as the role account, etc. */ },

     	{ "LMD_RetryLimitExceeded",
          "\u4ece\u4e3b\u673a \"{0}\" \u4ee5\u7528\u6237\u673a\u6807\u8bc6\u7801 \"{1}\"\u7684\u8fde\u7eed\u767b\u5f55\u5931\u8d25\u3002" /*
	   * Successive logon failures from host "{0}" with client identifier "{1}". */ },

     	{ "LMD_BadAuthToken",
          "\u7ba1\u7406\u7528\u6237\u673a\u6ca1\u6709\u5728\u8ba4\u8bc1\u4e92\u6362\u7684\u6b65\u9aa4 2 \u5c06\u6709\u6548\u7684\u8ba4\u8bc1\u5668\u5b89\u5168\u6027\u8bb0\u53f7\u4f20\u9001\u7ed9\u7ba1\u7406\u670d\u52a1\u5668\u3002" /*
	   * Administration client did not send a valid authenticator security token to the administration server in step two of the authentication exchange. */ },

     	{ "LMD_DecryptPwdFailed",
          "\u7ba1\u7406\u670d\u52a1\u5668\u4e0d\u80fd\u4e3a\u7528\u6237 \"{0}\" \u7684\u53e3\u4ee4\u89e3\u5bc6\u3002" /*
	   * Administration server was unable to decrypt the supplied password for user "{0}". */ },

     	{ "LMD_DecryptSKeyFailed",
          "\u7ba1\u7406\u670d\u52a1\u5668\u4e0d\u80fd\u5728\u8ba4\u8bc1\u671f\u95f4\u4e3a\u7528\u6237 \"{0}\" \u89e3\u5bc6\u4f5c\u4e1a\u9636\u6bb5\u952e\u503c\u3002" /*
	   * Administration server was unable to decrypt the supplied session key during authentication for user "{0}". */ },

	{"_end_", "_end_"}
    };
}
