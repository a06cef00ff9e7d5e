package com.sun.management.services.logging;

import com.sun.management.services.common.CCServiceLibrary;
import com.sun.management.services.common.Debug;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/*
 * A Handler for writing into a syslog service log file specifically for Solaris platform.
 */
public class ConsoleSyslogHandler extends Handler {
    /**
     * Cleared by close(). After that, isLoggable rejects every record, so publish writes nothing.
     */
    private boolean open = false;

    /*
     * Syslog Severity Levels as defined by RFC 3164 Note: These levels are O/S
     * specific. As a result we would like to map the console log levels to the
     * Solaris platform levels.
     */
    protected static final int SYSLOG_DEBUG = 7;
    protected static final int SYSLOG_INFO = 6;
    protected static final int SYSLOG_NOTICE = 5;
    protected static final int SYSLOG_WARNING = 4;
    protected static final int SYSLOG_ERR = 3;
    protected static final int SYSLOG_CRIT = 2;
    protected static final int SYSLOG_ALERT = 1;
    protected static final int SYSLOG_EMERG = 0;

    private static final String PREFIX = "Log(syslog): ";

    private static final String JNI_LIBRARY_NAME = "webconsole_services";

    private static String LOG_SERVICE_BUNDLE =
        "com.sun.management.services.logging.resources.Resources";

    /**
     * The initializer catches Throwable so class loading never fails. If loading fails, publish
     * drops every record after tracing the cause.
     */
    private static boolean library_loaded = false;
    static {
        try {
            System.loadLibrary(JNI_LIBRARY_NAME);
            library_loaded = true;
        } catch (Throwable ex) {
            Debug.trace1(PREFIX + "sysLog Service failed to init - " +
                    ex.getMessage());
            Debug.trace3(PREFIX + "sysLog Service failed to init", ex);
        }
    }

    public ConsoleSyslogHandler() {

        open = true;
    }

    public void publish(LogRecord record) {
        if (!isLoggable(record)) {
            return;
        }

        if (!library_loaded) {
            return;
        }

        // set the syslog severity level
        int sys_severity = SYSLOG_EMERG;
        // The four upper levels are matched exactly; FINE, FINER and FINEST (and any level below
        // CONFIG) are debug messages. Custom levels between them keep SYSLOG_EMERG (0).
        int loglevel = record.getLevel().intValue();
        if (loglevel == Level.SEVERE.intValue()) {
            sys_severity = SYSLOG_CRIT;
        } else if (loglevel == Level.WARNING.intValue()) {
            sys_severity = SYSLOG_WARNING;
        } else if (loglevel == Level.INFO.intValue()) {
            sys_severity = SYSLOG_INFO;
        } else if (loglevel <= Level.CONFIG.intValue()) {
            sys_severity = SYSLOG_DEBUG;
        }

        // localize the message
        String detailedMsg = null;
        String msgHeader = null;
        ResourceBundle clientResBundle = null;
        clientResBundle = record.getResourceBundle();
        Object[] args = record.getParameters();
        String source = record.getMessage();
        // The raw message is kept when there is no bundle or when key lookup or formatting fails.
        detailedMsg = source;
        if (clientResBundle != null) {
            try {
                detailedMsg =
                        MessageFormat.format(clientResBundle.getString(source),
                        args);
            } catch (Exception ex) {
                Debug.trace1(PREFIX + "error localizing message: " +
                        ex.getMessage());
            }
        } else {
            Debug.trace1(PREFIX + "log resource bundle is missing");
        }

        // "XXX" is the header used when the log bundle, its MSG_HEADER key or a real value for
        // that key is missing.
        msgHeader = "XXX";
        ResourceBundle logBundle = null;
        try {
            logBundle =
                    ResourceBundle.getBundle(LOG_SERVICE_BUNDLE, Locale.getDefault(),
                    getClass().getClassLoader());
        } catch (MissingResourceException ex) {
            Debug.trace3(PREFIX + "cannot load resource bundle: " +
                    LOG_SERVICE_BUNDLE);
        }

        if (logBundle != null) {
            try {
                // this is the msg-header required for syslog
                msgHeader = logBundle.getString("MSG_HEADER");
                // A value equal to its own key is treated as absent.
                if (msgHeader.equals("MSG_HEADER")) {
                    msgHeader = "XXX";
                }
            } catch (Exception ex) {
                msgHeader = "XXX";
            }
        }

        String msg = detailedMsg;
        try {
            // Only a ConsoleLogRecord carries a user name. Other records throw ClassCastException,
            // which is swallowed, and are sent without a prefix. User "u" gives "[u] message".
            ConsoleLogRecord crecord = (ConsoleLogRecord) record;
            String user = crecord.getUserName();
            if (user != null) {
                msg = "[" + user + "] " + detailedMsg;
            }
        } catch (Exception ex) {
        }

        // The numeric severity is traced before the native write.
        Debug.trace1(PREFIX + sys_severity + " : " + msg);

        // the JNI to write to syslog
        CCServiceLibrary.writeSyslog(msg, msgHeader, sys_severity);
    }

    /**
     * Each publish writes straight to syslog, so nothing is buffered to flush.
     */
    public void flush() {/*
         * we do not maintain an open stream or a file
         */

    }

    public void close() throws SecurityException {
        open = false;
    }

    public boolean isLoggable(LogRecord record) {
        if (!open) {
            return false;
        }
        return super.isLoggable(record);
    }
}
