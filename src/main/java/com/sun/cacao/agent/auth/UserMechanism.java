package com.sun.cacao.agent.auth;

import javax.security.auth.Subject;

public class UserMechanism extends SystemMechanism {
    
    public final static String MECHANISM_NAME = "com.sun.cacao.user";
    public String getName() {
	return MECHANISM_NAME;
    }

    // utility method to help callers encode the authenticationID
    // String in the expected (private) format.
    public static String encodeAuthenticationId(String userName) {
	return MECHANISM_NAME + (char)1 + userName;
    }
    
    // utility method to help callers encode the password
    // String in the expected (private) format.
    public static String encodePassword(String password) {
	return password;
    }
        
    protected void configurePrincipals(CallbackInfo callbackInfo, 
		
				       String[] authFields,
				       String[] passwdFields) throws SecurityException {

	Subject subject = callbackInfo.getSubject();
	if (authFields.length != 2 || passwdFields.length != 1) {
	    throw new SecurityException("invalid user credentials");
	}
	subject.getPrincipals().add(new UserPrincipal(authFields[1]));
    }      
}
