package com.sun.management.viper.services;

import java.io.Serializable;

/**
 * ExecAttributes contains the execution attributes associated with
 * a user.  Among other things, these attributes have information
 * such as the user and group names to execute a script or command.
 *
 */
public class ExecAttributes implements Serializable {
    private int	e_uid;	// effective user id
    private int	p_uid;	// primary user id
    private int	e_gid;	// effective group id
    private int	p_gid;	// primary group id
    public static final int UNSPECIFIED_ID = -1;

    /**
     * Constructs a new instance with the specified information
     *
     * @param euid effective user id in raw numeric form (uid_t)
     * @param egid effective group id in raw numeric form (gid_t)
     * @param puid primary user id in raw numeric form (uid_t)
     * @param pgid primary group id in raw numeric form (gid_t)
     */
    public ExecAttributes(int euid, int egid, int puid, int pgid) {
	p_uid = (puid >= 0) ? puid : UNSPECIFIED_ID;
	p_gid = (pgid >= 0) ? pgid : UNSPECIFIED_ID;
	e_uid = (euid >= 0) ? euid : p_uid;
	e_gid = (egid >= 0) ? egid : p_gid;
    }

    /**
     * Retrieves the effective group id in raw numeric form.
     *
     * @return gid_t the effective group id.
     */
    public int getEffectiveGid() {
	return e_gid;
    }

    /**
     * Retrieves the effective user id in raw numeric form.
     *
     * @return uid_t the effective user id.
     */
    public int getEffectiveUid() {
	return e_uid;
    }

    /**
     * Retrieves the primary group id in raw numeric form.
     *
     * @return gid_t the primary group id.
     */
    public int getPrimaryGid() {
	return p_gid;
    }

    /**
     * Retrieves the primary user id in raw numeric form.
     *
     * @return uid_t the primary user id.
     */
    public int getPrimaryUid() {
	return p_uid;
    }

    /**
     * @return a string representing the contents of this object
     */
    public String toString() {
      return "ExecAttributes (" +
	"euid=" + e_uid + ", " +
	"egid=" + e_gid + ", " +
	"puid=" + p_uid + ", " +
	"pgid=" + p_gid + ")";
    }
}
