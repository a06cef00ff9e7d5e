package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _ja, ResourceBundle.getBundle with the base name
 * com.sun.management.viperimpl.services.authentication.server.AuthenticationServiceResources
 * selects this class for a Japanese locale. A key missing here falls through to the bundle's
 * parent, if getBundle linked one, so a key added only to this class resolves only for that
 * locale. Keep the key set in step with the other locale variants so lookups behave alike across
 * languages.
 */
public class AuthenticationServiceResources_ja extends ListResourceBundle
{
     /**
      * Each row must hold exactly a String key at index 0 and its value at index 1. A row whose
      * key is not a String fails with ClassCastException when the lookup map is built, and a null
      * key or value fails with NullPointerException. If two rows share a key, the later row
      * replaces the earlier one in the map. The placeholder index inside the braces picks the
      * argument by position, not by order of appearance, so a translation may reorder them:
      * LMD_RetryLimitExceeded, for example, places {1} before {0}, and the host name still fills
      * {0}. If these patterns are passed through java.text.MessageFormat, any literal single quote
      * added to a value must be doubled, or it will start a quoted section that hides the
      * placeholders that follow it. The locale_file_version and _end_ rows are ordinary entries,
      * and getKeys lists them like any message key.
      */
     static final Object[][] contents = new Object[][] {

     // BEGIN LOCALIZE 3

    { "locale_file_version", "1.0" },

    // **********************************************
    //
    // More general purpose strings
    //
    // **********************************************

    { "LMS_AuthSvcName", "\u8a8d\u8a3c\u30b5\u30fc\u30d3\u30b9" },

    // **********************************************
    //
    // Specific locale strings.
    //
    // **********************************************

    //
    // LMS_SvcError - Service error title
    //
    { "LMS_SvcError", "\u8a8d\u8a3c\u30b5\u30fc\u30d3\u30b9\u30a8\u30e9\u30fc"},

    //
    // LMD_VersionMismatch - Variable 0 => User ID name, 
    //    Variable 1 => Host name, Variable 2 => Agent version string, 
    //    Variable 3 => Server version string
    //
    { "LMD_VersionMismatch", "\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306e\u8a8d\u8a3c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306f\u3001\u30b5\u30fc\u30d0\u30fc\u3068\u4e92\u63db\u3067\u3042\u308a\u307e\u305b\u3093\u3002\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306f \"{2}\"\u3001\u30b5\u30fc\u30d0\u30fc\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306f \"{3}\" \u3067\u3059\u3002"},

    //
    // LMD_NoSessionId - Variable 0 => User ID name, Variable 1 => Host name
    //
    { "LMD_NoSessionId", 
      "\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306e\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u8b77\u3055\u308c\u305f\u30bb\u30c3\u30b7\u30e7\u30f3\u306b\u5bfe\u3057\u3066\u3001\u8a8d\u8a3c\u30b5\u30fc\u30d0\u30fc\u306f\u56fa\u6709\u306e\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u8b58\u5225\u5b50\u3092\u751f\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

    //
    // LMS_SessionOpened - 
    //
    { "LMS_SessionOpened", "\u30bb\u30c3\u30b7\u30e7\u30f3\u3092\u30aa\u30fc\u30d7\u30f3\u3057\u307e\u3057\u305f" },

    //
    // LMD_BadSecondStep - Variable 0 => Session ID
    //
    { "LMD_BadSecondStep", 
      "\u8a8d\u8a3c\u4ea4\u63db\u306e\u30b9\u30c6\u30c3\u30d7 1 \u3067\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u3092\u78ba\u7acb\u3057\u306a\u3044\u3067\u3001\u8a8d\u8a3c\u4ea4\u63db\u306e\u30b9\u30c6\u30c3\u30d7 2 \u3092\u5b8c\u4e86\u3057\u3088\u3046\u3068\u3057\u307e\u3057\u305f\u3002\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3 ID = \"{0}\""},

    //
    // LMD_LoginSuccessful - Variable 0 => User ID name, Variable 1 => Host name,
    //     Variable 2 => Session ID
    //
    { "LMD_LoginSuccessful", 
      "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u8b77\u3055\u308c\u305f\u30bb\u30c3\u30b7\u30e7\u30f3\u304c\u3001\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306b\u5bfe\u3057\u3066\u30bb\u30c3\u30b7\u30e7\u30f3\u8b58\u5225\u5b50 {2} \u3067\u78ba\u7acb\u3055\u308c\u307e\u3057\u305f\u3002"},

    //
    // LMS_SessionClosed - 
    //
    { "LMS_SessionClosed", "\u30bb\u30c3\u30b7\u30e7\u30f3\u3092\u30af\u30ed\u30fc\u30ba\u3057\u307e\u3057\u305f" },

    //
    // LMD_LogoutSuccessful - Variable 0 => User ID name, Variable 1 => Host name,
    //     Variable 2 => Session ID
    //
    { "LMD_LogoutSuccessful", 
      "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u8b77\u3055\u308c\u305f\u30bb\u30c3\u30b7\u30e7\u30f3\u304c\u3001\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306b\u5bfe\u3057\u3066\u30bb\u30c3\u30b7\u30e7\u30f3\u8b58\u5225\u5b50 {2} \u3067\u30af\u30ed\u30fc\u30ba\u3055\u308c\u307e\u3057\u305f\u3002"},

    //
    // LMD_SessionTimeout - Variable 0 => User ID name, Variable 1 => Host name, 
    //     Variable 2 => Session ID
    //
    { "LMD_SessionTimeout", 
      "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u8b77\u3055\u308c\u305f\u30bb\u30c3\u30b7\u30e7\u30f3\u304c\u3001\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u3067\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306b\u5bfe\u3057\u3066\u30bb\u30c3\u30b7\u30e7\u30f3\u8b58\u5225\u5b50 {2} \u3067\u30af\u30ed\u30fc\u30ba\u3055\u308c\u307e\u3057\u305f\u3002"},

    //
    // LMS_SecurityError - 
    //
    { "LMS_SecurityError", "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30a8\u30e9\u30fc"},

    //
    // LMD_AuthTypeMismatch - Variable 0 => Agent's authentication type,
    //    Variable 1 => Server's authentication type
    //
    { "LMD_AuthTypeMismatch", 
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u8a8d\u8a3c\u30bf\u30a4\u30d7 \"{0}\" \u304c\u3001\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e\u8a8d\u8a3c\u30bf\u30a4\u30d7 \"{1}\" \u3068\u540c\u3058\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},

    //
    // LMD_DigestAlgoMismatch - Variable 0 => Agent's message digest algorithm,
    //    Variable 1 => Server's message digest algorithm
    //
    { "LMD_DigestAlgoMismatch", 
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u30c0\u30a4\u30b8\u30a7\u30b9\u30c8\u8a8d\u8a3c\u30bf\u30a4\u30d7\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u30c0\u30a4\u30b8\u30a7\u30b9\u30c8\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0 \"{0}\" \u304c\u3001\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0 \"{1}\" \u3068\u540c\u3058\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},

    //
    // LMD_SignAlgoMismatch - Variable 0 => Agent's digital signature algorithm,
    //    Variable 1 => Server's digital signature algorithm
    //
    { "LMD_SignAlgoMismatch", 
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u30c0\u30a4\u30b8\u30a7\u30b9\u30c8\u8a8d\u8a3c\u30bf\u30a4\u30d7\u306e\u30c7\u30b8\u30bf\u30eb\u7f72\u540d\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0 \"{0}\" \u304c\u3001\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0 \"{1}\" \u3068\u540c\u3058\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},

    //
    // LMD_KeyAlgoMismatch - Variable 0 => Agent's key pair generation algorithm,
    //     Variable 1 => Server's key pair generation algorithm
    //
    { "LMD_KeyAlgoMismatch", 
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u30c0\u30a4\u30b8\u30a7\u30b9\u30c8\u8a8d\u8a3c\u30bf\u30a4\u30d7\u306e\u9375\u30da\u30a2\u751f\u6210\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0 \"{0}\" \u304c\u3001\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0 \"{1}\" \u3068\u540c\u3058\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},

    //
    // LMD_KeySizeMismatch - Variable 0 => Agent's key pair length,
    //     Variable 1 => Server's key pair length
    //
    { "LMD_KeySizeMismatch",
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u30c0\u30a4\u30b8\u30a7\u30b9\u30c8\u8a8d\u8a3c\u30bf\u30a4\u30d7\u306e\u9375\u306e\u5f37\u3055 \"{0}\" \u304c\u3001\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e\u9375\u306e\u5f37\u3055 \"{1}\" \u3068\u540c\u3058\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},

    //
    // LMD_NoSvrPwdHash - 
    //
    { "LMD_NoSvrPwdHash", 
      "\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u304c\u3001\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u30e6\u30fc\u30b6\u30fc\u306e UNIX \u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u53d6\u5f97\u3059\u308b\u3053\u3068\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },

    //
    // LMS_LoginFailed - 
    //
    { "LMS_LoginFailed", "\u8a8d\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f" },

    //
    // LMD_LoginBadUser - Variable 0 => User ID name, Variable 1 => Host name
    //
    { "LMD_LoginBadUser", 
      "\u7121\u52b9\u306a\u30e6\u30fc\u30b6\u30fc\u30a2\u30ab\u30a6\u30f3\u30c8 \"{0}\" \u3067\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30ed\u30b0\u30a4\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},

    //
    // LMD_LoginBadPwd - Variable 0 => User ID name, Variable 1 => Host name
    //
    { "LMD_LoginBadPwd", 
      "\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306f\u3001\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u6b63\u3057\u304f\u306a\u304b\u3063\u305f\u305f\u3081\u8a8d\u8a3c\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

    //
    // LMD_LoginBadOthers - Variable 0 => User ID name, Variable 1 => Host name
    //
    { "LMD_LoginBadOthers", 
      "\u30db\u30b9\u30c8 \"{1}\" \u304b\u3089\u306e\u30e6\u30fc\u30b6\u30fc \"{0}\" \u304c\u30ed\u30b0\u30a4\u30f3\u3067\u304d\u307e\u305b\u3093\u3002\u30a2\u30ab\u30a6\u30f3\u30c8\u304c\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u307e\u305f\u306f\u5f79\u5272\u306e\u30a2\u30ab\u30a6\u30f3\u30c8\u306b\u76f4\u63a5\u30ed\u30b0\u30a4\u30f3\u3057\u3088\u3046\u3068\u3057\u307e\u3057\u305f\u3002"},

    //
    // LMD_RetryLimitExceeded - Variable 0 => Host name, Variable 1 => Agent ID
    //
    { "LMD_RetryLimitExceeded", 
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8b58\u5225\u5b50 \"{1}\" \u3067\u30db\u30b9\u30c8 \"{0}\" \u304b\u3089\u9023\u7d9a\u3057\u305f\u30ed\u30b0\u30a4\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },

    //
    // LMD_BadAuthToken 
    //
    { "LMD_BadAuthToken", 
      "\u7ba1\u7406\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304c\u3001\u8a8d\u8a3c\u4ea4\u63db\u306e\u30b9\u30c6\u30c3\u30d7 2 \u3067\u6709\u52b9\u306a\u8a8d\u8a3c\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30c8\u30fc\u30af\u30f3\u3092\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306b\u6e21\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    //
    // LMD_DecryptPwdFailed - Variable 0 => User ID name
    //
    { "LMD_DecryptPwdFailed", 
      "\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u304c\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6697\u53f7\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    //
    // LMD_DecryptSKeyFailed - Variable 0 => User ID name
    //
    { "LMD_DecryptSKeyFailed", 
      "\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u304c\u30e6\u30fc\u30b6\u30fc \"{0}\" \u306e\u8a8d\u8a3c\u4e2d\u306b\u30bb\u30c3\u30b7\u30e7\u30f3\u9375\u3092\u5fa9\u53f7\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

    // END LOCALIZE

    // **************************************
    //
    // End of service-specific strings
    //
    // **************************************

    { "_end_", "_end_" },

  };

  /**
   * ListResourceBundle calls this lazily, on the first getObject, getString or getKeys made
   * against the bundle, and builds its internal map from the returned rows only once. Changes made
   * to the array after that first lookup are therefore not seen through an already-loaded bundle.
   * Overriding this method is the only hook the subclass needs; handleGetObject and getKeys are
   * inherited and read from that map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. Anything that modifies the returned array changes it for all of them.
    return contents;
  }
}
