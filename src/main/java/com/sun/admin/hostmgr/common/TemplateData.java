package com.sun.admin.hostmgr.common;

import com.sun.admin.cis.common.ExtAttrObj;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is a data transfer object that represents a template entry.
 */
public class TemplateData extends ExtAttrObj implements Serializable, Cloneable {

    /**
     * The name is kept outside the attribute set, so clone has to pass it to the constructor.
     */
    private String templatename = null;

    /* Attribute keywords of a template */
    private static final String HOST_TYPE_KW      = "host_type";
    /**
     * These strings are the attribute keys. Each getter and its setter must use the same key or
     * values will not round-trip.
     */
    private static final String MIN_SL_KW         = "min_sl";
    private static final String MAX_SL_KW         = "max_sl";
    private static final String ALLOWED_PRIVS_KW  = "allowed_privs";
    private static final String FORCED_PRIVS_KW   = "forced_privs";
    private static final String DEFAULT_LABEL_KW  = "def_label";
    private static final String DEFAULT_CLEAR_KW  = "def_cl";
    private static final String IP_LABEL_KW       = "ip_label";
    private static final String RIPSO_LABEL_KW    = "ripso_label";
    private static final String RIPSO_ERROR_KW    = "ripso_error";
    private static final String CIPSO_DOI_KW      = "cipso_doi";
    private static final String DOI_KW            = "doi";

    public TemplateData() {
    }

    public TemplateData(String templatename) {
        this.templatename = templatename;
    }

    /**
     * Attribute values are handed to ExtAttrObj's clone(copy). The name is not an attribute, so it
     * goes through the constructor.
     */
    public Object clone () {
        TemplateData copy = new TemplateData(templatename);
        super.clone (copy);

        return (copy);
    }

