/*
 * Runs the server side of a digest challenge-response login. verifyAuthFlavor first checks that
 * the client's algorithm settings match this server's. verifyRequestToken then looks up the named
 * user's stored password hash and answers with a fresh challenge, a random key and a two-character
 * salt, setting auth state 2. verifyAuthenticatorToken uses that challenge and hash to recover the
 * password and session key, checks the client's authenticator and the account login, and sets
 * state 4. verifyMessageToken and decryptPassword rely on the fields those steps leave behind, so
 * the calls must come in that order on one instance.
 */
package com.sun.management.viperimpl.services.authentication.server;

import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;
import com.sun.management.viper.services.AuthenticationMessageException;
import com.sun.management.viper.util.Debug;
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

public class DigestServerSecurityContext extends ServerSecurityContext {
 
	private boolean signing;
	/**
	 * Only takes effect together with isVerify(); see isIntegrityRequired.
	 */
	private boolean integrity;

	// sensitive data

	private byte[] clientkey = (byte[]) null;
	/**
	 * Random challenge made in verifyRequestToken. Paired with hashpswd, it is the key material
	 * for recovering passwords, and it is also the expected message digest when integrity is off.
	 */
	private byte[] serverchg;
	private byte[] clientchg;
	/**
	 * Derived from the client's session digest in verifyAuthenticatorToken and used to decode
	 * every later message digest.
	 */
	private byte[] sessionkey;
	/**
	 * Bytes of the stored password hash string, not of the clear password.
	 */
	private byte[] hashpswd;
	private byte[] salt;
 
	// auth-related data
	private String username = (String) null;
	/**
	 * Holds AuthenticationUtil.hashPassword of the recovered password; it is unhashed again just
	 * before the account login call.
	 */
	private String userpswd = (String) null;

	/**
	 * Constructor for DigestServerSecurityContext.
	 */
	
	public DigestServerSecurityContext(final DigestAuthFlavor daf) throws AuthenticationException {
		super(daf);
		serverchg = (byte[]) null;
		clientchg = (byte[]) null;
		sessionkey = (byte[]) null;
		hashpswd = (byte[]) null;
		salt = (byte[]) null;
		integrity = false;
	}

	/**
	 * Returns false after the first mismatch among auth type, digest algorithm, signature
	 * algorithm, key generation algorithm and key strength. Each mismatch is logged with the
	 * client value first and the server value second. A flavor that is not a DigestAuthFlavor is
	 * logged and the loop is skipped.
	 */
	@Override
	public boolean verifyAuthFlavor(final AuthenticationFlavor clientFlavor)
		throws AuthenticationException {

		boolean keepGoing = true;
		boolean matched = false;

		DigestAuthFlavor cflavor = (DigestAuthFlavor) null;
		try {
			cflavor = (DigestAuthFlavor) clientFlavor;
		} catch (Exception ex) {
		writeLog(400, "LMS_SecurityError",
			"LMD_AuthTypeMismatch",
			clientFlavor.getAuthTypeName(),
			"Digest");
		keepGoing = false;
		}

		DigestAuthFlavor sflavor = (DigestAuthFlavor) getAuthFlavor();

		// The loop body runs at most once, because every path ends in break; it only gives the
		// checks a common exit.
		while (keepGoing) { //just to avoid goto

			if (cflavor.getAuthType() != 0) {
				writeLog(400, "LMS_SecurityError",
					"LMD_AuthTypeMismatch",
					cflavor.getAuthTypeName(),
					"Digest");
				break;
			}

			if (!sflavor.getDigestAlgorithm().equals(cflavor.getDigestAlgorithm())) {
				writeLog(400, "LMS_SecurityError",
					"LMD_DigestAlgoMismatch",
					cflavor.getDigestAlgorithm(),
					sflavor.getDigestAlgorithm());
				break;
			}

			if (!sflavor.getSignatureAlgorithm().equals(cflavor.getSignatureAlgorithm())) {
				writeLog(400, "LMS_SecurityError",
					"LMD_SignAlgoMismatch",
					cflavor.getSignatureAlgorithm(),
					sflavor.getSignatureAlgorithm());
				break;
			}

			if (!sflavor.getKeyGenerationAlgorithm().equals(cflavor.getKeyGenerationAlgorithm())) {
				writeLog(400, "LMS_SecurityError",
					"LMD_KeyAlgoMismatch",
					cflavor.getKeyGenerationAlgorithm(),
					sflavor.getKeyGenerationAlgorithm());
					break;
			}

			if (sflavor.getKeyStrength() != cflavor.getKeyStrength()) {
				writeLog(400, "LMS_SecurityError",
					"LMD_KeySizeMismatch",
					new Integer(cflavor.getKeyStrength()).toString(),
					new Integer(sflavor.getKeyStrength()).toString());
				break;
			}
			
			matched = true;
			break;
		}

		if (!matched) 
			Debug.trace("Authentication Service", Debug.WARNING,
							"Authentication flavor mismatch", null);
		return matched;
	}

