/*
 * Forwards the persistence operations to the container stub. Each method packs its arguments into
 * an array, gets a message token for them from getMessageToken, and calls the same-named container
 * method with the token first. An AuthenticationException is rethrown as a RemoteException that
 * carries the message localized to the default locale and keeps the original as its cause, because
 * these methods declare only PersistenceException and RemoteException. Those two pass through
 * unchanged. containerStub must be a PersistenceService_IContainer or the cast fails.
 */
package com.sun.management.viperimpl.services.persistence;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viperimpl.ServiceAgent;

import java.rmi.RemoteException;
import java.util.Locale;

public final class PersistenceService_Agent extends ServiceAgent implements com.sun.management.viperimpl.services.VPersistenceService 
{
    /*
     * @see com.sun.management.viperimpl.services.VPersistenceService#delete(String)
     */
    public byte[] delete(String id) throws PersistenceException, RemoteException 
    {
	try {
	    // The array lists the parameters in the order the container passes them to getContext with
	    // the token, so both sides cover the same values.
	    Object[] args = {id};
	    return((PersistenceService_IContainer)containerStub).delete(getMessageToken(args),
		        id);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
    
    /*
     * @see com.sun.management.viperimpl.services.VPersistenceService#restore(String)
     */
    public byte[] restore(String id) throws PersistenceException, RemoteException 
    {
	try {
	    Object[] args = {id};
	    return((PersistenceService_IContainer)containerStub).restore(getMessageToken(args),
		        id);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
    
    /*
     * @see com.sun.management.viperimpl.services.VPersistenceService#store(byte[], String)
     */
    public byte[] store(byte[] data, String id) 
      throws PersistenceException, RemoteException 
    {
	try {
	    // The token covers both data and id, in call order.
	    Object[] args = {data, id};
	    return((PersistenceService_IContainer)containerStub).store(getMessageToken(args),
		        data, id);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
    
    /*
     * @see com.sun.management.viperimpl.services.VPersistenceService#store(byte[], String, String)
     */
    public byte[] store(byte[] data, String version, String id) 
      throws PersistenceException, RemoteException 
    {
	try {
	    // The version sits between data and id here, as in the remote call.
	    Object[] args = {data, version, id};
	    return((PersistenceService_IContainer)containerStub).store(getMessageToken(args),
		        data, version, id);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
    
    /*
     * @see com.sun.management.viperimpl.services.VPersistenceService#version(String)
     */
    public String version(String id) throws PersistenceException, RemoteException 
    {
	try {
	    Object[] args = {id};
	    return((PersistenceService_IContainer)containerStub).version(getMessageToken(args),
		        id);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
    
    
}
