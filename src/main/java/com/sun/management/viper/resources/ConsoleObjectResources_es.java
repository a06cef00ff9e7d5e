package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

//------------------------------------------------------------------------------------------
// DESCRIPTION
//      This is the Spanish localization of the console object resources.
/**
 * this is the Spanish (or generic) definition - constants which
 * do not vary by country go here
 **/
//------------------------------------------------------------------------------------------

public class ConsoleObjectResources_es extends ListResourceBundle {

    /**
     * Public and not final, but contents takes these Color objects while the class initializes, so
     * reassigning a field later does not change the bundle values.
     */
    public static Color sunBlue = new Color(102, 102, 153);
    public static Color reallyLightGray = new Color(237, 239, 239);

    /**
     * Has to stay below the two colors, which it reads during class initialization. Every key and
     * value has to be non-null.
     */
    static final Object[][] contents = {
        // Menu Bar
        { "MenuFont", new Font("dialog", Font.BOLD, 12) },
        { "MenuColor", Color.black },

        // Body text
        { "BodyFont", new Font("dialog", Font.PLAIN, 12) },
        { "BodyColor", Color.black },

        // Labels and Labeled fields
        { "LabelFont", new Font("dialog", Font.BOLD, 12) },
        { "LabelColor", sunBlue },

        { "sunBlue", sunBlue },
        { "reallyLightGray", reallyLightGray }
    };

    /**
     * Overrides super class's method
     **/

    public Object[][] getContents() {
        return contents;
    }
}
