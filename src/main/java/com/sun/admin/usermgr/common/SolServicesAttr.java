/*
 * Holds a user's mail server and initial shell, a flag asking for the mail server to be modified
 * and a forceModify flag, plus public path and mailbox defaults. Both strings start empty, and the
 * setters store whatever they receive, null included. equals compares the two strings null-safely
 * and also compares the modify flag. clone copies all four instance fields.
 */
package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;

public class SolServicesAttr
implements Serializable, Cloneable {

    /**
     * These defaults are static but not final, so any code can reassign them, and every later
     * reader sees the new value.
     */
    public static String DEFAULT_MAILBOX_DIRECTORY = "/var/mail/";
    public static String DEFAULT_MAILBOX_PERMISSIONS = "660";
    public static String DEFAULT_MAILBOX_GROUP = "mail";
    /**
     * The role shells sit beside the plain shell paths below; each role shell's file name adds a
     * pf prefix.
     */
    public static String ROLE_BOURNE = "/bin/pfsh";
    public static String ROLE_KORN = "/bin/pfksh";
    public static String ROLE_CSHELL = "/bin/pfcsh";

    public static String BOURNE_PATH = "/bin/sh";
    public static String CSHELL_PATH = "/bin/csh";
    public static String KORN_PATH = "/bin/ksh";
    public static String TSHELL_PATH = "/bin/tcsh";
    public static String ZSHELL_PATH = "/bin/zsh";
    public static String BASH_PATH = "/bin/bash";

    private String mailServer = "";

    private String initialShell = "";


    private boolean modifyMailServer = false;

    private boolean forceModify = false; // MUST be false unless a modify is
    //forced on non-set values.


    public SolServicesAttr() {
    }// end constructor


    public Object clone() {
        try {
            // Every instance field is a String or a boolean, so this shallow copy shares nothing
            // that either object could change in the other.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }// end clone()


    public void debugPrint() {
        // A null server and an empty one are reported differently. Null prints the fallback line,
        // while the default empty string prints the first message with nothing after it.
        if (mailServer != null) {
            AdminCommonTools.CMN_Trace3("The mail Server is " + mailServer);
        } else {
            AdminCommonTools.CMN_Trace3("No Mailbox Server specified");
        }
        if (initialShell != null) {
            AdminCommonTools.CMN_Trace3("The initial shell is " + initialShell);
        } else {
            AdminCommonTools.CMN_Trace3("No initial shell specified");
        }
        AdminCommonTools.CMN_Trace3("Modify the Mail Server? " + modifyMailServer);
        AdminCommonTools.CMN_Trace3("Force a Modify of the Mail information? " + forceModify);

    }// end debugPrint()


    // equals()
    public boolean equals(SolServicesAttr in) {
        // A null argument throws NullPointerException here. forceModify is not compared, so two
        // objects that differ only in it are equal. A null mailServer on both sides passes, while
        // "" against null fails.
        String tnew = in.getMailServer();
        if (mailServer != null) {
            if (tnew == null) {
                return false;
            }
            if (! mailServer.equals(tnew)) {
                return false;
            }
        } else {
            if (tnew != null) {
                return false;
            }
        }

        tnew = in.getInitialShell();
        if (initialShell != null) {
            if (tnew == null) {
                return false;
            }
            if (!initialShell.equals(tnew)) {
                return false;
            }
        } else {
            if (tnew != null) {
                return false;
            }
        }

        if (modifyMailServer != in.getModifyMailServer()) {
                return false;
        }

        return true;
    }// end equals()


    // getInitialShell()
    public String getInitialShell() {
        return initialShell;
    }// end getInitialShell()


    // getMailServer()
    public String getMailServer() {
        return mailServer;
    }// end getMailServer()


    // getModifyMailServer()
    public boolean getModifyMailServer() {
        return modifyMailServer;
    }// end getModifyMailServer()


    // requireModify()
    public boolean requireModify() {
        return forceModify;
    }// end requireModify()


    // setForceModify()
    public void setForceModify(boolean in) {
        forceModify = in;
    }// end setForceModify()


    // setInitialShell()
    public void setInitialShell(String in) {
        initialShell = in;
    }// end setInitialShell()


    // setMailServer()
    public void setMailServer(String in) {
        mailServer = in;
    }// end setMailServer()


    // setModifyMailServer()
    public void setModifyMailServer(boolean in) {
        modifyMailServer = in;
    }// end setModifyMailServer()

}// end Class SolServicesAttr
