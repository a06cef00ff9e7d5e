package com.sun.cacao.snmpv3adaptor;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.cacao.Module;
import com.sun.cacao.ObjectNameFactory;
import com.sun.cacao.common.utils.impl.ContainerUtils;
import com.sun.cacao.container.Container;
import com.sun.cacao.container.impl.ContainerPrivate;
import com.sun.cacao.container.impl.PropertiesManager;
import com.sun.cacao.snmpv3adaptor.impl.AclImpl;
import com.sun.cacao.snmpv3adaptor.impl.UserAclImpl;
import com.sun.cacao.snmpv3adaptor.impl.UsmBaseManagerImpl;
import com.sun.jdmk.ThreadContext;
import com.sun.management.comm.SnmpAdaptorServer;
import com.sun.management.comm.SnmpV3AdaptorServer;
import com.sun.management.snmp.InetAddressAcl;
import com.sun.management.snmp.SnmpEngineParameters;
import com.sun.management.snmp.UserAcl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * CACAO module for the SNMPv3 Adaptor.
 * This module wraps the {@link com.sun.management.comm.SnmpAdaptorServer}.
 * It will try to use the SNMP Adaptor with Security (v3) and fall back on
 * Classic v1/v2c in case of problem.
 */
public class SnmpV3AdaptorModule extends Module {

    /**
     * Descriptor parameter holding the path to the acl.conf file to be
     * used for this SNMP adaptor.
     */
    private static final String SNMP_ACL_FILE= "jdmk.acl.file";

    /**
     * Descriptor parameter holding the path to the userAcl.conf file to be
     * used for this SNMP adaptor.
     */
    private static final String SNMP_UACL_FILE= "jdmk.uacl.file";

    /**
     * Descriptor parameter holding the path to the securityUsm.conf file to
     * be used for this SNMP adaptor.
     */
    private static final String SNMP_SECURITY_FILE = "jdmk.security.file";

    /**
     * Start timeout in milliseconds.
     */
    private static final int START_TIMEOUT = 5000;


    /**
     * Our Logger instance.
     */
    private static Logger logger =
            Logger.getLogger("com.sun.cacao.snmpv3adaptor");


    /**
     * The SnmpAdaptorServer instance used for SNMP code functions.
     *
     * Keeping a static reference to the adaptor to be able to find and use it
     * from other part of the program without launching a lookup in the
     * MBean Server.
     */
    private static SnmpAdaptorServer snmpAdaptorServer = null;


    /**
     * The InetAddress based ACL used by the adaptor.
     */
    private static AclImpl inetBasedACL = null;


    /**
     * User-based ACL, also handed to the engine parameters in initAdaptor; null until initAdaptor
     * runs.
     */
    private static UserAclImpl userBasedACL = null;


    /**
     * Assigned only after an SnmpV3Adaptor has been constructed, so the USM helpers below just log
     * a warning when the adaptor fell back to v1/v2c.
     */
    private static UsmBaseManagerImpl usmMgr = null;


    /**
     * Our MBean ObjectName in the MBeanServer.
     */
    private ObjectName adaptorObjectName;


    /**
     * Construct the SNMPv3 Adaptor module based on the provided deployment
     * descriptor.
     *
     * @param descriptor a reference value to the module deployment descriptor.
     */
    public SnmpV3AdaptorModule(DeploymentDescriptor descriptor) {
        super(descriptor);
    }


    /**
     * Accessor to the SnmpAdaptorServer actually used by
     * this module.
     * @return The SnmpAdaptorServer used here.
     */
    public synchronized static SnmpAdaptorServer getSnmpAdaptorServer() {
        // Null before start() and again after a successful stop().
        return snmpAdaptorServer;
    }

    /**
     * Return the HashMap of data associated with this request
     * context and the provided module to store application specific
     * data.
     *
     * @param key the name of the module that want to associate
     *        user data with the current request context.
     * @return the map, or null if key is null or if the current
     *        context holds no Map.
     */
    public static Map getContextUserData(String key) {
        // The same map is returned for the same key within one request context, since it is
        // created on first use and stored back into userData.
        final Object userData = ThreadContext.get("SnmpUserData");
        return getContextUserData(key, userData);
    }

