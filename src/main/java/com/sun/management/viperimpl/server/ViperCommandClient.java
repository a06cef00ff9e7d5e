package com.sun.management.viperimpl.server;

import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.util.UnixDomainSocket;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;

/**
 * SMC command client implementation.
 * Client part is a one time thing and therefore
 * does not implement any interface, there is no
 * reason for supporting multiple clients.
 */
class ViperCommandClient {

    public static void main(String[] args) {
	UnixDomainSocket localSocket = null;
	File sockFile = null;
        Integer ServletPortInt = Integer.getInteger("viper.servlet.port");
        // The default 898 must match the default in ViperCommandServer, or the client looks in the
        // wrong directory.
        int port = 898;
        if (ServletPortInt != null) {
                port = ServletPortInt.intValue();
        }
	String clientTempDir = "/tmp/viper" + port;
	File sockDir = new File(clientTempDir);
	// A missing directory or socket file means no server on that port. This exits with status 0.
	if (!sockDir.exists()) {
	    ViperServer.exit("notonport", new Object[] {Integer.toString(port)},
		0);
	}
	if (!sockDir.canRead()) {
	    ViperServer.exit("ServerSocketAccessDenied", new Object[] {sockDir},
		1);
	}

	String sockName = clientTempDir + "/vipersock";
	sockFile = new File(sockName);
	if (!sockFile.exists()) {
	    ViperServer.exit("notonport", new Object[] {Integer.toString(port)},
		0);
	}

	try {
	    localSocket = new UnixDomainSocket(sockFile);
	    localSocket.connect();
	    OutputStream ostream = localSocket.getOutputStream();
	    // With no arguments, args[0] throws, and the Throwable handler exits with status 1.
	    ostream.write(args[0].getBytes());
	    InputStream istream = localSocket.getInputStream();
	    // wait for response
	    int i = 0;
            int available;
	    // Busy-waits until the server sends data. Only the bytes available at that moment are
	    // read.
	    while ((available = istream.available()) <= 0) {
		i++;
	    }
	    // Now read the response contents
	    byte[] reply = new byte[available];

            // a single blank byte is a bare success reply and is not printed
            istream.read(reply);
            if (available != 1 || reply[0] != ' ') {
                    System.out.println(new String(reply));
            }
	if (localSocket != null) {
	    localSocket.close();
	}
        System.exit(0);
    } catch (ConnectException ce) {
	Debug.trace("ViperCommandClient", Debug.ERROR,
	    "connect running server error", ce);
	System.out.println(new StringBuffer(String.valueOf(ce.getMessage())).append(": ").toString());
	ViperServer.exit("NotProperlyStopped", null, 1);
    } catch (Throwable t) {
	Debug.trace("ViperCommandClient", Debug.ERROR,
	    "contact running server error", t);
        ViperServer.exit(t.getMessage(), null, 1);
        }
    }
}
