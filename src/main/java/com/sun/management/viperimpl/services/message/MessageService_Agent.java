/*
 * Client-side proxy for the message service. Each VMessageService method builds a security token
 * from its own arguments, then forwards the call, token first, to the container stub inherited
 * from ServiceAgent, cast to MessageService_IContainer. An AuthenticationException from either
 * step becomes a RemoteException carrying the message localized for the default locale, with the
 * original as cause. Other exceptions and all results pass through unchanged.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.services.VMessageService;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.util.Hashtable;
import java.util.Locale;

public final class MessageService_Agent
    extends ServiceAgent
    implements VMessageService
{
    public java.lang.Long createChannel(String p0)
        throws java.rmi.RemoteException {
        try {
            // Arguments are packed in declaration order, so the token is built from exactly the
            // values being forwarded.
            Object args[] = {p0};
            final SecurityToken messageToken = getMessageToken( args );
            Long ans = null;
            ans = ( ( MessageService_IContainer )(
                    super.containerStub ) ).createChannel( messageToken, p0 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    public java.lang.Long createChannel(String p0, boolean p1)
            throws java.rmi.RemoteException {
        try {
            // The primitive flag is boxed because the token arguments form an Object array.
            Object args[] = {p0, new Boolean( p1 )};
            final SecurityToken messageToken = getMessageToken( args );
            Long ans = null;
            ans = ( ( MessageService_IContainer )( super.containerStub ) ).createChannel( messageToken, p0, p1 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    public boolean deleteChannel(Long p0)
        throws java.rmi.RemoteException {
        try {
            Object args[] = {p0};
            final SecurityToken messageToken = getMessageToken( args );
            boolean ans = false;
            // The boolean from the container is returned as is, so false keeps whatever meaning
            // the service gave it.
            ans = ( ( MessageService_IContainer )( super.containerStub ) ).deleteChannel( messageToken, p0 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    public boolean deleteChannel(String p0)
        throws java.rmi.RemoteException {
        try {
            Object args[] = {p0};
            final SecurityToken messageToken = getMessageToken( args );
            boolean ans = false;
            ans = ( ( MessageService_IContainer )(super.containerStub ) ).deleteChannel( messageToken, p0 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    /**
     * With no arguments, the token is built from an empty array. A MessageException from the
     * container reaches the caller unwrapped, since only AuthenticationException is caught.
     */
    public com.sun.management.viper.services.MessagePullAgent getMessagePullAgent()
        throws java.rmi.RemoteException,com.sun.management.viper.services.MessageException {
        try {
            Object args[] = new Object[0];
            final SecurityToken messageToken = getMessageToken( args );
            com.sun.management.viper.services.MessagePullAgent ans = null;
            ans = ( ( MessageService_IContainer )(
                    super.containerStub ) ).getMessagePullAgent( messageToken );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    public com.sun.management.viper.services.MessagePushAgent getMessagePushAgent() throws java.rmi.RemoteException,com.sun.management.viper.services.MessageException
    {
        try {
            Object args[] = new Object[0];
            final SecurityToken messageToken = getMessageToken( args );
            com.sun.management.viper.services.MessagePushAgent ans = null;
            // The agent comes back as the container created it, and the caller still has to
            // initialise it before use.
            ans = ( ( MessageService_IContainer )( super.containerStub ) ).getMessagePushAgent( messageToken );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    /**
     * A null result, which MessageService gives when no channels exist, is returned unchanged.
     */
    public java.lang.String[] listChannels()
        throws java.rmi.RemoteException {
        try {
            Object args[] = new Object[0];
            final SecurityToken messageToken = getMessageToken( args );
            String[] ans = null;
            ans = ( ( MessageService_IContainer )( super.containerStub ) ).listChannels( messageToken );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    /**
     * The date is forwarded as given, null included; MessagePushAgentImpl passes null here.
     */
    public java.util.Hashtable pullMessage(String[] p0, java.util.Date p1)
        throws java.rmi.RemoteException {
        try {
            Object args[] = {p0, p1};
            final SecurityToken messageToken = getMessageToken( args );
            Hashtable ans = null;
            ans = ( ( MessageService_IContainer)(
                super.containerStub ) ).pullMessage( messageToken, p0, p1 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    public boolean sendMessage(String p0, com.sun.management.viper.VMessage p1)
        throws java.rmi.RemoteException {
        try {
            Object args[] = {p0, p1};
            final SecurityToken messageToken = getMessageToken( args );
            boolean ans;
            ans = ( ( MessageService_IContainer)( super.containerStub ) ).sendMessage( messageToken, p0, p1 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    /**
     * The listener is both part of the token arguments and forwarded as given.
     */
    public boolean subscribe(String p0, MessageAgentListener p1)
        throws java.rmi.RemoteException {
        try {
            Object args[] = {p0, p1};
            final SecurityToken messageToken = getMessageToken( args );
            boolean ans = false;
            ans = ( ( MessageService_IContainer )(
                    super.containerStub ) ).subscribe( messageToken,p0,p1 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }

    public boolean unsubscribe(String p0, MessageAgentListener p1)
        throws java.rmi.RemoteException {
        try {
            Object args[] = {p0, p1};
            final SecurityToken messageToken = getMessageToken( args );
            boolean ans = false;
            // As with subscribe, the listener object must be the one the service holds, or the
            // service keeps the old registration.
            ans = ( ( MessageService_IContainer)(
                    super.containerStub ) ).unsubscribe( messageToken, p0, p1 );
            return ans;
        } catch ( com.sun.management.viper.services.AuthenticationException e ) {
            throw new java.rmi.RemoteException( e.getLocalizedMessage( Locale.getDefault() ), e );
        }
    }
}
