/*
 * Part of the managed-host stand-in: the provider of Solaris_UserHomeDirectory, a user's home
 * folder below the host's root folder (stubs.root): made with the given permissions and,
 * when asked, the start-up files of initFilePath (default /etc/skel), renamed, read, removed.
 * Ownership is left as it is: the stand-in does not run as the host's superuser.
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.utility.directorytable.HostRoot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Comparator;
import java.util.Set;
import java.util.stream.Stream;

public class UserHomeDirectoryProvider extends Tables {

    private static final String CLASS = "Solaris_UserHomeDirectory";

    public String[] getPropertyNames() {
        return new String[] {"CSName", "Name", "userName", "uid", "primaryGroup", "initFiles",
                             "autoMountHomeDir", "homeDirForceModify",
                             "homeDirAllowModifyServer", "ownerPerms", "groupPerms",
                             "worldPerms", "newPathName", "initFilePath"};
    }

    public String[] getKeyNames() {
        return new String[] {"Name"};
    }

    private static Path folder(String path) throws CIMException {
        if (path.trim().length() == 0) {
            throw new CIMException(CIMException.CIM_ERR_INVALID_PARAMETER, "Name");
        }
        return new File(HostRoot.get(), path).toPath();
    }

    /** rwx permissions from the three octal digits of the instance (default 755). */
    private static Set perms(CIMInstance ci) {
        String[] who = {"ownerPerms", "groupPerms", "worldPerms"};
        String[] dflt = {"7", "5", "5"};
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 3; i++) {
            String d = string(ci, who[i]);
            int n = Integer.parseInt(d.length() == 0 ? dflt[i] : d);
            sb.append((n & 4) != 0 ? 'r' : '-').append((n & 2) != 0 ? 'w' : '-')
              .append((n & 1) != 0 ? 'x' : '-');
        }
        return PosixFilePermissions.fromString(sb.toString());
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        Path home = folder(name(op, ci, "Name"));
        try {
            Files.createDirectories(home);
            Object init = value(ci, "initFiles");
            if (Boolean.TRUE.equals(init)) {
                String from = string(ci, "initFilePath");
                File[] files = new File(HostRoot.get(), from.length() == 0 ? "etc/skel" : from)
                    .listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    if (files[i].isFile()) {
                        Files.copy(files[i].toPath(), home.resolve(files[i].getName()));
                    }
                }
            }
            Files.setPosixFilePermissions(home, perms(ci));
        } catch (IOException e) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
        }
    }

    public CIMInstance getInstance(CIMObjectPath op) throws CIMException {
        String name = name(op, null, "Name");
        Path home = folder(name);
        if (!Files.isDirectory(home)) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, name);
        }
        CIMInstance ci = new CIMInstance(CLASS);
        ci.setProperty("Name", new CIMValue(name));
        try {
            String p = PosixFilePermissions.toString(Files.getPosixFilePermissions(home));
            String[] who = {"ownerPerms", "groupPerms", "worldPerms"};
            for (int i = 0; i < 3; i++) {
                int n = (p.charAt(3 * i) == 'r' ? 4 : 0) + (p.charAt(3 * i + 1) == 'w' ? 2 : 0)
                    + (p.charAt(3 * i + 2) == 'x' ? 1 : 0);
                ci.setProperty(who[i], new CIMValue(String.valueOf(n)));
            }
        } catch (IOException e) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
        }
        return ci;
    }

    /** Moves the folder to newPathName when that is given, then sets the permissions. */
    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        Path home = folder(name(op, null, "Name"));
        if (!Files.isDirectory(home)) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, home.toString());
        }
        try {
            String to = string(ci, "newPathName");
            if (to.length() > 0 && !folder(to).equals(home)) {
                Files.createDirectories(folder(to).getParent());
                home = Files.move(home, folder(to));
            }
            Files.setPosixFilePermissions(home, perms(ci));
        } catch (IOException e) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
        }
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        Path home = folder(name(op, null, "Name"));
        if (!Files.isDirectory(home)) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, home.toString());
        }
        try (Stream<Path> all = Files.walk(home)) {
            Object[] paths = all.sorted(Comparator.reverseOrder()).toArray();
            for (int i = 0; i < paths.length; i++) {
                Files.delete((Path) paths[i]);
            }
        } catch (IOException e) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
        }
    }
}
