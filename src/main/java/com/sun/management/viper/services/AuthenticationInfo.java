package com.sun.management.viper.services;

import java.io.Serializable;

/**
 * This interface is used in conjunction with the authentication mechanism.
 * It needs to be implemented for each type of authentication flavor.
 * It stores enough information about the authenticated client to be able
 * to re-authenticate them if needs be.
 * 
 */

public interface AuthenticationInfo extends Serializable {
		
	/**
	 * Retrieve the Credential
	 */
	public String getCredential();
	
    /**
     * Retrieve role Credential
     */
    public String getRoleCredential();
    
	/**
	 * Retrieve the Hostname
	 */
	public String getHostName();

	/**
	 * Retrieve the port of the client runtime
	 */
	public int getPort();

	/**
	 * Retrieve the Name
	 */
	public String getName();

    /**
     * Retrieve role Name
     */
    public String getRoleName();
}
