/*
 * Loads the audit classes defined on the server once through the Trusted Solaris service, caches
 * them, and maps between their short and long names.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.tsol.common.AuditClassObj;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.management.viper.ToolInfrastructure;

import java.util.Vector;

class AuditMgmt {

	Vector definedAuditClasses = null;
	VUserMgr theApp;

	AuditMgmt(VUserMgr application) {
		theApp = application;
	}

	/**
	 * The first call triggers the load, and later calls return the same cached Vector.
	 */
	public Vector getDefinedAuditClasses() {
		if (definedAuditClasses == null)
			definedAuditClasses = loadDefinedAuditClasses();

		return definedAuditClasses;
	}

	/**
	 * Scans the cached classes in order and returns the long name of the first class whose short
	 * name matches, or null if none match.
	 */
	public String getLongNameFromShortName(String name) {
		if (definedAuditClasses == null)
			definedAuditClasses = loadDefinedAuditClasses();

		for (int i = 0; i < definedAuditClasses.size(); i++) {
			AuditClassObj oneLevel = (AuditClassObj) definedAuditClasses.elementAt(i);
			String ssName = oneLevel.getShortName();
			if (ssName.equals(name))
				return oneLevel.getLongName();
		}
		return null;
	}

	/**
	 * The reverse lookup, with the same first-match and null rules.
	 */
	public String getShortNameFromLongName(String name) {
		if (definedAuditClasses == null)
			definedAuditClasses = loadDefinedAuditClasses();

		for (int i = 0; i < definedAuditClasses.size(); i++) {
			AuditClassObj oneLevel = (AuditClassObj) definedAuditClasses.elementAt(i);
			String lsName = oneLevel.getLongName();
			if (lsName.equals(name))
				return oneLevel.getShortName();
		}
		return null;
	}

        private Vector loadDefinedAuditClasses() {
		ToolInfrastructure ti = theApp.getToolInfrastructure();
		TrustedSolarisServiceInterface tsi = null;
		AuditClassObj[] auditClass = null;
		AuditClassObj aco;
		Vector auditClasses = new Vector();

		// If reading fails, the error is reported and the empty Vector is returned; since it is
		// not null, it is cached and no reload is tried later.
		try {
			tsi = (TrustedSolarisServiceInterface)
				ti.getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
			auditClass = tsi.readAuditClass();
			for( int i = 0; i<auditClass.length; i++ ){
				aco = auditClass[i];
				auditClasses.addElement(aco);
			}
			return auditClasses;
		} catch (Exception ex) {
			theApp.reportErrorException(ex);
		}
		return auditClasses;
	}
}
