package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.ExtAttrObj;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Profile record: the name and long descriptions live in this class, while auths, profiles and
 * help entries are stored as named attributes in the base class.
 */
public class ProfAttrObj extends ExtAttrObj implements Cloneable {

  /**
   * The profile name.
   */
  private String profName = null;

  /**
   * The long description for this RBAC profile.
   */
  private String[] longDesc = null;


  public static final String SOLARIS_PREFIX = "solaris";
  public static final String SOLARIS_DOT = ".";
  public static final String SOLARIS_ALL = "*";
  public static final String SOLARIS_GRANT = "grant";

  /**
   * The attribute name used for the authorization list.
   */
  public static final String SOLARIS_AUTHS = "auths";
  /**
   * The attribute name used for the execution profiles list.
   */
  public static final String SOLARIS_PROFILES = "profiles";

  /**
   * The attribute name used for the help file name.
   */
  public static final String SOLARIS_PROF_HELP = "help";


  /**
   * Default constructor.
   */
  public ProfAttrObj() {
    // Starts with a one-slot description array, so getLongDesc returns null instead of failing
    // before a description is set.
    longDesc = new String[1];
    longDesc[0] = null;
  }


  /**
   * Constructor specifying a profile name.
   */
  public ProfAttrObj(String inProf) {
    profName = inProf;
    longDesc = new String[1];
    longDesc[0] = null;
  }


 /**
  * Adds authorization names.
  */
  public void addAuthNames(String[] authNames) {
    addAttribute(SOLARIS_AUTHS, authNames);
  }
  public void addAuthNames(String oneName) {
    addAttribute(SOLARIS_AUTHS, oneName);
  }


 /**
  * Adds auxiliary profile names.
  */
  public void addProfNames(String[] profNames) {
    addAttribute(SOLARIS_PROFILES, profNames);
  }
  public void addProfNames(String oneName) {
    addAttribute(SOLARIS_PROFILES, oneName);
  }



 /**
  * Check to see if the list contains the authorization name.
  */
  public boolean checkAuthName(String authName) {
    // A profile with no auths attribute grants nothing.
    Vector authList = getAttribute(SOLARIS_AUTHS);
    if (authList == null) {
      return false;
    }
    // first check for an exact match
    if (authList.contains(authName)) { return true; }
    // now walk thru authorization checking particular portions
    StringTokenizer tokenizer = new StringTokenizer(authName, SOLARIS_DOT);
    // Every token except the last is a prefix to test. A name with no dot has no prefixes, so only
    // an exact match counts.
    int numChecks = tokenizer.countTokens() - 1;
    if (numChecks < 1) { return false; }

    String endMatch;
    // Names ending in ".grant" are checked against "prefix.grant" entries and, as all other
    // names, against "prefix.*" wildcards.
    if(authName.endsWith(SOLARIS_DOT+SOLARIS_GRANT)) {
      endMatch = SOLARIS_GRANT;
    } else {
      endMatch = SOLARIS_ALL;
    }

    String checkPart = "";
    // Example: "solaris.admin.usermgr.write" has 4 tokens, so 3 checks are made: "solaris.*",
    // "solaris.admin.*" and "solaris.admin.usermgr.*".
    for(int j=0; j<numChecks; j++) {
      checkPart += (String)tokenizer.nextElement() + SOLARIS_DOT;
      if(authList.contains(checkPart+endMatch) || authList.contains(checkPart+SOLARIS_ALL)) {
        return true;
      }
    }
    return false;
  }



 /**
  * Check to see if the list contains any of the names or all (specified
  * in the parameter).
  */
  public boolean checkAuthName(String[] names, boolean any) {
    // With an empty names array, the result is false when any is true and true when all are
    // required.
    if(any) {
      for(int j=0; j<names.length; j++) {
        if(checkAuthName(names[j])) {
          return true;
        }
      }
      return false;
    }
    // if here, check if all names are contained in this object's authorizations
    for(int j=0; j<names.length; j++) {
      if(!checkAuthName(names[j])) {
        return false;
      }
    }
    return true;
  }


 /**
  * Performs a complete copy of the object.
  */
  public Object clone() {
    ProfAttrObj copyObj = new ProfAttrObj(profName);
    // The copy gets its own description array, so setting a description on one leaves the other.
    copyObj.setLongDesc(longDesc == null ? null : longDesc.clone());
    super.clone(copyObj);
    return(copyObj);
  }


 /**
  * Removes authorization names.
  */
  public void delAuthNames(String[] authNames) {
    delAttribute(SOLARIS_AUTHS, authNames);
  }
  public void delAuthNames(String oneName) {
    delAttribute(SOLARIS_AUTHS, oneName);
  }



