/*
 * Client-side proxy for the persistence operations. Each method packs its arguments into an Object
 * array, gets a token for them from getMessageToken, and forwards the token and the same arguments
 * to the container stub cast to PersistenceService_IContainer. Results and PersistenceException
 * pass through unchanged. An AuthenticationException becomes a RemoteException that carries its
 * message, localized for the default locale, and keeps the original as the cause.
 */
package com.sun.management.viperimpl.services.persistence;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.services.VPersistenceService;

import java.rmi.RemoteException;
import java.util.Locale;

public final class PersistenceService_Agent extends ServiceAgent implements VPersistenceService
{
  public byte[] delete(String key)throws PersistenceException, RemoteException
  {
     try{
        // The array given to getMessageToken holds the same values, in the same order, that the
        // container later passes to getContext; here that is only the key.
        return ((PersistenceService_IContainer)this.containerStub).delete(this.getMessageToken(new Object[]{ key }),key);
     } catch(AuthenticationException e) {
        throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()),e);
     }
  }

  public byte[] restore(String key)throws PersistenceException, RemoteException
  {
     try{
        return ((PersistenceService_IContainer)this.containerStub).restore(this.getMessageToken(new Object[]{ key }),key);
     } catch(AuthenticationException e) {
        throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()),e);
     }
  }

  public byte[] store(byte[] data,String key)throws PersistenceException, RemoteException
  {
     try{
        // No version is sent for the two-argument store, so the service applies its default of
        // "1.0".
        return ((PersistenceService_IContainer)this.containerStub).store(this.getMessageToken(new Object[]{ data,key }),data,key);
     } catch(AuthenticationException e) {
        throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()),e);
     }
  }

  public byte[] store(byte[] data,String version,String key)throws PersistenceException, RemoteException
  {
     try{
        // Data, version and key are both tokenized and sent in this order, matching the
        // container's four-argument store.
        return ((PersistenceService_IContainer)this.containerStub).store(this.getMessageToken(new Object[]{ data,version,key }),data,version,key);
     } catch(AuthenticationException e) {
        throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()),e);
     }
  }

  public String version(String key)throws PersistenceException, RemoteException
  {
     try{
        return ((PersistenceService_IContainer)this.containerStub).version(this.getMessageToken(new Object[]{ key }),key);
     } catch(AuthenticationException e) {
        throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()),e);
     }
  }

}
