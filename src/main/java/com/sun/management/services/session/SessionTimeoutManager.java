package com.sun.management.services.session;

import com.sun.management.services.common.ConsoleConfiguration;

import javax.servlet.http.HttpSession;

/**
 * Gives logged-in sessions their idle timeout: the configuration property "session.timeout.value"
 * in minutes, 15 by default (the login pages keep a session without timeout until then).
 */
public final class SessionTimeoutManager {

    private static final SessionTimeoutManager instance = new SessionTimeoutManager();

    private SessionTimeoutManager() {
    }

    public static SessionTimeoutManager getInstance() {
        return instance;
    }

    public void login(HttpSession session) {
        int minutes = 15;
        try {
            minutes = Integer.parseInt(
                ConsoleConfiguration.getProperty("session.timeout.value").trim());
        } catch (Exception ex) {
            // keep the default
        }
        session.setMaxInactiveInterval(minutes * 60);
    }
}
