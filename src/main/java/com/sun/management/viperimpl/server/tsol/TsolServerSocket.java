package com.sun.management.viperimpl.server.tsol;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class TsolServerSocket extends ServerSocket {
	static String clientHost;
	static InetAddress clientAddr;
	static TsolAttrs tsolAttrs;

	public TsolServerSocket( int port ) throws IOException {
		super(port);
	}

	public Socket accept() throws IOException {

		Socket socket = new TsolSocket();
		implAccept(socket);

		clientAddr = socket.getInetAddress();
		clientHost = clientAddr != null ? 
				clientAddr.getHostAddress() : "null";

		tsolAttrs = new TsolAttrs(socket);

		return( socket );
	}

	public static TsolAttrs getTsolAttrs( ) {
		if (isValid()) {
		    return(tsolAttrs);
                } else {
		    return(null);
		}
	}

    // Only valid on an RMI connection thread serving the last accepted client
    private static boolean isValid( ) {
	boolean valid = false;

	if(clientHost != null) {
	    String threadName = Thread.currentThread().getName();
	    if( threadName.startsWith("RMI TCP Connection") &&
		threadName.endsWith(clientHost) ) {
			valid = true;
	    }
	}
	return(valid);
    }

}
