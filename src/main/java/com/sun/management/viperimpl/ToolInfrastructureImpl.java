/*
 * Passes each call a tool or service proxy makes straight to the one ViperClient it was built
 * with, unchanged. It holds no state of its own and makes no checks, so every result and exception
 * comes from the client. A tool therefore reaches the server connection only through this view,
 * and several tools sharing one client see the same connection.
 */
package com.sun.management.viperimpl;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viperimpl.client.ViperClient;

import java.util.Properties;

/**
 * The infrastructure handed to a tool or service proxy in the console: a
 * view of the console's server connection.
 */
public class ToolInfrastructureImpl implements ToolInfrastructure {

    private ViperClient client;

    /**
     * The client must not be null; otherwise every later call throws NullPointerException.
     */
    public ToolInfrastructureImpl(ViperClient client) {
	this.client = client;
    }

    public Process execConsole(int consoleType, String consoleProviderClass,
			       String toolClass, String callerHostName,
			       AdminMgmtScope scope, Properties preferences,
			       String level) throws VException {
	// All seven arguments pass through unchanged, and the Process the client starts is returned to
	// the caller as is.
	return client.execConsole(consoleType, consoleProviderClass, toolClass,
				  callerHostName, scope, preferences, level);
    }

    public Object getExternalClient(String javaClassName, Object[] params)
	throws Exception {
	return client.getExternalClient(javaClassName, params);
    }

    public VIdentity getIdentity() {
	return client.getIdentity();
    }

    public Service getServiceByName(String serviceClassName) throws VException {
	return client.getServiceByName(serviceClassName);
    }

    public ServiceInfo getServiceInfo(String serviceClassName) throws VException {
	return client.getServiceInfo(serviceClassName);
    }

    public Tool getToolByName(String toolClassName) throws VException {
	return client.getToolByName(toolClassName);
    }

    public ToolInfo getToolInfo(String toolClassName) throws VException {
	return client.getToolInfo(toolClassName);
    }

    /**
     * Goes to the same client that getServiceByName uses, so a service is released through the
     * connection that handed it out.
     */
    public void releaseService(Service service) throws VException {
	client.releaseService(service);
    }

    public void releaseTool(Tool tool) throws VException {
	client.releaseTool(tool);
    }
}
