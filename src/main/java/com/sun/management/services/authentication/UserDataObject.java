/*
 * Holds the user name and password collected by the login page and uses them to answer the name
 * and password callbacks of a JAAS login.
 */
package com.sun.management.services.authentication;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * The user name and password of the login page.
 */
public class UserDataObject extends LoginData {

    private String user;
    private String password;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Only a non-empty user name is required; a missing password still counts as complete.
     */
    public boolean isComplete() {
        return user != null && user.length() > 0;
    }

    /**
     * Fills each callback in turn from the stored values; a null password is given as an empty
     * char array.
     */
    public void fill(Callback[] callbacks) throws UnsupportedCallbackException {
        for (int i = 0; i < callbacks.length; i++) {
            if (callbacks[i] instanceof NameCallback) {
                ((NameCallback) callbacks[i]).setName(user);
            } else if (callbacks[i] instanceof PasswordCallback) {
                ((PasswordCallback) callbacks[i]).setPassword(
                    password == null ? new char[0] : password.toCharArray());
            } else {
                // Any other callback type aborts the whole fill, leaving the callbacks before it
                // already filled.
                throw new UnsupportedCallbackException(callbacks[i]);
            }
        }
    }
}
