/*
 * Client-side proxy for ViperAdminInterface: each of the nine no-argument methods forwards the
 * call through the inherited RemoteRef and returns the int or Vector read back from the reply. The
 * static initializer chooses between two RemoteRef calling styles once per class load. If
 * RemoteRef offers invoke(Remote, Method, Object[], long), useNewInvoke is set and the cached
 * Method objects are passed. Otherwise each call goes through newCall, invoke and done, using an
 * index into operations plus interfaceHash. Both paths share one exception mapping: runtime and
 * remote exceptions pass through, declared VExceptions pass through, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.VException;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Apart from the inherited ref, instances hold no state; all dispatch data is static and shared by
 * every stub of this class.
 */
public final class ViperAdminImpl_Stub
    extends RemoteStub
    implements ViperAdminInterface
{
    /**
     * Leaves the inherited ref unset, so a stub built this way has no target until a ref is
     * supplied; calling a method before that fails at the first use of ref.
     */
    public ViperAdminImpl_Stub()
    {
        super(); 
    }
    /**
     * Binds the stub to the given reference; every method below sends its call through this ref.
     */
    public ViperAdminImpl_Stub(RemoteRef ref)
    {
        super(ref); 
    }
    /**
     * Operation index 0 in operations. On the Method-based path the int comes back boxed as an
     * Integer and is unboxed with intValue; on the stream path it is read as a primitive with
     * readInt. Either way a VException reaches the caller unchanged.
     */
    public int getConnectionListSize()
        throws VException, RemoteException
    {
        try
        {
            // The Method object and the long identifier passed here must belong to the same
            // interface method; the null argument array matches the method taking no parameters.
            if (useNewInvoke)
                return ((Integer) ref.invoke(this, getConnectionListSizeMethod, null, 6424421421450897190L)).intValue();
            // The index 0 must match the position of "int getConnectionListSize()" in operations
            // for the stream-based call to name the right operation.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            // Sends the call and waits for the reply; an exception from the remote side is raised
            // here, before any result is read.
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return in.readInt();
            }
            catch(IOException e)
            {
                // An I/O failure while reading the reply becomes UnmarshalException, which is a
                // RemoteException, so the outer catch rethrows it unchanged.
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                // Runs on success and on read failure alike, so the call is released before the
                // method returns or throws.
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            // Caught first so unchecked exceptions are not wrapped by the final Exception catch.
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(VException e)
        {
            // VException is declared by this method, so it is passed through rather than wrapped.
            throw e;
        }
        catch(Exception e)
        {
            // Any checked exception not declared here is wrapped. For example, a checked exception
            // from ref.invoke that is neither a RemoteException nor a VException becomes the cause
            // of this UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 1. No VException is declared here, so unlike getConnectionListSize any
     * VException falls to the last catch and is wrapped in UnexpectedException. The Vector is read
     * with readObject and cast.
     */
    public Vector getLibraryList()
        throws RemoteException
    {
        try
        {
            if (useNewInvoke)
                return (Vector) ref.invoke(this, getLibraryListMethod, null, -2402563408162960198L);
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return (Vector)in.readObject();
            }
            catch(ClassNotFoundException e)
            {
                // Raised when a class in the returned object graph cannot be loaded locally; it is
                // mapped like an I/O failure, so the caller sees an UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 2; the same int path as getConnectionListSize, but without a VException
     * pass-through.
     */
    public int getLibraryListSize()
        throws RemoteException
    {
        try
        {
            if (useNewInvoke)
                return ((Integer) ref.invoke(this, getLibraryListSizeMethod, null, -8070341727824106000L)).intValue();
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 3; Vector result read with readObject, with VException passed through as in
     * getUsageInformation.
     */
    public Vector getServerStatus()
        throws VException, RemoteException
    {
        try
        {
            if (useNewInvoke)
                return (Vector) ref.invoke(this, getServerStatusMethod, null, -8218202445431211389L);
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return (Vector)in.readObject();
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(VException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 4; Vector result, with no VException pass-through.
     */
    public Vector getServiceList()
        throws RemoteException
    {
        try
        {
            if (useNewInvoke)
                return (Vector) ref.invoke(this, getServiceListMethod, null, 4442829127640438571L);
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return (Vector)in.readObject();
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 5; int result read with readInt, with no VException pass-through.
     */
    public int getServiceListSize()
        throws RemoteException
    {
        try
        {
            if (useNewInvoke)
                return ((Integer) ref.invoke(this, getServiceListSizeMethod, null, 407417831173483754L)).intValue();
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 6; Vector result, with no VException pass-through.
     */
    public Vector getToolList()
        throws RemoteException
    {
        try
        {
            if (useNewInvoke)
                return (Vector) ref.invoke(this, getToolListMethod, null, 3115759625977619727L);
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return (Vector)in.readObject();
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 7; int result read with readInt, with no VException pass-through.
     */
    public int getToolListSize()
        throws RemoteException
    {
        try
        {
            if (useNewInvoke)
                return ((Integer) ref.invoke(this, getToolListSizeMethod, null, -8786633889479996309L)).intValue();
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Operation index 8, the last entry in operations; Vector result with VException passed
     * through.
     */
    public Vector getUsageInformation()
        throws VException, RemoteException
    {
        try
        {
            if (useNewInvoke)
                return (Vector) ref.invoke(this, getUsageInformationMethod, null, 1476996818616085121L);
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            ref.invoke(call);
            try
            {
                ObjectInput in = call.getInputStream();
                return (Vector)in.readObject();
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            finally
            {
                ref.done(call);
            }
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        catch(RemoteException re)
        {
            throw re;
        }
        catch(VException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the static
     * initializer can load classes without declaring a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Fixed serialization version for stub instances, which are serialized when passed as remote
     * references.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Passed to newCall on every stream-based call alongside the operation index; the Method-based
     * path does not use it.
     */
    private static final long interfaceHash = -310874293046620010L;
    /**
     * Defaults to false. It ends up true only when the Method-based invoke exists and all nine
     * interface Methods were resolved.
     */
    private static boolean useNewInvoke;
    /**
     * Position in this array is the operation number each method passes to newCall, from 0 for
     * getConnectionListSize to 8 for getUsageInformation. Reordering entries without changing
     * those numbers would make calls name the wrong operation.
     */
    private static java.rmi.server.Operation operations[] = (new java.rmi.server.Operation[] {
        new java.rmi.server.Operation("int getConnectionListSize()"), new java.rmi.server.Operation("java.util.Vector getLibraryList()"), new java.rmi.server.Operation("int getLibraryListSize()"), new java.rmi.server.Operation("java.util.Vector getServerStatus()"), new java.rmi.server.Operation("java.util.Vector getServiceList()"), new java.rmi.server.Operation("int getServiceListSize()"), new java.rmi.server.Operation("java.util.Vector getToolList()"), new java.rmi.server.Operation("int getToolListSize()"), new java.rmi.server.Operation("java.util.Vector getUsageInformation()")
    });
    /**
     * Resolved from ViperAdminInterface in the static initializer and read only when useNewInvoke
     * is true; some or all may stay null otherwise.
     */
    private static java.lang.reflect.Method getConnectionListSizeMethod;
    private static java.lang.reflect.Method getLibraryListMethod;
    private static java.lang.reflect.Method getLibraryListSizeMethod;
    private static java.lang.reflect.Method getServerStatusMethod;
    private static java.lang.reflect.Method getServiceListMethod;
    private static java.lang.reflect.Method getServiceListSizeMethod;
    private static java.lang.reflect.Method getToolListMethod;
    private static java.lang.reflect.Method getToolListSizeMethod;
    private static java.lang.reflect.Method getUsageInformationMethod;
    /**
     * Caches for Class lookups in the static initializer: each is loaded on first use and reused
     * by later expressions.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class viperAdminInterfaceClass;
    static 
    {
        // Only NoSuchMethodException is caught. A class that fails to load raises
        // NoClassDefFoundError from loadClass, and initialization of this class then fails.
        try
        {
            // Use the method-based RemoteRef.invoke when the runtime provides it
            Class cl;
            if((cl = remoteRefClass) == null)
            {
                cl = remoteRefClass = loadClass("java.rmi.server.RemoteRef");
            }
            // Only probes for the method; the returned Method is discarded, and a
            // NoSuchMethodException here selects the stream-based path.
            cl.getMethod("invoke", new Class[] {
                (remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"))), (methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"))), (objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"))), Long.TYPE
            });
            // Set before the interface methods are resolved. If any lookup below throws
            // NoSuchMethodException, the catch resets it to false, so the Method-based path is
            // used only when all nine Methods are present.
            useNewInvoke = true;
            // The first lookup loads ViperAdminInterface, and the eight lookups that follow reuse
            // the cached Class.
            getConnectionListSizeMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getConnectionListSize", new Class[0]);
            getLibraryListMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getLibraryList", new Class[0]);
            getLibraryListSizeMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getLibraryListSize", new Class[0]);
            getServerStatusMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getServerStatus", new Class[0]);
            getServiceListMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getServiceList", new Class[0]);
            getServiceListSizeMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getServiceListSize", new Class[0]);
            getToolListMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getToolList", new Class[0]);
            getToolListSizeMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getToolListSize", new Class[0]);
            getUsageInformationMethod = (viperAdminInterfaceClass != null ? viperAdminInterfaceClass : (viperAdminInterfaceClass = loadClass("com.sun.management.viperimpl.server.repository.ViperAdminInterface"))).getMethod("getUsageInformation", new Class[0]);
        }
        catch(NoSuchMethodException e)
        {
            // Stream-based path: each method then calls newCall with its operations index and
            // interfaceHash.
            useNewInvoke = false;
        }
    }
}
