/*
 * Dispatches incoming remote calls on the admin object to the matching ViperAdminImpl method and
 * writes the result back to the caller. A call arrives in one of two forms. It either carries a
 * negative operation number and a per-method hash, which is mapped to an index in the operations
 * table, or a non-negative index plus the interface hash, which must match this skeleton's value.
 * None of the nine operations takes arguments, so every case releases the input stream, invokes
 * the method, then marshals the int or Vector result.
 */
package com.sun.management.viperimpl.server.repository;

/**
 *
 * Admin Service Skeleton  
 */
public final class ViperAdminImpl_Skel implements java.rmi.server.Skeleton {
	
	/**
	 * Order matters: each entry's position is the operation number used by dispatch and by clients
	 * that call by index.
	 */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("int getConnectionListSize()"),
		new java.rmi.server.Operation("java.util.Vector getLibraryList()"),
		new java.rmi.server.Operation("int getLibraryListSize()"),
		new java.rmi.server.Operation("java.util.Vector getServerStatus()"),
		new java.rmi.server.Operation("java.util.Vector getServiceList()"),
		new java.rmi.server.Operation("int getServiceListSize()"),
		new java.rmi.server.Operation("java.util.Vector getToolList()"),
		new java.rmi.server.Operation("int getToolListSize()"),
		new java.rmi.server.Operation("java.util.Vector getUsageInformation()")};
	
	/**
	 * Checked against the hash sent with index-based calls; a different value means the client
	 * expects a different interface.
	 */
	private static final long interfaceHash = -310874293046620010L;
	
	public java.rmi.server.Operation[] getOperations() {
		// Returns a copy so callers cannot reorder or replace the shared table.
		return operations.clone();
	}
	public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int n, long l)
		throws java.lang.Exception
	{

		// A negative n signals hash-based dispatch. Each known hash is translated to the index its
		// method has in the operations table; for example, the hash for getServerStatus becomes 3.
		if (n < 0) {
			if (l == 6424421421450897190L) {
				n = 0;	// getConnectionListSize()
			} else if (l == -2402563408162960198L) {
				n = 1;	// getLibraryList()
			} else if (l == -8070341727824106000L) {
				n = 2;	// getLibraryListSize()
			} else if (l == -8218202445431211389L) {
				n = 3;	// getServerStatus()
			} else if (l == 4442829127640438571L) {
				n = 4;	// getServiceList()
			} else if (l == 407417831173483754L) {
				n = 5;	// getServiceListSize()
			} else if (l == 3115759625977619727L) {
				n = 6;	// getToolList()
			} else if (l == -8786633889479996309L) {
				n = 7;	// getToolListSize()
			} else if (l == 1476996818616085121L) {
				n = 8;	// getUsageInformation()
			} else {
				// An unrecognised hash is rejected before the remote object is touched.
				throw new java.rmi.UnmarshalException("invalid method hash");
			}
		} else {
			if (l != interfaceHash)
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
		}
		
		// The cast throws ClassCastException if the dispatched object is not a ViperAdminImpl.
		com.sun.management.viperimpl.server.repository.ViperAdminImpl server = (com.sun.management.viperimpl.server.repository.ViperAdminImpl) remote;
		
		switch (n) {
			case 0:	// getConnectionListSize() returns int
				{
					// Released before the method is invoked because no arguments are read. Every
					// case follows this release, invoke, write order.
					call.releaseInputStream();
					// Exceptions from the admin method, including RemoteException and VException,
					// propagate out of dispatch before any result stream is opened.
					int $result = server.getConnectionListSize();
					try {
						// true requests a normal-return stream; only I/O failures while writing
						// are wrapped as MarshalException.
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeInt($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 1:	// getLibraryList() returns Vector
				{
					call.releaseInputStream();
					java.util.Vector $result = server.getLibraryList();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						// The Vector is written whole through object serialization, so every
						// element it holds must be serializable.
						out.writeObject($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 2:	// getLibraryListSize() returns int
				{
					call.releaseInputStream();
					int $result = server.getLibraryListSize();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeInt($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 3:	// getServerStatus() returns Vector
				{
					call.releaseInputStream();
					java.util.Vector $result = server.getServerStatus();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeObject($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 4:	// getServiceList() returns Vector
				{
					call.releaseInputStream();
					java.util.Vector $result = server.getServiceList();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeObject($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 5:	// getServiceListSize() returns int
				{
					call.releaseInputStream();
					int $result = server.getServiceListSize();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeInt($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 6:	// getToolList() returns Vector
				{
					call.releaseInputStream();
					java.util.Vector $result = server.getToolList();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeObject($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 7:	// getToolListSize() returns int
				{
					call.releaseInputStream();
					int $result = server.getToolListSize();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeInt($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			case 8:	// getUsageInformation() returns Vector
				{
					call.releaseInputStream();
					java.util.Vector $result = server.getUsageInformation();
					try {
						java.io.ObjectOutput out =call.getResultStream(true);
						out.writeObject($result);
					} catch(java.io.IOException ex) {
						throw new java.rmi.MarshalException("error marshalling return", ex);
					} 
				}
				break;
				
			default:
				// Reached only for an out-of-range index, since every hash match sets n between 0
				// and 8.
				throw new java.rmi.UnmarshalException("invalid method number");
		}
	}
}
