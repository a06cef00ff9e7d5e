package com.sun.management.services.registration;

/**
 * Element "masthead" in the registration.xml
 */

  public class Masthead extends Object
		    implements AppDescriptorElement
  {

    /**
     * A constructor.
     */
    public Masthead( ) 
    {
    }

    /**
     * A constructor.
     */
    public Masthead(String bundle,
		String bundleJar,
		String logo,
		String logoAltText,
		String logoBorder,
		String logoHeight,
		String logoWidth,
		boolean showUserRole, 
		boolean showServer,
		boolean showClose,
		boolean showHelp
		) 
    {
      // Logo border and sizes are kept as strings and never parsed here. The versionLogo fields
      // have no constructor parameter and stay null unless set.
      this.bundle = bundle;
      this.bundleJar = bundleJar;
      this.logo = logo;
      this.logoAltText = logoAltText;
      this.logoBorder = logoBorder;
      this.logoHeight = logoHeight;
      this.logoWidth = logoWidth;
      this.showUserRole = showUserRole;
      this.showServer = showServer;
      this.showClose = showClose;
      this.showHelp = showHelp;
    }

    /**
     * Get the bundle.
     */
    public String getBundle() 
    {
      return bundle;
    }

    /**
     * Set the bundle.
     */
    public void setBundle(String bundle)
    {
      this.bundle = bundle;
    }

    /**
     * Get the bundle jar.
     *
     * @return the bundle jar for the management application.
     */
    public String getBundleJar() 
    {
      return bundleJar;
    }

    /**
     * Set the bundle jar for the management application.
     */
    public void setBundleJar(String bundleJar)
    {
      this.bundleJar = bundleJar;
    }

    /**
     * Get the logo.
     *
     * @return the logo.
     */
    public String getLogo() 
    {
      return logo;
    }

    /**
     * Set the logo.
     */
    public void setLogo(String logo)
    {
      this.logo = logo;
    }

    /**
     * Get the logoAltText.
     *
     * @return the logoAltText.
     */
    public String getLogoAltText() 
    {
      return logoAltText;
    }

    /**
     * Set the logoAltText.
     */
    public void setLogoAltText(String logoAltText)
    {
      this.logoAltText = logoAltText;
    }

    /**
     * Get the logoBorder.
     *
     * @return the logoBorder.
     */
    public String getLogoBorder() 
    {
      return logoBorder;
    }

    /**
     * Set the logoBorder.
     */
    public void setLogoBorder(String logoBorder)
    {
      this.logoBorder = logoBorder;
    }

    /**
     * Get the logoHeight.
     *
     * @return the logoHeight.
     */
    public String getLogoHeight() 
    {
      return logoHeight;
    }


    /**
     * Set the logoHeight.
     */
    public void setLogoHeight(String logoHeight)
    {
      this.logoHeight = logoHeight;
    }

    /**
     * Get the logoWidth.
     *
     * @return the logoWidth.
     */
    public String getLogoWidth() 
    {
      return logoWidth;
    }

    /**
     * Set the logoWidth.
     */
    public void setLogoWidth(String logoWidth)
    {
      this.logoWidth = logoWidth;
    }

    /**
     * Get the versionLogo.
     *
     * @return the versionLogo.
     */
    public String getVersionLogo() 
    {
      return versionLogo;
    }

    /**
     * Set the versionLogo
     *
     * @param val the versionLogo
     */
    public void setVersionLogo(String val)
    {
      this.versionLogo = val;
    }

    /**
     * Get the versionLogoHeight.
     *
     * @return the versionLogoHeight
     */
    public String getVersionLogoHeight() 
    {
      return versionLogoHeight;
    }


    /**
     * Set the versionLogoHeight
     *
     * @param val the versionLogoHeight
     */
    public void setVersionLogoHeight(String val)
    {
      this.versionLogoHeight = val;
    }

    /**
     * Get the versionLogoWidth
     *
     * @return the versionLogoWidth
     */
    public String getVersionLogoWidth() 
    {
      return versionLogoWidth;
    }

    /**
     * Set the versionLogoWidth
     *
     * @param val the versionLogoWidth
     */
    public void setVersionLogoWidth(String val)
    {
      this.versionLogoWidth = val;
    }

    /**
     * Get the showUserRole.
     *
     * @return true iff user role is to be shown.
     */
    public boolean getShowUserRole() 
    {
      return this.showUserRole;
    }

    /**
     * Set the showUserRole.
     *
     * @param val true iff user role is to be shown.
     */
    public void setShowUserRole(boolean val)
    {
      this.showUserRole = val;
    }

    /**
     * Get the showServer.
     *
     * @return true iff server is to be shown.
     */
    public boolean getShowServer() 
    {
      return this.showServer;
    }

    /**
     * Set the showServer.
     *
     * @param val true iff server is to be shown.
     */
    public void setShowServer(boolean val)
    {
      this.showServer = val;
    }

    /**
     * Get the showClose.
     *
     * @return true iff close is to be shown.
     */
    public boolean getShowClose() 
    {
      return this.showClose;
    }

    /**
     * Set the showClose.
     *
     * @param val true iff close is to be shown.
     */
    public void setShowClose(boolean val)
    {
      this.showClose = val;
    }

    /**
     * Get the showHelp.
     *
     * @return true iff help is to be shown.
     */
    public boolean getShowHelp() 
    {
      return this.showHelp;
    }

    /**
     * Set the showHelp.
     *
     * @param val true iff help is to be shown.
     */
    public void setShowHelp(boolean val)
    {
      this.showHelp = val;
    }

    /**
     * Always accepts, because every masthead field is optional.
     */
    public void validate()
        throws RegistrationException
    {
    }

    /**
     * Unset strings print as "null". The versionLogo, versionLogoHeight and versionLogoWidth
     * fields are not included in this output.
     */
    public String toString()
    {
      StringBuffer buf = new StringBuffer();
      // Each field starts on its own indented line. The result ends without a trailing newline,
      // unlike the other elements' output.
      buf.append("\tMasthead:")
	 .append("\n\t    bundle:\t").append(bundle)
	 .append("\n\t    bundleJar:\t").append(bundleJar)
	 .append("\n\t    logo:\t").append(logo)
	 .append("\n\t    logoAltText:")
	 .append("\t").append(logoAltText)
 	 .append("\n\t    logoBorder:\t").append(logoBorder)
	 .append("\n\t    logoHeight:\t").append(logoHeight)
	 .append("\n\t    logoWidth:\t").append(logoWidth);
      
      // Flags are written as the literal text "true" or "false".
      buf.append("\n\t    showUserRole:\t").append(showUserRole ? "true" : "false");
      buf.append("\n\t    showServer:\t").append(showServer ? "true" : "false");
      buf.append("\n\t    showClose:\t").append(showClose ? "true" : "false");
      buf.append("\n\t    showHelp:\t").append(showHelp ? "true" : "false");

      return buf.toString();
    }

    public String bundle = null;
    private String bundleJar = null;
    private String logo = null;
    private String logoAltText = null;
    private String logoBorder = null;
    private String logoHeight = null;
    private String logoWidth = null;
    /**
     * All four show flags are true for an instance built with the no-argument constructor, until a
     * setter changes them.
     */
    private boolean showUserRole = true;
    private boolean showServer = true;
    private boolean showClose = true;
    private boolean showHelp = true;
    private String versionLogo = null;
    private String versionLogoHeight = null;
    private String versionLogoWidth = null;

  }
