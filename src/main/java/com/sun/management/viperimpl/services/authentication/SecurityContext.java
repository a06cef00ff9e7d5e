/*
 * Holds the authentication state of one session: flavor, provider, principal, state code, security
 * id, heartbeat period and creation time. Subclasses set the state through the protected setter.
 * They can hand the transferable fields to another context with copyAttrs, while the flavor and
 * start time stay fixed per instance.
 */
package com.sun.management.viperimpl.services.authentication;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;

import java.security.Provider;
import java.util.Date;

public abstract class SecurityContext {

    public static final String AUTH_SERVICE_NAME =      "Authentication Service";
    public static final String AUTH_LOG_SERVICE_NAME =  "LMS_AuthSvcName";

    public static final int     AUTH_LOG_SECURITY = 1;
    
    /**
     * Log levels rise with severity: info 0, warn 100, error 200.
     */
    public static final int     AUTH_LOG_INFO = 0;
    
    public static final int     AUTH_LOG_WARN = 100;

    public static final int     AUTH_LOG_ERROR = 200;

    protected static final int  MAX_PASSWORD_SIZE = 16;
    protected static final int  PUBLIC_KEY_SIZE = 32;
    protected static final int  DIGEST_CHALLENGE_SIZE = 16;
    protected static final String DIGEST_RESULT_MESSAGE = "success"; 
    protected static final String WEAK_PASSWORD_HASHKEY = "pAsSwOrDsEcUrItY";

    AuthenticationFlavor        authFlvr;
    Provider                    authProv;
    AuthenticationPrincipal     authPrin;
    int                         authState;
    long			secId;
    /**
     * Set when the instance is built; getStartTime returns this same Date object.
     */
    Date                        birthday = new Date();

    /**
     * -1 until setHeartbeatPeriod is called.
     */
    long                        htbtPeriod = -1L;

    public SecurityContext( AuthenticationFlavor af ) throws AuthenticationException {
        // Stores what af.newCopy() returns, not af itself.
        authFlvr = af.newCopy();
    }
    
    /**
     * Pushes this context's fields into other; flavor and birthday are not passed, so other keeps
     * its own flavor and start time.
     */
    protected void copyAttrs(SecurityContext other) throws AuthenticationException {
        other.setAuthState(authState);
        other.setAuthProvider(authProv);
        other.setAuthPrincipal(authPrin);
        other.setSecurityId(secId);
        other.setHeartbeatPeriod(htbtPeriod);
    }
    
    public AuthenticationFlavor getAuthFlavor() {
        return(authFlvr);
    }

    public AuthenticationPrincipal getAuthPrincipal() {
        return(authPrin);
    }

    public Provider getAuthProvider() {
        return(authProv);
    }

    public int getAuthState() {
        return(authState);
    }

    /**
     * Delegates to the flavor chosen at construction.
     */
    public int getAuthType() {
         return( authFlvr.getAuthType() );
    }
    
    public long getHeartbeatPeriod()  {
        return(htbtPeriod);
    }

    public long getSecurityId()  {
        return(secId);
    }


    public Date getStartTime() {
        return(birthday);
    }

    public void setAuthPrincipal( AuthenticationPrincipal ap ) {
        authPrin = ap;
    }

    public void setAuthProvider(Provider ap) {
        authProv = ap;
    }

    /**
     * Protected, so only subclasses and this package can change the state.
     */
    protected void setAuthState( int n ) {
        authState = n;
    }

    public void setHeartbeatPeriod( long n ) {
        htbtPeriod = n;
    }
    
    public void setSecurityId( long n ) {
	secId = n;
    }
}
