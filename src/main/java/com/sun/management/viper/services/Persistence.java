package com.sun.management.viper.services;

import com.sun.management.viper.Service;

import java.rmi.RemoteException;

/**
 * Default Persistence Service Interface
 *
 */
public interface Persistence extends Service {

    /** 
     * Delete persistence data associated with the specified persistence key.
     * If the data delete fails, an exception is thrown.  Otherwise, the
     * the data array associated with the key is returned.
     * 
     * @param key the identifier of the data.
     * @return data the data to be persisted in a byte array.
     * @throws PersistenceException on delete failure
     * @see #restore
     */
    public byte[] delete(String key) throws RemoteException, PersistenceException;

    /**
     * Restores persistence data associated with the specified persistence key.
     * If the data retrieval fails, an exception is thrown.  Otherwise, the
     * the data array associated with the key is returned.
     * 
     * @param key the identifier of the data.
     * @return data the data to be persisted in a byte array.
     * @throws PersistenceException on restore failure
     * @see #store
     */
    public byte[] restore(String key) throws RemoteException, PersistenceException;
 
    /**
     * Stores persistence data to a persistence datastore.  
     * The datastore location should be preconfigured.  If the datastore
     * cannot be found, an exception is thrown.  If the data store operation
     * is successful, the previous data stored under the persistence key 
     * is returned.  Otherwise, null is returned.
     * 
     * @param data the data to be persisted in a byte array.
     * @param key the identifier of the data.
     * @throws PersistenceException on store failure
     * @see #restore
     */
    public byte[] store (byte[] data, String key) throws RemoteException, PersistenceException;

    /**
     * Stores persistence data to a persistence datastore, and associates data
     * with the specified version.  The new version must be greater than (> in
     * String.compareTo() terms) the old version.  Otherwise an exception is
     * thrown.  The datastore location should be preconfigured.  If the
     * datastore cannot be found, an exception is thrown.  If the data store
     * operation is successful, the previous data stored under the persistence
     * key is returned.  Otherwise, null is returned.
     * 
     * @param data the data to be persisted in a byte array.
     * @param version the version of data.
     * @param key the identifier of the data.
     * @throws PersistenceException on store failure
     * @see #restore
     */
    public byte[] store (byte[] data, String version, String key) throws RemoteException, PersistenceException;

    /**
     * Gets the version of persistence data associated with the specified key.
     * If a data store corresponding to the key cannot be found,
     * or other error occurs, an exception is thrown.
     *
     * @param key the identifier of the data.
     * @throws PersistenceException on error.
     */
    public String version (String key) throws RemoteException, PersistenceException;

}
