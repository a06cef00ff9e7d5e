package com.sun.admin.cis.common;

import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

/**
 * Shows the HTML help of a field in a GenInfoPanel when the field
 * gets the focus. The help is the file dir/file next to the base
 * class, in the locale's folder (C/dir/file for the default) or
 * without one. With no base class, dir is "host:/auths" or
 * "host:/profiles" and the help comes from that management server.
 * Listeners made with a cache Vector are added to it, so that
 * loadHelp can read all their help ahead of use.
 */
public class ContextHelpListener implements FocusListener {

    private Class base;
    private GenInfoPanel infoPanel;
    private String dir;
    private String file;
    private String html = null;

    public ContextHelpListener(Class base, GenInfoPanel infoPanel,
                               String dir, String file) {
        this.base = base;
        this.infoPanel = infoPanel;
        this.dir = dir;
        this.file = file;
    }

    public ContextHelpListener(Vector cache, Class base,
                               GenInfoPanel infoPanel, String dir,
                               String file) {
        this(base, infoPanel, dir, file);
        if (cache != null) {
            cache.addElement(this);
        }
    }

    public static void loadHelp(ContextHelpListener listener) {
        if (listener != null) {
            listener.getHelp();
        }
    }

    public static void loadHelp(Vector listeners) {
        if (listeners == null) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            loadHelp((ContextHelpListener)listeners.elementAt(i));
        }
    }

    /**
     * The help text, read on first use.
     */
    public synchronized String getHelp() {
        if (html == null) {
            if (base == null) {
                int sep = dir.indexOf(":/");
                String host = dir.substring(0, sep);
                String id = file.endsWith(".html") ?
                    file.substring(0, file.length() - 5) : file;
                html = dir.endsWith("auths") ?
                    ResourceManager.getLocalizedAuthHTML(host, id) :
                    ResourceManager.getLocalizedProfileHTML(host, id);
            } else {
                String path = dir + "/" + file;
                html = ResourceManager.getLocalizedTextFile(path, base);
                if (html == null) {
                    html = ConsoleUtility.loadTextFile(path, base, null);
                }
            }
        }
        return html;
    }

    public void focusGained(FocusEvent e) {
        if (infoPanel != null) {
            infoPanel.showHelp(getHelp());
        }
    }

    public void focusLost(FocusEvent e) {
    }
}
