package com.sun.management.viperimpl.thirdparty;

import com.sun.management.viper.ExternalClientProvider;
import com.sun.management.viper.VException;
import com.sun.management.viper.client.ExternalClientList;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.client.CIMClient;
import com.sun.wbem.client.SolarisPasswordCredential;
import com.sun.wbem.client.SolarisUserPrincipal;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public class CIMClientProvider implements ExternalClientProvider {
    
    /** Creates a new instance of CIMClientProvider */
    public CIMClientProvider() {
	cimClientCache = new Hashtable();
	lock = new Object();
    }

    /**
     * The "type" of client that is supported.
     * {@link ExternalClientList}
     */
    private static String myType = ExternalClientList.CIMWBEM;

   /**
     * A Hashtable of each CIM Client created, with some information about each, so
     * similar clients can reused instead of recreated.
     * It is of type CacheObject.
     * It is indexed by name space + ":" + protocol; a cached client is reused
     * only for the user, role and credentials it was opened with.
     */
    private Hashtable cimClientCache = null;
    
    /**
     * The lock object used to synchronize access to the CIM client cache.
     */
    private transient Object lock = new Object();
    
    /**
     * Gets the CIM (WBEM) Client object.  The params parameter contains a 
     * CIMNameSpace object (mandatory), and a Protocol value (optional).
     * Returns the External Client object requested. 
     * It may either create a new client, or use an existing client.
     *
     * @param serviceType {@link ExternalClientList#CIMWBEM}
     * @param host the host used when the name space names none
     * @param user the caller's user name (specified for account validation
     *          or role assumption)
     * @param credential the caller's password to go with the user name
     * @param role the provided role to be verified for this user
     * @param roleCredential the password used for role verification
     * @return CIMClient the external client object
     * @throws Exception if an error occurs trying to retrieve the client 
     * requested.
     *
     * @see com.sun.wbem.client.CIMClient
     */
    public Object getExternalClient(String serviceType, String host,
	    String user, String credential, String role, 
	    String roleCredential, Object[] params) throws Exception {

	if (!serviceType.equals(myType))
	    return null;
	    
	if (params == null)
	    params = new Object[0];
	if ((params.length == 1 || params.length == 2) &&
	    (params[0] instanceof CIMNameSpace) && 
	    (params.length == 1 || (params[1] instanceof Integer))) {
	    
	    /*
	     * 1.  Create a composite key object using the name space and the
	     * protocol.  This is what will be used as a key into
	     * the cimClientCache table to cache the reusable CIM client.
	     */
	    CIMNameSpace ns = (CIMNameSpace)params[0];
	    
	    String cimHost = ns.getHost();
	    if (cimHost == null || cimHost.trim().length() == 0) {
		cimHost = host;
		ns.setHost(cimHost);
	    }
	    
	    String sProto = "null";
	    if (params.length == 2) {
		sProto = ((Integer)params[1]).toString();
	    }
	    String key = new StringBuffer().append(ns.toString()).append(":").
		append(sProto).toString();
	    List id = Arrays.asList(user, credential, role, roleCredential);
	    
	    /*** 
	     * 2.  Now check the cimClientCache for a valid existing CIM Client
	     * for this key.
	     ***/
	    CIMClient cc = null;
	    CacheObject co = null;
	    synchronized (lock) {
		co = (CacheObject) cimClientCache.get(key);
		if (co != null && id.equals(co.getId())) {
		    cc = co.getCimClient();
		    // We found a cached client
		    // Increment the count
		    CacheObject newCo = new CacheObject(cc, co.getCount() + 1, id);
		    cimClientCache.put(key, newCo);
		}
	    }
	    
	    if (cc == null) {
		SolarisUserPrincipal up = new SolarisUserPrincipal(user, 
				role);
		SolarisPasswordCredential pc = new SolarisPasswordCredential(
				credential, roleCredential);
		if (params.length == 1) {
    		    cc = new CIMClient(ns, up, pc);
		} else {
		    int protocol = ((Integer)params[1]).intValue();
		    cc = new CIMClient(ns, up, pc, protocol);
		}
		CIMClient created = cc;
		synchronized (lock) {
		    int count = 1;
		    co = (CacheObject) cimClientCache.get(key);
		    if (co != null && id.equals(co.getId())) {
			cc = co.getCimClient();
			count = co.getCount() + 1;
		    }
		    CacheObject newCo = new CacheObject(cc, count, id);
        	    cimClientCache.put(key, newCo);
		}
		if (cc != created)
		    created.close();
	    }
	    return cc;

	} else {
	    String[] fargs = { "CIMWBEM client" };
	    throw new VException("InvalidParameter", fargs);
	}
    }
    
    /**
     * Closes the External Client (if there is one).  The params parameter 
     * contains a CIMNameSpace reference (mandatory), and a String Protocol 
     * reference (optional).
     *
     * @param params request parameters to retrieve the previously created 
     * client to close.  {@link com.sun.wbem.client.CIMClient}
     * @throws Exception if an error occurs in closing the client object.
     */
    public void closeExternalClient(Object[] params) throws Exception {

	CIMClient cc = null;
	String protocol = null;

	if (params.length > 0 && !(params[0] instanceof CIMNameSpace)) {
	    String[] fargs = { "CIMWBEM client - name space" };
	    throw new VException("InvalidParameter", fargs);
	}
	if (params.length > 1 && null != params[1] && 
	    !(params[1] instanceof String)) {
	    String[] fargs = { "CIMWBEM client - protocol" };
	    throw new VException("InvalidParameter", fargs);
	}

	CIMNameSpace ns = (CIMNameSpace)params[0];
	if (params.length > 1 && null != params[1])
	    protocol = (String)params[1];
	
	String key = new StringBuffer().append(ns.toString()).
	    append(":").append((protocol == null) ? "null" : protocol).toString();
	
	synchronized (lock) {
	    CacheObject co = (CacheObject) cimClientCache.get(key);
	    if (co != null)
		cc = co.getCimClient();
	    if (cc != null) {
		int x = co.getCount();
		if (--x > 0) {
		    // Decrement the count
		    CacheObject newCo = new CacheObject(cc, x, co.getId());
		    cimClientCache.put(key, newCo);
		
		} else {
		    // Last user released: close the client and drop it
		    // from the cache.
		    cc.close();
		    cimClientCache.remove(key);
		}
	    }
	}
    }
    
    class CacheObject {
	private CIMClient cc;
	private int count;
	private List id;
	
	public CacheObject(CIMClient cimClient, int ct, List ident) {
	    cc = cimClient;
	    count = ct;
	    id = ident;
	}
	
	public int getCount() {
	    return count;
	}
	
	public void setCount(int ct) {
	    count = ct;
	}
	
	public CIMClient getCimClient() {
	    return cc;
	}
	
	public List getId() {
	    return id;
	}
    }
}
