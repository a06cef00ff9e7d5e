package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ExecAttributes;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.PermissionCollection;
import java.security.Principal;

/** Remote interface of the container-side authorization service.
 *
 *  This interface extends java.rmi.Remote for RMI transport.
 */
public interface AuthorizeService_IContainer extends Remote { 

/** Checks whether the user represented by the authToken and principal may
 *  run the given program, returning the execution attributes to use.
 */
     ExecAttributes checkCommandExec(SecurityToken authToken, Principal principalIdentity, String programName) 
	   throws AuthenticationException, AuthorizationException, 
	   RemoteException;

/** Checks to see if the user represented by the authToken and principal has permission to use the
 *  operation specified in the VPermission parameter.
 *
 */
     void checkPermission(SecurityToken authToken, Principal principalIdentity, VPermission operation) 
	   throws AuthenticationException, AuthorizationException, 
	   RemoteException;

/** Reads the permissions for the user specified in the principalIdentity object.
 */
     PermissionCollection readUserPermissions(SecurityToken authToken, Principal principalIdentity) 
	   throws AuthenticationException, AuthorizationException, 
	   RemoteException;

/** Reads the permissions for the user specified in the principalIdentity object.
 */
     PermissionCollection readUserPermissions(SecurityToken authToken, Principal principalIdentity, VPermission operation) 
	   throws AuthenticationException, AuthorizationException, 
	   RemoteException;
}
