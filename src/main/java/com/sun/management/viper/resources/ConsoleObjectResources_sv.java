/*
 * Supplies the console's Swedish-locale appearance resources, mapping string keys to AWT fonts and
 * colors that ResourceBundle lookup hands out for that locale.
 */
package com.sun.management.viper.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

public class ConsoleObjectResources_sv extends ListResourceBundle {
  public static Color sunBlue = new Color(102,102,153);
  public static Color reallyLightGray = new Color(237, 239, 239);
  
  /**
   * This table is declared after the two Color fields, so static initialization has already set
   * them; placed earlier, the LabelColor, sunBlue and reallyLightGray entries would hold null.
   */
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
   * Returns the contents of the ResourceBundle
   * @returns Object[][] 
   */
  public Object[][] getContents() {
    return contents;
  }
}