    /**
     * Returns user data from the current thread context.
     *
     * @param key The name of the module that want to associate
     *        user data with the current request context.
     * @param userData User data to retrieve from.
     *
     * @return the map, or null if key is null or if userData
     *        is not a Map.
     */
    public static Map getContextUserData(String key, Object userData) {
        // Returning null, rather than throwing, covers calls made outside an SNMP request, where
        // the thread context holds no Map.
        if ((userData == null) || (key == null) ||
                (!(userData instanceof Map))) {
            return null;
        }

        // Ok now we can check if we already use a HashMap for this
        // module, if so we return it, else we create a new empty one
        // and return it.
        final Map ctxMap = (Map)((Map)userData).get(key);
        // First call for this key: the new map is stored in userData so later calls share it.
        if (ctxMap == null) {
            final Map newMap = new HashMap();
            ((Map)userData).put(key,newMap);
            return newMap;
        } else {
            return ctxMap;
        }
    }

    /**
     * Return the SnmpAdaptorServer actually used by
     * this module as an SnmpV3AdaptorServer or null if it can not.
     *
     * @return The SnmpAdaptorServer used here or null.
     */
    public synchronized static SnmpV3AdaptorServer getSnmpV3AdaptorServer() {

        // Null also when the v1/v2c fallback adaptor is in use.
        if (snmpAdaptorServer == null ||
          !(snmpAdaptorServer instanceof SnmpV3AdaptorServer)) {
            return null;
        } else {
            return (SnmpV3AdaptorServer)snmpAdaptorServer;
        }
    }


