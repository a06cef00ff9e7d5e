/*
 * Stores Trusted Solaris defaults as string entries in the inherited Properties table. Private
 * uppercase keywords are the keys for that table, and public lowercase keywords and values are
 * exported for per-user attribute entries. Each getter reads one keyword through getProperty, and
 * the two setters write clearance and minimum label through setProperty. Nothing is loaded here,
 * so the table stays empty until something fills it, such as the inherited load methods.
 */
package com.sun.admin.tsol.common;

import java.util.Properties;

/* Holds the Trusted Solaris default settings as properties, keyed
 * by the defaults file keywords.
 *
 */
public class TrustedSolarisDefaults extends Properties {
    /**
     * Keys into this table, naming defaults-file entries; they differ from the lowercase user
     * attribute keys below, so LABEL here pairs with min_label there.
     */
    private static final String DEFAULT_PASSWD_UPDATE_KW = "PASSWORD";
    private static final String DEFAULT_IDLE_TIME_KW = "IDLETIME";
    private static final String DEFAULT_IDLE_CMD_KW = "IDLECMD";
    private static final String DEFAULT_LABEL_OPTION_KW = "LABELVIEW";
    private static final String DEFAULT_LABEL_KW = "LABEL";
    private static final String DEFAULT_CLEARANCE_KW = "CLEARANCE";
    private static final String DEFAULT_LOCK_KW = "LOCK_AFTER_RETRIES";


    /**
     * Exported keys for per-user attribute entries; no method in this class reads or writes them.
     */
    public static final String USER_ATTR_LABEL_KW = "min_label";
    public static final String USER_ATTR_CLEARANCE_KW = "clearance";
    public static final String USER_ATTR_LABELVIEW_KW = "labelview";
    public static final String USER_ATTR_UPDATEPWD_KW = "password";
    public static final String USER_ATTR_IDLECMD_KW = "idlecmd";
    public static final String USER_ATTR_IDLETIME_KW = "idletime";
    public static final String USER_ATTR_LOCK_KW = "lock_after_retries";    
    
    /**
     * Value sets for the password, labelview, idlecmd and lock_after_retries attributes, in that
     * order, one group per attribute.
     */
    public static final String USER_ATTR_UPDATEPWD_MANUAL = "manual";
    public static final String USER_ATTR_UPDATEPWD_AUTO = "automatic";

    public static final String USER_ATTR_LABELVIEW_INTERNAL = "internal";
    public static final String USER_ATTR_LABELVIEW_EXTERNAL = "external";
    public static final String USER_ATTR_LABELVIEW_SHOW = "showsl";    
    public static final String USER_ATTR_LABELVIEW_HIDE = "hidesl";
    
    public static final String USER_ATTR_IDLECMD_LOGOUT = "logout";
    public static final String USER_ATTR_IDLECMD_LOCK = "lock";
    
    public static final String USER_ATTR_LOCK_YES = "yes";
    public static final String USER_ATTR_LOCK_NO = "no";
    
    /**
     * Exported as fixed hex strings; this class neither parses nor compares them.
     */
    public static final String ADMIN_LOW = "0x00000000000000000000000000000000000000000000000000000000000000000000";
    public static final String ADMIN_HIGH = "0x7fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";    
    
    /**
     * Return the Trusted Solaris clearance
     *
     */
    public String getClearance() {
        // getProperty checks this table and then any Properties defaults chain, returning null
        // when neither has the key; every getter here behaves the same way.
        return(getProperty(
            DEFAULT_CLEARANCE_KW));
    }
    
    /**
     * Return the Trusted Solaris idle command
     *
     */
    
    public String getIdleCommand() {
        return(getProperty(
            DEFAULT_IDLE_CMD_KW));
    }

    /**
     * Return the Trusted Solaris idle time
     *
     */    
    
    public String getIdleTime() {
        return(getProperty(
            DEFAULT_IDLE_TIME_KW));
    }
    /**
     * Return the Trusted Solaris label view option
     *
     */    

    public String getLabelOption() {
        return(getProperty(
            DEFAULT_LABEL_OPTION_KW));
    }

    /**
     * Return the Trusted Solaris lock option
     *
     */        
    public String getLockOption() {
        return(getProperty(DEFAULT_LOCK_KW));
    }       

    /**
     * Return the Trusted Solaris minimum label
     *
     */        
        
    public String getMinLabel() {
        return(getProperty(
            DEFAULT_LABEL_KW));
    }
    /**
     * Return the Trusted Solaris password update option
     *
     */
    
    public String getPasswdUpdateOption() {
        return(getProperty(
            DEFAULT_PASSWD_UPDATE_KW));
    }
    
    /**
     * Set the Trusted Solaris clearance
     *
     */
    
    public void setClearance(String newValue) {
        // Replaces any earlier clearance; a null newValue throws NullPointerException from the
        // underlying Hashtable.
        setProperty(
            DEFAULT_CLEARANCE_KW, newValue);
    }

    /**
     * Set the Trusted Solaris minimum label.
     *
     */

    public void setMinLabel(String newValue) {
        // Same rule as setClearance: an earlier value is replaced, and null is rejected with
        // NullPointerException.
        setProperty(
            DEFAULT_LABEL_KW, newValue);
    }
}
