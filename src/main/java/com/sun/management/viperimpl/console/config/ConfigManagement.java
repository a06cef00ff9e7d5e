package com.sun.management.viperimpl.console.config;

import com.sun.management.viper.util.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessControlException;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Main class to manage saved toolbox configurations associated with the
 * console.
 */
public class ConfigManagement {

	/** Local toolbox configuration path, relative to viper.rthome. */
	protected static String configDir = "toolboxes/";

	/** Absolute local toolbox configuration path. */
	protected static String configDirAbs;

	/** Remote toolbox configuration path. */
	protected static String configDirRemote;

	/**
	 * Configuration IDs of the default configurations, keyed by client type.
	 */
	protected static Hashtable defaultConfigNames;

	/** Class initialization. */
	static {
		// An AccessControlException while reading properties or touching the file system leaves
		// both locations null.
		try {
			// determine locations of repositories
			String rthome = System.getProperty("viper.rthome");

			File f = new File(rthome + "/" + configDir);
			configDirAbs = f.getAbsolutePath() + "/";
			// An existing plain file with the config directory's name is deleted and replaced by a
			// directory. Without viper.rthome nothing is created.
			if (rthome != null && !f.isDirectory()) {
				if (f.exists()) {
					f.delete();
					f.mkdir();
				} else {
					f.mkdirs();
				}
			}

			// determine location of remote configuration server
			if (System.getProperty("viper.server.url") != null) {
				// The server URL is expected to end with "/", since "toolboxes/" is appended
				// directly.
				configDirRemote = System.getProperty("viper.server.url") + configDir;
			}
		} catch (AccessControlException e) {
			configDirAbs = null;
			configDirRemote = null;
		}
		// Keys are client types. getDefaultId returns null for any other type.
		defaultConfigNames = new Hashtable(3);
		defaultConfigNames.put("TC_APPLICATION_GUI", "this_computer");
		defaultConfigNames.put("TC_APPLICATION_NONGUI", "default_cli");
		defaultConfigNames.put("TC_APPLET_GUI", "default_applet");
	}
  
	// it's not possible to instantiate this class
	private ConfigManagement(){
	}

	/** 
	 * Adds a ConfigurationManager with given id.
	 * 
	 * @param config        A string containing the configuration to be added.
	 * @param id    The ConfigurationManager ID (e.g. "My TCP").
	 * @param locale The Locale to use to store the configuration, or "null" for the default locale (US/English).
	 * @exception   ConfigurationException  If anything goes wrong.
	 */
	public static void add(String config, String id, Locale locale)
	throws ConfigurationException {
		try {
			// FileOutputStream truncates an existing file. A missing parent directory for the id
			// raises an IOException, reported as ConfigurationException.
			File f = new File(getConfigPath(id, locale));
			FileOutputStream fos = new FileOutputStream(f);
			try {
				fos.write(config.getBytes());
			} finally {
				fos.close();
			}
		} catch (IOException ioex) {
			throw new ConfigurationException("Failed to create configuration " + id, ioex);
		}
	}
  
	/**
	 * Aliasifies a configuration path, e.g. "foo/foo.tbx" becomes "foo.tbx".
	 * 
	 * @param path  The path to aliasify.
	 * @return  The aliasified path.
	 */
	public static String aliasifyPath(String path) {
		// if path does not end with .tbx just get out of here quickly
		if (!path.endsWith(".tbx")) {
			return path;
		}
		
		// Collapses the last directory only when it equals the file's base name. Example:
		// "a/foo/foo.tbx" gives p "a/foo/foo", li0 5, s1 "foo", li 1, s0 "foo", result
		// "a/foo.tbx". A path with no "/" is returned unchanged.
		String p = path.substring(0, path.lastIndexOf(".tbx"));
		int li = -1;
		int li0 = p.lastIndexOf('/');
		String s0 = "";
		String s1 = p.substring(li0+1);

		if (li0 != -1) {
			li = p.lastIndexOf('/', li0-1);
			s0 = p.substring(li+1, li0);
		}
		else {
			return p+".tbx";
		}
		
		if (s0.equals(s1)) {
			p = p.substring(0, li0);
		}
		
		return p+".tbx";
	}
  
	/**
	 * Aliasifies a configuration URL, e.g. "http://www.foo.example/foo/foo.tbx" becomes "http://www.foo.example/foo.tbx".
	 * 
	 * @param url   The URL to aliasify.
	 * @return  The aliasified URL.
	 */
	public static URL aliasifyURL(URL url) {
		URL u;
		String s;
		
		// Only URLs whose text starts with "http" are rewritten; others are returned as given.
		if ((url != null) && (url.toString().startsWith("http"))) {
			s = aliasifyPath(url.getFile());
			try {
				u = new URL(url.getProtocol(), url.getHost(), url.getPort(), s);
			} catch (MalformedURLException e) {
				u = url;
			}
			return u;
		}
		
		return url;
	}
  
