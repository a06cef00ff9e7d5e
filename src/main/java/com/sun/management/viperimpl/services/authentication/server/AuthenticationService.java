package com.sun.management.viperimpl.services.authentication.server;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.AuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.ConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestSecurityUtil;
import com.sun.management.viperimpl.services.authentication.MessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.NoSecureSessionException;
import com.sun.management.viperimpl.services.authentication.RequestSecurityToken;
import com.sun.management.viperimpl.services.authentication.ResponseSecurityToken;
import com.sun.management.viperimpl.services.authentication.SecurityContext;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

/**
 * The server's Authentication Service. It runs the authentication
 * exchange that a client starts ("negotiate", "authenticate"), keeps one
 * security context per session, answers heartbeats and closes sessions.
 * A session whose heartbeats stop for two periods expires, and one that
 * is negotiated but not authenticated within two periods is dropped at
 * the next negotiation.
 */
public class AuthenticationService {

    private static final String AUTH_PACKAGE =
	"com.sun.management.viperimpl.services.authentication.server.";
    private static final String AUTH_FACTORY_CLASSNAME = "ServerSecurityFactory";

    private static Hashtable factTable = new Hashtable();
    private static Hashtable sessions = new Hashtable();
    private static Log log;

    /**
     * Loads and initializes the security factory of every authentication
     * flavor.
     *
     * @param config the server configuration (smcserver.config), or null
     * @param logService the log that records logins
     */
    public static synchronized void init(Properties config, Log logService)
	throws AuthenticationException {
	log = logService;
	String[] flavors = AuthenticationFlavor.getAuthFlavors();
	for (int i = 0; i < flavors.length; i++) {
	    String cls = AUTH_PACKAGE + flavors[i] + AUTH_FACTORY_CLASSNAME;
	    ServerSecurityFactory fact;
	    try {
		fact = (ServerSecurityFactory)Class.forName(cls).newInstance();
	    } catch (Exception e) {
		Debug.trace(SecurityContext.AUTH_SERVICE_NAME, Debug.ERROR,
			    "Cannot create security factory " + cls, e);
		throw new AuthenticationException("NoFlavorConfiged", e);
	    }
	    fact.init(config);
	    factTable.put(new Integer(i), fact);
	}
    }

    static Log getLog() {
	return log;
    }

    /**
     * Runs one step of the authentication exchange.
     *
     * @param mech "negotiate", "authenticate", "heartbeat" or "close"
     * @param tok the client's token for that step
     * @return the server's token, or null for heartbeat and close
     */
    public static SecurityToken authRequest(String mech, SecurityToken tok)
	throws VException {
	if ("negotiate".equals(mech) && tok instanceof RequestSecurityToken) {
	    return negotiate((RequestSecurityToken)tok);
	}
	if ("authenticate".equals(mech) && tok instanceof AuthenticatorSecurityToken) {
	    return authenticate((AuthenticatorSecurityToken)tok);
	}
	if ("heartbeat".equals(mech) && tok instanceof MessageSecurityToken) {
	    ServerSecurityContext ctx = lookupSecurityContext(tok);
	    if (ctx == null || ctx.getAuthState() != 4) {
		throw new NoSecureSessionException();
	    }
	    ctx.verifyMessageToken((MessageSecurityToken)tok, null);
	    return null;
	}
	if ("close".equals(mech) && tok != null) {
	    ServerSecurityContext ctx = (ServerSecurityContext)
		sessions.remove(new Long(tok.getSecurityId()));
	    if (ctx != null) {
		logSession(ctx, "LMS_SessionClosed", "LMD_LogoutSuccessful");
	    }
	    return null;
	}
	throw new AuthenticationException("EXSS_BRT");
    }

    private static ResponseSecurityToken negotiate(RequestSecurityToken req)
	throws AuthenticationException {
	AuthenticationFlavor flavor = req.getAuthFlavor();
	ServerSecurityFactory fact = (flavor == null) ? null :
	    (ServerSecurityFactory)factTable.get(new Integer(flavor.getAuthType()));
	if (fact == null) {
	    throw new AuthenticationException("NoFlavorConfiged");
	}
	ServerSecurityContext ctx = fact.getServerSecurityContext();
	if (!ctx.verifyAuthFlavor(flavor)) {
	    throw new AuthenticationException("EXSS_UAF", flavor.getAuthTypeName());
	}
	long now = System.currentTimeMillis();
	synchronized (sessions) {
	    for (Iterator it = sessions.values().iterator(); it.hasNext(); ) {
		ServerSecurityContext old = (ServerSecurityContext)it.next();
		if (old.getAuthState() == 2 && isIdle(old, now)) {
		    it.remove();
		}
	    }
	}
	ctx.setSecurityId(newSecurityId());
	ResponseSecurityToken resp = ctx.verifyRequestToken(req);
	sessions.put(new Long(ctx.getSecurityId()), ctx);
	return resp;
    }

    private static ConfirmSecurityToken authenticate(AuthenticatorSecurityToken auth)
	throws AuthenticationException {
	Long id = new Long(auth.getSecurityId());
	ServerSecurityContext ctx = (ServerSecurityContext)sessions.get(id);
	if (ctx == null || ctx.getAuthState() != 2) {
	    ServerSecurityContext.writeLog(SecurityContext.AUTH_LOG_ERROR,
		"LMS_SecurityError", "LMD_BadSecondStep", new String[] { id.toString() });
	    throw new NoSecureSessionException();
	}
	ConfirmSecurityToken conf;
	try {
	    conf = ctx.verifyAuthenticatorToken(auth);
	} catch (AuthenticationException e) {
	    sessions.remove(id);
	    throw e;
	}
	ctx.lastUse = System.currentTimeMillis();
	logSession(ctx, "LMS_SessionOpened", "LMD_LoginSuccessful");
	return conf;
    }

    private static synchronized long newSecurityId() {
	byte[] b = new byte[8];
	long id;
	do {
	    DigestSecurityUtil.getRandomBytes(b);
	    id = 0;
	    for (int i = 0; i < b.length; i++) {
		id = (id << 8) | (b[i] & 0xff);
	    }
	} while (id == 0 || sessions.containsKey(new Long(id)));
	return id;
    }

    /** Whether the context went unused for two of its heartbeat periods. */
    private static boolean isIdle(ServerSecurityContext ctx, long now) {
	long period = ctx.getHeartbeatPeriod();
	return period > 0 && now - ctx.lastUse > 2 * period;
    }

    private static void logSession(ServerSecurityContext ctx, String sumKey,
				   String detKey) {
	AuthenticationPrincipal ap = ctx.getAuthPrincipal();
	ServerSecurityContext.writeLog(SecurityContext.AUTH_LOG_INFO, sumKey, detKey,
	    new String[] { (ap == null) ? null : ap.getName(), ctx.getClientHost(),
			   Long.toString(ctx.getSecurityId()) });
    }

    /**
     * Returns the security context of the token's session, or null if
     * there is none or it has expired.
     */
    public static ServerSecurityContext lookupSecurityContext(SecurityToken tok)
	throws AuthenticationException {
	if (tok == null) {
	    return null;
	}
	Long id = new Long(tok.getSecurityId());
	ServerSecurityContext ctx = (ServerSecurityContext)sessions.get(id);
	if (ctx == null) {
	    return null;
	}
	long now = System.currentTimeMillis();
	if (ctx.getAuthState() == 4 && isIdle(ctx, now)) {
	    sessions.remove(id);
	    logSession(ctx, "LMS_SessionClosed", "LMD_SessionTimeout");
	    return null;
	}
	ctx.lastUse = now;
	return ctx;
    }
}
