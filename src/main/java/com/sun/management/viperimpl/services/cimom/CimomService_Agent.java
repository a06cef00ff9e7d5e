/*
 * Client-side proxy for VCimomService that forwards setCimSecurity to the remote container
 * together with a message token built from the same four arguments.
 */
package com.sun.management.viperimpl.services.cimom;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.services.VCimomService;

import java.rmi.RemoteException;
import java.util.Locale;

public final class CimomService_Agent extends ServiceAgent implements VCimomService
    {
        public void setCimSecurity(String primName, String effName, 
				   String remHost, VAuditSession auditSession)
            throws RemoteException
        {
	   try {
                // The token is computed over exactly the arguments sent, in the same order. An
                // AuthenticationException is rewrapped as a RemoteException, so callers see only
                // the exception the interface declares.
                Object[] args = { primName, effName, remHost, auditSession };
                ((CimomService_IContainer)containerStub).setCimSecurity(getMessageToken( args ), primName, effName, remHost, auditSession );
	   } catch (AuthenticationException e) {
	        throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	   }
	}
    }
