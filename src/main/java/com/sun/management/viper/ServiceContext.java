package com.sun.management.viper;

/**
 * The context of a service call: who is calling the service.
 *
 * @see ServiceProvider#setContext
 */
public interface ServiceContext {

    /**
     * Return the identity of the caller of the service.
     */
    public VCaller getCaller();
}
