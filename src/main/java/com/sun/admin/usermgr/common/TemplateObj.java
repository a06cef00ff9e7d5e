/*
 * Holds the settings of a user template: its own name, description and modification time, home
 * directory and mailbox placement, groups, scripts, shell, permissions, password-aging values, and
 * account lock and expiry. The constructor runs setDefaults, which sets the four flags to false
 * and the primary group to DEFAULT_PRIMARY_GROUP; every other field starts null. The other methods
 * are plain getters and setters that store and return values as given, plus a shallow clone and a
 * debugPrint that writes every field to standard output.
 */
package com.sun.admin.usermgr.common;

import java.util.Date;
import java.util.Vector;

public class TemplateObj implements Cloneable {

    /**
     * Of these three, only DEFAULT_PRIMARY_GROUP is applied in this class. DEFAULT_PERMS and
     * DEFAULT_DIR_TO_COPY are not copied into homeDirPerms or dirToCopyFilesFrom, which stay null
     * until set.
     */
    public static final String DEFAULT_PERMS = "750";
    public static final String DEFAULT_DIR_TO_COPY = "/etc/skel";
    public static final String DEFAULT_PRIMARY_GROUP = "staff";

    private String tName;
    private String tUserName;
    /**
     * The modification time is a mutable Date held by reference, unlike accountExpireDate, which
     * is kept as text.
     */
    private Date modDateTime;
    private String tDescription;
    private boolean useUserNameInPath;
    private String homeDirServer;
    private String homeDirPath;
    private String mailServer;
    private String mailBox;
    private String dirToCopyFilesFrom;
    private String primaryGroup;
    /**
     * A raw Vector whose elements are only used by debugPrint, which prints each one with its
     * toString. Null means no list, and debugPrint handles that case separately.
     */
    private Vector secondaryGroups = null;
    private String scriptBefore;
    private String scriptAfter;
    private boolean autoMountHomeDir;
    private String initialShell;
    private String homeDirPerms;
    private boolean changePwdAtLogin;
    /**
     * These password-aging values and accountExpireDate are stored as strings with no parsing or
     * range checks here.
     */
    private String changePwdInterval;
    private String pwdValidTime;
    private String warnPwdExpires;
    private String doNotReUsePwdFor;
    private String accountExpireDate;
    private boolean isAccountLocked;


    /**
     * setDefaults must run here because the field declarations give no initial values; without it,
     * primaryGroup would start null.
     */
    public TemplateObj() {
        setDefaults();
    } // End constructor


    public Object clone() {
        try {
            // super.clone copies the fields one by one, so the clone shares the same
            // secondaryGroups Vector and modDateTime Date with the original. Adding a group or
            // changing the date through one object shows in the other.
            return (TemplateObj) super.clone();
        } catch (CloneNotSupportedException e) {
            // TemplateObj implements Cloneable, so Object.clone does not throw and this null is
            // not returned.
            return null;
        }
    } // End clone()


    public void debugPrint() {
        // Writes directly to System.out, and string fields that were never set print as the word
        // null.
        System.out.println("!!!!!Template Info");
        System.out.println("tName = " + tName);
        System.out.println("tUserName= " + tUserName);
        System.out.println("modDateTime= " + modDateTime);
        System.out.println("tDescription= " + tDescription);
        System.out.println("useUserNameInPath= " + useUserNameInPath);
        System.out.println("homeDirServer= " + homeDirServer);
        System.out.println("homeDirPath= " + homeDirPath);
        System.out.println("mailServer= " + mailServer);
        System.out.println("mailBox= " + mailBox);
        System.out.println("dirToCopyFilesFrom= " + dirToCopyFilesFrom);
        System.out.println("primaryGroup= " + primaryGroup);
        // The null check keeps elementAt from being called on a missing list. An empty Vector
        // prints the NOT null line and no group lines.
        if ( secondaryGroups != null) {
            System.out.println("Secondary Groups are NOT null");
            for (int i =0; i<secondaryGroups.size(); i++) {
                System.out.println("secondaryGroups= " + secondaryGroups.elementAt(i));
            }
        } else {
            System.out.println("Secondary Groups are null");
        }

        System.out.println("scriptBefore= " + scriptBefore);
        System.out.println("scriptAfter= " + scriptAfter);
        System.out.println("autoMountHomeDir= " + autoMountHomeDir);
        System.out.println("initialShell= " + initialShell);
        System.out.println("homeDirPerms= " + homeDirPerms);
        System.out.println("changePwdAtLogin= " + changePwdAtLogin);
        System.out.println("changePwdInterval= " + changePwdInterval);
        System.out.println("pwdValidTime= " + pwdValidTime);
        System.out.println("warnPwdExpires= " + warnPwdExpires);
        System.out.println("doNotReUsePwdFor= " + doNotReUsePwdFor);
        System.out.println("accountExpireDate= " + accountExpireDate);
        System.out.println("isAccountLocked= " + isAccountLocked);
        // The empty println ends the dump with a blank line, which separates it from the output
        // that follows.
        System.out.println("");
    }// end debugPrint()


