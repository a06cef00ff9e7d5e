package com.sun.management.viperimpl;

/**
 * Version constants for this release, plus formatters that build display strings from them.
 */
public class SMCVersion {

    //
    // Public Constants
    //

    public static final int      major           =      2;
    public static final int      minor           =      0;
    public static final int      patch           =      0;
    public static final String   extra           =     "";
    public static final String   date            = "2001/07/24";

    //
    // Public Class Methods
    //

    /** 
     * Returns the extra release information, if any, for this release. 
     *
     * @param uppercased If true, then returns a capitalized string.
     */
    public static final String getExtra(boolean uppercased) {
        // Returns "" when extra is null or empty. Otherwise, when uppercased, only the first
        // character is capitalized, so "beta" becomes "Beta".
        return extra != null && extra.length() > 0
				       ? 
					 uppercased
					   ? (extra.substring(0, 1).toUpperCase() +
					      extra.substring(1))
						   : extra
                       : "";
    }

    /** Returns the full version information for this release. */
    public static final String getFullVersion() {
        // With the constants as set (2, 0, 0, empty extra) this yields "2.0.0". The trailing space
        // is added only when extra is non-empty.
        return major + "." + minor + "." + patch + (extra != null && extra.length() > 0
								 ? " "
								 : "");
    }

    /** Returns the numeric version information for this release. */
    public static final String getVersion() {
        // Only major and minor are used; patch is left out, giving "2.0".
        return major + "." + minor;
    }
    
}
