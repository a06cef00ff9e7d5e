package com.meltatra.jato.view.event;

/*
 * Stand-in for the JATO web framework's display event.
 */
public class DisplayEvent {

    private final Object source;

    public DisplayEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
