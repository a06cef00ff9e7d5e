/*
 * Italian resource bundle holding UI styling values as key/object pairs: fonts and colors for
 * menus, body text and labels, read through the standard ListResourceBundle lookup.
 */
package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

public class ConsoleObjectResources_it extends ListResourceBundle {
    /**
     * Declared before contents so the table captures these instances; reassigning either field
     * later leaves the table's entries unchanged.
     */
    public static Color sunBlue = new Color(102,102,153);
    public static Color reallyLightGray = new Color(237,239,239);

    static final Object[][] contents = {
        {"MenuFont", new java.awt.Font("dialog", Font.BOLD, 12)},
        {"MenuColor", Color.black},
        {"BodyFont", new java.awt.Font("dialog", Font.PLAIN, 12)},
        {"BodyColor", Color.black},
        {"LabelFont", new java.awt.Font("dialog", Font.BOLD, 12)},
        {"LabelColor", sunBlue},
        {"sunBlue", sunBlue},
        {"reallyLightGray", reallyLightGray}
    };

    public Object[][] getContents() {
        return contents;
    }
}
