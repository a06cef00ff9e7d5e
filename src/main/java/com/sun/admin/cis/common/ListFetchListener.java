package com.sun.admin.cis.common;

import java.util.EventListener;

/**
 * Receives the batches of a ListFetch; the last event has a null
 * batch. A failed fetch calls errorException before that last event.
 */
public interface ListFetchListener extends EventListener {

    public void batchReady(ListFetchEvent event);

    public void errorException(Exception e);
}
