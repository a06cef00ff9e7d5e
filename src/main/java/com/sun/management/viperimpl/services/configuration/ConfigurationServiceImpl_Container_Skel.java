/*
 * Server-side RMI skeleton for the configuration container under the java.rmi.server.Skeleton
 * protocol. dispatch first resolves which of six operations an incoming call names, either from a
 * non-negative operation number checked against the interface hash or from a per-method hash. It
 * then reads that operation's arguments from the call's input stream in a fixed order and releases
 * the stream. Next it invokes the matching method on ConfigurationServiceImpl_Container. Last, it
 * opens the result stream and writes the return value, if there is one. Marshalling failures
 * become UnmarshalException or MarshalException, while exceptions from the container itself are
 * left to propagate.
 */
package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.net.URL;
import java.util.Locale;

/**
 * Skeleton class for Container
 */
public final class ConfigurationServiceImpl_Container_Skel implements java.rmi.server.Skeleton {
    /**
     * Position in this array is the operation number: index 0 to 5 must match the switch cases
     * below and the order of the container's operations list.
     */
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[]{
        new java.rmi.server.Operation("void add(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.lang.String, java.util.Locale)"),
        new java.rmi.server.Operation("void delete(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.util.Locale)"),
        new java.rmi.server.Operation("java.lang.String getDefaultId(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)"),
        new java.rmi.server.Operation("java.net.URL getURL(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.util.Locale)"),
        new java.rmi.server.Operation("com.sun.management.viperimpl.console.config.VConfigurationInfo list(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.util.Locale)"),
        new java.rmi.server.Operation("com.sun.management.viperimpl.console.config.VConfigurationInfo list(com.sun.management.viperimpl.services.authentication.SecurityToken, java.util.Locale)[]") };
    /**
     * Checked against the caller's hash only when a non-negative operation number is supplied.
     */
    private static final long interfaceHash = 2672751913795798402L;
    
    
    
    
    
    /** Returns the operations on the Container object */
    public java.rmi.server.Operation[] getOperations() {
        
        // A clone is returned so that callers cannot alter the shared static array.
        return(operations.clone());
        
    }
    
    /** Dispatches remote operation on container to appropriate ...Impl_Container */
    public void dispatch(java.rmi.Remote remoteBean, java.rmi.server.RemoteCall call, int opnum, long hash) throws Exception {
        // a negative operation number means the call is identified by its method hash
        if (opnum < 0) {
            // Each known method hash selects exactly one case below. For example, a call arriving
            // with opnum -1 and hash 2011842843517388733 is rewritten to opnum 0 and runs add.
            if (hash == 2011842843517388733L) {
                opnum = 0;
            } else if (hash == -3237786086654408297L) {
                opnum = 1;
            } else if (hash == -4898285735314822313L) {
                opnum = 2;
            } else if (hash == -5733496665832395256L) {
                opnum = 3;
            } else if (hash == -1052112816868419088L) {
                opnum = 4;
            } else if (hash == 5682663280187270134L) {
                opnum = 5;
            } else {
                // A negative opnum whose hash matches none of the six constants is rejected before
                // any argument is read.
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else if (hash != interfaceHash) {
            // With an explicit operation number the per-method hashes are skipped; the whole
            // interface hash must match instead.
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        // The servant passed in must be the container; any other type fails this cast with a
        // ClassCastException.
        ConfigurationServiceImpl_Container remoteBeanServant = (ConfigurationServiceImpl_Container) remoteBean;
        
        switch (opnum) {
            case 0: /** add(SecurityToken,String,String,Locale) */ {
                SecurityToken token;
                String id;
                String urlString;
                Locale locale;
                
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Arguments are read in exactly the order they were written by the caller:
                    // token, id, urlString, locale. Reading them in any other order would hand the
                    // wrong values to add.
                    token = (SecurityToken) in.readObject();
                    id = (String) in.readObject();
                    urlString = (String) in.readObject();
                    locale = (Locale) in.readObject();
                } catch (java.io.IOException e) {
                    // Both stream failures and unknown classes during reading are reported as
                    // UnmarshalException, with the original cause kept.
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // The input stream is released in finally, whether or not every argument was
                    // read, and before the container method runs.
                    call.releaseInputStream();
                }
                
                // Exceptions thrown by the container are not caught here; they leave dispatch,
                // which is declared to throw Exception.
                remoteBeanServant.add(token, id, urlString, locale);
                try {
                    // Opening the result stream with true marks a normal return. add is void, so
                    // nothing further is written.
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
                
            }
                        
            case 1: /** delete(SecurityToken,String,Locale) */ {
                SecurityToken token;
                String id;
                Locale locale;
                
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    token = (SecurityToken) in.readObject();
                    id = (String) in.readObject();
                    locale = (Locale) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                
                // Runs only after all three arguments were read and the input stream released;
                // like add, it writes no return value.
                remoteBeanServant.delete(token, id, locale);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
                
            }
                        
            case 2: /** getDefaultId(SecurityToken,String) */ {
                SecurityToken token;
                String id;
                
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    token = (SecurityToken) in.readObject();
                    id = (String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                
                // getDefaultId's String is written to the result stream after the normal-return
                // marker, including when it is null.
                String currentreturnvalue = remoteBeanServant.getDefaultId(token, id);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(currentreturnvalue);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
            
            case 3: /** getURL(SecurityToken,String,Locale) */ {
                SecurityToken token;
                String id;
                Locale locale;
                
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    token = (SecurityToken) in.readObject();
                    id = (String) in.readObject();
                    locale = (Locale) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                
                // Same sequence as getDefaultId, with the URL object serialized as the return
                // value.
                URL currentreturnvalue = remoteBeanServant.getURL(token, id, locale);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(currentreturnvalue);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
            
            case 4: /** list(SecurityToken,String,Locale) */ {
                SecurityToken token;
                String id;
                Locale locale;
                
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    token = (SecurityToken) in.readObject();
                    id = (String) in.readObject();
                    locale = (Locale) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                
                // The single VConfigurationInfo returned must be serializable for the writeObject
                // below to succeed; otherwise a MarshalException results.
                VConfigurationInfo currentreturnvalue = remoteBeanServant.list(token, id, locale);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(currentreturnvalue);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
            
            case 5: /** list(SecurityToken,Locale) */ {
                SecurityToken token;
                Locale locale;
                
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    token = (SecurityToken) in.readObject();
                    locale = (Locale) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                
                // The array is written as one object, so an empty or null result is sent as is.
                VConfigurationInfo[] currentreturnvalue = remoteBeanServant.list(token, locale);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject(currentreturnvalue);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                return;
            }
            
            default:
                
                // Reached only for an explicit operation number outside 0 to 5, since every hash
                // lookup above yields a number in that range.
                throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
    
    
}
