/*
 * Keeps a table of versioned byte arrays, keyed by calling service and object name, that is loaded
 * from a serialized file at init and written back at destroy. init builds the file path and reads
 * a version string and then a Hashtable from the file. It starts with an empty table when the file
 * is new, empty, or was saved under a different full version. store, delete, restore and version
 * act only on the in-memory table through keys built by toPID, so changes reach the disk only when
 * destroy runs. The table is null until init assigns it, and destroy sets it back to null.
 */
package com.sun.management.viperimpl.services.persistence;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.VService;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viperimpl.ViperImplVersion;
import com.sun.management.viperimpl.ViperProperties;
import com.sun.management.viperimpl.services.VPersistenceService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * This class implements the VPersistenceService.
 */

public class PersistenceService extends VService implements VPersistenceService {

  private static final  String datastore_file = "/properties/PDS.ser";
  private String dbName = null;
  private Hashtable datastore=null;
  /**
   * Set by init when the file exists but cannot be written; store and delete then refuse with
   * PDSSaveFailed, while restore and version still read.
   */
  private transient boolean readonly = false;

  /**
   * Intialize the service. 
   */
  public void init(ServiceInfrastructure service_infra) throws CriticalStopException {
    super.init(service_infra);

    dbName = new StringBuffer().append(ViperProperties.getViperRTHome()).append(datastore_file).toString();

    try {
      File file = new File(dbName);

      if (file.exists()) {
	// An existing file that cannot be read stops startup, with the path as the message parameter.
	if (!file.canRead()) {
	  String[] params = { dbName };
	  throw new CriticalStopException("PDSRWError", params);
	} 
	if (! file.canWrite()) { // Persistence Read Only
	  readonly = true;
	}
	// reload previous Data Store
	if (file.length() > 0) {
	  FileInputStream inputFileStream = new FileInputStream(file);
	  try {
	  // The file holds two objects in this order, the full version string and then the Hashtable,
	  // the same order destroy writes them.
	  ObjectInputStream inputStream = new ObjectInputStream(inputFileStream);
	  String datastore_version = (String) inputStream.readObject();
	  // When the saved version differs, every entry in the file is ignored and the table starts
	  // empty; the next destroy overwrites the file with the current version and the new table.
	  if (datastore_version.equals(ViperImplVersion.getFullVersion())) {
	    datastore = (Hashtable) inputStream.readObject();
	  } else {
	    datastore = new Hashtable();
	  }
	  inputStream.close();
	  } finally {
	    // The finally closes the file stream even when opening the object stream or reading from
	    // it throws.
	    inputFileStream.close();
	  }
	} else {
	  datastore = new Hashtable();
	}
      } else {
	// A missing file is created empty, so the next init sees length zero and also starts a fresh
	// table.
	file.createNewFile();
	datastore = new Hashtable();
      }
    } catch (ClassCastException e) {
      // A cast failure on the version string or the table, or a class that cannot be loaded, means
      // the file does not hold what destroy writes, so startup stops as corrupted.
      throw new CriticalStopException("PDSCorrupted");
    } catch (ClassNotFoundException e) {
      throw new CriticalStopException("PDSCorrupted");
    } catch (IOException e) {
      // Any other I/O failure, including failure to create the file, stops startup with the path
      // as the parameter.
      String[] params = { dbName };
      throw new CriticalStopException("PDSRWError", params);
    }
  }

  public void destroy() throws CriticalStopException {
    // A null table means init did not assign one or destroy already ran, so nothing is written.
    if (datastore == null)
      return;
    
    try { // save persistence data store
    FileOutputStream outputFileStream = new FileOutputStream(dbName);
    try {
    ObjectOutputStream outputStream = new ObjectOutputStream(outputFileStream);
    
    outputStream.writeObject(ViperImplVersion.getFullVersion());
    outputStream.writeObject(datastore);
    outputStream.close();
    } finally {
      outputFileStream.close();
    }
    } catch (IOException e) {
      // The table is cleared on failure as well, so a later destroy returns without writing.
      datastore = null;
      String[] params = { dbName };
      throw new CriticalStopException("PDSSaveFailed", params);
    }
    datastore = null;
  }

