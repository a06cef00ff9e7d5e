package webhost;

import com.sun.web.console.launch.LaunchServlet;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.EnumSet;

import javax.faces.webapp.FacesServlet;
import javax.servlet.DispatcherType;

import org.apache.myfaces.webapp.StartupServletContextListener;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;

/*
 * Stand-in for the web container that hosts the console (the example host): Jetty on 127.0.0.1
 * serving the console's pages at /console, JSF (MyFaces) at /console/faces/* for the login pages
 * and the launch module at /console/launch/*. The pages, the configuration and the JAAS login
 * configuration come from the folder home/webhost (system property webconsole.home), the host
 * files from the folder of the system property stubs.root.
 *
 *   WebConsoleHost [port]      (default 6789)
 */
public final class WebConsoleHost {

    private WebConsoleHost() {
    }

    /** Starts the host on the port (0: any free port); the server's connector tells which. */
    public static Server start(int port) throws Exception {
        File home = new File(System.getProperty("webconsole.home", "home/webhost"));
        if (System.getProperty("console.config.file") == null) {
            System.setProperty("console.config.file",
                new File(home, "console.properties").getPath());
        }
        if (System.getProperty("java.security.auth.login.config") == null) {
            System.setProperty("java.security.auth.login.config",
                new File(home, "jaas.conf").getPath());
        }
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
        ctx.setContextPath("/console");
        ctx.setResourceBase(new File(home, "webapp").getAbsolutePath());
        ctx.setInitParameter("javax.faces.FACELETS_VIEW_MAPPINGS", "*.jsp");
        ctx.setInitParameter("javax.faces.DEFAULT_SUFFIX", ".jsp");
        ctx.setInitParameter("org.apache.myfaces.EXPRESSION_FACTORY",
            "com.sun.el.ExpressionFactoryImpl");
        ctx.setInitParameter("org.apache.myfaces.INITIALIZE_ALWAYS_STANDALONE", "true");
        ctx.setInitParameter("org.apache.myfaces.LOG_WEB_CONTEXT_PARAMS", "false");
        ctx.addEventListener(new StartupServletContextListener());
        ctx.addServlet(FacesServlet.class, "/faces/*");
        ctx.addFilter(NestedFacesRequestFilter.class, "/faces/*",
            EnumSet.of(DispatcherType.FORWARD));
        ctx.addServlet(LaunchServlet.class, "/launch/*");
        ctx.addServlet(DefaultServlet.class, "/");
        server.setHandler(ctx);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 6789);
        System.out.println("Web console at http://127.0.0.1:"
            + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
            + "/console/faces/jsp/login/BeginLogin.jsp");
        server.join();
    }
}
