/*
 * Maps a numeric application severity onto one of the syslog priority levels and hands the message
 * to a native syslog routine whose library is loaded once, when the class initialises. init
 * refuses to start the service if that library failed to load, and writeLog quietly does nothing
 * in that case. When the caller's resource bundle resolves, the message text is formatted from it
 * and the ident is looked up there under the key bc. Otherwise the raw message string is sent,
 * with the ident taken from the server bundle's MSG_HEADER entry, or bc as a fallback.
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

/**
 * The SysLog service provides a syslog facility for Viper
 * modules.
 */

public class SysLog extends VService implements Log {

    /**
     * Set only by the static initialiser; init and writeLog check it so the native method is never
     * called when the library is absent.
     */
    private static boolean library_loaded = false;
    /**
     * Server-wide bundle name, used only for the MSG_HEADER ident when the caller's bundle cannot
     * be resolved.
     */
    private static String serverResBundle =
        com.sun.management.viperimpl.resources.ViperResources.class.getName();


    /**
     * The allowed severities
     */
    protected static final int SYSLOG_DEBUG   = 7;
    /**
     * These follow syslog priority order, where 0 is the most severe and 7 the least.
     */
    protected static final int SYSLOG_INFO    = 6;
    protected static final int SYSLOG_NOTICE  = 5;
    protected static final int SYSLOG_WARNING = 4;
    protected static final int SYSLOG_ERR     = 3;
    protected static final int SYSLOG_CRIT    = 2;
    protected static final int SYSLOG_ALERT   = 1;
    protected static final int SYSLOG_EMERG   = 0;


    /**
     * Native syslog methods.
     */
    private static native void doSyslog(String message, String ident, int severity);

    static {
        // Catching Throwable means a load failure such as UnsatisfiedLinkError is traced and
        // leaves library_loaded false, instead of making class initialisation fail.
        try {
            System.loadLibrary("vsyslog");
            library_loaded = true;
        } catch (Throwable t) {
            Debug.trace("SysLog Service",Debug.WARNING,"SysLog Service failed to init",t);
        }
    }

    /**
     * Initialiser.
     */
    public void init(ServiceInfrastructure ii) throws CriticalStopException {
        // The base class is initialised before the library check, so a missing library still ends
        // startup with a CriticalStopException.
        super.init(ii);

        if(!library_loaded)
            throw new CriticalStopException("LibraryNotLoaded",
                new String[] {"vsyslog"});
    }

    /**
     * Main interface method.
     */
    public void writeLog(
                String bc,
                String mc,
                int sev,
                String beanName,
                String msgStr, 
                String[] replacements, 
                String bcBundle,
                String emailSubject)
    {
        if(!library_loaded)
            return;

        int level;
        String message, msgid;

        // Severities fall into buckets of 100. For example, 250 gives NOTICE, any value of 500 or
        // more gives CRIT, and negative values give DEBUG. ALERT and EMERG are never chosen here.
        if (sev < 100) {
            level = SYSLOG_DEBUG;
        } else if (sev < 200) {
            level = SYSLOG_INFO;
        } else if (sev < 300) {
            level = SYSLOG_NOTICE;
        } else if (sev < 400) {
            level = SYSLOG_WARNING;
        } else if (sev < 500) {
            level = SYSLOG_ERR;
        } else
            level = SYSLOG_CRIT;

        java.util.ResourceBundle bundle = null;
        java.util.ResourceBundle messageIdBundle = null;
        java.util.ResourceBundle serverBundle = null;
        bundle = ResourceManager.getBundle(bcBundle, getClass());
        if (bundle != null) {
            message = ResourceManager.getFormattedString(msgStr, replacements, bundle);

            messageIdBundle = bundle; 

            // The ident comes from the same bundle that formatted the message, keyed by the bc
            // argument.
            msgid = ResourceManager.getString(bc, messageIdBundle);
        } else {
            message = msgStr;

            try {
                serverBundle = ResourceManager.getBundle(serverResBundle, getClass());
                msgid = ResourceManager.getString("MSG_HEADER", serverBundle);
                // If the lookup returns the literal "m:MSG_HEADER" rather than a header text, bc
                // is used as the ident instead.
                if (msgid.equals("m:MSG_HEADER")) {
                    msgid = bc;
                }
            } catch (MissingResourceException e) {
                // If they, for whatever reason, didn't include this in their resources, punt.
                msgid = bc;
            }
        }

        // msgid is passed as the syslog ident, and level is the priority chosen above.
        doSyslog(message, msgid, level);
    }

}
