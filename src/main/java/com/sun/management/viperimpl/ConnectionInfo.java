/*
 * Tracks one server session: the caller, its logon time, and the names of the services and tools
 * it has loaded, which grow and shrink through the add and remove methods.
 */
package com.sun.management.viperimpl;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * One logged-in session of the server: who, since when, and the services
 * and tools it uses.
 */
public class ConnectionInfo implements Serializable {

    private VCallerImpl user;
    private Date logonTime;
    private Vector services = new Vector();
    private Vector tools = new Vector();

    public ConnectionInfo(VCallerImpl user, Date logonTime) {
	this.user = user;
	this.logonTime = logonTime;
    }

    public VCallerImpl getUserId() {
	return user;
    }

    public Date getUserLogonTime() {
	return logonTime;
    }

    /**
     * Returns the live vector rather than a copy, so later adds and removes show through it.
     */
    public Vector getLoadedServices() {
	return services;
    }

    public Vector getLoadedTools() {
	return tools;
    }

    public void addService(String name) {
	services.addElement(name);
    }

    /**
     * A name added twice stays listed until it is removed twice, because removeElement drops only
     * the first equal entry.
     */
    public void removeService(String name) {
	services.removeElement(name);
    }

    public void addTool(String name) {
	tools.addElement(name);
    }

    public void removeTool(String name) {
	tools.removeElement(name);
    }
}
