// Stand-in for the SNMP toolkit's address- and community-based access control list.
package com.sun.management.snmp;

import java.net.InetAddress;
import java.util.Enumeration;

public interface InetAddressAcl {
    String getName();

    boolean checkReadPermission(InetAddress address);

    boolean checkReadPermission(InetAddress address, String community);

    boolean checkCommunity(String community);

    boolean checkWritePermission(InetAddress address);

    boolean checkWritePermission(InetAddress address, String community);

    Enumeration getTrapDestinations();

    Enumeration getTrapCommunities(InetAddress address);

    Enumeration getInformDestinations();

    Enumeration getInformCommunities(InetAddress address);
}
