/*
 * Hands out one audit session per SSO token ID and caches it until removeAuditSession drops it.
 * The session class is chosen once from configuration. audit.default.type names a type, and
 * audit.<type>.class names the class for that type. When audit.class.fail is "fail", a missing
 * class name or a failed class load is thrown. Otherwise the code falls back to LogAuditSession
 * with type "None". Each session is built reflectively through a public (String) constructor that
 * receives the type. The configuration state is guarded by the class lock of the synchronized
 * static methods, and the cache is guarded by the auditTable monitor.
 */
package com.sun.management.services.audit;

import com.meltatra.sso.SSOToken;
import com.meltatra.sso.SSOTokenID;
import com.sun.management.services.common.ConsoleConfiguration;
import com.sun.management.services.common.Debug;
import com.sun.management.services.logging.ConsoleLogService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>ConsoleAuditService</code> provides a way to get the
 * audit session for an authenticated user.
 *
 */
public class ConsoleAuditService {

    private static final String AUDIT_DEFAULT_TYPE_PROP = "audit.default.type";
    private static final String AUDIT_CLASS_FAIL_PROP = "audit.class.fail";
    private static final String AUDIT_CLASS_NAME_PART1 = "audit.";
    private static final String AUDIT_CLASS_NAME_PART2 = ".class";
    private static final String AUDIT_FAIL_FAIL = "fail";
    private static final String AUDIT_TYPE_DFLT = "None";
    private static final String AUDIT_CLASS_DFLT =
	    "com.sun.management.services.audit.LogAuditSession";
    private static final String AUDIT_FAIL_DFLT = "default";

    /**
     * Maps SSOTokenID to ConsoleAuditSession; every read and write happens inside
     * synchronized(auditTable).
     */
    private static HashMap auditTable = new HashMap();
    private static String auditType = null;
    private static String auditFail = null;
    /**
     * True once the "None" default is in use; getAuditSessionClass then skips the per-type class
     * lookup.
     */
    private static boolean auditDflt = false;
    private static String auditSessionClassName = null;
    private static Class auditSessionClass;

    public static ConsoleAuditSession getAuditSession(SSOToken token)
	    throws ConsoleAuditException {
	// These two calls must come first, because getAuditSessionClass reads auditDflt as set by
	// getAuditSessionType.
	getAuditSessionType();
	getAuditSessionFail();
	Class auditClass =
		getAuditSessionClass(auditType, auditFail);
	ConsoleAuditSession auditSession = null;
	SSOTokenID tokenId = null;
	// A null token gets a fresh, uncached session on every call. A token whose ID lookup throws or
	// yields null is rejected with audit_err_01.
	if (token != null) {
	    try {
		tokenId = token.getTokenID();
		if (tokenId == null) {
		    throw new Exception("null token identifier");
		}
	    } catch (Exception ex) {
		Debug.trace1("Audit: " +
			"get session with bad SSO token" +
			ex.getMessage());
		ConsoleAuditException aex =
			new ConsoleAuditException("audit_err_01");
		Logger lgr = ConsoleLogService.getConsoleLogger();
		lgr.log(Level.WARNING, aex.getLocalizedMessage());
		throw aex;
	    }
	}
	// The lookup, create and put share one lock, so two concurrent calls for the same token cannot
	// cache two different sessions.
	synchronized(auditTable) {
	    if (tokenId != null) {
		auditSession = (ConsoleAuditSession)
			(auditTable.get(tokenId));
		if (auditSession != null) {
		    return auditSession;
		}
	    }
	    // This reads the auditType field after getAuditSessionClass may have reset it, so a
	    // session built from the fallback class receives "None".
	    auditSession = createAuditSession(auditType,
		    auditClass);
	    if (tokenId != null) {
		ConsoleAuditSessionListener listen =
			new ConsoleAuditSessionListener();
		// If adding the listener fails, the error is only traced; the session is still cached and
		// returned.
		try {
		    token.addSSOTokenListener(listen);
		} catch (Exception ex) {
		    Debug.trace1("Audit: error " +
			    "adding listener to token: " +
			    ex.getMessage());
		}
		auditTable.put(tokenId, auditSession);
	    }
	    return auditSession;
	}
    }

    /**
     * A null token, or a failing getTokenID, leaves the cache untouched and throws nothing.
     */
    public static void removeAuditSession(SSOToken token) {
	SSOTokenID tokenId = null;
	if (token != null) {
	    try {
		tokenId = token.getTokenID();
	    } catch (Exception ex) {
		Debug.trace1("Audit:" +
			" error removing session from cache: " +
			ex.getMessage());
	    }
	}
	synchronized(auditTable) {
	    if (tokenId != null) {
		auditTable.remove(tokenId);
	    }
	}
    }

    private static synchronized void getAuditSessionType() {
	if (auditType == null) {
	    auditType = ConsoleConfiguration.
		    getProperty(AUDIT_DEFAULT_TYPE_PROP);
	    if (auditType == null) {
		auditType = AUDIT_TYPE_DFLT;
		auditDflt = true;
	    }
	}
    }

    private static synchronized void getAuditSessionFail() {
	if (auditFail == null) {
	    auditFail = ConsoleConfiguration.
		    getProperty(AUDIT_CLASS_FAIL_PROP);
	    if (auditFail == null) {
		auditFail = AUDIT_FAIL_DFLT;
	    }
	}
    }

