package com.sun.cacao.agent.audit.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The LogfileAuditor class is an Auditor which writes the audit records received by the
 * Audit class to the logging system, using one logger per record type.
 */
public class LogfileAuditor implements Auditor {

    /**
     * Default Constructor
     */
    public LogfileAuditor() {
    }
    
    /**
     * This function will take a cacao audit record (@see AuditRecord.java) and log a 
     * record using the auditing mechanism for this Auditor.
     * @param ar the AuditRecord to include in the audit log
     */
    public void audit(AuditRecord ar) {
        Level level = ar.isAuthorized()  ? AuditLevel.ALLOWED : AuditLevel.REFUSED;
        Logger logger = Logger.getLogger("audit." + ar.getRecordType());
        
	if (logger.isLoggable(level)) {
	    logger.logp(level, 
			 "\"" + ar.getConnectionIdentifier().toString() + "\"", 
			 ar.getRecordType(), 
			 ar.toString() );                     
        }
    }
}
