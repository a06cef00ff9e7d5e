/*
 * Loads a native library named by the deployment descriptor, then on start registers the
 * RbacAuthorization singleton as a standard MBean and puts a new RbacAccessController at the head
 * of the dispatcher's controller lists for user and role principals, and on stop reverses both.
 * The principal map is shared through AccessControlDispatcher and is only changed while holding
 * its lock. stop can remove only the controller that the latest start created.
 */
package com.sun.cacao.rbac.impl;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.cacao.Module;
import com.sun.cacao.ObjectNameFactory;
import com.sun.cacao.agent.auth.AccessControlDispatcher;
import com.sun.cacao.rbac.RbacAuthorizationMBean;

import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;
import javax.management.StandardMBean;

public class RbacModule extends Module {
    /**
     * The module name space.
     */
    public static final String DOMAIN = "com.sun.cacao.rbac";

    /**
     * The module logger.
     */
    private static Logger logger = Logger.getLogger(DOMAIN);

    /**
     * The object name of the module statically registered MBeans.
     */
    private ObjectName objectName;

    /**
     * The module access controller.
     */
    private RbacAccessController accessController;

    /**
     * The principal types the access controller is registered for.
     */
    private static Class[] principalTypes = new Class[] {
        com.sun.cacao.agent.auth.UserPrincipal.class,
        com.sun.cacao.agent.auth.RolePrincipal.class };

    /**
     * Creates the Rbac Module from the deployment descriptor.
     *
     * @param descriptor the deployment descriptor.
     */
    public RbacModule(DeploymentDescriptor descriptor) {
        super(descriptor);

        try {
            final Map parameters = descriptor.getParameters();
            final String libName = (String)parameters.get("native_library");
            // A missing native_library entry leaves libName null, and loadLibrary then throws the
            // NullPointerException handled below.
            System.loadLibrary(libName);
        } catch (NullPointerException npe) {
            logger.log(Level.WARNING, "Unable to load cacao rbac native " +
              "runtime library. Missing native_library parameter in the " +
              "{0} {1}", new Object[] { descriptor.getCanonicalPath(),
              npe });
            // Rethrown after logging, so the module is never built without its library.
            throw npe;
        } catch (UnsatisfiedLinkError ule) {
            logger.log(Level.WARNING, "Unable to load cacao rbac native " +
              "runtime library " + ule);
            throw ule;
        }
    }

    /**
     * Start the module.
     *
     * @exception RuntimeException Thrown if the module start failed.
     */
    protected void start() throws RuntimeException {
        try {
            // registers all the MBeans.
            RbacAuthorizationMBean mbean = RbacAuthorization.getInstance();
            objectName = new ObjectNameFactory(getClass()).
		getObjectName(RbacAuthorizationMBean.class, null);
            // Wrapping the singleton in a StandardMBean exposes it through the
            // RbacAuthorizationMBean interface under the factory-built name.
            getMbs().registerMBean(new StandardMBean(mbean,
                RbacAuthorizationMBean.class) {}, objectName);

            accessController = new RbacAccessController(getMbs());

            final Map principalMap = AccessControlDispatcher.getPrincipalMap();
            for (int i = 0; i < principalTypes.length; i++) {
                // The get-then-put is done under the map's own lock so that two modules starting
                // together cannot each create a separate list for the same principal type.
                synchronized (principalMap) {
                    LinkedList l =
                        (LinkedList)principalMap.get(principalTypes[i]);
                    if (l == null) {
                        l = new LinkedList();
                        // addFirst puts this controller at the head of the list, ahead of any
                        // controllers already registered for that principal type.
                        l.addFirst(accessController);
                        principalMap.put(principalTypes[i], l);
                    } else {
                        l.addFirst(accessController);
                    }
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "caught exception", e);
            // Only the message is carried in the RuntimeException; the full exception is in the
            // log entry above.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Stop the module.
     *
     * @exception RuntimeException Thrown if the module stop failed.
     */
    protected void stop() throws RuntimeException {
        try {
            // unregisters all the MBeans.
            if (objectName != null) {
                getMbs().unregisterMBean(objectName);
            }
            // Cleared so that a second stop skips unregistering.
            objectName = null;

            final Map principalMap = AccessControlDispatcher.getPrincipalMap();
            for (int i = 0; i < principalTypes.length; i++) {
                synchronized (principalMap) {
                    LinkedList l =
                        (LinkedList)principalMap.get(principalTypes[i]);
                    if (l != null) {
                        l.remove(accessController);
                        // An emptied list is removed, so start's null check will create a fresh
                        // list for that type next time.
                        if (l.size() == 0) {
                            principalMap.remove(principalTypes[i]);
                        }
                    }
                }
            }
            // Dropped so the next start registers a new controller instance.
            accessController = null;
        } catch (Exception e) {
            logger.log(Level.WARNING, "caught exception", e);
            throw new RuntimeException(e.getMessage());
        }
   }
}
