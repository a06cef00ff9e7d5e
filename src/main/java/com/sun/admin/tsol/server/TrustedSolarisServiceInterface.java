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
import com.sun.management.viper.Service;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Vector;

public interface TrustedSolarisServiceInterface extends Service {
    /**
     * Get a list of Privilege Groups
     * @return Vector of privilege group objects
     **/
    public Vector getAllPrivilegeGroups() throws RemoteException, RuntimeException;
    /**
     * Returns the label panel titles
     * @return LabelTitle containing the CMW label panel titles
     **/
    public LabelTitle getPanelTitles() throws RemoteException, RuntimeException;
    /**
     * Returns the AuditUserObj for "user"
     * @param String user
     * @return AuditUserObj
     **/
    public AuditUserObj readAuditUser(String user) throws DirectoryTableException, RemoteException;
    /**
     * Returns all audit classes
     * @return array of AuditClassObj
     **/
    public AuditClassObj[] readAuditClass()  throws DirectoryTableException, RemoteException;
    /**
     * Returns an individual AuditClassObj, "name"
     * @param String classname
     * @return AuditClassObj
     **/
    public AuditClassObj readAuditClass(String name) throws DirectoryTableException, RemoteException;
    /**
     * Returns a new AuditUserObj initialized with defaults for "user".
     * @return AuditUserObj
     **/
    public AuditUserObj newAuditUser(String user) throws DirectoryTableException, RemoteException;
    /**
     * Writes an AuditUserObj "userObj" to the "audit_user" table
     * @param AuditUserObj userObj
     **/
    public void writeAuditUser(AuditUserObj userObj) throws DirectoryTableException, RemoteException;
    /**
     * Removes an AuditUserObj "userObj" from the "audit_user" table
     * @param AuditUserObj user
     **/
    public void removeAuditUser(AuditUserObj user) throws DirectoryTableException, RemoteException;
    /**
     * Removes an entry for "user" from the "audit_user" table
     * @param String user
     **/
    public void removeAuditUser(String user) throws DirectoryTableException, RemoteException;
    /**
     * Converts a privilege string to a privilege number
     * @param String privName
     * @return String privNum
     **/
    public String privStringToPrivNum (String privName)  throws RemoteException, BadPrivilegeException, RuntimeException;
    /**
     * Converts a privilege number to a privilege string
     * @param int  privNum
     * @return String privName
     **/
    public String  privNumToPrivString (int privNum) throws RemoteException, BadPrivilegeException, RuntimeException;
    /**
     * Converts a privilege number to a privilege string
     * @param String  privNum
     * @return String privName
     **/
    public String  privNumToPrivString (String  privNum) throws RemoteException, BadPrivilegeException, RuntimeException;
    /**
     * Converts a String of privilege names to a Vector of hex privilege numbers
     * @param String privNames
     * @return Vector privNums
     **/
    public Vector privNameListToPrivNumVector(String privNames)
		  throws RemoteException, BadPrivilegeException, RuntimeException;
    /**
     * Converts a String of privilege names to a String of hex privilege numbers
     * @param String List of privNames
     * @return String List of privNums
     **/
    public String privNameListToPrivNumList (String privNames)
		  throws RemoteException, BadPrivilegeException, RuntimeException;

