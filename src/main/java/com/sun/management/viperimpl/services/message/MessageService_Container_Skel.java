/*
 * Receives remote invocations of a message-service object and runs them on a local
 * MessageService_Container, acting as the server-side half of a Java RMI skeleton. dispatch first
 * resolves which method is meant, either from a method hash when opnum is negative or from opnum
 * checked against the interface hash. It then selects a case that reads that method's arguments
 * from the call's input stream, releases that stream and invokes the matching container method.
 * Finally it writes the result to the call's result stream. The static operations table lists the
 * same eleven signatures in the same order as the case numbers, and getOperations hands out copies
 * of it.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;
import java.util.Hashtable;

/**
 * Keeps no per-call state: everything a call needs arrives through the RemoteCall passed to
 * dispatch, and the only fields are static constants, so one instance can serve concurrent calls
 * as far as this class is concerned.
 */
public final class MessageService_Container_Skel implements java.rmi.server.Skeleton {
    /**
     * Index i of this array describes the method handled by case i of the switch in dispatch, for
     * example index 6 is listChannels and index 7 is pullMessage. Adding, removing or reordering
     * an entry shifts that pairing, so the switch and the hash table in dispatch must change in
     * step.
     */
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] { new java.rmi.server.Operation("java.lang.Long createChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)"), new java.rmi.server.Operation("java.lang.Long createChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, boolean)"), new java.rmi.server.Operation("boolean deleteChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.Long)"), new java.rmi.server.Operation("boolean deleteChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)"), new java.rmi.server.Operation("com.sun.management.viper.services.MessagePullAgent getMessagePullAgent(com.sun.management.viperimpl.services.authentication.SecurityToken)"), new java.rmi.server.Operation("com.sun.management.viper.services.MessagePushAgent getMessagePushAgent(com.sun.management.viperimpl.services.authentication.SecurityToken)"), new java.rmi.server.Operation("java.lang.String listChannels(com.sun.management.viperimpl.services.authentication.SecurityToken)[]"), new java.rmi.server.Operation("java.util.Hashtable pullMessage(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String[], java.util.Date)"), new java.rmi.server.Operation("boolean sendMessage(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viper.VMessage)"), new java.rmi.server.Operation("boolean subscribe(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)"), new java.rmi.server.Operation("boolean unsubscribe(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)") };
    /**
     * Holds the same value that dispatch compares against when a caller sends a non-negative
     * operation number.
     */
    private static final long interfaceHash = (-4258647519999664541L); 
    
    /**
     * Turns one incoming RemoteCall into a call on obj and writes the answer back. Argument and
     * result marshalling failures are rethrown as UnmarshalException or MarshalException. Any
     * exception thrown by the container method itself is not caught here and leaves dispatch
     * unchanged, so the RMI runtime reports it to the caller instead of a result.
     */
    public void dispatch( java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception {
        // A negative opnum means the caller named the method by its per-method hash rather than by
        // its index, so the hash is translated to the index of the matching case before the switch
        // runs.
        if (opnum < 0) {
            // Worked example: a call arriving with opnum -1 and this hash leaves the branch with
            // opnum 2 and is served by the deleteChannel(SecurityToken, Long) case. Each
            // recognised hash maps to exactly one of the indices 0 to 10.
            if (hash == (-7566170493081261042L)) {
                opnum = 2; 
            } else if (hash == (8014163974301394155L)) {
                opnum = 1; 
            } else if (hash == (-3781579661927822243L)) {
                opnum = 4; 
            } else if (hash == (2285990777975091149L)) {
                opnum = 8; 
            } else if (hash == (-8464102911901897025L)) {
                opnum = 5; 
            } else if (hash == (6996959693635267285L)) {
                opnum = 10; 
            } else if (hash == (-3398558380213116652L)) {
                opnum = 7; 
            } else if (hash == (-5237481921465918894L)) {
                opnum = 9; 
            } else if (hash == (2468316070405305047L)) {
                opnum = 0; 
            } else if (hash == (1905717290101013737L)) {
                opnum = 6; 
            } else if (hash == (-2703791342061793806L)) {
                opnum = 3; 
            } else {
                // Any hash outside the eleven listed ones is refused before obj is touched or any
                // argument is read.
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            // With an explicit operation number, the hash must be the whole-interface hash, the
            // same number as interfaceHash. A caller built against a different interface therefore
            // fails here rather than having its arguments read with the wrong types.
            if (hash != (-4258647519999664541L))
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        // The cast throws ClassCastException when obj is not a MessageService_Container. That
        // happens after method selection but before any argument is read.
        MessageService_Container server = (MessageService_Container) obj;

        // Every case follows the same order: read all arguments, release the input stream, call
        // the container, then open the result stream and write the return value. The release in
        // finally comes before the container call, so the input stream is released even when
        // reading fails.
        switch (opnum) {
        case 0:  // java.lang.Long createChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)
            {
                // arguments
                SecurityToken token;            // parameter 1
                String name;                    // parameter 2
                
                // return
                Long ret;                       // return value
                
                // Arguments are read in the exact order of the method's parameter list. A caller
                // that wrote them in any other order would make these casts fail or bind values to
                // the wrong parameters.
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    name = (java.lang.String) objin.readObject();
                } catch (java.io.IOException ioe) {
                    // IOException and ClassNotFoundException while reading are both reported as
                    // UnmarshalException with the cause attached. A ClassCastException from a
                    // mismatched argument type is not caught and propagates as is.
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    // Runs whether or not reading succeeded, so the input side is finished before
                    // the server method runs and before the result stream is requested.
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.createChannel(token, name);
                
                try {
                    // Passing true marks the reply as a normal return. This line is reached only
                    // if the container method returned without throwing.
                    ObjectOutput out = call.getResultStream(true);
                    // The Long is written as an object, so a null channel identifier from the
                    // container reaches the caller as null.
                    out.writeObject(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                // Ends this case after the result is written. Without the break, control would
                // fall into the next case and try to read a second set of arguments from an
                // already released stream.
                break; 
            }

        // Same channel creation as case 0 but with a third, primitive argument. The two overloads
        // are told apart only by opnum or hash, never by inspecting the arguments.
        case 1:  // java.lang.Long createChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, boolean)
            {
                // arguments
                SecurityToken token;            // parameter 1
                String name;                    // parameter 2
                boolean store;                  // parameter 3
                
                // return
                Long ret;                       // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    name = (java.lang.String) objin.readObject();
                    // The boolean was written as a raw primitive, not as an object, so it is read
                    // with readBoolean and must come after the name.
                    store = objin.readBoolean();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.createChannel(token, name, store);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // Result marshalling failure is wrapped as MarshalException. By this point the
                    // container call has already taken effect.
                    out.writeObject(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // Receives the channel as a Long object, so the caller's value can be null and is passed
        // through as read.
        case 2:  // boolean deleteChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.Long)
            {
                // arguments
                SecurityToken token;            // parameter 1
                Long channel;                   // parameter 2
                
                // return
                boolean ret;                    // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    // A value that is not a Long fails this cast with ClassCastException rather
                    // than with UnmarshalException.
                    channel = (java.lang.Long) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.deleteChannel(token, channel);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The boolean result is written as a primitive with writeBoolean, matching a
                    // primitive read on the calling side rather than a boxed Boolean.
                    out.writeBoolean(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // Shares the method name of case 2 but takes the channel by String name, so the argument
        // read here is cast to String.
        case 3:  // boolean deleteChannel(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)
            {
                // arguments
                SecurityToken token;            // parameter 1
                String name;                    // parameter 2
                
                // return
                boolean ret;                    // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    // Only the second argument's type differs from case 2. Sending this case a
                    // Long would fail the cast.
                    name = (java.lang.String) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.deleteChannel(token, name);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // Takes only the security token and returns whatever agent object the container produces.
        case 4:  // com.sun.management.viper.services.MessagePullAgent getMessagePullAgent(com.sun.management.viperimpl.services.authentication.SecurityToken)
            {
                // arguments
                SecurityToken token;            // parameter 1
                
                // return
                MessagePullAgent ret;           // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                } catch (java.io.IOException ioe) {
                    // Same wrapping as the other cases: the stream failure is kept as the cause of
                    // the UnmarshalException.
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    // Released before getMessagePullAgent runs, so no input is read after the
                    // container call begins.
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.getMessagePullAgent(token);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The agent is written with writeObject, so it must be serialisable or
                    // remotely exportable for the write to succeed. If not, the resulting
                    // IOException surfaces as MarshalException.
                    out.writeObject(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // Mirrors case 4 for the push-side agent, with the same single token argument.
        case 5:  // com.sun.management.viper.services.MessagePushAgent getMessagePushAgent(com.sun.management.viperimpl.services.authentication.SecurityToken)
            {
                // arguments
                SecurityToken token;            // parameter 1
                
                // return
                MessagePushAgent ret;           // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.getMessagePushAgent(token);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // A null agent is written as null rather than rejected.
                    out.writeObject(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // The array return shows up after the parameter list in this signature text, the same form
        // used for the matching entry in the operations table.
        case 6:  // java.lang.String listChannels(com.sun.management.viperimpl.services.authentication.SecurityToken)[]
            {
                // arguments
                SecurityToken token;            // parameter 1
                
                // return
                String[]ret;                    // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.listChannels(token);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // An empty array and null are both written as they come back from listChannels
                    // and stay distinct for the caller.
                    out.writeObject(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // The most argument-heavy read: an object token, an array of channel names and a Date,
        // read in that order.
        case 7:  // java.util.Hashtable pullMessage(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String[], java.util.Date)
            {
                // arguments
                SecurityToken token;            // parameter 1
                String[] channels;              // parameter 2
                Date oldest;                    // parameter 3
                
                // return
                Hashtable ret;                  // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    // The channel names arrive as a single serialised String array. Elements may
                    // be null and the array may be empty, and neither case is checked here.
                    channels = (java.lang.String[]) objin.readObject();
                    // The Date is read as an object, so null is possible and is handed to
                    // pullMessage unchanged.
                    oldest = (java.util.Date) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.pullMessage(token, channels, oldest);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The Hashtable is serialised as a whole together with its entries, so every
                    // key and value in it must be serialisable for this write to succeed.
                    out.writeObject(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // Delivers one message to a named channel and returns the container's boolean outcome.
        case 8:  // boolean sendMessage(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viper.VMessage)
            {
                // arguments
                SecurityToken token;            // parameter 1
                String name;                    // parameter 2
                VMessage msg;                   // parameter 3
                
                // return
                boolean ret;                    // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    name = (java.lang.String) objin.readObject();
                    // Reading the message needs the VMessage class, and any class it refers to, to
                    // be loadable here. Otherwise ClassNotFoundException becomes
                    // UnmarshalException.
                    msg = (com.sun.management.viper.VMessage) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.sendMessage(token, name, msg);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // Only the boolean travels back. Side effects of sendMessage have already
                    // happened even if this write fails.
                    out.writeBoolean(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // Registers a listener object received from the caller for a channel name.
        case 9:  // boolean subscribe(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)
            {
                // arguments
                SecurityToken token;            // parameter 1
                String name;                    // parameter 2
                MessageAgentListener listener;  // parameter 3
                
                // return
                boolean ret;                    // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    name = (java.lang.String) objin.readObject();
                    // The listener is whatever object the caller serialised, cast to
                    // MessageAgentListener. A non-listener object fails with ClassCastException.
                    listener = (com.sun.management.viperimpl.services.message.MessageAgentListener) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.subscribe(token, name, listener);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The subscription result is written as a primitive boolean, like the other
                    // true-or-false cases.
                    out.writeBoolean(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // The counterpart of case 9, with identical argument order: token, channel name, then
        // listener.
        case 10:  // boolean unsubscribe(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, com.sun.management.viperimpl.services.message.MessageAgentListener)
            {
                // arguments
                SecurityToken token;            // parameter 1
                String name;                    // parameter 2
                MessageAgentListener listener;  // parameter 3
                
                // return
                boolean ret;                    // return value
                
                try {
                    // get stream
                    ObjectInput objin = call.getInputStream();
                    // deserialise
                    token = (com.sun.management.viperimpl.services.authentication.SecurityToken) objin.readObject();
                    name = (java.lang.String) objin.readObject();
                    // Read the same way as in subscribe. Whether this listener matches an earlier
                    // registration is decided inside the container, not here.
                    listener = (com.sun.management.viperimpl.services.message.MessageAgentListener) objin.readObject();
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe); 
                } finally {
                    call.releaseInputStream();
                }
                
                // call the method
                ret = server.unsubscribe(token, name, listener);
                
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // As in every case, the input stream is already released before the result
                    // stream is opened.
                    out.writeBoolean(ret);
                } catch (java.io.IOException ioe) {
                    throw new java.rmi.MarshalException("error marshalling return", ioe);
                } 

                break; 
            }

        // Reached only by a non-negative opnum above 10 that passed the interface-hash check,
        // because negative opnums were already mapped to 0 to 10 or rejected.
        default:
            throw new java.rmi.UnmarshalException("invalid method number");
        }
        
    }

    /**
     * Returns a copy of the operation table so a caller cannot reorder or replace entries in the
     * shared static array. The copy is shallow, so its elements are the same Operation instances.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations.clone();
    }
}
