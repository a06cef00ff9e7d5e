/*
 * Serves CIM requests on behalf of the calling identity by forwarding each operation to a CIMOM
 * handle obtained from ViperWbemServer. Every public operation except close first calls
 * setCommonSecurityContext, which turns the current caller into a CommonContextImpl and registers
 * it with ServerSecurity as the request session. Only then does the operation delegate to the
 * handle. The handle lives in a static field that each new instance overwrites, so all instances
 * share whichever handle was fetched last. Writes, getInstance and invokeMethod pass a
 * CIMException on to the caller.
 */
package com.sun.management.viperimpl.services.cimom;

import com.sun.management.viper.VCaller;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VService;
import com.sun.management.viperimpl.server.ViperWbemServer;
import com.sun.management.viperimpl.services.VCimomService;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMQualifierType;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMOMHandle;
import com.sun.wbem.client.CommonServerSecurityContext;
import com.sun.wbem.client.ServerSecurity;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

// CIM errors from the enumeration and some get methods are swallowed; those methods then return null.
public class CimomService extends VService implements VCimomService {
    
    /**
     * Static, so all instances share it; each constructor call replaces it with the handle
     * ViperWbemServer returns at that moment.
     */
    private static CIMOMHandle cimHandle = null; 
    
    public CimomService() {
	cimHandle = ViperWbemServer.getCIMHandle();
    }
    
    /**
     * The service holds no per-client resources, so there is nothing to release.
     */
    public void close() throws CIMException, RemoteException {
    }
    
    public void createClass(CIMObjectPath objectPath,
			    CIMClass cimClass) throws CIMException, RemoteException {
	// The security context is set before the handle call so that the call runs under the caller's
	// session; the catch rethrows the CIMException unchanged.
	try {
	    setCommonSecurityContext();
	    cimHandle.createClass(objectPath, cimClass);
	} catch(CIMException ce) {
	    throw ce;
	}
    }
    
    public CIMObjectPath createInstance(CIMObjectPath objectPath,
				 CIMInstance cimInstance) 
	throws CIMException, RemoteException {
	// Stays null only if the handle itself returns null, because a CIMException leaves the method
	// before the return.
	CIMObjectPath path = null;
	try {
	    setCommonSecurityContext();
	    path =  cimHandle.createInstance(objectPath, cimInstance);
	} catch(CIMException ce) {
	    throw ce;
	}
	return path;
    }
    
