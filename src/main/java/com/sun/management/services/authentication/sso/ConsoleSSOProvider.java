/*
 * Issues, finds and destroys the console's single sign-on tokens, keeping them in a map from
 * identifier to token. createSSOToken(request) mints a token when the session holds a logged-in
 * subject and otherwise looks up the one named by the tokenID cookie. A token counts as valid only
 * while this very object is stored in the map; destroyToken removes it and then notifies the
 * token's listeners.
 */
package com.sun.management.services.authentication.sso;

import com.meltatra.sso.SSOException;
import com.meltatra.sso.SSOProvider;
import com.meltatra.sso.SSOToken;
import com.meltatra.sso.SSOTokenListener;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.security.auth.Subject;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The console's single sign-on provider. A login leaves the authenticated subject in the session
 * attribute "subject"; a request made then gets a new token for it. Later requests name their
 * token with the cookie "tokenID". Tokens live in this process until destroyed.
 */
public class ConsoleSSOProvider implements SSOProvider {

    private static final String SUBJECT_ATTR = "subject";
    private static final String TOKEN_COOKIE = "tokenID";

    /**
     * Guarded by synchronizing on the map itself in every method that reads or changes it.
     */
    private final Map tokens = new HashMap();
    private final SecureRandom random = new SecureRandom();

    public SSOToken createSSOToken(HttpServletRequest request) throws SSOException {
        HttpSession session = request.getSession(false);
        Subject subject = (session == null) ? null : (Subject) session.getAttribute(SUBJECT_ATTR);
        // Every call made while the session holds a subject mints a new token; it never reuses one
        // issued earlier.
        if (subject != null) {
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking gives 0 to 255, so each of the 24 bytes becomes exactly two hex digits,
                // making a 48-character identifier.
                id.append(String.format("%02x", bytes[i] & 0xff));
            }
            ConsoleSSOToken token = new ConsoleSSOToken(id.toString(), subject);
            synchronized (tokens) {
                tokens.put(id.toString(), token);
            }
            return token;
        }
        Cookie[] cookies = request.getCookies();
        for (int i = 0; cookies != null && i < cookies.length; i++) {
            // Only the first cookie named tokenID is used; an unknown value throws SSOException
            // from the lookup.
            if (TOKEN_COOKIE.equals(cookies[i].getName())) {
                return createSSOToken(cookies[i].getValue());
            }
        }
        throw new SSOException("no token in request");
    }

    public SSOToken createSSOToken(String tokenID) throws SSOException {
        synchronized (tokens) {
            SSOToken token = (SSOToken) tokens.get(tokenID);
            if (token == null) {
                throw new SSOException("invalid token " + tokenID);
            }
            return token;
        }
    }

    public boolean isValidToken(SSOToken token) {
        synchronized (tokens) {
            // Compares by identity, so another object carrying the same identifier is not valid.
            return token != null && tokens.get(token.getTokenID().toString()) == token;
        }
    }

    public void validateToken(SSOToken token) throws SSOException {
        if (!isValidToken(token)) {
            throw new SSOException("invalid token");
        }
    }

    public void destroyToken(SSOToken token) throws SSOException {
        // A token already destroyed fails here, so a second destroy throws SSOException; it also
        // guarantees that the cast below sees a ConsoleSSOToken.
        validateToken(token);
        synchronized (tokens) {
            tokens.remove(token.getTokenID().toString());
        }
        // Listeners run outside the map lock, on a copy of the listener list.
        Iterator it = ((ConsoleSSOToken) token).getListeners().iterator();
        while (it.hasNext()) {
            ((SSOTokenListener) it.next()).tokenDestroyed(token);
        }
    }
}
