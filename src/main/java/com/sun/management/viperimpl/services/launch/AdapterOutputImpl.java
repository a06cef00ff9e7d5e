/*
 * Holds whether a launch succeeded and a table of its details. They start as false and null until
 * the setters are called.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.Hashtable;

/*
 * The plain launch adapter output.
 */
public class AdapterOutputImpl implements AdapterOutput
{
    private boolean	result = false;
    private Hashtable	table = null;

    public void setResult(boolean result) { this.result = result; }
    public boolean getResult() { return result; }
    /**
     * The table is stored by reference, not copied.
     */
    public void setHashTable(Hashtable table) { this.table = table; }
    public Hashtable getHashTable() { return table; }
}
