package com.sun.dt.dtpower;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * Builds a new power config in a temporary file from the kept lines of /etc/power.conf plus the
 * settings in DevDB, then applies it with pmconfig.
 */
class PowerStateChanger {
    // folder that stands for the host's root directory
    static final String ROOT = System.getProperty("stubs.root",
	    System.getenv("STUBS_ROOT") != null ? System.getenv("STUBS_ROOT") : "target/rthome/root");

    // prefix of the temporary config file
    static final String TMP_CONFIG_BASENAME = "power.conf";

    static final String TMP_CONFIG_DIR = "/tmp";

    // config program name
    static final String CONFIG_PROGRAM_CMD = ROOT + "/usr/sbin/pmconfig -f ";

    File tmpConfigFile; // A real .conf file.

    ConfigFileWriter cfw; // Manages the writing of the .conf.

    Vector lines; // lines in conf to be saved


    Vector otherDevs; // devices with non-system thresholds

    StringBuffer errMessages; // what pmconfig writes to stderr

    PowerStateChanger() throws IOException        {

	// The file gets the "power.conf" prefix and the default ".tmp" suffix, and lives in /tmp.
	tmpConfigFile = File.createTempFile(TMP_CONFIG_BASENAME, null,
		    new File(TMP_CONFIG_DIR));
	// The file is removed only when the JVM exits, not after pmconfig runs.
	tmpConfigFile.deleteOnExit();
	cfw = new ConfigFileWriter(tmpConfigFile.getPath());
	lines = new Vector();
	otherDevs = new Vector();
	errMessages = new StringBuffer(1000);
    }

    void changePowerState(DevDB db)
		throws IOException, InterruptedException
    {

	// Must run first because it fills lines and otherDevs, which are used below. A read or parse
	// failure ends the JVM with status 2.
	saveOtherLines(ROOT + "/etc/power.conf", db); // read old conf

        // write the "other" lines;
	for (int i = 0; i < lines.size(); i++) {
		cfw.writeLine((String)lines.elementAt(i));
	}

	// write the autopm command;
	cfw.writeLine(cfw.buildAutopmCommand(db.isAutopmEnabled()));

	if (db.isSystemThresholdModified()) {
	    cfw.writeLine(cfw.buildSysThresholdCommand(db.getSystemThreshold()));
	}

	if (db.isProcessorsClassEnabled()) {
	    int threshold = db.getProcessorsThreshold();
	    // Integer.MAX_VALUE stands for no threshold, so cpupm is written as disabled and no CPU
	    // threshold line is written.
	    if (threshold == Integer.MAX_VALUE) {
		cfw.writeLine(cfw.buildCpupmCommand(false));
	    } else {
		cfw.writeLine(cfw.buildCpupmCommand(true));
		cfw.writeLine(cfw.buildCpuThresholdCommand(threshold));
	    }
	}

	cfw.writeLine(cfw.buildAutoshutdownCommand(db));

	db.getSystemThreshold();
	Device[] devs = db.getDriveDevices();
	for (int i = 0; i < devs.length; i++) {
	    if (devs[i].thresholdBasis == Device.DEVICE_BASIS) {
		cfw.writeLine(cfw.buildDeviceThresholdsCommand(db, devs[i]));
		// Remove device from otherDevs
		for (int j = 0; j < otherDevs.size(); j++) {
		    // Devices written here are taken out of otherDevs so the loop below does not write
		    // them a second time.
		    if (((Device)otherDevs.elementAt(j)).getPhysicalName().equals(devs[i].getPhysicalName())) {
			otherDevs.remove(j);
			j--;
		    }
		}
	    }
	}

	for (int i = 0; i < otherDevs.size(); i++) {
		// save it unless it follows the system threshold
		Device dev = ((Device)otherDevs.elementAt(i));
		// DEFAULT_BASIS means the device follows the system threshold, so it needs no line of its own.
		if (dev.thresholdBasis != Device.DEFAULT_BASIS) {
		    cfw.writeLine(cfw.buildDeviceThresholdsCommand(db, dev));
		}
	}

	// The file must be closed before pmconfig reads it.
	cfw.close();

	// apply the temporary config file with pmconfig
	Process helper = Runtime.getRuntime().exec(CONFIG_PROGRAM_CMD + 
	    tmpConfigFile.getPath());

	BufferedInputStream errStream =
	    new BufferedInputStream(helper.getErrorStream());

	// Stderr is read to the end before waitFor, so the child process cannot block on a full pipe.
	while (true) {
	    int b;
	    if ((b = errStream.read()) == -1) {
		break;
	    } else {
		errMessages.append((char)b);
	    }
	}

        // Any text on stderr counts as failure, even when the exit status is 0.
        if (errMessages.length() > 0 || helper.waitFor() != 0) {
	    throw new IOException("pmconfig failed");
	}
    }


    /**
     * Kinds 4, 6, 7, 8 and 10 are copied word for word. Kind 2 lines are kept only as DevDB
     * devices, and devices DevDB does not know are dropped. All other kinds are discarded.
     */
    private void saveOtherLines(String path, DevDB db) {
      ConfigFileParser cfp = null;
	try {
	    cfp = new ConfigFileParser(path);
	    while (true) {
		switch (cfp.identifyNext()) {
		  case ConfigFileParser.DEVICE_THRESHOLDS:
		    // device threshold line: remember the device
		    cfp.parseDevThresholds(cfp.getLine());
		    Device confDev = cfp.getDevice();
		    Device dev = db.getDevice(confDev.getPhysicalName());
		    if (dev != null) {
			otherDevs.addElement(dev);
		    }
		    break;
		  case ConfigFileParser.STATEFILE:
		    lines.addElement(cfp.getLine());
		    break;
		  case ConfigFileParser.DEVICE_NAME:
		    lines.addElement(cfp.getLine());
		    break;
		  case ConfigFileParser.DEVICE_DEPENDENCY:
		    lines.addElement(cfp.getLine());
		    break;
		  case ConfigFileParser.DEVICE_DEPENDENCY_PROPERTY:
		    lines.addElement(cfp.getLine());
		    break;
		  case ConfigFileParser.UNKNOWN:
		    lines.addElement(cfp.getLine());
		    break;
		  case ConfigFileParser.EOF:
		    // end of file
		    return;
		  default:
		    break;
		}
	    }
	} catch (Exception e) {
	    System.out.println("Error reading/parsing " + path + " on following line:");
	    if (cfp != null) {
		System.out.println(cfp.getLine());
	    }
	    System.exit(2);
	}
    }
}
