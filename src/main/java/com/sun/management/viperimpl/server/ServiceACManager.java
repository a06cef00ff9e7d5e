package com.sun.management.viperimpl.server;

import com.sun.management.viperimpl.AgentContext;
import com.sun.management.viperimpl.VCallerImpl;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.security.SecureRandom;

/**
 * The session of the server itself, for the service agents that the
 * server and its services use: their calls carry a token with a secret
 * that only this process knows, and the containers run them as the
 * server's service role.
 */
public class ServiceACManager implements AgentContext {

    private static final long SECRET = new SecureRandom().nextLong();
    private static VCallerImpl serverCaller = null;

    public ServiceACManager(ViperImpl viper) {
	serverCaller = viper.getServiceRole();
    }

    public SecurityToken generateMessageToken(Object[] args) {
	return new ServerToken();
    }

    /**
     * @return the server's service role if the token is the server's own,
     * else null
     */
    public static VCallerImpl getServerCaller(SecurityToken token) {
	if (token instanceof ServerToken && token.getSecurityId() == SECRET)
	    return serverCaller;
	return null;
    }

    private static class ServerToken extends SecurityToken {
	ServerToken() {
	    super(SECRET);
	}
    }
}
