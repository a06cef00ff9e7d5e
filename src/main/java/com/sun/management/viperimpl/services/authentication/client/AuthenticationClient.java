package com.sun.management.viperimpl.services.authentication.client;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.authentication.AuthenticationRequest;
import com.sun.management.viperimpl.services.authentication.AuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.ConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.RequestSecurityToken;
import com.sun.management.viperimpl.services.authentication.ResponseSecurityToken;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.management.viperimpl.util.Timer;

import java.util.Hashtable;
import java.util.Properties;

/**
 * This class defines the main client security routines. These are
 * server-neutral. An Authentication Client depends on the relevant
 * security factories to furnish an appropriate client security contexts
 * for a specific server security system. On the client side, a security
 * context holds the parameters that are used to implement security
 * for a particular flavor of authentication.
 *
 * <P>Each type of security context implements security in a 
 * server-specific way. In order to instantiate a new security context,
 * the Authentication Client must request a new context from the 
 * appropriate security factory. When the client chooses a particular
 * flavor of authentication for a connection, the Authentication 
 * Client is responsible for finding the corresponding security 
 * context, using the information obtained from the server's 
 * access URL or authentication information exchange state, and 
 * installing that security context in the
 * Client Connection Context. These security contexts are responsible
 * for generating the Security Tokens for the connection and for 
 * verifying the information received from the server.
 *
 * <P>The client security factories are instantiated, and then used
 * to instantiate a particular security context for a particular connection.
 *
 * <P>All methods of this class are asynchronously reentrant, except when
 * they change the state of a security context; in this latter case, the
 * caller must ensure any necessary synchronization. At this level, this is
 * also true of the other client security service classes, but this is not
 * true at higher levels.
 *
 * @see ClientAuthenticationContext
 * @see ClientSecurityFactory
 * @see ClientSecurityContext
 */
public class AuthenticationClient {
    private static final String AUTH_PACKAGE =
	"com.sun.management.viperimpl.services.authentication.client";
    private static final String AUTH_FACTORY_CLASSNAME =
	"ClientSecurityFactory";

    /**
     * Set only at the end of a successful init. Later calls to init then return at once.
     */
    private static boolean inited = false;
    private static int dfltType;
    /**
     * Each Integer key is the position of a flavor in getAuthFlavors(). An auth type therefore
     * finds its factory only if it equals that position.
     */
    private static Hashtable factTable;
    /**
     * Created at the end of init. authenticate schedules heartbeats on it, so init must run first.
     */
    private static Timer heart;
    
   /**
     * This method performs client authentication protocol with the
     * corresponding server (Authentication Service).  It performs the
     * Negotiation, Authentication and schedules a heart beat task.
     *
     * This method is called by the Authentication Client Information
     * Context.
     *
     * <P>The Client Authentication Information Context must be the one
     * that was just used to create the server connection. The Security
     * Information Service will perform the authenticate operation on
     * that connection, so as to ensure a better implementation. The
     * Client Security Context must have been obtained from the
     * corresponding security factory.
     *
     * @param request the client request manager
     * @param secCtxt the client security context
     * @exception AuthenticationException on error
     */
    public static void authenticate(AuthenticationRequest request,
				    ClientSecurityContext secCtxt)
	throws AuthenticationException {
	// Only a context in state 0 may start the protocol. The constructor and reset() both set that
	// state.
	if (secCtxt.getAuthState() != 0){
	    throw new AuthenticationException("EXM_PCF");
	}

	long hbeat = System.currentTimeMillis();
	RequestSecurityToken req;
	try {
	    // The steps run in a fixed order: request token, "negotiate", verify the response,
	    // "authenticate", then verify the confirmation. Every failure resets the context before
	    // rethrowing, so the same context can try again from state 0.
	    req = secCtxt.generateRequestToken();
	} catch (AuthenticationException e) {
	    secCtxt.reset();
	    throw e;
	}

	ResponseSecurityToken resp;
	try {
	    resp = (ResponseSecurityToken)
		request.authRequest("negotiate", req);
	} catch (AuthenticationException e) {
	    Debug.trace("Authentication Client: Authentication Service",
			Debug.ERROR,
			"Session authenticate: negotiate failed: "+
			e.getMessage(), e);
	    secCtxt.reset();
	    throw e;
	}

	AuthenticatorSecurityToken auth;
	try {
            auth = secCtxt.verifyResponseToken(resp);
	} catch (AuthenticationException e) {
	    secCtxt.reset();
	    throw e;
	}

	ConfirmSecurityToken conf;
	try {
	    conf = (ConfirmSecurityToken)
		request.authRequest("authenticate", auth);
	} catch (AuthenticationException e) {
	    Debug.trace("Authentication Client: Authentication Service",
			Debug.ERROR,
			"Session authenticate: authenticate failed: "+
			e.getMessage(), null);
	    secCtxt.reset();
	    throw e;
	}

	try {
	    secCtxt.verifyConfirmToken(conf);
	} catch (AuthenticationException e) {
	    secCtxt.reset();
	    throw e;
	}

	// A heartbeat runs only for a positive period, and reset() sets the period to -1. The period
	// serves as both the first delay and the interval: a period of 30 fires after 30, then every
	// 30 after that.
	if (secCtxt.getHeartbeatPeriod() > 0) {
	    heart.schedule(new HeartbeatTask(request, secCtxt),
			   secCtxt.getHeartbeatPeriod(),
			   secCtxt.getHeartbeatPeriod());
	}
    }

