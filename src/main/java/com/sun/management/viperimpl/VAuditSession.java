package com.sun.management.viperimpl;

import com.sun.management.viper.VIdentity;

import java.io.Serializable;

/**
 * An audit session: the audited identity and the host it works from.
 * The host keeps no audit service of its own, so the exported session is
 * the text "name@host" that the WBEM side keeps with its records.
 */
public class VAuditSession implements Serializable {

    private VIdentity identity = null;
    private String host = null;

    public void setIdentity(VIdentity identity, String host) {
	this.identity = identity;
	this.host = host;
    }

    public byte[] exportSession() {
	String name = identity == null ? "" : identity.getName();
	return (name + "@" + host).getBytes();
    }
}
