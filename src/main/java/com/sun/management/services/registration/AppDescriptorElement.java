package com.sun.management.services.registration;

/**
 * An element of an application's registration descriptor (registration.xml).
 */
public interface AppDescriptorElement {

    /** Throws when a required part of the element is not set. */
    void validate() throws RegistrationException;
}
