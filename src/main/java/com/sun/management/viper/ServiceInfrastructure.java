package com.sun.management.viper;

/**
 * An interface into the service infrastructure.
 *
 */


public interface ServiceInfrastructure {

    /**
     * Returns the identity used to run this service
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
     * Return an instance of a Service
     *
     * @param serviceClassName the name of the service class.
     * (matches the classname in the service info)
     * @param forceRefresh Force a refresh of this service. Only
     * applicable for singleton services for which you want to force
     * the class to be reloaded
     *
     * @exception VException thrown if the operation fails. The exception
     * details are service implementation-defined. The current identity
     * may not have sufficient permission.
     */
    public Service getServiceByName (String serviceClassName,
        boolean forceRefresh) throws VException;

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
}
