/*
 * Checks the lifetime of a single-sign-on token using servlet requests built as dynamic proxies
 * over the shared web-console root. A token is created from the subject stored in a session and
 * can be found again by its cookie or its ID string. Each token gets one audit session, and both
 * the token and its audit session are replaced once it is destroyed.
 */
package com.sun.management.services.authentication;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltatra.sso.SSOException;
import com.meltatra.sso.SSOToken;
import com.meltatra.sso.SSOTokenManager;
import com.sun.management.services.WebConsoleRoot;
import com.sun.management.services.audit.ConsoleAuditService;
import com.sun.management.services.audit.ConsoleAuditSession;
import com.sun.management.services.audit.LogAuditSession;

import java.lang.reflect.Proxy;

import javax.security.auth.Subject;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(WebConsoleRoot.class)
class SSOTokenTest {

    /** A request whose session holds subject (or none) and which carries cookies. */
    static HttpServletRequest request(Subject subject, Cookie... cookies) {
        // The session proxy answers getAttribute("subject") with the given subject and returns
        // null for every other call. a[0] is read only when the method is getAttribute.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(
            SSOTokenTest.class.getClassLoader(), new Class[] {HttpSession.class},
            (p, m, a) -> m.getName().equals("getAttribute") && "subject".equals(a[0])
                ? subject : null);
        // The request proxy returns the session from getSession and the varargs cookies from
        // getCookies, and null from every other method.
        return (HttpServletRequest) Proxy.newProxyInstance(
            SSOTokenTest.class.getClassLoader(), new Class[] {HttpServletRequest.class},
            (p, m, a) -> m.getName().equals("getSession") ? session
                : m.getName().equals("getCookies") ? cookies : null);
    }

    @Test
    void tokenLivesFromLoginUntilDestroyedWithOneAuditSession() throws Exception {
        Subject alice = new Subject();
        alice.getPrincipals().add(new UserRolePrincipal("alice"));
        SSOTokenManager tm = SSOTokenManager.getInstance();
        SSOToken token = tm.createSSOToken(request(alice));
        assertSame(alice, token.getSubject());
        assertTrue(tm.isValidToken(token));
        tm.validateToken(token);
        Cookie cookie = new Cookie("tokenID", token.getTokenID().toString());
        assertSame(token, tm.createSSOToken(request(null, cookie)));
        assertSame(token, tm.createSSOToken(token.getTokenID().toString()));

        ConsoleAuditSession as = ConsoleAuditService.getAuditSession(token);
        assertTrue(as instanceof LogAuditSession);
        assertSame(as, ConsoleAuditService.getAuditSession(token));
        SSOToken other = tm.createSSOToken(request(alice));
        assertNotSame(as, ConsoleAuditService.getAuditSession(other));

        // After destroy, the token is invalid and cookie lookup throws. A new audit session is
        // handed out, and a request with neither a subject nor a cookie cannot create a token.
        tm.destroyToken(token);
        assertFalse(tm.isValidToken(token));
        assertThrows(SSOException.class, () -> tm.validateToken(token));
        assertThrows(SSOException.class, () -> tm.createSSOToken(request(null, cookie)));
        assertNotSame(as, ConsoleAuditService.getAuditSession(token));
        assertThrows(SSOException.class, () -> tm.createSSOToken(request(null)));
    }
}
