/*
 * Remote contract for reading server administration data: counts and Vector lists of libraries,
 * services and tools, a connection count, server status and usage information. Every method can
 * throw RemoteException; three also declare VException.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.Service;
import com.sun.management.viper.VException;

import java.rmi.RemoteException;
import java.util.Vector;

public interface ViperAdminInterface extends Service {
	public int getConnectionListSize() throws RemoteException, VException;
	public Vector getLibraryList() throws RemoteException;
	public int getLibraryListSize() throws RemoteException;
	public Vector getServerStatus() throws RemoteException, VException;
	public Vector getServiceList() throws RemoteException;
	public int getServiceListSize() throws RemoteException;
	public Vector getToolList() throws RemoteException;
	public int getToolListSize() throws RemoteException;
	public Vector getUsageInformation() throws RemoteException, VException;
}
