package com.meltatra.sso;

import com.sun.management.services.common.Debug;

import javax.servlet.http.HttpServletRequest;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The <code>SSOTokenManager</code> is the singleton manager of the Single Sign-on 
 * session for the Console.
 * It provides methods for the creation, validation, and destruction 
 * of sessions.
 *
 */
 
public final class SSOTokenManager {
    
    /**
     * The property file name for retrieving DProProvider classname.
     */
    static final String DPRO_PROVIDER_CONFIG_FILE = "SSOConfig";
    
    /**
     * The keyword in Console Configuration file used to store the
     * implementation class name for the DPRO Provider.
     */
    static final String DPRO_PROVIDER_CLASSNAME_KEY = 
	    "com.meltatra.sso.providerimplclass";
    
    /**
     * The old DProvider key.
     */
    static final String DPRO_PROVIDER_CLASSNAME_KEY_OLD = 
	    "providerimplclass";
    
    /**
     * The DProProvider instance used by SSOTokenManager.
     */
    static SSOProvider dProProvider = null;
    
    /**
     * The default class name for the Console SSO provider.
     */
    static final String CONSOLE_PROVIDER_CLASSNAME =
        "com.sun.management.services.authentication.sso.ConsoleSSOProvider";


    /**
     * The package name root for the Console SSO provider.
     */
    static final String CONSOLE_PROVIDER_PACKAGE =
        "com.sun.management.services.authentication.sso";


    /**
     * The Console SSO provider used by the SSOTokenManager.
     */
    static SSOProvider consoleProvider = null;


    private static SSOTokenManager instance = null;
    static Class ssoTokenManagerClass;

    /**
     * Gets the <code>SSOTokenManager</code> instance.
     * @return the <code>SSOTokenManager</code> instance.
     * @exception SSOException if SSOTokenManager cannot be instantiated.
     */
    public static SSOTokenManager getInstance() throws  SSOException {
	// The outer check skips locking once the instance exists; the inner check under the lock stops
	// two threads that both saw null from each constructing one.
	if (instance == null) {
	    Class c;
	    // The Class object is cached so later calls skip the reflective lookup; classForName turns
	    // a missing class into NoClassDefFoundError.
	    if (ssoTokenManagerClass == null) {
		c = classForName("com.meltatra.sso.SSOTokenManager");
		ssoTokenManagerClass = c;
	    } else {
		c = ssoTokenManagerClass;
	    }
	    
	    synchronized (c) {
		if (instance == null) {
		    Debug.trace1("Constructing a new instance of" +
			" SSOTokenManager");
		    instance = new SSOTokenManager();
		}
	    }
	}
	return instance;
    }

    /**
    * Constructor.
    */
    private SSOTokenManager() throws SSOException {
	// A failure to load or instantiate either provider is only traced here; construction
	// fails below only when neither provider is available.
	try {
	    ResourceBundle bundle =
		ResourceBundle.getBundle(DPRO_PROVIDER_CONFIG_FILE);
	    String providerClassName;
	    try {
		providerClassName = bundle.getString(DPRO_PROVIDER_CLASSNAME_KEY);
	    } catch (MissingResourceException mre) {
		providerClassName =
		    bundle.getString(DPRO_PROVIDER_CLASSNAME_KEY_OLD);
	    }
	    Class dProImplClass = Class.forName(providerClassName.trim());
	    dProProvider = (SSOProvider) dProImplClass.newInstance();
	} catch (Exception e) {
	    Debug.trace2("Unable to obtain DPRO SSO provider", e);
	}
	try {
            Class consoleImplClass =
                Class.forName(CONSOLE_PROVIDER_CLASSNAME);
            consoleProvider = (SSOProvider) consoleImplClass.newInstance();
        } catch (Exception e) {
            Debug.trace2("Unable to obtain Console SSO provider", e);
	}
        // After this check, at least one of dProProvider and consoleProvider is non-null, which
        // createSSOToken relies on when it falls back to consoleProvider.
        if ((dProProvider == null) && (consoleProvider == null))  {
            Debug.trace2("Unable to obtain either Console or DPRO SSO providers");
            throw(new SSOException("no providers can be found"));
        }
    }
    
    /**
    * Gets the provider to handle the given SSO Token.
    */
    protected static SSOProvider getProvider(SSOToken token)
        throws SSOException {
        // Routing uses a plain string prefix of the token's fully qualified class name, so
        // subpackages of CONSOLE_PROVIDER_PACKAGE also go to the Console provider; every other
        // token goes to dProProvider.
        String packageName = token.getClass().getName();
        if (packageName.startsWith(CONSOLE_PROVIDER_PACKAGE)) {
            if (consoleProvider == null)
                throw(new SSOException("no provider class"));
            return (consoleProvider);
        } else {
            return (dProProvider);
        }
    }
    
    /**
     * Creates a <code>SSOToken</code> from an HTTP servlet request.
     * @param request HTTP servlet request from which the 
     *	<code>SSOToken</code> will be constructed.
     * @exception UnsupportedOperationException if the
     *	<code>SSOToken</code> creation is not supported in the provider
     * @exception SSOException if the
     *	<code>SSOToken</code> object cannot be constructed 
     *	from the HTTP servlet request
     */
    public SSOToken createSSOToken(HttpServletRequest request) 
	throws UnsupportedOperationException, SSOException {
	// dProProvider takes precedence whenever it is set, even if consoleProvider also exists.
	if (dProProvider != null) {
	    return dProProvider.createSSOToken(request);
	} else {
	    return consoleProvider.createSSOToken(request);
	}
    }

    /**
     * Creates a <code>SSOToken</code> from a valid token ID.
     * @param tokenID token id string
     * @exception UnsupportedOperationException if the
     *	<code>SSOToken</code> creation is not supported in the provider
     * @exception SSOException if the
     *	<code>SSOToken</code> object cannot be constructed 
     *	from the token ID string
     */
    public SSOToken createSSOToken(String tokenID) 
	throws UnsupportedOperationException, SSOException {
	if (dProProvider != null) {
	    return dProProvider.createSSOToken(tokenID);
	} else {
	    return consoleProvider.createSSOToken(tokenID);
	}
    }

    /**
     * Returns true if the <code>SSOToken</code> is valid. Returns false
     * if the <code>SSOToken</code> has expired, has been destroyed or is
     * invalid.
     * @param token The <code>SSOToken</code> whose validity has to be checked
     * @return true if the <code>SSOToken</code> is valid.
     */
    public boolean isValidToken(SSOToken token) {
        // Any SSOException, including "no provider class" from getProvider, is reported as an
        // invalid token rather than thrown.
        try {
           return getProvider(token).isValidToken(token);
        } catch (SSOException ssoe) {
            return false;
        }
    }
    
    /**
     *  Refreshes the state of <code>SSOToken</code> from the 
     *  Single Sign-on provider.
     *  @param token The <code>SSOToken</code> which has to be validated
     *  @exception SSOException if the 
     *  <code>SSOToken<code> is invalid or it has expired.
     */
    public void validateToken(SSOToken token) throws SSOException {
        getProvider(token).validateToken(token);
    }
    
    /**
     *  Destroys the <code>SSOToken</code> on the server, after which,
     *  the <code>SSOToken</code> is no longer valid.
     *  @param token The <code>SSOToken</code> which has to be 
     *  destroyed
     *  @exception SSOException if the <code>SSOToken</code> cannot be destroyed
     */
    public void destroyToken(SSOToken token)
        throws SSOException {
        getProvider(token).destroyToken(token);
    }
    
    /**
     * The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError that keeps the
     * original as its cause, so callers need no catch.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
	}
    }
}
