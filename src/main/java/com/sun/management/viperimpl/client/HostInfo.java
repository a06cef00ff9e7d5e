/*
 * Holds client-side state for one host: its name, its Viper reference and a table of UserInfo
 * entries keyed by login name. addUser, removeUser, checkLoginUser and getUserInfo all read or
 * change that one table.
 */
package com.sun.management.viperimpl.client;

import com.sun.management.viperimpl.UserInfo;
import com.sun.management.viperimpl.Viper;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class HostInfo implements Serializable {
    private String hostname = null;
    private Viper viper = null;
    private Vector cidList = new Vector();
    private Vector slist = new Vector();
    private Hashtable userlist = new Hashtable();

    public HostInfo(String host, Viper viper) {
	hostname = host;
	this.viper = viper;
    }

    /**
     * A second call with the same login replaces the UserInfo stored earlier.
     */
    public void addUser(String login, UserInfo uinfo) {
	userlist.put(login, uinfo);
    }

    /**
     * Returns false only when no UserInfo is stored under login.
     */
    public boolean checkLoginUser(String login) {
	UserInfo userInfo = (UserInfo)userlist.get(login);
        if ( userInfo == null) {
            return false;
        }
        else {
            return true;
        }
    }

    public Vector getCIDList() {
	// Returns a shallow copy, so changing the returned Vector leaves the stored list as it was.
	return (Vector)cidList.clone();
    }

    public String getHostName() {
	return hostname;
    }

    public UserInfo getUserInfo(String login) {
	return (UserInfo)userlist.get(login);
    }

    public Viper getViper() {
	return viper;
    }

    public void removeUser(String login) {
	userlist.remove(login);
    }
}
