package com.sun.cacao.snmpv3adaptor;

import com.sun.cacao.snmpv3adaptor.impl.AuditAccessControlSubSystem;
import com.sun.cacao.snmpv3adaptor.impl.SnmpModuleUserDataFactory;
import com.sun.management.comm.SnmpV3AdaptorServer;
import com.sun.management.internal.snmp.SnmpAccessControlSubSystem;
import com.sun.management.internal.snmp.SnmpEngineImpl;
import com.sun.management.snmp.InetAddressAcl;
import com.sun.management.snmp.SnmpEngineFactory;
import com.sun.management.snmp.SnmpEngineParameters;
import com.sun.management.snmp.agent.SnmpUserDataFactory;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclass the JDMK 5/SunCluster SnmpAdaptorServer so we can create an SNMPv3
 * engine that will use our AuditAccessControlSubSystem
 */
public class SnmpV3Adaptor extends SnmpV3AdaptorServer {

    /**
     * Logger.
     */
    private static Logger mLogger =
        Logger.getLogger("com.sun.cacao.snmpv3adaptor");

    /**
     * Creates an instance of SnmpV3Adaptor, using the specified InetAddress
     * ACL and port.
     *
      * @param parameters The parameters that will be used to configure the
      *        engine.
      * @param factory The factory that will be used by the engine to create
      *        internal SubSystem (AccessControl, Security, Mib implementation).
     * @param addr the address to which the server socket is bound.
     * If the address is set to the constant INADDR_ANY, then the
     * socket will be bound to all local interfaces.
     */
    public SnmpV3Adaptor(
        SnmpEngineParameters parameters,
        SnmpEngineFactory factory,
        InetAddressAcl ipacl,
        int port,
        InetAddress addr)
        throws IllegalArgumentException {

        // The engine exists only after the superclass constructor has run, so the access control
        // replacement below must follow this call.
        super(parameters, factory, ipacl, port, addr);

        // We now need to modify the engine with our own Access Control
        // SubSystem. To do so we first recover the SubSystem already created
        // by calling SnmpV3AdaptorServer.getEngine(), which returns an
        // SnmpEngine - but we know that our engine is really an
        // SnmpEngineImpl we will be able to recover the AccessControlSubSystem
        // with the method getAccessControlSubSystem() - and we can then set
        // our own with a call to setAccessControlSubsystem() once we have
        // constructed it.
        //
        final SnmpEngineImpl engine = (SnmpEngineImpl)getEngine();
        // The cast above throws ClassCastException for any other engine type;
        // SnmpV3AdaptorModule.initAdaptor catches any Throwable here and falls back to the v1/v2c
        // adaptor.
        final SnmpAccessControlSubSystem acsubsys =
            engine.getAccessControlSubSystem();
        // The existing subsystem is passed to the wrapper rather than dropped, so
        // AuditAccessControlSubSystem is built around the engine's own one.
        engine.setAccessControlSubSystem(
                new AuditAccessControlSubSystem(acsubsys));

        mLogger.finest("Instantiate SnmpV3Adaptor");

        // Uses the superclass setter because this class's override only logs a warning and
        // installs nothing.
        super.setUserDataFactory(new SnmpModuleUserDataFactory());
    }

    /**
     * This method is not used in subclass instance of this class.
     * Will always generate a warning;
     *
     * @param udf UserDataFactory
     */
    public void setUserDataFactory(SnmpUserDataFactory udf) {
        // Ignoring the argument keeps the factory installed by the constructor in place.
        mLogger.warning("This method has been desactivated.");
    }

    /**
     * Stops the adaptor, then sends a one-byte datagram to the adaptor
     * port on the local host so that the listening thread wakes up and
     * can terminate.
     */
    public void stop() {
        mLogger.finest("Stopping SNMP V3 adaptor");
        super.stop();

        DatagramSocket sn = null;
        try {
            // Any free local port will do, since the socket only sends the wake-up datagram and is
            // closed in the finally block.
            sn = new DatagramSocket(0);
            byte ob[] = new byte[1];
            DatagramPacket pk = new DatagramPacket(ob, 1,
                InetAddress.getLocalHost(), getPort());
            sn.send(pk);
        } catch (Exception e) {
           // Send errors are logged, not rethrown, so the adaptor counts as stopped even if the
           // wake-up fails.
           mLogger.log(Level.WARNING, "Got exception when stopping " +
             "SNMP adaptor: {0}", e.toString());
        } finally {
            if (sn != null) {
                try {
                    sn.close();
                } catch (Throwable t) {
                    mLogger.log(Level.WARNING, "Got error closing resource: " +
                      "{0}", t.toString());
                }
            }
        }

        mLogger.finest("SNMP V3 adaptor correctly stopped");
    }
}
