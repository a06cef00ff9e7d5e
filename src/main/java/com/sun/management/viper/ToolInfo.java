package com.sun.management.viper;

/**
 * interface ToolInfo. An agent or client tool obtains information
 * about a tool in a generic fashion by obtaining information about
 * the versioned API, tool identifier, etc.
 *
 */


public interface ToolInfo extends ComponentInfo {

    /**
     * Returns the supported API version
     * @return the supported API version
     */
    public String getAPIVersion ();

    /**
     * Returns the tool class name
     * @return the tool class name
     */
    public String getClassName ();

    /**
     * Returns the help system resource bundle base name
     * @return the help system resource bundle base name
     */
    public String getHelpBaseName ();

    /**
     * Get an array of parameter List.
     * @return an array of parameter lists
     *
     */
    public String[] getParameterList ();

    /**
     * Returns the list of preferred config types)
     * "All" = all config types
     * @return the list of preferred config types.
     *   "All" means all config types.
     */
    public String[] getPreferredConfigTypes();

    /**
     * Returns the list of required contexts
     * Application = application context
     * Applet = applet context
     * @return the list of required contexts.
     *   "Application" means the application context.
     *   "Applet" means the applet context.
     */
    public String[] getSupportedContexts();

    /**
     * Returns the list of supported scopes
     * Null = no scope support
     * None array item = not trusted
     * @return the list of supported scopes. Null means no scope support.
     *   An empty string array item means not trusted.
     * @see AdminMgmtScope
     */
    public String[] getSupportedScopes();

}
