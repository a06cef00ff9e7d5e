package com.sun.management.viperimpl.util;

/**
 * Background timer of the authentication client: runs its heartbeat tasks
 * (java.util.TimerTask) once after a delay, then at a fixed period.
 */
public class Timer extends java.util.Timer {

    /**
     * @param isDaemon true if the timer thread must not keep the
     * program alive
     */
    public Timer(boolean isDaemon) {
	super(isDaemon);
    }
}
