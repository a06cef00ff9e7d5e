package com.sun.management.viper.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/** This class encapsulates the methods necessary to read information
 * more securely (i.e. no echoing) from a IO stream
 */
public class SecureReader {
    protected static PlatformSecureReader reader = null;
    /** Method that reads a line of type in from an input stream using
     * the platform secure reader, which is meant not to echo what is
     * being typed.  If that reader cannot be used, the line is read
     * from the stream directly.
     * PARAMETERS:
     * inputIn -- the inputstream to read from
     * NOTES:
     * This method will get the type in from inputIn and return a String 
     * whose contents are what was typed in
     */
    public static String readLine(InputStream inputIn) {
        String rval = null;
        if (inputIn == null) {
            return rval;
        }
        try {
            // The platform reader is created once by reflection and reused on later calls.
            if (reader == null) {
                reader = (PlatformSecureReader)(Class.forName("com.sun.management.viperimpl.util.DefaultSecureReader").newInstance());
            }
            rval = reader.readLine(inputIn);
        } catch (Exception e) {
            e.printStackTrace();
            rval = null;
            try {
                rval = new BufferedReader (new InputStreamReader(inputIn)).readLine();
            } catch (Exception ee) {
                ee.printStackTrace();
                rval = null;
            }
        }
        return rval;
    }
}
/* End of SecureReader Class */
