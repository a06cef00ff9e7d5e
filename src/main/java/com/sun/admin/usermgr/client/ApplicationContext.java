/*
 * Holds the application state shared by the client: the resource-bearing application, the tool
 * context and the management scope read from that context when the object is built.
 * getServiceWrapper picks a ServiceWrapper class by name, creates it, and for the WBEM wrapper
 * connects a CIM client to the scope's management server before returning it. Connection failures
 * become UserExceptions, with one retry after a timeout. The scope queries compare the scope's
 * type string.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.IClientResource;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.common.UserException;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.client.ExternalClientList;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.client.CIMClient;

import java.util.ResourceBundle;

/**
 *	Contains all of the shared, application level state information.
 *
 */

public class ApplicationContext {
    // The IClientResource implemented object and ToolContext from above.
    private IClientResource theApp;
    private ToolContext toolContext;

    private AdminMgmtScope scope = null;

    // Initialize the ApplicationContext object with the appropriate data.
    public ApplicationContext(IClientResource theApp, ToolContext toolContext) {
	this.theApp = theApp;
	this.toolContext = toolContext;
	// The tool context must supply this parameter, because getMgmtServer and the scope-type checks
	// call methods on scope without a null check.
	this.scope = (AdminMgmtScope) toolContext.getParameter(
	    "ToolContext.MGMTSCOPE");
    }

    public String getExecPolicy() {
        String exec_policy = (String) toolContext.getParameter("policy");
        // With no "policy" parameter in the tool context, the policy is "suser".
        if (exec_policy == null)
            exec_policy = "suser";

        return exec_policy;
    }

    public AdminMgmtScope getMgmtScope() {
	return scope;
    }

    public String getMgmtServer() {
	return scope.getMgmtServerName();
    }

    private String getServiceType() {
	String serviceType = "Wbem";
	try {
	   // A "usermgr.serviceType" system property overrides the default. If reading it throws, for
	   // example because property access is denied, the exception is ignored and "Wbem" is kept.
	   String tmpServiceType = System.getProperty(
		"usermgr.serviceType");
	    if (tmpServiceType != null) {
		serviceType = tmpServiceType;
	    }
	} catch (Exception e) {}

	return serviceType;
    }

    /**
     * Return the ServiceWrapper specific to the requested scope type.
     */
    public ServiceWrapper getServiceWrapper(ToolInfrastructure ti)
			                    throws AdminException {

	ResourceBundle bundle = theApp.getResourceBundle();
	String serviceType = getServiceType();
	String classPrefix = "com.sun.admin.usermgr.client.";
       	String classSuffix = "ServiceWrapper";
       	// With the default "Wbem" this yields "com.sun.admin.usermgr.client.WbemServiceWrapper".
       	String className = classPrefix + serviceType + classSuffix;
	ServiceWrapper sw = null;

	try {
       	    // The class needs an accessible no-argument constructor. A missing class is reported
       	    // without its cause, while any other failure adds the exception message as an
       	    // argument.
       	    sw = (ServiceWrapper) Class.forName(className).newInstance();
	} catch (ClassNotFoundException cnfe) {
            // The actual exception is not passed.
	    throw new UserException(
	    		"EXM_GUI_SERVICE_NOT_REACHABLE",
                     		serviceType,
                     		ResourceStrings.getString(bundle, "BEANNAME"),
				className);
	} catch (Exception e) {
	    // Pass in the base exception as well if we could not get a
	    // ServiceWrapper object reference.
	    UserException vexception = new UserException(
	    		"EXM_GUI_CANT_GET_SERVICE_WRAPPER",
                     		serviceType,
                     		ResourceStrings.getString(bundle, "BEANNAME"),
			    	className);
	    vexception.addArg(e.getMessage());	
	    throw vexception;
	}

	// Use well known ids to get clients to the service.
        for (int attempts = 1; attempts <= 2;
						attempts++) {
            try {
		// Wrappers of any other type skip the connection and init step and are returned exactly as
		// constructed.
		if (sw instanceof WbemServiceWrapper) {
                    String serverName = this.scope.getMgmtServerName();
                    CIMNameSpace cns =
                        new CIMNameSpace(serverName, "root\\cimv2");
		    Object [] args = { cns, new Integer(1) };
       	    	    CIMClient cclient = (CIMClient) ti.getExternalClient(
			    ExternalClientList.CIMWBEM, args);
                    sw.init(cclient, ti, this.scope);
		}
		break;
            } catch (CIMSecurityException cse) {
		// Security failures are never retried. Each known ID maps to its own message key, and any
		// other ID maps to EXM_GENERIC_CIMSEC.
		String errorType = cse.getID();
                if (errorType.equals("CIM_ERR_ACCESS_DENIED")) {
                    throw new UserException("EXM_CIM_ERR_ACCESS_DENIED");
                } else if (errorType.equals("INVALID_CREDENTIAL")) {
                    throw new UserException("EXM_INVALID_CREDENTIAL");
                } else if (errorType.equals("NO_SUCH_PRINCIPAL")) {
                    throw new UserException("EXM_NO_SUCH_PRINCIPAL");
                } else if (errorType.equals("CANNOT_ASSUME_ROLE")) {
                    throw new UserException("EXM_CANNOT_ASSUME_ROLE");
                } else {
                    throw new UserException("EXM_GENERIC_CIMSEC");
                }
            } catch (Exception e) {
		// A timeout on attempt 1 continues to attempt 2. A timeout on attempt 2 fails the test,
		// isn't "NO_CIMOM", and so is thrown as EXM_GUI_CANT_CONNECT_TO_SERVER carrying
		// "TIMED_OUT".
		if ("TIMED_OUT".equals(e.getMessage()) &&
		    			  attempts < 2) {
		    continue;
		} else {
	    	    if ("NO_CIMOM".equals(e.getMessage())) {
                        throw new UserException("EXM_GUI_CANT_CONNECT_NO_CIMOM",
                                ResourceStrings.getString(bundle, "BEANNAME"));
    	    	    } else {
                        throw new UserException(
				"EXM_GUI_CANT_CONNECT_TO_SERVER",
                                ResourceStrings.getString(bundle, "BEANNAME"),
                                e.getMessage());
		    }
    	        }
	    }
	}
	return sw;
    }

    public boolean isLocalScope() {
	// Only the scope type "file" counts as local. The ldap and nisplus checks below test their own
	// type strings the same way.
	if (scope.getMgmtScopeType().equals("file")) {
	    return true;
	} else {
	    return false;
	}
    }

    public boolean isScopeLDAP() {
	if (scope.getMgmtScopeType().equals("ldap")) {
	    return true;
	} else {
	    return false;
	}
    }

    public boolean isScopeNISplus() {
	if (scope.getMgmtScopeType().equals("nisplus")) {
	    return true;
	} else {
	    return false;
	}
    }
}
