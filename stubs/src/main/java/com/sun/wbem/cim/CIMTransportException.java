/*
 * Stand-in for com.sun.wbem.cim.CIMTransportException: a host that cannot be reached.
 */
package com.sun.wbem.cim;

public class CIMTransportException extends CIMException {

    public CIMTransportException(String id) {
        super(id);
    }

    public CIMTransportException(String id, Object param) {
        super(id, param);
    }
}
