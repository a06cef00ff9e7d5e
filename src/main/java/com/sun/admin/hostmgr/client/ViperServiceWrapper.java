package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.hostmgr.common.TnrhdbData;
import com.sun.admin.hostmgr.server.HostMgr;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.ServiceList;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.rmi.RemoteException;
import java.security.PermissionCollection;
import java.util.Vector;

/**
 * This class provides the interface to the HostMgr service. In the
 * CLI, each service which is used will have a corresponding
 * ServiceWrapper.
 *
 * Service wrapper is written individually for each service.
 *
 */


public class ViperServiceWrapper extends ServiceWrapper {

  /**
   * All three fields stay null until init() runs. Every delegating method dereferences
   * hostMgrServer, so calling one before init() throws NullPointerException.
   */
  private HostMgr hostMgrServer;
  /**
   * Stays null if the authorization lookup in init() fails. The has*Authorization methods treat
   * null as holding no permission.
   */
  private PermissionCollection permissionCollection;
  private ToolInfrastructure infrastructure;

    /**
     * Constructor. Initializes the internal state.
    */
    public ViperServiceWrapper() {
        this.hostMgrServer = null;
	this.permissionCollection = null;
        this.infrastructure = null;
    }

    /**
     * Adds a host.
     * @see com.sun.admin.hostmgr.server.HostMgr.addHost().
     */
    public void addHost(HostData hostData)
      throws AdminException
    {
	// A RemoteException is rethrown as HostException with the "EXM_REMOTE" key, so callers only
	// need to handle AdminException. The other delegating methods wrap it the same way unless
	// noted.
	try {
	  hostMgrServer.addHost(hostData);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Adds a network.
     * @see com.sun.admin.hostmgr.server.HostMgr.addNetwork().
     */
    public void addNetwork(NetworkData networkData)
      throws AdminException
    {
	try {
	  hostMgrServer.addNetwork(networkData);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Adds a template.
     * @see com.sun.admin.hostmgr.server.HostMgr.addTemplate().
     */

    public void addTemplate(TemplateData templateData)
      throws AdminException,
	     DirectoryTableException,
	     HostAuthException
    {
	try {
	  hostMgrServer.addTemplate(templateData);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}	
    }

    /**
     * Deletes a host.
     * @see com.sun.admin.hostmgr.server.HostMgr.deleteHost().
     */
    public void deleteHost(HostData hostData)
      throws AdminException
    {
	try {
	  hostMgrServer.deleteHost(hostData);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Deletes a network.
     * @see com.sun.admin.hostmgr.server.HostMgr.deleteNetwork().
     */
    public void deleteNetwork(NetworkData networkData)
      throws AdminException
    {
	try {
	  hostMgrServer.deleteNetwork(networkData);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Deletes a TNRHDB entry.
     * @see com.sun.admin.hostmgr.server.HostMgr.deleteTnrhdb().
     */
    public void deleteTnrhdb(TnrhdbData tnrhdbData)
      throws AdminException,
	     DirectoryTableException,
	     RemoteException 
    {
	// Unlike most methods here, this does not wrap RemoteException; it reaches the caller as
	// declared. deleteTnrhtp, listTnrhdb and listTnrhdbByIPAddress behave the same way.
	hostMgrServer.deleteTnrhdb(tnrhdbData);
    }

    /**
     * Deletes a TNRHTP entry.
     * @see com.sun.admin.hostmgr.server.HostMgr.deleteTnrhtp().
     */
    public void deleteTnrhtp(TemplateData templateData)
      throws AdminException,
	     DirectoryTableException,
	     RemoteException 
    {
	// RemoteException is not wrapped here either.
	hostMgrServer.deleteTnrhtp(templateData);
    }

    /**
     * Gets the host with the corresponding IP address.
     * @see com.sun.admin.hostmgr.server.HostMgr.getHostByAddress().
     */
    public HostData getHostByAddress(String hostAddr)
      throws AdminException
    {
	try {
	  return hostMgrServer.getHostByAddress(hostAddr);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets the host with the corresponding IP address and name.
     * @see com.sun.admin.hostmgr.server.HostMgr.getHostByNameAddr().
     */
    public HostData getHostByNameAddr(String hostName,
				      String hostAddr)
      throws AdminException
    {
	try {
	  return hostMgrServer.getHostByNameAddr(hostName, hostAddr);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }
    
    /**
     * Gets a vector of IP addresses other than the ones given by the 
     * host data for the given host.
     * @see com.sun.admin.hostmgr.server.HostMgr.getHostOtherAddrs().
     */
    public Vector getHostOtherAddrs(HostData hostData)
      throws AdminException
    {
	try {
	  return hostMgrServer.getHostOtherAddrs(hostData);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets all the hosts whose names match the given name.
     * @see com.sun.admin.hostmgr.server.HostMgr.getHostsByName().
     */
    public Vector getHostsByName(String hostName)
      throws AdminException
    {
	try {
	  return hostMgrServer.getHostsByName(hostName);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}

    }

    /**
     * Gets the NetworkData for the given network address + netmask.
     * @see com.sun.admin.hostmgr.server.HostMgr.getNetwork().
     */
    public NetworkData getNetwork(NetworkData network)
      throws AdminException
    {
	try {
	  return hostMgrServer.getNetwork(network);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}

    }

    /**
     * Gets the template name associated with the access rule that has
     * the given IP address.
     * @see com.sun.admin.hostmgr.server.HostMgr.getTemplateByAddress().
     */
    public String getTemplateByAddress(String addr)
      throws AdminException,
	     DirectoryTableException
    {
	try {
	  return hostMgrServer.getTemplateByAddress(addr);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}

    }

    /**
     * This is called by the CLI to determine if read access to all
     * resources is allowed. If it is allowed return true, otherwise
     * false.
    */
    public boolean hasSecurityReadAuthorization() {
	// Each check builds a fresh VPermission and asks the collection whether it implies it. A null
	// collection yields false rather than an exception.
	VPermission readAllPermission = new VPermission("solaris.network.security.read");
	if (permissionCollection != null) {
             if (permissionCollection.implies(readAllPermission)) 
	         return true;
         }
	 return false;
    }

    /**
     * This is called by the CLI to determine if write access to all
     * resources is allowed. If it is allowed return true, otherwise
     * false.
    */
  public boolean hasSecurityWriteAuthorization() {
	// This is the security write permission. It is distinct from the hosts write permission
	// checked by hasWriteAuthorization, and holding one grants the other only if the collection's
	// implies() says so.
	VPermission writeAllPermission = new VPermission("solaris.network.security.write");
	if (permissionCollection != null) {
             if (permissionCollection.implies(writeAllPermission)) 
	         return true;
        }
	return false;
    }

    /**
     * This is called by the CLI to determine if write access to all
     * resources is allowed. If it is allowed return true, otherwise
     * false.
    */
    public boolean hasWriteAuthorization() {
	VPermission writeAllPermission = new VPermission("solaris.network.hosts.write");
	if (permissionCollection != null) {
             if (permissionCollection.implies(writeAllPermission)) 
	         return true;
        }
	return false;
    }

    /**
     * This is called by the CLIs main. The method is responsible for
     * doing any service specific initialization.
     *
     */
    public void init(Object serviceObject, Object infrastructureObject,
		     AdminMgmtScope scopeObject)
      throws Exception
    {
        // hostMgrServer is assigned before infrastructure is cast. A wrong infrastructure type
        // therefore throws ClassCastException with hostMgrServer already set but its scope never
        // initialized.
        hostMgrServer = (HostMgr) serviceObject;
        infrastructure = (ToolInfrastructure) infrastructureObject;
	try {
	  // The scope is set before any host call is made. A failure here propagates and skips the
	  // authorization step below, so permissionCollection stays null.
	  hostMgrServer.initializeScope(scopeObject);
	  } catch (Exception ex) {
	    throw ex;
	  }

	try {
	  // Any failure in this block is swallowed, including a NullPointerException when
	  // getServiceByName returns null.
	  Authorization authorization = 
	    (Authorization) infrastructure.getServiceByName(ServiceList.AUTHORIZATION);
	
	  this.permissionCollection = 
	    authorization.readUserPermissions(infrastructure.getIdentity());
	} catch (Exception ex) {
	  // Without permissions every authorization check answers false.
	}
    }

    /**
     * Lists your basic hosts.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHosts().
     */
    public Vector listHosts(ListProperties lp)
      throws AdminException
    {
	try {
	  return hostMgrServer.listHosts(lp);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }
    
    /**
     * Lists the hosts in the given network.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHostsByNetwork().
     */    
    public Vector listHostsByNetwork(NetworkData network,
				     ListProperties lp)
      throws AdminException
    {
	try {
	  return hostMgrServer.listHostsByNetwork(network, lp);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Ends the list of hosts in the given network.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHostsByNetworkEnd().
     */
    public void listHostsByNetworkEnd()
      throws AdminException
    {
	try {
	  hostMgrServer.listHostsByNetworkEnd();
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets the next group of hosts in the list of hosts in the given network.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHostsByNetworkNext().
     */
    public Vector listHostsByNetworkNext()
      throws AdminException
    {
	try {
	  return hostMgrServer.listHostsByNetworkNext();
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Initializes the list of hosts in the given network.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHostsByNetworkPrime().
     */
    public int listHostsByNetworkPrime(NetworkData network,
				       ListProperties lp)
      throws AdminException
    {
	try {
	  return hostMgrServer.listHostsByNetworkPrime(network, lp);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Ends listing all hosts.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHostsEnd().
     */
    public void listHostsEnd()
      throws AdminException
    {
	try {
	  hostMgrServer.listHostsEnd();
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets the next group of hosts.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHostsNext().
     */
    public Vector listHostsNext()
      throws AdminException
    {
	try {
	  return hostMgrServer.listHostsNext();
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Initializes the list of all hosts.
     * @see com.sun.admin.hostmgr.server.HostMgr.listHostsPrime().
     */
    public int listHostsPrime(ListProperties lp)
      throws AdminException
    {
	// This wrapper keeps no cursor of its own between listHostsPrime, listHostsNext and
	// listHostsEnd. Each call is forwarded unchanged, so the call order is up to the caller and
	// hostMgrServer.
	try {
	  return hostMgrServer.listHostsPrime(lp);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets all the subnets in the given network.
     * @see com.sun.admin.hostmgr.server.HostMgr.listNetworkSubnets().
     */
    public Vector listNetworkSubnets(NetworkData network,
				     ListProperties lp)
      throws AdminException
    {
	try {
	  return hostMgrServer.listNetworkSubnets(network, lp);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets all the networks.
     * @see com.sun.admin.hostmgr.server.HostMgr.listNetworks().
     */
    public Vector listNetworks(ListProperties lp)
      throws AdminException
    {
	try {
	  return hostMgrServer.listNetworks(lp);	  
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets all the templates.
     * @see com.sun.admin.hostmgr.server.HostMgr.listTemplates().
     */
    public Vector listTemplates()
      throws AdminException,
	     DirectoryTableException
    {
	try {
	  return hostMgrServer.listTemplates();
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}
    }

    /**
     * Gets the TNRHDB entry associated with the given host address.
     * @see com.sun.admin.hostmgr.server.HostMgr.listTnrhdb().
     */
    public Vector listTnrhdb(String hostname)
      throws AdminException,
	     DirectoryTableException,
	     RemoteException
    {
	// RemoteException is not wrapped here.
	return hostMgrServer.listTnrhdb(hostname);
    }

    /**
     * Gets the TNRHDB entry associated with the given host name and/or
     * network address.
     * @see com.sun.admin.hostmgr.server.HostMgr.listTnrhdbByIPAddress().
     */
    public Vector listTnrhdbByIPAddress(String hostname,
					String network)
      throws AdminException,
	     DirectoryTableException,
	     RemoteException
    {
	// RemoteException is not wrapped here.
	return hostMgrServer.listTnrhdbByIPAddress(hostname, network);
    }

    /**
     * Modifies the new template with the old template.
     * @see com.sun.admin.hostmgr.server.HostMgr.modTemplate().
     */
    public void modTemplate(TemplateData oldTemplate,
			    TemplateData newTemplate)
      throws AdminException,
	     DirectoryTableException,
	     HostAuthException
    {
	try {
	  hostMgrServer.modTemplate(oldTemplate, newTemplate);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}	
    }

    /**
     * Renames a given host.
     * @see com.sun.admin.hostmgr.server.HostMgr.renameHost().
     */
    public int renameHost(HostData oldHost, String newHostName,
			  Integer newStatus)
      throws AdminException
    {
	try {
	  return hostMgrServer.renameHost(oldHost, newHostName, newStatus);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}	
    }

    /**
     * Sets the values of a host.
     * @see com.sun.admin.hostmgr.server.HostMgr.setHost().
     */
    public void setHost(HostData oldHost, HostData newHost)
      throws AdminException
    {
	try {
	  hostMgrServer.setHost(oldHost, newHost);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}	
    }

    /**
     * Sets the values of a network.
     * @see com.sun.admin.hostmgr.server.HostMgr.setNetwork().
     */
    public void setNetwork(NetworkData oldNetwork,
			   NetworkData newNetwork)
      throws AdminException
    {
	try {
	  hostMgrServer.setNetwork(oldNetwork, newNetwork);
	} catch (RemoteException ex) {
	  throw new HostException("EXM_REMOTE", ex);
	}	
    }

    /**
     * Sets the values of a TNRHDB entry.
     * @see com.sun.admin.hostmgr.server.HostMgr.setTnrhdb().
     */
    public int setTnrhdb(TnrhdbData tnrhdb)
      throws AdminException,
	     DirectoryTableException
    {
	try {
	  // Reports success as 1 and any non-remote failure as -1. Declared AdminException and
	  // DirectoryTableException from this call never escape; they fall into the second catch.
	  hostMgrServer.setTnrhdb(tnrhdb);
	  return 1;
	} catch (RemoteException ex) {
	  // A HostException thrown from this catch is not caught by the sibling catch below, so remote
	  // failures still surface as exceptions. RemoteException must be caught before Exception for
	  // this to compile.
	  throw new HostException("EXM_REMOTE", ex);
	} catch (Exception ex) {
	    // The cause is discarded; callers learn only that the update failed.
	    return -1;
	}
    }

    /**
     * Terminates any connections. In the case of local operation this
     * generally will be a no-op.
     */
    public void terminateConnection()
      throws Exception
    {
    }
}
