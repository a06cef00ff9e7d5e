/*
 * Korean-locale bundle mapping keys to fonts and colors for menus, body text and labels, served
 * through ListResourceBundle lookup.
 */
package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

public class ConsoleObjectResources_ko extends ListResourceBundle
{
    public static Color sunBlue = new Color(102, 102, 153);
    public static Color reallyLightGray = new Color(237, 239, 239);

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Static fields initialize in textual order, so sunBlue and reallyLightGray are already set
     * here; declared below this array they would be null, which ListResourceBundle rejects.
     */
    static final Object[][] contents = {
    //
    // General font descriptions for menus, body text, and labels
    //
    { "MenuFont",  new Font("dialog", Font.BOLD, 12) },
    { "MenuColor", Color.black },

    { "BodyFont",  new Font("dialog", Font.PLAIN, 12) },
    { "BodyColor", Color.black },

    { "LabelFont", new Font("dialog", Font.BOLD, 12) },
    { "LabelColor", sunBlue },

    { "sunBlue", sunBlue },
    { "reallyLightGray", reallyLightGray },
    };
}
