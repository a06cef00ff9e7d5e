/*
 * Builds ImageIcons inside AccessController.doPrivileged, from a class resource or from a URL,
 * each path reusing its own lazily created loader object.
 */
package com.sun.management.viper.util;

import java.net.URL;
import java.security.AccessController;

import javax.swing.ImageIcon;

public class Java2ImageLoader {
	private static PrivilegedImageLoader pil = null;
	private static PrivilegedURLImageLoader upil = null;

	/**
	 * Synchronized because the shared loader's fields are set just before run reads them, so
	 * concurrent calls could otherwise swap inputs.
	 */
	static synchronized ImageIcon loadImageIcon(String imageFile, Class imageClass)
	{

		if(pil == null) {
			pil = new PrivilegedImageLoader();
		}
		pil.setParams(imageFile, imageClass);
		return (ImageIcon)AccessController.doPrivileged(pil);
		
	 }
	 
	 static synchronized ImageIcon loadImageIcon(URL imageURL)
	 {

   		if(upil == null) {
			upil = new PrivilegedURLImageLoader();
		}
		upil.setParams(imageURL);
		return (ImageIcon)AccessController.doPrivileged(upil);

	}
}
