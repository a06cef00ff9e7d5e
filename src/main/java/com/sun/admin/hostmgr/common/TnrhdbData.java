package com.sun.admin.hostmgr.common;

import java.io.Serializable;
import java.util.StringTokenizer;

/*
		This classs represents the data for one record from the tnrhdb
		table.
*/
public class TnrhdbData implements Serializable, Cloneable {

  	// class data
    static private final int	CLASS_A_MAX = 127;
    static private final int	CLASS_B_MAX = 191;
    static private final int	CLASS_C_MAX = 223;
    static private final int	CLASS_D_MAX = 239;	// multi-cast, must be <= this
    static private final long	IN_CLASSA_HOST = 0xffffff;
    static private final long	IN_CLASSB_HOST = 0xffff;
    static private final long	IN_CLASSC_HOST = 0xff;
    static private final int	IN6ADDRSZ = 16;
    static private final int	INADDRSZ = 4;
    static private final int	INT16SZ = 2;

    // The ip addresses 
    private String ipAddress = null;
    
    private String TemplateType = null;
    
    private String prefixlen = null;

    // The host name
    private String hostname = null;
    
    // constants for IPv4 prefix len
    static private final int	MAX_IPV4_PREFIX_VAL = 32;
    static private final int	MIN_IPV4_PREFIX_VAL = 1;

    // constants for IPv6 prefix len
    static private final int	MAX_IPV6_PREFIX_VAL = 128;
    static private final int	MIN_IPV6_PREFIX_VAL = 1;
    

// ---- debugging method ----
    public void
    debugPrint() {
		System.out.println("ipAddress = " + ipAddress);
	    System.out.println("Host name = " + hostname);
		System.out.println("prefixlen = " + prefixlen);
	    System.out.println("TemplateType = " + TemplateType);
    }
    
    public String 
    	getHostName() 
    { return hostname; }
    
    public String 
    	getIpAddress() 
    { return ipAddress; }
	 
	/*
	 * We can get the min prefix value by first finding out which one of the 4
	 * bytes in which the "1" bit begins. The first 0 bits are invalid part of
	 * the address prefix. Then, we find which bit the "1" bit begins in. The 
	 * bit number starts from the right to the left from 0 to 7. The next 0's
	 * are invalid part of the address prefix. The 0s any number of 0's after
	 * the one is the available part of the address prefix. Therefore, the minPre
	 * is the index of bit starting from left of the "1" bit.
	 */
    private int
    getMinIPv4PrefixLen()
        throws HostException
    {
        int	i;
		int minPrefix = 0;
		
		StringTokenizer t = new StringTokenizer(this.ipAddress, ".", false);
		// Exactly four dotted parts are required; their values are not range-checked here.
		if ( t.countTokens() != INADDRSZ) {
       			 throw new HostException("EXM_HST_CMN1");
		}
		int[] bytes = new int[4];
		for (i = 0; i < INADDRSZ; i++) {
			String token = t.nextToken();
			try {
				bytes[i] = (new Integer(token)).intValue();
			} catch (Exception e) {
				throw new HostException("EXM_HST_CMN1");
			}	
		}	

		/*
 		 * bytesLeft is the number of bytes should be skipped from the right
 		 */
		int	bytesLeft = 0;
		for (i = 3; i >= 0; i--) {
			if ( (bytes[i] & 0xff) == 0 ) {
				bytesLeft++;
				continue;
			}
			int bitPos = getOneBitPosFromByte(bytes[i]);
			if ( bitPos != -1 ) {
				minPrefix = bytesLeft * 8 + bitPos;
				break;
			}  
			bytesLeft ++;
		}
        	return MAX_IPV4_PREFIX_VAL - minPrefix;
    }