	/**
	 * Removes a ConfigurationManager with given id.
	 * 
	 * @param id    The ConfigurationManager ID (e.g. "My TCP").
	 * @param locale The Locale used to store the configuration, or "null" for the default locale (US/English).
	 * @exception   ConfigurationException  If anything goes wrong.
	 */
	public static void delete(String id, Locale locale)
	throws ConfigurationException {
		// The result of File.delete is ignored, so deleting a missing configuration raises
		// nothing.
		new File(getConfigPath(id, locale)).delete();
	}
  
	/**
	 * Returns the full configuration path for a given ID.
	 * 
	 * @param id    The ConfigurationManager ID (e.g. "My TCP").
	 * @param locale The Locale to use, or "null" for the default locale (US/English).
	 * @return  The full configuration path for id.
	 */
	public static String getConfigPath(String id, Locale locale) {
		return configDirAbs + getFilename(id, locale);
	}
  
	/**
	 * Returns the full configuration URL for a given ID.
	 * 
	 * @param id    The ConfigurationManager ID (e.g. "My TCP").
	 * @param locale The Locale to use, or "null" for the default locale (US/English).
	 * @return  The full configuration URL for id.
	 */
	public static String getConfigURL(String id, Locale locale) {
		return configDirRemote + getFilename(id, locale);
	}
  
	/**
	 * Returns the URL of the Toolbox DTD.
	 * <p>
	 * Uses various means to determine the URL of the DTD file, depending on
	 * toolbox URL and whether a remote configuration server is configured.
	 * </p>
	 * 
	 * @param toolboxURL
	 *            "http://" toolbox URL, or "null" for non-"http://" locations.
	 * @return String containing URL of the DTD file.
	 */
	public static String getDTDLocation(URL toolboxURL) {
		String res;
		
		if (toolboxURL == null) {
			// no toolbox URL is specified -> use remote configuration location
			res = getFileURL("toolbox.dtd");
		} else if (!toolboxURL.getProtocol().equals("http")) {
			// non-"http://" toolbox URL -> use local directory
			res = "file:" + getFilePath("toolbox.dtd");
		} else if (configDirRemote != null) {
			// "http://" toolbox URL and remote configuration server is
			// configured -> get DTD from it
			res = getFileURL("toolbox.dtd");
		} else {
			// "http://" toolbox URL and no remote configuration server
			// -> get DTD through external HTTP server from toolbox URL
			res =
				toolboxURL.getProtocol() + "://" + toolboxURL.getHost() + ((toolboxURL.getPort() != -1)
					? (":" + toolboxURL.getPort()) : "") + "/toolboxes/toolbox.dtd";
		}
		
		return res;
	}
  
	/**
	 * Gets the default configuration to be used based on the client type attribute.
	 * @param clientType   Client type.
     * @return a default configuration name
	 * @throws ConfigurationException If something wrong happened
	 */
	public static String getDefaultId(String clientType)
	    throws ConfigurationException {
		// Unknown client types give null rather than an exception.
		return (String)defaultConfigNames.get(clientType);
	}
  
	/**
	 * Returns the full local file path for a given file name.
	 * 
	 * @param filename  The file name.
	 * @return  The absolute file path.
	 */
	public static String getFilePath(String filename) {
		return configDirAbs + filename;
	}
  
	/**
	 * Returns the remote URL for a given file name.
	 * 
	 * @param filename  The file name.
	 * @return  The file URL.
	 */
	public static String getFileURL(String filename) {
		return configDirRemote + filename;
	}
  
	/**
	 * Returns the filename for a given configuration.
	 * 
	 * @param config    The configuration.
	 * @param locale The Locale to use, or "null" for the default locale (US/English).
	 * @return The filename of the configuration.
	 */
	protected static String getFilename(VBaseConfiguration config, Locale locale) {
		return getFilename(config.getID(),locale);
	}
  
