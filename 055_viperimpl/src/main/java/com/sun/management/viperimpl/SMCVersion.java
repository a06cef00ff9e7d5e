/*
 * Holds fixed version constants and formats them as version strings.
 */
package com.sun.management.viperimpl;

public class SMCVersion {

    public static final int major = 2;
    public static final int minor = 0;
    public static final int patch = 0;

    public static final String date = "2006/01/23";

    public static final String extra = "";

    /**
     * Leaves out the patch number, so major 2 and minor 0 give 2.0.
     */
    public static final String getVersion() {
        return major + "." + minor;
    }

    /**
     * Joins all three numbers, giving 2.0.0, and adds a trailing space only when extra is
     * non-empty.
     */
    public static final String getFullVersion() {
        return major + "." + minor + "." + patch +
                (extra != null && extra.length() > 0 ? " " : "");
    }

    /**
     * Upper-cases only the first character when asked; a null or empty extra comes back unchanged.
     */
    public static final String getExtra(boolean capitalize) {
        if (capitalize && extra != null && extra.length() > 0) {
            return extra.substring(0, 1).toUpperCase() + extra.substring(1);
        }
        return extra;
    }

}
