/*
 * Runs the server side of a digest challenge-response login. verifyRequestToken looks up the named
 * account and keeps the bytes of its stored password string as the hash, with the string's first
 * two characters as the salt. It answers with a random 16-byte challenge, that salt and a random
 * 32-byte key. verifyAuthenticatorToken derives a key from the challenge and hash, decrypts the
 * client's password, recovers the session key, checks the authenticator digest, runs PAM and
 * returns a confirmation digest with the user's roles. verifyMessageToken then checks each later
 * request against the session key. The calls must come in that order, because each one reads
 * fields the one before it filled in.
 */
package com.sun.management.viperimpl.services.authentication.server;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viper.services.AuthenticationMessageException;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.server.tsol.TsolAttrs;
import com.sun.management.viperimpl.server.tsol.TsolServerSocket;
import com.sun.management.viperimpl.services.authentication.AuthenticationLoginException;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.AuthenticationUtil;
import com.sun.management.viperimpl.services.authentication.AuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.ConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestAuthFlavor;
import com.sun.management.viperimpl.services.authentication.DigestAuthenticatorSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestConfirmSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestMessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestResponseSecurityToken;
import com.sun.management.viperimpl.services.authentication.DigestSecurityUtil;
import com.sun.management.viperimpl.services.authentication.MessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.RequestSecurityToken;
import com.sun.management.viperimpl.services.authentication.ResponseSecurityToken;

import java.net.InetAddress;
import java.net.SocketException;

public class DigestServerSecurityContext extends ServerSecurityContext
{
	private boolean signing;
	/**
	 * Key sent by the client in its authenticator token; each failure branch in
	 * verifyAuthenticatorToken sets it back to null.
	 */
	private byte[] clientkey = null;
	/**
	 * Random 16-byte challenge from verifyRequestToken; it feeds the key derivation and is the
	 * expected digest for messages checked without integrity parameters.
	 */
	private byte[] serverchg;
	/**
	 * Challenge from the client, used to build the confirmation digest the server returns.
	 */
	private byte[] clientchg;
	/**
	 * Recovered in verifyAuthenticatorToken from the client's session digest; verifyMessageToken
	 * passes each message digest through it.
	 */
	private byte[] sessionkey;
	/**
	 * Bytes of the account's stored password string, as returned by the password lookup.
	 */
	private byte[] hashpswd;
	/**
	 * First two characters of the stored password string, sent to the client in the response
	 * token.
	 */
	private byte[] salt;
	private String username = null;	// DB username
	/**
	 * Filled from AuthenticationUtil.hashPassword of the decrypted password and turned back with
	 * unhashPassword just before PAM is called.
	 */
	private String userpswd = null;	// User plaintext password (if necessary)
	/**
	 * Label from the trusted-extensions socket attributes, or null when there are none.
	 */
	private String sensitivity;
	private boolean integrity;

	/**
	 * Keys, challenges and hashes start null and integrity starts off; verifyRequestToken fills
	 * them in.
	 */
	public DigestServerSecurityContext(DigestAuthFlavor authFlavor)
		throws AuthenticationException
	{
		super(authFlavor);
		serverchg = null;
		clientchg = null;
		sessionkey = null;
		hashpswd = null;
		salt = null;
		integrity = false;
	}

	/**
	 * Works only after verifyAuthenticatorToken has set state 4. It derives the same key as that
	 * method's first step, from the server challenge and the stored hash, and decrypts the
	 * caller's bytes with it. A VException becomes an AuthenticationException, and the result is
	 * decoded with the platform default charset.
	 */
	public String decryptPassword(byte[] enckey)
		throws AuthenticationException
	{
		if (getAuthState() != 4) {
			throw new AuthenticationException("EXSS_NAX", "encryptPassword");
		}
		byte[] tmpkey = DigestSecurityUtil.generateDigest(serverchg,
					hashpswd, null);
		byte[] cleartext = null;
		try {
			cleartext = DigestSecurityUtil.decryptPassword(tmpkey, enckey);
		}
		catch(VException e) {
			throw new AuthenticationException("EXSS_BEP");
		}
		return new String(cleartext);
	}

	public byte[] getClientKey()
	{
		return clientkey;
	}

	public boolean isIntegrityRequired()
	{
		// The non-short-circuit & calls isVerify() even when integrity is off; both must be true.
		return integrity & isVerify();
	}

