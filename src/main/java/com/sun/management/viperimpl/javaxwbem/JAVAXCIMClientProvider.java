/*
 * Opens CIMClient connections for the JAVAXWBEM service type and shares them through a Hashtable
 * keyed by namespace and protocol, with each entry holding a reference count. getExternalClient
 * checks the parameters, fills in a missing namespace host, and reuses a cached client only when
 * the user, credential, role and role credential all match. Otherwise it opens a new client and
 * maps CIM failures to security exceptions. Each successful get should be paired with a
 * closeExternalClient call for the same namespace and protocol. That call lowers the count and
 * closes the client once the count reaches zero.
 */
package com.sun.management.viperimpl.javaxwbem;

import com.sun.management.viper.ExternalClientProvider;
import com.sun.management.viper.VException;
import com.sun.management.viper.client.ExternalClientList;
import com.sun.wbem.client.SolarisPswdCredential;
import com.sun.wbem.client.SolarisUserRolePrincipal;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMNameSpace;
import javax.wbem.client.CIMClient;
import javax.wbem.client.CIMSecurityException;

public class JAVAXCIMClientProvider implements ExternalClientProvider {

    public JAVAXCIMClientProvider() {
	this.cimClientCache = new Hashtable();
	lock = new Object();
    }

    private static String myType = ExternalClientList.JAVAXWBEM;
    private Hashtable cimClientCache = null;
    /**
     * Every read and write of cimClientCache happens inside synchronized(lock), so concurrent gets
     * and closes see a consistent count.
     */
    private transient Object lock = new Object();

    /* null is returned if the client type is invalid */
    public Object getExternalClient(
	String serviceType,
	String host,
	String user,
	String credential,
	String role,
	String roleCredential,
	Object[] params) throws Exception {

	// validate serviceType
	if (!serviceType.equals(myType))
	    return null;

	// With no parameters the client targets the root\cimv2 namespace on the given host and uses
	// the default protocol, since params[1] is null.
	if ( (params == null) || (params.length == 0) ) {
	    params = new Object[2];
	    params[0] = new CIMNameSpace( host, "root\\cimv2");
	    params[1] = null;
	}

	if (params.length > 0 && !(params[0] instanceof CIMNameSpace) ) {
	    String[] fargs = {"JAVAXWBEM client - name space"};
	    throw new VException("InvalidParameter", fargs);
	}
	if ( params.length > 1)
	    if (params[1] != null && !(params[1] instanceof String) ) {
		String[] fargs = {"JAVAXWBEM client - protocol"};
		throw new VException("InvalidParameter", fargs);
	    }
		
	CIMNameSpace ns = (CIMNameSpace) params[0];
	String cimHost = ns.getHost();

	// A blank host such as "  " counts as missing; setHost changes the caller's CIMNameSpace
	// object in place.
	if (cimHost == null || cimHost.trim().length() == 0) {
	    // no host in the name space, use the given host
	    cimHost = host;
	    ns.setHost(cimHost);
	}

	String protocol = null;
	if (params.length > 1 && params[1] != null)  {
	    protocol = (String) params[1];
	}

	CIMClient cc = null;
	CacheObject co = null;
        // The cache key is built from the namespace and the protocol only;
        // a cached client is reused only for the user, role and credentials
        // it was opened with.
	String key = ns.toString() + ":" +
			(protocol == null ? "null" : protocol);
	// List.equals compares the four values element by element, so an identity differing in any one
	// of them, including null against non-null, gives no match.
	List id = Arrays.asList(user, credential, role, roleCredential);
	synchronized(lock) {
	     co = (CacheObject)cimClientCache.get(key);
	     if(co != null && id.equals(co.getId())) {
	         cc = co.getCimClient();
           }
	 } // end synchronized

	// Opening the connection happens outside the lock so a slow connect does not block other
	// callers.
	if (cc == null) {
	    SolarisUserRolePrincipal up =
			new SolarisUserRolePrincipal(user, role);
	    SolarisPswdCredential pc = new SolarisPswdCredential(
			credential, roleCredential);
	    try {
		cc = new CIMClient(ns, up, pc, protocol);
	    }
	    catch (CIMSecurityException ex) {
		throw ex;
	    }
	    catch (CIMException ex) {
		// throwMappedException always throws, so cc is non-null whenever control passes the try
		// block.
		throwMappedException(ex);
	    }
	    catch (Exception ex) {
		// reason why call failed
		String[] fargs = {key};
		throw new VException("Error getting Wbem handle", fargs);
	    }

	    // Another thread may have cached a client for the same key and identity while this one was
	    // connecting, so the new client is closed and the cached one is shared with its count
	    // raised.
	    synchronized(lock)  {
		CacheObject existing = (CacheObject)cimClientCache.get(key);
		if (existing != null && existing.getCimClient() != null && id.equals(existing.getId())) {
		    cc.close();
		    cc = existing.getCimClient();
		    existing.setCount(existing.getCount() + 1);
		} else {
                int count = 1; 
		CacheObject newCo = new CacheObject(cc, count, id);
		cimClientCache.put(key, newCo);
		}
	    } // end synchronized
	} else {
	    synchronized(lock) { 
		 co = (CacheObject)cimClientCache.get(key);
		 // The count carries over only if the cached entry still holds this exact client; for
		 // example, a stored count of 2 becomes 3, while a replaced entry restarts at 1.
		 int x = (co != null && co.getCimClient() == cc) ?
			co.getCount() : 0;
		 x++ ;
		 CacheObject newCo = new CacheObject(cc, x, id);
		 cimClientCache.put(key, newCo);
	    } // end sychronized
	}
	return cc;

    }

