/*
 * Pairs a host name with a user name as a serializable value, set once by the constructor and read
 * back through getters.
 */
package com.sun.management.viperimpl.client;

import java.io.Serializable;

public class HostUser implements Serializable {
    private String hostname = null;
    private String username = null;

    public HostUser(String host, String user) {
	hostname = host;
	username = user;
    }

    public String getHostName() {
	return hostname;
    }

    public String getUserName() {
	return username;
    }
}
