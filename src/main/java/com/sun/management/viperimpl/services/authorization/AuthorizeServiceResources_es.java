/*
 * Spanish resource bundle for the authorization service, which ListResourceBundle answers by
 * looking up keys in the key-value rows that getContents returns.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources_es extends ListResourceBundle {
 

/**
 * Each row pairs a lookup key with its localized text.
 */
static final Object[][] contents = {
      {"locale_file_version", "1.0"},
      {"DESCRIPTION", "Servicio de autenticación por el software Solaris Management Console"},    
      {"BEANNAME", "Servicio de autorización"},      
      {"VERSION", "Versión 1.0"},            
      {"VENDOR", "Software Solaris Management Console en Sun"},		  
      {"_end_", "_end_"}
	};


/**
 * Hands back the shared array itself, not a copy.
 */
public Object[][] getContents() { 
	return contents; 
}
        
}
