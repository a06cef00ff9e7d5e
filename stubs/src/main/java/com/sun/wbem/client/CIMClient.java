/*
 * Stand-in for com.sun.wbem.client.CIMClient. There is no remote object manager here: the
 * client checks the principal's password against the managed host's etc/passwd and
 * etc/shadow (under the stubs.root folder) when it opens, then hands each call in-process
 * to the object manager stand-in (com.sun.wbem.cimom.ObjectManager), which checks the user's
 * authorizations and passes it to the provider of the path's class.
 */
package com.sun.wbem.client;

import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.cimom.ObjectManager;
import com.sun.wbem.cimom.Wql;

import java.util.Enumeration;
import java.util.Vector;

import org.apache.commons.codec.digest.UnixCrypt;

public class CIMClient implements CIMOMHandle {

    protected CIMNameSpace nameSpace;
    protected String userName;
    protected ObjectManager om = ObjectManager.getInstance();

    public CIMClient(CIMNameSpace ns, SolarisUserPrincipal principal,
                     SolarisPasswordCredential credential) throws CIMException {
        this(ns, principal, credential, 0);
    }

    public CIMClient(CIMNameSpace ns, SolarisUserPrincipal principal,
                     SolarisPasswordCredential credential, int protocol) throws CIMException {
        nameSpace = ns;
        userName = om.login(principal == null ? null : principal.getUserName(),
                            credential == null ? null : credential.getUserPassword(),
                            principal == null ? null : principal.getRoleName(),
                            credential == null ? null : credential.getRolePassword());
    }

    /** The object manager's own handle: no login. */
    protected CIMClient(CIMNameSpace ns, String userName) {
        this.nameSpace = ns;
        this.userName = userName;
    }

    public CIMClass getClass(CIMObjectPath path, boolean localOnly) throws CIMException {
        return om.getClass(path);
    }

    public void createInstance(CIMObjectPath path, CIMInstance ci) throws CIMException {
        om.createInstance(allowed(path.getObjectName() != null ? path.getObjectName()
                                  : ci.getClassName(), path, true), ci);
    }

    public void setInstance(CIMObjectPath path, CIMInstance ci) throws CIMException {
        om.setInstance(allowed(path.getObjectName() != null ? path.getObjectName()
                               : ci.getClassName(), path, true), ci);
    }

    public void deleteInstance(CIMObjectPath path) throws CIMException {
        om.deleteInstance(allowed(path.getObjectName(), path, true));
    }

    public CIMInstance getInstance(CIMObjectPath path, boolean localOnly) throws CIMException {
        return om.getInstance(allowed(path.getObjectName(), path, false));
    }

    public Enumeration enumInstances(CIMObjectPath path, boolean deep) throws CIMException {
        return om.enumInstanceNames(allowed(path.getObjectName(), path, false)).elements();
    }

    public Enumeration enumInstances(CIMObjectPath path, boolean deep, boolean localOnly)
            throws CIMException {
        return om.enumInstances(allowed(path.getObjectName(), path, false)).elements();
    }

    public Enumeration execQuery(CIMObjectPath path, String query, int lang)
            throws CIMException {
        return om.execQuery(allowed(new Wql(query).getClassName(), path, false), query)
            .elements();
    }

    public CIMValue invokeMethod(CIMObjectPath path, String method, Vector in, Vector out)
            throws CIMException {
        return om.invokeMethod(allowed(path.getObjectName(), path, false), method, in, out);
    }

    /** The path, once the object manager lets the client's user make the call on the class. */
    protected CIMObjectPath allowed(String className, CIMObjectPath path, boolean write)
            throws CIMException {
        om.authorize(userName, className, write);
        return path;
    }

    /** A crypt(3) hash of the text, with a random two-character salt. */
    public String encryptData(String clear) throws CIMException {
        return UnixCrypt.crypt(clear);
    }

    public void close() throws CIMException {
    }
}
