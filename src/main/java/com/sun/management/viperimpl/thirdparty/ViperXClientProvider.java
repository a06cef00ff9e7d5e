package com.sun.management.viperimpl.thirdparty;

import com.sun.management.viper.ExternalClientProvider;
import com.sun.management.viper.VException;
import com.sun.management.viper.client.ExternalClientList;
import com.sun.management.viperimpl.ToolInfrastructureImpl;
import com.sun.management.viperimpl.UserInfo;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.console.ManagerUtility;

/**
 * ToolInfrastructure external client provider.  This will handle connections
 * to Viper for all other applications.
 */
public class ViperXClientProvider implements ExternalClientProvider
{
    /**
     * Identifies the service, a username, password
     * @param serviceType in this case com.sun.management.viper.ExternalClientList.VIPER
     * @param host not used; the host is taken from params[0]
     * @param user the username that will be used to access the service. Optional, can be null (Viper feature)
     * @param credential the password used to access the service. Optional, can be null (Viper feature)
     * @param role the optional role name. Can be null if the role feature is not necessary. (Viper feature)
     * @param roleCredential the optional roleCredential.  Can be null (Viper feature)
     * @param params an Object array holding the host in "host" or "host:port" format, optionally
     * followed by user and password, and optionally by role and role password
     * @exception Exception errors are implementation-specific
     * @return null if this client provider cannot handle the service type, Object (the service object) otherwise
     *
     * All attributes are passed as clear text
     */ 
    public Object getExternalClient(String serviceType, String host, String user, String credential, String role, String roleCredential, Object[] params) throws Exception 
    {
        // Any other service type yields null rather than an error. A null serviceType throws
        // NullPointerException here.
        if (serviceType.equals(myType)) 
        {
            if (params == null) throwE();
            // Accepted shapes: host only (1), host+user+password (3), or those plus role and role
            // password (5).
            if ( (params.length != 1) && (params.length != 3) && (params.length != 5) ) throwE();
            if ( !(params[0] instanceof String) )  throwE();

            // host+userInfo+viperclient
            String newHost = (String)params[0];
            // get the port from "host:port"
            int port = ManagerUtility.parsePortFromString(newHost);
	        // get the host name from "host:port"
	        newHost = ManagerUtility.parseHostFromString(newHost);
	        // create the userInfo
	        UserInfo uinfo = null;
            // if request is only host and port, the passed-in user and role are used
            String usr = user;
            String pwd = credential;
            String roleName = role;
            String rpwd = roleCredential;
            // Array values replace the user and credential arguments. With 3 elements the role
            // arguments still apply.
            if ( params.length != 1 ) {
                usr = (String)params[1];
                pwd = (String)params[2];
                if ( params.length == 5 ) {
                    roleName = (String)params[3];
                    rpwd = (String)params[4];
                    // Clears the role password in the caller's array. The password at index 2 is
                    // cleared after UserInfo is built.
                    params[4] = null;
                }
            }
            // A port of 0 selects the UserInfo constructor without a port.
            if ( port == 0 ) uinfo = new UserInfo( newHost, usr, pwd, roleName, rpwd );
            else uinfo = new UserInfo( newHost, port, usr, pwd, roleName, rpwd );
            // quickly overwrite the passwords
            if ( params.length > 2 ) params[2] = null;
            // These only drop local references once UserInfo holds the values. They must stay
            // after the UserInfo construction.
            pwd = null;
            rpwd = null;
            credential = null;
            roleCredential = null;
	        // construct a ToolInfrastructure server object
	        return new ToolInfrastructureImpl( new ViperClient( uinfo ) );
        }
        // Null tells the caller this provider does not handle the service type.
        return null;
    }
    
    /**
     * Closes the external client.  Does nothing in this provider.
     *
     * @param params an Object array containing the parameters of the external client
     * @exception Exception error are implementation-specific
     */ 
    public void closeExternalClient(Object[] params) throws Exception
    {
        // not implemented
    }
    
    /**
     * Always throws. Called for any params shape outside the accepted forms.
     */
    protected void throwE() throws VException
    {
        String[] fargs = {"SMC Client"};
        throw new VException("InvalidParamForXCP", fargs);
    }

    private static final String myType = ExternalClientList.VIPER;
}
