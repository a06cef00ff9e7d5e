/*
 * Builds the client's Digest authentication flavor from the auth.digest.* properties and sets up
 * DigestSecurityUtil with the chosen provider and algorithms. It then gives out that flavor and
 * new client contexts built on it. init must succeed first: before that, getAuthFlavor returns
 * null and getClientSecurityContext passes a null flavor.
 */
package com.sun.management.viperimpl.services.authentication.client;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viperimpl.services.authentication.DigestAuthFlavor;
import com.sun.management.viperimpl.services.authentication.DigestSecurityUtil;

import java.security.Provider;
import java.security.Security;
import java.util.Properties;

/**
 * The client security factory of the Digest flavor. It reads the same
 * auth.digest.* properties as the server's factory, so that both sides
 * agree on the algorithms.
 */
public class DigestClientSecurityFactory implements ClientSecurityFactory {

    private DigestAuthFlavor flavor;

    public void init(Properties props) throws AuthenticationException {
	DigestAuthFlavor daf = new DigestAuthFlavor();
	// Used when props is null or has no auth.digest.provider key.
	String provider = "SUN";
	if (props != null) {
	    String value = props.getProperty("auth.digest.provider");
	    if (value != null) provider = value;
	    value = props.getProperty("auth.digest.digest.algo");
	    if (value != null) daf.setDigestAlgorithm(value);
	    value = props.getProperty("auth.digest.sign.algo");
	    if (value != null) daf.setSignatureAlgorithm(value);
	    value = props.getProperty("auth.digest.key.algo");
	    if (value != null) daf.setKeyGenerationAlgorithm(value);
	    value = props.getProperty("auth.digest.key.strength");
	    // A strength that is not a number or is not positive keeps the flavor's default. For
	    // example, "abc" or "0" are ignored, while "1024" is set.
	    if (value != null) {
		try {
		    int size = Integer.parseInt(value);
		    if (size > 0) daf.setKeyStrength(size);
		} catch (NumberFormatException e) {
		    // keep the default
		}
	    }
	}
	// An unknown provider name fails here, before DigestSecurityUtil is set up or the flavor is
	// stored.
	Provider prov = Security.getProvider(provider);
	if (prov == null) {
	    throw new AuthenticationException("EXSS_SPI", provider);
	}
	DigestSecurityUtil.initialize(prov, daf.getDigestAlgorithm(),
	    daf.getSignatureAlgorithm(), daf.getKeyGenerationAlgorithm(),
	    daf.getKeyStrength());
	// The flavor is stored only after initialize succeeds, so a failed init leaves the earlier
	// value in place.
	flavor = daf;
    }

    public AuthenticationFlavor getAuthFlavor() throws AuthenticationException {
	// Returns whatever flavor.newCopy() gives, or null until an init has succeeded.
	return (flavor == null) ? null : flavor.newCopy();
    }

    public ClientSecurityContext getClientSecurityContext()
	throws AuthenticationException {
	return new DigestClientSecurityContext(flavor);
    }
}
