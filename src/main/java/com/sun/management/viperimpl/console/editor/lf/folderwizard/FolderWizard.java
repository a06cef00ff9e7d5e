package com.sun.management.viperimpl.console.editor.lf.folderwizard;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viperimpl.console.config.FolderNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;

import java.awt.Frame;
import java.net.URL;

/**
 * Three-card wizard for a toolbox folder: name/description, then icon, then
 * scope. Cards exchange values through deck properties. dialogMode true
 * means adding a folder; false means editing the given node, whose current
 * values are offered as OLD* properties.
 */
public class FolderWizard extends VWizard {

    private Frame frame = null;
    private FolderNode fnode = null;

    public FolderWizard(String dialogTitle, Frame frame, boolean dialogMode, FolderNode node) {
        super(dialogTitle);
        this.frame = frame;
        fnode = node;
        toggleContentTitle(false);

        if (dialogMode) {
            getDeckProperties().setProperty("FOLDERADD", "vwp.true");
        } else {
            getDeckProperties().setProperty("FOLDERADD", "vwp.false");
            setOld("OLDFOLDERNAME", node.getName());
            setOld("OLDFOLDERDESCRIPTION", node.getDescription());
            URL large = node.getLargeIcon();
            setOld("OLDFOLDERBIGICON", (large == null) ? null : large.toString());
            URL small = node.getSmallIcon();
            setOld("OLDFOLDERSMALLICON", (small == null) ? null : small.toString());
            setOld("OLDFOLDERSCOPE", node.getScope());
            setOld("OLDFOLDERSCOPETEXT", node.getScopeText());
        }
    }

    /** Offer an old value, if it is not blank. */
    private void setOld(String key, String value) {
        if (value != null && value.trim().length() > 0)
            getDeckProperties().setProperty(key, value);
    }

    /** A blank property is null. */
    private String get(String key) {
        String s = (String) getDeckProperties().getProperty(key);
        return (s == null || s.trim().length() == 0) ? null : s;
    }

    /** The folder the wizard described, or null when no name was set. */
    public FolderNode createFolderNode(VBaseConfiguration configuration) {
        if (get("FOLDERNAME") == null)
            return null;
        return configuration.createFolderNode(get("FOLDERNAME"), get("FOLDERDESCRIPTION"),
            get("FOLDERSMALLICON"), get("FOLDERBIGICON"), get("FOLDERSCOPE"));
    }

    public void init() {
        // FolderScope needs the button pane in its constructor.
        addCard("folder-namedescription", new FolderNameDescription());
        addCard("folder-icon", new FolderIcon(frame));
        addCard("folder-scope", new FolderScope(getButtonPane()));
        setFirst("folder-namedescription");
        manager.setNext("folder-namedescription", "folder-icon");
        manager.setNext("folder-icon", "folder-scope");
        super.init();
    }

    /**
     * Copy the wizard's results onto the edited folder and its scope node;
     * false, changing nothing, when no name was set.
     */
    public boolean setFolderProperties(VScopeNode node) {
        String name = get("FOLDERNAME");
        if (name == null)
            return false;
        node.setText(name);
        fnode.setName(name);
        fnode.setDescription(get("FOLDERDESCRIPTION"));
        fnode.setLargeIcon(get("FOLDERBIGICON"));
        fnode.setSmallIcon(get("FOLDERSMALLICON"));
        fnode.setScope(get("FOLDERSCOPE"));
        return true;
    }
}
