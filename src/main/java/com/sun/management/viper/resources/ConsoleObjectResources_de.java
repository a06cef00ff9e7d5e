/*
 * Supplies German-locale menu, body and label fonts and colors to ResourceBundle lookups, all from
 * one static key-value table.
 */
package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * German console font and color resources.
 */
public class ConsoleObjectResources_de extends ListResourceBundle {
    /**
     * Must be declared before contents, which stores these references when the class loads;
     * reassigning the fields afterwards does not change the bundle.
     */
    public static Color sunBlue = new Color(102, 102, 153);
    public static Color reallyLightGray = new Color(237, 239, 239);

    public Object[][] getContents() {
	return contents;
    }

    static final Object[][] contents = {
	{
	    "MenuFont", new Font("dialog", Font.BOLD, 12)
	},

	{
	    "MenuColor", Color.black
	},

	{
	    "BodyFont", new Font("dialog", Font.PLAIN, 12)
	},

	{
	    "BodyColor", Color.black
	},

	{
	    "LabelFont", new Font("dialog", Font.BOLD, 12)
	},

	{
	    "LabelColor", sunBlue
	},

	{
	    "sunBlue", sunBlue
	},

	{
	    "reallyLightGray", reallyLightGray
	}

    };
}
