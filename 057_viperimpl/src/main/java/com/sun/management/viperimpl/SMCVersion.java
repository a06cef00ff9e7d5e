/*
 * Holds fixed release numbers and builds dotted version strings from them, plus an optional extra
 * tag.
 */
package com.sun.management.viperimpl;

/**
 *  Stores version information.
 */

public class SMCVersion {

    public static final int major = 2;
    public static final int minor = 1;
    public static final int patch = 0;
    public static final String extra = "";
    public static final String date = "2006/09/14";

    public static final String getVersion()
    {
         // Yields major.minor only, here "2.1".
         return
             major + "." +
             minor;
    }

    public static final String getFullVersion()
    {
         // With extra empty, no space is added, so this gives "2.1.0".
         return
             major + "." +
             minor + "." +
             patch +
             ((null != extra) && (extra.length() > 0) ? " " : "");
    }

    public static final String getExtra(boolean capitalize){
        // Capitalizing changes only the first character; a null or empty extra is returned
        // unchanged either way.
        if (!capitalize)
            return extra;
        else if ((null != extra) && (extra.length() > 0))
            return extra.substring(0, 1).toUpperCase() + extra.substring(1);
        else // extra is null or empty
            return extra;
    }
}
