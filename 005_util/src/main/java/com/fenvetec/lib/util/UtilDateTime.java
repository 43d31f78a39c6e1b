package com.fenvetec.lib.util;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class UtilDateTime {
	/**
	 * Convert datetime to string
	 * @param datetime				: datetime (java.dateLocalDateTIme)
	 * @param pattern 				: Expected output pattern
	 */
	public static String toString(LocalDateTime datetime, String pattern) {
		String res = "";
		
		if(datetime != null) {
			// A null datetime gives "".
			res = datetime.format(DateTimeFormatter.ofPattern(pattern));			
		}

		return res;
	}
	
	/**
	 * @param datetime				: a datetime in string format
	 * @param pattern 				: use java convention
	 */
	public static LocalDateTime toLocalDatetime(String datetime, String pattern) {		
		return LocalDateTime.parse(datetime, DateTimeFormatter.ofPattern(pattern));	
	}
	
	/**
	 * Convert datetime to unix epoch time (in second)
	 * @param datetime				:  java.dateLocalDateTIme
	 * @param zoneId 				: generally, we leave this empty
	 */
	public static long toSecond(LocalDateTime datetime, String zoneId) {
		// A null datetime gives 0, the same as the epoch itself.
		long res = 0;
		
		if(datetime != null) {
			Instant instant = datetime.atZone(
					Validation.hasValue(zoneId) ? ZoneId.of(zoneId) : ZoneId.systemDefault()).toInstant();
			
			res = instant.getEpochSecond();
		}
		
		return res;
		
	}
	
	/**
	 * Convert now time to epoch time (in second)
	 */
	public static long nowToSecond(String zoneId) {
		// The current time is read and converted in the same zone, so the epoch second is the same
		// whichever zone is given.
		LocalDateTime datetime = Validation.hasValue(zoneId) ?
				LocalDateTime.now(ZoneId.of(zoneId)) :
				LocalDateTime.now();
		
		return UtilDateTime.toSecond(datetime, zoneId);
		
	}
	
	/**
	 * Convert datetime to unix epoch time (in second)
	 * @param datetime				: a datetime in string format
	 * @param pattern 				: use java convention
	 * @param zoneId 				: generally, we leave this empty
	 */
	public static long toSecond(String datetime, String pattern, String zoneId) {
		long res = 0;
		
		// An empty datetime or pattern gives 0. Text that doesn't match the pattern throws
		// DateTimeParseException.
		if(Validation.hasValue(datetime) && Validation.hasValue(pattern)) {
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);			

			LocalDateTime localdatetime = LocalDateTime.parse(datetime, formatter);
		
			// A local time that falls in a daylight-saving gap or overlap is resolved by
			// java.time's atZone rules.
			Instant instant = localdatetime.atZone(Validation.hasValue(zoneId) ? ZoneId.of(zoneId) : ZoneId.systemDefault()).toInstant();
		
			res = instant.getEpochSecond();
		}
		
		return res;
	}
	
	/**
	 * Return now date in string format
	 */
	public static String nowToString(String pattern, String zoneId) {
		String res = "";
		
		LocalDateTime datetime = Validation.hasValue(zoneId) ?
				LocalDateTime.now(ZoneId.of(zoneId)) :
					LocalDateTime.now();
		
		res = UtilDateTime.toString(datetime, pattern);
		
		return res;
	}
	/**
	 * Return reformatted now date 
	 */
	public static String nowToString(String pattern) {
		return UtilDateTime.nowToString(pattern,"");
	}
	
	/**
	 * Sederhana
	 */
	public static void doSleep(long millis) {
		// A negative millis makes Thread.sleep throw IllegalArgumentException, which is swallowed
		// here.
		try {
			Thread.sleep(millis);
		} catch(Exception ie) {
			// keep the interrupt for the caller
			if(ie instanceof InterruptedException) Thread.currentThread().interrupt();
		}
	}
}