  /**
   * Stores the managed object to the repository.
   */

  public byte[] store(byte[] data, String name) throws RemoteException, PersistenceException {
    // The two-argument form stores its data under the fixed version string "1.0".
    return store(data, "1.0", name);
  }

  /**
   * Stores the managed object to the repository.
   */

  public byte[] store(byte[] data, String version, String name) throws RemoteException, PersistenceException {

    // The checks run in this order, so a read-only service reports PDSSaveFailed even when an
    // argument is null.
    if (readonly) {
      String[] params = { dbName };
      throw new PersistenceException("PDSSaveFailed", params);
    }
    if (name == null) {
      String[] params = { "null" };
      throw new PersistenceException("BadPersistenceKey", params);
    }
    if (version == null) {
      String[] params = { "null" };
      throw new PersistenceException("BadPersistenceVersion", params);
    }
    if (data == null) {
      String[] params = { "null" };
      throw new PersistenceException("BadPersistenceData", params);
    }

    try {
      // Hashtable.put returns the prior value for the same caller-qualified key, so the result is
      // the replaced data, or null for a new key. A prior value that is not PersistenceData
      // becomes PDSCorrupted after the new entry is already in place.
      PersistenceData previous = (PersistenceData) datastore.put(toPID(name), new PersistenceData(version, data));
      if (previous == null) return null; 
      else return previous.data;
    } catch (ClassCastException e) {
      throw new PersistenceException("PDSCorrupted");
    }
  }

  /**
   * Return the version associated to a managed object stored in the repository.
   */

  public String version(String name) throws RemoteException,PersistenceException {
    // version and restore both go through getData, so a missing key throws DataNotFound instead of
    // returning null.
    return getData(name).version;
  }

  /**
   * Restore a managed object previously stored in the repository.
   */

  public byte[] restore(String name) throws RemoteException,PersistenceException {
    return getData(name).data;
  }

  /**
   * Delete a managed object previously stored in the repository.
   * @return the data of the deleted managed object.
   */

  public byte[] delete(String name) throws RemoteException, PersistenceException {
    
    if (readonly) {
      String[] params = { dbName };
      throw new PersistenceException("PDSSaveFailed", params);
    }

    try {
      // remove both deletes the entry and returns it, so the caller gets back the data that was
      // stored last under that name.
      PersistenceData data = (PersistenceData) datastore.remove(toPID(name));
      if (data == null) {
	String[] params = { name };
	throw new PersistenceException("DataNotFound", params);
      } else return data.data;
    } catch (ClassCastException e) {
      throw new PersistenceException("PDSCorrupted");
    }

  }

  /**
   * On an entry that is not PersistenceData, the entry is removed before PDSCorrupted is thrown,
   * so a later call for the same name gets DataNotFound.
   */
  private PersistenceData getData(String name) throws PersistenceException {

    try {
      PersistenceData data = (PersistenceData)datastore.get(toPID(name));
      if (data == null) {
	String[] params = { name };
	throw new PersistenceException("DataNotFound", params);
      } else return data;
    } catch (ClassCastException e) {
      // 'data' is corrupted, so we delete it ...
      datastore.remove(toPID(name));
      throw new PersistenceException("PDSCorrupted");
    }

  } // getData

  /**
   * Since the Persistence Service is shared by all services, we build 
   * a Persistence ID with the name of the service and the name of the object.
   */

  private String toPID(String name) {    
    // The key depends on the current caller: name cfg stored by service Alarm becomes Alarm.cfg,
    // so a service can restore or delete only the entries stored under its own name.
    String serviceName = getContext().getCaller().getName();
    return new StringBuffer().append(serviceName).append(".").append(name).toString();
  } // toPID
}
