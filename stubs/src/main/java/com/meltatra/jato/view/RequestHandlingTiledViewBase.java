package com.meltatra.jato.view;

import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.event.DisplayEvent;

/*
 * Stand-in for the JATO web framework's tiled view base: one tile per row of the primary model,
 * at most getMaxDisplayTiles of them (any number when that is not positive).
 */
public abstract class RequestHandlingTiledViewBase extends ContainerViewBase implements TiledView {

    private int maxDisplayTiles = 0;
    private int tiles = 0;
    private DefaultModel primaryModel;

    protected RequestHandlingTiledViewBase(View parent, String name) {
        super(parent, name);
    }

    public void setMaxDisplayTiles(int value) {
        maxDisplayTiles = value;
    }

    public DefaultModel getPrimaryModel() {
        return primaryModel;
    }

    public void setPrimaryModel(DefaultModel model) {
        primaryModel = model;
    }

    /** Starts a display: the next tile is the first. */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        primaryModel.beforeFirst();
        tiles = 0;
    }

    public boolean nextTile() throws ModelControlException {
        if (maxDisplayTiles > 0 && tiles >= maxDisplayTiles) {
            return false;
        }
        tiles++;
        return primaryModel.next();
    }

    /** The number of the current tile. */
    public int getTileIndex() {
        return primaryModel.getLocation();
    }
}
