package com.sun.management.viperimpl.services.launch;

/*
 * Create appropriate launch adapter based on
 * the launch type.
 */

public class AdapterFactory {

    /*
     * Create launch adapter based on the adapterType
     * @param adapterType - String identifying the appropriate
     *         legacy adapter
     */

    public Adapter createAdapter (String adapterType)  {

	if (adapterType == null) {
	    System.out.println ("Must have adapter type");
	    return null;
	}

	Adapter adapter = null;

	try {
	    Class adapterClass = Class.forName(adapterType + "Adapter");
	    adapter = (Adapter) adapterClass.newInstance();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return adapter;
    }
}
