package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The <code>ConsoleObjectResources_zh_TW</code> class holds (locale based) resources used by various console objects (classes).
 */

public class ConsoleObjectResources_zh_TW extends ListResourceBundle 
{
    /**
     * Must stay above contents: static fields initialize in text order, so moving these below it
     * would put null into the table. Reassigning them later does not change the table.
     */
    public static Color sunBlue = new Color(102, 102, 153);
    public static Color reallyLightGray = new Color(237, 239, 239);

    public Object[][] getContents() 
    {
    	return contents;
	}
    
    // Default Font & Color for Menu, Body and Labels of Console object
    static final Object[][] contents = {
	{ "MenuFont",           new Font("dialog", Font.BOLD, 12) },
	{ "MenuColor",          Color.black },
	{ "BodyFont",           new Font("dialog", Font.PLAIN, 12) },
	{ "BodyColor",          Color.black },
	{ "LabelFont",          new Font("dialog", Font.BOLD, 12) },
	{ "LabelColor",         sunBlue },
	{ "sunBlue",            sunBlue },
	{ "reallyLightGray",    reallyLightGray },
    };
}
