package com.sun.management.viperimpl;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolContext;

import java.util.Properties;

/**
 * The run-time parameters the console gives a tool it loads: the
 * management scope, the parameters the toolbox sets for the tool, then the
 * properties of the tool's registration.
 */
public class VDefaultToolContext implements ToolContext {

    protected String context;
    protected AdminMgmtScope scope;
    protected Properties toolProperties;
    protected Properties infoProperties;

    /**
     * @param context the kind of console (TC_APPLICATION_GUI, ...)
     * @param scope the management scope of the tool
     * @param toolProperties the toolbox's parameters of the tool, or null
     * @param infoProperties the properties of the tool's registration, or null
     */
    public VDefaultToolContext(String context, AdminMgmtScope scope,
                               Properties toolProperties, Properties infoProperties) {
        this.context = context;
        this.scope = scope;
        this.toolProperties = toolProperties;
        this.infoProperties = infoProperties;
    }

    public Object getParameter(String name) {
        if (MGMTSCOPE.equals(name))
            return scope;
        if (toolProperties != null && toolProperties.getProperty(name) != null)
            return toolProperties.getProperty(name);
        return (infoProperties == null) ? null : infoProperties.getProperty(name);
    }
}
