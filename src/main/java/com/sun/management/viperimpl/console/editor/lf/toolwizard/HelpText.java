package com.sun.management.viperimpl.console.editor.lf.toolwizard;

/**
 * The largest sizes of the label rows of the tool wizard's cards: a heading
 * row, and a gutter row under it.
 */
public class HelpText {

    public static final int TEXTHEADING_X_SIZE = 450;
    public static final int TEXTHEADING_Y_SIZE = 60;
    public static final int TEXTGUTTER_X_SIZE = 450;
    public static final int TEXTGUTTER_Y_SIZE = 30;

    private HelpText() {
    }
}
