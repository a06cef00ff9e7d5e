/*
 * Writes each audit event as one line of the console log, naming the session's user and the host
 * and port it came from.
 */
package com.sun.management.services.audit;

import com.sun.management.services.authentication.UserRolePrincipal;
import com.sun.management.services.authorization.AuthorizationServiceFactory;
import com.sun.management.services.logging.ConsoleLogService;

import java.security.Principal;
import java.util.logging.Level;

/**
 * The default audit session: each event becomes a record of the console log, INFO on success and
 * WARNING on failure.
 */
public class LogAuditSession extends ConsoleAuditSession {

    public LogAuditSession(String type) {
        super(type);
    }

    public void auditEvent(String event, int status) {
        // Stays "??" when there is no subject or no principal is found for it.
        String user = "??";
        Principal pr = (subject == null) ? null
                : AuthorizationServiceFactory.getPrincipal(subject, null);
        // A principal that has assumed a role is shown as role(user), for example
        // "operator(user1)"; other principals by their name.
        if (pr instanceof UserRolePrincipal && ((UserRolePrincipal) pr).isRoleAssumed()) {
            UserRolePrincipal urp = (UserRolePrincipal) pr;
            user = urp.getRoleName() + "(" + urp.getUserName() + ")";
        } else if (pr != null) {
            user = pr.getName();
        }
        // Any nonzero status is logged as a WARNING failure; a host never set prints as "null".
        ConsoleLogService.getConsoleLogger().log(status == 0 ? Level.INFO : Level.WARNING,
                "audit: " + event + " " + (status == 0 ? "success" : "failure")
                + " user=" + user + " from=" + host + ":" + port);
    }
}
