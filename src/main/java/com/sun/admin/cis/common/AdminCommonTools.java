package com.sun.admin.cis.common;

import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Helpers shared by the administration tools: tracing, array and
 * Vector conversion, per-user preferences and log records.
 *
 * Tracing is off until CMN_TraceOpen sets a level and a device
 * ("stdout" or "stderr"); a CMN_TraceN message is written when N is
 * at most the level.
 */
public class AdminCommonTools {

    private static int traceLevel = 0;
    private static PrintStream traceStream = null;

    public static void CMN_TraceOpen(int level, String device) {
        traceLevel = level;
        if ("stderr".equals(device)) {
            traceStream = System.err;
        } else if ("stdout".equals(device)) {
            traceStream = System.out;
        } else {
            traceStream = null;
        }
    }

    private static void trace(int level, String message) {
        if (traceStream != null && level <= traceLevel) {
            traceStream.println(message);
        }
    }

    public static void CMN_Trace1(String message) {
        trace(1, message);
    }

    public static void CMN_Trace3(String message) {
        trace(3, message);
    }

    public static void CMN_TraceStack(int level, Throwable t) {
        if (traceStream != null && level <= traceLevel) {
            t.printStackTrace(traceStream);
        }
    }

    /**
     * Debugging output of the tools, shown at the most detailed level.
     */
    public static void CMN_HandleOutput(String message) {
        trace(3, message);
    }

    public static Vector CMN_ArrayToVector(Object[] array) {
        Vector v = new Vector();
        for (int i = 0; array != null && i < array.length; i++) {
            v.addElement(array[i]);
        }
        return v;
    }

    /**
     * The elements of v in an array; a String[] when all are Strings.
     */
    public static Object[] CMN_VectorToArray(Vector v) {
        boolean strings = true;
        for (int i = 0; i < v.size(); i++) {
            if (!(v.elementAt(i) instanceof String)) {
                strings = false;
            }
        }
        Object[] array = strings ? new String[v.size()] : new Object[v.size()];
        v.copyInto(array);
        return array;
    }

    /*
     * Preferences are kept per user and tool, as a serialized table
     * in <user.home>/.admintools/<tool>.prefs.
     */
    private static File prefFile(String tool) {
        return new File(new File(System.getProperty("user.home"),
            ".admintools"), tool + ".prefs");
    }

    private static Hashtable readPrefs(String tool) {
        File f = prefFile(tool);
        if (f.exists()) {
            try (ObjectInputStream in =
                    new ObjectInputStream(new FileInputStream(f))) {
                return (Hashtable)in.readObject();
            } catch (Exception e) {
                CMN_TraceStack(1, e);
            }
        }
        return new Hashtable();
    }

    public static Object CMN_getPreference(String tool, String key,
                                           Object defaultValue) {
        Object value = readPrefs(tool).get(key);
        return (value == null) ? defaultValue : value;
    }

    public static void CMN_setPreference(String tool, String key,
                                         Object value) {
        Hashtable prefs = readPrefs(tool);
        prefs.put(key, value);
        File f = prefFile(tool);
        f.getParentFile().mkdirs();
        try (ObjectOutputStream out =
                new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(prefs);
        } catch (Exception e) {
            CMN_TraceStack(1, e);
        }
    }

    /**
     * Writes one record of a tool's action to the log of the CIM
     * object manager (class Solaris_LogEntry); severity 0 for success,
     * 2 for failure.
     */
    public static void CMN_writeRecord(CIMClient client, String app,
            String access, String status, String display, String operation,
            int duration, int pid, boolean success, String details)
        throws CIMException {
        CIMObjectPath path = new CIMObjectPath("Solaris_LogEntry");
        CIMInstance ci = client.getClass(path, false).newInstance();
        ci.setProperty("TimeWritten", new CIMValue(new CIMDateTime(new Date())));
        ci.setProperty("Category", new CIMValue(Integer.valueOf(0)));
        ci.setProperty("Severity", new CIMValue(Integer.valueOf(success ? 0 : 2)));
        ci.setProperty("Source", new CIMValue(app));
        ci.setProperty("SummaryMessage", new CIMValue(operation + ": " + status));
        ci.setProperty("DetailedMessage", new CIMValue(details));
        ci.setProperty("RawData", new CIMValue("access=" + access
            + ";display=" + display + ";duration=" + duration + ";pid=" + pid));
        client.createInstance(path, ci);
    }
}
