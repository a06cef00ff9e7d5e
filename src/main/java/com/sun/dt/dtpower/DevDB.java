/*
 * Holds one power-management configuration: the autopm flag, a description, idle thresholds for
 * the system, monitors, drives and processors, an auto-shutdown window with its statefile, and the
 * set of customized devices. The int constructor reads the live settings through
 * SystemInterrogator and fills static fields that every later instance shares: the device list,
 * display device, defaults, cpupm mode and permissions. The String constructor builds a scheme
 * from a config file on top of those statics, so the interrogating constructor must run first.
 * Most accessors delegate to three inner helpers: GlobalThresholds for class thresholds, Shutdown
 * for the shutdown window and statefile, and Autopm for devices. Setting the drives threshold
 * writes into the Device objects that all instances share.
 */
package com.sun.dt.dtpower;

import java.io.File;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

class DevDB implements PowerManagementBehaviors {

	static final String CONFIG_FILE_PATH = "/etc/power.conf";
	static final String STATEFILE_DEFAULT = "/.CPR";
	static final String NO_LOGICAL_NAME = "<none>";
	final static String newLine = System.getProperty("line.separator");
	/**
	 * Every device the interrogator reported. It is static, so it is set once by the int
	 * constructor and read by every instance, including the Autopm enumeration, lookup and drive
	 * cache.
	 */
	static Device [] allDevs;
	/**
	 * Cache of the "disk" entries of allDevs, built on first use by Autopm.getDriveDevices. Once
	 * built it is never rebuilt, so every instance sees, and writes thresholds into, the same
	 * drive Device objects.
	 */
	static Device[] driveDevices;
	static SystemInterrogator sysint;
	static boolean hasCprPerm;
	static boolean hasPmPerm;
	static boolean autopmDefault;
	static boolean shutdownCapable;
	static boolean shutdownDefault;
	static boolean wakeupCapable;
	static int systemThresholdDefault;
	/**
	 * The first "display" device found during interrogation. The scheme constructor clones it, so
	 * edits to a scheme's display leave this object alone.
	 */
	static Device systemDisplayDevice;
	/**
	 * 1 means cpupm is enabled and -1 means it is disabled. Any other value makes the processors
	 * state depend on the threshold comparison in calculateProcessorsEnabled.
	 */
	static int cpupm;

	String description;
	boolean autopmEnabled;
	Autopm autopm;
	Shutdown shutdown;
	GlobalThresholds thresholds;
	boolean debugEquals;
	/**
	 * After interrogation this is the same object as systemDisplayDevice; in a scheme it is a
	 * private clone.
	 */
	Device displayDevice;

	// Creates an empty instance.
	DevDB() {
	}



	// Gets the current system settings by interrogating the system/kernel.
	DevDB(int dummy) throws DtpowerException {
		// Kept static so that setDisplayThresholds on any instance, including a scheme, reaches
		// the system through this interrogator.
		sysint = new SystemInterrogator();
		description = "Save power as customized by user";

		shutdown = new Shutdown();
		// Placeholder so that the helpers are non-null until the real Autopm is built from the
		// device list below.
		autopm = new Autopm (new Device[0]);
		systemThresholdDefault = sysint.getSystemThresholdDefault ();
		autopmEnabled = sysint.isAutopmEnabled ();
		autopmDefault = sysint.isAutopmDefault ();
		shutdownCapable = sysint.isShutdownCapable ();
		shutdownDefault = sysint.isShutdownDefault ();
		wakeupCapable = sysint.isWakeupCapable ();
		cpupm = sysint.getCpupm ();

		allDevs = sysint.getDevices ();
		Vector devs = new Vector ();
		for (int i = 0; i < allDevs.length; i++) {
			Device dev = allDevs [i];
			// Only customized devices that are not displays become the autopm device set; the
			// display is tracked on its own in displayDevice.
			if (dev.isCustomized () && !"display".equals (dev.getDeviceType ()))
				devs.addElement (dev);
		}
		Device [] devArray = new Device [devs.size ()];
		devs.toArray (devArray);
		// Autopm sorts devArray in place by longName, which lets Autopm.equals compare two device
		// sets position by position.
		autopm = new Autopm (devArray);

		displayDevice = null;
		systemDisplayDevice = null;
		for (int i = 0; i < allDevs.length; i++) {
			if (allDevs [i].deviceType != null &&
			    allDevs [i].deviceType.equals ("display")) {
				// Chained assignment: the instance and the static field name the same Device. The
				// break keeps only the first display found.
				systemDisplayDevice =
				displayDevice = allDevs [i];
				break;
			}
		}

		// The order matters: the monitors values read the display found above, the drives values
		// read the drive cache built from allDevs, and the processors values need the system
		// threshold.
		boolean systemEnabled = autopmEnabled;
		int system = sysint.getSystemThreshold ();
		// Also sets the display's customized flag from its threshold basis as a side effect.
		boolean monitorsEnabled = calculateMonitorsEnabled (displayDevice);
		int monitors = calculateMonitorsThreshold (displayDevice,
						monitorsEnabled, system);
		boolean drivesEnabled = calculateDrivesEnabled ();
		int drives = calculateDrivesThreshold (drivesEnabled, system);
		int processors = sysint.getProcessorsThreshold ();
		// With cpupm neither 1 nor -1, autopm on, system 1800 and processors 900, this is true;
		// with processors at 1800 or at 0 it is false.
		boolean processorsEnabled = calculateProcessorsEnabled (
						systemEnabled, system, processors);
		processors = calculateProcessorsThreshold (processorsEnabled,
						system, processors);
		thresholds = new GlobalThresholds (systemEnabled, system,
						monitorsEnabled, monitors,
						drivesEnabled, drives,
						processorsEnabled, processors);
		shutdown = new Shutdown (sysint.isShutdownEnabled (),
						sysint.isWakeupEnabled (),
						sysint.getShutdownPeriodStart (),
						sysint.getShutdownPeriodEnd (),
						sysint.getShutdownIdleMin (),
						sysint.getStatefileDirectory (),
						sysint.getStatefileName ());
		// These permission flags are static, so a scheme built later reports the same editability.
		hasCprPerm = sysint.isCprEditable ();
		hasPmPerm = sysint.isPmEditable ();
	}



