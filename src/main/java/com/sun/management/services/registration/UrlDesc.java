package com.sun.management.services.registration;

import java.util.ArrayList;

/**
 * Element "urlDesc" in the registration.xml
 */

  public class UrlDesc implements AppDescriptorElement
  {

    /**
     * A constructor.
     */
    public UrlDesc( ) 
    {
      // Starts with an empty list, so addParameter, validate and toString work without a prior
      // setParameterList call.
      parameterList = new ArrayList();
    }

    /**
     * A constructor.
     */
    public UrlDesc(String url,
		ArrayList parameterList) 
    {
      this.url = url;
      // Goes through setParameterList, so the caller's list is copied and a null list becomes
      // empty.
      setParameterList(parameterList);
    }

    /**
     * Get the url.
     * If this URL is relative or just a static file on a non-Relocatable web app,
     * then a string solely containing the relative path (from domain root)
     * may be specified
     * in this element.
     *
     * @return the url.
     */
    public String getUrl() 
    {
      return this.url;
    }

    /**
     * Set the url.
     * If this URL is relative or just a static file on a non-Relocatable web app,
     * then a string solely containing the relative path (from domain root)
     * may be specified
     * in this element.
     *
     * @param url url of the entry point
     */
    public void setUrl(String url)
    {
      this.url = url;
    }

    /**
     * Get the list of parameters associated with UrlDesc.
     *
     * @return the internal list of parameters.
     */
    public ArrayList getParameterList()
    {
      // Returns the live list, not a copy. Anything added through it is only type-checked later,
      // when validate() and toString() cast each element.
      return parameterList;
    }

    /**
     * Set list of Parameters associated with UrlDesc.
     * This set method copies the given list to internal ArrayList object
     *
     * @param list List of parameters associated with UrlDesc
     */
    public void setParameterList(ArrayList list)
    {
      // Shallow copy: later changes to the caller's list do not appear here, but the Parameter
      // objects themselves are shared.
      this.parameterList = (list != null) ? (ArrayList)list.clone() :
		 				new ArrayList(0);
    }

    /**
     * Add a Parameter to the internal ArrayList of Parameters associated
     * with UrlDesc
     *
     * @param paramDesc Parameter to be added
     */
    public void addParameter(Parameter paramDesc)
    {
      parameterList.add(paramDesc);
    }

    public void validate()
        throws RegistrationException
    {
      // Rejects null or empty url. Whitespace-only url passes.
      if ((url == null) || (url.equals(""))) 
        throw new RegistrationException("UrlDesc: \"url\" element is not set.");

      // Every element must be a Parameter. Any other object fails the cast with
      // ClassCastException. The first invalid Parameter stops the loop.
      int nParams = parameterList.size();
      for (int i = 0; i < nParams; i++)
	((Parameter)parameterList.get(i)).validate(); 
    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      buf.append("\n    urlDesc:\n")
	 .append("\turl:\t\t\t").append(url).append("\n");

      int nParams = parameterList.size();
      for (int i = 0; i < nParams; i++) {
	Parameter param = (Parameter)parameterList.get(i);
	buf.append(param.toString());
      }

      return buf.toString();
    }


    private String url = null;
    private ArrayList parameterList = null;
  }
