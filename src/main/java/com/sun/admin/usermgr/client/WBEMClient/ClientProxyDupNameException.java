/*
 * Subclass of ClientProxyException with the same five constructor shapes, so a duplicate-name
 * failure can be caught apart from other proxy errors while sharing the same message bundle and
 * argument handling.
 */
package com.sun.admin.usermgr.client.WBEMClient;

public class ClientProxyDupNameException extends ClientProxyException {
    public ClientProxyDupNameException( String key ) {
	super( key );
    }

    public ClientProxyDupNameException( String key, String input1 ) {
	super( key );
	// Arguments are appended in constructor order, so input1 fills the first slot of the message
	// text.
	this.addArg( input1 );
    }

    public ClientProxyDupNameException( String key, String input1, String input2 ) {
	super( key );
	this.addArg( input1 );
	this.addArg( input2 );
    }

    public ClientProxyDupNameException( String key, String input1, String input2, String input3 ) {
	super( key );
	this.addArg( input1 );
	this.addArg( input2 );
	this.addArg( input3 );
    }

    public ClientProxyDupNameException( String key, String input1, String input2, String input3, String input4 ) {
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
         // Points at the same resource bundle as the parent class, so both exception types resolve
         // keys from one table.
         return "com.sun.admin.usermgr.client.WBEMClient.resources.Exceptions";
    }

    protected ClassLoader getResourceClassLoader() {
	try {
	    // Falls back to the system class loader if asking for this class's loader throws, for
	    // example a SecurityException.
	    return getClass().getClassLoader();
	} catch (Exception e) {
	    return ClassLoader.getSystemClassLoader();
	}
    }

}
