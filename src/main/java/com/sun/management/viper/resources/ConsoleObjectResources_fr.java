/*
 * Supplies French-locale console styling as a ListResourceBundle whose values are Font and Color
 * objects, not strings.
 */
package com.sun.management.viper.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ConsoleObjectResources_fr extends ListResourceBundle {
	/**
	 * Shared by the LabelColor and sunBlue rows; contents reads it at class initialization, so it
	 * must stay declared above contents.
	 */
	public static java.awt.Color sunBlue = new java.awt.Color(102, 102, 153);
	public static java.awt.Color reallyLightGray =
			new java.awt.Color(237,239,239);


	static final Object[][] contents = {

		{ "MenuFont",		new java.awt.Font("dialog",
					Font.BOLD,
					12)	},
		{ "MenuColor",		java.awt.Color.black },
		{ "BodyFont",		new java.awt.Font("dialog",
					Font.PLAIN,
					12) },
		{ "BodyColor",		java.awt.Color.black },
		{ "LabelFont",		new java.awt.Font("dialog",
					Font.BOLD,
					12) },
		{ "LabelColor",		sunBlue },


		{ "sunBlue",		sunBlue },
		{ "reallyLightGray",	reallyLightGray	},

	    };

	
	public Object[][] getContents() {
		return contents;
	}

}
