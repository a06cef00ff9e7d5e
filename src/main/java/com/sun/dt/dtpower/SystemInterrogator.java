/*
 * Reads power-management state through native methods in the dtpower library and exposes it as
 * getters and an array of Device objects. The constructor fetches the DPMS, autoshutdown and
 * permission records once, then builds the device array. Getters backed by those records return
 * that snapshot, while the autopm, cpupm and threshold getters call native code on every call.
 * buildDeviceArray sorts the native device names by physical name, turns each into a Device with
 * its components and levels, and appends a synthesized display device when DPMS reports the
 * display capable. setDisplayThresholds is the one method that writes settings back.
 */
package com.sun.dt.dtpower;

import java.util.Arrays;

public 
class SystemInterrogator {

    // Names used for the display device
    static final String DISPLAY_PHYSICAL_NAME =  "/system-display(s)";
    static final String DISPLAY_LOGICAL_NAME = "display(s)";
    // component names
    static final String DISPLAY_FB_NAME = "fb(s)";
    static final String DISPLAY_MONITOR_NAME = "monitor(s)";

    private static final String lib = "dtpower";
    static {
	// Runs at class initialization, so the library is loaded before any native method below can be
	// called; if it cannot be found, class initialization fails with UnsatisfiedLinkError.
	System.loadLibrary(lib);
    }

    private Device[] devices = null;
    private DpmsInfo dpmsInfo = null;
    private CprInfo cprInfo = null;
    private Permissions permission = null;


    public SystemInterrogator() {
	dpmsInfo = getDpmsInfo();
	cprInfo = getCprInfo();
	permission = getPermissions();
	// Must come after getDpmsInfo, because buildDeviceArray reads dpmsInfo.capable and
	// buildDisplayDevice reads the other DPMS fields.
	buildDeviceArray();
    }

    public int getCpupm() {
	return getCpupmState();
    }

    public int getProcessorsThreshold() {
	return n_getCpuThreshold();
    }

    public boolean isAutopmEnabled() {
	// Only a native state of exactly 1 counts as enabled; every other value gives false.
	if (getPMState() == 1)
	    return true;
	else
	    return false;
    }

    public int getSystemThreshold() {
	return n_getSystemThreshold();
    }

    public int getSystemThresholdDefault() {
	return n_getSystemThresholdDefault();
    }

    /**
     * This and the cprInfo and permission getters below read the record fetched in the
     * constructor, so they do not see changes made after construction.
     */
    public boolean isShutdownEnabled() {
	return cprInfo.shutdownEnabled;
    }
    
    public boolean isWakeupEnabled() {
	return cprInfo.wakeupEnabled;
    }

    public boolean isAutopmDefault() {
	return cprInfo.autopmDefault;
    }

    public boolean isShutdownCapable() {
	return cprInfo.shutdownCapable;
    }

    public boolean isShutdownDefault() {
	return cprInfo.shutdownDefault;
    }

    public boolean isWakeupCapable() {
	return cprInfo.wakeupCapable;
    }

    public int getShutdownPeriodStart() {
	return cprInfo.start;
    }

    public int getShutdownPeriodEnd() {
	return cprInfo.finish;
    }

    public int getShutdownIdleMin() {
	return cprInfo.idle;
    }

    public String getStatefileDirectory() {
	return cprInfo.filepath;
    }

    public String getStatefileName() {
	return cprInfo.filename;
    }

    public boolean isPmEditable() {
	return permission.pmchangeperm;
    }

    public boolean isCprEditable() {
	return permission.aschangeperm;
    }


    /**
     * Returns the devices array built at construction time.
     */
    public Device[] getDevices() {
	return devices;
    }

    // Special set for the display.
    public void setDisplayThresholds(Device device) {
	if (device.getDeviceType() == "display") {
	    // DPMS takes cumulative times, so the per-level thresholds are summed back up. Example:
	    // monitor levels 600, 300 and 900 give standby 600, suspend 900 and off 1800, which undoes
	    // the differencing in buildDisplayDevice. cmpts[1] is the monitor component built there.
	    setDpmsLevels(device.isEnabled(),
			  device.cmpts[1].levels[0].threshold,
			  device.cmpts[1].levels[0].threshold +
			   device.cmpts[1].levels[1].threshold,
			  device.cmpts[1].levels[0].threshold +
			   device.cmpts[1].levels[1].threshold +
			   device.cmpts[1].levels[2].threshold);
	} else {
	    System.out.println("Can only set display from a display device.");
	}
    }

