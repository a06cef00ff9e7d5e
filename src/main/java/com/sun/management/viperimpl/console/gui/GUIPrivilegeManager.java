/*
 * Answers each read, write, delete, exec and link check by asking the user in one shared
 * PrivilegeDialog, unless trusted mode is on or the code base was already decided for good. Every
 * check method passes through promptUserToAllow, which keys decisions by the string form of the
 * code source's location. A code-base grant is kept in grantSet and a code-base denial in denySet.
 * Any denial reaches the caller as a SecurityException. init sets the dialog's parent and trusted
 * mode.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viperimpl.console.PrivilegeManager;

import java.awt.Component;
import java.io.FileDescriptor;
import java.security.CodeSource;
import java.util.HashSet;
import java.util.Set;

/**
 * The GUI console's privilege manager: it asks the user in a
 * PrivilegeDialog, and remembers the code bases the user granted or denied
 * for good.
 */
public class GUIPrivilegeManager implements PrivilegeManager {

    /**
     * The component the dialog is placed over, and whose Frame ancestor owns it; null until init.
     */
    protected Component parent = null;

    /** when true, everything is granted without asking */
    protected boolean trustedMode = false;

    protected Set grantSet = new HashSet();
    protected Set denySet = new HashSet();

    protected PrivilegeDialog dialog = null;

    public GUIPrivilegeManager() {
    }

    public void init(Component parent, boolean trusted) {
        this.parent = parent;
        trustedMode = trusted;
    }

    /**
     * Ask the user, unless the code base was decided for good; throw
     * SecurityException on a denial.
     */
    protected synchronized void promptUserToAllow(CodeSource cs, int which, Object[] objs) {
        // The method is synchronized, so only one prompt shows at a time; a waiting thread then
        // sees any decision the first one remembered.
        if (trustedMode)
            return;
        // A null CodeSource and a null location both give the key "null", so all such code shares
        // one remembered decision.
        String key = String.valueOf(cs == null ? null : cs.getLocation());
        if (grantSet.contains(key))
            return;
        if (denySet.contains(key))
            throw new SecurityException(key);
        // The dialog is created on the first prompt and reused; showDialog clears its trust box
        // each time.
        if (dialog == null)
            dialog = new PrivilegeDialog();
        // GRANT_PRIVILEGE allows only this call. DENY_PRIVILEGE falls to default and throws
        // without recording anything, so the next request asks again.
        switch (dialog.showDialog(parent, cs, which, objs)) {
        case PrivilegeDialog.GRANT_CODEBASE:
            grantSet.add(key);
            return;
        case PrivilegeDialog.GRANT_PRIVILEGE:
            return;
        case PrivilegeDialog.DENY_CODEBASE:
            denySet.add(key);
            throw new SecurityException(key);
        default:
            throw new SecurityException(key);
        }
    }

    public void checkDeletePrivilege(String file, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.DELETE, new Object[] {file});
    }

    public void checkExecPrivilege(String program, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.EXECUTE, new Object[] {program});
    }

    public void checkLinkPrivilege(String link, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.LINK, new Object[] {link});
    }

    public void checkReadPrivilege(FileDescriptor fd, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.READ, new Object[] {fd});
    }

    public void checkReadPrivilege(String file, Object context, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.READ, new Object[] {file, context});
    }

    public void checkReadPrivilege(String file, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.READ, new Object[] {file});
    }

    public void checkWritePrivilege(FileDescriptor fd, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.WRITE, new Object[] {fd});
    }

    public void checkWritePrivilege(String file, CodeSource cs) {
        promptUserToAllow(cs, PrivilegeDialog.WRITE, new Object[] {file});
    }
}
