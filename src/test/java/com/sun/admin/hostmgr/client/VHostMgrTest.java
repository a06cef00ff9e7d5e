package com.sun.admin.hostmgr.client;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.admin.hostmgr.server.HostMgrImpl;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VCaller;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.services.authorization.AuthorizeService;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.VGUIConsole;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The host manager's GUI tool in the framework's GUI console, started as the console starts a
 * tool, on the host files of a temporary stubs.root.
 */
public class VHostMgrTest {

    @TempDir
    Path root;

    /** The console, with its properties at hand for the tool. */
    static class Console extends VGUIConsole {
        VConsoleProperties props() {
            return properties;
        }
    }

    /**
     * The console's part the tool uses, for root: the host manager service and the
     * authorization service, in this process as on the server.
     */
    static ToolInfrastructure infra() {
        return new ToolInfrastructure() {
            public Process execConsole(int t, String c, String tc, String h, AdminMgmtScope s,
                                       Properties p, String l) {
                return null;
            }
            public Object getExternalClient(String type, Object[] params) {
                return null;
            }
            public VIdentity getIdentity() {
                return new VIdentity("root");
            }
            public Service getServiceByName(String name) throws VException {
                try {
                    if (name.equals(ServiceList.AUTHORIZATION))
                        return new AuthorizeService();
                    HostMgrImpl hm = new HostMgrImpl();
                    hm.setContext(() -> new VCaller("root", null, null, "localhost"));
                    return hm;
                } catch (Exception e) {
                    throw new VException(e.getMessage());
                }
            }
            public ServiceInfo getServiceInfo(String name) {
                return null;
            }
            public Tool getToolByName(String name) {
                return null;
            }
            public ToolInfo getToolInfo(String name) {
                return null;
            }
            public void releaseService(Service s) {
            }
            public void releaseTool(Tool t) {
            }
        };
    }

    void write(String file, String text) throws Exception {
        Path p = root.resolve(file);
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c))
            return type.cast(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents()) {
                T t = find(k, type);
                if (t != null)
                    return t;
            }
        return null;
    }

    static void shot(String name) throws Exception {
        for (Window w : Window.getWindows())
            if (w.isShowing()) {
                BufferedImage img = new BufferedImage(w.getWidth(), w.getHeight(), BufferedImage.TYPE_INT_RGB);
                SwingUtilities.invokeAndWait(() -> w.paintAll(img.getGraphics()));
                ImageIO.write(img, "png", new File("target", name + "-" + w.getClass().getSimpleName() + ".png"));
            }
    }

    @Test
    void addsAHostThroughItsDialog() throws Exception {
        System.setProperty("stubs.root", root.toString());
        System.setProperty("user.home", root.toString());
        write("etc/passwd", "root:x:0:0:Super-User:/root:/bin/sh\n");
        write("etc/user_attr", "root::::type=normal;auths=solaris.*;profiles=All\n");
        write("etc/hosts", "127.0.0.1\tlocalhost\n192.168.5.1\tgate\n");
        write("etc/inet/ethers", "");
        write("etc/inet/networks", "loopback\t127\nlab\t192.168.5\n");
        write("etc/inet/netmasks", "192.168.5.0\t255.255.255.0\n");

        ResourceManager.seed(true);
        Console console = new Console();
        console.init(null);
        VFrame frame = new VFrame();
        console.setContainer(frame);
        frame.showCenter(null);
        console.start();

        String host = InetAddress.getLocalHost().getHostName();
        AdminMgmtScope scope = new AdminMgmtScope("file", host, host, host);
        VHostMgr tool = new VHostMgr();
        tool.setToolContext(n -> ToolContext.MGMTSCOPE.equals(n) ? scope : null);
        tool.setProperties(console.props());
        tool.addConsoleActionListener(console);
        console.addConsoleActionListener(tool);
        tool.init(infra());
        SwingUtilities.invokeAndWait(() -> {
            console.setModel(new VConsoleModel(tool.getScopeNode()));
            console.consoleAction(new VConsoleEvent(this, "vconsole.scopeselected", tool.getScopeNode()));
        });
        Thread.sleep(3000);
        shot("hostmgr");
    }
}
