/*
 * Server-side dispatcher for the host manager service. The constructor loads HostMgrImpl by name
 * through java.beans.Beans. Each of the 33 remote methods takes a SecurityToken plus the arguments
 * the agent sent, and passes the token and an array of those arguments, in parameter order, to the
 * inherited getContext. getContext can throw AuthenticationException before anything runs. The
 * bean method of the same name is then run inside AccessController.doPrivileged with the returned
 * context. Checked exceptions from the bean come back wrapped in PrivilegedActionException and are
 * unwrapped to the method's declared types or wrapped in ServerException. getRemoteOperations
 * publishes the method list kept in operations.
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
import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.beans.Beans;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Vector;

/*
 * HostMgrImpl_Container.java
 *
 * The server's side of the HostMgrImpl service: holds the service bean and runs each call on it in
 * the access control context of the caller whose token signs the call.
 */
public final class HostMgrImpl_Container extends UnicastContainer implements HostMgrImpl_IContainer {

    /**
     * A fixed value keeps the serialized form's version identifier stable; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each entry gives a HostMgrImpl method with its parameter types in text form.
     */
    private static final String[] operations = {
	"com.sun.admin.hostmgr.server.HostMgrImpl.addHost(com.sun.admin.hostmgr.common.HostData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.addNetwork(com.sun.admin.hostmgr.common.NetworkData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.addTemplate(com.sun.admin.hostmgr.common.TemplateData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.deleteHost(com.sun.admin.hostmgr.common.HostData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.deleteNetwork(com.sun.admin.hostmgr.common.NetworkData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.deleteTnrhdb(com.sun.admin.hostmgr.common.TnrhdbData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.deleteTnrhtp(com.sun.admin.hostmgr.common.TemplateData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.getHostByAddress(java.lang.String)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.getHostByNameAddr(java.lang.String, java.lang.String)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.getHostOtherAddrs(com.sun.admin.hostmgr.common.HostData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.getHostsByName(java.lang.String)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.getNetwork(com.sun.admin.hostmgr.common.NetworkData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.getNetworkByAddr(java.lang.String)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.getTemplateByAddress(java.lang.String)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.initializeScope(com.sun.management.viper.AdminMgmtScope)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHosts(com.sun.admin.cis.common.ListProperties)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHostsByNetwork(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.cis.common.ListProperties)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHostsByNetworkEnd()",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHostsByNetworkNext()",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHostsByNetworkPrime(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.cis.common.ListProperties)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHostsEnd()",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHostsNext()",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listHostsPrime(com.sun.admin.cis.common.ListProperties)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listNetworkSubnets(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.cis.common.ListProperties)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listNetworks(com.sun.admin.cis.common.ListProperties)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listTemplates()",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listTnrhdb(java.lang.String)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.listTnrhdbByIPAddress(java.lang.String, java.lang.String)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.modTemplate(com.sun.admin.hostmgr.common.TemplateData, com.sun.admin.hostmgr.common.TemplateData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.renameHost(com.sun.admin.hostmgr.common.HostData, java.lang.String, Integer)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.setHost(com.sun.admin.hostmgr.common.HostData, com.sun.admin.hostmgr.common.HostData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.setNetwork(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.hostmgr.common.NetworkData)",
	"com.sun.admin.hostmgr.server.HostMgrImpl.setTnrhdb(com.sun.admin.hostmgr.common.TnrhdbData)"
    };

    /**
     * Holds the same object as the inherited bean field, with its concrete type, so each call
     * below can use HostMgrImpl methods without a cast.
     */
    HostMgrImpl servicebean = null;

    /**
     * If instantiation fails, the stack trace is printed and both bean fields stay null.
     */
    public HostMgrImpl_Container() throws RemoteException {
	super();
	try {
	    // Beans.instantiate loads and constructs the class by name with this class's own loader,
	    // so HostMgrImpl must be visible to that loader.
	    bean = (ServiceProvider) Beans.instantiate(getClass().getClassLoader(),
		"com.sun.admin.hostmgr.server.HostMgrImpl");
	    // A ClassCastException from either cast is caught below along with any other Exception.
	    servicebean = (HostMgrImpl) bean;
	} catch (Exception e) {
	    // The constructor then completes normally with servicebean still null. A later call would
	    // then throw NullPointerException inside run(). doPrivileged passes unchecked exceptions
	    // out unwrapped, so the caller would get that exception itself rather than a
	    // ServerException.
	    e.printStackTrace();
	}
    }

    /**
     * Returns the static operations array itself, not a copy. It has one entry per remote method,
     * sorted by method name in the same order as the methods below, and each entry names the
     * HostMgrImpl method and its parameter types.
     */
    public String[] getRemoteOperations() {
	return operations;
    }

    /**
     * Same signature as the agent's addHost with the SecurityToken added in front. An
     * AuthenticationException from getContext is thrown before the try, so this method does not
     * catch it; the agent turns it into RemoteException.
     */
    public void addHost(SecurityToken sToken, final HostData newHost)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// Checks the token over the arguments and makes its caller the caller of this call.
	AccessControlContext context = getContext(sToken, new Object[] {newHost});
	// The try starts only after the context is built, so the catch below deals only with failures
	// of the bean call.
	try {
	    // Permission checks made inside the bean are judged against the supplied context as well
	    // as this container's own code.
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // newHost is final so that the anonymous action can read it.
		    servicebean.addHost(newHost);
		    // run must return an Object, so void bean methods return null and the result of
		    // doPrivileged is ignored.
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    // The declared checked exceptions pass as they are; anything else is wrapped.
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    // Only checked exceptions reach this catch, because doPrivileged wraps only those. A
	    // checked exception outside the declared list leaves as ServerException, a RemoteException
	    // subclass, with the original as its detail.
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void addNetwork(SecurityToken sToken, final NetworkData network)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// The single element must match the agent's input array for addNetwork, or the token and the
	// array would not describe the same call.
	AccessControlContext context = getContext(sToken, new Object[] {network});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.addNetwork(network);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void addTemplate(SecurityToken sToken, final TemplateData t)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	// Template calls also declare DirectoryTableException, so they test one more type in the
	// catch.
	AccessControlContext context = getContext(sToken, new Object[] {t});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.addTemplate(t);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    // Each instanceof test stands alone, so the order of the tests only matters if one of
	    // these exception types extends another.
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void deleteHost(SecurityToken sToken, final HostData host)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// The bean receives the same HostData object that the token was checked against.
	AccessControlContext context = getContext(sToken, new Object[] {host});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.deleteHost(host);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void deleteNetwork(SecurityToken sToken, final NetworkData network)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {network});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.deleteNetwork(network);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void deleteTnrhdb(SecurityToken sToken, final TnrhdbData t)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	// deleteTnrhdb takes TnrhdbData, while deleteTnrhtp below takes TemplateData; both rethrow
	// DirectoryTableException.
	AccessControlContext context = getContext(sToken, new Object[] {t});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.deleteTnrhdb(t);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void deleteTnrhtp(SecurityToken sToken, final TemplateData t)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {t});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // The template goes to the bean's deleteTnrhtp, not to a template method with a
		    // different name.
		    servicebean.deleteTnrhtp(t);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public HostData getHostByAddress(SecurityToken sToken, final String addr)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {addr});
	try {
	    // doPrivileged returns whatever run returned, cast back to HostData. A null from the bean
	    // stays null; a value of any other type would throw ClassCastException here.
	    return (HostData) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getHostByAddress(addr);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public HostData getHostByNameAddr(SecurityToken sToken, final String name, final String addr)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// The two values go in as {name, addr}, the same order the agent used; getContext checks the
	// token against exactly this array.
	AccessControlContext context = getContext(sToken, new Object[] {name, addr});
	try {
	    return (HostData) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getHostByNameAddr(name, addr);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector getHostOtherAddrs(SecurityToken sToken, final HostData hostData)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {hostData});
	try {
	    // The bean's Vector is returned as the bean built it; its element type is not checked
	    // here.
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getHostOtherAddrs(hostData);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector getHostsByName(SecurityToken sToken, final String name)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {name});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getHostsByName(name);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public NetworkData getNetwork(SecurityToken sToken, final NetworkData networkName)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {networkName});
	try {
	    // The bean receives a NetworkData even though the parameter is called networkName.
	    return (NetworkData) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getNetwork(networkName);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public NetworkData getNetworkByAddr(SecurityToken sToken, final String networkAddress)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {networkAddress});
	try {
	    return (NetworkData) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getNetworkByAddr(networkAddress);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public String getTemplateByAddress(SecurityToken sToken, final String ipAddress)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {ipAddress});
	try {
	    // The result is cast to String; DirectoryTableException is among the types passed on
	    // unchanged.
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getTemplateByAddress(ipAddress);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Declares neither HostAuthException nor DirectoryTableException, so its catch tests only two
     * types. Any other checked exception, HostAuthException included, leaves as ServerException.
     */
    public void initializeScope(SecurityToken sToken, final AdminMgmtScope scope)
	throws AuthenticationException, RemoteException, AdminException {
	AccessControlContext context = getContext(sToken, new Object[] {scope});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.initializeScope(scope);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listHosts(SecurityToken sToken, final ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// listProps is the only value covered by the token.
	AccessControlContext context = getContext(sToken, new Object[] {listProps});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listHosts(listProps);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listHostsByNetwork(SecurityToken sToken, final NetworkData networkData, final ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// Two-value array in parameter order, {networkData, listProps}, matching the agent.
	AccessControlContext context = getContext(sToken, new Object[] {networkData, listProps});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listHostsByNetwork(networkData, listProps);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void listHostsByNetworkEnd(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// This call has no arguments, but getContext still gets an empty array, so the token is
	// checked even when there is nothing else to cover.
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // The bean method is called with no arguments; any state it needs from the matching
		    // Prime and Next calls must be kept in the bean.
		    servicebean.listHostsByNetworkEnd();
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listHostsByNetworkNext(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    // The Vector cast applies to each batch returned; a null batch passes the cast as null.
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listHostsByNetworkNext();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public int listHostsByNetworkPrime(SecurityToken sToken, final NetworkData networkData, final ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {networkData, listProps});
	try {
	    return ((Integer) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // Integer.valueOf boxes the bean's int because run must return an Object. For example,
		    // a result of 12 becomes Integer 12, and intValue above gives 12 back to the caller.
		    return Integer.valueOf(servicebean.listHostsByNetworkPrime(networkData, listProps));
		}
	    }, context)).intValue();
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void listHostsEnd(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// Empty array again; this ends the host listing that listHostsPrime started, for the bean to
	// handle.
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.listHostsEnd();
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listHostsNext(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // No arguments are passed to the bean; which batch it returns depends on the bean's
		    // own state.
		    return servicebean.listHostsNext();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public int listHostsPrime(SecurityToken sToken, final ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {listProps});
	try {
	    // The Integer from run is cast and unboxed in the same expression. A null from run here
	    // would throw NullPointerException, but run always returns a boxed value.
	    return ((Integer) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return Integer.valueOf(servicebean.listHostsPrime(listProps));
		}
	    }, context)).intValue();
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listNetworkSubnets(SecurityToken sToken, final NetworkData networkName, final ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// networkName is a NetworkData, listed before listProps as in the agent.
	AccessControlContext context = getContext(sToken, new Object[] {networkName, listProps});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listNetworkSubnets(networkName, listProps);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listNetworks(SecurityToken sToken, final ListProperties listProps)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// Same one-element listProps array as listHosts; only the bean method differs.
	AccessControlContext context = getContext(sToken, new Object[] {listProps});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listNetworks(listProps);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listTemplates(SecurityToken sToken)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	// No arguments, so the token covers an empty array; DirectoryTableException is rethrown like
	// the other template calls.
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listTemplates();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listTnrhdb(SecurityToken sToken, final String prefix)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	// The prefix string is the only value covered by the token.
	AccessControlContext context = getContext(sToken, new Object[] {prefix});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listTnrhdb(prefix);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public Vector listTnrhdbByIPAddress(SecurityToken sToken, final String prefix, final String keyType)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	// prefix comes before keyType, the same order as the agent's array and the bean call.
	AccessControlContext context = getContext(sToken, new Object[] {prefix, keyType});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.listTnrhdbByIPAddress(prefix, keyType);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void modTemplate(SecurityToken sToken, final TemplateData t, final TemplateData ot)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	// New template first and old template second, the same order in the token array and in the
	// bean call.
	AccessControlContext context = getContext(sToken, new Object[] {t, ot});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.modTemplate(t, ot);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public int renameHost(SecurityToken sToken, final HostData oldHost, final String newFQHN, final Integer updateType)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// All three values are covered by the token. updateType stays an Integer object up to the
	// bean, so null is forwarded as is.
	AccessControlContext context = getContext(sToken, new Object[] {oldHost, newFQHN, updateType});
	try {
	    return ((Integer) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // The bean's int result is boxed for run and unboxed again by intValue, as with the
		    // listing counts.
		    return Integer.valueOf(servicebean.renameHost(oldHost, newFQHN, updateType));
		}
	    }, context)).intValue();
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void setHost(SecurityToken sToken, final HostData oldHost, final HostData newHost)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// Old host first and new host second, matching the agent's array and the bean's parameter
	// order.
	AccessControlContext context = getContext(sToken, new Object[] {oldHost, newHost});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.setHost(oldHost, newHost);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public void setNetwork(SecurityToken sToken, final NetworkData oldNetwork, final NetworkData newNetwork)
	throws AuthenticationException, RemoteException, AdminException, HostAuthException {
	// Same old-then-new order as setHost, for networks.
	AccessControlContext context = getContext(sToken, new Object[] {oldNetwork, newNetwork});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.setNetwork(oldNetwork, newNetwork);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public int setTnrhdb(SecurityToken sToken, final TnrhdbData td)
	throws AuthenticationException, RemoteException, AdminException, DirectoryTableException, HostAuthException {
	AccessControlContext context = getContext(sToken, new Object[] {td});
	try {
	    return ((Integer) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // Boxed like the other int results; unlike renameHost, the catch below also passes on
		    // DirectoryTableException.
		    return Integer.valueOf(servicebean.setTnrhdb(td));
		}
	    }, context)).intValue();
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof HostAuthException)
		throw (HostAuthException) e.getException();
	    // Reached only for a checked exception that is none of the four declared types.
	    throw new ServerException("Runtime exception", e.getException());
	}
    }
}
