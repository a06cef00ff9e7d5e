// Stand-in for the agent container's command invoker, which runs a command as the user of the
// current Subject. Here it checks that user's password (the Subject's private Credential) against
// the crypt(3) hash in <stubs.root>/etc/shadow; running a command as another user is not stood in.
package com.sun.cacao.invocation;

import com.sun.cacao.agent.auth.Credential;
import com.sun.cacao.agent.auth.UserPrincipal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.AccessController;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.commons.codec.digest.Crypt;

public class InvokeCommand {
    public static void execute(String[] command, String[] environment) throws InvocationException {
        Subject subject = Subject.getSubject(AccessController.getContext());
        if (subject == null) {
            throw new InvocationException("no Subject");
        }
        Set users = subject.getPrincipals(UserPrincipal.class);
        Set passwords = subject.getPrivateCredentials(Credential.class);
        if (users.isEmpty() || passwords.isEmpty()) {
            throw new InvocationException("no user or password");
        }
        String user = ((UserPrincipal) users.iterator().next()).getName();
        String password = ((Credential) passwords.iterator().next()).getValue();
        String hash = shadowHash(user);
        if (hash == null || hash.length() < 2 || password == null
                || !Crypt.crypt(password, hash).equals(hash)) {
            throw new InvocationException("authentication failed for " + user);
        }
    }

    private static String shadowHash(String user) throws InvocationException {
        Path shadow = Paths.get(stubsRoot(), "etc", "shadow");
        try {
            for (String line : Files.readAllLines(shadow)) {
                String[] f = line.split(":", -1);
                if (f.length > 1 && f[0].equals(user)) {
                    return f[1];
                }
            }
        } catch (IOException e) {
            throw new InvocationException("cannot read " + shadow + ": " + e);
        }
        return null;
    }

    static String stubsRoot() {
        String root = System.getProperty("stubs.root", System.getenv("STUBS_ROOT"));
        return root != null ? root : "target/rthome/root";
    }
}
