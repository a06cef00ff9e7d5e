/*
 * Checks a user against the host files: login asks the handler for name and password, needs a
 * passwd line for the name, and matches the shadow hash against UnixCrypt of the password salted
 * with the hash's first two characters. Commit adds the principal only after such a login; logout
 * removes every UserRolePrincipal.
 */
package webhost;

import com.sun.management.services.authentication.UserRolePrincipal;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.apache.commons.codec.digest.UnixCrypt;

/*
 * Stand-in for the host's own login (PAM) behind the console's JAAS configuration: the user must
 * stand in etc/passwd under the host root (system property stubs.root) and the password must match
 * the crypt(3) hash of etc/shadow. The subject gets the user's UserRolePrincipal.
 */
public class HostFileLoginModule implements LoginModule {

    private Subject subject;
    private CallbackHandler handler;
    private String user;

    public void initialize(Subject subject, CallbackHandler handler, Map sharedState,
            Map options) {
        this.subject = subject;
        this.handler = handler;
    }

    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("User name: ");
        PasswordCallback password = new PasswordCallback("Password: ", false);
        try {
            handler.handle(new Callback[] {name, password});
        } catch (Exception ex) {
            throw new LoginException(ex.toString());
        }
        String pw = new String(password.getPassword() == null ? new char[0]
            : password.getPassword());
        String hash = field("etc/shadow", name.getName(), 1);
        if (field("etc/passwd", name.getName(), 0) == null || hash == null || hash.length() < 2
                || !UnixCrypt.crypt(pw, hash.substring(0, 2)).equals(hash)) {
            throw new FailedLoginException("Login incorrect");
        }
        user = name.getName();
        return true;
    }

    /** Field n (after the name) of the line of the host file that starts with name. */
    private static String field(String file, String name, int n) throws LoginException {
        try {
            List lines = Files.readAllLines(
                new File(System.getProperty("stubs.root", "."), file).toPath());
            for (int i = 0; i < lines.size(); i++) {
                String[] f = ((String) lines.get(i)).split(":", -1);
                if (f[0].equals(name) && f.length > n) {
                    return f[n];
                }
            }
            return null;
        } catch (Exception ex) {
            throw new LoginException(ex.toString());
        }
    }

    public boolean commit() {
        if (user != null) {
            subject.getPrincipals().add(new UserRolePrincipal(user));
        }
        return user != null;
    }

    public boolean abort() {
        user = null;
        return true;
    }

    public boolean logout() {
        subject.getPrincipals().removeIf(p -> p instanceof UserRolePrincipal);
        return true;
    }
}
