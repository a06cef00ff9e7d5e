/*
 * Registers components in the SMC registry, or removes them, as described by a sectioned
 * descriptor file whose blocks are each named by a class. run first checks every block: format
 * version, type, jar presence and a parsable impltype. Only then does it create the runtime
 * directories and apply add or remove to each block through VRegistry. Descriptor presents a
 * block's Properties as service, tool and external client provider information, so one object can
 * be passed to whichever VRegistry.addEntry overload matches the block's type. A failure while
 * applying is printed for that block and sets the exit status, but later blocks are still
 * processed.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viperimpl.ExternalClientProviderInfo;
import com.sun.management.viperimpl.ViperProperties;
import com.sun.management.viperimpl.util.SectionedProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * The registration command: adds components to the SMC registry
 * ($viper.rthome/properties/registry.ser) or removes them.
 * <pre>
 * smcreg add &lt;descriptor&gt;
 * smcreg remove &lt;descriptor&gt;
 * </pre>
 * A descriptor holds one block per component:
 * <pre>
 * [com.sun.management.viperimpl.services.syslog.SysLog]
 * smcreg.version=1.0
 * type=service                 (service, tool, lib or xclient-provider)
 * interfaces=com.sun.management.viper.services.Log
 * resource=com.sun.management.viperimpl.services.syslog.SysLogResource
 * version=2.1
 * nativelibs=vsyslog
 * </pre>
 * The block name is the component's class name. Other keys: id,
 * apiversion, help, configtool, impltype (0 proxy, 1 provider, the
 * default), daemon, singleton, dependencies, parameters, scopes,
 * contexts, configtypes, clienttypes (lists are separated by blanks),
 * jar (a jar file copied into the codebase, its entries listed in
 * $viper.rthome/properties/classlist.txt), properties
 * (name="value":name="value"). A lib block attaches its jar to the class
 * named by attach (default ALL). The whole descriptor is checked before
 * the registry changes. Exit status 0 on success, else 1.
 */
public class SmcReg {

    /**
     * Each block's smcreg.version must equal this exactly, so "1.0" passes and "1" or a missing
     * key is rejected.
     */
    static final String SMCREG_VERSION = "1.0";

    private static ResourceBundle repres = ResourceBundle.getBundle(
	"com.sun.management.viperimpl.server.repository.RepositoryServiceResources");
    private static ResourceBundle srvres = ResourceBundle.getBundle(
	"com.sun.management.viperimpl.server.ViperServerResources");

    /**
     * The status from run becomes the process exit code: 0 when every block succeeded, else 1.
     */
    public static void main(String[] args) {
	System.exit(run(args));
    }

