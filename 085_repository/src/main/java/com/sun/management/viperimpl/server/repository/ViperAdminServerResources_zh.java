/*
 * Supplies zh-locale strings as a ListResourceBundle, which looks up values by key from the
 * key-value pairs returned by getContents.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_zh extends ListResourceBundle {
   /**
    * Each row is a key and its value; the final "_end_" row is stored as an ordinary entry.
    */
   static final Object[][] contents = {
      { "locale_file_version" , "1.0"},
      { "DESCRIPTION"         , "ViperAdmin 服务 (Viper)" },
      { "BEANNAME"            , "ViperAdmin" },
      { "VERSION"             , "版本 1.0" },
      { "VENDOR"              , "Solaris 管理主控台群组, SMI" },
      { "_end_","_end_" }
   }; 
  
   public ViperAdminServerResources_zh() {
   }

   public Object[][] getContents() {
      return contents;
   }
}
