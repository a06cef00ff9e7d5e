/*
 * Server entry point that starts the WBEM CIMOM alongside the base ViperServer, exposes the CIMOM
 * handle, and installs per-request security contexts. main runs in a fixed order: open the FIFO,
 * set up SSL, initialize the base server, start the CIMOM, start the base server, and close the
 * FIFO. The CIMOM handle lives in a static field that is null until startWBEM succeeds and stays
 * null if the CIMOM fails.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.util.security.SMCSSLConfig;
import com.sun.wbem.cimom.ViperInit;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.wbem.client.CIMOMHandle;

public class ViperWbemServer extends ViperServer {

    /**
     * Returned by getCIMHandle; callers must cope with null when the CIMOM did not start.
     */
    protected static CIMOMHandle cimHandle = null;
    public static final int RMI_PORT = 5987;
 
    public static CIMOMHandle getCIMHandle() {
        return cimHandle;
    }

    public static void main(String [] args) {

	openFIFO();

	SMCSSLConfig.setupServer();

	initSMC(args);
	startWBEM(args);
	startSMC();

	closeFIFO();
    }

    protected static void initSMC(String [] args) {
	// the ViperServer has some static methods
	ViperServer.init(args);
    }

    protected static void startSMC() {
	// the ViperServer has some static methods
	ViperServer.start();
    }

    protected static void startWBEM(String [] args) {

        // A failing CIMOM start must not stop the server startup,
        // so every Throwable is caught here.
        try {
	    // Both ports are checked before the CIMOM starts, here 5987 and then 5988; a throw from
	    // either skips startCIMOM.
	    sendReadyAndTest(RMI_PORT);
	    sendReadyAndTest(RMI_PORT + 1);
            cimHandle = ViperInit.startCIMOM(args);
        } catch (Throwable t) {
            Debug.trace("SMCWbemServer", Debug.ERROR,
			"CIMOM failed to start.", t);
	    // The message has two fallbacks: normally the bundle text with the failure message filled
	    // in, otherwise a fixed text when the bundle is null or the lookup or formatting fails.
	    String msg="no_cimom";
	    try {
		msg = resource.getString( "no_cimom" );
		String[] fargs = { t.getMessage() };
		msg = MessageFormat.format (msg, fargs ); 
	    } catch (Exception e) {
		msg = "CIMOM failed to start";
	    }
	    System.err.println( msg );
        }
	// Runs for both ports whether or not the CIMOM started.
	sendDone(RMI_PORT);
	sendDone(RMI_PORT + 1);
    }

    static final String SERVER_RESOURCE = 
        "com.sun.management.viperimpl.server.ViperWbemServerResources";
    /**
     * Null when the bundle cannot be loaded; startWBEM then falls back to its fixed message.
     */
    private static ResourceBundle resource = null;

    static {
        try {
            resource = ResourceBundle.getBundle(SERVER_RESOURCE);
        } catch (MissingResourceException e) {
          System.err.println( "Can't load server resource " + SERVER_RESOURCE);
        }
    }

    /**
     * Builds a CommonContextImpl from the caller details and hands it to the CIMOM; any failure
     * prints a fixed line to standard error and is not rethrown.
     */
    public static void setWbemServerSecurity(String uName, String rName, 
                        String clHostName, VAuditSession auditSession) {
        try{
            CommonContextImpl cci = new CommonContextImpl(uName, rName,
                                     clHostName, auditSession);
            ViperInit.setSecurityForViper( cci );
        } catch (Exception e) {
	    String msg = "failed to set server security";
	    System.err.println( msg );
        }
    }
}
