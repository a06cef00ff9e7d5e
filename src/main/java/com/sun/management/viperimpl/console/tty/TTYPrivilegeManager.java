package com.sun.management.viperimpl.console.tty;

import com.sun.management.viperimpl.console.PrivilegeManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.URL;
import java.security.CodeSource;
import java.text.MessageFormat;
import java.util.LinkedList;

/**
 * Implementation of PrivilegeManager for the terminal console
 */

public final class TTYPrivilegeManager implements PrivilegeManager {

    // fields

  protected PrintStream output = null;
  protected InputStream input = null;
  private BufferedReader reader = null;
  protected PrintStream error = null;
  /**
   * When true, every check returns at once, with no prompt and no change to grantSet or denySet.
   */
  protected boolean trustedMode = false;

  // set of code sources currently granted all privileges
  
  protected LinkedList grantSet = null;

  // set of code sources currently denied all privileges

  protected LinkedList denySet = null;

  // enumerated privilege decision types

  protected final static int GRANT_PRIVILEGE = 0;

  /**
   * The _PRIVILEGE decisions apply to the current request only. The _CODEBASE decisions are also
   * remembered for the requesting code base.
   */
  protected final static int DENY_PRIVILEGE = 1;

  protected final static int GRANT_CODEBASE = 2;

  protected final static int DENY_CODEBASE = 3;

  // enumerated privilege types

  protected final static int READ = 0;

  /**
   * The request type selects the prompt in doPrompt; any other value is denied.
   */
  protected final static int WRITE = 1;

  protected final static int DELETE = 2;

  protected final static int LINK = 3;

  protected final static int EXEC = 4;

  /**
   * These strings are static, so each new instance reloads them in installStrings and replaces the
   * values shared by all instances.
   */
  protected static String title = null;

  protected static String wishToAllow = null;

  protected static String grantString = null;

  protected static String denyString = null;

  protected static String unknownLoc = null;

  protected static String dontAsk = null;

  protected static MessageFormat readDesc = null;

  protected static MessageFormat readFDDesc = null;

  protected static MessageFormat writeDesc = null;

  protected static MessageFormat writeFDDesc = null;

  protected static MessageFormat deleteDesc = null;

  protected static MessageFormat execDesc = null;

  protected static MessageFormat linkDesc = null;

  /**
   * Create a new default TTYPrivilegeManager
   */

  public TTYPrivilegeManager() {
    installStrings();
  }

  /**
   * check for system delete privilege
   *
   * @param file file to be deleted
   * @exception SecurityException if the caller does not have
   *            system delete privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkDeletePrivilege(String file, CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { file };
    promptUserToAllow(cs, DELETE, objs);
  }

  /**
   * check denySet for code source
   *
   * @exception SecurityException if the code source is in the denySet
   */

  void checkDenySet(URL cs) {

      // No entries have been denied

      if (denySet == null) return;

      // if null code source to check and null is in denyset throw Security exception

      if (cs == null) {
          // A null entry stands for code with no location, so one remembered denial covers all
          // such code.
          if (denySet.contains(null))  throw new SecurityException();
      }

      // if we have a code source and it's in the denySet

      else if (denySet.contains(cs.toString())) {
          // Entries are URL strings, so a match needs the same toString form of the location.
          throw new SecurityException();
      }
  }

  /**
   * check for system exec privilege
   *
   * @param program name of program to be exec'd
   * @exception SecurityException if the caller does not have
   *            system exec'd privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkExecPrivilege(String program, CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { program };
    promptUserToAllow(cs, EXEC, objs);
  }

  /**
   * check grantSet for code source
   *
   * @return true if the code source has previously been granted.
   */

  boolean checkGrantSet(URL cs) {

      // No entries are granted

      if (grantSet == null) return false;

      // if no code source was passed and null is a component

      if (cs == null) {
          // As in checkDenySet, null stands for code with no location.
          return grantSet.contains(null);
      }

      // if we have a codesource that is in granted list

      else return grantSet.contains(cs.toString());
  }

