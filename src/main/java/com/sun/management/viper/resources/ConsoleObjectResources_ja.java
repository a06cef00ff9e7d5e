/*
 * Supplies the Japanese-locale fonts and colors used to draw console objects, keyed by name and
 * served through the standard ListResourceBundle lookup from one static table.
 */
package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

public class ConsoleObjectResources_ja extends ListResourceBundle {

    /**
     * Public and mutable, but the contents table copies this reference when the class is
     * initialized, so assigning a new Color here later leaves the bundle's entries unchanged.
     */
    static public Color sunBlue = new Color(102,102,153);
    static public Color reallyLightGray = new Color (237, 239, 239);

    static final Object[][] contents = {
        {"MenuFont", new Font("dialog", Font.BOLD, 12)},
        {"MenuColor", Color.black},
        {"BodyFont", new Font("dialog", Font.PLAIN, 12)},
        {"BodyColor", Color.black},
        {"LabelFont", new Font("dialog", Font.BOLD, 12)},
        {"LabelColor", sunBlue},
	{"sunBlue", sunBlue},
	{"reallyLightGray", reallyLightGray},
    };

    /**
     * Returns the localized resource bundle.
     */
    public Object[][] getContents() {
        // Hands back the same shared array on each call, which ListResourceBundle reads to build
        // its key lookup.
        return contents;
    }
} // end class ConsoleObjectResources_ja
