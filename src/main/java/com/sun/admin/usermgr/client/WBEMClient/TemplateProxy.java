/*
 * Reads, creates, copies, modifies and deletes user-account templates stored as
 * Solaris_UserTemplate CIM instances, converting between them and TemplateObj beans. init must run
 * first to supply the CIMClient that every operation uses; getAllTemplates is the only method that
 * checks for a missing client. Writes either build a new CIMInstance or fetch the stored one, set
 * properties from the bean's getters, then call createInstance or setInstance. Reads go through
 * getInstanceByKeyName and stuffTemplate, which maps properties back onto a new TemplateObj. The
 * class definition is cached in cimClass, and key lookups add the tName key onto the caller's
 * object path.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class TemplateProxy {

	private CIMNameSpace cimNameSpace = null;
	private CIMClient cimClient = null;
	
	/**
	 * CIM class name used to build every object path and to fetch the class definition.
	 */
	private static String TEMPL_CLASS = "Solaris_UserTemplate";

	/**
	 * Replaced by a fresh Vector on each getAllTemplates call and handed to the caller, so a later
	 * call does not alter a vector already returned.
	 */
	Vector vTemplates;
	private WbemMgmtScope wScope;
	/**
	 * Fetched lazily by copyTemplate and createTemplate and reused after the first successful
	 * fetch, so the definition is not requested from the server on every create.
	 */
	private CIMClass cimClass = null;

	/**
	 * Create a template from an existing template by copying all the
	 * attibutes into the new template
	 */
	public TemplateObj copyTemplate(String origTemplateName, String newTemplateName, String userName) throws CIMException {
		// Returns null without contacting the server when either name is blank after trimming;
		// otherwise the result is converted from the locally assembled instance, not re-read from
		// the server after creation.
		CIMInstance templInst = null;
		TemplateObj templateObj = null;

		try {
			
			// check the parms
			origTemplateName = origTemplateName.trim();
			newTemplateName = newTemplateName.trim();
			// A name such as "   " trims to "" and takes this early exit, leaving templateObj
			// null.
			if ((origTemplateName == null) || (origTemplateName.equals("")) ||
				(newTemplateName == null) || (newTemplateName.equals("")))
				return templateObj;
				
			// Lazily load and cache the class definition; newInstance below needs it.
			if (cimClass == null)
				cimClass = cimClient.getClass(new CIMObjectPath(TEMPL_CLASS), false);
			// create the CIM Instance for the new template
			templInst = cimClass.newInstance();

			// retreive the template to be copied
			TemplateObj copyTemplateObj = stuffTemplate(getInstanceByKeyName(new CIMObjectPath(TEMPL_CLASS), origTemplateName));
			
			// populate the cim object with the attribute information from the
			// template being copied
			templInst.setProperty("tName", new CIMValue(newTemplateName)); 
			// The new template gets the caller's user name and the current time rather than the
			// source's values; every other field comes from the source template.
			templInst.setProperty("tUserName", new CIMValue(userName)); 
			templInst.setProperty("modDateTime",new CIMValue(new CIMDateTime(new Date())));

			if (copyTemplateObj.getTDescription() != null)
				templInst.setProperty("tDescription", new CIMValue(copyTemplateObj.getTDescription())); 

			if (copyTemplateObj.getHomeDirServer() != null)
				templInst.setProperty("homeDirServer", new CIMValue(copyTemplateObj.getHomeDirServer())); 

			if (copyTemplateObj.getHomeDirPath() != null)
				templInst.setProperty("homeDirPath", new CIMValue(copyTemplateObj.getHomeDirPath())); 


			// The three boolean flags are always written, while string and vector fields are
			// written only when non-null, so absent source values leave the new instance's
			// properties unset.
			templInst.setProperty("useUserNameInPath", new CIMValue(new Boolean(copyTemplateObj.getUseUserNameInPath())));

			if (copyTemplateObj.getMailServer() != null)
				templInst.setProperty("mailServer", new CIMValue(copyTemplateObj.getMailServer())); 

			if (copyTemplateObj.getMailBox() != null)
				templInst.setProperty("mailbox", new CIMValue(copyTemplateObj.getMailBox())); 

			if (copyTemplateObj.getDirToCopyFilesFrom() != null)
				templInst.setProperty("dirToCopyFilesFrom", new CIMValue(copyTemplateObj.getDirToCopyFilesFrom())); 

			if (copyTemplateObj.getPrimaryGroup() != null)
				templInst.setProperty("primaryGroup", new CIMValue(copyTemplateObj.getPrimaryGroup())); 

			if (copyTemplateObj.getSecondaryGroups() != null)
				templInst.setProperty("secondaryGroups", new CIMValue(copyTemplateObj.getSecondaryGroups())); 

			if (copyTemplateObj.getScriptBefore() != null)
				templInst.setProperty("scriptBefore", new CIMValue(copyTemplateObj.getScriptBefore())); 

			if (copyTemplateObj.getScriptAfter() != null)
				templInst.setProperty("scriptAfter", new CIMValue(copyTemplateObj.getScriptAfter())); 

			templInst.setProperty("autoMountHomeDir", new CIMValue(new Boolean(copyTemplateObj.getAutoMountHomeDir()))); 

			if (copyTemplateObj.getInitialShell() != null)
				templInst.setProperty("initialShell", new CIMValue(copyTemplateObj.getInitialShell())); 

			if (copyTemplateObj.getHomeDirPerms() != null)
				templInst.setProperty("homeDirPerms",new CIMValue(copyTemplateObj.getHomeDirPerms())); 

			templInst.setProperty("changePwdAtLogin", new CIMValue(new Boolean(copyTemplateObj.getChangePwdAtLogin()))); 

			if (copyTemplateObj.getChangePwdInterval() != null)
				templInst.setProperty("changePwdInterval", new CIMValue(copyTemplateObj.getChangePwdInterval())); 

			if (copyTemplateObj.getPwdValidTime() != null)
				templInst.setProperty("pwdValidTime", new CIMValue(copyTemplateObj.getPwdValidTime())); 

			if (copyTemplateObj.getWarnPwdExpires() != null)
				templInst.setProperty("warnPwdExpire", new CIMValue(copyTemplateObj.getWarnPwdExpires())); 

			if (copyTemplateObj.getAccountExpireDate() != null)
				templInst.setProperty("accountExpireDate", new CIMValue(copyTemplateObj.getAccountExpireDate())); 

			if (copyTemplateObj.getDoNotReUsePwdFor() != null)
				templInst.setProperty("doNotReUsePwdFor", new CIMValue(copyTemplateObj.getDoNotReUsePwdFor())); 


			// call WBEM to create the template
			cimClient.createInstance(new CIMObjectPath(), templInst); 			

		} catch (CIMException e) {
			// Any CIMException from the lookup or the create propagates unchanged to the caller.
			throw e;
		}
		// Reached only after createInstance returned, so the bean reflects exactly what was sent.
		if (templInst != null)
			templateObj = stuffTemplate(templInst);

		return templateObj;
	}	
	
	/**
	 * Create a new template by populating the appropriate CIM
	 * attibutes contained within the TemplateObj
	 */	
	public void createTemplate(TemplateObj newTemplateObj) throws CIMException {
		
		try {
			// Unlike copyTemplate, every field including tName and tUserName comes from the bean
			// and is skipped when null; only modDateTime is taken from the clock.
			if (cimClass == null)
				cimClass = cimClient.getClass(new CIMObjectPath(TEMPL_CLASS), false);
			// create the CIM Instance for the new template
			CIMInstance templInst = cimClass.newInstance();

			if (newTemplateObj.getTName() != null)
				templInst.setProperty("tName", new CIMValue(newTemplateObj.getTName())); 

			if (newTemplateObj.getTUserName() != null)
				templInst.setProperty("tUserName", new CIMValue(newTemplateObj.getTUserName())); 

			templInst.setProperty("modDateTime",new CIMValue(new CIMDateTime(new Date())));

			if (newTemplateObj.getTDescription() != null)
				templInst.setProperty("tDescription", new CIMValue(newTemplateObj.getTDescription())); 

			if (newTemplateObj.getHomeDirServer() != null)
				templInst.setProperty("homeDirServer", new CIMValue(newTemplateObj.getHomeDirServer())); 

			if (newTemplateObj.getHomeDirPath() != null)
				templInst.setProperty("homeDirPath", new CIMValue(newTemplateObj.getHomeDirPath())); 


			templInst.setProperty("useUserNameInPath", new CIMValue(new Boolean(newTemplateObj.getUseUserNameInPath())));

			if (newTemplateObj.getMailServer() != null)
				templInst.setProperty("mailServer", new CIMValue(newTemplateObj.getMailServer())); 

			if (newTemplateObj.getMailBox() != null)
				templInst.setProperty("mailbox", new CIMValue(newTemplateObj.getMailBox())); 

			if (newTemplateObj.getDirToCopyFilesFrom() != null)
				templInst.setProperty("dirToCopyFilesFrom", new CIMValue(newTemplateObj.getDirToCopyFilesFrom())); 

			if (newTemplateObj.getPrimaryGroup() != null)
				templInst.setProperty("primaryGroup", new CIMValue(newTemplateObj.getPrimaryGroup())); 

			// Secondary groups are written only when isVectorEmpty says false, so a list whose
			// first entry is blank is left unset here, while copyTemplate and modifyTemplate write
			// any non-null vector.
			Vector secondaryGroups = newTemplateObj.getSecondaryGroups(); 
			if (!isVectorEmpty(secondaryGroups))
				templInst.setProperty("secondaryGroups", new CIMValue(secondaryGroups)); 

			if (newTemplateObj.getScriptBefore() != null)
				templInst.setProperty("scriptBefore", new CIMValue(newTemplateObj.getScriptBefore())); 

			if (newTemplateObj.getScriptAfter() != null)
				templInst.setProperty("scriptAfter", new CIMValue(newTemplateObj.getScriptAfter())); 

			templInst.setProperty("autoMountHomeDir", new CIMValue(new Boolean(newTemplateObj.getAutoMountHomeDir()))); 

			if (newTemplateObj.getInitialShell() != null)
				templInst.setProperty("initialShell", new CIMValue(newTemplateObj.getInitialShell())); 

			if (newTemplateObj.getHomeDirPerms() != null)
				templInst.setProperty("homeDirPerms",new CIMValue(newTemplateObj.getHomeDirPerms())); 

			templInst.setProperty("changePwdAtLogin", new CIMValue(new Boolean(newTemplateObj.getChangePwdAtLogin()))); 

			if (newTemplateObj.getChangePwdInterval() != null)
				templInst.setProperty("changePwdInterval", new CIMValue(newTemplateObj.getChangePwdInterval())); 

			if (newTemplateObj.getPwdValidTime() != null)
				templInst.setProperty("pwdValidTime", new CIMValue(newTemplateObj.getPwdValidTime())); 

			if (newTemplateObj.getWarnPwdExpires() != null)
				templInst.setProperty("warnPwdExpire", new CIMValue(newTemplateObj.getWarnPwdExpires())); 

			if (newTemplateObj.getAccountExpireDate() != null)
				templInst.setProperty("accountExpireDate", new CIMValue(newTemplateObj.getAccountExpireDate())); 

			if (newTemplateObj.getDoNotReUsePwdFor() != null)
				templInst.setProperty("doNotReUsePwdFor", new CIMValue(newTemplateObj.getDoNotReUsePwdFor())); 


			// call WBEM to create the template
			cimClient.createInstance(new CIMObjectPath(), templInst); 			

		} catch (CIMException e) {
			throw e;
		}
	}
	
	/**
	 * Delete the template specified by the input key name
	 */
	public void deleteTemplate(String templateName) throws CIMException {
		try {
			CIMObjectPath cimPath = new CIMObjectPath(TEMPL_CLASS);
			// adds the template name as key to cimPath
			getInstanceByKeyName(cimPath, templateName);
			// Must follow the lookup, since cimPath carries no key until then; the fetched
			// instance itself is discarded.
			cimClient.deleteInstance(cimPath);
		} catch (CIMException e) {
			throw e;
		}	
	}	
	
	/**
	 * Returns all the templates in a Vector of TemplateObjs
	 */
	public Vector getAllTemplates() throws Exception
	{
		// An empty vector is returned when the server lists no instances.
		vTemplates = new Vector();
		try {
			CIMObjectPath tempPath = new CIMObjectPath(TEMPL_CLASS);
			if (cimClient == null) {
				throw new Exception("CIMClient is null");
			}
			// enumInstances yields object paths rather than full instances, so each path is
			// fetched again with getInstance before conversion; listing 5 templates costs 6 server
			// calls.
			Enumeration instTempl = (cimClient.enumInstances(tempPath,true));
			while (instTempl.hasMoreElements()) {
				CIMObjectPath instPath = (CIMObjectPath)instTempl.nextElement();
				CIMInstance cInst = cimClient.getInstance(instPath, false);
				TemplateObj templ = stuffTemplate(cInst);
				vTemplates.addElement(templ);
			}
		} catch (CIMException e) {
			// The trace is printed before rethrowing; the null-client case above throws a plain
			// Exception instead and skips this handler.
			e.printStackTrace();
			throw e;
		}
		return vTemplates;

	}
	
	/**
	 * Mutates cimPath by adding the tName key, so callers that reuse the path afterwards, as
	 * deleteTemplate and modifyTemplate do, address the same template.
	 */
	private CIMInstance getInstanceByKeyName(CIMObjectPath cimPath,
		String tName) throws CIMException {

		try {
			cimPath.addKey("tName", new CIMValue(tName));
			return cimClient.getInstance(cimPath, false);

		} catch (CIMException e) {
			throw e;
		}

	}
		
	/**
	 * Returns null when the property is absent or carries no value; the value must be a String for
	 * the cast to succeed.
	 */
	private String getStringValue(CIMInstance templInst, String attribute) {
		String sValue = null;
		CIMValue tempCIMValue = null;
		CIMProperty cProp = null;

		cProp = templInst.getProperty( attribute );
		if (cProp != null)
			tempCIMValue = cProp.getValue();
		if (tempCIMValue != null)
			sValue  = (String)tempCIMValue.getValue();
		return sValue;
	}	
	
	/**
	 * Key lookup followed by conversion to a bean; lookup failures surface as CIMException.
	 */
	public TemplateObj getTemplate(String tName) throws CIMException {

		try {
			CIMInstance templInst = getInstanceByKeyName(
				new CIMObjectPath(TEMPL_CLASS), tName);
			return (stuffTemplate(templInst));
		} catch (CIMException e) {
			throw e;
		}

	}
	
	/**
	 * Same null rules as getStringValue but casts the value to a Vector; stuffTemplate uses it
	 * only for secondaryGroups.
	 */
	private Vector getVectorValue(CIMInstance templInst, String attribute) {
		Vector vSecondaryGroups = null;
		CIMValue tempCIMValue = null;
		CIMProperty cProp = null;

		cProp = templInst.getProperty( attribute );
		if (cProp != null)
			tempCIMValue = cProp.getValue();
		if (tempCIMValue != null)
			vSecondaryGroups  = (Vector)tempCIMValue.getValue();
		return vSecondaryGroups;
	}		
    
    /**
     * Must be called before any other method, since every server call goes through cimClient.
     */
    public void init(CIMClient cClient, WbemMgmtScope scope) {
    	cimClient = cClient;
		wScope = scope;
    }


	/**
	 * Treats null, an empty vector, or one whose first element is blank after trimming as empty;
	 * only element 0 is inspected, so ["  ", "staff"] counts as empty while ["staff", ""] does
	 * not. Elements must be Strings.
	 */
	private boolean isVectorEmpty(Vector vec) {
		
		if (vec == null)
			return true;
		else {
			if (vec.isEmpty())
				return true;
			else {
				String element = (String)vec.elementAt(0);
				if (element.trim().length() == 0)
					return true;
				else
					return false;
			}			
		}	
	}   

	/**
	 * Update the template specified by the input key name
	 */	
	public void modifyTemplate(TemplateObj modifiedTemplateObj) throws CIMException {
		// Fetches the stored instance and overlays only non-null bean fields, so a null in the
		// bean keeps the stored value; the three booleans are always overwritten.
		try { 
			CIMObjectPath cimPath = new CIMObjectPath(TEMPL_CLASS);
			CIMInstance tmpInst = null;
			tmpInst = getInstanceByKeyName(cimPath, modifiedTemplateObj.getTName());   
			

			if (modifiedTemplateObj.getTUserName() != null)
				tmpInst.setProperty("tUserName", new CIMValue(modifiedTemplateObj.getTUserName())); 

			// A non-null modification time in the bean only triggers the update; the value stored
			// is the current clock time, not the bean's date.
			if (modifiedTemplateObj.getModDateTime() != null)
				tmpInst.setProperty("modDateTime",new CIMValue(new CIMDateTime(new Date())));

			if (modifiedTemplateObj.getTDescription() != null)
				tmpInst.setProperty("tDescription", new CIMValue(modifiedTemplateObj.getTDescription())); 

			if (modifiedTemplateObj.getHomeDirServer() != null)
				tmpInst.setProperty("homeDirServer", new CIMValue(modifiedTemplateObj.getHomeDirServer())); 

			if (modifiedTemplateObj.getHomeDirPath() != null)
				tmpInst.setProperty("homeDirPath", new CIMValue(modifiedTemplateObj.getHomeDirPath())); 


			tmpInst.setProperty("useUserNameInPath", new CIMValue(new Boolean(modifiedTemplateObj.getUseUserNameInPath())));

			if (modifiedTemplateObj.getMailServer() != null)
				tmpInst.setProperty("mailServer", new CIMValue(modifiedTemplateObj.getMailServer())); 

			if (modifiedTemplateObj.getMailBox() != null)
				tmpInst.setProperty("mailbox", new CIMValue(modifiedTemplateObj.getMailBox())); 

			if (modifiedTemplateObj.getDirToCopyFilesFrom() != null)
				tmpInst.setProperty("dirToCopyFilesFrom", new CIMValue(modifiedTemplateObj.getDirToCopyFilesFrom())); 

			if (modifiedTemplateObj.getPrimaryGroup() != null)
				tmpInst.setProperty("primaryGroup", new CIMValue(modifiedTemplateObj.getPrimaryGroup())); 

			if (modifiedTemplateObj.getSecondaryGroups() != null)
				tmpInst.setProperty("secondaryGroups", new CIMValue(modifiedTemplateObj.getSecondaryGroups())); 

			if (modifiedTemplateObj.getScriptBefore() != null)
				tmpInst.setProperty("scriptBefore", new CIMValue(modifiedTemplateObj.getScriptBefore())); 

			if (modifiedTemplateObj.getScriptAfter() != null)
				tmpInst.setProperty("scriptAfter", new CIMValue(modifiedTemplateObj.getScriptAfter())); 

			tmpInst.setProperty("autoMountHomeDir", new CIMValue(new Boolean(modifiedTemplateObj.getAutoMountHomeDir()))); 

			if (modifiedTemplateObj.getInitialShell() != null)
				tmpInst.setProperty("initialShell", new CIMValue(modifiedTemplateObj.getInitialShell())); 

			if (modifiedTemplateObj.getHomeDirPerms() != null)
				tmpInst.setProperty("homeDirPerms",new CIMValue(modifiedTemplateObj.getHomeDirPerms())); 

			tmpInst.setProperty("changePwdAtLogin", new CIMValue(new Boolean(modifiedTemplateObj.getChangePwdAtLogin()))); 

			if (modifiedTemplateObj.getChangePwdInterval() != null)
				tmpInst.setProperty("changePwdInterval", new CIMValue(modifiedTemplateObj.getChangePwdInterval())); 

			if (modifiedTemplateObj.getPwdValidTime() != null)
				tmpInst.setProperty("pwdValidTime", new CIMValue(modifiedTemplateObj.getPwdValidTime())); 

			if (modifiedTemplateObj.getWarnPwdExpires() != null)
				tmpInst.setProperty("warnPwdExpire", new CIMValue(modifiedTemplateObj.getWarnPwdExpires())); 

			if (modifiedTemplateObj.getAccountExpireDate() != null)
				tmpInst.setProperty("accountExpireDate", new CIMValue(modifiedTemplateObj.getAccountExpireDate())); 

			if (modifiedTemplateObj.getDoNotReUsePwdFor() != null)
				tmpInst.setProperty("doNotReUsePwdFor", new CIMValue(modifiedTemplateObj.getDoNotReUsePwdFor())); 

			// cimPath already holds the tName key added during the lookup, so the write targets
			// the same template; tName itself is not in the overlay, so a template cannot be
			// renamed here.
			cimClient.setInstance(cimPath, tmpInst);

		} catch (CIMException e) {
			throw e;
		}
	}

	/**
	 * Debug helper that writes the instance's toString form to standard output.
	 */
	public void printInst(CIMInstance printInst) {
		System.out.println("CIMInstance = "+printInst.toString());
		return;
	}

	/**
	 * Any exception during mapping, such as a missing modDateTime or boolean property or a value
	 * of the wrong type, is printed and swallowed, so the caller gets a partially filled
	 * TemplateObj whose later fields were never set.
	 */
	private TemplateObj stuffTemplate(CIMInstance templInst) {
		
		CIMValue tempCIMValue = null;
		
		TemplateObj template = new TemplateObj();
		String s = null;
		
		try {
			s = getStringValue(templInst, "tName");
			if (s != null)
				template.setTName(s);
			s = getStringValue(templInst, "tUserName");
			if (s != null)
				template.setTUserName(s);
			s = getStringValue(templInst, "tUserName");
			// modDateTime is dereferenced without a null check; if the property is missing, the
			// NullPointerException lands in the catch below and no later fields are set.
			tempCIMValue = templInst.getProperty("modDateTime").getValue();
			if (tempCIMValue.getValue() != null) {
				CIMDateTime cDateTime = (CIMDateTime)templInst.getProperty("modDateTime").getValue().getValue();
				// The CIMDateTime is turned into a java.util.Date through its Calendar before
				// storing in the bean.
				Calendar cal = (Calendar) cDateTime.getCalendar();
				Date dd = cal.getTime();
				template.setModDateTime(dd);
			}

			// Nullable string fields are passed straight to the setters, so an absent property
			// becomes a null field in the bean.
			template.setTDescription(getStringValue(templInst, "tDescription"));
			template.setHomeDirServer(
				getStringValue(templInst, "homeDirServer"));
			template.setHomeDirPath(getStringValue(templInst, "homeDirPath"));

			// Boolean properties are unwrapped without null checks; a missing one ends the mapping
			// through the catch below.
			template.setUseUserNameInPath(
			   (Boolean)(templInst.getProperty("useUserNameInPath").getValue().
				getValue()));
			template.setMailServer(getStringValue(templInst, "mailServer"));
			template.setMailBox(getStringValue(templInst, "mailbox"));
			template.setDirToCopyFilesFrom(
				getStringValue(templInst, "dirToCopyFilesFrom"));
			template.setPrimaryGroup(
				getStringValue(templInst, "primaryGroup"));

			template.setSecondaryGroups(
				getVectorValue(templInst, "secondaryGroups"));

			template.setScriptBefore(
				getStringValue(templInst, "scriptBefore"));
			template.setScriptAfter(
				getStringValue(templInst, "scriptAfter"));

			template.setAutoMountHomeDir(
				(Boolean)templInst.getProperty(
					"autoMountHomeDir").getValue().getValue());
			template.setInitialShell(
				getStringValue(templInst, "initialShell"));
			template.setHomeDirPerms(
				getStringValue(templInst, "homeDirPerms"));

			template.setChangePwdAtLogin(
				(Boolean)templInst.getProperty(
					"changePwdAtLogin").getValue().getValue());
			template.setChangePwdInterval(
				getStringValue(templInst, "changePwdInterval"));
			template.setPwdValidTime(
				getStringValue(templInst, "pwdValidTime"));
			template.setWarnPwdExpires(
				getStringValue(templInst, "warnPwdExpire"));
			template.setAccountExpireDate(
				getStringValue(templInst, "accountExpireDate"));
			template.setDoNotReUsePwdFor(
				getStringValue(templInst, "doNotReUsePwdFor"));
				
		} catch (Exception e) {
		   // Only a stack trace is printed; the partly built template is still returned.
		   e.printStackTrace();
		}				
		return template;
	}	


}
