/*
 * Runs the configured command inside a terminal by putting a fixed chain of launcher programs in
 * front of it. It passes copies of the environment and parameters to the native launchapp, and
 * reports success through an AdapterOutput or failure through a LaunchException.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.LaunchException;

import java.io.File;
import java.util.Hashtable;

/*
 * Launch adapter for CLI based "wrapper" launcher apps.
 *
 */

public class CLIAdapter extends Adapter
{

    public AdapterOutput launch() throws LaunchException
    {
	out = new AdapterOutputImpl();
	Hashtable table = new Hashtable();
	table.put("adaptertype", "CLIAdapter");

	String[] tmpenv = null;
        if (envs != null) {
	    tmpenv = new String[envs.length];
	    for (int i = 0; i < envs.length; i ++)
	        tmpenv[i] = new String(envs[i]);
        }
        String[] tmpargv = null;
	// The first seven argv slots hold the fixed launcher chain and the absolute command path, and
	// the parameters follow; for example, two parameters give a nine-entry array with the
	// parameters at indexes 7 and 8.
	int pos = 7;
	if (params != null) {
	    tmpargv = new String[pos+params.length];
	    for (int i = 0; i < params.length; i ++) {
	        tmpargv[pos+i] = new String(params[i]);
	    }
        } else
	    tmpargv = new String[pos];
	tmpargv[0] = "/usr/dt/bin/dtterm";
        tmpargv[1] = "-e";
        tmpargv[2] = "/usr/dt/bin/dtexec";
        tmpargv[3] = "-open";
        tmpargv[4] = "-1";
        tmpargv[5] = "/usr/bin/pfexec";
	// command must be non-null here; a relative path is resolved against the working directory.
	tmpargv[6] = new File(command).getAbsolutePath();


	int result;
	// Without the native library the UnsatisfiedLinkError is turned into the same LaunchFailed
	// exception as a nonzero result.
	try {
	    result = launchapp(
			euid,
			egid,
			puid,
			pgid,
			tmpenv,
			tmpargv);
	} catch (UnsatisfiedLinkError e) {
	    out.setResult(false);
	    String[]  args = { "'" + command + "'" } ;
	    throw new LaunchException ("LaunchFailed", args);
	}
	table.put("adaptertype", "CLIAdapter");
	if (result == 0) {
	    out.setResult(true);
            table.put("status", "launchsuccessString");
	    out.setHashTable(table);
	    return out;
	}
	else {
	out.setResult(false);
	table.put("errormsg", "launchfailedError");
	String[]  args = { "'" + command + "'" } ;
	throw new LaunchException ("LaunchFailed", args); 
	}
    }
}