	// Sets parameters by parsing a PM scheme config file.
	DevDB(String schemePath) throws Exception {
		shutdown = new Shutdown();
		autopm = new Autopm (new Device[0]);

		//
		// A scheme file need not specify every parameter, so start
		// from the system defaults and then apply whatever the
		// scheme file contains.
		//

		// Initialize the display device state to that of the
		// default settings for all devices.

		String statefile = null;
		// With no display on the system, displayDevice stays null and every monitors step below is
		// skipped or falls back to disabled.
		if (systemDisplayDevice != null) {
			displayDevice = (Device)systemDisplayDevice.clone();
			if (displayDevice != null) {
				displayDevice.setCustomized (false);
				displayDevice.setEnabled (true);

				int numLevels =
						displayDevice.cmpts [0].levels.length;
				// 0 when the device reports DEVICE_FBPM_NOT_SUPPORTED, otherwise 1. It goes into
				// the last level of the first component.
				int state =
						(displayDevice.state & Device.DEVICE_FBPM_NOT_SUPPORTED) != 0 ? 0 : 1;
				displayDevice.cmpts [0].levels [
					numLevels -1].threshold = state;

				numLevels =
						displayDevice.cmpts [1].levels.length;
				displayDevice.cmpts [1].levels [
					numLevels -1].threshold = 1;

				// A scheme display starts enabled, not customized and at the system default
				// threshold until a "monitors" class line overrides it.
				displayDevice.threshold =
						getSystemThresholdDefault ();
				// DEFAULT_BASIS makes calculateMonitorsEnabled below mark the display not customized.
				displayDevice.thresholdBasis = Device.DEFAULT_BASIS;
			}
		}

		boolean monitorsEnabled = calculateMonitorsEnabled (displayDevice);
		// The two-argument GlobalThresholds starts every other threshold at systemThresholdDefault
		// with the system, drives and processors flags false.
		thresholds = new GlobalThresholds (monitorsEnabled,
					calculateMonitorsThreshold (displayDevice,
					monitorsEnabled, getSystemThresholdDefault ()));
		// Passing recalc=true splits the default threshold across the display's component levels
		// through setComponentThresholdsFromDeviceThreshold.
		if (displayDevice != null)
			setMonitorsThreshold (getSystemThresholdDefault (), true);

		Vector devices = new Vector ();
		ConfigFileParser cfp = new ConfigFileParser (schemePath);
		// Each parseNext call returns a command code and leaves that command's values in the
		// parser. EOF ends the loop, comments are skipped and any unlisted code throws
		// ParseException. A class threshold other than monitors or drives throws InternalError.
		while (true) {
			int cmdType = cfp.parseNext ();
			switch (cmdType) {
			case ConfigFileParser.SYSTEM_THRESHOLD:		// system threshold
				setSystemThreshold (cfp.getThreshold ());
				break;
			case ConfigFileParser.CLASS_THRESHOLD:		// class threshold
				// For a class threshold line, getString holds the class name and getThreshold
				// holds its value.
				if (cfp.getString ().equals ("monitors")) {
					if (displayDevice != null) {
						thresholds.enableMonitorsClass (true);
						setMonitorsThreshold (cfp.getThreshold (), true);
						// Marks the display customized after setMonitorsThreshold has switched its
						// basis to DEVICE_BASIS.
						displayDevice.setCustomized (true);
					} else  {
						thresholds.enableMonitorsClass (false);
					}
				} else if (cfp.getString ().equals ("drives")) {
					thresholds.enableDrivesClass (true);
					// This writes the threshold into the shared drive Device objects, so the
					// drives of every instance see it.
					setDrivesThreshold (cfp.getThreshold ());
				} else throw new InternalError ();
				break;
			case ConfigFileParser.DEVICE_THRESHOLDS:		// device threshold
				// Devices are only collected here; the Autopm that sorts them is built at EOF.
				devices.addElement (cfp.getDevice ());
				break;
			case ConfigFileParser.AUTOSHUTDOWN:		// autoshutdown
				// SHUTDOWN_DEFAULT takes the system shutdown default instead of the file's flag.
				// The new Shutdown gets the default statefile path.
				boolean shutdownEnabled =
					(cfp.getBehavior () == SHUTDOWN_DEFAULT ?
						shutdownDefault :
						cfp.isEnabled1 ());
				// This Shutdown constructor resets the statefile to STATEFILE_DEFAULT, which is
				// why a STATEFILE line is applied only at EOF.
				shutdown = new Shutdown (shutdownEnabled,
						cfp.isEnabled2 (),
						cfp.getTime1 (), cfp.getTime2(),
						cfp.getThreshold ());
				break;
			case ConfigFileParser.STATEFILE:		// statefile
				// Only remembered here; it is applied after the loop.
				statefile = cfp.getString ();
				break;
			case ConfigFileParser.AUTOPM:		// autopm
				// AUTOPM_DEFAULT takes the system autopm default instead of the file's flag. The
				// system threshold flag follows autopmEnabled.
				if (cfp.getBehavior () == AUTOPM_DEFAULT) {
					autopmEnabled = autopmDefault;
				} else {
					autopmEnabled = cfp.isEnabled1 ();
				}
				thresholds.enableSystemThreshold (autopmEnabled);
				break;
			case ConfigFileParser.COMMENT:		// comment or blank line
				break;
			case ConfigFileParser.DESCRIPTION:	// description
				description = cfp.getString ();
				break;
			case ConfigFileParser.CPUPM:	// cpupm
				enableProcessorsClass (true);
				// CPUPM_DISABLE sets the processors threshold to Integer.MAX_VALUE; other behaviors
				// keep the current threshold.
				if (cfp.getBehavior () == CPUPM_DISABLE)
					setProcessorsThreshold (Integer.MAX_VALUE);
				break;
			case ConfigFileParser.CPU_THRESHOLD:	// cpupm threshold
				setProcessorsThreshold (cfp.getThreshold ());
				enableProcessorsClass (true);
				break;
			case ConfigFileParser.EOF:	// end of file
				// Applying the statefile after parsing keeps it in effect whether the STATEFILE
				// line came before or after the AUTOSHUTDOWN line that replaces shutdown.
				if (shutdown != null && statefile != null)
					setStatefilePath (statefile);
				Device [] devArray = new Device [devices.size ()];
				devices.toArray (devArray);
				autopm = new Autopm (devArray);
				return;
			default:
				throw new ParseException (
					"Unrecognized commanand in scheme file.", 0);
			}
		}
	}



