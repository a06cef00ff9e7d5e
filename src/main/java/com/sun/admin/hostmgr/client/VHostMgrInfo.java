package com.sun.admin.hostmgr.client;

/**
 * This is a static class which provides information about this tool
 * to external callers, especially the ToolTray.
 */
public class VHostMgrInfo
{
		public static final String PKGPATH             = "com.sun.admin.hostmgr.client";
        /**
         * BEANCLASS and RESOURCECLASS are built from PKGPATH. RESOURCECLASS matches the bundle
         * name that VHostMgr loads.
         */
        public static final String BEANCLASS           = PKGPATH + ".VHostMgr";
        public static final String RESOURCECLASS       = PKGPATH + ".resources.Resources";
		public static final String HELPNAME       = "com/sun/admin/hostmgr/client/helpset/comp_nets";
        public static final String VERSION        = "4.0-dev"; 
        public static final String API_VERSION    = "1.0";
        private static String[] scopes            = {"file", "nis", "nisplus", "ldap"};
        private static String[] contexts          = { "TC_APPLICATION_GUI", "TC_APPLET_GUI" };
}
