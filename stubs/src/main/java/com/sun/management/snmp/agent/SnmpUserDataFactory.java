// Stand-in for the SNMP toolkit's factory of per-request user data.
package com.sun.management.snmp.agent;

import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpStatusException;

public interface SnmpUserDataFactory {
    Object allocateUserData(SnmpPdu requestPdu) throws SnmpStatusException;

    void releaseUserData(Object userData, SnmpPdu responsePdu) throws SnmpStatusException;
}
