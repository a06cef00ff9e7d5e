package com.sun.management.services.registration;

/**
 * Element "name" in the registration.xml
 */

  public class Name extends LocalizableElement
		    implements AppDescriptorElement
  {

    /**
     * A constructor.
     */
    public Name( ) 
    {
    }

    /**
     * A constructor.
     */
    public Name(String nameContent,
		boolean localizable
		) 
    {
      this.nameContent = nameContent;
      this.localizable = localizable;
    }

    /**
     * Get the name content.
     * If this element is localizable, then this value is the key
     * to a value in the localization bundle.
     *
     * @return the name.
     */
    public String getNameContent() 
    {
      return this.nameContent;
    }

    /**
     * Set the name knemoni.
     * If this element is localizable, then this value is the key
     * to a value in the localization bundle.
     *
     * @param nameContent name of this application
     */
    public void setNameContent(String nameContent)
    {
      this.nameContent = nameContent;
    }

    /**
     * Rejects null or empty content. Whitespace-only content passes.
     */
    public void validate()
        throws RegistrationException
    {
      if ((nameContent == null) || (nameContent.equals("")))
        throw new RegistrationException("Name: no name is specified.");
    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      // A null content prints as "null", whereas Icon and ShortDescription print an empty string.
      buf.append("\tname:\t\t\t").append(nameContent).append("\n")
	 .append("\t    localizable:\t").append(localizable).append("\n");

      return buf.toString();
    }

    private String nameContent = null;
  }
