// Stand-in for the agent container's module base class (the container is not in the tree): a module
// is made from its deployment descriptor and started and stopped by the container.
package com.sun.cacao;

import com.sun.cacao.container.Container;

import javax.management.MBeanServer;

public abstract class Module {
    private final DeploymentDescriptor descriptor;

    protected Module(DeploymentDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public DeploymentDescriptor getDeploymentDescriptor() {
        return descriptor;
    }

    public MBeanServer getMbs() {
        return Container.getMbs();
    }

    public String getDomainName() {
        return descriptor.getName();
    }

    protected abstract void start();

    protected abstract void stop();

    /** Called by the container to start the module. */
    public final void startModule() {
        start();
    }

    /** Called by the container to stop the module. */
    public final void stopModule() {
        stop();
    }
}
