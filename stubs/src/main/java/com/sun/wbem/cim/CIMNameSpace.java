/*
 * Stand-in for com.sun.wbem.cim.CIMNameSpace: the host and the namespace (such as root\cimv2)
 * a client addresses.
 */
package com.sun.wbem.cim;

import java.io.Serializable;

public class CIMNameSpace implements Serializable {

    private String host;
    private String nameSpace;

    public CIMNameSpace() {
        this("", "root\\cimv2");
    }

    public CIMNameSpace(String host, String nameSpace) {
        this.host = host;
        this.nameSpace = nameSpace;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public String toString() {
        return "//" + host + "/" + nameSpace;
    }
}
