package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageException;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viperimpl.services.VMessageService;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.Hashtable;

/**
 * RMI stub for VMessageService
 *
 */
public final class MessageService_Stub extends RemoteStub 
        implements VMessageService {
    /**
     * Stub instances are serialized when handed to clients, so this value must match on both ends
     * or deserialization fails.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each Method is resolved once in the static block and passed to ref.invoke to name the remote
     * method being called.
     */
    private static Method $method_createChannel_0;
    private static Method $method_createChannel_1;
    private static Method $method_deleteChannel_2;
    private static Method $method_deleteChannel_3;
    
    private static Method $method_getMessagePullAgent_4;
    private static Method $method_getMessagePushAgent_5;
    
    private static Method $method_listChannels_6;
    private static Method $method_pullMessage_7;
    private static Method $method_sendMessage_8;
    private static Method $method_subscribe_9;
    private static Method $method_unsubscribe_10;

    /**
     * These cache loaded classes so each name is looked up once in the static block. A null entry
     * means the class is not yet loaded.
     */
    static Class vMessageServiceClass, stringClass, longClass, messageClass, stringArrayClass, 
           dateClass, vMessageClass, messageAgentListenerClass;
    
    static {
        try {
           // Parameter lists must match the interface declarations exactly. Otherwise getMethod
           // throws and the stub class fails to initialize.
           $method_createChannel_0 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("createChannel", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
           // Boolean.TYPE selects the overload that takes a primitive boolean, not a Boolean.
           $method_createChannel_1 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("createChannel", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Boolean.TYPE});
           // This is looked up with java.lang.Long, so the overload takes a boxed Long and is
           // distinct from the String overload below.
           $method_deleteChannel_2 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("deleteChannel", new Class[] {(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))});
           $method_deleteChannel_3 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("deleteChannel", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
           
           // These two are resolved on Message rather than VMessageService, so the Method passed
           // to invoke is the Message declaration.
           $method_getMessagePullAgent_4 = (messageClass != null ? messageClass : (messageClass = loadClass("com.sun.management.viper.services.Message"))).getMethod("getMessagePullAgent", new Class[] {});
           $method_getMessagePushAgent_5 = (messageClass != null ? messageClass : (messageClass = loadClass("com.sun.management.viper.services.Message"))).getMethod("getMessagePushAgent", new Class[] {});
            
           $method_listChannels_6 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("listChannels", new Class[] {});
           // "[Ljava.lang.String;" is the binary name Class.forName accepts for String[].
           $method_pullMessage_7 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("pullMessage", new Class[] {(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))), (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))});
           $method_sendMessage_8 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("sendMessage", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (vMessageClass != null ? vMessageClass : (vMessageClass = loadClass("com.sun.management.viper.VMessage")))});
           $method_subscribe_9  = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("subscribe", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (messageAgentListenerClass != null ? messageAgentListenerClass : (messageAgentListenerClass = loadClass("com.sun.management.viperimpl.services.message.MessageAgentListener")))});
           $method_unsubscribe_10 = (vMessageServiceClass != null ? vMessageServiceClass : (vMessageServiceClass = loadClass("com.sun.management.viperimpl.services.VMessageService"))).getMethod("unsubscribe", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (messageAgentListenerClass != null ? messageAgentListenerClass : (messageAgentListenerClass = loadClass("com.sun.management.viperimpl.services.message.MessageAgentListener")))});
            
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw a checked exception. This Error leaves the class
            // unusable, and every later use of it fails.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /** Constructor */
    public MessageService_Stub (final RemoteRef aRef) {
        // All remote calls go through this ref, and the stub keeps no other per-instance state.
        super(aRef);
    }
        
    /**
     * This turns the checked ClassNotFoundException into an Error so it can be thrown from the
     * static initializer.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
     
    
    
    /**
     * Implementation of VMessageService.createChannel(String)
     */
    public Long createChannel (java.lang.String channelName) throws RemoteException {
        // The long passed to invoke is the method hash. It must stay paired with this Method and
        // signature, because the server uses it to identify the call.
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_createChannel_0, new Object[]{channelName}, -3133825046159142334L);

            // Handle the result in the appropriate way for the type.
            return (Long) $result;
        } catch (RuntimeException e) {
            // RuntimeException is caught first so it passes through unchanged instead of falling
            // into the Exception branch below.
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            // Any other checked exception is not declared by this method, so it is wrapped in
            // UnexpectedException, a RemoteException subclass.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Implementation of VMessageService.createChannel(String, boolean)
     */
    public Long createChannel (java.lang.String channelName, boolean requireAuth) throws RemoteException {
        // requireAuth is boxed because invoke takes an Object array.
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_createChannel_1, new Object[]{channelName, new Boolean(requireAuth)}, -7182890086475529648L);

            // Handle the result in the appropriate way for the type.
            return (Long) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Implementation of VMessageService.deleteChannel(Long)
     */
    public boolean deleteChannel (java.lang.Long oid) throws RemoteException {
        // A null reply would throw NullPointerException at booleanValue, which leaves through the
        // RuntimeException branch.
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_deleteChannel_2, new Object[]{oid}, 7395752531581143124L);

            // Handle the result in the appropriate way for the type.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Implementation of VMessageService.deleteChannel(String)
     */
    public boolean deleteChannel (java.lang.String channelName) throws RemoteException {
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_deleteChannel_3, new Object[]{channelName}, -8552622284857216617L);

            // Handle the result in the appropriate way for the type.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Implementation of Message.getMessagePullAgent()
     */
    public MessagePullAgent getMessagePullAgent()
        throws MessageException, RemoteException {
        {
            // Null arguments are passed because the method has no parameters. MessageException is
            // declared, so it is rethrown as is rather than wrapped.
            try {
                // ref is part of our super class, it's the remote ref.
                Object $result = ref.invoke(this, $method_getMessagePullAgent_4, null, -5588692727817467987L);

                // Handle the result in the appropriate way for the type.
                return (MessagePullAgent) $result;
            } catch (RuntimeException e) {
                throw e;
            } catch (RemoteException e) {
               throw e;
            } catch (MessageException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            }
        }
    }

     /**
     * Implementation of Message.getMessagePushAgent()
     */
    public MessagePushAgent getMessagePushAgent()
        throws MessageException, RemoteException {
        {
            try {
                // ref is part of our super class, it's the remote ref.
                Object $result = ref.invoke(this, $method_getMessagePushAgent_5, null, 5393917442063620305L);

                // Handle the result in the appropriate way for the type.
                return (MessagePushAgent) $result;
            } catch (RuntimeException e) {
                throw e;
            } catch (RemoteException e) {
               throw e;
            } catch (MessageException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            }
        }
    }
    
    
    /**
     * Implementation of VMessageService.listChannels()
     */
    public String[] listChannels() throws RemoteException {
        // A null reply is returned as null, and only a reply of another type throws
        // ClassCastException.
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_listChannels_6, null, 806762032023543362L);

            // Handle the result in the appropriate way for the type.
            return (String[])$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Implementation of VMessageService.pullMessage(String[], Date)
     */
    public Hashtable pullMessage(String[] channels, Date since) throws RemoteException {
        // The Hashtable is returned exactly as the server sent it, with no copying or checking
        // here.
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_pullMessage_7, new Object[]{channels, since}, 5638945648637973439L);

            // Handle the result in the appropriate way for the type.
            return (Hashtable)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Implementation of VMessageService.sendMessage(String, VMessage)
     */
    public boolean sendMessage(String channelName, VMessage message) 
        throws RemoteException {
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_sendMessage_8, new Object[]{channelName,message}, -3955633721147691626L);

            // Handle the result in the appropriate way for the type.
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Implementation of VMessageService.subscribe(String, MessageAgentListener)
     */
    public boolean subscribe(String channelName, MessageAgentListener listener) 
        throws RemoteException {
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_subscribe_9, new Object[]{channelName, listener}, -38387948734845185L);

            // Handle the result in the appropriate way for the type.
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Implementation of VMessageService.unsubscribe(String, MessageAgentListener)
     */
    public boolean unsubscribe(String channelName, MessageAgentListener listener) 
        throws RemoteException {
        try {
            // ref is part of our super class, it's the remote ref.
            Object $result = ref.invoke(this, $method_unsubscribe_10, new Object[]{channelName, listener}, 461867980821014067L);

            // Handle the result in the appropriate way for the type.
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
