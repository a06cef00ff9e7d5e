package com.sun.management.viperimpl.services.authentication.server;

import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.services.authentication.Crypt;
import com.sun.security.auth.module.UnixSystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * The server's view of the managed host's user accounts. It reads the
 * host's files below its root folder (system property stubs.root, else
 * the environment variable STUBS_ROOT, else the folder "root" below
 * viper.rthome, default target/rthome): etc/passwd, etc/shadow (crypt(3)
 * hashes with two-character salts) and etc/user_attr, and appends the
 * audit records to var/audit/smc. The server process's own owner, if
 * not in those files, is the JVM's user.
 */
public class AuthenticationLibrary {

    private static File root() {
	String root = System.getProperty("stubs.root");
	if (root == null) {
	    root = System.getenv("STUBS_ROOT");
	}
	if (root == null) {
	    root = new File(System.getProperty("viper.rthome", "target/rthome"), "root").getPath();
	}
	return new File(root);
    }

    /**
     * Returns the fields of the line of a colon-separated host file whose
     * first field is the name, or null.
     */
    private static String[] lookup(String file, String name) {
	if (name == null) {
	    return null;
	}
	File f = new File(root(), file);
	try (BufferedReader in = new BufferedReader(new FileReader(f))) {
	    String line;
	    while ((line = in.readLine()) != null) {
		if (line.startsWith(name + ":")) {
		    return line.split(":", -1);
		}
	    }
	} catch (IOException e) {
	    Debug.trace("Authentication Service", Debug.WARNING, "Cannot read " + f, null);
	}
	return null;
    }

    private static String passwdField(String user, int n) {
	String[] p = lookup("etc/passwd", user);
	return (p != null && p.length > n) ? p[n] : null;
    }

    private static boolean isOwner(String user) {
	return user.equals(getProcessOwnerName());
    }

    public static String getProcessOwnerName() {
	return System.getProperty("user.name");
    }

    public static String getUid(String user) {
	String uid = passwdField(user, 2);
	if (uid == null && user != null && isOwner(user)) {
	    uid = Long.toString(new UnixSystem().getUid());
	}
	return uid;
    }

    public static String getGid(String user) {
	String gid = passwdField(user, 3);
	if (gid == null && user != null && isOwner(user)) {
	    gid = Long.toString(new UnixSystem().getGid());
	}
	return gid;
    }

    public static String getDesc(String name) {
	return passwdField(name, 4);
    }

    public static String getHomedir(String user) {
	String home = passwdField(user, 5);
	if (home == null && user != null && isOwner(user)) {
	    home = System.getProperty("user.home");
	}
	return home;
    }

    public static String getShell(String user) {
	String shell = passwdField(user, 6);
	if (shell == null && user != null && isOwner(user)) {
	    shell = System.getenv("SHELL");
	}
	return shell;
    }

    /**
     * Returns the user's crypt(3) password hash, or null.
     */
    public static String getPassword(String user) {
	String[] s = lookup("etc/shadow", user);
	return (s != null && s.length > 1) ? s[1] : null;
    }

    /**
     * Returns the value of a key of the user's attributes in
     * etc/user_attr (user:qualifier:res1:res2:key=value;key=value), or null.
     */
    private static String userAttr(String user, String key) {
	String[] a = lookup("etc/user_attr", user);
	if (a == null || a.length < 5) {
	    return null;
	}
	StringTokenizer tk = new StringTokenizer(a[4], ";");
	while (tk.hasMoreTokens()) {
	    String kv = tk.nextToken();
	    if (kv.startsWith(key + "=")) {
		return kv.substring(key.length() + 1);
	    }
	}
	return null;
    }

    /**
     * Returns the roles the user may assume, or null if none.
     */
    public static String[] getRoleNames(String user) {
	String roles = userAttr(user, "roles");
	if (roles == null || roles.trim().length() == 0) {
	    return null;
	}
	return roles.split(",");
    }

    /**
     * Checks a login. The password must match the hash of the account;
     * a role account may only be logged in to by a user (osName) who
     * may assume it.
     *
     * @param user the account: the user, or the role
     * @param osName the user who assumes the role, or null
     * @param pswd the clear password of the account
     * @return 0 on success, else 1
     */
    public static int doPamAuthentication(String user, String osName, String pswd) {
	String hash = getPassword(user);
	if (hash == null || hash.length() != 13 || pswd == null) {
	    return 1;
	}
	String computed = new String(new Crypt().crypt(pswd.getBytes(),
						       hash.substring(0, 2).getBytes()));
	if (!computed.equals(hash)) {
	    return 1;
	}
	boolean isRole = "role".equals(userAttr(user, "type"));
	if (osName == null) {
	    return isRole ? 1 : 0;
	}
	String[] roles = getRoleNames(osName);
	if (!isRole || roles == null) {
	    return 1;
	}
	for (int i = 0; i < roles.length; i++) {
	    if (roles[i].equals(user)) {
		return 0;
	    }
	}
	return 1;
    }

    /**
     * A new audit session; the host keeps no audit service, so it holds the identity only.
     */
    public static VAuditSession getAuditSession() {
	return new VAuditSession();
    }

    /**
     * Appends an audit record to var/audit/smc.
     */
    static synchronized void audit(String event, String host, String user) {
	File f = new File(root(), "var/audit/smc");
	f.getParentFile().mkdirs();
	try (PrintWriter out = new PrintWriter(new FileWriter(f, true))) {
	    out.println(new Date() + " " + event + " user=" + user + " host=" + host);
	} catch (IOException e) {
	    Debug.trace("Authentication Service", Debug.WARNING, "Cannot write audit record to " + f, e);
	}
    }
}
