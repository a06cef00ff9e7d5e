package com.sun.management.services.authentication;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpSession;

/**
 * The body of a session's login thread: a JAAS login of the named configuration through the
 * handler. On success the subject goes to the session's "subject" and the status "auth_success"
 * to "serverconv"; on failure the exception goes to "jaasloginexception" and the status is
 * "auth_error". The page's request, waiting on this thread, is woken.
 */
public class JaasVBController implements Runnable {

    private final HttpSession session;
    private final CallbackHandler handler;
    private final String serviceName;

    public JaasVBController(HttpSession session, CallbackHandler handler, String serviceName) {
        this.session = session;
        this.handler = handler;
        this.serviceName = serviceName;
    }

    public void run() {
        String status;
        try {
            LoginContext lc = new LoginContext(serviceName, handler);
            lc.login();
            session.setAttribute("subject", lc.getSubject());
            status = "auth_success";
        } catch (LoginException ex) {
            session.setAttribute("jaasloginexception", ex);
            status = "auth_error";
        } catch (IllegalStateException ex) {
            return; // the session is gone
        }
        Thread me = Thread.currentThread();
        synchronized (me) {
            try {
                session.setAttribute("serverconv", status);
            } catch (IllegalStateException ex) {
                return;
            }
            me.notifyAll();
        }
    }
}
