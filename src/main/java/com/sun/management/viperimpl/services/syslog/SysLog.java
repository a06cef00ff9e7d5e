/*
 * Writes log messages to the system log through the native vsyslog library, turning the service's
 * numeric severities into syslog levels and message keys into text. The static initializer tries
 * once to load the library and records the outcome in library_loaded. init then refuses to start
 * the service if loading failed, while writeLog returns silently in that case. When the caller's
 * resource bundle is found, writeLog formats the detail text from it. Otherwise it passes the raw
 * key and takes a header from the server bundle, falling back to the source.
 */
package com.sun.management.viperimpl.services.syslog;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.VService;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SysLog extends com.sun.management.viper.VService implements Log {

    // flag to indicate if the vsyslog native library was correctly loaded
    private static boolean library_loaded = false;

    // name of the server-side resource bundle holding the default MSG_HEADER
    private static String serverResBundle;

    static {
	serverResBundle = com.sun.management.viperimpl.resources.ViperResources.class.getName();

        try {
            // load native lib vsyslog
            System.loadLibrary("vsyslog");
	    library_loaded = true;
        } catch (Throwable we) {
            Debug.trace("SysLog Service", Debug.WARNING,
			"SysLog Service failed to init", we);
        }
    }

    // Syslog severity flags
    protected static final int SYSLOG_DEBUG = 7;
    protected static final int SYSLOG_INFO = 6;
    protected static final int SYSLOG_NOTICE = 5;
    protected static final int SYSLOG_WARNING = 4;
    protected static final int SYSLOG_ERR = 3;
    protected static final int SYSLOG_CRIT = 2;
    protected static final int SYSLOG_ALERT = 1;
    protected static final int SYSLOG_EMERG = 0;
 
    private native static void doSyslog(String msg, String facility, int level);

    public void init (ServiceInfrastructure inf) throws CriticalStopException {
        super.init(inf);
        // Stopping here keeps a started service from depending on the native call; writeLog still
        // checks the flag because it can be reached without init.
        if (!library_loaded) {
            throw new CriticalStopException("LibraryNotLoaded", new String[]{"vsyslog"});
        }
    }

    public void writeLog(String source, String category, int severity, 
		String summaryKey, String detailedKey, String[] subStringArgs,
		String resourceCBundleName, String data
    ) {
        // just return as nothing needs to be done (no warning)
        if (!library_loaded) {
            return;
        }

	int sys_severity;

	// translate our custom severity to Sys Log severity
	if (severity < 100) {
	    sys_severity = SYSLOG_DEBUG;
	} else if (severity < 200) {
	    sys_severity = SYSLOG_INFO;
	} else if (severity < 300) {
	    sys_severity = SYSLOG_NOTICE;
	} else if (severity < 400) {
	    sys_severity = SYSLOG_WARNING;
	} else if (severity < 500) {
	    sys_severity = SYSLOG_ERR;
	} else  {
	    sys_severity = SYSLOG_CRIT;
	}

	String avatar;
	String msgHeader = null;
	ResourceBundle clientResBundle = null;

	clientResBundle = ResourceManager.getBundle(
				resourceCBundleName,
				this.getClass());
	if (clientResBundle != null) {
	    avatar = ResourceManager.getFormattedString(detailedKey,
			subStringArgs, 	clientResBundle);
	    msgHeader = ResourceManager.getString(source, clientResBundle);
	} else {
	    avatar = detailedKey;
	    // use the server bundle's MSG_HEADER, falling back to the source
	    try {
		ResourceBundle logBundle = ResourceManager.getBundle(
						serverResBundle, this.getClass());
		msgHeader = ResourceManager.getString("MSG_HEADER", logBundle);
		// If the lookup returns the literal "m:MSG_HEADER" instead of a header, the source is
		// used.
		if (msgHeader.equals("m:MSG_HEADER")) {
                    msgHeader = source;
                }
	    } catch (MissingResourceException e) {
                msgHeader = source;
            }
	}
        // The message text goes in the msg slot and the header in the facility slot of the native
        // call.
        doSyslog(avatar, msgHeader, sys_severity);
    }
}
