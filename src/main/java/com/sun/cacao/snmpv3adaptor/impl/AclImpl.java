package com.sun.cacao.snmpv3adaptor.impl;

import com.sun.management.snmp.IPAcl.JdmkAcl;
import com.sun.management.snmp.InetAddressAcl;

import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a wrapper on JDMK IP ACL feature. It contains an ACL which
 * is the aggregation of all module's ACLs.
 */
public class  AclImpl  implements com.sun.management.snmp.InetAddressAcl, Serializable {

    /**
     * Debug output for every registration and access check goes to this logger at FINEST.
     */
    private static Logger logger = Logger.getLogger("com.sun.cacao.snmpv3adaptor.impl");
    static final long serialVersionUID = -386824033212893469L;

    // Builds the default IP ACL from <CODE>defaultAclFile</CODE>, or an empty
    // one when no file is given. New entries are owned by <CODE>defaultAclOwner</CODE>.
    /**
     * Default constructor. See {@link
     * com.sun.management.snmp.IPAcl.JdmkAcl JdmkAcl}.
     **/
    public AclImpl(String defaultAclOwner, String defaultAclFile) {
	try {
	    mCustomAcls = new  HashMap();
	    // A null or empty file name gives an empty default ACL built from the owner name alone.
	    if (defaultAclFile != null && defaultAclFile.length() > 0 ) {
		mDefaultAcl = new JdmkAcl (defaultAclOwner, defaultAclFile);
	    } else {
		mDefaultAcl = new  JdmkAcl(defaultAclOwner);
	    }
	} catch (Exception e) {
	    // Logged and thrown on: an AclImpl without its default ACL would fail every later check.
	    logger.log(Level.SEVERE, "INTERNAL ERROR: Unable to instantiate AclImpl : {0}", e.toString());
	    throw new IllegalArgumentException("Unable to instantiate AclImpl : " + e, e);
	}
    }



   /**
     * Add a new IP ACL to {@link  com.sun.cacao.snmpv3adaptor.impl.AclImpl AclImpl}.
     * @param aclOwner name of the ACL to
     * @param newAcl ACL to register;
     * @exception IllegalArgumentException if parameters not valid.
     */
    public void addInetAcl(String aclOwner, com.sun.management.snmp.InetAddressAcl newAcl) throws IllegalArgumentException {
	// The owner must be a non-empty name and the ACL non-null.
	if (aclOwner == null || aclOwner.length() <= 0 ||
		newAcl == null) {
	    throw new IllegalArgumentException("INTERNAL ERROR: invalid method parameters");
	}
	// There is one ACL per owner, and both addInetAcl overloads share this map. Registering an
	// owner a second time fails and never replaces the existing entry.
	if (mCustomAcls.containsKey( aclOwner)) {
	    throw new IllegalArgumentException("IP based  ACL named " + aclOwner + "already registered");
	}
	logger.log(Level.FINEST, "Add an IP based ACL owned by :  {0}",  aclOwner );
	mCustomAcls.put(aclOwner, newAcl);
	logger.log(Level.FINEST, "There are {0} entries in the Custom ACLs", new  Integer( mCustomAcls.size()));
    }


    /**
     * Add a new IP based ACL to {@link  com.sun.cacao.snmpv3adaptor.impl.AclImpl AclImpl}.
     * The ACL is loaded from the given file by
     * {@link com.sun.management.snmp.IPAcl.JdmkAcl JdmkAcl}.
     * @param aclOwner name of the ACL to
     * @param aclFile File containing the ACL definition.
     * @throws IllegalArgumentException if parameters not valid, the file
     * cannot be read or the owner is already registered.
     * @throws UnknownHostException if raised while loading the ACL file.
     */
    public void addInetAcl(String aclOwner, String aclFile) throws IllegalArgumentException, UnknownHostException {

	try {
	    // The checks sit inside the try so that their IllegalArgumentException goes out through
	    // the rethrow below.
	    if (aclOwner == null || aclOwner.length() <= 0 || aclFile == null || aclFile.length() <= 0)  {
		throw new IllegalArgumentException("INTERNAL ERROR: invalid method parameters");
	    }
	    File f = new File(aclFile);
	    // Readability is tested before the duplicate-owner check, so an unreadable file is
	    // reported even when the owner already exists.
	    if (!f.canRead()) {
		throw new IllegalArgumentException("ERROR: Cannot read file [" + aclFile + "] : check for existence and access right.");
	    }
	    if (mCustomAcls.containsKey( aclOwner)) {
		throw new IllegalArgumentException("IP based  ACL named [" + aclOwner + "] already registered");
	    }
	    logger.log(Level.FINEST, "Add an IP based ACL owned by :  [{0}] based on file [{1}]",  new  Object[]{aclOwner, aclFile } );
	    // The entry is stored only if JdmkAcl loads the file without throwing.
	    mCustomAcls.put(aclOwner, new  JdmkAcl(aclOwner, aclFile));
	} catch (UnknownHostException uhe) {
	    // UnknownHostException and IllegalArgumentException reach the caller unchanged.
	    throw uhe;
	} catch (IllegalArgumentException iae) {
	    throw iae;
	} catch (Exception e) {
	    // Any other exception is logged and swallowed, so nothing is registered and the caller
	    // gets no error.
	    logger.severe( "INTERNAL ERROR: Got unexpected exception");
	}
    }


