package com.sun.management.viperimpl.console;

import java.io.FileDescriptor;
import java.security.CodeSource;

/**
 * Decides whether code downloaded from a server may touch the console's
 * host: read, write, delete or link a file, or run a program. Each check
 * returns when it is allowed and throws SecurityException when it is not.
 *
 * @see CSecurityManager
 */
public interface PrivilegeManager {

    public void checkDeletePrivilege(String file, CodeSource cs);

    public void checkExecPrivilege(String program, CodeSource cs);

    public void checkLinkPrivilege(String link, CodeSource cs);

    public void checkReadPrivilege(FileDescriptor fd, CodeSource cs);

    public void checkReadPrivilege(String file, Object context, CodeSource cs);

    public void checkReadPrivilege(String file, CodeSource cs);

    public void checkWritePrivilege(FileDescriptor fd, CodeSource cs);

    public void checkWritePrivilege(String file, CodeSource cs);
}
