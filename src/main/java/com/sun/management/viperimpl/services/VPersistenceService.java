package com.sun.management.viperimpl.services;

import com.sun.management.viper.services.Persistence;

/**
 * The server's persistence service: the Persistence operations, each on
 * the caller's own keys.
 */
public interface VPersistenceService extends Persistence {
}
