package com.sun.cacao.agent.auth;

import com.sun.cacao.agent.DispatchInterceptor;
import com.sun.cacao.agent.audit.impl.Audit;
import com.sun.cacao.agent.audit.impl.AuditRecord;
import com.sun.cacao.agent.auth.impl.MBeanServerAccessAuditRecord;
import com.sun.cacao.container.Container;
import com.sun.jdmk.interceptor.MBeanServerInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessControlContext;
import java.security.Principal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.security.auth.Subject;

/**
 * This is the main entry point for dispatching security checks to security providers.
 * A security provider must first have registered to have its class
 * added to the list of providers to check.
 */
public class AccessControlDispatcher {
    private static Logger logger = Logger.getLogger("com.sun.cacao.agent.auth");
  

    // the principalMap will map a class name for a Principal to a
    // List of registered security AccessControllers which will perform the checks.
    private static Map principalMap = new HashMap();
    // a boolean flagging which MBeanServer actions are "read" actions
    private static boolean [] isReadAction =
	new boolean [AccessControlActionEnum.getEnumSet(com.sun.cacao.agent.auth.AccessControlActionEnum.class).size()];
    static {
	isReadAction[AccessControlActionEnum.ADD_NOTIFICATION_LISTENER.getOrdinal()]	     = true;
	isReadAction[AccessControlActionEnum.GET_ATTRIBUTE.getOrdinal()]		     = true;
	isReadAction[AccessControlActionEnum.GET_CLASS_LOADER.getOrdinal()]		     = true;
	isReadAction[AccessControlActionEnum.GET_CLASS_LOADER_FOR.getOrdinal()]		     = true;
	isReadAction[AccessControlActionEnum.GET_CLASS_LOADER_REPOSITORY.getOrdinal()]	     = true;
	isReadAction[AccessControlActionEnum.GET_DOMAINS.getOrdinal()]			     = true;
	isReadAction[AccessControlActionEnum.GET_MBEAN_INFO.getOrdinal()]		     = true;
	isReadAction[AccessControlActionEnum.GET_OBJECT_INSTANCE.getOrdinal()]		     = true;
	isReadAction[AccessControlActionEnum.IS_INSTANCE_OF.getOrdinal()]		     = true;
	isReadAction[AccessControlActionEnum.QUERY_MBEANS.getOrdinal()]			     = true;
	isReadAction[AccessControlActionEnum.QUERY_NAMES.getOrdinal()]			     = true;
	isReadAction[AccessControlActionEnum.REMOVE_NOTIFICATION_LISTENER.getOrdinal()]	     = true;
    }
    
    public static boolean isReadAction(AccessControlActionEnum action) {
	return isReadAction[action.getOrdinal()];
    }
     
    /** The getPrincipalMap() accessor is used to access the guts of the principalMap
     * data structure.
     * @return the principalMap HashMap.
     */    
    public static Map getPrincipalMap() {
	return principalMap;
    }
    
    // the classloader and member arguments are allowed to be null.
    // if the classname is null, the classloader will be used to
    // find the mbeaninfo data.
    public static void checkMBeanPermission(ClassLoader classloader, 
					    String classname, 
					    String member, 
					    ObjectName objectName, 
					    AccessControlActionEnum action) throws SecurityException {

	// No interceptor is given, so fall back to the one of the container's MBeanServer.
	MBeanServerInterceptor mbsi = DispatchInterceptor.getDispatchInterceptor(Container.getMbs());
   
	checkMBeanPermission(null, classloader, classname, member, objectName, action, mbsi);
    }
				
