/*
 * Receives remote calls for the container. dispatch checks the call identifiers, reads the nine
 * arguments from the call stream in declaration order, and invokes the container's writeLog. It
 * then opens the result stream for a normal void return.
 */
package com.sun.management.viperimpl.services.syslog;

import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class SysLog_Container_Skel
	implements Skeleton
{
    private static final Operation[] operations = {
	new Operation("void writeLog(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String[], java.lang.String, java.lang.String)")
    };
    
    public Operation[] getOperations() {
	// A copy is returned so callers cannot alter the shared array.
	return operations.clone();
    }
    
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative number means the call is identified by method hash, and only one hash maps to
	// operation 0; otherwise the interface hash must match.
	if (opnum < 0) {
	    if (hash == -3490027377035505651L) {
		opnum = 0;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    if (hash != 8296021127716157165L) {
		throw new SkeletonMismatchException("interface hash mismatch");
	    }
	}

	SysLog_Container server = (SysLog_Container) obj;
	switch (opnum) {
	case 0:
	    {
	    SecurityToken t;
	    String arg0;
	    String arg1;
	    int arg2;
	    String arg3;
	    String arg4;
	    String[] arg5;
	    String arg6;
	    String arg7;
	    try {
		ObjectInput in = call.getInputStream();
		t = (SecurityToken)in.readObject();
		arg0 = (String) in.readObject();
		arg1 = (String) in.readObject();
		// The severity is a primitive, so it is read with readInt, not readObject.
		arg2 = in.readInt();
		arg3 = (String) in.readObject();
		arg4 = (String) in.readObject();
		arg5 = (String[]) in.readObject();
		arg6 = (String) in.readObject();
		arg7 = (String) in.readObject();

	    } catch (IOException ioe) {
		throw new UnmarshalException("error unmarshalling arguments", ioe);

	    } catch (ClassNotFoundException ioe) {
		throw new UnmarshalException("error unmarshalling arguments", ioe);

	    } finally {
		// Released before the service runs, whether or not reading succeeded.
		call.releaseInputStream();
	    }
	    // Exceptions from writeLog propagate out of dispatch unchanged.
	    server.writeLog(t, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	    try {
		call.getResultStream(true);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    return;
	    }

	default:
	    throw new UnmarshalException("invalid method number");
	}
    }

    /**
     * Same value the dispatch checks against.
     */
    private static final long interfaceHash = 8296021127716157165L;
}
