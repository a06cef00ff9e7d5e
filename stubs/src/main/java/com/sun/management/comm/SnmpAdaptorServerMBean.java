// Stand-in for the SNMP toolkit's adaptor management interface.
package com.sun.management.comm;

public interface SnmpAdaptorServerMBean {
    int getPort();

    Integer getTrapPort();

    boolean isActive();
}