    // the classloader and member arguments are allowed to be null.
    // if the classname is null, the classloader and mbsi will be used to
    // find the mbeaninfo data.
    public static void checkMBeanPermission(Subject  subject,
					    ClassLoader classloader, 
					    String classname, 
					    String member, 
					    ObjectName objectName, 
					    AccessControlActionEnum action,
					    MBeanServerInterceptor mbsi) throws SecurityException {
	boolean isRead;
	
	// make null ObjectNames pass the security test.
	if (objectName == null) {
	    return;
	}

	// Try to pull the Subject from the AccessControlContext object
	// obtained from AccessController.getContext().  If this fails, a
	// null Subject is returned.
	if (subject == null) {
	    AccessControlContext acc = java.security.AccessController.getContext();
	    subject = Subject.getSubject(acc);
	}
	
	// if there is no Subject associated with the context, return
	if (subject == null) {
	    return;
	}
	
	try {
	    if (classname == null) {
                classname = mbsi.getMBeanInfo(objectName).getClassName();
		if (classloader == null) {
		    classloader = mbsi.getClassLoaderFor(objectName);
		}
		if (classloader == null) {
		    classloader = AccessControlDispatcher.class.getClassLoader();
		}

	    }
	    
	} catch (InstanceNotFoundException e) {
	    // a problem occured when trying to obtain information about the
	    // MBean.  This will cause a niepleasant MBeanException to get
	    // sent back to the client if we don't just bail now.
	    return;
	} catch (Throwable e) {
	    // caught an exception.  Fail the security check.
	    StringBuffer sb = new StringBuffer("caught exception doing security on ");
	    sb.append(objectName).append(" : ").append(action);
	    logger.log(Level.FINE, sb.toString(), e);
	    AuditRecord auditRecord =
		new MBeanServerAccessAuditRecord(subject,
						 false,
						 isReadAction[action.getOrdinal()],
						 objectName,
						 member,
						 action);
	    Audit.audit(auditRecord);
 	    SecurityException s = new SecurityException("security lookup problem ");
	    s.initCause(e);
	    throw s;
	}
	
	// There can be any number of principals associated with a subject.  
	Set principals = subject.getPrincipals();
	Iterator principalIterator = principals.iterator();
	while (principalIterator.hasNext()) {
	    Principal principal = (Principal) principalIterator.next();
	    synchronized (principalMap) { 
		LinkedList acl = (LinkedList) principalMap.get(principal.getClass());

		// A list of registered security providers will be in the LinkedList.
		// The security providers will be checked in the order that they registered.
		if (acl != null) {
		    try {
			Iterator aclIterator = acl.iterator();
			while (aclIterator.hasNext()) {
			    AccessController ac = (AccessController) aclIterator.next();
			    if (ac.checkMBeanPermission(principal, classloader, classname, member, objectName, action)) {

				// found a provider who allows access, stop checking
				isRead = isReadAction[action.getOrdinal()];
				if (isRead == false) {
				    // try to determine if this operation is really a read operation
				    isRead = getAuditReadStatus(classname, classloader, member, action);
				}
				if (!isRead || Audit.isInterestedInReads()) {
				    AuditRecord auditRecord = 
					new MBeanServerAccessAuditRecord(subject,
									 true,
									 isRead,
									 objectName,
									 member,
									 action);
				    Audit.audit(auditRecord);
				}
			       
				return;
			    }
			}
		    } catch (SecurityException e) {
		    }
		}
	    }
	}

	// no permission granted, return
	AuditRecord auditRecord = 
	    new MBeanServerAccessAuditRecord(subject, false, isReadAction[action.getOrdinal()],
					     objectName, member, action);
	Audit.audit(auditRecord);
	throw new SecurityException("permission not granted");
    }
    
    private static boolean getAuditReadStatus(String  classname, 
					      ClassLoader classloader, 
					      String member, 
					      AccessControlActionEnum  action) {
	if (isReadAction[action.getOrdinal()]) {
	    // generally read operations are only get/isXXX operations and a few
	    // others.  However, cacao sometimes can categorize other operations
	    // as "read" operations if the properties file has this operation listed as
	    // a read operation  (see next if statement below For this code)
	    return true;
	}

	if (action != AccessControlActionEnum.INVOKE) {
	    // only invoke operations can be marked as reads in the properties file
	    return false;
	}
	     
	Properties properties = null;
	try {	
	    properties = getPropertiesForClass(classname, "audit", classloader, Container.getMbs());
	} catch (Exception e) {
	    logger.log(Level.FINE, "Cannot find audit meta-data properties file for {0}", classname);
	    return false;
	}
	if (properties == null) {
	    return false;
	}

	String attrs = null;
	if (member != null) {
	    attrs = properties.getProperty("invoke." + member);
	}
	if (attrs == null) {
	    attrs = properties.getProperty("invoke");
	}
	if (attrs == null) {
	    return false;
	}
	attrs = attrs.trim();
	return "read".equals(attrs);
    }


