package com.sun.management.viperimpl;

import com.sun.management.viper.Service;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.io.Serializable;
import java.rmi.Remote;

/**
 * The caller's side of a server-side service: an agent is sent to the
 * caller by value and forwards each call, signed by the caller's session,
 * to the service's container (a remote object on the server). Each
 * service X has its agent X_Agent.
 */
public abstract class ServiceAgent implements Service, Serializable {

    /** The stub of the service's container */
    protected Remote containerStub = null;

    private transient AgentContext context = null;

    public ServiceAgent() {
    }

    public void setContainer(Remote stub) {
	containerStub = stub;
    }

    /** Sets the session that signs the calls. */
    public void setContext(AgentContext context) {
	this.context = context;
    }

    /** Sets the session that signs the calls made on another's behalf. */
    public void setDelegationConext(AgentContext context) {
	this.context = context;
    }

    /** The token that signs a call with the given arguments. */
    protected SecurityToken getMessageToken(Object[] args)
	throws AuthenticationException {
	if (context == null)
	    throw new AuthenticationException("NoSecureSession");
	return context.generateMessageToken(args);
    }
}
