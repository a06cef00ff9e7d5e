/*
 * Publishes the message service bean as a remote container in which every operation takes a
 * SecurityToken and is run under a security context made from it. Each forwarding method first
 * calls the inherited getContext with the token and the call's arguments, then runs the matching
 * method on servicebean inside AccessController.doPrivileged with that context, so permission
 * checks made within the bean are judged against it. Checked exceptions thrown by the bean come
 * back wrapped in PrivilegedActionException; each method unwraps them and rethrows the declared
 * types unchanged, wrapping any other checked exception in a ServerException. The constructor has
 * to create the bean before any forwarding method can run, and servicebean is the only state the
 * methods share.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.MessageException;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.RemoteException;
import java.util.Hashtable;

public final class MessageService_Container 
    extends UnicastContainer
    implements MessageService_IContainer {
    
    /**
     * Typed view of the inherited bean, so calls need no cast. If the constructor fails to
     * instantiate the bean, no container is created.
     */
    MessageService servicebean = null;
    /**
     * Fully qualified signatures of the bean operations this container forwards, with one entry
     * for each of the eleven forwarding methods below; getRemoteOperations hands this array back
     * as it is.
     */
    private static final String[] operations = {
        "com.sun.management.viperimpl.services.message.MessageService.createChannel(java.lang.String)",
        "com.sun.management.viperimpl.services.message.MessageService.createChannel(java.lang.String, boolean)",
        "com.sun.management.viperimpl.services.message.MessageService.deleteChannel(java.lang.Long)",
        "com.sun.management.viperimpl.services.message.MessageService.deleteChannel(java.lang.String)",
        "com.sun.management.viperimpl.services.message.MessageService.getMessagePullAgent()",
        "com.sun.management.viperimpl.services.message.MessageService.getMessagePushAgent()",
        "com.sun.management.viperimpl.services.message.MessageService.listChannels()[]",
        "com.sun.management.viperimpl.services.message.MessageService.pullMessage(java.lang.String[], java.util.Date)",
        "com.sun.management.viperimpl.services.message.MessageService.sendMessage(java.lang.String, com.sun.management.viper.VMessage)",
        "com.sun.management.viperimpl.services.message.MessageService.subscribe(java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)",
        "com.sun.management.viperimpl.services.message.MessageService.unsubscribe(java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)",
    };
    /**
     * A fixed value keeps the serialized form of this class stable, so Java serialization does not
     * compute a different identifier when the class changes.
     */
    private static final long serialVersionUID = 2L;
    
    /** Creates a new instance of MessageService_Container */
    public MessageService_Container() throws RemoteException {
        super();
        try {
            // Stores the bean in the inherited bean field. Beans.instantiate uses this class's own
            // loader and either restores a serialized instance or calls the public no-argument
            // constructor, and any failure goes to the catch below.
            bean = (ServiceProvider)
                java.beans.Beans.instantiate(this.getClass().getClassLoader(),
                "com.sun.management.viperimpl.services.message.MessageService");
            // If the instantiated object is not a MessageService, the ClassCastException is caught
            // by the same handler, so servicebean is never left null in a container that was
            // built.
            servicebean = (MessageService)bean;
        } catch (Exception e) {
            // On failure the exception is printed and rethrown as a RemoteException, so no
            // container is created without a bean.
            e.printStackTrace();
            throw new RemoteException("Cannot instantiate MessageService", e);
        }
    }
    
    public Long createChannel(final SecurityToken authToken, final java.lang.String channelName)
        throws AuthenticationException, RemoteException {
     
        // The context is built before doPrivileged is entered, so an exception thrown while
        // building it reaches the caller directly and is not wrapped. The argument array holds the
        // same values, in the same order, as the bean call below.
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channelName});
            
        try {
            // The anonymous action reads the final parameters and servicebean. doPrivileged with
            // acc limits the action's permissions to those allowed by that context.
            return (Long) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return servicebean.createChannel(channelName);
                }
            },acc);
        } catch (java.security.PrivilegedActionException pe) {
            // Checked exceptions from run() arrive wrapped; RemoteException is rethrown as the
            // original object. Unchecked exceptions are not wrapped by doPrivileged and pass
            // straight through without reaching this catch.
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    public Long createChannel(final SecurityToken authToken, final java.lang.String channelName, final boolean flag)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channelName, new Boolean(flag)});
            
        try {
            return (Long) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return servicebean.createChannel(channelName, flag);
                }
            },acc);
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    /**
     * Deletes by numeric id; the overload that takes a String deletes by name. Both use the same
     * context-then-privileged pattern.
     */
    public boolean deleteChannel(final SecurityToken authToken, final java.lang.Long channelId)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channelId});
            
        try {
            // run() must return an Object, so the bean's primitive boolean result is boxed here
            // and unboxed with booleanValue() after doPrivileged returns.
            return ((Boolean) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return new Boolean(servicebean.deleteChannel(channelId));
                }
            },acc)).booleanValue();
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    public boolean deleteChannel(final SecurityToken authToken, final java.lang.String channelName)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channelName});
            
        try {
            return ((Boolean) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return new Boolean(servicebean.deleteChannel(channelName));
                }
            },acc)).booleanValue();
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    public MessagePullAgent getMessagePullAgent(final SecurityToken authToken)
        throws AuthenticationException, MessageException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{});
            
        try {
            return (MessagePullAgent) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                // This action also declares MessageException, so the bean may throw it and it
                // comes back wrapped in the PrivilegedActionException caught below.
                public Object run () throws MessageException, RemoteException {
                    return servicebean.getMessagePullAgent();
                }
            },acc);
        } catch (java.security.PrivilegedActionException pe) {
            // MessageException is tested before RemoteException so that it is rethrown with its
            // own type, not wrapped in a ServerException.
            if ((pe.getException()) instanceof MessageException) {
                throw (MessageException)pe.getException();
            } else if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    /**
     * Works exactly like getMessagePullAgent but returns the bean's push agent, with the same
     * handling of MessageException and RemoteException.
     */
    public MessagePushAgent getMessagePushAgent(final SecurityToken authToken)
        throws AuthenticationException, MessageException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{});
            
        try {
            return (MessagePushAgent) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws MessageException, RemoteException {
                    return servicebean.getMessagePushAgent();
                }
            },acc);
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof MessageException) {
                throw (MessageException)pe.getException();
            } else if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    /**
     * No token or context is needed here; the method returns the static operations array without
     * calling the bean.
     */
    public java.lang.String[] getRemoteOperations()
    {
        return operations;
    }
    
    public java.lang.String[] listChannels(final SecurityToken authToken)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{});
            
        try {
            // The result of listChannels is cast straight to String[]; if the bean returns null,
            // the cast passes and null is returned.
            return (java.lang.String[]) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return servicebean.listChannels();
                }
            },acc);
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    /**
     * The channel array and the since date are both put into the context arguments and passed
     * unchanged to the bean, whose result is returned as a Hashtable.
     */
    public java.util.Hashtable pullMessage(final SecurityToken authToken, final java.lang.String[] channels, final java.util.Date since)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channels, since});
            
        try {
            return (Hashtable) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return servicebean.pullMessage(channels, since);
                }
            },acc);
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    /**
     * The message object is included in the context arguments as well as the channel name, so
     * whatever getContext does with the arguments also covers the message payload.
     */
    public boolean sendMessage(final SecurityToken authToken, final java.lang.String channelName, final VMessage message)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channelName, message});
            
        try {
            return ((Boolean) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return new Boolean(servicebean.sendMessage(channelName, message));
                }
            },acc)).booleanValue();
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    /**
     * Forwards the listener object as given. The bean's boolean result is boxed inside run() and
     * unboxed after doPrivileged returns.
     */
    public boolean subscribe(final SecurityToken authToken, final java.lang.String channelName, final MessageAgentListener listener)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channelName, listener});
            
        try {
            return ((Boolean) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return new Boolean(servicebean.subscribe(channelName, listener));
                }
            },acc)).booleanValue();
        } catch (java.security.PrivilegedActionException pe) {
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    /**
     * Mirrors subscribe with the same arguments and the same exception unwrapping, and calls the
     * bean's unsubscribe instead.
     */
    public boolean unsubscribe(final SecurityToken authToken, final java.lang.String channelName, final MessageAgentListener listener)
        throws AuthenticationException, RemoteException {
     
        java.security.AccessControlContext acc = 
            getContext(authToken, new Object[]{channelName, listener});
            
        try {
            return ((Boolean) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
                public Object run () throws RemoteException {
                    return new Boolean(servicebean.unsubscribe(channelName, listener));
                }
            },acc)).booleanValue();
        } catch (java.security.PrivilegedActionException pe) {
            // Only RemoteException is declared by this action. Any other checked exception would
            // reach the else branch and be wrapped in a ServerException whose cause is the
            // original exception.
            if ((pe.getException()) instanceof RemoteException) {
                throw (RemoteException)pe.getException();
            } else {
                throw new java.rmi.ServerException ("Runtime exception", pe.getException());
            }
        }
    }
    
    
}