    /**
     * Unset single values print as "null" and unset privilege lists print as "empty".
     */
    public void debugPrint() {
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

    /* This method will return the String representation of all the
     * allowed privileges in comma seperated form
     */
    public String getAllowedPrivsAsString() {
        // Returns "empty" when no allowed privileges are set.
        return(privVectorToString(getAllowedPrivsAsVector()));
    }

    /* This method will return a Vector containing all the allowed
     * privileges for the template.
     */
    public Vector getAllowedPrivsAsVector() {
        // Returns null when allowed_privs was never set.
        return(getAttribute(ALLOWED_PRIVS_KW));
    }

    /**
     * This method retrieves the default clearance value from the
     * template object.
     * @return String
     */
    public String getDefClearance() {
        // The single-valued getters return null unless the keyword holds exactly one value. A
        // keyword with several values is treated as unset.
        String retval = null;
        Vector values = getAttribute(DEFAULT_CLEAR_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method retrieves the default label value from the
     * template object.
     * @return String
     */
    public String getDefLabel() {
        String retval = null;
        Vector values = getAttribute(DEFAULT_LABEL_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method retrieves the doi value from the
     * template object.
     * @return String
     */
    public String getDoi() {
        // "doi" is preferred, and "cipso_doi" is read only when "doi" is absent altogether. A
        // "doi" entry with zero or several values returns null without looking at "cipso_doi".
        String retval = null;
        Vector values = getAttribute(DOI_KW);

        if (values == null) {
            values = getAttribute(CIPSO_DOI_KW);
            if ((values == null) || (values.size() != 1)) return retval;
        }
        else if (values.size() != 1) return retval;

        retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method will return the String representation of all the force
     * privileges in comma seperated form
     */
    public String getForcedPrivsAsString() {
        return(privVectorToString(getForcedPrivsAsVector()));
    }

    /**
     * This method will return a Vector containing all the forced privileges
     * for the template.
     */
    public Vector getForcedPrivsAsVector() {
        return(getAttribute(FORCED_PRIVS_KW));
    }

    /**
     * This method retrieves the host_type value from the
     * template object.
     * @return String
     */
    public String getHostType() {
        String retval = null;
        Vector values = getAttribute(HOST_TYPE_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method retrieves the ip_label value from the
     * template object.
     * @return String
     */
    public String getIPLabel() {
        String retval = null;
        Vector values = getAttribute(IP_LABEL_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method retrieves the max_sl value from the
     * template object.
     * @return String
     */
    public String getMaxSL() {
        String retval = null;
        Vector values = getAttribute(MAX_SL_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method retrieves the min_sl value from the
     * template object.
     * @return String
     */
    public String getMinSL() {
        String retval = null;
        Vector values = getAttribute(MIN_SL_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method retrieves the ripso_error value from the
     * template object.
     * @return String
     */
    public String getRipsoError() {
        String retval = null;
        Vector values = getAttribute(RIPSO_ERROR_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method retrieves the ripso_label value from the
     * template object.
     * @return String
     */
    public String getRipsoLabel() {
        String retval = null;
        Vector values = getAttribute(RIPSO_LABEL_KW);
        if ((values != null) && (values.size() == 1))
            retval = (String)values.elementAt(0);
        return retval;
    }

    /**
     * This method returns the name for this template.
     * @return String
     */
    public String getTemplateName() {
        return(templatename);
    }

    /**
     * This is a helper method to convert a Vector containing
     * individual privileges to a single comma seperated string.
     * @param privVector
     * @return String
     */
    public String privVectorToString(Vector privVector) {
        // The literal "empty" stands for a null or empty vector, so it cannot be told apart from a
        // single privilege named "empty". For example, ["a","b"] gives "a,b". A non-String element
        // throws ClassCastException.
        String retval = "empty";

        if ((privVector != null) && (privVector.size() >= 1)) {
            // Set retval to first element
            retval = (String)privVector.elementAt(0);

            // Step through remaining elements adding comma seperator
            for (int i=1; i<privVector.size(); i++) {
                retval += "," + (String)privVector.elementAt(i);
            }
        }
        return retval;
    }

    /**
     * This method sets the allowed privileges attributes for this
     * template.  The allowed privs parameter is expected to be a
     * comma separted list of privileges.
     * @param allowedPrivs
     */
    public void setAllowedPrivs(String allowedPrivs) {
        // StringTokenizer drops empty tokens and keeps spaces. So "a,,b" gives [a, b], "a, b"
        // gives [a, " b"], and "" gives an empty Vector rather than null.
        Vector allowedVec = new Vector();
        StringTokenizer st = new StringTokenizer(allowedPrivs,",");
        while (st.hasMoreTokens())
            allowedVec.addElement(st.nextToken());
        setAllowedPrivs(allowedVec);
    }

    /**
     * This method allows the user to set all the allowed privileges in
     * one call.  The allowed privs parameter should be a Vector
     * of privileges.
     * @param allowedPrivs
     */
    public void setAllowedPrivs(Vector allowedPrivs) {
        // Stored under allowed_privs, the key getAllowedPrivsAsVector reads.
        setAttribute(ALLOWED_PRIVS_KW, allowedPrivs);
    }

    /**
     * This method sets the default clearance attribute for this
     * template.
     * @param defClear
     */
    public void setDefClearance(String defClear) {
        setAttribute(DEFAULT_CLEAR_KW, defClear);
    }

    /**
     * This method sets the default label attribute for this
     * template.
     * @param defLabel
     */
    public void setDefLabel(String defLabel) {
        setAttribute(DEFAULT_LABEL_KW, defLabel);
    }

    /**
     * This method sets the doi attribute for this
     * template.
     * @param doi
     */
    public void setDoi(String doi) {
        // Writes only "doi", which getDoi reads in preference to "cipso_doi".
        setAttribute(DOI_KW, doi);
    }

    /**
     * This method sets the forced privileges attributes for this
     * template.  The forced privs parameter is expected to be a
     * comma separted list of privileges.
     * @param forcedPrivs
     */
    public void setForcedPrivs(String forcedPrivs) {
        // Same splitting rules as setAllowedPrivs(String): empty tokens are dropped and spaces are
        // kept.
        Vector forcedVec = new Vector();
        StringTokenizer st = new StringTokenizer(forcedPrivs,",");
        while (st.hasMoreTokens())
            forcedVec.addElement(st.nextToken());
        setForcedPrivs(forcedVec);
    }

    /**
     * This method allows the user to set all the forced privileges in
     * one call.  The forced privs parameter should be a Vector
     * of privileges.
     * @param forcedPrivs
     */
    public void setForcedPrivs(Vector forcedPrivs) {
        // Stored under forced_privs, the key getForcedPrivsAsVector reads.
        setAttribute(FORCED_PRIVS_KW, forcedPrivs);
    }

    /**
     * This method sets the host_type attribute for this
     * template.
     * @param hostType
     */
    public void setHostType(String hostType) {
        setAttribute(HOST_TYPE_KW, hostType);
    }

    /**
     * This method sets the ip_label attribute for this
     * template.
     * @param ipLabel
     */
    public void setIPLabel(String ipLabel) {
        setAttribute(IP_LABEL_KW, ipLabel);
    }

    /**
     * This method sets the max_sl attribute for this
     * template.
     * @param maxSL
     */
    public void setMaxSL(String maxSL) {
        setAttribute(MAX_SL_KW, maxSL);
    }

    /**
     * This method sets the min_sl attribute for this
     * template.
     * @param minSL
     */
    public void setMinSL(String minSL) {
        setAttribute(MIN_SL_KW, minSL);
    }

    /**
     * This method sets the ripso_error attribute for this
     * template.
     * @param ripsoError
     */
    public void setRipsoError(String ripsoError) {
        setAttribute(RIPSO_ERROR_KW, ripsoError);
    }

    /**
     * This method sets the ripso_label attribute for this
     * template.
     * @param ripsoLabel
     */
    public void setRipsoLabel(String ripsoLabel) {
        setAttribute(RIPSO_LABEL_KW, ripsoLabel);
    }

    /**
     * This method sets the name for this template.
     * @param templatename
     */
    public void setTemplateName(String templatename) {
        this.templatename = templatename;
    }
}
