/*
 * Holds fixed metadata for the network host command-line module: class names built from one
 * package path, version strings, a hidden flag, and the supported naming scopes and non-GUI
 * context.
 */
package com.sun.admin.hostmgr.cli.network;

/**
 * This class contains any data necessary to run this module
 */
public class HostMgrNetworkCliInfo {

	public static final String PKGPATH = "com.sun.admin.hostmgr.cli.network";
	/**
	 * Both class names are appended to PKGPATH, so moving the package needs only that constant
	 * changed.
	 */
	public static final String BEANCLASS = PKGPATH + ".HostMgrNetworkCli";
	public static final String RESOURCECLASS = PKGPATH + ".resources.Resources";
	public static final String HELPNAME = null;
	public static final String VERSION = "4.0-dev";
        public static final String API_VERSION = "1.0";
        public static final boolean VISIBLE = false;
	public static final String[] paramList = null;	
 	public static final String[] scopeList = new String[] {"file","nis", "nisplus","ldap"};
	public static final String[] contextList = new String[] {
					"TC_APPLICATION_NONGUI",
		};
}
