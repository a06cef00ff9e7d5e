/*
 * Handles the role-specific parts of the user-management command line on top of BaseUserMgrCli: it
 * checks login shells, turns "name=value" x-option strings into settings on a UserObj, and prints
 * a role record. Both parse methods split each string at its first "=" and match the name against
 * strings looked up from the resource bundle. They then pass the value to the matching setXOption
 * helper, and any unknown name ends parsing with UserException. Only the modify path runs the
 * finished object through verifyXArgsOK. viewUserOutput prints a detailed block or a single line,
 * depending on isDisplayLongList.
 */
package com.sun.admin.usermgr.cli.role;

import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.cli.BaseUserMgrCli;
import com.sun.admin.usermgr.cli.UMgrCliTool;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.admin.usermgr.common.UserObj;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Command line user management for roles.
 */

public class UserMgrRoleCli extends BaseUserMgrCli {
      ResourceBundle bundle = null;
      public UserMgrRoleCli() {
	// Passes the resource bundle base name and the tool name "role" to BaseUserMgrCli.
	super("com.sun.admin.usermgr.cli.role.resources.Resources",
		"role");
      }
      
      /**
       * Accepts only the three profile shells, by exact string match, so a trailing space or a
       * different path is rejected; a null shell throws NullPointerException at the first equals
       * call.
       */
      public boolean isValidShellEntry( String shell ) {
	if ((!shell.equals("/bin/pfsh")) && (!shell.equals("/bin/pfcsh")) &&
	   (!shell.equals("/bin/pfksh")))
	  return false;
	else return true;
      }

