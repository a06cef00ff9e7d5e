/*
 * Stand-in for com.sun.wbem.cimom.ServerSecurity: the security context of the request the
 * current thread serves (set by the management server before it calls the object manager). The
 * in-process object manager stand-in keeps it and checks nothing with it.
 */
package com.sun.wbem.cimom;

public class ServerSecurity {

    private static ThreadLocal session = new ThreadLocal();

    public static void setRequestSession(CommonServerSecurityContext context) {
        session.set(context);
    }
}
