/*
 * Socket subclass whose close only defers to Socket's close.
 */
package com.sun.management.viperimpl.server.tsol;

import java.io.IOException;
import java.net.Socket;

public class TsolSocket extends Socket {
	public void close() throws IOException {
		super.close();
	}
}
