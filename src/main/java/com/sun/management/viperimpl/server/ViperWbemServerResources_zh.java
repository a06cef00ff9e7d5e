/*
 * Supplies the message strings for the zh locale, which ResourceBundle lookup picks by the
 * class-name suffix, as key/value pairs read through getContents.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------
/**
 * Encapsulating class for Viper WbemServer properties
 */
public class ViperWbemServerResources_zh extends ListResourceBundle {

   /**
    * Each row pairs a lookup key with its text; the no_cimom text holds a {0} placeholder in
    * MessageFormat style.
    */
   static final Object[][] contents = {
      {"locale_file_version"                ,"1.0"},
      {"no_cimom"                           ,"\u4e0d\u80fd\u5f15\u5bfc CIMOM ({0})\uff1b\u6709\u4e9b\u4ee5 CIM \u4e3a\u57fa\u7840\u7684 \u670d\u52a1\u53ef\u80fd\u4e0d\u63d0\u4f7f\u7528\u3002"},
   };

   /**
    * Returns the shared static array itself rather than a copy.
    */
   public Object[][] getContents() {
      return contents;
   }

}
