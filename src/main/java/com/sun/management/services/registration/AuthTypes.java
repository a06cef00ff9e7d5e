/*
 * Holds the AuthType entries of an application descriptor; the list is never null because
 * setAuthTypeList swaps null for an empty list and otherwise keeps a shallow copy. validate
 * demands at least one entry and then validates each in order, stopping at the first failure.
 */
package com.sun.management.services.registration;

import java.util.ArrayList;

/** 
 * This class represents an AuthTypes 
 */
public class AuthTypes implements AppDescriptorElement {
    
    private ArrayList authTypeList = null;  
    
    public AuthTypes() {
        setAuthTypeList(null);
    }
    
    public AuthTypes(  ArrayList authTypeList) {
        setAuthTypeList( authTypeList);
    }
    
    public ArrayList getAuthTypeList() {
        return authTypeList;
    }

    public void setAuthTypeList( ArrayList list) {
        this.authTypeList = ( (list == null) ? 
            new ArrayList(0) : (ArrayList)list.clone() );
        return;
    }

    public void addAuthType( AuthType authType) {
        authTypeList.add( authType);
    }
    
    public void validate() throws RegistrationException {
    
        int nAuthTypes = authTypeList.size();
        if ( nAuthTypes < 1 ) {
            throw new RegistrationException(
                "AuthTypes: no \"authType\" elements have been set.");
        }
        
        for (int i = 0; i < nAuthTypes; i++) {
            ((AuthType) authTypeList.get(i)).validate();
        } 
    }
    
    /**
     * Joins each entry's own text under one header; with no entries only the header is returned.
     */
    public String toString() { 

        StringBuffer buf = new StringBuffer("\n    authTypes:\n");
        int nAuthTypes = authTypeList.size();
        for (int i = 0; i < nAuthTypes; i++) {
            AuthType authType =
                (AuthType) authTypeList.get(i);
            buf.append(authType.toString());
        }

        return buf.toString(); 
    }
}
