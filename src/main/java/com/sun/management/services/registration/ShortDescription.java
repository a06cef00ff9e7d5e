package com.sun.management.services.registration;

/**
 * Element "shortDescription" in the registration.xml
 */

  public class ShortDescription extends LocalizableElement
			   implements AppDescriptorElement
  {

    /**
     * A constructor.
     */
    public ShortDescription( ) 
    {
    }

    /**
     * A constructor.
     */
    public ShortDescription(String shortDescriptionContent,
			    boolean localizable
			    ) 
    {
      this.shortDescriptionContent = shortDescriptionContent;
      this.localizable = localizable;
    }

    /**
     * Get the description knemoni or file reference
     *
     * @return the description knemoni or file reference.
     */
    public String getShortDescriptionContent() 
    {
      return this.shortDescriptionContent;
    }

    /**
     * Set the description knemoni or file reference
     *
     * @param desc description of the application
     */
    public void setShortDescriptionContent(String desc)
    {
      this.shortDescriptionContent = desc;
    }

    /**
     * Always accepts. The short description is optional and may be null or empty.
     */
    public void validate()
        throws RegistrationException
    {
    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      // Null content prints as an empty string, so the default instance that
      // ManagementApp.toString uses still yields this line.
      buf.append("\tshortDescription:\t")
	 .append(shortDescriptionContent != null ? shortDescriptionContent : "")
	 .append("\n")
	 .append("\t    localizable:\t").append(localizable).append("\n");

      return buf.toString();
    }

    private String shortDescriptionContent = null;
  }
