package com.sun.management.services.authentication;

import com.sun.management.services.audit.ConsoleAuditSession;

import java.util.Iterator;

import javax.security.auth.Subject;

/**
 * Helpers of the login: audit events and subjects.
 */
public final class AuthenticationUtility {

    private AuthenticationUtility() {
    }

    /** Audits a login; status 0 is success. */
    public static void auditLoginEvent(ConsoleAuditSession session, int status) {
        session.auditEvent("login", status);
    }

    /** Audits the assumption of a role at login; status 0 is success. */
    public static void auditRoleLoginEvent(ConsoleAuditSession session, int status) {
        session.auditEvent("role login", status);
    }

    public static boolean isRoleAssumed(Subject subject) {
        if (subject == null) {
            return false;
        }
        Iterator it = subject.getPrincipals(UserRolePrincipal.class).iterator();
        while (it.hasNext()) {
            if (((UserRolePrincipal) it.next()).isRoleAssumed()) {
                return true;
            }
        }
        return false;
    }

    /** A subject naming the user of the login data (none when the data has no user). */
    public static Subject createSubject(LoginData data) {
        Subject subject = new Subject();
        if (data instanceof UserDataObject && ((UserDataObject) data).getUser() != null) {
            subject.getPrincipals().add(new UserRolePrincipal(((UserDataObject) data).getUser()));
        }
        return subject;
    }
}
