package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.VException;

/**
 * The repository of services and tools is not usable.
 */
public class RepositoryException extends VException {

    public RepositoryException(String msgKey) {
	super(msgKey);
    }
}
