/*
 * Client side of a digest challenge-response login, driven as a sequence of token exchanges.
 * generateRequestToken sends the principal and sets state 1. verifyResponseToken takes the
 * server's challenge, salt and key, hashes the password, creates a session key and returns an
 * authenticator token with a fresh client challenge, setting state 3. verifyConfirmToken checks
 * the server's digest over that client challenge and sets state 4. generateMessageToken and
 * encryptPassword refuse to run unless the state is 4. Per-message digests are encrypted with the
 * session key.
 */
package com.sun.management.viperimpl.services.authentication.client;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationMessageException;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.authentication.AuthenticationLoginException;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.AuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.ConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.Crypt;
import com.sun.management.viperimpl.services.authentication.DigestAuthFlavor;
import com.sun.management.viperimpl.services.authentication.DigestAuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestMessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestResponseSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestSecurityUtil;
import com.sun.management.viperimpl.services.authentication.MessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.RequestSecurityToken;
import com.sun.management.viperimpl.services.authentication.ResponseSecurityToken;

public class DigestClientSecurityContext extends ClientSecurityContext {

    private byte[] serverkey = null;
    private byte[] serverchg = null;
    /**
     * Filled with 16 random bytes in verifyResponseToken and read back in verifyConfirmToken to
     * check the server's reply.
     */
    private byte[] clientchg;
    /**
     * Created once per verifyResponseToken and then used to encrypt or check every message digest.
     */
    private byte[] sessionkey = null;
    private byte[] hashpswd = null;
    private byte[] salt = null;
    /**
     * Set from the confirm token or by setIntegrity; nothing in this class sets it back to false.
     */
    private boolean integrity = false;	// no integrity checks

    /**
     * Indexed by a 4-bit value from 0 to 15 in toHex.
     */
    private final static char[] hex = {
	'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
	'e', 'f'
    };

    public DigestClientSecurityContext(DigestAuthFlavor flv)
	throws AuthenticationException {
	super(flv);
    }

    public byte[] encryptPassword(String pswd)
	throws AuthenticationException {
	// Only verifyConfirmToken sets state 4, so this works only after a confirmed login.
	if (getAuthState() != 4) {
	    throw new AuthenticationException(
	        "EXSS_NAX",
		"encryptPassword");
	}

	int len;
	// The trimmed length must be 1 to 16. Null, all-blank or 17-character passwords all get the
	// same exception.
	if ((pswd == null) || ((len = pswd.trim().length()) == 0) ||
	    (len > 16)) {
	    throw new AuthenticationException(
		"EXSS_BUP");
	}

	// clear password
	byte[] bytes = pswd.getBytes();

	// do encryption
	byte[] digest = DigestSecurityUtil.generateDigest(serverchg,
	    					hashpswd, null);
	// The key is the digest of the server challenge and password hash, derived the same way as the
	// message digest in verifyResponseToken.
	return DigestSecurityUtil.encryptPassword(digest, bytes);
    }

    public MessageSecurityToken generateMessageToken(Object[] data)
	throws AuthenticationException {
	if (getAuthState() != 4) {
	    throw new AuthenticationException(
	        "EXSS_VBA");
	}

	long id = getSecurityId();
	DigestMessageSecurityToken tok = new DigestMessageSecurityToken(id);

	// get the digest
	byte[] digest = serverchg;
	// Without integrity, or when data is null or empty, the server challenge is used as the
	// digest.
	if (isIntegrityRequired() && (data != null) && (data.length > 0)) {
	    digest = DigestSecurityUtil.generateDigest(data);
	}
	// encrypt the digest
	byte[] digestx = DigestSecurityUtil.encryptDigest(digest, sessionkey);

	// Logs the digest before it is encrypted.
	Debug.trace("Authentication Service", Debug.INFORMATION, "Generating message authenticator: digest=" + toHex(digest), null);

	// set the digest
	tok.setDigest(digestx);
	return tok;
    }

    public RequestSecurityToken generateRequestToken()
	throws AuthenticationException {
	// check if we have a user name
	AuthenticationPrincipal p = getAuthPrincipal();
	// The request token carries only the flavor and principal, but the password is needed later in
	// verifyResponseToken.
	if ((p == null) || (getUserPassword() == null)) {
	    Debug.trace("Authentication Service", Debug.ERROR, "Missing user name or password in client security context", null);
	    throw new AuthenticationException(
			"EXSS_NUI");
	}

	// create request token
	RequestSecurityToken token = null;
	token = new RequestSecurityToken(getAuthFlavor(), p);
	setAuthState(1);
	setSecurityToken(token);
	return token;
    }

