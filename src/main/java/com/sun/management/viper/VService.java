package com.sun.management.viper;

/**
 * This class is used as a base class which implements the Service interface.
 **/
public class VService
    implements ServiceProvider {

    /**
     * Both handles are transient, so a serialized copy comes back with them null until init and
     * setContext run again.
     */
    protected transient ServiceInfrastructure inf = null;
    private   transient ServiceContext        context = null;

    /**
     * Default constructor for VService
     **/
    protected VService() {
    }

    //
    // Default implementation of ServiceProvider interface
    //

    /**
     * Default implementation of the class which performs no cleanup operations.
     * Components which operate on the local host should override this function
     * and perform whatever cleanup operations are needed.
     **/
    public void destroy()
        throws CriticalStopException {
    }

    /**
     * Returns our service context
     * @return service context
     **/
    public ServiceContext getContext() {
        // Returns null until setContext has been called.
        return context;
    }

    /**
     * Initializes the service with the infrastructure information.
     * @param inf service infrastructure
     **/
    public void init(ServiceInfrastructure inf)
        throws CriticalStopException {
        // A subclass that overrides init should call this, or inf stays null.
        this.inf = inf;
    }

    /**
     * Default implementation of the service context setter function.
     * Stores the context information in the parameter which can be
     * retrieved by calling getContext.
     * @param context given service context for this service
     **/
    public void setContext(ServiceContext context) {
        this.context = context;
    }

    /**
     * Default implementation of the function which performs no start operations.
     * Components which operate on the local host should override this function
     * and perform whatever startup operations are required.
     **/
    public void start()
        throws CriticalStopException {
    }

    /**
     * Default implementation of the function which performs no stop operations.
     * Components which operate on the local host should override this function
     * and perform whatever stop operations are required.
     **/
    public void stop()
        throws CriticalStopException  {
    }

}
