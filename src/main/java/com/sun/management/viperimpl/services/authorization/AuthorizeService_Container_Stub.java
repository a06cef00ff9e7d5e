/*
 * Client-side RMI stub that forwards the four authorization operations over the remote reference
 * inherited from RemoteStub. Class initialization resolves the interface's Method objects and
 * checks whether RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If it
 * does, each call passes its Method and per-method hash; otherwise the stub opens a call by
 * operation index and interface hash and marshals the arguments itself. Both forms must agree with
 * the skeleton: its dispatch expects exactly these per-method hashes, operation indices 0 to 3 and
 * argument orders. Every method rethrows runtime, remote, authentication and authorization
 * exceptions as they are and wraps any other checked exception in UnexpectedException.
 */
package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.Service;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ExecAttributes;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.security.PermissionCollection;
import java.security.Principal;

public final class AuthorizeService_Container_Stub extends RemoteStub implements AuthorizeService_IContainer, Service {

    /**
     * Set during class initialization: true when RemoteRef has the reflective invoke and all four
     * interface methods were found, since any NoSuchMethodException in that block resets it to
     * false.
     */
    private static boolean useNewInvoke;
    /**
     * Interface methods passed to the reflective invoke; they are read only when useNewInvoke is
     * true, which guarantees all four were assigned.
     */
    private static Method methodCheckCommandExec0;
    private static Method methodCheckPermission1;
    private static Method methodReadUserPermissions2;
    private static Method methodReadUserPermissions3;
    private static final long serialVersionUID = 2L;
    /**
     * Signatures in the same order as the skeleton's table; the index given to newCall selects the
     * entry, 0 for checkCommandExec through 3 for the three-argument readUserPermissions.
     */
    private static final Operation operations[];
    private static final long interfaceHash = 8770887085078260632L;
    /**
     * Class objects loaded by name in the static block and used to build the parameter lists for
     * getMethod.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class authorizeServiceIContainerClass;
    static Class securityTokenClass;
    static Class principalClass;
    static Class stringClass;
    static Class vPermissionClass;
    
    static {
        try
        {
            // classForName turns a missing class into NoClassDefFoundError, which the
            // NoSuchMethodException handler does not catch, so it fails initialization of the stub
            // class.
            methodClass = classForName("java.lang.reflect.Method");
            objectArrayClass = classForName("[Ljava.lang.Object;");
            remoteRefClass = classForName("java.rmi.server.RemoteRef");
            remoteClass = classForName("java.rmi.Remote");
            authorizeServiceIContainerClass = classForName("com.sun.management.viperimpl.services.authorization.AuthorizeService_IContainer");
            securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken");
            principalClass = classForName("java.security.Principal");
            stringClass = classForName("java.lang.String");
            vPermissionClass = classForName("com.sun.management.viper.VPermission");
            // The reflective invoke is only used when the runtime offers it
            remoteRefClass.getMethod("invoke", new Class[] {
                remoteClass, methodClass, objectArrayClass, Long.TYPE
            });
            // Reached only when the invoke lookup above succeeded; the interface method lookups
            // below still reset it to false if any of them fails.
            useNewInvoke = true;
            methodCheckCommandExec0 = authorizeServiceIContainerClass.getMethod("checkCommandExec", new Class[] {
                securityTokenClass, principalClass, stringClass
            });
            methodCheckPermission1 = authorizeServiceIContainerClass.getMethod("checkPermission", new Class[] {
                securityTokenClass, principalClass, vPermissionClass
            });
            methodReadUserPermissions2 = authorizeServiceIContainerClass.getMethod("readUserPermissions", new Class[] {
                securityTokenClass, principalClass
            });
            methodReadUserPermissions3 = authorizeServiceIContainerClass.getMethod("readUserPermissions", new Class[] {
                securityTokenClass, principalClass, vPermissionClass
            });
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // Leaves the stub on the index-based call path; Method fields not yet assigned stay
            // null, but that path does not read them.
            useNewInvoke = false;
        }
        // Built whether or not the reflective form is available, because the fallback path needs
        // it.
        operations = (new Operation[] {
            new Operation("com.sun.management.viper.services.ExecAttributes checkCommandExec(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal, java.lang.String)"), new Operation("void checkPermission(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal, com.sun.management.viper.VPermission)"), new Operation("java.security.PermissionCollection readUserPermissions(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal)"), new Operation("java.security.PermissionCollection readUserPermissions(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal, com.sun.management.viper.VPermission)")
        });
        
    }

    public AuthorizeService_Container_Stub() {
    }

    /**
     * Wraps the remote reference that every method uses through the inherited ref field.
     */
    public AuthorizeService_Container_Stub(RemoteRef remoteref) {
        super(remoteref);
    }

