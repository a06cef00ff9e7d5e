package com.sun.admin.cis.common;

import java.util.ResourceBundle;

/**
 * Implemented by a tool that hands its resource bundle to its parts.
 */
public interface IClientResource {

    public ResourceBundle getResourceBundle();
}
