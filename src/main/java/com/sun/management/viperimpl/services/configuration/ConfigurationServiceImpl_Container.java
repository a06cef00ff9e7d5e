/*
 * Server-side container that exposes the configuration bean over RMI and runs each request under
 * an access-control context derived from the caller. The constructor creates the bean by class
 * name. Each remote method passes the security token and an array of the call's arguments to the
 * inherited getContext. It then runs the matching bean method through
 * AccessController.doPrivileged with that context and unwraps any checked exception the bean
 * throws. getRemoteOperations lists the bean signatures the container offers.
 */
package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.console.config.ConfigurationException;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.beans.Beans;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Locale;

final public class ConfigurationServiceImpl_Container
    extends UnicastContainer
    implements ConfigurationServiceImpl_IContainer {

    /**
     * Each entry is the qualified signature of one bean method reachable through this container,
     * six in all, in the order of the methods below: add, delete, getDefaultId, getURL, then the
     * two list forms. The array-returning list overload carries a trailing [].
     */
    private static final String [] operations = {
	"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.add(java.lang.String, java.lang.String, java.util.Locale)",
	"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.delete(java.lang.String, java.util.Locale)",
	"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.getDefaultId(java.lang.String)",
	"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.getURL(java.lang.String, java.util.Locale)",
	"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.list(java.lang.String, java.util.Locale)",
	"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.list(java.util.Locale)[]"
    };

    /**
     * An explicit serialVersionUID keeps serialized forms compatible only while this value stays
     * the same; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    public String [] getRemoteOperations() { return operations; }

    /**
     * Typed reference to the same object as the inherited bean field. If instantiation fails, the
     * constructor prints the exception and throws a ServerException, so no container is created.
     */
    ConfigurationServiceImpl servicebean = null;

    public ConfigurationServiceImpl_Container() throws RemoteException {
        super();
        try {
            // Beans.instantiate loads the bean through this class's own class loader and falls
            // back to the no-argument constructor when no serialized form is found. The result is
            // stored in the inherited bean field as a ServiceProvider and then cast again for
            // typed calls.
            bean = (ServiceProvider)Beans.
		       instantiate(getClass().getClassLoader(),
			"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl");
            servicebean = (ConfigurationServiceImpl) bean;
        }
        catch (Exception ex) {
            // Catching Exception also covers a ClassCastException from either cast, which then
            // surfaces as the same ServerException.
            ex.printStackTrace();
            throw new ServerException("Cannot instantiate service bean", ex);
        }
    }

    /**
    * See the method with the same name in the local interface
    * @see VConfigurationService#add
    */
    public void add(final SecurityToken token, final String filename, final String context, final Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        // The token and the call's arguments, in declaration order, go to the inherited
        // getContext, which yields the context the bean call runs under; the parameters are final
        // because the anonymous action reads them.
        final AccessControlContext _context = getContext(token,
            new Object[] {filename, context, locale});
        try {
            // doPrivileged runs the action with the permissions of the given context, so the bean
            // call is limited by what that context grants; the action returns null because add has
            // no result.
            AccessController.doPrivileged(new PrivilegedExceptionAction(){
		    public Object run()
		        throws ConfigurationException, RemoteException {
			servicebean.add(filename, context, locale);
			return null;
                    }
                }, _context
            );
        }
        catch (PrivilegedActionException e) {
	    // doPrivileged wraps only checked exceptions from run in PrivilegedActionException, while
	    // runtime exceptions propagate unwrapped. The two declared checked types are rethrown as
	    // they were, and anything else is wrapped in a ServerException.
	    if (e.getException() instanceof ConfigurationException) {
	        throw (ConfigurationException)e.getException();
            }
	    else if (e.getException() instanceof RemoteException) {
                throw (RemoteException)e.getException();
            }
	    else {
                throw new ServerException("Runtime exception", e.getException());
            }
        }
    }

    /**
     * See the method with the same name in the local interface
     * @see VConfigurationService#delete
     */
    public void delete(final SecurityToken token, final String context, final Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        final AccessControlContext _context = getContext(token,
            new Object[] {context, locale});
        try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction(){
		    public Object run()
		           throws ConfigurationException, RemoteException {
			servicebean.delete(context, locale);
			return null;
                    }
		}, _context
	    );
        }
        catch (PrivilegedActionException e) {
	    if(e.getException() instanceof ConfigurationException) {
	        throw (ConfigurationException)e.getException();
            }
	    else if(e.getException() instanceof RemoteException) {
                throw (RemoteException)e.getException();
            }
	    else {
                throw new ServerException("Runtime exception", e.getException());
            }
        }
    }

    /**
     * See the method with the same name in the local interface
     * @see VConfigurationService#getDefaultId
     */
    public String getDefaultId(final SecurityToken token, final String target)
        throws AuthenticationException, ConfigurationException, RemoteException {
        // Same pattern as add; the action's Object result is cast back to String, so a null from
        // the bean reaches the caller as null.
        final AccessControlContext context = getContext(token,
            new Object[] {target});
        try {
	    return ((String) AccessController.doPrivileged(new PrivilegedExceptionAction(){
		    public Object run()
                        throws ConfigurationException, RemoteException {
                        return servicebean.getDefaultId(target);
                    }
                }, context
            ));
        }
        catch (PrivilegedActionException e) {
	    if(e.getException() instanceof ConfigurationException) {
	        throw (ConfigurationException)e.getException();
	    }
	    else if (e.getException() instanceof RemoteException) {
                throw (RemoteException)e.getException();
            }
	    else {
                throw new ServerException("Runtime exception",
					  e.getException());
            }
        }
    }

    /**
     * See the method with the same name in the local interface
     * @see VConfigurationService#getURL
     */
    public URL getURL(final SecurityToken token, final String context, final Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        // The local is named _context because the parameter named context is still needed by the
        // action below.
        final AccessControlContext _context = getContext(token,
            new Object[] {context, locale});
        try {
	    // The URL from the bean comes back through doPrivileged as an Object and is cast back; the
	    // exception handling below matches add.
	    return ((URL) AccessController.doPrivileged(new PrivilegedExceptionAction(){
		    public Object run()
		        throws ConfigurationException, RemoteException {
		        return servicebean.getURL(context, locale);
		    }
		}, _context
            ));
        }
        catch (PrivilegedActionException e) {
	    if(e.getException() instanceof ConfigurationException) {
	        throw (ConfigurationException)e.getException();
            }
	    else if(e.getException() instanceof RemoteException) {
                throw (RemoteException)e.getException();
            }
	    else {
                throw new ServerException("Runtime exception",
					  e.getException());
            }
        }
    }

    /**
     * See the method with the same name in the local interface
     * @see VConfigurationService#list(String)
     */
    public VConfigurationInfo list(final SecurityToken token, final String context, final Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        final AccessControlContext _context = getContext(token,
            new Object[] {context, locale});
        try {
	    return ((VConfigurationInfo) AccessController.doPrivileged(new PrivilegedExceptionAction(){
		    public Object run()
		        throws ConfigurationException, RemoteException {
			    return servicebean.list(context, locale);
			}
		    }, _context
	    ));
        }
        catch (PrivilegedActionException e) {
	    if (e.getException() instanceof ConfigurationException) {
	        throw (ConfigurationException)e.getException();
            }
	    else if (e.getException() instanceof RemoteException) {
                throw (RemoteException)e.getException();
            }
	    else {
                throw new ServerException("Runtime exception", e.getException());
            }
        }
    }

    /**
     * See the method with the same name in the local interface
     * @see VConfigurationService#list()
     */
    public VConfigurationInfo [] list(final SecurityToken token, final Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        // The whole-list form passes a one-element array holding only the locale to getContext.
        final AccessControlContext _context = getContext(token,
            new Object[] {locale});
        try {
            // The cast to VConfigurationInfo[] matches the array the bean's list(Locale) returns.
            return ((VConfigurationInfo []) AccessController.doPrivileged(new PrivilegedExceptionAction(){
		    public Object run()
		        throws ConfigurationException, RemoteException {
			    return servicebean.list(locale);
		    }
                }, _context
            ));
        }
        catch (PrivilegedActionException e) {
	    if (e.getException() instanceof ConfigurationException) {
	        throw (ConfigurationException)e.getException();
            }
	    else if (e.getException() instanceof RemoteException) {
                throw (RemoteException)e.getException();
            }
	    else {
                throw new ServerException("Runtime exception", e.getException());
            }
        }
    }
}
