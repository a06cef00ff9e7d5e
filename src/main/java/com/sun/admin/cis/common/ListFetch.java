package com.sun.admin.cis.common;

/**
 * A list that is fetched in the background and handed to its
 * listeners in batches.
 */
public interface ListFetch {

    public void addListFetchListener(ListFetchListener listener);

    public void start();

    public void interrupt();

    public boolean isInterrupted();
}
