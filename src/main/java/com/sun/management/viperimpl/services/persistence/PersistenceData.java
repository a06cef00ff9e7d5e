package com.sun.management.viperimpl.services.persistence;

import java.io.Serializable;

/** A small class for storing a version string and byte[] of data */
public class PersistenceData implements Serializable {
    /** A version string used to uniquely identify data formats */
    String version = null;

    /** The binary data to save */
    byte[] data = null;

    /** Constructor */
    public PersistenceData(String ver, byte[] bits) {
	// Serializable because destroy writes the whole table, these entries included, through
	// ObjectOutputStream.
	version = ver;
	data = bits;
    }
}
