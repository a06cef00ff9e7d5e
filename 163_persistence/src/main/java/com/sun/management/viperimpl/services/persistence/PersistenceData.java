package com.sun.management.viperimpl.services.persistence;

import java.io.Serializable;

/**
 * This class is used to store managed object data.
 */

public class PersistenceData implements Serializable {
  String version=null;
  byte[] data=null;

  public PersistenceData(String version, byte[] data) {
    this.version = version;
    this.data = data;
  }
}
