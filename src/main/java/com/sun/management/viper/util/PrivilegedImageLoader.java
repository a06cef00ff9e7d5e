/*
 * Builds an ImageIcon as a PrivilegedAction: it reads the named class resource fully into memory
 * and decodes it with the default Toolkit, or, when no resource is found, hands the name to
 * Toolkit.getImage as a file name; setParams must precede run.
 */
package com.sun.management.viper.util;

import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.PrivilegedAction;

import javax.swing.ImageIcon;

public class PrivilegedImageLoader implements PrivilegedAction
{
	private  String imageFile = null;
	private Class imageClass = null;
	
	public Object run(){
		ImageIcon ii=null;
		try{
			/* Try the class resource first, then fall back to a plain file name */
			InputStream istream = imageClass.getResourceAsStream(imageFile);
			if (istream != null) {
				ByteArrayOutputStream bbuf = new ByteArrayOutputStream();
				int c;
				try {
					while ((c = istream.read()) >= 0) {
						bbuf.write(c);
					}
				} finally {
					istream.close();
				}
				java.awt.Image img = java.awt.Toolkit.getDefaultToolkit().createImage(bbuf.toByteArray());
				ii=new ImageIcon(img);
			} else {
				ii = new ImageIcon(Toolkit.getDefaultToolkit().getImage(imageFile));
			}
		}catch(Throwable t){
			// Any failure, including a null imageClass, is traced at ERROR level and run returns
			// null.
			Debug.trace("PrivilegedImageLoader", Debug.ERROR, "Could not load image icon", t);
		}
		return ii;
	}

	public void setParams(String imageFile, Class imageClass){
		this.imageFile=imageFile;
		this.imageClass=imageClass;
	}
}
