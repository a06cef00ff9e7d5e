/*
 * Client stub that forwards each container-interface call to the remote container through the
 * inherited RemoteRef. A static initializer resolves the six interface methods by reflection once,
 * when the class is initialized. Each call hands the stub, the matching Method, the argument array
 * and a fixed long method hash to ref.invoke and casts the result. Runtime, remote, authentication
 * and configuration exceptions reach the caller unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viper.Service;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.console.config.ConfigurationException;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Locale;

final public class ConfigurationServiceImpl_Container_Stub
    extends RemoteStub
    implements ConfigurationServiceImpl_IContainer, Service {

    /**
     * Kept fixed so a serialized stub stays compatible only with stubs carrying the same value.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Method objects resolved once in the static initializer and shared by every stub instance;
     * nothing reassigns them afterwards.
     */
    private static Method addMethod;
    private static Method deleteMethod;
    private static Method getDefaultIdMethod;
    private static Method getURLMethod;
    private static Method listMethod;
    private static Method listLocaleMethod;
    /**
     * Class objects loaded only to build the parameter type arrays used to look up the methods
     * below.
     */
    static Class iContainerClass;
    static Class securityTokenClass;
    static Class stringClass;
    static Class localeClass;

    // resolve the remote methods of the container interface
    static {
        try {
            iContainerClass = classForName("com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl_IContainer");
            securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken");
            stringClass = classForName("java.lang.String");
            localeClass = classForName("java.util.Locale");

            // The parameter types must match the interface exactly, with the token first; a
            // mismatch raises NoSuchMethodException.
            addMethod = iContainerClass.getMethod("add",
                new Class[] {securityTokenClass, stringClass, stringClass, localeClass});
            deleteMethod = iContainerClass.getMethod("delete",
                new Class[] {securityTokenClass, stringClass, localeClass});
            getDefaultIdMethod = iContainerClass.getMethod("getDefaultId",
                new Class[] {securityTokenClass, stringClass});
            getURLMethod = iContainerClass.getMethod("getURL",
                new Class[] {securityTokenClass, stringClass, localeClass});
            listMethod = iContainerClass.getMethod("list",
                new Class[] {securityTokenClass, stringClass, localeClass});
            // The two list overloads differ only in the String parameter, so this lookup without
            // it selects the array-returning form.
            listLocaleMethod = iContainerClass.getMethod("list",
                new Class[] {securityTokenClass, localeClass});
        }
        catch (NoSuchMethodException ex) {
            // A missing method turns into NoSuchMethodError, so class initialization fails and the
            // stub cannot be used at all.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public ConfigurationServiceImpl_Container_Stub(RemoteRef ref) {
        // The RMI runtime supplies the remote reference, which is kept in the inherited ref field
        // that every call below uses.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of add(SecurityToken, String, String, Locale)
    public void add(SecurityToken token, String file, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        try {
            // The last argument is the method hash passed to RemoteRef.invoke for this operation;
            // the argument array keeps the interface's parameter order.
            ref.invoke(this, addMethod, new Object[]{token, file, target, locale}, 2011842843517388733L);
        }
        catch (RuntimeException ex) {
            // RuntimeException is caught first so the final catch for Exception cannot wrap it;
            // the declared checked types are then rethrown as they are.
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (AuthenticationException ex) {
	    throw ex;
	}
	catch (ConfigurationException ex) {
	    throw ex;
	}
        catch (Exception ex) {
            // Only a checked exception outside the declared set reaches here, and it is wrapped in
            // UnexpectedException, which is itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
            
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
     * initializer can call this without handling a checked exception and fails outright if a class
     * is missing.
     */
    static Class classForName(String param) {
        try {
            return Class.forName(param);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // implementation of delete(SecurityToken, String, Locale)
    public void delete(SecurityToken token, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        try {
            ref.invoke(this, deleteMethod, new Object[]{token, target, locale}, -3237786086654408297L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (AuthenticationException ex) {
	    throw ex;
        }
        catch (ConfigurationException ex) {
	    throw ex;
	}
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
            
    // implementation of getDefaultId(SecurityToken, String)
    public String getDefaultId(SecurityToken token, String target)
        throws AuthenticationException, ConfigurationException, RemoteException {
        try {
            // ref.invoke returns Object, so the result is cast to String; a null result passes
            // through the cast.
            return (String) ref.invoke(this, getDefaultIdMethod, new Object[]{token, target}, -4898285735314822313L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (AuthenticationException ex) {
	    throw ex;
	}
	catch (ConfigurationException ex) {
	    throw ex;
	}
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
            
    // implementation of getURL(SecurityToken, String, Locale)
    public URL getURL(SecurityToken token, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        try {
            return (URL) ref.invoke(this, getURLMethod, new Object[]{token, target, locale}, -5733496665832395256L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (AuthenticationException ex) {
	    throw ex;
	}
	catch (ConfigurationException ex) {
	    throw ex;
	}
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
            
    // implementation of list(SecurityToken, String, Locale)
    public VConfigurationInfo list(SecurityToken token, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        try {
            return (VConfigurationInfo) ref.invoke(this, listMethod, new Object[]{token, target, locale}, -1052112816868419088L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (AuthenticationException ex) {
	    throw ex;
	}
	catch (ConfigurationException ex) {
	    throw ex;
	}
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
            
    // implementation of list(SecurityToken, Locale)
    public VConfigurationInfo [] list(SecurityToken token, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException {
        try {
            // Uses listLocaleMethod, the array-returning overload, and casts the result to
            // VConfigurationInfo[].
            return (VConfigurationInfo []) ref.invoke(this, listLocaleMethod, new Object[]{token, locale}, 5682663280187270134L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (AuthenticationException ex) {
	    throw ex;
	}
	catch (ConfigurationException ex) {
	    throw ex;
	}
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
            
}