    /**
     * Remove a new IP based ACL from{@link
     * com.sun.cacao.snmpv3adaptor.impl.AclImpl AclImpl}.
     * @param  aclOwner  owner of the removed ACL ;
     *@see #addInetAcl
     * @exception IllegalArgumentException if parameters not valid.
     */
    public void removeInetAcl(String aclOwner) throws IllegalArgumentException {
	if (aclOwner == null || aclOwner.length() <= 0) {
	    throw new IllegalArgumentException("INTERNAL ERROR: invalid method parameters");
	}
	// Removing an owner that is not registered is not an error and is only logged at FINE.
	if (mCustomAcls.containsKey( aclOwner )) {
	    logger.log(Level.FINEST, "Remove the {0}IP based ACL.", aclOwner);
	    mCustomAcls.remove(aclOwner);
	    logger.log(Level.FINEST, "There are {0} entries in the Custom ACLs", new  Integer( mCustomAcls.size()));
	} else {
	    logger.log(Level.FINE, "IP based ACL named [{0}] not registered", aclOwner);
	}
    }

    /**
     * Check if the community is supported or not. The community will be checked
     * against all community ACL registered to this aclManager.
     * @param community the community string to be checked.
     * @return true is community is correct, false otherwise.
     */
     public boolean checkCommunity(String community) {
	// Check default ACL
	logger.log(Level.FINEST, "Check community string  [{0}]",  community);
	// The default ACL is always consulted first.
	boolean result =  mDefaultAcl.checkCommunity(community) ;
	logger.log(Level.FINEST, "... against default ACL :  [{0}]",  new  Boolean( result));
	// Now Check against all the custom ACLs
	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    // Access is the OR of all ACLs, and the loop stops at the first one that grants. Example:
	    // default false, A false, B true gives true, and later ACLs are not asked. The order of
	    // custom ACLs follows HashMap iteration, which is not fixed.
	    for (Iterator iter = cAcls.iterator(); (iter.hasNext() && !result);) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();

		boolean pres = cAcl.checkCommunity(community);
		logger.log(Level.FINEST, "... against ACL [{0}]  result is : [{1}]",  new  Object[]{cAcl.getName(), new  Boolean(pres)});

		// The loop runs only while result is false, so this is the same as result = pres.
		result |= pres;
	    }
	}
	logger.log(Level.FINEST, "Check for community  [{0}]  is :  [{1}]",  new  Object[]{community, new  Boolean(result)});
	return result;
    }

    /**
     * Check if specified <CODE>manager</CODE> host has the write
     * permission or not.
     * @param inetAddress address of the host to be checked.
     * @param community Community String of host to be checked.
     * @return true is manager has write permission, false otherwise.
     * @see  com.sun.management.snmp.InetAddressAcl
     */
     public boolean checkWritePermission(InetAddress inetAddress, String community) {
	// Check default ACL
	logger.log(Level.FINEST, "Check  checkWritePermission for community [{0}] and  for address [{1}]",  new  Object[]{community, inetAddress.toString() });
	// Same OR rule as checkCommunity: write access is granted if any ACL grants it.
	boolean result =  mDefaultAcl.checkWritePermission(inetAddress, community) ;
	logger.finest("... against default ACL :  [" + result + "]");
	// Now Check against all the custom ACLs
	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    for (Iterator iter = cAcls.iterator(); (iter.hasNext() && !result);) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();

		boolean pres = cAcl.checkWritePermission(inetAddress, community);
		logger.log(Level.FINEST, "... against ACL [{0}] result is : [{1}]",  new  Object[]{cAcl.getName(), new  Boolean(pres)});
		result |= pres;
	    }
	}
	logger.log(Level.FINEST, "Check checkWritePermission [{0}]",  new  Boolean(result));
	return result;
    }
    /**
     * Check if specified <CODE>manager</CODE> host has the read
     * permission or not.
     * @param inetAddress address of the host to be checked.
     * @param community Community String of host to be checked.
     * @return true is manager has read permission, false otherwise.
     * @see  com.sun.management.snmp.InetAddressAcl
     */
    public boolean checkReadPermission(InetAddress inetAddress, String community) {

	// Check default ACL
	logger.log(Level.FINEST, "Check  checkReadPermission for community [{0}] and  for address [{1}]",  new  Object[]{community, inetAddress.toString() });
	// Same OR rule: read access is granted if any ACL grants it.
	boolean result =  mDefaultAcl.checkReadPermission(inetAddress, community) ;
	logger.log(Level.FINEST, "... against default ACL :  [{0}]",  new  Boolean( result));
	// Now Check against all the custom ACLs
	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    for (Iterator iter = cAcls.iterator(); (iter.hasNext() && !result);) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();

		boolean pres = cAcl.checkReadPermission(inetAddress, community);
		logger.log(Level.FINEST, "... against ACL [{0}] result is : [{1}]",  new  Object[]{cAcl.getName(), new  Boolean(pres)});
		result |= pres;
	    }
	}
	logger.log(Level.FINEST, "Check  checkReadPermission [{0}]", new Boolean( result));
	return result;
    }

    /**
     * Gets the trap communities for the specified host
     * @param  inetAddress the  host to be checked.
     * @return Enumeration of trap communities.
     */
   public Enumeration getTrapCommunities(InetAddress inetAddress) {
       // Entries from the default ACL come first, then those of every custom ACL. Nothing is
       // de-duplicated, so a community listed in two ACLs appears twice.
       Vector vResult = new Vector();
       Enumeration e = mDefaultAcl.getTrapCommunities(inetAddress);
	while(e.hasMoreElements()) {
	    vResult.add(e.nextElement());
	}

	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    // Unlike the permission checks, every custom ACL is visited, and a null enumeration from
	    // one is skipped.
	    for (Iterator iter = cAcls.iterator(); iter.hasNext();) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();
		Enumeration cAclEnum = cAcl.getTrapCommunities(inetAddress);
		if ( cAclEnum != null ) {
		    while (cAclEnum.hasMoreElements()) {
			vResult.add( cAclEnum.nextElement());
		    }
		}
	    }
	}
       // The enumeration comes from a fresh Vector, so later add or remove calls do not change it.
       return vResult.elements();
    }

     /**
     * Gets the inform communities for the specified host
     * @param  inetAddress the  host to be checked.
     * @return Enumeration of inform communities.
     */
   public Enumeration getInformCommunities(InetAddress inetAddress) {
       Vector vResult = new Vector();
       Enumeration e = mDefaultAcl.getInformCommunities(inetAddress);
	while(e.hasMoreElements()) {
	    vResult.add(e.nextElement());
	}

	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    for (Iterator iter = cAcls.iterator(); iter.hasNext();) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();
		Enumeration cAclEnum = cAcl.getInformCommunities(inetAddress);
		if ( cAclEnum != null ) {
		    while (cAclEnum.hasMoreElements()) {
			vResult.add( cAclEnum.nextElement());
		    }
		}
	    }
	}
       return vResult.elements();
   }

    /**
     * Check if specified <CODE>manager</CODE> host has the write
     * permission or not.
     * @param  inetAddress address of the host to be checked.
     * @return true is manager has write permission, false otherwise.
     * @see  com.sun.management.snmp.InetAddressAcl
     */
   public boolean checkWritePermission(InetAddress inetAddress) {
	// Check default ACL
	logger.log(Level.FINEST, "Check  checkWritePermission  for address [{0}]",  inetAddress.toString() );
	// Same OR rule, for the address-only write check.
	boolean result =  mDefaultAcl.checkWritePermission(inetAddress) ;
	logger.log(Level.FINEST, "... against default ACL : [{0}]",  new  Boolean( result) );
	// Now Check against all the custom ACLs
	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    for (Iterator iter = cAcls.iterator(); (iter.hasNext() && !result);) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();

		boolean pres = cAcl.checkWritePermission(inetAddress);
		logger.log(Level.FINEST, "... against ACL [{0}] result is : [{1}]",  new  Object[]{cAcl.getName(), new  Boolean(pres)});
		result |= pres;
	    }
	}
	logger.log(Level.FINEST, "Check checkWritePermission  [{0}]", new  Boolean(result) );
	return result;


    }

    /**
     * Check if specified <CODE>manager</CODE> host has the read
     * permission or not.
     * @param  inetAddress address of the host to be checked.
     * @return true is manager has read permission, false otherwise.
     * @see  com.sun.management.snmp.InetAddressAcl
     */
   public boolean checkReadPermission(InetAddress inetAddress) {
	// Check default ACL
	logger.log(Level.FINEST, "Check checkReadPermission  for address [{0}]",  inetAddress.toString() );
	// Same OR rule, for the address-only read check.
	boolean result =  mDefaultAcl.checkReadPermission(inetAddress) ;
	logger.log(Level.FINEST, "... against default ACL :  [{0}]", new  Boolean( result) );
	// Now Check against all related ACLs
	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    for (Iterator iter = cAcls.iterator(); (iter.hasNext() && !result);) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();

		boolean pres = cAcl.checkReadPermission(inetAddress);
		logger.log(Level.FINEST, "... against ACL [{0}] result is : [{1}]",  new  Object[]{cAcl.getName(), new  Boolean(pres)});
		result |= pres;
	    }
	}
	logger.log(Level.FINEST, "Check  checkReadPermission [{0}]",  new  Boolean( result));
	return result;
    }

    /**
     * Get the list of trap destinations from the default and all custom ACLs.
     * @return an enumeration of trap destinations.
     *
     */
    public Enumeration getTrapDestinations(){
       // The result is merged like getTrapCommunities: default first, no de-duplication, null
       // custom enumerations skipped.
       Vector vResult = new Vector();
       Enumeration e = mDefaultAcl.getTrapDestinations();
	while(e.hasMoreElements()) {
	    vResult.add(e.nextElement());
	}

	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    for (Iterator iter = cAcls.iterator(); iter.hasNext();) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();
		Enumeration cAclEnum = cAcl.getTrapDestinations();
		if ( cAclEnum != null ) {
		    while (cAclEnum.hasMoreElements()) {
			vResult.add( cAclEnum.nextElement());
		    }
		}
	    }
	}

       return vResult.elements();
    }
    /**
     * Get the list of inform destinations from the default and all custom ACLs.
     * @return an enumeration of inform destinations.
     *
     */
    public Enumeration getInformDestinations(){
       // The result is merged like getTrapDestinations.
       Vector vResult = new Vector();
       Enumeration e = mDefaultAcl.getInformDestinations();
	while(e.hasMoreElements()) {
	    vResult.add(e.nextElement());
	}

	if (!mCustomAcls.isEmpty()) {
	    Collection cAcls = mCustomAcls.values();
	    for (Iterator iter = cAcls.iterator(); iter.hasNext();) {
		InetAddressAcl  cAcl = (InetAddressAcl) iter.next();
		Enumeration cAclEnum = cAcl.getInformDestinations();
		if ( cAclEnum != null ) {
		    while (cAclEnum.hasMoreElements()) {
			vResult.add( cAclEnum.nextElement());
		    }
		}
	    }
	}

       return vResult.elements();
    }



    /**
     * Get the name of this ACL, which is its class name.
     * @return the class name as a String.
     *
     */
     public String getName (){
	// Class.toString() prefixes "class ", giving "class com.sun.cacao.snmpv3adaptor.impl.AclImpl".
	return this.getClass().toString();
    }

   /**
     * Default ACL
     **/
    private JdmkAcl mDefaultAcl = null;

   /**
     * Custom ACLs.
     * key = ACL owner , value = Custom ACL
     **/
    private HashMap  mCustomAcls = new HashMap();
}
