/*
 * Serves as the user-management command line view and controller. It fetches a user's full
 * attributes from the user manager, turns -x key=value options into settings on a UserObj, and
 * prints users in a long or short form. Option parsing splits each argument at its first equals
 * sign and matches the key against localized names read from the resource bundle. It then hands
 * the value to a per-property setXOption method and threads the same UserObj through every call.
 * Add and modify parsing share this loop but accept different key sets, and modify ends with a
 * verification step.
 */
package com.sun.admin.usermgr.cli.user;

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
 * UserMgr command line iterface class.  This class
 * serves as both the View and Controller for UserMgr.
 */

public class UserMgrCli extends BaseUserMgrCli {

    private String strInputFile = "";
    ResourceBundle bundle = null;

    public UserMgrCli() {
        // Passes the base constructor a resource bundle base name and the mode string "normal";
        // what each one controls is decided there.
        super("com.sun.admin.usermgr.cli.user.resources.Resources", "normal");
    }

    private UserObj getObjectProps(String object) throws Exception {

        // The new object carries only the name passed in. The caller gets back whatever
        // getFullAttributes returns, not this object.
        UserObj userobj = new UserObj(object);
        try {
            // A null user manager means there is no service to ask. The UserException thrown here
            // is caught by the catch below and rethrown unchanged, so callers see
            // EXM_CLI_NO_SERVICE.
            if (getUserMgr() == null) {
            trace("in getObjectProps: " + " usermgr is null!");
            throw new UserException("EXM_CLI_NO_SERVICE");
            }
            else
                return (getUserMgr().getFullAttributes(userobj));
                    
        } catch (Exception ex) {
            // Stack traces are printed only in debug mode. The exception is always rethrown, so a
            // failure never turns into a return value.
            if (getDebugStatus())
                ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Accepts every string, including null and empty, so any login shell value passes this check.
     */
    public boolean isValidShellEntry(String s) {
        return true;
   }

    public UserObj parseXAddOptions(Vector xargs,
        UserObj userobj) throws UserException {
    int i = 0, pwmin = 0, pwmax = 0;
    String key = new String();
    String value = new String();
    String perm = "";
    String pwminString = "";
    String pwmaxString = "";
   
        trace("UserMgrCli->parseXAddOptions()");

    if (userobj == null)
        /**
         * the -x properties are clones into the userobj
         * so create a UserObj here is we don't have one
         */
        userobj = new UserObj();

    // Each setter returns the object to use next, so userobj is reassigned on every match and the
    // last object returned becomes the result.
    for (Enumeration e = xargs.elements(); e.hasMoreElements();) {
        String arg = (String) e.nextElement();

        // Only the whole argument is trimmed before splitting. For "  k=  v w " the equals sign is
        // found at 1, the key is "k" and the value is "v w". A space left just before the equals
        // sign stays in the key, and that key then matches no property.
        arg = arg.trim();
        int equalsPos = arg.indexOf("=");
        // An argument without an equals sign is rejected at once. Setters run for earlier
        // arguments in the vector have already changed userobj by this point.
        if (equalsPos < 0)
            throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
        /* The value is only trimmed, not tokenized */
        value = arg.substring(equalsPos+1, arg.length()).trim();
        key = arg.substring(0, equalsPos);

        trace("Parsed out x property:  " + key);
        trace("Parsed out x property value:  " + value);

        // Keys are compared with compareTo against names read from the resource bundle, so
        // matching is exact and case-sensitive, and the accepted spelling comes from the bundle
        // rather than the code. The first matching branch wins. Only this add path accepts the
        // service and mail server keys.
        if (key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "common_xprop_serv")) == 0) {
            userobj = setXOptionServ(value, userobj);
        } else if (key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_perm")) == 0) {
            userobj = setXOptionPerm(value, userobj);
        } else if (key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_pwmin")) == 0) {
            userobj = setXOptionPwmin(value, userobj);
        } else if (key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_pwmax")) == 0) {
            userobj = setXOptionPwmax(value, userobj);
        } else if (key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_pwwarn")) == 0) {
            userobj = setXOptionPwwarn(value, userobj);
        } else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_mail_svr"))) == 0) {
            userobj = setXOptionMail(value, userobj);    
        }else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_autohome"))) == 0) {
            userobj = setXOptionAutohome(value, userobj);
        }
	  else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_pwupdate"))) == 0) {
            userobj = setXOptionTsolPwUpdate(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_label"))) == 0) {
            userobj = setXOptionTsolLabel(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_clearance"))) == 0) {
            userobj = setXOptionTsolClearance(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_view"))) == 0) {
            userobj = setXOptionTsolView(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_labelview"))) == 0) {
          userobj = setXOptionTsolLabelView(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_idletime"))) == 0) {
          userobj = setXOptionTsolIdleTime(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_idlecmd"))) == 0) {
          userobj = setXOptionTsolIdleCmd(value, userobj);
        }
       else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_lock"))) == 0) {
          userobj = setXOptionTsolLock(value, userobj);
        }
	  else  {
         // Both the value and the key are logged before failing, and any remaining arguments are
         // never examined. The exception carries only the message key, not the offending property.
         logit("unrecognized: x property value:\t" + value);
	 logit("unrecognized: x property:  " + key);
         throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
       }
     }//for
    // An empty vector skips the loop and returns userobj untouched, or the new empty object when
    // null was passed in.
    return userobj;
    }

    /**
     * Runs the same split-and-dispatch loop as parseXAddOptions, but the service and mail server
     * keys are missing here. On modify they fall through to the unknown-property error.
     */
    public UserObj parseXModifyOptions(Vector xargs,
        UserObj userobj) throws UserException {

    int i = 0, pwmin = 0, pwmax = 0, pwwarn = 0;
    String key = null;
    String value = null;
    String perm = null;
    String pwminString = null;
    String pwmaxString = null;
    String pwwarnString = null;
    // Both flags are handed to verifyXArgsOK after the loop, and the loop itself never changes
    // them. The caller receives whatever object verifyXArgsOK returns.
    boolean bPermSet = false;
    boolean bPwPropSet = false;

        trace("in parseXModifyOptions()");

    if (userobj == null) {
        trace("userobj = null");
        /**
         * the -x properties are clones into the userobj
         * so create a UserObj here is we don't have one
         */
        userobj = new UserObj();
	}

    for (Enumeration e = xargs.elements(); e.hasMoreElements();) {
        String arg = (String) e.nextElement();

        arg = arg.trim();
        int equalsPos = arg.indexOf("=");
        // As in the add path, a missing equals sign stops parsing at this argument. The
        // verification step after the loop is then skipped entirely.
        if (equalsPos < 0)
            throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
        /* The value is only trimmed, not tokenized */
        value = arg.substring(equalsPos+1, arg.length()).trim();
        key = arg.substring(0, equalsPos);

        trace("Parsed out x property:  " + key);
        trace("Parsed out x property value:  " + value);

        if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_perm"))) == 0) {
            userobj = setXOptionPerm(value, userobj);
        } else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_pwmin"))) == 0) {
            userobj = setXOptionPwmin(value, userobj);
        } else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_pwmax"))) == 0) {
            userobj = setXOptionPwmax(value, userobj);
        } else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_pwwarn"))) == 0) {
            userobj = setXOptionPwwarn(value, userobj);
        } else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_autohome"))) == 0) {
            userobj = setXOptionAutohome(value, userobj);
        }
	  else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_pwupdate"))) == 0) {
            userobj = setXOptionTsolPwUpdate(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_label"))) == 0) {
            userobj = setXOptionTsolLabel(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_clearance"))) == 0) {
            userobj = setXOptionTsolClearance(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_view"))) == 0) {
            userobj = setXOptionTsolView(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_labelview"))) == 0) {
          userobj = setXOptionTsolLabelView(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_idletime"))) == 0) {
          userobj = setXOptionTsolIdleTime(value, userobj);
        }
        else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_idlecmd"))) == 0) {
          userobj = setXOptionTsolIdleCmd(value, userobj);
        }
       else if ((key.compareTo(ResourceStrings.getString(
                getResourceBundle(), "xprop_tsol_lock"))) == 0) {
          userobj = setXOptionTsolLock(value, userobj);
        }
	  else {
       // The error is raised before verification runs, so an unknown key is reported even when all
       // other arguments are valid.
       logit("unrecognized: x property value:\t" + value);
	 logit("unrecognized: x property:  " + key);
       throw new UserException("EXM_CLI_UNKNOWN_X_ARG");
       }
    }
	/*
	 * This is to verify if all the required values are set else 
	 * throw out an exception saying what all are the missing ones
	 */
	return verifyXArgsOK(userobj, bPermSet, bPwPropSet);
    }

    /**
     * Writes directly to standard output instead of returning text. The layout is chosen once by
     * isDisplayLongList.
     */
    public void viewUserOutput(UserObj uobj) {
    String strValue = "";
    String strUid = "";
    String strComment = "";

        trace("in UserMgrCli->viewUserOutput");

        // The long form prints one labeled line per attribute. When an attribute group is null it
        // prints the label with nothing after it, so every user shows the same set of lines.
        if (this.isDisplayLongList()) {

            trace("printing out all the detailed obj data " + "\n");
    
                System.out.println("User name:      " + uobj.getUserName());
                System.out.println("User ID (UID):  " +
                    uobj.getUserID());

                if (uobj.getSolGroupAttr() != null) {
                trace("uobj.getSolGroupAttr() != null");
                    System.out.println(
                        "Primary group:  " +
                        uobj.getSolGroupAttr().getPrimaryGroup());
                } else
                    System.out.println("Primary group:  ");

            Boolean bSecGroup = Boolean.FALSE;
            String[] strGroup = null;

            // The label is printed only when group attributes exist, but the newline below is
            // always printed. A user without group attributes therefore gets a blank line in this
            // position.
            if (uobj.getSolGroupAttr() != null) {
                strGroup = uobj.getSolGroupAttr().getSecondaryGroups();
                System.out.print("Secondary groups: ");

            } // if

            if (strGroup != null) {
                for (int i = 0; i < strGroup.length; i++) {

                    // The separator goes before every entry after the first, even when that entry
                    // is null, so {"a", null, "b"} prints "a, , b".
                    if (i > 0)
                        System.out.print(", ");
                    if (strGroup[i] != null)
                        System.out.print(strGroup[i]);
                }//end for       
            }   
            System.out.println("");

            // A null description prints the label followed by two spaces, unlike the single space
            // used when a value is present.
            if (uobj.getUserDescription() != null) {
                System.out.println(
                    "Comment: " +
                    uobj.getUserDescription());
                 } else
                System.out.println("Comment:  ");

                if (uobj.getSolServicesAttr() != null) {
                    System.out.println(
                        "Login Shell: " +
                        uobj.getSolServicesAttr().getInitialShell());
                } else
                    System.out.println(
                        "Login Shell: ");

            // All four aging lines come from the same password attribute group, so they are
            // printed together or all left blank.
            if (uobj.getSolPasswordAttr() != null) {
                System.out.println(
                    "Min days change: " +
                    uobj.getSolPasswordAttr().getCannotChangeDays());
                System.out.println(
                    "Max days change: " +
                    uobj.getSolPasswordAttr().getMustChangeDays());
                System.out.println(
                    "Max days inactive: " +
                    uobj.getSolPasswordAttr().getInactiveDays());
                System.out.println(
                    "Days to warn: " +
                    uobj.getSolPasswordAttr().getAlertChangeDays());

            } else {
                System.out.println("Min days change: ");
                System.out.println("Max days change: ");
                System.out.println("Max days inactive: ");
                System.out.println("Days to warn: ");
            }

            if (uobj.getSolAccountAttr() != null) {
                System.out.println(
                    "Password expires: " +
                    uobj.getSolAccountAttr().getAccountExpires());
            } else
                System.out.println("Password expires: ");

                if (uobj.getSolHomedirAttr() != null) {
                    System.out.println(
                        "Home dir server: " +
                        uobj.getSolHomedirAttr().getServer());
                    System.out.println(
                        "Home directory: " +
                        uobj.getSolHomedirAttr().getPathname());
                    // With no home directory attributes at all, AutoHome is reported as False
                    // rather than left blank.
                    if (uobj.getSolHomedirAttr().getAutomount())
                        System.out.println(
                            "AutoHome setup: True");
                    else 
                        System.out.println("AutoHome setup: False");
                } else {
                    System.out.println("Home dir server: ");
                    System.out.println("Home directory: ");
                    System.out.println("AutoHome setup: False");
                }

                if (uobj.getSolServicesAttr() != null) {
                    trace("getSolServicesAttr() != null");
                    String mailServer =
                        uobj.getSolServicesAttr().getMailServer();
                    // A null or empty mail server falls back to the management server from the
                    // application context. A missing services group falls back the same way.
                    if ((mailServer != null) && (!mailServer.equals(""))) {
                        System.out.println(
                            "Mail server: " +
                            uobj.getSolServicesAttr().getMailServer());
                    } else {
                        System.out.println(
                            "Mail server: " +
                            this.getApplicationContext().getMgmtServer());
                    }
                } else {
                    trace("getSolServicesAttr() == null");
                    System.out.println(
                        "Mail server: " +
                        this.getApplicationContext().getMgmtServer());
                }

                UserAttrObj attrobj = uobj.getSolAuthAttrs();

                if (attrobj != null) {
                    Vector profName = attrobj.getProfNamesVector();
                    System.out.print("Rights: ");

                    // Profile names are joined with a comma and a space. A null vector leaves only
                    // the label, and the println below still ends the line.
                    if (profName != null) {
                        for (Enumeration  e = profName.elements();
                            e.hasMoreElements();) {
                            System.out.print((String)(e.nextElement()));
                            if (e.hasMoreElements())
                                System.out.print(", ");
                        }//for
                    }//if
             System.out.println("");

             // do the assigned role names
                    Vector roleName = attrobj.getRoleNamesVector();
            System.out.print("Assigned Roles: ");
                    // Role names use the same joining rule as rights. With no auth attributes at
                    // all, both labels are printed on their own lines instead.
                    if (roleName != null) {
                        for (Enumeration  e = 
                            roleName.elements();
                            e.hasMoreElements();) {
                            System.out.print(
                                (String)(e.nextElement()));
                            if (e.hasMoreElements())
                                System.out.print(", ");
                        }//for
                    }//if
         System.out.println("");
         }//if
         else {
             System.out.println("Rights:  ");
             System.out.println("Assigned Roles: ");
        }
        // A blank line closes each long-form record, which separates users when several are
        // printed in turn.
        System.out.println(""); 

    } 
    else {

            // The short form prints name, UID and comment separated by two tabs each. Any null is
            // replaced by an empty string, so the word null never appears in a row.
            String strXname = "";
            String strXid = "";
            String strXcomm = "";

            if (uobj.getUserName() != null)
                strXname = uobj.getUserName();
            if (uobj.getUserID() != null)
                strXid = uobj.getUserID();
            if (uobj.getUserDescription() != null)
                strXcomm = uobj.getUserDescription();

            // Short user output display.
            System.out.println(strXname + "\t\t" + strXid + "\t\t" +
                    strXcomm);
        } // this.isDisplayLongList
    }
}
