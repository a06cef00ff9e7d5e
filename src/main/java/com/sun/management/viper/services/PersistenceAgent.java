package com.sun.management.viper.services;

import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.util.ObjectInputStreamLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

/**
 *
 * This class is a helper class that encapsulates the slave
 * side communications to the persistence service. It is designed
 * to provide convenience and transparency.
 *
 */
public class PersistenceAgent {

    /**
     * Tool Infrastructure, container of in which the Persistence Agent runs.
     */
    private ToolInfrastructure tinf = null;
    private ServiceInfrastructure sinf = null;

    /**
     * Persistence Service reference
     */
    private Persistence datastore = null;
    
    /**
     * Security manager, needed to read the classloader
     */
    private static boolean  isVerified = false;
    private static SecurityManager sm = null;
    private static Method getCallerClassMethod = null;


   /**
    * public constructor to instantiate a tool or service Persistence Agent
    *
    * @param tinf a reference to the ToolInfrastructure
    */
    public PersistenceAgent (ToolInfrastructure tinf) throws PersistenceException {
        try {
            // From the ToolInfrastructure, we obtain a reference to the Service.
            // We reorganize the exception and rethrow it.
            this.datastore = (Persistence) tinf.getServiceByName(ServiceList.PERSISTENCE);
	} catch (VException ve) {
	    String[] args = {ve.getLocalizedMessage()};
	    throw new PersistenceException("InitFailed", args);
	}

        // Save the reference to the ToolInfrastructure
        this.tinf = tinf;
	initTracer();
    }

   /**
    * public constructor to instantiate a tool or service Persistence Agent.
    * this constructor is used in case this Persistence Agent is initialized
    * by the Service Infrastructure.
    *
    * @param sinf a reference to the ServiceInfrastructure
    */
    public PersistenceAgent (ServiceInfrastructure sinf) throws PersistenceException{
        try {
            // From the ServiceInfrastructure, we obtain a reference to the Service.
            // We reorganize the exception and rethrow it.
            this.datastore = (Persistence) sinf.getServiceByName(ServiceList.PERSISTENCE);
	} catch (VException ve) {
	    String[] args = {ve.getLocalizedMessage()};
	    throw new PersistenceException("InitFailed", args);
	}

        // Save the reference to the ServiceInfrastructure
        this.sinf = sinf;
	initTracer();
    }

    /**
     * Returns an object created from a serialized data stream.
     * A classloader must be used to force the system to load the class definition.
     * Your application has NO guarantee to retrieve the class definition from your 
     * own classloader unless it is passed explicitly. We favor the automatic loading
     *
     * @return the object restored from the serialized data.
     * @throws ClassNotFoundException if ObjectInputStream.readObject() finds a class
     * that cannot be resolved.
     */
    private Object constructObject(byte[] data) throws ClassNotFoundException {
        Object obj = null;
        
        if (data == null)
            return null;

        ObjectInputStream ois = null;
        ByteArrayInputStream bais;
        ClassLoader cl = null;

        // retrieve the caller class
        if (getCallerClassMethod != null) {
            try {
                // get the caller classloader
                Class caller = (Class)getCallerClassMethod.invoke(sm, null);
                cl = caller.getClassLoader();  
            } catch (Exception ex) {} // ignore
        }

        // Instantiate an ObjectInputStream or ObjectInputStreamLoader depending on cl
        try {
            bais = new ByteArrayInputStream(data);
            ois = (cl == null) ? new ObjectInputStream(bais) : new ObjectInputStreamLoader(bais, cl);
            obj = ois.readObject();
            ois.close();
            bais.close();
        } catch (IOException ioe) {
            throw new ClassNotFoundException(ioe.getMessage(), ioe);
        } 

        // finally return the object
        return obj;
    }

    /**
     * @See the VPersistence documentation
     */
    public Object delete(String key) throws PersistenceException {
        Object _return = null;
        try {
		    _return = constructObject(datastore.delete(key));
        } catch (RemoteException re) {
            // Translate the RemoteException into PersistenceException.
            // nested the RemoteException
            throw new PersistenceException("UnexpectedException", re);
	    } catch (ClassNotFoundException cnfe) {
            String[] args = {cnfe.getMessage()};
            throw new PersistenceException("ClassNotFound", args);
        }
        return _return;        
    }
 
   /**
     * Removes the remote reference stubs to make it garbage collectable
     */
    protected void finalize() throws Throwable {
        if (tinf != null)
	    tinf.releaseService(datastore);
	if (sinf != null)
	    sinf.releaseService(datastore);
    }

   /**
    * Initialize all trace fields for this object.
    */   
    private void initTracer() {
        // This section caches method getCallerClass on first execution
        if (!isVerified) {
            isVerified = true;
            sm = System.getSecurityManager();

            if (sm != null) {
                try {
                    // Look up getCallerClass on the security manager's class
                    Class sm_class = sm.getClass();
                    getCallerClassMethod = sm_class.getMethod("getCallerClass", null);
                } catch (Exception e) {} // ignore
            }
        }
    }

    /**
     * @See the VPersistence documentation
     */
    public Object restore(String key) throws PersistenceException {
        Object _return = null;
        try {
	        _return = constructObject(datastore.restore(key));
        } catch (RemoteException re) {
            // Translate the RemoteException into PersistenceException.
            // nested the RemoteException
            throw new PersistenceException("UnexpectedException", re);
	    } catch (ClassNotFoundException cnfe) {
            String[] args = {cnfe.getMessage()};
            throw new PersistenceException("ClassNotFound", args);
        }
        return _return;
    }

    /**
     * @See the VPersistence documentation
     */
    public Object store(Object o, String key) throws PersistenceException {
        // By default, we store the objects using version "1.0"
        return store(o, "1.0", key);
    }

    /**
     * this method is a convenience, it allows to store objects and manages their
     * serialization. All calls to VPersistence is done transparently in this 
     * construct.
     *
     * @param _this the object to serialize
     * @param version the version of the data
     * @param key the identifier of the data
     * @return the object previously stored under the key, or null
     */
    public Object store(Object _this, String version, String key) throws PersistenceException {
        ByteArrayOutputStream buffer = null;
        ObjectOutputStream os = null;
        byte[] _return = null;
        Object stored = null;

        try {
            // serialize the object to a byte array
            buffer = new ByteArrayOutputStream();
            os = new ObjectOutputStream (buffer);
            os.writeObject (_this);
            os.close(); // no effect with byte array streams, but for Java conventions we close
            buffer.flush();

            // now store the byte array using persistence framework
	        _return = datastore.store(buffer.toByteArray(), version, key);
            // close the buffer
            buffer.close();
            // return the previously stored object
	        if (_return != null)                  
                try
                {
	                stored = constructObject(_return);
                }  catch (ClassNotFoundException cnfe) {} // ignore
        } catch (IOException ioe) {
            throw new PersistenceException("UnexpectedException", ioe);
        }

	    return stored;
    }

    /**
     * @See the Persistence documentation
     */
    public String version(String key) throws PersistenceException {
        try {
            return datastore.version(key);
        } catch (RemoteException re) {
            // Translate the RemoteException into PersistenceException.
            // nested the RemoteException
            throw new PersistenceException("UnexpectedException", re);
        }
    }

}
