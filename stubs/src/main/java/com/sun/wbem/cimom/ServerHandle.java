/*
 * Part of the CIM object manager stand-in: the management server's own handle to the object
 * manager (no login, no authorization check), as ViperInit.startCIMOM returns it.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.client.CIMClient;

import javax.wbem.client.CIMOMHandle;

class ServerHandle extends CIMClient implements CIMOMHandle {

    ServerHandle(CIMNameSpace ns, String userName) {
        super(ns, userName);
    }

    protected CIMObjectPath allowed(String className, CIMObjectPath path, boolean write) {
        return path;
    }
}
