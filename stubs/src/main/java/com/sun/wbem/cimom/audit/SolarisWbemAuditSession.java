/*
 * Stand-in for com.sun.wbem.cimom.audit.SolarisWbemAuditSession: an audit session rebuilt
 * from the bytes another audit session exported (there is no host audit service here; the
 * bytes are only kept).
 */
package com.sun.wbem.cimom.audit;

public class SolarisWbemAuditSession implements WbemAuditSession {

    private byte[] session;

    public SolarisWbemAuditSession(byte[] session) {
        this.session = session;
    }

    public byte[] getSessionData() {
        return session;
    }
}
