/*
 * Remote interface shared by the container and its stub. It offers the persistence service's five
 * operations, each taking a SecurityToken first so the server side can check the caller, and each
 * also declaring AuthenticationException. Extending Remote lets RMI export and call it.
 */
package com.sun.management.viperimpl.services.persistence;

public interface PersistenceService_IContainer extends java.rmi.Remote
{
	public byte[] delete(com.sun.management.viperimpl.services.authentication.SecurityToken  token, java.lang.String  id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException;

	public byte[] restore(com.sun.management.viperimpl.services.authentication.SecurityToken  token, java.lang.String  id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException;

	public byte[] store(com.sun.management.viperimpl.services.authentication.SecurityToken  token, byte[]  data, java.lang.String  id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException;

	/**
	 * The four-argument store puts the version between data and key, as the service does.
	 */
	public byte[] store(com.sun.management.viperimpl.services.authentication.SecurityToken  token, byte[]  data, java.lang.String  version, java.lang.String  id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException;

	public java.lang.String version(com.sun.management.viperimpl.services.authentication.SecurityToken  token, java.lang.String  id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException;

}
