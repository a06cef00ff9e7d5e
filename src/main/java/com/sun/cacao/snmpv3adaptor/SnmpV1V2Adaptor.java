package com.sun.cacao.snmpv3adaptor;

import com.sun.cacao.snmpv3adaptor.impl.SnmpModuleUserDataFactory;
import com.sun.management.comm.SnmpAdaptorServer;
import com.sun.management.snmp.InetAddressAcl;
import com.sun.management.snmp.agent.SnmpUserDataFactory;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclass of the JDMK SnmpAdaptorServer that installs the module user data
 * factory and makes sure the adaptor thread is released on stop.
 */
public class SnmpV1V2Adaptor extends SnmpAdaptorServer {

    /**
     * Logger.
     */
    private static Logger mLogger =
        Logger.getLogger("com.sun.cacao.snmpv3adaptor");

    /**
     * Creates an instance of SnmpV1V2Adaptor, using the specified InetAddress
     * ACL and port.
     *
     * @param addr the address to which the server socket is bound.
     * If the address is set to the constant INADDR_ANY, then the
     *  socket will be bound to all local interfaces.
     */
    public SnmpV1V2Adaptor(InetAddressAcl ipacl,
                           int port,
                           InetAddress addr)
        throws IllegalArgumentException {

        super(ipacl, port, addr);

        // Calls the superclass setter directly, because the override below only logs and would
        // leave the module user data factory uninstalled.
        super.setUserDataFactory(new SnmpModuleUserDataFactory());
    }

    /**
     * This method is not used in instance of this class.
     * Will always generate a warning;
     *
     * @param udf UserDataFactory
     */
    public void setUserDataFactory(SnmpUserDataFactory udf) {
        // The argument is ignored, so the factory set in the constructor stays installed for the
        // adaptor's lifetime.
        mLogger.warning("This method has been disactivated.");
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
            // Port 0 binds the sending socket to any free local port; it only carries this one
            // wake-up datagram.
            sn = new DatagramSocket(0);
            byte ob[] = new byte[1];
            DatagramPacket pk = new DatagramPacket(ob, 1,
                InetAddress.getLocalHost(), getPort());
            sn.send(pk);
        } catch (Exception e) {
           // A failed send is only logged, so stop() never throws once super.stop() has run.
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
