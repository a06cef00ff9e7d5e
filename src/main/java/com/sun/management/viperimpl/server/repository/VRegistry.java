/*
 * Keeps the repository of registered services, tools and external client providers, with their
 * attached library jars, native libraries and property sets. All of it lives in one serialized
 * seven-slot Object array in a file under the runtime home. Every reader goes through
 * readRegistry, which falls back to the backup file and fills empty slots. Every writer goes
 * through writeRegistrySection, which rereads the whole array, replaces one slot and rewrites the
 * file after turning the old file into the backup. The add, check and remove methods find entries
 * by class name, treat GLOBAL, GLOBALTOOL and GLOBALSERVICE as shared scopes, and report results
 * as small integer status codes or null. A separate text class list maps jar entry names to jar
 * paths.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.ExternalClientProviderInfo;
import com.sun.management.viperimpl.ExternalClientProviderInfoImpl;
import com.sun.management.viperimpl.LibInfoImpl;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.ViperProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * All members are static and there is no instance state, so every call works directly on the
 * registry and class list files.
 */
public class VRegistry {
	/**
	 * Directory names are relative to the runtime home, codebase or trash base; each ends in '/',
	 * so names can be appended to them directly.
	 */
	private static final String Trashbase_Dir = "deleted/";
	private static final String Codebase_Dir = "codebase/";
	private static final String Lib_Dir = "lib/";
	private static final String Services_Dir = "services/";
	private static final String Tools_Dir = "tools/";
	private static final String XCProviders_Dir = "xcproviders/";
	/**
	 * Registry_DB, ClassList_DB and Reload_Lock start with '/' and are appended straight to the
	 * runtime home, while the directory names above are joined with an extra '/'.
	 */
	private static final String Registry_DB = "/properties/registry.ser";
	private static final String Default_Home = "/usr/sadm/smc";
	private static final String ClassList_DB =
		"/properties/classlist.txt";
    private static final String Reload_Lock = "/reload";
	
	/**
	 * Class-name markers for the shared scopes; instead of a named entry they select the shared
	 * lib jar list, and property slot 4 for GLOBAL, 6 for GLOBALTOOL or 5 for GLOBALSERVICE.
	 */
	public static final String GLOBAL = "ALL";
	public static final String GLOBALTOOL = "ALLTOOL";
	public static final String GLOBALSERVICE = "ALLSERVICE";
	
	/*****************************************************************************************
	*******************************												*************************
	*******************************  Methods for Adding 	*************************
	*******************************												*************************
	/*****************************************************************************************/
	
	protected static ServiceInfoImpl addEntry(ServiceInfo bean, String nativeLibs[]) {
		// Adds or replaces the service registered under the bean's class name. With no match, the
		// old entries are copied into an array one longer and the new one is appended. With a
		// match, later entries shift left and the new bean takes the last slot, so a replaced
		// service moves to the end: [A,B,C] with B again gives [A,C,B'].
		ServiceInfoImpl current[] = readServices();
		ServiceInfoImpl newbean[] = new ServiceInfoImpl[current.length + 1];
		for (int i = 0; i < current.length; i++) {
			newbean[i] = current[i];
			if (current[i].getClassName().equals(bean.getClassName())) {
				for (int j = i; j < current.length - 1; j++)
					current[j] = current[j + 1];
				// The read array is reused as the result; after the shift its last slot holds a
				// duplicate, which is overwritten below.
				newbean = current; //replace
				break;
			}
		}
		newbean[newbean.length - 1] = new ServiceInfoImpl(bean);
		newbean[newbean.length - 1].setNativeLibs(nativeLibs);
		writeServices(newbean);
		return newbean[newbean.length - 1];

	}

	/**
	 * Same add-or-replace as the service version, applied to the tool slot; the native library
	 * names are stored on the new entry, which is returned.
	 */
	protected static ToolInfoImpl addEntry(ToolInfo bean, String nativeLibs[]) {
		ToolInfoImpl current[] = readTools();
		ToolInfoImpl newbean[] = new ToolInfoImpl[current.length + 1];
		for (int i = 0; i < current.length; i++) {
			newbean[i] = current[i];
			if (current[i].getClassName().equals(bean.getClassName())) {
				for (int j = i; j < current.length - 1; j++)
					current[j] = current[j + 1];
				newbean = current; //replace
				break;
			}
		}
		newbean[newbean.length - 1] = new ToolInfoImpl(bean);
		newbean[newbean.length - 1].setNativeLibs(nativeLibs);
		writeTools(newbean);
		return newbean[newbean.length - 1];

	}

	/**
	 * Same add-or-replace as the service version, applied to the provider slot.
	 */
	protected static ExternalClientProviderInfoImpl addEntry(
		ExternalClientProviderInfo bean,
		String nativeLibs[]) {
		ExternalClientProviderInfoImpl current[] = readXCProviders();
		ExternalClientProviderInfoImpl newbean[] =
			new ExternalClientProviderInfoImpl[current.length + 1];
		for (int i = 0; i < current.length; i++) {
			newbean[i] = current[i];
			if (current[i].getClassName().equals(bean.getClassName())) {
				for (int j = i; j < current.length - 1; j++)
					current[j] = current[j + 1];
				newbean = current; //replace
				break;
			}
		}
		newbean[newbean.length - 1] = new ExternalClientProviderInfoImpl(bean);
		newbean[newbean.length - 1].setNativeLibs(nativeLibs);
		writeXCProviders(newbean);
		return newbean[newbean.length - 1];

	}

