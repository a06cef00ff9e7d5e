package com.sun.management.viper.util;

import java.util.LinkedList;

/**
* <p/>
* ThreadPool class is a thread pool implementation used by the viper framework.
* <p/>
*
**/
public class ThreadPool extends java.lang.ThreadGroup {


    /**
     * Blocking FIFO of jobs. After shutDown, push throws, and pop throws only once the queue is
     * empty, so jobs already queued can still be handed out.
     */
    class ThreadQueue {
        protected LinkedList elements = null;
        protected boolean shutdown = false;
        protected final static String msg = "ThreadQueue Shutdown.";

        public ThreadQueue() {
            elements = new LinkedList();
        }

        public synchronized boolean isWaiting() {
            return (elements.size() > 0);
        }

        public final synchronized Object pop() throws RuntimeException {
            while (elements.isEmpty()) {
                if (shutdown) {
                    throw new RuntimeException(msg);
                }
                try {
                    this.wait();
                } catch (Throwable t) { }
            }
            try {
                return (elements.removeFirst());
            } catch (Throwable t) {
                Debug.trace("ThreadPool", Debug.ERROR, "Problem de-queuing runnable", t);
                return (null);
            }
        }

        public final synchronized void push(Object o) throws RuntimeException {
            if (shutdown) {
                throw new RuntimeException(msg);
            }
            try {
                elements.add(o);
            } catch (Throwable t) {
                Debug.trace("ThreadPool", Debug.ERROR, "Problem en-queuing runnable", t);
            }
            try {
                this.notify();
            } catch (Throwable t) { }
        }

        public synchronized void shutDown() {
            shutdown = true;
            try {
                this.notifyAll();
            } catch (Throwable t) { }
        }

    }

    /**
     * Worker bound to this pool's ThreadGroup. Job exceptions are caught so the worker survives.
     * It checks the pool's shutdown flag after each job; a pop on the empty queue after shutDown
     * throws, after which the loop exits.
     */
    static class ThreadWorker extends Thread {

        private final ThreadPool pool;

        public ThreadWorker(ThreadPool tp) {
            super(tp, new StringBuffer("ThreadWorker").append(threadID++).toString());
            this.pool = tp;
        }
 
        public void run() {

            do {
                try {
                    Runnable r = (Runnable) pool.threadQueue.pop();
                    if (r == null) {
                        Debug.trace("ThreadPool", Debug.WARNING, "ThreadWorker de-queued a null job", null);
                    } else {
                        r.run();
                    }
                } catch (Throwable t) {
                    Debug.trace("ThreadPool", Debug.INFORMATION, "ThreadWorker Problem", t);
                }
            } while (!pool.shutdown);
        }

    }


    protected ThreadPool.ThreadQueue threadQueue = null;
    protected int initSize = 0;
    protected int curSize = 0;
    protected int maxSize = 0;
    protected static int poolID = 0;
    protected static int threadID = 0;
    protected boolean shutdown = false;

    public ThreadPool() {
        this(1, 10);
    }

    public ThreadPool(int initPoolSize) {
        this(initPoolSize, 2 * initPoolSize);
    }

    /**
     * Size rules: a negative init gives 1 and 10 whatever max is; a negative max gives twice init;
     * max never ends below init. E.g. (4) gives 4 and 8, and (5, 3) gives 5 and 5.
     */
    public ThreadPool(int initPoolSize, int maxPoolSize) {

        super(new StringBuffer("ThreadPool").append(poolID++).toString());

        initSize = initPoolSize;
        maxSize = maxPoolSize;
        threadQueue = new ThreadQueue();

        if (initSize < 0) {
            initSize = 1;
            maxSize = 10;
        } 
        if (maxSize < 0) {
            maxSize = 2 * initSize;
        }
        if (initSize > maxSize) {
            maxSize = initSize;
        }

        for (int i = 0; i < initSize; i++) {
            (new ThreadWorker(this)).start();
        }
        curSize = initSize;
    }


    public synchronized void run(Runnable r) throws RuntimeException {

        threadQueue.push(r);

        // Create new thread if all others are running and we have room
        if (threadQueue.isWaiting() && (curSize < maxSize)) {
            curSize++;
            (new ThreadWorker(this)).start();
        }
    }

    /**
    * Shuts the pool down: the queue refuses new jobs and the
    * workers stop once they see the shutdown flag.
    **/
    public void shutdown() {
        // The pool flag is set before the queue is woken, so woken workers see it and leave their
        // loop.
        shutdown = true;
        threadQueue.shutDown();
    }
}
