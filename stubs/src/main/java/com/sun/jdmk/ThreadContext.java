// Stand-in for the JMX toolkit's per-thread context: a stack of (name, value) pairs per thread.
package com.sun.jdmk;

public class ThreadContext {
    private static final ThreadLocal<ThreadContext> current = new ThreadLocal<>();

    private final ThreadContext previous;
    private final String key;
    private final Object value;

    private ThreadContext(ThreadContext previous, String key, Object value) {
        this.previous = previous;
        this.key = key;
        this.value = value;
    }

    /** The value of the innermost key on this thread, or null. */
    public static Object get(String key) {
        for (ThreadContext c = current.get(); c != null; c = c.previous) {
            if (c.key.equals(key)) {
                return c.value;
            }
        }
        return null;
    }

    /** Pushes key=value and returns the context to hand back to restore. */
    public static ThreadContext push(String key, Object value) {
        ThreadContext old = current.get();
        current.set(new ThreadContext(old, key, value));
        return old;
    }

    public static void restore(ThreadContext oldContext) {
        current.set(oldContext);
    }
}