    /**
     * Method to add an InetAddressAcl to the ACL managed by the Adaptor.
     *
     * @param name A string containing the InetAddressAcl name
     *        to be added to the whole ACL.
     * @param inetAcl An InetAddressAcl object describing the ACL
     *        to be added to the managed ACL file.
     */
    public static void addInetAcl(String name, InetAddressAcl inetAcl)
        throws IllegalArgumentException {

        // Before initAdaptor has run this only logs a warning and the ACL is left unchanged; no
        // exception reaches the caller.
        if (inetBasedACL != null) {
            inetBasedACL.addInetAcl(name,inetAcl);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
    }


    /**
     * Method to add an InetAddressAcl stored in a file to the ACL
     * managed by the Adaptor.
     *
     * @param name a string containing the InetAddressAcl name
     *        to be added to the whole ACL.
     * @param file A string containing the path to a file
     *        describing the InetAddressAcl to be added to the
     *        managed ACL.
     */
    public static void addInetAcl(String name, String file)
        throws IllegalArgumentException,UnknownHostException {

        if (inetBasedACL != null) {
            inetBasedACL.addInetAcl(name,file);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
    }

    /**
     * Method to remove an InetAddressAcl from the ACL
     * managed by the Adaptor.
     *
     * @param name A string containing the InetAddressAcl name
     *        to be removed from the whole ACL.
     */
    public static void removeInetAcl(String name)
        throws IllegalArgumentException {

        if (inetBasedACL != null) {
            inetBasedACL.removeInetAcl(name);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
    }

    /**
     * Method to add a UserAcl to the User ACL file managed by
     * the Adaptor.
     *
     * @param name A string containing the UserAcl name
     *        to be added to the managed User ACL.
     * @param uAcl An UserAcl object describing the User ACL
     *        to be added to the managed ACL file.
     */
    public static void addUserAcl(String name,
                                  UserAcl uAcl)
        throws IllegalArgumentException {

        if (userBasedACL != null) {
            userBasedACL.addUserAcl(name,uAcl);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
    }

    /**
     * Method to add a UserAcl to the User ACL file managed by
     * the Adaptor. This is done using a file.
     *
     * @param name A string containing the UserAcl name
     *        to be added to the whole ACL.
     * @param file A string containing the path to a file
     *        describing the User ACL entry to be added to the
     *        managed ACL.
     */
    public static void addUserAcl(String name,
                                  String file)
        throws IllegalArgumentException {

        if (userBasedACL != null) {
            userBasedACL.addUserAcl(name,file);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
    }

    /**
     * Remove a UserAcl from the User ACL file managed by
     * the Adaptor.
     *
     * @param name a string containing the UserAcl name
     *        to be removed from the whole User ACL.
     */
    public static void removeUserAcl(String name)
        throws IllegalArgumentException {

        if (userBasedACL != null) {
            userBasedACL.removeUserAcl(name);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
    }


    public static void addUsmUser(String userName, String securityName,
            String authProtocol, String authPassword, String privProtocol,
            String privKey, boolean isVolatile)
            throws IllegalArgumentException {

        // Without a v3 adaptor the user is not added, and the caller only sees a logged warning.
        if (usmMgr != null) {
            usmMgr.addUsmUser(userName,
                         securityName,
                         authProtocol,
                         authPassword,
                         privProtocol,
                         privKey,
                         isVolatile);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
    }

    public static void removeUsmUser(String userName)
            throws IllegalArgumentException {

        if (usmMgr != null) {
            usmMgr.removeUsmUser(userName);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }

    }

    public static String[] removeUsmUsers(String[] users,
            boolean errFlag) throws IllegalArgumentException {

        // Null when no USM manager exists, which callers must tell apart from a result array.
        String[] retVal = null;
        if (usmMgr != null) {
            retVal = usmMgr.removeUsmUsers(users, errFlag);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }

        return retVal;
    }

    public static String[] removeUsmUsersFromFile(String fileName,
            boolean errOnMissing) throws IllegalArgumentException {

        String[] retVal = null;
        if (usmMgr != null) {
            retVal = usmMgr.removeUsmUsersFromFile(fileName, errOnMissing);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }

        return retVal;
    }

    /**
     * False is also returned when no USM manager exists, so false does not prove the user is
     * absent from a configured adaptor.
     */
    public static boolean isDefinedUsmUser(String userName)
            throws IllegalArgumentException {

        if (usmMgr != null) {
            return usmMgr.isDefinedUsmUser(userName);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }

        return false;
    }

    public static String[] getUsmUserNames() {
        // Null, not an empty array, when no USM manager exists.
        String[] result = null;
        if (usmMgr != null) {
            result = usmMgr.getUsmUserNames();
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }
        return result;
    }

    public static String[] addUsmUserFromFile(String fileName,
            boolean replace) throws IllegalArgumentException {

        String[] result = null;
        if (usmMgr != null) {
            result = usmMgr.addUsmUserFromFile(fileName, replace);
        } else {
            logger.warning("SNMP adaptor not yet initialized.");
        }

        return result;
    }


    /**
     * Launch the Adaptor.
     */
    protected void start()
        throws RuntimeException {

        logger.finer("starting SNMPv3 Adaptor module...");

        try {
            // Create the adaptor.
            logger.finer("initializing the SNMPv3 adaptor...");
            // Creates and starts the adaptor and assigns snmpAdaptorServer, which registerMBean
            // uses below.
            initAdaptor();

            // Register the SNMP Adaptor MBean.
            adaptorObjectName = new ObjectNameFactory(getDomainName())
                .getObjectName(snmpAdaptorServerMBeanClass == null ?
                (snmpAdaptorServerMBeanClass =
                classForName("com.sun.management.comm.SnmpAdaptorServerMBean"))
                : snmpAdaptorServerMBeanClass, null);
            logger.finer("registering the SNMP adaptor...");
            // adaptorObjectName is set just before registration, so stop() can also run when
            // registration fails.
            getMbs().registerMBean(snmpAdaptorServer, adaptorObjectName);

        } catch (Exception e) {
            if (snmpAdaptorServer != null) {
                snmpAdaptorServer.stop();
            }
            logger.log(Level.WARNING, "Exception caught while starting the " +
                "SNMP adaptor module", e);
            // Only the message is carried on; the full stack trace is logged just above.
            throw new RuntimeException(e.getMessage());
        }

        logger.finer("SNMP Adaptor module started");
    }


    /**
     * Stops the SNMP adaptor and unregister its MBean from the MBeanServer.
     */
    protected void stop()
        throws RuntimeException {

        logger.finer("stopping the SNMP Adaptor module...");

        // adaptorObjectName is non-null only once start() has built it, so stop() does nothing if
        // start() failed before that.
        try {
            // stopping the adaptor and unregistering its MBean.
            if (adaptorObjectName != null) {
                logger.finer("stopping the adaptor...");
                // The adaptor is stopped before its MBean is unregistered.
                snmpAdaptorServer.stop();
                logger.finer("unregistering the adaptor MBean...");
                getMbs().unregisterMBean(adaptorObjectName);
                // Clearing the static references makes getSnmpAdaptorServer() return null and
                // the helpers warn after stop.
                snmpAdaptorServer = null;
                usmMgr = null;
                inetBasedACL = null;
                userBasedACL = null;
                adaptorObjectName = null;
            }

        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception caught while " +
                "stopping the SNMP adaptor module", e);
            throw new RuntimeException(e.getMessage());
        }

        logger.finer("SNMP Adaptor module stopped");
    }



    /**
     * Instanciate the SnmpAdaptorServer, with v3 is possible,
     * reverting to v2c if an error occur with the v3 part.
     * Configuration parameters are read from the deployment descriptor
     * and from cacao.properties.
     *
     * @throws java.lang.Exception if the adaptor can not be created
     *         or started.
     */
    private void initAdaptor()
          throws java.lang.Exception {

        String strParam = null;
        String strParamTemp = null;

        // Defaults, overridden by the values found in cacao.properties
        int port = 11161;
        // These defaults stay in force when the property is missing, empty or not an integer.
        int trapPort = 11162;

        final Map params = getDeploymentDescriptor().getParameters();

        final String pathPrefix =
            ContainerPrivate.getProperty(
            "cacao.install.etc.base.dir","/");
        final String instName =
            ContainerPrivate.getProperty("cacao.instance.name");

        // Created the SnmpEngineParameters
        final SnmpEngineParameters engineParams =
                                new SnmpEngineParameters();
        // Encryption is activated on the parameters before they are passed to the SnmpV3Adaptor
        // constructor.
        engineParams.activateEncryption();

        // ACL
        strParam = (String) params.get(SnmpV3AdaptorModule.SNMP_ACL_FILE);
        if ((strParam != null) && (strParam.length() > 0)) {
            // The relocated path is used only when relocatePath returns non-null; otherwise the
            // descriptor value is kept.
            strParamTemp = ContainerUtils.relocatePath(pathPrefix,
                strParam, PropertiesManager.relocationEtcPropFlag);
            if (strParamTemp != null) {
                strParam = strParamTemp;
            }
            // The instance name is substituted after relocation, so a relocated path may still
            // hold the instance-name flag.
            strParam = ContainerUtils.stringReplaceAll(strParam,
                PropertiesManager.instanceNamePropFlag, instName);
            logger.log(Level.FINER, "using [{0}] as the SNMP ACL file",
                strParam);
        }
        // AclImpl is built even with no ACL file configured, in which case strParam is null or
        // empty.
        inetBasedACL = new
            AclImpl(SnmpV3AdaptorModule.SNMP_ACL_FILE,strParam);

        // USERACL
        strParam = (String) params.get(SnmpV3AdaptorModule.SNMP_UACL_FILE);
        if ((strParam != null) && (strParam.length() > 0)) {
            strParamTemp = ContainerUtils.relocatePath(pathPrefix,
                strParam, PropertiesManager.relocationEtcPropFlag);
            if (strParamTemp != null) {
                strParam = strParamTemp;
            }
            strParam = ContainerUtils.stringReplaceAll(strParam,
                PropertiesManager.instanceNamePropFlag, instName);
            logger.log(Level.FINER, "using [{0}] as the SNMP UACL file",
                strParam);
        }
        userBasedACL = new
            UserAclImpl(SNMP_UACL_FILE,strParam);
        // Set before the SnmpV3Adaptor is constructed, because engineParams is handed to it there.
        engineParams.setUserAcl(userBasedACL);

        // USM
        strParam = (String) params.get(SnmpV3AdaptorModule.SNMP_SECURITY_FILE);
        if ((strParam != null) && (strParam.length() > 0)) {
            strParamTemp = ContainerUtils.relocatePath(pathPrefix,
                strParam, PropertiesManager.relocationEtcPropFlag);
            if (strParamTemp != null) {
                strParam = strParamTemp;
            }
            strParam = ContainerUtils.stringReplaceAll(strParam,
                PropertiesManager.instanceNamePropFlag, instName);
            logger.log(Level.FINER, "using [{0}] as the SNMP security file",
                strParam);
            // The security file is set only when configured; otherwise the engine parameters keep
            // their own default.
            engineParams.setSecurityFile(strParam);
        }

        // Check the cacao.property for port definition
        strParam = ContainerPrivate.getProperty(
            "com.sun.cacao.snmp.adaptor.port");
        if ((strParam != null) && (strParam.length() > 0)) {
            logger.log(Level.FINER, "using [{0}] from cacao.properties " +
                        "as listening port", strParam);
            try {
                // On a parse failure port keeps its default of 11161 and startup continues.
                port = Integer.parseInt(strParam);
            } catch (NumberFormatException nfe) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Invalid value associated with {0}",
                               strParam);
                }
            }
        }

        // First try to instanciate a SNMPv3 adaptor, it it fail,
        // defaults to SNMPv1/v2c adaptor.
        try {

            // Make sure the JDK's JCE provider is installed
            final Provider provider = Security.getProvider("SunJCE");
            // A missing provider fails here and takes the v1/v2c path below.
            Security.addProvider(provider);

            final SnmpV3Adaptor server =
                new SnmpV3Adaptor(
                engineParams,
                null,
                inetBasedACL,
                port,
                InetAddress.getByName(
                      Container.getNetworkBindAddress()));

            // usmMgr is tied to this v3 server instance.
            usmMgr =
                new UsmBaseManagerImpl(server);

            // Allow SET requests over SNMPv1/v2c.
            server.enableSnmpV1V2SetRequest();

            // Register the USM MIB.
            server.registerUsmMib();

            // snmpAdaptorServer is assigned only after every v3 step above has succeeded.
            snmpAdaptorServer = server;

        } catch(final Throwable th) {

            // For any error we just revert to SNMPv1/v2c adaptor.
            logger.log(Level.FINE, "Unable to create SNMPv3 adaptor, " +
                    "switching to v2c",th);
            usmMgr = null;
            // Uses the same ACL, port and bind address as the v3 attempt; if this constructor
            // throws too, the exception leaves initAdaptor and start() fails.
            snmpAdaptorServer = new
                SnmpV1V2Adaptor(
                            inetBasedACL,
                            port,
                            InetAddress.getByName(
                              Container.getNetworkBindAddress()));
        }

        // Deals with the port for traps
        // Read the cacao.property for trap port definition
        strParam = ContainerPrivate.getProperty(
            "com.sun.cacao.snmp.adaptor.trap.port");
        if ((strParam != null) && (strParam.length() > 0)) {
            logger.log(Level.FINER, "using [{0}] from cacao.properties " +
                        "as port for trap", strParam);
            try {
                // On a parse failure trapPort keeps its default of 11162.
                trapPort = Integer.parseInt(strParam);
            } catch (NumberFormatException nfe) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Invalid value associated with {0}",
                               strParam);
                }
            }
        }

        // Trap and inform ports are set after the adaptor is chosen, so they apply to whichever
        // version was created; both use the same value.
        snmpAdaptorServer.setTrapPort(new Integer(trapPort));
        snmpAdaptorServer.setInformPort(trapPort);

        // Wake up the SNMP adaptor thread.
        snmpAdaptorServer.start();

        // Send a coldStart trap to each destination defined in the ACL file.
        logger.finer("Sending a coldStart SNMP trap to each destination " +
                "defined in the ACL file...");
        // Generic trap 0 is the SNMPv1 coldStart trap; the specific code is 0 and no variable
        // bindings are sent.
        snmpAdaptorServer.snmpV1Trap(0, 0, null);
    }

    /**
     * Loads the named class, turning a missing class into a
     * NoClassDefFoundError.
     */
    static final Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Rethrowing as an Error means start()'s catch of Exception does not catch it;
            // initCause keeps the ClassNotFoundException.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * SnmpAdaptorServerMBean class.
     */
    static Class snmpAdaptorServerMBeanClass;

}
