package com.sun.management.viperimpl.console.config;

import java.net.URL;
import java.util.Enumeration;

/**
 * A node of a toolbox: the toolbox itself, a folder, a tool or a link to
 * another toolbox.
 */
public interface VConfigurationNode {

    /** The child nodes, in toolbox order. */
    public Enumeration children();

    public String getName();

    public String getDescription();

    public URL getSmallIcon();

    public URL getLargeIcon();

    /** The management scope ("type:/server/domain"), or null. */
    public String getScope();

    public void setScope(String scope);
}
