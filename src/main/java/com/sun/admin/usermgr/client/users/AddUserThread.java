package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.common.PartialSuccessObject;
import com.sun.admin.usermgr.common.Permissions;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServerPartialSuccessException;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.VException;

import java.util.Vector;

/**
 * Builds the UserObj from the wizard's saved fields and adds it. It then disposes of the wizard
 * and clears its applyInProgress flag in every outcome the catches handle.
 */
final class AddUserThread extends Thread {
    private final AdminUserWizard wizard;

    AddUserThread(AdminUserWizard wizard) {
	this.wizard = wizard;
    }

    public void run() {
	// Paired with waitOff at the end of run.
	wizard.theApp.waitOn();

	// Create the User object
	UserObj user = new UserObj(wizard.userName);
	user.setUserFullName(wizard.fullName);
	user.setUserDescription(wizard.description);
	user.setUserID(wizard.uid);

	// set the user type
	user.setUserType("normal");

	// Password, group, services and home-directory attributes are attached only for solarisOS.
	// Otherwise only the name, description, UID and type are sent.
	if (wizard.solarisOS) {
	    // Create a SolPasswordAttr object
	    SolPasswordAttr pass = new SolPasswordAttr();
	    // clear the password aging fields
	    pass.setMustChangeDays("");
	    pass.setCannotChangeDays("");
	    pass.setAlertChangeDays("");
	    pass.setInactiveDays("");
	    // the wizard sets the password: the typed one or, without one, at the first login
	    pass.setChangePassword(true);

	    user.setSolPasswordAttr(pass);

	    // Set the password
	    user = wizard.theApp.getUserMgr().setUpPassword(wizard.password1,
		user);

	    // Create a SolGroupAttr object
	    SolGroupAttr group = new SolGroupAttr();
	    group.setPrimaryGroup(wizard.group);
	    group.setNumberSecondaryGroups(0);
	    user.setSolGroupAttr(group);

	    // Create a SolServicesAttr object
	    SolServicesAttr servs = new SolServicesAttr();
	    servs.setInitialShell("/bin/sh");
	    servs.setMailServer(wizard.mailServer);
	    user.setSolServicesAttr(servs);

	    // Create a SolHomedirAttr object
	    SolHomedirAttr serv = new SolHomedirAttr();
	    // Joins the prefix and user name with exactly one "/". For example "/home" with "user1"
	    // gives "/home/user1".
	    String homeDirectoryPathname = new String(wizard.pathname);
	    if (!homeDirectoryPathname.endsWith("/")) {
		homeDirectoryPathname = homeDirectoryPathname.concat("/");
	    }
	    homeDirectoryPathname =
		homeDirectoryPathname.concat(wizard.userName);
	    serv.setPathname(homeDirectoryPathname);
	    serv.setServer(wizard.server);

	    // owner rwx, group r-x, world none
	    Permissions perms = new Permissions();
	    // The octal digits 7, 5 and 0 make mode 0750.
	    perms.setOwner(7);
	    perms.setGroup(5);
	    perms.setWorld(0);
	    serv.setPerms(perms);

	    // set the automount flag
	    serv.setAutomount(wizard.automountHomeDir);

	    user.setSolHomedirAttr(serv);
	}

	try {
	    // Add user to service
	    wizard.theApp.getUserMgr().addUser(user);

	    // Add user to the results pane
	    Vector results = new Vector();
	    results.addElement(user);

	    // This is done on both success and partial success, because in both cases the user is
	    // treated as created and appended to the results pane.
	    wizard.theApp.setAllUsersCache(null);

	    wizard.uContent.appendToResultsPane(results);

	} catch (SolServerPartialSuccessException spse) {
	    PartialSuccessObject pso = spse.getPartialSuccessObject();
	    // check to see if it's a homedir exception
	    if (pso != null) {
		if (pso.getHomedirFailed()) {
		    Throwable t = pso.getHomedirException();
		    if (t != null) {
			new ErrorDialog(wizard.theApp.getFrame(),
			    ResourceStrings.getString(wizard.bundle,
				"er_information"),
			    t.getLocalizedMessage(), true);
		    }
		} else if (pso.getMailboxFailed()) {
		    Throwable t = pso.getMailboxException();
		    if (t != null) {
			new ErrorDialog(wizard.theApp.getFrame(),
			    ResourceStrings.getString(wizard.bundle,
				"er_information"),
			    t.getLocalizedMessage(), true);

		    }
		} else {
		    String tmp =
			((VException)spse).getLocalizedMessage();
		    if ((tmp != null) &&
			(!tmp.equals(""))) {

			new ErrorDialog(wizard.theApp.getFrame(),
			    ResourceStrings.getString(wizard.bundle,
				"er_information"),
			    tmp, true);
		    }
		}
	    }

	    Vector results = new Vector();
	    results.addElement(user);

	    wizard.theApp.setAllUsersCache(null);

	    wizard.uContent.appendToResultsPane(results);
	} catch (Exception e) {
	    String tmp =
		e.getLocalizedMessage();
	    if ((tmp != null) &&
		(!tmp.equals(""))) {
		new ErrorDialog(wizard.theApp.getFrame(), tmp);
	    }
	}

	// Get rid of wizard window
	wizard.dispose();

	// Notify that the user creation task is done
	synchronized (wizard.applyLock) {
	    wizard.applyInProgress = Boolean.FALSE;
	}

	wizard.theApp.waitOff();
    }
}
