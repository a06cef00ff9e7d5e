/*
 * Client-side RMI stub for CimomService_IContainer. When the class loads, it resolves the
 * setCimSecurity Method once from the interface and its parameter types. Each call then hands that
 * Method, the five arguments and a fixed operation hash to the RemoteRef. Runtime, remote and
 * authentication exceptions reach the caller unchanged, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package com.sun.management.viperimpl.services.cimom;

import com.sun.management.viper.Service;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CimomService_Container_Stub extends RemoteStub implements CimomService_IContainer, Service
{
    private static final long serialVersionUID = 2;
    
    /**
     * Set once by the static initializer and reused for every call.
     */
    private static Method $method_setCimSecurity_0;
    
    /**
     * These fields cache Class objects looked up by name; each is filled on first use in the
     * static initializer.
     */
    static Class class$com$sun$management$viperimpl$services$cimom$CimomService_IContainer;
    static Class class$com$sun$management$viperimpl$services$authentication$SecurityToken;
    static Class class$java$lang$String;
    static Class class$com$sun$management$viperimpl$VAuditSession;
    
    static
    {
        try
	{
            // The String class is looked up once and reused for all three String parameters. If
            // the method is not found, class initialization fails with NoSuchMethodError.
            $method_setCimSecurity_0 = (class$com$sun$management$viperimpl$services$cimom$CimomService_IContainer != null ? class$com$sun$management$viperimpl$services$cimom$CimomService_IContainer : (class$com$sun$management$viperimpl$services$cimom$CimomService_IContainer = class$("com.sun.management.viperimpl.services.cimom.CimomService_IContainer"))).getMethod("setCimSecurity", new java.lang.Class[] {(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null ? class$com$sun$management$viperimpl$services$authentication$SecurityToken : (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$sun$management$viperimpl$VAuditSession != null ? class$com$sun$management$viperimpl$VAuditSession : (class$com$sun$management$viperimpl$VAuditSession = class$("com.sun.management.viperimpl.VAuditSession")))});
        } catch (java.lang.NoSuchMethodException _e)
	{
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public CimomService_Container_Stub(RemoteRef ref)
    {
        super(ref);
    }
    
    // resolves a class by name, caching is done by the callers
    static java.lang.Class class$(String className)
    {
        // A missing class becomes NoClassDefFoundError, so initialization fails instead of leaving
        // a null Method.
        try
	{
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException _x)
	{
            throw new java.lang.NoClassDefFoundError(_x.getMessage());
        }
    }
    
    // methods from remote interfaces
    
    // implementation of setCimSecurity(SecurityToken, String, String,
    // String, VAuditSession)
    public void setCimSecurity(SecurityToken token, String primName, 
			       String effName, String remHost, VAuditSession auditSession)
        throws AuthenticationException, RemoteException
    {
        try
	{
            // The long is the operation hash that RemoteRef.invoke takes to identify this method
            // to the remote side.
            ref.invoke(this, $method_setCimSecurity_0, new java.lang.Object[] {token, primName, effName, remHost, auditSession}, -1124228967021092122L);
        } catch (RuntimeException _re)
	{
            // Unchecked failures are rethrown as they are; because this clause comes first, the
            // final Exception clause does not wrap them.
            throw _re;
        } catch (RemoteException _re)
	{
            throw _re;
        } catch (AuthenticationException _re)
	{
            throw _re;
        } catch (java.lang.Exception _e)
	{
            throw new UnexpectedException("undeclared checked exception", _e);
        }
    }
}