	/**
	 * Wiping the fields first stops a reused context from carrying data from an earlier attempt
	 * into this one.
	 */
	@Override
	public ResponseSecurityToken verifyRequestToken(final RequestSecurityToken requestToken)
		throws AuthenticationException {

		// clean up states
		clientkey = (byte[]) null;
		serverchg = (byte[]) null;
		clientchg = (byte[]) null;
		sessionkey = (byte[]) null;
		hashpswd = (byte[]) null;
		username = (String) null;
		userpswd = (String) null;
		salt = (byte[]) null;

		RequestSecurityToken dtok = requestToken;

		Debug.trace("Authentication Service", Debug.INFORMATION,
					"Verifying authentication request...", null);

		String hash_str = null, salt_str = null;
		int uid = -1;
		int gid = -1;
		String home = (String) null, shell = (String) null;

		AuthenticationPrincipal ap = dtok.getAuthPrincipal();

		if (ap != (AuthenticationPrincipal) null) {

			// set username
			username = ap.getName();
			// A principal with no name is treated like no principal, so it is rejected at the null
			// check below.
			if (username == (String) null) ap = (AuthenticationPrincipal) null;
			else {
				// Any lookup failure, including a uid or gid that is not numeric, is caught and
				// treated as a missing password.
				try {
					hash_str = AuthenticationLibrary.getPassword(username);
					// throw LoginException if null
					if (hash_str == null) {
						throw new AuthenticationLoginException();
					}
					uid = Integer.parseInt(AuthenticationLibrary.getUid(username));
					gid = Integer.parseInt(AuthenticationLibrary.getGid(username));
					home = AuthenticationLibrary.getHomedir(username);
					shell = AuthenticationLibrary.getShell(username);
				} catch (Exception ex) {
					Debug.trace("Authentication Service", Debug.ERROR,
						"cannot get user \"" + username + "\" account info", ex);
					hash_str = null;
				}
				// check for valid password
				if (hash_str == null || hash_str.trim().length() == 0) {
					Debug.trace("Authentication Service", Debug.WARNING,
						"Cannot access user password for " + username, null);

					writeLog(100, "LMS_LoginFailed", 
						"LMD_LoginBadUser", username, dtok.getClientHost());	
					auditBadUser(dtok.getClientHost(), convertToVId(ap), null);

					throw new AuthenticationLoginException();
				}
				// now we have a valid user account
				salt_str = hash_str.substring(0, 2);
			}
		}

		if (ap == (AuthenticationPrincipal) null) {
			Debug.trace("Authentication Service", Debug.ERROR,
				"Null or invalid admin principal identity", null);
			throw new AuthenticationException("EXSS_BUI");
		}

		// Reaching here means the principal had a name and a non-blank hash, so both strings are
		// set.
		hashpswd = hash_str.getBytes();
		salt = salt_str.getBytes();

		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   Client user identity=" + username, null);
		// Generate parameters
		// first get random challenge
		serverchg = new byte[16];
		DigestSecurityUtil.getRandomBytes(serverchg);
		// then random server key
		byte[] key = new byte[32];
		DigestSecurityUtil.getRandomBytes(key);

		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   challenge="+ toHex(serverchg), null);
		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   salt=" + salt_str, null);

		// package up into return token
		DigestResponseSecurityToken rtok = 
			new DigestResponseSecurityToken(getSecurityId());
		rtok.setChallenge(serverchg);
		rtok.setPasswordSalt(salt);
		rtok.setServerKey(key);

		// security context
		setAuthPrincipal(ap);
		setUid(uid);
		setGid(gid);
		setHome(home);
		setShell(shell);
		setClientHost(dtok.getClientHost());

		// State 2 records that a challenge has been issued; decryptPassword demands state 4.
		setAuthState(2);

		return rtok;
	}
 
