package com.sun.management.viperimpl.console.config;

import java.io.Serializable;
import java.net.URL;

/**
 * What a toolbox chooser shows of a toolbox: where it is, its name,
 * description and icon. The server hands out arrays of it.
 */
public class VConfigurationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The classes that the server's toolbox list (ToolBoxServlet) holds: its readers' filter. */
    public static final String LIST_FILTER =
        "com.sun.management.viperimpl.console.config.VConfigurationInfo;java.net.URL;!*";

    protected URL url;
    protected String id;
    protected String name;
    protected String description;
    protected URL smallIcon;
    protected URL largeIcon;

    public VConfigurationInfo(URL url, String name, String description, URL smallIcon, URL largeIcon) {
        this.url = url;
        this.name = name;
        this.description = description;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
    }

    public URL getURL() {
        return url;
    }

    public void setURL(URL url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public URL getSmallIcon() {
        return smallIcon;
    }

    public URL getLargeIcon() {
        return largeIcon;
    }

    public String toString() {
        return name;
    }
}
