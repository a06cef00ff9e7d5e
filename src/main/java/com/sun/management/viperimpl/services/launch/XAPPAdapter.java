/*
 * Builds an argv from command and params, runs it through launchapp with the inherited ids and
 * environment, and returns a success output or throws LaunchException.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.LaunchException;

import java.util.Hashtable;

/*
 * Launch adapter for X applications: runs the command with its
 * parameters on the caller's display.
 *
 */

public class XAPPAdapter extends Adapter
{

    public AdapterOutput launch() throws LaunchException
    {
	out = new AdapterOutputImpl();
	Hashtable table = new Hashtable();
	table.put("adaptertype", "XAPPAdapter");

	// Null params gives just the command; command "xterm" with params {"-e"} gives {"xterm","-e"}.
	int n = (params == null) ? 0 : params.length;
	String[] tmpargv = new String[1 + n];
	tmpargv[0] = command;
	for (int i = 0; i < n; i ++)
	    tmpargv[1 + i] = params[i];

	// An unloaded library yields -1, which fails like any nonzero result.
	int result = !isLibraryLoaded() ? -1 : launchapp(
			euid,
			egid,
			puid,
			pgid,
			envs,
			tmpargv);
	if (result == 0) {
	    out.setResult(true);
            table.put("status", "launchsuccessString");
	    out.setHashTable(table);
	    return out;
	}
	String[]  args = { "'" + command + "'" } ;
	throw new LaunchException ("LaunchFailed", args);
    }
}
