/*
 * Service bean that records who is calling so CIMOM requests can be attributed to that caller.
 * When built with a ServiceContext, it reads the caller's names and host, looks up the caller's
 * authenticated audit session, and registers a CommonContextImpl with ServerSecurity.
 * setCimSecurity makes the same registration from values supplied by its caller. Both constructors
 * copy the static CIMOM handle from ViperWbemServer, which is null if the CIMOM had not started.
 */
package com.sun.management.viperimpl.services.cimom;

import com.sun.management.viper.ServiceContext;
import com.sun.management.viper.VCaller;
import com.sun.management.viper.VService;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.VCallerImpl;
import com.sun.management.viperimpl.server.CommonContextImpl;
import com.sun.management.viperimpl.server.ViperWbemServer;
import com.sun.management.viperimpl.services.VCimomService;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.management.viperimpl.services.authentication.server.AuthenticationService;
import com.sun.management.viperimpl.services.authentication.server.ServerSecurityContext;
import com.sun.wbem.cimom.ServerSecurity;

import java.rmi.RemoteException;

import javax.wbem.client.CIMOMHandle;

public class CimomService extends VService implements VCimomService
{
     /**
      * Shared by every instance and overwritten by each constructor with the same ViperWbemServer
      * value.
      */
     private static CIMOMHandle cimHandle = null;

     public CimomService()
    {
        cimHandle = ViperWbemServer.getCIMHandle();
    }

     public CimomService(ServiceContext sc)
    {
        // The context must be set first because setCommonSecurityContext reads the caller from it.
        setContext(sc);
        cimHandle = ViperWbemServer.getCIMHandle();	
        setCommonSecurityContext();
    }

    public CIMOMHandle getCIMHandle() {
	return cimHandle;
    }

    private synchronized void setCommonSecurityContext() {
        VCaller vCaller = getContext().getCaller();
	String remHost = vCaller.callFromHost();
        String primName = vCaller.getPrimaryName();
	String effName = vCaller.getName();
	// Assumes the caller is a VCallerImpl; any other VCaller makes this cast throw
	// ClassCastException out of the constructor.
	VCallerImpl callerImpl = ((VCallerImpl)vCaller);
	VAuditSession as = null;
	SecurityToken   token  = callerImpl.getToken();
        try { 
            ServerSecurityContext ssc = AuthenticationService
			.lookupSecurityContext(token);
            // only a fully authenticated context (state 4) supplies its audit session
            if (ssc != null && ssc.getAuthState() == 4) {
                    as = ssc.getAuditSession();
            } else   {
                    as = null;
            }
        } catch (AuthenticationException ae ) {
                as = null;
        } catch (Exception ex) {
                as = null;
        }
	// A failed lookup, or any state other than 4, leaves as null; CommonContextImpl then gets a
	// session itself and binds these names and this host to it.
	CommonContextImpl cci = new CommonContextImpl(primName,
							effName, 
							remHost, 
						  	as);
    	ServerSecurity.setRequestSession(cci) ;
    }

    /**
     * Takes the caller details as arguments instead of reading them from the bean's context, which
     * is the path taken when the call arrives through the container.
     */
    public void setCimSecurity(String primName, String effName, 
			       String remHost, VAuditSession auditSession)
	throws RemoteException
    {
	CommonContextImpl cci = new CommonContextImpl(primName,
							effName, 
							remHost, 
						  	auditSession);
    	ServerSecurity.setRequestSession(cci) ;
    }
}
