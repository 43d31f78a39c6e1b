package com.fenvetec.lib.util;

public class UtilThread {
	
	/**
	 * Never throws. An interrupt ends the sleep early and sets the thread's interrupt flag again.
	 */
	public static void doSleep(long sleepMillis){
		try{
			Thread.sleep(sleepMillis);

		} catch(Exception e){
			// keep the interrupt for the caller
			if(e instanceof InterruptedException) Thread.currentThread().interrupt();
		}
	}
}
