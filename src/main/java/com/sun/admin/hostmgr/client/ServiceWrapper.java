/*
 * Declares the operations a host manager back end has to supply: hosts, networks and subnets,
 * security templates, and the tnrhdb entries that pair addresses with templates, plus
 * authorization queries. Client code that holds a ServiceWrapper works only through these abstract
 * methods, so each concrete subclass decides how a call reaches the stored data. Most methods
 * signal trouble with AdminException, and the template and tnrhdb calls can also throw
 * DirectoryTableException or RemoteException. The paged host listings are split into prime, next
 * and end calls. Because the next and end calls take no arguments, each subclass has to keep the
 * position of an open listing between calls.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.hostmgr.common.TnrhdbData;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.util.Vector;

/**
 * An abstract class for all Service implementations.
 */
public abstract class ServiceWrapper {

    /**
     * The argument and cisAccess parameters are typed as Object, so each subclass can accept its
     * own connection objects. Any Exception may escape, so callers have to catch the generic type.
     */
    public abstract void init(Object argument, Object cisAccess, AdminMgmtScope scope)
	throws Exception;
    /**
     * Returns an int whose meaning each subclass defines, so callers check the value as well as
     * catching the two declared exceptions.
     */
    public abstract int setTnrhdb(TnrhdbData tnrhdbData)
	throws AdminException, DirectoryTableException;
    /**
     * maxPendingRequests is a boxed Integer rather than an int. Like setTnrhdb, this method
     * reports an int that the subclass defines.
     */
    public abstract int renameHost(HostData hostData, String newName, Integer maxPendingRequests)
	throws com.sun.admin.cis.common.AdminException;

    public abstract Vector listTemplates()
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException;

    public abstract String getTemplateByAddress(String ipaddr)
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException;

    /**
     * Takes a single address. listTnrhdbByIPAddress below also takes a netmask, and both can throw
     * RemoteException as well as the directory exceptions.
     */
    public abstract Vector listTnrhdb(String ipaddr)
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException, java.rmi.RemoteException;

    public abstract Vector listTnrhdbByIPAddress(String ipaddr, String netmask)
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException,
	java.rmi.RemoteException;

    public abstract void deleteTnrhtp(TemplateData deleteTnrhtpObj)
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException, java.rmi.RemoteException;

    public abstract void deleteTnrhdb(TnrhdbData deleteTnrhdbObj)
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException, java.rmi.RemoteException;

    /**
     * ListProperties carries the listing options. listNetworkSubnets and listHostsByNetwork take
     * the same type alongside the network they work on.
     */
    public abstract Vector listNetworks(ListProperties listData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract Vector listNetworkSubnets(NetworkData network, ListProperties listData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract void addNetwork(NetworkData networkData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract void deleteNetwork(NetworkData networkData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract HostData getHostByNameAddr(String name, String address)
	throws com.sun.admin.cis.common.AdminException;

    public abstract void setHost(HostData oldhost, HostData newhost)
	throws com.sun.admin.cis.common.AdminException;

    public abstract NetworkData getNetwork(NetworkData networkData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract void setNetwork(NetworkData oldNetwork, NetworkData newNetwork)
	throws com.sun.admin.cis.common.AdminException;

    public abstract Vector listHostsByNetwork(NetworkData networkData, ListProperties listData)
	throws com.sun.admin.cis.common.AdminException;

    // 
    // begin host mgmt calls
    // 
    public abstract Vector getHostsByName(String name)
	throws com.sun.admin.cis.common.AdminException;

    public abstract Vector listHosts(ListProperties listData)
	throws com.sun.admin.cis.common.AdminException;

    /**
     * Opens a paged host listing and returns an int. listHostsNext then hands back Vector batches
     * and listHostsEnd closes the listing. Neither later call takes a handle, so two listings
     * interleaved on one instance cannot be told apart.
     */
    public abstract int listHostsPrime(ListProperties listData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract Vector listHostsNext()
	throws com.sun.admin.cis.common.AdminException;

    public abstract void listHostsEnd()
	throws com.sun.admin.cis.common.AdminException;

    /**
     * Same three-step pattern as the plain host listing, limited to one network, with its own next
     * and end methods.
     */
    public abstract int listHostsByNetworkPrime(NetworkData networkData, ListProperties listData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract Vector listHostsByNetworkNext()
	throws com.sun.admin.cis.common.AdminException;

    public abstract void listHostsByNetworkEnd()
	throws com.sun.admin.cis.common.AdminException;

    public abstract void addHost(HostData hostData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract void deleteHost(HostData hostData)
	throws com.sun.admin.cis.common.AdminException;

    public abstract HostData getHostByAddress(String address)
	throws com.sun.admin.cis.common.AdminException;

    public abstract Vector getHostOtherAddrs(HostData hostData)
	throws com.sun.admin.cis.common.AdminException;

    // 
    // begin security calls
    // 
    public abstract void modTemplate(TemplateData tnrhtpData, TemplateData tCreds)
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException,
	com.sun.admin.hostmgr.common.HostAuthException;

    /**
     * Like modTemplate, this can also throw HostAuthException in addition to the AdminException
     * and directory exceptions.
     */
    public abstract void addTemplate(TemplateData hostTemplateData)
	throws com.sun.admin.cis.common.AdminException,
	com.sun.wbem.utility.directorytable.DirectoryTableException,
	com.sun.admin.hostmgr.common.HostAuthException;

//
// begin auth support code
//

    public abstract void terminateConnection()
        throws Exception;

    /**
     * The three authorization queries return plain booleans and declare no exceptions, so they can
     * be called without any exception handling.
     */
    public abstract boolean hasSecurityReadAuthorization();

    public abstract boolean hasSecurityWriteAuthorization();

    public abstract boolean hasWriteAuthorization();

}
