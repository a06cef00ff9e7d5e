package com.meltatra.jato.view.event;

/*
 * Stand-in for the JATO web framework's child display event: the display of one named child.
 */
public class ChildDisplayEvent extends DisplayEvent {

    private final String childName;

    public ChildDisplayEvent(Object source, String childName) {
        super(source);
        this.childName = childName;
    }

    public String getChildName() {
        return childName;
    }
}
