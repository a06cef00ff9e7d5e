/*
 * Holds one network or subnet entry as strings plus derived 32-bit values, and offers static
 * checks for addresses, netmasks, names, aliases and descriptions. setNetworkAddress parses the
 * dotted address into netAddrLong and into an id made of at most its first three octets, and marks
 * the entry a network when the two values match or a subnet when they differ. setNetmask and
 * setNetmaskForSubnet store a mask and count its trailing zero bits. belongsNetwork tests an
 * address by id prefix for networks or by the parent mask for subnets, so the address, and for
 * subnets the parent mask, must be set before it is called.
 */
package com.sun.admin.hostmgr.common;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is a data transfer object that contains data obtained about or 
 * retrieved from a network.
 */
public class NetworkData implements Serializable {
    private static final int CLASS_A_MAX = 127;
    private static final int CLASS_B_MAX = 191; 
    private static final int CLASS_C_MAX = 223; 
    private static final int CLASS_D_MAX = 239; 
    private static final int MAXDESCRIPTIONLEN = 256;
    private static final int MAXNETWORKNAMELEN = 256;
    private static final int IP_ADDRESS_OCTETS = 4;
    private static final int NETMASK_SIZE = 32;

    private String aliases = ""; /*network aliases*/
    private String comment = ""; /*network description*/
    private long netIdLong; /*network id in integer form*/
    private String netId = ""; /*network id in string form*/
    private long netmaskLong; /*netmask in integer form*/
    private int netmaskShiftCount = 0;
    private String netmask = ""; /*netmask string*/
    private long networkNetmaskLong; /*parent network netmask in integer
                                      *form, used only for subnets
                                      */
    private int networkNetmaskShiftCount = 0;
    private String networkNetmask = ""; /*parent network netmask in string
                                      * form, used only for subnets
                                      */
    private String networkAddress = ""; /*network address string*/
    private long netAddrLong; /*network address in integer form*/
    private String networkName = ""; /*network name*/

    /**
     * Set by setNetworkAddress when the whole address equals its id part; an address that fails
     * validation leaves it true.
     */
    private boolean equalsNetwork = false;

    public NetworkData() {
    }

    /**
     * Goes through the setter so the derived longs, netId and the network flag are filled at
     * construction.
     */
    public NetworkData(String networkAddress) {
        setNetworkAddress(networkAddress);
    }

    public boolean belongsNetwork(String address) {
        boolean result = false;
        long addressLong = convertAddressToLong(address);
        if (isNetwork()) {
            String mapping = convertLongToAddress(addressLong);
            if (mapping.startsWith(netId + ".")) {
                result = true;
            }
        } else if ((addressLong & networkNetmaskLong) == netAddrLong) {
            result = true;
        }
        return result;
    }

    /**
     * Shifts each further octet in from the right, then left-aligns for absent octets: "10.1"
     * gives 10, then 2561, then 2561 shifted 16 bits to 0x0A010000. An empty string throws
     * NoSuchElementException and a non-numeric octet NumberFormatException.
     */
    public long convertAddressToLong(String addressString) {
        long result = 0;
        StringTokenizer tok = new StringTokenizer(addressString,".",false);

        int shiftCount = IP_ADDRESS_OCTETS - 1;
        result = new Integer(tok.nextToken()).intValue();

        for ( ; tok.hasMoreTokens(); ) {
            result = result << 8;
            --shiftCount;

            String octet = tok.nextToken();
            Integer tmp = new Integer(octet);
            result = result | tmp.intValue();
        }
        result = result << (shiftCount * 8); 

        return result;
    }

