package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.sort.Compare;
import com.sun.admin.usermgr.common.AuthAttrObj;

import java.util.StringTokenizer;

/**
 *  Compares two AuthAttrObjs by their authorization names.
 */

public class AuthAttrCompare implements Compare {
    /**
     * Compare the two objects.
     * @return 0 if equal, 1 if first object is greater than second object,
     * -1 if first object is less than second object.
     */
    public final int doCompare(Object obj1, Object obj2) {
        AuthAttrObj authObj1 = (AuthAttrObj) obj1;
        AuthAttrObj authObj2 = (AuthAttrObj) obj2;

	String name1 = authObj1.getAuthName();
	String name2 = authObj2.getAuthName();
	
	boolean is1Header = false;
	boolean is2Header = false;

	if (name1.endsWith(".")) {
	    is1Header = true;
	}
	if (name2.endsWith(".")) {
	    is2Header = true;
	}
	
	// Delimiters count as tokens, so "solaris.admin.read" gives 5. A header such as
	// "solaris.admin." gives 4, plus one below, which is also 5.
	StringTokenizer header1 = new StringTokenizer(name1, ".", true);
	StringTokenizer header2 = new StringTokenizer(name2, ".", true);
	
	int numTokens1 = header1.countTokens();
	int numTokens2 = header2.countTokens();

	if (is1Header) {
	    numTokens1++;
	}
	if (is2Header) {
	    numTokens2++;
	}

	// Fewer tokens sort first. At equal depth a header sorts before its entries because it is a
	// prefix of them.
	if (numTokens1 == numTokens2) {	
            return name1.compareTo(name2);
	} else if (numTokens1 > numTokens2) {
	    return 1;
	} else {
	    return -1;
	}
	
    }
}