    public void closeExternalClient(Object[] params) throws Exception {
	        
	if (params.length > 0 && !(params[0] instanceof CIMNameSpace) ) {
	    String[] fargs = {"JAVAXWBEM client - name space"};
	    throw new VException("InvalidParameter", fargs);
	}
	if ( params.length > 1)
	    if (params[1] != null && !(params[1] instanceof String) ) {
		String[] fargs = {"JAVAXWBEM client - protocol"};
		throw new VException("InvalidParameter", fargs);
	    }
		
	CIMNameSpace ns = (CIMNameSpace) params[0];
	String protocol = null;
	if (params.length > 1 && params[1] != null)  {
	    protocol = (String) params[1];
	}
	CIMClient cc = null;
        // Same cache key as in getExternalClient: namespace and protocol only.
	String key = ns.toString() + ":" +
			(protocol == null ? "null" : protocol);
	synchronized(lock) {
	     CacheObject co = (CacheObject)cimClientCache.get(key);
	     if(co != null) {
	         cc = co.getCimClient();
             }
	     // For example, a count of 2 drops to 1 and the entry stays; a count of 1 drops to 0, so
	     // the client is closed and the key removed.
	     if (cc != null) {
		 int x = co.getCount();
		 --x;
                 if(x > 0) {
                    CacheObject newCo = new CacheObject(cc, x, co.getId());
                    cimClientCache.put(key,newCo);
		 } else {
		    cc.close();
		    cimClientCache.remove(key);
                 }
             }
	} // end synchronized
    }

    /**
     * The method never returns normally: it throws either a CIMSecurityException or the original
     * exception.
     */
    private void throwMappedException(CIMException ex) throws CIMException {

        String id = ex.getID();
        Object[] params = ex.getParams();

        String param = "";
        if (params != null && params.length > 0) {
            // only the first parameter is checked
            param = (String)params[0];
        }

        String[] codes = new String[2];

        // check both the exception id and its first parameter
        codes[0] = id;
        codes[1] = param;

        // The id is tested before the first parameter, so an id of CIM_ERR_FAILED with a first
        // parameter of INVALID_CREDENTIAL still becomes a security exception.
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            if (code.equals("CIM_ERR_ACCESS_DENIED")) {
                throw new CIMSecurityException(code);
            } else if (code.equals("INVALID_CREDENTIAL")) {
                throw new CIMSecurityException(code);
            } else if (code.equals("NO_SUCH_PRINCIPAL")) {
                throw new CIMSecurityException(code);
            } else if (code.equals("CANNOT_ASSUME_ROLE")) {
                throw new CIMSecurityException(code);
            }
        }       
        // No mapping was found so rethrow the exception
        throw ex;
    } 

    /**
     * Holds one cached client, the number of outstanding gets on it, and the identity list it was
     * opened with.
     */
    class CacheObject 
    {
	private CIMClient cc;
	private int count;
	private List id;

	public CacheObject(CIMClient cimClient, int ct, List ident) {
	    cc = cimClient;
	    count = ct;
	    id = ident;
	}

	public int getCount() {
	    return( count);
	}

	public void setCount(int ct) {
	    count = ct;
	}

	public CIMClient getCimClient() {
	    return( cc);
	}

	public List getId() {
	    return( id);
	}
    }
}
