/*
 * Declares the remote operations a client invokes on the trusted-system administration server.
 * They cover translating privilege names and numbers, reading, creating, writing and removing
 * audit users and audit classes, converting labels and clearances between hex and text forms,
 * dominance checks, desktop action listings with icon data, and per-user security defaults. Every
 * method declares AuthenticationException as well as RemoteException, so each call site must
 * handle both a rejected token and a transport failure. Because the interface extends Remote, RMI
 * needs every argument and result type here to be serializable, remote or primitive.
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
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Vector;

/**
 * Remote view of the TrustedSolarisService container. The agent casts its container stub to this type; each
 * call carries the caller's security token first, then the same arguments as TrustedSolarisServiceInterface.
 */
public interface TrustedSolarisService_IContainer extends Remote {

    /**
     * The result is a raw Vector, so this signature does not fix the element type and callers
     * receive plain Objects.
     */
    Vector getAllPrivilegeGroups(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException;

    LabelTitle getPanelTitles(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException;

    AuditUserObj readAuditUser(SecurityToken sToken, String user)
	throws AuthenticationException, DirectoryTableException, RemoteException;

    /**
     * This no-name overload returns all audit classes at once as an array.
     */
    AuditClassObj[] readAuditClass(SecurityToken sToken)
	throws AuthenticationException, DirectoryTableException, RemoteException;

    /**
     * Looks up a single audit class by name, unlike the array overload above.
     */
    AuditClassObj readAuditClass(SecurityToken sToken, String name)
	throws AuthenticationException, DirectoryTableException, RemoteException;

    AuditUserObj newAuditUser(SecurityToken sToken, String user)
	throws AuthenticationException, DirectoryTableException, RemoteException;

    void writeAuditUser(SecurityToken sToken, AuditUserObj userObj)
	throws AuthenticationException, DirectoryTableException, RemoteException;

    /**
     * The two removeAuditUser overloads identify the user either by a full AuditUserObj or by name
     * alone.
     */
    void removeAuditUser(SecurityToken sToken, AuditUserObj user)
	throws AuthenticationException, DirectoryTableException, RemoteException;

    void removeAuditUser(SecurityToken sToken, String user)
	throws AuthenticationException, DirectoryTableException, RemoteException;

    /**
     * BadPrivilegeException is checked, so callers of every privilege conversion must catch or
     * declare it. RuntimeException is unchecked, so listing it documents the failure but does not
     * force handling.
     */
    String privStringToPrivNum(SecurityToken sToken, String privName)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException;

    /**
     * The privilege number can be passed as an int here or as a String in the next overload.
     */
    String privNumToPrivString(SecurityToken sToken, int privNum)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException;

    String privNumToPrivString(SecurityToken sToken, String privNum)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException;

    /**
     * This method and the next take the same name list but return different forms: a raw Vector
     * here and a single String there.
     */
    Vector privNameListToPrivNumVector(SecurityToken sToken, String privNames)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException;

    String privNameListToPrivNumList(SecurityToken sToken, String privNames)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException;

    String privNumListToPrivStringList(SecurityToken sToken, String privNums)
	throws AuthenticationException, RemoteException, BadPrivilegeException, RuntimeException;

    String[] getInterfaceList(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException;

    TrustedSolarisDefaults getDefaultTsolInfo(SecurityToken sToken, String user)
	throws AuthenticationException, RemoteException, RuntimeException;

    UserSecurityInfo getUserSecurityInfo(SecurityToken sToken, String user)
	throws AuthenticationException, RemoteException, RuntimeException;

    /**
     * This is the only method here that declares AdminException, so scope setup is the one call
     * where callers must handle it.
     */
    void initializeScope(SecurityToken sToken, AdminMgmtScope scope)
	throws AuthenticationException, RemoteException, AdminException;

    CDEActionGroup[] getAllCDEActionGroups(SecurityToken sToken, Locale locale)
	throws AuthenticationException, RemoteException;

    /**
     * FileNotFoundException is declared here and on getCDEicon, so a missing file on the server
     * reaches the caller as a checked exception.
     */
    CDEAction[] getAllCDEActions(SecurityToken sToken, Locale locale)
	throws AuthenticationException, RemoteException, FileNotFoundException, RuntimeException;

    RandomWord[] generateRandomWord(SecurityToken sToken, int numClearances)
	throws AuthenticationException, RemoteException, RuntimeException;

    /**
     * The icon content comes back as a char array, and general read failures surface as
     * IOException.
     */
    char[] getCDEicon(SecurityToken sToken, String file, Locale locale)
	throws AuthenticationException, RemoteException, FileNotFoundException, IOException;

    Vector getAllPrivileges(SecurityToken sToken)
	throws AuthenticationException, RemoteException, RuntimeException;

    /**
     * Each hex/text conversion also takes a hostname, and BadLabelException is checked on all
     * label and clearance methods.
     */
    String hexCMWLabelToString(SecurityToken sToken, String fullClearance, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    String hexClearanceToString(SecurityToken sToken, String clearance, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    String hexLabelToString(SecurityToken sToken, String label, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    String stringCMWLabelToHex(SecurityToken sToken, String fullClearance, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    String stringClearanceToHex(SecurityToken sToken, String clearance, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    String stringLabelToHex(SecurityToken sToken, String label, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    /**
     * The two convertFull methods take label and clearance strings, while convertClearance and
     * convertLabel take an existing LabelObj. All four return a LabelObj.
     */
    LabelObj convertFullClearance(SecurityToken sToken, String clearlabel, String mode, String user, UserSecurityInfo userInfo)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    LabelObj convertFullLabel(SecurityToken sToken, String label, String clearance, String mode, boolean isBulk, UserSecurityInfo userInfo)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    LabelObj convertClearance(SecurityToken sToken, LabelObj clearance, String mode, String user)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    LabelObj convertLabel(SecurityToken sToken, LabelObj label, String mode, boolean isDefault, UserSecurityInfo userinfo)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    /**
     * The first overload compares two clearance strings. The next one compares a clearance against
     * a label and adds a user-mode flag.
     */
    boolean checkClearanceDominance(SecurityToken sToken, String a, String b, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    boolean checkClearanceDominance(SecurityToken sToken, String clearance, boolean isUserMode, String label, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;

    /**
     * Like the clearance checks, the answer depends on the labels as interpreted for the given
     * hostname, and unparseable input raises BadLabelException.
     */
    boolean checkLabelDominance(SecurityToken sToken, String label1, String label2, String hostname)
	throws AuthenticationException, RemoteException, BadLabelException, RuntimeException;
}
