/*
 * Carries a message key plus up to four string arguments for proxy failures, and tells the
 * AdminException base where to find the text for those keys. Each constructor passes the key up
 * and then appends its arguments in the order given, and the two overrides supply the resource
 * bundle name and the class loader used to load it.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;

public class ClientProxyException extends AdminException {
    public ClientProxyException( String key ) {
	super( key );
    }

    public ClientProxyException( String key, String input1 ) {
	super( key );
	// Arguments are added after the key in order, so input1 becomes the first message argument,
	// input2 the second, and so on.
	this.addArg( input1 );
    }

    public ClientProxyException( String key, String input1, String input2 ) {
	super( key );
	this.addArg( input1 );
	this.addArg( input2 );
    }

    public ClientProxyException( String key, String input1, String input2, String input3 ) {
	super( key );
	this.addArg( input1 );
	this.addArg( input2 );
	this.addArg( input3 );
    }

    public ClientProxyException( String key, String input1, String input2, String input3, String input4 ) {
	super( key );
	this.addArg( input1 );
	this.addArg( input2 );
	this.addArg( input3 );
	this.addArg( input4 );
    }

    /**
      * Return the name of a PropertyResourceBundle containing the
      * associated error text suitable for this error.
      *
      * @return  a <code>String</code> value of the fully qualified 
      * ResourceBundle.
      */
    protected String getBundleName() {
         return "com.sun.admin.usermgr.client.WBEMClient.resources.Exceptions";
    }

    protected ClassLoader getResourceClassLoader() {
	try {
	    // If obtaining this class's loader throws, the system class loader is used so bundle
	    // lookup can still proceed.
	    return getClass().getClassLoader();
	} catch (Exception e) {
	    return ClassLoader.getSystemClassLoader();
	}
    }
}
