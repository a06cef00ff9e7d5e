/*
 * Reads the digest and session settings from properties, checks that the named security provider
 * is installed, and sets up DigestSecurityUtil with the chosen algorithms. It then keeps one
 * flavor and one context as templates. The two getters hand out fresh copies of those templates
 * and return null until init has succeeded, so init must run first.
 */
package com.sun.management.viperimpl.services.authentication.server;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.authentication.DigestAuthFlavor;
import com.sun.management.viperimpl.services.authentication.DigestSecurityUtil;

import java.security.Provider;
import java.security.Security;
import java.util.Properties;

public class DigestServerSecurityFactory implements ServerSecurityFactory {


	private DigestAuthFlavor initDaf;
	private DigestServerSecurityContext initSsc;

	public void init(final Properties props) throws AuthenticationException {

		DigestAuthFlavor daf = new DigestAuthFlavor();

		String value;
		// Used when no provider property is given.
		String provider = "SUN";
		int retries = 0;
		long htbtPeriod = -1L;
		boolean verify = false;
		boolean integrity = false;

		if (props != null) {

			value = props.getProperty("auth.digest.provider");
			if (value != null) provider = value;
			value = props.getProperty("auth.digest.digest.algo");
			if (value != null) daf.setDigestAlgorithm(value);
			value = props.getProperty("auth.digest.sign.algo");
			if (value != null) daf.setSignatureAlgorithm(value);
			value = props.getProperty("auth.digest.key.algo");
			if (value != null) daf.setKeyGenerationAlgorithm(value);
			
			// A value that is not numeric, or one that is zero or below, leaves the flavor's
			// default strength in place.
			value = props.getProperty("auth.digest.key.strength");
			if (value != null) {
				int size = 0;
				try {
					size = new Integer(value);
				} catch (Exception ex) {
					size = 0;
				}
				if (size > 0)
					daf.setKeyStrength(size);
			}

			// An unparsable value leaves retries at 0, which is never applied.
			value = props.getProperty("auth.retry.max");
			if (value != null) {
				try {
					retries = Integer.parseInt(value);
				} catch (NumberFormatException ex) {
					// ignore
				}
			}

			value = props.getProperty("auth.heartbeat.period");
			if (value != null) {
				try {
					// The property is in seconds and is stored in milliseconds; for example, "30"
					// becomes 30000. Only a positive result is applied.
					htbtPeriod = Long.parseLong(value) * 1000L;
				} catch (NumberFormatException ex) {
					// ignore
				}
			}

			// Only "on", in any letter case, turns a switch on; any other value leaves it off.
			value = props.getProperty("auth.msg.verify");
			if (value != null) {
				if (value.equalsIgnoreCase("on")) verify = true;
			}
			value = props.getProperty("auth.digest.msg.integrity");
			if (value != null) {
				if (value.equalsIgnoreCase("on")) integrity = true;
			}
		}

		// try to get the provider
		Provider securityProvider = Security.getProvider(provider);
		if (securityProvider == (Provider) null) {
			Debug.trace("Authentication Service", Debug.ERROR,
						"Security provider not installed: " + provider, null);
			// When the provider is missing, no template is stored; if this is the first init, both
			// getters then return null.
			throw new AuthenticationException("Security provider not installed: ", provider);
		}

		// initialized digest util
		DigestSecurityUtil.initialize(securityProvider,
						daf.getDigestAlgorithm(),
						daf.getSignatureAlgorithm(),
						daf.getKeyGenerationAlgorithm(),
						daf.getKeyStrength());

		initDaf = daf;
		// The template context and initDaf share the same flavor object.
		initSsc = new DigestServerSecurityContext(daf);
		initSsc.setVerify(verify);
		// Integrity turned on here only matters if verify is also on, as isIntegrityRequired
		// requires both.
		if (integrity) initSsc.setIntegrity();
		if (retries > 0) initSsc.setMaxRetries(retries);
		if (htbtPeriod > 0) initSsc.setHeartbeatPeriod(htbtPeriod);
	}

	public AuthenticationFlavor getAuthFlavor()
		throws AuthenticationException {
		AuthenticationFlavor flavor = (AuthenticationFlavor) null;
		if (initDaf != null) flavor = initDaf.newCopy();
		return flavor; 
	}

	public ServerSecurityContext getServerSecurityContext()
		throws AuthenticationException {
		ServerSecurityContext ssc = (ServerSecurityContext) null;
		if (initSsc != null) ssc = initSsc.newCopy();
		return ssc;
	}
}
