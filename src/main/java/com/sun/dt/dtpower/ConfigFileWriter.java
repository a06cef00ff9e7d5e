/*
 * Builds power.conf-style text lines from settings and writes them to a file, each followed by a
 * newline. The build methods only return strings. writeLine encodes a line into a buffered file
 * stream, and close flushes and closes it. Thresholds are written as whole seconds with an s
 * suffix or as always-on, forms that ConfigFileParser reads back.
 */
package com.sun.dt.dtpower;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

class ConfigFileWriter
{
    /**
     * Null after the no-argument constructor; writeLine and close need the file-name constructor.
     */
    BufferedOutputStream out = null;

    byte lineSeparator = '\n';

    ConfigFileWriter() {}

    ConfigFileWriter(String fileName)
        throws
            IOException
    {
        this();
        out = new BufferedOutputStream(new FileOutputStream(fileName));
    }

    String buildAutopmCommand(boolean autopmEnabled)
    {
        StringBuffer autopmControlLine = new StringBuffer("autopm" + '\t' + '\t');
        autopmControlLine.append(autopmEnabled ? "enable" : "disable");
        return autopmControlLine.toString();
    }

    String buildCpupmCommand(boolean cpupmEnabled)
    {
        StringBuffer cpupmControlLine = new StringBuffer("cpupm" + '\t' + '\t');
        cpupmControlLine.append(cpupmEnabled ? "enable" : "disable");
        return cpupmControlLine.toString();
    }

    /**
     * Integer.MAX_VALUE stands for always-on; any other value is written as seconds, so 300
     * becomes "300s", which parseThreshold reads back as 300 * 1.
     */
    String buildThreshold(int threshold)
    {
        return (threshold == Integer.MAX_VALUE) ?
            "always-on" : String.valueOf(threshold) + "s";
    }

    String buildSysThresholdCommand(int sysThreshold)
    {
        StringBuffer line = new StringBuffer("system-threshold" + '\t' + '\t');
        line.append(buildThreshold (sysThreshold));
        return line.toString();
    }

    String buildCpuThresholdCommand(int cpuThreshold)
    {
        StringBuffer line = new StringBuffer("cpu-threshold" + '\t' + '\t');
        line.append(buildThreshold (cpuThreshold));
        return line.toString();
    }

    /**
     * Start and end are held as minutes since midnight and written as hours:minutes with the
     * minutes padded to two digits, so 540 and 1050 become 9:00 17:30; hours are not padded.
     */
    String buildAutoshutdownCommand(DevDB db)
    {
        StringBuffer outputLine = new StringBuffer("autoshutdown" + '\t');
        outputLine.append(String.valueOf(db.getShutdownIdleMin()) + '\t' + '\t');
        int minutes = db.getShutdownPeriodStart();
        outputLine.append(String.valueOf(minutes / 60) + ':');
        minutes %= 60;
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMinimumIntegerDigits(2);
        outputLine.append(decimalFormat.format((long)minutes));

        outputLine.append(' ');
        minutes = db.getShutdownPeriodEnd();
        outputLine.append(String.valueOf(minutes / 60) + ':');
        minutes %= 60;
        outputLine.append(decimalFormat.format((long)minutes));

        outputLine.append('\t');
        // Wakeup is checked first, so a setting with both wakeup and shutdown enabled writes
        // autowakeup; default and unconfigured are never written.
        String behavior = null;
        if (db.isWakeupEnabled()) {
            behavior = "autowakeup";
        }
        else if (db.isShutdownEnabled()) {
            behavior = "shutdown";
        }
        else {
            behavior = "noshutdown";
        }
        outputLine.append(behavior);
        return outputLine.toString();
    }

    /**
     * Returns null for a device on DEFAULT_BASIS, so callers must not write that result. A
     * disabled device gets always-on whatever its basis. Otherwise the device-wide threshold, or
     * one parenthesized group per component, follows the path. Example: components with levels
     * [10, 300, last] and [60, last] give "(10s 300s) (60s)".
     */
    String buildDeviceThresholdsCommand(DevDB devDB, Device device)
    {
        if (device.thresholdBasis == device.DEFAULT_BASIS) {
            return null;
        }
            
        StringBuffer outputLine = new StringBuffer("device-thresholds" + '\t');
        outputLine.append(device.getPhysicalName());
        if (!device.isEnabled()) {
            outputLine.append('\t' + "always-on");
            return outputLine.toString();
        }

        if (device.thresholdBasis == device.DEVICE_BASIS) {
            outputLine.append('\t');
            outputLine.append(buildThreshold(device.threshold));
        }
        else if (device.thresholdBasis == device.COMPONENT_BASIS) {
            outputLine.append('\t');
            for (int c = 0; c < device.cmpts.length; c++) {
                Cmpt cmpt = device.cmpts[c];
                outputLine.append('(');
                // The last level of each component holds no threshold and is not written.
                for (int lvl = 0; lvl < cmpt.levels.length - 1; lvl++) {
                    outputLine.append(buildThreshold(cmpt.levels[lvl].threshold));
                    if (lvl < cmpt.levels.length - 2) {
                        outputLine.append(' ');
                    }
                }
                outputLine.append(')');
                if (c < device.cmpts.length - 1) {
                    outputLine.append(' ');
                }
            }
        }
        return outputLine.toString();
    }

    void writeLine(String line)
        throws IOException
    {
        write(line);
    }

    /**
     * getBytes uses the platform default charset, and the separator is a single '\n' byte.
     */
    private void write(String line)
        throws IOException
    {
        byte [] lineAsBytes = line.getBytes();
        out.write(lineAsBytes);
        out.write(lineSeparator);
    }

    void close()
        throws IOException
    {
        out.close();
    }
}
