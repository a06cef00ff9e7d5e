package com.sun.admin.cis.common;

import java.util.EventObject;
import java.util.Vector;

/**
 * One batch of a ListFetch, with the number of items delivered so
 * far and the size of the whole list (0 when not known). A null batch
 * ends the fetch.
 */
public class ListFetchEvent extends EventObject {

    private Vector batch;
    private int numReceived;
    private int size;

    public ListFetchEvent(Object source, Vector batch, int numReceived,
                          int size) {
        super(source);
        this.batch = batch;
        this.numReceived = numReceived;
        this.size = size;
    }

    public Vector getBatch() {
        return batch;
    }

    public int getNumReceived() {
        return numReceived;
    }

    public int getSize() {
        return size;
    }
}
