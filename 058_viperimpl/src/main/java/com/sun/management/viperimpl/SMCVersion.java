package com.sun.management.viperimpl;

//
// This class defines version information.
//
public
class SMCVersion {
    static final public int major         = 2;
    static final public int minor         = 0 ;
    static final public int patch         = 0;
    static final public String extra      = "";
    static final public String date       = "2001/04/02";

    /**
     * Returns the "Extra" string, optionally with its first letter capitalized.
     */
    static final public String getExtra(boolean cap) {
    // The length check keeps substring(0,1) from throwing on an empty string; a null or empty
    // extra is returned unchanged.
    if (cap && extra != null && extra.length() > 0) {
        return extra.substring(0,1).toUpperCase() + extra.substring(1);
    } else {
        return extra;
    }
    }

    /**
     * Returns the full version String.
     */
    static final public String getFullVersion() {

        final String mmp = major+"."+minor+"."+patch;
        final String sep = (extra != null && extra.length() > 0)?" ":"";

        return mmp + sep;
    }

    /**
     * Returns a short version name.
     */
    static final public String getVersion() {
    // The patch level is left out, so version 2.0.0 gives "2.0".
    return (major+"."+minor);
    }

}
