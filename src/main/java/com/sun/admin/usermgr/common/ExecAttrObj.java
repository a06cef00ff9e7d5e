package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.ExtAttrObj;

import java.util.Vector;

/**
 * This class holds one execution attribute entry of a profile: the
 * profile name, its policy, type and id, plus any extra attributes.
 */
public class ExecAttrObj extends ExtAttrObj implements Cloneable {

    // 
    // Declarations for fields that can be set
    //

    // name of the profile
    private String profName;

    // policy
    private String policy;

    // type
    private String type;

    // id (command)
    private String id;
   
    // Strings used for internal use within the profile framework
    public static final String SOLARIS_EUID = "euid";
    /**
     * These keys name the extra attributes read and written by the uid, euid, gid and egid
     * accessors below.
     */
    public static final String SOLARIS_UID = "uid";
    public static final String SOLARIS_EGID = "egid";
    public static final String SOLARIS_GID = "gid";

    // String used for serilize/deserializing class to string form
    public static final String DELIM = "@^#@";

    // Default constructor
    public ExecAttrObj() {
            // Policy, type and id start as "" rather than null. This lets matches call equals on
            // them and keeps toString from writing "null" for them.
            profName = null;
            policy = "";
            type = "";
            id = "";
    }

    /**
     * Constructor to set the name of this object.
     */
    public ExecAttrObj(String strName) {
            profName = strName;
            policy = "";
            type = "";
            id = "";
    }
    
    /** 
     * The clone method defined by the Cloneable interface
     */
    public Object clone() {
        // Create a new ExecAttrObj object
        ExecAttrObj objClone = new ExecAttrObj(profName);

        // Clone the fields defined in this class
        objClone.setPolicy(policy);
        // The fields are copied through the setters, and then super.clone(objClone) fills in the
        // extra attributes of the base class.
        objClone.setType(type);
        objClone.setId(id);
       
        // Clone the fields defined in the super class
        super.clone(objClone);

        return objClone;       
    }
    
    /**
     * Retrieves the egid attribute of this profile.
     */
    public String getEgid() {
        // Returns only the first value. It returns null when the attribute is absent or has no
        // values.
        Vector vctVal = getAttribute(SOLARIS_EGID);
        if ((vctVal != null) && (vctVal.size() > 0)) {
            return (String)vctVal.elementAt(0);
        }
        return null;
    }

    /**
     * Retrieves an array of egid attributes of this profile
     */
    public String[] getEgids() {
        return getAttributeArray(SOLARIS_EGID);
    }

    /**
     * Retrieves the euid attribute of this profile.
     */
    public String getEuid() {
        Vector vctVal = getAttribute(SOLARIS_EUID);
        if ((vctVal != null) && (vctVal.size() > 0)) {
            return (String)vctVal.elementAt(0);
        }
        return null;
    }

    /**
     * Retrieves an array of euid attributes of this profile
     */
    public String[] getEuids() {
        return getAttributeArray(SOLARIS_EUID);
    }
   
    /**
     * Retrieves the gid attribute of this profile.
     */
    public String getGid() {
        Vector vctVal = getAttribute(SOLARIS_GID);
        if ((vctVal != null) && (vctVal.size() > 0)) {
            return (String)vctVal.elementAt(0);
        }
        return null;
    }

    /**
     * Retrieves an array of gid attributes of this profile
     */
    public String[] getGids() {
        return getAttributeArray(SOLARIS_GID);
    }

    /**
     * Retrieves the id attribute of this ExecAttrObj object.
     */
    public String getId() {
        return id;
    }

    /**
     * Retrieves the entire policy string for the ExecAttrObj object.
     */
    public String getPolicy() {
        return policy;
    }

    /**
     * Retrieves the profile name for this ExecAttrObj object.
     */
    public String getProfName() {
        return profName;
    }

    /**
     * Retrieves the type attribute of this ExecAttrObj object.
     */
    public String getType() {
        return type;
    }

    /**
     * Retrieves the uid attribute of this profile.
     */
    public String getUid() {
        Vector vctVal = getAttribute(SOLARIS_UID);
        if ((vctVal != null) && (vctVal.size() > 0)) {
            return (String)vctVal.elementAt(0);
        }
        return null;
    }

    /**
     * Retrieves an array of uid attributes of this profile
     */
    public String[] getUids() {
        return getAttributeArray(SOLARIS_UID);
    }
    
