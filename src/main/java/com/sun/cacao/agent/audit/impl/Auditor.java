package com.sun.cacao.agent.audit.impl;

/**
 * Receives every audit record handed to Audit.
 */
public interface Auditor {
    void audit(AuditRecord ar);
}
