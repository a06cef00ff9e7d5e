/*
 * Client-side proxy for the message container's remote interface. Each interface method takes a
 * security token plus arguments, sends them through the RemoteRef inherited from RemoteStub, and
 * turns the reply into the declared return type. A static initializer checks once, when the class
 * loads, whether the runtime's RemoteRef has the reflective invoke(Remote, Method, Object[], long)
 * and, if so, looks up a Method object for each interface method. The shared static flag
 * useNewInvoke then picks, on every call, either that reflective path or the older stream path
 * built on newCall, invoke(RemoteCall) and done, where the operations index, interfaceHash and the
 * order of writes must match what the server reads. All methods handle failures the same way:
 * runtime, remote and declared exceptions pass through unchanged, and any other checked exception
 * is wrapped in UnexpectedException.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.Service;
import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.MessageException;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.Hashtable;

/**
 * Implements the interface by forwarding each call to the server. Its only instance state is the
 * inherited ref, so concurrent calls share nothing but the static lookup tables filled in at class
 * load.
 */
public final class MessageService_Container_Stub
    extends RemoteStub
    implements MessageService_IContainer, Service
{
    /**
     * Operation descriptors for the stream path, in a fixed order. Each method passes its own
     * position here to newCall: the three-parameter createChannel is 1 and unsubscribe is 10.
     * Inserting or reordering entries would make a call name a different method than the one the
     * caller meant.
     */
    private static final Operation[] operations = {
	new Operation("java.lang.Long createChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)"),
	new Operation("java.lang.Long createChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, boolean)"),
	new Operation("boolean deleteChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.Long)"),
	new Operation("boolean deleteChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)"),
	new Operation("com.sun.management.viper.services.MessagePullAgent getMessagePullAgent(com.sun.management.viperimpl.services.authentication.SecurityToken)"),
	new Operation("com.sun.management.viper.services.MessagePushAgent getMessagePushAgent(com.sun.management.viperimpl.services.authentication.SecurityToken)"),
	new Operation("java.lang.String listChannels(com.sun.management.viperimpl.services.authentication.SecurityToken)[]"),
	new Operation("java.util.Hashtable pullMessage(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String[], java.util.Date)"),
	new Operation("boolean sendMessage(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viper.VMessage)"),
	new Operation("boolean subscribe(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)"),
	new Operation("boolean unsubscribe(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)")
    };
    
    /**
     * Sent with every stream-path call alongside the operation index, so that index is read
     * against this interface. It must stay in step with the server side whenever the remote
     * interface changes.
     */
    private static final long interfaceHash = -4258647519999664541L;
    
    /**
     * RemoteStub is serializable and stubs are passed between JVMs. This fixed value keeps the
     * serialized form of the stub compatible even if the class is rebuilt.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the static initializer completed every reflective lookup. It is read on every
     * call to choose between the reflective invoke and the stream path built on newCall.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, one per interface method. The numeric suffix matches
     * the method's position in operations; for example, deleteChannel(SecurityToken, String) is 3
     * in both.
     */
    private static java.lang.reflect.Method $method_createChannel_0;
    private static java.lang.reflect.Method $method_createChannel_1;
    private static java.lang.reflect.Method $method_deleteChannel_2;
    private static java.lang.reflect.Method $method_deleteChannel_3;
    private static java.lang.reflect.Method $method_getMessagePullAgent_4;
    private static java.lang.reflect.Method $method_getMessagePushAgent_5;
    private static java.lang.reflect.Method $method_listChannels_6;
    private static java.lang.reflect.Method $method_pullMessage_7;
    private static java.lang.reflect.Method $method_sendMessage_8;
    private static java.lang.reflect.Method $method_subscribe_9;
    private static java.lang.reflect.Method $method_unsubscribe_10;
    /**
     * Lazily filled Class caches. Each use tests for null and otherwise loads the class by name
     * through class$ and stores it, so the many repeated references in the initializer resolve
     * each type only once.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    /**
     * Holds the Object[] array class, loaded by its binary array name. It is the third parameter
     * type of the reflective invoke.
     */
    static Class class$Ljava$lang$Object;
    static Class class$com$sun$management$viperimpl$services$message$MessageService_IContainer;
    static Class class$com$sun$management$viperimpl$services$authentication$SecurityToken;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;
    /**
     * Holds the String[] array class, which is pullMessage's channel-names parameter, not the
     * plain String class cached above.
     */
    static Class class$Ljava$lang$String;
    static Class class$java$util$Date;
    static Class class$com$sun$management$viper$VMessage;
    static Class class$com$sun$management$viperimpl$services$message$MessageAgentListener;
    
    static {
	// A NoSuchMethodException from any lookup in this block, whether on RemoteRef or on the
	// interface, lands in the catch below and selects the stream path. A class that cannot be
	// found instead raises NoClassDefFoundError from class$, which is not caught here and fails
	// class initialization.
	try {
	    // Only the existence of the four-argument invoke matters here. The Method returned by
	    // getMethod is discarded, because the calls themselves go through the ref field.
	    Class remoteRefCl = 
		(class$java$rmi$server$RemoteRef != null) ?
		class$java$rmi$server$RemoteRef :
		(class$java$rmi$server$RemoteRef = 
		 class$("java.rmi.server.RemoteRef"));

	    // Use the reflective invoke if the runtime's RemoteRef supports it
	    remoteRefCl.getMethod("invoke", new Class[] {
		(class$java$rmi$Remote != null) ?
		class$java$rmi$Remote :
		(class$java$rmi$Remote = class$("java.rmi.Remote")),
		(class$java$lang$reflect$Method != null) ?
		class$java$lang$reflect$Method :
		(class$java$lang$reflect$Method =
		 class$("java.lang.reflect.Method")),
		(class$Ljava$lang$Object != null) ?
		class$Ljava$lang$Object :
		(class$Ljava$lang$Object =
		    class$("[Ljava.lang.Object;")),
		long.class });
	    // Set before the interface lookups, so a later failed lookup must reset it. The catch does
	    // that, which keeps the flag true only when all eleven Method fields have been assigned.
	    useNewInvoke = true;
	    // Each lookup names the exact parameter types, so the two createChannel overloads resolve
	    // to different Method objects.
	    $method_createChannel_0 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("createChannel", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$java$lang$String != null) ?
			    class$java$lang$String :
			    (class$java$lang$String = class$("java.lang.String")) });
	    // The third parameter is the primitive boolean.class. Looking it up as Boolean would not
	    // match the interface method and would switch the whole class to the stream path.
	    $method_createChannel_1 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("createChannel", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$java$lang$String != null) ?
			    class$java$lang$String :
			    (class$java$lang$String = class$("java.lang.String")),
			boolean.class });
	    // deleteChannel is overloaded on its second parameter, Long here and String in the next
	    // lookup, which keeps slots 2 and 3 apart.
	    $method_deleteChannel_2 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("deleteChannel", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$java$lang$Long != null) ?
			    class$java$lang$Long :
			    (class$java$lang$Long = class$("java.lang.Long")) });
	    $method_deleteChannel_3 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("deleteChannel", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$java$lang$String != null) ?
			    class$java$lang$String :
			    (class$java$lang$String = class$("java.lang.String")) });
	    // The pull-agent and push-agent getters, and listChannels below, take only the token, so
	    // their lookups name just SecurityToken.
	    $method_getMessagePullAgent_4 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("getMessagePullAgent", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")) });
	    $method_getMessagePushAgent_5 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("getMessagePushAgent", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")) });
	    $method_listChannels_6 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("listChannels", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")) });
	    // The channel-names parameter is looked up as the String[] array class cached in
	    // class$Ljava$lang$String.
	    $method_pullMessage_7 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("pullMessage", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$Ljava$lang$String != null) ?
			    class$Ljava$lang$String :
			    (class$Ljava$lang$String = class$("[Ljava.lang.String;")),
			(class$java$util$Date != null) ?
			    class$java$util$Date :
			    (class$java$util$Date = class$("java.util.Date")) });
	    $method_sendMessage_8 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("sendMessage", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$java$lang$String != null) ?
			    class$java$lang$String :
			    (class$java$lang$String = class$("java.lang.String")),
			(class$com$sun$management$viper$VMessage != null) ?
			    class$com$sun$management$viper$VMessage :
			    (class$com$sun$management$viper$VMessage = class$("com.sun.management.viper.VMessage")) });
	    // subscribe and unsubscribe share the same parameter list and differ only by name, so each
	    // resolves to its own Method.
	    $method_subscribe_9 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("subscribe", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$java$lang$String != null) ?
			    class$java$lang$String :
			    (class$java$lang$String = class$("java.lang.String")),
			(class$com$sun$management$viperimpl$services$message$MessageAgentListener != null) ?
			    class$com$sun$management$viperimpl$services$message$MessageAgentListener :
			    (class$com$sun$management$viperimpl$services$message$MessageAgentListener = class$("com.sun.management.viperimpl.services.message.MessageAgentListener")) });
	    $method_unsubscribe_10 =
		((class$com$sun$management$viperimpl$services$message$MessageService_IContainer != null) ?
		    class$com$sun$management$viperimpl$services$message$MessageService_IContainer :
		    (class$com$sun$management$viperimpl$services$message$MessageService_IContainer = class$("com.sun.management.viperimpl.services.message.MessageService_IContainer")))
		     .getMethod("unsubscribe", new Class[] {
			(class$com$sun$management$viperimpl$services$authentication$SecurityToken != null) ?
			    class$com$sun$management$viperimpl$services$authentication$SecurityToken :
			    (class$com$sun$management$viperimpl$services$authentication$SecurityToken = class$("com.sun.management.viperimpl.services.authentication.SecurityToken")),
			(class$java$lang$String != null) ?
			    class$java$lang$String :
			    (class$java$lang$String = class$("java.lang.String")),
			(class$com$sun$management$viperimpl$services$message$MessageAgentListener != null) ?
			    class$com$sun$management$viperimpl$services$message$MessageAgentListener :
			    (class$com$sun$management$viperimpl$services$message$MessageAgentListener = class$("com.sun.management.viperimpl.services.message.MessageAgentListener")) });
	} catch (NoSuchMethodException e) {
	    // Every method now uses the stream path. Any Method fields already assigned stay set but
	    // are no longer read.
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public MessageService_Container_Stub() {
	// Leaves the inherited ref unset. A stub built this way has no reference to call through until
	// one is restored, for example by RemoteObject's deserialization.
	super();
    }
    public MessageService_Container_Stub(RemoteRef ref) {
	// Binds the stub to the given remote reference; every method below sends through this ref.
	super(ref);
    }
    
    // from com.sun.management.viperimpl.services.message.MessageService_IContainer (via Stub)
    public Long createChannel(SecurityToken token, String channelName)
	throws AuthenticationException, RemoteException
    {
	// The outer try only sorts exceptions into the declared ones. The actual call happens in one
	// of the two branches below.
	try {
	    // The flag was fixed at class load, so every call through any instance of this stub takes
	    // the same branch.
	    if (useNewInvoke) {
		// The arguments go in interface order as an Object array. The long literal is passed as
		// RemoteRef.invoke's method identifier for createChannel(SecurityToken, String) and is
		// paired with this Method only.
		Object $result = ref.invoke(this, $method_createChannel_0, new Object[] {token, channelName}, 2468316070405305047L);
		// The reply arrives already unmarshalled, so only a cast is needed. A reply of another
		// type fails with ClassCastException, which the RuntimeException catch rethrows unchanged.
		return (Long)$result;
	    } else {
		// Index 0 selects the first entry of operations; together with interfaceHash it tells the
		// server which method to run.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // Arguments are written in parameter order because the reading side takes them back in
		    // that order. Swapping two writes would misalign every argument.
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    out.writeObject(channelName);
		} catch (IOException ex) {
		    // Wrapped as MarshalException, which is a RemoteException, so it leaves through the
		    // RemoteException catch instead of becoming UnexpectedException.
		    throw new MarshalException("error marshalling arguments", ex);
		}
		// Sends the call and waits for the reply. An exception raised by the remote method is
		// rethrown from here and sorted by the outer catches.
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    // The Long reply is read as an object. ClassNotFoundException covers a reply class
		    // that this JVM cannot load.
		    Object $result = in.readObject();
		    return (Long) $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // Runs whether or not reading succeeds, and releases the call. It is reached only
		    // after invoke, because marshalling failures throw before this try.
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    // Any remaining checked exception is not declared by the method, so it is wrapped in
	    // UnexpectedException, itself a RemoteException, to fit the throws clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Long createChannel(SecurityToken token, String channelName, boolean persistent)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The primitive persistent flag is boxed into a Boolean, because the reflective invoke
		// takes only objects.
		Object $result = ref.invoke(this, $method_createChannel_1, new Object[] {token, channelName, new Boolean(persistent)}, 8014163974301394155L);
		return (Long)$result;
	    } else {
		// Index 1 is the three-argument createChannel entry in operations.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    out.writeObject(channelName);
		    // On this path the flag is written as a raw boolean rather than an object, so the
		    // reading side must use the matching primitive read.
		    out.writeBoolean(persistent);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    Object $result = in.readObject();
		    return (Long) $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean deleteChannel(SecurityToken token, Long channelID)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The boolean result comes back boxed as a Boolean and is unboxed here.
		Object $result = ref.invoke(this, $method_deleteChannel_2, new Object[] {token, channelID}, -7566170493081261042L);
		return ((Boolean)$result).booleanValue();
	    } else {
		// Index 2 is the Long overload of deleteChannel; the String overload below uses 3.
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    out.writeObject(channelID);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    // The result is a primitive, so readBoolean is used and no ClassNotFoundException can
		    // occur, which is why only IOException is caught.
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean deleteChannel(SecurityToken token, String channelName)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Same as the Long overload except for its Method, its identifier literal and the String
		// argument.
		Object $result = ref.invoke(this, $method_deleteChannel_3, new Object[] {token, channelName}, -2703791342061793806L);
		return ((Boolean)$result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    out.writeObject(channelName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Also declares MessageException, so the outer catches include a pass-through for it, unlike
     * the channel methods.
     */
    public MessagePullAgent getMessagePullAgent(SecurityToken token)
	throws AuthenticationException, MessageException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getMessagePullAgent_4, new Object[] {token}, -3781579661927822243L);
		return (MessagePullAgent)$result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    Object $result = in.readObject();
		    // A reply of another type fails with ClassCastException, which passes through
		    // unchanged like any runtime exception.
		    return (MessagePullAgent) $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (MessageException e) {throw e;}
	catch (Exception e) {
	    // Only exceptions outside RuntimeException, RemoteException, AuthenticationException and
	    // MessageException reach this wrapper.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Mirrors getMessagePullAgent: same exception set and call shape, but with slot 5 and a
     * MessagePushAgent cast.
     */
    public MessagePushAgent getMessagePushAgent(SecurityToken token)
	throws AuthenticationException, MessageException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getMessagePushAgent_5, new Object[] {token}, -8464102911901897025L);
		return (MessagePushAgent)$result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    Object $result = in.readObject();
		    return (MessagePushAgent) $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (MessageException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The token alone is sent; the channel names come back as one array object.
     */
    public String[] listChannels(SecurityToken token)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_listChannels_6, new Object[] {token}, 1905717290101013737L);
		return (String[])$result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    Object $result = in.readObject();
		    // The array is read as a single object and cast, so a null reply comes back to the
		    // caller as null.
		    return (String[]) $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Hashtable pullMessage(SecurityToken token, String[] channelNames, Date messageStamp)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// channelNames and messageStamp are passed as given; a null in either travels as a null
		// reference.
		Object $result = ref.invoke(this, $method_pullMessage_7, new Object[] {token, channelNames, messageStamp}, -3398558380213116652L);
		return (Hashtable)$result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    // The whole array is written as one object, so all names reach the server in a single
		    // read.
		    out.writeObject(channelNames);
		    out.writeObject(messageStamp);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    Object $result = in.readObject();
		    // The Hashtable is returned as received, and the types of its keys and values are not
		    // checked here.
		    return (Hashtable) $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean sendMessage(SecurityToken token, String channelName, VMessage message)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The message travels inside the argument array and is marshalled by the reflective
		// invoke.
		Object $result = ref.invoke(this, $method_sendMessage_8, new Object[] {token, channelName, message}, 2285990777975091149L);
		return ((Boolean)$result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    out.writeObject(channelName);
		    // The VMessage is serialized into the call. If it cannot be written, the IOException
		    // becomes a MarshalException.
		    out.writeObject(message);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean subscribe(SecurityToken token, String channelName, MessageAgentListener subscriber)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The listener is marshalled like any other argument, so the receiving side sees whatever
		// its serialization produces.
		Object $result = ref.invoke(this, $method_subscribe_9, new Object[] {token, channelName, subscriber}, -5237481921465918894L);
		return ((Boolean)$result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    out.writeObject(channelName);
		    // Written last, after the token and channel name, matching subscribe's parameter
		    // order.
		    out.writeObject(subscriber);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean unsubscribe(SecurityToken token, String channelName, MessageAgentListener subscriber)
	throws AuthenticationException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_unsubscribe_10, new Object[] {token, channelName, subscriber}, 6996959693635267285L);
		return ((Boolean)$result).booleanValue();
	    } else {
		// Index 10 is the last entry in operations. This method mirrors subscribe except for this
		// index, its Method and its identifier literal.
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(token);
		    out.writeObject(channelName);
		    out.writeObject(subscriber);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    ObjectInput in =
			call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // The call is released here as in every stream-path method, even when readBoolean
		    // fails.
		    ref.done(call);
		}
	    }
	}
	catch (RuntimeException e) {throw e;}
	catch (RemoteException e) {throw e;}
	catch (AuthenticationException e) {throw e;}
	catch (Exception e) {
	    // Same wrapping as in every other method: undeclared checked exceptions become
	    // UnexpectedException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    // class loaders
    static Class class$(String className) {
	try {
	    // Class.forName with one argument uses this class's own class loader to find the named
	    // type.
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    // Turns the checked failure into an Error, which escapes the initializer's
	    // NoSuchMethodException catch. A missing type therefore makes the stub class unusable
	    // rather than quietly choosing the stream path.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
    
    // types
    
}
