/*
 * Serializable holder for the three saved settings (default template name and the home-directory
 * and mailbox removal flags) that UserPoliciesDlg stores and restores; unset fields stay null and
 * false.
 */
package com.sun.admin.usermgr.client.users;

import java.io.Serializable;

public class UserPoliciesObj implements Serializable {
  String defaultUserTemplateName;
  boolean remHomeDir;
  boolean remMailbox;
 
  public String getDefaultUserTemplateName() {
	       return defaultUserTemplateName;
   }
  public boolean getRemHomeDir() {
	       return remHomeDir;
   }
  public boolean getRemMailbox() {
	       return remMailbox;
   }

  public void setDefaultUserTemplateName(String templateName) {
	       this.defaultUserTemplateName = templateName;
   }

  public void setRemHomeDir(boolean homeDir) {
	       this.remHomeDir = homeDir;
   }

  public void setRemMailbox(boolean mailbox) {
	       this.remMailbox = mailbox;
   }
}