	public ServerSecurityContext newCopy()
		throws AuthenticationException
	{
		// The copy shares the clientkey and sessionkey arrays with this context, while the
		// challenge, hash and salt setters give it arrays of its own.
		DigestServerSecurityContext newctx =
			new DigestServerSecurityContext((DigestAuthFlavor)getAuthFlavor());
		super.copyAttrs(newctx);
		newctx.setClientKey(clientkey);
		newctx.sessionkey = sessionkey;
		newctx.setServerChallenge(serverchg);
		newctx.setClientChallenge(clientchg);
		newctx.setPasswordHash(hashpswd);
		newctx.setPasswordSalt(salt);
		newctx.setUserPassword(userpswd);
		newctx.setSensitivity(sensitivity);
		if (integrity) newctx.setIntegrity();
		return newctx;
	}

	/**
	 * Stores its own copy, so later changes to the caller's array do not reach this context; null
	 * clears the field.
	 */
	public void setClientChallenge(byte[] clientchg)
	{
		if (clientchg != null) {
			this.clientchg = new byte[clientchg.length];
			System.arraycopy(clientchg, 0, this.clientchg, 0, clientchg.length);
		}
		else {
			this.clientchg = null;
		}
	}

	public void setClientKey(byte[] clientkey)
	{
		// Unlike the other byte-array setters, keeps the caller's array itself rather than a copy.
		this.clientkey = clientkey;
	}

	public void setIntegrity()
	{
		// Only ever sets the flag; nothing in this class clears it.
		integrity = true;
	}

	/**
	 * Same copy-on-set rule as setClientChallenge.
	 */
	public void setPasswordHash(byte[] hash)
	{
		if (hash != null) {
			this.hashpswd = new byte[hash.length];
			System.arraycopy(hash, 0, this.hashpswd, 0, hash.length);
		}
		else {
			this.hashpswd = null;
		}
	}

	/**
	 * Same copy-on-set rule as setClientChallenge.
	 */
	public void setPasswordSalt(byte[] salt)
	{
		if (salt != null) {
			this.salt = new byte[salt.length];
			System.arraycopy(salt, 0, this.salt, 0, salt.length);
		}
		else {
			this.salt = null;
		}
	}

	public void setSensitivity(String sensitivity)
	{
		this.sensitivity = (sensitivity != null)? new String(sensitivity) : null;
	}

	/**
	 * Same copy-on-set rule as setClientChallenge.
	 */
	public void setServerChallenge(byte[] servchg)
	{
		if (servchg != null) {
			this.serverchg = new byte[servchg.length];
			System.arraycopy(servchg, 0, this.serverchg, 0, servchg.length);
		}
		else {
			this.serverchg = null;
		}
	}

	public void setUserPassword(String pswd)
	{
		if (pswd != null) {
			userpswd = new String(pswd);
		}
		else {
			userpswd = null;
		}
	}

