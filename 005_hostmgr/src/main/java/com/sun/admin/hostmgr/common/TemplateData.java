package com.sun.admin.hostmgr.common;

import com.sun.admin.cis.common.ExtAttrObj;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/** This class reprsents a template.
 */

public class TemplateData extends ExtAttrObj implements Serializable, Cloneable {

    /**
     * The name is a field of this class, not an ExtAttrObj attribute. clone() must therefore pass
     * it separately, and attribute copies never carry it.
     */
    private String templatename;

    /**
     * These strings are the attribute keys. Renaming one changes where values are stored and
     * looked up. CIPSO_DOI_KW is only ever read, as a fallback in getDoi.
     */
    private static final String HOST_TYPE_KW = "host_type";
    private static final String MIN_SL_KW = "min_sl";
    private static final String MAX_SL_KW = "max_sl";
    private static final String ALLOWED_PRIVS_KW = "allowed_privs";
    private static final String FORCED_PRIVS_KW = "forced_privs";
    private static final String DEFAULT_LABEL_KW = "def_label";
    private static final String DEFAULT_CLEAR_KW = "def_cl";
    private static final String IP_LABEL_KW = "ip_label";    
    private static final String RIPSO_LABEL_KW = "ripso_label";
    private static final String RIPSO_ERROR_KW = "ripso_error";
    private static final String CIPSO_DOI_KW = "cipso_doi";
    private static final String DOI_KW = "doi";

    public TemplateData() {
        this.templatename = null;
    }

    public TemplateData(String templatename) {
        this.templatename = templatename;
    }

    /**
     * Returns a copy of this object's data. The attributes are copied
     * by ExtAttrObj.clone(ExtAttrObj).
     */
    public Object clone() {

        // The name goes through the constructor because the superclass copy below only reaches
        // attributes. Strings are immutable, so sharing it is fine.
        TemplateData clonedData = new TemplateData(templatename);

        super.clone(clonedData);

        return clonedData;
    }

    /**
     * Debug routine used to print out the contents of a TemplateData
     * object.
     */
    public void debugPrint() {
	// Unset single values print as "null", while unset privilege lists print as "empty".
	System.out.println("Template Name: " + getTemplateName());
	System.out.println("Host Type: " + getHostType());
	System.out.println("Min SL: " + getMinSL());
	System.out.println("Max SL: " + getMaxSL());
	System.out.println("Def Label: " + getDefLabel());
	System.out.println("Def Clearance: " + getDefClearance());
	System.out.println("Forced Privileges: " + getForcedPrivsAsString());
	System.out.println("Allowed Privileges: " + getAllowedPrivsAsString());
	System.out.println("IP Label: " + getIPLabel());
	System.out.println("Ripso Label: " + getRipsoLabel());
	System.out.println("Ripso Error: " + getRipsoError());
        System.out.println("DOI: " + getDoi());

    }

    /**
     * Returns the list of allowed privileges as a comma seperated String.
     * @return A String which is the comma-separated list of allowed privileges.
     */
    public String getAllowedPrivsAsString()
    {
      // Format: "priv1,priv2,...,privn"
      return privVectorToString(getAllowedPrivsAsVector());
    }

    /**
     * Returns the list of allowed privileges as a Vector.
     * @return A Vector of privileges.
     */
    public Vector getAllowedPrivsAsVector() {
      // Returns null when no privileges were set; getAllowedPrivsAsString then gives "empty".
      return (Vector) getAttribute(ALLOWED_PRIVS_KW); 
    }

    /**
     * Gets the default clearance.
     * @return Returns the default clearnce as a String.
     */
    public String getDefClearance() {

	// Single-valued getters return null when the attribute is missing or holds anything other than
	// exactly one value. A multi-valued entry therefore looks the same as an unset one.
	Vector clearance = getAttribute(DEFAULT_CLEAR_KW);
        if (clearance == null || clearance.size() != 1)
	    return null;

	return (String) clearance.elementAt(0);
    }

