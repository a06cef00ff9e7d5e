/*
 * Holds fixed descriptor values for the service: its implementing class, resource bundle and
 * version strings, a true singleton flag and a false daemon flag, with no help, parameters,
 * scopes, dependencies or configuration tool.
 */
package com.sun.admin.tsol.server;

/**
 * VService descriptor class - TrustedSolarisServiceInfo
 */
public class TrustedSolarisServiceInfo
{
    private static String beanClass =
	"com.sun.admin.tsol.server.TrustedSolarisService";
    private static String resourceClass =
	"com.sun.admin.tsol.server.resource.Resources";
    private static String helpName = null;
    private static String version = "4.0";
    private static String APIversion = "1.0";
    private static boolean singleton = true;
    private static boolean daemon = false;
    private static String parameterList[] = null;
    private static String scopeList[] = null;
    private static String dependency[] = null;
    private static String cfgToolName = null;
}
