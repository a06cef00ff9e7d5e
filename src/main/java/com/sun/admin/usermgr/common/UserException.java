package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminException;

/**
 * Base class for all User Manager errors
 */
public class UserException
	extends AdminException
	{
		/**
		 * Constructor for build exception with just errorName
		 * 
		 * @param errorName	The name of the exception
		 */
		public UserException(String errorName)
		{
			// Call base class
			super(errorName);
		} // end constructor 1 arg
		
		/**
		 * Constructor for build exception with one arg
		 * 
		 * @param errorName	The name of the exception
		 * @param arg1	The first arg
		 */
		public UserException(String errorName, String arg1)
		{
			// Call base class
			super(errorName);
			
			// Add first arg
			addArg(arg1);
		} // end constructor with 2 args
		
		/**
		 * Constructor for build exception with two args
		 * 
		 * @param errorName	The name of the exception
		 * @param arg1	The first arg
		 * @param arg2	The second arg
		 */
		public UserException(String errorName, String arg1, String arg2)
		{
			// Call base class
			super(errorName);
			
			// Add args
			addArg(arg1);
			// Args are added in parameter order, so arg1 is always recorded before arg2.
			addArg(arg2);
		} // end constructor with 3 args

		/**
		 * Constructor for build exception with three args
		 * 
		 * @param errorName	The name of the exception
		 * @param arg1	The first arg
		 * @param arg2	The second arg
		 * @param arg3	The third arge
		 */
		public UserException(String errorName, String arg1, String arg2, String arg3)
		{
			// Call base class
			super(errorName);
			
			// Add args
			addArg(arg1);
			addArg(arg2);
			addArg(arg3);
		} // end constructor with 4 args

		/**
		 * Constructor for build exception with four args
		 * 
		 * @param errorName	The name of the exception
		 * @param arg1	The first arg
		 * @param arg2	The second arg
		 * @param arg3	The third arge
		 * @param arg4	The fourth arge
		 */
		public UserException(String errorName, String arg1, String arg2, String arg3, String arg4)
		{
			// Call base class
			super(errorName);
			
			// Add args
			addArg(arg1);
			addArg(arg2);
			addArg(arg3);
			addArg(arg4);
		} // end constructor with 5 args

		/**
		 * Return the name of the properties file to use
		 * to load resources for this exception
		 * 
		 * @return The properties file name
		 */
		protected String getBundleName()
		{
			// All the user-manager exceptions shown name this same Exceptions bundle.
			return "com.sun.admin.usermgr.common.resources.Exceptions";
		} // end getBundleName method
		
		/**
		 * Uses the loader of the runtime class, so a subclass resolves the bundle through its own
		 * loader.
		 */
		protected ClassLoader getResourceClassLoader() {
			ClassLoader l = null;
			try {
			    l = getClass().getClassLoader();
			} catch (Exception ex) {
			    // Used only if getClassLoader throws. A null result from getClassLoader is
			    // returned unchanged.
			    l = ClassLoader.getSystemClassLoader();
			}
			return l;
		    }

	} // end UserException class