  /**
   * check for system link privilege
   *
   * @param link filename for link
   * @exception SecurityException if the caller does not have
   *            system link privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkLinkPrivilege(String link, CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { link };
    promptUserToAllow(cs, LINK, objs);
  }

  /**
   * check for system read privilege
   *
   * @param fd FileDescriptor to be read
   * @exception SecurityException if the caller does not have
   *            system read privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkReadPrivilege(FileDescriptor fd, CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { fd };
    promptUserToAllow(cs, READ, objs);
  }

  /**
   * check for system read privilege
   *
   * @param file file to be read
   * @param context context to be checked
   * @exception SecurityException if the caller does not have
   *            system read privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkReadPrivilege(String file, Object context,
                                 CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { file, context };
    promptUserToAllow(cs, READ, objs);
  }

  /**
   * check for system read privilege
   *
   * @param file file to be read
   * @exception SecurityException if the caller does not have
   *            system read privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkReadPrivilege(String file, CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { file };
    promptUserToAllow(cs, READ, objs);
  }

  /**
   * check for system write privilege
   *
   * @param fd FileDescriptor to be written
   * @exception SecurityException if the caller does not have
   *            system write privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkWritePrivilege(FileDescriptor fd, CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { fd };
    promptUserToAllow(cs, WRITE, objs);
  }

  /**
   * check for system write privilege
   *
   * @param file file to be written
   * @exception SecurityException if the caller does not have
   *            system write privilege
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public void checkWritePrivilege(String file, CodeSource cs)
  {
    if (trustedMode == true) return;

    Object [] objs = { file };
    promptUserToAllow(cs, WRITE, objs);
  }

  /**
   * prompt the user for check delete privilege
   *
   * @param cs CodeSource to prompt for
   * @param args Object [] of arguments to the deletePrivilege check.
   *
   * @return an int indicating what the user desires
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  protected int doDeletePrompt(CodeSource cs, Object [] args)
  {

    // Any failure while prompting gives DENY_PRIVILEGE, so a failed prompt never grants. This
    // covers a non-String argument, an unset format, or end of input.
    try {

      String host = getHostPortFor(cs);
      output.println("\n[ " + title + " ]");

      String file = (String)args[0];
      output.println(deleteDesc.format( new Object [] { host, file } ));

      return handleInput();

    } catch (Throwable t) {
      return DENY_PRIVILEGE;
    }
  }

  /**
   * prompt the user for check exec privilege
   *
   * @param cs CodeSource to prompt for
   * @param args Object [] of arguments to the execPrivilege check.
   *
   * @return an int indicating what the user desires
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  protected int doExecPrompt(CodeSource cs, Object [] args)
  {

    try {

      String host = getHostPortFor(cs);
      output.println("\n[ " + title + " ]");

      String program = (String)args[0];
      output.println(execDesc.format( new Object [] { host, program } ));

      return handleInput();

    } catch (Throwable t) {
      return DENY_PRIVILEGE;
    }
  }

  /**
   * prompt the user for check link privilege
   *
   * @param cs CodeSource to prompt for
   * @param args Object [] of arguments to the linkPrivilege check.
   *
   * @return an int indicating what the user desires
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  protected int doLinkPrompt(CodeSource cs, Object [] args)
  {

    try {

      String host = getHostPortFor(cs);
      output.println("\n[ " + title + " ]");

      String link = (String)args[0];
      output.println(linkDesc.format( new Object [] { host, link } ));

      return handleInput();

    } catch (Throwable t) {
      return DENY_PRIVILEGE;
    }
  }

  /**
   * prompt the user for check privilege
   *
   * @param cs CodeSource to prompt for
   * @param reqType int code indicating what is needed to set/check
   * @param objs Object [] of arguments to the appropriate privilege check.
   *
   * @return an int indicating what the user desires
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  protected int doPrompt(CodeSource cs, int reqType, Object [] objs)
  {
    switch(reqType) {
      case READ : return doReadPrompt(cs, objs);
      case WRITE : return doWritePrompt(cs, objs);
      case DELETE : return doDeletePrompt(cs, objs);
      case LINK : return doLinkPrompt(cs, objs);
      case EXEC : return doExecPrompt(cs, objs);
    }

    // An unknown request type gets no prompt and counts as a one-time denial.
    return DENY_PRIVILEGE;
  }

  /**
   * prompt the user for check read privilege
   *
   * @param cs CodeSource to prompt for
   * @param args Object [] of arguments to the readPrivilege check.
   *
   * @return an int indicating what the user desires
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  protected int doReadPrompt(CodeSource cs, Object [] args)
  {

    try {

      String host = getHostPortFor(cs);
      output.println("\n[ " + title + " ]");

      // A FileDescriptor has no name to show, so the FD format is given only the host.
      if (args[0] instanceof String) {
          String file = (String)args[0];
          output.println(readDesc.format( new Object [] { host, file } ));
      } else {
          output.println(readFDDesc.format( new Object [] { host } ));
      }

      return handleInput();

    } catch (Throwable t) {
      return DENY_PRIVILEGE;
    }
  }

  /**
   * prompt the user for check write privilege
   *
   * @param cs CodeSource to prompt for
   * @param args Object [] of arguments to the writePrivilege check.
   *
   * @return an int indicating what the user desires
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  protected int doWritePrompt(CodeSource cs, Object [] args)
  {

    try {

      String host = getHostPortFor(cs);
      output.println("\n[ " + title + " ]");

      if (args[0] instanceof String) {
          String file = (String)args[0];
          output.println(writeDesc.format( new Object [] { host, file } ));
      } else {
          output.println(writeFDDesc.format( new Object [] { host } ));
      }

      return handleInput();

    } catch (Throwable t) {
      return DENY_PRIVILEGE;
    }
  }

  /**
   * formatting helper
   */

