package com.sun.cacao.agent.audit.impl;

import java.util.logging.Level;

/**
 * Log levels of the audit records: an allowed access just above INFO, a refused one just above WARNING.
 */
public class AuditLevel extends Level {
    public static final AuditLevel ALLOWED = new AuditLevel("ALLOWED", Level.INFO.intValue() + 1);
    public static final AuditLevel REFUSED = new AuditLevel("REFUSED", Level.WARNING.intValue() + 1);

    protected AuditLevel(String name, int value) {
        super(name, value);
    }
}
