package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.tsol.common.AuditUserObj;

import java.io.Serializable;

/**
 *  This objects represents all relevent information regarding
 *  a user.
 */
public class UserObj
	implements Serializable, Cloneable {

	// Attibutes for this class

 	private String strName;
 	/**
 	 * Both constructors set every String field to "". equals calls equals on them without null
 	 * checks, so setters should not store null.
 	 */
 	private String strFullName;
 	private String strID;
 	private String strDescription;
	private String strType;
	private String strTemplateName;
	private String initFilePath;
	private String scriptBefore;
	private String scriptAfter;
	/**
	 * Both flags default to false in both constructors.
	 */
	private boolean delHomeDir;
	private boolean delMBox;

	// Solaris attributes
	private SolPasswordAttr			solPasswd;
	/**
	 * The Sol*Attr fields are never set by a constructor and start null. requireModify needs three
	 * of them set.
	 */
	private SolGroupAttr				solGroup;
	private SolHomedirAttr			solHomedir;
	private SolServicesAttr			solServices;
	private SolAccountAttr			solAccount;
	private UserAttrObj				solAuthAttrs;

	// Trusted Solaris attributes
	private AuditUserObj		tsolAudit;

	public static final int MIN_UID_SYSTEM_INTEGER_VALUE	=
		0;
	public static final int MIN_UID_USER_INTEGER_VALUE		=
		100;		// Unix convention
	/**
	 * Integer.MAX_VALUE is 2147483647, the largest signed 32-bit value.
	 */
	public static final int MAX_UID_USER_INTEGER_VALUE	=
		Integer.MAX_VALUE;		// maximum integer for signed 32 bits
	public static final int MAX_DESCRIPTION_INTEGER_VALUE =
		256;

	/**
	 * constant numeric user IDs to do not use
	 */
	public static final int UID_NONE = 60001;
	public static final int UID_NOBODY = 60002;
	public static final int UID_FORMER_MAX = 65534;

	public static final String DEFAULT_PRIMARY_GROUP_NAME = "staff";
	public static final String DEFAULT_ROLE_GROUP_NAME = "sysadmin";

	public UserObj() {

		strName = "";
		strFullName = "";
		strID = "";
		strDescription = "";
		strType = "";
		strTemplateName = "";
		initFilePath = "";
		scriptBefore = "";
		scriptAfter = "";
		delHomeDir = false;
		delMBox = false;
		solAuthAttrs = null;
		tsolAudit = null;
	}

	/**
	 * Constructs a user's attributes.
	 *
	 * @param strName The name of the user.
	 */
	public UserObj(String strName) {

		this.strName = strName;
		strFullName = "";
		strID = "";
		strDescription = "";
		strType = "";
		strTemplateName = "";
		initFilePath = "";
		scriptBefore = "";
		scriptAfter = "";
		delHomeDir = false;
		delMBox = false;
		solAuthAttrs = null;
		tsolAudit = null;
	}

	// Utilities for this user
	/**
	 * Clones user object by first creating a new UserObj
	 * and then calling each individual component's clone
	 * method to make copies of them inside.
	 *
	 * @return Clone of this object, or null if cloning is not supported.
	 */
	public Object clone() {

		try {

			// The Object.clone copy shares the String fields, which are immutable. Every non-null
			// nested object below is then replaced by its own clone, so edits to the copy do not
			// reach this object.
			UserObj nObj = (UserObj)super.clone();

			// Solaris attributes
			if (solPasswd != null)
				nObj.solPasswd =						(SolPasswordAttr)solPasswd.clone();

			if (solAccount != null)
				nObj.solAccount =						(SolAccountAttr)solAccount.clone();

			if (solGroup != null)
				nObj.solGroup =				(SolGroupAttr)solGroup.clone();

			if (solHomedir != null)
				nObj.solHomedir = (SolHomedirAttr)solHomedir.clone();

			if (solServices != null)
				nObj.solServices = (SolServicesAttr)solServices.clone();

			if (solAuthAttrs != null)
				nObj.solAuthAttrs = (UserAttrObj)solAuthAttrs.clone();

			// TS attributes
			if (tsolAudit != null)
				nObj.tsolAudit = (AuditUserObj)tsolAudit.clone();

			return nObj;

		} catch (CloneNotSupportedException ex) {

			// UserObj implements Cloneable, so super.clone does not throw here and null is not
			// returned in practice.
			return null;
		}
	}

	/**
	 * Prints information contained within this object.
	 */
	public void debugPrint() {

		AdminCommonTools.CMN_Trace3(
			"---------------------------------");
		AdminCommonTools.CMN_Trace3(
			"User Object is as follows:");
		AdminCommonTools.CMN_Trace3(
			"User name is " + strName);
		AdminCommonTools.CMN_Trace3(
			"User ID is " + strID);
		AdminCommonTools.CMN_Trace3(
			"User Description is " + strDescription);
		AdminCommonTools.CMN_Trace3(
			"User type is " + strType);
		AdminCommonTools.CMN_Trace3(
			"User Template is " + strTemplateName);
		AdminCommonTools.CMN_Trace3(
			"Delete Home dir is " + delHomeDir);
		AdminCommonTools.CMN_Trace3(
			"Delete MailBox is " + delMBox);

		if(solServices != null)
			solServices.debugPrint();
		if(solHomedir != null)
			solHomedir.debugPrint();
		if(solGroup != null)
			solGroup.debugPrint();
		if(solPasswd != null)
			solPasswd.debugPrint();
		if(solAccount != null)
			solAccount.debugPrint();
		// UserAttrObj.debugPrint writes through System.out rather than the trace call used above.
		if(solAuthAttrs != null)
			solAuthAttrs.debugPrint();

		AdminCommonTools.CMN_Trace3(
			"End of User Object");
		AdminCommonTools.CMN_Trace3(
			"---------------------------------");
	}

	/**
	 * Performs deep compare on the attributes of this object
	 * and the attributes of the object which is passed in.
	 *
	 * @param rObj The object that we are comparing ourself against.
	 *
	 * @return true if this object has the same attribute values
	 * as this object, false otherwise.
	 */
	public boolean equals(UserObj rObj) {

		// Check each one of the user attribute
		if(strName.equals(rObj.getUserName()) == false)
			return false;
		if(strFullName.equals(rObj.getUserFullName()) == false)
			return false;
		if(strTemplateName.equals(rObj.getTemplateName()) == false)
			return false;
		if(strID.equals(rObj.getUserID()) == false)
			return false;
		if(strDescription.equals(rObj.getUserDescription()) == false)
			return false;
		if(scriptBefore.equals(rObj.getScriptBefore()) == false)
			return false;
		if(initFilePath.equals(rObj.getInitFilePath()) == false)
			return false;
		if(scriptAfter.equals(rObj.getScriptAfter()) == false)
			return false;
		if(strType.equals(rObj.getUserType()) == false)
			return false;
		// The flags are compared by value and must match exactly.
		if(delHomeDir != rObj.getDelHomeDir())
			return false;
		if(delMBox != rObj.getDelMBox())
			return false;

		// Compare the solaris specific attributes
		SolPasswordAttr		rPasswordAttr;
		SolAccountAttr		rAccountAttr;
		SolGroupAttr				rGroupAttr;
		SolHomedirAttr			rHomedirAttr;
		SolServicesAttr			rServicesAttr;
		UserAttrObj	rUserAttrObj;

		// Each nested attribute must be null on both sides, or non-null on both sides and equal.
		rPasswordAttr = rObj.getSolPasswordAttr();
		if(solPasswd != null) {

			if(rPasswordAttr == null) {return false;}
			if (solPasswd.equals(rPasswordAttr) == false) {return false;}

		} else {
			if(rPasswordAttr != null) {return false;}
		}

		rAccountAttr = rObj.getSolAccountAttr();
		if(solAccount != null) {

			if(rAccountAttr == null) {return false;}
			if (solAccount.equals(rAccountAttr) == false) {return false;}

		} else {
			if(rAccountAttr != null) {return false;}
		}

		rGroupAttr = rObj.getSolGroupAttr();
		if(solGroup != null) {

			if(rGroupAttr == null) {return false;}
			if(solGroup.equals(rGroupAttr) == false) {return false;}

		} else {
			if(rGroupAttr != null) {return false;}
		}

		rHomedirAttr = rObj.getSolHomedirAttr();
		if(solHomedir != null) {

			if(rHomedirAttr == null) {return false;}
			if(solHomedir.equals(rHomedirAttr) == false) {return false;}

		} else {
			if(rHomedirAttr != null) {return false;}
		}

		rServicesAttr = rObj.getSolServicesAttr();
		if(solServices != null) {

			if(rServicesAttr == null) {return false;}
			if(!solServices.equals(rServicesAttr)) {return false;}

		} else {
			if(rServicesAttr != null) {return false;}
		}

		rUserAttrObj = rObj.getSolAuthAttrs();
		if(solAuthAttrs != null) {

			if (rUserAttrObj == null) {return false;}
			if (solAuthAttrs.equals(rUserAttrObj) == false) {return false;}

		} else {
			if (rUserAttrObj != null) {return false;}
		}

		// tsolAudit is not compared, so objects that differ only in audit data compare equal even
		// though clone copies it.
		return true;
	}

	public boolean getDelHomeDir() {

		return delHomeDir;
	}

	public boolean getDelMBox() {
		return delMBox;
	}

	public String getInitFilePath() {
		return initFilePath;
	}

	public String getScriptAfter() {
		return scriptAfter;
	}

	public String getScriptBefore() {
		return scriptBefore;
	}

	public SolAccountAttr getSolAccountAttr() {
		return solAccount;
	}

	public UserAttrObj getSolAuthAttrs() {
		return solAuthAttrs;
	}

	public SolGroupAttr getSolGroupAttr() {
		return solGroup;
	}

	public SolHomedirAttr getSolHomedirAttr() {
		return solHomedir;
	}

	public SolPasswordAttr getSolPasswordAttr() {
		return solPasswd;
	}

	public SolServicesAttr getSolServicesAttr() {
		return solServices;
	}

	public String getTemplateName() {
		return strTemplateName;
	}

	public AuditUserObj getTsolAudit() {
		return tsolAudit;
	}

	public String getUserDescription() {
		return strDescription;
	}

	public String getUserFullName() {
		return strFullName;
	}

	public String getUserID() {
		return strID;
	}

	/**
	 * Returns unique name of this user.
	 *
	 * @return String the user name.
	 */
	public String getUserName() {
		return strName;
	}

	public String getUserType() {
		return strType;
	}

	/**
	 * Determines if the password, home directory or services
	 * attributes are modified.
	 *
	 * @return True if any of them requires modification, false otherwise.
	 */
	public boolean requireModify() {

		// solPasswd, solHomedir and solServices are dereferenced without null checks, so all three
		// must be set first. Group, account and authorization attributes are not consulted. The
		// first true result returns.
		if(solPasswd.requireModify())
			return true;

		if(solHomedir.requireModify())
			return true;

		if(solServices.requireModify())
			return true;

		return false;
	}

	public void setDelHomeDir(boolean delHomeDirFlag) {

		delHomeDir = delHomeDirFlag;
	}

	public void setDelMBox(boolean flag) {

		delMBox = flag;
	}

	public void setInitFilePath(String filePath) {

		initFilePath = filePath;
	}

	public void setScriptAfter(String script) {

		scriptAfter = script;
	}

	public void setScriptBefore(String script) {

		scriptBefore = script;
	}

	public void setSolAccountAttr(SolAccountAttr solAccount) {

		this.solAccount = solAccount;
	}

	/**
	 * The reference is stored, not copied. Later changes through the caller's object show up here.
	 */
	public void setSolAuthAttrs(UserAttrObj solAuthAttrs) {

		this.solAuthAttrs = solAuthAttrs;
	}

	public void setSolGroupAttr(SolGroupAttr solGroup) {

		this.solGroup = solGroup;
	}

	public void setSolHomedirAttr(SolHomedirAttr solHomedir) {

		this.solHomedir = solHomedir;
	}

	public void setSolPasswordAttr(SolPasswordAttr solPassword) {

		this.solPasswd = solPassword;
	}

	public void setSolServicesAttr(SolServicesAttr solServices) {

		this.solServices = solServices;
	}

	/**
	 * Sets the name of the template to which this user is
	 * associated.
	 *
	 * @param strTemplateName the template name user is associated with.
	 */
	public void setTemplateName(String strTemplateName) {

		this.strTemplateName = strTemplateName;
	}

	public void setTsolAudit(AuditUserObj tsolAudit) {

		this.tsolAudit = tsolAudit;
	}

	/**
	 * Sets the user description field.
	 *
	 * @param strDescription the user description.
	 */
	public void setUserDescription(String strDescription) {

		this.strDescription = strDescription;
	}

	/**
	 * Sets the user full name
	 *
	 * @param strFullName The full name for this user.
	 */
	public void setUserFullName(String strFullName) {

		this.strFullName = strFullName;
	}

	/**
	 * Sets the unique user ID name.
	 *
	 * @param strID the user ID.
	 */
	public void setUserID(String strID) {

		this.strID = strID;
	}

	/**
	 * Sets the unique user name.
	 *
	 * @param strName the user name.
	 */
	public void setUserName(String strName) {

		this.strName = strName;
	}

	/**
	 * Sets the user's type.
	 *
	 * @param strType the user type.
	 */
	public void setUserType(String strType) {

		this.strType = strType;
	}
}