	/**
	 * obj is cast to DevDB, so any other type throws ClassCastException. The description and the
	 * static fields are not compared. Setting debugEquals prints numbered markers that show which
	 * check was reached.
	 */
	public boolean equals (Object obj) {
		DevDB other = (DevDB) obj;

		if (debugEquals)
			System.out.println ("equals 1");
		if (autopmEnabled != other.autopmEnabled)
			return false;
		if (debugEquals)
			System.out.println ("equals 2");
		if (shutdown.isShutdownEnabled () != other.shutdown.isShutdownEnabled ())
			return false;
		if (debugEquals)
			System.out.println ("equals 3");
		// Shutdown.equals compares the flags, the window and the idle time, but not the statefile.
		if (!shutdown.equals (other.shutdown))
			return false;
		if (debugEquals)
			System.out.println ("equals 4");

		if (!thresholds.equals (other.thresholds))
			return false;
		if (debugEquals)
			System.out.println ("equals 5");
		if (!autopm.equals (other.autopm))
			return false;
		if (debugEquals)
			System.out.println ("equals 6");
		return true;
	}



	/**
	 * Includes thresholds and shutdown but not the device list; Autopm.toString covers the
	 * devices.
	 */
	public String toString () {
		StringBuffer theString = new StringBuffer ();
		theString.append ("[start of DevDB]");
		theString.append (newLine);
		theString.append ("description: " + description);
		theString.append (newLine);
		theString.append ("autopmEnabled: " + autopmEnabled);
		theString.append (newLine);
		theString.append (thresholds.toString ());
		theString.append (newLine);
		if (shutdown != null)
			theString.append (shutdown.toString ());
		theString.append ("[end of DevDB]");
		return new String (theString);
	}



	String getDescription () {
		return description;
	}

	void setDescription (String desc) {
		description = desc;
	}



	/**
	 * This is the guard the monitors code relies on before indexing cmpts[1] and its four levels:
	 * exactly two components, the second with four levels. A null device gives false.
	 */
	private boolean isDisplayPresentAndWellFormed (Device dev) {
		return ((dev == null) ?
			false :
			(dev.cmpts.length == 2) && (dev.cmpts [1].levels.length == 4));
	
	}



