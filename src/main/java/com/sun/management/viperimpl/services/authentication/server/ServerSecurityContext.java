/*
 * Base of the server side of one client session. Subclasses check the flavor and the request,
 * authenticator and message tokens. This class holds the client host and the login identity (uid,
 * gid, home, shell), and keeps lastUse for AuthenticationService's idle checks. It sends log
 * records to the service's Log and audit lines to AuthenticationLibrary.
 */
package com.sun.management.viperimpl.services.authentication.server;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.AuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.ConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.MessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.RequestSecurityToken;
import com.sun.management.viperimpl.services.authentication.ResponseSecurityToken;
import com.sun.management.viperimpl.services.authentication.SecurityContext;

/**
 * The server side of one client session: it checks the client's tokens
 * and holds the identity of the authenticated user.
 */
public abstract class ServerSecurityContext extends SecurityContext {

    /**
     * Passed with every log record so its keys resolve to the texts in
     * AuthenticationServiceResources.
     */
    static final String AUTH_RESOURCE =
	"com.sun.management.viperimpl.services.authentication.server.AuthenticationServiceResources";

    private boolean verify = false;
    private int maxRetries = 0;
    private String clientHost;
    /**
     * -1 means the id is not yet set, until setUid or setGid is called.
     */
    private int uid = -1;
    private int gid = -1;
    private String home;
    private String shell;
    private String sensitivity;
    /**
     * Package-visible so AuthenticationService can refresh it at authentication and on each
     * lookup. isIdle measures against it: with a 60000 ms heartbeat period, a session is idle
     * after more than 120000 ms without use.
     */
    long lastUse = System.currentTimeMillis();

    public ServerSecurityContext(AuthenticationFlavor flavor)
	throws AuthenticationException {
	super(flavor);
    }

    /**
     * Copies this context's settings onto other, not the reverse. Only verify and maxRetries are
     * copied here; the client host and identity fields are not.
     */
    protected void copyAttrs(ServerSecurityContext other)
	throws AuthenticationException {
	super.copyAttrs(other);
	other.setVerify(verify);
	other.setMaxRetries(maxRetries);
    }

    public boolean isVerify() {
	return verify;
    }

    public void setVerify(boolean on) {
	verify = on;
    }

    public void setMaxRetries(int n) {
	maxRetries = n;
    }

    public String getClientHost() {
	return clientHost;
    }

    public void setClientHost(String host) {
	clientHost = host;
    }

    public int getUid() {
	return uid;
    }

    public void setUid(int n) {
	uid = n;
    }

    public int getGid() {
	return gid;
    }

    public void setGid(int n) {
	gid = n;
    }

    public String getHome() {
	return home;
    }

    public void setHome(String dir) {
	home = dir;
    }

    public String getShell() {
	return shell;
    }

    public void setShell(String sh) {
	shell = sh;
    }

    public void setSensitivity(String label) {
	sensitivity = label;
    }

    /**
     * The overloads wrap their arguments in an array for the static writeLog; with no arguments it
     * gets an empty array.
     */
    public void writeLog(int severity, String summaryKey, String detailKey) {
	writeLog(severity, summaryKey, detailKey, new String[0]);
    }

    public void writeLog(int severity, String summaryKey, String detailKey,
			 String arg1) {
	writeLog(severity, summaryKey, detailKey, new String[] { arg1 });
    }

    public void writeLog(int severity, String summaryKey, String detailKey,
			 String arg1, String arg2) {
	writeLog(severity, summaryKey, detailKey, new String[] { arg1, arg2 });
    }

    /**
     * Writes a record of the Authentication Service to the server's log.
     */
    static void writeLog(int severity, String summaryKey, String detailKey,
			 String[] args) {
	// Before AuthenticationService.init has set a Log, the record goes only to the debug trace and
	// is dropped.
	Log log = AuthenticationService.getLog();
	if (log == null) {
	    Debug.trace(AUTH_SERVICE_NAME, Debug.WARNING,
			"No log service: " + summaryKey + " " + detailKey, null);
	    return;
	}
	// A failure to write is traced, not thrown, so logging cannot make an authentication step
	// fail.
	try {
	    log.writeLog(AUTH_LOG_SERVICE_NAME, "system", severity, summaryKey,
			 detailKey, args, AUTH_RESOURCE, null);
	} catch (Exception e) {
	    Debug.trace(AUTH_SERVICE_NAME, Debug.ERROR, "Cannot write log", e);
	}
    }

    /**
     * The audit session of the authenticated user (role, user and client host).
     */
    public VAuditSession getAuditSession() {
	// The identity is set only when a principal exists. For a role login the role is the first
	// name and the user the second; otherwise both are the user name. The client host is given in
	// both places.
	VAuditSession session = AuthenticationLibrary.getAuditSession();
	AuthenticationPrincipal p = getAuthPrincipal();
	if (p != null) {
	    String role = p.getRoleName();
	    session.setIdentity(new VIdentity(role != null ? role : p.getUserName(),
					      p.getUserName(), clientHost), clientHost);
	}
	return session;
    }

    /**
     * The audit methods append one line to var/audit/smc through AuthenticationLibrary.audit,
     * which is synchronized; only the success line carries the security id.
     */
    public void auditBadPasswd(String host, String name) {
	AuthenticationLibrary.audit("login failed: bad password", host, name);
    }

    public void auditBadUser(String host, String name) {
	AuthenticationLibrary.audit("login failed: unknown user", host, name);
    }

    public void auditAuthSuccess(String host, String name, long id) {
	AuthenticationLibrary.audit("login session " + id, host, name);
    }

    public abstract String decryptPassword(byte[] enckey)
	throws AuthenticationException;

    public abstract ServerSecurityContext newCopy()
	throws AuthenticationException;

    public abstract void setUserPassword(String pswd);

    public abstract boolean verifyAuthFlavor(AuthenticationFlavor flavor)
	throws AuthenticationException;

    /**
     * AuthenticationService calls this during negotiation, after the security id is set. It
     * returns its response to the client and stores the context in its sessions only after this
     * returns.
     */
    public abstract ResponseSecurityToken verifyRequestToken(
	RequestSecurityToken token) throws AuthenticationException;

    /**
     * If this throws, AuthenticationService removes the session.
     */
    public abstract ConfirmSecurityToken verifyAuthenticatorToken(
	AuthenticatorSecurityToken token) throws AuthenticationException;

    /**
     * Heartbeats call this with null params, after the session has been looked up and found in
     * state 4.
     */
    public abstract void verifyMessageToken(MessageSecurityToken token,
	Object[] params) throws AuthenticationException;
}