    /** Runs the command and returns its exit status. */
    public static int run(String[] args) {
	// Needs exactly two arguments and a first argument of add or remove, so "smcreg add" alone
	// prints BadUsage and the usage lines and returns 1.
	if (args.length != 2 || !(args[0].equals("add") || args[0].equals("remove"))) {
	    System.out.println(message(repres, "BadUsage", null));
	    usage();
	    return 1;
	}
	SectionedProperties desc = new SectionedProperties();
	try {
	    // A missing or unreadable file raises an IOException and is reported as InfoReadError
	    // before any block is checked.
	    desc.load(new FileInputStream(args[1]));
	} catch (IOException e) {
	    System.out.println(message(repres, "InfoReadError", new Object[] { args[1] }));
	    return 1;
	}
	// check every block before the registry changes
	for (Iterator i = desc.blockNames(); i.hasNext(); ) {
	    String name = (String)i.next();
	    Properties p = desc.getBlock(name);
	    if (!SMCREG_VERSION.equals(p.getProperty("smcreg.version"))) {
		System.out.println(message(srvres, "BadSmcregVersion",
		    new Object[] { name, SMCREG_VERSION }));
		return 1;
	    }
	    String type = p.getProperty("type");
	    // A block without a type key gets null, which matches none of the four names and is
	    // rejected, so the later type.equals calls never see null.
	    if (!"service".equals(type) && !"tool".equals(type)
		&& !"lib".equals(type) && !"xclient-provider".equals(type)) {
		System.out.println(message(repres, "UnknownInfoDescriptor",
		    new Object[] { name }));
		return 1;
	    }
	    String jar = p.getProperty("jar");
	    // A lib block needs a jar for both add and remove, but the file must exist only on add,
	    // because remove uses just its base name; the message names the block when jar is absent.
	    if ((type.equals("lib") && jar == null)
		|| (jar != null && args[0].equals("add") && !new File(jar).isFile())) {
		System.out.println(message(srvres, "CantFindJar",
		    new Object[] { jar == null ? name : jar }));
		return 1;
	    }
	    try {
		// Parsing impltype here means a value such as "x" fails during checking with
		// CantParseDescriptor, before any registry change.
		new Descriptor(name, p).getImplType();
	    } catch (NumberFormatException e) {
		System.out.println(message(srvres, "CantParseDescriptor",
		    new Object[] { name, e.getMessage() }));
		return 1;
	    }
	}
	new File(ViperProperties.getViperRTHome()).mkdirs();
	VRegistry.makeDirectories();
	VRegistry.getCodebase();
	// The RegisterComponents heading is printed only for add; each added block then prints its
	// name indented below it.
	if (args[0].equals("add"))
	    System.out.println(message(srvres, "RegisterComponents", null));
	int status = 0;
	for (Iterator i = desc.blockNames(); i.hasNext(); ) {
	    String name = (String)i.next();
	    Properties p = desc.getBlock(name);
	    // Every block is applied even after an earlier one fails; one failure is enough to make
	    // the status 1.
	    boolean ok = args[0].equals("add") ? add(name, p) : remove(name, p);
	    if (!ok)
		status = 1;
	}
	return status;
    }

    private static boolean add(String name, Properties p) {
	String type = p.getProperty("type");
	String[] nativeLibs = list(p.getProperty("nativelibs"));
	String jar = p.getProperty("jar");
	String target = null;
	// owner is the block's class for services, tools and providers; for a lib it becomes the
	// attach target, and attached holds the jar's base name. Both go to addProperties so the
	// properties land on that entry or attachment.
	String owner = name;
	String attached = null;
	Descriptor d = new Descriptor(name, p);
	if (type.equals("service")) {
	    // The returned entry's jar path is where the descriptor's jar is copied below.
	    target = VRegistry.addEntry((ServiceInfo)d, nativeLibs).getJarPath();
	} else if (type.equals("tool")) {
	    target = VRegistry.addEntry((ToolInfo)d, nativeLibs).getJarPath();
	} else if (type.equals("xclient-provider")) {
	    target = VRegistry.addEntry((ExternalClientProviderInfo)d, nativeLibs).getJarPath();
	} else {
	    // The validation in run guarantees jar is set for a lib; addJarToEntry returns null when
	    // no entry named owner exists, reported as BeanNotFound.
	    owner = p.getProperty("attach", VRegistry.GLOBAL);
	    attached = new File(jar).getName();
	    target = VRegistry.addJarToEntry(owner, attached, nativeLibs);
	    if (target == null) {
		System.out.println(message(repres, "BeanNotFound", new Object[] { owner }));
		return false;
	    }
	}
	// The registry entry already exists at this point, before the jar copy and property steps that
	// can still fail.
	System.out.println("\t" + name);
	if (jar != null) {
	    try {
		// REPLACE_EXISTING overwrites a jar already at the target, so re-adding a component
		// replaces its copy before its class list is recorded.
		Files.copy(new File(jar).toPath(), new File(target).toPath(),
		    StandardCopyOption.REPLACE_EXISTING);
		VRegistry.addToClassList(target, name);
	    } catch (IOException e) {
		System.out.println(message(srvres, "FileCopyFailed",
		    new Object[] { jar, target, e.getMessage() }));
		return false;
	    }
	}
	String props = p.getProperty("properties");
	if (props != null) {
	    int st = VRegistry.addProperties(props, owner, attached);
	    if (st != 0) {
		System.out.println(message(srvres, "CantRegisterProperty",
		    new Object[] { props, Integer.toString(st) }));
		return false;
	    }
	}
	return true;
    }

