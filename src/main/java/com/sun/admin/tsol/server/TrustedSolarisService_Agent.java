/*
 * Implements the service interface on the caller's side by forwarding every method to the
 * container stub inherited from ServiceAgent. Each method packs its arguments into an Object
 * array, in declaration order and with int and boolean values boxed. It asks the inherited
 * getMessageToken for a token over that array, then calls the container method of the same name
 * with the token first and the same arguments after. Results and declared exceptions are returned
 * or rethrown as the stub gives them; an AuthenticationException from the container becomes a
 * RemoteException.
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
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Vector;

/*
 * TrustedSolarisService_Agent.java
 *
 * The caller's side of the TrustedSolarisService service: forwards each call, with a message token over its
 * arguments, to the service's container on the server.
 */
public final class TrustedSolarisService_Agent extends ServiceAgent implements TrustedSolarisServiceInterface {

    /**
     * Takes no arguments, so the token is taken over an empty array; the Vector returned is the
     * one the container sends back, with no check here.
     */
    public Vector getAllPrivilegeGroups()
	throws RemoteException, RuntimeException {
	try {
	    // The same arguments, in the same order, as the container computes its token over.
	    Object[] input = {};
	    // containerStub is inherited; the cast exposes the container's methods, each of which
	    // takes the token as an added first parameter.
	    return ((TrustedSolarisService_IContainer) containerStub).getAllPrivilegeGroups(getMessageToken(input));
	} catch (AuthenticationException e) {
	    // Not declared here: rethrown as RemoteException, the original as its cause.
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Forwards with no arguments; the title object comes back as the container returns it.
     */
    public LabelTitle getPanelTitles()
	throws RemoteException, RuntimeException {
	try {
	    Object[] input = {};
	    return ((TrustedSolarisService_IContainer) containerStub).getPanelTitles(getMessageToken(input));
	} catch (AuthenticationException e) {
	    // The message is localized with the JVM default locale, not with any locale the caller
	    // passed.
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * A DirectoryTableException raised on the server reaches the caller unchanged, since only
     * AuthenticationException is caught.
     */
    public AuditUserObj readAuditUser(String user)
	throws DirectoryTableException, RemoteException {
	try {
	    // The same user value is signed and sent, so the token covers exactly what the container
	    // receives.
	    Object[] input = {user};
	    return ((TrustedSolarisService_IContainer) containerStub).readAuditUser(getMessageToken(input), user);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * The overload without arguments; the stub's parameter list, token alone, selects the matching
     * container method.
     */
    public AuditClassObj[] readAuditClass()
	throws DirectoryTableException, RemoteException {
	try {
	    Object[] input = {};
	    return ((TrustedSolarisService_IContainer) containerStub).readAuditClass(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * The overload by name; the name is the one signed argument.
     */
    public AuditClassObj readAuditClass(String name)
	throws DirectoryTableException, RemoteException {
	try {
	    Object[] input = {name};
	    return ((TrustedSolarisService_IContainer) containerStub).readAuditClass(getMessageToken(input), name);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Forwards the user name; the new audit object is whatever the container returns.
     */
    public AuditUserObj newAuditUser(String user)
	throws DirectoryTableException, RemoteException {
	try {
	    Object[] input = {user};
	    return ((TrustedSolarisService_IContainer) containerStub).newAuditUser(getMessageToken(input), user);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Nothing is returned, so a failed write reaches the caller only as an exception.
     */
    public void writeAuditUser(AuditUserObj userObj)
	throws DirectoryTableException, RemoteException {
	try {
	    Object[] input = {userObj};
	    ((TrustedSolarisService_IContainer) containerStub).writeAuditUser(getMessageToken(input), userObj);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Overload by object: the AuditUserObj itself is the signed argument.
     */
    public void removeAuditUser(AuditUserObj user)
	throws DirectoryTableException, RemoteException {
	try {
	    Object[] input = {user};
	    ((TrustedSolarisService_IContainer) containerStub).removeAuditUser(getMessageToken(input), user);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Overload by name: the same container method name, selected by the String parameter.
     */
    public void removeAuditUser(String user)
	throws DirectoryTableException, RemoteException {
	try {
	    Object[] input = {user};
	    ((TrustedSolarisService_IContainer) containerStub).removeAuditUser(getMessageToken(input), user);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * BadPrivilegeException from the server passes through unchanged, along with RemoteException.
     */
    public String privStringToPrivNum(String privName)
	throws RemoteException, BadPrivilegeException, RuntimeException {
	try {
	    Object[] input = {privName};
	    return ((TrustedSolarisService_IContainer) containerStub).privStringToPrivNum(getMessageToken(input), privName);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Overload taking the privilege number as an int.
     */
    public String privNumToPrivString(int privNum)
	throws RemoteException, BadPrivilegeException, RuntimeException {
	try {
	    // The int is boxed into an Integer because the token array holds objects; the container
	    // boxes it the same way on its side.
	    Object[] input = {new Integer(privNum)};
	    return ((TrustedSolarisService_IContainer) containerStub).privNumToPrivString(getMessageToken(input), privNum);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Overload taking the number as text; the String goes into the array as it is.
     */
    public String privNumToPrivString(String privNum)
	throws RemoteException, BadPrivilegeException, RuntimeException {
	try {
	    Object[] input = {privNum};
	    return ((TrustedSolarisService_IContainer) containerStub).privNumToPrivString(getMessageToken(input), privNum);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * The name list is sent as given, with no splitting on this side.
     */
    public Vector privNameListToPrivNumVector(String privNames)
	throws RemoteException, BadPrivilegeException, RuntimeException {
	try {
	    Object[] input = {privNames};
	    // The Vector's elements are whatever the server produced; nothing here inspects them.
	    return ((TrustedSolarisService_IContainer) containerStub).privNameListToPrivNumVector(getMessageToken(input), privNames);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * PrivilegeDialog.setPrivilegeAsNames calls this and treats a null result as a refused list.
     */
    public String privNameListToPrivNumList(String privNames)
	throws RemoteException, BadPrivilegeException, RuntimeException {
	try {
	    Object[] input = {privNames};
	    return ((TrustedSolarisService_IContainer) containerStub).privNameListToPrivNumList(getMessageToken(input), privNames);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Forwards the number list as the one signed argument; BadPrivilegeException passes through.
     */
    public String privNumListToPrivStringList(String privNums)
	throws RemoteException, BadPrivilegeException, RuntimeException {
	try {
	    Object[] input = {privNums};
	    return ((TrustedSolarisService_IContainer) containerStub).privNumListToPrivStringList(getMessageToken(input), privNums);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * No arguments; the array returned is whatever the container sends.
     */
    public String[] getInterfaceList()
	throws RemoteException, RuntimeException {
	try {
	    Object[] input = {};
	    return ((TrustedSolarisService_IContainer) containerStub).getInterfaceList(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Signs just the user name, the one argument of this lookup.
     */
    public TrustedSolarisDefaults getDefaultTsolInfo(String user)
	throws RemoteException, RuntimeException {
	try {
	    Object[] input = {user};
	    return ((TrustedSolarisService_IContainer) containerStub).getDefaultTsolInfo(getMessageToken(input), user);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Same shape as the defaults lookup above: one signed user name, result returned as received.
     */
    public UserSecurityInfo getUserSecurityInfo(String user)
	throws RemoteException, RuntimeException {
	try {
	    Object[] input = {user};
	    return ((TrustedSolarisService_IContainer) containerStub).getUserSecurityInfo(getMessageToken(input), user);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * AdminException from the server passes through unchanged; the scope object is both signed and
     * sent.
     */
    public void initializeScope(AdminMgmtScope scope)
	throws RemoteException, AdminException {
	try {
	    Object[] input = {scope};
	    ((TrustedSolarisService_IContainer) containerStub).initializeScope(getMessageToken(input), scope);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * The locale is the one signed argument; RemoteException is the only checked exception this
     * method declares.
     */
    public CDEActionGroup[] getAllCDEActionGroups(Locale locale)
	throws RemoteException {
	try {
	    Object[] input = {locale};
	    return ((TrustedSolarisService_IContainer) containerStub).getAllCDEActionGroups(getMessageToken(input), locale);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * FileNotFoundException from the server passes through unchanged.
     */
    public CDEAction[] getAllCDEActions(Locale locale)
	throws RemoteException, FileNotFoundException, RuntimeException {
	try {
	    Object[] input = {locale};
	    return ((TrustedSolarisService_IContainer) containerStub).getAllCDEActions(getMessageToken(input), locale);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public RandomWord[] generateRandomWord(int numClearances)
	throws RemoteException, RuntimeException {
	try {
	    // numClearances is boxed into an Integer for the token array, matching the container's own
	    // boxing.
	    Object[] input = {new Integer(numClearances)};
	    return ((TrustedSolarisService_IContainer) containerStub).generateRandomWord(getMessageToken(input), numClearances);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public char[] getCDEicon(String file, Locale locale)
	throws RemoteException, FileNotFoundException, IOException {
	try {
	    // Two arguments, file first and locale second; FileNotFoundException and IOException pass
	    // through unchanged.
	    Object[] input = {file, locale};
	    return ((TrustedSolarisService_IContainer) containerStub).getCDEicon(getMessageToken(input), file, locale);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Like getAllPrivilegeGroups, this is signed over an empty array.
     */
    public Vector getAllPrivileges()
	throws RemoteException, RuntimeException {
	try {
	    Object[] input = {};
	    return ((TrustedSolarisService_IContainer) containerStub).getAllPrivileges(getMessageToken(input));
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * The hex conversions from here on take a hostname as their last argument and sign it along
     * with the value; BadLabelException passes through unchanged.
     */
    public String hexCMWLabelToString(String fullClearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {fullClearance, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).hexCMWLabelToString(getMessageToken(input), fullClearance, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public String hexClearanceToString(String clearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {clearance, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).hexClearanceToString(getMessageToken(input), clearance, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public String hexLabelToString(String label, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {label, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).hexLabelToString(getMessageToken(input), label, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * LabelBuilderDialog.setCMWLabel calls this with a null hostname.
     */
    public String stringCMWLabelToHex(String fullClearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {fullClearance, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).stringCMWLabelToHex(getMessageToken(input), fullClearance, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * ClearanceBuilderDialog.setClearance calls this with a null hostname, which goes into the
     * array as null.
     */
    public String stringClearanceToHex(String clearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {clearance, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).stringClearanceToHex(getMessageToken(input), clearance, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * LabelBuilderDialog.setLabel calls this with a null hostname.
     */
    public String stringLabelToHex(String label, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {label, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).stringLabelToHex(getMessageToken(input), label, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Four arguments signed in order: clearlabel, mode, user and the UserSecurityInfo object.
     */
    public LabelObj convertFullClearance(String clearlabel, String mode, String user, UserSecurityInfo userInfo)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {clearlabel, mode, user, userInfo};
	    return ((TrustedSolarisService_IContainer) containerStub).convertFullClearance(getMessageToken(input), clearlabel, mode, user, userInfo);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public LabelObj convertFullLabel(String label, String clearance, String mode, boolean isBulk, UserSecurityInfo userInfo)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    // isBulk is boxed into a Boolean for the array; the container builds the same five-element
	    // array on its side.
	    Object[] input = {label, clearance, mode, new Boolean(isBulk), userInfo};
	    return ((TrustedSolarisService_IContainer) containerStub).convertFullLabel(getMessageToken(input), label, clearance, mode, isBulk, userInfo);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Takes a LabelObj rather than text; the object is signed and sent as it is.
     */
    public LabelObj convertClearance(LabelObj clearance, String mode, String user)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {clearance, mode, user};
	    return ((TrustedSolarisService_IContainer) containerStub).convertClearance(getMessageToken(input), clearance, mode, user);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public LabelObj convertLabel(LabelObj label, String mode, boolean isDefault, UserSecurityInfo userinfo)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    // isDefault is boxed into a Boolean, the third of four elements.
	    Object[] input = {label, mode, new Boolean(isDefault), userinfo};
	    return ((TrustedSolarisService_IContainer) containerStub).convertLabel(getMessageToken(input), label, mode, isDefault, userinfo);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Overload with two strings and a hostname, so three signed elements.
     */
    public boolean checkClearanceDominance(String a, String b, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {a, b, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).checkClearanceDominance(getMessageToken(input), a, b, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public boolean checkClearanceDominance(String clearance, boolean isUserMode, String label, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    // isUserMode is boxed into a Boolean as the second of four elements; this parameter list
	    // keeps the call on the four-argument container method.
	    Object[] input = {clearance, new Boolean(isUserMode), label, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).checkClearanceDominance(getMessageToken(input), clearance, isUserMode, label, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Forwards both labels and the hostname; the boolean result comes straight from the
     * container's method.
     */
    public boolean checkLabelDominance(String label1, String label2, String hostname)
	throws RemoteException, BadLabelException, RuntimeException {
	try {
	    Object[] input = {label1, label2, hostname};
	    return ((TrustedSolarisService_IContainer) containerStub).checkLabelDominance(getMessageToken(input), label1, label2, hostname);
	} catch (AuthenticationException e) {
	    throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
}