    public void createNameSpace(CIMNameSpace cns) throws CIMException, 
							 RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.createNameSpace(cns);
	} catch(CIMException ce) {
	    throw ce;
	}
    }
    
    public void createQualifierType(CIMObjectPath objectPath,
				    CIMQualifierType qualifierType) 
	throws CIMException, RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.createQualifierType(objectPath, qualifierType);
	} catch(CIMException ce) {
	    throw ce;
	}
    }
    
    public void deleteClass(CIMObjectPath objectPath) throws CIMException, 
							     RemoteException{
	try {
	    setCommonSecurityContext();
	    cimHandle.deleteClass(objectPath);
	} catch(CIMException ce) {
	    throw ce;
	}
    }
    
    public void deleteInstance(CIMObjectPath objectPath) throws CIMException, 
							  RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.deleteInstance(objectPath);
	} catch(CIMException ce) {
	    throw ce;
	}
    }
    
    public void deleteNameSpace(CIMNameSpace cns) throws CIMException, 
							 RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.deleteNameSpace(cns);
	} catch(CIMException ce) {
	    throw ce;
	}
    }

    public void deleteQualifierType(CIMObjectPath objectPath) 
	throws CIMException, RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.deleteQualifierType(objectPath);
	} catch(CIMException ce) {
	    throw ce;
	}
    }

    /**
     * Encryption is done entirely by the handle under the caller's session, and its result is
     * returned as is.
     */
    public String encryptData(String sdata) throws CIMException, RemoteException {
	String ret = null;
	try {
	    setCommonSecurityContext();
	    ret = cimHandle.encryptData(sdata);
	} catch(CIMException ce) {
	    throw ce;
	}
	return ret;
    }

    /**
     * A null result can mean either that the handle produced no enumeration or that it raised a
     * CIMException, and the caller cannot tell the two apart.
     */
    public Enumeration enumClass(CIMObjectPath op,
				 boolean deep) throws CIMException, RemoteException {
	Enumeration en = null;
	try {
	    setCommonSecurityContext();
	    en = cimHandle.enumClass(op, deep);
	} catch(CIMException ce) {
	}
	return en;
    }

    public Enumeration enumClass(CIMObjectPath op, boolean deep,
				 boolean localOnly) 
	throws CIMException, RemoteException {
	Enumeration en = null;
	try {
	    setCommonSecurityContext();
	    en = cimHandle.enumClass(op, deep, localOnly);
	} catch(CIMException ce) {
	}
	return en;
    }

    public Enumeration enumInstances(CIMObjectPath op,
				     boolean deep) throws CIMException, RemoteException {
	Enumeration en = null;
	try {
	    setCommonSecurityContext();
	    en = cimHandle.enumInstances(op, deep);
	} catch(CIMException ce) {
	}
	return en;
    }

    public Enumeration enumInstances(CIMObjectPath op, boolean deep,
				     boolean localOnly) 
	throws CIMException, RemoteException {
	Enumeration en = null;
	try {
	    setCommonSecurityContext();
	    en = cimHandle.enumInstances(op, deep, localOnly);
	} catch(CIMException ce) {
	}
	return en;
    }

    public Enumeration enumNameSpace(CIMObjectPath op,
				     boolean deep) throws CIMException, RemoteException {
	Enumeration en = null;
	try {
	    setCommonSecurityContext();
	    en = cimHandle.enumNameSpace(op, deep);
	} catch(CIMException ce) {
	}
	return en;
    }
    
    public Enumeration enumQualifierTypes(CIMObjectPath op) 
	throws CIMException, RemoteException {
	Enumeration en = null;
	try {
	    setCommonSecurityContext();
	    en = cimHandle.enumQualifierTypes(op);
	} catch(CIMException ce) {
	}
	return en;
    }

    
    public Enumeration execQuery(CIMObjectPath op, String query, int ql) 
	throws CIMException, RemoteException {
	Enumeration en = null;
	try {
	    setCommonSecurityContext();
	    en = cimHandle.execQuery(op, query, ql);
	} catch(CIMException ce) {
	}
	return en;
    }

    
    public CIMClass getClass(CIMObjectPath op,
			     boolean localOnly) throws CIMException, RemoteException {
	CIMClass cc = null;
	try {
	    setCommonSecurityContext();
	    cc = cimHandle.getClass(op, localOnly);
	} catch(CIMException ce) {
	}
	return cc;
    }

    
    /**
     * Unlike getClass and getProperty, a failed lookup here reaches the caller as a CIMException,
     * not as a null result.
     */
    public CIMInstance getInstance(CIMObjectPath op,
				   boolean localOnly)
	throws CIMException, RemoteException {
	CIMInstance ci = null;
	try {
	    setCommonSecurityContext();
	    ci = cimHandle.getInstance(op, localOnly);
	} catch(CIMException ce) {
	    throw ce;
	}
	return ci;
    }

    
    public CIMValue getProperty(CIMObjectPath op, String propName)
	throws CIMException, RemoteException {
	CIMValue cv = null;
	try {
	    setCommonSecurityContext();
	    cv = cimHandle.getProperty(op, propName);
	} catch(CIMException ce) {
	}
	return cv;
    }
    

    
    public CIMQualifierType getQualifierType(CIMObjectPath op)
	throws CIMException, RemoteException {
	CIMQualifierType cqt = null;
	try {
	    setCommonSecurityContext();
	    cqt = cimHandle.getQualifierType(op);
	} catch(CIMException ce) {
	}
	return cqt;
    }

    
    /**
     * The args and outs Vectors are handed to the handle as given, and a CIMException propagates.
     */
    public CIMValue invokeMethod(CIMObjectPath op, String methodName, 
				 Vector args, Vector outs) 
	throws CIMException, RemoteException {
	CIMValue cv = null;
	try {
	    setCommonSecurityContext();
	    cv = cimHandle.invokeMethod(op, methodName, args, outs);
	} catch(CIMException ce) {
	    throw ce;
	}
	return cv;
    }

    
    public void setClass(CIMObjectPath objectPath,
			 CIMClass cimClass)
	throws CIMException, RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.setClass(objectPath, cimClass);
	} catch(CIMException ce) {
	    throw ce;
	}
    }

    

    /**
     * Builds a per-request security context from the caller attached to this service's context:
     * the host the call came from, the identity's primary name as user, its name as role and its
     * hashCode as audit id. The caller must also be a VIdentity, or the casts throw
     * ClassCastException. The method is synchronized on this instance, so concurrent requests on
     * one service do not overlap while building and installing their sessions.
     */
    private synchronized void setCommonSecurityContext() {
	VCaller spc = getContext().getCaller();
	String clientHostName = spc.callFromHost();
	String userName = ((VIdentity)spc).getPrimaryName();
	String roleName = ((VIdentity)spc).getName();
	// Two calls made by the same unchanged identity object get the same audit id, because the id
	// comes from hashCode.
	int auditId = ((VIdentity)spc).hashCode();
    CommonServerSecurityContext cssc =
	new CommonContextImpl(userName, roleName, clientHostName, auditId);
    // Installs the context as the current request session; every operation depends on this step
    // running before its handle call.
    ServerSecurity.setRequestSession(cssc);
    }

    public void setInstance(CIMObjectPath objectPath,
			    CIMInstance cimInstance)
	throws CIMException, RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.setInstance(objectPath, cimInstance);
	} catch(CIMException ce) {
	    throw ce;
	}
    }

    
    public void setProperty(CIMObjectPath op, String propName, 
			    CIMValue value) throws CIMException, RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.setProperty(op, propName, value);
	} catch(CIMException ce) {
	    throw ce;
	}
    }

    

    public void setQualifierType(CIMObjectPath objectPath,
				 CIMQualifierType qualifierType)
	throws CIMException, RemoteException {
	try {
	    setCommonSecurityContext();
	    cimHandle.setQualifierType(objectPath, qualifierType);
	} catch(CIMException ce) {
	    throw ce;
	}
    }

    /**
     * Inner holder that passes the four values captured in setCommonSecurityContext to
     * ServerSecurity; its fields are assigned once in the constructor and only read after that.
     */
    class CommonContextImpl implements CommonServerSecurityContext {
	private String userName = null;
	private String roleName = null;
	private String clientHostName = null;
	private int auditId = 0;

	public CommonContextImpl(String userName, String roleName,
				 String clientHostName, int auditId) {

	    this.userName = userName;
	    this.roleName = roleName;
	    this.clientHostName = clientHostName;
	    this.auditId = auditId;
	}

	public int getAuditId() {
	    return this.auditId;
	}

	public String getClientHostName() {
	    return this.clientHostName;
	}

	public String getRoleName() {
	    return this.roleName;
	}

	public String getUserName() {
	    return this.userName;
	}
    }
}
