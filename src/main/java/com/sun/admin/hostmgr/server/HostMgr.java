/*
 * Declares the remote operations of a host manager service over hosts, networks, templates and
 * tnrhdb entries, plus four authorization name strings. Every method declares RemoteException and
 * AdminException, and all except initializeScope also declare HostAuthException. Only the methods
 * dealing with templates or tnrhdb entries add DirectoryTableException. The interface keeps no
 * state, so the Next and End list calls, which take no arguments, can only continue work that an
 * implementation remembers from its own Prime call.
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
import com.sun.management.viper.Service;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The remote interface implemented by the Host Manager.
 */

public interface HostMgr extends Service {

// Constants
    public static final String AUTH_HOSTMGR_WRITE = 
                        "solaris.network.hosts.write";
    /**
     * Like the write name above, these strings are implicitly public static final; no method in
     * this interface takes or returns them.
     */
    public static final String AUTH_HOSTMGR_READ =
                        "solaris.network.hosts.read";
    public static final String AUTH_HOSTMGR_SECURITY_WRITE =
                        "solaris.network.security.write";
    public static final String AUTH_HOSTMGR_SECURITY_READ =
                        "solaris.network.security.read";

    public void addHost(HostData newHost)
        throws RemoteException, AdminException, HostAuthException;

    public void addNetwork(NetworkData network)
        throws RemoteException, AdminException, HostAuthException;

    /**
     * Among the add methods, only addTemplate declares DirectoryTableException.
     */
    public void addTemplate(TemplateData t)
        throws RemoteException, AdminException, DirectoryTableException,
               HostAuthException;

    public void deleteHost(HostData host)
        throws RemoteException, AdminException, HostAuthException;

    public void deleteNetwork(NetworkData network)
        throws RemoteException, AdminException, HostAuthException;

    public void deleteTnrhdb(TnrhdbData t)
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;

    /**
     * Templates are deleted through a TemplateData, the same type addTemplate and modTemplate
     * accept.
     */
    public void deleteTnrhtp(TemplateData t)
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;

    /**
     * The address and name-address lookups return a single HostData, whereas getHostsByName
     * returns a Vector.
     */
    public HostData getHostByAddress(String addr)
        throws RemoteException, AdminException, HostAuthException;

    public HostData getHostByNameAddr(String name, String addr)
        throws RemoteException, AdminException, HostAuthException;

    /**
     * Vectors here are raw, so the element type is set by the implementation, and callers must
     * cast to match it.
     */
    public Vector getHostOtherAddrs(HostData hostData)
        throws RemoteException, AdminException, HostAuthException;

    public Vector getHostsByName(String name)
        throws RemoteException, AdminException, HostAuthException;

    public NetworkData getNetwork(NetworkData networkName)
        throws RemoteException, AdminException, HostAuthException;

    public NetworkData getNetworkByAddr(String networkAddress)
        throws RemoteException, AdminException, HostAuthException;

    public String getTemplateByAddress(String ipAddress)
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;

    /**
     * This is the one method that does not declare HostAuthException.
     */
    public void initializeScope(AdminMgmtScope scope)
        throws RemoteException, AdminException;

    public Vector listHosts(ListProperties listProps)
        throws RemoteException, AdminException, HostAuthException;

    public Vector listHostsByNetwork(NetworkData networkData,
                                     ListProperties listProps)
        throws RemoteException, AdminException, HostAuthException;

    public void listHostsByNetworkEnd()
        throws RemoteException, AdminException, HostAuthException;

    public Vector listHostsByNetworkNext()
        throws RemoteException, AdminException, HostAuthException;

    /**
     * Prime returns an int, but Next returns a Vector and takes no arguments. Any paging between
     * them therefore depends on state the implementation holds from the last Prime call, including
     * its NetworkData and ListProperties.
     */
    public int listHostsByNetworkPrime(NetworkData networkData,
                                       ListProperties listProps)
        throws RemoteException, AdminException, HostAuthException;

    public void listHostsEnd()
        throws RemoteException, AdminException, HostAuthException;

    public Vector listHostsNext()
        throws RemoteException, AdminException, HostAuthException;

    public int listHostsPrime(ListProperties listProps)
        throws RemoteException, AdminException, HostAuthException;

    public Vector listNetworkSubnets(NetworkData networkName,
                                         ListProperties listProps)
        throws RemoteException, AdminException, HostAuthException;

    public Vector listNetworks(ListProperties listProps)
        throws RemoteException, AdminException, HostAuthException;

    public Vector listTemplates()
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;

    public Vector listTnrhdb(String prefix)
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;

    public Vector listTnrhdbByIPAddress(String prefix, String keyType)
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;

    /**
     * The new template comes first and the old one second, which is the reverse of setHost and
     * setNetwork, where the old value leads.
     */
    public void modTemplate(TemplateData t, TemplateData ot)
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;

    /**
     * updateType is a boxed Integer, so null is allowed by the type. The int result has no meaning
     * fixed by this interface.
     */
    public int renameHost(HostData oldHost, String newFQHN, Integer updateType)
        throws RemoteException, AdminException, HostAuthException;

    public void setHost(HostData oldHost, HostData newHost)
        throws RemoteException, AdminException, HostAuthException;

    public void setNetwork(NetworkData oldNetwork, NetworkData newNetwork)
        throws RemoteException, AdminException, HostAuthException;

    /**
     * Unlike the other tnrhdb and template writers, setTnrhdb returns an int rather than void.
     */
    public int setTnrhdb(TnrhdbData td)
        throws RemoteException, AdminException, DirectoryTableException, 
               HostAuthException;
}
