package com.sun.management.viperimpl.services.launch;

import java.io.Serializable;
import java.util.Hashtable;

/*
 * What a launch adapter reports: whether the launch succeeded, and its
 * details (adapter type, status or error message keys).
 */
public interface AdapterOutput extends Serializable
{
    public void setResult(boolean result);
    public boolean getResult();
    public void setHashTable(Hashtable table);
    public Hashtable getHashTable();
}
