package com.meltatra.jato.view.event;

import com.meltatra.jato.RequestContext;

/*
 * Stand-in for the JATO web framework's request invocation event of a tiled view: the tile the
 * request came from.
 */
public class TiledViewRequestInvocationEvent extends RequestInvocationEvent {

    private final int tileNumber;

    public TiledViewRequestInvocationEvent(RequestContext context, int tileNumber) {
        super(context);
        this.tileNumber = tileNumber;
    }

    public int getTileNumber() {
        return tileNumber;
    }
}
