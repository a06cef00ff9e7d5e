package com.sun.management.viperimpl.console;

import java.io.FileDescriptor;
import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.ProtectionDomain;

/**
 * The console's security manager. The console's own code may do anything;
 * when code loaded from a server (a code source that is not a local file)
 * reads, writes, deletes or links a file or runs a program, the privilege
 * manager decides, except for what the privilege manager does itself.
 */
public class CSecurityManager extends SecurityManager {

    protected PrivilegeManager privilegeManager = null;

    public CSecurityManager() {
        super();
    }

    public void setPrivilegeManager(PrivilegeManager manager) {
        privilegeManager = manager;
    }

    /** Everything else is allowed. */
    public void checkPermission(Permission perm) {
    }

    public void checkPermission(Permission perm, Object context) {
    }

    /**
     * The code source of the innermost downloaded class on the stack, or null; null too
     * when the privilege manager comes first (its own work, such as loading its prompt).
     */
    protected CodeSource remoteCodeSource() {
        if (privilegeManager == null)
            return null;
        Class[] stack = getClassContext();
        for (int i = 0; i < stack.length; i++) {
            if (stack[i] == privilegeManager.getClass())
                return null;
            ProtectionDomain pd = stack[i].getProtectionDomain();
            CodeSource cs = (pd == null) ? null : pd.getCodeSource();
            URL loc = (cs == null) ? null : cs.getLocation();
            if (loc != null && !loc.getProtocol().equals("file") && !loc.getProtocol().equals("jrt"))
                return cs;
        }
        return null;
    }

    public void checkRead(String file) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkReadPrivilege(file, cs);
    }

    public void checkRead(String file, Object context) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkReadPrivilege(file, context, cs);
    }

    public void checkRead(FileDescriptor fd) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkReadPrivilege(fd, cs);
    }

    public void checkWrite(String file) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkWritePrivilege(file, cs);
    }

    public void checkWrite(FileDescriptor fd) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkWritePrivilege(fd, cs);
    }

    public void checkDelete(String file) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkDeletePrivilege(file, cs);
    }

    public void checkLink(String lib) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkLinkPrivilege(lib, cs);
    }

    public void checkExec(String cmd) {
        CodeSource cs = remoteCodeSource();
        if (cs != null)
            privilegeManager.checkExecPrivilege(cmd, cs);
    }
}
