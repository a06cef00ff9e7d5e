package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * <p>An object that provides the key/value pairs for the constants
 * used in the authentication services package.  This class is used to provide
 * translations of the text of exception and message strings to support
 * different locales. </p>
 */
public class ExceptionResources_zh extends ListResourceBundle {
    /**
     * Override ListResourceBundle to set up the resource
     *
     * @return Translated contents by locale.
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this once, on the first lookup, and caches every row in its own
        // table. Changes made to the array after that first lookup are never seen by this bundle.
        // The array is returned as is, not copied.
        return contents;
    }
    
    /**
     * Each row must be exactly {String key, value}. While loading, ListResourceBundle throws
     * NullPointerException for a null key or value, and ClassCastException for a key that is not a
     * String. If a key appears twice, the later row replaces the earlier one without any warning.
     */
    static final Object[][] contents = {
        { "locale_file_version",                "1.0" },
        /*
	 * Problem authenticating the user.
	 */
        {"EXSS_UNA",    "\u7BA1\u7406\u670D\u52A1\u5668\u4E0D\u80FD\u8BA4\u8BC1\u60A8\u7684\u8EAB\u4EFD\u3002" +
            "\u8BF7\u786E\u5B9A\u60A8\u7684\u7528\u6237\u540D\u79F0\u548C\u53E3\u4EE4\u90FD\u662F\u6B63\u786E" +
            "\u7684\uFF0C\u7136\u5F8C\u518D\u8BD5\u4E00\u6B21\u3002"},
        /*
         * The user identity specified when requesting authentication
         * for the user is invalid.
	 */
        {"EXSS_BUI",    "\u5BF9\u7BA1\u7406\u670D\u52A1\u5668\u63D0\u51FA\u8BA4\u8BC1\u8981\u6C42\u65F6\uFF0C" +
                        "\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u7528\u6237\u8EAB\u4EFD"},
        /*
         * The specified user password is invalid and password encryption
         * cannot be performed by the security service.
	 */
        {"EXSS_BUP",    "\u6307\u5B9A\u7684\u7528\u6237\u53E3\u4EE4\u65E0\u6548\uFF0C\u5E76\u4E14\u5B89\u5168" +
                        "\u6027\u670D\u52A1\u4E0D\u80FD\u4EA7\u751F\u52A0\u5BC6\u7684\u53E3\u4EE4\u3002"},
        /*
         * The specified authentication flavor is invalid.
	 */
        {"EXSS_UAF",    "\u6307\u5B9A\u7684\u8BA4\u8BC1\u7C7B\u578B \"{0}\" \u4E0D\u662F AdminSuite " +
                        "\u53EF\u4EE5\u6807\u8BC6\u7684\u7C7B\u578B\u4E4B\u4E00\u3002"},
        /*
         * The specified principal type is not valid.
	 */
        {"EXSS_IPT",    "\u6307\u5B9A\u7684\u4E3B\u8981\u7BA1\u7406\u5458\u7C7B\u578B \"{0}\" \u65E0\u6548\u3002"},
        /*
         * A principal name was not specified.
	 */
        {"EXSS_IPN",    "\u6CA1\u6709\u6307\u5B9A\u4EFB\u4F55\u4E3B\u8981\u7BA1\u7406\u5458\u540D\u79F0\u3002"+
            "\n\u6307\u5B9A\u6709\u6548\u7684\u7528\u6237\u540D\u79F0\u6765\u4F7F\u7528\u4E3A\u4E3B\u8981\u7BA1\u7406" +
            "\u5458\u540D\u79F0\u3002"},
        /*
         * The administration domain name of the principal is missing or
         * invalid.
	 */
        {"EXSS_IPDN",   "\u4E3B\u8981\u7BA1\u7406\u5458\u540D\u79F0\u7684\u7BA1\u7406\u7F51\u57DF\u540D\u79F0" +
                        "\u7F3A\u5C11\u6216\u65E0\u6548\u3002\n\u8BF7\u8F93\u5165\u7BA1\u7406\u7F51\u57DF\u540D" +
                        "\u79F0\u3002"},
        /*
         * The administration domain type of the principal is missing
         * or invalid.
	 */
        {"EXSS_IPDT",   "\u4E3B\u8981\u7BA1\u7406\u5458\u7684\u7BA1\u7406\u7F51\u57DF\u7C7B\u578B\u7F3A\u5C11" +
                        "\u6216\u65E0\u6548\u3002\n\u8BF7\u8F93\u5165\u7BA1\u7406\u7F51\u57DF\u7C7B\u578B\u3002"},
        /*
         * An invalid security token type was used to request the
         * authentication exchange.
	 */
        {"EXSS_BRT",    "\u4F7F\u7528\u65E0\u6548\u7684\u5B89\u5168\u6027\u8BB0\u53F7\u7C7B\u578B\u6765\u8981" +
                        "\u6C42\u8BA4\u8BC1\u4E92\u6362\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F" +
                        "\u6301\u63D0\u4F9B\u8005\u8054\u7EDC\u3002"},
        /*
         *  The security token type sent by a terminal machine during
         *  authentication was not correctly set.
	 */
        {"EXSS_BAT",    "\u5728\u8BA4\u8BC1\u4E92\u6362\u671F\u95F4\uFF0C\u4F7F\u7528\u65E0\u6548\u7684\u5B89" +
                        "\u5168\u6027\u8BB0\u53F7\u7C7B\u578B\u6765\u8BA4\u8BC1\u7528\u6237\u3002"},
        /*
         * Acceptor name is not valid for the authentication flavor.
	 */
        {"EXSS_NVA",    "\u5C1D\u8BD5\u4E3A\u5F31\u7C7B\u7684\u8BA4\u8BC1\u786E\u8BA4\u8BA4\u8BC1\u8005\u8BB0" +
                        "\u53F7\u3002"},
        /*
         * The acceptor name (terminal machine name usually) does not match
         * the name encoded in the authentication token sent.
	 */
        {"EXSS_NVR",    "\u4E0D\u80FD\u5229\u7528\u8FD0\u884C\u5F31\u7C7B\u8BA4\u8BC1\u6765\u8BA4\u8BC1\u7528" +
                        "\u6237\u3002\u9519\u8BEF\u7684\u8BA4\u8BC1\u8BB0\u53F7\u88AB\u4E92\u6362\u3002" +
          "\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301\u63D0\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * A valid security token is not received when confirming
           * authentication handshake.
	   */
        {"EXSS_BCT",    "\u7BA1\u7406\u670D\u52A1\u5668\u9001\u8FD4\u65E0\u6548\u7684\u786E\u8BA4\u5B89\u5168" +
                        "\u6027\u8BB0\u53F7\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301\u63D0" +
                        "\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * An invalid or empty security algorithm name was specified to the
           * authentication.
	   */
        {"EXSS_BSA",    "\u65E0\u6548\u7684\u6216\u7A7A\u5B89\u5168\u6027\u6F14\u7B97\u6CD5\u540D\u79F0\u6307" +
                        "\u5B9A\u7ED9 {0} \u8BA4\u8BC1\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F" +
                        "\u6301\u63D0\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * An invalid key size was specified to the authentication.
	   */
        {"EXSS_BKS",    "\u65E0\u6548\u7684\u952E\u5C3A\u5BF8\u6307\u5B9A\u7ED9 {0} \u8BA4\u8BC1\u3002" +
                        "\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301\u63D0\u4F9B\u8005" +
                        "\u8054\u7EDC\u3002"},
          /*
           * The security provider does not implement an algorithm for
           * message digests.
	   */
        {"EXSS_NDA",    "\u5B89\u5168\u6027\u63D0\u4F9B\u8005 {0} \u4E0D\u8FD0\u884C {1} \u6D88\u606F\u5206" +
                        "\u7C7B\u6F14\u7B97\u6CD5\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301" +
                        "\u63D0\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * The security provider does not implement an algorithm for digital
           * signatures.
	   */
        {"EXSS_NSA",    "\u5B89\u5168\u6027\u63D0\u4F9B\u8005 {0} \u4E0D\u8FD0\u884C {1} \u6570\u4F4D\u7B7E\u540D" +
                        "\u6F14\u7B97\u6CD5\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301" +
                        "\u63D0\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * The security provider does not implement an algorithm for pair
           * key generation.
	   */
        {"EXSS_NKA",    "\u5B89\u5168\u6027\u63D0\u4F9B\u8005 {0} \u4E0D\u8FD0\u884C {1} \u6309\u952E\u4EA7\u751F" +
                        "\u6F14\u7B97\u6CD5\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301\u63D0" +
                        "\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * The required security provider is not installed on this system.
	   */
        {"EXSS_SPI",    "\u5B89\u5168\u6027\u63D0\u4F9B\u8005 {0} \u6CA1\u6709\u5B89\u88C5\u5728\u8FD9\u4E2A" +
                        "\u7CFB\u7EDF\u4E0A\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301\u63D0" +
                        "\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * The random number generator cannot be initialized.
	   */
        {"EXSS_NRN",    "\u5B89\u5168\u6027\u670D\u52A1\u4E0D\u80FD\u521D\u59CB\u5316\u4E71\u5B57\u4EA7" +
                        "\u751F\u5668\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems \u652F\u6301\u63D0" +
                        "\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * An unexpected error occurred while generating a public/private
           * key pair.
           */
        {"EXSS_NKP",    "\u5B89\u5168\u6027\u670D\u52A1\u5728\u5C1D\u8BD5\u4EA7\u751F\u516C\u5171\u952E\u503C" +
                        "\u5BF9\u65F6\u53D1\u751F\u610F\u5916\u7684\u9519\u8BEF\u3002\n\u8BF7\u4E0E\u60A8\u7684 " +
                        "Sun Microsystems \u652F\u6301\u63D0\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * Security provider does not support the specified algorithm engine
           * type.
	   */
        {"EXSS_SNI",    "\u5B89\u5168\u6027\u670D\u52A1\u521D\u59CB\u5316 \"{0}\" \u98CE\u683C\u7684\u5B89" +
                        "\u5168\u6027\u6F14\u7B97\u6CD5\u5F15\u64CE\u7C7B\u578B\u662F\u5728\u5C1D\u8BD5\u521D" +
                        "\u59CB\u5316\u90A3\u4E9B\u7C7B\u578B\u4E4B\u5F8C\u624D\u8FD0\u884C\u7684\u3002"},
          /*
           * Security provider cannot open the object stream used to
           * serialize the arguments for a digest.
	   */
        {"EXSS_OOS",    "\u5B89\u5168\u6027\u670D\u52A1\u4E0D\u80FD\u5C06\u5BF9\u8C61\u6D41\u6253\u5F00\u5230" +
                        "\u4E32\u884C\u5316\u7684\u53C2\u6570\u4EE5\u4EA7\u751F\u5B89\u5168\u6D88\u606F\u5206" +
                        "\u7C7B\u3002"},
          /*
           * Security provider cannot serialize the object to create a digest.
           */
        {"EXSS_USO",    "\u5B89\u5168\u6027\u670D\u52A1\u4E0D\u80FD\u5E8F\u5217\u5316\u5BF9\u8C61\u4EE5\u4EA7" +
                        "\u751F\u5B89\u5168\u6D88\u606F\u5206\u7C7B\u3002"},
          /*
           * Security provider cannot create a digest from a serialized
           * byte array representation of the object.
	   */
        {"EXSS_NBS",    "\u5B89\u5168\u6027\u670D\u52A1\u4E0D\u80FD\u4EA7\u751F\u5E8F\u5217\u5316\u5BF9\u8C61" +
                        "\u5B57\u8282\u6570\u7EC4\u4EE5\u4EA7\u751F\u5B89\u5168\u6D88\u606F\u5206\u7C7B\u3002"},
          /*
           * An unexpected error occurred when trying to generate a digital
           * signature.
	   */
        {"EXSS_CSD",    "\u5B89\u5168\u6027\u670D\u52A1\u5728\u4EA7\u751F\u6570\u4F4D\u7B7E\u540D\u65F6\u9047" +
                        "\u5230\u610F\u5916\u7684\u9519\u8BEF\u3002"},
          /*
           * An unexpected error occurred when trying to verify a digital
           * signature.
	   */
        {"EXSS_CVD",    "\u5B89\u5168\u6027\u670D\u52A1\u5728\u68C0\u9A8C\u6570\u4F4D\u7B7E\u540D\u65F6\u9047" +
                        "\u5230\u610F\u5916\u7684\u9519\u8BEF\u3002"},
          /*
           * The generating of a token from the authenticator has been
           * requested but authentication handshake has not been completed.
	   */
        {"EXSS_VBA",    "\u5DF2\u7ECF\u63D0\u51FA\u68C0\u9A8C\u5668\u5B89\u5168\u6027\u8BB0\u53F7\u7684\u8981" +
                        "\u6C42\uFF0C\u4F46\u662F\u8BA4\u8BC1\u4E92\u6362\u5C1A\u672A\u5B8C\u6210\u3002"},
          /*
           * The specified security token type is incorrect for authentication
           * verification method.
	   */
        {"EXSS_BVT",    "\u4F7F\u7528\u65E0\u6548\u7684\u5B89\u5168\u6027\u8BB0\u53F7\u7C7B\u578B\u6765\u68C0" +
                        "\u9A8C\u65B9\u6CD5\u8C03\u7528\u6D88\u606F\u3002"},
          /*
           * The specified authenticator security token from the client
           * contains a null or invalid digest or digital signature.
	   */
        {"EXSS_BVD",    "\u7528\u6237\u673A\u7684\u68C0\u9A8C\u5668\u5B89\u5168\u6027\u8BB0\u53F7\u5305\u542B" +
                        "\u7A7A\u6216\u65E0\u6548\u7684\u6D88\u606F\u5206\u7C7B\u6216\u6570\u4F4D\u7B7E\u540D" +
                        "\u3002"},
          /*
           * The encrypted password cannot be decrypted with the specified
           * key.
	   */
        {"EXSS_BEP",    "\u52A0\u5BC6\u7684\u53E3\u4EE4\u4E0D\u80FD\u7528\u6307\u5B9A\u7684\u952E\u89E3" +
                        "\u5BC6\u3002\n\u8BF7\u8F93\u5165\u6700\u591A 16 \u4E2A\u5B57\u7B26\u7684\u53E3" +
                        "\u4EE4\u3002"},
          /*
           * Authentication exchange process must be completed successfully
           * before the operation can be performed.
	   */
        {"EXSS_NAX",    "{0} \u529F\u80FD\u8981\u7B49\u5230\u6210\u529F\u5B8C\u6210\u8BA4\u8BC1\u4E92\u6362" +
                        "\u5F8C\u624D\u80FD\u8FD0\u884C\u3002\n\u8BF7\u4E0E\u60A8\u7684 Sun Microsystems " +
                        "\u652F\u6301\u63D0\u4F9B\u8005\u8054\u7EDC\u3002"},
          /*
           * The data sent by the client does not match the data received
           * by the server.
           */
        { "EXSS_VFR",   "\u8B66\u544A\uFF01SMC \u7528\u6237\u673A\u4F20\u9001\u7684\u6570\u636E\u548C\u670D" +
                        "\u52A1\u5668\u6536\u5230\u7684\u6570\u636E\u4E0D\u4E00\u6837\u3002\u8FD9\u4E2A\u53EF" +
                        "\u80FD\u662F\u8868\u793A\u6709\u5B89\u5168\u6027\u4E0A\u7684\u7F3A\u5931\uFF0C\u53EF" +
                        "\u80FD\u662F\u7F51\u7EDC\u5165\u4FB5\u3002\u8BF7\u53C2\u8003\u201C\u767B\u5F55\u67E5" +
                        "\u770B\u5668\u201D\u4EE5\u83B7\u53D6\u989D\u5916\u7684\u4FE1\u606F\u3002"},

          { "LibraryNotLoaded", "\u5F53\u5730\u5E93 {0} \u6CA1\u6709\u88C5\u5165\u3002\u8FD9\u4E2A\u53EF" +
                        "\u80FD\u662F\u56E0\u4E3A\u4E0D\u53D7\u652F\u6301\u7684 Solaris \u5E73\u53F0 (\u9700" +
                        "\u8981 SunOS 5.8 \u6216\u66F4\u65B0\u7684\u7248\u672C) \u6216\u5B89\u88C5\u4E0D\u5B8C" +
                        "\u6574\u7684\u5957\u88C5\u8F6F\u4EF6\u9020\u6210\u7684\u3002"},
          { "InvalidAuditCode", "\u65E0\u6548\u7684\u5BA1\u8BA1\u72B6\u6001\u7801\u3002" },
          { "RetryLimitExceeded", "\u5DF2\u7ECF\u8FBE\u5230\u6700\u5927\u7684\u91CD\u8BD5\u9650\u5236\u6570\u76EE" +
                        "\u4E86\u3002\u518D\u8FDB\u4E00\u6B65\u7684\u8BA4\u8BC1\u5C06\u4E0D\u4F1A\u88AB\u63A5\u53D7" +
                        "\u3002" },
          { "SessionNotReady", "\u5B89\u5168\u4F5C\u4E1A\u9636\u6BB5\u6CA1\u6709\u521B\u5EFA\u6216\u8FC7\u671F" +
                        "\uFF0C\u5C1D\u8BD5\u8C03\u7528\u65B9\u6CD5\u3002" },
          { "NoFlavorConfiged", "\u6CA1\u6709\u5728\u670D\u52A1\u5668\u4E0A\u914D\u7F6E\u8BA4\u8BC1\u98CE\u683C" +
                        "\u3002" },
          
          { "_end_",            "_end_" }
    };
    
};
