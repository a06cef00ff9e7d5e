package com.sun.management.viperimpl.services.launch;

import java.util.Hashtable;

/**
 * The plain outcome of a launch.
 */
public class AdapterOutputImpl implements AdapterOutput {

    private boolean result = false;
    private Hashtable table = null;

    public void setResult(boolean result) {
	this.result = result;
    }

    public void setHashTable(Hashtable table) {
	this.table = table;
    }
}
