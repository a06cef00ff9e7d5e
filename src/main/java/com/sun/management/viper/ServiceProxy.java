package com.sun.management.viper;

/**
 * A client-side proxy of a service. Inside a tool it is given the
 * ToolInfrastructure, inside the server the ServiceInfrastructure.
 */
public interface ServiceProxy extends ServiceProvider {

    /**
     * Initialize the proxy with the client's tool infrastructure.
     */
    public void init(ToolInfrastructure toolInfra)
        throws CriticalStopException;

    /**
     * Return true when the proxy runs in a tool, false in the server.
     */
    public boolean inToolInfra();
}