    private static ConsoleAuditSession createAuditSession(String type, 
	    Class clazz)
	    throws ConsoleAuditException {
	ConsoleAuditSession auditSession = null;
	try {
	    // The String class is cached lazily in stringClass; a racing thread can only store the
	    // same Class object.
	    Class [] paramTypes = { 
		    stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass };
	    Object [] paramList = { type };
	    // If the class has no public (String) constructor, the NoSuchMethodException falls into
	    // the generic catch and becomes audit_err_02.
	    Constructor ctr = clazz.getConstructor(paramTypes);
	    auditSession = (ConsoleAuditSession) ctr.newInstance(paramList);
	    return auditSession;
	} catch (InvocationTargetException ix) {
	    Throwable ax = ix.getTargetException();
	    Debug.trace1("Audit: session " +
		    "constructor error: " + ax.getMessage());
	    ConsoleAuditException aex =
		    new ConsoleAuditException("audit_err_02",
		    ax.getLocalizedMessage());
	    Logger lgr = ConsoleLogService.getConsoleLogger();
	    lgr.log(Level.WARNING, aex.getLocalizedMessage());
	    throw aex;
	} catch (Exception ex) {
	    Debug.trace1("Audit: error " +
		    "creating session: " + ex.getMessage());
	    ConsoleAuditException aex =
		    new ConsoleAuditException("audit_err_02",
		    ex.getLocalizedMessage());
	    Logger lgr = ConsoleLogService.getConsoleLogger();
	    lgr.log(Level.WARNING, aex.getLocalizedMessage());
	    throw aex;
	}
    }

    /**
     * Example: audit.default.type=file with no audit.file.class and the fail mode left as
     * "default". The code logs audit_err_03, switches to LogAuditSession with type "None", and
     * loads that class.
     */
    private static synchronized Class getAuditSessionClass(String type,
	    String fail)
	    throws ConsoleAuditException {
	// Once a class has loaded, configuration is never read again for the life of the class.
	if (auditSessionClass != null) {
	    return auditSessionClass;
	}
	if (auditDflt == false) {
	    String prop = AUDIT_CLASS_NAME_PART1 +
		    type + AUDIT_CLASS_NAME_PART2;
	    auditSessionClassName =
		    ConsoleConfiguration.getProperty(prop);
	    if (auditSessionClassName == null) {
		Debug.trace1("Audit: error reading " +
			type + " audit session class name");
		ConsoleAuditException aex =
			new ConsoleAuditException("audit_err_03", type);
		Logger lgr = ConsoleLogService.getConsoleLogger();
		lgr.log(Level.WARNING, aex.getLocalizedMessage());
		if ((fail != null) && (fail.equals(AUDIT_FAIL_FAIL))) {
		    throw aex;
		}
	    }
	}
	// This is also reached when no type was configured, because the lookup above was skipped and
	// the name is still null.
	if (auditSessionClassName == null) {
	    auditDflt = true;
	    auditType = AUDIT_TYPE_DFLT;
	    auditSessionClassName = AUDIT_CLASS_DFLT;
	}
	if (loadAuditSessionClass(auditSessionClassName, fail)) {
	    return auditSessionClass;
	}
	// A configured class that failed to load gets one retry with the default class. That retry
	// passes "fail", so a second failure throws audit_err_05 and does not return here.
	if (auditDflt == false) {
	    auditDflt = true;
	    auditType = AUDIT_TYPE_DFLT;
	    auditSessionClassName = AUDIT_CLASS_DFLT;
	    if (loadAuditSessionClass(auditSessionClassName,
		    AUDIT_FAIL_FAIL)) {
		return auditSessionClass;
	    }
	}
	Debug.trace1("Audit: error loading " +
		"any audit session class");
	ConsoleAuditException aex =
		new ConsoleAuditException("audit_err_04");
	Logger lgr = ConsoleLogService.getConsoleLogger();
	lgr.log(Level.WARNING, aex.getLocalizedMessage());
	throw aex;
    }

    /**
     * On success this sets auditSessionClass and returns true. On failure it logs audit_err_05,
     * then throws only when fail equals "fail", and otherwise returns false.
     */
    private static boolean loadAuditSessionClass(String classname,
	    String fail)
	    throws ConsoleAuditException {
	boolean loaded = false;
	try {
	    auditSessionClass = Class.forName(classname);
	    loaded = true;
	} catch (Exception ex) {
	    Debug.trace1("Audit: audit session " +
		    "class " + classname + " not found");
	    ConsoleAuditException aex =
		    new ConsoleAuditException("audit_err_05", classname);
	    Logger lgr = ConsoleLogService.getConsoleLogger();
	    lgr.log(Level.WARNING, aex.getLocalizedMessage());
	    if ((fail != null) && (fail.equals(AUDIT_FAIL_FAIL))) {
		throw aex;
	    }
	}
	return (loaded);
    }

    static Class stringClass;

    /**
     * The ClassNotFoundException is rethrown as a NoClassDefFoundError; since that is an Error,
     * createAuditSession's catch(Exception) does not convert it.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
	}
    }
}
