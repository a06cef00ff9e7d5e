package com.sun.management.services.audit;

import com.meltatra.sso.SSOToken;
import com.meltatra.sso.SSOTokenListener;

/**
 * Drops a token's audit session when the token is destroyed.
 */
public class ConsoleAuditSessionListener implements SSOTokenListener {

    public void tokenDestroyed(SSOToken token) {
        ConsoleAuditService.removeAuditSession(token);
    }
}
