/*
 * Forwards log records to syslog through a native library. The static initializer loads the
 * library and sets a flag. init refuses to start without it, and writeLog drops records while it
 * is missing. writeLog maps the severity onto a syslog priority, resolves header and message text
 * from resource bundles, and passes both to the native call.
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

public class SysLog extends VService implements Log
{
    /**
     * Set only by the static initializer; init and writeLog read it.
     */
    private static boolean library_loaded = false;
    private static String serverResBundle;

    private static native void doSyslog (
        String debug_str,
        String log_string,
        int severity);

    static Class viperResourcesClass;

    static {
        // Only the bundle class's name is kept; writeLog falls back to it when no bundle is
        // returned for the caller's bundle name.
        serverResBundle =
          (viperResourcesClass == null ?
          (viperResourcesClass =
           loadClass("com.sun.management.viperimpl.resources.ViperResources")) :
           viperResourcesClass).getName();
        // Failures are traced rather than rethrown, so the class still loads with library_loaded
        // false.
        try {
            System.loadLibrary("vsyslog");
            library_loaded = true;
        } catch (Throwable e) {
            Debug.trace("SysLog Service", Debug.WARNING,
                        "SysLog Service failed to init", e);
        }
    }

    public void init(ServiceInfrastructure service_context)
        throws CriticalStopException
    {
        super.init(service_context);
        // Thrown after super.init so startup stops rather than losing every later record.
        if (!library_loaded) {
            throw
                new CriticalStopException
                    ("LibraryNotLoaded",
                     new String[] {"vsyslog"});
        }
    }

    protected static final int SYSLOG_DEBUG   =  7;
    protected static final int SYSLOG_INFO    =  6;
    protected static final int SYSLOG_NOTICE  =  5;
    protected static final int SYSLOG_WARNING =  4;
    protected static final int SYSLOG_ERR     =  3;
    protected static final int SYSLOG_CRIT    =  2;
    protected static final int SYSLOG_ALERT   =  1;
    protected static final int SYSLOG_EMERG   =  0;

    public void writeLog(
        String timestamp,
        String compName,
        int severity,
        String user,
	String msg_string,
	String [] replacements,
        String serverResBundle,
        String clientResBundle) {

	if (!library_loaded) {
	    return;
	}
	// Map the log severity ranges onto syslog priorities
	int new_severity;
	// Each band of 100 picks one priority: 250 gives SYSLOG_NOTICE, negatives give SYSLOG_DEBUG,
	// and 500 or more gives SYSLOG_CRIT, so ALERT and EMERG are never used.
	if (severity < 100) {
	    new_severity = SYSLOG_DEBUG;
	} else if (severity < 200) {
	    new_severity = SYSLOG_INFO;
	} else if (severity < 300) {
	    new_severity = SYSLOG_NOTICE;
	} else if (severity < 400) {
	    new_severity = SYSLOG_WARNING;
	} else if (severity < 500) {
	    new_severity = SYSLOG_ERR;
	} else {
	    new_severity = SYSLOG_CRIT;
	}

	String log_string = null,
	       debug_str = null,
	       orig_string = null;

        // This is the parameter, which shadows the static field.
        String vresName =
            serverResBundle;
	ResourceBundle rb =
	    ResourceManager.getBundle(vresName,getClass());
	if (rb != null) {
            String fmsg =
                    ResourceManager.getFormattedString(msg_string,replacements,rb);
            // The timestamp serves as a bundle key, and the formatted message replaces the raw
            // text.
            log_string = ResourceManager.getString(timestamp, rb);
	    orig_string =  fmsg;
	}
        else {
            orig_string = msg_string;
            try {
                String str =
                       ResourceManager.getString
                                ("MSG_HEADER",
                                 ResourceManager.getBundle
                                    (SysLog.serverResBundle,this.getClass()));
                // On that literal result the timestamp itself becomes the header.
                if (str.equals("m:MSG_HEADER")) {
                    log_string = timestamp;
                }
		else {
                    log_string = str;
		}
            }
            catch(MissingResourceException mre){
                log_string = timestamp;
            }
        }
	// Message text goes first, header second.
	doSyslog(orig_string,log_string,new_severity);
    }

    static Class loadClass(String clsName){
        try {
            return Class.forName(clsName);
        } catch(ClassNotFoundException cnfe){
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