    /**
     * Converts a String of privilege numbers to a String of privilege strings.
     * @param String List of privNums
     * @return String List of privNames
     **/
    public String privNumListToPrivStringList (String privNums)
		 throws RemoteException, BadPrivilegeException, RuntimeException;
    /**
	 * Return an array of the interface names of this service.
	 * @return String[] array of interface names
	 */
    public String[] getInterfaceList() throws RemoteException, RuntimeException;
    /**
     * Returns the default values for the settable label & privilege info
     * @param String user
     * @return TrustedSolarisDefaults
     **/
    public TrustedSolarisDefaults getDefaultTsolInfo(String user) throws RemoteException, RuntimeException;
    /**
     * Returns the default values for the settable sensitivity label info
     * @param String user
     * @return UserSecurityInfo
     **/
    public UserSecurityInfo getUserSecurityInfo(String user) throws RemoteException, RuntimeException;
    /**
     * Initializes the service for the given management scope.
     */
    public void initializeScope(AdminMgmtScope scope) throws RemoteException, AdminException;
    /**
     * Returns an array of CDEActionGroup's
     * @return array of CDEActionGroup's
     **/
    public CDEActionGroup[] getAllCDEActionGroups(Locale locale) throws RemoteException;
    /**
     * Returns an array of CDEAction's, each including its ActionGroup.
     * @param Locale locale
     * @return array of CDEAction's
     **/
    public CDEAction[] getAllCDEActions(Locale locale) throws RemoteException, FileNotFoundException, RuntimeException;
    /**
     * Returns an array of RandomWords
     * @param int numClearances
     * @return RandomWord words[]
     **/
    public RandomWord[] generateRandomWord(int numClearances) throws RemoteException, RuntimeException;
    /**
     * Returns a trusted icon
     * @param String file (the name of the CDE icon)
     * @param Locale locale
     * @return char iconArray[]
     **/
    public char[] getCDEicon(String file, Locale locale) throws RemoteException, FileNotFoundException, IOException;
    /**
     * Returns all of the available privilege objects
     * @return Vector privs
     **/
    public Vector getAllPrivileges() throws RemoteException, RuntimeException;
    /**
     * Returns the converted full clearance hex to string
     * @param String fullClearance
     * @param String hostname
     * @return String convertedClearance
     **/
    public String hexCMWLabelToString(String fullClearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException;
    /**
     * Returns the converted clearance hex to string
     * @param String  clearance
     * @param String hostname
     * @return String convertedClearance
     **/
    public String hexClearanceToString(String clearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException;
    /**
     * Returns the converted  hex label to string
     * @param String label
     * @param String hostname
     * @return String convertedLabel
     **/
    public String hexLabelToString(String label, String hostname)
	throws RemoteException, BadLabelException, RuntimeException;
    /**
     * Returns the converted full clearance string to hex
     * @param String fullClearance
     * @param String hostname
     * @return String convertedClearance
     **/
    public String stringCMWLabelToHex(String fullClearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException ;
    /**
     * Returns the converted clearance string to hex
     * @param String  clearance
     * @param String hostname
     * @return String convertedClearance
     **/
    public String stringClearanceToHex(String clearance, String hostname)
	throws RemoteException, BadLabelException, RuntimeException ;
    /**
     * Returns the converted label string to hex
     * @param String label
     * @param String hostname
     * @return String convertedLabel
     **/
    public String stringLabelToHex(String label, String hostname)
	throws RemoteException, BadLabelException, RuntimeException ;


    /**
     * Returns the converted full clearance
     * @param String clearlabel clearance to be converted
     * @param String mode
     * @param String user
     * @param UserSecurityInfo userInfo
     * @return converted clearance
     **/
    LabelObj convertFullClearance(String clearlabel,
					 String mode,
					 String user,
					 UserSecurityInfo userInfo)
	throws RemoteException, BadLabelException, RuntimeException;

    /**
     * Returns the converted full label
     * @param String label to be converted
     * @param String clearance
     * @param String mode
     * @param boolean isBulk
     * @param UserSecurityInfo userInfo
     * @return converted label
     **/
    LabelObj convertFullLabel(String label,
					   String clearance,
					   String mode,
					   boolean isBulk,
					   UserSecurityInfo userInfo)
	throws RemoteException, BadLabelException, RuntimeException;

   /**
     * Returns the converted clearance
     * @param LabelObj clearance to be converted
     * @param String mode
     * @param String user
     * @return converted clearance
     **/
   public LabelObj convertClearance(LabelObj clearance,
				     String mode,
				     String user)
	throws RemoteException, BadLabelException, RuntimeException;



    /**
     * Returns the converted label
     * @param LabelObj label to be converted
     * @param String mode
     * @param boolean isDefault
     * @param UserSecurityInfo userinfo
     * @return converted label
     **/
    LabelObj convertLabel(LabelObj label,
                          String mode,
                          boolean isDefault,
                          UserSecurityInfo userinfo)
        throws RemoteException, BadLabelException, RuntimeException;

    /**
     * Returns the result of a clearance dominance check (in hexadecimal string format)
     * @param String a clearance to be compared to "b"
     * @param String b clearance to be compared to "a"
     * @param String hostname
     * @return Returns true if "a" dominates "b"
     **/
    boolean  checkClearanceDominance (String a, String b, String hostname)
	throws RemoteException, BadLabelException, RuntimeException ;
    /**
     * Returns the result of a clearance dominance check (in hexadecimal string format)
     * @param String clearance to be compared with "label"
     * @param boolean isUserMode
     * @param String label to be compared with "clearance"
     * @param String hostname
     * @return Returns the result of the dominance check
     **/
    boolean  checkClearanceDominance (String clearance,
					     boolean isUserMode,
					     String label,
					     String hostname)
	throws RemoteException, BadLabelException, RuntimeException ;
    /**
     * Returns the result of a label dominance check (in hexadecimal string format)
     * @param String label1
     * @param String label2
     * @param String hostname
     * @return Returns the result of the dominance check of "label1" and "label2"
     **/
    boolean  checkLabelDominance (String label1, String label2, String hostname)
	throws RemoteException, BadLabelException, RuntimeException ;
}
