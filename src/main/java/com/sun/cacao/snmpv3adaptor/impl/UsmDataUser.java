/*
 * Mutable holder for one SNMP USM user entry: engine ID string, name, security name,
 * authentication and privacy protocols and passwords, storage type and a template flag. Callers
 * fill it through the setters and read it through the getters, and reset returns every field to
 * its declared default so the object can be reused. toString builds a log-friendly summary with
 * the passwords masked.
 */
package com.sun.cacao.snmpv3adaptor.impl;

import java.util.logging.Logger;

public class UsmDataUser {
    
    private static Logger logger = Logger.getLogger("com.sun.cacao.snmpv3adaptor.impl");
    
    /**
     * Each value set here equals that field's initializer, so a reset object matches a newly
     * constructed one.
     */
    public void reset() {
	logger.finest("Resets UsmDataUser object to default values.");
	setStrEngineId(null);
	setName(null);
	setAuthPassword(null);
	setPrivPassword(null);
	setSecurityName(null);
	setAuthProtocol(null);
	setPrivProtocol(null);
	setStorageType(0);
	setTemplate(false);
    }
    
    public UsmDataUser() {
	logger.finest("Instantiates a new UsmDataUser object.");
    }

    public String getStrEngineId() {
	return strEngineId;
    }

    public String toString() {
	StringBuffer sb = new StringBuffer("SNMP Usm user entry : ");
	sb.append("engine Id string[" + strEngineId + "], ");
	sb.append("name[" + name + "], ");
	sb.append("securityName[" + securityName + "], ");
	sb.append("authProtocol[" + authProtocol + "], ");
	// A non-null password always prints as the same fixed mask, hiding its value and length; a
	// null one prints as "null", so the output still shows whether a password is present.
	sb.append("authPassword[" + (authPassword == null ? null : "********") + "], ");
	sb.append("privProtocol[" + privProtocol + "], ");
	sb.append("privPassword[" + (privPassword == null ? null : "********") + "], ");
	sb.append("storageType[" + storageType + "], ");
	sb.append("template[" + template + "]");	
	return sb.toString();
    }
    
    /**
     * These defaults must stay in step with reset, which repeats them through the setters.
     */
    private String strEngineId = null;
    private String name = null;
    private String authPassword = null;
    private String privPassword = null;
    private String securityName = null;
    private String authProtocol = null;
    private String privProtocol = null;
    private int storageType = 0;
    private boolean template = false;

    public void setStrEngineId(String arg) {
	strEngineId = arg;
    }

    public String getName() {
	return name;
    }

    public void setName(String arg) {
	name = arg;
    }

    public String getAuthPassword() {
	return authPassword;
    }
    
    public void setAuthPassword(String arg) {
	authPassword = arg;
    }
    
    public String getPrivPassword() {
	return privPassword;
    }

    public void setPrivPassword(String arg) {
	privPassword = arg;
    }

    public String getSecurityName() {
	return securityName;
    }

    public void setSecurityName(String arg) {
	securityName = arg;
    }

    public String getAuthProtocol() {
	return authProtocol;
    }

    public void setAuthProtocol(String arg) {
	authProtocol = arg;
    }

    public String getPrivProtocol() {
	return privProtocol;
    }

    public void setPrivProtocol(String arg) {
	privProtocol = arg;
    }

    public int getStorageType() {
	return storageType;
    }

    /**
     * No range check is made; any int, including negative ones, is stored as given.
     */
    public void setStorageType(int arg) {
	storageType = arg;
    }

    public boolean isTemplate() {
	return  template;
    }

    public void setTemplate(boolean arg) {
	template = arg;
    }
}
