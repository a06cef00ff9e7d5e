package com.sun.admin.cis.common;

import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Fetches a list in its own thread and hands it to the listeners in
 * batches of displayChunk items (all at once when 0). With a
 * serverChunk above 0 the list is read from the server in pieces
 * (listPrime gives the size, listNext each piece until none is left,
 * listEnd closes); otherwise listAll reads it whole. The items of
 * listCustomStart come first. The last event has a null batch, also
 * after an error (given to errorException) or an interrupt. The
 * listeners are called on the event thread.
 */
public abstract class ListFetchAdapter extends Thread implements ListFetch {

    private int serverChunk;
    private int displayChunk;
    private Vector listeners = new Vector();
    private volatile boolean stopped = false;
    private int numReceived = 0;
    private int size = 0;

    public ListFetchAdapter(int serverChunk, int displayChunk) {
        this.serverChunk = serverChunk;
        this.displayChunk = displayChunk;
    }

    public void addListFetchListener(ListFetchListener listener) {
        listeners.addElement(listener);
    }

    public void interrupt() {
        stopped = true;
        super.interrupt();
    }

    public boolean isInterrupted() {
        return stopped || super.isInterrupted();
    }

    public String getTracePrefix() {
        return getClass().getName();
    }

    public Vector listAll() throws AdminException {
        return new Vector();
    }

    public int listPrime() throws AdminException {
        return 0;
    }

    public Vector listNext() throws AdminException {
        return null;
    }

    public void listEnd() throws AdminException {
    }

    public Vector listCustomStart() throws AdminException {
        return null;
    }

    public void listTrace(String message) {
        AdminCommonTools.CMN_Trace3(message);
    }

    public void run() {
        try {
            Vector custom = listCustomStart();
            if (serverChunk > 0) {
                size = listPrime();
                listTrace(getTracePrefix() + ": " + size + " items");
                if (custom != null) {
                    size += custom.size();
                    deliver(custom);
                }
                try {
                    Vector piece;
                    while (!isInterrupted() && (piece = listNext()) != null
                           && piece.size() > 0) {
                        deliver(piece);
                    }
                } finally {
                    listEnd();
                }
            } else {
                Vector all = listAll();
                if (custom != null) {
                    all = (Vector)all.clone();
                    all.addAll(0, custom);
                }
                size = all.size();
                listTrace(getTracePrefix() + ": " + size + " items");
                deliver(all);
            }
        } catch (Exception e) {
            listTrace(getTracePrefix() + ": " + e);
            fire(null, e);
        }
        fire(null, null);
    }

    private void deliver(Vector items) {
        int chunk = (displayChunk > 0) ? displayChunk : items.size();
        for (int from = 0; from < items.size() && !isInterrupted(); from += chunk) {
            Vector batch = new Vector(items.subList(from,
                Math.min(from + chunk, items.size())));
            numReceived += batch.size();
            fire(batch, null);
        }
    }

    private void fire(Vector batch, final Exception error) {
        final ListFetchEvent event = new ListFetchEvent(this, batch, numReceived, size);
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    for (int i = 0; i < listeners.size(); i++) {
                        ListFetchListener l = (ListFetchListener)listeners.elementAt(i);
                        if (error != null) {
                            l.errorException(error);
                        } else {
                            l.batchReady(event);
                        }
                    }
                }
            });
        } catch (InterruptedException e) {
            // the event is queued and still delivered
        } catch (java.lang.reflect.InvocationTargetException e) {
            listTrace(getTracePrefix() + ": " + e.getCause());
        }
    }
}
