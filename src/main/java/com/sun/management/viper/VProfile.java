package com.sun.management.viper;

import java.io.Serializable;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;

/**
 * This class represents a set of permissions bundled as a single permission object.
 * If a set of permissions in the policy needs to be combined we use a profile to group them.
 *
 * @see <a href="java.security.Permissions"><code>java.security.Permissions</code></a>
 */
public class VProfile extends PermissionCollection implements Serializable {

   /**
    * Permissions groups entries by class, so implies applies BasicPermission rules to
    * VPermissions, including wildcards such as "tool.*".
    */
   private Permissions permGroup = new Permissions();
   private String name = null;
   private String helpDir = null;
   private String helpFile = null;

    /**
     * Creates a VProfile instance with the specified name. A permission profile
     * is a set of permissions which has their own user perspective name and a well as
     * help file specific to the profile.
     *
     * @param       profileName name of the profile.
     * @param	permissions Array of permissions to add to the profile. Can be a null array.
     * @param	helpDirectory Name of help directory
     * @param	helpfile Name of help file
     */
   public VProfile(String profileName, VPermission[] permissions, String helpDirectory, String helpfile) {

        // The constructor adds straight to permGroup, so the VPermission filter in add does not
        // apply here.
        if (permissions != null)
           for (int i=0; i<permissions.length; i++)
                permGroup.add(permissions[i]);

        name = profileName;
        helpDir  = helpDirectory;
        helpFile = helpfile;
    }


    /**
     *  Adds a VPermission object to the VProfile.
     *  Only VPermission objects and subclasses thereof will be added.
     *  NOTE: This addition is silent.
     *
     *@param  permission      The VPermission object to add to this profile's collection.
     *
     */
   public void add(Permission permission) {

      // Any other Permission type is dropped without error. After setReadOnly the inner
      // Permissions throws SecurityException on add.
      if (permission instanceof VPermission)
         permGroup.add(permission);

   }


    /**
     * Returns an enumeration of elements contained in this profile
     *
     *
     */
   public Enumeration elements() {

       return permGroup.elements();
   }


    /**
     * Returns the help directory of the additional permission help file
     *
     *
     */
    public String getHelpDir() {
        return helpDir;
    }


    /**
     * Returns the help file containing additional information about this profile
     *
     */
    public String getHelpFile() {
        return helpFile;
    }


    /**
     * Returns the profile name.
     *
     */
    public String getName() {
        return name;
    }


    /**
     *  Determines if the specified VPermission is implied by this profile
     *
     *@param  permission     VProfile implied permission object
     */

    public boolean implies(Permission permission) {
        return permGroup.implies(permission);
    }


    /**
     *  Determines if this profile is read only.
     *
     */
    public boolean isReadOnly() {
      // Read-only state lives in permGroup rather than in this collection's own flag, so both
      // methods go through it.
      return permGroup.isReadOnly();
    }


    /**
     *  Sets the profile as read-only
     *
     */
    public void setReadOnly() {
      permGroup.setReadOnly();
    }


    /**
     *  Returns a string listing the contents of the profile
     *
     */
    public String toString() {

	return "Viper profile " + name + " :\n" + permGroup.toString();

    }
}