	private boolean calculateMonitorsEnabled (Device dev) {
		if (!isDisplayPresentAndWellFormed (dev)) {
			return false;
		}
		// A basis other than DEFAULT_BASIS counts as customized. This overwrites whatever
		// customized flag the device had before.
		dev.setCustomized (dev.thresholdBasis != Device.DEFAULT_BASIS);

		// A customized display is always enabled as a class. Otherwise, for example, an enabled
		// display with autopm off gives true, and the same display with autopm on gives false.
		return (dev.isCustomized () ?	true :
			(dev.isEnabled () && !autopmEnabled));
	}



	/**
	 * Integer.MAX_VALUE here marks the display as off: the class is enabled but the device is
	 * disabled. A missing or malformed display gives 0, and defThreshold does not affect the
	 * result.
	 */
	private int calculateMonitorsThreshold (Device dev, boolean enabled,
						int defThreshold) {
		if (!isDisplayPresentAndWellFormed (dev)) {
			return 0;
		}
		if (!enabled) {
			return dev.threshold;
		}
		if (dev.isEnabled ()) {
			return dev.threshold;
		}
		return Integer.MAX_VALUE;
	}



	/**
	 * True only when there is at least one drive and every drive has DEVICE_BASIS and the same
	 * threshold. Thresholds 600, 600 give true; 600, 900 give false.
	 */
	private boolean calculateDrivesEnabled () {
		Device [] devs = autopm.getDriveDevices ();
		if (devs.length == 0) {
			return false;
		}
		int firstThreshold = devs [0].threshold;
		if (devs [0].thresholdBasis != Device.DEVICE_BASIS) {
			return false;
		}
		for (int i = 1; i < devs.length; i++) {
			if ((devs [i].thresholdBasis != Device.DEVICE_BASIS)
				|| (devs [i].threshold != firstThreshold)) {
				return false;
			}
		}
		return true;
	}



	/**
	 * Relies on enabled being true only when calculateDrivesEnabled found at least one drive, so
	 * devs[0] exists. Otherwise the caller's default is returned.
	 */
	int calculateDrivesThreshold (boolean enabled, int defThreshold) {
		if (!enabled) {
			return defThreshold;
		}
		Device[] devs = getDriveDevices ();
		return devs[0].threshold;
	}



	private boolean calculateProcessorsEnabled (boolean systemEnabled,
					int systemThreshold,
					int processorsThreshold) {
		boolean enabled = false;
		// An explicit cpupm setting, either enabled or disabled, always counts as a processors
		// class setting.
		if (isCpupmEnabled () || isCpupmDisabled ())
			enabled = true;
		else {
			if (!systemEnabled)
				enabled = false;
			else {
				if (processorsThreshold == 0) {
					enabled = false;
				} else {
					if (processorsThreshold == systemThreshold)
						enabled = false;
					else
						enabled = true;
				}
			}
		}
		return enabled;
	}



	int calculateProcessorsThreshold (boolean processorsEnabled,
					int systemThreshold, int processorsThreshold) {
		int threshold;

		// Disabled cpupm yields Integer.MAX_VALUE, meaning off. For example, enabled with
		// processors 900 and system 1800 gives 900, while enabled with processors 0 falls back to
		// 1800.
		if (isCpupmDisabled ())
			threshold = Integer.MAX_VALUE;
		else if (processorsEnabled &&
			processorsThreshold != 0)
			threshold = processorsThreshold;
		else
			threshold = systemThreshold;
		return threshold;
	}



	void setDisplayThresholds (Device d) throws DtpowerException {
		// Uses the static interrogator, so it works only after an int-constructor instance has set
		// sysint.
		sysint.setDisplayThresholds (d);
	}



	boolean isAutopmDefault () {
		return autopmDefault;
	}



	boolean isShutdownCapable () {
		return shutdownCapable;
	}

	boolean isShutdownDefault () {
		return shutdownDefault;
	}



	boolean isWakeupCapable () {
		return wakeupCapable;
	}



	boolean isCpupmEnabled () {
		// Compares the static cpupm, so every instance gives the same answer.
		return (cpupm == 1);
	}

	boolean isCpupmDisabled () {
		return (cpupm == -1);
	}




// *************************** Thresholds ******************************
// ******************************************************************


	int getSystemThresholdDefault () {
		return systemThresholdDefault;
	}



	/**
	 * Compares against the static interrogated default, not against another instance.
	 */
	boolean isSystemThresholdModified () {
		return thresholds.isSystemThresholdModified ();
	}

	boolean isSystemThresholdEnabled () {
		return thresholds.isSystemThresholdEnabled ();
	}

	void enableSystemThreshold (boolean enable) {
		thresholds.enableSystemThreshold (enable);
	}

	int getSystemThreshold () {
		return thresholds.getSystemThreshold ();
	}

	void setSystemThreshold (int seconds) {
		thresholds.setSystemThreshold (seconds);
	}



	boolean isMonitorsClassEnabled () {
		return thresholds.isMonitorsClassEnabled ();
	}

	void setMonitorsEnabled (boolean enable) {
		thresholds.enableMonitorsClass (enable);
	}

	int getMonitorsThreshold () {
		return thresholds.getMonitorsThreshold ();
	}

