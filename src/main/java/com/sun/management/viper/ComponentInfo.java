package com.sun.management.viper;

import java.io.Serializable;
import java.util.Properties;

/**
 * interface ComponentInfo. Shared parts between
 * ServiceInfo, ToolInfo, etc.
 */


public interface ComponentInfo extends Serializable {

    /**
     * Component type lib
     */
    public static final int COMPONENT_TYPE_LIB = 0;

    /**
     * Component type client tool
     */
    public static final int COMPONENT_TYPE_TOOL = 1;

    /**
     * Component type service
     */
    public static final int COMPONENT_TYPE_SERVICE = 2;

    /**
     * Component type datasource provider
     */
    public static final int COMPONENT_TYPE_XCPROVIDER = 3;

    /**
     * Returns the component type
     * @return the component type
     * @see ServiceInfo
     * @see ToolInfo
     */
    public int getComponentType ();

    /**
     * Returns the component ID
     * @return the component ID
     */
    public String getID ();

    /**
     * Returns the component Properties object.
     * @return The Properties object
     */
    public Properties getProperties ();

    /**
     * Get an array of property List.
     * @return an array of property lists
     *
     */
    public String[] getPropertyList ();

    /**
     * Returns the component resource bundle base name.
     * @return the component resource bundle base name
     */
    public String getResourceBaseName ();

    /**
     * Returns the component version
     * @return the component version
     */
    public String getVersion ();

}
