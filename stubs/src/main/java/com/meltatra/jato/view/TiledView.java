package com.meltatra.jato.view;

import com.meltatra.jato.model.ModelControlException;

/*
 * Stand-in for the JATO web framework's tiled view: a view repeated once per row of its model.
 */
public interface TiledView extends View {

    /** Moves to the next tile; false after the last. */
    boolean nextTile() throws ModelControlException;
}
