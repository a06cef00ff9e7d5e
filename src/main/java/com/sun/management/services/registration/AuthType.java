/*
 * Holds one authentication type entry of an application descriptor: a name, a class type and an
 * ordered list of PermissionParam entries. Both constructors and setPermissionParamList leave the
 * list non-null, keeping a shallow copy of any list given, so addPermissionParam can append
 * without checks. validate enforces the required parts and cascades into each parameter, while
 * getPermissionParams and toString flatten the list for callers.
 */
package com.sun.management.services.registration;

import java.util.ArrayList;

/** 
 * This class represents an AuthType 
 */
public class AuthType implements AppDescriptorElement {

    
    // the following attribute required
    private String name = null;
    
    // the following elements are required
    private String classType = null;
    
    // the following elements are required
    private ArrayList permissionParamList = null;
    
    public AuthType() {
       permissionParamList = new ArrayList();
    }
    
    public AuthType( String name, 
                     String classType, 
                     ArrayList permissionParamList) {
        this.name = name;                     
        this.classType = classType;                     
        setPermissionParamList( permissionParamList);
    }

    public String getName() {
        return name;
    }

    public void setName( String name) {
        this.name = name;
    }
    
    public String getClassType() {
        return classType;
    }

    public void setClassType( String classType) {
        this.classType = classType;
    }

    /**
     * Returns the live list, so changes made through it alter this entry.
     */
    public ArrayList getPermissionParamList() {    
        return permissionParamList;    
    }
    
    /**
     * Flattens each parameter into a [name, content] row in list order; two parameters give a 2x2
     * array and an empty list a zero-row array.
     */
    public String[][] getPermissionParams() {
        int nParams = permissionParamList.size();
        String[][] params = new String[nParams][2];
        for (int i = 0; i < nParams; i++) {
            PermissionParam permissionParam = (PermissionParam)
                permissionParamList.get(i);
            params[i][0] = permissionParam.getName();
            params[i][1] = permissionParam.getPermissionParamContent();
        }
        return params;
    }
    
    public boolean isSet() {
       // A whitespace-only class type counts as not set, since "  " trims to an empty string;
       // validate checks only for null, so such a value passes validation yet reports false here.
       return (! classType.trim().equals("") );
    }

    public void setPermissionParamList( ArrayList paramList) {
        permissionParamList = (paramList != null) ? 
            (ArrayList)paramList.clone() : new ArrayList(0);
    }

    public void addPermissionParam( 
        PermissionParam permissionParam) {
        permissionParamList.add(permissionParam);
    }
    
    /**
     * Checks run in order and throw on the first failure, so a missing name is reported even when
     * other parts are missing too.
     */
    public void validate() throws RegistrationException {
        if (name == null) {
            throw new RegistrationException (
                "AuthType: \"name\" attribute is null.");
        }
        if (classType == null) {
            throw new RegistrationException (
                "AuthType: \"classType\" element is null.");
        }
        
        int nParams = permissionParamList.size();
        if ( nParams < 1) {
            throw new RegistrationException (
                "AuthType: no \"permissionParam\" elements have been be set.");
        }
        for (int i = 0; i < nParams; i++) {
            ( (PermissionParam) permissionParamList.get(i) ).validate();
        }
    }
    
    public String toString() {   
    
        StringBuffer buf = new StringBuffer("\tauthType:\n")  
            .append("\t    name:\t\t")
                .append( name)
                    .append("\n")
            .append("\t    classType:\t\t")
                .append( classType)
                    .append("\n");
                    
        int nParams = permissionParamList.size();
        for (int i = 0; i < nParams; i++) {
            PermissionParam param =
                (PermissionParam) permissionParamList.get(i);
            buf.append( param.toString());
        }
          
        return buf.toString(); 
    }
}