	/**
	 * Checks the client's answer to the challenge from verifyRequestToken. That step must have run
	 * first, because serverchg and hashpswd come from it. On success it returns the role list and
	 * a result digest and sets state 4. Every failure clears the sensitive fields it has filled so
	 * far and throws AuthenticationLoginException.
	 */
	@Override
	public ConfirmSecurityToken verifyAuthenticatorToken(final AuthenticatorSecurityToken authToken)
		throws AuthenticationException {
		// verify that token is correct
		DigestAuthenticatorSecurityToken dtok = null;
		try {
			dtok = (DigestAuthenticatorSecurityToken) authToken;
		} catch (Exception ex) {
			writeLog(400, "LMS_SecurityError", "LMD_BadAuthToken");
			throw new AuthenticationException("EXSS_BAT");
		}

		byte[] msg_digest = dtok.getMessageDigest();
		byte[] authenticator = dtok.getAuthenticatorDigest();
		byte[] ses_digest = dtok.getSessionDigest();
		clientchg = dtok.getChallenge();
		clientkey = dtok.getClientKey();

		AuthenticationPrincipal ap = getAuthPrincipal();

		Debug.trace("Authentication Service", Debug.INFORMATION,
					"Verifying authenticator...", null);
		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   msg digest=" + toHex(msg_digest), null);
		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   auth digest=" + toHex(authenticator), null);
		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   sess digest=" + toHex(ses_digest), null);
		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   client chal=" + toHex(clientchg), null);

		// Both sides can build this digest only with the stored hash. It serves as the key for
		// decoding both the password and the session key.
		byte[] testdigest = DigestSecurityUtil.generateDigest(
				serverchg, hashpswd, null);
		
		byte[] pwb;
		try {
			// A decode failure is logged and audited as a bad password.
			pwb = DigestSecurityUtil.decryptPassword(testdigest, msg_digest);
		} catch (VException ex) {
			Debug.trace("Authentication Service", Debug.WARNING,
						"Authentication Failed! (1)", ex);
			clientkey = (byte[]) null;

			String user = ap.getUserName();
			if (ap.getRoleName() != null)
				user += " (in role " + ap.getRoleName() + ")";
			writeLog(100, "LMS_LoginFailed", 
					"LMD_LoginBadPwd", user, getClientHost());	
			auditBadPasswd(getClientHost(), convertToVId(ap), null);

			throw new AuthenticationLoginException();
		}

		userpswd = AuthenticationUtil.hashPassword(new String(pwb));

		try {
			sessionkey = DigestSecurityUtil.encryptDigest(ses_digest, testdigest);
		} catch (VException ex) {
			Debug.trace("Authentication Service", Debug.WARNING,
						"Authentication Failed! (2)", ex);
			clientkey = (byte[]) null;
			username = (String) null;
			userpswd = (String) null;

			String user = ap.getUserName();
			if (ap.getRoleName() != null)
				user += " (in role " + ap.getRoleName() + ")";
            writeLog(100, "LMS_LoginFailed",
                    "LMD_DecryptSKeyFailed", user);

			throw new AuthenticationLoginException();
		}

		byte[] keyBytes = clientkey;

		// The expected authenticator covers the message digest, the client's key and the recovered
		// password, so it fails if any one of them is wrong.
		testdigest = DigestSecurityUtil.generateDigest(msg_digest, keyBytes, pwb);

		// clear out memory!!!
		for (int i = 0; i < pwb.length; i++) pwb[i] = (byte) 0;

		// Even when the password decodes, a wrong authenticator is still treated as a bad
		// password.
		if (!DigestSecurityUtil.compareDigests(authenticator, testdigest)) {
			Debug.trace("Authentication Service", Debug.WARNING,
						"Authentication Failed! (3)", null);
			clientkey = (byte[]) null;
			username = (String) null;
			userpswd = (String) null;
			sessionkey = (byte[]) null;

			String user = ap.getUserName();
			if (ap.getRoleName() != null)
				user += " (in role " + ap.getRoleName() + ")";
			writeLog(100, "LMS_LoginFailed", 
					"LMD_LoginBadPwd", user, getClientHost());	
			auditBadPasswd(getClientHost(), convertToVId(ap), null);

			throw new AuthenticationLoginException();
		}
		
		Debug.trace("Authentication Service", Debug.INFORMATION, 
					"Authenticator digest is verified!", null);

		// Solaris auth in here for user authentication!
		String remoteuser = (username.equals(ap.getUserName())) ? null
																														: ap.getUserName();

		// Any nonzero return from the account login rejects the user, even though the digest has
		// already checked out.
		if (AuthenticationLibrary.doPamAuthentication(username, 
			remoteuser, AuthenticationUtil.unhashPassword(userpswd)) != 0) {
			Debug.trace("Authentication Service", Debug.WARNING,
						"Authentication Failed! (4)", null);
			clientkey = (byte[]) null;
			username = (String) null;
			userpswd = (String) null;
			sessionkey = (byte[]) null;

			String user = ap.getUserName();
			if (ap.getRoleName() != null)
				user += " (in role " + ap.getRoleName() + ")";
			writeLog(100, "LMS_LoginFailed", 
					"LMD_LoginBadOthers", user, getClientHost());	

			throw new AuthenticationLoginException();
		}
		

		Debug.trace("Authentication Service", Debug.INFORMATION,
					"User authenticated to Solaris", null);
		// The result digest is built from the client's challenge, the stored hash and the bytes of
		// "success", and goes back in the confirm token.
		byte[] successBytes = "success".getBytes();
		byte[] digest = DigestSecurityUtil.generateDigest(
				clientchg, hashpswd, successBytes);
		Debug.trace("Authentication Service", Debug.INFORMATION,
					"   result digest=" + toHex(digest), null);

		// now set up principal list
		AuthenticationPrincipal[] rolelist = null;
		// When getRoleNames returns null, the token carries a null role list rather than an empty
		// one.
		String[] roles = AuthenticationLibrary.getRoleNames(username);
		if (roles != null) {
			rolelist = new AuthenticationPrincipal[roles.length];
			String myIP = null;
			try {
				// If the local address cannot be found, the roles are built without a host name.
				myIP = InetAddress.getLocalHost().getHostAddress();
			} catch (Exception ex) { } // ignore
			for (int i = 0; i < roles.length; i++) {
				rolelist[i] = new AuthenticationPrincipal(
						0, username, roles[i]);
				rolelist[i].setUserDesc(AuthenticationLibrary.getDesc(username));
				rolelist[i].setRoleDesc(AuthenticationLibrary.getDesc(roles[i]));
				if (myIP != null) rolelist[i].setHostName(myIP);
								Debug.trace("Authentication Service", Debug.INFORMATION,
					"role["+i+"]=" + rolelist[i], null);
			}
		}

		// package up into return token
		DigestConfirmSecurityToken rtok = new DigestConfirmSecurityToken(
				getSecurityId(), rolelist);
	
		rtok.setHeartbeatPeriod(getHeartbeatPeriod());
		rtok.setResultMessage("success");
		rtok.setMessageDigest(digest);
		if (isIntegrityRequired()) rtok.setIntegrity();

		// The state becomes 4 before auditing, so an audit failure still throws after the context
		// has counted as authenticated.
		setAuthState(4);

		try {
			auditAuthSuccess(getClientHost(), convertToVId(ap), null);
		} catch (Exception ex) {
			throw new AuthenticationLoginException(ex.getLocalizedMessage());
		}

		return rtok;
	}

