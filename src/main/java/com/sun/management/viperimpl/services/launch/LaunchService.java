/*
 * Takes a LaunchInfo and picks an adapter class from its type name, then fills the adapter's
 * fields from the calling user's identity and the request. It checks that the executable exists
 * and that the caller may run it, and then starts the adapter. init must succeed first, because
 * launch relies on the authorization service that init looks up. launch is synchronized, so
 * requests run one at a time, and each request is recorded in the shared msg field before it is
 * handed to the adapter.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.VCaller;
import com.sun.management.viper.VException;
import com.sun.management.viper.VService;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ExecAttributes;
import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.services.LaunchInfo;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.VLaunchService;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;

/* 
 * Service that launches legacy applications through launch adapters.
 *
 */
public class LaunchService extends VService implements VLaunchService {

    /**
     * Prefixed to the LaunchInfo type, and the factory then appends Adapter, so a type of HTML
     * selects HTMLAdapter in this package.
     */
    private static final String			package_header = 
	"com.sun.management.viperimpl.services.launch.";
    private static final String			LAUNCH_SERVICE =
	"Launch Service";
    private static final String			CONFIG_FILE =
	"/properties/launch.config";
    private final static String			KEY_LAUNCH_ANYAPP =
	"launch.anyapp";

    private AdapterFactory factory = new AdapterFactory();
    private Authorization author = null;
    private String		msg = null;

    public LaunchService() throws java.rmi.RemoteException {}

    public void init(ServiceInfrastructure si)
	throws com.sun.management.viper.CriticalStopException {
	
	// A failed lookup is only traced here; the null check below turns it into a
	// CriticalStopException, so super.init runs only once an authorization service is in hand.
	try {
	    author = (Authorization)si.getServiceByName(
		ServiceList.AUTHORIZATION);
	} catch (VException e) {
	    Debug.trace(
		LAUNCH_SERVICE,
		Debug.ERROR,
		e.getMessage(),
		e);
	}

	if (author == null) {
	    String args[] = {ServiceList.AUTHORIZATION };
	    throw new CriticalStopException(
		"ServiceNotFound",
		args); 
	}
	super.init(si);
    }

    public ServiceInfo getInfo (Locale locale)  throws RemoteException
    {
	return null;
    }

    public String getLocalizedName (Locale locale) throws VException
    {
	return null;
    }

    public String getLocalizedDescription (Locale locale) throws VException
    {
	return null;
    }

    public synchronized void launch(LaunchInfo info) throws
	RemoteException,
	LaunchException, AuthorizationException {

	//
	// extract the appropriate adaptor from the factory
	// based on the type of application that is registered
	//
	Adapter	adapter = null;

	adapter = factory.createAdapter 
			(package_header + info.getType());
        // The factory returns null for a class that cannot be loaded, instantiated or cast to
        // Adapter, and that case maps to UnsupportedLegacyType.
        if (adapter == null)
	    throw new LaunchException ("UnsupportedLegacyType");


	// identify the caller
	VCaller caller = super.getContext().getCaller();

	if (caller == null) {
	    throw new LaunchException ("UnknownUserIdentity");
	}


        	adapter.params = info.getParameters();

	String[]	envs = info.getEnvs();
	if (envs == null)
	    envs = new String[0];
	// The first four entries are the caller's display, home, user and a fixed PATH, with the
	// request's variables after them; for example, two envs give six entries.
	int firstentry = 4;

	String[] tmpenv = new String[firstentry + envs.length];
	tmpenv[0] = "DISPLAY=" + caller.callFromHost() + ":0.0";
	tmpenv[1] = "HOME=" + caller.getHome();
	tmpenv[2] = "USER=" + caller.getName();
	tmpenv[3] = "PATH=/usr/sbin:/usr/bin:/usr/dt/bin";
        for (int i = 0; i < envs.length; i ++)
	    tmpenv[firstentry + i] = envs[i];
	 adapter.envs = tmpenv;
 
        adapter.command = info.getCommand();

	// getExecutablePath differs by adapter: the CLI adapter returns command and the HTML adapter
	// returns the browser. It must therefore be read after command is set.
	String executable = adapter.getExecutablePath();
	// a program this machine lacks may stand below the host root, where the adapter runs it from
	if (!(new File(executable).exists()) && !(new File(System.getProperty("stubs.root",
	    System.getenv("STUBS_ROOT")), executable).exists())) {
	    String[] params = {"'" + executable + "'" };
	    throw new LaunchException ("LaunchCommandNotFound", params);
	}
        // Check Authorization
	ExecAttributes eattr = null;
	try {
	    // A denied caller leaves through this rethrow before any ids are set or the adapter runs.
	    eattr = author.checkCommandExec(caller, executable);
	    Debug.trace(
		LAUNCH_SERVICE,
		Debug.INFORMATION,
		"launch Service gets exec attr "+eattr,
		null);
	} catch (AuthorizationException e) {
	    throw e;
	}

        // both the process and the effective ids are the caller's
	adapter.puid = adapter.euid = caller.getUid();
	adapter.pgid = adapter.egid = caller.getGid();

	String cmdline = info.getCommand() + 
	    ((info.getParameters() == null) ? 
	    "" : 
	    " " + info.getParameters());

	msg = "User " +
	    caller + 
	    " launches " + 
	    info.getType() + 
	    " cmd " + 
	    cmdline + " at " +
	    new Date();

	Debug.trace(
	    LAUNCH_SERVICE,
	    Debug.INFORMATION,
	    msg,
	    null);

	// Adapter errors reach the caller as LaunchException; the CLI adapter throws on a nonzero
	// result, while the HTML adapter records it in its output.
	adapter.launch();
    }
}
