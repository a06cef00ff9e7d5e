package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VOptionPane;

import javax.swing.JComponent;

/**
 * The view of a toolbox chooser: a local file view, a server's toolbox list,
 * or both in tabs. The members a view may leave out have defaults.
 */
public interface ToolBoxChooserUI {

    /** Reset the view for a new choice. */
    public void refreshDisplay();

    public void setApproveButtonText(String text);

    /** The chooser pane the view shows in. */
    public void setOptionPane(VOptionPane pane);

    /** The help page of the view, or null. */
    default String getHelpHTML() {
        return null;
    }

    /** The panel the view shows its choices in, or null. */
    default JComponent getResultPanel() {
        return null;
    }

    /** The title of the view, or null. */
    default String getTitle() {
        return null;
    }

    /** Build the view's components for the chooser. */
    default void installComponents(ToolBoxChooser chooser) {
    }

    /** Propose a server to list the toolboxes of. */
    default void seedServer(String server) {
    }

    /** Limit the view to its own server (an applet). */
    default void setLimitedNetworkAccess(boolean limited) {
    }

    default void setNetworkTimeout(int milliseconds) {
    }
}
