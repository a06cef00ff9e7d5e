/*
 * Holds the settings for a user's home directory: server, path, permissions, and flags for
 * creating init files, automounting, allowing a server change and forcing a modify. The automount
 * and path setters also raise a tracking flag, which the constructor leaves false even though it
 * fills in defaults. Clone gives the copy its own Permissions object and keeps everything else,
 * tracking flags included, while equals compares every setting except the force flag and the
 * tracking flags.
 */
package com.sun.admin.usermgr.common;

import com.sun.admin.cis.common.AdminCommonTools;

import java.io.Serializable;

public class SolHomedirAttr implements Serializable, Cloneable {
    
    /**
     * Default path for new objects; public and not final, so reassigning it changes the path only
     * for objects built afterwards.
     */
    public static String DEFAULT_HOME_DIRECTORY_PREFIX="/export/home";
    
    private String server;
    private String pathname;
    private Permissions perms;
    
    private boolean initFiles;
    private boolean automount;
    
    private boolean allowModifyServer;
    private boolean forceModify;
    
    /* Track whether automount and pathname have been set */ 
    private boolean wasAutoMountModified=false;
    private boolean wasPathnameModified=false;
    
    /**
     * Fields are assigned directly rather than through the setters, so a new object reports its
     * path and automount as not modified; for example getWasPathnameModified is false while
     * getPathname is the default prefix.
     */
    public SolHomedirAttr() {
        super();
        server = "";
        pathname = DEFAULT_HOME_DIRECTORY_PREFIX;
        perms = new Permissions();
        initFiles = false;
        automount = false;
        allowModifyServer = false;
        forceModify = false;
    }
    
    public Object clone() {
        try {
            SolHomedirAttr h = (SolHomedirAttr) super.clone();
            /* h.server and h.pathname are immutable strings
               and can be shared */
            
            if (this.perms != null) {
                // Without this copy the clone and the original would share one Permissions object,
                // and a change through either would show in both.
                h.perms = (Permissions) perms.clone();
            }
            
            return h;
        } catch (CloneNotSupportedException e) {
              return null;
        }
    }
    
    public void debugPrint() {
        if (server != null) {
            AdminCommonTools.CMN_Trace3("Home directory server is " + server);
        } else {
            AdminCommonTools.CMN_Trace3("No home directory server");
        }
        
        if (pathname != null) {
            AdminCommonTools.CMN_Trace3("Home directory pathname is " + pathname);
        } else {
            AdminCommonTools.CMN_Trace3("No home directory pathname");
        }
        
        AdminCommonTools.CMN_Trace3("Automount home directory? " + automount);
        
        AdminCommonTools.CMN_Trace3("Modify the Server? " + allowModifyServer);
        
        AdminCommonTools.CMN_Trace3("Force a Modify of Home Directory Information? " + forceModify);
        
        if (perms != null) {
            AdminCommonTools.CMN_Trace3("Home directory permissions are " + perms.getPermissions());
        } else {
            AdminCommonTools.CMN_Trace3("No home directory permissions available");
        }
    }
    
    /**
     * Overloads rather than overrides Object.equals; server, path and perms each count as equal
     * when both are null, and perms is compared with its own equals.
     */
    public boolean equals(SolHomedirAttr h) {
        if (h == null) {
            return false;
        }
        String server_h = h.getServer();
        
        if (server != null) {
            if (server_h == null) {
                return false;
            }
            
            if (!server.equals(server_h)) {
                return false;
            }
        } else {
            if (server_h != null) {
                return false;
            }
        }
        
        String pathname_h = h.getPathname();
        
        if (pathname != null) {
            if (pathname_h == null) {
                return false;
            }
            
            if (!pathname.equals(pathname_h)) {
                return false;
            }
        } else {
            if (pathname_h != null) {
                return false;
            }
        }
        
        Permissions perms_h = h.getPerms();
        
        if (perms != null) {
            if (perms_h == null) {
                return false;
            }
            
            if (!(perms.equals(perms_h))) {
                return false;
            }
        } else {
            if (perms_h != null) {
                return false;
            }
        }
        
        if (initFiles != h.getInitFiles()) {
            return false;
        }
        
        if (automount != h.getAutomount()) {
            return false;
        }
        
        if (allowModifyServer != h.getModifyServer()) {
            return false;
        }
        
        /* forceModify is not compared */
        
        return true;
    }
    
    public boolean getAutomount() {
        return automount;
    }
    
    public boolean getInitFiles() {
        return initFiles;
    }
    
    public boolean getModifyServer() {
        return allowModifyServer;
    }
    
    public String getPathname() {
        return pathname;
    }
    
    public Permissions getPerms() {
        return perms;
    }
    
    public String getServer() {
        return server;
    }
    
    public boolean getWasAutoMountModified() {
        return wasAutoMountModified;
    }
    
    public boolean getWasPathnameModified() {
        return wasPathnameModified;
    }
    
    /**
     * Reads the force flag, which equals ignores, so two objects that differ only in it compare
     * equal.
     */
    public boolean requireModify() {
        return forceModify;
    }
    
    /**
     * As with the path, the flag records a call, not a change of value.
     */
    public void setAutomount(boolean b) {
        automount = b;
        wasAutoMountModified = true;
    }
    
    public void setForceModify(boolean b) {
        forceModify = b;
    }
    
    public void setInitFiles(boolean b) {
        initFiles = b;
    }
    
    public void setModifyServer(boolean b) {
        allowModifyServer = b;
    }
    
    /**
     * The tracking flag is raised on every call, even when the new path equals the old one or is
     * null.
     */
    public void setPathname(String p) {
        pathname = p;
        wasPathnameModified = true;
    }
    
    public void setPerms(Permissions p) {
        perms = p;
    }
    
    public void setServer(String s) {
        server = s;
    }
}