  protected String getHostPortFor(CodeSource cs) {

      URL codeBase = null;
      if (cs != null) codeBase = cs.getLocation();

      // With no code source or no location, the unknownLoc text is shown instead.
      if (codeBase == null) return unknownLoc;

      String host = codeBase.getHost();

      if (host == null || host.length() == 0) return codeBase.toString();

      try {
          // A reverse lookup gives a readable name; if it fails, the host from the URL is kept.
          InetAddress addr = InetAddress.getByName(host);
          host = addr.getHostName();
      } catch (Throwable t) {
          // can't resolve so use what we have
      }

      // getPort is -1 when the URL names no port, so nothing is appended. With an explicit port
      // 8080 the result is the resolved host followed by ":8080".
      int port = codeBase.getPort();
      if (port != -1) host = host + ":" + port;
      return host;
  }

  /**
   * prompt input helper
   */

  protected int handleInput() throws Exception {
      String desc = null;
      output.print(wishToAllow);
      output.print(" [" + grantString + " | " + denyString + "] : ");

      // readLine returns null at end of input. The trim then throws, and the calling prompt's
      // catch turns that into DENY_PRIVILEGE.
      if (reader == null) reader = new BufferedReader(new InputStreamReader(input));
      BufferedReader br = reader;
      desc = br.readLine();
      // Answers are trimmed and lower-cased and compared with the lower-cased grantString, so case
      // and surrounding spaces do not matter.
      desc = desc.trim().toLowerCase();

      output.println();
      output.print(dontAsk);
      output.print(" [" + grantString + " | " + denyString + "] : ");
      String rememberDesc = br.readLine();
      rememberDesc = rememberDesc.trim().toLowerCase();

      // only an explicit grant answer counts as grant

      if (!desc.equals(grantString.toLowerCase())) {
          if (!rememberDesc.equals(grantString.toLowerCase())) {
              return DENY_PRIVILEGE;
          } else {
              return DENY_CODEBASE;
          }           
       } else if (!rememberDesc.equals(grantString.toLowerCase())) {
          // grant privilege case
          return GRANT_PRIVILEGE;
       } else  return GRANT_CODEBASE;
  }

  /**
   * constructor helper
   *
   * @param input stream to read answers from
   * @param output stream to write prompts to
   * @param error error stream
   * @param trusted if true, all privileges are granted without prompting
   */

