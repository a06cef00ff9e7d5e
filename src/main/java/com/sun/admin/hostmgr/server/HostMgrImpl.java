/*
 * Manages host, ethernet, netmask, network and trusted-networking (tnrhdb, tnrhtp) entries kept in
 * directory tables at the URL held in scope. Most operations check an authorization name with
 * checkRights, open a fresh table, match through a row or filter built from column-number fields,
 * and close the table in finally. initializeScope fills those column numbers, so it must run
 * before the table methods. Paged host lists keep sorted rows and a cursor in fields across Prime,
 * Next and End calls. Network lists merge networks, hosts and netmasks entries into one list
 * ordered by net id.
 */
package com.sun.admin.hostmgr.server;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.FilterItem;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.QuickVector;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.HostWarningException;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.hostmgr.common.TnrhdbData;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.VService;
import com.sun.management.services.authorization.AuthorizationUtility;
import com.sun.wbem.utility.directorytable.DirectoryFilter;
import com.sun.wbem.utility.directorytable.DirectoryRow;
import com.sun.wbem.utility.directorytable.DirectoryTable;
import com.sun.wbem.utility.directorytable.DirectoryTableAccessException;
import com.sun.wbem.utility.directorytable.DirectoryTableConnectionException;
import com.sun.wbem.utility.directorytable.DirectoryTableDoesNotExistException;
import com.sun.wbem.utility.directorytable.DirectoryTableException;
import com.sun.wbem.utility.directorytable.DirectoryTableFactory;
import com.sun.wbem.utility.directorytable.DirectoryTableRowNotFoundException;
import com.sun.wbem.utility.directorytable.DirectoryTableRowNotUniqueException;
import com.sun.wbem.utility.directorytable.HostRoot;
import com.sun.wbem.utility.directorytable.TableDefinitions;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

/**
 * One instance carries the scope and the paging cursor fields, so two listings paged through the
 * same instance at once would share one cursor.
 */
public class HostMgrImpl extends VService implements HostMgr {
    // AUTH rights needed by code
    private static final String rights[] = { "solaris.network.hosts.write" };

    /**
     * Column numbers within each table's definitions. They stay 0 until initializeScope looks them
     * up by column name. deleteTnrhtp, deleteTnrhdb and setTnrhdb look theirs up again on each
     * call, and tnrhdbColumnTemplateName is set only by setTnrhdb.
     */
    private int
	ethersColumnAddr = 0,
	ethersColumnName = 0,
	ethersColumnComment = 0,
	hostsColumnAddr = 0,
	hostsColumnCname = 0,
	hostsColumnAliases = 0,
	hostsColumnComment = 0,
	templateColumnName = 0,
	templateColumnAttr = 0,
	tnrhdbColumnIpAddress = 0,
	tnrhdbColumnTemplateType = 0,
	netmasksColumnAddr = 0,
	netmasksColumnMask = 0,
	netmasksColumnComment = 0,
	networksColumnCname = 0,
	networksColumnAddr = 0,
	networksColumnAliases = 0,
	networksColumnComment = 0,
		tnrhtpColumnName = 0,
		tnrhtpColumnType = 0,
	tnrhdbColumnTemplateName = 0;

    // Scratch variables and constants for list?Prime/Next/End methods
    private DirectoryRow
        etherListRow = null,
        etherMatchRow = null,
        hostListRow = null,
	netmaskListRow = null;
    /**
     * Paging cursor shared by listHostsNext and listHostsByNetworkNext. hostListIndex is the next
     * 1-based row of hostListRow and moves by hostListIncrement, and paging stops when it equals
     * hostListLimit. Ascending over 5 rows gives index 1, limit 6, increment 1; descending gives
     * index 5, limit 0, increment -1. Index and limit both start at 1, so a Next call before any
     * Prime finds them equal and returns an empty vector.
     */
    private int     
        chunkSize = 0,
        hostListLimit = 1,    
        hostListIndex = 1,    
        hostListIncrement = 1;
    /**
     * Recorded by the Prime methods; the Next methods rely on hostListIncrement rather than
     * reading this flag.
     */
    private boolean
        sortAscending = true;
    /**
     * Ethers definitions loaded by cacheEthersList. listHostsNext needs them to match names
     * against the cached ethers rows and skips ethernet lookups while this is null. listHostsEnd
     * clears it.
     */
    private TableDefinitions
	ethersTableDefn = null;
    private int     
        etherListLimit = 1,    
        etherListIndex = 1;

    /**
     * Directory table URL passed to every DirectoryTableFactory call. The constructor sets a local
     * file default and initializeScope replaces it.
     */
    private String scope = "";
    private String scopeUserName = "";
    private String scopeClientHost = "";
    private String scopeHostName = "";


    private static final boolean LOG_SYSLOG = true;
    /**
     * deleteHost refuses any host whose name equals this exactly; String.equals makes the compare
     * case-sensitive.
     */
    private static final String LOCAL_HOST_NAME = "localhost";
    private static final boolean EXPOSE_BAD_NETWORKS = true;
    private static final String TNRHDB_DELIMITER = ":";

    public HostMgrImpl() throws AdminException, RemoteException {
	String hostname = "";

	try {
	    hostname = InetAddress.getLocalHost().getHostName();
	} catch (Exception e) {
	}

	// Scope has the form File:/<host>/<host>; for a host named alpha it is File:/alpha/alpha.
	scope = new String("File:/" + hostname + "/" + hostname);

    }

    /**
     * Resolves the column numbers of six tables (ethers, hosts, netmasks, tnrhdb, tnrhtp,
     * networks) from their definitions under the new scope. No table is opened here. A failure
     * part way leaves the columns already looked up with their new values and the rest with their
     * previous values, and it is reported under the outer code EXM_HST_SRV68.
     */
    public void initializeScope(AdminMgmtScope oldScope) throws RemoteException, AdminException {
        DirectoryTable dt = null;
        DirectoryFilter df = null;
        DirectoryRow dr = null;
	String defType = "unknown";
        TableDefinitions tableDef = null;
        DirectoryRow dirRow = null;
        Vector rowVector = null;
        String scopeTable = null;
        String compTable = null;
        ListProperties listProps = null;
        String mappingType = null;

        // Every later table call uses this URL; rows already cached in the paging fields are not
        // reloaded.
        scope = oldScope.toDirectoryTableURL();

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);


	    // A fresh TableDefinitions instance is taken for each table before loading it. Each
	    // getColumnNumber call maps a column name to the number later passed to putColumn and
	    // getColumn.
	    tableDef = dt.getTableDefinitionsInstance();
	    String t1 = "ethers";
	    tableDef.loadTableDefinitions(t1);
	    ethersColumnAddr = tableDef.getColumnNumber("addr");
	    ethersColumnName = tableDef.getColumnNumber("name");
	    ethersColumnComment = tableDef.getColumnNumber("comment");

	    tableDef = dt.getTableDefinitionsInstance();
	    String t2 = "hosts";
	    tableDef.loadTableDefinitions(t2);
	    hostsColumnAddr = tableDef.getColumnNumber("addr");
	    hostsColumnCname = tableDef.getColumnNumber("cname");
	    hostsColumnAliases = tableDef.getColumnNumber("aliases");
	    hostsColumnComment = tableDef.getColumnNumber("comment");

	    tableDef = dt.getTableDefinitionsInstance();
	    String t3 = "netmasks";
	    tableDef.loadTableDefinitions(t3);
	    netmasksColumnAddr = tableDef.getColumnNumber("addr");
	    netmasksColumnMask = tableDef.getColumnNumber("mask");
	    netmasksColumnComment = tableDef.getColumnNumber("comment");

	    tableDef = dt.getTableDefinitionsInstance();
	    String t4 = "tnrhdb";
	    tableDef.loadTableDefinitions(t4);
	    // In tnrhdb the addr column holds the address key and the name column holds the template
	    // name, which the code reads through tnrhdbColumnTemplateType.
	    tnrhdbColumnIpAddress = tableDef.getColumnNumber("addr");
	    tnrhdbColumnTemplateType = tableDef.getColumnNumber("name");

	    tableDef = dt.getTableDefinitionsInstance();
	    String t5 = "tnrhtp";
	    tableDef.loadTableDefinitions(t5);
	    templateColumnName = tableDef.getColumnNumber("name");
	    templateColumnAttr = tableDef.getColumnNumber("attributes");

