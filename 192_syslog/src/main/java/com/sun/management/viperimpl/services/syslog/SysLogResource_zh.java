/*
 * Chinese-locale strings for the syslog service, found by standard ResourceBundle lookup through
 * the _zh suffix of the class name.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

public class SysLogResource_zh extends ListResourceBundle {
    static final Object[][] contents = {
              { "locale_file_version", "1.0" },
              { "DESCRIPTION", "Viper 的 SysLog 服务 " },
              { "BEANNAME", "授权服务" },  // name of this MBean
              { "VERSION", "版本 1.0" },    // version of MBean
              { "VENDOR", "SMC in Sun" },            // vendor of MBean

              { "MSG_HEADER", "SMC2.0 登录服务" },
        
              { "_end_" , "_end_" }
      };
    /**
     * Returns the static table itself, not a copy; ListResourceBundle reads its key and text pairs
     * into its lookup map.
     */
    public Object[][] getContents() { return contents; }
}
