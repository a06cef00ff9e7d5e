package com.sun.admin.cis.common;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.client.ExternalClientList;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.client.CIMClient;

/**
 * Hands out CIM client proxies bound to a given host, through the
 * CIM clients the tool infrastructure provides.
 */
public class WbemService {

    private ToolInfrastructure infrastructure;

    public WbemService(ToolInfrastructure infrastructure) {
        this.infrastructure = infrastructure;
    }

    /**
     * Creates the proxy class named proxyClass and binds it to a CIM
     * client for host in the given scope. Failures, a
     * CIMSecurityException among them, reach the caller.
     */
    public WbemClientProxy getServiceHandle(String host, String proxyClass,
                                            AdminMgmtScope scope)
        throws Exception {
        CIMNameSpace ns = new CIMNameSpace(host, "root\\cimv2");
        Object[] args = {ns, Integer.valueOf(1)};
        CIMClient client = (CIMClient)infrastructure.getExternalClient(
            ExternalClientList.CIMWBEM, args);
        WbemClientProxy proxy = (WbemClientProxy)
            Class.forName(proxyClass).getDeclaredConstructor().newInstance();
        proxy.init(client, new WbemMgmtScope(scope.getMgmtScopeType(),
                                             scope.getMgmtDomainName()));
        return proxy;
    }
}
