/*
 * Opens the command, which must parse as a URL, in a fixed web client through the native
 * launchapp. On a launch failure it does not throw; it returns an AdapterOutput whose result and
 * status entry show the outcome.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.LaunchException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

/*
 * Launch adapter for HTML based "wrapper" launcher apps.
 *
 */

public class HTMLAdapter extends Adapter
{
    private final static String	BROWSER = "/usr/dt/bin/sdtwebclient";

    public AdapterOutput launch() throws LaunchException
    {
	out = new AdapterOutputImpl();
	Hashtable table = new Hashtable();
	table.put("adaptertype", "HTMLAdapter");

	//
	//      Check that the command is a well-formed URL;
	//      https addresses are checked in their http form
	//
	URL r = null;
	try {
	    if (command.startsWith("https://"))
		r = new URL((new String("http://" +
		command.substring(8, command.length()))));
	    else
		r = new URL(command);
	} catch (MalformedURLException e) {
	    String[] args = { command };
            throw new LaunchException ("MalformttedURL", args);
	}

	String[] tmpenv = null;
        String[] tmpargv = null;

        if (envs != null) {
	    tmpenv = new String[envs.length];
	    for (int i = 0; i < envs.length; i ++)
	        tmpenv[i] = new String(envs[i]);
        }

	//
	// create the argument for launching the browser
	//
	tmpargv = new String[2];
	tmpargv[0] = BROWSER;
	tmpargv[1] = command.trim();

		
	// When the native library did not load, result is -1, so the failure branch sets a false
	// result instead of raising an error.
	int result = !isLibraryLoaded() ? -1 : launchapp(
			euid,
			egid,
			puid,
			pgid,
			tmpenv,
			tmpargv);
	if (result == 0) {
	    out.setResult(true);
            table.put("status", "launchsuccessString");
	}
	else {
	    out.setResult(false);
            table.put("status", "launchfailedString");
	}
	out.setHashTable(table);
	return out;
    }

    /**
     * Returning the browser path means the service's existence and authorization checks apply to
     * the browser, not to the URL in command.
     */
    public String getExecutablePath()
    {
	return BROWSER;
    } 
}
