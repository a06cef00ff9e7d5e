package com.sun.management.services.registration;

/**
 * Element "permissionParam" in the registration.xml
 */

  public class PermissionParam implements AppDescriptorElement
  {

    /**
     * A constructor.
     */
    public PermissionParam( ) 
    {
    }

    /**
     * A constructor.
     */
    public PermissionParam(String permissionParamContent,
		String name ) 
    {
      this.permissionParamContent = permissionParamContent;
      this.name = name;
    }

    /**
     * Get the permissionParam content.
     *
     * @return the permissionParam.
     */
    public String getPermissionParamContent() 
    {
      return this.permissionParamContent;
    }

    /**
     * Set the permissionParam name-value pairs.
     */
    public void setPermissionParamContent(String permissionParamContent)
    {
      this.permissionParamContent = permissionParamContent;
    }

    /**
     * Get the name of the permission parameter.
     * Parameter may have multiple "name;value" values inside the same
     * parameter.
     *
     * @return the name.
     */
    public String getName() 
    {
      return this.name;
    }

    /**
     * Set the name of the permission parameter.
     * Parameter may have multiple "name;value" values inside the same
     * parameter.
     */
    public void setName(String name)
    {
      this.name = name;
    }

    /**
     * Only null is rejected, so an empty content or name passes, unlike Name and ManagementApp.
     * The content is checked before the name, so when both are unset the content message is
     * thrown.
     */
    public void validate()
        throws RegistrationException
    {
      if (permissionParamContent == null) 
        throw new RegistrationException("PermissionParam: no permission parameter is specified.");
      if (name == null)
        throw new RegistrationException("PermissionParam: \"name\" attribute is not set.");
    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      // Unset values print as "null". The name line is indented one level deeper than the
      // parameter line.
      buf.append("\t    permissionParam:\t").append(permissionParamContent).append("\n")
	 .append("\t\tname:\t\t").append(name).append("\n");

      return buf.toString();
    }

    private String permissionParamContent = null;
    private String name = null;
  }
