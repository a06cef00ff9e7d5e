/*
 * Holds one power-managed device: its logical name, physical path, type, components, a threshold
 * with the basis it applies to, and a state bit mask. The constructors chain so each one adds
 * fields to a shorter one, and the Vector form converts its list to an array. The enabled and
 * customized flags live in state. A set DEVICE_DISABLED bit means disabled, so a new device with
 * state 0 is enabled.
 */
package com.sun.dt.dtpower;

import java.util.Vector;

class Device implements Cloneable
{
    static final int DEVICE_DISABLED = 0x01;
    static final int DEVICE_CUSTOMIZED = 0x02;
    static final int DEVICE_FBPM_NOT_SUPPORTED = 0x04;
    
    static final String DISK_TYPE = "disk";
    static final String DISPLAY_TYPE = "display";

    /**
     * The basis decides how ConfigFileWriter writes the device: skipped for DEFAULT_BASIS, one
     * threshold for DEVICE_BASIS, per-component levels for COMPONENT_BASIS.
     */
    static final int DEFAULT_BASIS = 0;
    static final int DEVICE_BASIS = 1;
    static final int COMPONENT_BASIS = 2;

    String name = "";
    String longName = "";
    String deviceType;
    Cmpt [] cmpts = null;

    int threshold = Integer.MAX_VALUE;
    int thresholdBasis = DEFAULT_BASIS;
    int state;

    Device()
    {
        deviceType = "";
        state = 0;
    }

    Device(String longName)
    {
        this();
        this.longName = longName;
    }

    Device (String name, String longName, Cmpt [] cmpts)
    {
        this(longName);
        this.name = name;
        this.cmpts = cmpts;
    }

    Device(String name,
           String longName,
           Cmpt [] cmpts,
           int threshold,
           int thresholdBasis)
    {
        this(name, longName, cmpts);
        this.threshold = threshold;
        this.thresholdBasis = thresholdBasis;
    }

    Device(String name,
           String longName,
           Cmpt [] cmpts,
           int threshold,
           int thresholdBasis,
           String deviceType)
    {
        this(name, longName, cmpts, threshold, thresholdBasis);
        this.deviceType = deviceType;
    }

    Device(String name, String longName, Vector cmpts)
    {
        this(name, longName, (Cmpt [])cmpts.toArray(new Cmpt[cmpts.size()]));
    }

    Device (String name, String longName, int threshold)
    {
        this(longName);
        this.name = name;
        this.threshold = threshold;
    }

    /**
     * Compares only the physical name and the components in order; name, type, threshold, basis
     * and state are ignored. o must be a Device and both cmpts arrays non-null, since the cast and
     * the length reads assume it.
     */
    public boolean equals(Object o)
    {
        Device other = (Device)o;

        if (!longName.equals(other.longName)) return false;
        if (cmpts.length != other.cmpts.length) return false;
        for (int i = 0; i < cmpts.length; i++) {
            if (!cmpts[i].equals(other.cmpts[i])) return false;
        }
        return true;
    }

    /**
     * Makes a new components array and clones each Cmpt, so the copy's components can change
     * without touching the original; cmpts must be non-null.
     */
    public Object clone()
    {
        try {
            Device dev = (Device)super.clone();
            int l = cmpts.length;
            Cmpt [] c = new Cmpt[l];
            for (int i = 0; i < l; i++) {
                c[i] = (Cmpt)cmpts[i].clone();
            }
            dev.cmpts = c;
            return dev;
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    void setCustomized(boolean customized)
    {
        if (customized) {
            state |= DEVICE_CUSTOMIZED;
        }
        else {
            state &= ~DEVICE_CUSTOMIZED;
        }
    }

    boolean isCustomized()
    {
        return (state & DEVICE_CUSTOMIZED) != 0;
    }

    String getLogicalName() { return name; }
    String getPhysicalName() { return longName; }
    String getDeviceType() { return deviceType; }
    int getThreshold() { return threshold; }
    int getThresholdBasis() { return thresholdBasis; }
    boolean isEnabled() { return (state & DEVICE_DISABLED) == 0; }
    
    void setEnabled(boolean value)
    {
        if (value) {
            state &= ~DEVICE_DISABLED;
        }
        else {
            state |= DEVICE_DISABLED;
        }
    }

    /**
     * Also needs non-null cmpts; each component's text is indented two spaces.
     */
    public String toString() {
      
        String out = "device: " + name + " " + longName + " " +
            cmpts.length + " components type: " + deviceType + " thr: " + threshold + " basis: " +
            thresholdBasis + " state " + state + " \n";

        for (int i = 0; i < cmpts.length; i++) {
            out += cmpts[i].toString("  ");
        }
        return out;
    }
}
