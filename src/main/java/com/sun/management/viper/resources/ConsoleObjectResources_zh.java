/*
 * Supplies UI fonts and colors for the zh locale as a ListResourceBundle, so key lookups return
 * Font or Color objects rather than strings.
 */
package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

// This class contains all UI related constants.
public class ConsoleObjectResources_zh extends ListResourceBundle {
	public static Color sunBlue = new Color(102, 102, 153);
	public static Color reallyLightGray = new Color (237, 239, 239);
	/**
	 * Captures the static color objects at class initialisation, so later reassignment of those
	 * fields leaves these entries unchanged.
	 */
	static final Object[][] contents = {
		{"MenuFont", new Font("dialog", Font.BOLD, 12)},
		{"MenuColor", Color.black},
		{"BodyFont", new Font("dialog", Font.PLAIN, 12)},
		{"BodyColor", Color.black},
		{"LabelFont", new Font("dialog", Font.BOLD, 12)},
		{"LabelColor", sunBlue},
		{"sunBlue", sunBlue},
		{"reallyLightGray", reallyLightGray}
	};
	
	// Trivial accessor 
	public Object [][] getContents(){
		return contents;
	}
}
