/*
 * Builds a host root of system files in a temp folder and hands it to the web-console tests
 * through system properties. root() builds the folder on its first call only, under the class
 * lock. It writes every file, sets console.config.file and registers a shutdown hook that deletes
 * the tree; later calls return the cached folder. The extension callbacks wrap each test:
 * beforeEach saves stubs.root and replaces it, and afterEach restores the saved value.
 */
package com.sun.management.services;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.codec.digest.UnixCrypt;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * A host root for the web-console tests, made once per run in a temp folder: users alice
 * (password "alice-pw", authorizations through user_attr and a profile) and bob (none), the
 * syslog file and the console configuration, with two applications registered by file. As an
 * extension it points stubs.root at this root for each test and gives back the earlier value after.
 */
public final class WebConsoleRoot implements BeforeEachCallback, AfterEachCallback {

    /**
     * Stays null until a build completes, after which it is shared by all extension instances and
     * tests.
     */
    private static File root;
    /**
     * Holds null when stubs.root was unset before the test, which tells afterEach to clear the
     * property rather than set it.
     */
    private String earlierRoot;

    public void beforeEach(ExtensionContext context) throws Exception {
        earlierRoot = System.getProperty("stubs.root");
        System.setProperty("stubs.root", root().getPath());
    }

    public void afterEach(ExtensionContext context) {
        if (earlierRoot == null) {
            System.clearProperty("stubs.root");
        } else {
            System.setProperty("stubs.root", earlierRoot);
        }
    }

    public static synchronized File root() throws Exception {
        if (root != null) {
            return root;
        }
        File dir = Files.createTempDirectory("wcroot").toFile();
        // The hook deletes the folder when the JVM exits, since the temp folder would otherwise
        // outlive the run.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(dir)));
        write(dir, "etc/passwd", "alice:x:1001:10:Alice:/export/home/alice:/bin/sh\n"
            + "bob:x:1002:10:Bob:/export/home/bob:/bin/sh\n");
        // Shadow entries hold crypt hashes made with a fixed two-character salt per user, so
        // logins can be checked against the plain passwords.
        write(dir, "etc/shadow", "alice:" + UnixCrypt.crypt("alice-pw", "al") + ":::::::\n"
            + "bob:" + UnixCrypt.crypt("bob-pw", "bo") + ":::::::\n");
        // The first user gets a wildcard authorization directly and example.disks.read only
        // through the Disk Admin profile below. The second user gets neither.
        write(dir, "etc/user_attr", "alice::::auths=solaris.admin.usermgr.*;profiles=Disk Admin\n"
            + "bob::::roles=\n");
        write(dir, "etc/security/prof_attr", "Disk Admin:::Disks:auths=example.disks.read\n");
        write(dir, "var/adm/messages", "");
        // The eight %s slots are filled in order: category, package, bundle prefix, jar prefix,
        // name, plugin name, required permission and URL.
        String app = "<registrationInfo version=\"1.0\"><managementApp version=\"1.0\""
            + " category=\"%s\" package=\"%s\" bundle=\"%s.Resources\" bundleJar=\"%s.jar\">"
            + "<name localizable=\"false\">%s</name><pluginName>%s</pluginName></managementApp>"
            + "<authTypes><authType name=\"SolarisRbac\"><classType>"
            + "com.sun.management.services.authorization.SolarisRbacPermission</classType>"
            + "<permissionParam name=\"permission\">%s</permissionParam></authType></authTypes>"
            + "<urlDesc><url>%s</url></urlDesc></registrationInfo>";
        write(dir, "registrations/disks.xml", String.format(app, "Storage", "example.disks",
            "example.disks", "/opt/disks", "Disk Usage", "example.disks", "example.disks.read",
            "/disks/index.html"));
        write(dir, "registrations/users.xml", String.format(app, "Users", "example.users",
            "example.users", "/opt/users", "User Accounts", "example.users",
            "solaris.admin.usermgr.read", "/users/index.html"));
        // Logging goes to the syslog handler at level info, and applications are read from the
        // registrations folder.
        write(dir, "console.properties", "logging.default.handler="
            + "com.sun.management.services.logging.ConsoleSyslogHandler\n"
            + "logging.default.level=info\n"
            + "registration.dir=" + new File(dir, "registrations") + "\n");
        System.setProperty("console.config.file", new File(dir, "console.properties").getPath());
        // root is assigned only after every write succeeds, so a failed build leaves it null and
        // the next call starts over in a new folder.
        root = dir;
        return root;
    }

    /**
     * Recurses depth first. listFiles returns null for a plain file, which ends the loop, and
     * delete results are ignored.
     */
    private static void delete(File f) {
        File[] files = f.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        f.delete();
    }

    private static void write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        // Creates nested parents such as etc/security before the file is written.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }
}
