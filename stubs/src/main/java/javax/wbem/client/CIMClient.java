/*
 * Stand-in for javax.wbem.client.CIMClient, the twin of com.sun.wbem.client.CIMClient: the
 * same login and in-process calls; a refused login comes as the javax.wbem exceptions.
 */
package javax.wbem.client;

import com.sun.wbem.client.SolarisPasswordCredential;
import com.sun.wbem.client.SolarisUserPrincipal;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMNameSpace;

public class CIMClient extends com.sun.wbem.client.CIMClient implements CIMOMHandle {

    /** Logs in; the protocol (null or a name) makes no difference in-process. */
    public CIMClient(CIMNameSpace ns, SolarisUserPrincipal principal,
                     SolarisPasswordCredential credential, String protocol)
            throws CIMException {
        super(ns, principal == null ? null : principal.getUserName());
        try {
            userName = om.login(principal == null ? null : principal.getUserName(),
                                credential == null ? null : credential.getUserPassword(),
                                principal == null ? null : principal.getRoleName(),
                                credential == null ? null : credential.getRolePassword());
        } catch (com.sun.wbem.cim.CIMSecurityException e) {
            throw new CIMSecurityException(e.getID(), e.getParams());
        } catch (com.sun.wbem.cim.CIMException e) {
            throw new CIMException(e.getID(), e.getParams());
        }
    }
}
