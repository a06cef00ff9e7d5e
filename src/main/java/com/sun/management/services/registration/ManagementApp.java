package com.sun.management.services.registration;

/**
 * Element "managementApp" in the registration.xml
 */

  public class ManagementApp 
		    implements AppDescriptorElement
  {

    /**
     * A constructor.
     */
    public ManagementApp( ) 
    {
    }

    /**
     * A constructor without the product names.
     */
    public ManagementApp(Name name, String pluginName, Icon icon,
			 ShortDescription shortDescription, Description description,
			 Masthead masthead, Help help, String version,
			 String category, String pkg, String bundle, String bundleJar)
    {
	// Product names are left null. The arguments keep the full constructor's order, with masthead
	// before help.
	this(name, pluginName, icon, shortDescription, description, 
		null, null, null, masthead, help, 
		version, category, pkg, bundle, bundleJar);
    }

    /**
     * A constructor.
     */
    public ManagementApp(Name name, String pluginName, Icon icon,
			 ShortDescription shortDescription, Description description,
			 String priProdName, String secProdName, String verProdName,
			 Masthead masthead, Help help, String version,
			 String category, String pkg, String bundle, String bundleJar)
    {
      // Stores each argument as given, with no checks until validate(). nativeDir is not a
      // constructor argument and stays null until setNativeDir is called.
      this.name = name;
      this.pluginName = pluginName;
      this.icon = icon;
      this.shortDescription = shortDescription;
      this.description = description;
      this.primaryProductName = priProdName;
      this.secondaryProductName = secProdName;
      this.versionProductName = verProdName;
      this.help = help;
      this.masthead = masthead;
      this.version = version;
      this.category = category;
      this.packageName = pkg;
      this.bundle = bundle;
      this.bundleJar = bundleJar;
    }

    /**
     * Get the name element of managementApp.
     *
     * @return the name element.
     */
    public Name getName() 
    {
      return this.name;
    }

    /**
     * Set the name element of managementApp.
     *
     * @param name the name of the management application
     */
    public void setName(Name name)
    {
      this.name = name;
    }

    /**
     * Get the pluginName of managementApp.
     *
     * @return the plugin class name to register the management application.
     */
    public String getPluginName() 
    {
      return this.pluginName;
    }

    /**
     * Set the pluginName of managementApp.
     */
    public void setPluginName(String pluginName)
    {
      this.pluginName = pluginName;
    }

    /**
     * Get the icon associated with managementApp.
     *
     * @return the icon of the management application.
     */
    public Icon getIcon() 
    {
      return this.icon;
    }

    /**
     * Set the icon associated with managementApp.
     *
     * @param icon the icon of the management application
     */
    public void setIcon(Icon icon)
    {
      this.icon = icon;
    }

    /**
     * Get the short description of managementApp.
     *
     * @return the short description of the management application.
     */
    public ShortDescription getShortDescription() 
    {
      return this.shortDescription;
    }

    /**
     * Set the short description of managementApp.
     *
     * @param desc the short description of the management application
     */
    public void setShortDescription(ShortDescription desc)
    {
      this.shortDescription = desc;
    }

    /**
     * Get the description of managementApp.
     *
     * @return the description of the management application.
     */
    public Description getDescription() 
    {
      return this.description;
    }

    /**
     * Set the description of managementApp.
     *
     * @param desc the description of the management application
     */
    public void setDescription(Description desc)
    {
      this.description = desc;
    }

    public String getPrimaryProductName() 
    {
      return this.primaryProductName;
    }

    public void setPrimaryProductName(String prodName)
    {
      this.primaryProductName = prodName;
    }

    public String getSecondaryProductName() 
    {
      return this.secondaryProductName;
    }

    public void setSecondaryProductName(String prodName)
    {
      this.secondaryProductName = prodName;
    }

    public String getVersionProductName() 
    {
      return this.versionProductName;
    }

    public void setVersionProductName(String prodName)
    {
      this.versionProductName = prodName;
    }

    /**
     * Get the masthead associated with managementApp.
     *
     * @return the masthead of the management application.
     */
    public Masthead getMasthead() 
    {
      return this.masthead;
    }

    /**
     * Set the masthead associated with managementApp.
     *
     * @param masthead the masthead of the management application
     */
    public void setMasthead(Masthead masthead)
    {
      this.masthead = masthead;
    }

    /**
     * Get the help associated with managementApp.
     *
     * @return the help of the management application.
     */
    public Help getHelp() 
    {
      return this.help;
    }

    /**
     * Set the help associated with managementApp.
     *
     * @param help the help of the management application
     */
    public void setHelp(Help help)
    {
      this.help = help;
    }

    /**
     * Get the version of the management application.
     *
     * @return the version of the management application.
     */
    public String getVersion() 
    {
      return this.version;
    }

    /**
     * Set the version of the management application.
     */
    public void setVersion(String version)
    {
      this.version = version;
    }

    /**
     * Get the category of the management application.
     *
     * @return the category of the management application.
     */
    public String getCategory() 
    {
      return category;
    }

    /**
     * Set the category of the management application.
     */
    public void setCategory(String category)
    {
      this.category = category;
    }

    /**
     * Get the package information of the management application.
     *
     * @return the package information of the management application.
     */
    public String getPackage() 
    {
      return this.packageName;
    }

    /**
     * Set the package information of the management application.
     */
    public void setPackage(String pkg)
    {
      this.packageName = pkg;
    }

    /**
     * Get the resource bundle for the management application.
     *
     * @return the resource bundle for the management application.
     */
    public String getBundle() 
    {
      return this.bundle;
    }

    /**
     * Set the resource bundle for the management application.
     */
    public void setBundle(String bundle)
    {
      this.bundle = bundle;
    }

    /**
     * Get the resource bundle jar for the management application.
     *
     * @return the resource bundle jar for the management application.
     */
    public String getBundleJar() 
    {
      return this.bundleJar;
    }

    /**
     * Set the resource bundle jar for the management application.
     */
    public void setBundleJar(String bundleJar)
    {
      this.bundleJar = bundleJar;
    }


    /**
     * Get the nativeDir for the management application.
     *
     * @return the nativeDir for the management application.
     */
    public String getNativeDir() 
    {
      return this.nativeDir;
    }

    /**
     * Set the nativeDir for the management application.
     */
    public void setNativeDir(String nativeDir)
    {
      this.nativeDir = nativeDir;
    }

    /**
     * Throws on the first missing field, so only one problem is reported per call. An empty string
     * counts as unset. name, pluginName, version, category, packageName, bundle and bundleJar are
     * required. icon, shortDescription and description are optional but validated when present.
     * Product names, masthead, help and nativeDir are never checked.
     */
    public void validate()
        throws RegistrationException
    {
      if (name == null)
        throw new RegistrationException("ManagementApp: \"name\" element is not set.");
      // This nested check runs before pluginName, so a Name with empty content fails first.
      name.validate();

      // Only null and "" are rejected, so a whitespace-only value passes.
      if ((pluginName == null) || (pluginName.equals("")))
        throw new RegistrationException("ManagementApp: \"pluginName\" element is not set.");

      if (icon != null)
        icon.validate();
      
      if (shortDescription != null)
        shortDescription.validate();

      if (description != null)
        description.validate();

      if ((version == null) || (version.equals("")))
        throw new RegistrationException("ManagementApp: \"version\" attribute is not set.");

      if ((category == null) || (category.equals("")))
        throw new RegistrationException("ManagementApp: \"category\" attribute is not set.");

      if ((packageName == null) || (packageName.equals("")))
        throw new RegistrationException("ManagementApp: \"packageName\" attribute is not set.");

      if ((bundle == null) || (bundle.equals("")))
        throw new RegistrationException("ManagementApp: \"bundle\" attribute is not set.");

      if ((bundleJar == null) || (bundleJar.equals("")))
        throw new RegistrationException("ManagementApp: \"bundleJar\" attribute is not set.");
    }

    /**
     * name and pluginName must be non-null, because they are dereferenced directly. Calling
     * validate() first guarantees both.
     */
    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      buf.append("\n    managementApp:\n");
      buf.append(name.toString());
      buf.append("\tpluginName:\t\t").append(pluginName.toString()).append("\n");
      // Missing optional elements print as a default instance, so their lines still appear with
      // empty content.
      buf.append((icon != null) ? icon.toString() : (new Icon()).toString());
      buf.append((shortDescription != null) ? shortDescription.toString() :
			(new ShortDescription()).toString());
      buf.append((description != null) ? description.toString() :
			(new Description()).toString());
      // Unset product names print as "(null)" rather than being left out.
      buf.append("\tpriProd:\t\t")
	 .append((primaryProductName != null) ? primaryProductName : "(null)").append("\n");
      buf.append("\tsecProd:\t\t")
	 .append((secondaryProductName != null) ? secondaryProductName : "(null)").append("\n");
      buf.append("\tverProd:\t\t")
	 .append((versionProductName != null) ? versionProductName : "(null)").append("\n");

      // These values print as "null" when unset, because StringBuffer.append writes "null" for a
      // null String.
      buf.append("\n")
	 .append("\tversion:\t\t").append(getVersion()).append("\n")
	 .append("\tcategory:\t\t").append(getCategory()).append("\n")
	 .append("\tpackage:\t\t").append(getPackage()).append("\n")
	 .append("\tnativeDir:\t\t").append(getNativeDir()).append("\n")
	 .append("\tbundle:\t\t\t").append(getBundle()).append("\n");
      // The bundleJar, masthead and help sections are left out entirely when unset.
      if (bundleJar != null)
	buf.append("\tbundleJar:\t\t").append(bundleJar).append("\n");
      if (masthead != null)
	buf.append(masthead.toString());
      if (help != null)
	buf.append(help.toString());

      return buf.toString();
    }

    private Name name = null;
    private String pluginName = null;
    private Icon icon = null;
    private ShortDescription shortDescription = null;
    private Description description = null;
    private String primaryProductName = null;
    private String secondaryProductName = null;
    private String versionProductName = null;
    private Help help = null;
    private Masthead masthead = null;
    private String version = null;
    private String category = null;
    private String packageName = null;
    private String bundle = null;
    private String bundleJar = null;
    /**
     * Only setNativeDir assigns this field; neither constructor does.
     */
    private String nativeDir = null;
  }
