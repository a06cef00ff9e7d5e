/*
 * Creates an ImageIcon from the URL given to setParams as a PrivilegedAction, returning null after
 * tracing the error if construction throws.
 */
package com.sun.management.viper.util;

import java.net.URL;
import java.security.PrivilegedAction;

import javax.swing.ImageIcon;

public class PrivilegedURLImageLoader implements PrivilegedAction
{
	private URL imageURL = null;
	
	public Object run(){
		ImageIcon ii=null;
		try{
			ii = new ImageIcon(imageURL);
		}catch(Throwable t){
			Debug.trace("PrivilegedURLImageLoader", Debug.ERROR, "Could not load image icon", t);
		}
		return ii;
	}

	public void setParams(URL imageURL){
		this.imageURL=imageURL;
	}
}
