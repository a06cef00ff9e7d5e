package com.sun.management.viperimpl.server.tsol;

import java.io.IOException;
import java.net.ServerSocket;

import sun.rmi.transport.proxy.RMIDirectSocketFactory;

public class RMITsolSocketFactory extends RMIDirectSocketFactory {

	public ServerSocket createServerSocket(int port) throws IOException { 
		return new TsolServerSocket( port );
	}
}
