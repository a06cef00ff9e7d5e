package com.sun.management.viperimpl.console;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.VLocalizedInfo;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.console.config.ToolNode;

/**
 * What the stub node of a tool not loaded yet carries: all the console
 * needs to load the tool when the node is selected.
 */
public class ToolPayload {

    protected ToolNode toolNode;
    protected ToolInfo info;
    protected VLocalizedInfo localizedInfo;
    protected AdminMgmtScope scope;
    protected ViperClient client;

    public ToolPayload(ToolNode toolNode, ToolInfo info, VLocalizedInfo localizedInfo,
                       AdminMgmtScope scope, ViperClient client) {
        this.toolNode = toolNode;
        this.info = info;
        this.localizedInfo = localizedInfo;
        this.scope = scope;
        this.client = client;
    }

    public ToolNode getToolNode() {
        return toolNode;
    }

    public ToolInfo getInfo() {
        return info;
    }

    public VLocalizedInfo getLocalizedInfo() {
        return localizedInfo;
    }

    public AdminMgmtScope getScope() {
        return scope;
    }

    public ViperClient getClient() {
        return client;
    }
}