	/**
	 * Lower-case hex digits, indexed by a 4-bit value.
	 */
	private static final char[] hex = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
	};

	/**
	 * Used only for trace output. Masking with 0xf after the shift drops sign extension: byte 0xAB
	 * is -85, -85 >> 4 is -6, and -6 & 0xf is 10, giving 'a'; then 0xAB & 0xf is 11, giving 'b',
	 * so the result is "ab".
	 */
	private String toHex(byte[] bytearray)
	{
		if (bytearray == null) return "(null)";
		if (bytearray.length == 0) return "(empty)";
		StringBuffer hexstr = new StringBuffer(bytearray.length * 2);
		for (int i=0; i<bytearray.length; i++) {
			hexstr.append(hex[(bytearray[i] >> 4) & 0xf]);
			hexstr.append(hex[bytearray[i] & 0xf]);
		}
		return hexstr.toString();
	}

	/*****************************************************
	 * Interface methods
	 */

	public boolean verifyAuthFlavor(AuthenticationFlavor authenticationFlavor)
		throws AuthenticationException
	{
		// Starts true so that the checks below run; a failed cast sets it false, which also keeps
		// the loop away from the null clientAuthFlavor.
		boolean verified = true;
		DigestAuthFlavor clientAuthFlavor = null;
		try {
			clientAuthFlavor = (DigestAuthFlavor)authenticationFlavor;
		}
		catch(Exception ex) {
			writeLog(AUTH_LOG_ERROR, "LMS_SecurityError",
				  "LMD_AuthTypeMismatch",
				  authenticationFlavor.getAuthTypeName(),
				  "Digest"
			);
			verified = false;
		}

		/*
		 * Compare user authentication flavor parameters
		 * against the parameters defined in the server.
		 */
		DigestAuthFlavor serverAuthFlavor =
			(DigestAuthFlavor)getAuthFlavor();

		// Runs at most once. Each mismatch logs and breaks with verified still false, and only
		// passing every check reaches verified = true. The server's algorithm names are the
		// receivers of equals.
		while (verified) {
			verified = false;
			if (clientAuthFlavor.getAuthType() != 0) {
				writeLog(AUTH_LOG_ERROR, "LMS_SecurityError",
					  "LMD_AuthTypeMismatch",
					  clientAuthFlavor.getAuthTypeName(),
					  "Digest"
				);
				break;
			}
			if (!serverAuthFlavor.getDigestAlgorithm().
			    equals(clientAuthFlavor.getDigestAlgorithm())) {
				writeLog(AUTH_LOG_ERROR, "LMS_SecurityError",
					  "LMD_DigestAlgoMismatch",
					  clientAuthFlavor.getDigestAlgorithm(),
					  serverAuthFlavor.getDigestAlgorithm()
				);
				break;
			}
			if (!serverAuthFlavor.getSignatureAlgorithm().
			    equals(clientAuthFlavor.getSignatureAlgorithm())) {
				writeLog(AUTH_LOG_ERROR, "LMS_SecurityError",
					  "LMD_SignAlgoMismatch",
					  clientAuthFlavor.getSignatureAlgorithm(),
					  serverAuthFlavor.getSignatureAlgorithm()
				);
				break;
			}
			if (!serverAuthFlavor.getKeyGenerationAlgorithm().
			    equals(clientAuthFlavor.getKeyGenerationAlgorithm())) {
				writeLog(AUTH_LOG_ERROR, "LMS_SecurityError",
					  "LMD_KeyAlgoMismatch",
					  clientAuthFlavor.getKeyGenerationAlgorithm(),
					  serverAuthFlavor.getKeyGenerationAlgorithm()
				);
				break;
			}
			if (serverAuthFlavor.getKeyStrength() !=
			    clientAuthFlavor.getKeyStrength()) {
				// Key strengths are ints, boxed here only to turn them into strings for the log.
				Integer s1 = new Integer(clientAuthFlavor.getKeyStrength());
				Integer s2 = new Integer(serverAuthFlavor.getKeyStrength());
				writeLog(AUTH_LOG_ERROR, "LMS_SecurityError",
					  "LMD_KeySizeMismatch",
					  s1.toString(),
					  s2.toString()
				);
				break;
			}
			verified = true;
			break;
		}
		if (!verified) {
	    	    	Debug.trace("Authentication Service",
	    		Debug.WARNING, "Authentication flavor mismatch", null);
		}
	    	return verified;
	}

	/**
	 * Needs serverchg, hashpswd, username and the principal set by an earlier verifyRequestToken.
	 * Each failure clears clientkey and whatever later secrets are already set, logs, and throws
	 * AuthenticationLoginException. On success it sets state 4 and returns the confirmation token.
	 */
	public ConfirmSecurityToken verifyAuthenticatorToken(AuthenticatorSecurityToken authenticatorToken)
		throws AuthenticationException
	{
		String userName = null;
		DigestAuthenticatorSecurityToken token = null;
		try {
			token = (DigestAuthenticatorSecurityToken)authenticatorToken;
		} catch(Exception e) {
			writeLog(AUTH_LOG_ERROR, "LMS_SecurityError", "LMD_BadAuthToken");
			throw new AuthenticationException("EXSS_BAT");
		}
		byte[] hashkey = null;
		byte[] msgdigest = token.getMessageDigest();
		byte[] authdigest = token.getAuthenticatorDigest();
		byte[] sesskey = token.getSessionDigest();

		// These fields are overwritten straight from the token before anything is checked.
		clientchg = token.getChallenge();
		clientkey = token.getClientKey();
		
		AuthenticationPrincipal authid = getAuthPrincipal();

	Debug.trace("Authentication Service", Debug.INFORMATION, "Verifying authenticator...", null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   msg digest="+toHex(msgdigest), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   auth digest="+toHex(authdigest), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   sess digest="+toHex(sesskey), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   client chal="+toHex(clientchg), null);
	
		// 1. Derive the key from the challenge and the stored password hash.
		hashkey = DigestSecurityUtil.generateDigest(serverchg, hashpswd, null);

		// 2. Decrypt the user password.
		byte[] password = null;
		// The decrypted bytes are the user's password; a decryption failure is logged and audited
		// as a bad password.
		try {
			password = DigestSecurityUtil.decryptPassword(hashkey, msgdigest);
		}
		catch(VException e) {
			Debug.trace("Authentication Service", Debug.WARNING, "Authentication Failed! (1)", e);
			clientkey = null;
			userName = authid.getUserName();
			if (authid.getRoleName() != null)
		    		userName += " (in role "+authid.getRoleName()+")";
			writeLog(AUTH_LOG_INFO, "LMS_LoginFailed",
			      "LMD_LoginBadPwd", userName, getClientHost());
			auditBadPasswd(getClientHost(), authid.getName());
			throw new AuthenticationLoginException();
		}

		// Keep the password for the later OS username-password
		// authentication.
		userpswd = AuthenticationUtil.hashPassword(new String(password));
		
		// 3. Extract session key from client authentication reply.
		try {
			// The session key comes from passing the client's session digest through encryptDigest
			// with the same derived key.
			sessionkey = DigestSecurityUtil.encryptDigest(sesskey, hashkey);
		}
		catch(VException e) {
			Debug.trace("Authentication Service", Debug.WARNING, "Authentication Failed! (2)", e);
			clientkey = null;
			username = null;
			userpswd = null;
			userName = authid.getUserName();
			if (authid.getRoleName() != null)
		    		userName += " (in role "+authid.getRoleName()+")";
			writeLog(AUTH_LOG_INFO, "LMS_LoginFailed",
			      "LMD_DecryptSKeyFailed", userName);
			throw new AuthenticationLoginException();
		}

		// 4. Compute authenticator digest in order to verify client
		//    authenticator.
		byte[] authdigest2 = DigestSecurityUtil.generateDigest(msgdigest,
						clientkey, password);
		// The plaintext bytes are zeroed once the digest has been built; from here only userpswd
		// keeps the password, in its hashPassword form.
		for (int i=0; i<password.length; i++) {
			password[i] = (byte)0;
		}

		// 5. Compare digests to verify authentication token.
		if (!DigestSecurityUtil.compareDigests(authdigest, authdigest2)) {
			// A mismatch means the client's digest was not built from the same message digest, key
			// and password. All session state is dropped and the attempt is audited as a bad
			// password.
			Debug.trace("Authentication Service", Debug.WARNING, "Authentication Failed! (3)", null);
			clientkey = null;
			username = null;
			userpswd = null;
			sessionkey = null;
			userName = authid.getUserName();
			if (authid.getRoleName() != null)
		    		userName += " (in role "+authid.getRoleName()+")";
			writeLog(AUTH_LOG_INFO, "LMS_LoginFailed",
			      "LMD_LoginBadPwd", userName, getClientHost());
			auditBadPasswd(getClientHost(), authid.getName());
			throw new AuthenticationLoginException();
		}

	        // After the digest check, PAM checks the password as well. The principal's user name
	        // is passed as the OS name only when it differs from the account name; otherwise null
	        // is passed.
	        Debug.trace("Authentication Service", Debug.INFORMATION, "Authenticator digest is verified!", null);

		/*
		 * Pass an OS user name only when it differs
		 * from the principal name.
		 */
		String osName = username.equals(authid.getUserName()) ?
			null : authid.getUserName();

		// attempt to log user into the system
		if (AuthenticationLibrary.doPamAuthentication(username,
			osName, AuthenticationUtil.unhashPassword(userpswd)) != 0) {

			// Any nonzero PAM result counts as failure and is logged as a login failure for other
			// reasons.
			Debug.trace("Authentication Service", Debug.WARNING, "Authentication Failed! (4)", null);
			clientkey = null;
			username = null;
			userpswd = null;
			sessionkey = null;
			userName = authid.getUserName();
			if (authid.getRoleName() != null)
		    		userName += " (in role "+authid.getRoleName()+")";
			writeLog(AUTH_LOG_INFO, "LMS_LoginFailed",
		    		"LMD_LoginBadOthers", userName, getClientHost());
		    	throw new AuthenticationLoginException();
		}
	    	Debug.trace("Authentication Service",
	    		Debug.INFORMATION, "User authenticated to Solaris", null);

    		// 6. User is authenticated! Create a confirmation token
    		byte[] message = "success".getBytes();
	    	// The confirmation digest is built from the client's challenge, the stored hash and
	    	// the text "success".
	    	byte[] servdigest = DigestSecurityUtil.generateDigest(clientchg, hashpswd, message);

	Debug.trace("Authentication Service", Debug.INFORMATION, "   result digest="+toHex(servdigest), null);
    		// create the roleList to be sent back to the client
		AuthenticationPrincipal[] roleList = null;
		// Roles are listed only when TsolAttrs allows it. Otherwise the token carries a null role
		// list, as it also does when the account has no role names.
		if (TsolAttrs.roleListOK()) {
    			String[] rnList = AuthenticationLibrary.getRoleNames(username);
    			if (rnList != null) {
    				roleList = new AuthenticationPrincipal[rnList.length];
    				String my_ip = null;
				// If the local address cannot be resolved, the role principals are built without a
				// host name.
				try {
    					InetAddress localaddr = InetAddress.getLocalHost();
    					my_ip = localaddr.getHostAddress();
				}
				catch(Exception e) {
					; /* The host address stays unset. */
				}
    				for (int i = 0; i < rnList.length; ++i) {
            				// Each entry pairs the account name with one role name and carries
            				// both descriptions.
            				roleList[i] = new AuthenticationPrincipal(0, username, rnList[i]);
					roleList[i].setUserDesc(AuthenticationLibrary.getDesc(username));
					roleList[i].setRoleDesc(AuthenticationLibrary.getDesc(rnList[i]));
            				if (my_ip != null) {
                        			roleList[i].setHostName(my_ip);
					}
    	        			Debug.trace("Authentication Service", 
			    		    Debug.INFORMATION, "role["+i+"]="+roleList[i],
			    		    null);
    				}
    			}
    		}

		// The token carries the security id, heartbeat period, result text and server digest, and
		// is marked for integrity when isIntegrityRequired holds.
		ConfirmSecurityToken ret = new DigestConfirmSecurityToken(getSecurityId(), roleList);
		ret.setHeartbeatPeriod(getHeartbeatPeriod());
		((DigestConfirmSecurityToken)ret).setResultMessage("success");
		((DigestConfirmSecurityToken)ret).setMessageDigest(servdigest);
		if (isIntegrityRequired()) {
			((DigestConfirmSecurityToken)ret).setIntegrity();
		}
		// State 4 is what decryptPassword checks for.
		setAuthState(4);

		// record the successful login for auditing
		auditAuthSuccess(getClientHost(), username, getSecurityId());

		return ret;
	}


	/**
	 * The expected digest is normally the server challenge; with integrity required and non-empty
	 * params, it is a digest of those params instead. The client's digest is passed through
	 * encryptDigest with the session key and must match, or AuthenticationMessageException is
	 * thrown.
	 */
	public void verifyMessageToken(MessageSecurityToken token, Object[] params)
		throws AuthenticationException
	{
		DigestMessageSecurityToken t;
		try {
			t = (DigestMessageSecurityToken)token;
		} catch(Exception e) {
			throw new AuthenticationException("EXSS_BVT");
		}

		byte[] sdig = serverchg;

		if (isIntegrityRequired() && params != null && params.length > 0) {
			sdig = DigestSecurityUtil.generateDigest(params);
		}

		byte[] cdig = DigestSecurityUtil.encryptDigest(t.getDigest(),
	    					 sessionkey);
		// A null result gets its own exception, separate from a digest mismatch.
		if (cdig == null) {
			throw new AuthenticationException("EXSS_BVD");
		}

	Debug.trace("Authentication Service", Debug.INFORMATION, "Verifying message...", null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   server digest="+toHex(sdig), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   client digest="+toHex(cdig), null);
	
		if (!DigestSecurityUtil.compareDigests(sdig, cdig)) {
			throw new AuthenticationMessageException();
		}
	}


	/**
	 * Clears every key, challenge, hash, name and salt left from an earlier attempt, so a repeated
	 * request starts from nothing.
	 */
	public ResponseSecurityToken verifyRequestToken(RequestSecurityToken requestToken)
		throws AuthenticationException
	{
		clientkey = null;
		serverchg = null;
		clientchg = null;
		sessionkey = null;
		hashpswd = null;
		username = null;
		userpswd = null;
		salt = null;

		Debug.trace("Authentication Service", Debug.INFORMATION, "Verifying authentication request...", null);

		// 1. Check username
		String pswd = null;		// DB password
		String salt2 = null;		// salt
		int uid = -1;
		int gid = -1;
		String home = null;
		String shell = null;

		// A null principal and a principal with a null name both end in the EXSS_BUI exception
		// below.
		AuthenticationPrincipal authid = requestToken.getAuthPrincipal();
		if (authid != null) {
			username = authid.getName();
			if (username != null) {
				try {
					pswd = AuthenticationLibrary.getPassword (username);
					if (pswd == null) {
						throw new AuthenticationLoginException();
					}
					TsolAttrs tattrs = TsolServerSocket.getTsolAttrs();
					sensitivity = (tattrs != null) ? tattrs.getLabel() : null;
					uid = Integer.parseInt(AuthenticationLibrary.getUid(username));
					gid = Integer.parseInt(AuthenticationLibrary.getGid(username));
					home = AuthenticationLibrary.getHomedir(username);
					shell = AuthenticationLibrary.getShell(username);

				} catch(SocketException e1) {
            			writeLog(AUTH_LOG_ERROR, "LM_1030",
					"LM_1031");
					throw new AuthenticationLoginException(username);

				} catch(Exception e2) {
					Debug.trace("Authentication Service",
						Debug.ERROR,
						"cannot get user \""+username+
						"\" account info", e2);
					pswd = null;
				}
				// A blank stored password is treated the same as a missing one: logged and audited
				// as a bad user.
				if (pswd == null || pswd.trim().length() == 0) {
					Debug.trace("Authentication Service", Debug.WARNING, "Cannot access user password for "+username, null);
					writeLog(AUTH_LOG_INFO, "LMS_LoginFailed", "LMD_LoginBadUser", username, requestToken.getClientHost());
					auditBadUser(requestToken.getClientHost(), username);
					throw new AuthenticationLoginException();
				}
				// Fails with a trusted-path login exception when TsolAttrs refuses the requested
				// principal.
				if (!TsolAttrs.assumeRoleOK(authid)) {
					throw new AuthenticationLoginException("trusted path");
				}
				// The salt is the first two characters of the stored password string.
				salt2 = pswd.substring(0, 2);
			}
			else {
				authid = null;
			}
		}
		if (authid == null) {
			Debug.trace("Authentication Service", Debug.ERROR, "Null or invalid admin principal identity", null);
			throw new AuthenticationException("EXSS_BUI");
		}

		// These bytes are the hash that verifyAuthenticatorToken and decryptPassword derive their
		// key from.
		hashpswd = pswd.getBytes();
        	salt = salt2.getBytes();
	Debug.trace("Authentication Service", Debug.INFORMATION, "   Client user identity="+username, null);

		// 2. Generate plaintext password challenge.
		serverchg = new byte[16];
			
		// The 16 random bytes become the challenge the client works from, and the digest
		// verifyMessageToken compares against by default.
		DigestSecurityUtil.getRandomBytes(serverchg);

		// 3. Generate server session key.
		byte[] skey = new byte[32];
		// The 32-byte server key goes out only in the response token; this context keeps no copy
		// of it.
		DigestSecurityUtil.getRandomBytes(skey);

	Debug.trace("Authentication Service", Debug.INFORMATION, "   challenge="+toHex(serverchg), null);
	Debug.trace("Authentication Service", Debug.INFORMATION, "   salt="+salt2, null);
		// 4. Create response token.
		DigestResponseSecurityToken respToken = new DigestResponseSecurityToken(getSecurityId());
		respToken.setChallenge(serverchg);
		respToken.setPasswordSalt(salt);
		respToken.setServerKey(skey);

		// The account attributes are recorded on the context only after every lookup and check has
		// passed.
		setAuthPrincipal(authid);
		setUid(uid);
		setGid(gid);
		setHome(home);
		setShell(shell);
		super.setSensitivity(sensitivity);

		setClientHost(requestToken.getClientHost());

		// Moves the context to state 2 before the response is returned.
		setAuthState(2);

		return respToken;
	}
} // DigestServerSecurityContext