	/*
	 * We can get the min prefix value by first finding out which one of the 8
	 * hextets in which the "1" bit begins. The first 0 bits are invalid part of
	 * the address prefix. Then, we find which bit the "1" bit begins in. The 
	 * bit number starts from the right to the left from 0 to 15. The next 0's
	 * are invalid part of the address prefix. The 0s any number of 0's after
	 * the one is the available part of the address prefix. Therefore, the minPre
	 * is the index of bit starting from left of the "1" bit.
	 */
    private int
    getMinIPv6PrefixLen()
        throws HostException
    {
        int minPrefix = 0;
        int[] bytes = new  int[IN6ADDRSZ / 2];
        for (int i = 0; i < IN6ADDRSZ / 2; i++)
            bytes[i] = 0;

		int curByte = 0;
        int index;
        index = this.ipAddress.indexOf("::");
        // With a leading "::" index is 0, so only the part after it is read.
        if ( !this.ipAddress.startsWith("::") ) {
			String	tmpStr;
			if (index != -1) {
				tmpStr = this.ipAddress.substring(0, index);
			} else {
				tmpStr = this.ipAddress;
			}
			StringTokenizer t = new StringTokenizer(tmpStr, ":", false);
			int countComp = t.countTokens();
			String temp = null;
			for (int k = 0; k < countComp; k++) {
				if ( curByte == 8 ) {
					throw new HostException("PREFIX_ERROR");
				}
				temp = t.nextToken();
				if ( temp.indexOf(".") != -1 ) {
					String tmpHostName;
					tmpHostName = this.ipAddress;
					// getMinIPv4PrefixLen reads this.ipAddress, so the field is swapped to the
					// dotted part and restored on both return and throw; a non-zero IPv4 part
					// gives its prefix added to the 96 higher bits as the result.
					this.ipAddress = temp;
					int v4Prefix = 0;
					try {
						v4Prefix = getMinIPv4PrefixLen();
					} catch ( HostException ex) {
						this.ipAddress = tmpHostName;
						throw ex;
					}
					this.ipAddress = tmpHostName;
					StringTokenizer t4 = new StringTokenizer(temp, ".", false);
					int v4Addr = 0;
					for (int j = 0; j < INADDRSZ; j++) {
						v4Addr = (v4Addr << 8) | (Integer.parseInt(t4.nextToken()) & 0xff);
					}
					if ( v4Addr != 0 ) {
						return MAX_IPV6_PREFIX_VAL - MAX_IPV4_PREFIX_VAL + v4Prefix;
					}
				} else {
					try {
						bytes[curByte] = Integer.decode("0x"+temp).intValue();
					} catch (Exception e) {
						throw new HostException("PREFIX_ERROR");
					}
					curByte++;
				}	
			}	
		}	
			
		String	tmpStr1 = null;
		if ( index != -1 ) {
			tmpStr1 = this.ipAddress.substring(index + 2);
            StringTokenizer t1 = new StringTokenizer(tmpStr1, ":", false);
            int countToks = t1.countTokens();
            // the hextets after "::" fill the end of the address
            curByte = 8 - countToks;
            for(int k = 0; k < countToks; k++) {
                if (curByte == 8)
                    throw new HostException("PREFIX_ERROR");
                String  temp = t1.nextToken();

                try {
                    bytes[curByte] = Integer.decode("0x"+temp).intValue();
                } catch (Exception e) {
                    throw new HostException("PREFIX_ERROR");
                }
                curByte++;
            }
        }
		int	bytesLeft = 0;
		for (int i = 7; i >= 0; i--) {
			if ( (bytes[i] & 0xffff) == 0 ) {
				bytesLeft++;
				continue;
			}
			int bitPos = getOneBitPosFromByte(bytes[i]);
			if ( bitPos != -1 ) {
				minPrefix = bytesLeft * 16 + bitPos;
				break;
			} else { 
				// With the low byte of the hextet zero, the lowest set bit is searched in the high
				// byte and offset by 8.
				int tmpBit = bytes[i] >> 8;
				int bitPos1 = getOneBitPosFromByte(tmpBit);
				if ( bitPos1 != -1 ) {
					minPrefix = bytesLeft * 16 + bitPos1 + 8;
					break;
				} 
			}
			bytesLeft++;
		}
        // For 2001:db8:: six hextets are zero and 0xdb8 has its lowest set bit at 3, giving 128 -
        // (96 + 3) = 29.
        return MAX_IPV6_PREFIX_VAL - minPrefix;
    }

	/**
	 * Returns the index 0 to 7 of the lowest set bit in the low 8 bits of theByte, or -1 when
	 * those are all zero; higher bits are ignored.
	 */
	private int
	getOneBitPosFromByte(int theByte) throws HostException {
		for (int i = 0; i < 8; i++) {
			if ( ( theByte & (1 << i) ) != 0 ) {
				return i;
			}
		}
		return -1;
	}	
    	
	public String
	getPrefixLen()
	{
		return prefixlen;
	}

	public String 
	getTemplateType() 
	{ return TemplateType; }

