package com.sun.management.services.registration;

/**
 * Element "registrationInfo" in the registration.xml
 */
  public class RegistrationInfo
		  implements AppDescriptorElement
  {
    /**
     * A constructor.
     */
    public RegistrationInfo() 
    {
    }

    /**
     * A constructor.
     *
     * @param mgmtApp ManagementApp object describing the application
     * @param auths AuthTypes object describing the access restrictions
     * @param url UrlDesc object describing the application URL
     * @param version version of the registration service which registered
     *        this descriptor.
     */
    public RegistrationInfo(ManagementApp mgmtApp, AuthTypes auths, UrlDesc url,
		String version) 
    {
      // References are stored as given. Children are neither copied nor validated here.
      managementApp = mgmtApp;
      authTypes = auths;
      urlDesc = url;
      this.version = version;
    }

    /**
     * Get the managementApp object.
     *
     * @return the managementApp object.
     */
    public ManagementApp getManagementApp() 
    {
      return this.managementApp;
    }

    /**
     * Set the managementApp object.
     *
     * @param mgmtApp ManagementApp object describing the application.
     */
    public void setManagementApp(ManagementApp mgmtApp)
    {
      this.managementApp = mgmtApp;
    }

    /**
     * Get the authTypes object.
     *
     * @return the authTypes object.
     */
    public AuthTypes getAuthTypes() 
    {
      return this.authTypes;
    }

    /**
     * Set the AuthTypes object.
     *
     * @param auths AuthTypes object describing the application.
     */
    public void setAuthTypes(AuthTypes auths)
    {
      this.authTypes = auths;
    }

    /**
     * Get the urlDesc object.
     *
     * @return the urlDesc object.
     */
    public UrlDesc getUrlDesc() 
    {
      return this.urlDesc;
    }

    /**
     * Set the UrlDesc object.
     *
     * @param url UrlDesc object describing the application URL
     */
    public void setUrlDesc(UrlDesc url)
    {
      this.urlDesc = url;
    }

    /**
     * Get the version of the registration service.
     *
     * @return the version of the registration service.
     */
    public String getVersion() 
    {
      return version;
    }

    /**
     * Set the version of the registration service.
     *
     * @param version the version of the registration service.
     */
    public void setVersion(String version)
    {
      this.version = version;
    }

    /**
     * Each required child is checked for null and then validated before the next one, so an error
     * inside managementApp is reported before a missing authTypes. The service version is checked
     * last, and an empty string counts as unset.
     */
    public void validate()
        throws RegistrationException
    {
      if (managementApp == null)
        throw new RegistrationException("RegistrationInfo: \"managementApp\" element is not set.");
      managementApp.validate();
  
      if (authTypes == null)
        throw new RegistrationException("RegistrationInfo: \"authTypes\" element is not set.");
      authTypes.validate();
  
      if (urlDesc == null)
        throw new RegistrationException("RegistrationInfo: \"urlDesc\" element is not set.");
      urlDesc.validate();
  
      if ((version == null) || (version.equals("")))
        throw new RegistrationException("RegistrationInfo: \"version\" attribute is not set.");
    }

    /**
     * managementApp, authTypes and urlDesc must be non-null, as validate() ensures. A fresh
     * no-argument instance throws NullPointerException here.
     */
    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      // This is the registration service's version, which is separate from the application version
      // held by ManagementApp.
      buf.append("registrationInfo:\n")
	 .append("    version:\t\t\t").append(version).append("\n");

      buf.append(managementApp.toString());
      buf.append(authTypes.toString());
      buf.append(urlDesc.toString());

      return buf.toString();
    }

    private String version = null;
    private ManagementApp managementApp = null;
    private AuthTypes authTypes = null;
    private UrlDesc urlDesc = null;

  }