	/**
	 * With recalc false the component levels keep their previous split, but the device threshold
	 * and basis are still updated.
	 */
	void setMonitorsThreshold (int seconds, boolean recalc) {
		thresholds.setMonitorsThreshold (seconds, recalc);
	}



	boolean isDrivesClassEnabled () {
		return thresholds.isDrivesClassEnabled ();
	}

	void enableDrivesClass (boolean enable) {
		thresholds.enableDrivesClass (enable);
	}

	int getDrivesThreshold () {
		return thresholds.getDrivesThreshold ();
	}

	void setDrivesThreshold (int seconds) {
		thresholds.setDrivesThreshold (seconds);
	}

	void unsetDrivesThreshold () {
		thresholds.unsetDrivesThreshold ();
	}



	boolean isProcessorsClassEnabled () {
		return thresholds.isProcessorsClassEnabled ();
	}

	void enableProcessorsClass (boolean enable) {
		thresholds.enableProcessorsClass (enable);
	}

	int getProcessorsThreshold () {
		return thresholds.getProcessorsThreshold ();
	}

	void setProcessorsThreshold (int seconds) {
		thresholds.setProcessorsThreshold (seconds);
	}

	void unsetProcessorsThreshold () {
		thresholds.unsetProcessorsThreshold ();
	}



// ***************************  Shutdown *******************************
// ******************************************************************


	boolean isShutdownEnabled () {
		return shutdown.isShutdownEnabled ();
	}

	void enableShutdown (boolean enable) {
		shutdown.enableShutdown (enable);
	}



	void enableWakeup (boolean enable) {
		shutdown.enableWakeup (enable);
	}



	void setShutdownIdleMin (int minutes) {
		shutdown.setIdleThresholdMin (minutes);
	}



	int getShutdownPeriodStart () {
		return shutdown.getStartTime ();
	}

	void setShutdownPeriodStart (int seconds) {
		shutdown.setStartTime (seconds);
	}



	int getShutdownPeriodEnd () {
		return shutdown.getEndTime ();
	}

	void setShutdownPeriodEnd (int seconds) {
		shutdown.setEndTime (seconds);
	}



	boolean isWakeupEnabled () {
		return shutdown.isWakeupEnabled ();
	}



	int getShutdownIdleMin () {
		return shutdown.getIdleThresholdMin ();
	}



	String getStatefilePath () {
		return shutdown.getStatefilePath ();
	}

	void setStatefilePath (String path) {
		shutdown.setStatefilePath (path);
	}



	String getStatefileDirectory () {
		return shutdown.getStatefileDirectory ();
	}

	void setStatefileDirectory (String directory) {
		shutdown.setStatefileDirectory (directory);
	}



// *************************** Autopm ******************************
// ******************************************************************

	boolean isAutopmEnabled () {
		return autopmEnabled;
	}

	void enableAutopm (boolean enable) {
		autopmEnabled = enable;
	}



	Enumeration devices () {
		// Enumerates every system device in allDevs, not only the customized ones held by this
		// scheme.
		return autopm.devices ();
	}



	Device getDevice (String physName) {
		return autopm.getDevice (physName);
	}



	int getAutopmBehavior () {
		return autopm.getBehavior ();
	}

	void setAutopmBehavior (int behavior) {
		autopm.setBehavior (behavior);
	}



	Device[] getCustomizedDevices () {
		return autopm.getCustomizedDevices ();
	}



	Device getDisplayDevice () {
		return displayDevice;
	}



	Device[] getDriveDevices () {
		return autopm.getDriveDevices ();
	}



	boolean isCprEditable () {
		return hasCprPerm;
	}



	boolean isPmEditable () {
		return hasPmPerm;
	}



// *************************   DevDB.Autopm  *****************************
// ******************************************************************


	private class Autopm {
		/**
		 * Sorted by longName when built from an array. The no-argument constructor leaves it
		 * empty.
		 */
		Device[] customizedDevices;
		/**
		 * Starts at -1 and is changed only through setBehavior.
		 */
		int behavior;

		Autopm () {
			customizedDevices = new Device[0];
			behavior = -1;
		}

		Autopm (Device[] devArray) {
			customizedDevices = devArray;
			// Sorts the caller's array itself rather than a copy, so the caller's array order
			// changes too.
			Arrays.sort (customizedDevices, new Comparator () {
				public int compare (Object o1, Object o2) {
					return ((Device)o1).longName.compareTo (
						((Device)o2).longName);
				}
				public boolean equals (Object o1, Object o2) {
					return ((Device)o1).longName.equals (
						((Device)o2).longName);
				}

			});
			behavior = -1;
		}

