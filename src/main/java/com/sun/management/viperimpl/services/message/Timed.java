package com.sun.management.viperimpl.services.message;

/**
 * An object that a Timer calls at each interval.
 */
public interface Timed {

    public void tick(Timer timer);
}
