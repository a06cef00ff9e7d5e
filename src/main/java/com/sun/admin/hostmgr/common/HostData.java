package com.sun.admin.hostmgr.common;

import java.io.Serializable;
import java.util.StringTokenizer;

// A structure-like class to hold all information of a host.

public class HostData 
	implements Serializable, Cloneable
{
    private final static int MAXHOSTNAMELEN = 256;
    private final static int MAXDESCRIPTIONLEN = 256;
    
    private String hostname = "";
    private String aliases = "";
    private String netAddr = "";
    private String comment = "";
    private String ethernetAddress = "";
    
    /**
     * The address is packed one byte per octet, with the first octet highest. It is 0 when netAddr
     * fails validation, so such hosts sort first in netAddrCompare.
     */
    private long netAddrLong;
    /**
     * These are the highest first octets of classful A, B, C and D networks.
     */
    private final static int CLASS_A_MAX = 127;
    private final static int CLASS_B_MAX = 191;
    private final static int CLASS_C_MAX = 223;
    private final static int CLASS_D_MAX = 239;
    /**
     * These masks select the host part of a class A, B or C address: the low 24, 16 or 8 bits.
     */
    private final static long IN_CLASSA_HOST = 16777215;    /* host address */
    private final static long IN_CLASSB_HOST = 65535;       /* host address */
    private final static long IN_CLASSC_HOST = 255;         /* host address */

    public HostData() {
    }

    public HostData(String hostname) {
        this.hostname =  hostname;
    }

    public Object clone() {
    	try {
           // A shallow copy is enough because every field is a String or a long.
           return super.clone();
        } catch (CloneNotSupportedException e) {
           return null;
        }
    }

    public boolean equals(HostData hArg) {
        if (hArg == null) {
           return false;
        }

        // All five string fields must be non-null in both objects. netAddrLong is not compared.
        return	getHostName().equals(hArg.getHostName()) &&
		getNetworkAddress().equals(hArg.getNetworkAddress()) &&
		getAliases().equals(hArg.getAliases()) &&
		getDescription().equals(hArg.getDescription()) &&
		getEthernetAddress().equals(hArg.getEthernetAddress());
    }

    public String getAliases() {
        return aliases;
    }

    public String getDescription() {
        return comment;
    }

    public String getEthernetAddress() {
        return ethernetAddress;
    }

    public String getHostName() {
        return hostname;
    }

    public String getNetworkAddress() {
        return netAddr;
    }

    public long getNetworkAddressLong() {
		return netAddrLong;
    }

	public int netAddrCompare(HostData hArg) {
		int rc = 0;
		long l = hArg.getNetworkAddressLong();
		// The result is -1, 0 or 1, from comparing the longs directly.
		if (netAddrLong < l) {
			rc = -1;
		} else if (netAddrLong > l) {
			rc = 1;
		}
		return rc;
	}

    public void print() {
        System.out.println ("*************************************");
        System.out.println ("Host name: " + hostname);

        System.out.println ("Network address: " + netAddr);
        System.out.println ("Aliases: " + aliases);
        System.out.println ("Description: " + comment);
        System.out.println ("Ethernet address: " + ethernetAddress);
        System.out.println ("*************************************");
    }

    public void setAliases(String str) {
        aliases = str;
    }

    public void setDescription(String str) {
        comment = str;
    }

    public void setEthernetAddress(String str) {
        ethernetAddress = str;
    }

    public void setHostName(String str) {
        hostname = str;
    }

    public void setNetworkAddress(String str) {

		// if it's an invalid IP address I want to
		// call this netAddrLong 0
		try {
			// The packing below relies on validation having accepted exactly four numeric fields.
			validateIPAddress(str);
		} catch (Exception e) {
			netAddrLong = 0;
			netAddr = str;
			return;
		}

		String s;

        // pack the octets into netAddrLong, one byte each
        int maxShift = 3;
        StringTokenizer stok = new StringTokenizer(str,".",false);
        netAddr = str;
        s = stok.nextToken();
        netAddrLong = (long) Integer.valueOf(s).intValue();
        while (stok.hasMoreTokens()) {
            netAddrLong <<= 8;
            maxShift--;
            s = stok.nextToken();
            netAddrLong |= (long) Integer.valueOf(s).intValue();
        }
        netAddrLong <<= (maxShift * 8);
    }

    /**
     * Validates every alias of a space- or comma-separated list
     * with the host name rules.
     * @param incoming is the list of aliases to be validated.
     * @exception HostException
     */
   
    static public final void validateAliasNames(String incoming)
                throws HostException
    {
	// Empty input, or input made only of separators, passes. Any failing alias is reported as
	// EXM_HST_CMN5 instead of the host name error.
	StringTokenizer stok = new StringTokenizer(incoming, " ,", false);
	while (stok.hasMoreTokens()) {
	    String thisone = stok.nextToken();
	    try {
		validateHostName(thisone);
	    } catch (HostException e) {
		throw (new HostException(
				"EXM_HST_CMN5"));
	    }
	}
    }

    /**
     * Validates a host description.
     * @param incoming is the description to be validated. Valid
     *  description can include any type of characters, but should not 
     *  exceed 256.
     * @exception HostException
     */
    
    static public final void validateDescription(String incoming) 
		throws HostException
    {
	// incoming must not be null. A description of exactly 256 characters is accepted.
	if (incoming.length() == 0 )
	    return;
        else if (incoming.length() > MAXDESCRIPTIONLEN)
            throw (new HostException(
                "EXM_HST_CMN8"));
    }


    /**
     * Validates an ethernet address. It must have six hex bytes
     * and must not be all 0xff, else a HostException is thrown.
     * A well formed ethernet address is in the form of 1a:2b:3c:4d:5e:6f.
     * @exception HostException
     */
   
    static public final void validateEthernetAddress(String incoming) 
		throws HostException
    {
	    // agg starts with all eight bits set, so the AND over all bytes stays 255 only if every
	    // byte is ff.
	    int digitval, totaladdr, agg = 255, numbytes = 0;

        StringTokenizer stok = new StringTokenizer(incoming, ":", false);
        while (stok.hasMoreTokens()) {

			numbytes++;
			totaladdr = 0;
		    StringBuffer token = new StringBuffer(stok.nextToken());

		    for (int i=0; i < token.length(); i++) {

				if ((digitval = Character.digit(token.charAt(i),16)) == -1) {
			    	throw (new HostException(
								"EXM_HST_CMN2"));
				}
			
			
				// A field may have one hex digit or more, e.g. "a" and "0a" both give 10.
				totaladdr = ((totaladdr * 16) + digitval);
			}

			// make sure that the ethernet address doesn't contain
			// anything greater than a byte

		    if (totaladdr > 255) {
		    	throw (new HostException(
						"EXM_HST_CMN2"));
			}

			// keep the AND of all bytes; it stays 255 only if
			// every byte is 0xff
			agg &= totaladdr;
        }

		// There must be exactly six fields and they must not all be ff. An all-zero address
		// passes.
		if (numbytes == 6 && agg != 255) {
			return;
		}
		throw (new HostException("EXM_HST_CMN2"));
    }

    /**
     * Validates a host name. An empty name is accepted; otherwise it
     * must be 2 to 256 characters long, begin with a letter or digit,
     * contain only letters, digits, '_', '-' and '.', and not end
     * with '_', '-' or '.'.
     * @param characters is the name of the host to be validated.
     * @exception HostException
     */
   
      static public final void validateHostName(String characters)
                throws HostException {
	
	char char_at_this_spot;
	StringBuffer incoming;

	if (characters.length() == 0 )
	    return;
        else if ( characters.length() == 1 ||
            characters.length() > MAXHOSTNAMELEN )
            throw (new HostException(
                "EXM_HST_CMN3"));

        incoming = new StringBuffer(characters);

        // the first position must be a letter or digit

        char_at_this_spot = incoming.charAt(0);
        if ( Character.isLetterOrDigit(char_at_this_spot) == false) {
            throw (new HostException(
                "EXM_HST_CMN3"));
        }

        for (int i=1;i<incoming.length();i++) {
            // get character at this position, see if it is alpha, digit
            // "_" or "-" or "."
            // If not, flag error
            // Else continue from this position
             
            char_at_this_spot = incoming.charAt(i);
              // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
              if ( Character.isLetterOrDigit(char_at_this_spot) == false &&
            (char_at_this_spot !='_') && (char_at_this_spot !='-') &&
		    (char_at_this_spot !='.' )) {

                throw (new HostException(
                    "EXM_HST_CMN3"));
            }
        }

        // the last character must not be a punctuation mark
        if ( (char_at_this_spot =='_') || (char_at_this_spot =='-') ||
                (char_at_this_spot == '.')) {
            throw (new HostException(
                "EXM_HST_CMN3"));
        }
    }

      /**
     * Validates a dotted-quad IP address. Each of the four fields must
     * be a number not above 255, and for at least one of the classes
     * A, B or C that the first octet allows, the host part must be
     * neither all zeros nor all ones.
     * @param characters is the ip address to be validated.
     */
   
    static public final void validateIPAddress(String characters)
            throws HostException
    {
        StringTokenizer dlist;
        int subnet[], minum;
        long ipfield, hostpart;
        
        minum = 0;
        subnet = new int[4];
        dlist = new StringTokenizer(characters, ".", false);

	// specifically test for no simple trailing dot.

	if (characters.endsWith(".")) {
		throw (new HostException(
			       "EXM_HST_CMN1"));
	}
	
        while (dlist.hasMoreTokens() == true)
        {
            String n = dlist.nextToken();
            try {
                // A fifth field indexes past the array, and this catch turns that into
                // EXM_HST_CMN1 as well.
                subnet[minum] = (new Integer(n)).intValue();
            }
            catch (Exception e)
            {
                throw (new HostException(
                    "EXM_HST_CMN1"));
            }
            
            if (subnet[minum] > 255 || subnet[minum] < 0)
            {
                throw (new HostException(
                    "EXM_HST_CMN1"));
            }
            minum++;
        }
        if (minum != 4)
        {
                throw (new HostException(
                    "EXM_HST_CMN1"));  // discard ip addr which cannot be parsed
        }
        // When subnet[0] is 128 or more, the int result is negative and sign-extended to long.
        // Only the low 24 bits or fewer are masked below, so the tests are unaffected.
        ipfield = subnet[0] << 24 | subnet[1] << 16 | subnet[2] << 8 | subnet[3];

        if (subnet[0] <= CLASS_A_MAX &&
                (hostpart = ipfield & IN_CLASSA_HOST) != 0 &&
                hostpart != IN_CLASSA_HOST) {
            return;
        }
        if (subnet[0] <= CLASS_B_MAX &&
                (hostpart = ipfield & IN_CLASSB_HOST) != 0 &&
                hostpart != IN_CLASSB_HOST) {
            return;
        }
        if (subnet[0] <= CLASS_C_MAX &&
                (hostpart = ipfield & IN_CLASSC_HOST) != 0 &&
                hostpart != IN_CLASSC_HOST) {
            return;
        }
        throw (new HostException(
            "EXM_HST_CMN1"));
    }
}