		/**
		 * Compares devices position by position, which is meaningful because both arrays were
		 * sorted by longName. Physical name, threshold basis and threshold must match.
		 */
		public boolean equals (Object obj) {
			Device otherDevs [] = ((Autopm)obj).customizedDevices;
			int count = customizedDevices.length;
			if (debugEquals)
				System.out.println ("equals 21");
			if (count != otherDevs.length)
				return false;
			if (debugEquals)
				System.out.println ("equals 22");
			for (int i = 0; i < count; i++) {
				Device customDev = customizedDevices [i];
				Device otherDev = otherDevs [i];
				if (debugEquals)
					System.out.println ("equals 23");
				if (!customDev.getPhysicalName ()
					    .equals (otherDev.getPhysicalName ())) {
					return false;
				}
				if (debugEquals)
					System.out.println ("equals 24");
				if (customDev.thresholdBasis !=
					    otherDev.thresholdBasis) {
					return false;
				}
				if (debugEquals)
					System.out.println ("equals 25");
				if (customDev.getThreshold () !=
					    otherDev.getThreshold ()) {
					return false;
				}
			}
			if (debugEquals)
				System.out.println ("equals 26");
			return true;
		}

		Enumeration devices () {
			// cursor is per enumeration. Each call reads the static allDevs on each step, so a
			// null list simply yields nothing.
			return new Enumeration () {
				int cursor = 0;
				public boolean hasMoreElements () {
					return ((allDevs == null) ?
						false :
						(cursor < allDevs.length));
				}
				public Object nextElement ()
					throws NoSuchElementException {
					if (!hasMoreElements ())
						throw new NoSuchElementException ();
					return allDevs [cursor++];
				}
			};
		}



		int getBehavior () {
			return behavior;
		}

		void setBehavior (int behavior) {
			this.behavior = behavior;
		}



		Device[] getCustomizedDevices () {
			return customizedDevices;
		}



		/**
		 * Matches longName against physName across all system devices, not only customized ones,
		 * and returns null when none match.
		 */
		Device getDevice (String physName) {
			for (int i = 0; i < allDevs.length; i++) {
				if (allDevs [i].longName.equals (physName))
					return allDevs [i];
			}
			return null;
		}



		Device[] getDriveDevices () {
			Vector vec = new Vector ();
			int i = -1;
			// The array is built only on the first call; later calls return the cached array even
			// if allDevs has been replaced since.
			if (driveDevices == null) {
				for (i = 0; i < allDevs.length; i++) {
					if ("disk".equals (allDevs [i].deviceType)) {
						vec.addElement (allDevs [i]);
					}
				}

				driveDevices = new Device [vec.size ()];
				vec.toArray (driveDevices);
			}
			return driveDevices;
		}



		/**
		 * Concatenates every device in allDevs through Device.toString, without separators.
		 */
		public String toString () {
			StringBuffer devString = new StringBuffer (1000);
			for (int i = 0; i < allDevs.length; i++) {
				devString.append (allDevs [i]);
			}
			return new String (devString);
		}
	};



// **************************  DevDB.GlobalThresholds **********************
// *******************************************************************



	class GlobalThresholds {
		/**
		 * As an inner class, GlobalThresholds reads the enclosing DevDB's displayDevice, autopm
		 * and debugEquals, plus the static systemThresholdDefault.
		 */
		boolean systemEnabled;
		int systemThreshold;
		boolean monitorsEnabled; 
		int monitorsThreshold;
		boolean drivesEnabled;
		int drivesThreshold;
		boolean processorsEnabled;
		int processorsThreshold;



		GlobalThresholds () {
			// All four thresholds start at the interrogated default, which must already be set
			// when this runs.
			systemThreshold = systemThresholdDefault;
			monitorsThreshold = systemThresholdDefault;
			drivesThreshold = systemThresholdDefault;
			processorsThreshold = systemThresholdDefault;

			processorsEnabled = false;
			drivesEnabled = false;
			monitorsEnabled = false;
			systemEnabled = false;
		}



		GlobalThresholds (boolean monitorsEnabled, int monitorsThreshold) {
			this ();
			this.monitorsEnabled = monitorsEnabled;
			this.monitorsThreshold = monitorsThreshold;
		}



		GlobalThresholds (boolean systemEnabled, int sys,
					boolean monitorsEnabled, int monitors,
					boolean drivesEnabled, int drives,
					boolean processorsEnabled, int processors) {
			// This constructor does not call this(), so every field comes from the arguments.
			this.systemEnabled = systemEnabled;
			systemThreshold = sys;
			this.monitorsEnabled = monitorsEnabled;
			monitorsThreshold = monitors;
			this.drivesEnabled = drivesEnabled;
			drivesThreshold = drives;
			this.processorsEnabled = processorsEnabled;
			processorsThreshold = processors;
		}



