package com.sun.web.ui.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.View;

/*
 * Stand-in for the web UI components' link: a display field whose value is what the link leads
 * to; a request for the link calls its tiled view's handle<Name>Request.
 */
public class CCHref extends CCStaticTextField {

    public CCHref(View parent, Model model, String name, Object defaultValue) {
        super(parent, model, name, defaultValue);
    }
}
