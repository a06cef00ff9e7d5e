package com.sun.management.viperimpl;

/**
 * Holds the Viper Agent Modules version information.
 */
public class SMCVersion
{
    /** SMC major version  */
    public static final int major = 2;

    /** SMC minor version  */
    public static final int minor = 0;

    /** SMC patch level  */
    public static final int patch = 0;

    /** SMC build type (alpha, beta, eval, gold) */
    public static final String extra = "";

    /** SMC build date */
    public static final String date = "2001/01/19";

    /**
     * Returns the version build type (alpha, beta, eval, gold).
     * @param trim	If true, returns the build type with a capitalized first
     *                  letter. If false, returns an empty string.
     * @return	Alpha/Beta/FCS/Eval
     */
    public static final String getExtra(boolean trim) {
	// Only a true flag with a non-empty build type gives a result; the first letter is
	// upper-cased, so "beta" becomes "Beta". With the empty build type set here, the result is
	// always "".
	if(trim==true && extra!=null && extra.length()>0)
	    return extra.substring(0,1).toUpperCase() + extra.substring(1);
	else
	    return "";
    }
    
    /**
     * Returns the full version string including major, minor and patch level,
     * followed by a space if a build type is set.
     * @return	e.g. '2.0.0'
     */
    public static final String getFullVersion() {
	// Builds on getVersion, so with major 2, minor 0 and patch 0 the result is "2.0.0". A
	// non-empty build type adds only a trailing space; the build type itself is not appended.
	return getVersion()+"."+
	    patch+
	    ((extra!=null && extra.length()>0) ? " " : "");
    }
    
    /**
     * Returns the version string, containing only the major/minor versions
     * @return	e.g. "2.0"
     */
    public static final String getVersion() {
	// Major and minor only, e.g. 2 and 0 give "2.0".
	return major+"."+minor;
    }
}