    private void buildDeviceArray() {

	boolean hasDisplayDevice = dpmsInfo.capable;

	try {
	    DeviceName[] devnames = getAllDeviceNames ();    
	    // Sorting uses DeviceName.compareTo, so devices come out ordered by physical name, and
	    // that order is the order of the devices array.
	    Arrays.sort(devnames);
	    // When DPMS is capable, one extra slot is reserved at the end for the display device.
	    devices = new Device [devnames.length +
				  (hasDisplayDevice ? 1 : 0)];
	    for (int dc = 0; dc < devnames.length; dc++) {
		devices[dc] = getDevice(devnames[dc]);
	    }
	} catch (DtpowerException dtpe) {
	    // Avoid a null array: keep room only for the display device.
	    devices = new Device [hasDisplayDevice ? 1 : 0];
	}

	if (hasDisplayDevice) {
	    // the display device always goes last
	    Device display = buildDisplayDevice();
	    // If listing the names failed, the array has length 1, so the display takes index 0.
	    devices[devices.length-1] = display;
	}
    }

    private Device buildDisplayDevice() {
	int level;
	Level [] levels;
	Cmpt [] components = new Cmpt[2];
	// fbpm
	levels = new Level [2];
	level = 0;
	levels[level++] = new Level ("On",0,0);
	levels[level++] = new Level ("Off",
				     1, 
				     (dpmsInfo.fbpmOn ? 1 : 0));
	components[0] = new Cmpt(DISPLAY_FB_NAME, levels, 0);

	// dpms
	boolean dpmsEnabled = dpmsInfo.enabled;
	levels = new Level [4];
	level = 0;
	levels[level++] = new Level ("On",0,dpmsInfo.on_stby);
	// Each level stores the gap to the next DPMS time. Example: on_stby 600, on_susp 900 and
	// on_off 1800 give 600, 300 and 900, for a total of 1800. A zero later time is passed through
	// as 0 instead of being subtracted.
	levels[level++] = new Level ("Standby",1,
				     (dpmsInfo.on_susp > 0) ?
				     dpmsInfo.on_susp - dpmsInfo.on_stby :
				     dpmsInfo.on_susp);
	levels[level++] = new Level ("Suspend",2,
				     (dpmsInfo.on_off > 0) ?
				     dpmsInfo.on_off - dpmsInfo.on_susp :
				     dpmsInfo.on_off);
	levels[level++] = new Level ("Off",3,
				     dpmsEnabled ? 1 : 0);


	components[1] = new Cmpt(DISPLAY_MONITOR_NAME, levels, 0);
	
	Device device = new Device(DISPLAY_LOGICAL_NAME,
				   DISPLAY_PHYSICAL_NAME,
				   components);
	device.deviceType = "display";
	// the threshold is the sum of the monitor's level thresholds
	device.threshold = levels[0].threshold +
			    levels[1].threshold +
			    levels[2].threshold;
	
	if (dpmsEnabled) {
	    // A zero total with DPMS enabled means never: the device is disabled, the threshold is
	    // Integer.MAX_VALUE and the basis is DEVICE_BASIS.
	    if (device.threshold == 0) {
		device.setEnabled(false);
		device.threshold = Integer.MAX_VALUE;
		device.thresholdBasis =  Device.DEVICE_BASIS;
	    } else {
		device.setEnabled(true);
		// DEFAULT_BASIS applies only when the total equals the current system threshold.
		if (device.threshold == getSystemThreshold()) {
		    device.thresholdBasis =  Device.DEFAULT_BASIS;
		} else {
		    device.thresholdBasis =  Device.DEVICE_BASIS;
		}
	    }
	} else {
	    // With DPMS disabled, the display is always disabled and on DEVICE_BASIS; only a zero
	    // total is replaced by Integer.MAX_VALUE, and a nonzero total is kept.
	    device.setEnabled(false);
	    if (device.threshold == 0) {
		device.threshold = Integer.MAX_VALUE;
	    }
	    device.thresholdBasis =  Device.DEVICE_BASIS;
	}

	if (!dpmsInfo.fbpmCapable) {
	    // mark the display as not fbpm capable
	    device.state |= Device.DEVICE_FBPM_NOT_SUPPORTED;
	}
	return device;
    }
    