      /**
      * parse the xadd option strings into a UserObj
      *@param x  a vector of x property (property=value) strings for xadd
      *@param u the UserObj into which the attributes specified in x are set
      *@return a UserObj with all of the attributes set as specified
      * @exception UserException x property not recognized
      */
      public UserObj parseXAddOptions(Vector x, UserObj u)
      throws UserException {

        trace ("UserMgrRoleCli->parseXAddOptions()");

	// A null argument is replaced with a fresh UserObj, so callers may start from nothing.
	if (u == null)
	       u = new UserObj();
	       Enumeration e = x.elements();
        while(e.hasMoreElements()) {
          // pull out the property and value pairs
          String currentProperty = ((String)e.nextElement()).trim();
          // An entry with no "=" gives sepLocation -1 and is rejected with UserException.
          int sepLocation = currentProperty.indexOf("=");
          if (sepLocation < 0)
              throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
          // The value is everything after the first "=", trimmed; for "perm=A=B" the name is
          // "perm" and the value "A=B". The name is not trimmed after the split, so "perm =A"
          // yields "perm " and falls through to the unknown-property error.
          String currentPropValue = currentProperty.substring(sepLocation+1,
	      currentProperty.length()).trim();
            currentProperty = currentProperty.substring(0,sepLocation);

          trace("Parsed out x property:  "+currentProperty);
          trace("Parsed out x property value:  "+currentPropValue);

	  // Property names come from resource bundle keys, and compareTo()==0 is exact, case-sensitive
	  // equality, so the accepted spelling is whatever the bundle holds. The mail-server property
	  // is accepted here but not in parseXModifyOptions.
	  if(currentProperty.compareTo(ResourceStrings.
	      getString(getResourceBundle(),"common_xprop_serv"))==0) {
	      // mail server host
              u = setXOptionServ(currentPropValue, u);
	  } else if(currentProperty.compareTo(ResourceStrings.
	      getString(getResourceBundle(),"xprop_perm"))==0){
	      //rights to assign to the role
	      u = setXOptionPerm(currentPropValue, u);
	  } else if(currentProperty.compareTo(ResourceStrings.
	      getString(getResourceBundle(),"xprop_autohome"))==0){
	     //Autohome setup
              u = setXOptionAutohome(currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_pwupdate"))==0){
	       //password update
	       u = setXOptionTsolPwUpdate (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_label"))==0){
	       //label
	       u = setXOptionTsolLabel (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_clearance"))==0){
	       //clearance
	       u = setXOptionTsolClearance (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_view"))==0){
	       //view
	       u = setXOptionTsolView (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_labelview"))==0){
	       //label view
	       u = setXOptionTsolLabelView (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_lock"))==0){
	       //lock
	       u = setXOptionTsolLock (currentPropValue, u);
	     } else {
	      // The name and value are logged before the throw; entries earlier in the vector have
	      // already been passed to their setters on u.
	      logit("unrecognized: x property value:\t"+currentPropValue);
	      logit("unrecognized: x property:  "+currentProperty);
              throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
         }
       }
       // Unlike parseXModifyOptions, the result is returned without a verifyXArgsOK check.
       return u;
    }



      /**
      *Set the attributes as specified in the x option strings in the provided
      *user object.
      *@param x  a vector of x property (property=value) strings
      *@param u the UserObj into which the attributes specified in x are set
      *@return a UserObj with all of the attributes set as specified
      * @exception UserException x property not recognized
      */
      public UserObj parseXModifyOptions(Vector x, UserObj u)
      throws UserException {

        trace ("in parseXModifyOptions()");

	// As in parseXAddOptions, a null object is replaced so the setters always receive one.
	if (u == null){
	   trace("userobj = null");
	   u = new UserObj();
        }
        Enumeration e = x.elements();
        while(e.hasMoreElements()) {
          // pull out the property and value pairs
          String currentProperty = ((String)e.nextElement()).trim();
          int sepLocation = currentProperty.indexOf("=");
          if (sepLocation < 0)
              throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
          String currentPropValue = currentProperty.substring(sepLocation+1,
	      currentProperty.length()).trim();
          // Splitting and trimming follow the same rules as in parseXAddOptions: first "=" only,
          // value trimmed, name not trimmed after the split.
          currentProperty = currentProperty.substring(0,sepLocation);

          trace("Parsed out x property:  "+currentProperty);
          trace("Parsed out x property value:  "+currentPropValue);

	  // The mail-server property is absent from this chain, so a server setting on modify reaches
	  // the else branch and throws UserException.
	  if(currentProperty.compareTo(ResourceStrings.
	      getString(getResourceBundle(),"xprop_perm"))==0){
	      //rights to assign to the role
	      u = setXOptionPerm(currentPropValue, u);
	  } else if(currentProperty.compareTo(ResourceStrings.
	      getString(getResourceBundle(),"xprop_autohome"))==0){
	     //Autohome setup
              u = setXOptionAutohome(currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_pwupdate"))==0){
	       //password update
	       u = setXOptionTsolPwUpdate (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_label"))==0){
	       //label
	       u = setXOptionTsolLabel (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_clearance"))==0){
	       //clearance
	       u = setXOptionTsolClearance (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_view"))==0){
	       //view
	       u = setXOptionTsolView (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_labelview"))==0){
	       //label view
	       u = setXOptionTsolLabelView (currentPropValue, u);
	     } else if(currentProperty.compareTo(ResourceStrings.
			 getString(getResourceBundle(),"xprop_tsol_lock"))==0){
	       //lock
	       u = setXOptionTsolLock (currentPropValue, u);
	     } else {
	      logit("unrecognized: x property value:\t"+currentPropValue);
	      logit("unrecognized: x property:  "+currentProperty);
              throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
         }
       }
       // Both flags are always false here, and the caller receives whatever verifyXArgsOK returns,
       // not u directly.
       boolean rights_flag = false, roles_flag = false;
       return verifyXArgsOK(u, rights_flag, roles_flag);
    }

    /**
      * Print out the contents of a UserObj
      *@param obj the UserObj to print out
    **/
    public void viewUserOutput(UserObj obj)
    {
	trace("in UserMgrRoleCli->viewUserOutput");
	// The long form prints one labelled line per attribute, and the short form prints one
	// tab-separated line.
	if(isDisplayLongList()) {
          //ok print it all out
          trace("printing out all the detailed obj data \n");

          System.out.println("User name: "+obj.getUserName());

          System.out.println("User ID (UID): "+obj.getUserID());

	  // When an attribute group is missing, its label is still printed with an empty value, so the
	  // long listing keeps the same lines.
	  if (obj.getSolGroupAttr() != null){
	    trace("uobj.getSolGroupAttr() != null");
            System.out.println("Primary group: "+
		obj.getSolGroupAttr().getPrimaryGroup());
	  } else {
            System.out.println("Primary group: ");
	  }
	  // Secondary groups are joined with ", ". A null entry prints nothing but still gets its
	  // separator: {"a", null, "c"} prints "a, , c" (sy=0 prints "a", sy=1 prints ", ", sy=2
	  // prints ", c").
	  String[] secondaryGroups = null;
	  if(obj.getSolGroupAttr() != null) {
	     secondaryGroups = obj.getSolGroupAttr().getSecondaryGroups();
	     System.out.print("Secondary groups: ");
	     if(secondaryGroups != null) {
		int sy = 0;
		for(sy=0;sy < secondaryGroups.length;sy++) {
		    if(sy > 0)
			System.out.print(", ");
		    if(secondaryGroups[sy] != null)
			System.out.print(secondaryGroups[sy]);
		}
	     }
          }
          // This ends the secondary groups line; when there is no group attribute the label is
          // skipped and only an empty line appears.
          System.out.println("");
	  if (obj.getUserDescription() != null){
            System.out.println("Comment: "+obj.getUserDescription());
	  } else {
            System.out.println("Comment:  ");
	  }
	  if (obj.getSolServicesAttr() != null){
            System.out.println("Login Shell: "+obj.getSolServicesAttr().getInitialShell());
	  } else {
	     System.out.println("Login Shell: ");
	  }

	  if (obj.getSolHomedirAttr() != null){
	    trace ("getSolHomedirAttr() != null");
            System.out.println("Home dir server: "+obj.getSolHomedirAttr().getServer());
	    System.out.println("Home directory: "+obj.getSolHomedirAttr().getPathname());
	  // The automount flag from the home-directory attribute is shown as True or False, and it
	  // defaults to False when that attribute is missing.
	  if (obj.getSolHomedirAttr().getAutomount())
	      System.out.println("AutoHome setup: "+"True");
	     else System.out.println("AutoHome setup: "+"False");
	  } else {
	    trace ("getSolHomedirAttr() == null");
	    System.out.println("Home dir server: ");
	     System.out.println("Home directory: ");
	     System.out.println("AutoHome setup: "+"False");
	  }


	  if (obj.getSolServicesAttr() != null){
	    trace ("getSolServicesAttr() != null");
	    String str = obj.getSolServicesAttr().getMailServer();
	    // A null or empty mail server falls back to the management server from the application
	    // context; the same fallback is used when there is no services attribute.
	    if (str == null || str.equals("")){
	      System.out.println("Mail server: "+
	      getApplicationContext().getMgmtServer());
	    } else System.out.println("Mail server: "+
	      obj.getSolServicesAttr().getMailServer());
	  } else {
	    trace ("getSolServicesAttr() == null");
	    System.out.println("Mail server: "+
	      getApplicationContext().getMgmtServer());
	  }

          // Rights are the profile names from the auth attributes, and role members come from
          // their "members" attribute, each list joined with ", ".
          UserAttrObj uex = obj.getSolAuthAttrs();
	  String roletext = "";
	  if (uex != null){
	     roletext = "Rights: ";
	     Vector profNames = uex.getProfNamesVector();
	     System.out.print(roletext);
	     // A null profile list leaves the "Rights: " label with nothing after it before the line
	     // ends.
	     if(profNames != null) {
	       Enumeration prof = profNames.elements();
	       while(prof.hasMoreElements()) {
		  System.out.print((String)prof.nextElement());
		  if(prof.hasMoreElements())
		     System.out.print(", ");
	       }
	     }
	     System.out.println("");

      // member roles
       Vector roleMembers = uex.getAttribute("members");
       roletext = "Role Members: ";
       System.out.print(roletext);
       if(roleMembers != null) {
	  Enumeration role = roleMembers.elements();
	  while(role.hasMoreElements()) {
	     System.out.print((String)role.nextElement());
	     if(role.hasMoreElements())
		System.out.print(", ");
	  } // end roles
       }
       System.out.println("");
	  } else { //uex == null
		      // Without auth attributes the second line is labelled "Assigned Roles:" rather than
		      // "Role Members:".
		      System.out.println("Rights:  ");
		      System.out.println("Assigned Roles: ");
	   }
        // An empty line ends each detailed record.
        System.out.println("");
     } else { // not display long list
        // Null name, UID or comment prints as an empty string, so the two-tab column layout still
        // holds.
        String username = "";
	String uid = "";
	String usercomment = "";
        if (obj.getUserName() != null)
             username = obj.getUserName();
        if (obj.getUserID() != null)
	           uid = obj.getUserID();
	if (obj.getUserDescription() != null)
	 usercomment = obj.getUserDescription();
       System.out.println(username + "\t\t"+uid + "\t\t"+usercomment);
    }

  }

 }
