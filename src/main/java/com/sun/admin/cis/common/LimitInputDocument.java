package com.sun.admin.cis.common;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document that takes no more than a given number of
 * characters; input past the limit is cut off.
 */
public class LimitInputDocument extends PlainDocument {

    private int maxLength;

    public LimitInputDocument(int maxLength) {
        this.maxLength = maxLength;
    }

    public void insertString(int offset, String str, AttributeSet attr)
        throws BadLocationException {
        if (str == null) {
            return;
        }
        int room = maxLength - getLength();
        if (room <= 0) {
            return;
        }
        if (str.length() > room) {
            str = str.substring(0, room);
        }
        super.insertString(offset, str, attr);
    }
}