    private static boolean remove(String name, Properties p) {
	// A lib is detached by the jar's base name, so "/tmp/x.jar" in the descriptor removes "x.jar"
	// from the owner, GLOBAL when attach is absent.
	if (p.getProperty("type").equals("lib")) {
	    String owner = p.getProperty("attach", VRegistry.GLOBAL);
	    String jar = new File(p.getProperty("jar")).getName();
	    if (VRegistry.removeJarFromEntry(owner, jar) == null) {
		System.out.println(message(repres, "LibNotAttached",
		    new Object[] { jar, owner }));
		return false;
	    }
	} else if (!VRegistry.removeEntry(name)) {
	    System.out.println(message(srvres, "CantUnRegister", new Object[] { name }));
	    return false;
	}
	return true;
    }

    /**
     * Splits on whitespace, so "a  b" gives {"a", "b"}; null gives null, and a blank string gives
     * an empty array.
     */
    private static String[] list(String s) {
	if (s == null)
	    return null;
	StringTokenizer st = new StringTokenizer(s);
	String[] l = new String[st.countTokens()];
	for (int i = 0; i < l.length; i++)
	    l[i] = st.nextToken();
	return l;
    }

    private static String message(ResourceBundle rb, String key, Object[] args) {
	// Without args the bundle text is returned as is, so quotes and braces in it are not treated
	// as MessageFormat syntax.
	String s = rb.getString(key);
	return args == null ? s : MessageFormat.format(s, args);
    }

    private static void usage() {
	System.out.println("Usage: smcreg add <descriptor>");
	System.out.println("       smcreg remove <descriptor>");
    }

    /**
     * A descriptor block, read as the service, tool or external client
     * provider information that the registry copies.
     */
    static class Descriptor
	implements ServiceInfo, ToolInfo, ExternalClientProviderInfo {

	private String name;
	private Properties p;

	Descriptor(String name, Properties p) {
	    this.name = name;
	    this.p = p;
	}

	public int getComponentType() {
	    // Every block reports the lib component type, whatever its type key says.
	    return COMPONENT_TYPE_LIB;
	}

	public String getID() {
	    // Without an id key the class name serves as the id.
	    return p.getProperty("id", name);
	}

	public Properties getProperties() {
	    // The properties key is not exposed here; add passes it to VRegistry.addProperties
	    // separately.
	    return null;
	}

	public String[] getPropertyList() {
	    return null;
	}

	public String getResourceBaseName() {
	    return p.getProperty("resource");
	}

	public String getVersion() {
	    return p.getProperty("version");
	}

	public String getAPIVersion() {
	    return p.getProperty("apiversion");
	}

	public String getClassName() {
	    return name;
	}

	public String getConfigToolName() {
	    return p.getProperty("configtool");
	}

	public String getHelpBaseName() {
	    return p.getProperty("help");
	}

	public int getImplType() {
	    // A missing impltype defaults to SERVICE_IMPL_PROVIDER; a non-numeric value throws
	    // NumberFormatException, which run catches during checking.
	    return Integer.parseInt(p.getProperty("impltype",
		Integer.toString(SERVICE_IMPL_PROVIDER)));
	}

	public String[] getInterfaces() {
	    return list(p.getProperty("interfaces"));
	}

	public String[] getLoadDependencies() {
	    return list(p.getProperty("dependencies"));
	}

	public String[] getParameterList() {
	    return list(p.getProperty("parameters"));
	}

	public String[] getSupportedScopes() {
	    return list(p.getProperty("scopes"));
	}

	public boolean isDaemon() {
	    // Boolean.valueOf is true only for "true" in any case, so a missing key or "yes" means not
	    // a daemon.
	    return Boolean.valueOf(p.getProperty("daemon")).booleanValue();
	}

	public boolean isSingleton() {
	    return Boolean.valueOf(p.getProperty("singleton")).booleanValue();
	}

	public String[] getPreferredConfigTypes() {
	    return list(p.getProperty("configtypes"));
	}

	public String[] getSupportedContexts() {
	    return list(p.getProperty("contexts"));
	}

	public String[] getClientTypes() {
	    return list(p.getProperty("clienttypes"));
	}
    }
}
