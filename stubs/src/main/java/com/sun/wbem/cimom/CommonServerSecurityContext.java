/*
 * Stand-in for com.sun.wbem.cimom.CommonServerSecurityContext: who a request to the CIM
 * object manager comes from.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cimom.audit.WbemAuditSession;

public interface CommonServerSecurityContext {

    String getUserName();

    String getRoleName();

    String getClientHostName();

    int getAuditId();

    WbemAuditSession getAuditSession();
}
