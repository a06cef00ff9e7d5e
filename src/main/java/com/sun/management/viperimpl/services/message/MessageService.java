/*
 * Server-side registry of named message channels, each a MessageChannel with a randomly drawn Long
 * id, through which listeners subscribe, messages are sent and stored messages are pulled. Names
 * marked static are also kept in a separate name table. A MessageLoader loads that table in init,
 * where each name gets a fresh channel, and saves it whenever the static set changes and in
 * destroy. Methods that change channels or subscriptions are synchronized on the service, while
 * sendMessage and pullMessage are not and depend on Hashtable's per-call locking. Failures come
 * back as null or false, with a reason left in debug_msg.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.VMessage;
import com.sun.management.viper.VService;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.VMessageService;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class MessageService
    extends VService
    implements VMessageService
{
    /**
     * All live channels keyed by name, both static and non-static.
     */
    private Hashtable channels = new Hashtable();
    /**
     * Static channel names stored as name→name. It is set in init and read by createChannel(name,
     * true), deleteChannel(String) and destroy, so init must run before any of them.
     */
    private Hashtable static_channels = null;
    /**
     * Last failure or trace text, overwritten by later calls, so it is meaningful only right after
     * the call that set it.
     */
    private String debug_msg = null;
    /**
     * Loads and saves the static-name table; it is created in init and recreated by the saving
     * methods when it is null.
     */
    private MessageLoader loader = null;

    public MessageService()
        throws java.rmi.RemoteException
    {
        super();
    }

    public void init( ServiceInfrastructure infra )
        throws CriticalStopException {
        super.init( infra );
        this.loader = new MessageLoader( 0 );
        this.static_channels = this.loader.loadChannels();
        // A null load result becomes an empty table so later puts and size checks have a table to
        // work on.
        if( this.static_channels == null )
            this.static_channels = new Hashtable();
        else if( this.static_channels.size() > 0 ) {
            String str_name = null;
            MessageChannel ch_t = null;
            Enumeration keys = this.static_channels.keys();
            while( keys.hasMoreElements() ) {
                str_name = ( String )keys.nextElement();
                if( str_name != null ) {
                    // The id is random() × Long.MAX_VALUE truncated to long, so it lies between 0
                    // and Long.MAX_VALUE; a draw of 0.25 gives about 2.3×10^18. Ids are drawn anew
                    // on each start, so a static channel keeps its name but not its id across
                    // restarts.
                    long lid = ( long )( Math.random() * java.lang.Long.MAX_VALUE );
                    Long id = new Long( lid );
                    ch_t = new MessageChannel( str_name, id );
                    this.channels.put( str_name, ch_t );
                    debug_msg = new StringBuffer().append( "Event channel " ).append(
                        str_name ).append( " created" ).toString();
                    Debug.trace( "Message Service",Debug.INFORMATION, debug_msg, null );
                }
            }
        }
    }

    /**
     * The static channel names are saved, and only when at least one static channel is known. Both
     * tables are then nulled, so any later call on this service throws NullPointerException.
     */
    public void destroy() {
        if( this.static_channels.size() != 0 ) {
            if( this.loader != null )
                this.loader.saveChannels( this.static_channels );
            else {
                this.loader = new MessageLoader( 0 );
                this.loader.saveChannels( this.static_channels );
            }
        }
        this.channels = null;
        this.static_channels = null;
    }

    /**
     * Each call returns a new, uninitialised agent, and the caller must run its init before using
     * it.
     */
    public MessagePushAgent getMessagePushAgent()
        throws java.rmi.RemoteException {
        return new MessagePushAgentImpl();
    }

    public MessagePullAgent getMessagePullAgent()
        throws java.rmi.RemoteException
    {
        return new MessagePullAgentImpl();
    }

    /**
     * Returns null, not an empty array, when no channels exist; otherwise the names in Hashtable
     * key order, which is unspecified.
     */
    public synchronized String[] listChannels()
        throws java.rmi.RemoteException {
        String strAry[] = null;
        int size = this.channels.size();
        if ( size == 0 )
            return null;
        strAry = new String[size];
        int i = 0;
        Enumeration keys = this.channels.keys();
        while( keys.hasMoreElements() ) {
            strAry[i++] = ( String )keys.nextElement();
        }
        return strAry;
    }

    /**
     * Returns null and changes nothing when the name is already registered. Otherwise it registers
     * a non-static channel under a fresh random id and returns that id.
     */
    public synchronized Long createChannel(String name)
        throws java.rmi.RemoteException {
        Long id = null;
        MessageChannel channel = ( MessageChannel )this.channels.get( name );
        if( channel != null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "channel_exist" );
            if( this.debug_msg == null )
                this.debug_msg = "Channel is exist";
            Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
            return null;
        } else {
            this.debug_msg = "Channel not exist";
            Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
        }
        long lid = ( long )( Math.random() * java.lang.Long.MAX_VALUE );
        id = new Long( lid );
        channel = new MessageChannel( name,id );
        if( channel == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_create_channel" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable create channel due to the memory problem";
            return null;
        }
        this.channels.put( name, channel );
        this.debug_msg = new StringBuffer().append( "Event channel " ).append( name ).append(
            " created" ).toString();
        Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
        return id;
    }

    /**
     * Follows the steps of createChannel(String). With bStatic true, the name is also added to the
     * static table, and a shallow copy of that table is saved at once so the loader never holds
     * the live table. An existing name returns null before the static table is touched, so an
     * existing non-static channel cannot be made static this way.
     */
    public synchronized Long createChannel(String name, boolean bStatic)
        throws java.rmi.RemoteException {
        Long id = null;
        MessageChannel channel = ( MessageChannel )this.channels.get( name );
        if( channel != null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "channel_exist" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to create channle because channel already exist";
            Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
            return null;
        } else {
            this.debug_msg = "Channel not exist";
            Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
        }
        long lid = ( long )( Math.random() * java.lang.Long.MAX_VALUE );
        id = new Long( lid );
        channel = new MessageChannel( name,id );
        if( channel == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_create_channel" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to create channel due to memory problem";
            return null;
        }
        this.channels.put( name, channel );
        this.debug_msg = new StringBuffer().append( "Event channel " ).append( name ).append(
            " created" ).toString();
        Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
        if( !bStatic )
            return id;
        this.static_channels.put( name,name );
        if( this.loader == null )
            this.loader = new MessageLoader( 0 );
        this.loader.saveChannels( ( Hashtable )this.static_channels.clone() );
        return id;
    }

    /**
     * The channel is found by scanning values because the table is keyed by name, and it is
     * removed from the live table only. A static channel's name therefore stays in the static
     * table and is recreated on the next init. A null id matches nothing and returns false.
     */
    public synchronized boolean deleteChannel(Long id)
        throws java.rmi.RemoteException {
        MessageChannel channel = null;
        Enumeration enumeration = this.channels.elements();
        while( enumeration.hasMoreElements() ) {
            MessageChannel candidate = ( MessageChannel )enumeration.nextElement();
            if( id != null && id.equals( candidate.getChannelID() ) ) {
                channel = candidate;
                break;
            }
        }
        if( channel == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_delete_channel" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable delete channel because channel does not exist";
            return false;
        } else
            this.channels.remove( channel.getChannelName() );
        return true;
    }

    /**
     * Accepts only names in the static table, so a live non-static channel's name returns false.
     * On success the name leaves both tables and the remaining static names are saved at once.
     */
    public synchronized boolean deleteChannel(String name)
        throws java.rmi.RemoteException {
        String ch = ( String )this.static_channels.get( name );
        if( ch == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_delete_channel" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to delete channel because channel does not exist";
            return false;
        } else {
            this.static_channels.remove( name );
            this.channels.remove( name );
            if( this.loader == null )
                this.loader = new  MessageLoader( 0 );
            this.loader.saveChannels( ( Hashtable )this.static_channels.clone() );
        }
        return true;
    }

    /**
     * Returns false for an unknown name, and true once the listener has been handed to the
     * channel.
     */
    public synchronized boolean subscribe(String name,MessageAgentListener listener)
        throws java.rmi.RemoteException {
        this.debug_msg = new StringBuffer().append(
            "Channel name " ).append( name ).toString();
        Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
        MessageChannel channel = ( MessageChannel )this.channels.get( name );
        if( channel == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_retrieve_channel" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to subscribe channel because channel does not exist";
            return false;
        } else {
            channel.addMessageListener( listener );
        }
        this.debug_msg = new StringBuffer().append(
            "Message channel " ).append( name ).append( " subscripted" ).toString();
        Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
        return true;
    }

    /**
     * Returns true whenever the channel exists, whether or not the listener was registered on it.
     */
    public synchronized boolean unsubscribe(String name,MessageAgentListener listener)
        throws java.rmi.RemoteException {
        MessageChannel channel = ( MessageChannel )this.channels.get( name );
        if( channel == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_retrieve_channel" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to unsubscribe channel because channel does not exist";
            return false;
        } else
            channel.removeMessageListener( listener );
        return true;
    }

    /**
     * Delivery is left to MessageChannel.sendMessage; true only means the channel existed.
     */
    public boolean sendMessage(String name,VMessage vmsg)
        throws java.rmi.RemoteException {
        MessageChannel channel = ( MessageChannel )this.channels.get( name );
        if( channel == null ) {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    "com.sun.management.viperimpl.services.message.MessageServiceResources");
            this.debug_msg = resourceBundle.getString( "fail_to_retrieve_channel" );
            if( this.debug_msg == null )
                this.debug_msg = "Unable to send message to channel because channel does not exist";
            return false;
        } else
            channel.sendMessage( vmsg );
        this.debug_msg = new StringBuffer().append(
            "Fire event in channel " ).append( name ).toString();
        Debug.trace( "Message Service",Debug.INFORMATION, this.debug_msg, null );
        return true;
    }

    /**
     * Walks every live channel name and checks it against namelist, so only names that are both
     * requested and registered appear, each mapped to the Vector from that channel's
     * pullMessage(fromdate). For example, channels {a, b} and namelist {"b", "x"} give {b →
     * messages of b}. With no channels the result is empty and namelist is never read.
     */
    public Hashtable pullMessage(String[] namelist, Date fromdate)
        throws java.rmi.RemoteException {
        Hashtable tb =  new Hashtable();
        Vector messages = null;
        String str_name = null;
        MessageChannel ch_t = null;
        Enumeration keys = this.channels.keys();
        while( keys.hasMoreElements() ) {
            str_name = ( String )keys.nextElement();
            for( int i = 0; i < namelist.length; i++ ) {
                if( str_name.equals( namelist[i] ) ) {
                    ch_t = ( MessageChannel )this.channels.get( str_name );
                    // No service lock is held, so another thread may have removed the channel
                    // since the key was read; such a name is then left out.
                    if ( ch_t != null ) {
                        messages = ch_t.pullMessage( fromdate );
                        tb.put( str_name,messages );
                    }
                    // Stops at the first matching request, so a name requested twice is pulled
                    // once.
                    break;
                }
            }
        }
        return tb;
    }

    /**
     * The name under which the push agent looks this service up.
     */
    public java.lang.String getServiceName()
        throws java.rmi.RemoteException {
        return ServiceList.MESSAGE;
    }

    /**
     * Returns null for every locale, as do the two localized getters below.
     */
    public com.sun.management.viper.ServiceInfo getInfo(java.util.Locale locale)
        throws java.rmi.RemoteException {
        return null;
    }

    public java.lang.String getLocalizedName(java.util.Locale locale)
        throws java.rmi.RemoteException {
        return null;
    }

    public java.lang.String getLocalizedDescription(java.util.Locale locale)
        throws java.rmi.RemoteException {
        return null;
    }

    /**
     * Only constructs the service, without init, and prints any exception.
     */
    public static void main( String args[] ) {
        try {
            MessageService testing = new MessageService();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
