/*
 * A single sign-on token of the console: a fixed identifier string bound to the subject that
 * logged in, plus listeners that ConsoleSSOProvider notifies when it destroys the token.
 */
package com.sun.management.services.authentication.sso;

import com.meltatra.sso.SSOException;
import com.meltatra.sso.SSOToken;
import com.meltatra.sso.SSOTokenID;
import com.meltatra.sso.SSOTokenListener;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

/**
 * A token of the console's own single sign-on: a random identifier bound to the subject that
 * logged in.
 */
public class ConsoleSSOToken implements SSOToken {

    private final SSOTokenID tokenID;
    private final Subject subject;
    private final List listeners = new ArrayList();

    /**
     * Package-private, so only code in this package, such as ConsoleSSOProvider, creates tokens.
     */
    ConsoleSSOToken(final String id, Subject subject) {
        this.subject = subject;
        // Two token IDs are equal when their strings match, and hashCode agrees with that, so IDs
        // work as map keys.
        this.tokenID = new SSOTokenID() {
            public String toString() {
                return id;
            }
            public boolean equals(Object obj) {
                return (obj instanceof SSOTokenID) && id.equals(obj.toString());
            }
            public int hashCode() {
                return id.hashCode();
            }
        };
    }

    public SSOTokenID getTokenID() {
        return tokenID;
    }

    public Subject getSubject() throws SSOException {
        return subject;
    }

    public synchronized void addSSOTokenListener(SSOTokenListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns a copy, so callers can iterate while listeners are added to the token.
     */
    synchronized List getListeners() {
        return new ArrayList(listeners);
    }
}