    /**
     * Reads only the low 32 bits, one octet per slot from the right, then joins them but stops at
     * the first "0" after the first octet: 0x0A010000 gives "10.1", and 0x0A000005 gives "10"
     * because the zero second octet ends the string.
     */
    public String convertLongToAddress(long addressLong) {
        String result;
        String[] addressOctets = new String[IP_ADDRESS_OCTETS];
        long addressLongCpy = addressLong;

        addressOctets[IP_ADDRESS_OCTETS - 1] =
                            String.valueOf(addressLongCpy & 0xFF);

        for (int i = IP_ADDRESS_OCTETS - 1; i > 0; --i) {
            addressLongCpy = addressLongCpy >> 8;
            addressOctets[i - 1] = String.valueOf(addressLongCpy & 0xFF);
        }

        result = addressOctets[0];

        for (int i = 1; i < IP_ADDRESS_OCTETS; ++i) {
            if (addressOctets[i].equals("0"))
                break;
            result = result + "." + addressOctets[i];
        }
        
        return result;
    }

    /**
     * Overloads rather than overrides Object.equals, so code calling equals(Object) still compares
     * identity; only the name, address, aliases, description and netmask strings are compared, not
     * the derived longs or the parent netmask.
     */
    public boolean equals(NetworkData networkData) {
        if (networkData == null)
            return false;
        else
            return (getNetworkName().equals(networkData.getNetworkName())
                 && getNetworkAddress().equals(
                                     networkData.getNetworkAddress())
                 && getAliases().equals(networkData.getAliases())
                 && getDescription().equals(networkData.getDescription())
                 && getNetmask().equals(networkData.getNetmask()));
    }

    public String getAliases() {
        return aliases;
    }

    public String getDescription() {
        return comment;
    }

    public String getNetId() {
        return netId;
    }

    public long getNetIdLong() {
        return netIdLong;
    }

    public String getNetmask() {
        return netmask;
    }

    public long getNetmaskLong() {
        return netmaskLong;
    }

    public int getNetmaskShiftCount() {
        return netmaskShiftCount;
    }

    public String getNetworkAddress() {
        return networkAddress;
    }

    public long getNetworkAddressLong() {
        return netAddrLong;
    }
    public String getNetworkName() {
        return networkName;
    }

    public boolean isNetwork() {
        return equalsNetwork;
    }

