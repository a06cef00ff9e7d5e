package com.sun.admin.cis.common;

import com.sun.management.viper.console.gui.VOptionPane;

import javax.swing.JPanel;

/**
 * The context help area of a dialog, wizard or option pane: it shows
 * the HTML help of the field that has the focus in the help pane of
 * its VOptionPane.
 */
public class GenInfoPanel extends JPanel {

    private VOptionPane optionPane;

    public GenInfoPanel(VOptionPane optionPane) {
        this.optionPane = optionPane;
    }

    public VOptionPane getVOptionPane() {
        return optionPane;
    }

    /**
     * Shows the help of listener, the page a dialog or step opens
     * with (isDefault) or the one of a field.
     */
    public void setFocusListener(ContextHelpListener listener,
                                 boolean isDefault) {
        if (listener != null) {
            listener.focusGained(null);
        }
    }

    /**
     * Puts the given HTML into the help pane.
     */
    public void showHelp(String html) {
        optionPane.setHelpHTML(html == null ? "<html><body></body></html>" : html);
    }
}
