package com.sun.management.viper.resources;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Load context sensitive help
 * JAR files hold the help files, they are looked up in the lib directory as below:
 * ContextHelp.jar				The default context help (locale independent)
 * ContextHelp_fr.jar				French context help
 * ContextHelp_fr_BE.jar			French context help for Belgium
 * ContextHelp_zh_TW_#Hant.jar			Chinese context help using trad script
 * ContextHelp_zh_TW.jar			Chinese context help for Taiwan
 *
 * The help class uses the following rules:
 *
 * Use a given JAR only
 * Match all the locale paramaters
 * Match the first 2 locale parameters
 * If we don't have 1st two parameters available, go to next available JAR:
 * match the language
 * if we don't have a match, go with default
 *
 */
public class ContextHelpLoader {

        protected static String JAR_PREFIX = "ContextHelp";
	protected static String lib_home = null;
	protected static String file_sep = null;

	protected static Locale lastLocale = null;
	protected static URL closestJar = null;

	/**
         * loads the closest jar file to last locale 
	 * @return the URL of the closest JAR file
         */
        protected static URL findClosestJar() {
		try {
			// Match all the locale paramaters
			// ContextHelp_fr_BE_MAC.jar
			String path =
                        	JAR_PREFIX + "_" +
                        	lastLocale.getLanguage() + "_" +
                        	lastLocale.getCountry() + "_" +
                        	lastLocale.getVariant() + ".jar";
			path = lib_home + file_sep + path;
			File jf = new File(path);
			if (jf.exists())
                        	return returnJarForFile(jf);

			// Match the first 2 locale parameters
			// ContextHelp_fr_IE.jar
			path = JAR_PREFIX + "_" +
	                        lastLocale.getLanguage() + "_" +
        	                lastLocale.getCountry() + ".jar";
			path = lib_home + file_sep + path;
			jf = new File(path);
			if (jf.exists())
                        	return returnJarForFile(jf);

			// match the language only
			// ContextHelp_fr.jar
			path = JAR_PREFIX + "_" +
        	                lastLocale.getLanguage() + ".jar";
			path = lib_home + file_sep + path;
			jf = new File(path);
			if (jf.exists())
                        	return returnJarForFile(jf);

			// no locale
			// resort to default ContextHelp.jar
			path = JAR_PREFIX + ".jar";
			path = lib_home + file_sep + path;
			jf = new File(path);
			if (jf.exists())
                        	return returnJarForFile(jf);
		} catch (Throwable t) {} // ignore

		return null;
        }

	/**
	 * return the context help associated with a given filename
	 * returns the content of the html file in a string
	 * @param help_file the name of the help file
	 * @param locale the locale to consider for the help file 
	 * @return the content of the html file
	 */
	public static String getContextHelp(String help_file, Locale locale) {
  		try {
			JarURLConnection jc = (JarURLConnection)getContextHelpURL(help_file, locale).openConnection(); 
			int size = (int)jc.getJarEntry().getSize();

			byte[] buffer = new byte[size];
			int read = 0;
			InputStream is = jc.getInputStream();
			try {
				while (read < size) {
					read += is.read(buffer, read, size - read);
				}
			} finally {
				is.close();
			}
			if (read > 0) {
				String str = new String(buffer);

				// get the declared charset of the content if available
				final String charset_decl = "charset=";
				int charset_pos = str.indexOf(charset_decl);
				if (charset_pos >= 0) {
					str = str.substring(charset_pos + charset_decl.length());
					if (str.startsWith("\"") || str.startsWith("'"))
						str = str.substring(1);
					int end = 0;
					while (end < str.length() && (Character.isLetterOrDigit(str.charAt(end)) || "-+:_.".indexOf(str.charAt(end)) >= 0))
						end++;
					str = str.substring(0, end);

					try {
						str = new String(buffer, str); 
					} catch (UnsupportedEncodingException ex1) {
						str = "Error: Unsupported encoding `" +	str + "' for file " + help_file;
					}
				}
				return str;
			} 
  		} catch (Throwable t) {} // ignore

		return null;
	}

	/**
	 * return the URL of the help file 
	 * @param help_file the name of the help file
	 * @param locale the locale to consider for the help file 
	 * @return the URL of the HTML file
	 */
	public static URL getContextHelpURL(String help_file, Locale locale) {
		// validate parameters
		if (help_file == null)
			return null;
		if (locale == null) // default local
			locale = Locale.getDefault();

		try {
			// initialize directory and file separator constants
			if (lib_home == null) {
				lib_home = System.getProperty("viper.home");
				lib_home = lib_home + "/lib";
				file_sep = System.getProperty("file.separator");
			}
			if (lastLocale != locale) {
				lastLocale = locale;
				closestJar = findClosestJar();                
			}
			// if closestJar is null, then no JAR file is available in the lib directory
			if (closestJar == null)
				return null;

			return new URL(closestJar, help_file);
  		} catch (Throwable t) {} // ignore
		return null;
	}

	public static void main (String args[]) {
		String html = ContextHelpLoader.getContextHelp(args[0], null);
		System.err.println("Content:\n\n");
		System.err.println(html);
	} 

	/**
 	* returns the file in a jar format
 	* @param jarfile to convert
	 * @return the converted file in jar format 
 	*/
	protected static URL returnJarForFile(File jarfile) {
		if ((jarfile == null) || !jarfile.exists())
			return null;

		try {
			String urlPath = "jar:" + jarfile.toURL().toString() + "!/";
			return new URL(urlPath);
  		} catch (Throwable t) {} // ignore

		return null;
	}
}
