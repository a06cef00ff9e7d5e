/*
 * Starts the server by opening a FIFO, initializing the base server, starting the CIM object
 * manager and then starting the base server, before closing the FIFO. The handle kept in cimHandle
 * is read through getCIMHandle, and a failed CIM object manager start is reported without halting
 * startup.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viper.util.Debug;
import com.sun.wbem.client.CIMOMHandle;
import com.sun.wbem.client.CIMOMImpl;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ViperWbemServer extends ViperServer
{
    /**
     * Null until startWBEM succeeds; stays null if it fails.
     */
    protected static CIMOMHandle cimHandle = null;

    private static ResourceBundle resource = null;
    static final String SERVER_RESOURCE =
	"com.sun.management.viperimpl.server.ViperWbemServerResources";
    static {
        try{
	    // On a missing bundle, resource stays null and startWBEM falls back to its fixed message.
	    resource = ResourceBundle.getBundle(SERVER_RESOURCE);
	} catch(MissingResourceException e) {
	    System.err.println("Can't load server resource "+
		SERVER_RESOURCE);
	}
    }

    public static CIMOMHandle getCIMHandle()
    {
	 return cimHandle;
     }

    protected static void initSMC(String[] args)
    {
 	ViperServer.init(args);
    }

    public static void main(String[] args)
    {
	ViperServer.openFIFO();

	initSMC(args);
	startWBEM(args);
	startSMC();

	ViperServer.closeFIFO();
        }


    protected static void startSMC()
    {
	ViperServer.start();
    }


    protected static void startWBEM(String[] args)
    {
	try {
	    ViperServer.sendReadyAndTest(5987);
	    cimHandle = CIMOMImpl.ViperInit(args);
	} catch (Throwable t) {
	    Debug.trace("ViperWbemServer", Debug.ERROR,
			"CIMOM failed to start.", t);
	    String err;
	    String[] patternArgs = {t.getMessage()};
	    try {
		// Any failure here, including a null resource, falls through to the default text.
		err = MessageFormat.format(resource.getString(
				"no_cimom"), patternArgs);
	    } catch (Exception e) {
		err = "CIMOM failed to start";
	    }
	    System.err.println(err);
	}
	// Runs even when startup threw, with the same value passed to sendReadyAndTest.
	ViperServer.sendDone(5987);
    }
}
