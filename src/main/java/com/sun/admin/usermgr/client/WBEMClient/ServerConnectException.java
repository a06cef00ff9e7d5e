/*
 * Exception carrying a message key plus zero to four string arguments, which each constructor
 * appends with addArg in parameter order, so arg0 is always first. The two overrides name the
 * Exceptions resource bundle under this package's resources and the class loader used to find it.
 */
package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.AdminException;

public class ServerConnectException extends AdminException {
	
	public ServerConnectException(String msgKey) {
		super(msgKey);
	}
	
	public ServerConnectException(String msgKey, String arg0) {
		super(msgKey);		
		addArg(arg0);
	}
	
	public ServerConnectException(String msgKey, String arg0, String arg1) {
		super(msgKey);		
		addArg(arg0);
		addArg(arg1);
	}
	
	public ServerConnectException(String msgKey, String arg0, String arg1, String arg2) {
		super(msgKey);		
		addArg(arg0);
		addArg(arg1);
		addArg(arg2);
	}
	
	public ServerConnectException(String msgKey, String arg0, String arg1, String arg2, String arg3) {
		super(msgKey);		
		addArg(arg0);
		addArg(arg1);
		addArg(arg2);
		addArg(arg3);
	}
	
        protected String getBundleName() {
           return "com.sun.admin.usermgr.client.WBEMClient.resources.Exceptions";
        }

        /**
         * Returns the loader of this exception's class; if asking for it throws, the system class
         * loader is used instead.
         */
        protected ClassLoader getResourceClassLoader() {
            try {
                return this.getClass().getClassLoader();
            } catch (Exception e) {
                return ClassLoader.getSystemClassLoader();
            }

        }

}
