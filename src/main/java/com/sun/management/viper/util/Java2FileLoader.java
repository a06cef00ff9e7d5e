/*
 * Loads a class-relative resource as bytes under AccessController.doPrivileged, reusing one lazily
 * created loader.
 */
package com.sun.management.viper.util;

import java.security.AccessController;

public class Java2FileLoader {

	private static PrivilegedFileLoader pil = null;
	
	/**
	 * Synchronized so each setParams call stays paired with its own run on the shared loader.
	 */
	static synchronized byte [] loadFile(String fileName, Class refClass)
	{

		if(pil == null) {
			pil = new PrivilegedFileLoader();
		}
		pil.setParams(fileName, refClass);
		return (byte [])AccessController.doPrivileged(pil);
    }
}
