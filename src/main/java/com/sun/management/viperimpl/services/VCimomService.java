/*
 * Remote service contract through which a client passes the primary name, effective name, remote
 * host and audit session used to set the CIM security context.
 */
package com.sun.management.viperimpl.services;

import com.sun.management.viper.Service;
import com.sun.management.viperimpl.VAuditSession;

import java.rmi.RemoteException;

public interface VCimomService extends Service
    {

    	/**
    	 * Set CIM Security context
         */
        void setCimSecurity(String primName, String effName, 
			    String remHost, VAuditSession auditSession)
	     throws RemoteException;
    }
