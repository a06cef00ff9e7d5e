/*
 * Constant metadata for a non-GUI host manager command-line bean: class names derived from one
 * package path, version strings, a visibility flag, and its scope and context lists.
 */
package com.sun.admin.hostmgr.cli.host;

public class HostMgrCliInfo {
    public static final String PKGPATH = "com.sun.admin.hostmgr.cli.host";
    /**
     * Both class names are built from PKGPATH, so changing the package needs only that one
     * constant updated.
     */
    public static final String BEANCLASS = PKGPATH + ".HostMgrCli";
    public static final String RESOURCECLASS = PKGPATH +
        ".resources.Resources";
    public static final String HELPNAME = null;
    public static final String VERSION = "4.0-dev";
    public static final String API_VERSION = "1.0";
    public static final boolean VISIBLE = false;
    public static final String[] paramList = null;
    public static final String[] scopeList = {"file"};
    public static final String[] contextList = {
			       "TC_APPLICATION_NONGUI"
			   };
}
