package com.sun.admin.cis.common;

/**
 * Names the resource bundle shared by the administration tools.
 */
public class VCommonInfo {

    public static String resourceClass =
        "com.sun.admin.cis.common.resources.Resources";
}
