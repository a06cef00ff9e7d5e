package com.sun.admin.cis.common;

import java.io.Serializable;

/**
 * The management scope as the CIM proxies address it: the scope type
 * (file, nis, nisplus, ldap, dns) and the domain, which key an
 * instance as its SystemCreationClassName and SystemName.
 */
public class WbemMgmtScope implements Serializable {

    private static final String[][] CLASS_TYPES = {
        {"file",    "Solaris_ComputerSystem"},
        {"nis",     "Solaris_NisDomain"},
        {"nisplus", "Solaris_NisplusDomain"},
        {"ldap",    "Solaris_LdapDomain"},
        {"dns",     "Solaris_DnsDomain"},
    };

    private String scopeType;
    private String domainName;

    public WbemMgmtScope(String scopeType, String domainName) {
        this.scopeType = scopeType;
        this.domainName = domainName;
    }

    public String getScopeType() {
        return scopeType;
    }

    public String getDomainName() {
        return domainName;
    }

    /**
     * The CIM class of the system that holds the scope's tables.
     */
    public String getScopeClassType() {
        for (int i = 0; i < CLASS_TYPES.length; i++) {
            if (CLASS_TYPES[i][0].equals(scopeType)) {
                return CLASS_TYPES[i][1];
            }
        }
        return CLASS_TYPES[0][1];
    }
}
