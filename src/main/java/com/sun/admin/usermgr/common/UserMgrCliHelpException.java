package com.sun.admin.usermgr.common;

/**
 * Exception which indicates a problem with the
 * command line
 */
public class UserMgrCliHelpException
	extends UserException
	{
		/**
		 * Constructor with errorName
		 * 
		 * @param errorName	The name of the exception
		 */
		public UserMgrCliHelpException(String errorName)
		{
			// Passes errorName on; the base class adds no args.
			super(errorName);
		} // end constructor with errorName

		/**
		 * Constructor with errorName and one arg
		 * 
		 * @param errorName	The name of the exception
		 * @param arg1	The first argument
		 */

		public UserMgrCliHelpException(String errorName, String arg1)
		{
			// Call base class
			super(errorName);
			
			// Add second argument
			addArg(arg1);
		} // end constructor with 1 (2 total) arg

		/**
		 * Constructor with errorName and two args
		 * 
		 * @param errorName	The name of the exception
		 * @param arg1	The first argument
		 * @param arg2	The second argument
		 */
		public UserMgrCliHelpException(String errorName, String arg1, String arg2)
		{
			// Call base class
			super(errorName);
			
			// Add second argument
			addArg(arg1);
			// Args are recorded in the order given, after errorName.
			addArg(arg2);
		} // end constructor with 2 (3 total) arg

		/**
		 * Return the name of the properties file to use
		 * to load resources for this exception
		 * 
		 * @return The properties file name
		 */
		protected String getBundleName()
		{
			// Shares the Exceptions bundle with UserException, so message keys for this class live
			// there too.
			return "com.sun.admin.usermgr.common.resources.Exceptions";
		} // end getBundleName method
		
		/**
		 * Same lookup as UserException: the runtime class's loader first, and the system loader
		 * only if that call throws.
		 */
		protected ClassLoader getResourceClassLoader() {
			ClassLoader l = null;
			try {
			    l = getClass().getClassLoader();
			} catch (Exception ex) {
			    l = ClassLoader.getSystemClassLoader();
			}
			return l;
		    }
	} // end UserMgrCliHelpException class
