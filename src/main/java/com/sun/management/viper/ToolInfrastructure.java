package com.sun.management.viper;

import java.util.Properties;

/**
 * An interface into the tool infrastructure.
 *
 */


public interface ToolInfrastructure {

    /**
     * Tty console
     */
    public static final int CONSOLE_TYPE_TTY = 0;

    /**
     * GUI Console
     */
    public static final int CONSOLE_TYPE_GUI = 1;

    /**
     * Execute a console (GUI or TTY-based).
     *
     * @param consoleType one of the CONSOLE_TYPE values.
     * @param consoleProviderClass the classname of the console provider.
     * @param toolClass the classname of the tool.
     * @param callerHostName the hostname on which the client operates
     * @param scope The scope object on which to operate (null if no selection)
     * @param preferences Preferences to be passed into the console.
     *   "envBacking" An EnvConfig object. Console defaults to a local
     *    instance via EnvConfigFactory.getInstance(file:)
     * @param level Set the level at which the console defaults to as an
     *   initial value.
     * @return The OS process object. Note that this process object
     *   corresponds to the process created that is running the
     *   console. This is the java process. Use the cmdProvider
     *   to acquire information on the actual sub-tool process.
     */
    public Process execConsole(int consoleType,
                               String consoleProviderClass,
                               String toolClass,
                               String callerHostName,
                               AdminMgmtScope scope,
                               Properties preferences,
                               String level)
        throws VException;

    /**
     * Return an instance of an external client instance (datasource).
     *
     * @param javaClassName the name of the provider class.
     * @param params Parameters that the provider reserves a slot for
     * @return external client provider Provider-defined
     *  instance of a client. Can be null in the case that it has
     *  not been installed.
     *
     * @exception Exception thrown if the operation fails. The exception
     * details are service implementation-defined. The current process
     * may not have sufficient permission or security settings
     * (e.g. Applet context), or the external client may define
     * its own mechanism for security (e.g. anonymous access as
     * the default call).
     */
    public Object getExternalClient (String javaClassName,
                                     Object[] params) throws Exception;

    /**
     * Returns the identity running this infrastructure
     */
    public VIdentity getIdentity ();

    /**
     * Return an instance of a Service
     *
     * @param serviceClassName the name of the service class.
     * (matches the classname in the service info)
     *
     * @exception VException thrown if the operation fails. The exception
     * details are service implementation-defined. The current identity
     * may not have sufficient permission.
     */
    public Service getServiceByName (String serviceClassName)
        throws VException;

    /**
     * Return an instance of a Service's ServiceInfo
     *
     * @param serviceClassName the name of the service class.
     * (matches the classname in the service info)
     *
     * @exception VException thrown if the operation fails. The exception
     * details are service implementation-defined. The current identity
     * may not have sufficient permission.
     */
    public ServiceInfo getServiceInfo (String serviceClassName)
        throws VException;

    /**
     * Return an instance of a tool.
     *
     * @param toolClassName the name of the tools class.
     * (matches the classname in the tool info)
     *
     * @exception VException thrown if the operation fails. The exception
     * details are tool implementation-defined. The current identity
     * may not have sufficient permission.
     */
    public Tool getToolByName (String toolClassName)
        throws VException;

    /**
     * Return an instance of a tool's ToolInfo
     *
     * @param toolClassName the name of the tool class.
     * (matches the classname in the tool info)
     *
     * @exception VException thrown if the operation fails. The exception
     * details are service implementation-defined. The current identity
     * may not have sufficient permission.
     */
    public ToolInfo getToolInfo (String toolClassName)
        throws VException;
    /**
     * Release an instance of a Service.
     *
     * Only singleton services need to be released. This method will be ignored
     * for non-singleton services.
     *
     * @exception VException thrown if the calling identity cannot release
     * the specified service.
     */
    public void releaseService (Service service)
        throws VException;

    /**
     * Release an instance of a Tool (e.g. any singleton).
     *
     * @exception VException thrown if the calling identity cannot release
     * the specified tool.
     */
    public void releaseTool (Tool tool)
        throws VException;
}
