package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This is the resource bundle for all information we must have on the Console
 * object (VConsole).
 */
public class ConsoleObjectResources extends ListResourceBundle {
	
	// Shared colors
	public static Color sunBlue = new Color(102, 102, 153);
	/**
	 * contents holds the Color objects these fields refer to at class load, so assigning a new
	 * Color here later does not change the bundle.
	 */
	public static Color reallyLightGray = new Color(237, 239, 239);
	
	// Define all keys and resource values here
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


	public Object[][] getContents() {
		return contents;
	}
}
