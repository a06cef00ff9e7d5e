package com.sun.management.viperimpl.util.security;

/**
 * SSL set-up of the WBEM server. The server's ports speak plain HTTP and
 * RMI, so there is no key store to configure: the set-up keeps the JVM's
 * defaults.
 */
public class SMCSSLConfig {

    public static void setupServer() {
    }
}
