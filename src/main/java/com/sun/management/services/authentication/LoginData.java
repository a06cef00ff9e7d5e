package com.sun.management.services.authentication;

import java.io.IOException;
import java.io.Serializable;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * What a login page collected, kept in the session as "dataobject" for the login conversation;
 * it answers the login module's callbacks.
 */
public abstract class LoginData implements Serializable {

    /** True once the page has filled in what the callbacks need. */
    public abstract boolean isComplete();

    public abstract void fill(Callback[] callbacks)
        throws IOException, UnsupportedCallbackException;
}