    /**
     * An entry with a name or a netmask counts as static; one with only an address is reported as
     * dynamic by print.
     */
    public boolean isStaticNetwork() {
        if (networkName.length() == 0 && netmask.length() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public int netAddrCompare(NetworkData networkData) {
        int result = 0;
        long compareAddrLong = networkData.getNetworkAddressLong();

        if (netAddrLong < compareAddrLong) {
            result = -1;
        } else if (netAddrLong > compareAddrLong) {
            result = 1;
        }

        return result;
    }

    /**
     * Same ordering over netIdLong, so two subnets sharing their first three octets compare equal.
     */
    public int netIdCompare(NetworkData networkData) {
        int result = 0;
        long compareIdLong = networkData.getNetIdLong();

        if (netIdLong < compareIdLong) {
            result = -1;
        } else if (netIdLong > compareIdLong) {
            result = 1;
        }

        return result;
    }

    /**
     * Debug dump to standard output; the parent netmask line appears only for subnets.
     */
    public void print() {
        System.out.println("*************************************");

        if (isStaticNetwork()) {
            System.out.println("--Statically defined network--");
        } else {
            System.out.println("--Dynamically defined network--");
        }

        System.out.println("Network name: " + networkName);
        System.out.println("Network address: " + networkAddress);
        System.out.println("Netmask: " + netmask);
        System.out.println("Aliases: " + aliases);
        System.out.println("Description: " + comment);
        if (!isNetwork())
            System.out.println("Subnet's parent network netmask: "
                            + networkNetmask);
        System.out.println("*************************************");
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public void setDescription(String comment) {
        this.comment = comment;
    }

    /**
     * netmaskLong is cleared first, so an invalid mask is still stored as a string but leaves the
     * long at 0 and the shift count unchanged; an empty mask returns before storing anything else.
     */
    public void setNetmask(String netmask) {
        netmaskLong = 0;

        if (netmask.equals("")) {
            return;
        }

        this.netmask = netmask;

        try {
            validateIPAddress(netmask);
        } catch (Exception e) {
            return;
        }

        long netmaskCpy = convertAddressToLong(netmask);
        netmaskLong = netmaskCpy;

        // count the trailing zero bits of the netmask
        netmaskShiftCount = 0;
        while (netmaskCpy != 0 && netmaskCpy % 2 == 0) {
            netmaskCpy = netmaskCpy >> 1;
            ++netmaskShiftCount;
        }
    }

    /**
     * Mirrors setNetmask for the parent mask used by belongsNetwork on subnets; an empty or
     * invalid value leaves networkNetmaskLong at 0, so belongsNetwork then matches only when
     * netAddrLong is also 0.
     */
    public void setNetmaskForSubnet(String parentNetmask) {
        networkNetmaskLong = 0;

        if (parentNetmask.equals("")) {
            return;
        }

        this.networkNetmask = parentNetmask;

        try {
            validateIPAddress(parentNetmask);
        } catch (Exception e) {
            return;
        }

        long netmaskCpy = convertAddressToLong(parentNetmask);
        networkNetmaskLong = netmaskCpy;

        // count the trailing zero bits of the parent netmask
        networkNetmaskShiftCount = 0;
        while (netmaskCpy != 0 && netmaskCpy % 2 == 0) {
            netmaskCpy = netmaskCpy >> 1;
            ++networkNetmaskShiftCount;
        }
    }

    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
        // The flag is set before validation, so an invalid address returns with the entry marked a
        // network and netId still holding its previous value.
        equalsNetwork = true;

        try {
            validateIPAddress(networkAddress);
        } catch (Exception e) {
            netAddrLong = 0;
            netIdLong = 0;
            return;
        }

        int shiftCount = IP_ADDRESS_OCTETS - 1;
        StringTokenizer tok = new StringTokenizer(networkAddress, ".",
                                                  false);
        // An empty string passes validateIPAddress because it has no tokens, so this guard keeps
        // nextToken from throwing.
        if (!tok.hasMoreTokens()) {
            netAddrLong = 0;
            netIdLong = 0;
            return;
        }

        netId = tok.nextToken();
        netAddrLong = new Integer(netId).intValue();
        netIdLong = netAddrLong;
        // Only the two octets after the first join the id, so netId holds at most three octets.
        int idCount = IP_ADDRESS_OCTETS - 2;

        for ( ; tok.hasMoreTokens(); ) {
            netAddrLong = netAddrLong << 8;
            netIdLong = netIdLong << 8;
            --shiftCount;

            String octet = tok.nextToken();
            Integer tmp = new Integer(octet);
            netAddrLong = netAddrLong | tmp.intValue();
            if (idCount > 0) {
                netIdLong = netIdLong | tmp.intValue();
                netId = netId + "." + octet;
                --idCount;
            }
        }

        // Pads absent trailing octets with zeros, as convertAddressToLong does.
        netAddrLong = netAddrLong << (shiftCount * 8);
        netIdLong = netIdLong << (shiftCount * 8);
        
        if (netAddrLong != netIdLong) {
            equalsNetwork = false;
        }
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    /**
     * StringTokenizer skips empty tokens, so "10..1" yields two elements; no octet is
     * range-checked.
     */
    public Vector tokenizeNetworkAddress(String netAddress) {
        Vector result = new Vector(IP_ADDRESS_OCTETS); 

        StringTokenizer tok = new StringTokenizer(netAddress, ".", false);

        for ( ; tok.hasMoreTokens(); ) {
            result.addElement(tok.nextToken());
        }

        return result;
    }

    /**
     * Splits on spaces and commas; a failing alias is reported as EXM_HST_CMN6 in place of the
     * name error, and an empty list passes.
     */
    static public final void validateAliasNames(String networkAliases) 
                                       throws HostException {
        StringTokenizer tok = new StringTokenizer(networkAliases, " ,", false);

        for ( ; tok.hasMoreTokens(); ) {
            String alias = tok.nextToken();
            try {
                validateNetworkName(alias);
            } catch (HostException e) {
                throw new HostException("EXM_HST_CMN6");
            }
        }
    }

    /**
     * Up to 256 characters pass; 257 throw EXM_HST_CMN8.
     */
    static public final void validateDescription(String description)
                                      throws HostException {
        if (description.length() == 0) {
            return;
        }

        if (description.length() > MAXDESCRIPTIONLEN) {
            throw new HostException("EXM_HST_CMN8");
        }
    }

    /**
     * Each dot-separated token must parse as an integer from 0 to 255; the token count is not
     * checked, so "10.1" and an empty string both pass.
     */
    static public final void validateIPAddress(String IPAddress)
                                     throws HostException {
        int tokenCount = 0;

        StringTokenizer tok = new StringTokenizer(IPAddress, ".", false);

        for ( ; tok.hasMoreTokens(); ) {
            ++tokenCount;
            String octet = tok.nextToken();
            Integer octetNum;
            try {
                octetNum = new Integer(octet);
            } catch (Exception e) {
                throw new HostException("EXM_HST_CMN1");
            }
            if (octetNum < 0 || octetNum > 255)
                throw new HostException("EXM_HST_CMN1");
        }
    }

    static public final void validateNetmask(String netmask)
                                  throws HostException {
        boolean leading = false;
        int octetCount = 0;
        long tmp = 0;

        // Absent octets stay 0, so "255.255" is read as 255.255.0.0.
        int[] octets = new int[4];

        StringTokenizer tok = new StringTokenizer(netmask,".",false);

        for ( ; tok.hasMoreTokens(); ) {
            String octetString = tok.nextToken();

            try {
                octets[octetCount] = new Integer(octetString);
            } catch (Exception e) {
                throw new HostException("EXM_HST_CMN4");
            }

            if (octets[octetCount] <0 || octets[octetCount] > 255)
                throw new HostException("EXM_HST_CMN4");

            ++octetCount;
        }

        // A last octet of 255 is rejected, including 255.255.255.255.
        if (octets[3] == 255) 
                throw new HostException("EXM_HST_CMN4");

        tmp = (octets[0] << 24) | (octets[1] << 16) | 
              (octets[2] << 8) | octets[3];
        
        for (long i = 1L << 31; i != 0; i >>= 1)
            if ((tmp & i) == 0) {
                leading = true;
            } else if (leading) {
                throw new HostException("EXM_HST_CMN4");
            }
       
    }

    public static final void validateNetworkName(String networkName)
                                      throws HostException {
        // Empty names pass; a single character or more than 256 characters throws EXM_HST_CMN7.
        if (networkName.length() == 0) {
            return;
        }

        if (networkName.length() == 1 
            || networkName.length() > MAXNETWORKNAMELEN) {
            throw new HostException("EXM_HST_CMN7");
        }

        StringBuffer name = new StringBuffer(networkName);

        int charCount = 0;
        char nameChar;
        nameChar = name.charAt(charCount);

        // Character.isLetterOrDigit accepts Unicode letters and digits, not only ASCII.
        if (!Character.isLetterOrDigit(nameChar)) {
            throw new HostException("EXM_HST_CMN7");
        }
        
        ++charCount;

        for ( ; charCount < name.length(); ++charCount) {
            nameChar = name.charAt(charCount);

            // Past the first character, only letters, digits, '_', '-' and '.' are allowed.
            if (!Character.isLetterOrDigit(nameChar)
                && nameChar != '_' && nameChar != '-' && nameChar != '.') {
                throw new HostException("EXM_HST_CMN7");
            }
        }

        // The length check guarantees the loop ran, so nameChar is the last character: "net-1"
        // passes and "net-" fails.
        if (nameChar == '_' || nameChar == '-' || nameChar == '.') {
            throw new HostException("EXM_HST_CMN7");
        }
    }
}
