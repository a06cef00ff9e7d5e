package com.sun.management.viperimpl.services.launch;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The outcome of an adapter's launch: whether it started, and the values
 * the adapter reports with it.
 */
public interface AdapterOutput extends Serializable {

    public void setResult(boolean result);

    public void setHashTable(Hashtable table);
}
