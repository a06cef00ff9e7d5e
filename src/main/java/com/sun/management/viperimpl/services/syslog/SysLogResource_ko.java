/*
 * Supplies Korean text for the syslog service's description, vendor and log header as a
 * ListResourceBundle, which looks values up by the keys paired in getContents.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

public class SysLogResource_ko extends ListResourceBundle {
      /**
       * Each row is a key and value pair, and the closing _end_ row is an ordinary entry.
       */
      static final Object[][] contents = {
      {"locale_file_version","1.0"},
      {"DESCRIPTION", "Solaris Management Console Software에 의한 SysLog 서비스"},
      {"BEANNAME", "인증 서비스"},
      {"VERSION","버전 1.0"},
      {"VENDOR", "Sun의 Solaris Management Console Software"},
      {"MSG_HEADER","Solaris Management Console 2.1 로깅 서비스"},
      {"_end_","_end_"}
   };
   
   public Object[][] getContents() {
      return contents;
   }
}
