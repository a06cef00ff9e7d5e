// Stand-in for the SNMP toolkit's v3 engine: its USM (SNMP4J's, holding the users of the security
// file and those added later; the non-volatile ones are written back to the file) and its access
// control subsystem (by default the ACLs').
// Security file lines: userEntry=engineId,name,securityName,authProtocol,authPassword,privProtocol,
// privPassword,storageType,template ('#' comments); protocols usmHMACMD5AuthProtocol,
// usmHMACSHAAuthProtocol, usmNoAuthProtocol, usmDESPrivProtocol, usmAesCfb128Protocol, usmNoPrivProtocol.
package com.sun.management.internal.snmp;

import com.sun.management.snmp.InetAddressAcl;
import com.sun.management.snmp.SnmpEngine;
import com.sun.management.snmp.SnmpEngineParameters;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.snmp4j.mp.MPv3;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.security.UsmUserEntry;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

public class SnmpEngineImpl implements SnmpEngine {
    private final SnmpEngineParameters parameters;
    private final USM usm;
    private SnmpAccessControlSubSystem accessControl;
    /** name to security file line of the non-volatile users */
    private final Map<String, String> stored = new LinkedHashMap<>();

    public SnmpEngineImpl(SnmpEngineParameters parameters, InetAddressAcl acl) {
        this.parameters = parameters;
        SecurityProtocols protocols = SecurityProtocols.getInstance().addDefaultProtocols();
        protocols.addAuthenticationProtocol(new AuthMD5());
        protocols.addAuthenticationProtocol(new AuthSHA());
        protocols.addPrivacyProtocol(new PrivDES());
        protocols.addPrivacyProtocol(new PrivAES128());
        // Each engine made here gets a newly generated engine ID and a boot count of 0. The
        // security file's localEngineID and localEngineBoots lines are not read, unlike the
        // toolkit's engine, which takes its ID and boot count from them when present.
        usm = new USM(protocols, new OctetString(MPv3.createLocalEngineID()), 0);
        accessControl = new AclAccessControlSubSystem(this, acl, parameters.getUserAcl());
        if (parameters.getSecurityFile() != null) {
            loadSecurityFile(parameters.getSecurityFile());
        }
    }

    private void loadSecurityFile(String file) {
        try {
            for (String line : Files.readAllLines(Paths.get(file))) {
                line = line.replaceAll("#.*", "").trim();
                if (line.startsWith("userEntry=")) {
                    String[] f = (line.substring(10) + ",,,,,,,,").split(",", -1);
                    // The entry's engine ID field f[0] is ignored, and every user is bound to this
                    // engine's local ID. The toolkit's engine registers the user under the engine
                    // ID the entry names.
                    addUser(f[1].trim(), f[2].trim(), f[3].trim(), f[4].trim(), f[5].trim(), f[6].trim());
                    stored.put(f[1].trim(), line);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read security file " + file + ": " + e);
        }
    }

    public USM getUsm() {
        return usm;
    }

    public SnmpAccessControlSubSystem getAccessControlSubSystem() {
        return accessControl;
    }

    public void setAccessControlSubSystem(SnmpAccessControlSubSystem accessControl) {
        this.accessControl = accessControl;
    }

    private static OID protocol(String name, boolean auth) {
        if (name == null || name.isEmpty() || name.equals("usmNoAuthProtocol") || name.equals("usmNoPrivProtocol")) {
            return null;
        }
        switch (name) {
        case "usmHMACMD5AuthProtocol": if (auth) return AuthMD5.ID; break;
        case "usmHMACSHAAuthProtocol": if (auth) return AuthSHA.ID; break;
        case "usmDESPrivProtocol": if (!auth) return PrivDES.ID; break;
        case "usmAesCfb128Protocol": if (!auth) return PrivAES128.ID; break;
        default:
        }
        throw new IllegalArgumentException("unknown " + (auth ? "authentication" : "privacy") + " protocol " + name);
    }

    /** Adds (or replaces) a USM user, its keys made from the passwords for this engine. */
    public synchronized void addUsmUser(String name, String securityName, String authProtocol, String authPassword,
                                        String privProtocol, String privPassword, boolean isVolatile) {
        addUser(name, securityName, authProtocol, authPassword, privProtocol, privPassword);
        if (stored.remove(name) != null || !isVolatile) {
            if (!isVolatile) {
                String[] f = {name, securityName, authProtocol, authPassword, privProtocol, privPassword, "3", "false"};
                for (int i = 0; i < f.length; i++) {
                    f[i] = f[i] == null ? "" : f[i];
                }
                stored.put(name, "userEntry=," + String.join(",", f));
            }
            save();
        }
    }

    private void addUser(String name, String securityName, String authProtocol, String authPassword,
                         String privProtocol, String privPassword) {
        OID auth = protocol(authProtocol, true);
        OID priv = protocol(privProtocol, false);
        if (name == null || name.isEmpty() || (priv != null && auth == null)) {
            throw new IllegalArgumentException("invalid USM user " + name);
        }
        if (priv != null && !parameters.isEncryptionEnabled()) {
            throw new IllegalArgumentException("encryption is not activated");
        }
        OctetString user = new OctetString(name);
        usm.removeAllUsers(user);
        usm.addUser(user, usm.getLocalEngineID(), new UsmUser(
            new OctetString(securityName == null || securityName.isEmpty() ? name : securityName),
            auth, auth == null ? null : new OctetString(authPassword),
            priv, priv == null ? null : new OctetString(privPassword)));
    }

    /** @return true if the user was there. */
    public synchronized boolean removeUsmUser(String name) {
        if (stored.remove(name) != null) {
            save();
        }
        return !usm.removeAllUsers(new OctetString(name)).isEmpty();
    }

    /** Writes the security file anew: its other lines, then the non-volatile users. */
    private void save() {
        String file = parameters.getSecurityFile();
        if (file == null) {
            return;
        }
        try {
            List<String> lines = new ArrayList<>();
            if (Files.exists(Paths.get(file))) {
                for (String line : Files.readAllLines(Paths.get(file))) {
                    if (!line.trim().startsWith("userEntry=")) {
                        lines.add(line);
                    }
                }
            }
            lines.addAll(stored.values());
            Files.write(Paths.get(file), lines);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot write security file " + file + ": " + e);
        }
    }

    public String[] getUsmUserNames() {
        List<String> names = new ArrayList<>();
        for (UsmUserEntry e : usm.getUserTable().getUserEntries()) {
            if (!names.contains(e.getUserName().toString())) {
                names.add(e.getUserName().toString());
            }
        }
        return names.toArray(new String[0]);
    }
}
