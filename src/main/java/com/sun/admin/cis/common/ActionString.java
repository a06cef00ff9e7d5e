package com.sun.admin.cis.common;

import java.util.ResourceBundle;

/**
 * A localized label whose mnemonic is marked by a '&amp;' before its
 * character, as in "&amp;Add User": getString gives the text without
 * the marker, getMnemonic the marked character (0 when none).
 */
public class ActionString {

    private String text;
    private int mnemonic = 0;

    public ActionString(ResourceBundle bundle, String key) {
        this(ResourceStrings.getString(bundle, key));
    }

    public ActionString(String label) {
        text = (label == null) ? "" : label;
        int amp = text.indexOf('&');
        if (amp >= 0 && amp + 1 < text.length()) {
            mnemonic = Character.toUpperCase(text.charAt(amp + 1));
            text = text.substring(0, amp) + text.substring(amp + 1);
        }
    }

    public String getString() {
        return text;
    }

    public int getMnemonic() {
        return mnemonic;
    }
}
