/*
 * Collects fixed settings for the user manager GUI: colors, resource locations, and literal text
 * strings for networked users, accounts and logons. Colors and locations are private and reachable
 * only through the static getters, while the text strings are public fields read directly.
 */
package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.Constants;

import java.awt.Color;

/**
 * Declared final, so it cannot be subclassed; every member is static, so callers use the class
 * name without an instance.
 */
public final class SGConstants
{


    /**
     * The colors to use in the GUI
     */

    private static final Color BGCOLOR = Color.white;

    private static final Color GRAYSELECT = Color.lightGray;

    /**
     * the color used for the Filter
     */
    private static final Color FILTERON = Color.red;


    /**
     * Absolute form with a leading slash; the help location below is the same directory name
     * without it, and the images location nests under this one.
     */
    private static final String UMGRLOC = "/usermgr";
    private static final String UMGRHELPLOC = "usermgr";
    private static final String UMGRIMGLOC = "/usermgr/client/images";


    /**
     * look and feel related setttings
     */

    public static Color getBackGroundColor() {
      return BGCOLOR;
    }

    /**
     * Unlike the other color getters, this one returns a value held in the shared Constants class
     * rather than a private field of this class, so a change there shows up here.
     */
    public static Color getIconSelectColor() {
      return Constants.ICONCOLOR;
    }

    public static Color getFilterColor() {
      return FILTERON;
    }

    public static Color getHighLightColor() {
      return GRAYSELECT;
    }

    public static String getUMgrDirectoryName() {
      return UMGRLOC;
    }

    public static String getUMgrHelpLocation() {
        return UMGRHELPLOC;
    }

    public static String getUMgrImagesLocation() {
        return UMGRIMGLOC;
    }


    /**
     * all networked user GUI constants
     */


    public static final String Solaris = "Solaris";
    public static final String WINNT = "Windows NT";
    public static final String PDC = "PC NetLink";
    public static final String SolarisAndPDC = "Solaris and PC NetLink";


    public static final String NET_PKG_BASEDIR_KEY = "BASEDIR:";

    public static final String NET_USER_YES = "Yes";
    public static final String NET_USER_ALL = "All";
    public static final String NET_USER_NEVER = "Never";

    public static final String NET_USER_PWDEXPIRES = "Password expires";
    public static final String NET_USER_SUCCESSFUL = "The command completed successfully.";
    public static final String NET_USER_LINESEPARATOR = "--------";
    public static final String NET_USER_WORKSTATIONS = "Workstations allowed";
    public static final String NET_USER_MACHINESEPARATOR = ",";
    public static final String NET_USER_PROFILE = "User profile";
    public static final String NET_USER_HOMEDIR = "Home directory";
    public static final String NET_USER_DESC = "Comment";
    public static final String NET_USER_DEFAULTUSERID = "0";
    public static final String NET_USER_FULLNAME = "Full Name";


    /**
     * Each account label keeps its trailing colon, unlike the user labels above.
     */
    public static final String NET_ACCT_PWDMINAGE = "Minimum password age (days):";
    public static final String NET_ACCT_PWDLENGTH = "Minimum password length:";
    public static final String NET_ACCT_PWDMAXAGE = "Maximum password age (days):";
    public static final String NET_ACCT_PWDHISTORY = "Length of password history maintained:";



    public static final String NET_LOGON_ADMIN_PRIV = "ADMINISTRATOR";
    public static final String NET_LOGON_SUCCESSFUL = "successfully logged you on";


}
