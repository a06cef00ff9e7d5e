/*
 * Reads a resource named relative to a class into a byte array as a PrivilegedAction; setParams
 * must be called before run.
 */
package com.sun.management.viper.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.PrivilegedAction;

public class PrivilegedFileLoader implements PrivilegedAction
{
	protected Class fileClass = null;
	protected String fileName = null;
	
		
	public Object run()
	{
		byte [] buffer = null;
						
		try {
			ByteArrayOutputStream bbuf = null;
			InputStream istream = fileClass.getResourceAsStream(fileName);
			// A missing resource gives null, not an empty array.
			if (istream != null) {
				try {
					/* read the resource byte by byte */
					bbuf = new ByteArrayOutputStream();
					int c;
					while ((c = istream.read()) >= 0) {
						bbuf.write(c);
					}
					buffer = bbuf.toByteArray();
				} finally {
					istream.close();
				}
			}
			
		}
		catch(Exception e) {
			// Read errors are only printed, so run then returns null just as for a missing
			// resource.
			System.err.println(e);
		}
		return buffer;
	}

	public void setParams(String fileName, Class fileClass)
	{
		this.fileName = fileName;
		this.fileClass = fileClass;
	}

}
