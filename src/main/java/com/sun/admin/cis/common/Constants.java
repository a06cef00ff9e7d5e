/*
 * Holds the colors and fonts that the screens share, so that property labels, values, passwords
 * and error messages look alike; ErrorDialog takes its message font and color from here.
 */
package com.sun.admin.cis.common;

import java.awt.Color;
import java.awt.Font;

/**
 * Colors and fonts shared by the screens of the administration tools.
 */
public class Constants {

    public static final Color PROPS_LABEL_COLOR = new Color(0, 0, 102);
    public static final Color PROPS_RO_VALUE_COLOR = Color.black;
    public static final Color ERROR_DIALOG_TEXT_COLOR = Color.black;
    public static final Color ICONCOLOR = new Color(204, 204, 204);

    public static final Font PROPS_LABEL_FONT =
        new Font("Dialog", Font.BOLD, 12);
    public static final Font PROPS_RW_VALUE_FONT =
        new Font("Dialog", Font.PLAIN, 12);
    public static final Font PROPS_RO_VALUE_FONT =
        new Font("Dialog", Font.PLAIN, 12);
    /**
     * A monospaced face gives each password character the same width.
     */
    public static final Font PASSWORD_VALUE_FONT =
        new Font("Monospaced", Font.PLAIN, 12);
    public static final Font ERROR_DIALOG_FONT =
        new Font("Dialog", Font.PLAIN, 12);
}
