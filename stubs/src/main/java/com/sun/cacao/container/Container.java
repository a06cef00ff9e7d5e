// Stand-in for the agent container, the host program that is not in the tree. It holds the MBean
// server (behind the access-checking DispatchInterceptor), makes each module from its deployment
// descriptor and starts and stops it. Its main is the example host (see README): it installs the
// uncaught-exception handler and the log-file auditor, deploys the descriptors given as arguments,
// then reads commands from standard input, one a line:
//   login USER PASSWORD          log in with the user mechanism; later calls run as that Subject
//   get NAME ATTRIBUTE           read an MBean attribute
//   set NAME ATTRIBUTE VALUE     write an MBean attribute (a string)
//   invoke NAME OPERATION ARG... call an MBean operation (arguments converted to its signature)
//   call CLASS METHOD ARG...     call a public static method of a module, as other modules do ("-" is null)
//   throw MESSAGE                run a thread that throws a RuntimeException(MESSAGE)
//   stop                         stop the modules
//   quit                         stop the modules and end
package com.sun.cacao.container;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.cacao.Module;
import com.sun.cacao.agent.DispatchInterceptor;
import com.sun.cacao.agent.audit.impl.Audit;
import com.sun.cacao.agent.audit.impl.LogfileAuditor;
import com.sun.cacao.agent.auth.Mechanism;
import com.sun.cacao.agent.auth.UserMechanism;
import com.sun.cacao.agent.auth.UserPrincipal;
import com.sun.cacao.container.impl.ContainerPrivate;
import com.sun.cacao.container.j5core.impl.Java5UncaughtExceptionHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.management.Attribute;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.security.auth.Subject;

public class Container {
    private static MBeanServer mbs;
    private static final List<Module> modules = new ArrayList<>();
    private static final Mechanism[] mechanisms = {new UserMechanism()};

    public static synchronized MBeanServer getMbs() {
        if (mbs == null) {
            mbs = DispatchInterceptor.getDispatchInterceptor(MBeanServerFactory.newMBeanServer());
        }
        return mbs;
    }

    public static String getNetworkBindAddress() {
        return ContainerPrivate.getProperty("cacao.network.bind.address", "127.0.0.1");
    }

    /** Makes the module of the descriptor file through its (DeploymentDescriptor) constructor and starts it. */
    public static Module deploy(File descriptorFile) throws Exception {
        DeploymentDescriptor descriptor = new DeploymentDescriptor(descriptorFile);
        Module module = (Module) Class.forName(descriptor.getClassName())
            .getConstructor(DeploymentDescriptor.class).newInstance(descriptor);
        module.startModule();
        modules.add(module);
        return module;
    }

    /** Stops the deployed modules, last first. */
    public static void undeployAll() {
        for (int i = modules.size() - 1; i >= 0; i--) {
            modules.remove(i).stopModule();
        }
    }

    /** Logs in as the connector does: the authentication ID names the mechanism, then the user. */
    public static Subject login(String user, String password) {
        String authenticationId = UserMechanism.encodeAuthenticationId(user);
        String[] authPieces = authenticationId.split(String.valueOf((char) 1));
        String encoded = UserMechanism.encodePassword(password);
        for (Mechanism mechanism : mechanisms) {
            if (mechanism.getName().equals(authPieces[0])) {
                return mechanism.parse(authenticationId, encoded, authPieces,
                    encoded.split(String.valueOf((char) 1))).getSubject();
            }
        }
        throw new SecurityException("no mechanism " + authPieces[0]);
    }

    public static void main(String[] args) throws Exception {
        Java5UncaughtExceptionHandler.init();
        Audit.addAuditor(new LogfileAuditor());
        String auditFile = ContainerPrivate.getProperty("cacao.audit.file");
        if (auditFile != null) {
            FileHandler handler = new FileHandler(auditFile, true);
            handler.setFormatter(new SimpleFormatter());
            Logger.getLogger("audit").addHandler(handler);
        }
        System.loadLibrary("cacao_agent");
        for (String arg : args) {
            deploy(new File(arg));
            System.out.println("deployed " + arg);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        Subject subject = null;
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].equals("quit")) {
                    break;
                } else if (w[0].equals("stop")) {
                    undeployAll();
                    System.out.println("stopped");
                } else if (w[0].equals("login")) {
                    subject = login(w[1], w.length > 2 ? w[2] : "");
                    UserPrincipal p = subject.getPrincipals(UserPrincipal.class).iterator().next();
                    System.out.println("logged in: " + p + " uid=" + p.getUid() + " gid=" + p.getGid());
                } else if (w[0].equals("throw")) {
                    String message = line.trim().substring(5).trim();
                    Thread t = new Thread(() -> {
                        throw new RuntimeException(message);
                    });
                    t.start();
                    t.join();
                } else {
                    Object result = run(subject, () -> call(w));
                    System.out.println("-> " + result);
                }
            } catch (Exception e) {
                Throwable t = e;
                while (t instanceof InvocationTargetException || t instanceof PrivilegedActionException) {
                    t = t.getCause();
                }
                System.out.println("error: " + t);
            }
        }
        undeployAll();
    }

    private static Object run(Subject subject, PrivilegedExceptionAction<Object> action) throws Exception {
        return subject == null ? action.run() : Subject.doAs(subject, action);
    }

    private static Object[] convert(String[] types, String[] w) {
        Object[] params = new Object[types.length];
        for (int i = 0; i < params.length; i++) {
            String v = w[i + 3];
            params[i] = types[i].equals("boolean") ? Boolean.valueOf(v)
                : types[i].equals("int") ? Integer.valueOf(v) : v.equals("-") ? null : v;
        }
        return params;
    }

    private static Object call(String[] w) throws Exception {
        if (w[0].equals("call")) {
            for (Method m : Class.forName(w[1]).getMethods()) {
                if (m.getName().equals(w[2]) && Modifier.isStatic(m.getModifiers())
                        && m.getParameterCount() == w.length - 3) {
                    String[] types = Arrays.stream(m.getParameterTypes()).map(Class::getName).toArray(String[]::new);
                    Object result = m.invoke(null, convert(types, w));
                    return result instanceof Object[] ? Arrays.toString((Object[]) result) : result;
                }
            }
            throw new IllegalArgumentException("no static method " + w[2] + " with " + (w.length - 3) + " arguments");
        }
        ObjectName name = new ObjectName(w[1]);
        if (w[0].equals("get")) {
            return getMbs().getAttribute(name, w[2]);
        } else if (w[0].equals("set")) {
            getMbs().setAttribute(name, new Attribute(w[2], w[3]));
            return "set";
        } else if (w[0].equals("invoke")) {
            for (MBeanOperationInfo op : getMbs().getMBeanInfo(name).getOperations()) {
                if (op.getName().equals(w[2]) && op.getSignature().length == w.length - 3) {
                    String[] signature = new String[w.length - 3];
                    for (int i = 0; i < signature.length; i++) {
                        signature[i] = op.getSignature()[i].getType();
                    }
                    return getMbs().invoke(name, w[2], convert(signature, w), signature);
                }
            }
            throw new IllegalArgumentException("no operation " + w[2] + " with " + (w.length - 3) + " arguments");
        }
        throw new IllegalArgumentException("unknown command " + Arrays.toString(w));
    }
}
