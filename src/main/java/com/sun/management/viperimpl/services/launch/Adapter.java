/*
 * Holds the user and group ids, command, environment and parameters that a caller fills in before
 * launch(), plus the native launchapp entry whose library the static block loads once when the
 * class is initialized. Subclasses build an argument vector and pass it with the ids to launchapp.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.util.Debug;

/*
 * Abstract class for common functionality across the launch adapters.
 */
public abstract class Adapter
{
    protected int		puid;
    protected int		pgid;
    protected int		euid;
    protected int		egid;

    protected AdapterOutput	out = null;
    
    protected String		command = null;
    protected String[]		envs = null;
    protected String[]		params = null;

    /**
     * Stays false when loading the library fails in the static block, so subclasses can test
     * isLibraryLoaded() before calling launchapp.
     */
    private static boolean	library_loaded = false;

    static
    {
	try {
	    //
	    //  Load native library for launching process
	    //
	    System.loadLibrary("LaunchAdapter");
	    library_loaded = true;
	} catch (Throwable t) {
	    Debug.trace(
		"Launch Service",
		Debug.ERROR,
		"Launch adapter can't load libLaunchAdapter.so: "+
		t.getMessage(),
		null);
	}
    }
    
    protected final boolean isLibraryLoaded()
    {
	return library_loaded;
    }

    protected native static int launchapp(
	int euid,
	int egid,
	int puid,
	int pgid,
	String[] envs,
	String[] args);

    public abstract AdapterOutput launch() throws LaunchException;
    public String getExecutablePath() { return command; }
}
