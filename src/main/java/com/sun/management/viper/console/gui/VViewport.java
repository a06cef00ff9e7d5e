package com.sun.management.viper.console.gui;

import javax.swing.JViewport;

/**
 * The viewport of VScrollPane. VScrollPane makes it transparent, so what it
 * paints behind its view (background image, filter banner) shows.
 */
public class VViewport extends JViewport {

    public VViewport() {
        super();
    }
}
