/*
 * Records as eleven booleans which template fields a host type requires, and exposes each flag
 * through a package-private getter. Subclasses fix the set for one host type by passing literal
 * flags to the eleven-argument constructor. The no-argument constructor requires only the name,
 * host type and DOI fields. The fields are protected, so only this package and subclasses can
 * change them after construction.
 */
package com.sun.admin.hostmgr.client;

/**
 *	This provides needed field information for different host types.
 */

public abstract class TSHostType {

    protected boolean nameRequired;
    protected boolean hostTypeRequired;
    protected boolean minSLRequired;
    protected boolean maxSLRequired;
    protected boolean defLabelRequired;
    protected boolean defClearanceRequired;
    protected boolean allowedPrivsRequired;
    protected boolean forcedPrivsRequired;
    protected boolean ipLabelRequired;
    protected boolean ripsoOptionRequired;
    protected boolean doiRequired;

    /**
     * Default profile: name, host type and DOI are required, and every other field is optional.
     */
    public TSHostType()  {
        nameRequired = true;
        hostTypeRequired = true;
        minSLRequired = false;
        maxSLRequired = false;
        defLabelRequired = false;
        defClearanceRequired = false;
        allowedPrivsRequired = false;
        forcedPrivsRequired = false;
        ipLabelRequired = false;
        ripsoOptionRequired = false;
        doiRequired = true;
    }

    /**
     * The arguments follow the field declaration order exactly. The subclasses pass literals with
     * one trailing comment per position, so swapping two booleans would silently change which
     * fields are required.
     */
    public TSHostType(boolean name, boolean hostType, boolean minSL, boolean maxSL, 
	boolean defLabel, boolean defClearance, boolean allowedPrivs, 
	boolean forcedPrivs, boolean ipLabel, boolean ripsoOption, boolean doi) {

        nameRequired = name;
        hostTypeRequired = hostType;
        minSLRequired = minSL;
        maxSLRequired = maxSL;
        defLabelRequired = defLabel;
        defClearanceRequired = defClearance; 
        allowedPrivsRequired = allowedPrivs; 
        forcedPrivsRequired = forcedPrivs; 
        ipLabelRequired = ipLabel; 
        ripsoOptionRequired = ripsoOption; 
        doiRequired = doi;
    }

    boolean isAllowedPrivsRequired() {
        return allowedPrivsRequired; 
    }

    boolean isDefClearanceRequired() {
        return defClearanceRequired; 
    }

    boolean isDefLabelRequired() {
        return defLabelRequired; 
    }

    boolean isDoiRequired() {
        return doiRequired; 
    }

    boolean isForcedPrivsRequired() {
        return forcedPrivsRequired; 
    }

    boolean isHostTypeRequired() {
        return hostTypeRequired; 
    }

    boolean isIpLabelRequired() {
        return ipLabelRequired; 
    }

    boolean isMaxSLRequired() {
        return maxSLRequired; 
    }

    boolean isMinSLRequired() {
        return minSLRequired; 
    }

    boolean isNameRequired() {
        return nameRequired; 
    }

    boolean isRipsoOptionRequired() {
        return ripsoOptionRequired; 
    }



}