    /**
     * Gets the default label.
     * @return Returns the default label as a String.
     */
    public String getDefLabel() {

	Vector label = getAttribute(DEFAULT_LABEL_KW);
        if (label == null || label.size() != 1)
	    return null;

	return (String) label.elementAt(0);
    }

    /**
     * Gets the CIPSO domain of interpretation (DOI).
     * @return Returns the CIPSO DOI of the template as a string. 
     */
    public String getDoi() {

	// "doi" takes precedence, and "cipso_doi" is consulted only when "doi" is absent altogether. A
	// "doi" entry with zero or two values returns null without falling back.
	Vector doi = getAttribute(DOI_KW);
	if(doi == null) {
	    doi = getAttribute(CIPSO_DOI_KW);
	    if (doi == null || doi.size() != 1)
		return null;
	} 
	else if (doi.size() != 1)
	    return null;

	return (String) doi.elementAt(0);
    }

    /**
     * Returns the list of forced privileges as a comma seperated String.
     * @return A String which is the comma-separated list of forced privileges.
     */
    public String getForcedPrivsAsString() {
        // Format: "priv1,priv2,...,privn"
        return privVectorToString(getForcedPrivsAsVector());
    }

    /**
     * Returns the list of forced privileges as a Vector.
     * @return A Vector of privileges.
     */
    public Vector getForcedPrivsAsVector() {
      return (Vector) getAttribute(FORCED_PRIVS_KW); 
    }

    /**
     * Gets the host type.
     * @return Returns the host type as a String.
     */
    public String getHostType() {

	Vector type = getAttribute(HOST_TYPE_KW);
	if (type == null || type.size() != 1)
	    return null;

	return (String) type.elementAt(0);
    }

    /**
     * Gets the IP address label.
     * @return Returns the IP address label as a String. 
     */
    public String getIPLabel() {

	Vector label = getAttribute(IP_LABEL_KW);
	if (label == null || label.size() != 1)
	    return null;

	return (String) label.elementAt(0);
    }

    /**
     * Gets the maximum security level.
     * @return Returns the maximum security level as a string.
     */
    public String getMaxSL() {

	Vector label = getAttribute(MAX_SL_KW);
	if (label == null || label.size() != 1)
	    return null;

	return (String) label.elementAt(0);
    }

    /**
     * Gets the minimum security level.
     * @return Returns the minimum security level as a string.
     */
    public String getMinSL() {

	Vector label = getAttribute(MIN_SL_KW);
	if (label == null || label.size() != 1)
	    return null;

	return (String) label.elementAt(0);
    }

    /**
     * Gets the type of error in the labeled network.
     * @return Returns the type of Ripso error in the labeled network
     * as a String.
     */
    public String getRipsoError() {

	Vector error = getAttribute(RIPSO_ERROR_KW);
	if (error == null || error.size() != 1)
	    return null;

	return (String) error.elementAt(0);
    }

    /**
     * Gets the RIPSO network label of given labeled network. 
     * @return Returns the RIPSO network label as a String. 
     */
    public String getRipsoLabel() {

	Vector label = getAttribute(RIPSO_LABEL_KW);
	if (label == null || label.size() != 1)
	    return null;

	return (String) label.elementAt(0);
    }
    
    /**
     * Gets the template name.
     * @return Returns the template name as a string.
     */
    public String getTemplateName() {
        return this.templatename;
    }

    /* Helpers */

    /**
     * This method creates a String of the privileges for output.
     */
    public String privVectorToString(Vector privCollection) {

        // Null and empty both give the literal "empty". As a result, no privileges and a single
        // privilege named "empty" print alike.
        if (privCollection == null || privCollection.size() < 1)
	    return "empty";

	// Every element must be a String, or the cast throws ClassCastException. For example, [a, b,
	// c] gives "a,b,c".
	String result = (String) privCollection.elementAt(0);

	for (int i = 1; i < privCollection.size(); i++) {
	    result = result + "," + (String) privCollection.elementAt(i);
	}

	return result;
    }

