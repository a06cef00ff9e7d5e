/*
 * Installs a JVM-wide default handler that prints each uncaught throwable to the console, then
 * forwards the thread and throwable to the container's shared handler.
 */
package com.sun.cacao.container.j5core.impl;

import com.sun.cacao.container.impl.UncaughtExceptionHandler;

public class Java5UncaughtExceptionHandler
    implements Thread.UncaughtExceptionHandler {
    
    public Java5UncaughtExceptionHandler(){
    }

    public void uncaughtException(Thread t, 
				  Throwable e)   {	
	System.out.println("UNCAUGHT EXCEPTION ");
	e.printStackTrace();
	UncaughtExceptionHandler.uncaughtException(t,e);
    }

    public static void init(){
	// Replaces any earlier default; threads with their own handler set keep using it.
	Thread.setDefaultUncaughtExceptionHandler(new Java5UncaughtExceptionHandler());
    }
}
