/*
 * Stand-in for com.sun.wbem.cimom.audit.WbemAuditSession: the audit session a CIM request
 * runs under.
 */
package com.sun.wbem.cimom.audit;

public interface WbemAuditSession {

    /** The session's exported form. */
    byte[] getSessionData();
}