    public byte[] getServerKey() {
	return serverkey;
    }

    public boolean isIntegrityRequired() {
	return integrity;
    }

    public ClientSecurityContext newCopy()
	throws AuthenticationException {
	// The copy has the same flavor. Generic attributes come from copyAttrs and the flavor-specific
	// fields follow.
	DigestClientSecurityContext ptr =
	    new DigestClientSecurityContext(	// create a new context
	    (DigestAuthFlavor)getAuthFlavor());
	super.copyAttrs(ptr);			// copy all generic constants

	ptr.setServerKey(serverkey);		// copy all flavor constants
	ptr.setServerChallenge(serverchg);
	ptr.setClientChallenge(clientchg);
	ptr.setPasswordHash(hashpswd);
	ptr.setPasswordSalt(salt);
	// Assigned directly, so both contexts share one session key array. The server key is shared
	// too, because setServerKey keeps the reference, while the other setters copy their arrays.
	ptr.sessionkey = sessionkey;
	if (integrity) {
	    ptr.setIntegrity();
	}
	return ptr;
    }

    public void setClientChallenge(byte[] value) {
	// store challenge
	if (value != null) {
	    // Copying means later changes to the caller's array do not alter the stored challenge.
	    clientchg = new byte[value.length];
	    System.arraycopy(value, 0, clientchg, 0, value.length);
	} else {
	    clientchg = null;
	}
    }

    public void setIntegrity() {
	integrity = true;
    }

    public void setPasswordHash(byte[] value) {
	// store encrypted password
	if (value != null) {
	    hashpswd = new byte[value.length];
	    System.arraycopy(value, 0, hashpswd, 0, value.length);
	} else {
	    hashpswd = null;
	}
    }

    public void setPasswordSalt(byte[] value) {
	// store encryption salt
	if (value != null) {
	    salt = new byte[value.length];
	    System.arraycopy(value, 0, salt, 0, value.length);
	} else {
	    salt = null;
	}
    }

    public void setServerChallenge(byte[] value) {
	// store challenge
	if (value != null) {
	    serverchg = new byte[value.length];
	    System.arraycopy(value, 0, serverchg, 0, value.length);
	} else {
	    serverchg = null;
	}
    }

    public void setServerKey(byte[] value) {
	// Unlike the other setters, this stores the caller's array without copying it.
	serverkey = value;
    }

    private String toHex(byte[] data) {
	StringBuffer buf = new StringBuffer(2 * data.length);
	int i;

	for (i = 0; i < data.length; i++) {
	    // The shift sign-extends negative bytes, so the mask keeps only the high nibble. For
	    // example, byte -89 (0xA7) becomes -6 after the shift and 0x0A after the mask, giving 'a';
	    // the low nibble gives '7', so the result is "a7".
	    buf.append(hex[(data[i] >> 4) & 0x0F]);
	    buf.append(hex[data[i] & 0x0F]);
	}

	return buf.toString();
    }

    public void verifyConfirmToken(ConfirmSecurityToken tok)
	throws AuthenticationException {
	// cast base token to actual type
	DigestConfirmSecurityToken token;
	try {
	    // A token of any other flavor causes a ClassCastException, which is reported as an
	    // AuthenticationException.
	    token = (DigestConfirmSecurityToken)tok;
	} catch (Exception e) {
	    throw new AuthenticationException(
			"EXSS_BCT");
	}

	// extract login result message
	byte[] resmsg = token.getResultMessage().getBytes();

	Debug.trace("Authentication Service", Debug.INFORMATION, "Verifying confirm...", null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   Result=" + token.getResultMessage(), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   digest=" + toHex(token.getMessageDigest()), null);

	// verify digest
	byte[] digest = DigestSecurityUtil.generateDigest(clientchg,
						hashpswd, resmsg);
	// The expected digest covers the client challenge sent earlier, the password hash and the
	// result text. On a mismatch the state stays at 3.
	if (!DigestSecurityUtil.compareDigests(digest,
			 		token.getMessageDigest())) {
	    Debug.trace("Authentication Service", Debug.WARNING, "Confirmation digests differ", null);
	    throw new AuthenticationLoginException();
	}

	// check integrity requirements
	if (token.isIntegrityRequired()) {
	    integrity = true;
	}
	// set heartbeat period
	setHeartbeatPeriod(token.getHeartbeatPeriod());
	// update context
	setAuthState(4);
	// Integrity and heartbeat are applied before the state moves to 4, so message calls that
	// follow see both.
	setSecurityToken(tok);
    }

