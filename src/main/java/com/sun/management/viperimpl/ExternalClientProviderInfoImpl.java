package com.sun.management.viperimpl;

/**
 * The registry's copy of an external client provider's descriptor; its
 * jar is xcproviders/&lt;class name&gt;.jar under the codebase.
 */
public class ExternalClientProviderInfoImpl extends LibInfoImpl
    implements ExternalClientProviderInfo {

    private String className;
    private String[] clientTypes;

    public ExternalClientProviderInfoImpl(ExternalClientProviderInfo info) {
	super(info, COMPONENT_TYPE_XCPROVIDER);
	className = info.getClassName();
	clientTypes = info.getClientTypes();
	if (clientTypes == null)
	    clientTypes = new String[0];
	setJarName("xcproviders/" + className + ".jar");
    }

    public String getClassName() {
	return className;
    }

    public String[] getClientTypes() {
	return clientTypes;
    }
}