	public static boolean
	isIPv6Address(String ipAddress)
	{
		// Any ':' makes the string count as IPv6; nothing else is checked.
		if ( ipAddress.indexOf(":") != -1 ) {
			return true;
		} else {
			return false;
		}
	}

	/*
	 * The address counts as a wild card if it has a prefixLen; without
	 * a prefixLen an IPv4 address is checked for an all-zero host part.
	 */
	public boolean
	isWildCardIPAddress()
		throws HostException
	{
		if (TnrhdbData.isIPv6Address(this.ipAddress) ) {
			return isWildCardIPv6Address();
		} else {
			return isWildCardIPv4Address();
		}
	}

	private boolean
	isWildCardIPv4Address()
		throws HostException
	{
		// Any set prefixlen makes the address a wild card, whatever the address is.
		if ( this.prefixlen != null ) {
			   return true;
		}

		int	idx = 0;
		int[] bytes = new int[INADDRSZ];
		// StringTokenizer drops a trailing empty token, so "1.2.3.4." would otherwise pass as four
		// parts.
		if ( this.ipAddress.endsWith(".") ) { 
			throw new HostException("EXM_HST_CMN10");
		}

		StringTokenizer t = new StringTokenizer(
			this.ipAddress,			// the String to parse
			".",				// the token Delimiter Set
			false);				// should we return the delim?

		while (t.hasMoreTokens()) {
			String token = t.nextToken();
			try {
				bytes[idx] = (new Integer(token)).intValue();
			} catch (Exception e) {
				throw new HostException("EXM_HST_CMN10");
			}	
			if ( (bytes[idx] > 255) || (bytes[idx] < 0) ){
				throw new HostException("EXM_HST_CMN10");
			}
			idx++;
		}
		if ( idx != INADDRSZ ) {
               throw new HostException("EXM_HST_CMN10");
        }

		// A first byte of 128 or more makes the int shift negative and widening to long
		// sign-extends it; only the low 24 bits are masked below, so the tests are unaffected.
		long addr = bytes[0] << 24 |
					bytes[1] << 16 |
					bytes[2] << 8 |
					(bytes[3] );
		/*
		 * This check for the address wild card
		 */	
		long mask = IN_CLASSA_HOST;
		if ( ( (bytes[0]) <= CLASS_A_MAX ) && ( (addr & mask) == 0L) ) { 
			return true;
		} 
		
		mask = IN_CLASSB_HOST;
		if ( ( (bytes[0]) <= CLASS_B_MAX ) && ( (addr & mask) == 0L) ) {
			return true;
		}

		mask = IN_CLASSC_HOST;
		if ( ( (bytes[0]) <= CLASS_C_MAX ) && ( (addr & mask) == 0L) ) {
			return true;
		}
		return false;
	}

	private boolean
	isWildCardIPv6Address()
		throws HostException
	{
		if ( this.prefixlen != null ) {
			   return true;
		}
		return false;
	}

    	public void 
    		setHostName(String hostname) 
		{ this.hostname = hostname; } 
    	
    public void 
    	setIpAddress(String ipAddress) 
    { this.ipAddress = ipAddress; }
    
    public void 
    	setPrefixLen(String prefixlen) 
    { this.prefixlen = prefixlen;}
	 
	public void
	setTemplateType(String type) 
	{ TemplateType = type; }

