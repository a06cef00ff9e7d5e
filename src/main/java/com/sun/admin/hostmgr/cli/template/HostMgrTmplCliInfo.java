package com.sun.admin.hostmgr.cli.template;

/**
 * Constant descriptor for the CLI template bean. A null HELPNAME or paramList means none is
 * supplied; VISIBLE false marks the bean as not shown.
 */
public class HostMgrTmplCliInfo {

    public static final String PKGPATH = "com.sun.admin.hostmgr.cli.template";
    /**
     * Fully qualified names, so these strings must change if the classes move.
     */
    public static final String BEANCLASS = "com.sun.admin.hostmgr.cli.template.HostMgrTmplCli";
    public static final String RESOURCECLASS = "com.sun.admin.hostmgr.cli.template.resources.Resources";
    public static final String HELPNAME = null;
    public static final String VERSION = "4.0-dev";
    public static final String API_VERSION = "1.0";
    public static final boolean VISIBLE = false;

    // Default parameters which this CLI support
    public static final String[] paramList = null;

    // supported scope values of -s parameter for this CLI
    public static final String[] scopeList = { "file", "nis", "nisplus", "ldap" };    

    // supported value of -c parameter for this CLI
    public static final String[] contextList = { "TC_APPLICATION_NONGUI" };

}