	/* Attaches the jar to the global lib list or to the named tool/service entry
	and returns the jar's full path, or null if the entry was not found.
	*/
	protected static String addJarToEntry(String className, String jarName, String nativeLibs[]) {
		String key;
		LibInfoImpl[] current = readAllLibJars();
		LibInfoImpl[] newbean;

		if (className.equals(GLOBAL)
			|| className.equals(GLOBALTOOL)
			|| className.equals(GLOBALSERVICE)) {
			key = toAttachedJarName(false, className, jarName);
            newbean = new LibInfoImpl[current.length + 1];
			int i = 0;
			for (; i < current.length; i++) {
				if (key.equals(current[i].getJarName())) {
					newbean = current;//replace
					break;
				} else
					newbean[i] = current[i];
			}
			// i is either the matching index or current.length, so this slot is the old entry or
			// the new last one.
			newbean[i] = new LibInfoImpl(null, null, null, null);
			newbean[i].setJarName(key);
			newbean[i].setNativeLibs(nativeLibs);
			writeAllLibJars(newbean);
			return newbean[i].getJarPath();
		}

		// search the tool lib entries
		ToolInfoImpl [] tools = readTools();
		
		// Tools are searched before services, and tool keys carry the tools/ prefix, so a class
		// registered as both only gets the jar on its tool entry.
		if (tools != null) {
			key = toAttachedJarName(false, className, jarName);
			for (int i = 0; i < tools.length; i ++) {				
				if (tools[i].getClassName().equals(className)) {				
					int newsize, pos;
					LibInfoImpl [] attachments = tools[i].getAttachments();
					// With no attachments, the copy loop below runs zero times and pos stays 0, so
					// the new lib becomes the only attachment.
					if (attachments == null) {
						newsize = 1;
						pos = 0;
					}
					else {
						newsize = attachments.length + 1;						
					}
					LibInfoImpl [] newattachments = new LibInfoImpl[newsize];
					// Copies the old attachments; a key match swaps the old array back in and
					// stops with pos on the matching slot to overwrite, otherwise pos ends on the
					// new last slot.
					for (pos = 0; pos < newsize - 1; pos ++) {
						if (attachments[pos].getJarName().equals(key)) {
							newattachments = attachments;
							break;
						}
						newattachments[pos] = attachments[pos];
					}
					
					newattachments[pos] = new LibInfoImpl(null, null, null, null);
					newattachments[pos].setJarName(key);
					newattachments[pos].setNativeLibs(nativeLibs);	
					tools[i].setAttachments(newattachments);
					writeTools(tools);
					return newattachments[pos].getJarPath();
				}
			}
		}

		// search in the service lib entries
		ServiceInfoImpl [] services = readServices();
		
		if (services != null) {
			key = toAttachedJarName(true, className, jarName);
			for (int i = 0; i < services.length; i ++) {				
				if (services[i].getClassName().equals(className)) {				
					int newsize, pos;
					LibInfoImpl [] attachments = services[i].getAttachments();
					if (attachments == null) {
						newsize = 1;
						pos = 0;
					}
					else {
						newsize = attachments.length + 1;						
					}
					LibInfoImpl [] newattachments = new LibInfoImpl[newsize];
					for (pos = 0; pos < newsize - 1; pos ++) {
						if (attachments[pos].getJarName().equals(key)) {
							newattachments = attachments;
							break;
						}
						newattachments[pos] = attachments[pos];
					}
					
					newattachments[pos] = new LibInfoImpl(null, null, null, null);
					newattachments[pos].setJarName(key);
					newattachments[pos].setNativeLibs(nativeLibs);	
					services[i].setAttachments(newattachments);
					writeServices(services);
					return newattachments[pos].getJarPath();
				}
			}
		}
		// Reached when the class name matches no tool or service; providers are not searched here.
		return null;
	}

	/**
	 * Returns 0 on success, 1 when no service, tool or provider has the class name, and 2 when
	 * jarName is given but no attached jar has that base name. With a blank jarName the properties
	 * go into the scope's own set, otherwise into the matching lib's set. The registry is
	 * rewritten only on success.
	 */
	protected static int addProperties(String properties, String className, String jarName) {
		int status = 0;

		LibInfoImpl libs [] = readAllLibJars();

		if (className.equals(GLOBAL)) {
			Properties globalProperties = readAllProperties();
			if (!searchAndAddProperties(jarName, properties, globalProperties, libs))
				return 2;
			writeAllProperties(globalProperties);
		} 
		else if (className.equals(GLOBALTOOL)) {
			Properties toolsProperties = readAllToolProperties();
			if (!searchAndAddProperties(jarName, properties, toolsProperties, libs))
				return 2;			
			writeAllToolProperties(toolsProperties);
		} 
		else if (className.equals(GLOBALSERVICE)) {
			Properties servicesProperties = readAllServiceProperties();
			
			if (!searchAndAddProperties(jarName, properties, servicesProperties, libs))
				return 2;
				
			writeAllServiceProperties(servicesProperties);
		} 
		else {
			//search services
			ServiceInfoImpl[] cur = readServices();
			// Named entries are searched in the order services, tools, providers, and the first
			// class-name match wins.
			for (int i = 0; i < cur.length; i++) {
				if (cur[i].getClassName().equals(className)) {
					if (!searchAndAddProperties(jarName, properties, 
							cur[i].getProperties(), cur[i].getAttachments()))
						return 2;
					writeServices(cur);
					return 0;
				}
			}
			ToolInfoImpl[] cur2 = readTools();
			for (int i = 0; i < cur2.length; i++) {
				if (cur2[i].getClassName().equals(className)) {
					if (!searchAndAddProperties(jarName, properties, 
							cur2[i].getProperties(), cur2[i].getAttachments()))
						return 2;
					writeTools(cur2);
					return 0;
				}
			}
			ExternalClientProviderInfoImpl[] cur3 = readXCProviders();
			for (int i = 0; i < cur3.length; i++) {
				if (cur3[i].getClassName().equals(className)) {
					// Providers are given an empty lib list, so any non-blank jarName fails with
					// 2.
					if (!searchAndAddProperties(jarName, properties, 
							cur3[i].getProperties(), new LibInfoImpl[0]))
						return 2;
					writeXCProviders(cur3);
					return 0;
				}
			}
			return 1;//not found
		}
		return status;
	}