    public void verifyMessageToken(MessageSecurityToken tok, Object data)
	throws AuthenticationException {
	// cast base token to actual type
	DigestMessageSecurityToken token;
	try {
	    token = (DigestMessageSecurityToken)tok;
	} catch (Exception e) {
	    throw new AuthenticationException(
			"EXSS_BVT");
	}

	// compute digest
	byte[] digest = serverchg;
	// A single data object is wrapped in a one-element array to match the Object[] form used when
	// sending. Null data falls back to the server challenge.
	if (isIntegrityRequired() && (data != null)) {
	    Object[] odata = new Object[1];
	    odata[0] = data;
	    digest = DigestSecurityUtil.generateDigest(odata);
	}
	// The token's digest goes through encryptDigest with the session key, and the result is
	// compared against the expected digest.
	byte[] digestx = DigestSecurityUtil.encryptDigest(
		token.getDigest(), sessionkey);
	// A null result is rejected before compareDigests is called.
	if (digestx == null) {
	    throw new AuthenticationException(
			"EXSS_BVD");
	}

	Debug.trace("Authentication Service", Debug.INFORMATION, "Verifying message return...", null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   server digest=" + toHex(digest), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   client digest=" + toHex(digestx), null);

	if (!DigestSecurityUtil.compareDigests(digest, digestx)) {
	    throw new AuthenticationMessageException();
	}
    }

    public AuthenticatorSecurityToken verifyResponseToken(ResponseSecurityToken tok)
	throws AuthenticationException {
	// cast base token to actual type
	DigestResponseSecurityToken token;
	try {
	    token = (DigestResponseSecurityToken)tok;
	} catch (Exception e) {
	    throw new AuthenticationException(
			"EXSS_BRT");
	}

	// save login ID and get challenge string and prefix
	long id = token.getSecurityId();
	setSecurityId(id);
	// These values are taken from the token as they are, replacing any earlier ones without
	// copying.
	serverchg = token.getChallenge();
	salt = token.getPasswordSalt();
	serverkey = token.getServerKey();

	Debug.trace("Authentication Service", Debug.INFORMATION, "Verifying server response...", null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   Id=" + id, null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   challenge=" + toHex(serverchg), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   salt=" + toHex(salt), null);

	// get hash of user password
	String pswd = getUserPassword();
	byte[] bytes = pswd.getBytes();
	// Resetting to null first means a failed crypt is caught by the null check below.
	hashpswd = null;
	if (pswd != null) {
	    Crypt cf = new Crypt();
	    hashpswd = cf.crypt(bytes, salt);
	}

	if (hashpswd == null) {
	    Debug.trace("Authentication Service", Debug.WARNING, "Cannot generate encrypted password", null);
	    throw new AuthenticationException(
		"EXSS_BUP");
	}

	// collect authenticator data
	sessionkey = DigestSecurityUtil.getSessionKey();
	byte[] digest = DigestSecurityUtil.generateDigest(serverchg,
							hashpswd, null);
	// Both the password bytes and the session key are encrypted with the same digest of the server
	// challenge and password hash.
	byte[] digest1 = DigestSecurityUtil.encryptPassword(digest, bytes);
	byte[] sessionkeyx = DigestSecurityUtil.encryptDigest(sessionkey,
							digest);
	// These 32 random bytes are sent as the client key and also go into digest2, together with
	// digest1 and the password bytes.
	byte[] bt = new byte[32];
	DigestSecurityUtil.getRandomBytes(bt);
	byte[] digest2 = DigestSecurityUtil.generateDigest(digest1, bt, bytes);
	// Kept in the context so verifyConfirmToken can check the server's answer against it.
	clientchg = new byte[16];
	DigestSecurityUtil.getRandomBytes(clientchg);

	Debug.trace("Authentication Service", Debug.INFORMATION, "Generating client authenticator...", null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   digest=" + toHex(digest1), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   auth=" + toHex(digest2), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   challenge=" + toHex(clientchg), null);

	// generate token
	DigestAuthenticatorSecurityToken dstok =
	    new DigestAuthenticatorSecurityToken(id);
	dstok.setMessageDigest(digest1);
	dstok.setAuthenticatorDigest(digest2);
	dstok.setSessionDigest(sessionkeyx);
	dstok.setChallenge(clientchg);
	dstok.setClientKey(bt);

	// update context
	setAuthState(3);
	return dstok;
    }
}