	/**
	 * Returns the filename for a given ID.
	 * <p>
	 * For example, for id=Stuff/My TCP locale=en_US_UNIX the filename will be
	 * Stuff/My TCP/My TCP_en_US_UNIX.tbx if that file exists.
	 * </p>
	 * 
	 * @param id The ID.
	 * @param locale The Locale to use, or "null" for the default locale (US/English).
	 * @return The filename of the configuration.
	 */
	protected static String getFilename(String id, Locale locale) {
		// Only the last segment of the id names the file. Example: "Stuff/My TCP" with a null
		// locale gives "Stuff/My TCP/My TCP.tbx".
		int li = id.lastIndexOf('/');
		String u;
		String l = "";
		
		if (li != -1) {
			l = id.substring(0, li) + "/";
			id = id.substring(li+1);
		}
		
		if (locale == null) {
			// default locale (US/English)
			return l + id + "/" + id + ".tbx";
		}
		
		// look for a locale-specific file using various possible locale suffixes
		int lsuffpos = 0;
		// Each empty locale part skips one leading suffix option. Example: en_US with no variant
		// starts at option 1 and tries "_en_US", "_en", "_C", then "".
		String lv = locale.getVariant();
		if ((lv == null) || (lv.length() == 0)) lsuffpos++;
		String lc = locale.getCountry();
		if ((lc == null) || (lc.length() == 0)) lsuffpos++;
		for (int ii = lsuffpos; ii < 5; ii++) {
			u = l + id + "/" + id + getLocaleSuffix(locale, ii) + ".tbx";
			// Existence is always checked under the local directory, even when the name is later
			// used for a remote URL via getConfigURL.
			if ((new File(configDirAbs + u)).exists()) {
				return u;
			}
		}
		
		// could not find a locale-specific file -> use default locale (ie extension-less) version
		return l + id + "/" + id + ".tbx";
	}
  
	/**
	 * Returns the locale-specific suffixes, e.g. "_en_US_UNIX" for locale=en_US_UNIX.
	 * This suffix is used to get an ID-specific filename (for example: My TCP_en_US_UNIX.tbx).
	 * @param locale Locale.
	 * @param opt Option: 0=language+country+variant, 1=language+country, 2=language, 3=C, 4= no extension.
	 * @return Locale-specific filename suffix.
	 */
	protected static String getLocaleSuffix(Locale locale, int opt) {
		// Option numbers must match the search loop in getFilename, which tries 0 to 4 in order.
		switch (opt) {
			case 0 :
				return "_" +
				locale.getLanguage() +
				"_" +
				locale.getCountry() +
				"_" +
				locale.getVariant();
			case 1 :
				return "_" + locale.getLanguage() + "_" + locale.getCountry();
			case 2 :
				return "_" + locale.getLanguage();
			case 3 :
				return "_C";
			default :
				return "";
		}
	}
  
	/**
	 * Returns the current URL for the specified config ID and locale.
	 * 
	 * @param id The ConfigurationManager ID (e.g. "My TCP").
	 * @param locale The Locale to use, or "null" for the default locale (US/English).
	 * @return The configuration file URL.
	 * @exception   ConfigurationException  Thrown if anything bad happens.
	 */
	public static URL getURL(String id, Locale locale)
	throws ConfigurationException {
		try {
			return new URL(getConfigURL(id, locale));
		} catch(MalformedURLException murlex) {
			throw new ConfigurationException("Failed to construct configuration URL for " + id, murlex);
		}
	}
  
