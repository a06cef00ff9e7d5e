package com.sun.management.viper;

/**
 * An interface for proxy classes to provide lifecycle management
 * functions to service implementations.
 *
 * Proxy wrapper classes must be derived from ServiceAdapter and extend
 * this interface for lifecycle management.
 *
 */


public interface ServiceProvider {

    /**
     * Destroy the service.
     *
     * This method is called to bring the service to a destroyed state.
     * The service may not be destroyed by the proxy wrapper
     * if the implementation and proxy is identical. This method will be
     * called from outside the service. In most cases, this method
     * will need to be forwarded to the service.
     *
     * @exception CriticalStopException Thrown if the actual service raises
     * it, if the service encounters a critical failure that requires
     * an infrastructuree-initiated shutdown.
     */
    public void destroy() throws CriticalStopException;

    /**
     * Init the service.
     *
     * This method is called to bring the service to a ready state.
     * The service must not be started yet, but minimal (non-breaking)
     * backend resources may be held at this point. This method will be
     * called from outside the service. In most cases, this method
     * will not need to be forwarded to the service.
     *
     * @param serviceInfra An interface to the service infrastructure
     * @exception CriticalStopException Thrown if the actual service raises
     * it, if the service encounters a critical failure that requires
     * an infrastructuree-initiated shutdown.
     * @see ServiceInfrastructure
     */
    public void init (ServiceInfrastructure serviceInfra)
        throws CriticalStopException;

    /**
     * Set the ServiceContext.
     *
     * This method is called by the client programmer or agent.
     * In most cases, this method
     * will need to be forwarded to the service.
     *
     * @param serviceContext The runtime context for this service
     * @see ServiceContext
     */
    public void setContext (ServiceContext serviceContext);

    /**
     * Start the service.
     *
     * This method is called to bring the service to a running state.
     * The service is ready to be used.
     * This method will be
     * called from outside the service. In most cases, this method
     * will need to be forwarded to the service.
     *
     * @exception CriticalStopException Thrown if the actual service raises
     * it, if the service encounters a critical failure that requires
     * an infrastructuree-initiated shutdown.
     */
    public void start() throws CriticalStopException;

    /**
     * Stop the service.
     *
     * This method is called to bring the service to a stopped state.
     * The service may not be stopped by  the proxy wrapper
     * if the implementation and proxy is identical. This method will be
     * called from outside the service. In most cases, this method
     * will need to be forwarded to the service.
     *
     * @exception CriticalStopException Thrown if the actual service raises
     * it, if the service encounters a critical failure that requires
     * an infrastructuree-initiated shutdown.
     */
    public void stop() throws CriticalStopException;

}