	private static String baseName(String str) {
		int p = str.indexOf('@');
		if (p >= 0)
			return str.substring(p + 1);
		else
			return str;
	}


	/*
	 Check if the ServiceInfo is in the repository.
	 */
	protected static int checkBean(ServiceInfo bean) {
		// Returns 0 when a registered service has the same class name, and 1 for a null bean or no
		// match.
		if (bean == null)
			return 1;
		ServiceInfoImpl cur[] = readServices();

		String name = bean.getClassName();
		if (cur != null) {
			for (int i = 0; i < cur.length; i++)
				if (cur[i].getClassName().equals(name))
					return 0;
		}
		return 1;//not found
	}

	/*
	 Check if the ToolInfo is in the repository.
	 */
	protected static int checkBean(ToolInfo bean) {
		// Returns 0 when a registered tool has the same class name, and 1 for a null bean or no
		// match.
		if (bean == null)
			return 1;
		ToolInfoImpl cur[] = readTools();

		String name = bean.getClassName();
		if (cur != null) {
			for (int i = 0; i < cur.length; i++)
				if (cur[i].getClassName().equals(name))
					return 0;
		}
		return 1;//not found
	}

	/*
	 Check if the ExternalClientProviderInfo is in the repository.
	 */
	protected static int checkBean(ExternalClientProviderInfo bean) {
		// Returns 0 when a registered provider has the same class name, and 1 for a null bean or
		// no match.
		if (bean == null)
			return 1;
		ExternalClientProviderInfoImpl cur[] = readXCProviders();

		String name = bean.getClassName();
		if (cur != null) {
			for (int i = 0; i < cur.length; i++)
				if (cur[i].getClassName().equals(name))
					return 0;
		}
		return 1;//not found
	}

	protected static int checkJarEntry(String className, String jarName) {
		ServiceInfoImpl[] cur = readServices();
		ToolInfoImpl[] cur2 = readTools();
		readXCProviders();
		String key;
		LibInfoImpl[] allLibJars = readAllLibJars();

		// A global marker whose key is not in the list falls through to the per-class searches
		// below.
		if (allLibJars != null
			&& (className.equals(GLOBAL)
				|| className.equals(GLOBALTOOL)
				|| className.equals(GLOBALSERVICE))) {
			for (int i = 0; i < allLibJars.length; i++) {
				key = toAttachedJarName(false, className, jarName);				
				if (key.equals(allLibJars[i].getJarName())) {
					return 0;
				}
			}
		}

		if (cur2 != null) {
			for (int i = 0; i < cur2.length; i++) {
				if (cur2[i].getClassName().equals(className)) {
					LibInfoImpl[] attachments = cur2[i].getAttachments();
					for (int j = 0; attachments != null && j < attachments.length; j++) {
						if (jarName.equals(baseName(attachments[j].getJarName()))) {
							return 0;
						}
					}
					return 2;
				}
			}
		}

		if (cur != null) {
			for (int i = 0; i < cur.length; i++) {
				if (cur[i].getClassName().equals(className)) {
					LibInfoImpl[] attachments = cur[i].getAttachments();
					for (int j = 0; attachments != null && j < attachments.length; j++) {
						if (jarName.equals(baseName(attachments[j].getJarName()))) {
							return 0;
						}
					}
					return 2;
				}
			}			
			// Providers are not searched, so a provider class name yields 1.
			return 1;
		} else
			return 1;

	}

	/**
	 * Returns 0 when at least one listed property name is already set in the chosen set. Returns 1
	 * when none is, when jarName names no attached jar, or when the class is not found.
	 */
	protected static int checkProperties(String properties, String className, String jarName) {

		if (className.equals(GLOBAL)
			|| className.equals(GLOBALTOOL)
			|| className.equals(GLOBALSERVICE)) {
			Properties globalProperties = null;
			if (className.equals(GLOBAL)) {
				globalProperties = readAllProperties();
			} 
			else if (className.equals(GLOBALTOOL)) {
				globalProperties = readAllToolProperties();
			} 
			else if (className.equals(GLOBALSERVICE)) {
				globalProperties = readAllServiceProperties();
			}
			
			return validateProperties(jarName, properties, globalProperties, readAllLibJars());
		} 

		ServiceInfoImpl[] cur = readServices();
		for (int i = 0; i < cur.length; i++) {
			if (cur[i].getClassName().equals(className))
				return validateProperties(jarName, properties, cur[i].getProperties(), cur[i].getAttachments());
		}

		ToolInfoImpl[] cur2 = readTools();
		for (int i = 0; i < cur2.length; i++) {
			if (cur2[i].getClassName().equals(className))
				return validateProperties(jarName, properties, cur2[i].getProperties(), cur2[i].getAttachments());
		}

		ExternalClientProviderInfoImpl[] cur3 = readXCProviders();
		for (int i = 0; i < cur3.length; i++) {
			if (cur3[i].getClassName().equals(className))
				return validateProperties(jarName, properties, cur3[i].getProperties(), new LibInfoImpl[0]);
		}

		return 1;//not found

	}

	/*****************************************************************************************
	*******************************												*************************
	*******************************  Helper Methods				 					*************************
	*******************************												*************************
	/*****************************************************************************************/