    /**
     * Determine if the input exec attr object matches this one.
     */
    public boolean matches(ExecAttrObj obj) {
        // A null profName in this object, or a null obj, raises an exception, and the catch turns
        // that into false.
        try {
            if ((profName.equals(obj.getProfName())) &&
                (policy.equals(obj.getPolicy())) &&
                (type.equals(obj.getType())) &&
                (id.equals(obj.getId()))) {
                    return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets the egid attribute for the ExecAttrObj object.
     */
    public void setEgid(String egid) {
        setAttribute(SOLARIS_EGID, egid);
    }

    /**
     * Sets the egid attribute for the ExecAttrObj object.
     */
    public void setEgid(String[] egids) {
        setAttribute(SOLARIS_EGID, egids);
    }

    /**
     * Sets the euid attribute for the ExecAttrObj object.
     */
    public void setEuid(String euid) {
        setAttribute(SOLARIS_EUID, euid);
    }

    /**
     * Sets the euid attribute for the ExecAttrObj object.
     */
    public void setEuid(String[] euids) {
        setAttribute(SOLARIS_EUID, euids);
    }

    /**
     * Sets the gid attribute for the ExecAttrObj object.
     */
    public void setGid(String gid) {
        setAttribute(SOLARIS_GID, gid);
    }

    /**
     * Sets the gid attribute for the ExecAttrObj object.
     */
    public void setGid(String[] gids) {
        setAttribute(SOLARIS_GID, gids);
    }
    
    /**
     * Sets the id field of the class.
     * <p>
     * @param id the id field
     */
    public void setId(String id) {

        this.id = id;

    }

    /**
     * Sets the policy field of the class.
     *
     * @param strPolicy the policy field
     */
    public void setPolicy(String strPolicy) {

        policy = strPolicy;
    }

    /**
     * Sets the profname field of the class.
     * <p>
     * @param profname     the profile name
     */
    public void setProfName(String profname) {
        profName = profname;
    }

    /**
     * Sets the type field of the class.
     * <p>
     * @param type the type field
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets the uid attribute for the ExecAttrObj object.
     */
    public void setUid(String uid) {
        setAttribute(SOLARIS_UID, uid);
    }

    /**
     * Sets the uid attribute for the ExecAttrObj object.
     */
    public void setUid(String[] uids) {
        setAttribute(SOLARIS_UID, uids);
    }
    
    /**
     * Convert the string representation of this class into class fields.
     *
     * @param   strExecAttr the string representation of this class.
     *
     * @return  pointer to this class
     */
    public ExecAttrObj toExecAttrObj(String strExecAttr) {

        // Bail if input is null
        if (strExecAttr == null) {
            // Reads the format written by toString: profile name, policy, type, id and the extra
            // attributes, each followed by DELIM. For example "p@^#@pol@^#@t@^#@cmd@^#@x@^#@" sets
            // profName "p", policy "pol", type "t", id "cmd", and passes "x" to
            // putAttributeString. The fields are set on this object, which is returned.
            return null;
        }

        // Get the profile name string
        int idx = strExecAttr.indexOf(DELIM);
        // If DELIM is missing, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. Fields parsed before that point stay set.
        String strProfName = strExecAttr.substring(0, idx);

        // Set the profile name
        if (strProfName != null) {
            this.setProfName(strProfName);
        } else {
            return null;
        }

        // Get the security policy 
        int prevIdx = idx;
        // The search starts past the delimiter just found, so a field value must never contain
        // DELIM itself, or every later field shifts.
        idx = strExecAttr.indexOf(DELIM, 
                               prevIdx+DELIM.length());
        
        String strPolicy = strExecAttr.substring(prevIdx+DELIM.length(),
                                                         idx);
        // Set the security policy 
        if (strPolicy != null) {
            this.setPolicy(strPolicy);
        } 

        // Get the type string
        prevIdx = idx+DELIM.length();
        // From here on, prevIdx already points past the delimiter, so it is used without adding
        // DELIM.length() again.
        idx = strExecAttr.indexOf(DELIM, prevIdx);
        
        String strType = strExecAttr.substring(prevIdx, idx);
        
        // Set the type
        if (strType != null) {
            this.setType(strType);
        }

        // Get the id string
        prevIdx = idx+DELIM.length();
        idx = strExecAttr.indexOf(DELIM, prevIdx);
        
        String strId = strExecAttr.substring(prevIdx, idx);
        
        // Set the id
        if (strId != null) {
            this.setId(strId);
        }

        // Get the extra attributes   
        prevIdx = idx + DELIM.length();
        // The extra-attribute field also needs a trailing DELIM, which toString always writes.
        String strExtAttr =
        strExecAttr.substring(prevIdx, strExecAttr.indexOf(DELIM, prevIdx));

        // Set the extra attributes
        if (strExtAttr != null) {
            putAttributeString(strExtAttr);
        }

        return this;
    }   

    /**
     * Convert this class format into a String
     *
     * @return   string representation of this class
     */
    public String toString() {

        // Every field, including the last, ends with DELIM so that toExecAttrObj can find its end.
        // A null field is written as the text "null".
        String strExecAttrObj = "";
        
        // get the profile name
        strExecAttrObj = strExecAttrObj + profName + DELIM;

        // get the security policy 
        strExecAttrObj = strExecAttrObj + policy + DELIM;

        // get the type 
        strExecAttrObj = strExecAttrObj + type + DELIM;

        // get the id 
        strExecAttrObj = strExecAttrObj + id + DELIM;

        // get the rest of the attributes
        strExecAttrObj = strExecAttrObj + getAttributeString() + DELIM;
        
        return strExecAttrObj;
    }  
}
