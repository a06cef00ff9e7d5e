package com.sun.management.viperimpl.console;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.VLocalizedInfo;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VBaseNode;
import com.sun.management.viperimpl.console.config.VConfigurationNode;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.ImageIcon;

/**
 * What the console managers share: host[:port] strings, the scope nodes of
 * toolbox nodes, and the checks of a tool's contexts and scopes.
 */
public class ManagerUtility {

    /** the toolbox node each scope node was made for, to keep toolbox order */
    protected static final Map configNodes = new WeakHashMap();

    private ManagerUtility() {
    }

    /** The port of "host[:port]", -1 when there is none. */
    public static int parsePortFromString(String hostString) {
        if (hostString == null)
            return -1;
        int colon = hostString.lastIndexOf(':');
        if (colon < 0)
            return -1;
        try {
            return Integer.parseInt(hostString.substring(colon + 1).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The host of "host[:port]". */
    public static String parseHostFromString(String hostString) {
        if (hostString == null)
            return null;
        int colon = hostString.lastIndexOf(':');
        return (colon < 0) ? hostString : hostString.substring(0, colon);
    }

    /** A scope node showing the toolbox node's name, description and icons. */
    public static VScopeNode createScopeNodeFor(VConfigurationNode node) {
        VScopeNode sn = new VScopeNode();
        sn.setText(node.getName());
        sn.setDescription(node.getDescription());
        if (node.getSmallIcon() != null)
            sn.setSmallIcon(new ImageIcon(node.getSmallIcon()));
        if (node.getLargeIcon() != null)
            sn.setLargeIcon(new ImageIcon(node.getLargeIcon()));
        setBackgroundImage(node, sn);
        return sn;
    }

    /**
     * A scope node for a tool, from its localized information; what the
     * toolbox sets for the tool wins.
     */
    public static VScopeNode createScopeNodeFor(VLocalizedInfo info, ToolNode tool, Component resultPane) {
        VScopeNode sn = new VScopeNode();
        sn.setResultPane(resultPane);
        if (info != null) {
            sn.setText(info.getName());
            sn.setDescription(info.getDescription());
            sn.setSmallIcon(info.getSmallIcon());
            sn.setLargeIcon(info.getLargeIcon());
        }
        if (tool != null) {
            if (tool.getName() != null)
                sn.setText(tool.getName());
            if (tool.getDescription() != null)
                sn.setDescription(tool.getDescription());
            if (tool.getSmallIcon() != null)
                sn.setSmallIcon(new ImageIcon(tool.getSmallIcon()));
            if (tool.getLargeIcon() != null)
                sn.setLargeIcon(new ImageIcon(tool.getLargeIcon()));
            setBackgroundImage(tool, sn);
        }
        return sn;
    }

    /** The position of a toolbox node among its siblings, -1 if unknown. */
    protected static int configIndex(Object node) {
        if (!(node instanceof VBaseNode) || ((VBaseNode) node).getParentNode() == null)
            return -1;
        return ((VBaseNode) node).getParentNode().getIndex((VBaseNode) node);
    }

    /**
     * Add the scope node of a toolbox node to the parent, after the nodes of
     * the siblings that come before it in the toolbox. Tool nodes arrive from
     * loader threads in any order.
     */
    public static void addChildToParent(VConfigurationNode config, VScopeNode parent, VScopeNode node) {
        synchronized (parent) {
            int mine = configIndex(config);
            int pos = parent.getChildCount();
            if (mine >= 0) {
                pos = 0;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    Object c;
                    synchronized (configNodes) {
                        c = configNodes.get(parent.getChildAt(i));
                    }
                    int idx = configIndex(c);
                    if (idx >= 0 && idx < mine)
                        pos = i + 1;
                }
            }
            synchronized (configNodes) {
                configNodes.put(node, config);
            }
            parent.insert(node, pos);
        }
    }

    /** Give the scope node the background image the toolbox sets for the node. */
    public static void setBackgroundImage(VConfigurationNode config, VScopeNode node) {
        if (!(config instanceof VBaseNode) || ((VBaseNode) config).getBackgroundImage() == null)
            return;
        node.setPFImage(new ImageIcon(((VBaseNode) config).getBackgroundImage()).getImage());
        int loc = ((VBaseNode) config).getBackgroundLocation();
        if (loc >= 0)
            node.setPFImageLoc(loc);
    }

    /** Whether the tool can run in the context (TC_APPLICATION_GUI, ...). */
    public static boolean toolSupportsContext(ToolInfo info, String context) {
        String[] contexts = info.getSupportedContexts();
        if (contexts == null)
            return false;
        for (int i = 0; i < contexts.length; i++)
            if (contexts[i].equals(context))
                return true;
        return false;
    }

    /** Whether the tool can manage the scope's type; a tool naming no scopes manages all. */
    public static boolean toolSupportsScope(ToolInfo info, AdminMgmtScope scope) {
        String[] scopes = info.getSupportedScopes();
        if (scope == null || scopes == null || scopes.length == 0)
            return true;
        for (int i = 0; i < scopes.length; i++)
            if (scopes[i].equals(scope.getMgmtScopeType()))
                return true;
        return false;
    }
}
