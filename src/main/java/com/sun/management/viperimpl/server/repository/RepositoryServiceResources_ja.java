/*
 * Supplies Japanese message text for the repository service through Java's ListResourceBundle
 * mechanism. A static table pairs string keys with escaped Japanese values, and getContents hands
 * that table to the base class, which builds its key lookup from it on first use.
 * ResourceBundle.getBundle chooses a class with the _ja suffix when the requested locale is
 * Japanese. Several values carry {0} or {1} markers that the bundle returns untouched, so a caller
 * must substitute the arguments itself.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the shared static table. A key missing here is looked up in a parent
 * bundle if one is set, and a miss there as well ends in MissingResourceException.
 */
public class RepositoryServiceResources_ja extends ListResourceBundle {
  
  // Japanese strings for the repository service:

  static final Object[][] contents = {
      {"locale_file_version", "1.0"},
      {"BadUsage", "\u767B\u9332\u30B3\u30DE\u30F3\u30C9\u306E\u4F7F\u7528\u6CD5\u304C\u7121\u52B9" +
       "\u3067\u3059\u3002\u51E6\u7406\u306F\u884C\u308F\u308C\u307E\u305B\u3093\u3002"},
      {"BadPolicyClass", "\u7121\u52B9\u306A\u30DD\u30EA\u30B7\u30FC\u30AF" +
       "\u30E9\u30B9\u3067\u3059\u3002\u30DD\u30EA\u30B7\u30FC\u306F\u8FFD\u52A0\u3055\u308C" +
       "\u307E\u305B\u3093\u3002"},
      {"VerifyingPermission", "\u30A2\u30AF\u30BB\u30B9\u6A29 {0} " +
       "\u3092\u691C\u8A3C\u3057\u3066\u3044\u307E\u3059"},
      {"SkipPermission",   "\u30A2\u30AF\u30BB\u30B9\u6A29 {0} " +
       "\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002\u5148\u306B\u9032\u307F" +
       "\u307E\u3059\u3002"},
      {"CannotUpdateAttr",   "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30C7\u30FC\u30BF\u30B9" +
       "\u30C8\u30A2\u3092\u66F4\u65B0\u3067\u304D\u307E\u305B\u3093"},
      {"CannotReadAttr",   "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30C7\u30FC\u30BF" +
       "\u30B9\u30C8\u30A2\u3092\u8AAD\u307F\u53D6\u308B\u3053\u3068\u304C\u3067\u304D\u307E" +
       "\u305B\u3093"},
      {"BeanNotFound", "\u30A8\u30E9\u30FC: Bean \"{0}\" " +
       "\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
      {"LibNotAttached", "\u30A8\u30E9\u30FC: \u30E9\u30A4\u30D6\u30E9" +
       "\u30EA \"{0}\" \u304C Bean {1} " +
       "\u306B\u63A5\u7D9A\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F"},
      {"InfoReadError", "\u30A8\u30E9\u30FC: \u60C5\u5831\u8A18\u8FF0" +
       "\u5B50 {0} \u306E\u8AAD\u307F\u53D6\u308A\u306B\u5931\u6557\u3057\u307E\u3057\u305F"},
      {"UnknownInfoDescriptor", "\u30A8\u30E9\u30FC: \u8A8D\u8B58\u3055\u308C\u306A\u3044\u60C5\u5831" +
          "\u8A18\u8FF0\u5B50 {0} \u3067\u3059\u3002\u30B5\u30DD\u30FC\u30C8" +
          "\u3055\u308C\u3066\u3044\u308B\u8A18\u8FF0\u5B50\u306F\u3001tool/" +
          "service/lib/xclient-provider \u3067\u3059\u3002"},
      {"CompileFailed", "\u30A8\u30E9\u30FC: \u30B3\u30F3\u30D1\u30A4" +
          "\u30EB\u304C\u672A\u5B8C\u4E86\u3067\u3059\u3002\u30EC\u30B8" +
          "\u30B9\u30C8\u30EA\u30A8\u30F3\u30C8\u30EA\u306F\u8FFD\u52A0\u3055\u308C\u3066" +
          "\u3044\u307E\u305B\u3093\u3002"},
      {"LMS_RepositoryName", "Solaris \u7ba1\u7406\u30B3\u30F3\u30BD" +
          "\u30FC\u30EB\u30EA\u30DD\u30B8\u30C8\u30EA"},
      {"LMS_ServiceFailed", "\u30B5\u30FC\u30D3\u30B9\u306E" +
          "\u8AAD\u307F\u8FBC\u307F\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
      {"LMD_ServiceFailed", "\u30B5\u30FC\u30D3\u30B9 {0} " +
          "\u3092\u8AAD\u307F\u8FBC\u3080\u3053\u3068\u304C\u3067\u304D\u307E\u305B\u3093: {1}"},
      {"_end_", "_end_"}
    };

    /**
     * Returns the same static array on every call, not a copy. Each row is a key followed by its
     * value. A null in either makes the base class throw NullPointerException when it loads the
     * table, and a repeated key keeps the later row's value.
     */
    public Object[][] getContents() {
        return contents;
    }
}
