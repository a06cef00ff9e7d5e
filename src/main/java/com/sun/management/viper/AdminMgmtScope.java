package com.sun.management.viper;

import com.sun.management.viper.util.ResourceManager;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 *  A Scope contains the DataSource Scope information needed
 * to connect to the AdminServer. The scope string format
 * is as follows:
 * <P>
 * &lt;Scope type&gt;:/&lt;hostname of Viper server&gt;/&lt;Domain name&gt;
 * <P>
 * For a FILE scope the domain name must equal the server name.
 */
public class AdminMgmtScope
    implements Cloneable, Serializable {

    /**
     * scope types
     */
    public static final String ADM_SCOPE_SYSTEM = "file";
    /**
     * Scope strings must use these lower-case values exactly. checkScopeType matches them
     * case-sensitively, so "NIS" is rejected.
     */
    public static final String ADM_SCOPE_NIS = "nis";
    public static final String ADM_SCOPE_NISPLUS = "nisplus";
    public static final String ADM_SCOPE_DNS = "dns";
    public static final String ADM_SCOPE_LDAP = "ldap";
    public static final String ADM_SCOPE_SET = "set";

    /**
     * scope types array
     */
    public static final String ALL_SCOPES[] =
        {
            ADM_SCOPE_SYSTEM, ADM_SCOPE_NIS, ADM_SCOPE_NISPLUS,
            ADM_SCOPE_DNS, ADM_SCOPE_LDAP, ADM_SCOPE_SET
        };

    /**
     * scope types for display as user-friendly names
     */
    protected static final String type_show[] =
        {
            "LG_server", "LG_nis", "LG_nis+",
            "LG_dns", "LG_ldap", "LG_set"
        };

    /**
     * scope type
     */
    protected String scopetype = null;

    /**
     * scope name
     */
    protected String scopename = null;

    /**
     * server name
     */
    protected String servername = null;

    /**
     * domain name
     */
    protected String domainname = null;

    /**
     * server port
     */
    protected int serverport = -1;

    /**
     * scopeSet array
     */
    protected AdminMgmtScope[] scopeSet = null;

    /**
     * Creates a Scope with specified scope information and scope name.
     *
     * @param name Scope name
     * @param scope Scope information.
     * @exception AdminClientException Thrown if the operation fails. Possible
     * causes for failure include errors in locating the appropriate
     * backends or persistent storage, or an incorrect scope name.
     * Be sure to check the message (as given by the toString method)
     * to get more information about the context and cause of the
     * exception.
     *
     */
    public AdminMgmtScope (String name, String scope)
        throws VException {
        if (scope == null || scope.trim().length() == 0) {
            throw new AdminClientException ("EXM_BMS");
        }

        // Delimiters are returned as tokens so the ":" and "/" separators can be checked one by
        // one. For example, "nis:/h/d" yields "nis", ":", "/", "h", "/", "d".
        StringTokenizer tokens = new StringTokenizer (scope, ":/", true);
        String token1;
        try {
            token1 = tokens.nextToken();
        } catch (Exception nstex) {
            throw new AdminClientException ("EXM_BMS");
        }

        // The type must match one of ALL_SCOPES exactly, otherwise the whole string is rejected.
        this.scopetype = checkScopeType (token1);
        if (this.scopetype == null) {
            throw new AdminClientException ("EXM_BMS");
        }

        String token2;
        String token3;
        try {
            token2 = tokens.nextToken();
            token3 = tokens.nextToken();
        } catch (Exception nstex) {
            throw new AdminClientException ("EXM_BMS");
        }

        if (!token2.equals (":") || !token3.equals ("/")) {
            throw new AdminClientException (
                "EXM_BMS");
        }

        String token4;
        String token5;
        try {
            // A missing server token, or a missing token after it, is reported as EXM_MSS rather
            // than EXM_BMS.
            token4 = tokens.nextToken();

            token5 = tokens.nextToken();
            // "server:port": the port comes back as its own tokens
            if (token5.equals (":")) {
                token4 = token4 + token5 + tokens.nextToken();
                token5 = tokens.nextToken();
            }

            this.servername = token4;

            parsePortFromServer();
        } catch (Exception nstex) {
            throw new AdminClientException (
                "EXM_MSS");
        }

        if (!token5.equals ("/")) {
            throw new AdminClientException (
                "EXM_BMS");
        }

        String token6;
        // The domain is optional here. When it is absent, domainname stays null, not the server
        // name.
        try {
            token6 = tokens.nextToken();
            this.domainname = token6;
        } catch (Exception nstex) {
            this.domainname = null;
        }

        // Only a file scope may omit the domain. A file scope that gives one must repeat the
        // server name exactly.
        if (this.domainname == null) {
            if (!this.scopetype.equals (ADM_SCOPE_SYSTEM)) {
                throw new AdminClientException ("EXM_BMS");
            }
        } else if (this.scopetype.equals (ADM_SCOPE_SYSTEM)) {
            if (!this.servername.equals (this.domainname)) {
                throw new AdminClientException ("EXM_BMS");
            }
        }

        // The default name is built last because defaultName reads scopetype, servername and
        // domainname.
        this.scopename = name;
        if (this.scopename == null || this.scopename.trim().length() == 0) {
            this.scopename = defaultName();
        }
    }

    /**
     * Creates a scope. The caller provides the scope information from
     * which the appropriate scope information is constructed.
     * @param name Scope name.
     * @param scopetype ScopeType (e.g. ADM_SCOPE_SYSTEM, ADM_SCOPE_NIS).
     * @param servername Administrative Server name (for AdminServer).
     * @param domainname DomainName (e.g. domain name for NIS/NIS+).
     *
     * @exception AdminClientException Thrown if the operation fails. Possible
     * causes for failure include errors in locating the appropriate backends
     * or persistent storage, or an incorrect scope name.
     * Be sure to check the message (as given by the toString method)
     * to get more information about the context and cause of the exception.
     *
     */
    public AdminMgmtScope (String scopetype, String name,
        String servername, String domainname)
        throws VException {
        this.scopetype = checkScopeType (scopetype);
        if (this.scopetype == null) {
            throw new AdminClientException ("EXM_BMS");
        }

        this.servername = servername;

        // The port is split off before the empty check, so "h:898" becomes server "h" with port
        // 898, and ":898" leaves an empty server that is then rejected.
        parsePortFromServer();

        if (this.servername == null || this.servername.trim().length() == 0) {
            throw new AdminClientException ("EXM_BMS");
        }
        this.domainname = domainname;
        if (this.domainname == null || this.domainname.trim().length() == 0) {
            if (!this.scopetype.equals (ADM_SCOPE_SYSTEM)) {
                throw new AdminClientException ("EXM_BMS");
            } else {
                // Unlike the string constructor, a file scope with no domain gets the server name
                // as its domain.
                this.domainname = this.servername;
            }
        } else if (this.scopetype.equals (ADM_SCOPE_SYSTEM)) {
            // The comparison uses the server name without its port, so server "h:898" with domain
            // "h" is accepted.
            if (!this.servername.equals (this.domainname)) {
                throw new AdminClientException ("EXM_BMS");
            }
        }

        this.scopename = name;
        if (this.scopename == null || this.scopename.trim().length() == 0) {
            this.scopename = defaultName();
        }

    }

    /**
     * Creates a scope. The caller provides the scope information.
     * @param name Scope name.
     * @param scopeSet Set of scopes contained in this Scope.
     *
     * @exception AdminClientException Thrown if the operation fails. Possible
     * causes for failure include incorrect scope information.
     * Be sure to check the message (as given by the toString method)
     * to get more information about the context and cause of the exception.
     *
     */
    public AdminMgmtScope (String name, AdminMgmtScope[] scopeSet)
        throws VException {

        this.scopetype = ADM_SCOPE_SET;

        this.scopename = name;
        if (this.scopename == null || this.scopename.trim().length() == 0) {
            this.scopename = defaultName();
        }

        // The array is kept as given, not copied. Server, domain and port stay unset.
        this.scopeSet = scopeSet;
    }

    /**
     * Validate the scope type.
     */
    protected String checkScopeType (String scopetype) {
        // Returns the argument itself when it is a listed type, and null otherwise. Callers treat
        // null as invalid.
        if (scopetype == null) {
            return null;
        }

        int i;
        for (i = 0; i < ALL_SCOPES.length; i++) {
            if (scopetype.equals (ALL_SCOPES[i])) {
                return scopetype;
            }
        }
        return null;
    }

    /**
     * Compare host names.
     */
    public static boolean compareServerHostNames (String name1,
        String name2) {
        // A dot after the first character marks a qualified name. If exactly one name is
        // qualified, the other must equal its first label, so "h" matches "h.a.b". Otherwise the
        // names must be equal.
        int pos1 = name1.indexOf ('.');
        int pos2 = name2.indexOf ('.');

        boolean result;
        if (pos1 > 0) {
            if (pos2 > 0) {
                result = name1.equals (name2);
            } else {
                result = name2.equals (name1.substring (0, pos1));
            }
        } else {
            if (pos2 > 0) {
                result = name1.equals (name2.substring (0, pos2));
            } else {
                result = name1.equals (name2);
            }
        }
        return result;
    }

    /**
     * Compute default name based on servername and domainname strings.
     * A set scope has neither and is named by its type.
     */
    protected String defaultName() {
        if (ADM_SCOPE_SET.equals (this.scopetype)) {
            return this.scopetype;
        }
        // Dots become underscores. For example, file scope on "h.a" gives "server-h_a", and nis
        // with domain "d.e" on "h" gives "nis-d_e-h".
        String newServervrname = servername.replace ('.', '_');
        String defName;
        if (this.scopetype.equals (ADM_SCOPE_SYSTEM)) {
            defName = new StringBuffer()
                .append ("server-").append (newServervrname).toString();
        } else {
            String newDomainname = domainname.replace ('.', '_');
            defName = new StringBuffer()
                .append (this.scopetype).append ("-")
                .append (newDomainname).append ("-")
                .append (newServervrname).toString();
        }

        return defName;
    }

    /**
     * Check if two scopes are equal.
     */
    public boolean equals (AdminMgmtScope obj)
        throws VException {
        // This overloads, not overrides, Object.equals, so hash-based collections still compare by
        // identity.
        boolean result = false;

        if (obj != null) {
            result = isEqual (obj.getMgmtScopeType(),
                              obj.getMgmtServerNameWithPort(),
                              obj.getMgmtDomainName());
        }

        return result;
    }

    /**
     * Check if two scopes are equal.
     */
    public boolean equals (String obj)
        throws VException {
        boolean result;

        try {
            // Expects "type:/server[:port]/domain" and uses the first ':' and the last '/'. For
            // example, "nis:/h:898/d" gives "nis", "h:898" and "d". A null or malformed string
            // returns false.
            int colon1 = obj.indexOf (':');
            int slash2 = obj.lastIndexOf('/');

            result = isEqual (obj.substring (0, colon1),
                              obj.substring (colon1+2, slash2),
                              obj.substring (slash2+1));

        } catch (Exception ex) {
            result = false;
        }

        return result;
    }

    /**
     * Returns the domainname of this Scope.
     *
     * @return domain name. If no domain name is set, it returns the
     * server name for a FILE scope and the scope name otherwise.
     */
    public String getMgmtDomainName () {
        String result = this.domainname;

        // When no domain is stored, a file scope falls back to the server name and other scopes to
        // the scope name.
        if (result == null) {
            if (ADM_SCOPE_SYSTEM.equals (this.scopetype)) {
                result = this.servername;
            } else {
                result = this.scopename;
            }
        }

        return result;
    }

    /**
     * Returns the scope name.
     *
     * @return scope name.
     */
    public String getMgmtScopeName () {
        return this.scopename;
    }

    /**
     * Returns the scope type.
     *
     * @return scope type.
     */
    public String getMgmtScopeType () {
        return this.scopetype;
    }

    /**
     * Returns the servername of this Scope.
     *
     */
    public String getMgmtServerName () {
        return this.servername;
    }

    /**
     * Returns the servername of this Scope, followed by ":port"
     * if a port is set.
     *
     */
    public String getMgmtServerNameWithPort () {
        if (this.serverport == -1) {
            return (this.servername);
        } else {
            return (new StringBuffer()
                .append(this.servername)
                .append(":")
                .append(this.serverport).toString());
        }
    }

    /**
     * Returns the serverport of this AdminMgmtScope Object.
     *
     */
    public int getMgmtServerPort () {
        return this.serverport;
    }

    /**
     * Returns the contained Scopes for a set scope. If not a set scope,
     * then null is returned.
     *
     */
    public AdminMgmtScope[] getMgmtSet () {
        return this.scopeSet;
    }

    /**
     * Return a user-friendly representation of the scope type for
     * displaying for external purposes.
     */
    protected String getShowType() {
        String showScopeType = "";

        if (this.scopetype != null) {
            int i;
            for (i = 0; i < ALL_SCOPES.length; i++) {
                if (this.scopetype.equals (ALL_SCOPES[i])) {
                    // type_show is indexed in parallel with ALL_SCOPES, so both arrays must keep
                    // the same order.
                    showScopeType = type_show[i];
                    break;
                }
            }

            // An unknown type gives "" and skips the resource lookup.
            if (showScopeType.length() > 0) {
                showScopeType = ResourceManager.getString (showScopeType);
            }
        }

        return showScopeType;
    }



    /**
     * Check if two scopes are equal.
     */
    protected boolean isEqual (String scopeType,
        String servernameWithPort, String newdomain) {
        boolean result = false;
        String oldDomain, newDomain;

        // File scopes compare only host names, including any port. Other scopes compare only
        // domains, and the port is ignored.
        if (this.scopetype.equals (scopeType)) {
            if (this.scopetype.equals (ADM_SCOPE_SYSTEM)) {
                result = AdminMgmtScope.compareServerHostNames (
                             getMgmtServerNameWithPort (),
                             servernameWithPort);
            } else {
                oldDomain = this.domainname;
                newDomain = newdomain;

                // NIS+ domains are compared with a trailing dot added, so "a.b" equals "a.b.".
                if (this.scopetype.equals (ADM_SCOPE_NISPLUS)) {
                    if (!oldDomain.endsWith (".")) {
                        oldDomain = oldDomain.concat (".");
                    }
                    if (!newDomain.endsWith (".")) {
                        newDomain = newDomain.concat (".");
                    }
                }

                result = oldDomain.equals (newDomain);
            }
        }

        return result;
    }

    /**
     * Creates and returns a copy of this scope.
     *
     * @return the scope copy
     * @exception AdminClientException Thrown if the operation fails. Possible
     * causes for failure include exhausted resources.
     * Be sure to check the message (as given by the toString method)
     * to get more information about the context and cause of the exception.
     * @see #equals(AdminMgmtScope)
     * @see #equals(String)
     */
    public AdminMgmtScope newCopy ()
    throws VException {

        // The server is passed with its port because the four-argument constructor splits it off
        // again. A set scope is copied with its scopeSet array.
        if (ADM_SCOPE_SET.equals (this.scopetype)) {
            return new AdminMgmtScope (this.scopename, this.scopeSet);
        }
        AdminMgmtScope ret = new AdminMgmtScope (this.scopetype,
                                                 this.scopename,
                                                 getMgmtServerNameWithPort(),
                                                 this.domainname);

        return ret;
    }

    /**
     * Parse the port from a servername with :port
     */
    protected void parsePortFromServer() {
        if (this.servername == null) {
            return;
        }

        // The string is split at the first colon. The ":port" part is removed even when it is not
        // numeric, and serverport then stays unchanged, which is -1 on a new object.
        int colon = this.servername.indexOf(":");
        if (colon == -1) {
            return;
        }
        String portStr = this.servername.substring(colon + 1);
        this.servername = this.servername.substring(0, colon);
        try {
            this.serverport = new Integer (portStr).intValue();
        } catch (Throwable ignore) {
        }
    }


    /**
     * Sets the Scope name for the AdminMgmtScope.
     * @param name name of the AdminMgmtScope Object.
     */
    public void setMgmtScopeName (String name) {
        this.scopename = name;
    }

    /**
     * Convert the AdminMgmtScope object fields to a Directory Table URL string.
     */
    public String toDirectoryTableURL () {
        // Builds "type:/server[:port]/domain", for example "nis:/h:898/d", which is the form
        // equals(String) reads.
        String url = new StringBuffer()
                         .append(this.scopetype)
                         .append(":/")
                         .append(this.servername).toString();

        if (this.serverport != -1) {
           url = new StringBuffer().append(url)
                                   .append
                                   (":")
                                   .append(this.serverport).toString();
        }

        url = new StringBuffer().append(url)
                                .append("/")
                                .append(getMgmtDomainName()).toString();
        return url;
    }

    /**
     * Returns a string representation of the AdminMgmtScope.
     *
     * @return the string
     */
    public String toString () {
        // The display type is appended with no separator. File scopes show "server[:port]" and
        // other scopes show "domain-server[:port]".
        String showType = getShowType();

        String result;

        if (this.scopetype.equals (ADM_SCOPE_SYSTEM)) {
            if (this.serverport == -1) {
                result = new StringBuffer()
                    .append(this.servername).append(showType).toString();
            } else {
                result = new StringBuffer()
                    .append(this.servername)
                    .append(":")
                    .append(this.serverport).append(showType).toString();
            }
        } else {
            if (this.serverport == -1) {
                result = new StringBuffer().append(this.domainname)
                    .append("-")
                    .append(this.servername).append(showType).toString();
            } else {
                result = new StringBuffer().append(this.domainname)
                    .append("-")
                    .append(this.servername)
                    .append(":")
                    .append(this.serverport).append(showType).toString();
            }
        }

        return result;
    }


}
