/*
 * Client-side proxy that sends each Viper call to a remote server object through the RemoteRef
 * held in the inherited ref field. A static initializer picks one of two call styles, once for all
 * instances. If RemoteRef offers invoke(Remote, Method, Object[], long), the initializer caches
 * the Viper Method objects and each call hands its arguments over in a single invoke. Otherwise
 * each call opens a RemoteCall by its index into the operations table, writes its arguments,
 * invokes, reads any result and releases the call with done. Runtime exceptions, RemoteExceptions
 * and VExceptions are rethrown unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viper.VException;
import com.sun.management.viperimpl.ConnectionInfo;
import com.sun.management.viperimpl.ExternalClientProviderInfoImpl;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.VCallerImpl;
import com.sun.management.viperimpl.Viper;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Implements Viper so callers can hold it as a Viper; it keeps no per-instance state beyond the
 * inherited ref, so instances differ only in which remote object they reach.
 */
public final class ViperImpl_Stub
    extends RemoteStub
    implements Viper, Remote
{
    /**
     * Signature table for the older call style. Each method passes its own position in this array
     * to newCall, so authRequest uses 0 and stopServer uses 17; reordering or inserting entries
     * would make calls select the wrong server method.
     */
    private static final Operation[] operations = {
	new Operation("com.sun.management.viperimpl." +
		      "services.authentication.SecurityToken " +
		      "authRequest(java.lang.String, com.sun.management.viperimpl." +
		      "services.authentication.SecurityToken)"),
	new Operation("com.sun.management.viperimpl.ConnectionInfo " +
		      "connectionList(com.sun.management.viperimpl." +
		      "services.authentication.SecurityToken)[]"),
	new Operation("void derefService(java.lang.String, com.sun.management" +
		      ".viperimpl.services.authentication.SecurityToken)"),
	new Operation("void derefTool(java.lang.String, com.sun.management." +
		      "viperimpl.services.authentication.SecurityToken)"),
	new Operation("com.sun.management.viperimpl.VCallerImpl " +
		      "getCallerImpl(com.sun.management.viperimpl." +
		      "services.authentication.SecurityToken)"),
	new Operation("java.net.URL getCodebase()"),
	new Operation("com.sun.management.viperimpl." +
		      "ExternalClientProviderInfoImpl " +
		      "getExternalClientProviderInfoImpl(java.lang.String, " +
		      "com.sun.management.viperimpl.services." +
		      "authentication.SecurityToken)[]"),
	new Operation("com.sun.management.viperimpl.ServiceInfoImpl " +
		      "getServiceInfoImpl(java.lang.String, com.sun." +
		      "management.viperimpl.services.authentication." +
		      "SecurityToken)[]"),
	new Operation("java.util.Vector getServiceInfoImplList(com." +
		      "sun.management.viperimpl.services.authentication." +
		      "SecurityToken)"),
	new Operation("com.sun.management.viperimpl.ServiceAgent " +
		      "getServiceObject(java.lang.String, com.sun.management." +
		      "viperimpl.services.authentication.SecurityToken)"),
	new Operation("com.sun.management.viperimpl.ToolInfoImpl " +
		      "getToolInfoImpl(java.lang.String)"),
	new Operation("java.util.Vector getToolInfoImplList()"),
	new Operation("java.net.URL getToolURL(java.lang.String, com." +
		      "sun.management.viperimpl.services.authentication." +
		      "SecurityToken)"),
	new Operation("java.lang.String getViperImplVersion()"),
	new Operation("void refServiceProxy(java.lang.String, com.sun." +
		      "management.viperimpl.services.authentication." +
		      "SecurityToken)"),
	new Operation("void refTool(java.lang.String, com.sun.management." +
		      "viperimpl.services.authentication.SecurityToken)"),
	new Operation("void restartServer(int, com.sun.management." +
		      "viperimpl.services.authentication.SecurityToken)"),
	new Operation("void stopServer(com.sun.management.viperimpl." +
		      "services.authentication.SecurityToken)")
    };
    /**
     * Passed as the interface hash to every older-style newCall; it must agree with the server
     * side's value for this interface.
     */
    private static final long interfaceHash = 5207314282908756293L;
    /**
     * Serialization version of the stub class, so stub instances written to a stream stay readable
     * by a stub class carrying the same value.
     */
    private static final long serialVersionUID = 2;
    /**
     * Set by the static initializer and read by every call. It is true only when the four-argument
     * RemoteRef.invoke exists and every Viper method below was found; otherwise all methods use
     * the older RemoteCall style.
     */
    private static boolean useNewInvoke;
    /**
     * Viper Method objects handed to the newer invoke. They stay null when the static initializer
     * stops early, and in that case useNewInvoke is false, so the older path never reads them.
     */
    private static java.lang.reflect.Method $method_authRequest_0;
    private static java.lang.reflect.Method $method_connectionList_1;
    private static java.lang.reflect.Method $method_derefService_2;
    private static java.lang.reflect.Method $method_derefTool_3;
    private static java.lang.reflect.Method
	$method_getCallerImpl_4;
    private static java.lang.reflect.Method $method_getCodebase_5;
    private static java.lang.reflect.Method
	$method_getExternalClientProviderInfoImpl_6;
    private static java.lang.reflect.Method
	$method_getServiceInfoImpl_7;
    private static java.lang.reflect.Method
	$method_getServiceInfoImplList_8;
    private static java.lang.reflect.Method $method_getServiceObject_9;
    private static java.lang.reflect.Method $method_getToolInfoImpl_10;
    private static java.lang.reflect.Method
	$method_getToolInfoImplList_11;
    private static java.lang.reflect.Method $method_getToolURL_12;
    private static java.lang.reflect.Method
	$method_getViperImplVersion_13;
    private static java.lang.reflect.Method $method_refServiceProxy_14;
    private static java.lang.reflect.Method $method_refTool_15;
    private static java.lang.reflect.Method $method_restartServer_16;
    private static java.lang.reflect.Method $method_stopServer_17;
    
    static {
	// Any NoSuchMethodException in this block, whether from the RemoteRef probe or from a Viper
	// lookup, lands in the catch below and leaves useNewInvoke false. A missing class instead
	// surfaces from loadClass as NoClassDefFoundError, which is not caught and fails class
	// initialization.
	try {
	    Class remoteClass;
	    Class[] paramTypes;

	    Class remoteRefClass;
	    remoteRefClass = loadClass("java.rmi.server.RemoteRef");
	    remoteClass = loadClass("java.rmi.Remote");
	    Class methodClass;
	    methodClass = loadClass("java.lang.reflect.Method");
	    Class objectArrayClass;
	    // JVM descriptor form of Object[], which is how Class.forName names array classes.
	    objectArrayClass = loadClass("[Ljava.lang.Object;");
	    paramTypes = new Class[] {remoteClass, methodClass, objectArrayClass,
				      Long.TYPE};
	    // Only a probe: the returned Method is discarded. The call matters because it throws
	    // NoSuchMethodException when RemoteRef lacks this invoke overload.
	    remoteRefClass.getMethod("invoke", paramTypes);
	    // Set before the Viper lookups, so it is true while they run and is reset by the catch if
	    // any lookup fails.
	    useNewInvoke = true;
	    Class viperClass;
	    viperClass = loadClass("com.sun.management.viperimpl.Viper");
	    Class stringClass;
	    stringClass = loadClass("java.lang.String");
	    Class securityTokenClass;
	    securityTokenClass = loadClass("com.sun.management.viperimpl.services.authentication.SecurityToken");
	    // Each lookup rebuilds paramTypes to the exact parameter list of one Viper method. A list
	    // that differs from the interface throws NoSuchMethodException and drops every method back
	    // to the older style.
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_authRequest_0 = viperClass.getMethod("authRequest",
							 paramTypes);
	    paramTypes = new Class[] {securityTokenClass};
	    $method_connectionList_1 = viperClass.getMethod("connectionList", paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_derefService_2 = viperClass.getMethod("derefService",
							  paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_derefTool_3 = viperClass.getMethod("derefTool",
						       paramTypes);
	    paramTypes = new Class[] {securityTokenClass};
	    $method_getCallerImpl_4 = viperClass.getMethod("getCallerImpl",
							   paramTypes);
	    // Empty parameter list for the no-argument methods getCodebase, getToolInfoImplList and
	    // getViperImplVersion.
	    paramTypes = new Class[0];
	    $method_getCodebase_5 = viperClass.getMethod("getCodebase",
							 paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_getExternalClientProviderInfoImpl_6 = viperClass.getMethod("getExternalClientProviderInfoImpl",
									     paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_getServiceInfoImpl_7 = viperClass.getMethod("getServiceInfoImpl",
								paramTypes);
	    paramTypes = new Class[] {securityTokenClass};
	    $method_getServiceInfoImplList_8 = viperClass.getMethod("getServiceInfoImplList", paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_getServiceObject_9 = viperClass.getMethod("getServiceObject", paramTypes);
	    paramTypes = new Class[] {stringClass};
	    $method_getToolInfoImpl_10 = viperClass.getMethod("getToolInfoImpl",
							      paramTypes);
	    paramTypes = new Class[0];
	    $method_getToolInfoImplList_11 = viperClass.getMethod("getToolInfoImplList", paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_getToolURL_12 = viperClass.getMethod("getToolURL", paramTypes);
	    paramTypes = new Class[0];
	    $method_getViperImplVersion_13 = viperClass.getMethod("getViperImplVersion", paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_refServiceProxy_14 = viperClass.getMethod("refServiceProxy", paramTypes);
	    paramTypes = new Class[] {stringClass, securityTokenClass};
	    $method_refTool_15 = viperClass.getMethod("refTool", paramTypes);
	    Class intClass;
	    // restartServer takes a primitive int, so its lookup needs Integer.TYPE rather than the
	    // Integer class.
	    intClass = Integer.TYPE;
	    paramTypes = new Class[] {intClass, securityTokenClass};
	    $method_restartServer_16 = viperClass.getMethod("restartServer", paramTypes);
	    paramTypes = new Class[] {securityTokenClass};
	    $method_stopServer_17 = viperClass.getMethod("stopServer", paramTypes);
	} catch (NoSuchMethodException e) {
	    // Fall back to the older call protocol.
	    useNewInvoke = false;
	}
    }

    /**
     * Creates a stub with no RemoteRef of its own. The inherited ref stays unset until something
     * supplies it, so calls need a stub built by the other constructor or restored from a stream.
     */
    public ViperImpl_Stub() {
    }
    
    /**
     * Binds the stub to the given remote reference, which every method then reaches through the
     * inherited ref field.
     */
    public ViperImpl_Stub(RemoteRef remoteRef) {
	super(remoteRef);
    }
    
    /**
     * Sends id and token to the server and returns the SecurityToken it answers with; the other
     * methods share this shape. In the newer style the arguments travel as an Object array in
     * parameter order. The long is the operation number that RemoteRef.invoke passes along to
     * identify this method, so it must stay paired with this signature.
     */
    public SecurityToken authRequest(java.lang.String id,
				     SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_authRequest_0,
					    new Object[] {id, token},
					    2303749391749960020L);
		// A null reply passes the cast; a reply of another type throws ClassCastException, which
		// leaves through the RuntimeException clause unchanged.
		return ((SecurityToken) $result);
	    }
	    // Older style: index 0 selects authRequest's entry in operations, and the index together
	    // with interfaceHash names the remote method.
	    RemoteCall call = ref.newCall(this,
					  operations, 0,
					  interfaceHash);
	    // Arguments are written in declared order, id then token, because the server reads them
	    // back in that order. An I/O failure here becomes MarshalException, which is a
	    // RemoteException.
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(id);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    // Sends the call and waits for the reply; the result stream can be read only after this
	    // returns.
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		SecurityToken $result = (SecurityToken) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		// done runs in finally so the call is released whether reading the reply succeeds or
		// throws.
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    // Catch order matters. MarshalException and UnmarshalException are RemoteExceptions and
	    // pass through unchanged. Any checked exception that the Viper signature does not declare
	    // is wrapped in UnexpectedException, itself a RemoteException.
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends only the token and returns the ConnectionInfo array from the reply, using both call
     * styles as in authRequest, with operations index 1.
     */
    public ConnectionInfo[] connectionList(SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_connectionList_1,
					    new Object[] {token},
					    -6843043207542206501L);
		// A null reply passes the cast, so callers may receive null rather than an array.
		return ((ConnectionInfo[]) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 1, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		ConnectionInfo[] $result = (ConnectionInfo[]) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void call, so neither style reads a reply: the newer style ignores invoke's result, and the
     * older style calls done right after invoke. Uses index 2.
     */
    public void derefService(java.lang.String serviceName,
			     SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_derefService_2,
			   new Object[] {serviceName, token},
			   2845055945991038323L);
		return ;
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 2,
					  interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(serviceName);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Same void pattern as derefService, with toolName and token at operations index 3.
     */
    public void derefTool(java.lang.String toolName, SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_derefTool_3,
			   new Object[] {toolName, token},
			   3024687827220895239L);
		return ;
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 3,
					  interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(toolName);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends the token and casts the reply to VCallerImpl, operations index 4.
     */
    public VCallerImpl getCallerImpl(SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getCallerImpl_4,
					    new Object[] {token},
					    -5028812747587219476L);
		return ((VCallerImpl) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 4, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		VCallerImpl $result = (VCallerImpl) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Takes no arguments: the newer style passes null as the argument array, and the older style
     * skips the output stream and invokes straight away, at index 5.
     */
    public java.net.URL getCodebase()
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getCodebase_5,
					    null, 8817677470790507679L);
		return ((java.net.URL) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 5, interfaceHash);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		java.net.URL $result = (java.net.URL) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends toolName and token and returns the ExternalClientProviderInfoImpl array from the
     * reply, operations index 6.
     */
    public ExternalClientProviderInfoImpl[]
	getExternalClientProviderInfoImpl(java.lang.String toolName,
					  SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getExternalClientProviderInfoImpl_6, new Object[] {toolName, token}, -8143244620325878831L);
		return ((ExternalClientProviderInfoImpl[]) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 6, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(toolName);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		ExternalClientProviderInfoImpl[] $result = (ExternalClientProviderInfoImpl[]) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends name and token at index 7 and returns the ServiceInfoImpl array from the reply.
     */
    public ServiceInfoImpl[] getServiceInfoImpl(java.lang.String name,
						SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getServiceInfoImpl_7, new Object[] {name, token}, -5544849275443567766L);
		return ((ServiceInfoImpl[]) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 7, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		ServiceInfoImpl[] $result = (ServiceInfoImpl[]) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the Vector the server sends for the token, at index 8. The cast checks only the
     * Vector itself, not the types of its elements.
     */
    public Vector getServiceInfoImplList(SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getServiceInfoImplList_8,
					    new Object[] {token},
					    -1084138113994282138L);
		return ((Vector) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 8, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Vector $result = (Vector) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends serviceName and token at index 9 and casts the reply to ServiceAgent.
     */
    public ServiceAgent getServiceObject(java.lang.String serviceName,
					 SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getServiceObject_9,
					    new Object[] {serviceName, token},
					    1378397265745261779L);
		return ((ServiceAgent) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 9, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(serviceName);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		ServiceAgent $result = (ServiceAgent) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The only method with arguments that sends no token: toolName goes alone, at index 10.
     */
    public ToolInfoImpl getToolInfoImpl(java.lang.String toolName)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getToolInfoImpl_10,
					    new Object[] {toolName},
					    3652120494240619583L);
		return ((ToolInfoImpl) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 10, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(toolName);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		ToolInfoImpl $result = (ToolInfoImpl) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * No arguments, index 11. As with getServiceInfoImplList, only the Vector type of the reply is
     * checked.
     */
    public Vector getToolInfoImplList()
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getToolInfoImplList_11, null,
					    -5598733063091232681L);
		return ((Vector) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 11, interfaceHash);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Vector $result = (Vector) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends toolId and token at index 12 and returns the URL the server answers with.
     */
    public java.net.URL getToolURL(java.lang.String toolId,
				   SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getToolURL_12,
					    new Object[] {toolId, token},
					    -8144697198301328800L);
		return ((java.net.URL) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 12, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(toolId);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		java.net.URL $result = (java.net.URL) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Declares only RemoteException, so its catch list has no VException clause, and any checked
     * exception besides RemoteException becomes UnexpectedException. Takes no arguments, index 13.
     */
    public java.lang.String getViperImplVersion()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getViperImplVersion_13,
					    null, -1321391138493991662L);
		return ((java.lang.String) $result);
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 13, interfaceHash);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		java.lang.String $result = (java.lang.String) in.readObject();
		return $result;
	    } catch (java.io.IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void call with serviceName and token at index 14, shaped like derefService.
     */
    public void refServiceProxy(java.lang.String serviceName,
				SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_refServiceProxy_14,
			   new Object[] {serviceName, token},
			   3328909218370674627L);
		return ;
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 14, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(serviceName);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void call with toolName and token at index 15, shaped like derefTool.
     */
    public void refTool(java.lang.String toolName, SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_refTool_15,
			   new Object[] {toolName, token},
			   -909110537822282120L);
		return ;
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 15, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(toolName);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The newer style boxes the int into an Integer for its Object array, while the older style
     * writes it raw, so the two styles carry sig differently. Uses index 16.
     */
    public void restartServer(int sig, SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_restartServer_16,
			   new Object[] {new Integer(sig), token},
			   4713462806605546223L);
		return ;
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 16, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// writeInt, not writeObject: the primitive goes onto the stream as four bytes with no
		// object header and has to be read back as a primitive int.
		out.writeInt(sig);
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends only the token at index 17; the call is void, so no reply is read.
     */
    public void stopServer(SecurityToken token)
	throws VException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_stopServer_17, new Object[] {token},
			   -1300881677045521517L);
		return ;
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 17, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(token);
	    } catch (java.io.IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (VException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // Returns class for the specified type name.
    static Class loadClass(java.lang.String className) {
	// Class.forName resolves the name through the loader of this stub class. A missing class
	// becomes NoClassDefFoundError, so inside the static initializer it escapes the
	// NoSuchMethodException catch and fails class initialization instead of falling back.
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