	/**
	 * When integrity is required and objects are given, the expected digest is computed over those
	 * objects; otherwise it is the server challenge. The client's digest is decoded with the
	 * session key, a null result fails with EXSS_BVD, and a mismatch fails with
	 * AuthenticationMessageException. It needs sessionkey from a successful
	 * verifyAuthenticatorToken.
	 */
	@Override
	public void verifyMessageToken(final MessageSecurityToken messageToken, final Object[] objs)
	 throws AuthenticationException {
	 
		DigestMessageSecurityToken dtok;
	 
		try {
			dtok = (DigestMessageSecurityToken) messageToken;
		} catch (Exception ex) {
			throw new AuthenticationException("EXSS_BVT");
		}

		// to create a digest with integrity
		// the digest of the server is changed
		byte[] s_digest = serverchg;
		if (isIntegrityRequired() && objs != null && objs.length > 0)
			s_digest = DigestSecurityUtil.generateDigest(objs);
		byte[] e_digest = dtok.getDigest();
		byte[] c_digest = DigestSecurityUtil.encryptDigest(e_digest, sessionkey);
		if (c_digest == null)
				throw new AuthenticationException("EXSS_BVD");

		Debug.trace("Authentication Service", Debug.INFORMATION, "Verifying message...", null);
		Debug.trace("Authentication Service", Debug.INFORMATION, "   server digest=" + toHex(s_digest), null);
		Debug.trace("Authentication Service", Debug.INFORMATION, "   client digest=" + toHex(c_digest), null);

		if (!DigestSecurityUtil.compareDigests(s_digest, c_digest)) {
			throw new AuthenticationMessageException();
		}
	}

