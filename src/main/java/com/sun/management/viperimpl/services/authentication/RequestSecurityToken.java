package com.sun.management.viperimpl.services.authentication;

import com.sun.management.viper.services.AuthenticationFlavor;

import java.net.InetAddress;

/**
 * The token that opens the authentication exchange ("negotiate"): it
 * names the authentication flavor of the client, the principal to be
 * authenticated and the host the client runs on.
 */
public class RequestSecurityToken extends SecurityToken {

    private AuthenticationFlavor flavor;
    private AuthenticationPrincipal principal;
    private String clientHost;

    public RequestSecurityToken(AuthenticationFlavor flavor,
				AuthenticationPrincipal principal) {
	super(0L);
	this.flavor = flavor;
	this.principal = principal;
	try {
	    clientHost = InetAddress.getLocalHost().getHostName();
	} catch (Exception e) {
	    clientHost = "localhost";
	}
    }

    public AuthenticationFlavor getAuthFlavor() {
	return flavor;
    }

    public AuthenticationPrincipal getAuthPrincipal() {
	return principal;
    }

    public String getClientHost() {
	return clientHost;
    }
}