	/*
	 * An IPv6 address ending in "::" is checked with a trailing "1"
	 * appended.
	 */
	public static void 
	validateIPAddress(String ipAddress)
		throws HostException
	{
		if ( isIPv6Address(ipAddress)) {
			// With a trailing "::" nothing follows the gap, so marks[dcolon_set] would stay '*'
			// and the byte count would fail; the appended "1" gives the gap a following group.
			if ( ipAddress.endsWith("::")) {
				String newIPAddress = ipAddress + "1"; 
				validateIPv6Address(newIPAddress);
			} else  {
				validateIPv6Address(ipAddress);
			}
		} else {
			validateIPv4Address(ipAddress);
		}
	}
	private
	static
	void
	validateIPv4Address(String ipAddress)
		throws HostException
	{
		int	idx = 0;
		int[] bytes = new int[INADDRSZ];

		
		StringTokenizer t = new StringTokenizer(ipAddress, ".", false);

		if ( ipAddress.endsWith(".") ) 
			throw new HostException("EXM_HST_CMN1");
		while (t.hasMoreTokens()) {
			String token = t.nextToken();
			try {
				bytes[idx] = (new Integer(token)).intValue();
			} catch (Exception e) {
				throw new HostException("EXM_HST_CMN1");
			}	
			if ( (bytes[idx] > 255) || (bytes[idx] < 0) ){
				throw new HostException("EXM_HST_CMN1");
			}
			idx++;
		}
        /*
         * check that we got exactly 4 bytes
         */
		if ( idx != INADDRSZ ) {
               throw new HostException("EXM_HST_CMN1");
        }

		long addr = bytes[0] << 24 |
					bytes[1] << 16 |
					bytes[2] << 8 |
					(bytes[3] );
		/*
		 * This check for the address wild card
		 */	
		long mask = IN_CLASSA_HOST;
		if ( ( (bytes[0]) <= CLASS_A_MAX ) && ( (addr & mask) != 0L) ) { 
			/*
			 * This check for the broadcast address
			 */
			if ( (addr & mask) == mask ) {
				throw new HostException("EXM_HST_CMN1");
			} else {
				return;
			}
		} 
		
		mask = IN_CLASSB_HOST;
		if ( ( (bytes[0]) <= CLASS_B_MAX ) && ( (addr & mask) != 0L) ) {
			if ( (addr & mask) == mask ) {
				throw new HostException("EXM_HST_CMN1");
			} else {
				return;
			}
		}
		mask = IN_CLASSC_HOST;
		if ( ( (bytes[0]) <= CLASS_C_MAX ) && ( (addr & mask) != 0L) ) {
			if ( (addr & mask) == mask ) {
				throw new HostException("EXM_HST_CMN1");
			} else {
				return;
			}
		}
		
			// Reached when every applicable host part is zero or the first byte is above 223.
			throw new HostException("EXM_HST_CMN1");
	}
	private void
	validateIPv4PrefixLen()
		throws HostException
	{
        	int	ip4Prefix;
		int	plen;

		if ( this.ipAddress.endsWith(".") ) 
			throw new HostException("EXM_HST_CMN1");
		try {
			plen = (new Integer(this.prefixlen)).intValue();
		} catch (Exception e) {
			throw new HostException("PREFIX_ERROR");
		}
		// The prefix must lie in 1 to 32 before the address is examined.
		if ( (plen < MIN_IPV4_PREFIX_VAL) || (plen > MAX_IPV4_PREFIX_VAL) ) {
			throw new HostException("PREFIX_ERROR"); 
		}
		ip4Prefix = getMinIPv4PrefixLen();
		if ( ip4Prefix == 0 ) {
			throw new HostException("PREFIX_ERROR"); 
		}

		if ( plen < ip4Prefix ) {
			throw new HostException("PREFIX_ERROR1",String.valueOf(ip4Prefix)); 
		}	
		return;
	}

