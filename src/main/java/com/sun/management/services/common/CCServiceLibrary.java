package com.sun.management.services.common;

/**
 * Native services of the console, in the library "webconsole_services" that its caller loads.
 */
public final class CCServiceLibrary {

    private CCServiceLibrary() {
    }

    /** Writes msg, headed by header, to the system log at the syslog severity sev. */
    public static native void writeSyslog(String msg, String header, int sev);
}