    // getAccountExpireDate()
    public String getAccountExpireDate() {
        return accountExpireDate;
    }// end getAccountExpireDate()


    // getAutoMountHomeDir()
    public boolean getAutoMountHomeDir() {
        return autoMountHomeDir;
    }// end getAutoMountHomeDir()


    // getChangePwdAtLogin()
    public boolean getChangePwdAtLogin() {
        return changePwdAtLogin;
    }// end getChangePwdAtLogin()


    // getChangePwdInterval()
    public String getChangePwdInterval() {
        return changePwdInterval;
    }// end getChangePwdInterval()


    // getDirToCopyFilesFrom()
    public String getDirToCopyFilesFrom() {
        return dirToCopyFilesFrom;
    }// end getDirToCopyFilesFrom()


    // getDoNotReUsePwdFor()
    public String getDoNotReUsePwdFor() {
        return doNotReUsePwdFor;
    }// end getDoNotReUsePwdFor()


    // getHomeDirPath()
    public String getHomeDirPath() {
        return homeDirPath;
    }// end getHomeDirPath()


    // getHomeDirPerms()
    public String getHomeDirPerms() {
        return homeDirPerms;
    }// end getHomeDirPerms()


    // getHomeDirServer()
    public String getHomeDirServer() {
        return homeDirServer;
    }// end getHomeDirServer()


    // getInitialShell()
    public String getInitialShell() {
        return initialShell;
    }// end getInitialShell()


    // getIsAccountLocked()
    public boolean getIsAccountLocked() {
        return isAccountLocked;
    }// end getIsAccountLocked()


    // getMailBox()
    public String getMailBox() {
        return mailBox;
    }// end getMailBox()


    // getMailServer()
    public String getMailServer() {
        return mailServer;
    }// end getMailServer()


    // getModDateTime()
    public Date getModDateTime() {
        // Returns the stored Date itself, so calling its setters alters this template too.
        return modDateTime;
    }// end getModDateTime()


    // getPrimaryGroup()
    public String getPrimaryGroup() {
        return primaryGroup;
    }// end getPrimaryGroup()


    // getPwdValidTime()
    public String getPwdValidTime() {
        return pwdValidTime;
    }// end getPwdValidTime()


    // getScriptAfter()
    public String getScriptAfter() {
        return scriptAfter;
    }// end getScriptAfter()


    // getScriptBefore()
    public String getScriptBefore() {
        return scriptBefore;
    }// end getScriptBefore()


    // getSecondaryGroups()
    public Vector getSecondaryGroups() {
        // Returns the stored Vector itself, so a caller that adds or removes elements changes this
        // template.
        return secondaryGroups;
    }// end getSecondaryGroups()


    // getTDescription()
    public String getTDescription() {
        return tDescription;
    }// end getTDescription()


    // getTName()
    public String getTName() {
        return tName;
    }// end getTName()


    // getTUserName()
    public String getTUserName() {
        return tUserName;
    }// end getTUserName()


    // getUseUserNameInPath()
    public boolean getUseUserNameInPath() {
        return useUserNameInPath;
    }// end getUseUserNameInPath()


    // getWarnPwdExpires()
    public String getWarnPwdExpires() {
        return warnPwdExpires;
    }// end getWarnPwdExpires()