    public ExecAttributes checkCommandExec(SecurityToken securitytoken, Principal principal, String s) throws AuthenticationException, AuthorizationException, RemoteException {
        try
        {
	        if (useNewInvoke) {
	            Object args[] = {securitytoken, principal, s};
	            // The long is this method's hash, which the skeleton maps to operation 0; the
	            // reply object comes back as the result and is cast to ExecAttributes.
	            Object result = ref.invoke(this, methodCheckCommandExec0, args, 3775991445176020864L);
	            return (ExecAttributes)result;
	        }
	    
            // Fallback form: operation index 0 with the interface hash, which the skeleton checks
            // before dispatching by number.
            RemoteCall remotecall = ref.newCall(this, operations, 0, 8770887085078260632L);
            try
            {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                // The write order (token, principal, command) must match the order in which the
                // skeleton reads the arguments.
                objectoutput.writeObject(securitytoken);
                objectoutput.writeObject(principal);
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // Sends the call and waits for the reply; exceptions reported by the server are raised
            // from this call so they pass through to the caller.
            ref.invoke(remotecall);
            ExecAttributes execattributes;
            try
            {
                ObjectInput objectinput = remotecall.getInputStream();
                execattributes = (ExecAttributes)objectinput.readObject();
            }
            catch (IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally
            {
                // done runs in finally so the call is completed even when reading the result
                // fails.
                ref.done(remotecall);
            }
            return execattributes;
        }
	    catch (RuntimeException runtimeexception)
	    {
	        // Declared and unchecked exceptions pass through as they are; because their clauses
	        // come first, they never reach the last clause, which wraps anything else as
	        // UnexpectedException.
	        throw runtimeexception;
	    }
	    catch (RemoteException remoteexception)
	    {
	        throw remoteexception;
	    }
	    catch (AuthenticationException authenticationexception)
	    {
	        throw authenticationexception;
	    }
	    catch (AuthorizationException authorizationexception)
	    {
	        throw authorizationexception;
	    }
	    catch (Exception exception)
	    {
	        throw new UnexpectedException("undeclared checked exception", exception);
	    }
    }

    public void checkPermission(SecurityToken securitytoken, Principal principal, VPermission vpermission) throws AuthenticationException, AuthorizationException, RemoteException {
	    try {
		    if (useNewInvoke) {
	            Object args[] = {securitytoken, principal, vpermission};
	            // Per-method hash for checkPermission, which the skeleton maps to operation 1; the
	            // void result is discarded.
	            ref.invoke(this, methodCheckPermission1, args, -2265157645719669836L);
	            return;
		    }
	    
            // The fallback uses index 1 and the same token, principal, permission argument order
            // that the skeleton reads.
            RemoteCall remotecall = ref.newCall(this, operations, 1, 8770887085078260632L);
            try
            {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(securitytoken);
                objectoutput.writeObject(principal);
                objectoutput.writeObject(vpermission);
            }
            catch (IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            // There is no return value to unmarshal, so done follows invoke directly.
            ref.done(remotecall);
        }
	    catch (RuntimeException runtimeexception)
	    {
	        throw runtimeexception;
	    }
	    catch (RemoteException remoteexception)
	    {
	        throw remoteexception;
	    }
	    catch (AuthenticationException authenticationexception)
	    {
	        throw authenticationexception;
	    }
	    catch (AuthorizationException authorizationexception)
	    {
	        throw authorizationexception;
	    }
	    catch (Exception exception)
	    {
	        throw new UnexpectedException("undeclared checked exception", exception);
	    }
    }

    /**
     * A ClassNotFoundException becomes NoClassDefFoundError carrying the same message, an
     * unchecked error rather than a checked one.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }    

    public PermissionCollection readUserPermissions(SecurityToken securitytoken, Principal principal) throws AuthenticationException, AuthorizationException, RemoteException {
	    try {
		    if (useNewInvoke) {
	            Object args[] = {securitytoken, principal};
	            // Two-argument overload: its own Method object and hash select operation 2, which
	            // keeps it distinct from the three-argument form.
	            Object result = ref.invoke(this, methodReadUserPermissions2, args, 5030278044533827392L);
	            return (PermissionCollection)result;
		    }
	    
            // Index 2 again selects the two-argument overload; only the token and principal are
            // written.
            RemoteCall remotecall = ref.newCall(this, operations, 2, 8770887085078260632L);
            try
            {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(securitytoken);
                objectoutput.writeObject(principal);
            }
            catch (IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            PermissionCollection permissioncollection;
            try
            {
                ObjectInput objectinput = remotecall.getInputStream();
                permissioncollection = (PermissionCollection)objectinput.readObject();
            }
            catch (IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally
            {
                ref.done(remotecall);
            }
            return permissioncollection;
        }
	    catch (RuntimeException runtimeexception)
	    {
	        throw runtimeexception;
	    }
	    catch (RemoteException remoteexception)
	    {
	        throw remoteexception;
	    }
	    catch (AuthenticationException authenticationexception)
	    {
	        throw authenticationexception;
	    }
	    catch (AuthorizationException authorizationexception)
	    {
	        throw authorizationexception;
	    }
	    catch (Exception exception)
	    {
	        throw new UnexpectedException("undeclared checked exception", exception);
	    }
    }

    public PermissionCollection readUserPermissions(SecurityToken securitytoken, Principal principal, VPermission vpermission) throws AuthenticationException, AuthorizationException, RemoteException {
	    try {
		    if (useNewInvoke) {
	            Object args[] = {securitytoken, principal, vpermission};
	            // The three-argument overload uses the third Method object and its hash, which the
	            // skeleton maps to operation 3.
	            Object result = ref.invoke(this, methodReadUserPermissions3, args, 8120781584216508939L);
	            return (PermissionCollection)result;
		    }
	    
            // Index 3, with arguments written as token, principal, permission in the skeleton's
            // read order.
            RemoteCall remotecall = ref.newCall(this, operations, 3, 8770887085078260632L);
            try
            {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(securitytoken);
                objectoutput.writeObject(principal);
                objectoutput.writeObject(vpermission);
            }
            catch (IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            PermissionCollection permissioncollection;
            try
            {
                ObjectInput objectinput = remotecall.getInputStream();
                // The reply is cast to PermissionCollection; a reply of any other type raises
                // ClassCastException, which passes through as a RuntimeException.
                permissioncollection = (PermissionCollection)objectinput.readObject();
            }
            catch (IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally
            {
                ref.done(remotecall);
            }
            return permissioncollection;
        }
	    catch (RuntimeException runtimeexception)
	    {
	        throw runtimeexception;
	    }
	    catch (RemoteException remoteexception)
	    {
	        throw remoteexception;
	    }
	    catch (AuthenticationException authenticationexception)
	    {
	        throw authenticationexception;
	    }
	    catch (AuthorizationException authorizationexception)
	    {
	        throw authorizationexception;
	    }
	    catch (Exception exception)
	    {
	        throw new UnexpectedException("undeclared checked exception", exception);
	    }
    }

}
