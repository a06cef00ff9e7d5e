/*
 * Receives remote calls for the single writeLog operation. It checks the caller's method or
 * interface hash, reads the eight arguments from the call's input stream in their declared order,
 * and invokes writeLog on the target WBEMLogService. It then opens the result stream, since the
 * method returns nothing.
 */
package com.sun.management.viperimpl.services.wbemlog;

public final class WBEMLogService_Skel implements java.rmi.server.Skeleton {
    private static final java.rmi.server.Operation[] operations = { 
	new java.rmi.server.Operation("void writeLog(java.lang.String, "
	 + "java.lang.String, int, java.lang.String, java.lang.String, "
	 + "java.lang.String[], java.lang.String, java.lang.String)")
    };
    
    /**
     * Checked only when the caller passes a non-negative operation number.
     */
    private static final long interfaceHash = 1796460475533539775L;
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
    	throws java.lang.Exception
    {
	// A negative opnum means the caller names the method by hash alone. The one recognized hash
	// maps to operation 0; any other hash is rejected.
	if (opnum < 0) {
	    // check hash
	    if (hash == -2928633052866092386L) {
		opnum = 0;
	    } else {
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }	    
	} else {
	    // check hash
	    if (hash != interfaceHash)
	        throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	com.sun.management.viperimpl.services.wbemlog.WBEMLogService server = (com.sun.management.viperimpl.services.wbemlog.WBEMLogService) obj;
	switch (opnum) {
	case 0:
	    {
		// begin reading arguments
		java.lang.String a_sourceKey;
		java.lang.String a_category;
		int a_rasSeverity;
		java.lang.String a_summaryKey;
		java.lang.String a_formatKey;
		java.lang.String[] a_params;
		java.lang.String a_bundleName;
		java.lang.String a_data;

		// Arguments must be read in exactly the order and types in which the caller wrote them.
		// The finally block releases the input stream even when unmarshalling fails.
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    a_sourceKey = (java.lang.String) in.readObject();
		    a_category = (java.lang.String) in.readObject();
		    a_rasSeverity = in.readInt();
		    a_summaryKey = (java.lang.String) in.readObject();
		    a_formatKey = (java.lang.String) in.readObject();
		    a_params = (java.lang.String[]) in.readObject();
		    a_bundleName = (java.lang.String) in.readObject();
		    a_data = (java.lang.String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// end reading arguments

		server.writeLog(a_sourceKey, a_category, a_rasSeverity, a_summaryKey, a_formatKey, a_params, a_bundleName, a_data);
		// Passing true marks a normal return; an exception thrown by writeLog skips this step and
		// propagates out of dispatch.
		try {
		    call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return",e);
		}

		break;
	    }
	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }

    public java.rmi.server.Operation[] getOperations() {
	// Returns a copy so callers cannot alter the shared operations table.
	return operations.clone();
    }    
}
