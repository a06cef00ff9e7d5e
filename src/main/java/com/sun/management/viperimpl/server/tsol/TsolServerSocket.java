package com.sun.management.viperimpl.server.tsol;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class TsolServerSocket extends ServerSocket {
	// The attributes of the client that this thread serves: a thread started after the accept
	// takes them over, an RMI connection thread sets them when it reads its socket
	static final InheritableThreadLocal<TsolAttrs> tsolAttrs = new InheritableThreadLocal<TsolAttrs>();

	public TsolServerSocket( int port ) throws IOException {
		super(port);
	}

	public Socket accept() throws IOException {

		Socket socket = new TsolSocket() {
			public InputStream getInputStream() throws IOException {
				tsolAttrs.set(new TsolAttrs(this));
				return super.getInputStream();
			}
		};
		implAccept(socket);

		tsolAttrs.set(new TsolAttrs(socket));

		return( socket );
	}

	public static TsolAttrs getTsolAttrs( ) {
		if (isValid()) {
		    return(tsolAttrs.get());
                } else {
		    return(null);
		}
	}

    // Only valid on an RMI connection thread
    private static boolean isValid( ) {
	boolean valid = false;

	if(tsolAttrs.get() != null) {
	    String threadName = Thread.currentThread().getName();
	    if( threadName.startsWith("RMI TCP Connection") ) {
			valid = true;
	    }
	}
	return(valid);
    }

}
