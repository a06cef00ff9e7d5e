/*
 * Reads and writes rights profiles as instances of a WBEM CIM class through a CIMClient, and
 * passes execution-attribute entries to a companion ExecAttrProxy. init must run first: it stores
 * the client, the scope and the class name used as the object path, and it sets up the exec proxy
 * that the other methods use. Each profile operation builds an object path on the class name. It
 * adds SystemCreationClassName and SystemName keys when a scope is set, and usually a ProfileName
 * key, then calls the client and turns CIM exceptions into ClientProxyException message keys.
 * Right-level methods combine a profile with the exec entries whose profile name matches it,
 * ignoring case. The class definition is fetched once and cached for building instances.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.WbemClientProxy;
import com.sun.admin.cis.common.WbemMgmtScope;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.client.CIMClient;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Implements WbemClientProxy, so callers hand it a client and scope through init before calling
 * any other method; until then the client and exec proxy fields are null.
 */
public class ProfileAttrProxy
	implements WbemClientProxy
{
    /**
     * The CIM class name; init copies it into path, and every object path in this class is built
     * from it.
     */
    private static final String PROF_MOF_CLASS = "Solaris_ProfileAttribute";
   
    // keys
    private static final String PROF_NAME = "ProfileName";
    // non keys
    private static final String LONG_DESC = "LongDescription"; 
    private static final String HELP_FILE = "HelpFile";
    /**
     * Multi-valued property whose Vector of strings cimToProf turns into the profile's sub-profile
     * names.
     */
    private static final String ALL_PROFS = "ProfNames";
    private static final String ALL_AUTHS = "AuthNames";
    /**
     * Carries the profile's extra attributes as one string, written from getAttributeString in
     * profToCim and parsed back with putAttributeString in cimToProf.
     */
    private static final String KEY_VALUE = "SolarisAttrKeyValue";

    private CIMClient cc = null;
    /**
     * Holds the CIM class name once init has run; getExecutables shadows it with a parameter and
     * so reaches it as this.path.
     */
    private String path = null;
    private WbemMgmtScope scope = null;
    /**
     * Owns all exec_attr work; created in init with the same client and scope as this proxy.
     */
    private ExecAttrProxy execProxy = null;
    /**
     * Cached class definition, fetched lazily by the first createProfAttr or modifyProfAttr and
     * reused after that; init does not clear it.
     */
    private CIMClass profClass = null;



    /**
     * Adds the right to the local profiled information 
     * @param <code>RightObj</code> a right object which holds the
     *                              relevant information
     * @exception <code>AdminException</code>
     */
    public void addRight(RightObj user) throws AdminException {
        // A null right is rejected before any remote call is made.
        if(user == null) {
            throw new ClientProxyException("EXM_PROF_NO_INFO");
        }

        ProfAttrObj profAttr = user.getProfAttr();
        ArrayList execAttrs = user.getExecAttrs();
        // The profile part is optional, but when present it must carry a name. It is created
        // before any exec entry, so a failed profile creation stops the whole add.
        if(profAttr != null) {
	    if(profAttr.getProfName() == null) {
	        throw new ClientProxyException("EXM_PROF_NO_INFO");
	    }
	    createProfAttr(profAttr);
        }

	if(execAttrs != null) {
	    // Entries are created one at a time, so a failure partway through leaves the earlier
	    // entries in place.
	    for(int i=0; execAttrs != null && i<execAttrs.size(); i++) {
	        ExecAttrObj execAttr = (ExecAttrObj)execAttrs.get(i);
	        execProxy.createExecAttr(execAttr);
	    }
        }
    }

    /**
     * Converts a fetched instance into a ProfAttrObj. Only ProfileName is required; the
     * description, attribute string and sub-profile list are copied only when they can be read.
     */
    private ProfAttrObj cimToProf(CIMInstance inst) throws AdminException {
	if (inst == null){
	    throw new ClientProxyException("EXM_PROF_NOT_FOUND");
	}
	    
	CIMProperty nameProp = null;
	CIMProperty descProp = null;
	CIMProperty keyProp = null;
	CIMProperty profProp = null;
	    
	String profName = null;
	String longDesc = null;
	String extraAttr = null;
	ProfAttrObj prof = null;
	    
	try{
	    // A missing property or a null CIMValue raises an exception here, which is reported as
	    // profile not found.
	    try {
	        nameProp = inst.getProperty(PROF_NAME);
	        profName = (String)nameProp.getValue().getValue();
	    }
	    catch(Exception e) {
	        throw new ClientProxyException("EXM_PROF_NOT_FOUND");
	    }
	    if(profName == null) {
	        throw new ClientProxyException("EXM_PROF_NOT_FOUND");
	    }
	    prof = new ProfAttrObj(profName);
 
	    // The description is optional, so read failures are swallowed and the field is left unset.
	    try {
	        descProp = inst.getProperty(LONG_DESC);
	        longDesc = (String)descProp.getValue().getValue();
	    }
	    catch(Exception e) {
	    }
	    if(longDesc != null) {
	        prof.setLongDesc(longDesc);
	    }

	    try {
	        keyProp = inst.getProperty(KEY_VALUE);
	        extraAttr = (String)keyProp.getValue().getValue();
	    }
	    catch(Exception e) {
	    }

	    if(extraAttr != null) {
	        prof.putAttributeString(extraAttr);
	    }

            // A missing ProfNames property leaves vProfs null, and the sub-profile names are then
            // never set; a Vector of two names becomes a two-element array.
            Vector vProfs = null;
            try {
                profProp = inst.getProperty(ALL_PROFS);
                vProfs = (Vector)profProp.getValue().getValue();
            }
            catch(Exception e) {
            }

	    String profNames[] = null;
	    if (vProfs != null){
	        profNames = new String[vProfs.size()];
	        for (int i = 0; i < vProfs.size(); i++){
	            profNames[i] = (String)vProfs.elementAt(i);
	        }
	        prof.setProfNames(profNames);
	    }
	}
	catch(Exception e) {
	    throw new ClientProxyException(e.getMessage());
	}
	return prof;
    }
	
    public void createProfAttr(ProfAttrObj prof) throws AdminException {
        // Only a CIMException from the class fetch is mapped here; the cached class is reused by
        // later creates and modifies.
        if (profClass == null){
            // retrieve it once and reuse it
            try {
	         profClass = cc.getClass(new CIMObjectPath(path), false);
            }
            catch(CIMException e) {
               throw new ClientProxyException("EXM_GPROXY_UNEX", e.getID());
	    }
        }

	CIMInstance profInst = profToCim(prof, profClass);
	// The path keys repeat the key properties profToCim writes into the instance: scope keys when
	// a scope is set, plus the profile name.
	CIMObjectPath profPath = new CIMObjectPath(path);
	if (scope != null) {
	    profPath.addKey("SystemCreationClassName", 
	        new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
	        new CIMValue(scope.getDomainName()));
	}	    
	profPath.addKey(PROF_NAME, new CIMValue(prof.getProfName()));
 
	try{
	    cc.createInstance(profPath, profInst);
	}
	catch(CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_GEN_SCTY_ADD");
	    }
            throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	} 
        catch(CIMException e) {
	    // For GENERAL_EXCEPTION the server's own message travels in the first exception parameter
	    // and is passed on as the remote error text.
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
	        String message = (String)e.getParams()[0];
                throw new ClientProxyException("EXM_REMOTE", message);
	    }
	    else if(e.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
                String message = (String)e.getParams()[0];
		throw new ClientProxyException("EXM_PROF_DUP", 
                    prof.getProfName(), message);
	    }
	    else {
		throw new ClientProxyException("EXM_GEN_CIM_ADD", null, e.getID());
		}
	}
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}
    }

    /**
     * Deletes the execattr with corresponding info from profile
     * @param pName profile name
     * @param type type of id (object or command)
     * @param id name of the id (ex: sunw.rbac.timesys)
     * @exception <code>AdminException</code>
     */
    public void deleteExecAttrEntry(String pName, String type, String id) throws AdminException {
        // The three-argument form always deletes with policy "suser"; use the four-argument form
        // for any other policy.
        if (pName == null || type == null || id == null) {
	    throw new AdminException("EXM_PROF_NO_INFO");
        }
	// ExecAttrProxy takes the id before the type, the reverse of this method's parameter order.
	execProxy.deleteExecAttr(pName, id, type, 
            "suser");
    }
    /**
     * Deletes the execattr with corresponding info from profile
     * @param pName profile name
     * @param type type of id (object or command)
     * @param id name of the id (ex: sunw.rbac.timesys)
     * @param policy policy name (ex:suser)
     * @exception <code>AdminException</code>
     */
    public void deleteExecAttrEntry(String pName, String type, String id, String policy)
	throws AdminException {
        if (pName == null || type == null || id == null) {
	    throw new AdminException("EXM_PROF_NO_INFO");
        }
	execProxy.deleteExecAttr(pName, id, type, policy);
    }

    /**
     * Removes only the profile instance named by the key path. Its exec entries are left alone;
     * deleteRight removes them first.
     */
    public void deleteProfAttr(String profName) throws AdminException {
	CIMObjectPath profPath = new CIMObjectPath(path);
	if (scope != null){
	    profPath.addKey("SystemCreationClassName", 
		new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
		new CIMValue(scope.getDomainName()));	    
	}
	    
	profPath.addKey(PROF_NAME, new CIMValue(profName));

	try{
	    cc.deleteInstance(profPath);
	}
	catch(CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_GEN_SCTY_DEL");
	    }
            throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	} 
        catch(CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
	        String message = (String)e.getParams()[0];
                throw new ClientProxyException("EXM_REMOTE", message);
	    } else
		throw new ClientProxyException("EXM_GEN_CIM_DEL", null, e.getID());
	}
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}
    }

    /** 
     * Deletes profile attributes and associated execution attributes from
     * the underlying naming services
     * @param savedRight profile and exec information
     * @exception <code>AdminException</code>
     */
    public void deleteRight(RightObj savedRight) throws AdminException {
        // Rejects a missing right, and a right without a name, before anything is deleted.
        if(savedRight == null) {
            throw new ClientProxyException("EXM_PROF_NO_INFO");
	}
        String rName = savedRight.getRightName();
        if (rName == null) {
            throw new ClientProxyException("EXM_PROF_NOT_FOUND");
        }
        // Every exec entry of every profile is fetched, and those whose profile name matches the
        // right name, ignoring case, are deleted one by one. The profile itself is deleted last,
        // so if that fails the entries are already gone.
        ExecAttrObj[] all = execProxy.getExecAttrObjs();
        ArrayList allAttrs = new ArrayList();
        for (int i = 0; all != null && i < all.length; ++i)
                allAttrs.add(all[i]);

        for (int i = 0; i < allAttrs.size(); ++i){
            ExecAttrObj s_item = (ExecAttrObj)allAttrs.get(i);
            String s_rName = s_item.getProfName(); 
            String s_id = s_item.getId();
            String s_type = s_item.getType();
            String s_policy = s_item.getPolicy();
            if (rName.equalsIgnoreCase(s_rName)){
	        execProxy.deleteExecAttr(s_rName, s_id, s_type, s_policy);
	    }
        }
        deleteProfAttr(rName);
    }

    /**
     * Builds one RightObj per profile, with the profile's description and ProfAttrObj. It attaches
     * every exec entry whose profile name matches, ignoring case. For example, profiles A and B
     * with entries for "a" and "B" give each right one entry.
     */
    public Vector getAllRights() throws AdminException {
        Vector allRights = new Vector(); 
        // Both lists are fetched once up front and matched in memory, so the work grows with
        // profiles times entries.
        ProfAttrObj[] allprofs = getProfileObjs();
	ExecAttrObj[] allexecs = execProxy.getExecAttrObjs();

        ArrayList allAttrs = new ArrayList();
        for (int i = 0; allexecs != null && i < allexecs.length; ++i)
                allAttrs.add(allexecs[i]);

        for (int i = 0; allprofs != null && i < allprofs.length; ++i){
            String rName = allprofs[i].getProfName();
            RightObj r = new RightObj(rName);
            r.setRightDescription(allprofs[i].getLongDesc());
            r.setProfAttr(allprofs[i]);
            ArrayList relatedExecAttrs = new ArrayList();
            for (int j = 0; j < allAttrs.size(); ++j){
                 ExecAttrObj s_item = (ExecAttrObj)allAttrs.get(j);
                 String nm = s_item.getProfName();
                 if (rName.equalsIgnoreCase(nm)){
                     relatedExecAttrs.add(s_item);
                 }    
            } 
            // Exec attributes are set only when at least one entry matched; otherwise the RightObj
            // keeps whatever it was built with.
            if (relatedExecAttrs.size() != 0)
                r.setExecAttrs(relatedExecAttrs);
            allRights.addElement(r);
        }
        return allRights;
    }

    /**
     * Get the list of profiles assigned to user
     * @param userName user name
     * @return array of profiles
     * @exception <code>AdminException</code>
     */
    public String[] getAssignedProfiles(String userName) throws AdminException {
        // A null name, or one made only of whitespace, is rejected before any remote call.
        if (userName == null || userName.trim().length() == 0) {
            throw new AdminException("EXM_PROF_NO_USER");
        }
        CIMObjectPath profPath = new CIMObjectPath(path);
	if (scope != null){
	    profPath.addKey("SystemCreationClassName", 
		new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
		new CIMValue(scope.getDomainName()));	    
	}
	    
	profPath.addKey("PROF_NAME", new CIMValue("invalid!"));

        Vector inParam = new Vector();
        Vector outParam = new Vector();
        inParam.addElement(new CIMValue(userName));
        try{
            // The server method getUserProfs gets the user name as its only input and returns its
            // result in the first output parameter.
            cc.invokeMethod(profPath, "getUserProfs", inParam, outParam);
        }
        catch(CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    }
            throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	} 
        catch(CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
	        String message = (String)e.getParams()[0];
                throw new ClientProxyException("EXM_REMOTE", message);
	    } else
		throw new ClientProxyException("EXM_GEN_CIM_READ", null, e.getID());
	}
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}

        // The first output value is read as a Vector of profile names; a null Vector makes the
        // method return null rather than an empty array.
        Vector vProf = (Vector)((CIMValue)outParam.elementAt(0)).getValue();
	String sProf[] = null;

	if (vProf != null){
            sProf = new String[vProf.size()];
            for (int j = 0; j < vProf.size(); j++){
                sProf[j] = (String)vProf.elementAt(j);
            }
        }
 	return sProf;
    }

    /**
     * Asks the server to list executables under the given directory path. The class-level object
     * path, not a profile instance, is the target of the method call.
     */
    public String[] getExecutables(String path) throws AdminException {
	if(path == null) {
	    throw new AdminException("EXM_PROF_NO_DIR");
	}
        CIMObjectPath profPath = new CIMObjectPath(this.path);
	if (scope != null){
	    profPath.addKey("SystemCreationClassName", 
		new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
		new CIMValue(scope.getDomainName()));	    
	}
        Vector sInParam = new Vector();
        Vector sOutParam = new Vector();
	sInParam.addElement(new CIMValue(path));
        try {
	    cc.invokeMethod(profPath, "getExecutables", sInParam, sOutParam);
	}
	catch(CIMSecurityException e){
	    throw new ClientProxyException("EXM_PROF_NO_ACCESS");
	} 
	catch(CIMException e) {
	    throw new ClientProxyException("EXM_GPROXY_UNEX", e.getID());
	}
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}
        // The Vector returned in the first output parameter is copied in enumeration order; a null
        // Vector yields a null result.
        Vector tempStrVector = (Vector) ((CIMValue)sOutParam.elementAt(0)).getValue();
	String sExecList[] = null;
 
        if (tempStrVector != null){
	    sExecList = new String[tempStrVector.size()];
	    int i = 0;
	    for ( Enumeration e = tempStrVector.elements() ; e.hasMoreElements() ;){
		sExecList[i] = (String)e.nextElement();
		++i;
	    }
	}
	return sExecList;
    }
        
    public String[] getProfileAuths(String name) throws AdminException {
        // readProfAttr already throws when the profile is missing, so the null check is a second
        // guard.
        ProfAttrObj prof = readProfAttr(name);
        if (prof == null) {
            throw new ClientProxyException("EXM_PROF_NOT_FOUND");
        }
        return (prof.getAuthNames());
    }

    /**
     * Lists profile names without fetching full instances. The name is taken from the ProfileName
     * key of each returned object path.
     */
    public String[] getProfileNames() throws AdminException {
	Vector vProfNames = null;
	String sProfNames[] = null;
	    
	CIMObjectPath profPath = new CIMObjectPath(path);
    	if (scope != null) {
	    profPath.addKey("SystemCreationClassName", 
                            new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
                            new CIMValue(scope.getDomainName()));	    
	}

	CIMProperty keyProp = null;
	    
	try{
	    // This two-argument enumInstances call returns object paths rather than instances, which
	    // is why the elements are cast to CIMObjectPath.
	    Enumeration pEn = cc.enumInstances(profPath, true);
	    while (pEn != null && pEn.hasMoreElements()){
                // The Vector is created only once the first element arrives, so no profiles gives
                // a null return, not an empty array.
                if (vProfNames == null)
                    vProfNames = new Vector();
		CIMObjectPath opp = (CIMObjectPath)pEn.nextElement();

		for (Enumeration keys = (Enumeration)opp.getKeys(); keys.hasMoreElements(); ){
		    keyProp = (CIMProperty)keys.nextElement();
		    // Key names are compared ignoring case; each path contributes one name per matching
		    // key.
		    if (keyProp.getName().equalsIgnoreCase(PROF_NAME)){
                        vProfNames.addElement((String)
                                              keyProp.getValue().getValue());
		    }
		}
	    }
	}
        catch(CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) { 
                throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    }
            throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	}
        catch(CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
	        String message = (String)e.getParams()[0];
                throw new ClientProxyException("EXM_REMOTE", message);
	    }
	    else 
		throw new ClientProxyException("EXM_GEN_CIM_READ", null, e.getID());
	}
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}
	   
	if (vProfNames != null){
	    sProfNames = new String[vProfNames.size()];
	    for (int i = 0; i < vProfNames.size(); i++){
	        sProfNames[i] = (String)vProfNames.elementAt(i);
	    }
	}
	return (sProfNames);
    }

    /**
     * Fetches full profile instances and converts each one with cimToProf; one instance without a
     * readable name aborts the whole listing with an exception.
     */
    public ProfAttrObj[] getProfileObjs() throws AdminException {
	Vector vProfObjs = new Vector();
	ProfAttrObj profArr[] = null;
	    
	CIMObjectPath profPath = new CIMObjectPath(path);
    	if (scope != null) {
	    profPath.addKey("SystemCreationClassName", 
                            new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
                            new CIMValue(scope.getDomainName()));	    
	}
	    
	try {
	    // With three arguments enumInstances returns CIMInstance objects, so each element can be
	    // handed to cimToProf.
	    Enumeration pEn = cc.enumInstances(profPath, true, false);
	    while (pEn != null && pEn.hasMoreElements()){
		CIMInstance inst = (CIMInstance)pEn.nextElement();
                vProfObjs.addElement(cimToProf(inst));
	    }
	}
	catch(CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_GEN_SCTY_READ");
	    }
            throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	}
        catch(CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
	        String message = (String)e.getParams()[0];
                throw new ClientProxyException("EXM_REMOTE", message);
	    } else
		throw new ClientProxyException("EXM_GEN_CIM_READ", null, e.getID());
	} 
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}
	if (vProfObjs != null){
	    // vProfObjs is created up front, so no profiles gives an empty array here, unlike
	    // getProfileNames, which returns null.
	    profArr = new ProfAttrObj[vProfObjs.size()];
	    for (int i = 0; i < vProfObjs.size(); i++){
	        profArr[i] = (ProfAttrObj)vProfObjs.elementAt(i);
	    }
	}
	return(profArr);
    }

    /**
     * Like getAllRights but skips the exec entry lookup; each right's exec attributes are set to
     * null, so callers must load entries separately, for example with readRight.
     */
    public Vector getRightProfs() throws AdminException {
        Vector allRights = new Vector();        
        ProfAttrObj[] allprofs = getProfileObjs();

        for (int i = 0; allprofs != null && i < allprofs.length; ++i){
            String rName = allprofs[i].getProfName();
            RightObj r = new RightObj(rName);
            r.setRightDescription(allprofs[i].getLongDesc());
            r.setProfAttr(allprofs[i]);
            r.setExecAttrs(null);
            allRights.addElement(r);
        }
        return allRights; 
    }
    
    /**
     * returns all profiles associated to the parent profile
     * @param name name of the profile
     * @return profNames an array of subprofiles
     * @exception <code>AdminException</code>
     */
    public String[] getSubProfiles(String name) throws AdminException{
        // Resolves the profile through readProfAttr, which throws when it does not exist, and
        // returns the sub-profile names that cimToProf copied from ProfNames.
        ProfAttrObj prof = readProfAttr(name);
        if (prof == null) {
            throw new ClientProxyException("EXM_PROF_NOT_FOUND");
	}
        return (prof.getProfNames());
    }
	
    /**
     * Must run before any other method. It sets the client, scope and path and builds a fresh
     * ExecAttrProxy bound to the same client and scope.
     */
    public void init(CIMClient client, WbemMgmtScope scope) throws AdminException {
	this.cc = client;
	this.scope = scope;
	this.path = PROF_MOF_CLASS;
	execProxy = new ExecAttrProxy();
	execProxy.init(client, scope);
    }

    /**
     * Replaces the stored profile with the given one through setInstance, using the same cached
     * class and key path as createProfAttr.
     */
    public void modifyProfAttr(ProfAttrObj prof) throws AdminException {
        if (profClass == null){
            // retrieve it once and reuse it
            try {
	          profClass = cc.getClass(new CIMObjectPath(path), false);
            }
            catch(CIMException e) {
               throw new ClientProxyException("EXM_GPROXY_UNEX", e.getID());
	    }
        }
 
	CIMInstance profInst = profToCim(prof, profClass);
	CIMObjectPath profPath = new CIMObjectPath(path);

	if (scope != null) {
	    profPath.addKey("SystemCreationClassName", 
                            new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
                            new CIMValue(scope.getDomainName()));	    
	}
	    
	profPath.addKey(PROF_NAME, new CIMValue(prof.getProfName()));
	try{
            cc.setInstance(profPath, profInst);
	}
	catch(CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_GEN_SCTY_MOD");
	    }
            throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	} 
        catch(CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
	        String message = (String)e.getParams()[0];
                throw new ClientProxyException("EXM_REMOTE", message);
	    } else
		throw new ClientProxyException("EXM_GEN_CIM_MOD", null, e.getID());
	}
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}
    }

    /** 
     * Modifies profile and exec attribute information to the underlying name
     * service
     * @param savedRight profile and exec information
     * @exception <code>AdminException</code>
     */
    public void modifyRight(RightObj savedRight) throws AdminException {
        // Only the profile part is written; exec entries are changed separately through
        // modifyRightEntries.
        if (savedRight == null) {
            throw new AdminException("EXM_PROF_NO_INFO");
        }
        ProfAttrObj prof = savedRight.getProfAttr();
	modifyProfAttr(prof);
    }

    /** 
     * Modifies exec attribute information of the right to the underlying name
     * service
     * @param savedRight profile and exec information
     * @exception <code>AdminException</code>
     */
    public void modifyRightEntries(RightObj savedRight) throws AdminException {
        // Replaces a right's exec entries. A null list leaves them untouched, an empty list
        // deletes all entries of the right, and a non-empty list deletes the existing entries of
        // its profile and then creates every new one.
        if (savedRight == null) {
            throw new AdminException("EXM_PROF_NO_INFO");
        }

        ArrayList DeletedEntries = null;
        ArrayList KeptEntries = new ArrayList();
        ArrayList newEntries = savedRight.getExecAttrs();

        if (newEntries == null) {
            return;
        } else if (newEntries.size() == 0) {
            //delete all entries of this right
            ExecAttrObj[] all = execProxy.getExecAttrObjs();
            // In the empty-list case the entries are matched on the right's name and deleted right
            // away, so the shared delete and add loops below find nothing to do.
            for (int i = 0; all != null && all.length > 0 && i < all.length; ++i){
                String profName = all[i].getProfName();
                if (profName.equalsIgnoreCase(savedRight.getRightName())){

                    String id = all[i].getId();
                    String type = all[i].getType();
                    String policy = all[i].getPolicy();
                    execProxy.deleteExecAttr(profName, id, type, policy);
                }
            }
        } else {
	  // In the non-empty case the profile is taken from the first new entry, so every entry in the
	  // list is expected to belong to that same profile.
	  String profName = ((ExecAttrObj)newEntries.get(0)).getProfName();
          ExecAttrObj[] all = execProxy.getExecAttrObjs();
          if (all == null || all.length == 0){
              //no existing entries
          } else {
              for (int i = 0; i < all.length; ++i){
                  if (!profName.equalsIgnoreCase(all[i].getProfName()))
                      continue;
                  else{
                      KeptEntries.add(all[i]);
                  }
              }
          }
        }

        // Every existing entry of the profile is deleted, including ones that also appear in the
        // new list. For example, existing /bin/a and /bin/b with new /bin/a and /bin/c leaves
        // /bin/a and /bin/c after two deletes and two creates.
        DeletedEntries = KeptEntries;
        //now delete them
        for (int i = 0; i < DeletedEntries.size(); ++i){
            ExecAttrObj s_item = (ExecAttrObj)DeletedEntries.get(i);
            String nm = s_item.getProfName();
            String id = s_item.getId();
            String type = s_item.getType();
            String policy = s_item.getPolicy();
            execProxy.deleteExecAttr(nm, id, type, policy);
        }

        //now add them
        for (int i = 0; i < newEntries.size(); ++i) {
	    ExecAttrObj entry = null;
	    entry = (ExecAttrObj) newEntries.get(i);
	    execProxy.createExecAttr(entry);
        } 
    }

    /**
     * Builds a new instance from the cached class definition. The scope key properties match the
     * keys used in the object paths; only the name, description and attribute string are written
     * besides them.
     */
    private CIMInstance profToCim(ProfAttrObj prof, CIMClass profClass) throws AdminException {
        CIMInstance profInst = null;
        profInst = profClass.newInstance();
	if (scope != null) {
	    profInst.setProperty("SystemCreationClassName", 
                                 new CIMValue(scope.getScopeClassType()));
            profInst.setProperty("SystemName", 
                                 new CIMValue(scope.getDomainName()));	    
	}
	profInst.setProperty(PROF_NAME, new CIMValue(prof.getProfName()));
	profInst.setProperty(LONG_DESC, new CIMValue(prof.getLongDesc()));
        String tt = prof.getAttributeString();
	profInst.setProperty(KEY_VALUE, new CIMValue(tt));
        		    
	    
	return (profInst);
    }

    /**
     * Fetches one profile by its key path. A missing instance raises an AdminException, and a
     * present one is converted with cimToProf outside the try, so conversion errors propagate as
     * thrown.
     */
    public ProfAttrObj readProfAttr(String profName) throws AdminException {
	CIMObjectPath profPath = null;

	profPath = new CIMObjectPath(path);	    
	if (scope != null){
	    profPath.addKey("SystemCreationClassName", 
                            new CIMValue(scope.getScopeClassType()));
	    profPath.addKey("SystemName", 
                            new CIMValue(scope.getDomainName()));	    
	}
	profPath.addKey(PROF_NAME, new CIMValue(profName));
	    
	CIMInstance profInst = null;
	try{
            // The false argument asks for inherited properties as well as local ones, so all the
            // properties cimToProf reads are included.
            profInst = cc.getInstance(profPath, false);
	}
        catch(CIMSecurityException e) {
	    if (e.getID().equals("CIM_ERR_ACCESS_DENIED")) {
                throw new ClientProxyException("EXM_GEN_SCTY_READATTR");
	    }
            throw new ClientProxyException("EXM_GENERIC_CIM_SCTY_ERR");
	} 
        catch(CIMException e) {
	    if (e.getID().equals("GENERAL_EXCEPTION")) {
	        String message = (String)e.getParams()[0];
                throw new ClientProxyException("EXM_REMOTE", message);
	    } else
		throw new ClientProxyException("EXM_GEN_CIM_READATTR", 
			null, e.getID());
	}
	catch (Exception e){
          throw new ClientProxyException("EXM_GPROXY_UNEX", e.getMessage());
	}
	    
	if (profInst == null)  {
	    throw new AdminException("EXM_PROF_NOT_FOUND");
	}
	return (cimToProf(profInst));
	    
    }

    /**
     * Builds a full right for one name. readProfAttr throws if the profile is missing, so prof is
     * never null below, and every exec entry whose profile name matches, ignoring case, is
     * attached.
     */
    public RightObj readRight(String rName) throws AdminException {
        if (rName == null) {
            throw new ClientProxyException("EXM_PROF_NOT_FOUND");
        }
        RightObj r = new RightObj(rName);
        ProfAttrObj prof = readProfAttr(rName);

        ExecAttrObj[] allexecs = execProxy.getExecAttrObjs();
        ArrayList allAttrs = new ArrayList();
        for (int i = 0; allexecs != null && i < allexecs.length; ++i)
                allAttrs.add(allexecs[i]);

       r.setRightDescription(prof.getLongDesc());
       r.setProfAttr(prof);
       ArrayList relatedExecAttrs = new ArrayList();
       for (int j = 0; j < allAttrs.size(); ++j){
            ExecAttrObj s_item = (ExecAttrObj)allAttrs.get(j);
            String nm = s_item.getProfName();
            if (rName.equalsIgnoreCase(nm)){
                relatedExecAttrs.add(s_item);
            }
       }
       // As in getAllRights, exec attributes are set only when at least one entry matched.
       if (relatedExecAttrs.size() != 0){
           r.setExecAttrs(relatedExecAttrs);
       }

       return r;
    }
}