    // Return a component for device 'devname'
    private Cmpt getComponent (String devname,
			       int compnr,
			       int[] threshold) {
	// The threshold array is flat: for each component, a count n followed by n thresholds. The
	// loop skips count+1 entries per earlier component. Example: for {2, 30, 60, 1, 120},
	// component 0 gets levels 30, 60, 0, and component 1 starts at index 3 and gets 120, 0.
	String cmptName = getComponentName (devname, compnr);

	int index = 0;
	for (int comp = 0; comp < compnr; comp++) {
	    index += threshold[index] + 1;
	}

	// A count of n gives n+1 levels; the last level always gets threshold 0.
	Level[] level = new Level [threshold[index] + 1];
	for (int lc = 0; lc < level.length; lc++) {
	    String powerName = getPowerName (devname, compnr, lc);
	    level[lc] = new Level (
				   (powerName != null ?
				    powerName : Integer.toString (lc)),

				   lc,
				   (lc < level.length - 1) ?
				   threshold[index + lc + 1] : 0);
				   
	}
	// A null native name falls back to the component number as a string, as level names fall back
	// to the level number above.
	return new Cmpt ((cmptName != null ?
			  cmptName : Integer.toString (compnr)),
			 level, 0);
    }

    // Return all components of a device
    private Cmpt[] getComponents(String devname) {
	// First get the number of components of the device devname.
	int nrCmpt = getNrComponents (devname);
	Cmpt[] components =  new Cmpt [nrCmpt];
	// Fetched once and shared by every getComponent call for this device.
	int[] threshold = getComponentThresholds(devname);
	for (int cc = 0; cc < components.length; cc++) {
	    components[cc] = getComponent(devname, cc, threshold);
	}
	return components;
    }

    // Construct a device
    private Device getDevice(DeviceName devname) {

	// Native basis codes: 6 means the device's own threshold with DEVICE_BASIS, customized. 5
	// means DEFAULT_BASIS with the system threshold. 7 means COMPONENT_BASIS, customized. Any
	// other code keeps the constructor values 0 and DEFAULT_BASIS.
	int deviceThresholdBasis =
	    getDeviceThresholdBasis(devname.physName);

	Device device;
	String devtype = null;
	// Only the type "harddisk" maps to "disk"; any other type leaves devtype null.
	if ("harddisk".equals(devname.type)) {
	    devtype = "disk";
	}

	if (deviceThresholdBasis == 6) {
	    device = new Device (
		(devname.logName != null ? 
		 devname.logName : devname.physName),
		devname.physName, getComponents (devname.physName),
		getDeviceThreshold(devname.physName),
		Device.DEVICE_BASIS, devtype);
	    device.setCustomized(true);
	} else {
	    device = new Device ((devname.logName != null ? 
			  devname.logName : devname.physName),
			 devname.physName, getComponents (devname.physName), 
			 0, Device.DEFAULT_BASIS, devtype);
	    if (deviceThresholdBasis == 5) {
		device.thresholdBasis = Device.DEFAULT_BASIS;
		// Copies the system threshold current at build time; later changes to the system threshold
		// do not update it.
		device.threshold =  getSystemThreshold();
	    } else if (deviceThresholdBasis == 7) {
		device.thresholdBasis = Device.COMPONENT_BASIS;
		device.setCustomized(true);
	    }
	}
	return device;
    }


    public static void main(String[] argv) {
	// Prints the system threshold, each device, and the autoshutdown and DPMS records; it needs
	// the native library to be loadable.
	SystemInterrogator dtp
	    = new SystemInterrogator();
	System.out.println("System threshold: " + dtp.getSystemThreshold());
	Device[] dev = dtp.getDevices();
	for (int i = 0; i < dev.length; i++) {
	    System.out.println(dev[i]);
	}
	System.out.println(dtp.cprInfo);
	System.out.println(dtp.dpmsInfo);
    }

    /**
     * The only native method declared to throw DtpowerException; buildDeviceArray catches it and
     * falls back to an array holding at most the display device.
     */
    private static native DeviceName[] getAllDeviceNames()
	throws DtpowerException;

