package com.sun.management.viperimpl.services;

import com.sun.management.viper.services.Persistence;

/**
 * The implementation's persistence service: the Persistence calls, kept
 * per caller on the server.
 */
public interface VPersistenceService extends Persistence {
}
