/*
 * Reads attributes of an accepted client socket through a native library and decides whether a
 * caller may act in a role. Each instance wraps one socket and looks up its descriptor on first
 * need. It then passes the descriptor and an attribute index to getTSOLattr. The static checks
 * take the current thread's instance from TsolServerSocket, which gives null off an RMI connection
 * thread. They then test the client host, its trusted path and the tsol.untrustedroles property.
 */
package com.sun.management.viperimpl.server.tsol;

import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;

import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

public class TsolAttrs  {
    
    /**
     * Indices passed to getTSOLattr to choose which attribute it returns.
     */
    public static final int T6_SL = 0;
    public static final int T6_NAT_CAVEATS = 1;
    public static final int T6_INTEG_LABEL = 2;
    public static final int T6_SESSION_ID = 3;
    public static final int T6_CLEARANCE = 4;
    public static final int T6_ACL = 5;
    public static final int T6_IL = 6;
    public static final int T6_PRIVILEGES = 7;
    public static final int T6_AUDIT_ID = 8;
    public static final int T6_PID = 9;
    public static final int RESV = 10;
    public static final int T6_AUDIT_INFO = 11;
    public static final int T6_PROC_ATTR = 12;
    public static final int T6_UID = 13;
    public static final int T6_GID = 14;
    public static final int T6_GROUPS = 15;

	private String hostType;
    private String uid;
    private String gid;
    private String auditid;
    private String procAttr;
    private Socket socket;
    /**
     * Descriptor of socket, -1 until a getter first looks it up; later calls reuse it.
     */
    private int fd = -1;

    static { System.loadLibrary("tsolAttrs"); }

	public TsolAttrs(Socket sock) {
	    this.socket = sock;
	}

	public static boolean assumeRoleOK( AuthenticationPrincipal ap ) {
	    String user = ap.getName();
	    // A role exists only when the principal's two names differ: name alice with user name
	    // admin gives role admin, while equal names give null and pass at once.
	    String role = user.equals(ap.getUserName()) ? null : ap.getUserName();

	    if (role == null) {
		return(true);
	    }

	    TsolAttrs tattrs = TsolServerSocket.getTsolAttrs();
	    if (tattrs == null) {
		return(false);
	    }
	    try {
		// A role on a client that passes isTsolClient needs a trusted path, an audit id equal to
		// the role and a user id equal to the principal's name.
		if (tattrs.isTsolClient()) {
		    if (tattrs.hasTrustedPath() &&
			role.equals(tattrs.getAuditId()) &&
			user.equals(tattrs.getUserId())) {
			return(true);
		    } else {
		  	return(false);
		    }
		} else {
		    // If tsol.untrustedroles is unset, equals throws, and the catch turns that into false.
		    if ( System.getProperties().getProperty(
		            "tsol.untrustedroles").equals("true")) {
			 return(true);
		    } else {
			return(false);
		    }
		}
	    } catch (Exception e) {
		return(false);
	    }
	}

	public String getAuditId() throws SocketException {
	    if (fd == -1) {
	        fd = getFileDescriptor(socket);
	    }
	    return( getTSOLattr( fd, TsolAttrs.T6_AUDIT_ID));
	}

	private native int getFileDescriptor(Socket socket)
	     throws SocketException;

	public String getLabel() throws SocketException {
	    if (fd == -1) {
	        fd = getFileDescriptor(socket);
	    }
	    return(getTSOLattr( fd, TsolAttrs.T6_SL));
	}

	/**
	 * Synchronized on this instance, so concurrent getters on one object reach native code one at
	 * a time.
	 */
	private synchronized native String getTSOLattr(int fd, int attr) 
		throws SocketException;

	public String getUserId() throws SocketException {
	    if (fd == -1) {
	        fd = getFileDescriptor(socket);
	    }
	    return( getTSOLattr( fd, TsolAttrs.T6_UID));
	}

	public boolean hasTrustedPath() throws SocketException {
	    if (fd == -1) {
	        fd = getFileDescriptor(socket);
	    }
	    if( getTSOLattr( fd, TsolAttrs.T6_PROC_ATTR).equals("trusted")) {
		 return(true);
	    } else {
		return(false);
	    }
	}

    private native boolean isTSOLHostType(int fd, InetAddress addr)  throws SocketException;

	public boolean isTsolClient()
		throws SocketException, UnknownHostException {
	    InetAddress inetAddr = socket.getInetAddress();
	    // A connection from the local host counts as such a client without consulting native code.
	    if( InetAddress.getLocalHost().equals(inetAddr)) {
		return(true);
	    }
	    if (fd == -1) {
	        fd = getFileDescriptor(socket);
	    }
	    return( isTSOLHostType( fd, inetAddr));
	}

	/**
	 * Same tests as assumeRoleOK, without the audit id and user id checks.
	 */
	public static boolean roleListOK() {
	    TsolAttrs tattrs = TsolServerSocket.getTsolAttrs();
	    if (tattrs == null) {
		return(false);
	    }
	    try {
		if (tattrs.isTsolClient()) {
		    if (tattrs.hasTrustedPath()) {
			return(true);
		    } else {
		  	return(false);
		    }
		} else {
		    if ( System.getProperties().getProperty(
		            "tsol.untrustedroles").equals("true")) {
			 return(true);
		    } else {
			return(false);
		    }
		}
	    } catch (Exception e) {
		return(false);
	    }
	}
}
