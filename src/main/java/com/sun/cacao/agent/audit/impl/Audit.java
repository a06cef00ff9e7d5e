package com.sun.cacao.agent.audit.impl;

import com.sun.cacao.agent.auth.ConnectionIdentifier;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each audit record to the registered auditors.
 */
public class Audit {
    /** The connection of records whose Subject carries no ConnectionIdentifier. */
    public static ConnectionIdentifier defaultConnectionIdentifier = new ConnectionIdentifier("local");

    private static final List auditors = new CopyOnWriteArrayList();

    public static void addAuditor(Auditor auditor) {
        auditors.add(auditor);
    }

    public static void removeAuditor(Auditor auditor) {
        auditors.remove(auditor);
    }

    /** Read accesses are audited only while some auditor listens. */
    public static boolean isInterestedInReads() {
        return !auditors.isEmpty();
    }

    public static void audit(AuditRecord record) {
        for (Object auditor : auditors) {
            ((Auditor) auditor).audit(record);
        }
    }
}
