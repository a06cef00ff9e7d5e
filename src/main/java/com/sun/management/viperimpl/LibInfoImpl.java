package com.sun.management.viperimpl;

import com.sun.management.viper.ComponentInfo;

import java.util.Date;
import java.util.Properties;

/**
 * A registry entry: a library jar under the run-time codebase, its native
 * libraries and properties. Tools, services and external client providers
 * extend it.
 */
public class LibInfoImpl implements ComponentInfo {

    private String id;
    private String version;
    private String resourceBaseName;
    private String jarName;
    private String[] nativeLibs = null;
    private Properties properties = new Properties();
    private Date registrarDate = new Date();
    protected int componentType = COMPONENT_TYPE_LIB;

    public LibInfoImpl(String id, String version, String resourceBaseName,
		       String jarName) {
	this.id = id;
	this.version = version;
	this.resourceBaseName = resourceBaseName;
	this.jarName = jarName;
    }

    protected LibInfoImpl(ComponentInfo info, int type) {
	this(info.getID(), info.getVersion(), info.getResourceBaseName(), null);
	componentType = type;
	if (info.getProperties() != null)
	    properties.putAll(info.getProperties());
    }

    public int getComponentType() {
	return componentType;
    }

    public String getID() {
	return id;
    }

    /** @return the jar's path relative to the codebase, e.g. services/X.jar */
    public String getJarName() {
	return jarName;
    }

    public void setJarName(String jarName) {
	this.jarName = jarName;
    }

    /** @return the jar's full path under viper.rthome, or null */
    public String getJarPath() {
	if (jarName == null)
	    return null;
	return ViperProperties.getViperRTHome() + "/codebase/" + jarName;
    }

    public String[] getNativeLibs() {
	return nativeLibs;
    }

    public void setNativeLibs(String[] nativeLibs) {
	this.nativeLibs = nativeLibs;
    }

    public Properties getProperties() {
	return properties;
    }

    public String[] getPropertyList() {
	return properties.keySet().toArray(new String[0]);
    }

    public Date getRegistrarDate() {
	return registrarDate;
    }

    public String getResourceBaseName() {
	return resourceBaseName;
    }

    public String getVersion() {
	return version;
    }
}
