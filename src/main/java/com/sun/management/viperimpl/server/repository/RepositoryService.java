package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.VException;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.ExternalClientProviderInfoImpl;
import com.sun.management.viperimpl.LibInfoImpl;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.ServiceContainer;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.VCallerImpl;
import com.sun.management.viperimpl.server.ServiceACManager;
import com.sun.management.viperimpl.server.ViperImpl;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The server's repository: the services, tools and external client
 * providers of the registry (VRegistry). A service X (a provider) runs in
 * its container X_Container, created on first use, and each caller gets
 * an agent X_Agent bound to the container. At start the repository loads
 * the core services, then the daemons.
 */
public class RepositoryService {

    static final String RESOURCES =
	"com.sun.management.viperimpl.server.repository.RepositoryServiceResources";

    private ViperImpl viper;
    private ServiceACManager sacManager;
    /** class name -> ServiceInstance of the loaded services */
    private Hashtable instances = new Hashtable();
    /** class loaders opened for the loaded services */
    private Vector loaders = new Vector();
    /** core name -> agent of the core service */
    private Hashtable cores = new Hashtable();
    private Log log = null;

    public RepositoryService(String[] coreNames, ViperImpl viper,
			     ServiceACManager sacManager)
	throws CriticalStopException {
	this.viper = viper;
	this.sacManager = sacManager;
	for (int i = 0; i < coreNames.length; i++) {
	    ServiceAgent agent = null;
	    String reason = "not registered";
	    ServiceInfoImpl[] si = getServiceInfo(coreNames[i]);
	    if (si.length > 0) {
		try {
		    agent = getInstance(si[0]).newAgent((VCallerImpl)viper.getIdentity());
		} catch (Exception e) {
		    reason = e.getMessage();
		}
	    }
	    if (agent == null) {
		CriticalStopException e = new CriticalStopException(
		    "LMD_ServiceFailed", new String[] { coreNames[i], reason });
		e.setBundleName(RESOURCES);
		throw e;
	    }
	    agent.setContext(sacManager);
	    cores.put(coreNames[i], agent);
	    if (log == null && agent instanceof Log)
		log = (Log)agent;
	}
	ServiceInfoImpl[] all = VRegistry.readServices();
	for (int i = 0; i < all.length; i++) {
	    if (all[i].isDaemon()) {
		try {
		    getInstance(all[i]);
		} catch (Exception e) {
		    failed(all[i].getClassName(), e);
		}
	    }
	}
    }

    /** The agent of a core service loaded at start. */
    public Service getCoreService(String name) {
	return (Service)cores.get(name);
    }

    /**
     * An agent of the named service (class or interface) for the caller,
     * or null if no service provider of that name is registered.
     */
    public ServiceAgent getServiceAgent(String name, VCallerImpl caller,
					VPermission perm)
	throws VException {
	ServiceInfoImpl[] si = getServiceInfo(name);
	for (int i = 0; i < si.length; i++) {
	    if (si[i].getImplType() != ServiceInfo.SERVICE_IMPL_PROVIDER)
		continue;
	    try {
		return getInstance(si[i]).newAgent(caller);
	    } catch (Exception e) {
		failed(si[i].getClassName(), e);
	    }
	}
	return null;
    }

    /** The services registered under a class or interface name. */
    public ServiceInfoImpl[] getServiceInfo(String name) {
	ServiceInfoImpl[] all = VRegistry.readServices();
	Vector v = new Vector();
	for (int i = 0; i < all.length; i++) {
	    if (all[i].getClassName().equals(name)
		|| Arrays.asList(all[i].getInterfaces()).contains(name))
		v.addElement(all[i]);
	}
	return (ServiceInfoImpl[])v.toArray(new ServiceInfoImpl[0]);
    }

    public Vector getServiceInfoList() {
	return new Vector(Arrays.asList(VRegistry.readServices()));
    }

    public ToolInfoImpl getToolInfo(String name) {
	ToolInfoImpl[] all = VRegistry.readTools();
	for (int i = 0; i < all.length; i++)
	    if (all[i].getClassName().equals(name))
		return all[i];
	return null;
    }