	/*
	 * Here is a format of the IPv6 address.  *'s are the valid number
	 * of zeroes, s'xxxx are the IPv6 address.
	 * -:-:-:-:-:-:-:-
	 * ********xxxxxxxx
	 * 1. There can be no more than 7 ':' in the address.
	 * 2. A ':' precedes a group of 4 hex chars and follows a group
	 *    of 4 hex char
	 * 3. if there are :: than sum of *'s is still not more than 8 bytes/0's
	 * 4. if the address contains IPv4 than colon should come prior to ipv4 address,
	 * 	  then after IPv4 there is no ':'
	 */
	private static void
	validateIPv6Address(String ip6Address)	
		throws HostException
	{
    	String	hex_digits = "0123456789abcdef";
    	String  hex_digits_upper = "0123456789ABCDEF";
   		// Each entry stands for one of the 16 address bytes: '#' marks a byte taken by a hex group
   		// (two each) or by an embedded IPv4 part (four), '*' a byte not yet accounted for.
   		char  marks[] = {'*','*','*','*','*','*','*','*','*','*','*',
       	                 '*','*','*','*','*'};
   		int mark_idx=0, mark_max=IN6ADDRSZ;
   		int pos=0;
   		int start = 0;
   		int total_pos=ip6Address.length(), dcolon_set=-1;

   		// An empty string makes charAt throw StringIndexOutOfBoundsException rather than
   		// HostException; a leading ':' is accepted only as the start of "::".
   		if ( ip6Address.charAt(pos) == ':' ) {
        		pos++;
        		if ( pos >= total_pos || ip6Address.charAt(pos) != ':' ) {
            		throw new HostException("EXM_HST_CMN9");
        		}
   		}
    
   		start = pos;
   		int tok_ch=0, hex_num=0;
   		// set when hex digits were read since the last ':'
   		int saw_xdigit=0;
    
   		try {
			while ( pos < total_pos ) {
				tok_ch = hex_digits.indexOf(ip6Address.charAt(pos));
				if ( tok_ch == -1 ) {
					tok_ch = hex_digits_upper.indexOf(ip6Address.charAt(pos));
				}
				if ( tok_ch != -1 ) {
               		hex_num = (hex_num << 4) |  tok_ch;
		
					// More than four significant hex digits in one group exceed 0xffff.
					if ( hex_num > 0xffff ) {
						throw new HostException("EXM_HST_CMN9");
					}
					saw_xdigit = 1;
					pos++;
				} else if ( ip6Address.charAt(pos) == ':' ) {
					start = pos+1;
					if ( saw_xdigit == 0 ) {
						// A second empty group is rejected once groups have been recorded after
						// the first "::".
						if ( ( (dcolon_set != -1) && (marks[dcolon_set] != '*') ) ) {
							throw new HostException("EXM_HST_CMN9");
						}
						// dcolon_set holds the byte index where the "::" gap begins.
						dcolon_set = mark_idx;
					} else {
						// A group may not be followed by a ':' that ends the string.
						if ( pos+1 >= total_pos ) {
							throw new HostException("EXM_HST_CMN9");
						}
						if ( mark_idx+2 > mark_max ) {
							throw new HostException("EXM_HST_CMN9");
						}
						marks[mark_idx++] = '#';
						marks[mark_idx++] = '#';
						saw_xdigit = 0;
					}
                       	pos++;
					hex_num = 0;
               	} else if ( (ip6Address.charAt(pos) == '.') && (mark_idx+4 <= mark_max) ) {
               		validateIPv4Address(ip6Address.substring(start));
        			marks[mark_idx++] = '#';
        			marks[mark_idx++] = '#';
        			marks[mark_idx++] = '#';
        			marks[mark_idx++] = '#';
					saw_xdigit = 0;
               		break;
				} else {
					throw new HostException("EXM_HST_CMN9");
				} 
			}
        } catch ( HostException e ) {
			// Every failure here, including EXM_HST_CMN1 from the embedded IPv4 check, is reported
			// as EXM_HST_CMN9.
			throw new HostException("EXM_HST_CMN9");
		}	
                
		if ( saw_xdigit != 0 ) {
			if ( ( mark_idx + 2 ) > mark_max ) {
					throw new HostException("EXM_HST_CMN9");
			}
			marks[mark_idx++] = '#';
			marks[mark_idx++] = '#';
		} 
	
		// A "::" followed by at least one group stands for all remaining bytes, but only if they
		// are not already full, since "::" must replace at least one group.
		if ( ( dcolon_set != -1 ) && ( marks[dcolon_set] != '*' ) ) {
			if ( mark_idx == mark_max ) {
				throw new HostException("EXM_HST_CMN9");	
			}	
			mark_idx = mark_max;
		}

		if ( mark_idx != mark_max ) { 
			throw new HostException("EXM_HST_CMN9");	
   		}	
    }
	private void
	validateIPv6PrefixLen()
		throws HostException
	{	
		int	plen,ip6Prefix;
		try {
			plen = (new Integer(this.prefixlen)).intValue();
		} catch (Exception e) {
			throw new HostException("PREFIX_ERROR");
		}
		if ( (plen < MIN_IPV6_PREFIX_VAL) || (plen > MAX_IPV6_PREFIX_VAL) ) {
			throw new HostException("PREFIX_ERROR"); 
		}
		ip6Prefix = getMinIPv6PrefixLen();
		if ( ip6Prefix == 0 ) {
			throw new HostException("PREFIX_ERROR"); 
		}

		if ( plen < ip6Prefix ) {
			throw new HostException("PREFIX_ERROR1",String.valueOf(ip6Prefix)); 
		}	
		return;
	}

	public void 
	validatePrefixLen()		
		throws HostException
	{
		if ( isIPv6Address(this.ipAddress)) {
			validateIPv6PrefixLen();
		} else {
			validateIPv4PrefixLen();
		}
	}
}
