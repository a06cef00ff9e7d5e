/*
 * Runs as a thread that listens on a Unix domain socket under ViperServer.ServerTempDir and
 * answers one-word commands from ViperCommandClient, one connection at a time. "stop" or "quit"
 * ends the accept loop, "status" reports the version and port, and anything else is reported as
 * unknown. Each reply ends with a line holding 0 or 1. When the loop ends or binding fails, the
 * thread calls ViperServer.exitServer with the collected status.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viperimpl.SMCVersion;
import com.sun.management.viperimpl.util.UnixDomainSocket;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;

class ViperCommandServer extends Thread {

    private ViperImpl viper;
    private String ServletPort = null;

    public ViperCommandServer(ViperImpl viper) {
	this.viper = viper;
	// The port is used only in reply text; it defaults to 898 when the viper.servlet.port property
	// is unset.
	Integer ServletPortInt = Integer.getInteger("viper.servlet.port");
	if (ServletPortInt == null) {
	    ServletPort = Integer.toString(898);
	} else {
	    ServletPort = ServletPortInt.toString();
	}
    }


    public void run() {
	String sockPath = null;
	UnixDomainSocket socket = null;
	File sockFile = null;
	int viperServerStatus = 0;

	try {
	    sockPath = ViperServer.ServerTempDir + "/vipersock";
	    sockFile = new File(sockPath);

	    socket = new UnixDomainSocket(sockFile);
	    // create pipe and bind
	    socket.bind();

	    boolean sts = false;
	    while (sts == false) {
		UnixDomainSocket client = socket.accept();
		try {
		InputStream in = client.getInputStream();

		int available = 0;
		int tries = 0;
		byte[] command = null;

		// Polls up to five times, 200 ms apart, so a client that sends nothing within about a
		// second gets no reply and is closed.
		while (tries++ < 5) {
		    available = in.available();
		    if (available == 0) {
			// we got no data from the command client
			try {
			    Thread.sleep(200);
			} catch (Exception e) {
			}
		    } else {
			break;
		    }
		}

		if (available != 0) {
		    command = new byte[available];
		    int bytes = in.read(command);
		    String comm = new String(command);

		    OutputStream out = client.getOutputStream();
		    String msgBuf = null;
		    String exitStatus = new String(" ");   // if one byte we consider it success
		    if (comm.equals("stop") || comm.equals("quit")) {
			Object[] arg = new Object[] {
			    ServletPort
			};
			msgBuf = ViperServer.getMessage("TerminatingServer", arg);
			msgBuf += "\n" + "0";   // return 0 as exit status normal shutdown
			// Setting sts ends the loop after this reply, so the socket is closed and its file
			// deleted before the exit call.
			sts = true;
		    } else if (comm.equals("status")) {
                        Object[] arg = new Object[] { SMCVersion.getFullVersion(), ServletPort };
			msgBuf = ViperServer.getMessage("ServerStatus", arg);
			msgBuf += "\n" + "0";
		    } else {
			Object[] arg = new Object[] {
			    comm
			};
			msgBuf = ViperServer.getMessage("UnknownServerCmd", arg);
			msgBuf += "\n" + "1";
		    }
		    out.write(msgBuf.getBytes());
		}
		} catch (IOException ioe) {
		    // the command client went away; keep serving
		    ioe.printStackTrace();
		} finally {
		    try {
			client.close();
		    } catch (Exception ce) {
		    }
		}
	    }

	    socket.close();
	    sockFile.delete();
	} catch (BindException be) {
	    Object[] arg = new Object[] {
		be.getMessage()
	    };
	    System.out.println(ViperServer.getMessage("CannotBindCmdSocket", arg));
	    System.out.println("1");
	    viperServerStatus = 1;
	} catch (Exception e) {
	    e.printStackTrace();
	    viperServerStatus = 1;
	}

	try {
	    // Reached with status 0 after a normal stop, or with 1 after a bind or other failure.
	    ViperServer.exitServer(viper.getServiceRole(), viperServerStatus);
	} catch (Exception e) {
	    System.err.println(e.getMessage());
	    System.exit(1);
	}
    }
}
