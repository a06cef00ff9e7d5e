package com.sun.management.services.registration;

/**
 * Element "icon" in the registration.xml
 */

  public class Icon extends LocalizableElement
		    implements AppDescriptorElement
  {

    /**
     * A constructor.
     */
    public Icon( ) 
    {
    }

    /**
     * A constructor.
     */
    public Icon(String iconContent,
		boolean localizable
		) 
    {
      this.iconContent = iconContent;
      this.localizable = localizable;
    }

    /**
     * Get the icon content (file reference).
     *
     * @return the icon content.
     */
    public String getIconContent() 
    {
      return this.iconContent;
    }

    /**
     * Set the icon content (file reference)
     */
    public void setIconContent(String iconContent)
    {
      this.iconContent = iconContent;
    }

    /**
     * Always accepts. An icon is optional, and its content may be null or empty.
     */
    public void validate()
        throws RegistrationException
    {
    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      // A null content prints as an empty string, so a default Icon() still produces both lines.
      buf.append("\ticon:\t\t\t")
	 .append((iconContent != null) ? iconContent : "").append("\n")
	 .append("\t    localizable:\t").append(localizable).append("\n");

      return buf.toString();
    }

    private String iconContent = null;
  }