    public static Properties getPropertiesForClass(String classname, 
						   String qualifier, 
						   ClassLoader classLoader) {

	return getPropertiesForClass(classname, qualifier, classLoader, Container.getMbs());
    }
    
    
    public static Properties getPropertiesForClass(String classname, 
						   String qualifier, 
						   ClassLoader classLoader,
						   MBeanServer mbs) {
	// avoid NullPointerExceptions if classloaders get released			   
        if(classLoader == null) {
            return null;
        }
	
	Map classloaderClassnameMap = null;
	synchronized(mbeanServerMap) {
	    classloaderClassnameMap = (Map)mbeanServerMap.get(mbs);
	}
	if (classloaderClassnameMap == null) {
	    synchronized(mbeanServerMap) {
		classloaderClassnameMap = (Map)mbeanServerMap.get(mbs);
		if (classloaderClassnameMap == null) {
		    // If the number of Classloaders this data structure uses in outrageously large,
		    // perhaps the Classloader should be converted to a String pathname and
		    // used as the classloaderClassnameMap data structure.
		    // -- I think a WeakHashMap should be okay.
		    classloaderClassnameMap = new WeakHashMap();
		    mbeanServerMap.put(mbs, classloaderClassnameMap);
		}
	    }
	}
	
	Map classnameQualifierMap = (Map)classloaderClassnameMap.get(classLoader);
	Map qualifierPropertiesMap = null;
	Properties properties = null;
	if (classnameQualifierMap != null) {
	    qualifierPropertiesMap = (Map)classnameQualifierMap.get(classname);
	    if (qualifierPropertiesMap != null) {
		properties = (Properties)qualifierPropertiesMap.get(qualifier);
                if(properties == null && qualifierPropertiesMap.containsKey(qualifier)) {
                    // return null to prevent file system lookups when there is 
                    // supposed to be no file.
                    return null;
                }
                
	    }
	}
	
	if (properties == null) {
	    // create propFileToUse string
	    Class clazz = null;
            try {
                clazz = Class.forName(classname, false, classLoader);
            } catch (ClassNotFoundException e) {
                logger.log(Level.FINER, "Unable to find class named : {0}", classname);
                // only like properties for classes we are actually managing...
                // there should always be a class
                return null;
            }
	    
	    // start looking for a properties file to use
	    InputStream inputStream = null;
            
	    while (inputStream == null) {
		// resource names always use '/' as separator
		String propertyFileName = clazz.getName().replace('.', '/') +
                    "." + qualifier + ".properties" ;
		
                // in case there are subleties in the method for getting a resource 
                // as a stream, the getResourceAsStream method code is in a try block
                try {
                    inputStream = classLoader.getResourceAsStream(propertyFileName);
                } catch (Exception e) {
                    inputStream = null;
                }
                
		if (inputStream == null) {
		    // not found, on to superclass for property file
		    clazz = clazz.getSuperclass();
		    if (clazz == null) {
			break;
		    }
		    continue;
		} else {
		    break;
		}

	    }

	    
	    if (inputStream != null) {
		// found a properties file, use it!
		properties = new Properties();
		try {
		    properties.load(inputStream);
		} catch (IOException e) {
		    logger.log(Level.WARNING,
                               "IOException reading {0} properties file for class: {1}",
                               new Object [] {qualifier, classname});
		    return null;
		} finally {
		    try {
			inputStream.close();
		    } catch (IOException e) {
		    }
		}
	    }
	    
	    // set up the table to save the new record
	    if (classnameQualifierMap == null) {
		classnameQualifierMap = new HashMap();
		synchronized(classloaderClassnameMap) {
		    classloaderClassnameMap.put(classLoader, classnameQualifierMap);
		}
	    }
	    if (qualifierPropertiesMap == null) {
		qualifierPropertiesMap = new HashMap();
		synchronized(classnameQualifierMap) {
		    classnameQualifierMap.put(classname, qualifierPropertiesMap);
		}
	    }
	    // cache the result (even a missing file) so that a repeat lookup
	    // does not have to access the file system again.
	    qualifierPropertiesMap.put(qualifier, properties);
	}

	return properties;
    }
    // Do not use a Class Hashmap because this will prevent
    // classes from ever releasing their classloaders.
  private static Map mbeanServerMap =  new WeakHashMap();
 }
