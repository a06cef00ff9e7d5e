/*
 * Stand-in for com.sun.wbem.client.CIMOMHandle: the operations of the CIM object manager,
 * as a client (CIMClient) or the server's own handle reaches them.
 */
package com.sun.wbem.client;

import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;

import java.util.Enumeration;
import java.util.Vector;

public interface CIMOMHandle {

    CIMClass getClass(CIMObjectPath path, boolean localOnly) throws CIMException;

    void createInstance(CIMObjectPath path, CIMInstance ci) throws CIMException;

    void setInstance(CIMObjectPath path, CIMInstance ci) throws CIMException;

    void deleteInstance(CIMObjectPath path) throws CIMException;

    CIMInstance getInstance(CIMObjectPath path, boolean localOnly) throws CIMException;

    /** The object paths of the instances of the path's class. */
    Enumeration enumInstances(CIMObjectPath path, boolean deep) throws CIMException;

    /** The instances of the path's class. */
    Enumeration enumInstances(CIMObjectPath path, boolean deep, boolean localOnly)
        throws CIMException;

    /** The instances that a WQL select statement picks. */
    Enumeration execQuery(CIMObjectPath path, String query, int lang) throws CIMException;

    CIMValue invokeMethod(CIMObjectPath path, String method, Vector in, Vector out)
        throws CIMException;

    void close() throws CIMException;
}
