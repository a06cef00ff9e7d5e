/*
 * Stand-in for com.sun.wbem.cimom.ViperInit: starts the CIM object manager inside the
 * management server. Here the object manager is the in-process stand-in (ObjectManager); the
 * handle it returns calls it directly, as the management server's own identity.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cim.CIMNameSpace;

import javax.wbem.client.CIMOMHandle;

public class ViperInit {

    private static CommonServerSecurityContext viperContext;

    public static CIMOMHandle startCIMOM(String[] args) {
        return new ServerHandle(new CIMNameSpace("localhost", "root\\cimv2"),
                                System.getProperty("user.name"));
    }

    /** The context that requests of the management server itself run under. */
    public static void setSecurityForViper(CommonServerSecurityContext context) {
        viperContext = context;
    }
}
