package com.sun.management.viper.services;

import java.io.Serializable;

/**
 * This class provides the description of the authentication flavor.
 * It is an abstract class that will be subclassed for each type of
 * authentication flavor.
 * 
 */

public abstract class AuthenticationFlavor implements Serializable {

	public final static int AUTH_DIGEST = 0;
	public final static String AUTH_DIGEST_NAME = "Digest";

	private final static int AUTH_NUM_FLAVORS = 1;

	public final static String AUTH_PROP_PREFIX = "auth.";
	public final static String AUTH_DFLT_FLAVOR_PROP = "auth.flavor.default";
	public final static String AUTH_DFLT_FLAVOR_DFLT = AUTH_DIGEST_NAME;
	public final static String AUTH_RETRY_MAX_PROP = "auth.retry.max";
	public final static String AUTH_RETRY_MAX_DFLT = "5";
	public final static String AUTH_RETRY_DELAY_PROP = "auth.retry.delay";
	public final static String AUTH_RETRY_DELAY_DFLT = "30";
	public final static String AUTH_MSG_VERIFY_PROP = "auth.msg.verify";
	public final static String AUTH_MSG_VERIFT_DFLT = "off";
	public final static String AUTH_HEARTBEAT_PERIOD_PROP = "auth.heartbeat.period";
	public final static String AUTH_HEARTBEAT_PERIOD_DFLT = "900";

	private int authType;

	public abstract AuthenticationFlavor newCopy() throws AuthenticationException;

	/**
	 * Return an int representation of the flavor of authentication stored
	 * as a string in the properties file. Return -1 if an illegal flavor
	 */
	static public int checkAuthFlavor(String s) {
		int val = -1;
		if((s != null) && s.equalsIgnoreCase(AUTH_DIGEST_NAME))
			val = AUTH_DIGEST;
		return val;
	}

	/**
	 * Return a list of strings representing the known flavors of
	 * authentication
	 */
	static public String[] getAuthFlavors() {
		String[] s = new String[AUTH_NUM_FLAVORS];
		s[AUTH_DIGEST] = AUTH_DIGEST_NAME;
		return s;
	}

	/**
	 * Fetch the type (int) of the authentication
	 */
	public int getAuthType() { return authType; }

	/**
	 * Fetch the type (string) of the authentication
	 */
	public String getAuthTypeName() {
		String type = null;
		switch (authType) {
		case AUTH_DIGEST: type = AUTH_DIGEST_NAME;
		            break;
		default:    type = "Unknown";
		            break;
		}
		return type;
	}

	/**
	 * Fetch the type (int) of the default authentication flavor
	 */
	public static int getDefaultAuthType() {
		String s = AUTH_DFLT_FLAVOR_DFLT;
		return checkAuthFlavor(s);
	}

	/**
	 * Constructor.  This one should be used
	 */
	public AuthenticationFlavor (int authType)
		throws AuthenticationException
	{
	    if ((authType < 0) || (authType > AUTH_DIGEST))
		throw new AuthenticationException("EXSS_UAF", new Integer(authType));
	    this.authType = authType;
	}
}