    /**
     * This method performs the close operation of the client
     * authentication protocol.
     *
     * <P>It must be called by the Client Authentication Context just
     * before closing the server connection.
     *
     * @param req the client request
     * @param secCtxt the client security context
     * @exception AuthenticationException on error
     */
    public static void close(AuthenticationRequest req,
			     ClientSecurityContext secCtxt)
	throws AuthenticationException {
	// The token is read before reset() clears it. The close request still carries it, and the
	// context is already reset even if that request throws.
	SecurityToken msg = secCtxt.getSecurityToken();
	secCtxt.reset();
	req.authRequest("close", msg);
    }

    /*
     * This method creates a new security context, within which all
     * security relevant to that server is done.
     *
     * @param authType the type of authentication
     * @exception AuthenticationException on error
     */
    private static synchronized ClientSecurityContext createSecurityContext(
				int authType) throws AuthenticationException {
	// Unknown types fail here with the type attached, rather than returning null.
	ClientSecurityFactory fact =
	     (ClientSecurityFactory)factTable.get(new Integer(authType));
	if (fact == null) {
	    Debug.trace("Authentication Client: Authentication Service",
			Debug.ERROR,
			"Request to create security context for non-existent flavor" +
			authType, null);
	    throw new AuthenticationException("Request to create security context for non-existent authentication type ", new Integer(authType));
	}

	return fact.getClientSecurityContext();
    }

    /**
     * This method creates the default security context, within which all
     * security relevant to that flavor is done. Since there are multiple
     * security flavors, the default is obtained from a configuration option.
     * It must be called by the Client Authentication Context when creating
     * a new server connection.
     *
     * @exception AuthenticationException on error
     */
    public static ClientSecurityContext getSecurityContext()
	throws AuthenticationException {
	// init must have run first, because dfltType and factTable are only set there.
	return createSecurityContext(dfltType);
    }

    /**
     * This method creates a new instance
     * of the client security context for a particular security flavor.
     *
     * @param flavor the AuthenticationFlavor
     * @exception AuthenticationException on error
     */
    public static ClientSecurityContext getSecurityContext(
        AuthenticationFlavor flavor) throws AuthenticationException {
	// The flavor's auth type is used as a position in factTable, so it must match that flavor's
	// place in the configured list.
	return createSecurityContext(flavor.getAuthType());
    }

    /**
     * This method initializes the Authentication Client. It is called
     * by the client Session Authentication Service constructor. This
     * is a no-op if this class has been previously initialized.
     * The client properties is an extended set of properties
     * from the application's properties.
     *
     * @param props the user interface Properties
     * @exception AuthenticationException on error
     */
    public static void init(Properties props) throws AuthenticationException {
	if (inited) {
	    return;
	}
	// Fewer than one flavor aborts init, and the class stays uninitialised.
	String[] flavors = AuthenticationFlavor.getAuthFlavors();
	if (flavors.length < 1) {
	    Debug.trace("Authentication Client: Authentication Service",
			Debug.ERROR,
			"No authentication flavors configured", null);
	    throw new AuthenticationException(
		"No authentication flavors configured");
	}

	StringBuffer clsBuf;
        String clsBase = AUTH_PACKAGE + "." ;

        factTable = new Hashtable();

        for (int i = 0; i < flavors.length; i++) {
            clsBuf = new StringBuffer(clsBase);
            // Builds the factory class name from the flavor name. For a flavor "Foo" it is
            // AUTH_PACKAGE + ".FooClientSecurityFactory".
            clsBuf.append(flavors[i]).append(AUTH_FACTORY_CLASSNAME);
            // Load the respective class
            ClientSecurityFactory fact;
            try {
                fact = (ClientSecurityFactory)
		    Class.forName(clsBuf.toString()).newInstance();
            } catch (Exception e) {
                Debug.trace("Authentication Client: Authentication Service",
			Debug.ERROR,
			"Cannot create new instance of security factory " +
			clsBuf.toString(), e);
		// One unloadable factory aborts the whole init. inited stays false, so a later call
		// rebuilds factTable from scratch.
		throw new AuthenticationException(
                    "Cannot create new instance of security factory ",
                    clsBuf.toString(), e);
            }

            // Each factory gets the properties before it can be looked up.
            fact.init(props);
            factTable.put(new Integer(i), fact);
        }        

	// auth.flavor.default chooses the default. A missing property or a negative check result falls
	// back to getDefaultAuthType().
	int dflt = -1;
        if (props != null) {
            String typ =
		props.getProperty("auth.flavor.default");
            if (typ != null) {
                dflt = AuthenticationFlavor.checkAuthFlavor(typ);
	    }
	}
        if (dflt < 0) {
            dflt = AuthenticationFlavor.getDefaultAuthType();
	}
        Object dfltFact = factTable.get(new Integer(dflt));
        // The default must have a loaded factory. Otherwise init throws before dfltType, heart and
        // inited are set.
        if (dfltFact == null) {
	    Debug.trace("Authentication Client: Authentication Service",
			Debug.ERROR,
			"No default authentication flavor is configured",
			null);
	    throw new AuthenticationException(
		"No default authentication flavor is configured");
	}
        dfltType = dflt;
	heart = new Timer(true);
	// Set last, so any earlier throw leaves the class uninitialised.
	inited = true;
    }

}
