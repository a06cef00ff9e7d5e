/*
 * Turns text input into vectors of strings. The main parse confirms the file opens and is
 * non-empty, then pulls its lines through parseOutLines. It validates each colon-separated line
 * into a three-element array, and whether the application context is in LDAP scope decides which
 * fields are required. The stream overload splits on whitespace and tallies bad names in
 * numOfErrors, the only state an instance keeps. parseTokens is a standalone splitter into rows of
 * a fixed column count.
 */
package com.sun.admin.usermgr.client;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.usermgr.common.UserException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class FileParser {

    /**
     * Only parse(FileInputStream) increments this and nothing resets it, so counts add up across
     * calls on the same instance.
     */
    private int numOfErrors = 0;

    public int getErrors(){
        return numOfErrors;
    }

    /**
     * Each row is a String[3] of {name, username, description}, with null for absent fields. A
     * null file gives null, and the first bad line aborts the whole parse with a UserException.
     */
    public Vector parse(VUserMgr vumgr, File inputFile)
	throws UserException {

        FileInputStream fin = null;
        Vector uVector = new Vector();  // vector of arrays of strings
        String token = null;
	String desc = null;
	String username = null;
        String comma = ":";
	int i = 0;

	if (inputFile == null) {
            return null;
    	}

    	// The stream is opened only to prove the file can be opened and holds bytes. It is closed
    	// in the finally below, and the real reading happens in parseOutLines.
    	try {
	     fin = new FileInputStream(inputFile);
    	} catch (Exception e) {
	     throw new UserException("EXM_INPUTFILE_OPEN_ERR", inputFile.getPath());
    	}

	if (fin == null) {
            throw new UserException("EXM_INPUTFILE_OPEN_ERR",inputFile.getPath());
	}

        int avail = 0;
    	try {
	     avail = fin.available();
    	} catch (Exception e) {
            throw new UserException("EXM_INPUTFILE_OPEN_ERR",inputFile.getPath());
    	} finally {
	     try { fin.close(); } catch (IOException ioe) {}
    	}

    	// An empty file is reported with the same open-error code as an unopenable one.
    	if (avail == 0) {
            throw new UserException("EXM_INPUTFILE_OPEN_ERR",inputFile.getPath());
    	}

        // Read once, this flag decides the field rules for every line.
        boolean scopeLDAP = vumgr.getApplicationContext().isScopeLDAP();        

        //Change File into vector of strings
        Vector vect = parseOutLines(inputFile);

        String tokStr = null;
        username = null;
        desc = null;

	int begIdx, idx, numtokens;

	StringTokenizer st;
	int lineCnt = 0;

        for (Enumeration en = vect.elements();en.hasMoreElements();) {
	     // Counted before the empty-line skip, so lineCnt matches the 1-based line number shown in
	     // error messages.
	     lineCnt ++;
             tokStr = (String)en.nextElement();

	     //skip empty lines
	     if (tokStr.length() == 0) {
		 continue;
	     }

             //ensure effective chars in the line 
	     st = new StringTokenizer(tokStr,comma);
	     // StringTokenizer merges adjacent colons, so "jdoe::Temp" counts as 2 tokens. LDAP scope
	     // needs 2 or 3 tokens; otherwise 1 to 3 are accepted.
	     numtokens = st.countTokens();

	     if (scopeLDAP) {
	   	 if (numtokens < 2 || numtokens > 3) {
            	     throw new UserException("EXM_INPUTFILE_LDAP_FMT_ERR",inputFile.getPath());
		 }
	     } else {
	   	 if (numtokens < 1 || numtokens > 3) {
		     throw new UserException("EXM_INPUTFILE_FMT_ERR",inputFile.getPath());
		 }
	     }

		//ensure first char is not the delimiter
		//and there are two delimiter
		//and no empty sub string between two delimiters
		idx = tokStr.indexOf(comma);
		if (idx == 0) {
		    throw new UserException("EXM_INPUTFILE_FMT_ERR",inputFile.getPath());
		}

		if (scopeLDAP) {
		    // In LDAP scope the middle username field is required, so an empty middle field ("::")
		    // is rejected.
		    if (tokStr.indexOf("::") >= 0) {
            	        throw new UserException("EXM_INPUTFILE_LDAP_FMT_ERR",inputFile.getPath());
		    }
		}
		// Together these searches demand exactly two colons. "jdoe:John:Temp" passes. "jdoe:John"
		// finds no second colon. A line with no colon has idx -1, so the search restarts at 0,
		// finds none and also fails. "a:b:c:d" is caught by the third search, where any hit is
		// positive, hence the > 0 test.
		begIdx = idx;
		idx = tokStr.indexOf(comma,begIdx + 1);
		if (idx < 0) {
		    throw new UserException("EXM_INPUTFILE_FMT_ERR",inputFile.getPath());
		}
		begIdx = idx;
		if (tokStr.indexOf(comma, begIdx + 1) > 0) {
		    throw new UserException("EXM_INPUTFILE_FMT_ERR",inputFile.getPath());
		}

             // With exactly two colons, the branches below consume every token, so this loop runs
             // once and adds one row per line.
             while (st.hasMoreTokens()) {

		token = st.nextToken();
		token = token.trim();

		// The first field is always the name and is the only field checked with isNameOK.
		if (!CheckSyntax.isNameOK(token)) {
                     throw new UserException("EXM_INVALID_USERNAME",String.valueOf(lineCnt),inputFile.getPath());
		}

                if (scopeLDAP) {
		    if (!st.hasMoreTokens()) {
                	 throw new UserException("EXM_INPUTFILE_LDAP_FMT_ERR",inputFile.getPath());
		    }

	  	    username = st.nextToken();
		    username = username.trim();
		    // A username field that is blank after trimming is rejected.
		    if (username == null || username.length() == 0) {
                	 throw new UserException("EXM_INPUTFILE_LDAP_FMT_ERR",inputFile.getPath());
		    }

		    if (st.hasMoreTokens()) {
			desc = st.nextToken();
			desc = desc.trim();
			if (!CheckSyntax.isDescLenOK(desc)) { 
                     		throw new UserException("EXM_INVALID_DESC",String.valueOf(lineCnt),inputFile.getPath());
			}
		    }
		} else {
		    // Outside LDAP, "::" means the middle field is empty, so the second token is the
		    // description and username stays null. For example "jdoe::Temp" gives {"jdoe", null,
		    // "Temp"} and "jdoe:John:Temp" gives {"jdoe", "John", "Temp"}. A too-long description
		    // on this path raises the general format error rather than EXM_INVALID_DESC.
		    if (st.hasMoreTokens()) {
			if (tokStr.indexOf("::") >= 0) {
	  	    	    desc = st.nextToken();
			    desc = desc.trim();
			    if (!CheckSyntax.isDescLenOK(desc)) { 
                     	    	throw new UserException("EXM_INVALID_DESC",String.valueOf(lineCnt),inputFile.getPath());
			    }
			} else {
	  	    	    username = st.nextToken();
			    username = username.trim();
			    if (st.hasMoreTokens()) {
				desc = st.nextToken();
				desc = desc.trim();
				if (!CheckSyntax.isDescLenOK(desc)) { 
                     		    throw new UserException("EXM_INPUTFILE_FMT_ERR",inputFile.getPath());
				}
			    }
			}
		    }
		}

		String lineAry[] = new String[] {token,username,desc};
                uVector.addElement(lineAry);

		//reset token, desc, username for each line
		token = null;
		desc = null;
		username = null;
	     }

        }

        return uVector;
    }

    /**
     * Reads only what available() reports, in a single read() call. The bytes are decoded with the
     * platform default charset. The stream is not closed here, so the caller keeps ownership.
     * Null, empty or unread input gives null.
     */
    public Vector parse(FileInputStream fin) {

        Vector dataVector = new Vector();
        String token;

        byte b[] = null;

	if (fin == null) {
            return null;
    	}

        int avail = 0;
    	try {
	     avail = fin.available();
    	} catch (Exception e) {
	     // The failure is only traced. avail stays 0, so the method returns null below.
	     AdminCommonTools.CMN_TraceStack(1, e);
    	}

    	if (avail == 0) {
            return null;
    	}

	b = new byte[avail];

        int rdcnt = 0;
	try {
             rdcnt = fin.read(b);
	} catch (Exception e) {
	     AdminCommonTools.CMN_TraceStack(1, e);
	}

	if (rdcnt <= 0) {
            return null;
	}

        String dataStr = new String(b);

        // Splits on whitespace. A token that fails isNameOK is still added but bumps numOfErrors,
        // so callers compare getErrors() before and after to judge the result.
        StringTokenizer st = new StringTokenizer(dataStr);
        token = null;
        while (st.hasMoreTokens()) {
	     token = st.nextToken();
	     if (!CheckSyntax.isNameOK(token)) {
		 numOfErrors++;
	     }
             dataVector.addElement(token);
        }
        return dataVector;

    }


    /*
    parsing a text file into line strings.
    This method is used in parse(VUserMgr vumgr, File inputFile)
    */

    public Vector parseOutLines(File inputFile) {

        // Returns null for a null, missing, unreadable or zero-length file. Otherwise it returns
        // each line without its terminator, and empty lines are kept as "", which parse relies on
        // to keep its line count aligned.
        Vector dataVector = new Vector();
	String tokStr = "";
	int i = 0;

	if (inputFile == null) {
            return null;
    	}

    	try {
	    if (!inputFile.exists() || !inputFile.canRead() || inputFile.length() <= 0) {
	     	return null;
	    }
    	} catch (Exception e) {
	    // A failure in these checks is traced and reading still proceeds.
	    AdminCommonTools.CMN_TraceStack(1, e);
    	}

	FileReader fr = null;
	try {
	    fr = new FileReader(inputFile);
	} catch (FileNotFoundException fe) {}

	BufferedReader bfr = new BufferedReader(fr);

	i = 0;
	tokStr = "";

	// The loop ends at end of file or on the first IOException, which is treated as end of file,
	// so lines read before the error are still returned.
	while (tokStr != null) {
	       try {
	       	   tokStr = bfr.readLine();
	       } catch (java.io.IOException ioe) { tokStr = null; }

	       if (tokStr != null) {
		   dataVector.addElement(tokStr);
               }
	}

	try {
	    bfr.close();
	} catch (IOException ioe) {}

        return dataVector;
    }


    /*
    parsing a text file into rows of COLS columns separated by delim.
    */

    public Vector parseTokens(String delim, int COLS, File inputFile) {
	// Splits at the first occurrence of delim, matched as a literal substring, for each of the
	// first COLS-1 fields and trims every field. A null, missing, unreadable or empty file gives
	// null. COLS of 0 yields an empty row per line.
	FileReader fr = null;
	String tokStr = "";
	String tempStr = null;

	int delimPosition = 0;
	int i = 0;

	Vector dataRow = new Vector();
        Vector dataVector = new Vector();

	if (inputFile == null) {
            return null;
    	}

    	try {
	     if (!inputFile.exists() || !inputFile.canRead() || inputFile.length() <= 0) {
	     	return null;
	     }
    	} catch (Exception e) {
	     AdminCommonTools.CMN_TraceStack(1, e);
    	}

	try {
	    fr = new FileReader(inputFile);
	} catch (FileNotFoundException fe) {}

	BufferedReader bfr = new BufferedReader(fr);

	tokStr = "";

	try {
	    tempStr = bfr.readLine();
	} catch (java.io.IOException ioe) { tempStr = null; }

	// Read them off a line at a time, one row per line
	try {
	while (tempStr != null) {

	   dataRow = new Vector();

	   for ( i = 0 ; i < COLS; i++) {

		// The last column takes the rest of the line, further delimiters included. With ":" and 3
		// columns, "a : b:c:d" gives ["a", "b", "c:d"].
		if (COLS == (i + 1)) {
		    tokStr = tempStr;
		    tempStr = null;
		} else {
	            // Each line needs at least COLS-1 delimiters. Otherwise indexOf yields -1 and
	            // substring throws, and the exception leaves the method.
	            delimPosition = tempStr.indexOf(delim);
	            tokStr = tempStr.substring(0, delimPosition);
	            tempStr = tempStr.substring(delimPosition + 1);
		}

		//get rid of leading and tailing spaces
		tokStr = tokStr.trim();

	        dataRow.addElement(tokStr);

	   }

	   try {
	       tempStr = bfr.readLine();
	   } catch (java.io.IOException ioe) { tempStr = null; }

	   // Rows are appended in file order, after the next line has been fetched for the loop test.
	   dataVector.addElement(dataRow);
	}
	} finally {
	// The reader is closed even when a split throws.
	try {
	    bfr.close();
	} catch (IOException ioe) {}
	}

        return dataVector;
    }

}
