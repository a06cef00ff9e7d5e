// Stand-in for the SNMP toolkit's v3 engine settings: privacy on or off, the user ACL and the USM
// security file.
package com.sun.management.snmp;

public class SnmpEngineParameters {
    private boolean encryption;
    private UserAcl userAcl;
    private String securityFile;

    public void activateEncryption() {
        encryption = true;
    }

    public boolean isEncryptionEnabled() {
        return encryption;
    }

    public void setUserAcl(UserAcl userAcl) {
        this.userAcl = userAcl;
    }

    public UserAcl getUserAcl() {
        return userAcl;
    }

    public void setSecurityFile(String securityFile) {
        this.securityFile = securityFile;
    }

    public String getSecurityFile() {
        return securityFile;
    }
}
