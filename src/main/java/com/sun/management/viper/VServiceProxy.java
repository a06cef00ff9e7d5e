package com.sun.management.viper;

/**
 * This class is used as a base class which implements common functions for service proxies.
 **/
public class VServiceProxy
    implements ServiceProxy {

    /**
     * Which of sinf and tinf is set decides where the proxy runs. inToolInfra tests sinf alone.
     */
    protected ServiceInfrastructure sinf = null;
    protected ToolInfrastructure    tinf = null;
    protected ServiceContext        scontext = null;

    /**
     * Default constructor for VServiceProxy
     **/
    protected VServiceProxy() {
    }

    //
    // Default implementation of ServiceProxy interface
    //

    /**
     * Performs common cleanup operations by releasing the context and
     * infrastructure handles.
     **/
    public void destroy()
        throws CriticalStopException {
        // After destroy, sinf is null, so inToolInfra returns true and getServiceByName throws
        // InitFailed.
        scontext = null;
        sinf = null;
        tinf = null;
    }

    /**
     * Returns service handle from service name. The lookup goes through
     * the ToolInfrastructure or the ServiceInfrastructure depending upon
     * where this proxy has been initialized.
     * @param name name of the service
     * @return the service
     **/
    protected Service getServiceByName(String name)
        throws VException {
        // On the tool side tinf may still be null, so it is checked and VException("InitFailed")
        // is thrown in place of a NullPointerException. The server branch needs no check, because
        // reaching it means sinf is set.
        if(inToolInfra()) {
            if(tinf != null) {
                return tinf.getServiceByName(name);
            } else {
                String[] param = new String[1];
                param[0] = "Infrastructure handle";
                throw new VException("InitFailed", param);
            }
        } else {
            return sinf.getServiceByName(name);
        }
    }

    /**
     * Indicates if this proxy is running within the client tool
     * infrastructure or within the server service infrastructure. Will return
     * true (in the tool) or false (in the server)
     **/

    public boolean inToolInfra() {
        // A proxy that never had init called, or was given null, counts as running in the tool.
        return (sinf == null);
    }

    /**
     * Initializes the proxy with the server service infrastructure information.
     * This is called for every proxy initialized within the server.
     * @param sinf information about server
     **/
    public void init(ServiceInfrastructure sinf)
        throws CriticalStopException {
        this.sinf = sinf;
    }

    /**
     * Initializes the proxy with the client tool infrastructure information.
     * This is called for every proxy initialized within the client.
     * @param tinf information about client
     **/
    public void init(ToolInfrastructure tinf)
        throws CriticalStopException {
        this.tinf = tinf;
    }

    /**
     * Default implementation of the service context setter function.
     * Stores the context information.
     * @param context given service context for this service
     **/
    public void setContext(ServiceContext context) {
        this.scontext = context;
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
        throws CriticalStopException {
    }
}