 /**
  * Removes auxiliary profile names.
  */
  public void delProfNames(String[] profNames) {
    delAttribute(SOLARIS_PROFILES, profNames);
  }
  public void delProfNames(String oneName) {
    delAttribute(SOLARIS_PROFILES, oneName);
  }


 /**
  * Retrieves all authorization names.
  */
  public String[] getAuthNames() {
    return getAttributeArray(SOLARIS_AUTHS);
  }


  /***
  * Retrieves all authorization names.
  */
  public Vector getAuthNamesVector() {
    return getAttribute(SOLARIS_AUTHS);
  }


 /**
  * Retrieves the help file name.
  */
  public String getHelpFileName() {
    Vector values = getAttribute(SOLARIS_PROF_HELP);
    // Only the first help value is used. An absent or empty list gives null.
    if((values != null) && (values.size() > 0)) {
      return ((String)values.elementAt(0));
    } else {
      return null;
    }
  }


 /**
  * Retrieves the long description for this RBAC profile.
  */
  public String getLongDesc() {
    if(longDesc == null) { return null; }
    // Returns slot 0 only. An empty array passed to setLongDesc(String[]) makes this throw
    // ArrayIndexOutOfBoundsException.
    return (longDesc[0]);
  }
  public String getLongDesc(Locale locale) {
    if(longDesc == null) { return null; }
    // the locale is ignored; the first description is returned
    return (longDesc[0]);
  }


 /**
  * Retrieves the help file name.
  */
  public String getLongDescId() {
    Vector values = getAttribute(SOLARIS_PROF_HELP);
    if((values != null) && (values.size() > 0)) {
      return ((String)values.elementAt(0));
    } else {
      return null;
    }
  }


 /**
  * Retrieves the help file names.
  */
  public String[] getLongDescIds() {
    return getAttributeArray(SOLARIS_PROF_HELP);
  }
  public Vector getLongDescIdsVector() {
    return getAttribute(SOLARIS_PROF_HELP);
  }


 /**
  * Retrieves the long description for this RBAC profile.
  */
  public String[] getLongDescs() {
    // Returns the live array, so any write by the caller changes this object's descriptions.
    if(longDesc == null) { return null; }
    return (longDesc);
  }

  /**
   * Retrieves the profile name.
   */
  public String getProfName() {
    return profName;
  }


 /**
  * Retrieves all auxiliary profile names.
  */
  public String[] getProfNames() {
    return getAttributeArray(SOLARIS_PROFILES);
  }


 /**
  * Retrieves all auxiliary profile names.
  */
  public Vector getProfNamesVector() {
    return getAttribute(SOLARIS_PROFILES);
  }


 /**
  * Determines if two objects refer to the same profile.
  */
  public boolean matches (ProfAttrObj otherObj) {
    // Any exception counts as no match, including a null profName or a null otherObj. Two profiles
    // with null names therefore never match.
    try {
      if(profName.equals(otherObj.getProfName())) { return true;  }
    } catch (Exception any_e) {
    }
    return false;
  }


 /**
  * Sets the authorization names.
  */
  public void setAuthNames(String[] authNames) {
    setAttribute(SOLARIS_AUTHS, authNames);
  }
  public void setAuthNamesVector(Vector authNames) {
    setAttribute(SOLARIS_AUTHS, authNames);
  }




 /**
  * Sets the help file name.
  */
  public void setHelpFileName(String newHelpName) {
    setAttribute(SOLARIS_PROF_HELP, newHelpName);
  }


 /**
  * Sets the long description.
  * NOTE: There are overloaded methods.
  */
  public void setLongDesc(String newLongDesc) {
    // Recreates the slot if the array was set to null. Otherwise it overwrites slot 0 in place,
    // and any caller sharing the array sees the change.
    if(longDesc == null) { longDesc = new String[1]; }
    longDesc[0] = newLongDesc;
  }
  public void setLongDesc(String[] newLongDescs) {
    // Stores the caller's array without copying it.
    longDesc = newLongDescs;
  }


 /**
  * Sets the help file name.
  */
  public void setLongDescId(String newHelpName) {
    setAttribute(SOLARIS_PROF_HELP, newHelpName);
  }
  public void setLongDescId(String[] newHelpNames) {
    setAttribute(SOLARIS_PROF_HELP, newHelpNames);
  }
  public void setLongDescIdVector(Vector newHelpNames) {
    setAttribute(SOLARIS_PROF_HELP, newHelpNames);
  }

  /**
   * Sets the profile name.
   */
  public void setProfName(String newName) {
    profName = newName;
  }


 /**
  * Sets the auxiliary profile names.
  */
  public void setProfNames(String[] profNames) {
    setAttribute(SOLARIS_PROFILES, profNames);
  }
  public void setProfNamesVector(Vector profNames) {
    setAttribute(SOLARIS_PROFILES, profNames);
  }



}