	private static void deleteFile(String fileName) {
		// Missing files are skipped.
		File file = new File(fileName);
		if (file.exists())
			file.delete();
	}

 	/**
 	 * Native library names are resolved under the runtime home's lib directory, not the codebase;
 	 * the jar is deleted at the full path the caller passes.
 	 */
 	private static void deleteLibInfoObject (String jarPath, LibInfoImpl lib) {
		String[] nativeLibs = lib.getNativeLibs();
			// delete the native libs
		if (nativeLibs != null) {
			String codebase =
				getViperRTHome() + "/" + Lib_Dir;
			for (int i = 0; i < nativeLibs.length; i++)
				deleteFile(codebase + nativeLibs[i]);
		}
		// delete the jar
		deleteFile(jarPath);		
		lib = null;		
 	}
	
	private static String getBackupRegistryFile() {
		// The backup sits beside the registry file with '.backup' appended; writeRegistry fills it
		// and readRegistry restores from it.
		return getViperRTHome() + Registry_DB + ".backup";
	}	

	/**
	 * Lists the entries of a jar copied into the codebase in the class list, one
	 * "entry:jar:className" line each (entry as the codebase servlet is asked for it, jar
	 * relative to the codebase), in place of the jar's earlier lines.
	 */
	protected static void addToClassList(String jarPath, String className) throws IOException {
		// jarPath must begin with getCodebase(), because that many characters are cut off to get
		// the relative name: '<home>/codebase/tools/x.jar' gives 'tools/x.jar'.
		String jarName = jarPath.substring(getCodebase().length());
		File file = new File(getViperRTHome() + ClassList_DB);
		StringBuffer list = new StringBuffer();
		// Lines containing ':' + jar + ':' belong to an earlier copy of this jar; dropping them
		// means re-adding a jar leaves no stale entries.
		if (file.exists())
			for (String line : Files.readAllLines(file.toPath()))
				if (line.indexOf(':' + jarName + ':') < 0)
					list.append(line).append('\n');
		try (ZipFile zip = new ZipFile(jarPath)) {
			for (Enumeration e = zip.entries(); e.hasMoreElements(); ) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				// Directory entries and anything under META-INF are not listed.
				if (!entry.isDirectory() && !entry.getName().startsWith("META-INF/"))
					list.append(entry.getName() + ':' + jarName + ':' + className + '\n');
			}
		}
		// The whole file is rewritten with the kept lines followed by the new ones.
		Files.writeString(file.toPath(), list);
	}

	/**
	 * Builds a map from each class list line's first field to the full path of its jar, derived
	 * from the second field with toFullJarPath; the third field is only required to be non-empty.
	 */
	protected static Hashtable getClassList() {
		Hashtable classList = new Hashtable(100);

		String line;
		String className;
		String jarPath;
		int ix;
		int ix2;
		int len;
        String viperRTHome = getViperRTHome();

		try (FileReader fr =
				new FileReader(viperRTHome + ClassList_DB);
			BufferedReader br = new BufferedReader(fr)) {
			while ((line = br.readLine()) != null) {
				line = line.trim();
				len = line.length();
				if (len > 0) {
					ix = line.indexOf(':');
					ix2 = line.indexOf(':', ix+1);
					
					// Requires a non-empty first field, a non-empty second field and at least one
					// character after the second ':'; other lines are skipped. E.g.
					// 'a/B.class:tools/x.jar:com.x.T' maps 'a/B.class' to the codebase path plus
					// 'tools/x.jar'.
					if (ix > 0 &&  ix2 > ix+1 && ix2+1 < len) {
						className = line.substring(0, ix).trim();
						jarPath = line.substring(ix+1 , ix2).trim();
						jarPath = toFullJarPath(jarPath);
						// A later line for the same first field wins, and the override is logged
						// as a warning.
						Object old=classList.put(className, jarPath);
						if (old != null) {
							String msg="Repository: class: "+className+" location is overridden by "+jarPath;
							Debug.trace(VRegistry.class.getSimpleName(), Debug.WARNING, msg, null);
						}
					}
				}
			}
			return classList;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return classList;
	}

	/**
	 * Each call also creates the services, tools and xcproviders subdirectories if they are
	 * absent, so callers such as toFullJarPath touch the file system.
	 */
	public static String getCodebase() {
		String codebase =
			getViperRTHome() + "/" + Codebase_Dir;
		File serviceLibs = new File(codebase + Services_Dir);
		File toolLibs = new File(codebase + Tools_Dir);
		File externalClientProviderLibs =
			new File(codebase + XCProviders_Dir);
		if (!serviceLibs.exists())
			serviceLibs.mkdirs();
		if (!toolLibs.exists())
			toolLibs.mkdirs();
		if (!externalClientProviderLibs.exists())
			externalClientProviderLibs.mkdirs();
		return codebase;
	}

	private static String getRegistryFile() {
		return getViperRTHome() + Registry_DB;
	}

    public static String getReloadLockFile() {
        // Only the path is built here; nothing in this class creates or checks the file.
        return getViperRTHome()+Reload_Lock;
    }

	/**
	 * Same directory creation as getCodebase, but under the deleted directory.
	 */
	public static String getTrashbase() {
		String trashbase =
			getViperRTHome() + "/" + Trashbase_Dir;
		File serviceLibs = new File(trashbase + Services_Dir);
		File toolLibs = new File(trashbase + Tools_Dir);
		File externalClientProviderLibs =
			new File(trashbase + XCProviders_Dir);
		if (!serviceLibs.exists())
			serviceLibs.mkdirs();
		if (!toolLibs.exists())
			toolLibs.mkdirs();
		if (!externalClientProviderLibs.exists())
			externalClientProviderLibs.mkdirs();
		return trashbase;
	}

	private static String getViperRTHome() {	
		return ViperProperties.getViperRTHome(); 
	}

	// Returns 0 as soon as one of the listed property names is present, 1 otherwise.
	private static int isThereProperty(String properties, Properties currentProperties) {
		String prop;
		// Tokens are split on ':', so a value cannot contain ':', and each name is the text before
		// the token's first '='; e.g. 'a="1":b="2"' checks a, then b.
		StringTokenizer st = new StringTokenizer(properties, ":");
		try {
			while (st.hasMoreElements()) {
				prop = st.nextElement().toString().trim();
				int p = prop.indexOf('=');
				Object oldValue =
					currentProperties.get(prop.substring(0, p));
				if (oldValue != null) {
					return 0;
				}
			}
			return 1;
		} catch (NoSuchElementException e) {
		}

		return 1;
	}

	static void makeDirectories() {
		// Uses mkdir rather than mkdirs, so the runtime home must already exist; the properties
		// directory must exist before the registry file can be written.
		String viperRTHome = getViperRTHome() + "/";

		new File(viperRTHome +  Codebase_Dir).mkdir();
		new File(viperRTHome +  Lib_Dir).mkdir();
		new File(viperRTHome +  "properties").mkdir();

	}
	
	private static void printProperties(Properties props) {
		  // Writes each key and value to standard output.
		  Enumeration e = props.propertyNames();
		  while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				System.out.println("Key = " + key +
								   " Value = " + props.getProperty(key));
		  }
	}

	protected static LibInfoImpl[] readAllLibJars() {		

		// Each of these readers deserializes the whole registry file again and returns one slot: 3
		// is the shared lib jar list, and 4 to 6 are the global, service and tool property sets.
		return (LibInfoImpl[]) readRegistry()[3];
	}

	protected static Properties readAllProperties() {
		return (Properties) readRegistry()[4];
	}

	protected static Properties readAllServiceProperties() {
		return (Properties) readRegistry()[5];
	}

	protected static Properties readAllToolProperties() {

		return (Properties) readRegistry()[6];
	}

	private static Object[] readRegistry() {
		// Slot layout: 0 services, 1 tools, 2 providers, 3 lib jars, 4 global, 5 service and 6
		// tool properties. If any slot is null, an existing backup replaces the main file and is
		// read instead. Slots still null are then filled with empty arrays or Properties, so
		// callers never get null.
		Object[] registry = null;
		String registryFile = getRegistryFile();
		String backupRegistryFile = getBackupRegistryFile();

		registry=readRegistryFromFile(registryFile);
		if (registry[0]==null || 
				registry[1] == null ||
				registry[2] == null ||
				registry[3] == null ||
				registry[4] == null ||
				registry[5] == null ||
				registry[6] == null ) {
			File current=new File(registryFile);
			File backup = new File(backupRegistryFile);
			if (backup.exists()) { //restore by remove current, and rename backup to current
				if (current.exists())
					current.delete();
				backup.renameTo(current);
				Debug.trace(VRegistry.class.getSimpleName(), Debug.INFORMATION,"Roll back to backup registry", null);				
			}
			// Reread even when no backup exists, so the null checks below fill in whatever is
			// still missing.
			registry=readRegistryFromFile(registryFile);
		}

		if (registry[0] == null) {
			registry[0] = new ServiceInfoImpl[0];
		}
		if (registry[1] == null) {
			registry[1] = new ToolInfoImpl[0];
		}
		if (registry[2] == null) {
			registry[2] = new ExternalClientProviderInfoImpl[0];
		}
		if (registry[3] == null) {
			registry[3] = new LibInfoImpl[0];
		}		
		if (registry[4] == null) {
			registry[4] = new Properties();
		}
		if (registry[5] == null) {
			registry[5] = new Properties();
		}
		if (registry[6] == null) {
			registry[6] = new Properties();
		}
		return registry;
	}
	private static Object[] readRegistryFromFile(String registryFile) {
		// Any failure to open, deserialize or cast is logged and yields seven nulls, which
		// readRegistry treats as a damaged file.
		Object[] registry = null;
		ObjectInputStream p;
		try (FileInputStream fis = new FileInputStream(registryFile)) {
			p = new ObjectInputStream(fis);
			registry = (Object[]) p.readObject();
			p.close();
		} catch (Exception e) {
			Debug.trace(VRegistry.class.getSimpleName(), Debug.ERROR,
					"Unable to read repository database", e);
		}	
		if (registry == null) {
			registry = new Object[7];
			for (int i = 0; i < 7; i++)  {
				registry[i] = null;
			}
		}
		return registry;
	}
	/*****************************************************************************************
	*******************************												*************************
	*******************************  Methods for Reading  							*************************
	*******************************												*************************
	/*****************************************************************************************/

	protected static ServiceInfoImpl[] readServices() {		
		// Never null because of readRegistry's defaults; an empty registry gives a zero-length
		// array.
		return (ServiceInfoImpl[]) (readRegistry()[0]);
	}

	protected static ToolInfoImpl[] readTools() {		

		return (ToolInfoImpl[]) readRegistry()[1];
	}

	protected static ExternalClientProviderInfoImpl[] readXCProviders() {
		return (ExternalClientProviderInfoImpl[]) readRegistry()[2];
	}

	protected static boolean removeEntry(String className) {
		// Removes the entry with a matching class name, searching services, then tools, then
		// providers, and stops at the first hit. It deletes the entry's native libraries under
		// lib, its attachments' files (services and tools only) and its own jar, then writes the
		// shortened array. Returns false when no section has the class.
		ServiceInfoImpl[] cur = readServices();
		String codebase;
		String[] nativeLibs;

		if (cur.length > 0) {
			int i = 0;
			// The new array is one shorter. Earlier entries are copied as the loop goes, and the
			// guard on i keeps a non-matching last element from overflowing it. E.g. removing B
			// from [A,B,C]: A is copied, then C goes to index 1.
			ServiceInfoImpl[] newbean = new ServiceInfoImpl[cur.length - 1];
			for (; i < cur.length; i++) {
					if (cur[i].getClassName().equals(className)) {
					// delete the native libs
					nativeLibs = cur[i].getNativeLibs();
					if (nativeLibs != null) {
						codebase =
							getViperRTHome() + "/" + Lib_Dir;
						for (int j = 0; j < nativeLibs.length; j++)
							deleteFile(codebase + nativeLibs[j]);
					}
					LibInfoImpl [] libs = cur[i].getAttachments();
					
					if (libs != null) {
						for (int j = 0; j < libs.length; j ++)
							deleteLibInfoObject(libs[j].getJarPath(), libs[j]);						
					}					
					for (int j = (i + 1); j < cur.length; j++)
						newbean[j - 1] = cur[j];
					break;
				} else {
					if (i < cur.length - 1) {
						newbean[i] = cur[i];
					}
				}
			}
			// The loop only breaks on a match, so i below the length means found.
			if (i < cur.length) { // found
				// remove the service's jar
				deleteFile(cur[i].getJarPath());
				writeServices(newbean);
				return true;
			}
		}
		ToolInfoImpl[] cur2 = readTools();
		if (cur2.length > 0) {
			int i = 0;
			ToolInfoImpl[] newbean = new ToolInfoImpl[cur2.length - 1];
			for (; i < cur2.length; i++) {
				if (cur2[i].getClassName().equals(className)) {
					// delete the native libs
					nativeLibs = cur2[i].getNativeLibs();
					if (nativeLibs != null) {
						codebase =
							getViperRTHome() + "/" + Lib_Dir;
						for (int j = 0; j < nativeLibs.length; j++)
							deleteFile(codebase + nativeLibs[j]);
					}
					LibInfoImpl [] libs = cur2[i].getAttachments();
					if (libs != null) {						
						for (int j = 0; j < libs.length; j ++)
							deleteLibInfoObject(libs[j].getJarPath(), libs[j]);						
					}					
					for (int j = (i + 1); j < cur2.length; j++)
						newbean[j - 1] = cur2[j];
					break;
				} else {
					if (i < cur2.length - 1) {
						newbean[i] = cur2[i];
					}
				}
			}
			if (i < cur2.length) { // found
				// remove the tool's jar
				deleteFile(cur2[i].getJarPath());
				writeTools(newbean);
				return true;
			}
		}
		ExternalClientProviderInfoImpl[] cur3 = readXCProviders();
		// Providers hold no attachments, so only the native libraries and the jar are deleted.
		if (cur3.length > 0) {
			int i = 0;
			ExternalClientProviderInfoImpl[] newbean = 
					new ExternalClientProviderInfoImpl[cur3.length - 1];
			for (; i < cur3.length; i++) {
				if (cur3[i].getClassName().equals(className)) {
					// delete the native libs
					nativeLibs = cur3[i].getNativeLibs();
					if (nativeLibs != null) {
						codebase =
							getViperRTHome() + "/" + Lib_Dir;
						for (int j = 0; j < nativeLibs.length; j++)
							deleteFile(codebase + nativeLibs[j]);
					}
					for (int j = (i + 1); j < cur3.length; j++)
						newbean[j - 1] = cur3[j];
					break;
				} else {
					if (i < cur3.length - 1) {
						newbean[i] = cur3[i];
					}
				}
			}
			if (i < cur3.length) { // found
				// remove the xcprovider's jar
				deleteFile(cur3[i].getJarPath());
				// update the registry
				writeXCProviders(newbean);
				return true;
			} else //not found;
				return false;

		} else //empty;
			return false;
	}

	/**
	 * Detaches the jar and deletes its files, returning the full jar path, or null when the scope,
	 * class or jar is not found. Global markers work on the shared lib list; otherwise tools are
	 * searched before services, as in addJarToEntry.
	 */
	protected static String removeJarFromEntry(String className, String jarName) {

		String key;
		LibInfoImpl[] current = readAllLibJars();
		LibInfoImpl[] newbean;

		if (className.equals(GLOBAL) 
				|| className.equals(GLOBALTOOL) 
				|| className.equals(GLOBALSERVICE)) {
			if (current.length == 0)
				return null;

			newbean = new LibInfoImpl[current.length - 1];
			int i = 0;
			int j = 0;
			key = toAttachedJarName(false, className, jarName);			
			String fullJarPath = toFullJarPath(key);
			// Non-matching entries are copied into the shorter array. If every slot is already
			// filled and another non-match comes, nothing matched and null is returned before
			// anything is written. E.g. with two entries and no match, the first fills index 0 and
			// the second finds j at 1, so the method returns null.
			while (i < current.length) {
				if (!current[i].getJarName().equals(key)) {
					if (j == (current.length - 1))
						return null;
					newbean[j++] = current[i++];
				} else {
					// found
					deleteLibInfoObject(fullJarPath, current[i]);
					
					i ++;

				}
			}
			writeAllLibJars(newbean);
			return fullJarPath;
		}
		else {			
			// search the tool lib entries
			ToolInfoImpl [] tools = readTools();
			
			if (tools != null) {
				key = toAttachedJarName(false, className, jarName);
				String fullJarPath = toFullJarPath(key);
				for (int i = 0; i < tools.length; i ++) {					
					if (tools[i].getClassName().equals(className)) {		
						int newsize, pos = 0;
						LibInfoImpl [] newattachments = null;
						LibInfoImpl [] attachments = tools[i].getAttachments();						
						if (attachments == null || attachments.length == 0)
							return null;
						else {
							newsize = attachments.length - 1;
							newattachments = new LibInfoImpl[newsize];
						}
						// Same shrink rule as the global list: a non-match with no room left means
						// the key is absent, and null is returned with no file deleted and the
						// registry unchanged.
						for (int j = 0; j < attachments.length; j ++) {
							if (attachments[j].getJarName().equals(key)) {
								// found
								deleteLibInfoObject(fullJarPath, attachments[j]);
							}
							else if (pos >= newsize)
								return null;
							else {
								newattachments[pos++] = attachments[j];
							}
						}

						tools[i].setAttachments(newattachments);
						writeTools(tools);
	
						return fullJarPath;
					}
				}				
			}
			
			// search in the service lib entries
			ServiceInfoImpl [] services = readServices();
			
			if (services != null) {
				key = toAttachedJarName(true, className, jarName);
				String fullJarPath = toFullJarPath(key);
				for (int i = 0; i < services.length; i ++) {					
					if (services[i].getClassName().equals(className)) {		
						int newsize, pos = 0;
						LibInfoImpl [] newattachments = null;
						LibInfoImpl [] attachments = services[i].getAttachments();							
						if (attachments == null || attachments.length == 0)
							return null;
						else {
							newsize = attachments.length - 1;
							newattachments = new LibInfoImpl[newsize];
						}
						for (int j = 0; j < attachments.length; j ++) {
							if (attachments[j].getJarName().equals(key)) {
								// found
								deleteLibInfoObject(fullJarPath, attachments[j]);
							}
							else if (pos >= newsize)
								return null;
							else {
								newattachments[pos++] = attachments[j];
							}
						}

						services[i].setAttachments(newattachments);
						writeServices(services);
	
						return fullJarPath;
					}
				}			
			}
			return null;
		}
	}
	
	/**
	 * Returns 0 on success, 1 when a listed name is not set, 2 when the class is not found, and 3
	 * when jarName names no attached jar. Names are removed from the in-memory set, and the
	 * registry is written only when the status is 0, so a failure partway leaves the stored file
	 * unchanged.
	 */
	protected static int removeProperties(String properties, String className, String jarName) {
		int status = 0;
		Properties globalProperties = null;
		Properties toolsProperties = null;
		Properties servicesProperties = null;

		LibInfoImpl libs [] = readAllLibJars();

		if (className.equals(GLOBAL)) {
			globalProperties = readAllProperties();
			status = searchAndRemoveProperties(jarName, properties, globalProperties, libs);
			if (status != 0)
				return status; 
			writeAllProperties(globalProperties);
		} 
		else if (className.equals(GLOBALTOOL)) {
			toolsProperties = readAllToolProperties();
			status = searchAndRemoveProperties(jarName, properties, toolsProperties, libs);
			if (status != 0)
				return status; 
			
			writeAllToolProperties(toolsProperties);
		} 
		else if (className.equals(GLOBALSERVICE)) {
			servicesProperties = readAllServiceProperties();
			status = searchAndRemoveProperties(jarName, properties, servicesProperties, libs);
			if (status != 0)
				return status;
			
			writeAllServiceProperties(servicesProperties);
		} 
		else {
			//search services
			ServiceInfoImpl[] cur = readServices();
			for (int i = 0; i < cur.length; i++) {
				if (cur[i].getClassName().equals(className)) {
					status =  searchAndRemoveProperties(jarName, properties, 
							cur[i].getProperties(), cur[i].getAttachments());	
					if (status != 0)
						return status;
					writeServices(cur);
					return 0;
				}
			}
			ToolInfoImpl[] cur2 = readTools();
			for (int i = 0; i < cur2.length; i++) {
				if (cur2[i].getClassName().equals(className)) {
					status =  searchAndRemoveProperties(jarName, properties, 
							cur2[i].getProperties(), cur2[i].getAttachments());	
					if (status != 0)
						return status;
					writeTools(cur2);
					return 0;
				}
			}
			ExternalClientProviderInfoImpl[] cur3 = readXCProviders();
			for (int i = 0; i < cur3.length; i++) {
				if (cur3[i].getClassName().equals(className)) {
					status =  searchAndRemoveProperties(jarName, properties, 
							cur3[i].getProperties(), new LibInfoImpl[0]);					
					if (status != 0)
						return status;
					writeXCProviders(cur3);
					return 0;
				}
			}
			return 2; //not found
		}
		return status;
		
	}
	
	/**
	 * With a null or blank jarName the given set is changed; otherwise the first lib whose key has
	 * jarName as its base name gets the properties, and false means no such lib exists.
	 */
	private static boolean searchAndAddProperties(String jarName, String properties, Properties globalProperties, LibInfoImpl libs []) {
		if (jarName == null || jarName.trim().length() == 0) {
			setProperties(properties, globalProperties);
		}
		else {
			boolean found = false;
			for (int i = 0; i < libs.length; i ++) {
				if (baseName(libs[i].getJarName()).equals(jarName)) {
					setProperties(properties, libs[i].getProperties());
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}	
		return true;
	}

	/**
	 * Returns unsetProperties' status for the chosen set, or 3 when no lib's base name equals
	 * jarName.
	 */
	private static int searchAndRemoveProperties(String jarName, String properties, Properties globalProperties, LibInfoImpl libs []) {
		if (jarName == null || jarName.trim().length() == 0) {
			return unsetProperties(properties, globalProperties);
		}
		else {
			boolean found = false;
			for (int i = 0; i < libs.length; i ++) {
				if (baseName(libs[i].getJarName()).equals(jarName)) {
					return unsetProperties(properties, libs[i].getProperties());
				}
			}
			if (!found) {
				return 3;
			}
		}	
		return 0;
	}

	private static void setProperties(String properties, Properties currentProperties) {
		String prop;
		// Each ':'-separated token is stored under the text before its first '='. The character
		// right after '=' and the token's last character are dropped from the value, so
		// 'port="898"' stores port as 898.
		StringTokenizer st = new StringTokenizer(properties, ":");
		try {
			while (st.hasMoreElements()) {
				prop = st.nextElement().toString().trim();
				int p = prop.indexOf('=');
				currentProperties.setProperty(
					prop.substring(0, p),
					prop.substring(p + 2, prop.length() - 1));
			}
		} catch (NoSuchElementException e) {
		}

	}
	
	public static String toAttachedJarName(boolean isService, String className, String jarName) {
		String key;
		if (className.equals(GLOBAL)) 
			key = GLOBAL + '@' + jarName;
		else if (className.equals(GLOBALTOOL)) 
			key = Tools_Dir + GLOBALTOOL + '@' + jarName;
		else if (className.equals(GLOBALSERVICE)) 
			key = Services_Dir + GLOBALSERVICE + '@' + jarName;
		else {
			String subdir = isService ? Services_Dir : Tools_Dir;
			key = subdir + className + '@' + jarName;
		}
		return key;
	}

	public static String toFullJarPath(String jarName) {
		// Prefixes the codebase path, which also creates the codebase subdirectories; null stays
		// null.
		if (jarName == null)
			return null;
		else
			return getCodebase() + jarName;
	}
	
	public static String toJarName(int type, String basejarname) {		
		String subdir;
		// Type 1 is tools, 2 services, 3 providers, and anything else the codebase root; e.g. (2,
		// 'foo') gives 'services/foo.jar'.
		switch (type) {
			case 1:
				subdir = Tools_Dir;
				break;
			case 2:
				subdir = Services_Dir;
				break;
			case 3:
				subdir = XCProviders_Dir;
				break;
			default:
				subdir = "";
				break;
		}
		return subdir + basejarname + ".jar";
	}

	/*****************************************************************************************
	*******************************												*************************
	*******************************      Methods for Writing 					*************************
	*******************************												*************************
	/*****************************************************************************************/

	private static int unsetProperties(String properties, Properties currentProperties) {
		// Removes each ':'-separated name, taking the part before '=' when one is present. Returns
		// 1 at the first name that is not set, with earlier names already removed from this set,
		// else 0.
		String prop;
		String propName = "";
		StringTokenizer st = new StringTokenizer(properties, ":");
		try {
			while (st.hasMoreElements()) {
				prop = st.nextElement().toString().trim();
				propName = prop;
				int p = prop.indexOf('=');
				if ( p >= 0)
					propName = prop.substring(0, p);

				Object oldValue =
					currentProperties.get(propName);
				if (oldValue == null)
					return 1;
				else
					currentProperties.remove(propName);
			}			
		} catch (NoSuchElementException e) {
		}
		return 0;
	}

	/**
	 * A jarName that names no attached jar gives 1, the same result as no listed property being
	 * present.
	 */
	private static int validateProperties(String jarName, String properties, Properties globalProperties, LibInfoImpl libs []) {
		if (jarName == null || jarName.trim().length() == 0) {
			return  isThereProperty(properties, globalProperties);			
		}
		else {
			boolean found = false;
			for (int i = 0; i < libs.length; i ++) {
				if (baseName(libs[i].getJarName()).equals(jarName)) {
					return isThereProperty(properties, libs[i].getProperties());
				}
			}
			if (!found) {
				return 1;
			}
		}
		return 0;
	}

	protected static void writeAllLibJars(LibInfoImpl [] bean) {		
		// Each writer replaces one slot through writeRegistrySection, which rereads the other
		// slots, so other sections keep their stored values.
		writeRegistrySection(3, bean);

	}

	protected static void writeAllProperties(Properties bean) {
		writeRegistrySection(4, bean);
	}

	protected static void writeAllServiceProperties(Properties bean) {
		writeRegistrySection(5, bean);
	}

	protected static void writeAllToolProperties(Properties bean) {

		writeRegistrySection(6, bean);
	}

	/**
	 * Rotates files before writing: the old backup is deleted, the current file becomes the
	 * backup, then a new file is written. If the write fails, the main file may be missing or
	 * partial, and the next readRegistry restores the backup.
	 */
	private static void writeRegistry(Object ary[]) {
		ObjectOutputStream p;
		String registryFile = getRegistryFile();
		String backUpRegistryFile = getBackupRegistryFile();
		
		try {
			File backup=new File(backUpRegistryFile);
			if (backup.exists()) {
				backup.delete();
			}
			File current=new File(registryFile);
			if (current.exists())
				current.renameTo(backup);
			try (FileOutputStream fod = new FileOutputStream(registryFile)) {
				p = new ObjectOutputStream(fod);
				p.writeObject(ary);
				p.close();
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
			Debug.trace(VRegistry.class.getSimpleName(), Debug.WARNING, "Unable to open repository for write", e);						
		}

	}

	private static void writeRegistrySection(int i, Object obj) {
		// Reads the full array first so the other six slots are written back unchanged; each call
		// costs one full read and one full write of the file.
		Object registry[] = readRegistry();
		registry[i] = obj;
		writeRegistry(registry);
	}

	protected static void writeServices(ServiceInfoImpl[] bean) {
		writeRegistrySection(0, bean);

	}

	protected static void writeTools(ToolInfoImpl[] bean) {
		writeRegistrySection(1, bean);
	}

	protected static void writeXCProviders(ExternalClientProviderInfoImpl[] bean) {
		writeRegistrySection(2, bean);
	}

}