    public Vector getToolInfoList() {
	return new Vector(Arrays.asList(VRegistry.readTools()));
    }

    /** The tool's jar relative to the codebase, or null. */
    public String getToolJarName(String name) {
	ToolInfoImpl ti = getToolInfo(name);
	return ti == null ? null : ti.getJarName();
    }

    /**
     * The providers of the client type (or class name), or null if there
     * is none.
     */
    public ExternalClientProviderInfoImpl[] getExternalClientProviderInfo(String type) {
	ExternalClientProviderInfoImpl[] all = VRegistry.readXCProviders();
	Vector v = new Vector();
	for (int i = 0; i < all.length; i++) {
	    if (all[i].getClassName().equals(type)
		|| Arrays.asList(all[i].getClientTypes()).contains(type))
		v.addElement(all[i]);
	}
	if (v.isEmpty())
	    return null;
	return (ExternalClientProviderInfoImpl[])v.toArray(
	    new ExternalClientProviderInfoImpl[0]);
    }

    /** Stops and removes every loaded service. */
    public synchronized void unload() {
	for (Enumeration e = instances.elements(); e.hasMoreElements(); ) {
	    ServiceContainer c = ((ServiceInstance)e.nextElement()).getContainer();
	    try {
		c.destroy();
		UnicastRemoteObject.unexportObject(c, true);
	    } catch (Exception ex) {
		Debug.trace("RepositoryService", Debug.WARNING, "unload", ex);
	    }
	}
	instances.clear();
	for (Enumeration e = loaders.elements(); e.hasMoreElements(); ) {
	    try {
		((URLClassLoader)e.nextElement()).close();
	    } catch (Exception ex) {
		Debug.trace("RepositoryService", Debug.WARNING, "unload", ex);
	    }
	}
	loaders.clear();
    }

    /**
     * The loaded instance of the service, created with its container and
     * template agent (after the services it depends on) if needed.
     */
    private synchronized ServiceInstance getInstance(ServiceInfoImpl si)
	throws Exception {
	String name = si.getClassName();
	ServiceInstance inst = (ServiceInstance)instances.get(name);
	if (inst != null)
	    return inst;
	String[] deps = si.getLoadDependencies();
	for (int i = 0; deps != null && i < deps.length; i++) {
	    ServiceInfoImpl[] d = getServiceInfo(deps[i]);
	    if (d.length == 0)
		throw new RepositoryException(deps[i]);
	    getInstance(d[0]);
	}
	ClassLoader loader = getLoader(si);
	ServiceContainer c = (ServiceContainer)Class.forName(
	    name + "_Container", true, loader).getDeclaredConstructor().newInstance();
	ServiceAgent agent = (ServiceAgent)Class.forName(
	    name + "_Agent", true, loader).getDeclaredConstructor().newInstance();
	c.create(viper, ServiceContainer.getCallerContext());
	inst = new ServiceInstance(c, agent, null);
	instances.put(name, inst);
	return inst;
    }

    /** Loads from the service's jar and attachments, if present, else the server's classes. */
    private ClassLoader getLoader(ServiceInfoImpl si) throws Exception {
	Vector urls = new Vector();
	LibInfoImpl[] libs = si.getAttachments();
	String[] jars = new String[libs.length + 1];
	jars[0] = si.getJarPath();
	for (int i = 0; i < libs.length; i++)
	    jars[i + 1] = libs[i].getJarPath();
	for (int i = 0; i < jars.length; i++)
	    if (jars[i] != null && new File(jars[i]).isFile())
		urls.addElement(new File(jars[i]).toURI().toURL());
	URLClassLoader loader = new URLClassLoader((URL[])urls.toArray(new URL[0]),
				  getClass().getClassLoader());
	loaders.addElement(loader);
	return loader;
    }

    private void failed(String name, Exception e) {
	Debug.trace("RepositoryService", Debug.ERROR, name, e);
	if (log == null)
	    return;
	try {
	    log.writeLog("LMS_RepositoryName", "system", 400, "LMS_ServiceFailed",
			 "LMD_ServiceFailed", new String[] { name, String.valueOf(e.getMessage()) },
			 RESOURCES, null);
	} catch (Exception ignore) {
	}
    }
}
