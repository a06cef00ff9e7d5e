/*
 * Adds and removes USM users on the SNMP engine of the v3 adaptor, one at a time, in batches, or
 * from a user file. The constructor takes the engine from the adaptor, and every other method
 * works on that engine. readUsers parses a file into UsmDataUser records: removeUsmUsersFromFile
 * uses only their names, while addUsmUserFromFile passes their fields to the engine. The methods
 * that change users are synchronized on this manager, so changes made through one instance never
 * interleave; isDefinedUsmUser and getUsmUserNames read the engine without that lock.
 */
package com.sun.cacao.snmpv3adaptor.impl;

import com.sun.cacao.snmpv3adaptor.SnmpV3Adaptor;
import com.sun.management.internal.snmp.SnmpEngineImpl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages the USM users of the v3 adaptor's engine. A user file holds one user a line:
 * userEntry=engineId,name,securityName,authProtocol,authPassword,privProtocol,privPassword,storageType,template
 */
public class UsmBaseManagerImpl {
    private static Logger logger = Logger.getLogger("com.sun.cacao.snmpv3adaptor.impl");

    /** The storage type (SNMPv2-TC) of the users kept in the security file. */
    private static final int NON_VOLATILE = 3;

    private SnmpEngineImpl engine;

    public UsmBaseManagerImpl(SnmpV3Adaptor server) {
        // The cast throws ClassCastException here if the adaptor's engine is any other
        // implementation, so a manager cannot be built for it.
        engine = (SnmpEngineImpl) server.getEngine();
    }

    public synchronized void addUsmUser(String userName, String securityName, String authProtocol,
                                        String authPassword, String privProtocol, String privKey,
                                        boolean isVolatile) throws IllegalArgumentException {
        logger.log(Level.FINER, "adding USM user {0}", userName);
        engine.addUsmUser(userName, securityName, authProtocol, authPassword, privProtocol, privKey, isVolatile);
    }

    public synchronized void removeUsmUser(String userName) throws IllegalArgumentException {
        // A false result from the engine becomes an IllegalArgumentException carrying the user's
        // name.
        if (!engine.removeUsmUser(userName)) {
            throw new IllegalArgumentException("USM user [" + userName + "] not defined");
        }
    }

    /**
     * @param errFlag true to fail on a user that is not defined (the users before it are removed).
     * @return the users removed.
     */
    public synchronized String[] removeUsmUsers(String[] users, boolean errFlag) throws IllegalArgumentException {
        // Users are removed in array order and nothing is rolled back; for users a, b, c with b
        // undefined, errFlag true removes a and then throws at b, leaving c and losing the list,
        // while errFlag false returns {a, c}.
        List removed = new ArrayList();
        for (int i = 0; i < users.length; i++) {
            if (engine.removeUsmUser(users[i])) {
                removed.add(users[i]);
            } else if (errFlag) {
                throw new IllegalArgumentException("USM user [" + users[i] + "] not defined");
            }
        }
        return (String[]) removed.toArray(new String[0]);
    }

    /**
     * The file is read before the synchronized batch starts; a name listed twice fails the second
     * time, which throws when errOnMissing is true.
     */
    public String[] removeUsmUsersFromFile(String fileName, boolean errOnMissing) throws IllegalArgumentException {
        List users = readUsers(fileName);
        String[] names = new String[users.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((UsmDataUser) users.get(i)).getName();
        }
        return removeUsmUsers(names, errOnMissing);
    }

    /**
     * @param replace true to replace the users already defined, false to leave them.
     * @return the users added.
     */
    public synchronized String[] addUsmUserFromFile(String fileName, boolean replace) throws IllegalArgumentException {
        List added = new ArrayList();
        for (Object o : readUsers(fileName)) {
            UsmDataUser u = (UsmDataUser) o;
            // With replace false, a user the engine already lists is skipped and left out of the
            // returned names.
            if (replace || !isDefinedUsmUser(u.getName())) {
                // Any storage type other than 3, including the 0 that a blank field yields, adds
                // the user as volatile.
                engine.addUsmUser(u.getName(), u.getSecurityName(), u.getAuthProtocol(), u.getAuthPassword(),
                                  u.getPrivProtocol(), u.getPrivPassword(), u.getStorageType() != NON_VOLATILE);
                added.add(u.getName());
            }
        }
        return (String[]) added.toArray(new String[0]);
    }

    public boolean isDefinedUsmUser(String userName) {
        return Arrays.asList(engine.getUsmUserNames()).contains(userName);
    }

    public String[] getUsmUserNames() {
        return engine.getUsmUserNames();
    }

    private static List readUsers(String fileName) throws IllegalArgumentException {
        List users = new ArrayList();
        List lines;
        try {
            // A missing or unreadable file, or one that is not valid UTF-8, raises IOException,
            // which is rewrapped as IllegalArgumentException.
            lines = Files.readAllLines(Paths.get(fileName));
        } catch (IOException e) {
            throw new IllegalArgumentException("ERROR: Cannot read file [" + fileName + "] : " + e);
        }
        for (Object o : lines) {
            // Everything from the first '#' is dropped as a comment, so no field value can contain
            // '#'.
            String line = ((String) o).replaceAll("#.*", "").trim();
            if (!line.startsWith("userEntry=")) {
                continue;
            }
            // The eight appended commas and the -1 limit guarantee at least nine fields; "e1,bob"
            // gives f[0]="e1", f[1]="bob" and f[2] to f[8] empty, and fields past the ninth are
            // ignored.
            String[] f = (line.substring("userEntry=".length()) + ",,,,,,,,").split(",", -1);
            UsmDataUser u = new UsmDataUser();
            u.setStrEngineId(f[0].trim());
            u.setName(f[1].trim());
            u.setSecurityName(f[2].trim());
            u.setAuthProtocol(f[3].trim());
            u.setAuthPassword(f[4].trim());
            u.setPrivProtocol(f[5].trim());
            u.setPrivPassword(f[6].trim());
            // A non-numeric storage type throws NumberFormatException, an
            // IllegalArgumentException, which aborts the whole file.
            u.setStorageType(f[7].trim().length() > 0 ? Integer.parseInt(f[7].trim()) : 0);
            // Only "true" in any letter case marks a template; every other value, blank included,
            // gives false.
            u.setTemplate(Boolean.valueOf(f[8].trim()).booleanValue());
            users.add(u);
        }
        return users;
    }
}