		/**
		 * obj must be a GlobalThresholds. Each side reads its own enclosing DevDB's display.
		 */
		public boolean equals (Object obj) {
			GlobalThresholds other = (GlobalThresholds) obj;
			if (debugEquals)
				System.out.println ("equals 10");
			if (systemEnabled != other.systemEnabled) {
				return false;
			}
			if (debugEquals)
				System.out.println ("equals 11");
			// The system threshold is compared only when the system flag is on; with both flags
			// off, 600 and 900 still count as equal.
			if ((systemEnabled) && (systemThreshold != other.systemThreshold)) {
				return false;
			}
			if (debugEquals)
				System.out.println ("equals 12");
			Device display = getDisplayDevice ();
			Device otherDisplay = other.getDisplayDevice ();
			// When either side has no display, the display comparison is skipped entirely.
			if ((display != null) && (otherDisplay != null)) {
				if (display.isEnabled () !=
					otherDisplay.isEnabled ()) {
					return false;
				}
				if (debugEquals)
					System.out.println ("equals 13");
				if (display.isEnabled ()) {
					if (display.getThreshold () !=
						otherDisplay.getThreshold ()) {
						return false;
					} else if (!display.equals (otherDisplay)) {
						return false;
					}
				}
			}
			if (debugEquals)
				System.out.println ("equals 14");
			// Returns false only when both the enabled flag and the threshold differ. Flags
			// true/false with equal thresholds of 600 still count as equal.
			if (((drivesEnabled != other.drivesEnabled)
				&& (drivesThreshold != other.drivesThreshold))) {
				return false;
			}
			if (debugEquals)
				System.out.println ("equals 15");
			// Same rule as drives: both the processors flag and the threshold must differ for the
			// result to be false.
			if (((processorsEnabled != other.processorsEnabled) &&
				(processorsThreshold != other.processorsThreshold))) {
				return false;
			}
			return true;
		}



		public String toString () {
			return "Thresholds: " +
					"system " + systemEnabled + "/" + systemThreshold
					+ " monitors " + monitorsEnabled + "/" + monitorsThreshold
					+ " drives " + drivesEnabled + "/" + drivesThreshold
					+ " processors " + processorsEnabled + "/" + processorsThreshold;
		}



		boolean isSystemThresholdModified () {
			return systemThreshold != systemThresholdDefault;
		}



		boolean isSystemThresholdEnabled () {
			return systemEnabled;
		}

		void enableSystemThreshold (boolean enable) {
			systemEnabled = enable;
		}



		boolean isMonitorsClassEnabled () {
			return monitorsEnabled;
		}

		void enableMonitorsClass (boolean enable) {
			monitorsEnabled = enable;
		}



		boolean isDrivesClassEnabled () {
			return drivesEnabled;
		}

		void enableDrivesClass (boolean enable) {
			drivesEnabled = enable;
		}



		boolean isProcessorsClassEnabled () {
			return processorsEnabled;
		}

		void enableProcessorsClass (boolean enable) {
			processorsEnabled = enable;
		}



		int getSystemThreshold () {
			return systemThreshold;
		}

		void setSystemThreshold (int seconds) {
			systemThreshold = seconds;
		}



		int getMonitorsThreshold () {
			return monitorsThreshold;
		}



		Device getDisplayDevice () {
			return displayDevice;
		}

		void setMonitorsThreshold (int seconds, boolean recalc) {
			monitorsThreshold = seconds;
			Device dev = getDisplayDevice ();
			if (!isDisplayPresentAndWellFormed (dev))
				return;
			// Integer.MAX_VALUE disables the display. The threshold and a DEVICE_BASIS basis are
			// written for every value, but the component split is skipped for MAX_VALUE.
			dev.setEnabled (monitorsThreshold != Integer.MAX_VALUE);
			dev.threshold = seconds;
			dev.thresholdBasis = Device.DEVICE_BASIS;
			if (dev.threshold == Integer.MAX_VALUE) {
				return;
			} else if (recalc) {
				setComponentThresholdsFromDeviceThreshold (dev, seconds);
			}

		}

		void setComponentThresholdsFromDeviceThreshold (Device dev, int seconds) {

			//
			// The first component's level 0 gets a zero threshold.
			// The device threshold is split 80%/10%/10% across the
			// lower levels of the second component; any rounding
			// remainder goes to the first of them.
			//
			float [] thresholdFactors = new float [] { 0.8f, 0.1f, 0.1f };
			int [] times = new int [3];

			if (!isDisplayPresentAndWellFormed (dev))
				return;

			Cmpt c = dev.cmpts [0];
			c.levels [0].threshold = 0;

			int intThreshold = seconds;
			c = dev.cmpts [1];
			int i;
			int sum = 0;
			float floatThreshold = intThreshold;
			// times has three slots, which matches the four-level second component guaranteed by
			// the well-formed check; the last level is left unchanged.
			for (i = 0; i < c.levels.length - 1; i++) {
				times [i] = (int) (floatThreshold * thresholdFactors [i]);
				sum += times [i];
			}
			// For 1005 seconds the float products truncate to 804, 100 and 100, summing to 1004.
			// The difference of 1 goes to times[0], giving 805, 100 and 100.
			int difference = intThreshold - sum;
			int count = c.levels.length;
			if (difference > 0)
				times [0] += difference;
			for (i = 0; i < count - 1; i++) {
				c.levels [i].threshold = times [i];
			}
		}



		int getDrivesThreshold () {
			return drivesThreshold;
		}

		void setDrivesThreshold (int seconds) {
			drivesThreshold = seconds;
			// The drive array is the shared static cache, so this changes the drives seen by every
			// DevDB instance.
			Device [] drives = autopm.getDriveDevices ();
			for (int i = 0; i < drives.length; i++) {
				drives [i].thresholdBasis = Device.DEVICE_BASIS;
				drives [i].threshold = seconds;
			}
		}

