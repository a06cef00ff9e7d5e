/*
 * Tracks one service container, the callers that have used it and when it was created, and gives
 * each caller a new agent bound to the container's remote stub. The constructor converts the
 * container to its stub once. newAgent then records the caller if it is new and creates a fresh
 * instance of the prototype agent's class for it.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.VIdentity;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.ServiceContainer;
import com.sun.management.viperimpl.VCallerImpl;

import java.rmi.Remote;
import java.rmi.server.RemoteObject;
import java.util.Date;
import java.util.Vector;

/**
 * <strong>Internal to Viper Implementation</strong>.
 * Holds a service container together with the identities that use it,
 * and creates new agents bound to the container's stub.
 */

public class ServiceInstance {

    private ServiceContainer container = null;
    private ServiceAgent agent = null;
    private Vector  users = null;
    private Date createdTime = null;
    private Remote stub = null;

    public ServiceInstance(ServiceContainer c, ServiceAgent a, VCallerImpl u) {
        container = c;
        agent = a;
        try{
            // The stub is computed once here and shared by every agent that newAgent creates; if
            // the conversion throws, the trace is printed and stub stays null.
            stub = RemoteObject.toStub(container);
        }catch(Exception e) {
	    e.printStackTrace();
        }
	users = new Vector();
        if(u!=null)
            users.addElement(u);
	createdTime = new Date();
    }

    public VCallerImpl[] getAllUsers() {
	VCallerImpl[] ret = new VCallerImpl[users.size()];
        for(int i=0; i< ret.length; i++) {
            ret[i] =(VCallerImpl)users.elementAt(i);
	}
        return ret;
    }

    protected ServiceContainer getContainer() {
        return container;
    }

    public Date getCreatedTime() {
        // Copies the date so callers cannot change the recorded creation time.
        return (Date)createdTime.clone();
    }

    public Date getLastAccessTime() {
        return container.getLastAccessTime();
    }

    public VIdentity getLastAccessUser() {
        return container.getLastAccessId();
    }

    protected ServiceAgent newAgent(VCallerImpl u) {
    	ServiceAgent ret = null;
        if(u!=null) {
            int idx=0;
            // Linear search by equals, so a caller already in the list is not added twice.
            while((idx < users.size()) &&
                  (!u.equals((VIdentity)users.elementAt(idx)))
		 ) {
                idx++;
	    }
	    if(idx==users.size())
	        users.addElement(u);
            try {
                // Needs an accessible no-argument constructor on the agent's class. Any failure is
                // printed and null is returned, but the caller stays registered.
                ret = (ServiceAgent)agent.getClass().newInstance();
            	ret.setContainer(stub);
            } catch(Exception e) {e.printStackTrace();ret = null;}
        }
        return ret;
    }

} // end class ServiceInstance
