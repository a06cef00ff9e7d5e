package com.sun.management.viper.console.gui;

import javax.swing.text.html.HTMLEditorKit;

/**
 * The console's HTML editor kit, for its help and description panes.
 */
public class VHTMLEditorKit extends HTMLEditorKit {

    public VHTMLEditorKit() {
        super();
    }
}