		/**
		 * Reverts each drive to DEFAULT_BASIS and the current system threshold and marks it not
		 * customized. The stored drivesThreshold and drivesEnabled are left unchanged.
		 */
		void unsetDrivesThreshold () {
			Device [] drives = autopm.getDriveDevices ();
			for (int i = 0; i < drives.length; i++) {
				drives [i].thresholdBasis = Device.DEFAULT_BASIS;
				drives [i].threshold = getSystemThreshold ();
				drives [i].setCustomized (false);
			}
		}



		int getProcessorsThreshold () {
			return processorsThreshold;
		}

		void setProcessorsThreshold (int seconds) {
			processorsThreshold = seconds;
		}

		void unsetProcessorsThreshold () {
			// Sets the threshold to the current system threshold and leaves the processors enabled
			// flag unchanged.
			setProcessorsThreshold (getSystemThreshold ());
		}



	};	// End of GlobalThresholds



// **************************  DevDB.Shutdown **********************
// *******************************************************************



	class Shutdown {
		/**
		 * Clearing shutdownEnabled through enableShutdown also clears wakeupEnabled; enableWakeup
		 * does not touch shutdownEnabled.
		 */
		boolean shutdownEnabled;
		boolean wakeupEnabled;
		int startTime;
		int endTime;
		int idleThresholdMin;
		File statefile;

		Shutdown () {
			shutdownEnabled = false;
			wakeupEnabled = false;
			// Defaults for a Shutdown created before any file or system values are applied.
			startTime = 18 * 60;
			endTime = 8 * 60;
			idleThresholdMin = 30;
			// Builds the same path as STATEFILE_DEFAULT, but from a separate parent and name.
			statefile = new File ("/", ".CPR");
		}

		Shutdown (boolean shutdownEnabled, boolean wakeupEnabled,
					int startTime, int endTime,
					int idleThresholdMin,
					String statefileDirectory,
					String statefileName) {
			this.shutdownEnabled = shutdownEnabled;
			this.wakeupEnabled = wakeupEnabled;
			this.startTime = startTime;
			this.endTime = endTime;
			this.idleThresholdMin = idleThresholdMin;
			// Built from the interrogated directory and name, so the directory and name can later
			// be read back or changed separately.
			statefile = new File (statefileDirectory, statefileName);
		}

		Shutdown (boolean enabled, boolean wakeup,
					int start, int end, int idle) {
			this.shutdownEnabled = enabled;
			this.wakeupEnabled = wakeup;
			this.startTime = start;
			this.endTime = end;
			this.idleThresholdMin = idle;
			// A path with only a root parent, so getStatefileDirectory gives the root and getName
			// gives the bare file name.
			this.statefile = new File (STATEFILE_DEFAULT);
		}

		/**
		 * obj must be a Shutdown. The statefile path does not take part, so two schemes that
		 * differ only in statefile compare equal.
		 */
		public boolean equals (Object obj) {
			Shutdown other = (Shutdown) obj;
			return ((shutdownEnabled == other.shutdownEnabled) &&
				(wakeupEnabled == other.wakeupEnabled) &&
				(startTime == other.startTime) &&
				(endTime == other.endTime) &&
				(idleThresholdMin == other.idleThresholdMin));
				
		}

		public String toString () {
			return "shutdown: " + 
(("enabled " + shutdownEnabled) + " ") +
				("autowakeup " + wakeupEnabled + " ") + 
				("start " + startTime + " ") +
				("end " + endTime + " ") +
				("idle " + idleThresholdMin) + newLine;
		}

		boolean isShutdownEnabled () {
			return shutdownEnabled;
		}

		void enableShutdown (boolean enable) {
			shutdownEnabled = enable;
			if (!enable)
				wakeupEnabled = false;
		}



		boolean isWakeupEnabled () {
			return wakeupEnabled;
		}

		void enableWakeup (boolean enable) {
			wakeupEnabled = enable;
		}



		int getIdleThresholdMin () {
			return idleThresholdMin;
		}

		void setIdleThresholdMin (int minutes) {
			idleThresholdMin = minutes;
		}



		int getStartTime () {
			return startTime;
		}

		void setStartTime (int seconds) {
			this.startTime = seconds;
		}



		int getEndTime () {
			return endTime;
		}

		void setEndTime (int seconds) {
			this.endTime = seconds;
		}



		String getStatefilePath () {
			return statefile.getPath ();
		}

		void setStatefilePath (String path) {
			// Replaces the whole path; setStatefileDirectory below keeps the name and changes only
			// the directory.
			statefile = new File (path);
		}



		String getStatefileDirectory () {
			// By java.io.File rules this is null when the stored path has no parent component.
			return statefile.getParent ();
		}

		void setStatefileDirectory (String directory) {
			String name = statefile.getName ();
			// Keeps the current file name; for example, the directory "/var" with name ".CPR"
			// gives "/var/.CPR".
			statefile = new File (directory, name);
		}
	};

}
