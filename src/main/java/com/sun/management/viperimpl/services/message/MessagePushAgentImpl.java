/*
 * Client-side wrapper that forwards channel operations to the message service found by an
 * infrastructure lookup, and keeps a local table of channels it has created or subscribed to. One
 * of the two init methods must succeed before any other call. Until then, listChannels,
 * createChannel, deleteChannel, subscribe and pullMessage throw MessageException, while
 * unsubscribe and sendMessage return false. Each subscribed MessageListener is wrapped in a
 * MessageAgentListenerImpl before it reaches the service, and the pairing is stored per channel
 * name so that unsubscribe can hand the service the same wrapper. A RemoteException from the
 * service, and in most methods any other exception, is rethrown as MessageException with the
 * original's toString text.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageException;
import com.sun.management.viper.services.MessageListener;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viperimpl.services.VMessageService;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

public class MessagePushAgentImpl
    implements MessagePushAgent {
    /**
     * Maps channel name to ChannelInfo. It is filled by createChannel with the service's id and by
     * subscribe with a null id for names not created here, and only deleteChannel removes entries.
     */
    private Hashtable table = new Hashtable();
    /**
     * Set true only after init has obtained a non-null service; every public operation checks it
     * first.
     */
    private boolean bInit = false;
    private boolean useDelegation = false;
    /**
     * Receives the bundle text when unsubscribe or sendMessage refuse to run before init.
     */
    private String debug_msg = null;
    /**
     * Service resolved by init under ServiceList.MESSAGE; it stays null until init succeeds and is
     * reset to null when the lookup throws.
     */
    private VMessageService msgService = null;

    public MessagePushAgentImpl(){}

    /**
     * If the lookup throws or returns null, init throws a MessageException and leaves the agent
     * uninitialised, so later calls throw or return false.
     */
    public void init(ToolInfrastructure infrastructure)
        throws MessageException {
        try {
            // The cast sits inside the try, so a service of the wrong type also ends in
            // MessageException rather than a ClassCastException.
            this.msgService = ( VMessageService )infrastructure.getServiceByName(
                ServiceList.MESSAGE );
        } catch( Exception e ) {
            this.bInit = false;
            this.msgService = null;
            throw new MessageException( e.toString() );
        }
        if( this.msgService == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            String string = resourceBundle.getString( "fail_to_init_service" );
            if( string != null )
                throw new MessageException( string );
            else
                throw new MessageException( "fail_to_init_service" );
        }
        // Reached only with a non-null service, so the other methods may use msgService without a
        // null check once bInit is true.
        this.bInit = true;
    }

    /**
     * Behaves like the ToolInfrastructure overload: a lookup that throws or yields null throws
     * MessageException and leaves the agent unusable.
     */
    public void init(ServiceInfrastructure infrastructure)
        throws MessageException {
        try {
            this.msgService = ( VMessageService )infrastructure.getServiceByName(
                ServiceList.MESSAGE );
        } catch( Exception e ) {
            this.bInit = false;
            this.msgService = null;
            throw new MessageException( e.toString() );
        }
        if( this.msgService == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            String string = resourceBundle.getString( "fail_to_init_service" );
            if( string != null )
                throw new MessageException( string );
            else
                throw new MessageException( "fail_to_init_service" );
        }
        this.bInit = true;
    }

    /**
     * Passes the service's array through unchanged; MessageService returns null rather than an
     * empty array when no channels exist.
     */
    public String[] listChannels()
        throws MessageException {
      // Before init the call throws with the fail_to_init_service text from the message bundle.
      if( !this.bInit ) {
          ResourceBundle resourceBundle = ResourceBundle.getBundle(
                  "com.sun.management.viperimpl.services.message.MessageServiceResources");
        String string = resourceBundle.getString( "fail_to_init_service" );
        if( string != null )
            throw new MessageException( string );
        else
            throw new MessageException( "agent_is_not_init" );
      }
      String[] string_array = null;
      try {
          string_array = this.msgService.listChannels();
      } catch( RemoteException re ) {
          throw new MessageException( re.toString() );
      }
      return string_array;
    }

    /**
     * Asks the service for a new channel and records the returned id locally under the name.
     * MessageService answers null when the name is already taken; that null id is still stored,
     * replacing any ChannelInfo already held for the name, and returned.
     */
    public Long createChannel(String name)
        throws MessageException {
        if( !this.bInit ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            String string = resourceBundle.getString( "fail_to_init_service" );
            if( string != null )
                throw new MessageException( string );
            else
                throw new MessageException( "agent_is_not_init" );
        }
        Long id = null;
        try {
            id = this.msgService.createChannel( name );
        } catch( RemoteException re ) {
            throw new MessageException( re.toString() );
        }
        ChannelInfo newChannel = new ChannelInfo( name, id );
        this.table.put( name, newChannel );
        return id;
    }

    /**
     * Deletes by id on the service first and changes the local table only when the service reports
     * success, so a false result leaves local state as it was.
     */
    public boolean deleteChannel(Long id)
        throws MessageException {
        if( !this.bInit ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            String string = resourceBundle.getString( "fail_to_init_service" );
            if( string != null )
                throw new MessageException( string );
            else
                throw new MessageException( "agent_is_not_init" );
        }
        boolean bDeleted = false;
        try {
            bDeleted = this.msgService.deleteChannel( id );
        } catch( RemoteException re ) {
            throw new MessageException( re.toString() );
        } catch( Exception e ) {
            throw new MessageException( e.toString() );
        }
        if( !bDeleted )
            return bDeleted;
        ChannelInfo deletedChannel = null;
        // The local entry is found by a linear scan of values because the table is keyed by name,
        // and entries added by subscribe carry a null id that never matches. For example, with
        // {a→7, b→null}, deleteChannel(7) removes a and leaves b.
        Enumeration enumeration = this.table.elements();
        while( enumeration.hasMoreElements() ) {
            ChannelInfo candidate = ( ChannelInfo )enumeration.nextElement();
            if( id != null && id.equals( candidate.getID() ) ) {
                deletedChannel = candidate;
                break;
            }
        }
        if( deletedChannel != null )
            this.table.remove( deletedChannel.getName() );
        return bDeleted;
    }

    /**
     * The service sees only the agent-side wrapper, never the caller's listener. The wrapper and
     * the original are recorded under the channel name only after the service accepts, and a
     * ChannelInfo with a null id is created if this agent never created that channel.
     */
    public boolean subscribe(String name,MessageListener listener)
        throws MessageException {
        if( !this.bInit ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            String string = resourceBundle.getString( "fail_to_init_service" );
            if( string != null )
                throw new MessageException( string );
            else
                throw new MessageException( "agent_is_not_init" );
        }
        boolean bAdded = false;
        try {
            MessageAgentListenerImpl listener_agent = new MessageAgentListenerImpl( listener );
            bAdded = this.msgService.subscribe( name,( MessageAgentListener )listener_agent );
            if( !bAdded )
                return bAdded;
            else {
                ListenerInfo listenerInfo = new ListenerInfo();
                listenerInfo.setMessageListener( listener );
                listenerInfo.setMessageAgentListener( listener_agent );
                ChannelInfo channel = ( ChannelInfo )this.table.get( name );
                if( channel == null ) {
                    channel = new ChannelInfo( name, null );
                    this.table.put( name,channel );
                }
                channel.addListener( listenerInfo );
            }
        } catch( RemoteException re ) {
            throw new MessageException( re.toString() );
        } catch( Exception e ) {
            throw new MessageException( e.toString() );
        }
        return bAdded;
    }

    /**
     * Before init this returns false instead of throwing. Otherwise it asks ChannelInfo for the
     * wrapper recorded by subscribe and has the service remove that wrapper. A listener with no
     * recorded wrapper yields false without contacting the service, and a name with no local
     * ChannelInfo fails on the null channel and surfaces as MessageException.
     */
    public boolean unsubscribe(String name,MessageListener listener)
        throws MessageException {
        if( !this.bInit ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_init_service" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to unsubscribe channel because channel does not exist";
            return false;
        }
        boolean bRemoved = false;
        try {
            ChannelInfo channel = ( ChannelInfo )this.table.get( name );
            MessageAgentListener listenerContainer = channel.getMessageAgentListener( listener );
            if( listenerContainer != null )
                bRemoved = this.msgService.unsubscribe( name,listenerContainer );
            return bRemoved;
        } catch( RemoteException re ) {
            throw new MessageException( re.toString() );
        } catch( Exception e ) {
            throw new MessageException( e.toString() );
        }
    }

    /**
     * Returns false rather than throwing before init; after init the service's answer, which
     * MessageService makes false for an unknown channel, is passed through.
     */
    public boolean sendMessage(String name,VMessage message)
        throws MessageException {
        if( !this.bInit ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_init_service" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to send message because channel doesn not exist";
            return false;
        }
        boolean bSend = false;
        try {
            bSend = this.msgService.sendMessage( name,message );
        } catch( RemoteException e ) {
            throw new MessageException( e.toString() );
        } catch( Exception e ) {
            throw new MessageException( e.toString() );
        }
        return bSend;
    }

    /**
     * Always pulls with a null start date, so date handling is left to each channel on the service
     * side. The result maps each requested name that exists on the service to that channel's
     * messages, and unknown names are absent.
     */
    public Hashtable pullMessage(String[] names)
        throws MessageException {
            if( !this.bInit ) {
                ResourceBundle resourceBundle = ResourceBundle.getBundle(
                        "com.sun.management.viperimpl.services.message.MessageServiceResources");
                String string = resourceBundle.getString( "fail_to_init_service" );
                if( string != null )
                    throw new MessageException( string );
                else
                    throw new MessageException( "agent_is_not_init" );
            }
            // This local table shadows the field of the same name, so the channel registry is not
            // touched here.
            Hashtable table = null;
            try {
                table = this.msgService.pullMessage( names,null );
            } catch( RemoteException e ) {
                throw new MessageException( e.toString() );
            } catch( Exception e ) {
                throw new MessageException( e.toString() );
            }
        return table;
    }
}