	    tableDef = dt.getTableDefinitionsInstance();
	    String t6 = "networks";
	    tableDef.loadTableDefinitions(t6);
	    networksColumnCname = tableDef.getColumnNumber("cname");
	    networksColumnAddr = tableDef.getColumnNumber("addr");
	    networksColumnAliases = tableDef.getColumnNumber("aliases");
	    networksColumnComment = tableDef.getColumnNumber("comment");

	} catch (DirectoryTableAccessException dta) {
	    // The inner HostException names the kind of table failure and the outer one names the
	    // operation. The same two-level wrapping is used throughout the class, here without the
	    // original table exception as cause.
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV68", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV68", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV68", hme1);
	}
    }

    /**
     * Checks that the caller holds the given authorization.
     *
     * @param 	authName  authorization name
     */
    private void checkRights(String authName) throws HostAuthException {
	// Resolves the caller from the service context. A failure to get it, a null name and a failed
	// authorization check all end in a HostAuthException with an empty message, so the caller
	// cannot tell them apart.
	String userName;

	try {
	    userName = getContext().getCaller().getName();
	} catch (Exception e) {
	    throw new HostAuthException("");
	}
	if (userName == null) {
	    throw new HostAuthException("");
	}
	// checkAuthName decides whether userName holds authName. A false result stops the operation
	// before any table is touched, since every caller runs this check first.
	if (!AuthorizationUtility.checkAuthName(userName, authName)) {
	    throw new HostAuthException("");
	}
    }


    /**
     * Retrieves the host owning the given ethernet address.
     *
     * @param 	ethAddr	  ethernet address
     * @return	HostData The host data
     */

    private HostData getHostByEtherAddr(String ethAddr)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Requires the hosts read authorization. ethAddr must be non-null because length() is called
	// on it.
	checkRights("solaris.network.hosts.read");

	// Nothing to look up for an empty address.

	if (ethAddr.length() == 0) {
	    return(null);
	}

        DirectoryTable 	dt = null;
        DirectoryRow 	dr = null;
	HostData 	hd = null;
	TableDefinitions tableDef = null;
	String		etherAddr = "";

	// A row instance with only the addr column set serves as the match for getFirstRow, so the
	// result comes from the first ethers row with that address.
	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    tableDef = dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("ethers");
	    dt.open(tableDef);
	    dr = dt.getRowInstance();
            dr.putColumn(ethersColumnAddr, ethAddr);

	    DirectoryRow ethersRow = dt.getFirstRow(dr);
	    // A null row, a row-not-found exception and a missing ethers table all give null. Callers
	    // such as addEthernetAddress read null as an address not in use.
	    if (ethersRow != null) {
		hd = new HostData(ethersRow.getColumn(ethersColumnName));
		hd.setEthernetAddress(ethAddr);
	    }
	} catch (DirectoryTableRowNotFoundException dtr) {
	    // Not there is okay

	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV15", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV15", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV15", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV15", hme1);
	} finally {
	    // The table is closed in finally on every path, including the null results and the
	    // rethrows, so each call opens and closes its own table.
	    if (dt != null) {
		dt.close();
	    }
	}
	return(hd);

    }

    /**
     * Retrieves the ethernet address of the given host.
     *
     * @param 	hostName  host name
     * @return	the ethernet address, or an empty string
     */

    private String getEtherAddrByHost(String hostName)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Gives an empty string when no row matches or the ethers table is missing, so callers such as
	// getHostsByName can pass the result straight to setEthernetAddress.
	checkRights("solaris.network.hosts.read");

        DirectoryTable 	dt = null;
	String		etherAddr = "";

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("ethers");
	    dt.open(tableDef);
	    DirectoryRow dr = dt.getRowInstance();
            dr.putColumn(ethersColumnName, hostName);

	    // As in getHostByEtherAddr, a null row, a row-not-found and a missing table all give an
	    // empty string.
	    DirectoryRow ethersRow = dt.getFirstRow(dr);
	    if (ethersRow != null) {
		etherAddr = ethersRow.getColumn(ethersColumnAddr);
	    }
	} catch (DirectoryTableRowNotFoundException dtr) {
	    // Not there is okay
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV15", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV15", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV15", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV15", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	return(etherAddr);
    }

    private void setEthernetAddress(HostData oldHD, HostData newHD)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Moves the ethers entry of a host from oldHD's address to newHD's address. The checks run in
	// order: equal addresses (including two empty ones) do nothing, an empty new address deletes
	// the old row, and an empty old address adds the new one. Only two different non-empty
	// addresses reach the modify below. Example: old 8:0:20:1:2:3 and new empty calls
	// deleteEthernetAddress(oldHD).
	checkRights("solaris.network.hosts.read");
	// If the addresses are the same, you are done.
	if (oldHD.getEthernetAddress().equals(newHD.getEthernetAddress())) {
	    return;
	}
	// If no new address, then old one must be deleted.
	if (newHD.getEthernetAddress().length() == 0) {
	    deleteEthernetAddress(oldHD);
	    return;
	}
	// If no old address, then a new one needs to be added.
	if (oldHD.getEthernetAddress().length() == 0) {
	    addEthernetAddress(newHD);
	    return;
	}
		
        DirectoryTable 	dt = null;
	HostData	hd = null;

	// We have two valid addrs, so update the entry.

	hd = getHostByEtherAddr(newHD.getEthernetAddress());
	// If the new address already belongs to a different host name, a warning is thrown before the
	// table is touched. If it belongs to newHD's own name, the modify still goes ahead.
	if (hd != null) {
	    if (!newHD.getHostName().equals(hd.getHostName())) {
		throw(new HostWarningException("EXM_HST_SRV70_WARN"));
	    }
	}

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = 
				dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("ethers");
	    dt.open(tableDef);


            // The old row carries both name and address, so modifyRow targets exactly that pair.
            // The new row uses newHD's name, so when setHost changes both name and address the
            // ethers row follows both.
            DirectoryRow oldEtherRow = dt.getRowInstance();
  	    oldEtherRow.putColumn(ethersColumnName, oldHD.getHostName());
      	    oldEtherRow.putColumn(ethersColumnAddr, oldHD.getEthernetAddress());

            DirectoryRow newEtherRow = dt.getRowInstance();
  	    newEtherRow.putColumn(ethersColumnName, newHD.getHostName());
      	    newEtherRow.putColumn(ethersColumnAddr, 
					newHD.getEthernetAddress());

	    dt.modifyRow(oldEtherRow, newEtherRow);

	} catch (DirectoryTableRowNotFoundException dtr) {
	    // Every failure here is raised as a HostWarningException; when setHost is the caller, its
	    // hosts row has already been modified by then.
	    HostException hme1 = new HostException("EXM_HST_SRV63");
	    throw new HostWarningException("EXM_HST_SRV17_WARN", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme1 = new HostException("EXM_HST_SRV61");
	    throw new HostWarningException("EXM_HST_SRV17_WARN", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostWarningException("EXM_HST_SRV17_WARN", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostWarningException("EXM_HST_SRV17_WARN", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostWarningException("EXM_HST_SRV17_WARN", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostWarningException("EXM_HST_SRV17_WARN", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}

    }

    private void addEthernetAddress(HostData newHD)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Adds an ethers row for newHD. An address already held by the same host name is left as it
	// is; one held by another host gives a warning and adds nothing. If the host already has a
	// different address, the new row is still added and the warning is thrown afterwards. Example:
	// host alpha with 8:0:20:0:0:1 gaining 8:0:20:0:0:2 ends with both rows and
	// EXM_HST_SRV72_WARN.
	checkRights("solaris.network.hosts.write");

	// If no address, get out.
	if (newHD.getEthernetAddress().length() == 0) {
	    return;
	}

	HostWarningException hwe = null;
		
        DirectoryTable 	dt = null;
	HostData	hd = null;


	// First, check for dups.
	hd = getHostByEtherAddr(newHD.getEthernetAddress());
	if (hd != null) {
	    if (!newHD.getHostName().equals(hd.getHostName())) {
		throw(new HostWarningException("EXM_HST_SRV70_WARN"));
	    }
	    // Otherwise, it must be equal, so no action required.
	    return;
	}

	// Now, get the host entry and just compare addrs - if they differ,
	// add the new one and note we did that.

	String oldEtherAddr = getEtherAddrByHost(newHD.getHostName());

	// getEtherAddrByHost returns the first ethers address for this name. An empty result means the
	// host has none, which gives no warning.
	if (oldEtherAddr.length() > 0 && 
				!oldEtherAddr.equals(newHD.getEthernetAddress())) 
	{
	    hwe = new HostWarningException("EXM_HST_SRV72_WARN");
	}

        DirectoryRow newEtherRow = null;


	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =
                                dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("ethers");
	    // Unlike the lookups and the delete, adding creates the ethers table when it does not
	    // exist yet.
	    try {
		dt.open(tableDef);
	    } catch (DirectoryTableDoesNotExistException dtn) {
		dt.create(tableDef);
	    }

	    newEtherRow = dt.getRowInstance();
  	    newEtherRow.putColumn(ethersColumnName, newHD.getHostName());
      	    newEtherRow.putColumn(ethersColumnAddr, newHD.getEthernetAddress());


	    dt.addRow(newEtherRow);
	} catch (DirectoryTableRowNotUniqueException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV65");
	    throw new HostWarningException("EXM_HST_SRV18_WARN", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostWarningException("EXM_HST_SRV18_WARN", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostWarningException("EXM_HST_SRV18_WARN", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostWarningException("EXM_HST_SRV18_WARN", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostWarningException("EXM_HST_SRV18_WARN", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	// The pending warning is thrown only after the row was added and the table closed in finally,
	// so it reports a change that has already been made.
	if (hwe != null) {
	    throw(hwe);
	}

    }

    private void deleteEthernetAddress(HostData oldHD)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Removes the ethers row that matches both the address and the host name of oldHD. Unlike the
	// lookups, a missing row or a missing table is an error here.
	checkRights("solaris.network.hosts.write");
        DirectoryTable 	dt = null;

	
	// If it is already empty, there is nothing to delete.

	if (oldHD.getEthernetAddress().length() == 0) {
	    return;
	}

        DirectoryRow oldEtherRow = null;

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =
                                dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("ethers");
	    dt.open(tableDef);
	    oldEtherRow = dt.getRowInstance();
	
	    oldEtherRow.putColumn(ethersColumnAddr, oldHD.getEthernetAddress());
	    oldEtherRow.putColumn(ethersColumnName, oldHD.getHostName());
		
	    dt.deleteRow(oldEtherRow);
		
	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV63");
	    throw new HostException("EXM_HST_SRV19", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme1 = new HostException("EXM_HST_SRV61");
	    throw new HostException("EXM_HST_SRV19", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV19", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV19", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV19", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV19", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
    }

    /**
     * Insert an Escape, which is a meta-character '\\', character (\) 
     * in front of the character specified by meta. 
     * if the meta character does not exist
     * in str, string remains the same.
     *
     * @param str       the string
     * @param meta      the delimiter
     *
     * @return 		the modified string
     */
    private String insertEscapeChar(String str, String meta)
    {
    	// Works with two copies: tmpBuf receives the inserts, and str is refreshed from it so that
    	// indexOf positions match tmpBuf. Example with meta ":": "a:b:c" finds 1, becomes
    	// "a\:b:c", resumes at 3, finds 4, and ends as "a\:b\:c". An input that already holds "\:"
    	// gets a second backslash.
    	int dataIndex = 0;
    	StringBuffer tmpBuf = new StringBuffer(str);
    	int index = str.indexOf(meta, dataIndex);
    	while (index != -1) {
    	    tmpBuf.insert(index, '\\');  /* 0x5C */
    	    // Skipping two positions passes the inserted backslash and the matched character, so
    	    // the same occurrence is not found again.
    	    dataIndex = index + 2;
    	    str = tmpBuf.toString();
   	    index = str.indexOf(meta, dataIndex);
    	}

    	return tmpBuf.toString();

    } 


    /**
     * Add a new host.
     *
     * @param 	data	  host data
     */
    public void addHost(HostData data)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Rejects the add when any hosts row already has the address; the inner code tells whether
	// that row has the same name or another name. The hosts table is not created when it is
	// missing. The ethers entry is handled only after the hosts row is added, so an ethers warning
	// or failure leaves the new host in place.
	checkRights("solaris.network.hosts.write");

        DirectoryTable dt = null;
	DirectoryRow dirRow = null;

	// Check for dups
	HostData xtmp = getHostByAddress(data.getNetworkAddress());
	if (xtmp != null) {
	    if (xtmp.getHostName().equals(data.getHostName())) {
		HostException hme2 = new HostException("EXM_HST_SRV64");
		throw new HostException("EXM_HST_SRV23", hme2);
	    } else {
		HostException hme2 = new HostException("EXM_HST_SRV69");
		throw new HostException("EXM_HST_SRV23", hme2);
	    }
	}
	    
	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
	    String t1 = "hosts";
	    tableDef.loadTableDefinitions(t1);
	    dt.open(tableDef);
	    dirRow = dt.getRowInstance();

    	    dirRow.putColumn(hostsColumnCname, data.getHostName());
	    dirRow.putColumn(hostsColumnAddr, data.getNetworkAddress());
    	    dirRow.putColumn(hostsColumnAliases, data.getAliases());
    	    dirRow.putColumn(hostsColumnComment, data.getDescription());
	    // A unique-key clash reported by the table gives the same codes as the duplicate found by
	    // getHostByAddress above.
	    dt.addRow(dirRow);
	} catch (DirectoryTableRowNotUniqueException dtr) {
	    HostException hme2 = new HostException("EXM_HST_SRV64");
	    throw new HostException("EXM_HST_SRV23", hme2);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme2 = new HostException("EXM_HST_SRV60");
	    throw new HostException("EXM_HST_SRV23", hme2);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme2 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV23", hme2);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme2 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV23", hme2);
	} catch (DirectoryTableException dte) {
	    HostException hme2 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV23", hme2);
	} catch (Exception obe2) {
	    HostException hme2 = new HostException("EXM_HST_SRV99", obe2);
	    throw new HostException("EXM_HST_SRV23", hme2);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	// Now, deal with ethernet address.  For add, if it does not exist,
	// add it.  If it belongs to another host, cry foul.
	addEthernetAddress(data);

	if (LOG_SYSLOG) {
	    String toLog[] = {data.getHostName(),
			    data.getNetworkAddress()};
	}
    }

    private void deleteNetmask(NetworkData dataToDelete)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Deletes the netmasks row that matches both the network address and the mask of dataToDelete.
	// An empty mask means there is nothing to delete and returns quietly. deleteNetwork and
	// setNetmask call it.
	checkRights("solaris.network.hosts.write");

	// If no mask, get out.
	if (dataToDelete.getNetmask().length() == 0) {
	    return;
	}

	DirectoryFilter df = new DirectoryFilter(2);
        DirectoryTable dt = null;

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
	    String t1 = "netmasks";
	    tableDef.loadTableDefinitions(t1);

	    dt.open(tableDef);
	    DirectoryRow dirRow = dt.getRowInstance();

	    dirRow.putColumn(netmasksColumnAddr, dataToDelete.getNetworkAddress());
	    dirRow.putColumn(netmasksColumnMask, dataToDelete.getNetmask());
	    dt.deleteRow(dirRow);
	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV43");
	    throw new HostException("EXM_HST_SRV12", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme1 = new HostException("EXM_HST_SRV41");
	    throw new HostException("EXM_HST_SRV12", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV12", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV12", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV12", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV12", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
    }

    /**
     * Remove the specified host.
     *
     * @param 	dataToDelete	 host data
     */

    public void deleteHost(HostData dataToDelete)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	    // Refuses localhost, then deletes the hosts row matching name, address and aliases (the
	    // comment column is not part of the match), and then the host's ethers row. An empty
	    // ethernet address in dataToDelete skips the ethers step. A failure there is raised after
	    // the hosts row is already gone.
	    checkRights("solaris.network.hosts.write");

	    DirectoryTable dt = null;

	// Refuse to delete localhost
	if (dataToDelete.getHostName().equals(LOCAL_HOST_NAME)) {
	    HostException hme2 = new HostException("EXM_HST_SRV71");
	    throw new HostException("EXM_HST_SRV24", hme2);
	}

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
	    String t1 = "hosts";
	    tableDef.loadTableDefinitions(t1);
	    dt.open(tableDef);
	    DirectoryRow dirRow = dt.getRowInstance();

	    dirRow.putColumn(hostsColumnCname, dataToDelete.getHostName());
	    dirRow.putColumn(hostsColumnAddr, dataToDelete.getNetworkAddress());
            dirRow.putColumn(hostsColumnAliases, dataToDelete.getAliases());

	    dt.deleteRow(dirRow);
	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme2 = new HostException("EXM_HST_SRV62");
	    throw new HostException("EXM_HST_SRV24", hme2);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme2 = new HostException("EXM_HST_SRV60");
	    throw new HostException("EXM_HST_SRV24", hme2);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme2 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV24", hme2);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme2 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV24", hme2);
	} catch (DirectoryTableException dte) {
	    HostException hme2 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV24", hme2);
	} catch (Exception obe2) {
	    HostException hme2 = new HostException("EXM_HST_SRV99", obe2);
	    throw new HostException("EXM_HST_SRV24", hme2);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}

	// Finally, delete the host's entry in ethers.
	deleteEthernetAddress(dataToDelete);

	if (LOG_SYSLOG) {
	    String toLog[] = {dataToDelete.getHostName(),
			dataToDelete.getNetworkAddress()};
	}
    }



    /**
     * Retrieves the requested host information.
     *
     * @param 	addr	  host IP address
     * @return	HostData The host data
     */

    public HostData getHostByAddress(String addr)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Matches on the address column only and returns the first hit with just address and name
	// filled; aliases, description and ethernet address stay unset. addHost and setHost use it for
	// duplicate checks, and the tnrhdb lists use it for host names. Null means no row or no hosts
	// table.
	checkRights("solaris.network.hosts.read");

        DirectoryTable 	dt = null;
        DirectoryRow 	dr = null;
	HostData 	hd = null;

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("hosts");
	    dt.open(tableDef);
	    dr = dt.getRowInstance();
            dr.putColumn(hostsColumnAddr, addr);

	    DirectoryRow hostsRow = dt.getFirstRow(dr);
	    if (hostsRow != null) {
	        hd = new HostData();
	        hd.setNetworkAddress(hostsRow.getColumn(hostsColumnAddr));
	        hd.setHostName(hostsRow.getColumn(hostsColumnCname));
	    }
	} catch (DirectoryTableRowNotFoundException dtr) {
	    // Not there is okay

	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV20", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}


	return(hd);

    }

    /**
     * Retrieves the template for the specified IP address.
     *
     * @param   ipAddr       host IP address
     * @return  Template name for the specified address, or null
     */

    public String getTemplateByAddress(String ipAddr)
	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostAuthException {

        // Needs the network security read authorization. Opening creates the tnrhdb table if it is
        // missing, even though this is a lookup. Any exception inside the try makes the method
        // return null, so null stands for either no entry or a failure.
        checkRights("solaris.network.security.read");

        DirectoryTable dt = null;
        DirectoryRow   dirRow = null;
	try {
	     dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
             TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	     String table = new String("tnrhdb");
             tableDef.loadTableDefinitions(table);
             try {
                dt.open(tableDef);
             } catch (DirectoryTableDoesNotExistException dexc4) {
                dt.create(tableDef);
             }
	     // Stored tnrhdb addresses have their colons escaped, because setTnrhdb writes them
	     // through insertEscapeChar, so the search key is escaped the same way before the exact
	     // string compare. An entry stored with a /prefix suffix never equals a bare address.
	     String iaddr = insertEscapeChar(ipAddr, new String(":"));
	     DirectoryRow tnrhdb = dt.getAll();
	     
	     if (tnrhdb != null) {
	    	int numRows = tnrhdb.getNumberOfRows();
	    	int value = 1;
	    	int end = numRows + 1;
	    	// Rows are numbered from 1, so end is numRows + 1 and the loop visits 1 to numRows;
	    	// with 3 rows it checks 1, 2 and 3 and stops at 4.
	    	for (int i = value; i != end; i++) {
		    String addr = 
				tnrhdb.getColumn(tnrhdbColumnIpAddress, i);
		    if (addr.equals(iaddr)) {
			String tmpl = 
				tnrhdb.getColumn(tnrhdbColumnTemplateType, i);
			return(tmpl);
		    }
	    	}
	    }
	} catch (Exception e) {
	    return(null);
     	} finally {
            if (dt != null)
              dt.close();
        }

	return null;

    }


    /**
     * Add a new template if the name is not taken.
     *
     * @param   addTd     template data
     */

    public void addTemplate(TemplateData addTd)
	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostAuthException {


	// Adds a tnrhtp row of name and attribute string, creating the table if it is missing. A name
	// clash reported by the table surfaces as EXM_SERVER_ROW_NOT_UNIQUE. updateTntime runs only
	// after the row was added and the table closed; if it fails, its HostException is thrown while
	// the row stays.
	checkRights("solaris.network.security.write");
        DirectoryTable dt = null;
	DirectoryRow dirRow = null;

	try {
	     dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
             TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	     String table = new String("tnrhtp");
             tableDef.loadTableDefinitions(table);
             try {
                dt.open(tableDef);
             } catch (DirectoryTableDoesNotExistException dexc4) {
                dt.create(tableDef);
             }
	     

	     dirRow = dt.getRowInstance();
	     dirRow.putColumn(templateColumnName, addTd.getTemplateName());
	     dirRow.putColumn(templateColumnAttr, addTd.getAttributeString());
             dt.addRow(dirRow);
	} catch (DirectoryTableRowNotUniqueException e) {
	     throw new HostException("EXM_SERVER_ROW_NOT_UNIQUE");
	} catch (DirectoryTableAccessException e) {
	     throw new HostException("EXM_SERVER_ACCESS_ERROR");
	} catch (DirectoryTableConnectionException e) {
	     throw new HostException("EXM_SERVER_CONNECTION_ERROR");
	} catch (DirectoryTableException e) {
	     throw new HostException("EXM_SERVER_TABLE_ERROR");
	} catch (Exception e) {
	     throw new HostException("EXM_SERVER_ERROR");
	} finally {
            if (dt != null)
              dt.close();
        }
	updateTntime("tnrhtp");
    }
    /**
     * Update the specified template.
     *
     * @param    curTd       current TemplateData
     * @param    newTd       new TemplateData
     */	
    public void modTemplate(TemplateData curTd, TemplateData newTd)
	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostAuthException {

    	// The old row is matched on both the template name and the full attribute string, so curTd
    	// must equal the stored entry exactly. The table is not created when missing. The
    	// timestamp update follows only a successful modify.
    	checkRights("solaris.network.security.write");

        DirectoryTable dt = null;

        try {
	     dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
             TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	     String table = new String("tnrhtp");
             tableDef.loadTableDefinitions(table);
	     dt.open(tableDef);


    	     DirectoryRow oldRow = dt.getRowInstance();
    	     oldRow.putColumn(templateColumnName, curTd.getTemplateName());
	     oldRow.putColumn(templateColumnAttr, curTd.getAttributeString());
	     DirectoryRow newRow = dt.getRowInstance();
    	     newRow.putColumn(templateColumnName, newTd.getTemplateName());
	     newRow.putColumn(templateColumnAttr, newTd.getAttributeString());
	     dt.modifyRow(oldRow, newRow);
	} catch (DirectoryTableRowNotFoundException be) {
	     throw new HostException("EXM_SERVER_ROW_NOT_FOUND", curTd.getTemplateName());
	} catch (DirectoryTableDoesNotExistException be) {
	     throw new HostException("EXM_SERVER_TABLE_NOT_EXIST");
	} catch (DirectoryTableRowNotUniqueException e) {
	     throw new HostException("EXM_SERVER_ROW_NOT_UNIQUE");
	} catch (DirectoryTableAccessException e) {
	     throw new HostException("EXM_SERVER_ACCESS_ERROR");
	} catch (DirectoryTableConnectionException e) {
	     throw new HostException("EXM_SERVER_CONNECTION_ERROR");
	} catch (DirectoryTableException e) {
	     throw new HostException("EXM_SERVER_TABLE_ERROR");
	} catch (Exception e) {
	     throw new HostException("EXM_SERVER_ERROR");
	} finally {
            if (dt != null)
              dt.close();
        }
	updateTntime("tnrhtp");
    }

    
    /**
     * Delete the specified template.
     * @param    oldTd  template data
     */
    public void deleteTnrhtp(TemplateData oldTd)
	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostException,
		HostAuthException {

        // Deletes the first tnrhtp row whose name matches oldTd's name. There are no catch
        // clauses, so table exceptions reach the caller unwrapped. When no row matches, nothing is
        // deleted, but the timestamp update still runs.
        checkRights("solaris.network.security.write");
	DirectoryTable dt = null;

	try {
	     dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
             TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	     String table = new String("tnrhtp");
             tableDef.loadTableDefinitions(table);
             try {
                dt.open(tableDef);
             } catch (DirectoryTableDoesNotExistException dexc4) {
                dt.create(tableDef);
             }
	     // The match row is built directly with the definitions' column count, and the name column
	     // number is looked up again here rather than taken from initializeScope.
	     DirectoryRow dr = new DirectoryRow(
			tableDef.getNumberOfColumns());
	     tnrhtpColumnName = tableDef.getColumnNumber("name");

	     // A null template name leaves the name column of the match row unset.
	     if (oldTd.getTemplateName() != null) {
	     		dr.putColumn(tnrhtpColumnName, oldTd.getTemplateName());
	     }
	     DirectoryRow curRow = dt.getFirstRow(dr);

	     if (curRow != null) {
		dt.deleteRow(curRow);
	     }
        } finally {
           if (dt != null) {
               dt.close();
           }
        }
	updateTntime("tnrhtp");
	}    

    /**
     * Reads the whole ethers table into one multi-row DirectoryRow for listHosts and
     * listHostsPrime. As side effects it stores the loaded definitions in ethersTableDefn and a
     * blank match row in etherMatchRow for listHostsNext. A missing table returns null, which
     * callers treat as no ethernet addresses. It checks no authorization itself; its callers do.
     */
    private DirectoryRow cacheEthersList() 
	throws RemoteException,
	 AdminException {
        DirectoryTable dt = null;
        DirectoryRow hostRow = null;

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    ethersTableDefn = dt.getTableDefinitionsInstance();
	    ethersTableDefn.loadTableDefinitions("ethers");
	    dt.open(ethersTableDefn);
    	    etherMatchRow = dt.getRowInstance();
	    hostRow = dt.getAll();
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV16", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV16", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV16", hme1);
	} catch (Exception obe) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe);
	    throw new HostException("EXM_HST_SRV16", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	return(hostRow);
    }

    /**
     * Retrieve all the templates in the current scope.
     *
     * @return  all the templates in the current scope.
     */

    public Vector listTemplates()
	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostAuthException {

        // Needs the security read authorization. Returns null when the tnrhtp table is missing or
        // has no rows; otherwise returns one TemplateData per row in table order.
        checkRights("solaris.network.security.read");
	QuickVector v = null;
        DirectoryTable dt = null;
	int i = 0;

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            TableDefinitions tableDef = 
			dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("tnrhtp");
	    try {
	    	dt.open(tableDef);
    	    } catch (DirectoryTableDoesNotExistException dte1) {
            	// Returning from inside the try still runs the finally, so the table instance is
            	// closed.
            	return v;
      	    }
	    DirectoryRow tnrhtp = dt.getAll();
	    if (tnrhtp == null) {
		return(v);
	    }

            int rows =1;
            int end = tnrhtp.getNumberOfRows() + 1;
            int cols = tnrhtp.getNumberOfColumns();
            Integer j = new Integer(cols);
            Integer k = new Integer(templateColumnName);
            // The QuickVector is sized to the row count up front and filled by position with
            // quickSetElementAt, with i as the next slot.
            v = new QuickVector(tnrhtp.getNumberOfRows());
            v.setSize(tnrhtp.getNumberOfRows());
            for ( ; rows != end; rows++) {
	    	TemplateData curTd = new TemplateData();
	    	String str1 = tnrhtp.getColumn(templateColumnName, rows);
	    	String str2 = tnrhtp.getColumn(templateColumnAttr, rows);

            	// A row missing its name or attribute column still adds a TemplateData, left with
            	// its default values.
            	if ((str1 != null) && (str2 != null)) {
		    curTd.setTemplateName(str1);
		    curTd.putAttributeString(str2);
            	}
            	v.quickSetElementAt(curTd, i++);

	    }
        } finally {
	    if (dt != null) {
	 	 dt.close();
	    }
        }

	// i is 0 only when the loop never ran, so an empty table gives null rather than an empty
	// vector.
	if (i == 0) {
            v = null;
	}

        return v;
    }

    public Vector getHostsByName(String name)
    throws      RemoteException,
                AdminException,
		HostAuthException {

        // Returns every hosts row with this name, for example two rows for a host with two
        // addresses, each with its first ethers address looked up separately. The result is an
        // empty vector, not null, when nothing matches or the table is missing.
        checkRights("solaris.network.hosts.read");

        DirectoryTable  dt = null;
        DirectoryRow    dr = null;
	Vector toReturn = new Vector();

        try {
            dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("hosts");
            dt.open(tableDef);
            dr = dt.getRowInstance();
            dr.putColumn(hostsColumnCname, name);
		
	    // There may be more than one with the same name, but with
            // different network addresses.

            DirectoryRow hostsRows = dt.getAll(dr);
	    if (hostsRows != null) {
		// Each getEtherAddrByHost call opens and closes its own ethers table while this hosts
		// table stays open, so a list of n hosts costs n extra table opens.
		toReturn = new Vector(hostsRows.getNumberOfRows());
		for (int i = 1; i <= hostsRows.getNumberOfRows(); i++) {
                    HostData hd = new HostData();
                    hd.setNetworkAddress
				(hostsRows.getColumn(hostsColumnAddr, i));
                    hd.setHostName
				(hostsRows.getColumn(hostsColumnCname, i));
                    hd.setAliases
				(hostsRows.getColumn(hostsColumnAliases, i));
                    hd.setDescription
				(hostsRows.getColumn(hostsColumnComment, i));
		    // One ethers lookup per host. A host without an ethers row gets an empty address.
		    hd.setEthernetAddress 
			(this.getEtherAddrByHost(hd.getHostName()));
		    toReturn.addElement(hd);
		}
	    }
        } catch (DirectoryTableDoesNotExistException dtn) {
            // Return nothing
        } catch (DirectoryTableAccessException dta) {
            HostException hme1 = new HostException("EXM_HST_SRV30");
            throw new HostException("EXM_HST_SRV20", hme1);
        } catch (DirectoryTableConnectionException dtc) {
            HostException hme1 = new HostException("EXM_HST_SRV31");
            throw new HostException("EXM_HST_SRV20", hme1);
        } catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV20", hme1);
        } catch (HostException hme) {
	    // A HostException from the ethers lookup is wrapped again under this method's code.
	    throw new HostException("EXM_HST_SRV20", hme);
        } catch (Exception obe1) {
            HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
            throw new HostException("EXM_HST_SRV20", hme1);
        } finally {
            if (dt != null)
                dt.close();
        }

        return(toReturn);
    }

    /**
     * Retrieves the requested host information.
     *
     * @param       name    host name
     * @param       address host address
     * @return	HostData The host data
     */

    public HostData getHostByNameAddr(String name, String address)
    throws      RemoteException,
                AdminException,
                HostAuthException {

	// Matches on both name and address, so it picks one entry of a host that has several
	// addresses. Unlike getHostByAddress, it fills aliases, description and the ethernet address.
	// Returns null when nothing matches or the hosts table is missing.
	checkRights("solaris.network.hosts.read");

        DirectoryTable  dt = null;
        DirectoryRow    dr = null;
        HostData        hd = null;

        try {
            dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("hosts");
            dt.open(tableDef);
            dr = dt.getRowInstance();
            dr.putColumn(hostsColumnCname, name);
            dr.putColumn(hostsColumnAddr, address);

	    // Take the first match and set its ether addr.
            DirectoryRow hostsRow = dt.getFirstRow(dr);

            if (hostsRow != null) {
                hd = new HostData();

                hd.setNetworkAddress
				(hostsRow.getColumn(hostsColumnAddr));
                hd.setHostName
				(hostsRow.getColumn(hostsColumnCname));
                hd.setAliases
				(hostsRow.getColumn(hostsColumnAliases));
                hd.setDescription
				(hostsRow.getColumn(hostsColumnComment));
		hd.setEthernetAddress 
			(this.getEtherAddrByHost(hd.getHostName()));

            }
        } catch (DirectoryTableDoesNotExistException dtn) {
            // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (HostException hme) {
	    throw new HostException("EXM_HST_SRV20", hme);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV20", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
        return(hd);

    }

    /**
     * Retrieves the other network addresses of a host.
     *
     * @param 	myHD	  host data
     * @return	Vector of other network addresses for host
     */

    public Vector getHostOtherAddrs(HostData myHD)
    throws      RemoteException,
                AdminException,
		HostAuthException {

	checkRights("solaris.network.hosts.read");

        DirectoryTable  dt = null;

	DirectoryRow    hostsRows = null;
        Vector 		rv = new Vector();

        try {
	    String compNames[] = { myHD.getHostName() };

 
            dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("hosts");
            dt.open(tableDef);
            DirectoryRow myRow = dt.getRowInstance();
            myRow.putColumn(hostsColumnCname, myHD.getHostName());

            hostsRows = dt.getAll(myRow);
	    if (hostsRows != null) {
		String compAddr = myHD.getNetworkAddress();
		for (int i = 1; i <= hostsRows.getNumberOfRows(); i++) {
		    // Empty addresses are dropped before the compare, and repeated other addresses are
		    // kept as repeats.
		    if (hostsRows.getColumn(hostsColumnAddr, i).length() > 0) {
			if (!compAddr.equals(hostsRows.getColumn
							(hostsColumnAddr, i)))
			{
			    rv.addElement(hostsRows.getColumn(hostsColumnAddr, i));
			}
		    }
		} 
	    }
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing

	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV20", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV20", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}

	return(rv);
    }


    /**
     * Modify the specified host.
     *
     * @param 	oldData	 old host data
     * @param 	newData  new host data
     */

    public void setHost(HostData oldData, HostData newData)
	 throws 	RemoteException,
	 AdminException, 
		HostAuthException
    {


	// Replaces a hosts row and then its ethers row. When the address changes, any existing row
	// holding the new address blocks the change, whether it has newData's name or another. The old
	// row is matched on name, address, aliases and comment, so oldData must equal the stored entry
	// in all four.
	checkRights("solaris.network.hosts.write");

        DirectoryTable dt = null;


	// With an unchanged address no duplicate check is made, so name, alias and comment edits go
	// straight to modifyRow.
	if (!(oldData.getNetworkAddress().
                        equals(newData.getNetworkAddress()))) {
            HostData xtmp =
			getHostByAddress(newData.getNetworkAddress());
            if (xtmp != null) {
                if (xtmp.getHostName().equals(newData.getHostName())) {
                     HostException hme2 = new HostException("EXM_HST_SRV64");
                     throw new HostException("EXM_HST_SRV22", hme2);
		} else {
		    HostException hme2 = new HostException("EXM_HST_SRV69");
		    throw new HostException("EXM_HST_SRV22", hme2);
		}
            }
        }

	try {
	     dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	     TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	     String t1 = "hosts";
	     tableDef.loadTableDefinitions(t1);    
	     dt.open(tableDef);

	     DirectoryRow oldDirRow = dt.getRowInstance();
       	     oldDirRow.putColumn(hostsColumnCname, oldData.getHostName());
	     oldDirRow.putColumn(hostsColumnAddr, oldData.getNetworkAddress());
	     oldDirRow.putColumn(hostsColumnAliases, oldData.getAliases());
       	     oldDirRow.putColumn(hostsColumnComment, oldData.getDescription());

	     DirectoryRow newDirRow = dt.getRowInstance();
       	     newDirRow.putColumn(hostsColumnCname, newData.getHostName());
	     newDirRow.putColumn(hostsColumnAddr, newData.getNetworkAddress());
	     newDirRow.putColumn(hostsColumnAliases, newData.getAliases());
       	     newDirRow.putColumn(hostsColumnComment, 
						newData.getDescription());
	     dt.modifyRow(oldDirRow, newDirRow);
	} catch (DirectoryTableRowNotFoundException dtr) {
	     HostException hme2 = new HostException("EXM_HST_SRV62");
	     throw new HostException("EXM_HST_SRV22", hme2);
	} catch (DirectoryTableDoesNotExistException dtn) {
	     HostException hme2 = new HostException("EXM_HST_SRV60");
	     throw new HostException("EXM_HST_SRV22", hme2);
	} catch (DirectoryTableAccessException dta) {
	     HostException hme2 = new HostException("EXM_HST_SRV30");
	     throw new HostException("EXM_HST_SRV22", hme2);
	} catch (DirectoryTableConnectionException dtc) {
	     HostException hme2 = new HostException("EXM_HST_SRV31");
	     throw new HostException("EXM_HST_SRV22", hme2);
	} catch (DirectoryTableException dte) {
	     HostException hme2 = new HostException("EXM_HST_SRV32");
	     throw new HostException("EXM_HST_SRV22", hme2);
	} catch (Exception obe2) {
	     HostException hme2 = new HostException("EXM_HST_SRV99", obe2);
	     throw new HostException("EXM_HST_SRV22", hme2);
	} finally {
	     if (dt != null) {
		dt.close();
	     }
	}
	// Now, deal with ethernet address.
	setEthernetAddress(oldData, newData);
	if (LOG_SYSLOG) {
	    String toLog[] = {oldData.getHostName()};
	}
    }

    /**
     * Rename the specified host.
     *
     * @param 	hd		old host data
     * @param 	newName		new host name
     * @param 	modal		mode 0, 1, or 2
     * 0 - Rename nothing if there are others with the same name
     * 1 - Modify only for matching native address
     * 2 - Modify name for all entries with this name, don't care about address
     * @return	number of host entries with the old name
     */

    public int renameHost(HostData hd, String newName, Integer modal)
	 throws 	RemoteException,
	 AdminException, 
		HostAuthException
    {

	// Works on all hosts rows with the old name. Mode 0 returns the count without renaming when
	// there are several rows; modes 0 and 1 otherwise rename only rows whose address equals hd's;
	// mode 2 renames all of them. Example: alpha with 3 rows returns 3 and changes nothing in mode
	// 0, renames the one matching row in mode 1 and all three in mode 2.
	checkRights("solaris.network.hosts.write");

        DirectoryTable dt = null;
        DirectoryRow dirRow = null;
        DirectoryRow hostRows = null;
	int mode = modal.intValue();

	try {
	     dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	     TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	     String t1 = "hosts";
	     tableDef.loadTableDefinitions(t1);    
	     dt.open(tableDef);
	     dirRow = dt.getRowInstance();
	     dirRow.putColumn(hostsColumnCname, hd.getHostName());
	     //
	     // Fetch all entries with the old name.  In mode 0 nothing is
	     // renamed when there is more than one; the caller gets the count.
	     //
	     hostRows = dt.getAll(dirRow);
	     // No row with the old name becomes a HostException, which the HostException catch below
	     // wraps in EXM_HST_SRV25.
	     if (hostRows == null) {
	     	throw new HostException("EXM_HST_SRV62");
	     }

	     // This early return exits before renameEthernetAddress, so mode 0 with several rows
	     // leaves ethers untouched too; the finally still closes the table.
	     if (mode == 0 && hostRows.getNumberOfRows() > 1) {
	     	return hostRows.getNumberOfRows();
	     }

	     // Each selected row is modified on its own, so a failure midway leaves the earlier rows
	     // already renamed.
	     for (int i = 1; i <= hostRows.getNumberOfRows(); i++) {
	     	// Below mode 2, only the entry with the matching address
	     	// is renamed.
	     	if (mode <= 1) {		
	     	    if (!(hd.getNetworkAddress()).equals(
						hostRows.getColumn(hostsColumnAddr, i)))
		    {
			continue;
		     }
	     	}

	     	// rename this one
	     	DirectoryRow oldRow = hostRows.extractRows(i, i);

	     	// Row i is extracted twice: the first extract serves as the match for modifyRow and
	     	// the second receives the new name.
	     	DirectoryRow newRow = hostRows.extractRows(i, i);
	     	newRow.putColumn(hostsColumnCname, newName);
	     	dt.modifyRow(oldRow, newRow);
	     }

	} catch (DirectoryTableDoesNotExistException dtn) {
	     HostException hme3 = new HostException("EXM_HST_SRV60");
	     throw new HostException("EXM_HST_SRV25", hme3);
	} catch (DirectoryTableAccessException dta) {
	     HostException hme3 = new HostException("EXM_HST_SRV30");
	     throw new HostException("EXM_HST_SRV25", hme3);
	} catch (DirectoryTableConnectionException dtc) {
	     HostException hme3 = new HostException("EXM_HST_SRV31");
	     throw new HostException("EXM_HST_SRV25", hme3);
	} catch (DirectoryTableException dte) {
	     HostException hme3 = new HostException("EXM_HST_SRV32");
	     throw new HostException("EXM_HST_SRV25", hme3);
	} catch (HostException hme2) {
	     throw new HostException("EXM_HST_SRV25", hme2);
	} catch (Exception obe3) {
	     HostException hme3 = new HostException("EXM_HST_SRV99", obe3);
	     throw new HostException("EXM_HST_SRV25", hme3);
	} finally {
	     if (dt != null) {
		dt.close();
	     }
	}
	// Rename the ethers entries too.
	renameEthernetAddress(hd, newName);
	if (LOG_SYSLOG) {
	    String rData[] = {hd.getHostName(), newName};
	}

	// The ethers rename above covers every ethers row with the old name whatever the mode, while
	// only the rows the mode selected were renamed in hosts.
	return(hostRows.getNumberOfRows());
    }
	

    /**
     * Returns the authorization rights this service requires.
     *
     * @return      String[]
     */
    protected String[] myAuthRights() {
        // Gives the single write authorization held in rights.
        return(rights);
    }

    /**
     * Remove an Escape, which is a meta-character '\\', 
     * character (\), 
     * in front of the character specified by delimiter. 
     * if the meta characters does not exist
     * in str, string remains the same.
     *
     * @param str       the string
     * @param delimiter the delimiter
     *
     * @return 		the modified string
     */

    private String removeEscapeChar(String str, String delimiter)
    {
	// Deletes the escape character in front of each occurrence of the delimiter, rescanning from
	// the start after every deletion. Example with ":": 10\:0\:1 becomes 10:0\:1 and then 10:0:1.
	// Because each scan restarts at 0, a run of backslashes before the delimiter is removed one at
	// a time until none remain.
	int index = -1;
    	StringBuffer tmpBuf;

	char escapeChar[] = {0x5C};
	String start = new String(escapeChar);
    	// meta is the two-character pattern of a backslash followed by the delimiter.
    	String meta = new String(start + delimiter);
    	tmpBuf = new StringBuffer(str);
    	index = str.indexOf(meta, 0);
    	while (index != -1) {
    	    tmpBuf.deleteCharAt(index);
    	    str = tmpBuf.toString();
    	    index = str.indexOf(meta, 0);
    	}


    	return tmpBuf.toString();

    }

    /**
     * Retrieve all the tnrhdb entry of the specified template type
     * in the current scope.
     *
     * @param	type	template type name
     *
     * @return	QuickVector
     */

    public Vector listTnrhdb(String type)
    	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostAuthException {


    // Needs the security read authorization, and also the hosts read authorization, because
    // getHostByAddress checks it for every row. That failure is wrapped as EXM_HST_SRV99 like any
    // other. Returns null when the table is missing, has no rows or has no row matching type.
    checkRights("solaris.network.security.read");

    int rows = 0;
    int nCols = 0;
    int nc = 0;
    int i = 0;
    QuickVector v = null;
    DirectoryTable dt = null;
    DirectoryRow dirRow = null;
    TableDefinitions tableDef = null;
    String type1 = "tnrhdb";


    try {
	dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
    	tableDef = dt.getTableDefinitionsInstance();
    	tableDef.loadTableDefinitions(type1);
	try {
    		dt.open(tableDef);
	} catch (DirectoryTableDoesNotExistException dte1) {
    		return v;
	}

	
	// read all the entries from tnrhdb table
	DirectoryRow tnrhdb = dt.getAll();

	// no entries in tnrhdb
	if (tnrhdb == null) 
	    return null;

	// copy entries into QuickVector v.
	int start = 1;
	// Rows run from 1 to getNumberOfRows; v is sized for every row and later trimmed to the
	// matches.
	int end = tnrhdb.getNumberOfRows() + 1;
	v = new QuickVector(tnrhdb.getNumberOfRows());
	v.setSize(tnrhdb.getNumberOfRows());
	for ( ; start != end; start++) {
	    TnrhdbData curTdb = new TnrhdbData();
	    String card1 =
		removeEscapeChar(
		 tnrhdb.getColumn(tnrhdbColumnIpAddress, start), 
		 new String(":"));
	    int rcount = card1.indexOf('/', 0);
	    String addr = null;
	    String prefixL = null;
	    if (rcount != -1) {
	    	addr = card1.substring(0, rcount);
	    	prefixL = card1.substring(rcount+1);
	    } else {
	    	addr = card1;
	    }

	    curTdb.setIpAddress(addr);

	    // lookup the node name
    	    HostData xtmp = getHostByAddress(addr);
            // Each row costs one hosts lookup; an address not found in hosts leaves the host name
            // unset.
            if (xtmp != null) {
		curTdb.setHostName(xtmp.getHostName());
	    }

	    if (prefixL != null)
	    	curTdb.setPrefixLen(prefixL);
	    curTdb.setTemplateType
			(tnrhdb.getColumn(tnrhdbColumnTemplateType, start));

	    // The literal ALL selects every row; any other value must equal the row's template name
	    // exactly.
	    if (type.equals("ALL")) {
	        v.quickSetElementAt(curTdb, i++);
	    } else if (curTdb.getTemplateType().equals(type)) {
	    	v.quickSetElementAt(curTdb, i++);
	    }

    	}

    } catch (Exception e) {
	    // Every exception, including table, authorization and host lookup failures, is printed and
	    // rethrown as one EXM_HST_SRV99 HostException with the cause attached.
	    e.printStackTrace();
	    throw new HostException("EXM_HST_SRV99", e);
    	} finally {
	    if (dt != null) {
		dt.close();
	    }
    	}

    	// no match found
    	if (i == 0)
	    return null;

    	// Trims the vector to the i filled slots so that no empty positions are returned.
    	v.setSize(i);

	return v;

    }


    /**
     * Retrieve a tnrhdb entry with the given ip address
     * and prefixLen in the current scope.
     * One template type per ip address 
     *
     * @param	ipAddr	IP address
     * @param	prefixLen	IP address prefix length
     *
     * @return	TnrhdbData
     */

    public Vector listTnrhdbByIPAddress(String ipAddr, String prefixLen)
    	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostAuthException {

    // Lists the tnrhdb entries for one address. Unlike listTnrhdb, a missing table is created. The
    // hosts read authorization is needed too, for each row's host lookup.
    checkRights("solaris.network.security.read");

    int rows = 0;
    int nCols = 0;
    int nc = 0;
    int i = 0;
    QuickVector v = null;
    DirectoryTable dt = null;
    DirectoryRow dirRow = null;
    TableDefinitions tableDef = null;
    String type1 = "tnrhdb";
    String curPref = null;


    try {
	dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
    	tableDef = dt.getTableDefinitionsInstance();
    	tableDef.loadTableDefinitions(type1);
	try {
    		dt.open(tableDef);
	} catch (DirectoryTableDoesNotExistException dte1) {
	    	dt.create(tableDef);
	}

	// read all the entries from tnrhdb table
	DirectoryRow tnrhdb = dt.getAll();

	// no entries in tnrhdb
	if (tnrhdb == null) 
	    return null;

	// copy entries into QuickVector v.
	int start = 1;
	int end = tnrhdb.getNumberOfRows() + 1;
	v = new QuickVector(tnrhdb.getNumberOfRows());
	v.setSize(tnrhdb.getNumberOfRows());
        Integer de = new Integer(end);
 	for ( ; start != end; start++) {
	    TnrhdbData curTdb = new TnrhdbData();
	    String card1 =
		removeEscapeChar(tnrhdb.getColumn(
		 tnrhdbColumnIpAddress, start), new String(":"));
	    // Same parse as listTnrhdb: unescape the colons, then split address and prefix at the
	    // first slash.
	    int rcount = card1.indexOf('/', 0);
	    String addr = null;
	    curPref = null;

	    if (rcount != -1) {
	    	addr = card1.substring(0, rcount);
    	     	curPref = card1.substring(rcount+1);
	    } else {
	    	addr = card1;
	    }
	    curTdb.setIpAddress(addr);

	    // lookup the node name
    	    HostData xtmp = getHostByAddress(addr);
            if (xtmp != null) {
		curTdb.setHostName(xtmp.getHostName());
	    }

	    if (rcount != -1 && curPref != null)
	    	curTdb.setPrefixLen(curPref);
	    if  (curPref != null)
	    	curTdb.setPrefixLen(curPref);
	    curTdb.setTemplateType
			(tnrhdb.getColumn(tnrhdbColumnTemplateType,
				start));

	    if (curTdb.getIpAddress().equals(ipAddr))
	    if (curTdb.getPrefixLen() != null) {
		if (curTdb.getPrefixLen().equals(prefixLen))
	    	    v.quickSetElementAt(curTdb, i++);
	    }
	    else 
	    	v.quickSetElementAt(curTdb, i++);

	}

    } catch (Exception e) {
	    e.printStackTrace();
	    throw new HostException("EXM_HST_SRV99", e);
    	} finally {
	    if (dt != null) {
		dt.close();
	    }
    	}

    	// no match found
    	if (i == 0)
	    return null;

    	v.setSize(i);

	return v;

    }


    /**
     * Delete the specified tnrhdb entry.
     *
     * @param   oldTd     tnrhdb data including IP address
     */

    public void deleteTnrhdb(TnrhdbData oldTd)
	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostException,
		HostAuthException {

        // Deletes the first tnrhdb row matching the escaped address (with /prefix appended when
        // set) and the template name. A missing table is created first. Table exceptions propagate
        // unwrapped, and the timestamp update runs even when no row matched.
        checkRights("solaris.network.security.write");

        DirectoryTable dt = null;
 	try {
	     dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
             TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	     String table = new String("tnrhdb");
             tableDef.loadTableDefinitions(table);
             try {
                dt.open(tableDef);
             } catch (DirectoryTableDoesNotExistException dexc4) {
                dt.create(tableDef);
             }
	     DirectoryRow dr = new DirectoryRow(
			tableDef.getNumberOfColumns());
	     // The column numbers are looked up again from the freshly loaded definitions and
	     // overwrite the fields set by initializeScope.
	     tnrhdbColumnIpAddress = tableDef.getColumnNumber("addr");
	     tnrhdbColumnTemplateType = tableDef.getColumnNumber("name");

	     String str = insertEscapeChar(oldTd.getIpAddress(),
						new String(":"));
	     if (oldTd.getPrefixLen() == null) {
	        dr.putColumn(tnrhdbColumnIpAddress, str);
	     } else {
	        dr.putColumn(tnrhdbColumnIpAddress, str + "/" + oldTd.getPrefixLen());
	     }
	     dr.putColumn(tnrhdbColumnTemplateType, oldTd.getTemplateType());


	     DirectoryRow curRow = dt.getFirstRow(dr);
	     if (curRow != null) {
		dt.deleteRow(curRow);  
	     }
        } finally {
           if (dt != null) {
               dt.close();
           }
        }
	updateTntime("tnrhdb");
	}

    /**
     * Add or update the tnrhdb entry for an address.
     *
     * @param    newTdb  new tnrhdb data
     * @return   1 on success, -1 on failure
     */
    public int setTnrhdb(TnrhdbData newTdb)
	throws 	RemoteException,
	 	AdminException,
		DirectoryTableException,
		HostException,
		HostAuthException {


        // Treats the address (with /prefix when present) as the key. If no row has it, a row with
        // the template is added; otherwise that row's template is replaced. Any exception inside
        // the try returns -1 and skips the timestamp update. An authorization failure is thrown
        // instead, because checkRights runs before the try.
        checkRights("solaris.network.security.write");

	DirectoryTable dt = null;

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	    String table = new String("tnrhdb");
            tableDef.loadTableDefinitions(table);
            try {
                dt.open(tableDef);
            } catch (DirectoryTableDoesNotExistException dexc4) {
                dt.create(tableDef);
            }

	    // tnrhdbColumnTemplateName is set only here and names the same column that
	    // tnrhdbColumnTemplateType names elsewhere.
	    tnrhdbColumnIpAddress = tableDef.getColumnNumber("addr");
	    tnrhdbColumnTemplateName = tableDef.getColumnNumber("name");

	    DirectoryRow currRow = new DirectoryRow(
			tableDef.getNumberOfColumns());

	    String str = insertEscapeChar(newTdb.getIpAddress(), 
						new String(":"));

	    if (newTdb.getPrefixLen() != null) {
	    	currRow.putColumn(tnrhdbColumnIpAddress, str + "/" + newTdb.getPrefixLen());
	    } else {
    	    	currRow.putColumn(tnrhdbColumnIpAddress, str);
            }
	    // Only the address column of the match row is filled at this point, so the lookup ignores
	    // the template. The template is put into the same row afterwards, for both the add and the
	    // modify.
	    DirectoryRow curRow = dt.getFirstRow(currRow);
	    if (curRow == null) {
		// a new entry
    	    	currRow.putColumn(tnrhdbColumnTemplateName, newTdb.getTemplateType());
    	    	dt.addRow(currRow);
	    } else {
    	    	currRow.putColumn(tnrhdbColumnTemplateName, newTdb.getTemplateType());
		dt.modifyRow(curRow, currRow);
	    }

	} catch (Exception e) {
	    // Returning from the catch still runs the finally, but not the updateTntime call after it.
	    return(-1);
    	} finally {
           if (dt != null) {
               dt.close();
           }
       	}  
	// Reached only after a successful add or modify. A failing command throws a HostException, so
	// 1 is returned only when both steps succeeded.
	updateTntime("tnrhdb");
	return(1);
    }



    /**
     * List the hosts in my scope.
     *
     * @param   requestProperties  filters, sort column and sort order
     */

    public Vector listHosts(ListProperties requestProperties)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	    // Builds the whole host list in one call. The ethers table is read into memory first. The
	    // hosts rows, filtered when filters are given, are then sorted ascending on the mapped
	    // sort column and walked forward or backward. Returns null when the hosts table is missing
	    // and an empty vector when getAll finds no rows.
	    checkRights("solaris.network.hosts.read");

        QuickVector 		toReturn = null;
        DirectoryRow 		hostData = null;
	DirectoryRow 		ethData = null;
        DirectoryTable 		dt = null;
        TableDefinitions 	tableDef = null;
        TableDefinitions 	ethTableDef = null;

	int rows = 0;
	int first = 0;
	int last = 0;
	int increment = 0;


       // requestProperties is required; a null one is rejected before any table is opened.
       if (requestProperties == null) {
            throw new HostException("EXM_HST_SRV21",
				new HostException("EXM_HST_SRV99"));
        }

	try {
	    DirectoryRow ethListData = cacheEthersList();
            dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            tableDef = dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("hosts");
            ethTableDef = dt.getTableDefinitionsInstance();
            ethTableDef.loadTableDefinitions("ethers");
            dt.open(tableDef);
	    // Each FilterItem's attribute goes through mapHostColumnToNum, so filters may only name
	    // the four hosts columns. The ethernet address name raises EXM_HST_SRV67, which is then
	    // wrapped.
	    Vector v = requestProperties.getFilters();
	    if (v == null || v.isEmpty()) {
		hostData = dt.getAll();
	    } else {
		FilterItem tmpFilter = null;
		DirectoryFilter myFilter = new DirectoryFilter(v.size());

		for (int k = 0; k < v.size(); k++) {
		    tmpFilter = (FilterItem) v.elementAt(k);
		    myFilter.add(mapHostColumnToNum(tmpFilter.getAttribute()),
				 tmpFilter.getBooleanOperator(),
				 tmpFilter.getOperator(),
				 tmpFilter.getValue());
		}
		hostData = dt.getAll(myFilter);
	    }

            if (hostData != null) {
		int col = mapHostColumnToNum(requestProperties.getSortColumn());
                hostData.sortByColumn(col, tableDef);
                toReturn = new QuickVector(hostData.getNumberOfRows());
                toReturn.setSize(hostData.getNumberOfRows());
                // Sorting is always ascending, and descending order comes from walking backward.
                // With 3 rows descending, first 3, last 0 and increment -1 visit rows 3, 2 and 1.
                if (requestProperties.isSortOrderAscending()) {
		    first = 1;
		    last = hostData.getNumberOfRows() + 1;
		    increment = 1;
                } else {
		    first = hostData.getNumberOfRows();
                    last = 0;
		    increment = -1;
		}
	    } else {
		// Return nothing
                toReturn = new QuickVector(0);
                toReturn.setSize(0);
	    }

	    // When hostData is null, first and last both stay 0, so the loop below does not run.
	    int whence = 0;
	    for (int index = first; index != last; index = index + increment) {
		HostData xh = new HostData();
                xh.setNetworkAddress(hostData.getColumn(hostsColumnAddr, index));
                xh.setHostName(hostData.getColumn(hostsColumnCname, index));
                xh.setAliases(hostData.getColumn(hostsColumnAliases, index));
                xh.setDescription(hostData.getColumn(hostsColumnComment, index));
		// Look up the ether addr in the cached ethers list.
		if (ethListData != null) {
		    // Each host gets a new row instance with only the ethers name column set. getFirstRow
		    // on the cached ethers rows gives a 1-based row number, and a value above 0 means a
		    // match.
		    DirectoryRow ethMatchRow = dt.getRowInstance();
                    ethMatchRow.putColumn(ethersColumnName, xh.getHostName());
		    int ethMatch = ethListData.getFirstRow(ethMatchRow, ethTableDef);
		    if (ethMatch > 0) {
			xh.setEthernetAddress
				(ethListData.getColumn
					(ethersColumnAddr, ethMatch));
		    }
		}
		toReturn.quickSetElementAt(xh, whence++);
            }

        } catch (DirectoryTableDoesNotExistException dtn) {
            // Return nothing
        } catch (DirectoryTableAccessException dta) {
            HostException hme1 = new HostException("EXM_HST_SRV30");
            throw new HostException("EXM_HST_SRV21", hme1);
        } catch (DirectoryTableConnectionException dtc) {
            HostException hme1 = new HostException("EXM_HST_SRV31");
            throw new HostException("EXM_HST_SRV21", hme1);
        } catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV21", hme1);
        } catch (HostException hme2) {
            throw new HostException("EXM_HST_SRV21", hme2);
        } catch (Exception obe) {
            HostException hme1 = new HostException("EXM_HST_SRV99", obe);
            throw new HostException("EXM_HST_SRV21", hme1);
        } finally {
            if (dt != null) {
                dt.close();
	    }
     	}

        return toReturn;
    }

    public int listHostsPrime(ListProperties requestProperties)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	    // Starts a paged listing. It checks that chunkSize is at least 1, loads and sorts the
	    // hosts rows as listHosts does, and stores them with their cursor in fields for
	    // listHostsNext. The ethers table is cached in etherListRow for the Next calls. Returns
	    // the number of rows to page through, which is 0 when there are none or the hosts table is
	    // missing.
	    checkRights("solaris.network.hosts.read");

        DirectoryRow 		hostData = null;
	DirectoryRow 		ethData = null;
        DirectoryTable 		dt = null;
        TableDefinitions 	tableDef = null;

        int numRowsReturned = 0;

        if ((requestProperties == null) ||
            (requestProperties.getChunkSize() < 1)) {
            throw new HostException("EXM_HST_SRV21",
				new HostException("EXM_HST_SRV99"));
        }

        // chunkSize is kept for every later listHostsNext call until the next Prime.
        chunkSize = requestProperties.getChunkSize();
        sortAscending = requestProperties.isSortOrderAscending();

	try {
	    etherListRow = cacheEthersList();
            dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            tableDef = dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("hosts");
            dt.open(tableDef);
	    Vector v = requestProperties.getFilters();
	    if (v == null || v.isEmpty()) {
		hostData = dt.getAll();
	    } else {
		FilterItem tmpFilter = null;
		DirectoryFilter myFilter = new DirectoryFilter(v.size());

		for (int k = 0; k < v.size(); k++) {
		    tmpFilter = (FilterItem) v.elementAt(k);
		    myFilter.add(mapHostColumnToNum(tmpFilter.getAttribute()),
				 tmpFilter.getBooleanOperator(),
				 tmpFilter.getOperator(),
				 tmpFilter.getValue());
		}
		hostData = dt.getAll(myFilter);
	    }

	    // hostListRow holds the rows between calls; the sort below acts on the same object it
	    // refers to.
	    hostListRow = hostData;
            if (hostData != null) {

		int col = mapHostColumnToNum(requestProperties.getSortColumn());
                hostData.sortByColumn(col, tableDef);
                if (sortAscending) {
                    hostListIndex = 1;
                    hostListLimit = hostData.getNumberOfRows() + 1;
                    hostListIncrement = 1;
                } else {
                    hostListIndex = hostData.getNumberOfRows();
                    hostListLimit = 0;
                    hostListIncrement = -1;
                }
                numRowsReturned = hostData.getNumberOfRows();
 
            } else { 
                numRowsReturned = 0;
            }

        } catch (DirectoryTableDoesNotExistException dtn) {
            // Return nothing
        } catch (DirectoryTableAccessException dta) {
            HostException hme1 = new HostException("EXM_HST_SRV30");
            throw new HostException("EXM_HST_SRV21", hme1);
        } catch (DirectoryTableConnectionException dtc) {
            HostException hme1 = new HostException("EXM_HST_SRV31");
            throw new HostException("EXM_HST_SRV21", hme1);
        } catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV21", hme1);
        } catch (HostException hme2) {
            throw new HostException("EXM_HST_SRV21", hme2);
        } catch (Exception obe) {
            HostException hme1 = new HostException("EXM_HST_SRV99", obe);
            throw new HostException("EXM_HST_SRV21", hme1);
        } finally {
            if (dt != null) {
                dt.close();
	    }
     	}

        return numRowsReturned;
    } 
    
    public Vector listHostsNext()
    throws      RemoteException,
                AdminException, 
		HostAuthException { 
                                                       
	    // Returns the next hosts from the cursor set by listHostsPrime, at most chunkSize of them,
	    // and advances the cursor. Example: chunkSize 2 over 5 ascending rows returns rows 1-2,
	    // then 3-4, then 5, then an empty vector on every later call.
	    checkRights("solaris.network.hosts.read");
        int counter = chunkSize;
        DirectoryRow dsRow = null;
        int whence = 0;
        // The vector is sized to chunkSize and trimmed afterward when fewer hosts were left.
        QuickVector toReturn = new QuickVector(chunkSize);
        try {
            toReturn.setSize(chunkSize);

            while ((counter > 0) && (hostListIndex != hostListLimit)) {
                HostData xh = new HostData();
                xh.setNetworkAddress
			(hostListRow.getColumn(hostsColumnAddr, hostListIndex));
                xh.setHostName
			(hostListRow.getColumn(hostsColumnCname, hostListIndex));
                xh.setAliases
			(hostListRow.getColumn(hostsColumnAliases, hostListIndex));
                xh.setDescription
			(hostListRow.getColumn(hostsColumnComment, hostListIndex));

		// Look up the ether addr in the cached ethers list.
		if (etherListRow != null && ethersTableDefn != null) {
                    // The shared etherMatchRow is reused for each host with its name column
                    // overwritten. It is set whenever etherListRow is non-null, because
                    // cacheEthersList sets it before reading the rows.
                    etherMatchRow.putColumn(ethersColumnName, xh.getHostName());
		    int ethMatch = etherListRow.getFirstRow(etherMatchRow, ethersTableDefn);
		    if (ethMatch > 0) {
			xh.setEthernetAddress
				(etherListRow.getColumn
					(ethersColumnAddr, ethMatch));
		    }
		}
                toReturn.quickSetElementAt(xh, whence++);
                counter--;
                hostListIndex += hostListIncrement;
            }
            if (whence < chunkSize) {
                toReturn.setSize(whence);
            }
        } catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV21", hme1);
        } catch (Exception obe) {
            HostException hme1 = new HostException("EXM_HST_SRV99", obe);
            throw new HostException("EXM_HST_SRV21", hme1);
        }
        return toReturn;
    }

    public void listHostsEnd()
    throws      RemoteException,
                AdminException,
	 	HostAuthException { 

	    // Ends a paged listing. It drops the cached host and ethers rows and moves the index onto
	    // the limit, so further listHostsNext calls return empty vectors until the next Prime.
	    checkRights("solaris.network.hosts.read");

        hostListRow = null;
        hostListIndex = hostListLimit;  
        etherListRow = null;
        ethersTableDefn = null;
    }

    /**
     * List the networks in my scope.
     *
     * @param   requestProperties  sort order and whether to include
     *                             networks derived from hosts
     */

    public Vector listNetworks(ListProperties requestProperties)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Builds the network list in up to three passes: networks rows sorted by address, networks
	// derived from host addresses when the custom boolean is true, and net ids that only appear in
	// netmasks. The custom boolean must have been set explicitly, whatever its value, or the call
	// is rejected. The result is ascending and is reversed at the end when descending order is
	// requested.
	checkRights("solaris.network.hosts.read");

	QuickVector v = new QuickVector();
	DirectoryTable dt = null;
	DirectoryRow dirRow = null;
	TableDefinitions tableDef = null;
	TableDefinitions tableDef1 = null;
	NetworkData xtmp = null;
	long prevIDL = 0;
	int numRows = 0;

	if (requestProperties == null) {
	    throw new HostException("EXM_HST_SRV2",
				new HostException("EXM_HST_SRV99"));
	}
	if (!requestProperties.hasCustomBooleanArg1BeenSet()) {
	    throw new HostException("EXM_HST_SRV2",
				new HostException("EXM_HST_SRV99"));
	}

	try {

	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
    	    tableDef = dt.getTableDefinitionsInstance();
    	    tableDef.loadTableDefinitions("networks");
	    dt.open(tableDef);

	    DirectoryRow netRows = dt.getAll();
	    if (netRows != null) {
		// The prevIDL check below compares only with the entry added last, so it drops a repeated
		// net id only when the repeats are adjacent after this sort.
		netRows.sortByColumn(networksColumnAddr, tableDef);
		numRows = netRows.getNumberOfRows();
                xtmp = new NetworkData();
	    }

            for (int i = 1; i <= numRows; i++) {
		String addr = netRows.getColumn(networksColumnAddr, i);
		// A failed validation is ignored and the address is used anyway.
		try {
		    NetworkData.validateIPAddress(addr);
		} catch (Exception e) {
		    // bad address - bad luck
		}
		xtmp.setNetworkAddress(addr);
		// An address that NetworkData reports as a network keeps its name, aliases and
		// description. Any other address is reduced to its bare net id with no name, and is
		// dropped when that net id equals the one added last.
		if (xtmp.isNetwork()) {
                    xtmp.setNetworkName
				(netRows.getColumn(networksColumnCname, i));
                    xtmp.setAliases
				(netRows.getColumn(networksColumnAliases, i));
                    xtmp.setDescription
				(netRows.getColumn(networksColumnComment, i));
                    xtmp.setNetmask(getNetmask(xtmp));
		} else {
		    if (prevIDL == xtmp.getNetIdLong()) {
			continue;
		    }
		    xtmp.setNetworkAddress(xtmp.getNetId());
		}

                xtmp.setNetmask(getNetmask(xtmp));
		// prevIDL records the net id of every added entry, named or not. xtmp is replaced after
		// each add, so each list element is a separate object.
		prevIDL = xtmp.getNetIdLong();
		v.addElement(xtmp);
		xtmp = new NetworkData();
	    }

	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV2", hme1);
	} catch (HostException hme2) {
            throw new HostException("EXM_HST_SRV2", hme2);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV2", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	// If requested, add networks gleaned from the hosts table.
	if (requestProperties.getCustomBooleanArg1()) {
	    listHostNetworks(v);
	}
	// Now, pick up any entries in netmasks for which
	// there is no network entry.
	listNetmaskNetworks(v);

	// The list is ascending; if descending, just reverse
	// the array.
	if (!requestProperties.isSortOrderAscending()) {
	    // Reversal swaps from both ends toward the middle. With 5 entries, reverser is 2, so
	    // positions 0 and 4 are swapped, then 1 and 3, and the middle entry stays.
	    int reverser = v.size()/2;
	    for (int i = 0, d = v.size()-1; i < reverser; i++, d--) {
		    v.quickSwapElementsAt(i, d);
	    }
	}

	return(v);
    }

    /**
     * Retrieves the requested network information by network name.
     *
     * @param 	xn	  network data holding the network name
     * @return	NetworkData The network data
     */

    public NetworkData getNetwork(NetworkData xn)
	throws 	HostAuthException,
		RemoteException,
	 	AdminException {

	// Looks a network up by name. An empty or null name is rejected, and addNetwork skips this
	// call for nameless networks. The netmask comes from getNetmask. Returns null when no row
	// matches or the networks table is missing.
	checkRights("solaris.network.hosts.read");


        DirectoryTable 	dt = null;
        DirectoryRow 	dr = null;
	NetworkData 	xtmp = null;

	String name = xn.getNetworkName();
	if (name == null || name.length() == 0) {
	    throw new HostException("EXM_HST_CMN7");
	}

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("networks");
	    dt.open(tableDef);
	    dr = dt.getRowInstance();

	    dr.putColumn(networksColumnCname, name);

	    DirectoryRow myRow = dt.getAll(dr);
	    if (myRow != null) {
                xtmp = new NetworkData(myRow.getColumn(networksColumnAddr));
                xtmp.setNetworkName(myRow.getColumn(networksColumnCname));
                xtmp.setAliases(myRow.getColumn(networksColumnAliases));
                xtmp.setDescription(myRow.getColumn(networksColumnComment));
                xtmp.setNetmask(getNetmask(xtmp));
	    }

	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV42");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV1", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	return(xtmp);
    }

    private boolean addNetmask(NetworkData xtmp)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Adds a netmasks row for xtmp's address and mask, returning whether a row was written. An
	// empty mask returns false. An existing mask for the same net id returns false when equal and
	// raises EXM_HST_SRV45 when different, so an existing mask is never overwritten here. The
	// netmasks table must already exist.
	checkRights("solaris.network.hosts.write");

	// Zero length means no mask is to be set.

	if (xtmp.getNetmask().length() == 0) {
	    return(false);
	}

	// Now, make sure we do not stomp on an existing mask or
	// update one with the same value.

	String ourMask = null;
	
	try {
	    // A HostException from the lookup is wrapped under this method's code; an empty result
	    // means no mask is recorded yet.
	    ourMask = getNetmask(xtmp);
	} catch (HostException hme) {
	    throw(new HostException("EXM_HST_SRV11", hme));
	}

	if (ourMask != null && ourMask.length() > 0) {
	    if (ourMask.equals(xtmp.getNetmask())) {
		return(false);
	    } else {
		throw(new HostException("EXM_HST_SRV45"));
	    }
	}

        DirectoryTable 	dt = null;

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("netmasks");
	    dt.open(tableDef);
	    DirectoryRow dirRow = dt.getRowInstance();

            dirRow.putColumn(netmasksColumnMask, xtmp.getNetmask());
            dirRow.putColumn(netmasksColumnAddr, xtmp.getNetworkAddress());

            // A unique-key clash here is reported with the same inner code as the differing-mask
            // case above.
            dt.addRow(dirRow);
	} catch (DirectoryTableRowNotUniqueException dtu) {
	    HostException hme1 = new HostException("EXM_HST_SRV45");
	    throw new HostException("EXM_HST_SRV11", hme1);
	} catch (DirectoryTableDoesNotExistException dtd) {
	    HostException hme1 = new HostException("EXM_HST_SRV41");
	    throw new HostException("EXM_HST_SRV11", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV11", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV11", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV11", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV11", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	return(true);

    }

    /**
     * Update the netmask of a network.
     *
     * @param 	oldData	  old network data
     * @param 	newData	  new network data
     * @return	true if a mask was changed
     */

    private boolean setNetmask(NetworkData oldData, NetworkData newData)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Changes a network's netmask from oldData to newData. An empty new mask deletes the old row
	// and returns true, and an empty old mask is handed to addNetmask. When the address changes
	// and a mask already exists for the new net id, an equal mask returns false with the old row
	// untouched and a different one raises EXM_HST_SRV45. Otherwise the old net id's row is found
	// and rewritten, and true is returned.
	checkRights("solaris.network.hosts.write");

	DirectoryFilter df = new DirectoryFilter(2);
        DirectoryTable 	dt = null;

	// No new mask: the old one goes.
	if (newData.getNetmask().length() == 0) {
	    deleteNetmask(oldData);
	    return(true);
	}
	// No old mask: the new one is added.
	if (oldData.getNetmask().length() == 0) {
	    return(addNetmask(newData));
	}

	if (!oldData.getNetworkAddress().equals(newData.getNetworkAddress())) {
	    String ourMask = null;

	    try {
		ourMask = getNetmask(newData);
	    } catch (HostException hme) {
		throw(new HostException("EXM_HST_SRV10", hme));
	    }

	    if (ourMask != null && ourMask.length() > 0) {
		if (ourMask.equals(newData.getNetmask())) {
		    return(false);
		} else {
		    throw(new HostException("EXM_HST_SRV45"));
		}
	    }
	}

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("netmasks");
	    dt.open(tableDef);

	    // Both filter entries are built from the old net id, the second with a trailing dot, in
	    // the same way getNetmask finds a mask. The first row found is the one modified.
	    df.add(netmasksColumnAddr, 1, 5, oldData.getNetId());
	    String tmpWC = oldData.getNetId() + ".";
	    df.add(netmasksColumnAddr, 3, 3, tmpWC);

	    DirectoryRow oldRow = dt.getFirstRow(df);
	    if (oldRow == null) {
		throw(new HostException("EXM_HST_SRV43"));
	    }

	    DirectoryRow newRow = dt.getRowInstance();
	    newRow.putColumn(netmasksColumnMask, newData.getNetmask());
	    if (oldData.getNetworkAddress().equals(newData.getNetworkAddress())) {
		newRow.putColumn(netmasksColumnAddr,
			oldRow.getColumn(netmasksColumnAddr));
	    } else {
		newRow.putColumn(netmasksColumnAddr,
			newData.getNetworkAddress());
	    }
	    dt.modifyRow(oldRow, newRow);
	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV43");
	    throw new HostException("EXM_HST_SRV10", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme1 = new HostException("EXM_HST_SRV41");
	    throw new HostException("EXM_HST_SRV10", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV10", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV10", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV10", hme1);
	} catch (HostException hme) {
	    throw new HostException("EXM_HST_SRV10", hme);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV10", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	return(true);
    }

    public void addNetwork(NetworkData xtmp)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

        // Adds a network in three steps: reject a name already present, add its netmask, then add
        // the networks row. A nameless network stops after the netmask step. Once a mask was
        // added, a failure adding the networks row is raised as a HostWarningException, with the
        // mask left in place.
        checkRights("solaris.network.hosts.write");

	DirectoryTable 	dt = null;

	NetworkData xnop = null;
		
	// First check for dups.
		
        if (xtmp.getNetworkName().length() > 0) {
            // getNetwork rejects an empty name, so the duplicate check only runs for named
            // networks.
            xnop = getNetwork(xtmp);
        }
        if (xnop != null) {
	    HostException hme1 = new HostException("EXM_HST_SRV47");
	    throw new HostException("EXM_HST_SRV6", hme1);
	}

	// Okay, it did not exist, so we can add it.  
	// First the netmask.

	boolean addedMask = addNetmask(xtmp);

	// Without a name only the netmask is added.

	if (xtmp.getNetworkName().length() == 0) {
	    return;
	}

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =
                                dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("networks");
	    dt.open(tableDef);
	    DirectoryRow dirRow = dt.getRowInstance();

            dirRow.putColumn(networksColumnCname, xtmp.getNetworkName());
    	    dirRow.putColumn(networksColumnAddr, xtmp.getNetworkAddress());
            dirRow.putColumn(networksColumnAliases, xtmp.getAliases());
    	    dirRow.putColumn(networksColumnComment, xtmp.getDescription());
	    dt.addRow(dirRow);

	} catch (DirectoryTableRowNotUniqueException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV44");
	    if (addedMask) {
		throw new HostWarningException("EXM_HST_SRV6_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV6", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme1 = new HostException("EXM_HST_SRV40");
	    if (addedMask) {
		throw new HostWarningException("EXM_HST_SRV6_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV6", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    if (addedMask) {
		throw new HostWarningException("EXM_HST_SRV6_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV6", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    if (addedMask) {
		throw new HostWarningException("EXM_HST_SRV6_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV6", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    if (addedMask) {
		throw new HostWarningException("EXM_HST_SRV6_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV6", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    if (addedMask) {
		throw new HostWarningException("EXM_HST_SRV6_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV6", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}

    }

    /**
     * Remove the specified network and its netmask.
     *
     * @param 	xtmp	  network data
     */

    public void deleteNetwork(NetworkData xtmp)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

        // A nameless network returns without deleting anything, not even its mask. The mask is
        // deleted before the networks row, so a mask failure stops the call with the row
        // untouched, while a row failure leaves the mask already gone. The row is matched on name,
        // address and aliases.
        checkRights("solaris.network.hosts.write");

	DirectoryTable 	dt = null;

	if (xtmp.getNetworkName().equals("")) {
	    return;
	}

	deleteNetmask(xtmp);

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("networks");
	    dt.open(tableDef);
	    DirectoryRow dirRow = dt.getRowInstance();

            dirRow.putColumn(networksColumnCname, xtmp.getNetworkName());
    	    dirRow.putColumn(networksColumnAddr, xtmp.getNetworkAddress());
            dirRow.putColumn(networksColumnAliases, xtmp.getAliases());
	    dt.deleteRow(dirRow);

	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV42");
	    throw new HostException("EXM_HST_SRV7", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme1 = new HostException("EXM_HST_SRV40");
	    throw new HostException("EXM_HST_SRV7", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV7", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV7", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV7", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV7", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	if (LOG_SYSLOG) {
	    String rData[] = {xtmp.getNetworkName(), xtmp.getNetworkAddress()};
	}
    }

    /**
     * Modify the specified network.
     *
     * @param 	oldData	  old network data
     * @param 	newData	  new network data
     */

    public void setNetwork(NetworkData oldData, NetworkData newData)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

        // Without a new name, the networks row is removed and only the mask is carried over.
        // Otherwise the mask is changed first, and then the row is added (when the old entry had
        // no name) or modified. Once setNetmask reported a change, a failure on the row is raised
        // as a HostWarningException.
        checkRights("solaris.network.hosts.write");

	DirectoryTable 	dt = null;

	// Without a new name only the netmask remains.
	if (newData.getNetworkName().length() == 0) {
	    if (oldData.getNetworkName().length() > 0) {
		// Keep the mask while the network entry is deleted.
		String oldMask = oldData.getNetmask();
		// Blanking the mask makes the deleteNetmask step inside deleteNetwork return early, so the
		// mask row survives the delete; the original mask is then restored for setNetmask.
		oldData.setNetmask("");
		deleteNetwork(oldData);
		oldData.setNetmask(oldMask);
	    }
	    // Here false means the mask was not changed, which this path treats as an error.
	    if (!setNetmask(oldData, newData)) {
		throw new HostException("EXM_HST_SRV45");
	    }
	    return;
	}

	boolean setMask = setNetmask(oldData, newData);

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("networks");
	    dt.open(tableDef);

	    DirectoryRow oldRow = dt.getRowInstance();
            oldRow.putColumn(networksColumnCname, oldData.getNetworkName());
    	    oldRow.putColumn(networksColumnAddr, oldData.getNetworkAddress());
            oldRow.putColumn(networksColumnAliases, oldData.getAliases());
    	    oldRow.putColumn(networksColumnComment, oldData.getDescription());

	    DirectoryRow newRow = dt.getRowInstance();
            newRow.putColumn(networksColumnCname, newData.getNetworkName());
    	    newRow.putColumn(networksColumnAddr, newData.getNetworkAddress());
            newRow.putColumn(networksColumnAliases, newData.getAliases());
    	    newRow.putColumn(networksColumnComment, newData.getDescription());

	    // An entry that had no name has no networks row yet, so its row is added rather than
	    // modified.
	    if (oldData.getNetworkName().length() == 0 &&
				newData.getNetworkName().length() > 0) {
		dt.addRow(newRow);
	    } else {
		dt.modifyRow(oldRow, newRow);
	    }

	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV42");
	    if (setMask) {
		throw new HostWarningException("EXM_HST_SRV5_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV5", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    HostException hme1 = new HostException("EXM_HST_SRV40");
	    if (setMask) {
		throw new HostWarningException("EXM_HST_SRV5_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV5", hme1);
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    if (setMask) {
		throw new HostWarningException("EXM_HST_SRV5_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV5", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    if (setMask) {
		throw new HostWarningException("EXM_HST_SRV5_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV5", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    if (setMask) {
		throw new HostWarningException("EXM_HST_SRV5_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV5", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    if (setMask) {
		throw new HostWarningException("EXM_HST_SRV5_WARN", hme1);
	    }
	    throw new HostException("EXM_HST_SRV5", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	if (LOG_SYSLOG) {
	    String rData[] = {oldData.getNetworkName(), oldData.getNetworkAddress()};
	}
    }

    private void renameEthernetAddress(HostData ohd, String newName)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Renames every ethers row of ohd's host name to newName, one modifyRow per row. No matching
	// rows or no ethers table is not an error; other table failures are wrapped under
	// EXM_HST_SRV27.
	checkRights("solaris.network.hosts.write");

        DirectoryTable 	dt = null;


	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =
                                dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("ethers");
	    dt.open(tableDef);
	    DirectoryRow singleRow = dt.getRowInstance();

	    singleRow.putColumn(ethersColumnName, ohd.getHostName());
	    DirectoryRow myRows = dt.getAll(singleRow);
	 
	    if (myRows != null) {
		for (int i = 1; i <= myRows.getNumberOfRows(); i++) {
		    DirectoryRow oldRow = myRows.extractRows(i, i);

		    DirectoryRow newRow = myRows.extractRows(i, i);
		    newRow.putColumn(ethersColumnName, newName);
		    dt.modifyRow(oldRow, newRow);
		}
	    }

	} catch (DirectoryTableRowNotFoundException dtr) {

	} catch (DirectoryTableDoesNotExistException dtn) {

	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV27", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV27", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV27", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV27", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}

    }


    /**
     * List the hosts in a network.
     *
     * @param   xn                 network data, or null for all hosts
     * @param   requestProperties  sort column and sort order
     */

    public Vector listHostsByNetwork(NetworkData xn, 
		ListProperties requestProperties)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	    // Lists the hosts inside network xn; a null xn lists all hosts through listHosts.
	    // Otherwise host rows are filtered by address, sorted and walked as in listHosts, rows
	    // whose addresses fail validation are left out, and each kept host gets its own ethers
	    // lookup. Returns null when the hosts table is missing.
	    checkRights("solaris.network.hosts.read");

        DirectoryRow 		hostData = null;
	DirectoryRow 		ethData = null;
        DirectoryTable 		dt = null;
        TableDefinitions 	tableDef = null;
        TableDefinitions 	ethTableDef = null;

	int rows = 0;
	int first = 0;
	int last = 0;
	int increment = 0;
	Vector v = null;
        int i, j;
	Object ojb = null;
	int matched = 0;
	boolean  badNet = false;


       if (requestProperties == null) {
            throw new HostException("EXM_HST_SRV21",
				new HostException("EXM_HST_SRV99"));
        }
	if (xn == null) {
	    // Simple.
	    return(listHosts(requestProperties));
	}



	try {
            // For an xn that NetworkData does not report as a network, the netmask must come from
            // the netmasks table, and a missing mask is an error.
            if (!xn.isNetwork()) {
		xn.setNetmask(getNetmask(xn));
		if (xn.getNetmask().length() == 0) {
		    throw(new HostException("EXM_HST_SRV26"));
		}
		// The mask may not be on a byte boundary.  Then search
		// between one address below and one above the network
		// bounds.
		if ((xn.getNetmaskShiftCount() % 8) != 0) {
		    // A shift count that is not a multiple of 8 switches to the two-bound filter below.
		    badNet = true;
		}
	    }

            dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            tableDef = dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("hosts");
            dt.open(tableDef);

	    DirectoryFilter myFilter = null;

	    if (badNet == true) {
		myFilter = new DirectoryFilter(2);
		// The two bounds are the network address as a number minus 1, and plus 1 shifted left by
		// the shift count; with a shift count of 4 they are the address value minus 1 and plus 16.
		String upperBandwidth =
			xn.convertLongToAddress(xn.getNetworkAddressLong() - 1);
		String lowerBandwidth =
			xn.convertLongToAddress((xn.getNetworkAddressLong() +
		   			(1 << xn.getNetmaskShiftCount())));
		myFilter.add(hostsColumnAddr, 1, 8, upperBandwidth);
		myFilter.add(hostsColumnAddr, 2,  7, lowerBandwidth);
	    } else {
		// Otherwise one filter entry is built from the network address text followed by a dot.
		myFilter = new DirectoryFilter(1);
		String matchAddr = 
			xn.convertLongToAddress(xn.getNetworkAddressLong());
		matchAddr += ".";
		myFilter.add(hostsColumnAddr, 1, 3, matchAddr);
	    }
	    hostData = dt.getAll(myFilter);

            if (hostData != null) {
		int col =
			mapHostColumnToNum(requestProperties.getSortColumn());
                hostData.sortByColumn(col, tableDef);
			
                v = new Vector(hostData.getNumberOfRows());
                if (requestProperties.isSortOrderAscending()) {
		    first = 1;
		    last = hostData.getNumberOfRows() + 1;
		    increment = 1;
                } else {
		    first = hostData.getNumberOfRows();
                    last = 0;
		    increment = -1;
		}
	    } else {
		// Return nothing
                v = new Vector();
	    }

	    int whence = 0;
	    for (int index = first; index != last; index = index + increment) {
		// Skip entries with invalid addresses.
		HostData xh = new HostData();
		// A row that fails validateIPAddress is skipped before any field is set, so it adds
		// nothing to v.
		try {
		xh.validateIPAddress
			(hostData.getColumn(hostsColumnAddr, index));
		} catch (Exception e) {
		    continue;
		}
                xh.setNetworkAddress
			(hostData.getColumn(hostsColumnAddr, index));
                xh.setHostName
			(hostData.getColumn(hostsColumnCname, index));
                xh.setAliases
			(hostData.getColumn(hostsColumnAliases, index));
                xh.setDescription
			(hostData.getColumn(hostsColumnComment, index));

		xh.setEthernetAddress 
			(getEtherAddrByHost(xh.getHostName()));

		v.addElement(xh);
            }

        } catch (DirectoryTableDoesNotExistException dtn) {
            // Return nothing
        } catch (DirectoryTableAccessException dta) {
            HostException hme1 = new HostException("EXM_HST_SRV30");
            throw new HostException("EXM_HST_SRV4", hme1);
	} catch (DirectoryTableConnectionException dtc) {
            HostException hme1 = new HostException("EXM_HST_SRV31");
            throw new HostException("EXM_HST_SRV4", hme1);
	} catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV4", hme1);
	} catch (HostException hme2) {
            throw new HostException("EXM_HST_SRV4", hme2);
	} catch (Exception obe) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe);
	    throw new HostException("EXM_HST_SRV4", hme1);
     	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}


            return v;
    } 


    public int listHostsByNetworkPrime(NetworkData xn, 
		ListProperties requestProperties)
	throws 	RemoteException,
		AdminException,
		HostAuthException {

	    // Starts a paged listing of xn's hosts with the same filter as listHostsByNetwork, storing
	    // the rows and cursor in the shared fields. Unlike listHostsByNetwork, a null xn is
	    // rejected, and ethers rows are not cached, because listHostsByNetworkNext looks each host
	    // up. Returns the number of filtered rows, including any that Next will skip as invalid.
	    checkRights("solaris.network.hosts.read");

        DirectoryRow 		hostData = null;
	DirectoryRow 		ethData = null;
        DirectoryTable 		dt = null;
        TableDefinitions 	tableDef = null;
        TableDefinitions 	ethTableDef = null;

	int rows = 0;
	Vector v = null;
        int i, j;
	Object ojb = null;
	HostData xh = null;
	int matched = 0;
	int numRowsReturned = 0;
 	boolean  badNet = false;


       if ((requestProperties == null) ||
            (requestProperties.getChunkSize() < 1)) {
            throw new HostException("EXM_HST_SRV21",
				new HostException("EXM_HST_SRV99"));
        }

	if (xn == null) {
	    throw new HostException("EXM_HST_SRV21",
				new HostException("EXM_HST_SRV99"));
	}

        chunkSize = requestProperties.getChunkSize();
        sortAscending = requestProperties.isSortOrderAscending();

	try {
            if (!xn.isNetwork()) {
		xn.setNetmask(getNetmask(xn));
		if (xn.getNetmask().length() == 0) {
		    throw(new HostException("EXM_HST_SRV26"));
		}
		// The mask may not be on a byte boundary.  Then search
		// between one address below and one above the network
		// bounds.
		if ((xn.getNetmaskShiftCount() % 8) != 0) {
		    badNet = true;
		}
	    }


            dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
            tableDef = dt.getTableDefinitionsInstance();
            tableDef.loadTableDefinitions("hosts");
            dt.open(tableDef);

	    DirectoryFilter myFilter = null;

	    if (badNet == true) {
		myFilter = new DirectoryFilter(2);
		String upperBandwidth =
			xn.convertLongToAddress(xn.getNetworkAddressLong() - 1);
		String lowerBandwidth =
			xn.convertLongToAddress((xn.getNetworkAddressLong() +
		   			(1 << xn.getNetmaskShiftCount())));
		myFilter.add(hostsColumnAddr, 1, 8, upperBandwidth);
		myFilter.add(hostsColumnAddr, 2,  7, lowerBandwidth);
	    } else {
		myFilter = new DirectoryFilter(1);
		String matchAddr = 
			xn.convertLongToAddress(xn.getNetworkAddressLong());
		matchAddr += ".";
		myFilter.add(hostsColumnAddr, 1, 3, matchAddr);
	    }

	    hostData = dt.getAll(myFilter);
	    // The filtered rows replace any earlier hostListRow, so starting a new listing abandons
	    // the previous one on this instance.
	    hostListRow = hostData;

            if (hostData != null) {
		int col =
			mapHostColumnToNum(requestProperties.getSortColumn());
                hostData.sortByColumn(col, tableDef);
                if (sortAscending) {
                    hostListIndex = 1;
                    hostListLimit = hostData.getNumberOfRows() + 1;
                    hostListIncrement = 1;
		} else {
                    hostListIndex = hostData.getNumberOfRows();
                    hostListLimit = 0;
                    hostListIncrement = -1;
                }
             numRowsReturned = hostData.getNumberOfRows(); 
            } else { 
                numRowsReturned = 0;
            }
        } catch (DirectoryTableDoesNotExistException dtn) {
            // Return nothing
        } catch (DirectoryTableAccessException dta) {
            HostException hme1 = new HostException("EXM_HST_SRV30");
            throw new HostException("EXM_HST_SRV4", hme1);
	} catch (DirectoryTableConnectionException dtc) {
            HostException hme1 = new HostException("EXM_HST_SRV31");
            throw new HostException("EXM_HST_SRV4", hme1);
	} catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV4", hme1);
	} catch (HostException hme2) {
            throw new HostException("EXM_HST_SRV4", hme2);
	} catch (Exception obe) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe);
	    throw new HostException("EXM_HST_SRV4", hme1);
     	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
        return numRowsReturned;
    } 
    
    public Vector listHostsByNetworkNext()
    throws      RemoteException,
                AdminException, 
		HostAuthException { 
                                                       
	    checkRights("solaris.network.hosts.read");
        int counter = chunkSize;
        DirectoryRow dsRow = null;
        int whence = 0;
        Vector toReturn = new Vector(chunkSize);
	// Collects up to chunkSize valid hosts from the cursor. Invalid addresses advance the cursor
	// without using up the count, so one call may read more than chunkSize rows, and fewer than
	// chunkSize come back only at the end. A cursor already at its limit returns a new empty
	// vector at once.
	if (hostListIndex == hostListLimit) {
	    return(new Vector());
	}
        try {
            while ((counter > 0) && (hostListIndex != hostListLimit)) {
                HostData xh = new HostData();

		try {
		    xh.validateIPAddress
			(hostListRow.getColumn(hostsColumnAddr, hostListIndex));
		} catch (Exception e) {
		    // Skip entries with invalid addresses.
		    hostListIndex += hostListIncrement;
		    continue;
		}

                xh.setNetworkAddress
			(hostListRow.getColumn(hostsColumnAddr, hostListIndex));
                xh.setHostName
			(hostListRow.getColumn(hostsColumnCname, hostListIndex));
                xh.setAliases
			(hostListRow.getColumn(hostsColumnAliases, hostListIndex));
                xh.setDescription
			(hostListRow.getColumn(hostsColumnComment, hostListIndex));
		// The ethernet address is looked up per host through its own open of the ethers table.
		xh.setEthernetAddress 
			(getEtherAddrByHost(xh.getHostName()));

                toReturn.addElement(xh);
                counter--;
                hostListIndex += hostListIncrement;
            }

        } catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV4", hme1);
        } catch (Exception obe) {
            HostException hme1 = new HostException("EXM_HST_SRV99", obe);
            throw new HostException("EXM_HST_SRV4", hme1);
        }
        return toReturn;
    }

    public void listHostsByNetworkEnd()
    throws      RemoteException,
                AdminException,
	 	HostAuthException { 
	    // Drops the cached rows and parks the cursor on its limit. The ethers cache fields are
	    // left alone, since this listing does not use them.
	    checkRights("solaris.network.hosts.read");

        hostListRow = null;
        hostListIndex = hostListLimit;  
    }

    /**
     * Insert the networks of the host addresses into the sorted list,
     * skipping net ids already present.
     *
     * @param   avList  sorted network list
     */

    private void listHostNetworks(QuickVector avList) 
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Merges the net ids of valid host addresses into avList, which must be ordered by net id.
	// Each new net id is placed at its ordered position, reduced to its net id when NetworkData
	// does not report it as a network, and given its netmask. Net ids already present are left
	// out.
	checkRights("solaris.network.hosts.read");

        DirectoryTable 	dt = null;


	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
    	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
    	    tableDef.loadTableDefinitions("hosts");
	    dt.open(tableDef);

	    DirectoryRow hostsRows = dt.getAll();
	    if (hostsRows != null) {
		NetworkData xPrev;
		// xPrev starts as the first list element, or as a NetworkData built from 255 when the list
		// is empty, and serves as the comparison point for the first host.
		if (avList.size() > 0) {
		    xPrev = (NetworkData) avList.quickElementAt(0);
		} else {
		    xPrev = new NetworkData("255");
		}
		for (int il = 1; il <= hostsRows.getNumberOfRows(); il++) {
		    try {
		        NetworkData.validateIPAddress
				(hostsRows.getColumn(hostsColumnAddr, il));
		    } catch (Exception e) {
			// bad address - bad luck
			continue;
		    }
		    NetworkData xtmp = new NetworkData
				(hostsRows.getColumn(hostsColumnAddr, il));

		    // Same net id as the last one seen: nothing to do.
		    if (xtmp.netIdCompare(xPrev) == 0) {
			// xPrev is the element the last search stopped on or the one inserted last, so
			// consecutive hosts with the same net id skip the search.
			continue;
		    }

		    boolean place = false;
		    int i = 0;

		    // The search restarts from position 0 for each host. A greater net id moves on, an
		    // equal one ends without inserting, a smaller one inserts before the current element,
		    // and running off the end appends. Example: list [A, C] and a host with net id B,
		    // where A < B < C, stops at C and inserts at 1, giving [A, B, C].
		    if (i < avList.size()) {
			boolean end = false;
			int comp;
			xPrev = (NetworkData) avList.quickElementAt(i);

			while (!end) {
			    comp = xtmp.netIdCompare(xPrev);
			    if (comp == 0) {
				end = true;
			    } else if (comp > 0) {
				if (++i < avList.size()) {
				    xPrev = (NetworkData) 
						avList.quickElementAt(i);
				} else {
				    end = place = true;
				}
			    } else { // < 0 
				// We passed it
				place = end = true;
			    }
			}
		    } else {
			place = true;
		    }

		    if (place) {
                	if (!xtmp.isNetwork()) {
                	    xtmp.setNetworkAddress(xtmp.getNetId());
                	}
		    	xtmp.setNetmask(getNetmask(xtmp));
			avList.insertElementAt(xtmp, i);
			xPrev = xtmp;
		    }
		}
	    }
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (DirectoryTableException dte) {
    	    HostException hme1 = new HostException("EXM_HST_SRV32");
    	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (HostException hme2) {
	    throw new HostException("EXM_HST_SRV2", hme2);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV2", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
    }

    private void listNetmaskNetworks(QuickVector avList) 
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Adds net ids that appear in the netmasks table to avList in the same way listHostNetworks
	// does. Here the netmasks rows are sorted by address and the search position i is kept across
	// rows, so each search starts where the previous one stopped.
	checkRights("solaris.network.hosts.read");

	int i = 0;
        DirectoryTable 	dt = null;


	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
    	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
    	    tableDef.loadTableDefinitions("netmasks");
	    dt.open(tableDef);

	    DirectoryRow netmasksRows = dt.getAll();
	    if (netmasksRows != null) {
		netmasksRows.sortByColumn(netmasksColumnAddr, tableDef);
		NetworkData xPrev;
		if (avList.size() > 0) {
		    xPrev = (NetworkData) avList.quickElementAt(0);
		} else {
		    xPrev = new NetworkData("255");
		}
		for (int il = 1; il <= netmasksRows.getNumberOfRows(); il++) {
		    try {
		        NetworkData.validateIPAddress
				(netmasksRows.getColumn(netmasksColumnAddr, il));
		    } catch (Exception e) {
			// bad address - bad luck
			continue;
		    }
		    NetworkData xtmp = new NetworkData
				(netmasksRows.getColumn(netmasksColumnAddr, il));

		    // Both lists are sorted, so the search continues
		    // from the last insertion point.
		    boolean place = false;

		    if (i < avList.size()) {
			boolean end = false;
			int comp;

			while (!end) {
			    comp = xtmp.netIdCompare(xPrev);
			    if (comp == 0) {
				end = true;
			    } else if (comp > 0) {
				if (++i < avList.size()) {
				    xPrev = (NetworkData) 
						avList.quickElementAt(i);
				} else {
				    end = place = true;
				}
			    } else { // < 0 
				// We passed it
				place = end = true;
			    }
			}
		    } else {
			place = true;
		    }

		    // After an insert at i, xPrev is the new entry and i points at it, so the next search
		    // resumes from there.
		    if (place) {
                	if (!xtmp.isNetwork()) {
                	    xtmp.setNetworkAddress(xtmp.getNetId());
                	}
		    	xtmp.setNetmask(getNetmask(xtmp));
			avList.insertElementAt(xtmp, i);
			xPrev = xtmp;
		    }
	    	}
	    }
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (DirectoryTableException dte) {
    	    HostException hme1 = new HostException("EXM_HST_SRV32");
    	    throw new HostException("EXM_HST_SRV2", hme1);
	} catch (HostException hme2) {
	    throw new HostException("EXM_HST_SRV2", hme2);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV2", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
    }


    private String getNetmask(NetworkData xn)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Looks up the mask for xn's net id in netmasks, and the first row found gives the mask. No
	// row or a missing table returns an empty string, while a row-not-found exception from the
	// table is raised as an error.
	checkRights("solaris.network.hosts.read");

	DirectoryFilter df = new DirectoryFilter(2);
        DirectoryTable 	dt = null;
	String netMask = "";

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef =  dt.getTableDefinitionsInstance();
	    String t1 = "netmasks";
	    tableDef.loadTableDefinitions(t1);

	    dt.open(tableDef);

	    // First check the passed NetId

	    df.add(netmasksColumnAddr, 1, 5, xn.getNetId());

	    // Now check for an address that starts with our net id.

	    String tmpWC = xn.getNetId() + ".";
	    df.add(netmasksColumnAddr, 3, 3, tmpWC);

	    DirectoryRow dirRow = dt.getFirstRow(df);
	    if (dirRow != null) {
		netMask = dirRow.getColumn(netmasksColumnMask);
	    }
	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV43");
	    throw new HostException("EXM_HST_SRV8", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30", dta);
	    throw new HostException("EXM_HST_SRV8", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31", dtc);
	    throw new HostException("EXM_HST_SRV8", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV8", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV8", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	return(netMask);
    }


    public NetworkData getNetworkByAddr(String netAddr)
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Looks a network up by exact address in networks. With no row, an address that NetworkData
	// reports as a network is returned unnamed with its netmask; otherwise, or when that mask is
	// empty, null is returned. With a row, name, aliases and description are filled, and the mask
	// is added only for an address reported as a network. A missing networks table returns the
	// empty NetworkData created before the try, not null.
	checkRights("solaris.network.hosts.read");

        DirectoryTable 	dt = null;
        DirectoryRow 	dr = null;
	NetworkData 	xn = null;

	xn = new NetworkData();

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("networks");
	    dt.open(tableDef);
	    dr = dt.getRowInstance();
	 
	    dr.putColumn(networksColumnAddr, netAddr);

	    DirectoryRow oneRow = dt.getFirstRow(dr);
	    if (oneRow == null) {
		xn.setNetworkAddress(netAddr);
		if (xn.isNetwork()) {
		    xn.setNetmask(getNetmask(xn));
		    if (xn.getNetmask().length() == 0) {
			xn = null;
		    }
		} else {
		    xn = null;
		}
	    } else {
	        xn.setNetworkAddress
			(oneRow.getColumn(networksColumnAddr));
	        xn.setNetworkName
			(oneRow.getColumn(networksColumnCname));
	        xn.setAliases
			(oneRow.getColumn(networksColumnAliases));
	        xn.setDescription
			(oneRow.getColumn(networksColumnComment));
		if (xn.isNetwork()) {
	    	    xn.setNetmask(getNetmask(xn));
		}
	    }
	} catch (DirectoryTableRowNotFoundException dtr) {
	    HostException hme1 = new HostException("EXM_HST_SRV42");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return nothing
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (DirectoryTableException dte) {
	    HostException hme1 = new HostException("EXM_HST_SRV32");
	    throw new HostException("EXM_HST_SRV1", hme1);
	} catch (HostException hme) {
	    throw new HostException("EXM_HST_SRV1", hme);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV1", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}

	return(xn);
    }

    /**
     * List the subnets of a network.
     *
     * @param   xn                 network data
     * @param   requestProperties  sort order and whether to include
     *                             subnets derived from hosts
     */

     public Vector listNetworkSubnets(NetworkData xn, 
                        ListProperties requestProperties)
        throws  RemoteException,
                AdminException,
		HostAuthException {

        // Lists the subnets of xn: networks rows whose address starts with xn's net id and a dot
        // and which NetworkData does not report as a network, kept in address order without
        // repeats. When the custom boolean is true, subnets derived from host addresses are added
        // too. The custom boolean must have been set explicitly.
        checkRights("solaris.network.hosts.read");


	if (xn == null) {
            throw new HostException("EXM_HST_SRV2",
					new HostException("EXM_HST_SRV99"));
	}
	QuickVector v = null;

        if (requestProperties == null) {
            throw new HostException("EXM_HST_SRV2",
					new HostException("EXM_HST_SRV99"));
        }

        if (!requestProperties.hasCustomBooleanArg1BeenSet()) {
            throw new HostException("EXM_HST_SRV2",
					new HostException("EXM_HST_SRV99"));
        }

        DirectoryTable  dt = null;
	DirectoryRow xnRows = null;
	NetworkData xtmp = new NetworkData();
	v = new QuickVector();
	int numRows = 0;

	String matchAddr = xn.getNetId();
	matchAddr += ".";
	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
	    tableDef.loadTableDefinitions("networks");
	    dt.open(tableDef);

	    xnRows = dt.getAll();
	    if (xnRows != null) {
		numRows = xnRows.getNumberOfRows();
	    }

	    for (int i = 1; i <= numRows; i++) {
		String addr = 
				xnRows.getColumn(networksColumnAddr, i);
		try {
		    NetworkData.validateIPAddress(addr);
		} catch (Exception e) {
		    continue;
		}
		if (addr.startsWith(matchAddr)) {
		    xtmp.setNetworkAddress(addr);
		    if (!xtmp.isNetwork()) {
                	int place = v.size();

			// This bit is a simple check for dups
			for (int il = 0; il < v.size(); il++) {
				NetworkData xPrev = 
					(NetworkData) v.quickElementAt(il);
				// Entries stay ordered by netAddrCompare. The first element greater than the new
				// one gives the insertion point, an equal one cancels the insert, and finding
				// neither puts it at the end.
				int comp = xPrev.netAddrCompare(xtmp);
				if (comp == 0) {
				    // got one already.
				    place = -1;
				    break;
				} else if (comp > 0) {
				    // We have passed the insertion point.
				    place = il;
				    break;
				}
			}
			if (place >= 0) {
                            xtmp.setNetworkName
					(xnRows.getColumn(networksColumnCname, i));
                    	    xtmp.setAliases
				(xnRows.getColumn(networksColumnAliases, i));
                    	    xtmp.setDescription
					(xnRows.getColumn(networksColumnComment, i));
                    	    xtmp.setNetmaskForSubnet
							(xn.getNetmask());
			
			    v.insertElementAt(xtmp, place);
			    // xtmp is replaced only after an insert; a rejected or skipped row leaves it to be
			    // overwritten by the next row.
			    xtmp = new NetworkData();
			}
		    }
		}
	    }

        } catch (DirectoryTableDoesNotExistException dtn) {
            // Return nothing
        } catch (DirectoryTableAccessException dta) {
            HostException hme1 = new HostException("EXM_HST_SRV30");
            throw new HostException("EXM_HST_SRV3", hme1);
        } catch (DirectoryTableConnectionException dtc) {
            HostException hme1 = new HostException("EXM_HST_SRV31");
            throw new HostException("EXM_HST_SRV3", hme1);
        } catch (DirectoryTableException dte) {
            HostException hme1 = new HostException("EXM_HST_SRV32");
            throw new HostException("EXM_HST_SRV3", hme1);
        } catch (Exception obe) {
            HostException hme1 = new HostException("EXM_HST_SRV99", obe);
            throw new HostException("EXM_HST_SRV3", hme1);
    	} finally {
            if (dt != null) {
                dt.close();
            }
        }

	// The named subnets of the network are listed in v.

	xn.setNetmask(getNetmask(xn));
	// The netmask is read fresh before the host pass, which needs a non-zero mask to compute
	// subnet addresses.
	if (requestProperties.getCustomBooleanArg1()) {
	    // Add subnets gleaned from the hosts table.
	    listHostSubnets(v, xn);
	}

	// The list is ascending; if descending, just reverse
	// the array.
	if (!requestProperties.isSortOrderAscending()) {
	    int reverser = v.size()/2;
	    for (int i = 0, d = v.size()-1; i < reverser; i++, d--) {
		    v.quickSwapElementsAt(i, d);
	    }
	}
	return(v);
    }

    private Vector listHostSubnets(QuickVector avList, NetworkData xn) 
	throws 	RemoteException,
	 	AdminException,
		HostAuthException {

	// Adds subnets derived from host addresses under xn's net id to avList in order, skipping
	// repeats, and returns the same list. A zero netmask returns the list unchanged.
	checkRights("solaris.network.hosts.read");

	NetworkData xtmp = null;
	int numRows = 0;
        DirectoryTable 	dt = null;

	xtmp = new NetworkData();
	long myMask = xn.getNetmaskLong();
	if (myMask == 0) {
	    return(avList);
	}
	String netId = xn.getNetId();

	try {
	    dt = DirectoryTableFactory.getDirectoryTableInstance(scope);
    	    TableDefinitions tableDef = dt.getTableDefinitionsInstance();
    	    tableDef.loadTableDefinitions("hosts");
	    dt.open(tableDef);

	    DirectoryRow hostsRows = dt.getAll();
	    if (hostsRows != null) {
		numRows = hostsRows.getNumberOfRows();
	    }
	    for (int il = 1; il <= numRows; il++) {
		    String addr = 
			hostsRows.getColumn(hostsColumnAddr, il);
		    try {
		        NetworkData.validateIPAddress(addr);
		    } catch (Exception e) {
			// bad address - bad luck
			continue;
		     }
		    // If the address starts with our netid, create
		    // the numeric network address for this address through a 
		    // mask operation. 
		    if (addr.startsWith(netId + ".")) {
			xtmp.setNetworkAddress(addr);
			// Each host address is ANDed with the network mask as numbers and converted back to
			// text, giving the subnet address that holds the host.
			xtmp.setNetworkAddress
				(xtmp.convertLongToAddress
				(myMask&xtmp.getNetworkAddressLong()));
                    	if (!xtmp.isNetwork()) {
                    	    // Are we not already there.
			    int place = avList.size();
			    for (int i = 0; i < avList.size(); i++) {
			    	NetworkData xPrev = 
					(NetworkData) avList.quickElementAt(i);
                    	    	int comp = xPrev.netAddrCompare(xtmp);
			    	if (comp == 0) {
				    // Found a dup - punt
				    place = -1;
				    break;
				} else if (comp > 0) {
				    place = i;
				    break;
				}
			    }
			    if (place >= 0) {
                    	    	// The subnet mask is set on xtmp right after it is inserted,
                    	    	// before a new NetworkData replaces it.
                    	    	avList.insertElementAt(xtmp, place);
                    	    	xtmp.setNetmaskForSubnet(xn.getNetmask());
                    	    	xtmp = new NetworkData();
			    }
		       	}
		    }

	    }
	} catch (DirectoryTableDoesNotExistException dtn) {
	    // Return list presently assembled
	} catch (DirectoryTableAccessException dta) {
	    HostException hme1 = new HostException("EXM_HST_SRV30");
	    throw new HostException("EXM_HST_SRV3", hme1);
	} catch (DirectoryTableConnectionException dtc) {
	    HostException hme1 = new HostException("EXM_HST_SRV31");
	    throw new HostException("EXM_HST_SRV3", hme1);
	} catch (DirectoryTableException dte) {
    	    HostException hme1 = new HostException("EXM_HST_SRV32");
    	    throw new HostException("EXM_HST_SRV3", hme1);
	} catch (Exception obe1) {
	    HostException hme1 = new HostException("EXM_HST_SRV99", obe1);
	    throw new HostException("EXM_HST_SRV3", hme1);
	} finally {
	    if (dt != null) {
		dt.close();
	    }
	}
	return(avList);
    }

    /**
     * Map a host list column name to its hosts table column number.
     *
     * @param   colName  list column name
     * @return  column number
     */

    private int mapHostColumnToNum(String colName)
	throws 	RemoteException,
	 	AdminException {

	// Maps the client's list column names to hosts column numbers for sorting and filtering. A
	// null, empty or unknown name raises EXM_HST_SRV99.
	if (colName == null || colName.length() == 0) {
	    throw new HostException("EXM_HST_SRV99");
	}
	if (colName.equals("hostListComputerName")) {
	    return(hostsColumnCname);
	}
	if (colName.equals("hostListIPAddress")) {
	    return(hostsColumnAddr);
	}
	if (colName.equals("hostListAliases")) {
	    return(hostsColumnAliases);
	}
	if (colName.equals("hostListComment")) {
	    return(hostsColumnComment);
	}
	if (colName.equals("hostListEnetAddress")) {
	    // Not a column of the hosts table
	    throw new HostException("EXM_HST_SRV67");
	}
	throw new HostException("EXM_HST_SRV99");
    }

    /**
     * Run a command and return its standard output as one string. A
     * program this machine lacks is run from below the host root.
     *
     * @param   cmd  the command line
     * @return  the output
     */

    private String execCmd(String cmd) throws HostException {
	// Runs cmd and returns its standard output lines joined with no separator, so two lines a and
	// b come back as ab. Standard error is closed unread, and the call waits for the process to
	// end. Any failure raises EXM_HST_SRV74 without the cause.
	String output = new String("");

	try {
	    // Only the first space-separated word is tested as a file. The host root path is prepended
	    // with no separator, so cmd must start with a slash: a root of /r turns
	    // /usr/lib/nis/nistntime tnrhdb into /r/usr/lib/nis/nistntime tnrhdb.
	    if (!new File(cmd.split(" ")[0]).exists()) {
		cmd = HostRoot.get().getAbsolutePath() + cmd;
	    }
	    // Runtime.exec(String) splits the command on whitespace itself, with no shell involved.
	    Process proc = Runtime.getRuntime().exec(cmd);
	    InputStreamReader isr = new InputStreamReader(proc.getInputStream());
	    BufferedReader br = new BufferedReader(isr);
	    for (String line = br.readLine(); line != null; line = br.readLine()) {
		output = output + line;
	    }
	    br.close();
	    isr.close();
	    proc.getInputStream().close();
	    proc.getErrorStream().close();
	    // waitFor runs after the output has been fully read; the exit status it returns is not
	    // checked.
	    proc.waitFor();
	    return(output);
	} catch (Exception e) {
	    throw new HostException("EXM_HST_SRV74");
	}
    }

    /**
     * Update the timestamp of a trusted networking table.
     *
     * @param   table  "tnrhdb" or "tnrhtp"
     */

    private void updateTntime(String table) throws HostException {
	// Only the two known table names reach the command line.
	if (!table.equals("tnrhdb") && !table.equals("tnrhtp")) {
	    throw new HostException("EXM_HST_SRV73", table);
	}
	// Called after each tnrhdb or tnrhtp change; the command's output is read and discarded.
	execCmd(new String("/usr/lib/nis/nistntime " + table));
    }

    /**
     * Inner timer that measures whole seconds between start and stop. stop must follow start,
     * since startTime is otherwise null.
     */
    class StopWatch {
	Date startTime;
	Date stopTime;

	public void start() {
	    startTime = new Date();
	}

	/**
	 * @return  elapsed seconds since start
	 */
	public long stop() {
	    stopTime = new Date();
	    // Integer division truncates: 2999 elapsed milliseconds report 2 seconds.
	    return (stopTime.getTime() - startTime.getTime()) / 1000L;
	}
    }

}
