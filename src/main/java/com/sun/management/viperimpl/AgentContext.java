package com.sun.management.viperimpl;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

/**
 * The session on whose behalf a service agent calls its container: it
 * signs each call's arguments.
 */
public interface AgentContext {

    public SecurityToken generateMessageToken(Object[] args)
	throws AuthenticationException;
}
