package com.sun.management.viper;

/**
 * interface ServiceInfo.
 *
 */


public interface ServiceInfo extends ComponentInfo {

    /**
     * Service implements a proxy class
     */
    public static final int SERVICE_IMPL_PROXY = 0;

    /**
     * Service implements a provider
     */
    public static final int SERVICE_IMPL_PROVIDER = 1;

    /**
     * Returns the supported API version
     * @return the supported API version
     */
    public String getAPIVersion ();

    /**
     * Returns the service class name
     * @return the service class name
     */
    public String getClassName ();

    /**
     * Returns the config tool name
     * @return the config tool name
     */
    public String getConfigToolName ();

    /**
     * Returns the help system resource bundle base name
     * @return the help system resource bundle base name
     */
    public String getHelpBaseName ();

    /**
     * Returns the service implementation type
     * @return the service implementation type
     * @see ServiceInfo#SERVICE_IMPL_PROXY
     * @see ServiceInfo#SERVICE_IMPL_PROVIDER
     */
    public int getImplType ();

    /**
     * Returns the interfaces which this service implements
     * @return an array of interface names
     */
    public String[] getInterfaces ();

    /**
     * Returns the classes that the service provider needs to be added
     * to the classloader (load sequence is caller-dependent)
     * @return an array of classes
     */
    public String[] getLoadDependencies ();

    /**
     * Returns the Parameter List
     * @return the Parameter List
     */
    public String[] getParameterList ();

    /**
     * Returns the list of supported scopes
     * Null = no scope support
     * None array item = not trusted
     * @return the list of supported scopes. Null means no scope support.
     *   An empty string array item means not trusted.
     * @see AdminMgmtScope
     */
    public String[] getSupportedScopes ();

    /**
     * Returns whether the service is a daemon
     * @return Is the service a daemon?
     */
    public boolean isDaemon ();

    /**
     * Returns whether the service is a singleton
     * @return Is the service a singleton?
     */
    public boolean isSingleton ();

}
