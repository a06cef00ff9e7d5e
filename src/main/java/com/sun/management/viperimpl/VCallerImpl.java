package com.sun.management.viperimpl;

import com.sun.management.viper.VCaller;
import com.sun.management.viper.VIdentity;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

/**
 * The identity of a server caller with its host account (uid, gid, home,
 * shell) and the security token of its session.
 */
public class VCallerImpl extends VCaller {

    private SecurityToken token;

    public VCallerImpl(String userName, String password, String domainName,
		       String clientHost, SecurityToken token) {
	super(userName, password, domainName, clientHost);
	this.token = token;
    }

    /**
     * @param ap the authenticated user, acting in its role if it has one
     */
    public VCallerImpl(AuthenticationPrincipal ap, String clientHost,
		       SecurityToken token) {
	super(new VIdentity(ap.getName(), ap.getUserName(), ap.getHostName()),
	      clientHost);
	this.token = token;
    }

    public SecurityToken getToken() {
	return token;
    }

    public void setUid(int uid) {
	this.uid = uid;
    }

    public void setGid(int gid) {
	this.gid = gid;
    }

    public void setShell(String shell) {
	this.shell = shell;
    }

    public void setHome(String home) {
	this.home = home;
    }
}
