/*
 * Receives each call from the agent together with a SecurityToken and rebuilds an argument array
 * the same way the agent builds its own. It hands that array with the token to the inherited
 * getContext, then runs the matching method of this container's TrustedSolarisService bean inside
 * AccessController.doPrivileged under the returned context. The bean is created once in the
 * constructor and shared by every call through servicebean. Checked exceptions from the bean come
 * back wrapped in PrivilegedActionException; each method rethrows the checked exceptions its
 * throws clause names, other than AuthenticationException, and wraps the rest in a
 * ServerException. The operations array lists the reachable bean methods in the same order as the
 * methods below.
 */
package com.sun.admin.tsol.server;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.tsol.common.AuditClassObj;
import com.sun.admin.tsol.common.AuditUserObj;
import com.sun.admin.tsol.common.BadLabelException;
import com.sun.admin.tsol.common.BadPrivilegeException;
import com.sun.admin.tsol.common.CDEAction;
import com.sun.admin.tsol.common.CDEActionGroup;
import com.sun.admin.tsol.common.LabelObj;
import com.sun.admin.tsol.common.LabelTitle;
import com.sun.admin.tsol.common.RandomWord;
import com.sun.admin.tsol.common.TrustedSolarisDefaults;
import com.sun.admin.tsol.common.UserSecurityInfo;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.beans.Beans;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Locale;
import java.util.Vector;

/*
 * TrustedSolarisService_Container.java
 *
 * The server's side of the TrustedSolarisService service: holds the service bean and runs each call on it in
 * the access control context of the caller whose token signs the call.
 */
public final class TrustedSolarisService_Container extends UnicastContainer implements TrustedSolarisService_IContainer {

    /**
     * Fixed so that the container's serialized form stays compatible as long as this value is
     * kept.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each entry gives a TrustedSolarisService method with its parameter types in text form.
     */
    private static final String[] operations = {
	"com.sun.admin.tsol.server.TrustedSolarisService.getAllPrivilegeGroups()",
	"com.sun.admin.tsol.server.TrustedSolarisService.getPanelTitles()",
	"com.sun.admin.tsol.server.TrustedSolarisService.readAuditUser(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.readAuditClass()",
	"com.sun.admin.tsol.server.TrustedSolarisService.readAuditClass(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.newAuditUser(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.writeAuditUser(com.sun.admin.tsol.common.AuditUserObj)",
	"com.sun.admin.tsol.server.TrustedSolarisService.removeAuditUser(com.sun.admin.tsol.common.AuditUserObj)",
	"com.sun.admin.tsol.server.TrustedSolarisService.removeAuditUser(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.privStringToPrivNum(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.privNumToPrivString(int)",
	"com.sun.admin.tsol.server.TrustedSolarisService.privNumToPrivString(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.privNameListToPrivNumVector(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.privNameListToPrivNumList(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.privNumListToPrivStringList(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.getInterfaceList()",
	"com.sun.admin.tsol.server.TrustedSolarisService.getDefaultTsolInfo(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.getUserSecurityInfo(java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.initializeScope(com.sun.management.viper.AdminMgmtScope)",
	"com.sun.admin.tsol.server.TrustedSolarisService.getAllCDEActionGroups(java.util.Locale)",
	"com.sun.admin.tsol.server.TrustedSolarisService.getAllCDEActions(java.util.Locale)",
	"com.sun.admin.tsol.server.TrustedSolarisService.generateRandomWord(int)",
	"com.sun.admin.tsol.server.TrustedSolarisService.getCDEicon(java.lang.String, java.util.Locale)",
	"com.sun.admin.tsol.server.TrustedSolarisService.getAllPrivileges()",
	"com.sun.admin.tsol.server.TrustedSolarisService.hexCMWLabelToString(java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.hexClearanceToString(java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.hexLabelToString(java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.stringCMWLabelToHex(java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.stringClearanceToHex(java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.stringLabelToHex(java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.convertFullClearance(java.lang.String, java.lang.String, java.lang.String, com.sun.admin.tsol.common.UserSecurityInfo)",
	"com.sun.admin.tsol.server.TrustedSolarisService.convertFullLabel(java.lang.String, java.lang.String, java.lang.String, boolean, com.sun.admin.tsol.common.UserSecurityInfo)",
	"com.sun.admin.tsol.server.TrustedSolarisService.convertClearance(com.sun.admin.tsol.common.LabelObj, java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.convertLabel(com.sun.admin.tsol.common.LabelObj, java.lang.String, boolean, com.sun.admin.tsol.common.UserSecurityInfo)",
	"com.sun.admin.tsol.server.TrustedSolarisService.checkClearanceDominance(java.lang.String, java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.checkClearanceDominance(java.lang.String, boolean, java.lang.String, java.lang.String)",
	"com.sun.admin.tsol.server.TrustedSolarisService.checkLabelDominance(java.lang.String, java.lang.String, java.lang.String)"
    };

