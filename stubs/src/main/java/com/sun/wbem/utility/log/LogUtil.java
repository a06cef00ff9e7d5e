/*
 * Stand-in for com.sun.wbem.utility.log.LogUtil: writes a log record as an instance of the
 * log class (LOG_CLASS) through a CIM object manager handle, which keeps it.
 */
package com.sun.wbem.utility.log;

import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMOMHandle;

import java.util.Collections;
import java.util.Date;

public class LogUtil {

    public static final String LOG_CLASS = "Solaris_LogEntry";
    public static final String[] PROPERTIES = {
        "RecordID", "TimeWritten", "Category", "Severity", "Source", "SummaryMessage",
        "DetailedMessage", "UserName", "RawData", "SyslogFlag"
    };

    private CIMOMHandle handle;

    private LogUtil(CIMOMHandle handle) {
        this.handle = handle;
    }

    public static LogUtil getInstance(CIMOMHandle handle) {
        return new LogUtil(handle);
    }

    /**
     * Writes one record: summary, source and detail texts, the user it concerns, raw data,
     * whether it also goes to syslog, the category (0 application, 1 security, 2 system) and
     * the severity (0 information, 1 warning, 2 error).
     */
    public void writeLog(String summary, String source, String detail, String user,
                         String data, boolean syslog, int category, int severity)
            throws CIMException {
        CIMInstance ci = handle.getClass(new CIMObjectPath(LOG_CLASS), false).newInstance();
        ci.setProperty("TimeWritten", new CIMValue(new CIMDateTime(new Date())));
        ci.setProperty("Category", new CIMValue(Integer.valueOf(category)));
        ci.setProperty("Severity", new CIMValue(Integer.valueOf(severity)));
        ci.setProperty("Source", new CIMValue(source));
        ci.setProperty("SummaryMessage", new CIMValue(summary));
        ci.setProperty("DetailedMessage", new CIMValue(detail));
        ci.setProperty("UserName", new CIMValue(user));
        ci.setProperty("RawData", new CIMValue(data));
        ci.setProperty("SyslogFlag", new CIMValue(Boolean.valueOf(syslog)));
        synchronized (LogUtil.class) {
            // numbered after the records kept so far, which outlive this process
            ci.setProperty("RecordID", new CIMValue(String.valueOf(Collections.list(
                handle.enumInstances(new CIMObjectPath(LOG_CLASS), false, false)).size() + 1)));
            handle.createInstance(new CIMObjectPath(LOG_CLASS), ci);
        }
    }
}
