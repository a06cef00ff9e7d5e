package com.sun.management.viperimpl.services.message;

/**
 * This is a simple timer class that calls the handler's tick method
 * from its own thread.
**/
public class Timer implements Runnable {

    private int interval = 10000;
    private Timed handler = null;
    private volatile Thread runThread = null;

    //Create a timer that calls the object's tick method every n mili seconds
    public Timer(Timed handler, int interval) {
	this.handler = handler;
	this.interval = interval;
    }

    public void start() {	
	runThread = new Thread(this);
	runThread.start();
    }

    public void stop() {
    	runThread = null;
    }

    public void run() {
	Thread thisThread = Thread.currentThread();

	while (runThread == thisThread) {
	  try {
	    Thread.sleep(interval);
	    if (handler != null && runThread == thisThread)
		handler.tick(this);
          } catch (InterruptedException e) {
          }
        }
    }
}
