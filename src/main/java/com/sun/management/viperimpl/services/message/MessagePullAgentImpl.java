/*
 * Client-side agent for the message service that keeps a local record of channels and
 * subscriptions and has messages delivered by a background poller. init looks up the
 * VMessageService through a tool or service infrastructure and creates a MessagePuller; the other
 * public methods first check that an init succeeded. Channel creation, deletion, listing and
 * sending go to the service, while subscriptions live only in a local table of ChannelInfo keyed
 * by channel name. After subscribe, unsubscribe and successful deletes a clone of that table goes
 * to the puller; pullMessage instead polls directly with its own time cursor.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageException;
import com.sun.management.viper.services.MessageListener;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viperimpl.services.VMessageService;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

public class MessagePullAgentImpl implements MessagePullAgent {
    /**
     * Channel name to ChannelInfo. The puller holds a shallow clone, so listeners added to or
     * removed from an existing entry reach it at once, while added or dropped channels reach it
     * only through the next updateTable.
     */
    private Hashtable table = new Hashtable();
    private int interval = 60000;

    private boolean bInit = false;
    private ToolInfrastructure tinf = null;
    private ServiceInfrastructure sinf = null;
    private boolean useDelegation = false;

    private String debug_msg = null;

    private VMessageService msgService = null;
    private MessagePuller puller = null;


    /**
     * Cursor for pullMessage: null before the first successful call, then the start time of the
     * latest successful request.
     */
    private Date date = null;

    /**
     * If the service lookup throws or returns null, this throws and leaves the agent
     * uninitialised, so later calls throw or return false. Each successful init creates a new
     * MessagePuller, which starts its own timer.
     */
    public void init(ToolInfrastructure infra) throws MessageException {
        try {
            msgService= (VMessageService)infra.getServiceByName(ServiceList.MESSAGE);
        } catch (Exception e) {
            bInit = false;
            msgService = null;
            throw new MessageException(e.toString());
        }

        if (msgService == null) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("fail_to_init_service");
            }
        }

        this.tinf = infra;
        this.bInit = true;
        this.puller = new MessagePuller(msgService);
    }

    /**
     * Same steps as the ToolInfrastructure form, recording the service infrastructure instead.
     */
    public void init(ServiceInfrastructure infra) throws MessageException {
        try {
            msgService= (VMessageService)infra.getServiceByName(ServiceList.MESSAGE);
        } catch (Exception e) {
            bInit = false;
            msgService = null;
            throw new MessageException(e.toString());
        }
        if (msgService == null) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("fail_to_init_service");
            }
        }

        this.sinf = infra;
        this.bInit = true;
        this.puller = new MessagePuller(msgService);
    }

    public String[] listChannels() throws MessageException {
        String[] channels = null;
        // Every method except unsubscribe and sendMessage throws MessageException when no init has
        // succeeded; those two return false instead.
        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("agent_is_not_init");
            }
        }
        try {
            channels = msgService.listChannels();
        } catch (RemoteException re) {
            throw new MessageException(re.toString());
        }

        return (channels);
    }

    /**
     * Registers the name locally with the id the service returned. An existing local entry of that
     * name is replaced by a fresh ChannelInfo with no listeners, and the puller is not updated
     * here, so it starts pulling the channel only after a later subscribe, unsubscribe or delete.
     */
    public Long createChannel(String channelName) throws MessageException {
        Long id = null;

        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("agent_is_not_init");
            }
        }
        try {
            id = msgService.createChannel(channelName);
        } catch (RemoteException re) {
            throw new MessageException(re.toString());
        }

        ChannelInfo info = new ChannelInfo(channelName, id);
        table.put(channelName,info);
       
        return (id);
    }

    public boolean deleteChannel(Long id) throws MessageException {
        boolean status = false;

        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("agent_is_not_init");
            }
        }

        // A null id returns false without contacting the service.
        if (id == null)
            return (false);

        try {
            status = msgService.deleteChannel(id);
        } catch (RemoteException re) {
            throw new MessageException(re.toString());
        } catch (Exception e) {
            throw new MessageException(e.toString());
        }

        // When the service refuses, the local table and the puller are left as they were.
        if (status == false) {
            return (status);
        }

        // The table is keyed by name, so the entry is found by scanning for its id; entries made
        // by subscribe have a null id and never match, so such a channel stays in the table.
        ChannelInfo info = null;
        Enumeration channels = table.elements();
        while (channels.hasMoreElements()) {
            ChannelInfo candidate = (ChannelInfo)channels.nextElement();
            if (id.equals(candidate.getID())) {
                info = candidate;
                break;
            }
        }

        if (info != null)
            table.remove(info.getName()); 
        // update message puller
        puller.updateTable((Hashtable)table.clone());

        return (status);
    }

    /**
     * Adds a ListenerInfo for the listener to the channel's local entry, creating one with a null
     * id when the name is unknown; nothing is sent to the service, so the channel need not exist
     * there yet. Subscribing the same listener twice adds two entries, and each message is then
     * delivered twice.
     */
    public boolean subscribe(String channelName, MessageListener listener) throws MessageException {
        ChannelInfo info = null;
        ListenerInfo elementInfo = null;
        boolean status = false;

        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("agent_is_not_init");
            }
        }

        info = (ChannelInfo)table.get(channelName);
        if (info != null) { // found the channel
            elementInfo = new ListenerInfo();
            elementInfo.setMessageListener(listener);
            info.addListener(elementInfo);
        } else {
            info = new ChannelInfo(channelName, null);
            elementInfo = new ListenerInfo();
            elementInfo.setMessageListener(listener);
            info.addListener(elementInfo);
            table.put(channelName,info);
        }
        status = true;
        // the puller serves this list on every tick, so no pulled message passes the listener by
        puller.addListener(listener, 2);
        // The fresh clone lets the puller see a channel entry created above; the put after it
        // stores the same entry again.
        puller.updateTable((Hashtable)table.clone());
        table.put(channelName,info);

        return (status);
    }

    /**
     * Takes the same steps as the two-argument subscribe, including placing the listener in the
     * puller's high-priority list.
     */
    public boolean subscribe(String channelName, MessageListener listener, int mode) throws MessageException {
        ChannelInfo info = null;
        ListenerInfo elementInfo = null;
        boolean status = false;

        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("agent_is_not_init");
            }
        }

        info = (ChannelInfo)table.get(channelName);
        if (info != null) { // found the channel
            elementInfo = new ListenerInfo();
            elementInfo.setMessageListener(listener);
            info.addListener(elementInfo);
        } else {
            info = new ChannelInfo(channelName, null);
            elementInfo = new ListenerInfo();
            elementInfo.setMessageListener(listener);
            info.addListener(elementInfo);
            table.put(channelName,info);
        }

        status = true;
        puller.addListener(listener, 2);
        puller.updateTable((Hashtable)table.clone());
        table.put(channelName,info);

        return (status);
    }

    /**
     * Returns true whenever the agent is initialised, even when the channel or listener is
     * unknown. The listener stays in the puller's priority list, but with its entry gone from the
     * shared ChannelInfo it gets nothing more from this channel.
     */
    public boolean unsubscribe(String channelName, MessageListener listener) throws MessageException {
        ChannelInfo info = null;

        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            debug_msg = rb.getString("fail_to_init_service");
            if (debug_msg == null)
                debug_msg = "Unable to unsubscribe channel because channel does not exist";
            return (false);
        }
        info = (ChannelInfo)table.get(channelName);
        if (info != null) { // found the channel
            info.removeListener(listener);
        } 

        puller.updateTable((Hashtable)table.clone());
        return (true);
    }

    /**
     * Forwards to the service without touching the local table; false means either an
     * uninitialised agent or a refusal by the service.
     */
    public boolean sendMessage(String channelName, VMessage message) throws MessageException {
        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            debug_msg = rb.getString("fail_to_init_service");
            if (debug_msg == null)
                debug_msg = "Unable to send message because channel doesn not exist";
            return (false);
        }

        boolean status = false;
        try {
            status = msgService.sendMessage(channelName,message);
        } catch (RemoteException re) {
            throw new MessageException( re.toString());
        } catch (Exception e) {
            throw new MessageException( e.toString());
        }
        return (status);
    }

    /**
     * Polls the named channels directly, with a cursor separate from the puller's. The first call
     * passes null, asking for everything buffered; each later call asks from the start time of the
     * previous successful call. A request that throws leaves the cursor unchanged.
     */
    public Hashtable pullMessage(String[] names) throws MessageException {
        Hashtable messageTable = null;
        if (bInit == false) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.management.viperimpl.services.message.MessageServiceResources");
            String message = rb.getString("fail_to_init_service");
            if (message != null) {
                throw new MessageException(message);
            } else {
                throw new MessageException("agent_is_not_init");
            }
        }

        try {
            if (date == null) {
                Date first = new Date();
                messageTable = msgService.pullMessage(names,null);
                date = first;
            } else {
                // Taking the time before the request means that a call started at time T makes the
                // next call ask for messages from T onward, so the next window overlaps the time
                // this request was in flight.
                Date now = new Date();
                messageTable = msgService.pullMessage(names,date);
                date = now;
            }
        } catch (RemoteException re) {
            throw new MessageException( re.toString());
        } catch (Exception e) {
            throw new MessageException(e.toString());
        }
        return (messageTable);
    }
}
