/*
 * Makes RMI listen on TsolServerSocket, so each accepted connection records its client's
 * attributes per thread.
 */
package com.sun.management.viperimpl.server.tsol;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

public class RMITsolSocketFactory implements RMIServerSocketFactory {

	public ServerSocket createServerSocket(int port) throws IOException { 
		return new TsolServerSocket( port );
	}
}
