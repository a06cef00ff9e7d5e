/*
 * Holds the user, role and client host of one request together with a WbemAuditSession, so the
 * CIMOM can read them through the CommonServerSecurityContext getters. The constructor exports a
 * VAuditSession to bytes and wraps them in a SolarisWbemAuditSession. When no session is passed,
 * it first gets one from AuthenticationLibrary and binds the caller's identity to it. Every field
 * is set only in the constructor and is read afterwards.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viper.VIdentity;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.services.authentication.server.AuthenticationLibrary;
import com.sun.wbem.cimom.CommonServerSecurityContext;
import com.sun.wbem.cimom.audit.SolarisWbemAuditSession;
import com.sun.wbem.cimom.audit.WbemAuditSession;

public class CommonContextImpl implements CommonServerSecurityContext {
    
    private String userName = null;
    private String roleName = null;
    private String clientHostName = null;
    private int auditId = 0;
    private WbemAuditSession auditSession = null;
    
    public CommonContextImpl(String uName, String rName, String clHostName, 
                             VAuditSession v_auditsession) {
        userName = uName;
        roleName = rName;
        clientHostName = clHostName;
        // Stays null if no session can be obtained or any step in the try throws; a
        // SolarisWbemAuditSession is still built below, from null.
        byte[] viperSession = null;
        
        try {
            // no session supplied: build one from the caller's identity
            if (v_auditsession == null) {
                VIdentity id = new VIdentity(roleName, userName, clientHostName);
                v_auditsession = AuthenticationLibrary.getAuditSession();
                v_auditsession.setIdentity(id, clientHostName);
            }
            
            // In the normal path the session is non-null here; an exception from the lookup, from
            // setIdentity or from the export skips to the catch and leaves viperSession null.
            if (v_auditsession != null) {
                viperSession = v_auditsession.exportSession();
            }
        } catch (Exception ex) {
            // Failures are only traced as warnings, so construction always completes and
            // auditSession is never null.
            Debug.trace("CommonContextImpl", Debug.WARNING,
            "VAuditSession.exportSession() threw exception", ex);
        }

        SolarisWbemAuditSession sa = 
                      new SolarisWbemAuditSession(viperSession);
        auditSession = sa;

    }
    
    public String getUserName() {
        return userName;
    }
    public String getRoleName() {
        return roleName;
    }
    public String getClientHostName() {
        return clientHostName;
    }
    public int getAuditId() {
        return auditId;
    }
    public WbemAuditSession getAuditSession() {
        return auditSession;
    }
    
}
