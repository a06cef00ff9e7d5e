/*
 * Remote contract that the agent calls and the container implements: setCimSecurity with the
 * caller's security token placed ahead of the four VCimomService arguments.
 */
package com.sun.management.viperimpl.services.cimom;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CimomService_IContainer extends Remote
{
    public void setCimSecurity(SecurityToken token, String primName, 
			       String effName, String remHost,
			       VAuditSession auditSession)
	throws AuthenticationException, RemoteException;
}
