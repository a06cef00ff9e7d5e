/*
 * Authenticates a caller by building a fresh Subject, letting a subclass add principals via
 * configurePrincipals, filling empty credential sets with the given ID and password, then running
 * InvokeCommand.execute as that Subject; any failure there refuses authentication with a
 * SecurityException.
 */
package com.sun.cacao.agent.auth;

import com.sun.cacao.invocation.InvocationException;
import com.sun.cacao.invocation.InvokeCommand;

import java.security.PrivilegedAction;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

public abstract class SystemMechanism implements Mechanism {
    private static Logger logger = Logger.getLogger("com.sun.cacao.agent.auth");
    public abstract String getName();
    
    public boolean isIdentityAsserted() {
	return false;
    }
    
    protected abstract void configurePrincipals(CallbackInfo callbackInfo,
						String[] authFields,
						String[] passwdFields) throws SecurityException;
    
    public CallbackInfo parse(String authenticationID, 
			      String password,
			      String[] authPieces,
			      String[] passwdPieces) throws SecurityException {
	
	// The SystemMechanism object only accepts a single string credential.
	Subject subject = new Subject();

	CallbackInfo callbackInfo = new CallbackInfo(subject, false);

	// A subclass may throw SecurityException here for malformed pieces, before any credential is
	// added.
	configurePrincipals(callbackInfo, authPieces, passwdPieces);

	Set creds = subject.getPublicCredentials();
	// Defaults are added only when configurePrincipals left the set empty, so credentials a
	// subclass supplies take precedence.
	if (creds.size() == 0) {
	    subject.getPublicCredentials().add(new Credential(authenticationID));
	}
	
 	creds = subject.getPrivateCredentials();
	if (creds.size() == 0) {
	    subject.getPrivateCredentials().add(new Credential(password));
	}

		
	try {
	    PrivilegedAction action = new PrivilegedAction() {
		    	   public Object run() {
		    	   try {
			       InvokeCommand.execute(new String[0], new String[0]);
			       return null; 
			   } catch (InvocationException e) {
			       // InvocationException is checked and cannot leave run(), so it is wrapped as an
			       // unchecked SecurityException that doAs passes to the catch below.
			       throw new SecurityException("unable to validate Subject :" + e.getMessage());
			   }
		      }
		  };
	    
	    Subject.doAs(callbackInfo.getSubject(), action);
	} catch (SecurityException e) {
	    logger.log(Level.FINE, "Authentication refused, caught exception", e);
	    throw e;
	}
	
	return callbackInfo;
    }
}
