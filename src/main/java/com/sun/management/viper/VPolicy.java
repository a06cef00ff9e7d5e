package com.sun.management.viper;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class defines a policy which can be assigned to a user by an authenticator.
 * It contains the permissions the viper infrastructure can use as well as a list of 
 * permission profiles 
 *
 */
public abstract class VPolicy implements Serializable {


   /**
    * Permissions are stored by key, and a repeated key replaces the earlier permission. Profiles
    * keep insertion order.
    */
   private Hashtable perms = new Hashtable();
   private Vector profiles = new Vector();


    /**
     * Default blank VPolicy
     *
     */
   public VPolicy() { }


    /**
     * Constructs an Abstract policy with the permissions specified by the given
     * VPermission array.
     *
     *@param  vpermissions   Array of permissions to instantiate the policy with.
     *                     If null specified there won't be any permissions.
     *
     */
   public VPolicy(VPermission[] vpermissions) {

       if (vpermissions != null) {
            for (int i=0; i<vpermissions.length; i++) {
                 // Here the permission name is the key, so addProfile must refer to these
                 // permissions by name. A null array element throws NullPointerException.
                 perms.put(vpermissions[i].getName(), vpermissions[i]);
            }
       }
   }


    /**
     * Constructs an Abstract policy with the permissions specified by the given array
     * of parameter strings. The parameter array must be formated as follows
     *
     *      {
     *        {key, name, short description, help file directory, help file name},
     *      }
     *
     * Note short description, help file directory and help file name can be null.
     *
     *@param  vpermissions   Array of permissions to instantiate the policy with.
     *                     If null specified there won't be any permissions.
     * @see	 #addProfile(String,String[],String,String)
     */
   public VPolicy(String vpermissions[][] ) {

        if (vpermissions != null) {

            for (int i=0; i<vpermissions.length; i++) {
               String key=null, name=null, shortdesc=null, helpDir=null, helpFile=null;
                // A short row fills what it has and leaves the rest null, so {"k","n"} gives a
                // permission with no description or help. A row without a name makes the
                // VPermission constructor throw.
                try {
                   key = vpermissions[i][0];
                   name = vpermissions[i][1];
                   shortdesc = vpermissions[i][2];
                   helpDir = vpermissions[i][3];
                   helpFile = vpermissions[i][4];
                } catch (ArrayIndexOutOfBoundsException e) { }

                VPermission newPermission = new VPermission(name, shortdesc, helpDir, helpFile);
                perms.put(key, newPermission);

            }
        }

   }


    /**
     * Adds a profile object to the policy. A null profile is ignored.
     *
     *@param  newVProfile  Profile to add to the policy
     *
     */
   public void addProfile(VProfile newVProfile) {
        if ( newVProfile != null)
           profiles.addElement(newVProfile);
   }


    /**
     * Adds a profile to the policy which references the permissions by their keys as specified in the
     * permissions keys parameter. If a permission is invalid this function will throw an illegal
     * argument exception.
     *
     *@param  profileName  Name of the profile
     *@param  permissionsKeys Array of permissions that this profile will reference
     *
     */
   public void addProfile(String profileName, String[] permissionsKeys, String helpDir, String helpFile) {
        // A null key array adds no profile at all.
        if ( permissionsKeys != null) {
           VPermission profPermissions[] = new VPermission[permissionsKeys.length];

           for (int i=0; i < permissionsKeys.length; i++) {
                // Every key is resolved before the profile is added, so an unknown key throws and
                // leaves the policy unchanged.
                profPermissions[i] = (VPermission) perms.get(permissionsKeys[i]);
                if (profPermissions[i] == null)
                   throw new IllegalArgumentException("Invalid key " + permissionsKeys[i]);
           }

        profiles.addElement(new VProfile(profileName, profPermissions, helpDir, helpFile));
        }
   }



    /**
     * Returns an array of the permissions contained by this policy
     *
     *
     */
   public VPermission[] getPermissions() {

       // Hashtable order is unspecified, so the array order can differ from the order permissions
       // were added.
       VPermission p[] = new VPermission[perms.size()];
       perms.values().toArray(p);
       return p;
   }


    /**
     * Returns an an array of the profiles contained by this policy
     *
     *
     */
   public VProfile[] getProfiles() {

       VProfile prof[] = new VProfile[profiles.size()];
       profiles.toArray(prof);

       return prof;
   }



       /**
     * Returns a printable version of this policy
     */
    public String toString() {

        String result="";
        VPermission[] permList  = getPermissions();

	result += "Policy has " + permList.length + " permissions:\n";
        for (int i=0; i<permList.length; i++)
            result += "\t" + permList[i] + "\n";

	result += "\nPolicy has " + getProfiles().length + " profiles:\n";

        VProfile[] profiles = getProfiles();
        for (int i=0; i<profiles.length; i++)
            result += "\t" + profiles[i] + "\n";

        return result;
    }

}
