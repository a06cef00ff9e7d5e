package com.sun.dt.dtpower;

import java.util.ResourceBundle;

/**
 * Hands out dtpower's strings for the default locale.
 */
class ResourceFactory {

    static ResourceBundle getResources() {
	return ResourceBundle.getBundle("com.sun.dt.dtpower.DtpowerResources");
    }
}