  void init(InputStream input, PrintStream output, PrintStream error, boolean trusted) {
      this.input = input;
      reader = null;
      this.output = output;
      this.error = error;
      trustedMode = trusted;
  }

  /**
   * string handling helper
   */

  protected void installStrings() {

      // The labels, unknownLoc and title are loaded outside the try. Only the formats and dontAsk
      // are guarded, and once one fails, the ones after it stay unset.
      unknownLoc = ImplResourceManager.getString("an unkown location");

      wishToAllow = ImplResourceManager.getString("WishToAllow");
      grantString = ImplResourceManager.getString("GrantString");
      denyString = ImplResourceManager.getString("DenyString");

      try {
          readDesc = new MessageFormat(ImplResourceManager.getString("ReadDescription"));
          readFDDesc = new MessageFormat(ImplResourceManager.getString("ReadFDDescription"));
          writeDesc = new MessageFormat(ImplResourceManager.getString("WriteDescription"));
          writeFDDesc =  new MessageFormat(ImplResourceManager.getString("WriteFDDescription"));
          deleteDesc =  new MessageFormat(ImplResourceManager.getString("DeleteDescription"));
          execDesc =  new MessageFormat(ImplResourceManager.getString("ExecDescription"));
          linkDesc =  new MessageFormat(ImplResourceManager.getString("LinkDescription"));
          dontAsk = ImplResourceManager.getString("RememberDecision");
      } catch (Throwable t) {
          // formats that cannot be built stay unset
      }

      title = ImplResourceManager.getString("Security Manager Alert");
  }

  /**
   * main method for debugging purposes
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  public static void main(String [] args)
  {
    TTYPrivilegeManager ttypm =  new TTYPrivilegeManager();
    // With trusted false every call prompts. A denied answer throws SecurityException and ends
    // main before the later checks.
    ttypm.init(System.in, System.out, System.err, false);
    ttypm.checkReadPrivilege("/usr/sadm/lib", null);
    ttypm.checkWritePrivilege("/usr/sadm/lib", null);
    ttypm.checkDeletePrivilege("/usr/sadm/lib", null);
    ttypm.checkLinkPrivilege("/usr/sadm/lib", null);
    ttypm.checkExecPrivilege("/usr/sadm/lib", null);
    System.exit(0);
  }

  /**
   * prompt the user for check privilege methods
   *
   * @param cs CodeSource to prompt for
   * @param reqType int code indicating what is needed to set/check
   * @param args Object [] of arguments to the appropriate privilege check.
   *
   * @exception SecurityException if the privilege is denied
   *
   * @see PrivilegeManager
   * @see Security
   * @see SecurityManager
   */

  protected synchronized void promptUserToAllow(CodeSource cs, int reqType, Object [] args)
  {

    // Synchronized, so only one prompt runs at a time and the sets never change concurrently. A
    // waiting check then sees any decision remembered by the one before it. The grant set is
    // consulted before the deny set.
    URL codeBase = null;
    if (cs != null) codeBase = cs.getLocation();

    // if we already have an entry for code source

    if (checkGrantSet(codeBase)) return;

    // if this code source has previously been denied, throw security exception

    checkDenySet(codeBase);

    // we've not previously made a decision re this codesource so ask the user

    int desc = doPrompt(cs, reqType, args);

    // A code base is recorded only after both lookups missed, so it is never in both sets.
    // GRANT_PRIVILEGE returns without recording anything.
    if (desc == GRANT_CODEBASE) {
        if (grantSet == null) grantSet = new LinkedList();
        if (codeBase == null) grantSet.add(null);
        else grantSet.add(codeBase.toString());
    } else if (desc  == DENY_CODEBASE) {
        if (denySet == null) denySet = new LinkedList();
        if (codeBase == null) denySet.add(null);           
        else denySet.add(codeBase.toString());
        // A remembered denial also rejects the current request.
        throw new SecurityException();
    } else if (desc  == DENY_PRIVILEGE) throw new SecurityException();           
  }
}
