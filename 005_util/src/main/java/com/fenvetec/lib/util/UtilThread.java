package com.fenvetec.lib.util;

public class UtilThread {
	
	public static void doSleep(long sleepMillis){
		try{
			Thread.sleep(sleepMillis);

		} catch(Exception e){
			// ignore error
		}
	}
}
