package com.sun.management.viperimpl.services.authentication.client;

import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.authentication.AuthenticationRequest;

import java.util.TimerTask;

/**
 * Tells the server, once a heartbeat period, that the client's session
 * is still in use. The task ends when the session is closed or the
 * server refuses the heartbeat.
 */
public class HeartbeatTask extends TimerTask {

    private AuthenticationRequest request;
    private ClientSecurityContext context;

    public HeartbeatTask(AuthenticationRequest request,
			 ClientSecurityContext context) {
	this.request = request;
	this.context = context;
    }

    public void run() {
	try {
	    request.authRequest("heartbeat", context.generateMessageToken(null));
	} catch (Exception e) {
	    Debug.trace("Authentication Client: Authentication Service",
			Debug.WARNING, "Heartbeat stopped: " + e.getMessage(), null);
	    cancel();
	}
    }
}
