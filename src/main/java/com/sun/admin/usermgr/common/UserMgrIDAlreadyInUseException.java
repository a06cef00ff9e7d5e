package com.sun.admin.usermgr.common;

/**
 * Exception which indicates that a user ID is
 * already in use
 */
public class UserMgrIDAlreadyInUseException
	extends SolServerException
	{
		/**
		 * Constructor with errorName
		 * 
		 * @param errorName	The name of the exception
		 */
		public UserMgrIDAlreadyInUseException(String errorName)
		{
			// The parent class here is SolServerException, not UserException.
			super(errorName);
		} // end constructor with errorName

		/**
		 * Constructor with errorName and one arg
		 * 
		 * @param errorName	The name of the exception
		 * @param arg1	The first argument
		 */
		public UserMgrIDAlreadyInUseException(String errorName, String arg1)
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
		public UserMgrIDAlreadyInUseException(String errorName, String arg1, String arg2)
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
			// Text for this class comes from the same Exceptions bundle that UserException names,
			// although the parent class differs.
			return "com.sun.admin.usermgr.common.resources.Exceptions";
		} // end getBundleName method
		
		/**
		 * The runtime class's loader is used first; the system loader is used only if that call
		 * throws.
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
	} // end UserMgrIDAlreadyInUseException class
