/*
 * Declares the remote operations for adding, reading, changing, deleting and listing hosts,
 * networks, templates and tnrhdb entries in the host manager container. Because it extends Remote
 * and every method declares RemoteException, RMI can give callers a stub of this type, and any
 * call may fail in transport as well as on the server. Every method takes a SecurityToken first
 * and may throw AuthenticationException. DirectoryTableException is declared only by the template
 * and tnrhdb methods, and initializeScope is the one method that does not declare
 * HostAuthException.
 */
package com.sun.admin.hostmgr.server;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.hostmgr.common.TnrhdbData;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Remote view of the HostMgrImpl container. The agent casts its container stub to this type; each
 * call carries the caller's security token first, then the same arguments as HostMgr.
 */
public interface HostMgrImpl_IContainer extends Remote {

    void addHost(SecurityToken sToken, HostData newHost)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    void addNetwork(SecurityToken sToken, NetworkData network)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    void addTemplate(SecurityToken sToken, TemplateData t)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    void deleteHost(SecurityToken sToken, HostData host)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    void deleteNetwork(SecurityToken sToken, NetworkData network)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    void deleteTnrhdb(SecurityToken sToken, TnrhdbData t)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    void deleteTnrhtp(SecurityToken sToken, TemplateData t)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    /**
     * Returns a single HostData, while getHostsByName returns a Vector, so a lookup by name can
     * yield several hosts but a lookup by address yields one result object.
     */
    HostData getHostByAddress(SecurityToken sToken, String addr)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    HostData getHostByNameAddr(SecurityToken sToken, String name, String addr)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    /**
     * The returned Vector is raw, so the signature does not fix its element type and callers must
     * cast each element.
     */
    Vector getHostOtherAddrs(SecurityToken sToken, HostData hostData)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    Vector getHostsByName(SecurityToken sToken, String name)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    /**
     * The network to fetch is named by a whole NetworkData argument, unlike getNetworkByAddr
     * below, which takes the address as a plain String.
     */
    NetworkData getNetwork(SecurityToken sToken, NetworkData networkName)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    NetworkData getNetworkByAddr(SecurityToken sToken, String networkAddress)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    String getTemplateByAddress(SecurityToken sToken, String ipAddress)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    void initializeScope(SecurityToken sToken, AdminMgmtScope scope)
	throws AuthenticationException, RemoteException, AdminException;

    Vector listHosts(SecurityToken sToken, ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    Vector listHostsByNetwork(SecurityToken sToken, NetworkData networkData, ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    void listHostsByNetworkEnd(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    /**
     * Receives only the token, so the network and list properties given to listHostsByNetworkPrime
     * are not passed again and must be held by the implementation between calls.
     */
    Vector listHostsByNetworkNext(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    /**
     * Unlike listHostsByNetwork, it returns an int instead of a Vector, and it is the only one of
     * its three related calls that receives the network and the list properties.
     */
    int listHostsByNetworkPrime(SecurityToken sToken, NetworkData networkData, ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    void listHostsEnd(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    /**
     * Takes only the token, so it depends on the ListProperties supplied earlier to listHostsPrime
     * being kept by the implementation.
     */
    Vector listHostsNext(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    int listHostsPrime(SecurityToken sToken, ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    Vector listNetworkSubnets(SecurityToken sToken, NetworkData networkName, ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    Vector listNetworks(SecurityToken sToken, ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    Vector listTemplates(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    Vector listTnrhdb(SecurityToken sToken, String prefix)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    Vector listTnrhdbByIPAddress(SecurityToken sToken, String prefix, String keyType)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    /**
     * Both arguments are TemplateData, so the compiler cannot catch them being swapped; callers
     * must pass t first and ot second.
     */
    void modTemplate(SecurityToken sToken, TemplateData t, TemplateData ot)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;

    /**
     * The old host arrives as a full HostData but the new name as a String. updateType is a boxed
     * Integer, so it can arrive as null across the remote call. The int result is whatever status
     * the implementation reports.
     */
    int renameHost(SecurityToken sToken, HostData oldHost, String newFQHN, Integer updateType)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    /**
     * Old and new values share the HostData type, so argument order is the only thing telling the
     * server which record is replaced; setNetwork below has the same rule.
     */
    void setHost(SecurityToken sToken, HostData oldHost, HostData newHost)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    void setNetwork(SecurityToken sToken, NetworkData oldNetwork, NetworkData newNetwork)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException;

    /**
     * Unlike deleteTnrhdb, which is void, this update returns an int, so callers get a result
     * value as well as any exception.
     */
    int setTnrhdb(SecurityToken sToken, TnrhdbData td)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException;
}
