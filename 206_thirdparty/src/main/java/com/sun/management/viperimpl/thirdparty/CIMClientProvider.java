/*
 * Builds a CIM/WBEM client when asked for the one type it handles, and returns null for any other
 * type. Parameters must be a namespace, optionally followed by an Integer of flags. The caller's
 * principal and authentication strings are wrapped in a user principal and password credential.
 * Those two objects and the namespace (and the flags, if given) go to the matching client
 * constructor.
 */
package com.sun.management.viperimpl.thirdparty;

import com.sun.management.viper.ExternalClientProvider;
import com.sun.management.viper.VException;
import com.sun.management.viper.client.ExternalClientList;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.client.CIMClient;
import com.sun.wbem.client.SolarisPasswordCredential;
import com.sun.wbem.client.SolarisUserPrincipal;

public class CIMClientProvider implements ExternalClientProvider {
    /**
     * The only client type served; the requested type is compared to it with equals.
     */
    private static String myType = ExternalClientList.CIMWBEM;

    public Object getExternalClient(String type, String domain, 
				    String principal, String authentication, 
				    String clearPrincipal, 
				    String clearAuthentication,
				    Object[] params) throws Exception {
	CIMClient result = null;

        // --------------------------------------------------------------------
        // check for the type we handle
        // --------------------------------------------------------------------

	if (!type.equals(myType)) {
	    // Null here means "not my type", not a failure.
	    return null;
	}

        // --------------------------------------------------------------------
        // check the params
        // --------------------------------------------------------------------

	if (params == null) {
	    // A null array becomes empty so the length check below rejects it with the same
	    // InvalidParameter error.
	    params = new Object[0];
        }

	// Accepts exactly [namespace] or [namespace, Integer]; for example, [] fails on length and
	// [ns, "5"] fails because the second element is not an Integer.
	if (params.length< 1 || params.length > 2 ||
	    !(params[0] instanceof CIMNameSpace) ||
	    (params.length != 1 && !(params[1] instanceof Integer))) {
	    String[] context = new String[1];
	    context[0] = "CIMWBEM client";
	    throw new VException("InvalidParameter", context);
        }

        // --------------------------------------------------------------------
        // create a client
        // --------------------------------------------------------------------

	CIMNameSpace ns = (CIMNameSpace) params[0];

	SolarisUserPrincipal cimPrincipal = 
	    new SolarisUserPrincipal(principal, clearPrincipal);

	SolarisPasswordCredential cimCredential = 
	    new SolarisPasswordCredential(authentication, 
					  clearAuthentication);

	if (params.length == 1) {
	    result =
		new CIMClient(ns, cimPrincipal, cimCredential);

	} else {
	    // The check above guarantees params[1] is an Integer here, so the cast cannot fail.
	    int flags = ((Integer) params[1]).intValue();

	    result =
		new CIMClient(ns, cimPrincipal, cimCredential, flags);
	}

	return result;
    }
}