	/**
	 * Returns true if a path is in aliased form, e.g. "foo/foo.tbx" returns false because it is not aliased.
	 *
	 * @param path  The path to test.
	 * @return  True, if the path is already aliased.
	 */
	protected static boolean isAliasedPath(String path) {
		if (path == null) return false;

		int i = path.lastIndexOf("/");
		if (i==-1) return false;

		// Example: "foo/foo.tbx" has dname "foo" and fname prefix "foo", so it is not aliased.
		// "x/bar.tbx" is aliased.
		String fname = path.substring(i+1);
		String dname = path.substring(0, i);
		int j = fname.indexOf(".tbx");
		if (j!=-1) {
			if (dname.equals(fname.substring(0, j)) || dname.endsWith("/" + fname.substring(0, j))) {
				return false;
			}
			else
				return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Lists a ConfigurationManager.
	 * 
	 * @param id    The ConfigurationManager ID (e.g. "My TCP").
	 * @param locale The Locale used to store the configuration, or "null" for the default locale (US/English).
	 * @return  The ConfigurationManager's VConfigurationInfo object.
	 * @exception   ConfigurationException  If anything goes wrong.
	 */
	public static VConfigurationInfo list(String id, Locale locale, boolean remote)
	throws ConfigurationException {
		try {
			VConfigurationInfo info;
			URL url;
			VBaseConfiguration config = null;

			// first load the configuration file
			if (remote) {
				url = new URL(getConfigURL(id, locale));
			}
			else {
				url = (new File(getConfigPath(id, locale))).toURL();
			}
			// Any failure, including non-Exception throwables, is reported as
			// ConfigurationException; only Exceptions keep their cause.
			config = VBaseConfiguration.createConfiguration(url, false);

			// then get the configuration info
			info = config.getInfo();
			info.setId(id);
			return info;

		} catch(Exception ex) {
			throw new ConfigurationException("Failed to list configuration \"" + id + "\"", ex);
		} catch(Throwable th) {
			throw new ConfigurationException("Failed to list configuration \"" + id + "\"");
		}
	}
	
	/**
	 * Lists ConfigurationManagers.
     * @param locale a Locale
     * @param remote is it a remote configuration ?
     * @return an array of VConfigurationInfo
     * @throws ConfigurationException if something wrong
	 */
	public static VConfigurationInfo[] list(Locale locale, boolean remote)
	throws ConfigurationException {
		String[] s;
		VConfigurationInfo[] l;
		int ii;

		// get a list of files, using the ConfigFilenameFilter
		s = (new File(configDirAbs)).list(new ConfigFilenameFilter(locale));
		
		if (s == null) {
			l = new VConfigurationInfo[0];
		}
		else {
			l = new VConfigurationInfo[s.length];
		}
		
		VConfigurationInfo info = null;
		VBaseConfiguration config = null;
		URL url;
		int failed = 0;

		// list each configuration file on the list
		for (ii = 0; ii < l.length; ii++) {
			try {
				// first load the configuration file
				if (remote) {
					url = new URL(getConfigURL(s[ii], locale));
				}
				else {
					url = (new File(getConfigPath(s[ii], locale))).toURL();
				}
				config = VBaseConfiguration.createConfiguration(url, false);

				// and get the configuration info
				info = config.getInfo();
				info.setId(s[ii]);
				l[ii] = info;
			} catch (MalformedURLException ex) {
				failed++;
				Debug.trace("Configuration", Debug.WARNING,
							"Failed to list configuration " + s[ii], ex);
			} catch (ConfigurationException ce) {
				failed++;
				Debug.trace("Configuration", Debug.WARNING, 
							"Failed to list configuration " + s[ii], ce);
			}
		}
		
		if (failed == 0) {
			return l;
		}
		
		// copy the partial list to a new array
		VConfigurationInfo[] l2 = new VConfigurationInfo[l.length-failed];
		
		// failed is reused as the write index; entries keep their original order.
		for (ii = 0, failed = 0; (ii < l.length) && (failed < l2.length); ii++) {
			if (l[ii] != null) {
				l2[failed++] = l[ii];
			}
		}
		
		return l2;
	}
  
	/**
	 * Unaliasifies a configuration path, e.g. "foo.tbx" becomes "foo/foo.tbx".
	 *
	 * @param path  The path to unaliasify.
     * @return the unaliased path
	 */
	public static String unaliasifyPath(String path) {
		// if path does not end with .tbx just get out of here quickly
		if (!path.endsWith(".tbx")) {
			return path;
		}

		// Example: "foo.tbx" gives "foo/foo.tbx" and "/a/foo.tbx" gives "/a/foo/foo.tbx". Each
		// call adds a level, so it should only be applied to aliased paths.
		String p = path.substring(0, path.lastIndexOf(".tbx"));
		String s = p.substring(p.lastIndexOf('/') + 1);
		
		return p + "/" + s +".tbx";
	}
  
	/**
	 * Unaliasifies a configuration URL, e.g. "http://www.foo.example/foo.tbx" becomes "http://www.foo.example/foo/foo.tbx".
	 * 
	 * @param url   The URL to unaliasify.
     * @return the unaliased URL
	 */
	public static URL unaliasifyURL(URL url) {
		String s;
		URL u;
		
		if ((url!=null) && (url.toString().startsWith("http"))) {
			s = url.getFile();
			// Already unaliased paths are returned as is, so repeated calls do not add further
			// levels.
			if (!isAliasedPath(s)) {
				return url;
			}
			try {
				u = new URL(url.getProtocol(), url.getHost(), url.getPort(), unaliasifyPath(s));
			} catch (MalformedURLException e) {
				u = url;
			}
			return u;
		}
		
		return url;
	}
	
	/**
	 * Class for filtering out files other than configuration managers.
	 */
	protected static class ConfigFilenameFilter implements FilenameFilter {

		/** Locale of the configuration. */
		private Locale locale = null;

		/**
		 * Creates a new filter for the specified locale.
		 * @param locale Locale.
		 */
		public ConfigFilenameFilter(Locale locale) {
			super();
			this.locale = locale;
		}

		/**
		 * Returns true if the <code>filename</code> file is a configuration manager.
         * @return <code>true</code> if the <code>filename</code> file is a configuration manager, <code>false</code> otherwise
		 * @param dir the directory in which the file was found.
		 * @param filename the name of the file. 
		 */
		public boolean accept(File dir, String filename) {
			// if directory "filename" does not contain its configuration file it is not a ConfigurationManager
			if ((new File(dir + "/" + filename)).isDirectory()
				&& (new File(dir + "/" + ConfigManagement.getFilename(filename, locale)).exists())) {
				return true;
			}
			return false;
		}
	}
}
