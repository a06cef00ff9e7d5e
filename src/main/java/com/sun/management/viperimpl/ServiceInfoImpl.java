/*
 * Copies a service descriptor into a registry entry once, at construction, and hands the values
 * back through getters. The base constructor takes the ID, version, resource base name and
 * properties under the service component type. The jar name is derived from the class name, and
 * attachments are the only state that changes later.
 */
package com.sun.management.viperimpl;

import com.sun.management.viper.ServiceInfo;

/**
 * The registry's copy of a service's descriptor; its jar is
 * services/&lt;class name&gt;.jar under the codebase.
 */
public class ServiceInfoImpl extends LibInfoImpl implements ServiceInfo {

    private String apiVersion;
    private String className;
    private String configToolName;
    private String helpBaseName;
    private int implType;
    private String[] interfaces;
    private String[] loadDependencies;
    private String[] parameterList;
    private String[] supportedScopes;
    private boolean daemon;
    private boolean singleton;
    /**
     * Starts as an empty array rather than null; setAttachments replaces the whole array and
     * accepts null.
     */
    private LibInfoImpl[] attachments = new LibInfoImpl[0];

    public ServiceInfoImpl(ServiceInfo info) {
	super(info, COMPONENT_TYPE_SERVICE);
	apiVersion = info.getAPIVersion();
	className = info.getClassName();
	configToolName = info.getConfigToolName();
	helpBaseName = info.getHelpBaseName();
	implType = info.getImplType();
	interfaces = info.getInterfaces();
	// A null interface list becomes empty, so getInterfaces never returns null. The other arrays
	// keep whatever the source gave, including null.
	if (interfaces == null)
	    interfaces = new String[0];
	loadDependencies = info.getLoadDependencies();
	parameterList = info.getParameterList();
	supportedScopes = info.getSupportedScopes();
	daemon = info.isDaemon();
	singleton = info.isSingleton();
	// For example, class name a.B gives services/a.B.jar, which getJarPath places under the
	// codebase folder of the run-time home.
	setJarName("services/" + className + ".jar");
    }

    public LibInfoImpl[] getAttachments() {
	return attachments;
    }

    public void setAttachments(LibInfoImpl[] attachments) {
	this.attachments = attachments;
    }

    public String getAPIVersion() {
	return apiVersion;
    }

    public String getClassName() {
	return className;
    }

    public String getConfigToolName() {
	return configToolName;
    }

    public String getHelpBaseName() {
	return helpBaseName;
    }

    public int getImplType() {
	return implType;
    }

    public String[] getInterfaces() {
	return interfaces;
    }

    public String[] getLoadDependencies() {
	return loadDependencies;
    }

    public String[] getParameterList() {
	return parameterList;
    }

    public String[] getSupportedScopes() {
	return supportedScopes;
    }

    public boolean isDaemon() {
	return daemon;
    }

    public boolean isSingleton() {
	return singleton;
    }
}
