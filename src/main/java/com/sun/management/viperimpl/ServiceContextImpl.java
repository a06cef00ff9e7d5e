package com.sun.management.viperimpl;

import com.sun.management.viper.ServiceContext;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.VCaller;

import java.util.Properties;

/**
 * The context of a service proxy that runs in the console: the logged-in
 * caller.
 */
public class ServiceContextImpl implements ServiceContext {

    private VCaller caller;

    /**
     * @param info the service's descriptor (may be null)
     * @param props the service's registry properties
     * @param caller the logged-in caller
     */
    public ServiceContextImpl(ServiceInfo info, Properties props, VCaller caller) {
	this.caller = caller;
    }

    public VCaller getCaller() {
	return caller;
    }
}
