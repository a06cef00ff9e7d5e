package com.sun.management.viperimpl.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * A local (AF_UNIX) stream socket named by a file, for the server's
 * command channel. The input stream's available() reports the bytes that
 * are waiting, as the command server and client poll it before reading.
 */
public class UnixDomainSocket {

    private File file;
    private ServerSocketChannel server = null;
    private SocketChannel channel = null;
    private ByteBuffer pending = ByteBuffer.allocate(4096);
    private InputStream in = null;
    private OutputStream out = null;

    public UnixDomainSocket(File file) {
	this.file = file;
	pending.flip();
    }

    private UnixDomainSocket(File file, SocketChannel channel) {
	this(file);
	this.channel = channel;
    }

    /** Creates the socket file and listens on it. */
    public void bind() throws IOException {
	server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
	server.bind(UnixDomainSocketAddress.of(file.getPath()));
    }

    /** Waits for a client and returns the connection to it. */
    public UnixDomainSocket accept() throws IOException {
	return new UnixDomainSocket(file, server.accept());
    }

    /** Connects to the socket file that a server has bound. */
    public void connect() throws IOException {
	channel = SocketChannel.open(UnixDomainSocketAddress.of(file.getPath()));
    }

    public synchronized InputStream getInputStream() {
	if (in == null)
	    in = new InputStream() {
		public int available() throws IOException {
		    synchronized (UnixDomainSocket.this) {
			if (!pending.hasRemaining()) {
			    pending.clear();
			    channel.configureBlocking(false);
			    try {
				channel.read(pending);
			    } finally {
				channel.configureBlocking(true);
				pending.flip();
			    }
			}
			return pending.remaining();
		    }
		}

		public int read() throws IOException {
		    byte[] b = new byte[1];
		    return read(b, 0, 1) < 0 ? -1 : (b[0] & 0xff);
		}

		public int read(byte[] b, int off, int len) throws IOException {
		    synchronized (UnixDomainSocket.this) {
			if (len == 0)
			    return 0;
			if (!pending.hasRemaining()) {
			    pending.clear();
			    int n = channel.read(pending);
			    pending.flip();
			    if (n < 0)
				return -1;
			}
			len = Math.min(len, pending.remaining());
			pending.get(b, off, len);
			return len;
		    }
		}
	    };
	return in;
    }

    public synchronized OutputStream getOutputStream() {
	if (out == null)
	    out = new OutputStream() {
		public void write(int b) throws IOException {
		    write(new byte[] { (byte)b }, 0, 1);
		}

		public void write(byte[] b, int off, int len) throws IOException {
		    synchronized (UnixDomainSocket.this) {
			ByteBuffer buf = ByteBuffer.wrap(b, off, len);
			while (buf.hasRemaining())
			    channel.write(buf);
		    }
		}
	    };
	return out;
    }

    public void close() throws IOException {
	if (channel != null)
	    channel.close();
	if (server != null)
	    server.close();
    }
}
