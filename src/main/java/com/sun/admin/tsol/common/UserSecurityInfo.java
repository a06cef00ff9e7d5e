package com.sun.admin.tsol.common;

/**
 * Holds a user's Trusted Solaris security attributes.
 */
 
public class UserSecurityInfo implements java.io.Serializable, java.lang.Cloneable {
	/**
	 * These are not final. Reassigning either default changes what later two-argument
	 * constructions get, but leaves objects already built unchanged.
	 */
	public static String DEFAULT_LABEL_VIEW = "default";
    public static boolean DEFAULT_AUTH_FLAG = true;

    /**
     * Package-private, so classes in this package can read and write these without the setters.
     * Any string field may be null. All state is strings and a boolean, so a field-by-field copy
     * shares nothing mutable.
     */
    String	labelViewType;
    boolean	labelRangeAuth;
	String 	minLabel = null;
	String 	clearance = null;
    
    /**
     * Constructs a new <code>UserSecurityInfo</code> object with the given labels
     * and default values (labelViewType = default, labelRangeAuth = true)
     */
    public UserSecurityInfo(String minLabel, String clearance) { 
        // Only the labels come from the caller. The view type and range flag take the static
        // defaults as they stand at this moment.
        this.labelViewType = DEFAULT_LABEL_VIEW;
        this.labelRangeAuth = DEFAULT_AUTH_FLAG;
        this.minLabel = minLabel;
        this.clearance = clearance;
	}

    /**
     * Constructs a new <code>UserSecurityInfo</code> object
     * @param labelViewType 	a string specifying the label view type
     * @param labelRangeAuth	a boolean value specifying the label range authorization (true, false)
     * @param minLabel		a string specifying the minimum label
     * @param clearance		a string specifying the user clearance
     * @see #getLabelViewType
     * @see #getLabelRangeAuth 
     * @see #getMinLabel 
     * @see #getClearance 
     */
    public UserSecurityInfo(String labelViewType, boolean labelRangeAuth, String minLabel, String clearance) {
        this.labelViewType = labelViewType;
        this.labelRangeAuth = labelRangeAuth;
        this.minLabel = minLabel;
        this.clearance = clearance;
	}
	
	/**
	 * Prints the fields to standard output
	 */
	public void debugPrint() {
        System.out.println("label view type = " + labelViewType);
        // This line reports labelRangeAuth.
        System.out.println("Out of range auth = " + labelRangeAuth);
        System.out.println("Min Label = " + minLabel);
        System.out.println("Clearance = " + clearance);	    
	}

    /**
     * Returns the user clearance
     * @see #setClearance
     */
    public String getClearance() {
        return this.clearance;
    }

    /**
     * Returns the label range authorization
     * @see #setLabelRangeAuth
     */
    public boolean getLabelRangeAuth() {
        return this.labelRangeAuth;
    }

    /**
     * Returns the label view
     * @see #setLabelViewType
     */
    public String getLabelViewType() {
        return this.labelViewType;
    }

    /**
     * Returns the minimum label
     * @see #setMinLabel
     */
    public String getMinLabel() {
        return this.minLabel;
    }

    /**
     * Sets the user clearance
     * @see #getClearance
     */
	public void setClearance(String clearance) {
		this.clearance = clearance;
	}

    /**
     * Sets the label range authorization
     * @see #getLabelRangeAuth
     */
    public void setLabelRangeAuth(boolean labelRangeAuth) {
        this.labelRangeAuth = labelRangeAuth;
    }

    /**
     * Sets the label view
     * @see #getLabelViewType  
     */
    public void setLabelViewType(String labelViewType) {
        this.labelViewType = labelViewType;
    }

    /**
     * Sets the minimum label
     * @see #getMinLabel 
     */
	public void setMinLabel(String minLabel) {
		this.minLabel = minLabel;
	}
}
