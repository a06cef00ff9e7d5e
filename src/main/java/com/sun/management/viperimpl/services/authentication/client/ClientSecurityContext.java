package com.sun.management.viperimpl.services.authentication.client;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.AuthenticationUtil;
import com.sun.management.viperimpl.services.authentication.AuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.ConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.MessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.RequestSecurityToken;
import com.sun.management.viperimpl.services.authentication.ResponseSecurityToken;
import com.sun.management.viperimpl.services.authentication.SecurityContext;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

/**
 * This class defines the client security context. It is the one
 * entity that is responsible for security within the client.
 * All functions needed for that security are implemented: negotiation,
 * authentication, closure and heartbeat. This class is server-specific.
 *
 * The client context is created per connection to the server, with one
 * authentication conversation per connection.
 *
 * @see com.sun.management.viperimpl.services.authentication.client.ClientSecurityFactory 
 * @see com.sun.management.viperimpl.services.authentication.client.ClientAuthenticationContext
 * @see com.sun.management.viperimpl.services.authentication.client.AuthenticationClient
 */
public abstract class ClientSecurityContext extends SecurityContext {

    /**
     * The token currently in force. reset() clears it, and getRoleList reads roles only while it
     * is a ConfirmSecurityToken.
     */
    SecurityToken secTok = null;
    String svrHost = null;
    /**
     * Holds only what AuthenticationUtil.hashPassword returned. getUserPassword reverses it with
     * unhashPassword, so the two must stay inverses.
     */
    String userPswd = null;
    
    /**
     * This constructor creates a new client security context.
     *
     * @param flavor The flavor of authentication
     * @exception AuthenticationException on error
     */
    public ClientSecurityContext(AuthenticationFlavor flavor)
	throws AuthenticationException {
	super(flavor);
	// A new context starts in state 0, the only state AuthenticationClient.authenticate accepts.
	setAuthState(0);
    }

    /** 
     * This copy method is called by the copy constructor.
     *
     * @param newSec The new security context to copy to
     * @exception AuthenticationException on error
     */
    protected void copyAttrs(ClientSecurityContext newSec)
	throws AuthenticationException {
	super.copyAttrs(newSec);
	// The password goes through get and set, so the copy stores its own hashPassword result made
	// from the recovered text.
	newSec.setUserPassword(getUserPassword());
    }

    /** 
     * This method is used to convert the user password into form
     * that can be sent over the network to the server.
     *
     * @param req The user password
     * @return the encrypted password
     * @exception AuthenticationException on error
     */
    public abstract byte[] encryptPassword(String req)
	throws AuthenticationException;

    /** 
     * This method generates an authenticated message.
     *
     * <P>It is called prior to executing a client request. It should
     * include the identity of the server group, constraints to be imposed
     * on the client request, and other security related properties.
     * It returns a client security token that defines the client request
     * to the server, which is eventually processed into a request token.
     *
     * @param ids An array of objects identifying the server group members
     *        under the range of this action. If null, the scope is the
     *        current security context.
     * @return an MessageSecurityToken
     * @exception AuthenticationException on error
     * @see MessageSecurityToken
     */
    public abstract MessageSecurityToken generateMessageToken(Object ids[])
	throws AuthenticationException;

    /** 
     * This method creates the request token for authentication. The
     * message has more meaning for some implementations than for others.
     * The request should result in a future response produced by the
     * server.
     *
     * @return a RequestSecurityToken
     * @exception AuthenticationException on error
     * @see RequestSecurityToken
     * @see ResponseSecurityToken
     */
    public abstract RequestSecurityToken generateRequestToken()
	throws AuthenticationException;

    /**
     * This method returns the security roles of the authenticated
     * client.
     *
     * @return the client's roles as an array of AuthenticationPrincipal 
     *         class objects
     */
    public AuthenticationPrincipal[] getRoleList() {
	// Roles exist only after the protocol leaves a ConfirmSecurityToken in force. Before that, and
	// after reset(), the result is null rather than an empty array.
	if (secTok instanceof ConfirmSecurityToken) {
	    return ((ConfirmSecurityToken)secTok).getRoleList();
        } else {
	    return null;
	}
    }

    /**
     * This method returns the security token currently in force.
     *
     * @return the security token
     * @see SecurityToken
     */
    public SecurityToken getSecurityToken() {
	return secTok;
    }

    /**
     * This method returns the host name of the server.
     *
     * @return the server host name
     */
    public String getServerHostName() {
	return svrHost;
    }

    /**
     * This method retrieves the saved user password for this context.
     *
     * @return the user password
     */
    public String getUserPassword() {
	// Recovers the text given to setUserPassword. Callers receive the password text, not the
	// stored form.
	return AuthenticationUtil.unhashPassword(userPswd);
    }

    /**
     * This method clones the security context for a new connection.
     *
     * @return the new ClientSecurityContext
     * @exception AuthenticationException on error
     */
    public abstract ClientSecurityContext newCopy()
	throws AuthenticationException;

    /**
     * This method resets the security context for a new or closed session.
     * It sets the authentication state back to its initial value.
     */
    public void reset() {
	// Puts the context back where the constructor left it, so authenticate accepts it again. The
	// -1 heartbeat period means no heartbeat is scheduled until a new exchange sets a positive
	// one.
	secTok = null;
	setSecurityId(0);
	setAuthState(0);
	setHeartbeatPeriod(-1);
    }

    /**
     * This method sets the security token currently in force.
     */
    protected void setSecurityToken(SecurityToken tok) {
	// Only subclasses set the token, as the protocol moves on. close() and getRoleList read
	// whatever is stored last.
	secTok = tok;
    }

    /**
     * This method saves the host name of the server.
     */
    public void setServerHostName(String host) {
	svrHost = host;
    }

    /**
     * This method saves the user password so it can be used to
     * authenticate the client.
     *
     * @param pswd the user password from the user
     */
    public void setUserPassword(String pswd) {
	// Only the hashPassword result is kept on the context.
	userPswd = AuthenticationUtil.hashPassword(pswd);
    }

    /**
     * This verifies the Extended Validate Token verified message
     * from the server over secure network.
     * Once the verification of this token is done the client
     * authentication protocol is completed.
     *
     * @param conf ConfirmSecurityToken
     * @exception AuthenticationException on error
     * @see ConfirmSecurityToken
     */
    public abstract void verifyConfirmToken(ConfirmSecurityToken conf)
	throws AuthenticationException;

    /**
     * This method verifies the server's confirmation message if needed.
     *
     * <P>This has no meaning for some implementations. It must be called
     * by the ClientAuthenticationContext after receipt of the server response.
     *
     * @param msg The response security token
     * @param data The object verifying the message
     * @exception AuthenticationException on error
     */
    public abstract void verifyMessageToken(MessageSecurityToken msg,
				 Object data)
	throws AuthenticationException;

    /**
     * This method is called to verify the validity of the Challenge
     * message from the server over the network. Once the verification
     * is complete, it generates the Response token, meant for the server.
     *
     * @param resp ResponseSecurityToken
     * @exception AuthenticationException on error
     * @see ResponseSecurityToken
     * @see AuthenticatorSecurityToken
     */
    public abstract AuthenticatorSecurityToken verifyResponseToken(
				ResponseSecurityToken resp)
	throws AuthenticationException;

}