	/**
	 * Decodes a password sent later in the session, using the same challenge-and-hash key as
	 * verifyAuthenticatorToken. It fails with EXSS_BEP when the bytes do not decode.
	 */
	@Override
	public String decryptPassword(final byte[] passwordHash)
		throws AuthenticationException {

		// only allowed once the authenticator has been verified
		if (getAuthState() != 4)
			throw new AuthenticationException("EXSS_NAX", "encryptPassword");

		byte[] digest = DigestSecurityUtil.generateDigest(
				serverchg, hashpswd, null);
		byte[] pwb;
		try {
			pwb = DigestSecurityUtil.decryptPassword(digest, passwordHash);
		} catch (VException ex) {
			throw new AuthenticationException("EXSS_BEP");
		}
		String str = new String(pwb);
		return str;
	}



    /**
	 * These methods are used to store session-related data:
     */
	public byte[] getClientKey() { return clientkey; }
	/**
	 * Stores the caller's array itself, unlike the copying setters below.
	 */
	public void setClientKey(byte[] clientKey) { clientkey = clientKey; }

	/**
	 * These setters copy the input array, so later changes by the caller do not reach this
	 * context; null clears the field.
	 */
	public void setServerChallenge(final byte[] value) { 
		if (value != null) {
			serverchg = new byte[value.length];
			System.arraycopy(value, 0, serverchg, 0, value.length);
		} else {
			serverchg = (byte[]) null;
		}
	}

	public void setClientChallenge(final byte[] value) {
		if (value != null) {
			clientchg = new byte[value.length];
			System.arraycopy(value, 0, clientchg, 0, value.length);
		} else {
			clientchg = (byte[]) null;
		}
	}

	public void setPasswordHash(final byte[] pswdHash) {
		if (pswdHash != null)
		{
			hashpswd = new byte[pswdHash.length];
			System.arraycopy(pswdHash, 0, hashpswd, 0, pswdHash.length);
		} else hashpswd = (byte[]) null;
	}

	public void setPasswordSalt(final byte[] pswdSalt) {
		if (pswdSalt != null)
		{
			salt = new byte[pswdSalt.length];
			System.arraycopy(pswdSalt, 0, salt, 0, pswdSalt.length);
		} else salt = (byte[]) null;
	}

    @Override
    public void setUserPassword(final String userPswd) { 
		if (userPswd != null) userpswd = new String(userPswd);
		else userpswd = (String) null; }

	// integrity
	public boolean isIntegrityRequired() { return integrity & isVerify(); }
	public void setIntegrity() { integrity = true; }

	/**
	 * Builds a new context with the same flavor, base attributes, auth data and integrity flag.
	 * The session key and challenges are copied, but the client key array is shared. username is
	 * not copied; verifyRequestToken sets it again.
	 */
	@Override
	public ServerSecurityContext newCopy()
		throws AuthenticationException {
		DigestServerSecurityContext nctx =
			new DigestServerSecurityContext((DigestAuthFlavor) getAuthFlavor());

		// copy attributes
		super.copyAttrs(nctx);

		// copy auth data
		nctx.setClientKey(clientkey);
		nctx.sessionkey = (sessionkey != null) ? sessionkey.clone() : (byte[]) null;
		nctx.setServerChallenge(serverchg);
		nctx.setClientChallenge(clientchg);
		nctx.setPasswordHash(hashpswd);
		nctx.setPasswordSalt(salt);
		nctx.setUserPassword(userpswd);

		// copy integrity bit
		if (integrity) nctx.setIntegrity();
		
		return nctx;
	}
 
	private static final char[] hex = { 
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
	};

	/**
	 * Each byte becomes two lowercase hex digits. For the byte 0xA5 (-91), the shift gives -6,
	 * which the mask reduces to 10, so the output is "a5". Null input gives "(null)" and an empty
	 * array gives "(empty)".
	 */
	private String toHex(final byte[] data) {
		if (data == null) return "(null)";
		if (data.length == 0) return "(empty)";
		StringBuffer sb = new StringBuffer(data.length * 2);
		for (int i=0; i<data.length; i++) {
			sb.append(hex[(data[i] >> 4) & 0x0f]); // high nibble
			sb.append(hex[data[i] & 0x0f]);				 // low nibble
		}
		return sb.toString();
	}

	/**
	 * With a role, the identity is named by the role and the user fills the second pair; without
	 * one, the user fills both pairs.
	 */
	private VIdentity convertToVId(final AuthenticationPrincipal ap) {
		VIdentity id;
		if (ap.getRoleName() == null) {
			id = new VIdentity(ap.getUserName(), ap.getUserDesc(),
								ap.getUserName(), ap.getUserDesc(), ap.getHostName());
		} else {
			id = new VIdentity(ap.getRoleName(), ap.getRoleDesc(),
								ap.getUserName(), ap.getUserDesc(), ap.getHostName());
		}
		return id;
	}


}