    private static native int getPMState();
    private static native int getCpupmState();
    private static native int n_getSystemThreshold();
    private static native int n_getSystemThresholdDefault();
    private static native int n_getCpuThreshold();
    private static native int getDeviceThreshold(String devname);
    private static native int getDeviceThresholdBasis(String devname);
    private static native int getNrComponents(String devname);
    private static native String getComponentName(String devname, int compnr);
    private static native int[] getComponentThresholds(String devname);
    private static native int getCurrentPower(String devname, int compnr);
    private static native int getNrPowerLevels (String devname, int compnr);
    private static native String getPowerName(String devname,
					      int compnr, int level);
    private static native DpmsInfo getDpmsInfo();
    private static native CprInfo getCprInfo(); 
    private static native void setDpmsLevels(boolean enabled,
					     int thStby,
					     int thSusp,
					     int thOff);
    private static native Permissions getPermissions();

    /**
     * Filled by native code. buildDisplayDevice treats on_stby, on_susp and on_off as running
     * totals and stores their differences.
     */
    private class DpmsInfo {
	protected boolean capable;
	protected boolean enabled;
	protected int on_stby, on_susp, on_off;
	protected boolean fbpmCapable;
	protected boolean fbpmOn;

	protected DpmsInfo(boolean capable, boolean enabled,
		      int on_stby, int on_susp, int on_off,
			boolean fbpmCapable, boolean fbpmOn) {
	    this.capable = capable;
	    this.enabled = enabled;
	    this.on_stby = on_stby;
	    this.on_susp = on_susp;
	    this.on_off  = on_off;
	    this.fbpmCapable = fbpmCapable;
	    this.fbpmOn = fbpmOn;
	}
	public String toString() {
	    // The fbpm fields are left out of this text.
	    return  "capable:" + capable + " " +
		    "enabled:" + enabled + " " +
		    "on_stby:" + on_stby + " " +
		    "on_susp:" + on_susp + " " +
		    "on_off:" + on_off;
	}
    }

    /**
     * Autoshutdown settings passed from native code to Java.
     */
     private class CprInfo {
	protected String filepath;
	protected String filename;
	protected boolean shutdownCapable;
	protected boolean shutdownDefault;
	protected boolean shutdownEnabled;
	protected boolean wakeupCapable;
	protected boolean wakeupEnabled;
	protected boolean autopmDefault;
	protected int idle;
	protected int start;
	protected int finish;

	protected CprInfo(String filepath, String filename,
			  boolean shutdownCapable,
			  boolean shutdownDefault,
			  boolean shutdownEnabled,
			  boolean wakeupCapable,
			  boolean wakeupEnabled,
			  boolean autopmDefault,
			  int idle,
			  int start,
			  int finish) {
	    this.filepath = filepath;
	    this.filename = filename;
	    this.shutdownCapable = shutdownCapable;
	    this.shutdownDefault = shutdownDefault;
	    this.shutdownEnabled = shutdownEnabled;
	    this.wakeupCapable = wakeupCapable;
	    this.wakeupEnabled = wakeupEnabled;
	    this.autopmDefault = autopmDefault;
	    this.idle = idle;
	    this.start = start;
	    this.finish = finish;
	}
	public String toString() {
	    return "" + filepath + "," + filename
		+ "," + shutdownCapable + "," + shutdownDefault + "," + shutdownEnabled
		+ "," + wakeupCapable + "," + wakeupEnabled
		+ "," + autopmDefault
		+ "," + idle + "," + start + "," + finish;
	}
     }

    private class Permissions {
	/**
	 * aschangeperm backs isCprEditable, and pmchangeperm backs isPmEditable.
	 */
	boolean aschangeperm, pmchangeperm;

	protected Permissions(boolean as, boolean pm) {
	    this.aschangeperm = as;
	    this.pmchangeperm = pm;
	}

	public String toString() {
	    return "" + aschangeperm + " " + pmchangeperm;
	}
    }

    private class DeviceName implements Comparable {
	String physName;
	String logName;
	String type;

	public DeviceName(String physName, String logName,
			  String type){
	    this.physName = physName;
	    this.logName = logName;
	    this.type = type;
	}

	/**
	 * Compares only physName, so two names with the same physical name compare equal; Arrays.sort
	 * on objects is stable and keeps such names in their input order.
	 */
	public int compareTo (Object dn) {
	    return (physName.compareTo(((DeviceName)dn).physName));
	}
    }
}
