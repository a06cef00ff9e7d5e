/*
 * Server-side RMI container that owns one ConfigurationServiceImpl instance and runs the six
 * service calls on it on behalf of remote callers. Each method first turns the caller's
 * SecurityToken and the call's arguments into an AccessControlContext through the inherited
 * getContext. It then runs the matching bean method inside AccessController.doPrivileged with that
 * context. Finally it unwraps any PrivilegedActionException back into the checked exceptions the
 * service declares. The skeleton class reads arguments off the wire and calls these methods, and
 * getRemoteOperations publishes the descriptor list.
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

public final class ConfigurationServiceImpl_Container extends UnicastContainer implements ConfigurationServiceImpl_IContainer {
    /**
     * Descriptors for the six remote operations, in the same order as the skeleton's operation
     * numbers 0 to 5. The last entry carries a trailing [] for the array-returning list.
     */
    private static final String operations[] = {
        "com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.add(java.lang.String, java.lang.String, java.util.Locale)",
        "com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.delete(java.lang.String, java.util.Locale)",
        "com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.getDefaultId(java.lang.String)",
        "com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.getURL(java.lang.String, java.util.Locale)",
        "com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.list(java.lang.String, java.util.Locale)",
        "com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl.list(java.util.Locale)[]"};
    
    // the serialVersionUID
    private static final long serialVersionUID = 0x00000002;
    
    /** The actual serviceprovider **/
    ConfigurationServiceImpl servicebean=null;
    
    /**
     * Constructor
     * 
     */
    public ConfigurationServiceImpl_Container() throws RemoteException {
        super();
        
        try {
            
            // Beans.instantiate loads the named class through this class's own loader and creates
            // the instance, which is stored in the inherited bean field as a ServiceProvider.
            super.bean  = (ServiceProvider) Beans.instantiate(getClass().getClassLoader(),"com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl");
            // Keeps a second, typed reference to the same object so the methods below can call
            // ConfigurationServiceImpl methods without casting.
            servicebean = (ConfigurationServiceImpl) super.bean;
            
        } catch (java.lang.Exception e) {
            // If creation fails, the exception is only printed and the constructor still
            // completes, so servicebean keeps its initial null.
            e.printStackTrace();
        }
        
    }
    
    
    /** Service interface method add(SecurityToken,String,String,Locale) */
    public void add(SecurityToken token, final String id, final String urlString, final Locale locale)   
    throws AuthenticationException, ConfigurationException, RemoteException {
        
        // The context is built before and outside the try, so anything getContext throws reaches
        // the caller directly rather than through the unwrapping below. The argument array lists
        // the same values, in the same order, as the parameters.
        final AccessControlContext callerACC = super.getContext(token,new Object[]{id,urlString,locale});
        
        try {
            
            // The bean call runs with permissions limited both by callerACC and by this class's
            // own protection domain, so the checks reflect the context built for this caller.
            java.security.AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                // id, urlString and locale are final because this anonymous class reads them. run
                // may throw only the two checked exceptions the service declares.
                public Object run() throws ConfigurationException, RemoteException {
                    
                    servicebean.add(id,urlString,locale);
                    // add has no result, so run returns null and the value doPrivileged returns is
                    // discarded.
                    return null;
                    
                }
                
            },
                    callerACC);    
            
            return;
            
        } catch (PrivilegedActionException e) {
            // doPrivileged wraps checked exceptions from run in PrivilegedActionException. This
            // unwraps them so ConfigurationException and RemoteException reach the caller exactly
            // as the bean threw them.
            if (e.getException() instanceof ConfigurationException){
                throw (ConfigurationException)e.getException();
            } else if (e.getException() instanceof RemoteException){
                throw (RemoteException)e.getException();
            } else {
                // Any other checked exception is wrapped in a ServerException. Unchecked
                // exceptions from run are not wrapped by doPrivileged and leave the method without
                // passing through this catch.
                throw(new ServerException("Runtime exception", e.getException()));
                
            }
        }
        
    }
    
    /** Service interface method delete(SecurityToken,String,Locale) */
    public void delete(SecurityToken token, final String id,   final Locale locale)    
    throws AuthenticationException, ConfigurationException, RemoteException {
        
        // Same pattern as add: the context is built from the token and {id, locale}, then the bean
        // call runs under it.
        final AccessControlContext callerACC = super.getContext(token,new Object[]{id,locale});
        
        try {
            
            java.security.AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                public Object run() throws ConfigurationException, RemoteException {
                    
                    servicebean.delete(id,locale);
                    return null;
                    
                }
                
            },
                    callerACC);     
            
            return;
            
        } catch (PrivilegedActionException e) {
            if (e.getException() instanceof ConfigurationException){
                throw (ConfigurationException)e.getException();
            } else if (e.getException() instanceof RemoteException){
                throw (RemoteException)e.getException();
            } else {
                throw(new ServerException("Runtime exception", e.getException()));
                
            }
        }
        
    }
    
    /** Service interface method getDefaultId(SecurityToken,String) */
    public String getDefaultId(SecurityToken token, final String id)   
    throws AuthenticationException, ConfigurationException, RemoteException {
        
        final AccessControlContext callerACC = super.getContext(token,new Object[]{id});
        
        try {
            
            // doPrivileged returns the Object that run produced, so the bean's String is recovered
            // by a cast. A null from the bean comes back as null.
            String result=(String) java.security.AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                public Object run() throws ConfigurationException, RemoteException {
                    
                    return servicebean.getDefaultId(id);
                    
                }
                
            },
                    callerACC);         
            
            return result;
            
        } catch (PrivilegedActionException e) {
            if (e.getException() instanceof ConfigurationException){
                throw (ConfigurationException)e.getException();
            } else if (e.getException() instanceof RemoteException){
                throw (RemoteException)e.getException();
            } else {
                throw(new ServerException("Runtime exception", e.getException()));
                
            }
        }
        
    }
    
    /** Returns the operation string descriptor */
    public String[] getRemoteOperations() {
        
        // Returns the static array itself, not a copy, so every caller shares the same array.
        return(operations);
        
    }
    
    
    /** Service interface method getURL(SecurityToken,String,Locale) */
    public URL getURL(SecurityToken token, final String id, final Locale locale)    
    throws AuthenticationException, ConfigurationException, RemoteException {
        
        final AccessControlContext callerACC = super.getContext(token,new Object[]{id,locale});
        
        try {
            
            // Same pattern as getDefaultId, with the URL cast back from the Object that run
            // returns.
            URL result=(URL) java.security.AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                public Object run() throws ConfigurationException, RemoteException {
                    
                    return servicebean.getURL(id,locale);
                    
                }
                
            },
                    callerACC);    
            
            return result;
            
        } catch (PrivilegedActionException e) {
            if (e.getException() instanceof ConfigurationException){
                throw (ConfigurationException)e.getException();
            } else if (e.getException() instanceof RemoteException){
                throw (RemoteException)e.getException();
            } else {
                throw(new ServerException("Runtime exception", e.getException()));
                
            }
        }
        
    }
    
    /** Service interface method list(SecurityToken,String,Locale) */
    public VConfigurationInfo list(SecurityToken token, final String id, final Locale locale)   
    throws AuthenticationException, ConfigurationException, RemoteException {
        
        final AccessControlContext callerACC = super.getContext(token,new Object[]{id,locale});
        
        try {
            
            // The single-id list takes the same route, returning one VConfigurationInfo cast back
            // from run's result.
            VConfigurationInfo result=(VConfigurationInfo) java.security.AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                public Object run() throws ConfigurationException, RemoteException {
                    
                    return servicebean.list(id,locale);
                    
                }
                
            },
                    callerACC);             
            
            return result;
            
        } catch (PrivilegedActionException e) {
            if (e.getException() instanceof ConfigurationException){
                throw (ConfigurationException)e.getException();
            } else if (e.getException() instanceof RemoteException){
                throw (RemoteException)e.getException();
            } else {
                throw(new ServerException("Runtime exception", e.getException()));
                
            }
        }
        
    }
    
    /** Service interface method list(SecurityToken,Locale) */
    public VConfigurationInfo[] list(SecurityToken token, final Locale locale)  
    throws AuthenticationException, ConfigurationException, RemoteException {
        
        final AccessControlContext callerACC = super.getContext(token,new Object[]{locale});
        
        try {
            
            // The cast must name the array type, because run hands back the VConfigurationInfo[]
            // from the bean as a plain Object.
            VConfigurationInfo[] result=(VConfigurationInfo[]) java.security.AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                public Object run() throws ConfigurationException, RemoteException {
                    
                    return servicebean.list(locale);
                    
                }
                
            },
                    callerACC);             
            
            return result;
            
        } catch (PrivilegedActionException e) {
            if (e.getException() instanceof ConfigurationException){
                throw (ConfigurationException)e.getException();
            } else if (e.getException() instanceof RemoteException){
                throw (RemoteException)e.getException();
            } else {
                throw(new ServerException("Runtime exception", e.getException()));
                
            }
        }
        
    }
    
    
    
}
