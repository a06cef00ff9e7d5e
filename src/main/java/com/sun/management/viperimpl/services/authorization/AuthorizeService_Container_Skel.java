/*
 * Server-side RMI skeleton that turns an incoming call into one of four operations on an
 * AuthorizeService_Container. dispatch resolves an operation index either from a per-method hash
 * or from an operation number checked against the interface hash. It then reads the arguments from
 * the call's input stream, invokes the container and writes any return value to the result stream.
 * The index order 0 to 3 is shared with the operations table built in the static block and with
 * the indices the stub passes to newCall, so reordering one means reordering all.
 */
package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.ExecAttributes;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.security.PermissionCollection;
import java.security.Principal;

public final class AuthorizeService_Container_Skel implements Skeleton {

    public AuthorizeService_Container_Skel() { }

    /**
     * The method argument is the operation number from the call, negative when the caller
     * identifies the operation by methodHash instead; i starts as that number and ends as an index
     * 0 to 3 in the operations table order, or as an out-of-range value that reaches the default
     * case. Exceptions thrown by the container's methods are not caught here and propagate out of
     * dispatch as they are.
     */
    public void dispatch(Remote remote, RemoteCall remotecall, int method, long methodHash) throws Exception {
		int i = method;
		resolveMethod: {
		    // A negative method number means the operation is identified by its method hash
		    if(method < 0) {
		        // Each per-method hash maps to one index; for example method -1 with hash
		        // -2265157645719669836L gives i = 1 and runs checkPermission, while an unknown
		        // hash ends the call with UnmarshalException before any argument is read.
		        if(methodHash != 3775991445176020864L)
		            if(methodHash == -2265157645719669836L)
		                i = 1;
		            else
		            if(methodHash == 5030278044533827392L)
		                i = 2;
		            else
		            if(methodHash == 8120781584216508939L)
		                i = 3;
		            else
		                throw new UnmarshalException("invalid method hash");
		        else
		            i = 0;
		        break resolveMethod;
		    }
		    // A non-negative number is accepted only together with the interface hash, so a client
		    // built against a different interface fails here; the number then selects the case
		    // directly, e.g. method 2 runs the two-argument readUserPermissions.
		    if(methodHash != 8770887085078260632L)
		        throw new SkeletonMismatchException("interface hash mismatch");
		}
		// The skeleton serves only AuthorizeService_Container objects; any other Remote passed in
		// fails this cast with ClassCastException.
		com.sun.management.viperimpl.services.authorization.AuthorizeService_Container authorizeservice_container = (com.sun.management.viperimpl.services.authorization.AuthorizeService_Container)remote;
		switch(i)
		{
		case 0:
		{
		    SecurityToken securitytoken;
		    Principal principal;
		    String s;
	        try
	        {
	            ObjectInput objectinput = remotecall.getInputStream();
	            // Arguments are read in the order the stub writes them (token, principal, then the
	            // command string); a mismatch in order or type on either side breaks these casts.
	            securitytoken = (SecurityToken)objectinput.readObject();
	            principal = (Principal)objectinput.readObject();
	            s = (String)objectinput.readObject();
	        }
	        catch (IOException ioexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", ioexception);
	        }
	        catch (ClassNotFoundException classnotfoundexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
	        }
	        finally
	        {
	            // The input stream is released in finally, before the container is called, so it
	            // is freed whether or not unmarshalling succeeded.
	            remotecall.releaseInputStream();
	        }
	        ExecAttributes execattributes = authorizeservice_container.checkCommandExec(securitytoken, principal, s);
	        try
	        {
	            // Passing true opens the result stream for a normal return; the ExecAttributes
	            // from the container is then serialized as the reply.
	            ObjectOutput objectoutput = remotecall.getResultStream(true);
	            objectoutput.writeObject(execattributes);
	        }
	        catch (IOException ioexception)
	        {
	            throw new MarshalException("error marshalling return", ioexception);
	        }
	        break;
		}

		case 1:
		{
		    SecurityToken securitytoken;
		    Principal principal;
		    VPermission vpermission;
	        try
	        {
	            ObjectInput objectinput = remotecall.getInputStream();
	            securitytoken = (SecurityToken)objectinput.readObject();
	            principal = (Principal)objectinput.readObject();
	            vpermission = (VPermission)objectinput.readObject();
	        }
	        catch (IOException ioexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", ioexception);
	        }
	        catch (ClassNotFoundException classnotfoundexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
	        }
	        finally
	        {
	            remotecall.releaseInputStream();
	        }
	        authorizeservice_container.checkPermission(securitytoken, principal, vpermission);
	        try
	        {
	            // checkPermission returns nothing, so opening the result stream with true and
	            // writing nothing is what reports success; any exception from checkPermission
	            // leaves dispatch before this point, so no success reply is opened.
	            remotecall.getResultStream(true);
	        }
	        catch (IOException ioexception)
	        {
	            throw new MarshalException("error marshalling return", ioexception);
	        }
	        break;
		}

		case 2:
		{
		    SecurityToken securitytoken;
		    Principal principal;
	        try
	        {
	            ObjectInput objectinput = remotecall.getInputStream();
	            securitytoken = (SecurityToken)objectinput.readObject();
	            principal = (Principal)objectinput.readObject();
	        }
	        catch (IOException ioexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", ioexception);
	        }
	        catch (ClassNotFoundException classnotfoundexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
	        }
	        finally
	        {
	            remotecall.releaseInputStream();
	        }
	        // Index 2 is the two-argument overload; index 3 below is the overload that also takes
	        // a VPermission.
	        PermissionCollection permissioncollection = authorizeservice_container.readUserPermissions(securitytoken, principal);
	        try
	        {
	            ObjectOutput objectoutput = remotecall.getResultStream(true);
	            objectoutput.writeObject(permissioncollection);
	        }
	        catch (IOException ioexception)
	        {
	            throw new MarshalException("error marshalling return", ioexception);
	        }
	        break;
		}

		case 3:
		{
		    SecurityToken securitytoken;
		    Principal principal;
		    VPermission vpermission;
	        try
	        {
	            ObjectInput objectinput = remotecall.getInputStream();
	            securitytoken = (SecurityToken)objectinput.readObject();
	            principal = (Principal)objectinput.readObject();
	            vpermission = (VPermission)objectinput.readObject();
	        }
	        catch (IOException ioexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", ioexception);
	        }
	        catch (ClassNotFoundException classnotfoundexception)
	        {
	            throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
	        }
	        finally
	        {
	            remotecall.releaseInputStream();
	        }
	        PermissionCollection permissioncollection = authorizeservice_container.readUserPermissions(securitytoken, principal, vpermission);
	        try
	        {
	            ObjectOutput objectoutput = remotecall.getResultStream(true);
	            objectoutput.writeObject(permissioncollection);
	        }
	        catch (IOException ioexception)
	        {
	            throw new MarshalException("error marshalling return", ioexception);
	        }
	        break;
		}

		default:
			// Reached by a numbered call whose number lies outside 0 to 3 even though the
			// interface hash matched.
			throw new UnmarshalException("invalid method number");
		}
	}

	public Operation[] getOperations() {
	    // Returns a copy so callers cannot replace entries of the shared static table.
	    return operations.clone();
	}

    private static final Operation operations[];
    /**
     * Same value that dispatch requires for numbered calls and that the stub sends with newCall.
     */
    private static final long interfaceHash = 8770887085078260632L;

    static {
    // The array position of each signature is its operation index, matching the switch cases in
    // dispatch and the stub's own operations table.
    operations = (new Operation[] { new Operation("com.sun.management.viper.services.ExecAttributes checkCommandExec(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal, java.lang.String)"), new Operation("void checkPermission(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal, com.sun.management.viper.VPermission)"), new Operation("java.security.PermissionCollection readUserPermissions(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal)"), new Operation("java.security.PermissionCollection readUserPermissions(com.sun.management.viperimpl.services.authentication.SecurityToken, java.security.Principal, com.sun.management.viper.VPermission)") });

    }
}