    public void setAllowedPrivs(String allowedPrivs) {

	Vector allowedPrivs_vector = new Vector();

	// StringTokenizer drops empty tokens and does not trim: "a,,b," gives [a, b], and "a, b" gives
	// [a, " b"]. A null argument throws NullPointerException, and "" stores an empty Vector.
	// Feeding back the "empty" output of getAllowedPrivsAsString stores [empty], not an empty
	// list.
	StringTokenizer toks = new StringTokenizer(allowedPrivs, ",");
	while(toks.hasMoreTokens()) {
	  allowedPrivs_vector.addElement(toks.nextToken());
	}

	setAllowedPrivs(allowedPrivs_vector);
    }

    public void setAllowedPrivs(Vector allowedPrivs) {
	setAttribute(ALLOWED_PRIVS_KW, allowedPrivs);
    }

    /**
     * Set the default clearance.
     * @param defClearance The String representation of the default clearance.
     */
    public void setDefClearance(String defClearance) {
	setAttribute(DEFAULT_CLEAR_KW, defClearance);
    }

    /**
     * Set the default label. 
     * @param defLabel The String representation of the default label.
     */
    public void setDefLabel(String defLabel) {
	setAttribute(DEFAULT_LABEL_KW, defLabel);
    }

    /**
     * Set the CIPSO domain of interpretation.
     * @param doi String representation of the DOI.
     */
    public void setDoi(String doi) {
	// Writes only "doi". Once set, it hides any "cipso_doi" value from getDoi.
	setAttribute(DOI_KW, doi);
    }

    public void setForcedPrivs(String forcedPrivs) {

	Vector forcedPrivs_vector = new Vector();

	// Tokenizes the same way as setAllowedPrivs(String), with the same null, empty and "empty"
	// cases.
	StringTokenizer toks = new StringTokenizer(forcedPrivs, ",");
	while(toks.hasMoreTokens()) {
	  forcedPrivs_vector.addElement(toks.nextToken());
	}

	setForcedPrivs(forcedPrivs_vector);
    }

    public void setForcedPrivs(Vector forcedPrivs) {
	setAttribute(FORCED_PRIVS_KW, forcedPrivs);
    }

    /**
     * Sets the host type.
     * @param hostType A string representing the host type. 
     */
    public void setHostType(String hostType) {
	setAttribute(HOST_TYPE_KW, hostType);
    }

    /**
     * Sets the IP address label.
     * @param ipLabel A string representation of the IP address label.
     */
    public void setIPLabel(String ipLabel) {
	setAttribute(IP_LABEL_KW, ipLabel);
    }

    /**
     * Sets the max security level. 
     * @param maxSL A String representaion of the max security level. 
     */
    public void setMaxSL(String maxSL) {
	setAttribute(MAX_SL_KW, maxSL);
    }

    /**
     * Sets the minimum security level. 
     * @param minSL A String representaion of the minimum security level. 
     */
    public void setMinSL(String minSL) {
	setAttribute(MIN_SL_KW, minSL);
    }

    /**
     * Sets the RIPSO error in the labeled network. 
     * @param error A String representation of the RIPSO error.
     */
    public void setRipsoError(String error) {
	setAttribute(RIPSO_ERROR_KW, error);
    }
    
    /**
     * Sets the RIPSO network label of the labeled network. 
     * @param ripsoLabel A String representation of the RIPSO network label.
     */
    public void setRipsoLabel(String ripsoLabel) {
	setAttribute(RIPSO_LABEL_KW, ripsoLabel);
    }


    /**
     * Sets the template name.
     * @param templateName A String representation of the template name.
     */
    public void setTemplateName(String templateName) {
        this.templatename = templateName;
    }
}
