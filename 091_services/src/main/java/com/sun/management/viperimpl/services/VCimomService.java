/*
 * Declares the remote contract for reaching a CIM object manager: creating, modifying, reading,
 * deleting and enumerating classes, instances, namespaces and qualifier types, plus running
 * queries, invoking methods and encrypting data. Every operation is addressed by a CIMObjectPath
 * or a CIMNameSpace. Each one declares both RemoteException, for transport failures, and
 * CIMException, for errors the object manager reports. As an extension of Service, an
 * implementation is reached through the same service framework as the program's other services.
 */
package com.sun.management.viperimpl.services;

import com.sun.management.viper.Service;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMQualifierType;
import com.sun.wbem.cim.CIMValue;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

public interface VCimomService extends Service {
    
    /**
     * The implementation in this program does nothing here.
     */
    public void close() throws RemoteException, CIMException ;
    
    public void createClass(CIMObjectPath objectPath,
			    CIMClass cimClass) throws RemoteException,
						      CIMException ;
    
    public CIMObjectPath createInstance(CIMObjectPath objectPath,
					CIMInstance cimInstance) 
	throws RemoteException, CIMException ;
    
    public void createNameSpace(CIMNameSpace cns) throws RemoteException, 
						  CIMException ;
    
    public void createQualifierType(CIMObjectPath objectPath,
				    CIMQualifierType qualifierType) 
	throws RemoteException,CIMException ;

    public void deleteClass(CIMObjectPath objectPath) throws RemoteException, 
						      CIMException;
    
    public void deleteInstance(CIMObjectPath objectPath) throws RemoteException,
						       CIMException ;
    
    public void deleteNameSpace(CIMNameSpace cns) throws RemoteException,
						  CIMException ;
    
    public void deleteQualifierType(CIMObjectPath objectPath) 
	throws RemoteException,
	       CIMException ;

    public String encryptData(String sdata) throws RemoteException,
						   CIMException ;
    
    /**
     * The deep flag, and localOnly in the overload below, are passed through to the object
     * manager, which decides how far the listing reaches and whether inherited elements are
     * included.
     */
    public Enumeration enumClass(CIMObjectPath objectPath, 
				 boolean deep) throws RemoteException,
						      CIMException ;
    
    public Enumeration enumClass(CIMObjectPath objectPath, boolean deep,
				 boolean localOnly) throws RemoteException,
							   CIMException ;
    
    public Enumeration enumInstances(CIMObjectPath objectPath,
				     boolean deep) throws RemoteException,
							  CIMException ;
    
    public Enumeration enumInstances(CIMObjectPath objectPath, boolean deep,
				     boolean localOnly) 
	throws RemoteException, CIMException ;
    
    public Enumeration enumNameSpace(CIMObjectPath objectPath,
				     boolean deep) throws RemoteException, 
							  CIMException ;
    
    public Enumeration enumQualifierTypes(CIMObjectPath objectPath) 
	throws RemoteException, CIMException ;
    
    /**
     * The query text and the integer queryLanguage code are handed to the object manager, which
     * interprets them.
     */
    public Enumeration execQuery(CIMObjectPath objectPath, String query, 
				 int queryLanguage) 
	throws RemoteException, CIMException ;
    
    public CIMClass getClass(CIMObjectPath objectPath,
			     boolean localOnly) 
	throws RemoteException, CIMException ;
    
    public CIMInstance getInstance(CIMObjectPath objectPath,
				   boolean localOnly)
	throws RemoteException, CIMException ;

    public CIMValue getProperty(CIMObjectPath objectPath, String pname)
	throws RemoteException, CIMException ;
    
    public CIMQualifierType getQualifierType(CIMObjectPath objectPath)
	throws RemoteException, CIMException ;
    
    /**
     * The in Vector carries the method's input arguments and out receives its output parameters,
     * while the returned CIMValue is the method's own return value.
     */
    public CIMValue invokeMethod(CIMObjectPath objectPath, String method, 
				 Vector in, Vector out) 
	throws RemoteException, CIMException ;
    
    public void setClass(CIMObjectPath objectPath,
			 CIMClass cimClass)
	throws RemoteException, CIMException ;
    
    public void setInstance(CIMObjectPath objectPath,
			    CIMInstance cimInstance)
	throws RemoteException, CIMException ;
    
    /**
     * Replaces the value of the single property named by pname, in the instance at objectPath,
     * with cv.
     */
    public void setProperty(CIMObjectPath objectPath, String pname, 
			    CIMValue cv) 
	throws RemoteException, CIMException ;

    public void setQualifierType(CIMObjectPath objectPath,
				 CIMQualifierType qualifierType)
	throws RemoteException, CIMException ;

}
