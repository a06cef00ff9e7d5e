package com.sun.management.viper.services;

import com.sun.management.viper.Service;
import com.sun.management.viper.VPermission;

import java.rmi.RemoteException;
import java.security.PermissionCollection;
import java.security.Principal;

/**
 * The Authorization interface is used by other services in the system
 * (like AuthAgent in a client runtime) to retrieve user permissions,
 * and check permissions.
 * <p>
 * The permissions model used by Authorization is based on Java 2 principals
 * and permissions.  Any object that implements the java.security.Principal
 * interface may identify a user, group, or role.  Any object that subclasses
 * java.security.Permission may identify a resource access right.
 *
 */
public interface Authorization extends Service {
    /**
     * Retrives permissions for executing commands.
     * The command name may be either a script name (e.g. /usr/ls) or
     * a command alias (vstartup) subject to ToolServer restriction.
     * If the script or command cannot be executed, an exception is thrown. 
     * Otherwise, the execution attributes are returned as a ExecAttributes
     * object.
     *
     * @param user the identity of the executor.
     * @param command the command to be executed.
     * @return the execution attributes.
     * @throws AuthorizationException if the command cannot be executed.
     *
     */
    public ExecAttributes checkCommandExec(
	Principal user,
	String command
    ) throws RemoteException, AuthorizationException;
    
    /**
     * Checks whether a user has a permission to access a resource.
     * If the permission is not granted, or any error occurs in retrieving  
     * the information, an exception is thrown.
     *
     * @param user the identity of the user accessing the resource.
     * @param p the permission to access the resource.
     * @throws AuthorizationException if the permission is not granted,
     * or other errors occur.
     *
     */
    public void checkPermission(
	Principal user, 
	VPermission p
    ) throws RemoteException, AuthorizationException;

    /**
     * Gets all permissions associated with a user.
     * The user identity is passed in as an instance of java.security.Principal.
     * On successful return, a java.security.PermissionCollection that represents
     * the permissions of the user are returned.  If error occurs in retrieving
     * the user's permissions, an exception is thrown.
     *
     * @param user the identity of the user.
     * @return a PermissionCollection holding all the user's permissions.
     * @throws AuthorizationException if the operation fails
     * @see #checkPermission
     *
     */
    public PermissionCollection readUserPermissions(
	Principal user
    ) throws RemoteException, AuthorizationException;

    /**
     * Gets permissions of a specific class associated with a user.
     * The user identity is passed in as an instance of java.security.Principal,
     * and a permission type is passed in as an instance of java.security.Permission.
     * On successful return, a java.security.PermissionCollection that represents 
     * the permissions of the specified type of the user are returned.  
     * If error occurs in retrieving the user's permissions, an exception is thrown.
     *
     * @param user the identity of the user.
     * @param permt the type of permissions retrived.
     * @return a PermissionCollection holding the user's permissions
     * with the specified type
     * @throws AuthorizationException if the operation fails
     * @see #checkPermission
     *
     */
    public PermissionCollection readUserPermissions(
	Principal user,
	VPermission permt 
    ) throws RemoteException, AuthorizationException;
}
