package com.sun.management.services.authentication;

import java.io.IOException;
import java.util.Locale;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.servlet.http.HttpSession;

/**
 * Answers the login module's callbacks from the login page, running on the session's login
 * thread. Data already submitted (the session's "dataobject", complete) answers at once;
 * otherwise the handler posts "forward_to:" and the login page's view as the session's
 * "serverconv", wakes the page's request, which waits on the login thread, and waits there in
 * turn until the page posts "data_entry_complete" as "clientconv".
 */
public class ConsoleCallbackHandler implements CallbackHandler {

    public static final String LOGIN_VIEW = "/jsp/login/Login.jsp";
    private static final String LOGIN_PSYNC = "com.sun.web.console.login.psync";
    private static final long WAIT_LIMIT = 30 * 60 * 1000L;

    private final HttpSession session;
    private final Locale locale;

    public ConsoleCallbackHandler(HttpSession session, Locale locale) {
        this.session = session;
        this.locale = locale;
    }

    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        LoginData data = submittedData();
        if (data == null) {
            Thread me = Thread.currentThread();
            long end = System.currentTimeMillis() + WAIT_LIMIT;
            try {
                synchronized (me) {
                    session.removeAttribute("clientconv");
                    session.setAttribute("serverconv", "forward_to:" + LOGIN_VIEW);
                    me.notifyAll();
                    while (!"data_entry_complete".equals(session.getAttribute("clientconv"))) {
                        long left = end - System.currentTimeMillis();
                        if (left <= 0) {
                            throw new IOException("no login data");
                        }
                        me.wait(left);
                    }
                    session.removeAttribute("clientconv");
                }
            } catch (InterruptedException | IllegalStateException ex) {
                throw new IOException(ex.toString());
            }
            data = (LoginData) session.getAttribute("dataobject");
            if (data == null) {
                throw new IOException("no login data");
            }
        }
        data.fill(callbacks);
    }

    /** The complete data the page submitted before the login asked; null when there is none. */
    private LoginData submittedData() {
        Object psync = session.getAttribute(LOGIN_PSYNC);
        synchronized (psync != null ? psync : this) {
            Object data = session.getAttribute("dataobject");
            return (data instanceof LoginData && ((LoginData) data).isComplete())
                ? (LoginData) data : null;
        }
    }
}
