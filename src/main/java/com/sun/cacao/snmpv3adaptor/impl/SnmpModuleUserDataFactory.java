package com.sun.cacao.snmpv3adaptor.impl;

import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpPduPacket;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpUserDataFactory;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * User data factory providing a synchronized map as per-request user data.
 */
public class SnmpModuleUserDataFactory implements SnmpUserDataFactory , Serializable {

    static final long serialVersionUID = -9035919560477461612L;

    // SnmpUserDataFactory support
    /**
     * Create a user data object (a collection of per-PDU request private
     * data) for an incoming request.  <em>(Implementation of method from
     * {@link SnmpUserDataFactory}.)</em>
     *
     * @param requestPdu Data about the incoming request.
     *
     * @return The user data; in this case, always a new synchronized,
     * map instance.
     */

    public Object allocateUserData(SnmpPduPacket requestPdu)
            throws SnmpStatusException {
	// This forwards to the SnmpPdu overload, so both entry points return the same kind of map.
	return allocateUserData((SnmpPdu) requestPdu);
    }


    /**
     * Release a user data object (a collection of per-PDU request private
     * data) once a PDU has been processed.  <em>(Implementation of method
     * from {@link SnmpUserDataFactory}.)</em>
     *
     * @param userData The user data to release; in this case, clear the
     * map's contents.
     *
     * @param responsePdu Data about the SNMP reply.
     */

    public void releaseUserData(Object userData, SnmpPduPacket responsePdu)
            throws SnmpStatusException {
	// userData must be the Map returned by allocateUserData. Releasing it clears its contents.
	releaseUserData (userData, (SnmpPdu)responsePdu);
    }



    /**
     * Create a user data object (a collection of per-PDU request private
     * data) for an incoming request.  <em>(Implementation of method from
     * {@link SnmpUserDataFactory}.)</em>
     *
     * @param requestPdu Data about the incoming request.
     *
     * @return The user data; in this case, always a new synchronized,
     * map instance.
     */

    public Object allocateUserData(SnmpPdu requestPdu)
            throws SnmpStatusException {

        // Each request gets its own new map, wrapped so that concurrent access to one request's
        // data is serialized.
        return Collections.synchronizedMap(new HashMap());
    }


    /**
     * Release a user data object (a collection of per-PDU request private
     * data) once a PDU has been processed.  <em>(Implementation of method
     * from {@link SnmpUserDataFactory}.)</em>
     *
     * @param userData The user data to release; in this case, clear the
     * map's contents.
     *
     * @param responsePdu Data about the SNMP reply.
     */

    public void releaseUserData(Object userData, SnmpPdu responsePdu)
            throws SnmpStatusException {
        ((Map) userData).clear();
    }


}
