package com.sun.management.viperimpl;

/**
 * Version of the server/client protocol of this implementation. A client
 * accepts a server whose major version is 1.
 */
public class ViperImplVersion {

    public static final int major = 1;
    public static final int minor = 0;
    public static final int patch = 0;

    /** @return e.g. "1.0.0" */
    public static String getFullVersion() {
	return getVersion() + "." + patch;
    }

    /** @return e.g. "1.0" */
    public static String getVersion() {
	return major + "." + minor;
    }
}