    // setAccountExpireDate()
    public void setAccountExpireDate(String in) {
        accountExpireDate = in;
    }// end setAccountExpireDate()


    // setAutoMountHomeDir()
    public void setAutoMountHomeDir(boolean in) {
        autoMountHomeDir = in;
    }// end setAutoMountHomeDir()


    // setChangePwdAtLogin()
    public void setChangePwdAtLogin(boolean in) {
        changePwdAtLogin = in;
    }// end setChangePwdAtLogin()


    // setChangePwdInterval()
    public void setChangePwdInterval(String in) {
        changePwdInterval = in;
    }// end setChangePwdInterval()


    // setDefaults()
    private void setDefaults() {
        // Only primaryGroup differs from the Java default here; the four booleans would already be
        // false, so these lines restate the defaults.
        useUserNameInPath = false;
        autoMountHomeDir = false;
        changePwdAtLogin = false;
        isAccountLocked = false;
        // A later setPrimaryGroup call replaces this default, including a call with null.
        primaryGroup = DEFAULT_PRIMARY_GROUP;

    }// end setDefaults()


    // setDirToCopyFilesFrom()
    public void setDirToCopyFilesFrom(String in) {
        dirToCopyFilesFrom = in;
    }// end setDirToCopyFilesFrom()


    // setDoNotReUsePwdFor()
    public void setDoNotReUsePwdFor(String in) {
        doNotReUsePwdFor = in;
    }// end setDoNotReUsePwdFor()


    // setHomeDirPath()
    public void setHomeDirPath(String in) {
        homeDirPath = in;
    }// end setHomeDirPath()


    // setHomeDirPerms()
    public void setHomeDirPerms(String in) {
        homeDirPerms = in;
    }// end setHomeDirPerms()


    // setHomeDirServer()
    public void setHomeDirServer(String in) {
        homeDirServer = in;
    }// end setHomeDirServer()


    // setInitialShell()
    public void setInitialShell(String in) {
        initialShell = in;
    }// end setInitialShell()


    // setIsAccountLocked()
    public void setIsAccountLocked(boolean in) {
        isAccountLocked = in;
    }// end setIsAccountLocked()


    // setMailBox()
    public void setMailBox(String in) {
        mailBox = in;
    }// end setMailBox()


    // setMailServer()
    public void setMailServer(String in) {
        mailServer = in;
    }// end setMailServer()


    // setModDateTime()
    public void setModDateTime(Date in) {
        // Stores the caller's Date without copying it, so changing that Date afterwards changes
        // this template's modification time.
        modDateTime = in;
    }// end setModDateTime()


    // setPrimaryGroup()
    public void setPrimaryGroup(String in) {
        primaryGroup = in;
    }// end setPrimaryGroup()


    // setPwdValidTime()
    public void setPwdValidTime(String in) {
        pwdValidTime = in;
    }// end setPwdValidTime()


    // setScriptAfter()
    public void setScriptAfter(String in) {
        scriptAfter = in;
    }// end setScriptAfter()


    // setScriptBefore()
    public void setScriptBefore(String in) {
        scriptBefore = in;
    }// end setScriptBefore()


    // setSecondaryGroups()
    public void setSecondaryGroups(Vector in) {
        // Keeps the caller's Vector, not a copy. Passing null makes getSecondaryGroups return null
        // and makes debugPrint print the null line.
        secondaryGroups = in;
    }// end setSecondaryGroups()


    // setTDescription()
    public void setTDescription(String in) {
        tDescription = in;
    }// end setTDescription()


    // setTName()
    public void setTName(String in) {
        tName = in;
    }// end setTName()


    // setTUserName()
    public void setTUserName(String in) {
        tUserName = in;
    }// end setTUserName()


    // setUseUserNameInPath()
    public void setUseUserNameInPath(boolean in) {
        // This flag only records the choice; nothing in this class builds a home directory path
        // from tUserName or homeDirPath.
        useUserNameInPath = in;
    }// end setUseUserNameInPath()


    // setWarnPwdExpires()
    public void setWarnPwdExpires(String in) {
        warnPwdExpires = in;
    }// end setWarnPwdExpires()

}// End Class TemplateObj
