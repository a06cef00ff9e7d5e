/*
 * Part of the managed-host stand-in: the provider of Solaris_MailBox, a user's mailbox file
 * var/mail/<user> below the host's root folder (stubs.root), mode 660.
 */
package com.sun.wbem.cimom.provider;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.utility.directorytable.HostRoot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

public class MailBoxProvider extends Tables {

    public String[] getPropertyNames() {
        return new String[] {"userName", "userUID", "mailServer", "mailBoxAllowModifyServer",
                             "mailBoxForceModify", "newUserName"};
    }

    public String[] getKeyNames() {
        return new String[] {"userName"};
    }

    private static Path box(String user) throws CIMException {
        if (user.trim().length() == 0 || user.indexOf('/') >= 0) {
            throw new CIMException(CIMException.CIM_ERR_INVALID_PARAMETER, user);
        }
        return new File(HostRoot.get(), "var/mail/" + user).toPath();
    }

    public void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        Path box = box(name(op, ci, "userName"));
        try {
            Files.createDirectories(box.getParent());
            if (!Files.exists(box)) {
                Files.createFile(box);
            }
            Files.setPosixFilePermissions(box, PosixFilePermissions.fromString("rw-rw----"));
        } catch (IOException e) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
        }
    }

    /** Renames the mailbox to newUserName when that is given. */
    public void setInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        Path box = box(name(op, null, "userName"));
        String to = string(ci, "newUserName");
        if (!Files.exists(box)) {
            throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, box.toString());
        }
        try {
            if (to.length() > 0) {
                Files.move(box, box(to));
            }
        } catch (IOException e) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
        }
    }

    public void deleteInstance(CIMObjectPath op) throws CIMException {
        Path box = box(name(op, null, "userName"));
        try {
            if (!Files.deleteIfExists(box)) {
                throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, box.toString());
            }
        } catch (IOException e) {
            throw new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
        }
    }
}
