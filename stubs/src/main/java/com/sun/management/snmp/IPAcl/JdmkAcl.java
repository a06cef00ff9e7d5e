// Stand-in for the SNMP toolkit's file-based address ACL. Sections of the file (see AclFile):
// acl (communities, access = read-only | read-write, managers), trap (trap-community, hosts),
// inform (inform-community, hosts). Managers and hosts are names or addresses, resolved on loading.
package com.sun.management.snmp.IPAcl;

import com.sun.management.snmp.InetAddressAcl;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class JdmkAcl implements InetAddressAcl, Serializable {
    private static class Entry implements Serializable {
        final Set<InetAddress> hosts = new LinkedHashSet<>();
        final List<String> communities;
        final boolean write;

        Entry(Map<String, List<String>> group, String hostKey, String communityKey) throws UnknownHostException {
            for (String h : AclFile.values(group, hostKey)) {
                hosts.addAll(Arrays.asList(InetAddress.getAllByName(h)));
            }
            communities = AclFile.values(group, communityKey);
            write = AclFile.values(group, "access").contains("read-write");
        }
    }

    private final String name;
    private final List<Entry> acl = new ArrayList<>();
    private final List<Entry> traps = new ArrayList<>();
    private final List<Entry> informs = new ArrayList<>();

    /** An ACL that grants nothing. */
    public JdmkAcl(String name) {
        this.name = name;
    }

    public JdmkAcl(String name, String file) throws UnknownHostException, IllegalArgumentException {
        this.name = name;
        Map<String, List<Map<String, List<String>>>> f = AclFile.read(file);
        for (Map<String, List<String>> g : AclFile.section(f, "acl")) {
            acl.add(new Entry(g, "managers", "communities"));
        }
        for (Map<String, List<String>> g : AclFile.section(f, "trap")) {
            traps.add(new Entry(g, "hosts", "trap-community"));
        }
        for (Map<String, List<String>> g : AclFile.section(f, "inform")) {
            informs.add(new Entry(g, "hosts", "inform-community"));
        }
    }

    public String getName() {
        return name;
    }

    private boolean check(InetAddress address, String community, boolean write) {
        for (Entry e : acl) {
            if ((address == null || e.hosts.contains(address))
                    && (community == null || e.communities.contains(community)) && (e.write || !write)) {
                return true;
            }
        }
        return false;
    }

    public boolean checkReadPermission(InetAddress address) {
        return check(address, null, false);
    }

    public boolean checkReadPermission(InetAddress address, String community) {
        return check(address, community, false);
    }

    public boolean checkCommunity(String community) {
        return check(null, community, false);
    }

    public boolean checkWritePermission(InetAddress address) {
        return check(address, null, true);
    }

    public boolean checkWritePermission(InetAddress address, String community) {
        return check(address, community, true);
    }

    private static Enumeration destinations(List<Entry> entries) {
        Set<InetAddress> all = new LinkedHashSet<>();
        for (Entry e : entries) {
            all.addAll(e.hosts);
        }
        return Collections.enumeration(all);
    }

    private static Enumeration communities(List<Entry> entries, InetAddress address) {
        Vector<String> all = new Vector<>();
        for (Entry e : entries) {
            if (e.hosts.contains(address)) {
                all.addAll(e.communities);
            }
        }
        return all.elements();
    }

    public Enumeration getTrapDestinations() {
        return destinations(traps);
    }

    public Enumeration getTrapCommunities(InetAddress address) {
        return communities(traps, address);
    }

    public Enumeration getInformDestinations() {
        return destinations(informs);
    }

    public Enumeration getInformCommunities(InetAddress address) {
        return communities(informs, address);
    }
}
