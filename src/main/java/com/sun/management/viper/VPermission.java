package com.sun.management.viper;

import java.security.BasicPermission;

/**
 * This class defines a permission granted in the policy to the user.
 *
 */
public class VPermission extends BasicPermission {

   /**
    * These fields are extra data only: BasicPermission's equals and implies look at the class and
    * name alone.
    */
   private String helpDir = null;
   private String helpFile = null;
   private String shortDesc = null;

    /**
     * Constructs a permission with the specified name.
     * name cannot be null.
     * @param name name of the permission
     * @throws NullPointerException when the name parameter is null
     */
   public VPermission(String name) {
      // Chains to the four-argument constructor with all extras null.
      this(name, null, null, null);
   }

    /**
     * Constructs a permission with the specified name. The short description
     * is not stored.
     * name cannot be null.
     * @param name name of the permission
     * @throws NullPointerException when the name parameter is null
     */
   public VPermission(String name, String shortDescription) {
      this(name, null, null, null);
   }

    /**
     * Constructs a permission with the specified name and help information.
     * name cannot be null.
     * @param name  name of the permission
     * @param shortDescription Description of the permission
     * @param helpDirectory name of the help directory for this permission
     * @param helpfileName  name of the help file
     * @throws NullPointerException when the name parameter is null
     */
   public VPermission(String name, String shortDescription, String helpDirectory,
                       String helpfileName) {

      // BasicPermission throws NullPointerException for a null name and IllegalArgumentException
      // for an empty one. A name ending in "*" is a wildcard, so "tool.*" implies "tool.run".
      super(name);
      if (name == null) throw new IllegalArgumentException("Name can't be null.");
      shortDesc = shortDescription;
      helpDir  = helpDirectory;
      helpFile = helpfileName;

   }

    /**
     * Returns the name of the help directory
     *
     */
    public String getHelpDir() {
        return helpDir;
    }

    /**
     * Returns the name of the help file
     *
     */
    public String getHelpFile() {
        return helpFile;
    }


    /**
     * Returns the short Description of the permission
     *
     */
    public String getShortDesc() {
       return shortDesc;
    }


}
