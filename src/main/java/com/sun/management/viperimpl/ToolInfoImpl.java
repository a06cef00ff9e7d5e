/*
 * Copies a tool descriptor into a registry entry when it is built, under the tool component type,
 * and serves the copied values back. The jar name comes from the class name, and only the
 * attachments can change afterwards.
 */
package com.sun.management.viperimpl;

import com.sun.management.viper.ToolInfo;

/**
 * The registry's copy of a tool's descriptor; the console downloads the
 * tool's jar, tools/&lt;class name&gt;.jar under the codebase.
 */
public class ToolInfoImpl extends LibInfoImpl implements ToolInfo {

    private String apiVersion;
    private String className;
    private String helpBaseName;
    private String[] parameterList;
    private String[] preferredConfigTypes;
    private String[] supportedContexts;
    private String[] supportedScopes;
    /**
     * Starts empty, never null until setAttachments stores a different array.
     */
    private LibInfoImpl[] attachments = new LibInfoImpl[0];

    public ToolInfoImpl(ToolInfo info) {
	super(info, COMPONENT_TYPE_TOOL);
	apiVersion = info.getAPIVersion();
	className = info.getClassName();
	helpBaseName = info.getHelpBaseName();
	parameterList = info.getParameterList();
	// None of these arrays is defaulted, so each getter can return null if the source gave null.
	preferredConfigTypes = info.getPreferredConfigTypes();
	supportedContexts = info.getSupportedContexts();
	supportedScopes = info.getSupportedScopes();
	// For example, class name a.B yields tools/a.B.jar relative to the codebase.
	setJarName("tools/" + className + ".jar");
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

    public String getHelpBaseName() {
	return helpBaseName;
    }

    public String[] getParameterList() {
	return parameterList;
    }

    public String[] getPreferredConfigTypes() {
	return preferredConfigTypes;
    }

    public String[] getSupportedContexts() {
	return supportedContexts;
    }

    public String[] getSupportedScopes() {
	return supportedScopes;
    }
}
