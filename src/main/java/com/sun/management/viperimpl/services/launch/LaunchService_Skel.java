/*
 * Direct RMI dispatcher for LaunchService: after validating the method identity it reads one
 * LaunchInfo, calls launch on the service and opens an empty normal result. Unlike the container
 * dispatcher, it receives no security token.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.LaunchInfo;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class LaunchService_Skel implements Skeleton {

    private static final Operation[] operations = {
	new Operation("void launch(com.sun.management.viper.services.LaunchInfo)")
    };
    
    private static final long interfaceHash = 5900871091262650612L;

    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum selects the method by hash, and only the one accepted hash is valid,
	// mapping to index 0. Otherwise the interface hash must match or a SkeletonMismatchException
	// is thrown.
	if (opnum < 0) {
	    if (hash != 4455100958742200484L) {
		throw new UnmarshalException("invalid method hash");
	    }
	    opnum = 0;
	} else {
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}

        LaunchService server = (LaunchService) obj;
        switch (opnum) {
        case 0: // launch(com.sun.management.viper.services.LaunchInfo)
	{
	    LaunchInfo $param_0;
	    try {
		ObjectInput in = call.getInputStream();
		// A failed read or an unknown class becomes an UnmarshalException, and the stream is
		// released either way.
		$param_0 = (LaunchInfo) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
            server.launch($param_0);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations() {
	Operation[] _ops = null;
	try {
	    // Returns a copy so callers cannot alter the shared operations array; the catch only
	    // rethrows, since cloning an array throws no checked exception.
	    _ops = operations.clone();
	} catch (Throwable $ex) {
            // unchecked throwables are passed on unchanged
            if ($ex instanceof RuntimeException)
		throw (RuntimeException) $ex;
	    else if ($ex instanceof Error)
		throw (Error) $ex;
	    else
		throw new Error("internal error: " + $ex.toString(), $ex);
	}
	return _ops;
    }
    
}
