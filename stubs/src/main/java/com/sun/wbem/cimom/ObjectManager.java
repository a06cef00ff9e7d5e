/*
 * Stand-in for the CIM object manager, in-process. It checks logins against the managed
 * host's etc/passwd, etc/shadow and etc/user_attr (directory tables below stubs.root), lets a
 * logged-in client call the user manager's classes with the user manager's authorizations only,
 * and hands each call to the provider registered for the CIM class the path (or instance) names.
 * Queries are run over the provider's instances. Errors other than CIMException come back as
 * GENERAL_EXCEPTION with the message as first parameter.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cim.CIMClass;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMSecurityException;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.utility.directorytable.DirectoryRow;
import com.sun.wbem.utility.directorytable.DirectoryTable;
import com.sun.wbem.utility.directorytable.DirectoryTableException;
import com.sun.wbem.utility.directorytable.DirectoryTableFactory;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.commons.codec.digest.Crypt;

public class ObjectManager {

    private static final String PROVIDERS = "com.sun.wbem.cimom.provider.";

    /** Each class the object manager serves, with the provider class that does its work. */
    private static final String[][] CLASSES = {
        {"Solaris_UserAccount", PROVIDERS + "UserAccountProvider"},
        {"Solaris_UserGroup", PROVIDERS + "UserGroupProvider"},
        {"Solaris_EmailAlias", PROVIDERS + "EmailAliasProvider"},
        {"Solaris_ExecutionProfile", PROVIDERS + "ExecutionProfileProvider"},
        {"Solaris_ProfileAttribute", PROVIDERS + "ProfileAttributeProvider"},
        {"Solaris_AuthorizationAttribute", PROVIDERS + "AuthorizationAttributeProvider"},
        {"Solaris_UserTemplate", PROVIDERS + "UserTemplateProvider"},
        {"Solaris_UserHomeDirectory", PROVIDERS + "UserHomeDirectoryProvider"},
        {"Solaris_MailBox", PROVIDERS + "MailBoxProvider"},
    };

    private static ObjectManager instance = new ObjectManager();

    private Hashtable providers = new Hashtable();

    private ObjectManager() {
        providers.put(com.sun.wbem.utility.log.LogUtil.LOG_CLASS.toLowerCase(),
                      new InstanceStore(com.sun.wbem.utility.log.LogUtil.PROPERTIES));
    }

    public static ObjectManager getInstance() {
        return instance;
    }

    /**
     * Checks a user's password (and, when a role is named, that the user may assume it and
     * the role's password) against the host's files. Returns the name the calls run as.
     */
    public String login(String user, String password, String role, String rolePassword)
            throws CIMException {
        checkPassword(user, password);
        if (role == null || role.length() == 0) {
            return user;
        }
        String roles = "," + attr(userAttr(user), "roles") + ",";
        String type = attr(userAttr(role), "type");
        if (!type.equals("role") || roles.indexOf("," + role + ",") < 0) {
            throw new CIMSecurityException(CIMSecurityException.CANNOT_ASSUME_ROLE, role);
        }
        checkPassword(role, rolePassword);
        return role;
    }

    private void checkPassword(String user, String password) throws CIMException {
        String[] pw = row("passwd", user);
        if (pw == null) {
            throw new CIMSecurityException(CIMSecurityException.NO_SUCH_PRINCIPAL, user);
        }
        String[] sh = row("shadow", user);
        String hash = sh != null ? sh[1] : pw[1];
        if (password == null || hash.length() < 2
                || !Crypt.crypt(password, hash).equals(hash)) {
            throw new CIMSecurityException(CIMSecurityException.INVALID_CREDENTIAL, user);
        }
    }

    private String[] userAttr(String name) throws CIMException {
        return row("user_attr", name);
    }

    private static String attr(String[] userAttr, String key) {
        String attrs = userAttr == null ? "" : userAttr[4];
        String[] pairs = attrs.split(";");
        for (int i = 0; i < pairs.length; i++) {
            if (pairs[i].startsWith(key + "=")) {
                return pairs[i].substring(key.length() + 1);
            }
        }
        return "";
    }

    /**
     * Refuses (CIM_ERR_ACCESS_DENIED) a call on a class of the user manager's providers when
     * the user (or role) the calls run as lacks the user manager's write authorization for a
     * change or its read authorization otherwise, as user_attr and its profiles grant them.
     */
    public void authorize(String user, String className, boolean write) throws CIMException {
        boolean managed = false;
        for (int i = 0; i < CLASSES.length; i++) {
            managed |= CLASSES[i][0].equalsIgnoreCase(className);
        }
        if (!managed) {
            return;
        }
        String auth = write ? "solaris.admin.usermgr.write" : "solaris.admin.usermgr.read";
        Vector in = new Vector();
        in.addElement(new CIMValue(user));
        Vector auths = (Vector) provider("Solaris_AuthorizationAttribute").invokeMethod(
            new CIMObjectPath("Solaris_AuthorizationAttribute"), "getUserAuths", in,
            new Vector()).getValue();
        for (int i = 0; i < auths.size(); i++) {
            String a = (String) auths.elementAt(i);
            if (a.equals(auth) || a.endsWith("*") && auth.startsWith(a.substring(0,
                                                                                 a.length() - 1))) {
                return;
            }
        }
        throw new CIMSecurityException(CIMException.CIM_ERR_ACCESS_DENIED, user);
    }

    /** The columns of a user's row in a table of the host's files, or null. */
    private String[] row(String table, String name) throws CIMException {
        try {
            DirectoryTable dt = DirectoryTableFactory.getDirectoryTableInstance(
                "file:/localhost/localhost");
            dt.open(table);
            DirectoryRow match = dt.getRowInstance();
            match.putColumn(1, name);
            DirectoryRow r = dt.getFirstRow(match);
            if (r == null) {
                return null;
            }
            String[] cols = new String[r.getNumberOfColumns()];
            for (int i = 0; i < cols.length; i++) {
                cols[i] = r.getColumn(i + 1);
            }
            return cols;
        } catch (DirectoryTableException e) {
            return null;
        }
    }

    /** The provider of a class. */
    public synchronized Provider provider(String className) throws CIMException {
        String key = String.valueOf(className).toLowerCase();
        Provider p = (Provider) providers.get(key);
        for (int i = 0; p == null && i < CLASSES.length; i++) {
            if (CLASSES[i][0].equalsIgnoreCase(className)) {
                try {
                    p = (Provider) Class.forName(CLASSES[i][1]).getDeclaredConstructor()
                        .newInstance();
                } catch (Exception e) {
                    throw new CIMException(CIMException.CIM_ERR_FAILED, e.toString());
                }
                providers.put(key, p);
            }
        }
        if (p == null) {
            throw new CIMException(CIMException.CIM_ERR_INVALID_CLASS, className);
        }
        return p;
    }

    public CIMClass getClass(CIMObjectPath path) throws CIMException {
        return new CIMClass(path.getObjectName(),
                            provider(path.getObjectName()).getPropertyNames());
    }

    public void createInstance(CIMObjectPath path, CIMInstance ci) throws CIMException {
        String name = path.getObjectName() != null ? path.getObjectName() : ci.getClassName();
        try {
            provider(name).createInstance(path, ci);
        } catch (RuntimeException e) {
            throw failed(e);
        }
    }

    public void setInstance(CIMObjectPath path, CIMInstance ci) throws CIMException {
        String name = path.getObjectName() != null ? path.getObjectName() : ci.getClassName();
        try {
            provider(name).setInstance(path, ci);
        } catch (RuntimeException e) {
            throw failed(e);
        }
    }

    public void deleteInstance(CIMObjectPath path) throws CIMException {
        try {
            provider(path.getObjectName()).deleteInstance(path);
        } catch (RuntimeException e) {
            throw failed(e);
        }
    }

    public CIMInstance getInstance(CIMObjectPath path) throws CIMException {
        try {
            return provider(path.getObjectName()).getInstance(path);
        } catch (RuntimeException e) {
            throw failed(e);
        }
    }

    public Vector enumInstances(CIMObjectPath path) throws CIMException {
        try {
            return provider(path.getObjectName()).enumInstances(path);
        } catch (RuntimeException e) {
            throw failed(e);
        }
    }

    /** The paths, with all the class's keys, of the instances in the path's scope. */
    public Vector enumInstanceNames(CIMObjectPath path) throws CIMException {
        Provider p = provider(path.getObjectName());
        Vector all = enumInstances(path);
        Vector names = new Vector();
        String[] keys = p.getKeyNames();
        for (int i = 0; i < all.size(); i++) {
            CIMInstance ci = (CIMInstance) all.elementAt(i);
            CIMObjectPath op = new CIMObjectPath(ci.getClassName());
            for (int k = 0; k < keys.length; k++) {
                op.addKey(keys[k], new CIMValue(Provider.value(ci, keys[k])));
            }
            names.addElement(op);
        }
        return names;
    }

    /** The instances of the query's class, in the path's scope, that the query picks. */
    public Vector execQuery(CIMObjectPath path, String query) throws CIMException {
        Wql wql = new Wql(query);
        CIMObjectPath scope = new CIMObjectPath(wql.getClassName());
        scope.getKeys().addAll(path.getKeys());
        Vector all = enumInstances(scope);
        Vector picked = new Vector();
        for (int i = 0; i < all.size(); i++) {
            if (wql.matches((CIMInstance) all.elementAt(i))) {
                picked.addElement(all.elementAt(i));
            }
        }
        return picked;
    }

    public CIMValue invokeMethod(CIMObjectPath path, String method, Vector in, Vector out)
            throws CIMException {
        try {
            return provider(path.getObjectName()).invokeMethod(path, method, in, out);
        } catch (RuntimeException e) {
            throw failed(e);
        }
    }

    private static CIMException failed(RuntimeException e) {
        return new CIMException(CIMException.GENERAL_EXCEPTION, e.toString());
    }
}
