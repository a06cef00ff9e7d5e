/*
 * Client-side proxy for the host manager service. Each of its 33 methods puts its arguments, in
 * parameter order, into an Object array and asks the inherited getMessageToken for a token over
 * that array. It then calls the method of the same name on the inherited containerStub, cast to
 * HostMgrImpl_IContainer, passing the token first and the same arguments after. The container
 * builds an array of the same values in the same order for getContext. Results are returned as the
 * container gives them, and only AuthenticationException is caught. The agent declares no fields,
 * so nothing on this side links one call to the next.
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
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Vector;

/*
 * HostMgrImpl_Agent.java
 *
 * The caller's side of the HostMgrImpl service: forwards each call, with a message token over its
 * arguments, to the service's container on the server.
 */
public final class HostMgrImpl_Agent extends ServiceAgent implements HostMgr {

    /**
     * The declared AdminException and HostAuthException come from the container call and pass
     * through untouched, because the catch below takes AuthenticationException only.
     */
    public void addHost(HostData newHost)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // The same arguments, in the same order, as the container computes its token over.
	    Object[] input = {newHost};
	    ((HostMgrImpl_IContainer) containerStub).addHost(getMessageToken(input), newHost);
	} catch (AuthenticationException e) {
	    // Not declared here: rethrown as RemoteException, the original as its cause.
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Same shape as addHost. The single element of the array must match the single value the
     * container's addNetwork gives to getContext.
     */
    public void addNetwork(NetworkData network)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {network};
	    ((HostMgrImpl_IContainer) containerStub).addNetwork(getMessageToken(input), network);
	} catch (AuthenticationException e) {
	    // The localized message uses the JVM's default locale, so the text the caller sees depends
	    // on where this agent runs.
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Template and tnrh calls also declare DirectoryTableException. The container rethrows it as
     * it is, and this method lets it pass.
     */
    public void addTemplate(TemplateData t)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    Object[] input = {t};
	    ((HostMgrImpl_IContainer) containerStub).addTemplate(getMessageToken(input), t);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * A failed delete reaches the caller as whichever declared exception the container threw;
     * nothing is retried or logged here.
     */
    public void deleteHost(HostData host)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {host};
	    ((HostMgrImpl_IContainer) containerStub).deleteHost(getMessageToken(input), host);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void deleteNetwork(NetworkData network)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {network};
	    ((HostMgrImpl_IContainer) containerStub).deleteNetwork(getMessageToken(input), network);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Takes TnrhdbData, while deleteTnrhtp below takes TemplateData; the token covers whichever
     * object is passed.
     */
    public void deleteTnrhdb(TnrhdbData t)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    Object[] input = {t};
	    ((HostMgrImpl_IContainer) containerStub).deleteTnrhdb(getMessageToken(input), t);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void deleteTnrhtp(TemplateData t)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    Object[] input = {t};
	    ((HostMgrImpl_IContainer) containerStub).deleteTnrhtp(getMessageToken(input), t);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Returns the container's HostData as received; a null answer is returned as null.
     */
    public HostData getHostByAddress(String addr)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {addr};
	    return ((HostMgrImpl_IContainer) containerStub).getHostByAddress(getMessageToken(input), addr);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public HostData getHostByNameAddr(String name, String addr)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // Two values go in as {name, addr}, the order in which the container lists them for
	    // getContext; the array order here must keep matching that.
	    Object[] input = {name, addr};
	    return ((HostMgrImpl_IContainer) containerStub).getHostByNameAddr(getMessageToken(input), name, addr);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector getHostOtherAddrs(HostData hostData)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // The HostData object itself is the only value the token covers, so the container must be
	    // given the same object it was signed with.
	    Object[] input = {hostData};
	    return ((HostMgrImpl_IContainer) containerStub).getHostOtherAddrs(getMessageToken(input), hostData);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector getHostsByName(String name)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {name};
	    return ((HostMgrImpl_IContainer) containerStub).getHostsByName(getMessageToken(input), name);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public NetworkData getNetwork(NetworkData networkName)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // getNetwork takes a NetworkData rather than a name string, even though the parameter is
	    // called networkName.
	    Object[] input = {networkName};
	    return ((HostMgrImpl_IContainer) containerStub).getNetwork(getMessageToken(input), networkName);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public NetworkData getNetworkByAddr(String networkAddress)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {networkAddress};
	    return ((HostMgrImpl_IContainer) containerStub).getNetworkByAddr(getMessageToken(input), networkAddress);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public String getTemplateByAddress(String ipAddress)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    // The template is returned as a String, not as TemplateData.
	    Object[] input = {ipAddress};
	    return ((HostMgrImpl_IContainer) containerStub).getTemplateByAddress(getMessageToken(input), ipAddress);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * This is the one method that does not declare HostAuthException, matching its container
     * counterpart.
     */
    public void initializeScope(AdminMgmtScope scope)
	throws RemoteException, AdminException {
	try {
	    Object[] input = {scope};
	    ((HostMgrImpl_IContainer) containerStub).initializeScope(getMessageToken(input), scope);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listHosts(ListProperties listProps)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // listProps is the only value covered by the token; the container uses the same
	    // one-element array.
	    Object[] input = {listProps};
	    return ((HostMgrImpl_IContainer) containerStub).listHosts(getMessageToken(input), listProps);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listHostsByNetwork(NetworkData networkData, ListProperties listProps)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // Array order {networkData, listProps} follows the parameter order and matches the
	    // container's array for this call.
	    Object[] input = {networkData, listProps};
	    return ((HostMgrImpl_IContainer) containerStub).listHostsByNetwork(getMessageToken(input), networkData, listProps);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void listHostsByNetworkEnd()
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // Calls without arguments still get a token, computed over a zero-length array; the
	    // container checks it against its own empty array.
	    Object[] input = {};
	    ((HostMgrImpl_IContainer) containerStub).listHostsByNetworkEnd(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Prime, Next and End for a listing are separate remote calls. This class keeps nothing
     * between them, so any state that ties them together lies behind the container.
     */
    public Vector listHostsByNetworkNext()
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {};
	    return ((HostMgrImpl_IContainer) containerStub).listHostsByNetworkNext(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * The container unboxes its result, so the int arrives here as a primitive and is returned
     * directly.
     */
    public int listHostsByNetworkPrime(NetworkData networkData, ListProperties listProps)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {networkData, listProps};
	    return ((HostMgrImpl_IContainer) containerStub).listHostsByNetworkPrime(getMessageToken(input), networkData, listProps);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void listHostsEnd()
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {};
	    ((HostMgrImpl_IContainer) containerStub).listHostsEnd(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listHostsNext()
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // Same empty-array token as listHostsEnd; only the return type differs, a Vector here.
	    Object[] input = {};
	    return ((HostMgrImpl_IContainer) containerStub).listHostsNext(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public int listHostsPrime(ListProperties listProps)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // Unlike listHosts, this returns an int count-style result instead of the list itself.
	    Object[] input = {listProps};
	    return ((HostMgrImpl_IContainer) containerStub).listHostsPrime(getMessageToken(input), listProps);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listNetworkSubnets(NetworkData networkName, ListProperties listProps)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // networkName is a NetworkData, passed with listProps in that order, as in the container's
	    // array.
	    Object[] input = {networkName, listProps};
	    return ((HostMgrImpl_IContainer) containerStub).listNetworkSubnets(getMessageToken(input), networkName, listProps);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listNetworks(ListProperties listProps)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    Object[] input = {listProps};
	    return ((HostMgrImpl_IContainer) containerStub).listNetworks(getMessageToken(input), listProps);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listTemplates()
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    // No arguments, so the token again covers an empty array.
	    Object[] input = {};
	    return ((HostMgrImpl_IContainer) containerStub).listTemplates(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listTnrhdb(String prefix)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    Object[] input = {prefix};
	    return ((HostMgrImpl_IContainer) containerStub).listTnrhdb(getMessageToken(input), prefix);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public Vector listTnrhdbByIPAddress(String prefix, String keyType)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    // prefix comes before keyType here, in the token array, and in the container's array.
	    Object[] input = {prefix, keyType};
	    return ((HostMgrImpl_IContainer) containerStub).listTnrhdbByIPAddress(getMessageToken(input), prefix, keyType);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void modTemplate(TemplateData t, TemplateData ot)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    // The order is new template first, then the old one, matching the container's {t, ot}.
	    Object[] input = {t, ot};
	    ((HostMgrImpl_IContainer) containerStub).modTemplate(getMessageToken(input), t, ot);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public int renameHost(HostData oldHost, String newFQHN, Integer updateType)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // All three values are covered by the token. updateType is an Integer object, so null can
	    // be passed and is forwarded as it is.
	    Object[] input = {oldHost, newFQHN, updateType};
	    return ((HostMgrImpl_IContainer) containerStub).renameHost(getMessageToken(input), oldHost, newFQHN, updateType);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void setHost(HostData oldHost, HostData newHost)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // Old host first, then new host, in the same order as the container's array.
	    Object[] input = {oldHost, newHost};
	    ((HostMgrImpl_IContainer) containerStub).setHost(getMessageToken(input), oldHost, newHost);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void setNetwork(NetworkData oldNetwork, NetworkData newNetwork)
	throws RemoteException, AdminException, HostAuthException {
	try {
	    // Same old-then-new order as setHost, for networks.
	    Object[] input = {oldNetwork, newNetwork};
	    ((HostMgrImpl_IContainer) containerStub).setNetwork(getMessageToken(input), oldNetwork, newNetwork);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public int setTnrhdb(TnrhdbData td)
	throws RemoteException, AdminException, DirectoryTableException, HostAuthException {
	try {
	    Object[] input = {td};
	    // The container unboxes its result, so the int comes back here as a primitive;
	    // DirectoryTableException is declared as for the other tnrh calls.
	    return ((HostMgrImpl_IContainer) containerStub).setTnrhdb(getMessageToken(input), td);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
}
