package com.sun.cacao.agent.audit.impl;

import com.sun.cacao.agent.auth.ConnectionIdentifier;

import java.util.Set;

import javax.security.auth.Subject;

/**
 *<p>
 * The AuditRecord class is an abstract entity which contains the relevant 
 * information about accEss checks performed by Cacao.  Because it is a base 
 * class, instantiation of AuditRecords is limited.  Please
 *  see one of AuditRecord subclasses for the appropriate mechanism to instantiate.
 * </p>
 * 
 */

public abstract class AuditRecord {    
      private ConnectionIdentifier connectionIdentifier;
      private boolean isAuthorized;
      private boolean isReadAccess;
      private Subject subject = null;
      
    /**	
    *   Retrieves the ConnectionIdentifier for this AuditRecord 
    * @return connectionIdentifier of this AuditRecord
    */
    public ConnectionIdentifier getConnectionIdentifier() {
        return this.connectionIdentifier;
    }

    /**	
    *   <p>Retrieves the Subject for this AuditRecord.  The Subject is null
    *      if this AuditRecord was created from a ConnectionIdentifier.</p>
    * @return the Subject for this AuditRecord
    */
    public Subject getSubject() {
        return this.subject;
    }
    
    public void setConnectionIdentifier(ConnectionIdentifier connectionIdentifier) {
        this.connectionIdentifier = connectionIdentifier;
    }
        
    public boolean isAuthorized() {
        return this.isAuthorized;
    }
	
    public void setAuthorized(boolean newVal) {
        this.isAuthorized = newVal;
    }
	        
    public boolean isReadAccess() {
        return this.isReadAccess;
    }
		
    public abstract String getRecordType();

    
    /**	
    *   This constructor is used in cases where the connection is
    *   unauthenticated (no security).  The ConnectionIdentifier is then 
    *   used as the connection identifier and no Subject is defined
    *
    * @param connectionIdentifier the distinct ConnectionIdentifier which 
    *                              defines the client connection
    * @param isAuthorized true for an authorized accEss and false otherwise
    * @param isReadAccess true if this access is only a read, false otherwise
    */
	
    public AuditRecord(ConnectionIdentifier connectionIdentifier, boolean isAuthorized, boolean isReadAccess) {
        this.connectionIdentifier = connectionIdentifier;
        this.isAuthorized = isAuthorized;
        this.isReadAccess = isReadAccess;
    }

    
    /**	
    *   This constructor is used in cases where the connection is secure.
    *   Pull the ConnectionIdentifier out of the Subject (if one exists).
    *
    * @param subject the subject of the accessing entity
    * @param isAuthorized true for an authorized accEss and false otherwise  
    * @param isReadAccess true if this access is only a read, false otherwise
    */
	
    public AuditRecord(Subject subject, boolean isAuthorized, boolean isReadAccess) {
        this.subject = subject;
	Set sessionSet = subject.getPublicCredentials(com.sun.cacao.agent.auth.ConnectionIdentifier.class);
	if (!sessionSet.isEmpty()) {
	    connectionIdentifier = (ConnectionIdentifier) sessionSet.iterator().next();
	} else {
            connectionIdentifier = Audit.defaultConnectionIdentifier;
	}
	
	this.isAuthorized = isAuthorized;
	this.isReadAccess = isReadAccess;
    }
		
    public abstract String toString();	
}
