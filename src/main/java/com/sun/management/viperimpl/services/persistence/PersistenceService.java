/*
 * Keeps per-caller versioned byte arrays in a Hashtable that init loads from a serialized file
 * under the runtime home and destroy writes back, so init must run before any other call. The file
 * holds the full version string, then the table, and a table saved under another version is
 * dropped. Keys come from toPID, which prefixes the given id with the escaped caller name. An
 * unwritable file makes the service read-only: store and delete fail, but reads still work.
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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Hashtable;

public class PersistenceService extends VService implements VPersistenceService {
    
    // PROPERTIES / DATA

    /** Filename of persistence data store, relative to the runtime home */
    private final static String datastore_file = "/properties/PDS.ser";

    /** Full path of persistence data store */
    private String dbName = null;

    /** Persistence data store */
    private Hashtable datastore = null;

    /** make model readonly */
    private transient boolean readonly = false;


    // INITIALIZATION/TERMINATION

    public void init(ServiceInfrastructure infra) throws CriticalStopException {
	
	super.init(infra);

	dbName = (new StringBuffer()).append(
		 ViperProperties.getViperRTHome()).append(
			 datastore_file).toString();
	
	File f;
	try {
	    f = new File(dbName);
	    // A missing file is created empty so destroy has one to write; if the directory is
	    // missing, creation fails with IOException and is reported as PDSRWError.
	    if (!f.exists()) {
		f.createNewFile();
		datastore = new Hashtable();
	    } else {
		if (!f.canRead()) {
		    String [] fargs = {dbName};
		    throw new CriticalStopException("PDSRWError", fargs);
		}
		// This is not critical: the store still loads, but readonly makes store and delete throw
		// PDSSaveFailed.
		if (!f.canWrite()) {
		    // note: be non-critical, and make persistence read only
		    readonly = true;
		}
		// An empty file has no stream header and would fail in ObjectInputStream, so it starts a
		// fresh table instead.
		if (f.length() > 0) {
		    FileInputStream out = new FileInputStream(f);
		    try {
		    ObjectInputStream o = new ObjectInputStream(out);
		    // Reads in the order destroy writes, version string then table; a first object that is
		    // not a String ends as PDSCorrupted.
		    String version = (String)o.readObject();
		    // only restore data if matches version, else discard data
		    if (version.equals(ViperImplVersion.getFullVersion())) {
			datastore = (Hashtable)o.readObject();
		    } else {
			datastore = new Hashtable(); // fresh.
		    }
		    o.close();
		    } finally {
		    out.close();
		    }
		} else {
		    datastore = new Hashtable();
		}
	    }
    	} catch (ClassCastException ce) {
	    // A wrong object type or an unknown class in the stream stops the service as corrupted.
	    throw(new CriticalStopException("PDSCorrupted"));
	} catch (ClassNotFoundException n) {
	    throw(new CriticalStopException("PDSCorrupted"));
	} catch (java.io.IOException ioe) {
	    String [] fargs = {dbName};
	    throw(new CriticalStopException("PDSRWError", fargs));
	}

    }
    

    /**
     * Writes the version string and then the table, the order init reads them; a null table means
     * nothing is loaded, so nothing is written.
     */
    public void destroy() throws CriticalStopException {
	
	if (datastore == null)
	    return;
	
	// Write out existing data
	try {
	    FileOutputStream out = new FileOutputStream(dbName);
	    try {
	    ObjectOutputStream o = new ObjectOutputStream(out);
	    // First persist the data format version.  This helps us ignore
	    // previous version's data.
	    o.writeObject(ViperImplVersion.getFullVersion());
	    o.writeObject(datastore);
	    o.close();
	    } finally {
	    out.close();
	    }
	} catch (java.io.IOException ioe) {
	    // The table is cleared on failure too, so a second destroy returns early rather than
	    // retrying.
	    datastore = null;
	    String [] fargs = {dbName};
	    throw(new CriticalStopException("PDSSaveFailed", fargs));
	}
	
	datastore = null;
	
    }
    

    // REMOTE OPERATIONS

    public byte[] store(byte[] data, String id) throws
    RemoteException, PersistenceException {

	return store(data, "1.0", id);
    }

    /**
     * Checks read-only first, then id, version and data, so with id and data both null the error
     * is BadPersistenceKey; returns the replaced entry's data, or null.
     */
    public byte[] store(byte[] data, String version, String id) throws
    RemoteException, PersistenceException {
	
	PersistenceData old;

	// Check for readonly model.
	if (readonly) {
	    String [] fargs = {dbName};
	    throw(new PersistenceException("PDSSaveFailed", fargs));
	}

	// Check arguments
	if (id == null) {
	    String [] fargs = {"null"};
	    throw(new PersistenceException("BadPersistenceKey", fargs));
	} else if (version == null) {
	    String [] fargs = {"null"};
	    throw(new PersistenceException("BadPersistenceVersion", fargs));
	} else if (data == null) {
	    String [] fargs = {"null"};
	    throw(new PersistenceException("BadPersistenceData", fargs));
	}
	
	try {
	    old = (PersistenceData)datastore.put(toPID(id), 
				    new PersistenceData(version, data));
	} catch (ClassCastException ce) {
	    throw(new PersistenceException("PDSCorrupted"));
	}
	
	if (old == null) {
	    return(null);
	} else {
	    return(old.data);
	}
    }
    

    /**
     * Read operations skip the read-only check; a missing key gives DataNotFound from getData.
     */
    public String version(String id) throws RemoteException, PersistenceException {

	return(getData(id).version);
	
    }
    

    public byte[] restore(String id) throws RemoteException, PersistenceException {
	
	return( getData(id).data);	
    }
    

    /**
     * Returns the removed data; the DataNotFound message names the caller's id, not the prefixed
     * key.
     */
    public byte[] delete(String id) throws RemoteException, PersistenceException {
	
	PersistenceData result;
	
	// Check for readonly model.
	if (readonly) {
	    String [] fargs = {dbName};
	    throw(new PersistenceException("PDSSaveFailed", fargs));
	}

	try {
	    result = (PersistenceData)datastore.remove(toPID(id));
	} catch (ClassCastException ce) {
	    throw(new PersistenceException("PDSCorrupted"));
	}
	
	if (result == null) {
	    String [] augs = {id};
	    
	    throw(new PersistenceException("DataNotFound", augs));
	}
	
	return(result.data);
    }
    

    // HELPER METHODS

    private PersistenceData getData(String id) 
    throws PersistenceException {
	
	PersistenceData pData;
	
	// Check for data
	try {
	    pData = (PersistenceData)datastore.get(toPID(id));
	} catch (ClassCastException ce) {
	    // Dropping the bad entry makes later lookups of this key report DataNotFound rather than
	    // PDSCorrupted.
	    datastore.remove(toPID(id)); // purge corrupted data
	    throw(new PersistenceException("PDSCorrupted"));
	}
	
	if( pData == null ) {
	    String [] augs = {id};
	    
	    throw(new PersistenceException("DataNotFound", augs));
	} else {
	    return(pData);
	}
    }

    /** Builds the store key from the caller's name and the given key */
    private String toPID(String id) {

	String user = getContext().getCaller().getName();

	StringBuffer pid = new StringBuffer();
	// Each backslash or dot in the caller name gets a backslash before it, so the first unescaped
	// dot ends the name: caller a.b with id x gives a\.b.x, while caller a with id b.x gives
	// a.b.x.
	for (int i = 0; i < user.length(); i++) {
	    char c = user.charAt(i);
	    if (c == '\\' || c == '.') {
		pid.append('\\');
	    }
	    pid.append(c);
	}

	return(pid.append(".").append(id).toString());
    }

    
}