    /**
     * Holds the same object as the inherited bean field, but with its concrete type, so the
     * actions below can call the service's own methods directly; it is package-private.
     */
    TrustedSolarisService servicebean = null;

    /**
     * If instantiation fails, the stack trace is printed and both bean fields stay null.
     */
    public TrustedSolarisService_Container() throws RemoteException {
	// UnicastContainer's constructor runs first; a RemoteException from it leaves this constructor
	// before any bean is created.
	super();
	try {
	    // Beans.instantiate loads the named class through this container's class loader and
	    // creates an instance; the result is cast to ServiceProvider for the inherited field.
	    bean = (ServiceProvider) Beans.instantiate(getClass().getClassLoader(),
		"com.sun.admin.tsol.server.TrustedSolarisService");
	    servicebean = (TrustedSolarisService) bean;
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Returns the static operations array, one entry per remote method below, in the same order.
     */
    public String[] getRemoteOperations() {
	return operations;
    }

    /**
     * Runs the bean's getAllPrivilegeGroups under the caller's context; the empty argument array
     * matches the agent's.
     */
    public Vector getAllPrivilegeGroups(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException {
	// Checks the token over the arguments and makes its caller the caller of this call.
	AccessControlContext context = getContext(sToken, new Object[] {});
	// Only doPrivileged sits inside the try, so PrivilegedActionException is the one exception
	// handled here.
	try {
	    // doPrivileged runs the action with the permissions of context, and the Vector is cast
	    // back from the Object that run returns.
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // servicebean is read when the action runs, on the calling thread, inside the
		    // restricted context.
		    return servicebean.getAllPrivilegeGroups();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    // The declared checked exceptions pass as they are; anything else is wrapped.
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    // Unchecked exceptions from the bean leave doPrivileged unwrapped and never reach this
	    // catch; any other checked exception is wrapped in a ServerException, itself a
	    // RemoteException, to fit the throws clause.
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Same flow with no arguments; the LabelTitle is cast from the Object that run returns.
     */
    public LabelTitle getPanelTitles(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException {
	// getContext runs before the try, so whatever it throws leaves this method directly, without
	// passing through the unwrapping below.
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    return (LabelTitle) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getPanelTitles();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    // getException returns the checked exception the action threw, never a runtime one.
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    // A checked exception other than RemoteException reaches the caller as a ServerException,
	    // with that exception as its cause.
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * user is final so the anonymous action can read it, and the same value goes into the array
     * for getContext.
     */
    public AuditUserObj readAuditUser(SecurityToken sToken, final String user)
	throws AuthenticationException, DirectoryTableException, RemoteException {
	// The array has one element, user, matching the agent's input array for readAuditUser.
	AccessControlContext context = getContext(sToken, new Object[] {user});
	try {
	    return (AuditUserObj) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.readAuditUser(user);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    // DirectoryTableException is checked first and rethrown as is, so the agent's caller sees
	    // the server's own exception.
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * The overload with no arguments; its empty array matches the agent's readAuditClass().
     */
    public AuditClassObj[] readAuditClass(SecurityToken sToken)
	throws AuthenticationException, DirectoryTableException, RemoteException {
	// An empty array again: the two readAuditClass overloads are told apart by their parameter
	// lists, not by their arrays.
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    // The AuditClassObj[] result is cast back from the Object that run returns.
	    return (AuditClassObj[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.readAuditClass();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * The overload by name; name is signed as a one-element array.
     */
    public AuditClassObj readAuditClass(SecurityToken sToken, final String name)
	throws AuthenticationException, DirectoryTableException, RemoteException {
	AccessControlContext context = getContext(sToken, new Object[] {name});
	try {
	    return (AuditClassObj) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.readAuditClass(name);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Returns the bean's new audit object; both DirectoryTableException and RemoteException pass
     * unwrapped.
     */
    public AuditUserObj newAuditUser(SecurityToken sToken, final String user)
	throws AuthenticationException, DirectoryTableException, RemoteException {
	AccessControlContext context = getContext(sToken, new Object[] {user});
	try {
	    return (AuditUserObj) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.newAuditUser(user);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * No result: the action returns null only because run must return an Object.
     */
    public void writeAuditUser(SecurityToken sToken, final AuditUserObj userObj)
	throws AuthenticationException, DirectoryTableException, RemoteException {
	// userObj is signed before the write starts, so if getContext throws, the bean is not called
	// at all.
	AccessControlContext context = getContext(sToken, new Object[] {userObj});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.writeAuditUser(userObj);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    // DirectoryTableException is checked before RemoteException, in the same order as in the
	    // other audit methods.
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Overload by object; the final parameter lets the action capture it.
     */
    public void removeAuditUser(SecurityToken sToken, final AuditUserObj user)
	throws AuthenticationException, DirectoryTableException, RemoteException {
	// The signed element is the AuditUserObj itself; the String overload below signs a name
	// instead.
	AccessControlContext context = getContext(sToken, new Object[] {user});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.removeAuditUser(user);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Overload by name, with the same flow and the same exception handling as the object form.
     */
    public void removeAuditUser(SecurityToken sToken, final String user)
	throws AuthenticationException, DirectoryTableException, RemoteException {
	AccessControlContext context = getContext(sToken, new Object[] {user});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.removeAuditUser(user);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof DirectoryTableException)
		throw (DirectoryTableException) e.getException();
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * RemoteException and BadPrivilegeException are rethrown as is; the String result is cast from
     * the Object that run returns.
     */
    public String privStringToPrivNum(SecurityToken sToken, final String privName)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException {
	// One element, privName, as the agent sends it.
	AccessControlContext context = getContext(sToken, new Object[] {privName});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.privStringToPrivNum(privName);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadPrivilegeException)
		throw (BadPrivilegeException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * privNum is a final int captured by the action and boxed into an Integer for getContext, as
     * the agent boxes it.
     */
    public String privNumToPrivString(SecurityToken sToken, final int privNum)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {new Integer(privNum)});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // The action passes the int to the bean's int overload, so the boxed Integer serves
		    // only getContext.
		    return servicebean.privNumToPrivString(privNum);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadPrivilegeException)
		throw (BadPrivilegeException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * The String overload; the number text is signed and passed on unchanged.
     */
    public String privNumToPrivString(SecurityToken sToken, final String privNum)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {privNum});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // Here the bean's String overload is called with the text unchanged.
		    return servicebean.privNumToPrivString(privNum);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadPrivilegeException)
		throw (BadPrivilegeException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Returns the bean's Vector as is after a cast; nothing here inspects its elements.
     */
    public Vector privNameListToPrivNumVector(SecurityToken sToken, final String privNames)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {privNames});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.privNameListToPrivNumVector(privNames);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadPrivilegeException)
		throw (BadPrivilegeException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * A null returned by the bean passes through the cast and back to the agent; PrivilegeDialog
     * treats it as a refused list.
     */
    public String privNameListToPrivNumList(SecurityToken sToken, final String privNames)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {privNames});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.privNameListToPrivNumList(privNames);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadPrivilegeException)
		throw (BadPrivilegeException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Turns a number list into a name list; BadPrivilegeException passes unwrapped.
     */
    public String privNumListToPrivStringList(SecurityToken sToken, final String privNums)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {privNums});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.privNumListToPrivStringList(privNums);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadPrivilegeException)
		throw (BadPrivilegeException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * No arguments; the String[] result is cast from the Object that run returns.
     */
    public String[] getInterfaceList(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    return (String[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getInterfaceList();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Defaults for one user; only RemoteException passes as is.
     */
    public TrustedSolarisDefaults getDefaultTsolInfo(SecurityToken sToken, final String user)
	throws AuthenticationException, RemoteException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {user});
	try {
	    return (TrustedSolarisDefaults) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getDefaultTsolInfo(user);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Security information for one user, cast from the Object that run returns; other checked
     * exceptions become a ServerException.
     */
    public UserSecurityInfo getUserSecurityInfo(SecurityToken sToken, final String user)
	throws AuthenticationException, RemoteException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {user});
	try {
	    return (UserSecurityInfo) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getUserSecurityInfo(user);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * AdminException, like RemoteException, is rethrown as is; the action returns null because the
     * bean method returns nothing.
     */
    public void initializeScope(SecurityToken sToken, final AdminMgmtScope scope)
	throws AuthenticationException, RemoteException, AdminException {
	// scope is captured by the action and also signed, so getContext sees the same object the bean
	// receives.
	AccessControlContext context = getContext(sToken, new Object[] {scope});
	try {
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    servicebean.initializeScope(scope);
		    return null;
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof AdminException)
		throw (AdminException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * The locale is the one signed argument; only RemoteException is rethrown as is here.
     */
    public CDEActionGroup[] getAllCDEActionGroups(SecurityToken sToken, final Locale locale)
	throws AuthenticationException, RemoteException {
	AccessControlContext context = getContext(sToken, new Object[] {locale});
	try {
	    return (CDEActionGroup[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getAllCDEActionGroups(locale);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * FileNotFoundException is rethrown as is after the RemoteException check.
     */
    public CDEAction[] getAllCDEActions(SecurityToken sToken, final Locale locale)
	throws AuthenticationException, RemoteException, FileNotFoundException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {locale});
	try {
	    return (CDEAction[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getAllCDEActions(locale);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof FileNotFoundException)
		throw (FileNotFoundException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * numClearances is a final int captured by the action and boxed into an Integer for
     * getContext.
     */
    public RandomWord[] generateRandomWord(SecurityToken sToken, final int numClearances)
	throws AuthenticationException, RemoteException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {new Integer(numClearances)});
	try {
	    return (RandomWord[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.generateRandomWord(numClearances);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Returns the icon as a char array, cast from the Object that run returns; RemoteException,
     * FileNotFoundException and IOException are rethrown as is.
     */
    public char[] getCDEicon(SecurityToken sToken, final String file, final Locale locale)
	throws AuthenticationException, RemoteException, FileNotFoundException, IOException {
	// The array order, file then locale, matches the agent's input array.
	AccessControlContext context = getContext(sToken, new Object[] {file, locale});
	try {
	    return (char[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getCDEicon(file, locale);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof FileNotFoundException)
		throw (FileNotFoundException) e.getException();
	    // A FileNotFoundException matches the check above first; this check takes every other
	    // IOException.
	    if (e.getException() instanceof IOException)
		throw (IOException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * No arguments; the Vector is cast from the Object that run returns.
     */
    public Vector getAllPrivileges(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {});
	try {
	    return (Vector) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.getAllPrivileges();
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * The hex and string conversions from here on share one shape: two signed arguments, the value
     * and a hostname, with BadLabelException rethrown as is.
     */
    public String hexCMWLabelToString(SecurityToken sToken, final String fullClearance, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	// fullClearance and hostname, in that order, as the agent signs them.
	AccessControlContext context = getContext(sToken, new Object[] {fullClearance, hostname});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.hexCMWLabelToString(fullClearance, hostname);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public String hexClearanceToString(SecurityToken sToken, final String clearance, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {clearance, hostname});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.hexClearanceToString(clearance, hostname);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public String hexLabelToString(SecurityToken sToken, final String label, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {label, hostname});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.hexLabelToString(label, hostname);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * LabelBuilderDialog's CMW label calls arrive here through the agent with a null hostname.
     */
    public String stringCMWLabelToHex(SecurityToken sToken, final String fullClearance, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {fullClearance, hostname});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.stringCMWLabelToHex(fullClearance, hostname);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * ClearanceBuilderDialog's calls arrive here through the agent with a null hostname.
     */
    public String stringClearanceToHex(SecurityToken sToken, final String clearance, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {clearance, hostname});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.stringClearanceToHex(clearance, hostname);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * LabelBuilderDialog's sensitivity label calls arrive here through the agent with a null
     * hostname.
     */
    public String stringLabelToHex(SecurityToken sToken, final String label, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {label, hostname});
	try {
	    return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.stringLabelToHex(label, hostname);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Four signed arguments in the agent's order: clearlabel, mode, user and userInfo.
     */
    public LabelObj convertFullClearance(SecurityToken sToken, final String clearlabel, final String mode, final String user, final UserSecurityInfo userInfo)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {clearlabel, mode, user, userInfo});
	try {
	    return (LabelObj) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.convertFullClearance(clearlabel, mode, user, userInfo);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public LabelObj convertFullLabel(SecurityToken sToken, final String label, final String clearance, final String mode, final boolean isBulk, final UserSecurityInfo userInfo)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	// isBulk is boxed into a Boolean at the same position the agent uses, the fourth of five.
	AccessControlContext context = getContext(sToken, new Object[] {label, clearance, mode, new Boolean(isBulk), userInfo});
	try {
	    return (LabelObj) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // isBulk is a final boolean captured by the action and passed to the bean unboxed.
		    return servicebean.convertFullLabel(label, clearance, mode, isBulk, userInfo);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Takes a LabelObj; the object is signed and handed to the bean as received.
     */
    public LabelObj convertClearance(SecurityToken sToken, final LabelObj clearance, final String mode, final String user)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {clearance, mode, user});
	try {
	    return (LabelObj) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.convertClearance(clearance, mode, user);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    public LabelObj convertLabel(SecurityToken sToken, final LabelObj label, final String mode, final boolean isDefault, final UserSecurityInfo userinfo)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	// isDefault is boxed into a Boolean as the third element, matching the agent.
	AccessControlContext context = getContext(sToken, new Object[] {label, mode, new Boolean(isDefault), userinfo});
	try {
	    return (LabelObj) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return servicebean.convertLabel(label, mode, isDefault, userinfo);
		}
	    }, context);
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * The bean returns a primitive boolean, so the action boxes it with Boolean.valueOf to fit the
     * Object that run returns.
     */
    public boolean checkClearanceDominance(SecurityToken sToken, final String a, final String b, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {a, b, hostname});
	try {
	    // The Boolean from doPrivileged is unboxed with booleanValue before returning.
	    return ((Boolean) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    // Boolean.valueOf returns one of the two shared Boolean constants rather than a new
		    // object.
		    return Boolean.valueOf(servicebean.checkClearanceDominance(a, b, hostname));
		}
	    }, context)).booleanValue();
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * The four-argument overload; isUserMode is boxed into a Boolean as the second element for
     * getContext.
     */
    public boolean checkClearanceDominance(SecurityToken sToken, final String clearance, final boolean isUserMode, final String label, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {clearance, new Boolean(isUserMode), label, hostname});
	try {
	    return ((Boolean) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return Boolean.valueOf(servicebean.checkClearanceDominance(clearance, isUserMode, label, hostname));
		}
	    }, context)).booleanValue();
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    throw new ServerException("Runtime exception", e.getException());
	}
    }

    /**
     * Uses the same boolean boxing as the dominance checks above, over two labels and a hostname.
     */
    public boolean checkLabelDominance(SecurityToken sToken, final String label1, final String label2, final String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException {
	AccessControlContext context = getContext(sToken, new Object[] {label1, label2, hostname});
	try {
	    return ((Boolean) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    return Boolean.valueOf(servicebean.checkLabelDominance(label1, label2, hostname));
		}
	    }, context)).booleanValue();
	} catch (PrivilegedActionException e) {
	    if (e.getException() instanceof RemoteException)
		throw (RemoteException) e.getException();
	    if (e.getException() instanceof BadLabelException)
		throw (BadLabelException) e.getException();
	    // As in every method here, the ServerException carries the bean's checked exception as its
	    // cause.
	    throw new ServerException("Runtime exception", e.getException());
	}
    }
}
